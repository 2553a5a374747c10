/*
 * Builds MainActivityViewModel from four dependencies that Dagger provides: a template repository,
 * the Application, a phone template config DAO and a contact repository. The factory stores
 * providers rather than values. Each get resolves all four and passes them to newInstance, which
 * calls the view model's constructor. create returns a new factory for each set of providers.
 */
package pion.tech.callannouncer.framework.presentation.main;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import pion.tech.callannouncer.framework.database.daointerface.PhoneTemplateConfigDAO;
import pion.tech.callannouncer.framework.network.repository.contact.ContactRepository;
import pion.tech.callannouncer.framework.network.repository.template.TemplateRepository;

public final class MainActivityViewModel_Factory implements Factory<MainActivityViewModel> {
  /**
   * Providers are held instead of resolved objects, so resolution waits until get. Whether
   * repeated calls yield the same objects depends on scopes set in the component.
   */
  private final Provider<TemplateRepository> templateRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<PhoneTemplateConfigDAO> phoneTemplateConfigDAOProvider;

  private final Provider<ContactRepository> contactRepositoryProvider;

  public MainActivityViewModel_Factory(Provider<TemplateRepository> templateRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<PhoneTemplateConfigDAO> phoneTemplateConfigDAOProvider,
      Provider<ContactRepository> contactRepositoryProvider) {
    this.templateRepositoryProvider = templateRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.phoneTemplateConfigDAOProvider = phoneTemplateConfigDAOProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
  }

  @Override
  public MainActivityViewModel get() {
    // Providers are resolved left to right in constructor-parameter order. Because all four
    // parameter types differ, the compiler rejects any mismatch with MainActivityViewModel's
    // constructor.
    return newInstance(templateRepositoryProvider.get(), applicationProvider.get(), phoneTemplateConfigDAOProvider.get(), contactRepositoryProvider.get());
  }

  /**
   * Not cached, because each factory captures its own providers.
   */
  public static MainActivityViewModel_Factory create(
      Provider<TemplateRepository> templateRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<PhoneTemplateConfigDAO> phoneTemplateConfigDAOProvider,
      Provider<ContactRepository> contactRepositoryProvider) {
    return new MainActivityViewModel_Factory(templateRepositoryProvider, applicationProvider, phoneTemplateConfigDAOProvider, contactRepositoryProvider);
  }

  /**
   * Lets callers that already hold the four dependencies build the view model directly, bypassing
   * providers.
   */
  public static MainActivityViewModel newInstance(TemplateRepository templateRepository,
      Application application, PhoneTemplateConfigDAO phoneTemplateConfigDAO,
      ContactRepository contactRepository) {
    return new MainActivityViewModel(templateRepository, application, phoneTemplateConfigDAO, contactRepository);
  }
}
