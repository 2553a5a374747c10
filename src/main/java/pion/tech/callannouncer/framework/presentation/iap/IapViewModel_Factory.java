/*
 * Supplies IapViewModel instances to Dagger. With no dependencies, one shared factory serves all
 * requests, and each get builds a new view model.
 */
package pion.tech.callannouncer.framework.presentation.iap;

import dagger.internal.Factory;

public final class IapViewModel_Factory implements Factory<IapViewModel> {
  @Override
  public IapViewModel get() {
    return newInstance();
  }

  public static IapViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static entry point that builds the view model without needing a factory instance.
   */
  public static IapViewModel newInstance() {
    return new IapViewModel();
  }

  private static final class InstanceHolder {
    private static final IapViewModel_Factory INSTANCE = new IapViewModel_Factory();
  }
}
