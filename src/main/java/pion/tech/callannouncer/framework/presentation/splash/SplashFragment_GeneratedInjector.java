/*
 * Lets a Dagger component that implements it perform member injection on a SplashFragment.
 */
package pion.tech.callannouncer.framework.presentation.splash;

public interface SplashFragment_GeneratedInjector {
  void injectSplashFragment(SplashFragment splashFragment);
}
