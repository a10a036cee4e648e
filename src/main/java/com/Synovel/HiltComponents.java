/*
 * Builds and caches the app's dependency graph for Hilt. A singleton component owns every app-wide
 * object. Child components for the activity-retained, activity, fragment, view,
 * view-with-fragment, service and ViewModel scopes each keep references up the chain to it rather
 * than copies. Each scope comes from a builder that rejects a null or missing seed, so the order
 * is always builder, setters, then build. App-wide objects come from numbered SwitchingProvider
 * cases wrapped in DoubleCheck, so each is built once, on first get(). A ViewModel comes from an
 * activity's factory through ViewModelCBuilder to a fresh ViewModelComponentImpl, whose provider
 * map picks the case that constructs it.
 */
package com.Synovel;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import com.Synovel.common.socket.RealtimeSocket;
import com.Synovel.common.utils.DataStoreManager;
import com.Synovel.common.utils.Interceptor;
import com.Synovel.common.utils.UpdateConfigManager;
import com.Synovel.common.utils.UserInterceptor;
import com.Synovel.common.utils.network.TokenManager;
import com.Synovel.common.utils.ResourceHelper;
import com.Synovel.data.local.dao.ConverterAssetDao;
import com.Synovel.data.local.dao.PortfolioAssetsDao;
import com.Synovel.data.local.dao.RecentSearchDao;
import com.Synovel.data.local.dao.VotedCommentDao;
import com.Synovel.data.local.database.ConverterAssetDatabase;
import com.Synovel.data.local.database.PortfolioAssetsDatabase;
import com.Synovel.data.local.database.RecentSearchDatabase;
import com.Synovel.data.local.database.VotedCommentDatabase;
import com.Synovel.data.remote.service.SynovelApi;
import com.Synovel.data.repository.ConverterAssetRepository;
import com.Synovel.data.repository.RecentSearchRepository;
import com.Synovel.di.DatabaseModule_ProvideConverterAssetDaoFactory;
import com.Synovel.di.DatabaseModule_ProvideConverterAssetDatabaseFactory;
import com.Synovel.di.DatabaseModule_ProvidePortfolioAssetsDaoFactory;
import com.Synovel.di.DatabaseModule_ProvidePortfolioAssetsDatabaseFactory;
import com.Synovel.di.DatabaseModule_ProvideRecentSearchDaoFactory;
import com.Synovel.di.DatabaseModule_ProvideRecentSearchDatabaseFactory;
import com.Synovel.di.DatabaseModule_ProvideVotedCommentDaoFactory;
import com.Synovel.di.DatabaseModule_ProvideVotedCommentDatabaseFactory;
import com.Synovel.di.DispatcherModule_ProvideIODispatcherFactory;
import com.Synovel.di.DispatcherModule_ProvideMainDispatcherFactory;
import com.Synovel.di.RepositoryModule_ProvideSynovelRepositoryFactory;
import com.Synovel.di.RepositoryModule_ProvidePortfolioRepositoryFactory;
import com.Synovel.di.RepositoryModule_ProvideUserSynovelRepositoryFactory;
import com.Synovel.di.RepositoryModule_ProvideVirgulSynovelRepositoryFactory;
import com.Synovel.di.ServiceModule;
import com.Synovel.di.ServiceModule_ProvideConnectionPoolFactory;
import com.Synovel.di.ServiceModule_ProvideSynovelApiFactory;
import com.Synovel.di.ServiceModule_ProvideOkHttpClientFactory;
import com.Synovel.di.ServiceModule_ProvideRealtimeSocketFactory;
import com.Synovel.di.ServiceModule_ProvideRetrofitFactory;
import com.Synovel.di.ServiceModule_ProvideSocketOkHttpClientFactory;
import com.Synovel.di.ServiceModule_ProvideTokenRefreshSynovelApiFactory;
import com.Synovel.di.ServiceModule_ProvideTokenRefreshOkHttpClientFactory;
import com.Synovel.di.ServiceModule_ProvideTokenRefreshRetrofitFactory;
import com.Synovel.di.ServiceModule_ProvideUserSynovelApiFactory;
import com.Synovel.di.ServiceModule_ProvideUserOkHttpClientFactory;
import com.Synovel.di.ServiceModule_ProvideUserRetrofitFactory;
import com.Synovel.di.ServiceModule_ProvideVirgulSynovelApiFactory;
import com.Synovel.di.ServiceModule_ProvideVirgulRetrofitFactory;
import com.Synovel.di.UseCaseModule_ProvideSendNotificationEventUseCaseFactory;
import com.Synovel.domain.use_case.ToggleFavoriteUseCase;
import com.Synovel.domain.use_case.remote.delete.DeletePortfolioAssetUseCase;
import com.Synovel.presentation.alarm.AlarmActivity;
import com.Synovel.presentation.alarm.AlarmViewModel;
import com.Synovel.presentation.asset_detail.AssetDetailActivity;
import com.Synovel.presentation.asset_detail.archive.AssetDetailArchiveFragment;
import com.Synovel.presentation.asset_detail.archive.AssetDetailArchiveViewModel;
import com.Synovel.presentation.asset_detail.chart_fullscreen.CandleChartFullscreenActivity;
import com.Synovel.presentation.asset_detail.home.AssetDetailHomeFragment;
import com.Synovel.presentation.asset_detail.home.AssetDetailHomeViewModel;
import com.Synovel.presentation.asset_detail.home.AssetDetailHomeFlags;
import com.Synovel.presentation.asset_detail.home.AssetDetailHomeViewModelNames;
import com.Synovel.presentation.asset_detail.home.AssetDetailHomeViewModelAlias;
import com.Synovel.presentation.asset_detail.news.AssetDetailNewsFragment;
import com.Synovel.presentation.asset_detail.news.RelatedNewsViewModel;
import com.Synovel.presentation.asset_detail.related_asset.AssetDetailRelatedAssetsFragment;
import com.Synovel.presentation.asset_detail.related_asset.RelatedAssetsViewModel;
import com.Synovel.presentation.asset_detail.wallet.AssetDetailWalletFragment;
import com.Synovel.presentation.asset_detail.wallet.AssetDetailWalletViewModel;
import com.Synovel.presentation.authentication.AuthWebViewActivity;
import com.Synovel.presentation.authentication.AuthenticationActivity;
import com.Synovel.presentation.authentication.AuthenticationViaMailActivity;
import com.Synovel.presentation.authentication.AuthenticationViewModel;
import com.Synovel.presentation.authentication.AuthenticationFlags;
import com.Synovel.presentation.authentication.AuthenticationViewModelNames;
import com.Synovel.presentation.authentication.AuthenticationViewModelAlias;
import com.Synovel.presentation.calculations.CalculationsActivity;
import com.Synovel.presentation.calculations.CalculationsViewModel;
import com.Synovel.presentation.comments.CommentManager;
import com.Synovel.presentation.comments.CommentsActivity;
import com.Synovel.presentation.comments.CommentsFragment;
import com.Synovel.presentation.comments.CommentsViewModel;
import com.Synovel.presentation.comments.bottomsheet.ReportCommentBottomSheet;
import com.Synovel.presentation.comments.bottomsheet.ReportCommentViewModel;
import com.Synovel.presentation.comments.CommentsFeatureFlags;
import com.Synovel.presentation.comments.CommentsViewModelRef;
import com.Synovel.presentation.comments.CommentsViewModelLookup;
import com.Synovel.presentation.converter.ConverterFragment;
import com.Synovel.presentation.converter.ConverterViewModel;
import com.Synovel.presentation.credit_detail.CreditDetailActivity;
import com.Synovel.presentation.credit_detail.CreditDetailViewModel;
import com.Synovel.presentation.dividends_capital_gains.DividendSplitsActivity;
import com.Synovel.presentation.dividends_capital_gains.DividendSplitsViewModel;
import com.Synovel.presentation.economic_calendar.GarraDexActivity;
import com.Synovel.presentation.economic_calendar.GarraDexViewModel;
import com.Synovel.presentation.feedback.FeedbackDetailActivity;
import com.Synovel.presentation.feedback.FeedbackViewModel;
import com.Synovel.presentation.gainer_looser.GainerLooserActivity;
import com.Synovel.presentation.gainer_looser.GainerLoserViewModel;
import com.Synovel.presentation.home_v2.HomeFragment;
import com.Synovel.presentation.home_v2.HomeViewModelV2;
import com.Synovel.presentation.home_v2.HomeV2Flags;
import com.Synovel.presentation.home_v2.HomeViewModelV2Name;
import com.Synovel.presentation.home_v2.HomeViewModelV2NameAlt;
import com.Synovel.presentation.home_v2.settings.HomeSettingsActivity;
import com.Synovel.presentation.home_v2.settings.HomeSettingsViewModel;
import com.Synovel.presentation.in_app_survey.InAppSurveyBottomSheet;
import com.Synovel.presentation.in_app_survey.InAppSurveyViewModel;
import com.Synovel.presentation.initial.InitialActivity;
import com.Synovel.presentation.initial.InitialViewModel;
import com.Synovel.presentation.ipo.detail.IpoDetailActivity;
import com.Synovel.presentation.ipo.detail.IpoDetailViewModel;
import com.Synovel.presentation.ipo.list.IpoListActivity;
import com.Synovel.presentation.ipo.list.IpoListViewModel;
import com.Synovel.presentation.liquid.FuelActivity;
import com.Synovel.presentation.liquid.FuelViewModel;
import com.Synovel.presentation.mandatory_premium_authentication.MandatoryPremiumAuthenticationActivity;
import com.Synovel.presentation.market.MarketFragment;
import com.Synovel.presentation.market.MarketViewModel;
import com.Synovel.presentation.market.settings.MarketSettingsActivity;
import com.Synovel.presentation.market.settings.MarketSettingsViewModel;
import com.Synovel.presentation.menu.MenuFragment;
import com.Synovel.presentation.news.NewsAnalyzesViewModel;
import com.Synovel.presentation.news.NewsFragment;
import com.Synovel.presentation.news_analysis_detail.child.TorviMexADetailFragment;
import com.Synovel.presentation.news_analysis_detail.child.TorviMexDetailViewModel;
import com.Synovel.presentation.news_analysis_detail.child.TorviMexDetailFeatureFlags;
import com.Synovel.presentation.news_analysis_detail.child.TorviMexDetailViewModelKeys;
import com.Synovel.presentation.news_analysis_detail.child.TorviMexDetailViewModelKeysAlt;
import com.Synovel.presentation.news_analysis_detail.parent.TorviMexDetailActivity;
import com.Synovel.presentation.news_analysis_detail.parent.NewsAnalyzesDetailParentViewModel;
import com.Synovel.presentation.notification_history.NotificationHistoryActivity;
import com.Synovel.presentation.notification_history.NotificationHistoryViewModel;
import com.Synovel.presentation.notification_settings.NotificationSettingsActivity;
import com.Synovel.presentation.notification_settings.NotificationSettingsViewModel;
import com.Synovel.presentation.paywall.PaywallActivity;
import com.Synovel.presentation.paywall.PaywallViewModel;
import com.Synovel.presentation.privacy_settings.PrivacySettingsV2Activity;
import com.Synovel.presentation.related_asset_detail.RelatedAssetDetailActivity;
import com.Synovel.presentation.related_asset_detail.RelatedAssetDetailFragment;
import com.Synovel.presentation.related_asset_detail.RelatedAssetDetailViewModel;
import com.Synovel.presentation.search.SearchActivityV2;
import com.Synovel.presentation.search.SearchViewModelV2;
import com.Synovel.presentation.search.SearchFeature;
import com.Synovel.presentation.search.SearchViewModelNameHolder;
import com.Synovel.presentation.search.SearchViewModelClassNameHolder;
import com.Synovel.presentation.security.SecurityActivity;
import com.Synovel.presentation.security.SecuritySettingsActivity;
import com.Synovel.presentation.set_alarm.SetAlarmV3Activity;
import com.Synovel.presentation.set_alarm.SetAlarmViewModel;
import com.Synovel.presentation.update_gate.UpdateGateFragment;
import com.Synovel.presentation.user_settings.UserSettingsActivity;
import com.Synovel.presentation.view_settings.ViewSettingsActivity;
import com.Synovel.presentation.wallet.detail.WalletDetailActivity;
import com.Synovel.presentation.wallet.detail.analyzes.WalletAnalyzesFragment;
import com.Synovel.presentation.wallet.detail.analyzes.WalletAnalyzesViewModel;
import com.Synovel.presentation.wallet.detail.operation_history.WalletOperationHistoryFragment;
import com.Synovel.presentation.wallet.detail.operation_history.WalletOperationHistoryViewModel;
import com.Synovel.presentation.wallet.detail.operation_history.WalletOperationHistoryViewModelClassName;
import com.Synovel.presentation.wallet.detail.status.WalletStatusFragment;
import com.Synovel.presentation.wallet.detail.status.WalletStatusViewModel;
import com.Synovel.presentation.wallet.operations.WalletOperationActivity;
import com.Synovel.presentation.wallet.operations.WalletOperationsViewModel;
import com.Synovel.presentation.wallet.wallets.WalletActivity;
import com.Synovel.presentation.wallet.wallets.WalletViewModel;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;
import java.util.Set;

import okhttp3.OkHttpClient;

import repositories.DovizRepository;
import repositories.PortfolioRepository;

import usecases.FetchNotificationsUseCase;
import usecases.FetchMarketCategoriesUseCase;
import usecases.FetchSplitsUseCase;
import usecases.FetchMarketSummaryUseCase;
import usecases.FetchHomeHighlightsUseCase;
import usecases.FetchWalletArchiveUseCase;
import usecases.FetchWalletDetailUseCase;
import usecases.FetchWalletOperationFilterOptionsUseCase;
import usecases.FetchWalletOperationHistoryUseCase;
import usecases.FetchAssetWalletsUseCase;
import usecases.FetchWalletsUseCase;
import usecases.SendNotificationEventUseCase;
import usecases.FetchEconomicCalendarFiltersUseCase;

import actionusecases.SendFeedbackUseCase;
import actionusecases.AssetViewUseCase;
import actionusecases.UpdateEmailUseCase;
import actionusecases.UpdatePasswordViaCodeUseCase;
import actionusecases.VerifyPurchaseUseCase;
import actionusecases.VerifyUserUseCase;
import actionusecases.VoteCommentUseCase;

/**
 * Holds only static nested types and one static method, so builder() is the single way into the
 * graph; no instance of this abstract class is ever needed.
 */
public abstract class HiltComponents {
    /**
     * Returns a new, empty builder on every call. Nothing is shared between two builders until
     * build2 creates a SingletonComponentImpl from one of them.
     */
    public static ApplicationComponentBuilder builder() {
        return new ApplicationComponentBuilder();
    }

    /**
     * Collects the one seed the singleton scope needs, the ApplicationContextModule. That module
     * is the only source of the application Context for the provider cases that build
     * DataStoreManager, ResourceHelper and the four databases.
     */
    public static final class ApplicationComponentBuilder {
        public ApplicationContextModule applicationContextModule;

        public ApplicationComponentBuilder() {
        }

        /**
         * checkNotNull throws right away on null, so a missing module fails here and not later
         * inside some provider case. Calling the setter again replaces the earlier module. It
         * returns this so the calls can be chained.
         */
        public ApplicationComponentBuilder applicationContextModule(
                ApplicationContextModule applicationContextModule) {
            this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
            return this;
        }

        /**
         * checkBuilderRequirement throws if applicationContextModule was never set. Each call
         * constructs a separate SingletonComponentImpl, and caching is per component instance. Two
         * calls would therefore give two independent graphs, with two DataStoreManagers, two
         * OkHttpClients and two of each database.
         */
        public HiltSingletonComponentImpl build2() {
            Preconditions.checkBuilderRequirement(this.applicationContextModule, ApplicationContextModule.class);
            return new SingletonComponentImpl(applicationContextModule);
        }
    }

    /**
     * Owns every app-wide binding. Each Provider field is a DoubleCheck around a
     * SwitchingProvider, so its object is built lazily on the first get() and the same instance is
     * returned afterwards, even when threads race on that first call. Child components read these
     * fields through their singletonComponentImpl reference, so they all share the same instances.
     */
    public static final class SingletonComponentImpl extends HiltSingletonComponentImpl {
        /**
         * Repository over the user HTTP stack (case 13). Most account, wallet, alarm and write use
         * cases in ViewModelComponentImpl are built on it, as are AssetViewUseCase,
         * CommentManager, AuthSessionUseCase and SendFeedbackUseCase here.
         */
        public Provider userSynovelRepositoryProvider;
        public Provider updateConfigManagerProvider;
        /**
         * Case 28 takes okHttpClientProvider and resourceHelperProvider, the same two inputs as
         * virgulRetrofitProvider, so both Retrofit instances sit on one shared OkHttpClient.
         */
        public Provider retrofitProvider;
        public Provider synovelApiProvider;
        /**
         * Repository over the plain client (case 26). It shares the ResourceHelper and the
         * VotedCommentDao with the user and virgul repositories; only its SynovelApi differs.
         */
        public Provider synovelRepositoryProvider;
        public Provider portfolioAssetsDatabaseProvider;
        public Provider portfolioAssetsDaoProvider;
        public Provider portfolioRepositoryProvider;
        public Provider assetViewUseCaseProvider;
        public Provider commentManagerProvider;
        /**
         * Client used only for the realtime socket (case 35). It is built from the shared
         * connection pool alone, without the request interceptors the other clients get.
         */
        public Provider socketOkHttpClientProvider;
        /**
         * One SocketManager instance is passed both into the RealtimeSocket (case 34) and straight
         * into HomeViewModelV2, so the ViewModel and the socket work with the same manager.
         */
        public Provider socketManagerProvider;
        public Provider realtimeSocketProvider;
        public Provider authSessionUseCaseProvider;
        public Provider converterAssetDatabaseProvider;
        public Provider converterAssetDaoProvider;
        public Provider converterAssetRepositoryProvider;
        public Provider ioDispatcherProvider;
        public Provider sendFeedbackUseCaseProvider;
        public Provider mainDispatcherProvider;
        public Provider recentSearchDatabaseProvider;
        public Provider recentSearchDaoProvider;
        public Provider recentSearchRepositoryProvider;
        public Provider dataStoreManagerProvider;
        public Provider resourceHelperProvider;
        public Provider interceptorProvider;
        public Provider networkInterceptorProvider;
        /**
         * One ConnectionPool is shared by all four HTTP clients, cases 6, 16, 21 and 35, because
         * each of them reads this same cached provider.
         */
        public Provider connectionPoolProvider;
        public Provider loggingInterceptorProvider;
        public Provider okHttpClientProvider;
        public Provider virgulRetrofitProvider;
        public Provider virgulSynovelApiProvider;
        public Provider votedCommentDatabaseProvider;
        public Provider votedCommentDaoProvider;
        /**
         * Repository over the virgul Retrofit (case 2). In this component its only direct consumer
         * is the SendNotificationEventUseCase of case 1.
         */
        public Provider virgulSynovelRepositoryProvider;
        public Provider sendNotificationEventUseCaseProvider;
        public Provider tokenRefreshInterceptorProvider;
        public Provider tokenRefreshOkHttpClientProvider;
        public Provider tokenRefreshRetrofitProvider;
        /**
         * Last link of the token-refresh chain (cases 19 to 22): its own API, Retrofit and client.
         * Only case 18, TokenManager, reads it.
         */
        public Provider tokenRefreshSynovelApiProvider;
        /**
         * A single TokenManager is shared by the UserInterceptor, TokenAuthenticator and
         * TokenInterceptor of the user client, and by AuthenticationViewModel and
         * InitialViewModel. A token stored through one of them is seen by all of them.
         */
        public Provider tokenManagerProvider;
        public Provider userInterceptorProvider;
        public Provider tokenAuthenticatorProvider;
        public Provider tokenInterceptorProvider;
        public Provider userOkHttpClientProvider;
        public Provider userRetrofitProvider;
        public Provider userSynovelApiProvider;
        /**
         * Self reference handed to every SwitchingProvider, so a case can read sibling provider
         * fields when get() runs rather than when the provider is created.
         */
        public final SingletonComponentImpl singletonComponentImpl = this;
        /**
         * Cases 0, 3, 12, 31, 40 and 46 and fetchNotificationSettingsUseCase turn this module into
         * a Context through ApplicationContextModule_ProvideContextFactory each time they run.
         */
        public final ApplicationContextModule applicationContextModule;

        /**
         * The module is stored before the initialize calls, and both initialize methods finish
         * before the constructor returns. Every provider field is therefore set before outside
         * code can call get(). Providers are only created here and never invoked, so nothing is
         * built yet.
         */
        public SingletonComponentImpl(ApplicationContextModule applicationContextModuleParam) {
            this.applicationContextModule = applicationContextModuleParam;
            // A SwitchingProvider case reads sibling fields when it runs. A get() made before
            // initialize2 finished could find those fields still null. Because the constructor
            // only assigns fields, the split into two methods has no effect on the order in which
            // objects are built.
            initialize(applicationContextModuleParam);
            initialize2(applicationContextModuleParam);
        }

        @Override
        public void injectApplication(Application application) {
            // Delegates to injectApplication2, which gives the application the same
            // DataStoreManager instance that every other consumer receives.
            injectApplication2(application);
        }

        /**
         * Assigns the first 25 provider fields, for cases 0 to 24. The assignment order differs
         * from the case ids: okHttpClientProvider is case 6 but is assigned after case 10. This
         * does not matter, because a DoubleCheck calls its SwitchingProvider only on the first
         * get().
         */
        public final void initialize(ApplicationContextModule applicationContextModuleParam) {
            // Case 0 only needs the application Context. Many classes across every scope read this
            // field, so it is the most widely shared singleton.
            dataStoreManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 0));
            resourceHelperProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 3));
            interceptorProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 7));
            networkInterceptorProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 8));
            connectionPoolProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 9));
            loggingInterceptorProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 10));
            // Case 6 reads interceptorProvider, networkInterceptorProvider, connectionPoolProvider
            // and loggingInterceptorProvider when it is first resolved. It is assigned after them
            // here, although for a lazy provider only the assignment before the first get()
            // matters.
            okHttpClientProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 6));
            virgulRetrofitProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 5));
            // Case 4 goes through case 5's Retrofit, which in turn resolves the shared
            // OkHttpClient of case 6. The first get() here can therefore build up to six objects.
            virgulSynovelApiProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 4));
            votedCommentDatabaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 12));
            // Case 11 derives the DAO from the database of case 12. Both are cached, so all three
            // remote repositories write through one DAO over one database.
            votedCommentDaoProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 11));
            virgulSynovelRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 2));
            sendNotificationEventUseCaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 1));
            tokenRefreshInterceptorProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 22));
            tokenRefreshOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 21));
            tokenRefreshRetrofitProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 20));
            tokenRefreshSynovelApiProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 19));
            // Resolving case 18 builds the refresh stack in turn: API 19, Retrofit 20, client 21,
            // interceptor 22. None of these reaches back to tokenManagerProvider, so TokenManager
            // can serve the user client without a loop. Had case 18 taken userSynovelApiProvider,
            // get() would recurse through 14, 15, 16, 17 and back to 18.
            tokenManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 18));
            userInterceptorProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 17));
            tokenAuthenticatorProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 23));
            tokenInterceptorProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 24));
            // Case 16 resolves providers 17, 23 and 24, each of which needs TokenManager. The
            // first get() of the user client therefore also builds TokenManager and its whole
            // refresh stack.
            userOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 16));
            userRetrofitProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 15));
            userSynovelApiProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 14));
            // The first get() of case 13 builds the whole user side: ResourceHelper, API 14,
            // Retrofit 15, client 16, UserInterceptor 17, TokenAuthenticator 23, TokenInterceptor
            // 24, TokenManager 18 with its refresh chain, and the voted-comment DAO 11 over
            // database 12.
            userSynovelRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 13));
        }

        /**
         * Assigns the remaining 22 fields, for cases 25 to 46. Several of these cases read fields
         * set in initialize, such as resourceHelperProvider, okHttpClientProvider,
         * votedCommentDaoProvider, userSynovelRepositoryProvider and dataStoreManagerProvider.
         * That works only because the constructor runs initialize first and the reads happen at
         * get() time.
         */
        public final void initialize2(ApplicationContextModule applicationContextModuleParam) {
            // Case 25 wraps the shared DataStoreManager. Its one consumer in the component tree is
            // the UpdateGateFragment injection, and InitialViewModel (case 17) also receives it.
            updateConfigManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 25));
            retrofitProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 28));
            synovelApiProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 27));
            // Case 26 needs ResourceHelper, the synovel API of case 27 over the Retrofit of case
            // 28, and the shared VotedCommentDao. If it is resolved before the others, it is also
            // what first builds the shared OkHttpClient.
            synovelRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 26));
            portfolioAssetsDatabaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 31));
            portfolioAssetsDaoProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 30));
            // Portfolio chain: repository 29 over DAO 30 over database 31, each cached. Every
            // ViewModel and use case that takes a PortfolioRepository sees the same local store.
            portfolioRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 29));
            assetViewUseCaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 32));
            // Case 33 calls voteCommentUseCase() and deleteCommentVoteUseCase() only on its first
            // get(). Because the manager is cached, those two instances stay for as long as this
            // component does.
            commentManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 33));
            socketOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 35));
            socketManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 36));
            // Case 34 combines the socket client of case 35 with the SocketManager of case 36.
            // ViewModels that take a RealtimeSocket all share this one socket.
            realtimeSocketProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 34));
            // AuthSessionUseCase is cached (case 37), unlike the use cases made in
            // ViewModelComponentImpl. Every AuthenticationViewModel gets the same instance.
            authSessionUseCaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 37));
            converterAssetDatabaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 40));
            converterAssetDaoProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 39));
            // Converter chain: repository 38 over DAO 39 over database 40. ConverterViewModel and
            // SearchViewModelV2 share the same repository.
            converterAssetRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 38));
            // The IO and main dispatchers have the same declared type, CoroutineDispatcher. Only
            // which provider field is read tells them apart in the ViewModel cases that take both.
            ioDispatcherProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 41));
            // SendFeedbackUseCase is cached (case 42), so FeedbackViewModel instances reuse one
            // use case over the user repository.
            sendFeedbackUseCaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 42));
            mainDispatcherProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 43));
            recentSearchDatabaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 46));
            recentSearchDaoProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 45));
            // Recent searches follow the same layering as the other local stores: repository 44
            // over DAO 45 over database 46.
            recentSearchRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, 44));
        }

        @Override
        public DataStoreManager dataStoreManager() {
            // Gives callers outside the graph the cached DataStoreManager, the same instance every
            // injection uses. The first call builds it from the application Context.
            return (DataStoreManager) dataStoreManagerProvider.get();
        }

        /**
         * Returns the same application object after setting its field, so the call can be chained.
         * A second call sets the same cached instance again.
         */
        public final Application injectApplication2(Application instance) {
            ApplicationInjector2.injectDataStoreManager(instance, (DataStoreManager) dataStoreManagerProvider.get());
            return instance;
        }

        public com.Synovel.domain.use_case.remote.delete.DeleteCommentVoteUseCase deleteCommentVoteUseCase() {
            // Not cached: every call makes a new use case around the cached user repository. Its
            // only caller here is case 33, which runs once per component.
            return new com.Synovel.domain.use_case.remote.delete.DeleteCommentVoteUseCase((DovizRepository) userSynovelRepositoryProvider.get());
        }

        @Override
        public usecases.FetchDashboardAssetsUseCase fetchDashboardAssetsUseCase() {
            // Not cached and built on the user repository, not on synovelRepositoryProvider. Each
            // call gives a new instance.
            return new usecases.FetchDashboardAssetsUseCase((DovizRepository) userSynovelRepositoryProvider.get());
        }

        public VoteCommentUseCase voteCommentUseCase() {
            // Same pattern as deleteCommentVoteUseCase: a new instance per call over the user
            // repository, reached here only through case 33.
            return new VoteCommentUseCase((DovizRepository) userSynovelRepositoryProvider.get());
        }

        @Override
        public Set getDisableFragmentGetContextFix() {
            return ImmutableSet.of();
        }

        @Override
        public ActivityRetainedComponentBuilder retainedComponentBuilder() {
            // A new builder on every call, bound to this singleton. The caller must set a
            // SavedStateHandleHolder before build(), or build() throws.
            return new ActivityRetainedCBuilder(singletonComponentImpl);
        }

        @Override
        public SendNotificationEventUseCase sendNotificationClickEventUseCase() {
            // The method name differs from the field, but it returns the cached case 1 instance.
            // That use case is built on the virgul repository, not on the user or synovel one.
            return (SendNotificationEventUseCase) sendNotificationEventUseCaseProvider.get();
        }

        @Override
        public ServiceComponentBuilder serviceComponentBuilder() {
            // A new builder on every call. A Service must be set before build(), or build()
            // throws.
            return new ServiceCBuilder(singletonComponentImpl);
        }

        @Override
        public TokenManager tokenManager() {
            // Returns the cached TokenManager. Calling it first builds the token-refresh client
            // chain, but not the user client.
            return (TokenManager) tokenManagerProvider.get();
        }

        /**
         * One class serves every singleton binding. The id picks a switch case, and each case
         * reads its dependencies through the component's provider fields when it runs. The class
         * caches nothing itself; the caching comes from the DoubleCheck wrapped around it. Calling
         * get() on a bare SwitchingProvider would build a new object each time.
         */
        public static final class SwitchingProvider implements Provider {
            public final SingletonComponentImpl singletonComponentImpl;
            public final int id;

            public SwitchingProvider(SingletonComponentImpl singletonComponentImplParam, int id) {
                this.singletonComponentImpl = singletonComponentImplParam;
                this.id = id;
            }

            @Override
            public Object get() {
                // Any id outside 0 to 46 falls through to default and throws AssertionError. New
                // bindings need a new case and a matching field assignment in initialize or
                // initialize2.
                int id = this.id;
                switch (id) {
                    case 0:
                        // Case 0: a fresh Context lookup from the stored module feeds the
                        // DataStoreManager constructor. Caching makes this run only once.
                        return new DataStoreManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponentImpl.applicationContextModule));
                    case 1:
                        // Case 1 goes through the virgul repository (case 2). The first
                        // notification event use case therefore also builds that repository's API,
                        // Retrofit and the shared OkHttpClient.
                        return UseCaseModule_ProvideSendNotificationEventUseCaseFactory.provideSendNotificationEventUseCase((DovizRepository) singletonComponentImpl.virgulSynovelRepositoryProvider.get());
                    case 2:
                        // Case 2: the virgul repository takes ResourceHelper, its own API and the
                        // shared VotedCommentDao. Cases 13 and 26 use the same argument order with
                        // a different API.
                        return RepositoryModule_ProvideVirgulSynovelRepositoryFactory.provideVirgulSynovelRepository((ResourceHelper) singletonComponentImpl.resourceHelperProvider.get(),
                                (SynovelApi) singletonComponentImpl.virgulSynovelApiProvider.get(), (VotedCommentDao) singletonComponentImpl.votedCommentDaoProvider.get());
                    case 3:
                        return new ResourceHelper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponentImpl.applicationContextModule));
                    case 4:
                        // Case 4 wraps the virgul Retrofit into a SynovelApi. Cases 14, 19 and 27
                        // do the same over their own Retrofit instances.
                        return ServiceModule_ProvideVirgulSynovelApiFactory.provideVirgulSynovelApi((retrofit2.Retrofit) singletonComponentImpl.virgulRetrofitProvider.get());
                    case 5:
                        // Case 5 pairs the shared client of case 6 with ResourceHelper. Case 28 is
                        // built from exactly the same two inputs, so both Retrofits share
                        // connections.
                        return ServiceModule_ProvideVirgulRetrofitFactory.provideVirgulRetrofit((OkHttpClient) singletonComponentImpl.okHttpClientProvider.get(),
                                (ResourceHelper) singletonComponentImpl.resourceHelperProvider.get());
                    case 6:
                        {
                            // The inputs are resolved into locals before the factory call.
                            // Dependencies not yet cached are built in this order: Interceptor,
                            // NetworkInterceptor, ConnectionPool, then the logging provider.
                            Interceptor interceptor = (Interceptor) singletonComponentImpl.interceptorProvider.get();
                            com.Synovel.common.utils.network.NetworkInterceptor networkInterceptor = (com.Synovel.common.utils.network.NetworkInterceptor) singletonComponentImpl.networkInterceptorProvider.get();
                            okhttp3.ConnectionPool connectionPool = (okhttp3.ConnectionPool) singletonComponentImpl.connectionPoolProvider.get();
                            androidx.appcompat.app.t_2.a(singletonComponentImpl.loggingInterceptorProvider.get());
                            return ServiceModule_ProvideOkHttpClientFactory.provideOkHttpClient(interceptor, networkInterceptor, connectionPool,
                                    null);
                        }
                    case 7:
                        // Cases 7, 8, 22 and 36 use no-argument constructors. Caching still makes
                        // each a single shared instance, which is why NetworkInterceptor is the
                        // same object in clients 6, 16 and 21.
                        return new Interceptor();
                    case 8:
                        return new com.Synovel.common.utils.network.NetworkInterceptor();
                    case 9:
                        // Case 9 creates the pool that all four clients share through
                        // connectionPoolProvider.
                        return ServiceModule_ProvideConnectionPoolFactory.provideConnectionPool();
                    case 10:
                        {
                            // The logging interceptor binding resolves to null.
                            ServiceModule.INSTANCE.provideLoggingInterceptor();
                            return null;
                        }
                    case 11:
                        // Case 11 needs the database of case 12, so the first DAO request also
                        // opens that database.
                        return DatabaseModule_ProvideVotedCommentDaoFactory.provideVotedCommentDao((VotedCommentDatabase) singletonComponentImpl.votedCommentDatabaseProvider.get());
                    case 12:
                        // Case 12 builds the voted-comment database from the application Context.
                        // It is cached, so it is opened once per singleton component.
                        return DatabaseModule_ProvideVotedCommentDatabaseFactory.provideVotedCommentDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponentImpl.applicationContextModule));
                    case 13:
                        // Case 13 has the same shape as cases 2 and 26. Only the API differs: case
                        // 14 runs over the user Retrofit, whose client carries the token classes.
                        return RepositoryModule_ProvideUserSynovelRepositoryFactory.provideUserSynovelRepository((ResourceHelper) singletonComponentImpl.resourceHelperProvider.get(),
                                (SynovelApi) singletonComponentImpl.userSynovelApiProvider.get(), (VotedCommentDao) singletonComponentImpl.votedCommentDaoProvider.get());
                    case 14:
                        return ServiceModule_ProvideUserSynovelApiFactory.provideUserSynovelApi((retrofit2.Retrofit) singletonComponentImpl.userRetrofitProvider.get());
                    case 15:
                        // Case 15 uses the user client of case 16 with ResourceHelper. Case 16 is
                        // the only client with the token authenticator and token interceptor.
                        return ServiceModule_ProvideUserRetrofitFactory.provideUserRetrofit((OkHttpClient) singletonComponentImpl.userOkHttpClientProvider.get(),
                                (ResourceHelper) singletonComponentImpl.resourceHelperProvider.get());
                    case 16:
                        {
                            // The user client gets the user, token-authenticator and token
                            // interceptors, plus the NetworkInterceptor and ConnectionPool that
                            // the plain client also uses. All three token-related objects hold the
                            // same cached TokenManager.
                            UserInterceptor interceptor = (UserInterceptor) singletonComponentImpl.userInterceptorProvider.get();
                            com.Synovel.common.utils.network.TokenAuthenticator tokenAuthenticator = (com.Synovel.common.utils.network.TokenAuthenticator) singletonComponentImpl.tokenAuthenticatorProvider.get();
                            com.Synovel.common.utils.network.TokenInterceptor tokenInterceptor = (com.Synovel.common.utils.network.TokenInterceptor) singletonComponentImpl.tokenInterceptorProvider.get();
                            com.Synovel.common.utils.network.NetworkInterceptor networkInterceptor = (com.Synovel.common.utils.network.NetworkInterceptor) singletonComponentImpl.networkInterceptorProvider.get();
                            okhttp3.ConnectionPool connectionPool = (okhttp3.ConnectionPool) singletonComponentImpl.connectionPoolProvider.get();
                            androidx.appcompat.app.t_2.a(singletonComponentImpl.loggingInterceptorProvider.get());
                            return ServiceModule_ProvideUserOkHttpClientFactory.provideUserOkHttpClient(interceptor, tokenAuthenticator,
                                    tokenInterceptor, networkInterceptor, connectionPool, null);
                        }
                    case 17:
                        // Case 17 gives UserInterceptor the shared TokenManager. Resolving it
                        // first triggers case 18 and the refresh chain.
                        return new UserInterceptor((TokenManager) singletonComponentImpl.tokenManagerProvider.get());
                    case 18:
                        // TokenManager reads stored state through the shared DataStoreManager and
                        // calls the separate refresh API of case 19. That API's client does not
                        // include this manager, so no cycle forms.
                        return new TokenManager((DataStoreManager) singletonComponentImpl.dataStoreManagerProvider.get(), (SynovelApi) singletonComponentImpl.tokenRefreshSynovelApiProvider.get());
                    case 19:
                        // Case 19: the refresh API is only ever read by case 18.
                        return ServiceModule_ProvideTokenRefreshSynovelApiFactory.provideTokenRefreshSynovelApi((retrofit2.Retrofit) singletonComponentImpl.tokenRefreshRetrofitProvider.get());
                    case 20:
                        return ServiceModule_ProvideTokenRefreshRetrofitFactory.provideTokenRefreshRetrofit((OkHttpClient) singletonComponentImpl.tokenRefreshOkHttpClientProvider.get(),
                                (ResourceHelper) singletonComponentImpl.resourceHelperProvider.get());
                    case 21:
                        {
                            // The refresh client shares NetworkInterceptor and ConnectionPool with
                            // the other clients. It carries its own TokenRefreshInterceptor and
                            // none of the token collaborators of case 16.
                            com.Synovel.common.utils.network.TokenRefreshInterceptor tokenRefreshInterceptor = (com.Synovel.common.utils.network.TokenRefreshInterceptor) singletonComponentImpl.tokenRefreshInterceptorProvider.get();
                            com.Synovel.common.utils.network.NetworkInterceptor networkInterceptor = (com.Synovel.common.utils.network.NetworkInterceptor) singletonComponentImpl.networkInterceptorProvider.get();
                            okhttp3.ConnectionPool connectionPool = (okhttp3.ConnectionPool) singletonComponentImpl.connectionPoolProvider.get();
                            androidx.appcompat.app.t_2.a(singletonComponentImpl.loggingInterceptorProvider.get());
                            return ServiceModule_ProvideTokenRefreshOkHttpClientFactory.provideTokenRefreshOkHttpClient(tokenRefreshInterceptor,
                                    networkInterceptor, connectionPool, null);
                        }
                    case 22:
                        return new com.Synovel.common.utils.network.TokenRefreshInterceptor();
                    case 23:
                        // Cases 23 and 24 each take the same cached TokenManager, so the
                        // authenticator and the interceptor act on one token state.
                        return new com.Synovel.common.utils.network.TokenAuthenticator((TokenManager) singletonComponentImpl.tokenManagerProvider.get());
                    case 24:
                        return new com.Synovel.common.utils.network.TokenInterceptor((TokenManager) singletonComponentImpl.tokenManagerProvider.get());
                    case 25:
                        // Case 25 is built on the shared DataStoreManager, so the update settings
                        // it reads come from the same store the rest of the app uses.
                        return new UpdateConfigManager((DataStoreManager) singletonComponentImpl.dataStoreManagerProvider.get());
                    case 26:
                        // Case 26: the synovel repository is built the same way as cases 2 and 13.
                        // The third argument is the same cached DAO, so voted comments are shared
                        // across all three repositories.
                        return RepositoryModule_ProvideSynovelRepositoryFactory.provideSynovelRepository((ResourceHelper) singletonComponentImpl.resourceHelperProvider.get(),
                                (SynovelApi) singletonComponentImpl.synovelApiProvider.get(), (VotedCommentDao) singletonComponentImpl.votedCommentDaoProvider.get());
                    case 27:
                        return ServiceModule_ProvideSynovelApiFactory.provideSynovelApi((retrofit2.Retrofit) singletonComponentImpl.retrofitProvider.get());
                    case 28:
                        // Case 28 rebuilds nothing: both of its inputs are cached, and the same
                        // pair also feeds case 5.
                        return ServiceModule_ProvideRetrofitFactory.provideRetrofit((OkHttpClient) singletonComponentImpl.okHttpClientProvider.get(), (ResourceHelper) singletonComponentImpl.resourceHelperProvider.get());
                    case 29:
                        // Case 29: PortfolioRepository depends only on the local DAO, not on any
                        // network client.
                        return RepositoryModule_ProvidePortfolioRepositoryFactory.providePortfolioRepository((PortfolioAssetsDao) singletonComponentImpl.portfolioAssetsDaoProvider.get());
                    case 30:
                        return DatabaseModule_ProvidePortfolioAssetsDaoFactory.providePortfolioAssetsDao((PortfolioAssetsDatabase) singletonComponentImpl.portfolioAssetsDatabaseProvider.get());
                    case 31:
                        return DatabaseModule_ProvidePortfolioAssetsDatabaseFactory.providePortfolioAssetsDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponentImpl.applicationContextModule));
                    case 32:
                        // Case 32 builds AssetViewUseCase on the user repository. Because it is
                        // cached, AssetDetailHomeViewModel instances all reuse it.
                        return new AssetViewUseCase((DovizRepository) singletonComponentImpl.userSynovelRepositoryProvider.get());
                    case 33:
                        // The argument order is the vote use case, the delete-vote use case, then
                        // the repository. Both use cases are fresh objects, but they run only once
                        // per component because this case is cached.
                        return new CommentManager(singletonComponentImpl.voteCommentUseCase(), singletonComponentImpl.deleteCommentVoteUseCase(), (DovizRepository) singletonComponentImpl.userSynovelRepositoryProvider.get());
                    case 34:
                        // Case 34: the socket's first get() also builds the socket client and
                        // SocketManager, unless HomeViewModelV2 already triggered the manager.
                        return ServiceModule_ProvideRealtimeSocketFactory.provideRealtimeSocket((OkHttpClient) singletonComponentImpl.socketOkHttpClientProvider.get(),
                                (com.Synovel.common.socket.SocketManager) singletonComponentImpl.socketManagerProvider.get());
                    case 35:
                        {
                            // The socket client takes only the shared pool. None of the request
                            // interceptors from cases 7, 8, 17, 23 or 24 are added here.
                            okhttp3.ConnectionPool connectionPool = (okhttp3.ConnectionPool) singletonComponentImpl.connectionPoolProvider.get();
                            androidx.appcompat.app.t_2.a(singletonComponentImpl.loggingInterceptorProvider.get());
                            return ServiceModule_ProvideSocketOkHttpClientFactory.provideSocketOkHttpClient(connectionPool, null);
                        }
                    case 36:
                        return new com.Synovel.common.socket.SocketManager();
                    case 37:
                        // Case 37: the AuthSessionUseCase is built on the user repository, the
                        // same one behind every account use case.
                        return new actionusecases.AuthSessionUseCase((DovizRepository) singletonComponentImpl.userSynovelRepositoryProvider.get());
                    case 38:
                        // Case 38 depends only on the local DAO of case 39, which opens the
                        // database of case 40 on first use.
                        return new ConverterAssetRepository((ConverterAssetDao) singletonComponentImpl.converterAssetDaoProvider.get());
                    case 39:
                        return DatabaseModule_ProvideConverterAssetDaoFactory.provideConverterAssetDao((ConverterAssetDatabase) singletonComponentImpl.converterAssetDatabaseProvider.get());
                    case 40:
                        return DatabaseModule_ProvideConverterAssetDatabaseFactory.provideConverterAssetDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponentImpl.applicationContextModule));
                    case 41:
                        // Cases 41 and 43 come from the dispatcher module with no inputs. Caching
                        // makes each dispatcher one shared instance.
                        return DispatcherModule_ProvideIODispatcherFactory.provideIODispatcher();
                    case 42:
                        // Case 42 is built on the user repository, like most write actions in
                        // ViewModelComponentImpl, but here it is cached once per component.
                        return new SendFeedbackUseCase((DovizRepository) singletonComponentImpl.userSynovelRepositoryProvider.get());
                    case 43:
                        return DispatcherModule_ProvideMainDispatcherFactory.provideMainDispatcher();
                    case 44:
                        // Case 44 sits on the recent-search DAO of case 45, which opens the
                        // database of case 46 on its first request.
                        return new RecentSearchRepository((RecentSearchDao) singletonComponentImpl.recentSearchDaoProvider.get());
                    case 45:
                        return DatabaseModule_ProvideRecentSearchDaoFactory.provideRecentSearchDao((RecentSearchDatabase) singletonComponentImpl.recentSearchDatabaseProvider.get());
                    case 46:
                        return DatabaseModule_ProvideRecentSearchDatabaseFactory.provideRecentSearchDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponentImpl.applicationContextModule));
                    default:
                        // Reached only by an id with no case; the id is put into the
                        // AssertionError message.
                        throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Service scope with no bindings of its own. It only keeps the singleton parent, so any
     * service dependency must come from singletonComponentImpl.
     */
    public static final class ServiceComponentImpl extends HiltServiceComponentImpl {
        public final ServiceComponentImpl serviceComponentImpl = this;
        public final SingletonComponentImpl singletonComponentImpl;

        public ServiceComponentImpl(SingletonComponentImpl singletonComponentImplParam,
                                    Service serviceParam) {
            this.singletonComponentImpl = singletonComponentImplParam;
        }
    }

    /**
     * Scope that Hilt keeps across configuration changes of an activity. It holds the retained
     * lifecycle and is passed as parent to every activity component and ViewModel component made
     * under it.
     */
    public static final class ActivityRetainedComponentImpl extends HiltActivityRetainedEntryComponent {
        public Provider activityRetainedLifecycleProvider;
        public final ActivityRetainedComponentImpl activityRetainedComponentImpl = this;
        public final SingletonComponentImpl singletonComponentImpl;

        public ActivityRetainedComponentImpl(SingletonComponentImpl singletonComponentImplParam,
                                             SavedStateHandleHolder savedStateHandleHolderParam) {
            this.singletonComponentImpl = singletonComponentImplParam;
            // initialize only wraps case 0 in a DoubleCheck. The lifecycle is built on the first
            // getActivityRetainedLifecycle call.
            initialize(savedStateHandleHolderParam);
        }

        public final void initialize(SavedStateHandleHolder savedStateHandleHolderParam) {
            // Cached per retained component, so there is one ActivityRetainedLifecycle per
            // retained scope and separate retained components never share one.
            this.activityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, 0));
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            // A new builder per call. Each activity component it makes keeps this retained
            // component as its parent, so activities recreated after a configuration change share
            // it.
            return new ActivityCBuilder(singletonComponentImpl, activityRetainedComponentImpl);
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            // Returns the cached lifecycle; the first call creates it through case 0.
            return (ActivityRetainedLifecycle) activityRetainedLifecycleProvider.get();
        }

        /**
         * Same switch pattern as the singleton provider but with a single case. Any id other than
         * 0 throws AssertionError.
         */
        public static final class SwitchingProvider implements Provider {
            public final SingletonComponentImpl singletonComponentImpl;
            public final ActivityRetainedComponentImpl activityRetainedComponentImpl;
            public final int id;

            public SwitchingProvider(SingletonComponentImpl singletonComponentImpl,
                                     ActivityRetainedComponentImpl activityRetainedComponentImpl, int id) {
                this.singletonComponentImpl = singletonComponentImpl;
                this.activityRetainedComponentImpl = activityRetainedComponentImpl;
                this.id = id;
            }

            @Override
            public Object get() {
                switch (id) {
                    case 0: return ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

                    default: throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Made by ViewModelCBuilder each time a ViewModel is requested, and carries that ViewModel's
     * SavedStateHandle. Its 39 provider fields are plain SwitchingProviders without DoubleCheck,
     * so every get() builds a new ViewModel. Keeping one instance per owner is left to the
     * ViewModel store. Singletons still come from singletonComponentImpl, so only use cases and
     * the ViewModel itself are new.
     */
    public static final class ViewModelComponentImpl extends HiltViewModelComponentImpl {
        public Provider torviMexDetailViewModelProvider;
        public Provider newsAnalyzesDetailParentViewModelProvider;
        public Provider newsAnalyzesViewModelProvider;
        public Provider notificationHistoryViewModelProvider;
        public Provider notificationSettingsViewModelProvider;
        public Provider paywallViewModelProvider;
        public Provider relatedAssetDetailViewModelProvider;
        public Provider relatedAssetsViewModelProvider;
        public Provider relatedNewsViewModelProvider;
        public Provider reportCommentViewModelProvider;
        public Provider searchViewModelV2Provider;
        public Provider setAlarmViewModelProvider;
        public Provider walletAnalyzesViewModelProvider;
        public Provider walletOperationHistoryViewModelProvider;
        public Provider walletOperationsViewModelProvider;
        public Provider walletStatusViewModelProvider;
        public Provider walletViewModelProvider;
        public Provider alarmViewModelProvider;
        public Provider assetDetailArchiveViewModelProvider;
        public Provider assetDetailHomeViewModelProvider;
        public Provider assetDetailWalletViewModelProvider;
        public Provider authenticationViewModelProvider;
        public Provider calculationsViewModelProvider;
        public Provider commentsViewModelProvider;
        public Provider converterViewModelProvider;
        public Provider creditDetailViewModelProvider;
        public Provider dividendSplitsViewModelProvider;
        public Provider garraDexViewModelProvider;
        public Provider feedbackViewModelProvider;
        public Provider fuelViewModelProvider;
        public Provider gainerLoserViewModelProvider;
        public Provider homeSettingsViewModelProvider;
        public Provider homeViewModelV2Provider;
        public Provider inAppSurveyViewModelProvider;
        public Provider initialViewModelProvider;
        public Provider ipoDetailViewModelProvider;
        public Provider ipoListViewModelProvider;
        public Provider marketSettingsViewModelProvider;
        public Provider marketViewModelProvider;
        public final ViewModelComponentImpl viewModelComponentImpl = this;
        public final SingletonComponentImpl singletonComponentImpl;
        public final ActivityRetainedComponentImpl activityRetainedComponentImpl;
        /**
         * The single handle used by cases 1, 2, 3, 8, 18, 23, 30, 32, 33 and 36. Every ViewModel
         * made from one component instance would receive the same handle.
         */
        public final SavedStateHandle savedStateHandle;

        public ViewModelComponentImpl(SingletonComponentImpl singletonComponentImplParam,
                                      ActivityRetainedComponentImpl activityRetainedComponentImplParam, SavedStateHandle savedStateHandleParam,
                                      ViewModelLifecycle viewModelLifecycleParam) {
            // Parents and handle are stored before the initialize calls, so the providers created
            // there can reach them through viewModelComponentImpl.
            this.singletonComponentImpl = singletonComponentImplParam;
            this.activityRetainedComponentImpl = activityRetainedComponentImplParam;
            this.savedStateHandle = savedStateHandleParam;
            initialize(savedStateHandleParam, viewModelLifecycleParam);
            initialize2(savedStateHandleParam, viewModelLifecycleParam);
        }

        /**
         * From here on, every use case method returns a new instance on each call. Read-only
         * fetches use synovelRepositoryProvider. Account and write actions use
         * userSynovelRepositoryProvider, whose client carries the token handling.
         */
        public usecases.FetchHomeDataUseCase fetchHomeDataUseCase() {
            // Only case 15, HomeViewModelV2, calls this, and it gets a new instance over the
            // cached synovel repository.
            return new usecases.FetchHomeDataUseCase((DovizRepository) singletonComponentImpl.synovelRepositoryProvider.get());
        }

        public UpdateEmailUseCase updateEmailUseCase() {
            // Used only by case 4, as one of the fourteen fresh use cases handed to
            // AuthenticationViewModel.
            return new UpdateEmailUseCase((DovizRepository) singletonComponentImpl.userSynovelRepositoryProvider.get());
        }

        public usecases.FetchReportOptionsUseCase fetchReportOptionsUseCase() {
            // Read by case 31 together with reportCommentUseCase. The two use cases sit on
            // different repositories: this one on synovel, the report on user.
            return new usecases.FetchReportOptionsUseCase((DovizRepository) singletonComponentImpl.synovelRepositoryProvider.get());
        }

        public preferenceusecases.UpdateUserAgreementUseCase updateUserAgreementUseCase() {
            // Case 4 is its only caller. It runs on the user repository like the other profile
            // writes.
            return new preferenceusecases.UpdateUserAgreementUseCase((DovizRepository) singletonComponentImpl.userSynovelRepositoryProvider.get());
        }

        public usecases.FetchCommentRepliesUseCase fetchCommentRepliesUseCase() {
            // Called only by case 6. Replies are loaded through the synovel repository, while the
            // CommentManager it sits next to uses the user one.
            return new usecases.FetchCommentRepliesUseCase((DovizRepository) singletonComponentImpl.synovelRepositoryProvider.get());
        }

        public UpdatePasswordViaCodeUseCase updatePasswordViaCodeUseCase() {
            return new UpdatePasswordViaCodeUseCase((DovizRepository) singletonComponentImpl.userSynovelRepositoryProvider.get());
        }

        public usecases.FetchCommentsUseCase fetchCommentsUseCase() {
            // Cases 2, 6 and 22 each call this. Each gets its own instance, so those ViewModels
            // share only the cached synovel repository beneath.
            return new usecases.FetchCommentsUseCase((DovizRepository) singletonComponentImpl.synovelRepositoryProvider.get());
        }

        public preferenceusecases.UpdateUserProfileUseCase updateUserProfileUseCase() {
            return new preferenceusecases.UpdateUserProfileUseCase((DovizRepository) singletonComponentImpl.userSynovelRepositoryProvider.get());
        }

        public usecases.FetchCreditDetailUseCase fetchCreditDetailUseCase() {
            // Used only by case 8, whose ViewModel also reads the SavedStateHandle.
            return new usecases.FetchCreditDetailUseCase((DovizRepository) singletonComponentImpl.synovelRepositoryProvider.get());
        }

        public preferenceusecases.UpdateWalletUseCase updateWalletUseCase() {
            // Case 38 pairs this with the create and delete wallet use cases, all three over the
            // user repository.
            return new preferenceusecases.UpdateWalletUseCase((DovizRepository) singletonComponentImpl.userSynovelRepositoryProvider.get());
        }

        public usecases.FetchCalculationOptionsUseCase fetchCalculationOptionsUseCase() {
            // All seven calculation use cases handed to case 5 use the synovel repository, this
            // one included.
            return new usecases.FetchCalculationOptionsUseCase((DovizRepository) singletonComponentImpl.synovelRepositoryProvider.get());
        }

        public VerifyPurchaseUseCase verifyPurchaseUseCase() {
            // Case 27 pairs this with the shared DataStoreManager; the purchase check goes through
            // the user repository.
            return new VerifyPurchaseUseCase((DovizRepository) singletonComponentImpl.userSynovelRepositoryProvider.get());
        }

        public usecases.FetchCalculationParametersUseCase fetchCalculationParametersUseCase() {
            return new usecases.FetchCalculationParametersUseCase((DovizRepository) singletonComponentImpl.synovelRepositoryProvider.get());
        }

        public VerifyUserUseCase verifyUserUseCase() {
            return new VerifyUserUseCase((DovizRepository) singletonComponentImpl.userSynovelRepositoryProvider.get());
        }

        public usecases.FetchDividendsUseCase fetchDividendsUseCase() {
            // Called by cases 9 and 15, each time as a new instance over the synovel repository.
            return new usecases.FetchDividendsUseCase((DovizRepository) singletonComponentImpl.synovelRepositoryProvider.get());
        }

        public usecases.FetchGarraDexUseCase fetchGarraDexUseCase() {
            // Only case 10 calls this, passing it second, after the filters use case.
            return new usecases.FetchGarraDexUseCase((DovizRepository) singletonComponentImpl.synovelRepositoryProvider.get());
        }

        public usecases.FetchHomeWidgetsUseCase fetchHomeWidgetsUseCase() {
            return new usecases.FetchHomeWidgetsUseCase((DovizRepository) singletonComponentImpl.synovelRepositoryProvider.get());
        }

        public FetchEconomicCalendarFiltersUseCase fetchGarraDexFiltersUseCase() {
            // The method name and the class it returns differ. Case 10 receives this object as its
            // first argument.
            return new FetchEconomicCalendarFiltersUseCase((DovizRepository) singletonComponentImpl.synovelRepositoryProvider.get());
        }

        public usecases.FetchFuelPricesUseCase fetchFuelPricesUseCase() {
            return new usecases.FetchFuelPricesUseCase((DovizRepository) singletonComponentImpl.synovelRepositoryProvider.get());
        }

        public usecases.FetchIpoDetailUseCase fetchIpoDetailUseCase() {
            return new usecases.FetchIpoDetailUseCase((DovizRepository) singletonComponentImpl.synovelRepositoryProvider.get());
        }

        public usecases.FetchIpoListUseCase fetchIpoListUseCase() {
            // Shared by cases 15 and 19, each getting a new instance.
            return new usecases.FetchIpoListUseCase((DovizRepository) singletonComponentImpl.synovelRepositoryProvider.get());
        }

        public usecases.FetchCalculationResultsUseCase fetchCalculationResultsUseCase() {
            return new usecases.FetchCalculationResultsUseCase((DovizRepository) singletonComponentImpl.synovelRepositoryProvider.get());
        }

        public usecases.FetchTorviMexDetailUseCase fetchTorviMexDetailUseCase() {
            return new usecases.FetchTorviMexDetailUseCase((DovizRepository) singletonComponentImpl.synovelRepositoryProvider.get());
        }

        public usecases.FetchAnalyzesUseCase fetchAnalyzesUseCase() {
            return new usecases.FetchAnalyzesUseCase((DovizRepository) singletonComponentImpl.synovelRepositoryProvider.get());
        }

        public usecases.FetchNewsCategoriesUseCase fetchNewsCategoriesUseCase() {
            return new usecases.FetchNewsCategoriesUseCase((DovizRepository) singletonComponentImpl.synovelRepositoryProvider.get());
        }

        public usecases.FetchNewsUseCase fetchNewsUseCase() {
            return new usecases.FetchNewsUseCase((DovizRepository) singletonComponentImpl.synovelRepositoryProvider.get());
        }

        public usecases.FetchNotificationSettingsUseCase fetchNotificationSettingsUseCase() {
            // Unlike the other use cases it also receives the application Context, looked up from
            // the singleton's module on every call. Its data goes through the user repository.
            // Case 26 is the caller.
            return new usecases.FetchNotificationSettingsUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponentImpl.applicationContextModule),
                    (DovizRepository) singletonComponentImpl.userSynovelRepositoryProvider.get());
        }

        public FetchNotificationsUseCase fetchNotificationsUseCase() {
            // Case 25 pairs this with DataStoreManager. The notification list is read through the
            // synovel repository.
            return new FetchNotificationsUseCase((DovizRepository) singletonComponentImpl.synovelRepositoryProvider.get());
        }

        public FetchMarketCategoriesUseCase fetchMarketCategoriesUseCase() {
            // Called by cases 21 and 32, each as a new instance.
            return new FetchMarketCategoriesUseCase((DovizRepository) singletonComponentImpl.synovelRepositoryProvider.get());
        }

        public FetchSplitsUseCase fetchSplitsUseCase() {
            return new FetchSplitsUseCase((DovizRepository) singletonComponentImpl.synovelRepositoryProvider.get());
        }

        public FetchMarketSummaryUseCase fetchMarketSummaryUseCase() {
            return new FetchMarketSummaryUseCase((DovizRepository) singletonComponentImpl.synovelRepositoryProvider.get());
        }

        public FetchHomeHighlightsUseCase fetchHomeHighlightsUseCase() {
            return new FetchHomeHighlightsUseCase((DovizRepository) singletonComponentImpl.synovelRepositoryProvider.get());
        }

        public usecases.FetchUserProfileUseCase fetchUserProfileUseCase() {
            // Built on the user repository although it only fetches. Cases 4 and 17 use it.
            return new usecases.FetchUserProfileUseCase((DovizRepository) singletonComponentImpl.userSynovelRepositoryProvider.get());
        }

        public FetchWalletArchiveUseCase fetchWalletArchiveUseCase() {
            // Wallet reads, this one included, use the user repository. Case 34 pairs it with
            // fetchWalletDetailUseCase.
            return new FetchWalletArchiveUseCase((DovizRepository) singletonComponentImpl.userSynovelRepositoryProvider.get());
        }

        public actionusecases.AddPortfolioAssetUseCase addPortfolioAssetUseCase() {
            // Its only caller is toggleFavoriteUseCase, so it reaches ViewModels only inside a
            // toggle use case.
            return new actionusecases.AddPortfolioAssetUseCase((DovizRepository) singletonComponentImpl.userSynovelRepositoryProvider.get());
        }

        public FetchWalletDetailUseCase fetchWalletDetailUseCase() {
            return new FetchWalletDetailUseCase((DovizRepository) singletonComponentImpl.userSynovelRepositoryProvider.get());
        }

        public actionusecases.AddWalletOperationUseCase addWalletOperationUseCase() {
            // Case 36 is the only caller, next to fetchAssetDetailUseCase and
            // fetchAssetHistoryUseCase.
            return new actionusecases.AddWalletOperationUseCase((DovizRepository) singletonComponentImpl.userSynovelRepositoryProvider.get());
        }

        public FetchWalletOperationFilterOptionsUseCase fetchWalletOperationFilterOptionsUseCase() {
            return new FetchWalletOperationFilterOptionsUseCase((DovizRepository) singletonComponentImpl.userSynovelRepositoryProvider.get());
        }

        public homeusecases.UpdateHomeSettingsUseCase updateHomeSettingsUseCase() {
            // Case 14 uses this together with deletePortfolioAssetUseCase and the cached
            // PortfolioRepository.
            return new homeusecases.UpdateHomeSettingsUseCase((DovizRepository) singletonComponentImpl.userSynovelRepositoryProvider.get());
        }

        public FetchWalletOperationHistoryUseCase fetchWalletOperationHistoryUseCase() {
            // Case 35 pairs this with deleteWalletOperationUseCase and the filter options use
            // case, all over the user repository.
            return new FetchWalletOperationHistoryUseCase((DovizRepository) singletonComponentImpl.userSynovelRepositoryProvider.get());
        }

        public actionusecases.PostCommentUseCase postCommentUseCase() {
            // Called by cases 2, 6 and 22, the three ViewModels that post comments.
            return new actionusecases.PostCommentUseCase((DovizRepository) singletonComponentImpl.userSynovelRepositoryProvider.get());
        }

        public FetchAssetWalletsUseCase fetchAssetWalletsUseCase() {
            return new FetchAssetWalletsUseCase((DovizRepository) singletonComponentImpl.userSynovelRepositoryProvider.get());
        }

        public actionusecases.CreateWalletUseCase createWalletUseCase() {
            return new actionusecases.CreateWalletUseCase((DovizRepository) singletonComponentImpl.userSynovelRepositoryProvider.get());
        }

        public FetchWalletsUseCase fetchWalletsUseCase() {
            // Cases 15 and 38 each call this for a new instance over the user repository.
            return new FetchWalletsUseCase((DovizRepository) singletonComponentImpl.userSynovelRepositoryProvider.get());
        }

        public actionusecases.SubmitCalculationUseCase submitCalculationUseCase() {
            // Although it submits data, this use case uses synovelRepositoryProvider, the same
            // repository as the calculation fetches of case 5.
            return new actionusecases.SubmitCalculationUseCase((DovizRepository) singletonComponentImpl.synovelRepositoryProvider.get());
        }

        /**
         * Maps each ViewModel's class-name key to its provider: 39 entries, one per provider
         * field. The keys come from each ViewModel's holder constant. A ViewModel the factory
         * expects but missing here would have no provider to build it.
         */
        public ImmutableMap hiltViewModelProviderMap() {
            // The expected size of 39 matches the 39 put calls below. Adding a ViewModel means
            // adding a put, a provider field and a switch case together.
            ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(39);
            builder.put(com.Synovel.presentation.alarm.AlarmViewModelBindsKey.className, alarmViewModelProvider);
            builder.put(com.Synovel.presentation.asset_detail.archive.AssetDetailArchiveViewModelBindsKey.className, assetDetailArchiveViewModelProvider);
            builder.put(AssetDetailHomeViewModelNames.className, assetDetailHomeViewModelProvider);
            builder.put(com.Synovel.presentation.asset_detail.wallet.AssetDetailWalletViewModelBindsKey.className, assetDetailWalletViewModelProvider);
            builder.put(AuthenticationViewModelNames.className, authenticationViewModelProvider);
            builder.put(com.Synovel.presentation.calculations.CalculationsViewModelBindsKey.className, calculationsViewModelProvider);
            builder.put(CommentsViewModelRef.className, commentsViewModelProvider);
            builder.put(com.Synovel.presentation.converter.ConverterViewModelBindsKey.className, converterViewModelProvider);
            builder.put(com.Synovel.presentation.credit_detail.CreditDetailViewModelBindsKey.className, creditDetailViewModelProvider);
            builder.put(com.Synovel.presentation.dividends_capital_gains.DividendSplitsViewModelBindsKey.className, dividendSplitsViewModelProvider);
            builder.put(com.Synovel.presentation.economic_calendar.GarraDexViewModelBindsKey.className, garraDexViewModelProvider);
            builder.put(com.Synovel.presentation.feedback.FeedbackViewModelBindsKey.className, feedbackViewModelProvider);
            builder.put(com.Synovel.presentation.liquid.FuelViewModelBindsKey.className, fuelViewModelProvider);
            builder.put(com.Synovel.presentation.gainer_looser.GainerLoserViewModelBindsKey.className, gainerLoserViewModelProvider);
            builder.put(com.Synovel.presentation.home_v2.settings.HomeSettingsViewModelBindsKey.className, homeSettingsViewModelProvider);
            builder.put(HomeViewModelV2Name.className, homeViewModelV2Provider);
            builder.put(com.Synovel.presentation.in_app_survey.InAppSurveyViewModelBindsKey.className, inAppSurveyViewModelProvider);
            builder.put(com.Synovel.presentation.initial.InitialViewModelBindsKey.className, initialViewModelProvider);
            builder.put(com.Synovel.presentation.ipo.detail.IpoDetailViewModelBindsKey.className, ipoDetailViewModelProvider);
            builder.put(com.Synovel.presentation.ipo.list.IpoListViewModelBindsKey.className, ipoListViewModelProvider);
            builder.put(com.Synovel.presentation.market.settings.MarketSettingsViewModelBindsKey.className, marketSettingsViewModelProvider);
            builder.put(com.Synovel.presentation.market.MarketViewModelBindsKey.className, marketViewModelProvider);
            builder.put(TorviMexDetailViewModelKeys.className, torviMexDetailViewModelProvider);
            builder.put(com.Synovel.presentation.news_analysis_detail.parent.NewsAnalyzesDetailParentViewModelBindsKey.className, newsAnalyzesDetailParentViewModelProvider);
            builder.put(com.Synovel.presentation.news.NewsAnalyzesViewModelBindsKey.className, newsAnalyzesViewModelProvider);
            builder.put(com.Synovel.presentation.notification_history.NotificationHistoryViewModelBindsKey.className, notificationHistoryViewModelProvider);
            builder.put(com.Synovel.presentation.notification_settings.NotificationSettingsViewModelBindsKey.className, notificationSettingsViewModelProvider);
            builder.put(com.Synovel.presentation.paywall.PaywallViewModelBindsKey.className, paywallViewModelProvider);
            builder.put(com.Synovel.presentation.related_asset_detail.RelatedAssetDetailViewModelBindsKey.className, relatedAssetDetailViewModelProvider);
            builder.put(com.Synovel.presentation.asset_detail.related_asset.RelatedAssetsViewModelBindsKey.className, relatedAssetsViewModelProvider);
            builder.put(com.Synovel.presentation.asset_detail.news.RelatedNewsViewModelBindsKey.className, relatedNewsViewModelProvider);
            builder.put(com.Synovel.presentation.comments.bottomsheet.ReportCommentViewModelBindsKey.className, reportCommentViewModelProvider);
            builder.put(SearchViewModelNameHolder.className, searchViewModelV2Provider);
            builder.put(com.Synovel.presentation.set_alarm.SetAlarmViewModelBindsKey.className, setAlarmViewModelProvider);
            builder.put(com.Synovel.presentation.wallet.detail.analyzes.WalletAnalyzesViewModelBindsKey.className, walletAnalyzesViewModelProvider);
            builder.put(WalletOperationHistoryViewModelClassName.className, walletOperationHistoryViewModelProvider);
            builder.put(com.Synovel.presentation.wallet.operations.WalletOperationsViewModelBindsKey.className, walletOperationsViewModelProvider);
            builder.put(com.Synovel.presentation.wallet.detail.status.WalletStatusViewModelBindsKey.className, walletStatusViewModelProvider);
            builder.put(com.Synovel.presentation.wallet.wallets.WalletViewModelBindsKey.className, walletViewModelProvider);
            return builder.a();
        }

        @Override
        public Map getHiltViewModelAssistedMap() {
            return ImmutableMap.of();
        }

        @Override
        public Map getHiltViewModelMap() {
            return LazyClassKeyMap.of(hiltViewModelProviderMap());
        }

        public actionusecases.SubmitCalculationDetailUseCase submitCalculationDetailUseCase() {
            // One of three calculation submissions handed to case 5, all over the synovel
            // repository.
            return new actionusecases.SubmitCalculationDetailUseCase((DovizRepository) singletonComponentImpl.synovelRepositoryProvider.get());
        }

        /**
         * Assigns providers for ids 0 to 24 without DoubleCheck, so each get() on these fields
         * builds a new ViewModel. All providers capture viewModelComponentImpl, so they see this
         * component's SavedStateHandle.
         */
        public final void initialize(SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycleParam) {
            alarmViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 0);
            assetDetailArchiveViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 1);
            assetDetailHomeViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 2);
            assetDetailWalletViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 3);
            authenticationViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 4);
            calculationsViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 5);
            commentsViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 6);
            converterViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 7);
            creditDetailViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 8);
            dividendSplitsViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 9);
            garraDexViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 10);
            feedbackViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 11);
            fuelViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 12);
            gainerLoserViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 13);
            homeSettingsViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 14);
            homeViewModelV2Provider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 15);
            inAppSurveyViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 16);
            initialViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 17);
            ipoDetailViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 18);
            ipoListViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 19);
            marketSettingsViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 20);
            marketViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 21);
            torviMexDetailViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 22);
            newsAnalyzesDetailParentViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 23);
            newsAnalyzesViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 24);
        }

        public actionusecases.SubmitCalculationScheduleUseCase submitCalculationScheduleUseCase() {
            // The third calculation submission for case 5, again over the synovel repository.
            return new actionusecases.SubmitCalculationScheduleUseCase((DovizRepository) singletonComponentImpl.synovelRepositoryProvider.get());
        }

        /**
         * Assigns the remaining ids, 25 to 38, in the same uncached way. Together with initialize
         * this covers all 39 ViewModel cases.
         */
        public final void initialize2(SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycleParam) {
            notificationHistoryViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 25);
            notificationSettingsViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 26);
            paywallViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 27);
            relatedAssetDetailViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 28);
            relatedAssetsViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 29);
            relatedNewsViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 30);
            reportCommentViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 31);
            searchViewModelV2Provider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 32);
            setAlarmViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 33);
            walletAnalyzesViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 34);
            walletOperationHistoryViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 35);
            walletOperationsViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 36);
            walletStatusViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 37);
            walletViewModelProvider = new SwitchingProvider(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 38);
        }

        public actionusecases.RegisterDeviceUseCase registerDeviceUseCase() {
            // Case 17 is the only caller, next to updateDeviceTokenUseCase.
            return new actionusecases.RegisterDeviceUseCase((DovizRepository) singletonComponentImpl.userSynovelRepositoryProvider.get());
        }

        public actionusecases.RegisterUseCase registerUseCase() {
            // Used by case 4 alongside loginUseCase and loginWithSocialUseCase, all over the user
            // repository.
            return new actionusecases.RegisterUseCase((DovizRepository) singletonComponentImpl.userSynovelRepositoryProvider.get());
        }

        public com.Synovel.domain.use_case.remote.delete.DeleteAlarmUseCase deleteAlarmUseCase() {
            // Shared by cases 0 and 33, each getting its own instance.
            return new com.Synovel.domain.use_case.remote.delete.DeleteAlarmUseCase((DovizRepository) singletonComponentImpl.userSynovelRepositoryProvider.get());
        }

        public actionusecases.LoginWithSocialUseCase loginWithSocialUseCase() {
            return new actionusecases.LoginWithSocialUseCase((DovizRepository) singletonComponentImpl.userSynovelRepositoryProvider.get());
        }

        public com.Synovel.domain.use_case.remote.delete.DeleteCommentUseCase deleteCommentUseCase() {
            return new com.Synovel.domain.use_case.remote.delete.DeleteCommentUseCase((DovizRepository) singletonComponentImpl.userSynovelRepositoryProvider.get());
        }

        public accountusecases.AddArticleReactionUseCase addArticleReactionUseCase() {
            return new accountusecases.AddArticleReactionUseCase((DovizRepository) singletonComponentImpl.userSynovelRepositoryProvider.get());
        }

        public com.Synovel.domain.use_case.remote.delete.DeleteSessionUseCase deleteSessionUseCase() {
            // Only case 4 uses this. It deletes through the user repository, whose client shares
            // the TokenManager that AuthenticationViewModel also receives.
            return new com.Synovel.domain.use_case.remote.delete.DeleteSessionUseCase((DovizRepository) singletonComponentImpl.userSynovelRepositoryProvider.get());
        }

        public accountusecases.FetchUserInfoUseCase fetchUserInfoUseCase() {
            // Called by cases 4 and 17.
            return new accountusecases.FetchUserInfoUseCase((DovizRepository) singletonComponentImpl.userSynovelRepositoryProvider.get());
        }

        public DeletePortfolioAssetUseCase deletePortfolioAssetUseCase() {
            // Takes both the remote user repository and the cached local PortfolioRepository, so a
            // removal can reach both stores. Case 14 and toggleFavoriteUseCase call it.
            return new DeletePortfolioAssetUseCase((DovizRepository) singletonComponentImpl.userSynovelRepositoryProvider.get(), (PortfolioRepository) singletonComponentImpl.portfolioRepositoryProvider.get());
        }

        public actionusecases.LoginUseCase loginUseCase() {
            // Used only by case 4.
            return new actionusecases.LoginUseCase((DovizRepository) singletonComponentImpl.userSynovelRepositoryProvider.get());
        }

        public com.Synovel.domain.use_case.remote.delete.DeleteAssetAlarmUseCase deleteAssetAlarmUseCase() {
            // Only case 2 uses this, next to createAlarmUseCase.
            return new com.Synovel.domain.use_case.remote.delete.DeleteAssetAlarmUseCase((DovizRepository) singletonComponentImpl.userSynovelRepositoryProvider.get());
        }

        public com.Synovel.domain.use_case.remote.delete.DeleteArticleReactionUseCase deleteArticleReactionUseCase() {
            return new com.Synovel.domain.use_case.remote.delete.DeleteArticleReactionUseCase((DovizRepository) singletonComponentImpl.userSynovelRepositoryProvider.get());
        }

        public com.Synovel.domain.use_case.remote.delete.DeleteAccountUseCase deleteAccountUseCase() {
            // Used only by case 4, over the user repository.
            return new com.Synovel.domain.use_case.remote.delete.DeleteAccountUseCase((DovizRepository) singletonComponentImpl.userSynovelRepositoryProvider.get());
        }

        public actionusecases.ReportCommentUseCase reportCommentUseCase() {
            // Case 31 pairs this with fetchReportOptionsUseCase.
            return new actionusecases.ReportCommentUseCase((DovizRepository) singletonComponentImpl.userSynovelRepositoryProvider.get());
        }

        public com.Synovel.domain.use_case.remote.delete.DeleteWalletOperationUseCase deleteWalletOperationUseCase() {
            // Used only by case 35.
            return new com.Synovel.domain.use_case.remote.delete.DeleteWalletOperationUseCase((DovizRepository) singletonComponentImpl.userSynovelRepositoryProvider.get());
        }

        public actionusecases.SendVerificationCodeUseCase sendVerificationCodeUseCase() {
            return new actionusecases.SendVerificationCodeUseCase((DovizRepository) singletonComponentImpl.userSynovelRepositoryProvider.get());
        }

        public com.Synovel.domain.use_case.remote.delete.DeleteWalletUseCase deleteWalletUseCase() {
            return new com.Synovel.domain.use_case.remote.delete.DeleteWalletUseCase((DovizRepository) singletonComponentImpl.userSynovelRepositoryProvider.get());
        }

        public actionusecases.SendPasswordResetCodeUseCase sendPasswordResetCodeUseCase() {
            return new actionusecases.SendPasswordResetCodeUseCase((DovizRepository) singletonComponentImpl.userSynovelRepositoryProvider.get());
        }

        public actionusecases.UpdateNotificationSettingUseCase updateNotificationSettingUseCase() {
            // One of four notification update use cases given to case 26, all over the user
            // repository.
            return new actionusecases.UpdateNotificationSettingUseCase((DovizRepository) singletonComponentImpl.userSynovelRepositoryProvider.get());
        }

        public actionusecases.CreateAlarmUseCase createAlarmUseCase() {
            // Called by cases 2 and 33.
            return new actionusecases.CreateAlarmUseCase((DovizRepository) singletonComponentImpl.userSynovelRepositoryProvider.get());
        }

        public actionusecases.UpdateNotificationTopicUseCase updateNotificationTopicUseCase() {
            return new actionusecases.UpdateNotificationTopicUseCase((DovizRepository) singletonComponentImpl.userSynovelRepositoryProvider.get());
        }

        public actionusecases.SubmitSurveyUseCase submitSurveyUseCase() {
            // The single use case behind case 16.
            return new actionusecases.SubmitSurveyUseCase((DovizRepository) singletonComponentImpl.userSynovelRepositoryProvider.get());
        }

        public usecases.FetchAlarmsUseCase fetchAlarmsUseCase() {
            // Case 0 is the only caller, alongside the delete and update alarm use cases.
            return new usecases.FetchAlarmsUseCase((DovizRepository) singletonComponentImpl.userSynovelRepositoryProvider.get());
        }

        public ToggleFavoriteUseCase toggleFavoriteUseCase() {
            // Each call makes a new add use case and a new delete use case, the latter over both
            // repositories. It passes the cached PortfolioRepository, so the toggle and its
            // ViewModel share one local store. Cases 2 and 32 call it, and also take the
            // PortfolioRepository directly.
            return new ToggleFavoriteUseCase((PortfolioRepository) singletonComponentImpl.portfolioRepositoryProvider.get(), addPortfolioAssetUseCase(), deletePortfolioAssetUseCase());
        }

        public assetusecases.FetchAssetHistoryUseCase fetchAssetHistoryUseCase() {
            // Used by cases 1, 2, 12 and 36. Each call gives a new instance over the synovel
            // repository.
            return new assetusecases.FetchAssetHistoryUseCase((DovizRepository) singletonComponentImpl.synovelRepositoryProvider.get());
        }

        public preferenceusecases.UpdateNotificationPreferencesUseCase updateNotificationPreferencesUseCase() {
            return new preferenceusecases.UpdateNotificationPreferencesUseCase((DovizRepository) singletonComponentImpl.userSynovelRepositoryProvider.get());
        }

        public usecases.FetchMarketAssetsUseCase fetchMarketAssetsUseCase() {
            // Case 21 is the only caller.
            return new usecases.FetchMarketAssetsUseCase((DovizRepository) singletonComponentImpl.synovelRepositoryProvider.get());
        }

        public accountusecases.UpdateAlarmUseCase updateAlarmUseCase() {
            // Shared by cases 0 and 33.
            return new accountusecases.UpdateAlarmUseCase((DovizRepository) singletonComponentImpl.userSynovelRepositoryProvider.get());
        }

        public usecases.FetchAssetDetailUseCase fetchAssetDetailUseCase() {
            // Called by cases 2, 33 and 36.
            return new usecases.FetchAssetDetailUseCase((DovizRepository) singletonComponentImpl.synovelRepositoryProvider.get());
        }

        public accountusecases.UpdateCommentUseCase updateCommentUseCase() {
            // Called by cases 2, 6 and 22, next to postCommentUseCase and deleteCommentUseCase.
            return new accountusecases.UpdateCommentUseCase((DovizRepository) singletonComponentImpl.userSynovelRepositoryProvider.get());
        }

        public usecases.FetchAssetsUseCase fetchAssetsUseCase() {
            // The most widely used fetch: cases 7, 13, 21, 28, 29 and 32 each call it.
            return new usecases.FetchAssetsUseCase((DovizRepository) singletonComponentImpl.synovelRepositoryProvider.get());
        }

        public preferenceusecases.UpdateNotificationStatusUseCase updateNotificationStatusUseCase() {
            return new preferenceusecases.UpdateNotificationStatusUseCase((DovizRepository) singletonComponentImpl.userSynovelRepositoryProvider.get());
        }

        public usecases.FetchCalculationAssetsUseCase fetchCalculationAssetsUseCase() {
            // Part of the seven calculation use cases of case 5.
            return new usecases.FetchCalculationAssetsUseCase((DovizRepository) singletonComponentImpl.synovelRepositoryProvider.get());
        }

        public accountusecases.UpdateDeviceTokenUseCase updateDeviceTokenUseCase() {
            // Case 17 is the only caller.
            return new accountusecases.UpdateDeviceTokenUseCase((DovizRepository) singletonComponentImpl.userSynovelRepositoryProvider.get());
        }

        /**
         * The id selects the ViewModel to construct. Arguments must follow each ViewModel
         * constructor's order exactly. Where two parameters share a type, as the two
         * CoroutineDispatcher arguments do, swapping them still compiles but changes which
         * dispatcher each role gets.
         */
        public static final class SwitchingProvider implements Provider {
            public final SingletonComponentImpl singletonComponentImpl;
            public final ActivityRetainedComponentImpl activityRetainedComponentImpl;
            public final ViewModelComponentImpl viewModelComponentImpl;
            public final int id;

            public SwitchingProvider(SingletonComponentImpl singletonComponentImpl,
                                     ActivityRetainedComponentImpl activityRetainedComponentImpl,
                                     ViewModelComponentImpl viewModelComponentImpl, int id) {
                this.singletonComponentImpl = singletonComponentImpl;
                this.activityRetainedComponentImpl = activityRetainedComponentImpl;
                this.viewModelComponentImpl = viewModelComponentImpl;
                this.id = id;
            }

            @Override
            public Object get() {
                // An id outside 0 to 38 reaches default and throws AssertionError.
                int id = this.id;
                switch (id) {
                    case 0:
                        // Case 0: ResourceHelper is a shared singleton; the three alarm use cases
                        // are new for this ViewModel.
                        return new AlarmViewModel((ResourceHelper) singletonComponentImpl.resourceHelperProvider.get(), viewModelComponentImpl.fetchAlarmsUseCase(),
                                viewModelComponentImpl.deleteAlarmUseCase(), viewModelComponentImpl.updateAlarmUseCase());
                    case 1:
                        // Case 1: the handle comes first, then a fresh asset history use case.
                        return new AssetDetailArchiveViewModel(viewModelComponentImpl.savedStateHandle, viewModelComponentImpl.fetchAssetHistoryUseCase());
                    case 2:
                        // Case 2 needs fifteen arguments: the handle, five cached singletons
                        // (DataStoreManager, PortfolioRepository, AssetViewUseCase,
                        // CommentManager, RealtimeSocket) and nine fresh use cases. The first such
                        // ViewModel can trigger building the socket and every remote repository
                        // stack.
                        return new AssetDetailHomeViewModel(viewModelComponentImpl.savedStateHandle, (DataStoreManager) singletonComponentImpl.dataStoreManagerProvider.get(),
                                viewModelComponentImpl.fetchAssetDetailUseCase(), viewModelComponentImpl.fetchAssetHistoryUseCase(),
                                viewModelComponentImpl.createAlarmUseCase(), (PortfolioRepository) singletonComponentImpl.portfolioRepositoryProvider.get(),
                                viewModelComponentImpl.toggleFavoriteUseCase(), (AssetViewUseCase) singletonComponentImpl.assetViewUseCaseProvider.get(),
                                viewModelComponentImpl.deleteAssetAlarmUseCase(), (CommentManager) singletonComponentImpl.commentManagerProvider.get(),
                                viewModelComponentImpl.fetchCommentsUseCase(), viewModelComponentImpl.postCommentUseCase(),
                                viewModelComponentImpl.updateCommentUseCase(), viewModelComponentImpl.deleteCommentUseCase(),
                                (RealtimeSocket) singletonComponentImpl.realtimeSocketProvider.get());
                    case 3:
                        return new AssetDetailWalletViewModel(viewModelComponentImpl.savedStateHandle, viewModelComponentImpl.fetchAssetWalletsUseCase());
                    case 4:
                        // Case 4 passes eighteen arguments: fourteen fresh use cases and four
                        // singletons (DataStoreManager, AuthSessionUseCase, PortfolioRepository,
                        // TokenManager). The TokenManager is the same object the user client's
                        // interceptors hold.
                        return new AuthenticationViewModel(viewModelComponentImpl.loginUseCase(), viewModelComponentImpl.registerUseCase(),
                                viewModelComponentImpl.verifyUserUseCase(), viewModelComponentImpl.sendPasswordResetCodeUseCase(),
                                viewModelComponentImpl.updatePasswordViaCodeUseCase(), viewModelComponentImpl.sendVerificationCodeUseCase(),
                                viewModelComponentImpl.updateEmailUseCase(), viewModelComponentImpl.loginWithSocialUseCase(),
                                viewModelComponentImpl.deleteAccountUseCase(), viewModelComponentImpl.updateUserProfileUseCase(),
                                viewModelComponentImpl.updateUserAgreementUseCase(), viewModelComponentImpl.fetchUserProfileUseCase(),
                                (DataStoreManager) singletonComponentImpl.dataStoreManagerProvider.get(), viewModelComponentImpl.deleteSessionUseCase(),
                                (actionusecases.AuthSessionUseCase) singletonComponentImpl.authSessionUseCaseProvider.get(),
                                (PortfolioRepository) singletonComponentImpl.portfolioRepositoryProvider.get(),
                                (TokenManager) singletonComponentImpl.tokenManagerProvider.get(), viewModelComponentImpl.fetchUserInfoUseCase());
                    case 5:
                        // Case 5: none of the seven use cases touches the user repository.
                        // Building this ViewModel never triggers the token stack.
                        return new CalculationsViewModel(viewModelComponentImpl.fetchCalculationOptionsUseCase(), viewModelComponentImpl.fetchCalculationParametersUseCase(),
                                viewModelComponentImpl.fetchCalculationAssetsUseCase(), viewModelComponentImpl.submitCalculationUseCase(),
                                viewModelComponentImpl.fetchCalculationResultsUseCase(), viewModelComponentImpl.submitCalculationDetailUseCase(),
                                viewModelComponentImpl.submitCalculationScheduleUseCase());
                    case 6:
                        // Case 6 gets the same CommentManager as cases 2 and 22, so vote handling
                        // is shared across those screens.
                        return new CommentsViewModel((CommentManager) singletonComponentImpl.commentManagerProvider.get(), viewModelComponentImpl.fetchCommentRepliesUseCase(),
                                viewModelComponentImpl.fetchCommentsUseCase(), viewModelComponentImpl.postCommentUseCase(),
                                viewModelComponentImpl.updateCommentUseCase(), viewModelComponentImpl.deleteCommentUseCase());
                    case 7:
                        // Case 7 takes the cached ConverterAssetRepository, the same one
                        // SearchViewModelV2 uses.
                        return new ConverterViewModel((ResourceHelper) singletonComponentImpl.resourceHelperProvider.get(), viewModelComponentImpl.fetchAssetsUseCase(),
                                (DataStoreManager) singletonComponentImpl.dataStoreManagerProvider.get(),
                                (ConverterAssetRepository) singletonComponentImpl.converterAssetRepositoryProvider.get());
                    case 8:
                        return new CreditDetailViewModel(viewModelComponentImpl.savedStateHandle, viewModelComponentImpl.fetchCreditDetailUseCase());
                    case 9:
                        return new DividendSplitsViewModel(viewModelComponentImpl.fetchDividendsUseCase(), viewModelComponentImpl.fetchSplitsUseCase());
                    case 10:
                        // Case 10 takes only the IO dispatcher, placed last.
                        return new GarraDexViewModel(viewModelComponentImpl.fetchGarraDexFiltersUseCase(), viewModelComponentImpl.fetchGarraDexUseCase(),
                                (kotlinx.coroutines.CoroutineDispatcher) singletonComponentImpl.ioDispatcherProvider.get());
                    case 11:
                        // Case 11 gets the cached SendFeedbackUseCase, unlike most ViewModels,
                        // which get fresh use cases.
                        return new FeedbackViewModel((SendFeedbackUseCase) singletonComponentImpl.sendFeedbackUseCaseProvider.get());
                    case 12:
                        // Case 12 shares fetchAssetHistoryUseCase's class with cases 1, 2 and 36,
                        // but gets its own instance.
                        return new FuelViewModel(viewModelComponentImpl.fetchFuelPricesUseCase(), viewModelComponentImpl.fetchAssetHistoryUseCase(),
                                (DataStoreManager) singletonComponentImpl.dataStoreManagerProvider.get());
                    case 13:
                        return new GainerLoserViewModel(viewModelComponentImpl.fetchAssetsUseCase());
                    case 14:
                        // Case 14 gets the cached PortfolioRepository both directly and inside
                        // deletePortfolioAssetUseCase.
                        return new HomeSettingsViewModel((PortfolioRepository) singletonComponentImpl.portfolioRepositoryProvider.get(),
                                viewModelComponentImpl.deletePortfolioAssetUseCase(), viewModelComponentImpl.updateHomeSettingsUseCase(),
                                (DataStoreManager) singletonComponentImpl.dataStoreManagerProvider.get());
                    case 15:
                        // Case 15: the RealtimeSocket and the SocketManager passed here are
                        // linked, since the socket was built with that same manager. The IO
                        // dispatcher comes before the main one.
                        return new HomeViewModelV2(viewModelComponentImpl.fetchWalletsUseCase(), viewModelComponentImpl.fetchNewsUseCase(),
                                viewModelComponentImpl.fetchIpoListUseCase(), viewModelComponentImpl.fetchDividendsUseCase(),
                                viewModelComponentImpl.fetchHomeDataUseCase(), viewModelComponentImpl.fetchHomeWidgetsUseCase(),
                                viewModelComponentImpl.fetchHomeHighlightsUseCase(), (PortfolioRepository) singletonComponentImpl.portfolioRepositoryProvider.get(),
                                (DataStoreManager) singletonComponentImpl.dataStoreManagerProvider.get(), (RealtimeSocket) singletonComponentImpl.realtimeSocketProvider.get(),
                                (com.Synovel.common.socket.SocketManager) singletonComponentImpl.socketManagerProvider.get(),
                                (kotlinx.coroutines.CoroutineDispatcher) singletonComponentImpl.ioDispatcherProvider.get(),
                                (kotlinx.coroutines.CoroutineDispatcher) singletonComponentImpl.mainDispatcherProvider.get());
                    case 16:
                        return new InAppSurveyViewModel(viewModelComponentImpl.submitSurveyUseCase());
                    case 17:
                        // Case 17 reaches all three remote repositories: user through four use
                        // cases, virgul through SendNotificationEventUseCase, and synovel passed
                        // directly as a DovizRepository. It also gets RealtimeSocket, so its first
                        // creation can build most of the singleton graph.
                        return new InitialViewModel((DataStoreManager) singletonComponentImpl.dataStoreManagerProvider.get(),
                                (TokenManager) singletonComponentImpl.tokenManagerProvider.get(),
                                (UpdateConfigManager) singletonComponentImpl.updateConfigManagerProvider.get(), viewModelComponentImpl.fetchUserInfoUseCase(),
                                viewModelComponentImpl.updateDeviceTokenUseCase(), viewModelComponentImpl.fetchUserProfileUseCase(),
                                viewModelComponentImpl.registerDeviceUseCase(),
                                (SendNotificationEventUseCase) singletonComponentImpl.sendNotificationEventUseCaseProvider.get(),
                                (PortfolioRepository) singletonComponentImpl.portfolioRepositoryProvider.get(),
                                (DovizRepository) singletonComponentImpl.synovelRepositoryProvider.get(),
                                (RealtimeSocket) singletonComponentImpl.realtimeSocketProvider.get());
                    case 18:
                        // Case 18 reads its detail through the handle and a fresh use case.
                        return new IpoDetailViewModel(viewModelComponentImpl.savedStateHandle, viewModelComponentImpl.fetchIpoDetailUseCase());
                    case 19:
                        return new IpoListViewModel(viewModelComponentImpl.fetchIpoListUseCase(), (DataStoreManager) singletonComponentImpl.dataStoreManagerProvider.get());
                    case 20:
                        // Case 20 needs only the shared DataStoreManager.
                        return new MarketSettingsViewModel((DataStoreManager) singletonComponentImpl.dataStoreManagerProvider.get());
                    case 21:
                        return new MarketViewModel(viewModelComponentImpl.fetchAssetsUseCase(), viewModelComponentImpl.fetchMarketCategoriesUseCase(),
                                viewModelComponentImpl.fetchMarketAssetsUseCase(), viewModelComponentImpl.fetchMarketSummaryUseCase(),
                                (DataStoreManager) singletonComponentImpl.dataStoreManagerProvider.get(),
                                (RealtimeSocket) singletonComponentImpl.realtimeSocketProvider.get());
                    case 22:
                        // Case 22 takes no SavedStateHandle, unlike its parent screen in case 23.
                        // Its comment use cases are fresh, and the CommentManager is shared.
                        return new TorviMexDetailViewModel((DataStoreManager) singletonComponentImpl.dataStoreManagerProvider.get(),
                                (CommentManager) singletonComponentImpl.commentManagerProvider.get(), viewModelComponentImpl.fetchCommentsUseCase(),
                                viewModelComponentImpl.postCommentUseCase(), viewModelComponentImpl.updateCommentUseCase(),
                                viewModelComponentImpl.deleteCommentUseCase(), viewModelComponentImpl.addArticleReactionUseCase(),
                                viewModelComponentImpl.deleteArticleReactionUseCase());
                    case 23:
                        // Case 23 pairs the handle with a fresh detail fetch and the shared
                        // DataStoreManager.
                        return new NewsAnalyzesDetailParentViewModel(viewModelComponentImpl.savedStateHandle, viewModelComponentImpl.fetchTorviMexDetailUseCase(),
                                (DataStoreManager) singletonComponentImpl.dataStoreManagerProvider.get());
                    case 24:
                        return new NewsAnalyzesViewModel((ResourceHelper) singletonComponentImpl.resourceHelperProvider.get(), viewModelComponentImpl.fetchNewsUseCase(),
                                viewModelComponentImpl.fetchNewsCategoriesUseCase(), viewModelComponentImpl.fetchAnalyzesUseCase());
                    case 25:
                        return new NotificationHistoryViewModel((DataStoreManager) singletonComponentImpl.dataStoreManagerProvider.get(),
                                viewModelComponentImpl.fetchNotificationsUseCase());
                    case 26:
                        // Case 26: one fetch and four update use cases for notification settings,
                        // plus ResourceHelper.
                        return new NotificationSettingsViewModel((ResourceHelper) singletonComponentImpl.resourceHelperProvider.get(),
                                viewModelComponentImpl.fetchNotificationSettingsUseCase(), viewModelComponentImpl.updateNotificationStatusUseCase(),
                                viewModelComponentImpl.updateNotificationPreferencesUseCase(), viewModelComponentImpl.updateNotificationTopicUseCase(),
                                viewModelComponentImpl.updateNotificationSettingUseCase());
                    case 27:
                        return new PaywallViewModel(viewModelComponentImpl.verifyPurchaseUseCase(), (DataStoreManager) singletonComponentImpl.dataStoreManagerProvider.get());
                    case 28:
                        return new RelatedAssetDetailViewModel(viewModelComponentImpl.fetchAssetsUseCase());
                    case 29:
                        // Case 29 shares the RealtimeSocket with cases 2, 15, 17 and 21.
                        return new RelatedAssetsViewModel(viewModelComponentImpl.fetchAssetsUseCase(), (RealtimeSocket) singletonComponentImpl.realtimeSocketProvider.get());
                    case 30:
                        return new RelatedNewsViewModel(viewModelComponentImpl.savedStateHandle, viewModelComponentImpl.fetchNewsUseCase());
                    case 31:
                        return new ReportCommentViewModel(viewModelComponentImpl.fetchReportOptionsUseCase(), viewModelComponentImpl.reportCommentUseCase());
                    case 32:
                        // Case 32: the SavedStateHandle sits seventh, between the repositories and
                        // the dispatchers, and the IO dispatcher comes before the main one.
                        return new SearchViewModelV2(viewModelComponentImpl.fetchAssetsUseCase(), viewModelComponentImpl.fetchMarketCategoriesUseCase(),
                                viewModelComponentImpl.toggleFavoriteUseCase(), (PortfolioRepository) singletonComponentImpl.portfolioRepositoryProvider.get(),
                                (RecentSearchRepository) singletonComponentImpl.recentSearchRepositoryProvider.get(),
                                (ConverterAssetRepository) singletonComponentImpl.converterAssetRepositoryProvider.get(), viewModelComponentImpl.savedStateHandle,
                                (kotlinx.coroutines.CoroutineDispatcher) singletonComponentImpl.ioDispatcherProvider.get(),
                                (kotlinx.coroutines.CoroutineDispatcher) singletonComponentImpl.mainDispatcherProvider.get());
                    case 33:
                        // Case 33 pairs the handle with a fresh detail fetch and the update,
                        // create and delete alarm use cases.
                        return new SetAlarmViewModel(viewModelComponentImpl.savedStateHandle, viewModelComponentImpl.fetchAssetDetailUseCase(),
                                viewModelComponentImpl.updateAlarmUseCase(), viewModelComponentImpl.createAlarmUseCase(),
                                viewModelComponentImpl.deleteAlarmUseCase());
                    case 34:
                        return new WalletAnalyzesViewModel((DataStoreManager) singletonComponentImpl.dataStoreManagerProvider.get(),
                                (ResourceHelper) singletonComponentImpl.resourceHelperProvider.get(), viewModelComponentImpl.fetchWalletArchiveUseCase(),
                                viewModelComponentImpl.fetchWalletDetailUseCase());
                    case 35:
                        // Case 35: the DataStoreManager comes first, then three fresh wallet
                        // operation use cases.
                        return new WalletOperationHistoryViewModel((DataStoreManager) singletonComponentImpl.dataStoreManagerProvider.get(),
                                viewModelComponentImpl.fetchWalletOperationHistoryUseCase(), viewModelComponentImpl.deleteWalletOperationUseCase(),
                                viewModelComponentImpl.fetchWalletOperationFilterOptionsUseCase());
                    case 36:
                        return new WalletOperationsViewModel(viewModelComponentImpl.savedStateHandle, viewModelComponentImpl.fetchAssetDetailUseCase(),
                                viewModelComponentImpl.addWalletOperationUseCase(), viewModelComponentImpl.fetchAssetHistoryUseCase());
                    case 37:
                        return new WalletStatusViewModel((DataStoreManager) singletonComponentImpl.dataStoreManagerProvider.get(),
                                viewModelComponentImpl.fetchWalletDetailUseCase());
                    case 38:
                        // Case 38: the DataStoreManager and four wallet use cases, all over the
                        // user repository.
                        return new WalletViewModel((DataStoreManager) singletonComponentImpl.dataStoreManagerProvider.get(), viewModelComponentImpl.fetchWalletsUseCase(),
                                viewModelComponentImpl.createWalletUseCase(), viewModelComponentImpl.updateWalletUseCase(),
                                viewModelComponentImpl.deleteWalletUseCase());
                    default:
                        // Reached only by an id with no case; the id is put into the
                        // AssertionError message.
                        throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * One per activity instance, under a retained component. It injects fields into activities,
     * but only DataStoreManager, and for most activities nothing. It supplies the ViewModel keys
     * and factory, and makes fragment and view builders bound to itself.
     */
    public static final class ActivityCImpl extends HiltActivityComponentImpl {
        public final ActivityCImpl activityCImpl = this;
        public final SingletonComponentImpl singletonComponentImpl;
        public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

        public ActivityCImpl(SingletonComponentImpl singletonComponentImplParam,
                             ActivityRetainedComponentImpl activityRetainedComponentImplParam, Activity activityParam) {
            this.singletonComponentImpl = singletonComponentImplParam;
            this.activityRetainedComponentImpl = activityRetainedComponentImplParam;
        }

        @Override
        public void injectTorviMexDetailActivity(TorviMexDetailActivity activity) {}

        @Override
        public void injectWalletActivity(WalletActivity activity) {
            // Delegates to injectWalletActivity2, which sets the shared DataStoreManager.
            injectWalletActivity2(activity);
        }

        @Override
        public void injectWalletDetailActivity(WalletDetailActivity activity) {
            injectWalletDetailActivity2(activity);
        }

        @Override
        public void injectDividendSplitsActivity(DividendSplitsActivity activity) {}

        @Override
        public void injectAuthWebViewActivity(AuthWebViewActivity activity) {}

        @Override
        public void injectCommentsActivity(CommentsActivity activity) {}

        @Override
        public void injectRelatedAssetDetailActivity(RelatedAssetDetailActivity activity) {}

        @Override
        public void injectWalletOperationActivity(WalletOperationActivity activity) {
            injectWalletOperationActivity2(activity);
        }

        @Override
        public void injectPrivacySettingsV2Activity(PrivacySettingsV2Activity activity) {
            injectPrivacySettingsV2Activity2(activity);
        }

        /**
         * Each helper ending in 2 sets the cached DataStoreManager through that screen's members
         * injector and returns the same instance. It is reached from the matching inject override.
         */
        public final AssetDetailActivity injectAssetDetailActivity2(AssetDetailActivity activity) {
            assetdetail.AssetDetailActivityMembersInjector.injectDataStoreManager(activity, (DataStoreManager) singletonComponentImpl.dataStoreManagerProvider.get());
            return activity;
        }

        public final InitialActivity injectInitialActivity2(InitialActivity activity) {
            com.Synovel.presentation.initial.InitialActivityMembersInjector.injectDataStoreManager(activity, (DataStoreManager) singletonComponentImpl.dataStoreManagerProvider.get());
            return activity;
        }

        public final MandatoryPremiumAuthenticationActivity injectMandatoryPremiumAuthenticationActivity2(MandatoryPremiumAuthenticationActivity activity) {
            com.Synovel.presentation.mandatory_premium_authentication.MandatoryPremiumAuthenticationActivity_MembersInjector.injectDataStoreManager(activity, (DataStoreManager) singletonComponentImpl.dataStoreManagerProvider.get());
            return activity;
        }

        public final PrivacySettingsV2Activity injectPrivacySettingsV2Activity2(PrivacySettingsV2Activity activity) {
            com.Synovel.presentation.privacy_settings.PrivacySettingsV2ActivityMembersInjector.injectDataStoreManager(activity, (DataStoreManager) singletonComponentImpl.dataStoreManagerProvider.get());
            return activity;
        }

        public final SecuritySettingsActivity injectSecuritySettingsActivity2(SecuritySettingsActivity activity) {
            com.Synovel.presentation.security.SecuritySettingsActivityMembersInjector.injectDataStoreManager(activity, (DataStoreManager) singletonComponentImpl.dataStoreManagerProvider.get());
            return activity;
        }

        public final ViewSettingsActivity injectViewSettingsActivity2(ViewSettingsActivity activity) {
            com.Synovel.presentation.view_settings.ViewSettingsMembersInjector.injectDataStoreManager(activity, (DataStoreManager) singletonComponentImpl.dataStoreManagerProvider.get());
            return activity;
        }

        public final WalletActivity injectWalletActivity2(WalletActivity activity) {
            com.Synovel.presentation.wallet.wallets.WalletActivityMembersInjector.injectDataStoreManager(activity, (DataStoreManager) singletonComponentImpl.dataStoreManagerProvider.get());
            return activity;
        }

        public final WalletDetailActivity injectWalletDetailActivity2(WalletDetailActivity activity) {
            com.Synovel.presentation.wallet.detail.WalletDetailMembersInjector.injectDataStoreManager(activity, (DataStoreManager) singletonComponentImpl.dataStoreManagerProvider.get());
            return activity;
        }

        public final WalletOperationActivity injectWalletOperationActivity2(WalletOperationActivity activity) {
            com.Synovel.presentation.wallet.operations.WalletOperationActivityMembersInjector.injectDataStoreManager(activity, (DataStoreManager) singletonComponentImpl.dataStoreManagerProvider.get());
            return activity;
        }

        /**
         * Pairs each ViewModel's class name with the Boolean its flag class's isEnabled() returns
         * when the map is built. The 39 entries track the provider map, though the names come from
         * different holder classes there.
         */
        public ImmutableMap getViewModelKeysViewModelMap() {
            // 39 matches both the put calls below and the entries of hiltViewModelProviderMap.
            ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(39);
            builder.put(com.Synovel.presentation.alarm.AlarmViewModelQualifiedName.className, com.Synovel.presentation.alarm.AlarmFeatureFlags.isEnabled());
            builder.put(com.Synovel.presentation.asset_detail.archive.AssetDetailArchiveViewModelQualifiedName.className, com.Synovel.presentation.asset_detail.archive.AssetDetailArchiveFeatureFlags.isEnabled());
            builder.put(AssetDetailHomeViewModelAlias.viewModelClassName, AssetDetailHomeFlags.isEnabled());
            builder.put(com.Synovel.presentation.asset_detail.wallet.AssetDetailWalletViewModelAlias.viewModelClassName, com.Synovel.presentation.asset_detail.wallet.AssetDetailWalletFlags.isEnabled());
            builder.put(AuthenticationViewModelAlias.viewModelClassName, AuthenticationFlags.isEnabled());
            builder.put(com.Synovel.presentation.calculations.CalculationsViewModelLookup.viewModelClassName, com.Synovel.presentation.calculations.CalculationsFeatureFlags.isEnabled());
            builder.put(CommentsViewModelLookup.viewModelClassName, CommentsFeatureFlags.isEnabled());
            builder.put(com.Synovel.presentation.converter.ConverterViewModelLookup.viewModelClassName, com.Synovel.presentation.converter.ConverterFeatureFlags.isEnabled());
            builder.put(com.Synovel.presentation.credit_detail.CreditDetailViewModelLookup.viewModelClassName, com.Synovel.presentation.credit_detail.CreditDetailFeatureFlags.isEnabled());
            builder.put(com.Synovel.presentation.dividends_capital_gains.DividendSplitsViewModelNameAlt.viewModelClassName,
                    com.Synovel.presentation.dividends_capital_gains.DividendsFlags.isEnabled());
            builder.put(com.Synovel.presentation.economic_calendar.GarraDexViewModelNameAlt.viewModelClassName, com.Synovel.presentation.economic_calendar.GarraDexFlags.isEnabled());
            builder.put(com.Synovel.presentation.feedback.FeedbackViewModelNameAlt.viewModelClassName, com.Synovel.presentation.feedback.FeedbackFlags.isEnabled());
            builder.put(com.Synovel.presentation.liquid.FuelViewModelRef.viewModelClassName, com.Synovel.presentation.liquid.LiquidDistributionFlags.isEnabled());
            builder.put(com.Synovel.presentation.gainer_looser.GainerLoserViewModelNameAlt.viewModelClassName, com.Synovel.presentation.gainer_looser.GainerLooserFlags.isEnabled());
            builder.put(com.Synovel.presentation.home_v2.settings.HomeSettingsViewModelRef.viewModelClassName, com.Synovel.presentation.home_v2.settings.HomeSettingsFlags.isEnabled());
            builder.put(HomeViewModelV2NameAlt.viewModelClassName, HomeV2Flags.isEnabled());
            builder.put(com.Synovel.presentation.in_app_survey.InAppSurveyViewModelRef.viewModelClassName, com.Synovel.presentation.in_app_survey.InAppSurveyFlags.isEnabled());
            builder.put(com.Synovel.presentation.initial.InitialViewModelRef.viewModelClassName, com.Synovel.presentation.initial.InitialFlags.isEnabled());
            builder.put(com.Synovel.presentation.ipo.detail.IpoDetailViewModelRef.viewModelClassName, com.Synovel.presentation.ipo.detail.IpoDetailFlags.isEnabled());
            builder.put(com.Synovel.presentation.ipo.list.IpoListViewModelRef.viewModelClassName, com.Synovel.presentation.ipo.list.IpoListFlags.isEnabled());
            builder.put(com.Synovel.presentation.market.settings.MarketSettingsViewModelKeysAlt.viewModelClassName, com.Synovel.presentation.market.settings.MarketSettingsFeatureFlags.isEnabled());
            builder.put(com.Synovel.presentation.market.MarketViewModelKeysAlt.viewModelClassName, com.Synovel.presentation.market.MarketFeatureFlags.isEnabled());
            builder.put(TorviMexDetailViewModelKeysAlt.viewModelClassName, TorviMexDetailFeatureFlags.isEnabled());
            builder.put(com.Synovel.presentation.news_analysis_detail.parent.NewsAnalyzesDetailParentViewModelKeysAlt.viewModelClassName,
                    com.Synovel.presentation.news_analysis_detail.parent.TorviMexDetailParentFeatureFlags.isEnabled());
            builder.put(com.Synovel.presentation.news.NewsAnalyzesViewModelKeysAlt.viewModelClassName, com.Synovel.presentation.news.NewsFeatureFlags.isEnabled());
            builder.put(com.Synovel.presentation.notification_history.NotificationHistoryViewModelKeysAlt.viewModelClassName, com.Synovel.presentation.notification_history.NotificationHistoryFeatureFlags.isEnabled());
            builder.put(com.Synovel.presentation.notification_settings.NotificationSettingsViewModelClassNameHolder.viewModelClassName,
                    com.Synovel.presentation.notification_settings.NotificationSettingsFeature.isEnabled());
            builder.put(com.Synovel.presentation.paywall.PaywallViewModelClassNameHolder.viewModelClassName, com.Synovel.presentation.paywall.PaywallFeature.isEnabled());
            builder.put(com.Synovel.presentation.related_asset_detail.RelatedAssetDetailViewModelClassNameHolder.viewModelClassName, com.Synovel.presentation.related_asset_detail.RelatedAssetDetailFeature.isEnabled());
            builder.put(com.Synovel.presentation.asset_detail.related_asset.RelatedAssetsViewModelAlias.viewModelClassName,
                    com.Synovel.presentation.asset_detail.related_asset.RelatedAssetsFlags.isEnabled());
            builder.put(com.Synovel.presentation.asset_detail.news.RelatedNewsViewModelAlias.viewModelClassName, com.Synovel.presentation.asset_detail.news.AssetDetailNewsFlags.isEnabled());
            builder.put(com.Synovel.presentation.comments.bottomsheet.ReportCommentViewModelLookup.viewModelClassName, com.Synovel.presentation.comments.bottomsheet.ReportCommentFeatureFlags.isEnabled());
            builder.put(SearchViewModelClassNameHolder.viewModelClassName, SearchFeature.isEnabled());
            builder.put(com.Synovel.presentation.set_alarm.SetAlarmViewModelTag.viewModelClassName, com.Synovel.presentation.set_alarm.SetAlarmFlags.isEnabled());
            builder.put(com.Synovel.presentation.wallet.detail.analyzes.WalletAnalyzesViewModelTag.viewModelClassName,
                    com.Synovel.presentation.wallet.detail.analyzes.WalletAnalyzesFlags.isEnabled());
            builder.put(com.Synovel.presentation.wallet.detail.operation_history.WalletOperationHistoryViewModelTag.viewModelClassName,
                    com.Synovel.presentation.wallet.detail.operation_history.WalletOperationHistoryFlags.isEnabled());
            builder.put(com.Synovel.presentation.wallet.operations.WalletOperationsViewModelTag.viewModelClassName, com.Synovel.presentation.wallet.operations.WalletOperationsFlags.isEnabled());
            builder.put(com.Synovel.presentation.wallet.detail.status.WalletStatusViewModelTag.viewModelClassName, com.Synovel.presentation.wallet.detail.status.WalletStatusFlags.isEnabled());
            builder.put(com.Synovel.presentation.wallet.wallets.WalletViewModelTag.viewModelClassName, com.Synovel.presentation.wallet.wallets.WalletFlags.isEnabled());
            return builder.a();
        }

        @Override
        public void injectCalculationsActivity(CalculationsActivity activity) {}

        @Override
        public void injectHomeSettingsActivity(HomeSettingsActivity activity) {}

        @Override
        public void injectCandleChartFullscreenActivity(CandleChartFullscreenActivity activity) {}

        @Override
        public void injectInitialActivity(InitialActivity activity) {
            injectInitialActivity2(activity);
        }

        @Override
        public void injectSearchActivityV2(SearchActivityV2 activity) {}

        @Override
        public void injectAlarmActivity(AlarmActivity activity) {}

        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            // A new builder per call. Its fragments keep this activity component and its retained
            // parent.
            return new FragmentCBuilder(singletonComponentImpl, activityRetainedComponentImpl, activityCImpl);
        }

        @Override
        public void injectSecuritySettingsActivity(SecuritySettingsActivity activity) {
            injectSecuritySettingsActivity2(activity);
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Builds a new factory from a freshly built key map and a new ViewModelCBuilder tied
            // to this activity's retained component. ViewModels requested through it get that
            // retained component as parent.
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(),
                    new ViewModelCBuilder(singletonComponentImpl, activityRetainedComponentImpl));
        }

        @Override
        public ViewModelComponentBuilder getViewModelComponentBuilder() {
            // A new builder per call, bound to the same two parents as the one inside
            // getHiltInternalFactoryFactory.
            return new ViewModelCBuilder(singletonComponentImpl, activityRetainedComponentImpl);
        }

        @Override
        public Map getViewModelKeys() {
            // The map is rebuilt on every call, so the isEnabled() values are read again each time
            // the keys are requested.
            return LazyClassKeyMap.of(getViewModelKeysViewModelMap());
        }

        @Override
        public void injectCreditDetailActivity(CreditDetailActivity activity) {}

        @Override
        public void injectFeedbackDetailActivity(FeedbackDetailActivity activity) {}

        @Override
        public void injectGarraDexActivity(GarraDexActivity activity) {}

        @Override
        public void injectAuthenticationActivity(AuthenticationActivity activity) {}

        @Override
        public void injectNotificationSettingsActivity(NotificationSettingsActivity activity) {}

        @Override
        public void injectPaywallActivity(PaywallActivity activity) {}

        @Override
        public void injectSecurityActivity(SecurityActivity activity) {}

        @Override
        public void injectMandatoryPremiumAuthenticationActivity(MandatoryPremiumAuthenticationActivity activity) {
            injectMandatoryPremiumAuthenticationActivity2(activity);
        }

        @Override
        public void injectGainerLooserActivity(GainerLooserActivity activity) {}

        @Override
        public void injectIpoDetailActivity(IpoDetailActivity activity) {}

        @Override
        public void injectSetAlarmV3Activity(SetAlarmV3Activity activity) {}

        @Override
        public void injectMarketSettingsActivity(MarketSettingsActivity activity) {}

        @Override
        public void injectUserSettingsActivity(UserSettingsActivity activity) {}

        @Override
        public void injectIpoListActivity(IpoListActivity activity) {}

        @Override
        public void injectViewSettingsActivity(ViewSettingsActivity activity) {
            injectViewSettingsActivity2(activity);
        }

        @Override
        public ViewComponentBuilder viewComponentBuilder() {
            // A new builder per call. Each view component keeps this activity component as parent.
            return new ViewComponentBuilderImpl(singletonComponentImpl, activityRetainedComponentImpl, activityCImpl);
        }

        @Override
        public void injectAuthenticationViaMailActivity(AuthenticationViaMailActivity activity) {}

        @Override
        public void injectNotificationHistoryActivity(NotificationHistoryActivity activity) {}

        @Override
        public void injectAssetDetailActivity(AssetDetailActivity activity) {
            injectAssetDetailActivity2(activity);
        }

        @Override
        public void injectFuelActivity(FuelActivity activity) {}
    }

    /**
     * View scope with no bindings of its own. It only keeps the three parent scopes so lookups can
     * go up the chain.
     */
    public static final class ViewComponentImpl extends HiltViewComponentImpl {
        public final ViewComponentImpl viewComponentImpl = this;
        public final SingletonComponentImpl singletonComponentImpl;
        public final ActivityRetainedComponentImpl activityRetainedComponentImpl;
        public final ActivityCImpl activityCImpl;

        public ViewComponentImpl(SingletonComponentImpl singletonComponentImplParam,
                                 ActivityRetainedComponentImpl activityRetainedComponentImplParam, ActivityCImpl activityCImplParam,
                                 View viewParam) {
            this.singletonComponentImpl = singletonComponentImplParam;
            this.activityRetainedComponentImpl = activityRetainedComponentImplParam;
            this.activityCImpl = activityCImplParam;
        }
    }

    /**
     * One per fragment instance. It injects DataStoreManager or UpdateConfigManager into a few
     * fragments and routes ViewModel creation to the host activity.
     */
    public static final class FragmentComponentImpl extends HiltFragmentComponentImpl {
        public final FragmentComponentImpl fragmentComponentImpl = this;
        public final SingletonComponentImpl singletonComponentImpl;
        public final ActivityRetainedComponentImpl activityRetainedComponentImpl;
        public final ActivityCImpl activityCImpl;

        public FragmentComponentImpl(SingletonComponentImpl singletonComponentImplParam,
                                     ActivityRetainedComponentImpl activityRetainedComponentImplParam, ActivityCImpl activityCImplParam,
                                     Fragment fragmentParam) {
            this.singletonComponentImpl = singletonComponentImplParam;
            this.activityRetainedComponentImpl = activityRetainedComponentImplParam;
            this.activityCImpl = activityCImplParam;
        }

        @Override
        public void injectWalletStatusFragment(WalletStatusFragment fragment) {}

        @Override
        public void injectConverterFragment(ConverterFragment fragment) {}

        @Override
        public void injectWalletOperationHistoryFragment(WalletOperationHistoryFragment fragment) {}

        @Override
        public void injectRelatedAssetDetailFragment(RelatedAssetDetailFragment fragment) {}

        @Override
        public void injectTorviMexADetailFragment(TorviMexADetailFragment fragment) {
            injectTorviMexADetailFragment2(fragment);
        }

        @Override
        public void injectAssetDetailArchiveFragment(AssetDetailArchiveFragment fragment) {}

        @Override
        public void injectAssetDetailNewsFragment(AssetDetailNewsFragment fragment) {}

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Delegates to the host activity, so fragment ViewModels use the same keys and the
            // same retained component as the activity's own.
            return activityCImpl.getHiltInternalFactoryFactory();
        }

        @Override
        public void injectAssetDetailWalletFragment(AssetDetailWalletFragment fragment) {}

        @Override
        public void injectUpdateGateFragment(UpdateGateFragment fragment) {
            injectUpdateGateFragment2(fragment);
        }

        @Override
        public void injectHomeFragment(HomeFragment fragment) {
            injectHomeFragment2(fragment);
        }

        @Override
        public void injectMarketFragment(MarketFragment fragment) {
            injectMarketFragment2(fragment);
        }

        @Override
        public void injectAssetDetailHomeFragment(AssetDetailHomeFragment fragment) {}

        @Override
        public void injectReportCommentBottomSheet(ReportCommentBottomSheet sheet) {}

        @Override
        public void injectInAppSurveyBottomSheet(InAppSurveyBottomSheet sheet) {}

        @Override
        public void injectWalletAnalyzesFragment(WalletAnalyzesFragment fragment) {}

        @Override
        public void injectMenuFragment(MenuFragment fragment) {}

        @Override
        public void injectNewsFragment(NewsFragment fragment) {
            injectNewsFragment2(fragment);
        }

        @Override
        public void injectCommentsFragment(CommentsFragment fragment) {}

        @Override
        public void injectAssetDetailRelatedAssetsFragment(AssetDetailRelatedAssetsFragment fragment) {}

        /**
         * Sets the shared DataStoreManager and returns the same fragment; the NewsFragment,
         * MarketFragment and TorviMexADetailFragment helpers do likewise.
         */
        public final HomeFragment injectHomeFragment2(HomeFragment fragment) {
            com.Synovel.presentation.home_v2.HomeFragmentMembersInjector.injectDataStoreManager(fragment, (DataStoreManager) singletonComponentImpl.dataStoreManagerProvider.get());
            return fragment;
        }

        public final MarketFragment injectMarketFragment2(MarketFragment fragment) {
            com.Synovel.presentation.market.MarketFragmentMembersInjector.injectDataStoreManager(fragment, (DataStoreManager) singletonComponentImpl.dataStoreManagerProvider.get());
            return fragment;
        }

        public final TorviMexADetailFragment injectTorviMexADetailFragment2(TorviMexADetailFragment fragment) {
            com.Synovel.presentation.news_analysis_detail.child.TorviMexADetailFragmentMembersInjector.injectDataStoreManager(fragment, (DataStoreManager) singletonComponentImpl.dataStoreManagerProvider.get());
            return fragment;
        }

        @Override
        public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
            // A new builder per call. Its views keep this fragment component and all of its
            // parents.
            return new ViewWithFragmentCBuilder(singletonComponentImpl, activityRetainedComponentImpl, activityCImpl, fragmentComponentImpl);
        }

        public final NewsFragment injectNewsFragment2(NewsFragment fragment) {
            com.Synovel.presentation.news.NewsFragmentMembersInjector.injectDataStoreManager(fragment, (DataStoreManager) singletonComponentImpl.dataStoreManagerProvider.get());
            return fragment;
        }

        public final UpdateGateFragment injectUpdateGateFragment2(UpdateGateFragment fragment) {
            // Unlike the other fragment helpers it injects UpdateConfigManager (case 25), which
            // itself is built on the shared DataStoreManager.
            com.Synovel.presentation.update_gate.UpdateGateFragmentMembersInjector.injectUpdateConfigManager(fragment, (UpdateConfigManager) singletonComponentImpl.updateConfigManagerProvider.get());
            return fragment;
        }
    }

    /**
     * View-inside-fragment scope with no bindings. It holds all four parents, so lookups can reach
     * the fragment, activity, retained and singleton scopes.
     */
    public static final class ViewWithFragmentComponentImpl extends HiltViewWithFragmentComponentImpl {
        public final ViewWithFragmentComponentImpl viewWithFragmentComponentImpl = this;
        public final SingletonComponentImpl singletonComponentImpl;
        public final ActivityRetainedComponentImpl activityRetainedComponentImpl;
        public final ActivityCImpl activityCImpl;
        public final FragmentComponentImpl fragmentComponentImpl;

        public ViewWithFragmentComponentImpl(SingletonComponentImpl singletonComponentImplParam,
                                             ActivityRetainedComponentImpl activityRetainedComponentImplParam, ActivityCImpl activityCImplParam,
                                             FragmentComponentImpl fragmentComponentImplParam, View viewParam) {
            this.singletonComponentImpl = singletonComponentImplParam;
            this.activityRetainedComponentImpl = activityRetainedComponentImplParam;
            this.activityCImpl = activityCImplParam;
            this.fragmentComponentImpl = fragmentComponentImplParam;
        }
    }

    /**
     * build() throws unless service(...) was called with a non-null Service first.
     */
    public static final class ServiceCBuilder implements ServiceComponentBuilder {
        public Service service;
        public final SingletonComponentImpl singletonComponentImpl;

        public ServiceCBuilder(SingletonComponentImpl singletonComponentImpl) {
            this.singletonComponentImpl = singletonComponentImpl;
        }

        @Override
        public HiltServiceComponentImpl build() {
            Preconditions.checkBuilderRequirement(service, Service.class);
            return new ServiceComponentImpl(singletonComponentImpl, service);
        }

        @Override
        public ServiceCBuilder service(Service service) {
            this.service = Preconditions.checkNotNull(service);
            return this;
        }
    }

    /**
     * Requires both a SavedStateHandle and a ViewModelLifecycle before build(). Fields stay set
     * after build(), so a second build() without new setters reuses the same handle and lifecycle
     * in a new component.
     */
    public static final class ViewModelCBuilder implements ViewModelComponentBuilder {
        public SavedStateHandle savedStateHandle;
        public ViewModelLifecycle viewModelLifecycle;
        public final SingletonComponentImpl singletonComponentImpl;
        public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

        public ViewModelCBuilder(SingletonComponentImpl singletonComponentImpl,
                                 ActivityRetainedComponentImpl activityRetainedComponentImpl) {
            this.singletonComponentImpl = singletonComponentImpl;
            this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        }

        @Override
        public HiltViewModelComponentImpl build() {
            Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
            Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
            return new ViewModelComponentImpl(singletonComponentImpl, activityRetainedComponentImpl, savedStateHandle, viewModelLifecycle);
        }

        @Override
        public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
            this.savedStateHandle = Preconditions.checkNotNull(handle);
            return this;
        }

        @Override
        public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
            this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
            return this;
        }
    }

    /**
     * build() throws unless a non-null View was set first. Each build gives a new component under
     * the same three parents.
     */
    public static final class ViewComponentBuilderImpl implements ViewComponentBuilder {
        public View view;
        public final SingletonComponentImpl singletonComponentImpl;
        public final ActivityRetainedComponentImpl activityRetainedComponentImpl;
        public final ActivityCImpl activityCImpl;

        public ViewComponentBuilderImpl(SingletonComponentImpl singletonComponentImpl,
                                        ActivityRetainedComponentImpl activityRetainedComponentImpl, ActivityCImpl activityCImpl) {
            this.singletonComponentImpl = singletonComponentImpl;
            this.activityRetainedComponentImpl = activityRetainedComponentImpl;
            this.activityCImpl = activityCImpl;
        }

        @Override
        public HiltViewComponentImpl build() {
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewComponentImpl(singletonComponentImpl, activityRetainedComponentImpl, activityCImpl, view);
        }

        @Override
        public ViewComponentBuilderImpl view(View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }
    }

    /**
     * Same rule as ViewComponentBuilderImpl, plus a fourth parent: the fragment component that
     * made this builder.
     */
    public static final class ViewWithFragmentCBuilder implements ViewWithFragmentComponentBuilder {
        public View view;
        public final SingletonComponentImpl singletonComponentImpl;
        public final ActivityRetainedComponentImpl activityRetainedComponentImpl;
        public final ActivityCImpl activityCImpl;
        public final FragmentComponentImpl fragmentComponentImpl;

        public ViewWithFragmentCBuilder(SingletonComponentImpl singletonComponentImpl,
                                        ActivityRetainedComponentImpl activityRetainedComponentImpl, ActivityCImpl activityCImpl,
                                        FragmentComponentImpl fragmentComponentImpl) {
            this.singletonComponentImpl = singletonComponentImpl;
            this.activityRetainedComponentImpl = activityRetainedComponentImpl;
            this.activityCImpl = activityCImpl;
            this.fragmentComponentImpl = fragmentComponentImpl;
        }

        @Override
        public HiltViewWithFragmentComponentImpl build() {
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewWithFragmentComponentImpl(singletonComponentImpl, activityRetainedComponentImpl, activityCImpl, fragmentComponentImpl, view);
        }

        @Override
        public ViewWithFragmentCBuilder view(View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }
    }

    /**
     * build() throws unless a non-null Fragment was set first. Each build gives a new fragment
     * component under this activity.
     */
    public static final class FragmentCBuilder implements FragmentComponentBuilder {
        public Fragment fragment;
        public final SingletonComponentImpl singletonComponentImpl;
        public final ActivityRetainedComponentImpl activityRetainedComponentImpl;
        public final ActivityCImpl activityCImpl;

        public FragmentCBuilder(SingletonComponentImpl singletonComponentImpl,
                                ActivityRetainedComponentImpl activityRetainedComponentImpl, ActivityCImpl activityCImpl) {
            this.singletonComponentImpl = singletonComponentImpl;
            this.activityRetainedComponentImpl = activityRetainedComponentImpl;
            this.activityCImpl = activityCImpl;
        }

        @Override
        public HiltFragmentComponentImpl build() {
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            return new FragmentComponentImpl(singletonComponentImpl, activityRetainedComponentImpl, activityCImpl, fragment);
        }

        @Override
        public FragmentCBuilder fragment(Fragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }
    }

    /**
     * build() throws unless a non-null Activity was set first. The result keeps the retained
     * component passed in, not a new one.
     */
    public static final class ActivityCBuilder implements ActivityComponentBuilder {
        public Activity activity;
        public final SingletonComponentImpl singletonComponentImpl;
        public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

        public ActivityCBuilder(SingletonComponentImpl singletonComponentImpl,
                                ActivityRetainedComponentImpl activityRetainedComponentImpl) {
            this.singletonComponentImpl = singletonComponentImpl;
            this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        }

        @Override
        public ActivityCBuilder activity(Activity activity) {
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public HiltActivityComponentImpl build() {
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            return new ActivityCImpl(singletonComponentImpl, activityRetainedComponentImpl, activity);
        }
    }

    /**
     * build() throws unless a SavedStateHandleHolder was set first. Each build creates a new
     * retained component with its own lifecycle provider.
     */
    public static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
        public SavedStateHandleHolder savedStateHandleHolder;
        public final SingletonComponentImpl singletonComponentImpl;

        public ActivityRetainedCBuilder(SingletonComponentImpl singletonComponentImpl) {
            this.singletonComponentImpl = singletonComponentImpl;
        }

        @Override
        public HiltActivityRetainedEntryComponent build() {
            Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
            return new ActivityRetainedComponentImpl(singletonComponentImpl, savedStateHandleHolder);
        }

        @Override
        public ActivityRetainedCBuilder savedStateHandleHolder(
                SavedStateHandleHolder savedStateHandleHolder) {
            this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
            return this;
        }
    }
}
