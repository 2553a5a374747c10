/*
 * Fills a CustomInCallService's PhoneTemplateConfigDAO field for Dagger: the Provider passed at
 * construction is kept, and each injectMembers call asks it for a DAO and writes that DAO into the
 * instance.
 */
package pion.tech.callannouncer.framework.receiver;

import dagger.MembersInjector;

import javax.inject.Provider;

import pion.tech.callannouncer.framework.database.daointerface.PhoneTemplateConfigDAO;

public final class CustomInCallService_MembersInjector implements MembersInjector<CustomInCallService> {
  private final Provider<PhoneTemplateConfigDAO> phoneTemplateConfigDAOProvider;

  public CustomInCallService_MembersInjector(
      Provider<PhoneTemplateConfigDAO> phoneTemplateConfigDAOProvider) {
    this.phoneTemplateConfigDAOProvider = phoneTemplateConfigDAOProvider;
  }

  public static MembersInjector<CustomInCallService> create(
      Provider<PhoneTemplateConfigDAO> phoneTemplateConfigDAOProvider) {
    return new CustomInCallService_MembersInjector(phoneTemplateConfigDAOProvider);
  }

  @Override
  public void injectMembers(CustomInCallService instance) {
    // The provider is queried on every injection, so whether services share one DAO rests on how
    // the provider was bound.
    injectPhoneTemplateConfigDAO(instance, phoneTemplateConfigDAOProvider.get());
  }

  public static void injectPhoneTemplateConfigDAO(CustomInCallService instance,
      PhoneTemplateConfigDAO phoneTemplateConfigDAO) {
    // Writes the field directly, so the field cannot be private.
    instance.phoneTemplateConfigDAO = phoneTemplateConfigDAO;
  }
}
