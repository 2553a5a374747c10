/*
 * A single method that sets the injected members of a MyApplication; SingletonC implements this
 * interface.
 */
package pion.tech.callannouncer;

public interface MyApplication_GeneratedInjector {
  void injectMyApplication(MyApplication data);
}
