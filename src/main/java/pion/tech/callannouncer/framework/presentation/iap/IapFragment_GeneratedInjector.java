/*
 * Declares the method a Hilt component calls to fill in IapFragment's injected fields.
 */
package pion.tech.callannouncer.framework.presentation.iap;

public interface IapFragment_GeneratedInjector {
  void injectIapFragment(IapFragment iapFragment);
}
