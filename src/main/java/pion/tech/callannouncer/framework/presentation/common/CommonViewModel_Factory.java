/*
 * Builds CommonViewModel instances for Dagger from four providers. The constructor and create only
 * store the providers. Each get call asks every provider for a value in a fixed order and passes
 * the four results to newInstance, which calls the CommonViewModel constructor. Nothing is cached
 * here, so whether two get calls share a repository or DAO depends on how each Provider is scoped.
 */
package pion.tech.callannouncer.framework.presentation.common;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import pion.tech.callannouncer.framework.database.daointerface.PhoneTemplateConfigDAO;
import pion.tech.callannouncer.framework.network.repository.contact.ContactRepository;
import pion.tech.callannouncer.framework.network.repository.template.TemplateRepository;

public final class CommonViewModel_Factory implements Factory<CommonViewModel> {
  private final Provider<TemplateRepository> templateRepositoryProvider;

  private final Provider<ContactRepository> contactRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<PhoneTemplateConfigDAO> phoneTemplateConfigDAOProvider;

  public CommonViewModel_Factory(Provider<TemplateRepository> templateRepositoryProvider,
      Provider<ContactRepository> contactRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<PhoneTemplateConfigDAO> phoneTemplateConfigDAOProvider) {
    this.templateRepositoryProvider = templateRepositoryProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.phoneTemplateConfigDAOProvider = phoneTemplateConfigDAOProvider;
  }

  @Override
  public CommonViewModel get() {
    // The providers are resolved on every call, in constructor parameter order; a provider that
    // throws stops creation before the view model exists.
    return newInstance(templateRepositoryProvider.get(), contactRepositoryProvider.get(), applicationProvider.get(), phoneTemplateConfigDAOProvider.get());
  }

  public static CommonViewModel_Factory create(
      Provider<TemplateRepository> templateRepositoryProvider,
      Provider<ContactRepository> contactRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<PhoneTemplateConfigDAO> phoneTemplateConfigDAOProvider) {
    return new CommonViewModel_Factory(templateRepositoryProvider, contactRepositoryProvider, applicationProvider, phoneTemplateConfigDAOProvider);
  }

  /**
   * Static path for callers that already hold the four dependencies, so the providers are skipped;
   * get routes through it as well.
   */
  public static CommonViewModel newInstance(TemplateRepository templateRepository,
      ContactRepository contactRepository, Application application,
      PhoneTemplateConfigDAO phoneTemplateConfigDAO) {
    return new CommonViewModel(templateRepository, contactRepository, application, phoneTemplateConfigDAO);
  }
}
