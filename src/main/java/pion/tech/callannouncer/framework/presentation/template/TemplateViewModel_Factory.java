/*
 * Builds TemplateViewModel instances for Dagger. It keeps a provider for TemplateRepository and
 * asks it for a repository only when get is called, then hands that repository to the view model
 * constructor.
 */
package pion.tech.callannouncer.framework.presentation.template;

import dagger.internal.Factory;

import javax.inject.Provider;

import pion.tech.callannouncer.framework.network.repository.template.TemplateRepository;

public final class TemplateViewModel_Factory implements Factory<TemplateViewModel> {
  private final Provider<TemplateRepository> repositoryProvider;

  public TemplateViewModel_Factory(Provider<TemplateRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TemplateViewModel get() {
    // The repository is resolved at call time, so each call builds a new view model even if the
    // provider returns a shared repository.
    return newInstance(repositoryProvider.get());
  }

  public static TemplateViewModel_Factory create(
      Provider<TemplateRepository> repositoryProvider) {
    return new TemplateViewModel_Factory(repositoryProvider);
  }

  /**
   * Constructs the view model directly from a repository the caller already holds; get delegates
   * here.
   */
  public static TemplateViewModel newInstance(TemplateRepository repository) {
    return new TemplateViewModel(repository);
  }
}
