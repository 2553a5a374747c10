/*
 * Hilt module in the singleton component that provides one SharedPreferences file, one Editor and
 * one Glide RequestManager for the whole app. Every injection of the Editor gets the same object,
 * so pending edits from all its users share one batch until something commits or applies it.
 */
package pion.tech.callannouncer.framework.di

import android.content.Context
import android.content.SharedPreferences

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

/**
 * The app's one SharedPreferences file and its editor, which PrefUtil is built from, and Glide.
 */
@Module
@InstallIn(SingletonComponent::class)
object AppModule {
    /**
     * Renaming this opens a different, empty preferences file.
     */
    const val PREF_NAME = "call_announcer_pref"

    @Singleton
    @Provides
    fun provideSharedPreferences(@ApplicationContext context: Context): SharedPreferences =
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    @Singleton
    @Provides
    fun provideEditor(sharedPreferences: SharedPreferences): SharedPreferences.Editor =
        sharedPreferences.edit()

    @Singleton
    @Provides
    fun provideGlide(@ApplicationContext context: Context): RequestManager = Glide.with(context)
}
