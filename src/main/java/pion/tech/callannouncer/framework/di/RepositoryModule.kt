/*
 * Hilt module in the singleton component that binds the template and contact repository interfaces
 * to their implementations; both providers are scoped, so each interface resolves to one shared
 * instance per application component.
 */
package pion.tech.callannouncer.framework.di

import android.content.Context

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import pion.tech.callannouncer.framework.network.api.ApiInterface
import pion.tech.callannouncer.framework.network.repository.contact.ContactRepository
import pion.tech.callannouncer.framework.network.repository.contact.ContactRepositoryImpl
import pion.tech.callannouncer.framework.network.repository.template.TemplateRepository
import pion.tech.callannouncer.framework.network.repository.template.TemplateRepositoryImpl

@Module
@InstallIn(SingletonComponent::class)
class RepositoryModule {
    /**
     * Built on the injected Retrofit API interface, so the graph must also hold an ApiInterface
     * binding.
     */
    @Singleton
    @Provides
    fun provideApiRepository(apiInterface: ApiInterface): TemplateRepository {
        return TemplateRepositoryImpl(apiInterface)
    }

    @Singleton
    @Provides
    fun provideContactRepository(@ApplicationContext application: Context): ContactRepository {
        return ContactRepositoryImpl(application)
    }
}
