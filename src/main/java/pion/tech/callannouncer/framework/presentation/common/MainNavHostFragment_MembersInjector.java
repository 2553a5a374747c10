/*
 * Dagger members injector for MainNavHostFragment. On each injectMembers it takes one
 * MainFragmentFactory from its Provider and writes it straight into the fragment's fragmentFactory
 * field.
 */
package pion.tech.callannouncer.framework.presentation.common;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns MainNavHostFragment.fragmentFactory directly, in the shape of the committed
 * MembersInjectors (dagger-compiler does not write it here).
 */
public final class MainNavHostFragment_MembersInjector implements MembersInjector<MainNavHostFragment> {
  /**
   * This is a Provider, so get() runs at every injection. The binding's scope decides whether
   * fragments share one factory.
   */
  private final Provider<MainFragmentFactory> fragmentFactoryProvider;

  public MainNavHostFragment_MembersInjector(Provider<MainFragmentFactory> fragmentFactoryProvider) {
    this.fragmentFactoryProvider = fragmentFactoryProvider;
  }

  public static MembersInjector<MainNavHostFragment> create(
      Provider<MainFragmentFactory> fragmentFactoryProvider) {
    return new MainNavHostFragment_MembersInjector(fragmentFactoryProvider);
  }

  @Override
  public void injectMembers(MainNavHostFragment instance) {
    injectFragmentFactory(instance, fragmentFactoryProvider.get());
  }

  public static void injectFragmentFactory(MainNavHostFragment instance,
      MainFragmentFactory fragmentFactory) {
    instance.fragmentFactory = fragmentFactory;
  }
}
