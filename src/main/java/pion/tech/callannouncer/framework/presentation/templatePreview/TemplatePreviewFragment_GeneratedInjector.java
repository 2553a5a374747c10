/*
 * Lets a Dagger component that implements it perform member injection on a
 * TemplatePreviewFragment.
 */
package pion.tech.callannouncer.framework.presentation.templatePreview;

public interface TemplatePreviewFragment_GeneratedInjector {
  void injectTemplatePreviewFragment(TemplatePreviewFragment templatePreviewFragment);
}
