/*
 * Declares the method through which Hilt injects fields into a HomeFragment instance.
 */
package pion.tech.callannouncer.framework.presentation.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
