/*
 * Lets the dependency graph inject members into a given MainActivity.
 */
package pion.tech.callannouncer.framework;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
