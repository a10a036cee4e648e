/*
 * Declares the Dagger component tree that Hilt injects this app from, as nested abstract types
 * plus small modules that attach each child to its parent. SingletonC is the root;
 * ActivityRetainedC and ServiceC hang under it, ActivityC and ViewModelC under ActivityRetainedC,
 * FragmentC and ViewC under ActivityC, and ViewWithFragmentC under FragmentC. Each link is a
 * builder module that names the child in its subcomponents and binds the child's Builder to a Hilt
 * builder interface, which the parent exposes through an entry point it implements. A child can
 * only be built from a live parent, so the root must exist before any lower component.
 */
package com.Synovel;

import com.Synovel.di.DatabaseModule;
import com.Synovel.di.DispatcherModule;
import com.Synovel.di.NotificationServiceEntryPoint;
import com.Synovel.di.PortfolioWidgetEntryPoint;
import com.Synovel.di.RepositoryModule;
import com.Synovel.di.ServiceModule;
import com.Synovel.di.TokenManagerEntryPoint;
import com.Synovel.di.UseCaseModule;
import com.Synovel.presentation.alarm.AlarmActivity_GeneratedInjector;
import com.Synovel.presentation.alarm.AlarmViewModel_HiltModules;
import com.Synovel.presentation.asset_detail.AssetDetailActivity_GeneratedInjector;
import com.Synovel.presentation.asset_detail.archive.AssetDetailArchiveFragment_GeneratedInjector;
import com.Synovel.presentation.asset_detail.archive.AssetDetailArchiveViewModel_HiltModules;
import com.Synovel.presentation.asset_detail.chart_fullscreen.CandleChartFullscreenActivity_GeneratedInjector;
import com.Synovel.presentation.asset_detail.home.AssetDetailHomeFragment_GeneratedInjector;
import com.Synovel.presentation.asset_detail.home.AssetDetailHomeViewModel_HiltModules;
import com.Synovel.presentation.asset_detail.news.AssetDetailNewsFragment_GeneratedInjector;
import com.Synovel.presentation.asset_detail.news.RelatedNewsViewModel_HiltModules;
import com.Synovel.presentation.asset_detail.related_asset.AssetDetailRelatedAssetsFragment_GeneratedInjector;
import com.Synovel.presentation.asset_detail.related_asset.RelatedAssetsViewModel_HiltModules;
import com.Synovel.presentation.asset_detail.wallet.AssetDetailWalletFragment_GeneratedInjector;
import com.Synovel.presentation.asset_detail.wallet.AssetDetailWalletViewModel_HiltModules;
import com.Synovel.presentation.authentication.AuthWebViewActivityEntryPoint;
import com.Synovel.presentation.authentication.AuthenticationActivity_GeneratedInjector;
import com.Synovel.presentation.authentication.AuthenticationViewModel_HiltModules;
import com.Synovel.presentation.calculations.CalculationsActivity_GeneratedInjector;
import com.Synovel.presentation.calculations.CalculationsViewModel_HiltModules;
import com.Synovel.presentation.comments.CommentsActivity_GeneratedInjector;
import com.Synovel.presentation.comments.CommentsFragment_GeneratedInjector;
import com.Synovel.presentation.comments.CommentsViewModel_HiltModules;
import com.Synovel.presentation.comments.bottomsheet.ReportCommentBottomSheet_GeneratedInjector;
import com.Synovel.presentation.comments.bottomsheet.ReportCommentViewModel_HiltModules;
import com.Synovel.presentation.converter.ConverterFragment_GeneratedInjector;
import com.Synovel.presentation.converter.ConverterViewModel_HiltModules;
import com.Synovel.presentation.credit_detail.CreditDetailActivity_GeneratedInjector;
import com.Synovel.presentation.credit_detail.CreditDetailViewModel_HiltModules;
import com.Synovel.presentation.dividends_capital_gains.DividendSplitsActivity_GeneratedInjector;
import com.Synovel.presentation.dividends_capital_gains.DividendSplitsViewModel_HiltModules;
import com.Synovel.presentation.economic_calendar.GarraDexActivity_GeneratedInjector;
import com.Synovel.presentation.economic_calendar.GarraDexViewModel_HiltModules;
import com.Synovel.presentation.feedback.FeedbackDetailActivity_GeneratedInjector;
import com.Synovel.presentation.feedback.FeedbackViewModel_HiltModules;
import com.Synovel.presentation.gainer_looser.GainerLooserActivity_GeneratedInjector;
import com.Synovel.presentation.gainer_looser.GainerLoserViewModel_HiltModules;
import com.Synovel.presentation.home_v2.HomeFragment_GeneratedInjector;
import com.Synovel.presentation.home_v2.HomeViewModelV2_HiltModules;
import com.Synovel.presentation.home_v2.settings.HomeSettingsActivity_GeneratedInjector;
import com.Synovel.presentation.home_v2.settings.HomeSettingsViewModel_HiltModules;
import com.Synovel.presentation.in_app_survey.InAppSurveyBottomSheet_GeneratedInjector;
import com.Synovel.presentation.in_app_survey.InAppSurveyViewModel_HiltModules;
import com.Synovel.presentation.initial.InitialActivity_GeneratedInjector;
import com.Synovel.presentation.initial.InitialViewModel_HiltModules;
import com.Synovel.presentation.ipo.detail.IpoDetailActivity_GeneratedInjector;
import com.Synovel.presentation.ipo.detail.IpoDetailViewModel_HiltModules;
import com.Synovel.presentation.ipo.list.IpoListActivity_GeneratedInjector;
import com.Synovel.presentation.ipo.list.IpoListViewModel_HiltModules;
import com.Synovel.presentation.liquid.FuelActivity_GeneratedInjector;
import com.Synovel.presentation.liquid.FuelViewModel_HiltModules;
import com.Synovel.presentation.mandatory_premium_authentication.MandatoryPremiumAuthenticationActivity_GeneratedInjector;
import com.Synovel.presentation.market.MarketFragment_GeneratedInjector;
import com.Synovel.presentation.market.MarketViewModel_HiltModules;
import com.Synovel.presentation.market.settings.MarketSettingsActivity_GeneratedInjector;
import com.Synovel.presentation.market.settings.MarketSettingsViewModel_HiltModules;
import com.Synovel.presentation.menu.MenuFragment_GeneratedInjector;
import com.Synovel.presentation.news.NewsAnalyzesViewModel_HiltModules;
import com.Synovel.presentation.news.NewsFragment_GeneratedInjector;
import com.Synovel.presentation.news_analysis_detail.child.TorviMexADetailFragment_GeneratedInjector;
import com.Synovel.presentation.news_analysis_detail.child.TorviMexDetailViewModel_HiltModules;
import com.Synovel.presentation.news_analysis_detail.parent.TorviMexDetailActivity_GeneratedInjector;
import com.Synovel.presentation.news_analysis_detail.parent.NewsAnalyzesDetailParentViewModel_HiltModules;
import com.Synovel.presentation.notification_history.NotificationHistoryActivity_GeneratedInjector;
import com.Synovel.presentation.notification_history.NotificationHistoryViewModel_HiltModules;
import com.Synovel.presentation.notification_settings.NotificationSettingsActivity_GeneratedInjector;
import com.Synovel.presentation.notification_settings.NotificationSettingsViewModel_HiltModules;
import com.Synovel.presentation.premium.PremiumSubscriptionActivity_GeneratedInjector;
import com.Synovel.presentation.premium.PremiumSubscriptionViewModel_HiltModules;
import com.Synovel.presentation.privacy_settings.PrivacySettingsV2Activity_GeneratedInjector;
import com.Synovel.presentation.related_asset_detail.RelatedAssetDetailActivity_GeneratedInjector;
import com.Synovel.presentation.related_asset_detail.RelatedAssetDetailFragment_GeneratedInjector;
import com.Synovel.presentation.related_asset_detail.RelatedAssetDetailViewModel_HiltModules;
import com.Synovel.presentation.search.SearchActivityV2_GeneratedInjector;
import com.Synovel.presentation.search.SearchViewModelV2_HiltModules;
import com.Synovel.presentation.security.SecurityActivityEntryPoint;
import com.Synovel.presentation.security.SecuritySettingsActivity_GeneratedInjector;
import com.Synovel.presentation.set_alarm.SetAlarmV3Activity_GeneratedInjector;
import com.Synovel.presentation.set_alarm.SetAlarmViewModel_HiltModules;
import com.Synovel.presentation.update_gate.UpdateGateFragment_GeneratedInjector;
import com.Synovel.presentation.user_settings.UserSettingsActivity_GeneratedInjector;
import com.Synovel.presentation.view_settings.ViewSettingsActivity_GeneratedInjector;
import com.Synovel.presentation.wallet.detail.WalletDetailActivity_GeneratedInjector;
import com.Synovel.presentation.wallet.detail.analyzes.WalletAnalyzesFragment_GeneratedInjector;
import com.Synovel.presentation.wallet.detail.analyzes.WalletAnalyzesViewModel_HiltModules;
import com.Synovel.presentation.wallet.detail.operation_history.WalletOperationHistoryFragment_GeneratedInjector;
import com.Synovel.presentation.wallet.detail.operation_history.WalletOperationHistoryViewModel_HiltModules;
import com.Synovel.presentation.wallet.detail.status.WalletStatusFragment_GeneratedInjector;
import com.Synovel.presentation.wallet.detail.status.WalletStatusViewModel_HiltModules;
import com.Synovel.presentation.wallet.operations.WalletOperationActivity_GeneratedInjector;
import com.Synovel.presentation.wallet.operations.WalletOperationsViewModel_HiltModules;
import com.Synovel.presentation.wallet.wallets.WalletActivity_GeneratedInjector;
import com.Synovel.presentation.wallet.wallets.WalletViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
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
import dagger.hilt.android.internal.managers.HiltWrapper_ActivitySavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import jakarta.inject.Singleton;

/**
 * A collection of Dagger components wired into the Hilt component hierarchy.
 *
 * <p>You should not need to interact with this class.
 */
public final class Application_HiltComponents {
  /**
   * The private constructor means the outer class is never instantiated; it only groups the nested
   * component and module types, and Dagger works from their annotations, not from an instance of
   * this class.
   */
  private Application_HiltComponents() {}

  /** A component whose lifetime is the life of the application. */
  @Component(
      modules = {
          ApplicationContextModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          DatabaseModule.class,
          DispatcherModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          RepositoryModule.class,
          ServiceModule.class,
          UseCaseModule.class
      }
  )
  @Singleton
  @javax.inject.Singleton
  public abstract static class SingletonC implements Application_GeneratedInjector,
      NotificationServiceEntryPoint,
      PortfolioWidgetEntryPoint,
      TokenManagerEntryPoint,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /** A module that allows dagger.hilt.android.internal.builders subcomponents to be installed in SingletonC. */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Binding the nested Builder to Hilt's ActivityRetainedComponentBuilder lets SingletonC return
     * this builder through the ActivityRetainedComponentBuilderEntryPoint it implements. Hilt's
     * activity-retained manager asks for that interface type, so removing this binding or the
     * subcomponents entry above leaves nothing to satisfy the entry point, and the graph fails to
     * build.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /** A module that allows dagger.hilt.android.internal.builders subcomponents to be installed in SingletonC. */
  @Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Binding ServiceC.Builder to ServiceComponentBuilder satisfies the
     * ServiceComponentBuilderEntryPoint that SingletonC implements. A service that asks the root
     * for a builder therefore gets a fresh ServiceC each time, which is a child of the single root
     * and can reach every binding installed there, such as those from DatabaseModule or
     * RepositoryModule.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Sits between the root and each activity and outlives configuration changes, so objects scoped
   * here survive a rotation while ActivityC is rebuilt. It holds the KeyModule of every Hilt
   * ViewModel. In Hilt these contribute each ViewModel's class name to a set that
   * HiltViewModelFactory checks before building through ViewModelC. A ViewModel whose KeyModule is
   * missing here is not recognised as a Hilt ViewModel, even if its BindsModule is installed in
   * ViewModelC. The saved-state and lifecycle wrapper modules supply what ViewModelC later needs
   * to create each ViewModel.
   */
  @Subcomponent(
      modules = {
          AlarmViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          AssetDetailArchiveViewModel_HiltModules.KeyModule.class,
          AssetDetailHomeViewModel_HiltModules.KeyModule.class,
          AssetDetailWalletViewModel_HiltModules.KeyModule.class,
          AuthenticationViewModel_HiltModules.KeyModule.class,
          CalculationsViewModel_HiltModules.KeyModule.class,
          CommentsViewModel_HiltModules.KeyModule.class,
          ConverterViewModel_HiltModules.KeyModule.class,
          CreditDetailViewModel_HiltModules.KeyModule.class,
          DividendSplitsViewModel_HiltModules.KeyModule.class,
          GarraDexViewModel_HiltModules.KeyModule.class,
          FeedbackViewModel_HiltModules.KeyModule.class,
          FuelViewModel_HiltModules.KeyModule.class,
          GainerLoserViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_ActivitySavedStateHandleModule.class,
          HomeSettingsViewModel_HiltModules.KeyModule.class,
          HomeViewModelV2_HiltModules.KeyModule.class,
          InAppSurveyViewModel_HiltModules.KeyModule.class,
          InitialViewModel_HiltModules.KeyModule.class,
          IpoDetailViewModel_HiltModules.KeyModule.class,
          IpoListViewModel_HiltModules.KeyModule.class,
          MarketSettingsViewModel_HiltModules.KeyModule.class,
          MarketViewModel_HiltModules.KeyModule.class,
          TorviMexDetailViewModel_HiltModules.KeyModule.class,
          NewsAnalyzesDetailParentViewModel_HiltModules.KeyModule.class,
          NewsAnalyzesViewModel_HiltModules.KeyModule.class,
          NotificationHistoryViewModel_HiltModules.KeyModule.class,
          NotificationSettingsViewModel_HiltModules.KeyModule.class,
          PremiumSubscriptionViewModel_HiltModules.KeyModule.class,
          RelatedAssetDetailViewModel_HiltModules.KeyModule.class,
          RelatedAssetsViewModel_HiltModules.KeyModule.class,
          RelatedNewsViewModel_HiltModules.KeyModule.class,
          ReportCommentViewModel_HiltModules.KeyModule.class,
          SearchViewModelV2_HiltModules.KeyModule.class,
          SetAlarmViewModel_HiltModules.KeyModule.class,
          WalletAnalyzesViewModel_HiltModules.KeyModule.class,
          WalletOperationHistoryViewModel_HiltModules.KeyModule.class,
          WalletOperationsViewModel_HiltModules.KeyModule.class,
          WalletStatusViewModel_HiltModules.KeyModule.class,
          WalletViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Implementing ActivityRetainedComponentBuilder lets the binding in
    // ActivityRetainedCBuilderModule hand out this builder as that Hilt type. Dagger supplies the
    // build method through the inherited interface, so nothing needs declaring here.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Has no modules of its own, so a service injected through it sees only bindings from SingletonC
   * and the inherited ServiceComponent installs. Because it implements no service injector
   * interfaces, nothing in this tree injects a service's fields through it. The service-related
   * entry points sit on SingletonC, and code reaches singleton bindings through them.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    /**
     * Extending ServiceComponentBuilder makes this the type ServiceCBuilderModule binds, so asking
     * for the Hilt builder yields this subcomponent's builder.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /** A module that allows dagger.hilt.android.internal.builders subcomponents to be installed in ActivityRetainedC. */
  @Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Binding ActivityC.Builder to ActivityComponentBuilder fulfils the
     * ActivityComponentBuilderEntryPoint on ActivityRetainedC. Each activity's component is built
     * from the retained component of that activity, so ActivityC can use retained-scoped bindings
     * but not the other way round.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /** A module that allows dagger.hilt.android.internal.builders subcomponents to be installed in ActivityRetainedC. */
  @Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Placing ViewModelC under ActivityRetainedC, and not under ActivityC, means a ViewModel's
     * dependencies never reach activity-scoped objects. A ViewModel can outlive the activity that
     * first asked for it, so such a reference would outlast its activity.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * A fresh ViewModelC is built for each ViewModel creation. Its BindsModules contribute each
   * ViewModel into a map, keyed by class name, that HiltViewModelFactory reads through
   * ViewModelFactoriesEntryPoint. Every BindsModule here has a matching KeyModule in
   * ActivityRetainedC, and that pairing must be kept when adding or removing a ViewModel. For
   * example, dropping only WalletViewModel's KeyModule leaves its map entry unused, because the
   * factory checks the key set first.
   */
  @Subcomponent(
      modules = {
          AlarmViewModel_HiltModules.BindsModule.class,
          AssetDetailArchiveViewModel_HiltModules.BindsModule.class,
          AssetDetailHomeViewModel_HiltModules.BindsModule.class,
          AssetDetailWalletViewModel_HiltModules.BindsModule.class,
          AuthenticationViewModel_HiltModules.BindsModule.class,
          CalculationsViewModel_HiltModules.BindsModule.class,
          CommentsViewModel_HiltModules.BindsModule.class,
          ConverterViewModel_HiltModules.BindsModule.class,
          CreditDetailViewModel_HiltModules.BindsModule.class,
          DividendSplitsViewModel_HiltModules.BindsModule.class,
          GarraDexViewModel_HiltModules.BindsModule.class,
          FeedbackViewModel_HiltModules.BindsModule.class,
          FuelViewModel_HiltModules.BindsModule.class,
          GainerLoserViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeSettingsViewModel_HiltModules.BindsModule.class,
          HomeViewModelV2_HiltModules.BindsModule.class,
          InAppSurveyViewModel_HiltModules.BindsModule.class,
          InitialViewModel_HiltModules.BindsModule.class,
          IpoDetailViewModel_HiltModules.BindsModule.class,
          IpoListViewModel_HiltModules.BindsModule.class,
          MarketSettingsViewModel_HiltModules.BindsModule.class,
          MarketViewModel_HiltModules.BindsModule.class,
          TorviMexDetailViewModel_HiltModules.BindsModule.class,
          NewsAnalyzesDetailParentViewModel_HiltModules.BindsModule.class,
          NewsAnalyzesViewModel_HiltModules.BindsModule.class,
          NotificationHistoryViewModel_HiltModules.BindsModule.class,
          NotificationSettingsViewModel_HiltModules.BindsModule.class,
          PremiumSubscriptionViewModel_HiltModules.BindsModule.class,
          RelatedAssetDetailViewModel_HiltModules.BindsModule.class,
          RelatedAssetsViewModel_HiltModules.BindsModule.class,
          RelatedNewsViewModel_HiltModules.BindsModule.class,
          ReportCommentViewModel_HiltModules.BindsModule.class,
          SearchViewModelV2_HiltModules.BindsModule.class,
          SetAlarmViewModel_HiltModules.BindsModule.class,
          WalletAnalyzesViewModel_HiltModules.BindsModule.class,
          WalletOperationHistoryViewModel_HiltModules.BindsModule.class,
          WalletOperationsViewModel_HiltModules.BindsModule.class,
          WalletStatusViewModel_HiltModules.BindsModule.class,
          WalletViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Extending ViewModelComponentBuilder lets ViewModelCBuilderModule expose this builder under
    // Hilt's type. The ViewModel factory uses that builder to seed each new ViewModelC with the
    // saved state and lifecycle of the ViewModel being made.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * One ActivityC is built for each activity instance. It implements one injector interface per
   * injectable activity: Hilt casts the component to the activity's injector and calls its inject
   * method, so an activity missing from this list throws a ClassCastException when injected.
   * AuthWebViewActivityEntryPoint and SecurityActivityEntryPoint let code pull bindings from this
   * component without field injection. The default-factories module and entry point give
   * activities Hilt's ViewModel factory.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements AlarmActivity_GeneratedInjector,
      AssetDetailActivity_GeneratedInjector,
      CandleChartFullscreenActivity_GeneratedInjector,
      AuthenticationActivity_GeneratedInjector,
      AuthWebViewActivityEntryPoint,
      CalculationsActivity_GeneratedInjector,
      CommentsActivity_GeneratedInjector,
      CreditDetailActivity_GeneratedInjector,
      DividendSplitsActivity_GeneratedInjector,
      GarraDexActivity_GeneratedInjector,
      FeedbackDetailActivity_GeneratedInjector,
      GainerLooserActivity_GeneratedInjector,
      HomeSettingsActivity_GeneratedInjector,
      InitialActivity_GeneratedInjector,
      IpoDetailActivity_GeneratedInjector,
      IpoListActivity_GeneratedInjector,
      FuelActivity_GeneratedInjector,
      MandatoryPremiumAuthenticationActivity_GeneratedInjector,
      MarketSettingsActivity_GeneratedInjector,
      TorviMexDetailActivity_GeneratedInjector,
      NotificationHistoryActivity_GeneratedInjector,
      NotificationSettingsActivity_GeneratedInjector,
      PremiumSubscriptionActivity_GeneratedInjector,
      PrivacySettingsV2Activity_GeneratedInjector,
      RelatedAssetDetailActivity_GeneratedInjector,
      SearchActivityV2_GeneratedInjector,
      SecurityActivityEntryPoint,
      SecuritySettingsActivity_GeneratedInjector,
      SetAlarmV3Activity_GeneratedInjector,
      UserSettingsActivity_GeneratedInjector,
      ViewSettingsActivity_GeneratedInjector,
      WalletDetailActivity_GeneratedInjector,
      WalletOperationActivity_GeneratedInjector,
      WalletActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Extending ActivityComponentBuilder makes this the concrete builder behind the
    // ActivityCBuilderModule binding. The retained component hands it out each time an activity
    // needs its own component.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /** A module that allows dagger.hilt.android.internal.builders subcomponents to be installed in ActivityC. */
  @Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Binding FragmentC.Builder to FragmentComponentBuilder satisfies the
     * FragmentComponentBuilderEntryPoint that ActivityC implements. A fragment's component is
     * therefore always built from its host activity's component, so fragments can use
     * activity-scoped bindings.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /** A module that allows dagger.hilt.android.internal.builders subcomponents to be installed in ActivityC. */
  @Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * ViewC is installed under ActivityC, so a view built this way reaches activity-level bindings
     * but not fragment ones. Views that need fragment bindings go through ViewWithFragmentC under
     * FragmentC instead.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * One FragmentC is built per fragment instance. It implements one injector interface per
   * injectable fragment, including the two bottom sheets, and Hilt casts to that interface to
   * inject, so every injectable fragment must appear here.
   * DefaultViewModelFactories.FragmentEntryPoint supplies the Hilt ViewModel factory to fragments.
   * The ViewWithFragmentComponentBuilderEntryPoint lets views hosted in a fragment get a child of
   * this component.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements AssetDetailArchiveFragment_GeneratedInjector,
      AssetDetailHomeFragment_GeneratedInjector,
      AssetDetailNewsFragment_GeneratedInjector,
      AssetDetailRelatedAssetsFragment_GeneratedInjector,
      AssetDetailWalletFragment_GeneratedInjector,
      CommentsFragment_GeneratedInjector,
      ReportCommentBottomSheet_GeneratedInjector,
      ConverterFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      InAppSurveyBottomSheet_GeneratedInjector,
      MarketFragment_GeneratedInjector,
      MenuFragment_GeneratedInjector,
      NewsFragment_GeneratedInjector,
      TorviMexADetailFragment_GeneratedInjector,
      RelatedAssetDetailFragment_GeneratedInjector,
      UpdateGateFragment_GeneratedInjector,
      WalletAnalyzesFragment_GeneratedInjector,
      WalletOperationHistoryFragment_GeneratedInjector,
      WalletStatusFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Extending FragmentComponentBuilder gives FragmentCBuilderModule the concrete type it binds.
     * Hilt uses this builder to create each fragment's component from its activity's component.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /** A module that allows dagger.hilt.android.internal.builders subcomponents to be installed in FragmentC. */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Binding ViewWithFragmentC.Builder here fulfils the
     * ViewWithFragmentComponentBuilderEntryPoint on FragmentC. This is the only route to building
     * a ViewWithFragmentC, so such views must sit inside a fragment.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Has no modules, so views injected through it receive only bindings inherited from ActivityC
   * and its ancestors plus the standard ViewComponent installs. It implements no view injector
   * interfaces, so no view in this tree is field-injected through it.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Extending ViewComponentBuilder lets the ViewCBuilderModule binding hand out this builder as
     * Hilt's type.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Child of FragmentC, so a view injected here reaches fragment, activity, retained and singleton
   * bindings. Like ViewC it lists no modules and implements no injector interfaces.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Extending ViewWithFragmentComponentBuilder makes this the concrete builder bound in
     * ViewWithFragmentCBuilderModule and returned through FragmentC's entry point.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }
}
