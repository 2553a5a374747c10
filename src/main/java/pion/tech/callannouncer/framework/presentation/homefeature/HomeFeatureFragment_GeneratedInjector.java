/*
 * Declares the method a Hilt component calls to fill in HomeFeatureFragment's injected fields.
 */
package pion.tech.callannouncer.framework.presentation.homefeature;

public interface HomeFeatureFragment_GeneratedInjector {
  void injectHomeFeatureFragment(HomeFeatureFragment homeFeatureFragment);
}
