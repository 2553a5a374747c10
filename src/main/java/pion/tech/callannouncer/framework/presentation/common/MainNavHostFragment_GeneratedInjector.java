/*
 * Declares the method through which Hilt injects fields into a MainNavHostFragment instance.
 */
package pion.tech.callannouncer.framework.presentation.common;

public interface MainNavHostFragment_GeneratedInjector {
  void injectMainNavHostFragment(MainNavHostFragment mainNavHostFragment);
}
