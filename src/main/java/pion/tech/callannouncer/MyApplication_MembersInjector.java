/*
 * Sets the prefUtil field of a MyApplication from a PrefUtil provider. create wraps the provider,
 * and injectMembers passes the provider's value to the static setter.
 */
package pion.tech.callannouncer;

import dagger.MembersInjector;

import javax.inject.Provider;

import pion.tech.callannouncer.util.PrefUtil;

public final class MyApplication_MembersInjector implements MembersInjector<MyApplication> {
  private final Provider<PrefUtil> prefUtilProvider;

  public MyApplication_MembersInjector(Provider<PrefUtil> prefUtilProvider) {
    this.prefUtilProvider = prefUtilProvider;
  }

  public static MembersInjector<MyApplication> create(Provider<PrefUtil> prefUtilProvider) {
    return new MyApplication_MembersInjector(prefUtilProvider);
  }

  @Override
  public void injectMembers(MyApplication instance) {
    // Calls get() on each injection, so the value depends on the provider's binding.
    injectPrefUtil(instance, prefUtilProvider.get());
  }

  /**
   * Writes the field directly, so MyApplication.prefUtil cannot be private.
   */
  public static void injectPrefUtil(MyApplication instance, PrefUtil prefUtil) {
    instance.prefUtil = prefUtil;
  }
}
