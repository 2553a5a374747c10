/*
 * Creates ContactListViewModel instances for Dagger from a ContactRepository provider and a
 * PhoneTemplateConfigDAO provider. The constructor and create only store the two providers. Every
 * get call resolves both, repository first, and passes them to newInstance, which invokes the
 * ContactListViewModel constructor. No instance is cached, so repeated get calls yield separate
 * view models.
 */
package pion.tech.callannouncer.framework.presentation.contactList;

import dagger.internal.Factory;

import javax.inject.Provider;

import pion.tech.callannouncer.framework.database.daointerface.PhoneTemplateConfigDAO;
import pion.tech.callannouncer.framework.network.repository.contact.ContactRepository;

public final class ContactListViewModel_Factory implements Factory<ContactListViewModel> {
  private final Provider<ContactRepository> repositoryProvider;

  private final Provider<PhoneTemplateConfigDAO> phoneTemplateConfigDAOProvider;

  public ContactListViewModel_Factory(Provider<ContactRepository> repositoryProvider,
      Provider<PhoneTemplateConfigDAO> phoneTemplateConfigDAOProvider) {
    this.repositoryProvider = repositoryProvider;
    this.phoneTemplateConfigDAOProvider = phoneTemplateConfigDAOProvider;
  }

  @Override
  public ContactListViewModel get() {
    return newInstance(repositoryProvider.get(), phoneTemplateConfigDAOProvider.get());
  }

  public static ContactListViewModel_Factory create(
      Provider<ContactRepository> repositoryProvider,
      Provider<PhoneTemplateConfigDAO> phoneTemplateConfigDAOProvider) {
    return new ContactListViewModel_Factory(repositoryProvider, phoneTemplateConfigDAOProvider);
  }

  /**
   * Static path for callers that already hold both dependencies; get also routes through it, so
   * construction stays in one place.
   */
  public static ContactListViewModel newInstance(ContactRepository repository,
      PhoneTemplateConfigDAO phoneTemplateConfigDAO) {
    return new ContactListViewModel(repository, phoneTemplateConfigDAO);
  }
}
