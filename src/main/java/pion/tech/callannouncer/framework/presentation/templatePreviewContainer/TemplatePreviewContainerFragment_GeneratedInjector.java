/*
 * Lets a Dagger component that implements it perform member injection on a
 * TemplatePreviewContainerFragment.
 */
package pion.tech.callannouncer.framework.presentation.templatePreviewContainer;

public interface TemplatePreviewContainerFragment_GeneratedInjector {
  void injectTemplatePreviewContainerFragment(
      TemplatePreviewContainerFragment templatePreviewContainerFragment);
}
