/*
 * Supplies KeyModule's true flag for ContactListViewModel to Dagger as a Factory<Boolean>. Both
 * get and provide delegate to KeyModule.provide, and create hands out one shared instance.
 */
package pion.tech.callannouncer.framework.presentation.contactList;

import dagger.internal.Factory;

public final class ContactListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ContactListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ContactListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder once, on the first call to create, so every create call
   * returns the same factory.
   */
  private static final class InstanceHolder {
    private static final ContactListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContactListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
