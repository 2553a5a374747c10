/*
 * Declares the method a Hilt component calls to fill in MainActivity's injected fields.
 */
package pion.tech.callannouncer.framework.presentation.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
