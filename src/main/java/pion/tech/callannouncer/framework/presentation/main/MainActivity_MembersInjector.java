/*
 * Fills MainActivity's phoneTemplateConfigDAO field after the activity already exists, since
 * activities are not built through constructor injection. injectMembers pulls a DAO from the
 * provider and hands it to the static setter, which writes the field.
 */
package pion.tech.callannouncer.framework.presentation.main;

import dagger.MembersInjector;

import javax.inject.Provider;

import pion.tech.callannouncer.framework.database.daointerface.PhoneTemplateConfigDAO;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<PhoneTemplateConfigDAO> phoneTemplateConfigDAOProvider;

  public MainActivity_MembersInjector(
      Provider<PhoneTemplateConfigDAO> phoneTemplateConfigDAOProvider) {
    this.phoneTemplateConfigDAOProvider = phoneTemplateConfigDAOProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<PhoneTemplateConfigDAO> phoneTemplateConfigDAOProvider) {
    return new MainActivity_MembersInjector(phoneTemplateConfigDAOProvider);
  }

  /**
   * Must run before the activity reads phoneTemplateConfigDAO. The DAO is fetched fresh from the
   * provider on every call.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    injectPhoneTemplateConfigDAO(instance, phoneTemplateConfigDAOProvider.get());
  }

  /**
   * Writes the field directly, so the field cannot be private. This class reaches it through
   * package access.
   */
  public static void injectPhoneTemplateConfigDAO(MainActivity instance,
      PhoneTemplateConfigDAO phoneTemplateConfigDAO) {
    instance.phoneTemplateConfigDAO = phoneTemplateConfigDAO;
  }
}
