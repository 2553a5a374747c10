package pion.tech.callannouncer.framework.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import okhttp3.OkHttpClient
import pion.tech.callannouncer.BuildConfig
import pion.tech.callannouncer.framework.network.api.ApiInterface
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The template API client. The system property "callannouncer.base_url" points it at another
 * server (the stand-in on this machine); BuildConfig.BASE_URL is the default.
 */
@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {
    const val BASE_URL_PROPERTY = "callannouncer.base_url"

    @Singleton
    @Provides
    fun provideApiInterface(): ApiInterface = Retrofit.Builder()
        .baseUrl(System.getProperty(BASE_URL_PROPERTY) ?: BuildConfig.BASE_URL)
        .client(OkHttpClient())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(ApiInterface::class.java)
}
