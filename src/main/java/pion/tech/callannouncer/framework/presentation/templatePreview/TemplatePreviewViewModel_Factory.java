/*
 * Creates TemplatePreviewViewModel instances for Dagger from four providers: the template
 * repository, the Application, the PhoneTemplateConfigDAO and the contact repository. The
 * constructor only stores the providers. They are queried when get runs, so each view model
 * receives whatever the providers yield at that moment. Both create and the public constructor
 * build a factory, while newInstance does the actual construction and is shared by get.
 */
package pion.tech.callannouncer.framework.presentation.templatePreview;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import pion.tech.callannouncer.framework.database.daointerface.PhoneTemplateConfigDAO;
import pion.tech.callannouncer.framework.network.repository.contact.ContactRepository;
import pion.tech.callannouncer.framework.network.repository.template.TemplateRepository;

public final class TemplatePreviewViewModel_Factory implements Factory<TemplatePreviewViewModel> {
  private final Provider<TemplateRepository> templateRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<PhoneTemplateConfigDAO> phoneTemplateConfigDAOProvider;

  private final Provider<ContactRepository> contactRepositoryProvider;

  /**
   * The parameter order here must match the order create passes its arguments in, because all four
   * parameters have different Provider types but are positional.
   */
  public TemplatePreviewViewModel_Factory(Provider<TemplateRepository> templateRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<PhoneTemplateConfigDAO> phoneTemplateConfigDAOProvider,
      Provider<ContactRepository> contactRepositoryProvider) {
    this.templateRepositoryProvider = templateRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.phoneTemplateConfigDAOProvider = phoneTemplateConfigDAOProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
  }

  @Override
  public TemplatePreviewViewModel get() {
    // Queries each provider once per call and passes the results in constructor order, so repeated
    // calls give distinct view models even when the dependencies are shared.
    return newInstance(templateRepositoryProvider.get(), applicationProvider.get(), phoneTemplateConfigDAOProvider.get(), contactRepositoryProvider.get());
  }

  public static TemplatePreviewViewModel_Factory create(
      Provider<TemplateRepository> templateRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<PhoneTemplateConfigDAO> phoneTemplateConfigDAOProvider,
      Provider<ContactRepository> contactRepositoryProvider) {
    return new TemplatePreviewViewModel_Factory(templateRepositoryProvider, applicationProvider, phoneTemplateConfigDAOProvider, contactRepositoryProvider);
  }

  /**
   * The arguments follow the TemplatePreviewViewModel constructor order: template repository,
   * application, DAO, contact repository.
   */
  public static TemplatePreviewViewModel newInstance(TemplateRepository templateRepository,
      Application application, PhoneTemplateConfigDAO phoneTemplateConfigDAO,
      ContactRepository contactRepository) {
    return new TemplatePreviewViewModel(templateRepository, application, phoneTemplateConfigDAO, contactRepository);
  }
}
