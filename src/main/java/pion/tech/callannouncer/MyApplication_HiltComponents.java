/*
 * Declares a Dagger component tree with SingletonC as its root. Each builder module names a child
 * in its subcomponents, which puts ActivityRetainedC and ServiceC under SingletonC, ActivityC and
 * ViewModelC under ActivityRetainedC, FragmentC and ViewC under ActivityC, and ViewWithFragmentC
 * under FragmentC. Each component installs the modules that supply its bindings and implements
 * injector and entry-point interfaces, and Dagger generates the bodies of those abstract methods.
 * A child is created only through its Builder, which the matching builder module binds to a Hilt
 * builder type, so a parent component must exist before its children.
 */
package pion.tech.callannouncer;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

import pion.tech.callannouncer.framework.di.AppModule;
import pion.tech.callannouncer.framework.di.NetworkModule;
import pion.tech.callannouncer.framework.di.RepositoryModule;
import pion.tech.callannouncer.framework.di.RoomModule;
import pion.tech.callannouncer.framework.presentation.common.CommonViewModel_HiltModules;
import pion.tech.callannouncer.framework.presentation.common.MainNavHostFragment_GeneratedInjector;
import pion.tech.callannouncer.framework.presentation.contactList.ContactListFragment_GeneratedInjector;
import pion.tech.callannouncer.framework.presentation.contactList.ContactListViewModel_HiltModules;
import pion.tech.callannouncer.framework.presentation.home.HomeFragment_GeneratedInjector;
import pion.tech.callannouncer.framework.presentation.home.HomeViewModel_HiltModules;
import pion.tech.callannouncer.framework.presentation.homedialer.HomeDialerFragment_GeneratedInjector;
import pion.tech.callannouncer.framework.presentation.homedialer.HomeDialerViewModel_HiltModules;
import pion.tech.callannouncer.framework.presentation.homefeature.HomeFeatureFragment_GeneratedInjector;
import pion.tech.callannouncer.framework.presentation.homefeature.HomeFeatureViewModel_HiltModules;
import pion.tech.callannouncer.framework.presentation.iap.IapFragment_GeneratedInjector;
import pion.tech.callannouncer.framework.presentation.iap.IapViewModel_HiltModules;
import pion.tech.callannouncer.framework.presentation.incomingCall.IncomingCallActivity_GeneratedInjector;
import pion.tech.callannouncer.framework.presentation.incomingCall.IncomingCallViewModel_HiltModules;
import pion.tech.callannouncer.framework.presentation.main.MainActivityViewModel_HiltModules;
import pion.tech.callannouncer.framework.presentation.main.MainActivity_GeneratedInjector;
import pion.tech.callannouncer.framework.presentation.splash.SplashFragment_GeneratedInjector;
import pion.tech.callannouncer.framework.presentation.template.TemplateFragment_GeneratedInjector;
import pion.tech.callannouncer.framework.presentation.template.TemplateViewModel_HiltModules;
import pion.tech.callannouncer.framework.presentation.templatePreview.TemplatePreviewFragment_GeneratedInjector;
import pion.tech.callannouncer.framework.presentation.templatePreview.TemplatePreviewViewModel_HiltModules;
import pion.tech.callannouncer.framework.presentation.templatePreviewContainer.TemplatePreviewContainerFragment_GeneratedInjector;
import pion.tech.callannouncer.framework.presentation.templatePreviewContainer.TemplatePreviewContainerViewModel_HiltModules;
import pion.tech.callannouncer.framework.receiver.CustomInCallService_GeneratedInjector;

/**
 * Acts only as a namespace for the nested components and modules. Adding or removing a nested type
 * changes the graph that Dagger builds.
 */
public final class MyApplication_HiltComponents {
  /**
   * The private constructor keeps the class from being created outside itself; only its nested
   * types are used.
   */
  private MyApplication_HiltComponents() {}

  /**
   * The leaf of the tree has no modules of its own, so it can only use bindings inherited from
   * FragmentC and the components above it.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Dagger generates this builder's implementation, and its methods come from the Hilt builder
     * interface it extends.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityC; installing ViewWithFragmentCBuilderModule makes ViewWithFragmentC its
   * child. Because it implements the ten fragment injector interfaces, each listed fragment is
   * injected through this component, so a new injectable fragment needs its injector added here.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class
      }
  )
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent, MainNavHostFragment_GeneratedInjector,
      ContactListFragment_GeneratedInjector, HomeFragment_GeneratedInjector,
      HomeDialerFragment_GeneratedInjector, HomeFeatureFragment_GeneratedInjector,
      IapFragment_GeneratedInjector, SplashFragment_GeneratedInjector,
      TemplateFragment_GeneratedInjector, TemplatePreviewFragment_GeneratedInjector,
      TemplatePreviewContainerFragment_GeneratedInjector {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityC with no modules. It sits at the same level as FragmentC rather than under
   * it.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Child of ActivityRetainedC that holds the BindsModule of eleven view models. ActivityRetainedC
   * holds the KeyModule for the same eleven, so both lists must be changed together when a view
   * model is added or removed.
   */
  @Subcomponent(
      modules = {
          CommonViewModel_HiltModules.BindsModule.class,
          ContactListViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeDialerViewModel_HiltModules.BindsModule.class,
          HomeFeatureViewModel_HiltModules.BindsModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          IapViewModel_HiltModules.BindsModule.class,
          IncomingCallViewModel_HiltModules.BindsModule.class,
          MainActivityViewModel_HiltModules.BindsModule.class,
          TemplatePreviewContainerViewModel_HiltModules.BindsModule.class,
          TemplatePreviewViewModel_HiltModules.BindsModule.class,
          TemplateViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Child of ActivityRetainedC; its two builder modules make FragmentC and ViewC its children. Its
   * entry-point interfaces expose the view model factories and the fragment and view builders, and
   * its two injectors cover IncomingCallActivity and MainActivity.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent, IncomingCallActivity_GeneratedInjector, MainActivity_GeneratedInjector {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Child of SingletonC and parent of ActivityC and ViewModelC. A binding scoped with
   * ActivityRetainedScoped is created once per instance of this component. It also carries the
   * eleven view model KeyModules and the saved-state and lifecycle wrapper modules.
   */
  @Subcomponent(
      modules = {
          CommonViewModel_HiltModules.KeyModule.class,
          ContactListViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          HomeDialerViewModel_HiltModules.KeyModule.class,
          HomeFeatureViewModel_HiltModules.KeyModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          IapViewModel_HiltModules.KeyModule.class,
          IncomingCallViewModel_HiltModules.KeyModule.class,
          MainActivityViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          TemplatePreviewContainerViewModel_HiltModules.KeyModule.class,
          TemplatePreviewViewModel_HiltModules.KeyModule.class,
          TemplateViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Child of SingletonC with no modules of its own, so whatever it injects into
   * CustomInCallService comes from bindings it inherits from SingletonC.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent,
      CustomInCallService_GeneratedInjector {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Root component scoped with Singleton, so any Singleton-scoped binding in its graph is created
   * once per instance of it. Its two builder modules attach ActivityRetainedC and ServiceC as
   * children, and implementing MyApplication_GeneratedInjector gives it injectMyApplication.
   */
  @Component(
      modules = {
          AppModule.class,
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          NetworkModule.class,
          RepositoryModule.class,
          RoomModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent, GeneratedComponent, MyApplication_GeneratedInjector {
  }

  /**
   * Every builder module below follows one pattern. Its subcomponents entry makes the named
   * component a child of whichever component installs the module. Its Binds method lets code that
   * asks for the general Hilt builder type receive that child's Builder.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * An abstract binding with no body: a request for ViewWithFragmentComponentBuilder gets
     * ViewWithFragmentC.Builder. The request resolves only in FragmentC, which installs this
     * module, and below it.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Installed in ActivityRetainedC, so ViewModelC is a sibling of ActivityC, not its child.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Installed in ActivityRetainedC, so ActivityComponentBuilder resolves there and in its
     * descendants, which lets that component build a new ActivityC.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Installed in SingletonC, so an ActivityRetainedC builder is available from the root.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Installed in SingletonC; a request for ServiceComponentBuilder gets ServiceC.Builder.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
