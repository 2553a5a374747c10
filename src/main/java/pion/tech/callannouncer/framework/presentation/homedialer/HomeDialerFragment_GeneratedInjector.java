/*
 * Declares the method through which Hilt injects fields into a HomeDialerFragment instance.
 */
package pion.tech.callannouncer.framework.presentation.homedialer;

public interface HomeDialerFragment_GeneratedInjector {
  void injectHomeDialerFragment(HomeDialerFragment homeDialerFragment);
}
