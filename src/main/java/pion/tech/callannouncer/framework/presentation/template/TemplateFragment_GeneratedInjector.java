/*
 * Lets a Dagger component that implements it perform member injection on a TemplateFragment.
 */
package pion.tech.callannouncer.framework.presentation.template;

public interface TemplateFragment_GeneratedInjector {
  void injectTemplateFragment(TemplateFragment templateFragment);
}
