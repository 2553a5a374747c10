/*
 * Creates MainFragmentFactory objects for Dagger from four providers: PrefUtil, a Glide
 * RequestManager, an OtherAppDAO and an AppNotificationDAO. The constructor and create only store
 * the providers. Each get call pulls one value from every provider, in constructor order, and
 * hands them to newInstance, which calls the MainFragmentFactory constructor. No instance is kept
 * here, so every get builds a new MainFragmentFactory.
 */
package pion.tech.callannouncer.framework.presentation.common;

import com.bumptech.glide.RequestManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import pion.tech.callannouncer.framework.database.daointerface.AppNotificationDAO;
import pion.tech.callannouncer.framework.database.daointerface.OtherAppDAO;
import pion.tech.callannouncer.util.PrefUtil;

public final class MainFragmentFactory_Factory implements Factory<MainFragmentFactory> {
  private final Provider<PrefUtil> prefUtilProvider;

  private final Provider<RequestManager> glideProvider;

  /**
   * Yields an OtherAppDAO despite the field name; its value feeds the appDatabase parameter of
   * newInstance.
   */
  private final Provider<OtherAppDAO> appDatabaseProvider;

  private final Provider<AppNotificationDAO> appNotificationDAOProvider;

  public MainFragmentFactory_Factory(Provider<PrefUtil> prefUtilProvider,
      Provider<RequestManager> glideProvider, Provider<OtherAppDAO> appDatabaseProvider,
      Provider<AppNotificationDAO> appNotificationDAOProvider) {
    this.prefUtilProvider = prefUtilProvider;
    this.glideProvider = glideProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.appNotificationDAOProvider = appNotificationDAOProvider;
  }

  @Override
  public MainFragmentFactory get() {
    return newInstance(prefUtilProvider.get(), glideProvider.get(), appDatabaseProvider.get(), appNotificationDAOProvider.get());
  }

  public static MainFragmentFactory_Factory create(Provider<PrefUtil> prefUtilProvider,
      Provider<RequestManager> glideProvider, Provider<OtherAppDAO> appDatabaseProvider,
      Provider<AppNotificationDAO> appNotificationDAOProvider) {
    return new MainFragmentFactory_Factory(prefUtilProvider, glideProvider, appDatabaseProvider, appNotificationDAOProvider);
  }

  /**
   * Usable directly when the caller already holds all four dependencies, which bypasses the
   * providers.
   */
  public static MainFragmentFactory newInstance(PrefUtil prefUtil, RequestManager glide,
      OtherAppDAO appDatabase, AppNotificationDAO appNotificationDAO) {
    return new MainFragmentFactory(prefUtil, glide, appDatabase, appNotificationDAO);
  }
}
