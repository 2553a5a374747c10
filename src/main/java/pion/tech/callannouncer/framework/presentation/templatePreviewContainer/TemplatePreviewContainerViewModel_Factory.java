/*
 * Builds TemplatePreviewContainerViewModel instances for Dagger from three providers: template
 * repository, Application and contact repository. The providers are stored when the factory is
 * made and read only when get is called. newInstance holds the constructor call and is used by
 * get.
 */
package pion.tech.callannouncer.framework.presentation.templatePreviewContainer;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import pion.tech.callannouncer.framework.network.repository.contact.ContactRepository;
import pion.tech.callannouncer.framework.network.repository.template.TemplateRepository;

public final class TemplatePreviewContainerViewModel_Factory implements Factory<TemplatePreviewContainerViewModel> {
  private final Provider<TemplateRepository> templateRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ContactRepository> contactRepositoryProvider;

  /**
   * The parameter order must stay aligned with create and with the field assignments below.
   */
  public TemplatePreviewContainerViewModel_Factory(
      Provider<TemplateRepository> templateRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<ContactRepository> contactRepositoryProvider) {
    this.templateRepositoryProvider = templateRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
  }

  @Override
  public TemplatePreviewContainerViewModel get() {
    // Each call asks every provider once and builds a new view model, so two calls never return
    // the same instance.
    return newInstance(templateRepositoryProvider.get(), applicationProvider.get(), contactRepositoryProvider.get());
  }

  public static TemplatePreviewContainerViewModel_Factory create(
      Provider<TemplateRepository> templateRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<ContactRepository> contactRepositoryProvider) {
    return new TemplatePreviewContainerViewModel_Factory(templateRepositoryProvider, applicationProvider, contactRepositoryProvider);
  }

  /**
   * The arguments are in the same order as the TemplatePreviewContainerViewModel constructor:
   * template repository, application, contact repository.
   */
  public static TemplatePreviewContainerViewModel newInstance(
      TemplateRepository templateRepository, Application application,
      ContactRepository contactRepository) {
    return new TemplatePreviewContainerViewModel(templateRepository, application, contactRepository);
  }
}
