/*
 * Builds and holds the app's object graph for Hilt. A singleton component creates network clients,
 * API services, repositories, databases, use cases and managers. Child components for retained
 * activities, activities, fragments, views, view models and services reuse those objects. Each
 * builder takes the one Android object its scope needs and passes the parent components down to
 * the child it creates. Bindings are lazy: a SwitchingProvider keyed by an integer id builds an
 * object on its first get(). Singleton bindings are wrapped in DoubleCheck, so later calls return
 * that same instance. Every provider field must be assigned before any get().
 */
package com.Synovel;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.Synovel.common.socket.RealtimeSocket;
import com.Synovel.common.socket.SocketConfigManager;
import com.Synovel.common.utils.DataStoreManager;
import com.Synovel.common.utils.Interceptor;
import com.Synovel.common.utils.ResourcesProvider;
import com.Synovel.common.utils.UpdateConfigManager;
import com.Synovel.common.utils.UserInterceptor;
import com.Synovel.common.utils.network.ApiErrorInterceptor;
import com.Synovel.common.utils.network.ColdStartDns;
import com.Synovel.common.utils.network.TokenAuthenticator;
import com.Synovel.common.utils.network.TokenManager;
import com.Synovel.common.utils.network.TokenRefreshInterceptor;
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
import com.Synovel.domain.repository.SynovelRepository;
import com.Synovel.domain.repository.PortfolioRepository;
import com.Synovel.domain.use_case.ToggleFavoriteUseCase;
import com.Synovel.domain.use_case.remote.delete.DeleteAlarmUseCase;
import com.Synovel.domain.use_case.remote.delete.DeleteCommentUseCase;
import com.Synovel.domain.use_case.remote.delete.DeleteLoginMethodUseCase;
import com.Synovel.domain.use_case.remote.delete.DeletePortfolioAssetUseCase;
import com.Synovel.domain.use_case.remote.delete.DeleteSentimentUseCase;
import com.Synovel.domain.use_case.remote.delete.DeleteUserUseCase;
import com.Synovel.domain.use_case.remote.delete.DeleteWalletOperationUseCase;
import com.Synovel.domain.use_case.remote.delete.DeleteWalletUseCase;
import com.Synovel.domain.use_case.remote.delete.RemoveCommentVoteUseCase;
import com.Synovel.domain.use_case.remote.delete.RemoveNewsReactionUseCase;
import com.Synovel.domain.use_case.remote.get.FetchAlarmsUseCase;
import com.Synovel.domain.use_case.remote.get.FetchAssetSourcesUseCase;
import com.Synovel.domain.use_case.remote.get.FetchAssetUseCase;
import com.Synovel.domain.use_case.remote.get.FetchAssetsUseCase;
import com.Synovel.domain.use_case.remote.get.FetchAvailableIncomeTaxYearsUseCase;
import com.Synovel.domain.use_case.remote.get.FetchAverageFuelPricesUseCase;
import com.Synovel.domain.use_case.remote.get.FetchCommentReportTypesUseCase;
import com.Synovel.domain.use_case.remote.get.FetchCommentUseCase;
import com.Synovel.domain.use_case.remote.get.FetchCommentsUseCase;
import com.Synovel.domain.use_case.remote.get.FetchCreditDetailUseCase;
import com.Synovel.domain.use_case.remote.get.FetchCreditTermsUseCase;
import com.Synovel.domain.use_case.remote.get.FetchCreditsUseCase;
import com.Synovel.domain.use_case.remote.get.FetchDashboardAssetsUseCase;
import com.Synovel.domain.use_case.remote.get.FetchDividendUseCase;
import com.Synovel.domain.use_case.remote.get.FetchGarraDexCountriesUseCase;
import com.Synovel.domain.use_case.remote.get.FetchGarraDexEventUseCase;
import com.Synovel.domain.use_case.remote.get.FetchGarraDexEventsUseCase;
import com.Synovel.domain.use_case.remote.get.FetchFuelUseCase;
import com.Synovel.domain.use_case.remote.get.FetchIpoUseCase;
import com.Synovel.domain.use_case.remote.get.FetchIposUseCase;
import com.Synovel.domain.use_case.remote.get.FetchMVTVariablesUseCase;
import com.Synovel.domain.use_case.remote.get.FetchTorviMexUseCase;
import com.Synovel.domain.use_case.remote.get.FetchNewsAnalyzesCategoriesUseCase;
import com.Synovel.domain.use_case.remote.get.FetchNewsAnalyzesPopularUseCase;
import com.Synovel.domain.use_case.remote.get.FetchNewsAnalyzesUseCase;
import com.Synovel.domain.use_case.remote.get.FetchNotificationTopicsUseCase;
import com.Synovel.domain.use_case.remote.get.FetchNotificationsUseCase;
import com.Synovel.domain.use_case.remote.get.FetchPopularAssetsUseCase;
import com.Synovel.domain.use_case.remote.get.FetchSplitsUseCase;
import com.Synovel.domain.use_case.remote.get.FetchStockSectorsUseCase;
import com.Synovel.domain.use_case.remote.get.FetchTopAssetsUseCase;
import com.Synovel.domain.use_case.remote.get.FetchUserUseCase;
import com.Synovel.domain.use_case.remote.get.FetchVotedCommentsUseCase;
import com.Synovel.domain.use_case.remote.get.FetchWalletArchiveUseCase;
import com.Synovel.domain.use_case.remote.get.FetchWalletDetailUseCase;
import com.Synovel.domain.use_case.remote.get.FetchWalletOperationFilterOptions;
import com.Synovel.domain.use_case.remote.get.FetchWalletOperationHistoryUseCase;
import com.Synovel.domain.use_case.remote.get.FetchWalletWithUseCase;
import com.Synovel.domain.use_case.remote.get.FetchWalletsUseCase;
import com.Synovel.domain.use_case.remote.get.SendNotificationEventUseCase;
import com.Synovel.domain.use_case.remote.patch.UpdateAlarmNotificationStatusUseCase;
import com.Synovel.domain.use_case.remote.patch.UpdateDashboardNotificationStatusUseCase;
import com.Synovel.domain.use_case.remote.patch.UpdatePasswordUseCase;
import com.Synovel.domain.use_case.remote.patch.UpdateUsernameUseCase;
import com.Synovel.domain.use_case.remote.patch.UpdateWalletUseCase;
import com.Synovel.domain.use_case.remote.post.AddAssetToPortfolioUseCase;
import com.Synovel.domain.use_case.remote.post.AddAssetToWalletUseCase;
import com.Synovel.domain.use_case.remote.post.AddCommentUseCase;
import com.Synovel.domain.use_case.remote.post.AddWalletUseCase;
import com.Synovel.domain.use_case.remote.post.CalculateIncomeTaxUseCase;
import com.Synovel.domain.use_case.remote.post.CalculateMVTUseCase;
import com.Synovel.domain.use_case.remote.post.CalculateTimeDepositUseCase;
import com.Synovel.domain.use_case.remote.post.CheckUpdatePasswordCodeUseCase;
import com.Synovel.domain.use_case.remote.post.ClaimGiftUseCase;
import com.Synovel.domain.use_case.remote.post.DisableNotificationSubscribedTopicUseCase;
import com.Synovel.domain.use_case.remote.post.EnableNotificationSubscribedTopicUseCase;
import com.Synovel.domain.use_case.remote.post.LoginUserUseCase;
import com.Synovel.domain.use_case.remote.post.LogoutUseCase;
import com.Synovel.domain.use_case.remote.post.RegisterUserUseCase;
import com.Synovel.domain.use_case.remote.post.ReportCommentUseCase;
import com.Synovel.domain.use_case.remote.post.ResetEmailUseCase;
import com.Synovel.domain.use_case.remote.post.ResetPasswordUseCase;
import com.Synovel.domain.use_case.remote.post.SendFeedbackUseCase;
import com.Synovel.domain.use_case.remote.post.SendSentimentUseCase;
import com.Synovel.domain.use_case.remote.post.SetAlarmUseCase;
import com.Synovel.domain.use_case.remote.post.SurveyUseCase;
import com.Synovel.domain.use_case.remote.post.UpdateEmailUseCase;
import com.Synovel.domain.use_case.remote.post.UpdatePasswordViaCodeUseCase;
import com.Synovel.domain.use_case.remote.post.VerifySubscriptionUseCase;
import com.Synovel.domain.use_case.remote.post.VerifyUserUseCase;
import com.Synovel.domain.use_case.remote.post.VoteCommentUseCase;
import com.Synovel.domain.use_case.remote.put.ReactToNewsUseCase;
import com.Synovel.domain.use_case.remote.put.RegisterDeviceUseCase;
import com.Synovel.domain.use_case.remote.put.UpdateAlarmUseCase;
import com.Synovel.domain.use_case.remote.put.UpdateCommentUseCase;
import com.Synovel.domain.use_case.remote.put.UpdateDeviceUseCase;
import com.Synovel.presentation.alarm.AlarmActivity;
import com.Synovel.presentation.alarm.AlarmViewModel;
import com.Synovel.presentation.alarm.AlarmViewModel_HiltModules;
import com.Synovel.presentation.alarm.AlarmViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.Synovel.presentation.alarm.AlarmViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.Synovel.presentation.asset_detail.AssetDetailActivity;
import com.Synovel.presentation.asset_detail.AssetDetailActivity_MembersInjector;
import com.Synovel.presentation.asset_detail.archive.AssetDetailArchiveFragment;
import com.Synovel.presentation.asset_detail.archive.AssetDetailArchiveViewModel;
import com.Synovel.presentation.asset_detail.archive.AssetDetailArchiveViewModel_HiltModules;
import com.Synovel.presentation.asset_detail.archive.AssetDetailArchiveViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.Synovel.presentation.asset_detail.archive.AssetDetailArchiveViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.Synovel.presentation.asset_detail.chart_fullscreen.CandleChartFullscreenActivity;
import com.Synovel.presentation.asset_detail.home.AssetDetailHomeFragment;
import com.Synovel.presentation.asset_detail.home.AssetDetailHomeViewModel;
import com.Synovel.presentation.asset_detail.home.AssetDetailHomeViewModel_HiltModules;
import com.Synovel.presentation.asset_detail.home.AssetDetailHomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.Synovel.presentation.asset_detail.home.AssetDetailHomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.Synovel.presentation.asset_detail.news.AssetDetailNewsFragment;
import com.Synovel.presentation.asset_detail.news.RelatedNewsViewModel;
import com.Synovel.presentation.asset_detail.news.RelatedNewsViewModel_HiltModules;
import com.Synovel.presentation.asset_detail.news.RelatedNewsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.Synovel.presentation.asset_detail.news.RelatedNewsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.Synovel.presentation.asset_detail.related_asset.AssetDetailRelatedAssetsFragment;
import com.Synovel.presentation.asset_detail.related_asset.RelatedAssetsViewModel;
import com.Synovel.presentation.asset_detail.related_asset.RelatedAssetsViewModel_HiltModules;
import com.Synovel.presentation.asset_detail.related_asset.RelatedAssetsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.Synovel.presentation.asset_detail.related_asset.RelatedAssetsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.Synovel.presentation.asset_detail.wallet.AssetDetailWalletFragment;
import com.Synovel.presentation.asset_detail.wallet.AssetDetailWalletViewModel;
import com.Synovel.presentation.asset_detail.wallet.AssetDetailWalletViewModel_HiltModules;
import com.Synovel.presentation.asset_detail.wallet.AssetDetailWalletViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.Synovel.presentation.asset_detail.wallet.AssetDetailWalletViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.Synovel.presentation.authentication.AuthWebViewActivity;
import com.Synovel.presentation.authentication.AuthenticationActivity;
import com.Synovel.presentation.authentication.AuthenticationViewModel;
import com.Synovel.presentation.authentication.AuthenticationViewModel_HiltModules;
import com.Synovel.presentation.authentication.AuthenticationViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.Synovel.presentation.authentication.AuthenticationViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.Synovel.presentation.calculations.CalculationsActivity;
import com.Synovel.presentation.calculations.CalculationsViewModel;
import com.Synovel.presentation.calculations.CalculationsViewModel_HiltModules;
import com.Synovel.presentation.calculations.CalculationsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.Synovel.presentation.calculations.CalculationsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.Synovel.presentation.comments.CommentManager;
import com.Synovel.presentation.comments.CommentsActivity;
import com.Synovel.presentation.comments.CommentsFragment;
import com.Synovel.presentation.comments.CommentsViewModel;
import com.Synovel.presentation.comments.CommentsViewModel_HiltModules;
import com.Synovel.presentation.comments.CommentsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.Synovel.presentation.comments.CommentsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.Synovel.presentation.comments.bottomsheet.ReportCommentBottomSheet;
import com.Synovel.presentation.comments.bottomsheet.ReportCommentViewModel;
import com.Synovel.presentation.comments.bottomsheet.ReportCommentViewModel_HiltModules;
import com.Synovel.presentation.comments.bottomsheet.ReportCommentViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.Synovel.presentation.comments.bottomsheet.ReportCommentViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.Synovel.presentation.converter.ConverterFragment;
import com.Synovel.presentation.converter.ConverterViewModel;
import com.Synovel.presentation.converter.ConverterViewModel_HiltModules;
import com.Synovel.presentation.converter.ConverterViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.Synovel.presentation.converter.ConverterViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.Synovel.presentation.credit_detail.CreditDetailActivity;
import com.Synovel.presentation.credit_detail.CreditDetailViewModel;
import com.Synovel.presentation.credit_detail.CreditDetailViewModel_HiltModules;
import com.Synovel.presentation.credit_detail.CreditDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.Synovel.presentation.credit_detail.CreditDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.Synovel.presentation.dividends_capital_gains.DividendSplitsActivity;
import com.Synovel.presentation.dividends_capital_gains.DividendSplitsViewModel;
import com.Synovel.presentation.dividends_capital_gains.DividendSplitsViewModel_HiltModules;
import com.Synovel.presentation.dividends_capital_gains.DividendSplitsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.Synovel.presentation.dividends_capital_gains.DividendSplitsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.Synovel.presentation.economic_calendar.GarraDexActivity;
import com.Synovel.presentation.economic_calendar.GarraDexViewModel;
import com.Synovel.presentation.economic_calendar.GarraDexViewModel_HiltModules;
import com.Synovel.presentation.economic_calendar.GarraDexViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.Synovel.presentation.economic_calendar.GarraDexViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.Synovel.presentation.feedback.FeedbackDetailActivity;
import com.Synovel.presentation.feedback.FeedbackViewModel;
import com.Synovel.presentation.feedback.FeedbackViewModel_HiltModules;
import com.Synovel.presentation.feedback.FeedbackViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.Synovel.presentation.feedback.FeedbackViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.Synovel.presentation.gainer_looser.GainerLooserActivity;
import com.Synovel.presentation.gainer_looser.GainerLoserViewModel;
import com.Synovel.presentation.gainer_looser.GainerLoserViewModel_HiltModules;
import com.Synovel.presentation.gainer_looser.GainerLoserViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.Synovel.presentation.gainer_looser.GainerLoserViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.Synovel.presentation.home_v2.HomeFragment;
import com.Synovel.presentation.home_v2.HomeFragment_MembersInjector;
import com.Synovel.presentation.home_v2.HomeViewModelV2;
import com.Synovel.presentation.home_v2.HomeViewModelV2_HiltModules;
import com.Synovel.presentation.home_v2.HomeViewModelV2_HiltModules_BindsModule_Binds_LazyMapKey;
import com.Synovel.presentation.home_v2.HomeViewModelV2_HiltModules_KeyModule_Provide_LazyMapKey;
import com.Synovel.presentation.home_v2.settings.HomeSettingsActivity;
import com.Synovel.presentation.home_v2.settings.HomeSettingsViewModel;
import com.Synovel.presentation.home_v2.settings.HomeSettingsViewModel_HiltModules;
import com.Synovel.presentation.home_v2.settings.HomeSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.Synovel.presentation.home_v2.settings.HomeSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.Synovel.presentation.in_app_survey.InAppSurveyBottomSheet;
import com.Synovel.presentation.in_app_survey.InAppSurveyViewModel;
import com.Synovel.presentation.in_app_survey.InAppSurveyViewModel_HiltModules;
import com.Synovel.presentation.in_app_survey.InAppSurveyViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.Synovel.presentation.in_app_survey.InAppSurveyViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.Synovel.presentation.initial.InitialActivity;
import com.Synovel.presentation.initial.InitialActivity_MembersInjector;
import com.Synovel.presentation.initial.InitialViewModel;
import com.Synovel.presentation.initial.InitialViewModel_HiltModules;
import com.Synovel.presentation.initial.InitialViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.Synovel.presentation.initial.InitialViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.Synovel.presentation.ipo.detail.IpoDetailActivity;
import com.Synovel.presentation.ipo.detail.IpoDetailViewModel;
import com.Synovel.presentation.ipo.detail.IpoDetailViewModel_HiltModules;
import com.Synovel.presentation.ipo.detail.IpoDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.Synovel.presentation.ipo.detail.IpoDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.Synovel.presentation.ipo.list.IpoListActivity;
import com.Synovel.presentation.ipo.list.IpoListViewModel;
import com.Synovel.presentation.ipo.list.IpoListViewModel_HiltModules;
import com.Synovel.presentation.ipo.list.IpoListViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.Synovel.presentation.ipo.list.IpoListViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.Synovel.presentation.liquid.FuelActivity;
import com.Synovel.presentation.liquid.FuelViewModel;
import com.Synovel.presentation.liquid.FuelViewModel_HiltModules;
import com.Synovel.presentation.liquid.FuelViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.Synovel.presentation.liquid.FuelViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.Synovel.presentation.mandatory_premium_authentication.MandatoryPremiumAuthenticationActivity;
import com.Synovel.presentation.mandatory_premium_authentication.MandatoryPremiumAuthenticationActivity_MembersInjector;
import com.Synovel.presentation.market.MarketFragment;
import com.Synovel.presentation.market.MarketFragment_MembersInjector;
import com.Synovel.presentation.market.MarketViewModel;
import com.Synovel.presentation.market.MarketViewModel_HiltModules;
import com.Synovel.presentation.market.MarketViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.Synovel.presentation.market.MarketViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.Synovel.presentation.market.settings.MarketSettingsActivity;
import com.Synovel.presentation.market.settings.MarketSettingsViewModel;
import com.Synovel.presentation.market.settings.MarketSettingsViewModel_HiltModules;
import com.Synovel.presentation.market.settings.MarketSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.Synovel.presentation.market.settings.MarketSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.Synovel.presentation.menu.MenuFragment;
import com.Synovel.presentation.news.NewsAnalyzesViewModel;
import com.Synovel.presentation.news.NewsAnalyzesViewModel_HiltModules;
import com.Synovel.presentation.news.NewsAnalyzesViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.Synovel.presentation.news.NewsAnalyzesViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.Synovel.presentation.news.NewsFragment;
import com.Synovel.presentation.news.NewsFragment_MembersInjector;
import com.Synovel.presentation.news_analysis_detail.child.TorviMexADetailFragment;
import com.Synovel.presentation.news_analysis_detail.child.TorviMexADetailFragment_MembersInjector;
import com.Synovel.presentation.news_analysis_detail.child.TorviMexDetailViewModel;
import com.Synovel.presentation.news_analysis_detail.child.TorviMexDetailViewModel_HiltModules;
import com.Synovel.presentation.news_analysis_detail.child.TorviMexDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.Synovel.presentation.news_analysis_detail.child.TorviMexDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.Synovel.presentation.news_analysis_detail.parent.TorviMexDetailActivity;
import com.Synovel.presentation.news_analysis_detail.parent.NewsAnalyzesDetailParentViewModel;
import com.Synovel.presentation.news_analysis_detail.parent.NewsAnalyzesDetailParentViewModel_HiltModules;
import com.Synovel.presentation.news_analysis_detail.parent.NewsAnalyzesDetailParentViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.Synovel.presentation.news_analysis_detail.parent.NewsAnalyzesDetailParentViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.Synovel.presentation.notification_history.NotificationHistoryActivity;
import com.Synovel.presentation.notification_history.NotificationHistoryViewModel;
import com.Synovel.presentation.notification_history.NotificationHistoryViewModel_HiltModules;
import com.Synovel.presentation.notification_history.NotificationHistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.Synovel.presentation.notification_history.NotificationHistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.Synovel.presentation.notification_settings.NotificationSettingsActivity;
import com.Synovel.presentation.notification_settings.NotificationSettingsViewModel;
import com.Synovel.presentation.notification_settings.NotificationSettingsViewModel_HiltModules;
import com.Synovel.presentation.notification_settings.NotificationSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.Synovel.presentation.notification_settings.NotificationSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.Synovel.presentation.premium.PremiumSubscriptionActivity;
import com.Synovel.presentation.premium.PremiumSubscriptionViewModel;
import com.Synovel.presentation.premium.PremiumSubscriptionViewModel_HiltModules;
import com.Synovel.presentation.premium.PremiumSubscriptionViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.Synovel.presentation.premium.PremiumSubscriptionViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.Synovel.presentation.privacy_settings.PrivacySettingsV2Activity;
import com.Synovel.presentation.privacy_settings.PrivacySettingsV2Activity_MembersInjector;
import com.Synovel.presentation.related_asset_detail.RelatedAssetDetailActivity;
import com.Synovel.presentation.related_asset_detail.RelatedAssetDetailFragment;
import com.Synovel.presentation.related_asset_detail.RelatedAssetDetailViewModel;
import com.Synovel.presentation.related_asset_detail.RelatedAssetDetailViewModel_HiltModules;
import com.Synovel.presentation.related_asset_detail.RelatedAssetDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.Synovel.presentation.related_asset_detail.RelatedAssetDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.Synovel.presentation.search.SearchActivityV2;
import com.Synovel.presentation.search.SearchViewModelV2;
import com.Synovel.presentation.search.SearchViewModelV2_HiltModules;
import com.Synovel.presentation.search.SearchViewModelV2_HiltModules_BindsModule_Binds_LazyMapKey;
import com.Synovel.presentation.search.SearchViewModelV2_HiltModules_KeyModule_Provide_LazyMapKey;
import com.Synovel.presentation.security.SecurityActivity;
import com.Synovel.presentation.security.SecuritySettingsActivity;
import com.Synovel.presentation.security.SecuritySettingsActivity_MembersInjector;
import com.Synovel.presentation.set_alarm.SetAlarmV3Activity;
import com.Synovel.presentation.set_alarm.SetAlarmViewModel;
import com.Synovel.presentation.set_alarm.SetAlarmViewModel_HiltModules;
import com.Synovel.presentation.set_alarm.SetAlarmViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.Synovel.presentation.set_alarm.SetAlarmViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.Synovel.presentation.update_gate.UpdateGateFragment;
import com.Synovel.presentation.update_gate.UpdateGateFragment_MembersInjector;
import com.Synovel.presentation.user_settings.UserSettingsActivity;
import com.Synovel.presentation.view_settings.ViewSettingsActivity;
import com.Synovel.presentation.view_settings.ViewSettingsActivity_MembersInjector;
import com.Synovel.presentation.wallet.detail.WalletDetailActivity;
import com.Synovel.presentation.wallet.detail.WalletDetailActivity_MembersInjector;
import com.Synovel.presentation.wallet.detail.analyzes.WalletAnalyzesFragment;
import com.Synovel.presentation.wallet.detail.analyzes.WalletAnalyzesViewModel;
import com.Synovel.presentation.wallet.detail.analyzes.WalletAnalyzesViewModel_HiltModules;
import com.Synovel.presentation.wallet.detail.analyzes.WalletAnalyzesViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.Synovel.presentation.wallet.detail.analyzes.WalletAnalyzesViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.Synovel.presentation.wallet.detail.operation_history.WalletOperationHistoryFragment;
import com.Synovel.presentation.wallet.detail.operation_history.WalletOperationHistoryViewModel;
import com.Synovel.presentation.wallet.detail.operation_history.WalletOperationHistoryViewModel_HiltModules;
import com.Synovel.presentation.wallet.detail.operation_history.WalletOperationHistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.Synovel.presentation.wallet.detail.operation_history.WalletOperationHistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.Synovel.presentation.wallet.detail.status.WalletStatusFragment;
import com.Synovel.presentation.wallet.detail.status.WalletStatusViewModel;
import com.Synovel.presentation.wallet.detail.status.WalletStatusViewModel_HiltModules;
import com.Synovel.presentation.wallet.detail.status.WalletStatusViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.Synovel.presentation.wallet.detail.status.WalletStatusViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.Synovel.presentation.wallet.operations.WalletOperationActivity;
import com.Synovel.presentation.wallet.operations.WalletOperationActivity_MembersInjector;
import com.Synovel.presentation.wallet.operations.WalletOperationsViewModel;
import com.Synovel.presentation.wallet.operations.WalletOperationsViewModel_HiltModules;
import com.Synovel.presentation.wallet.operations.WalletOperationsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.Synovel.presentation.wallet.operations.WalletOperationsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.Synovel.presentation.wallet.wallets.WalletActivity;
import com.Synovel.presentation.wallet.wallets.WalletActivity_MembersInjector;
import com.Synovel.presentation.wallet.wallets.WalletViewModel;
import com.Synovel.presentation.wallet.wallets.WalletViewModel_HiltModules;
import com.Synovel.presentation.wallet.wallets.WalletViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.Synovel.presentation.wallet.wallets.WalletViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.Synovel.refactor.domain.use_case.remote.get_asset_daily_sparkline_use_case.FetchAssetArchiveUseCase;
import com.Synovel.refactor.domain.use_case.remote.post.add_asset_to_portfolio.AddAssetsToPortfolioUseCase;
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

import kotlinx.coroutines.CoroutineDispatcher;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * Entry point of the graph. Callers obtain a Builder, supply the application context module and
 * receive the SingletonCImpl that owns every app-wide binding. The class itself only groups the
 * builders and component classes nested below.
 */
public final class DaggerApplication_HiltComponents_SingletonC {
  /**
   * Private and empty: builder() is static and every component class is nested, so no instance of
   * the outer class is ever needed.
   */
  private DaggerApplication_HiltComponents_SingletonC() {
  }

  /**
   * Returns a fresh Builder on each call. Nothing is shared between builders, so building twice
   * yields two separate singleton graphs, each with its own cached instances.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the single required module before the singleton component is created. The setter may
   * be called more than once, and the last value passed wins.
   */
  public static final class Builder {
    /**
     * Null until applicationContextModule(...) runs; build() refuses to proceed while it is still
     * null.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * Rejects null at once with a NullPointerException from checkNotNull, so a null module fails
     * here rather than later in build().
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Constructs SingletonCImpl, whose constructor only assigns provider fields. No binding is
     * instantiated until something calls get() on one of those providers.
     */
    public Application_HiltComponents.SingletonC build() {
      // Throws IllegalStateException if applicationContextModule(...) was never called. Every
      // context-based binding reads its Context from this module: DataStoreManager,
      // ResourcesProvider and the four databases.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  /**
   * Builds the activity-retained component, which is the parent of the activity and view-model
   * components. It carries the singleton component down so children can reach app-wide bindings,
   * and it needs a SavedStateHandleHolder before build().
   */
  private static final class ActivityRetainedCBuilder implements Application_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    /**
     * Set through savedStateHandleHolder(...) and required by build().
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      // Null is rejected immediately; a holder that was never set is caught separately in build().
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public Application_HiltComponents.ActivityRetainedC build() {
      // Fails with IllegalStateException when savedStateHandleHolder(...) was skipped. Each
      // build() call returns a new ActivityRetainedCImpl, so its lifecycle provider and anything
      // that provider caches belong to that one instance.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Builds one ActivityCImpl for a given Activity and links it to the singleton and to the
   * retained component this builder was obtained from. Every activity component made from the same
   * retained component passes that same retained instance to the view-model builders it creates.
   */
  private static final class ActivityCBuilder implements Application_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public Application_HiltComponents.ActivityC build() {
      // activity(...) must run before build(); otherwise checkBuilderRequirement throws
      // IllegalStateException.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Builds a FragmentCImpl for one Fragment. ActivityCImpl.fragmentComponentBuilder() fixes the
   * three parent components when it creates this builder, so a fragment component always hangs off
   * the activity component that produced the builder.
   */
  private static final class FragmentCBuilder implements Application_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public Application_HiltComponents.FragmentC build() {
      // Throws IllegalStateException unless fragment(...) was called with a non-null Fragment.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Builds the component for a View that sits under a fragment. It needs all four parent
   * components, supplied by FragmentCImpl.viewWithFragmentComponentBuilder(), plus the View
   * itself.
   */
  private static final class ViewWithFragmentCBuilder implements Application_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Application_HiltComponents.ViewWithFragmentC build() {
      // The View is required: build() throws IllegalStateException if view(...) was never called.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Builds the component for a View whose parent is an activity rather than a fragment, so it
   * takes no FragmentCImpl. ActivityCImpl.viewComponentBuilder() creates it.
   */
  private static final class ViewCBuilder implements Application_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Application_HiltComponents.ViewC build() {
      // If view(...) was never called, this fails with IllegalStateException before any component
      // is created.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Builds one ViewModelCImpl, and both the SavedStateHandle and the ViewModelLifecycle must be
   * set first. Its parent is the retained component, not an activity component, so ViewModels
   * receive only singleton and retained-scope objects, never an Activity or a Fragment.
   */
  private static final class ViewModelCBuilder implements Application_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // Stored as given. ViewModelCImpl later hands this same handle to each ViewModel constructor
      // that takes one.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public Application_HiltComponents.ViewModelC build() {
      // The two requirements are checked in this order, so when neither setter was called the
      // error names SavedStateHandle.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Builds the service component, whose only parent is the singleton component. Services therefore
   * see no activity or retained-scope bindings.
   */
  private static final class ServiceCBuilder implements Application_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public Application_HiltComponents.ServiceC build() {
      // service(...) must have been called first; otherwise build() throws IllegalStateException.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Component for a view inside a fragment. It keeps references to its four parents but declares
   * no bindings or injection methods of its own.
   */
  private static final class ViewWithFragmentCImpl extends Application_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Self reference, the same pattern as in the other component classes, so nested code can name
     * the component through a field.
     */
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Fragment-scope component. It injects DataStoreManager or UpdateConfigManager into the few
   * fragments that declare such fields. For view-model factory lookups it delegates to its
   * activity component.
   */
  private static final class FragmentCImpl extends Application_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the activity component. A ViewModel requested from a fragment is therefore
      // resolved with the same key map and the same retained component as one requested from the
      // host activity.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Each call returns a new builder carrying this fragment component, so every view built
      // under the fragment gets its own ViewWithFragmentCImpl.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * The public injection entry points delegate to private helpers ending in 2. Those helpers
     * assign the fields and return the instance.
     */
    @Override
    public void injectHomeFragment(HomeFragment homeFragment) {
      injectHomeFragment2(homeFragment);
    }

    @Override
    public void injectMarketFragment(MarketFragment marketFragment) {
      injectMarketFragment2(marketFragment);
    }

    @Override
    public void injectNewsFragment(NewsFragment newsFragment) {
      injectNewsFragment2(newsFragment);
    }

    /**
     * Empty body because this fragment has no members injected by this graph. The other empty
     * inject methods in this class follow the same rule.
     */
    @Override
    public void injectMenuFragment(MenuFragment menuFragment) {
    }

    @Override
    public void injectConverterFragment(ConverterFragment converterFragment) {
    }

    @Override
    public void injectCommentsFragment(CommentsFragment commentsFragment) {
    }

    @Override
    public void injectReportCommentBottomSheet(ReportCommentBottomSheet reportCommentBottomSheet) {
    }

    @Override
    public void injectAssetDetailHomeFragment(AssetDetailHomeFragment assetDetailHomeFragment) {
    }

    @Override
    public void injectAssetDetailArchiveFragment(AssetDetailArchiveFragment assetDetailArchiveFragment) {
    }

    @Override
    public void injectAssetDetailNewsFragment(AssetDetailNewsFragment assetDetailNewsFragment) {
    }

    @Override
    public void injectAssetDetailWalletFragment(AssetDetailWalletFragment assetDetailWalletFragment) {
    }

    @Override
    public void injectAssetDetailRelatedAssetsFragment(AssetDetailRelatedAssetsFragment assetDetailRelatedAssetsFragment) {
    }

    /**
     * Like HomeFragment, this fragment receives the shared DataStoreManager through its
     * MembersInjector.
     */
    @Override
    public void injectTorviMexADetailFragment(TorviMexADetailFragment torviMexADetailFragment) {
      injectTorviMexADetailFragment2(torviMexADetailFragment);
    }

    @Override
    public void injectInAppSurveyBottomSheet(InAppSurveyBottomSheet inAppSurveyBottomSheet) {
    }

    @Override
    public void injectWalletOperationHistoryFragment(WalletOperationHistoryFragment walletOperationHistoryFragment) {
    }

    @Override
    public void injectWalletStatusFragment(WalletStatusFragment walletStatusFragment) {
    }

    @Override
    public void injectWalletAnalyzesFragment(WalletAnalyzesFragment walletAnalyzesFragment) {
    }

    /**
     * UpdateGateFragment is the one fragment here that receives UpdateConfigManager instead of
     * DataStoreManager.
     */
    @Override
    public void injectUpdateGateFragment(UpdateGateFragment updateGateFragment) {
      injectUpdateGateFragment2(updateGateFragment);
    }

    @Override
    public void injectRelatedAssetDetailFragment(RelatedAssetDetailFragment relatedAssetDetailFragment) {
    }

    /**
     * Calls get() on the singleton provider each time, but DoubleCheck returns the cached
     * DataStoreManager after the first call. HomeFragment, MarketFragment, NewsFragment and the
     * injected activities therefore all hold the same instance.
     */
    private HomeFragment injectHomeFragment2(HomeFragment instance) {
      HomeFragment_MembersInjector.injectDataStoreManager(instance, singletonCImpl.dataStoreManagerProvider.get());
      return instance;
    }

    private MarketFragment injectMarketFragment2(MarketFragment instance) {
      MarketFragment_MembersInjector.injectDataStoreManager(instance, singletonCImpl.dataStoreManagerProvider.get());
      return instance;
    }

    private NewsFragment injectNewsFragment2(NewsFragment instance) {
      NewsFragment_MembersInjector.injectDataStoreManager(instance, singletonCImpl.dataStoreManagerProvider.get());
      return instance;
    }

    private TorviMexADetailFragment injectTorviMexADetailFragment2(
        TorviMexADetailFragment instance) {
      TorviMexADetailFragment_MembersInjector.injectDataStoreManager(instance, singletonCImpl.dataStoreManagerProvider.get());
      return instance;
    }

    /**
     * UpdateConfigManager is itself built from DataStoreManager (singleton id 24). The first get()
     * here may therefore also create the DataStoreManager if nothing else has requested it yet.
     */
    private UpdateGateFragment injectUpdateGateFragment2(UpdateGateFragment instance) {
      UpdateGateFragment_MembersInjector.injectUpdateConfigManager(instance, singletonCImpl.updateConfigManagerProvider.get());
      return instance;
    }
  }

  /**
   * Component for a view attached directly to an activity. It holds its three parents and adds no
   * bindings.
   */
  private static final class ViewCImpl extends Application_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Activity-scope component. It injects DataStoreManager into the activities that declare it. It
   * also supplies the view-model key map, the ViewModel component builder and the fragment and
   * view builders for everything under one activity.
   */
  private static final class ActivityCImpl extends Application_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Empty because this activity has no members injected by this graph. The other empty inject
     * methods below follow the same rule.
     */
    @Override
    public void injectAuthenticationActivity(AuthenticationActivity authenticationActivity) {
    }

    @Override
    public void inject(AuthWebViewActivity authWebViewActivity) {
    }

    @Override
    public void inject(SecurityActivity securityActivity) {
    }

    /**
     * Delegates to a helper that sets the shared DataStoreManager; the helper's return value is
     * not needed here.
     */
    @Override
    public void injectInitialActivity(InitialActivity initialActivity) {
      injectInitialActivity2(initialActivity);
    }

    @Override
    public void injectAssetDetailActivity(AssetDetailActivity assetDetailActivity) {
      injectAssetDetailActivity2(assetDetailActivity);
    }

    @Override
    public void injectSearchActivityV2(SearchActivityV2 searchActivityV2) {
    }

    @Override
    public void injectAlarmActivity(AlarmActivity alarmActivity) {
    }

    @Override
    public void injectPrivacySettingsV2Activity(PrivacySettingsV2Activity privacySettingsV2Activity) {
      injectPrivacySettingsV2Activity2(privacySettingsV2Activity);
    }

    @Override
    public void injectCommentsActivity(CommentsActivity commentsActivity) {
    }

    @Override
    public void injectTorviMexDetailActivity(TorviMexDetailActivity torviMexDetailActivity) {
    }

    @Override
    public void injectPremiumSubscriptionActivity(PremiumSubscriptionActivity premiumSubscriptionActivity) {
    }

    @Override
    public void injectMandatoryPremiumAuthenticationActivity(
        MandatoryPremiumAuthenticationActivity mandatoryPremiumAuthenticationActivity) {
      injectMandatoryPremiumAuthenticationActivity2(mandatoryPremiumAuthenticationActivity);
    }

    @Override
    public void injectWalletDetailActivity(WalletDetailActivity walletDetailActivity) {
      injectWalletDetailActivity2(walletDetailActivity);
    }

    @Override
    public void injectCandleChartFullscreenActivity(
        CandleChartFullscreenActivity candleChartFullscreenActivity) {
    }

    @Override
    public void injectWalletOperationActivity(WalletOperationActivity walletOperationActivity) {
      injectWalletOperationActivity2(walletOperationActivity);
    }

    @Override
    public void injectSetAlarmV3Activity(SetAlarmV3Activity setAlarmV3Activity) {
    }

    @Override
    public void injectCalculationsActivity(CalculationsActivity calculationsActivity) {
    }

    @Override
    public void injectGarraDexActivity(GarraDexActivity garraDexActivity) {
    }

    @Override
    public void injectViewSettingsActivity(ViewSettingsActivity viewSettingsActivity) {
      injectViewSettingsActivity2(viewSettingsActivity);
    }

    @Override
    public void injectSecuritySettingsActivity(SecuritySettingsActivity securitySettingsActivity) {
      injectSecuritySettingsActivity2(securitySettingsActivity);
    }

    @Override
    public void injectUserSettingsActivity(UserSettingsActivity userSettingsActivity) {
    }

    @Override
    public void injectMarketSettingsActivity(MarketSettingsActivity marketSettingsActivity) {
    }

    @Override
    public void injectHomeSettingsActivity(HomeSettingsActivity homeSettingsActivity) {
    }

    @Override
    public void injectDividendSplitsActivity(DividendSplitsActivity dividendSplitsActivity) {
    }

    @Override
    public void injectWalletActivity(WalletActivity walletActivity) {
      injectWalletActivity2(walletActivity);
    }

    @Override
    public void injectIpoListActivity(IpoListActivity ipoListActivity) {
    }

    @Override
    public void injectCreditDetailActivity(CreditDetailActivity creditDetailActivity) {
    }

    @Override
    public void injectGainerLooserActivity(GainerLooserActivity gainerLooserActivity) {
    }

    @Override
    public void injectNotificationSettingsActivity(
        NotificationSettingsActivity notificationSettingsActivity) {
    }

    @Override
    public void injectNotificationHistoryActivity(
        NotificationHistoryActivity notificationHistoryActivity) {
    }

    @Override
    public void injectFuelActivity(FuelActivity fuelActivity) {
    }

    @Override
    public void injectIpoDetailActivity(IpoDetailActivity ipoDetailActivity) {
    }

    @Override
    public void injectFeedbackDetailActivity(FeedbackDetailActivity feedbackDetailActivity) {
    }

    @Override
    public void injectRelatedAssetDetailActivity(
        RelatedAssetDetailActivity relatedAssetDetailActivity) {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Creates a new ViewModelCBuilder on every call and pairs it with the key map from
      // getViewModelKeys(). That builder then needs both a SavedStateHandle and a
      // ViewModelLifecycle before it can build a ViewModelCImpl.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Lists every ViewModel class this graph can construct. Entries are keyed by class-name
     * strings taken from the KeyModule LazyMapKey holders, and LazyClassKeyMap matches Class
     * lookups against those names.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // builderWithExpectedSize(39) only presizes the map; the 39 matches the ViewModels at ids 0
      // to 38 in ViewModelCImpl. ImmutableMap.Builder.build() throws IllegalArgumentException on a
      // repeated key, so a new entry whose key name clashes with an existing one fails when this
      // map is built.
      return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builderWithExpectedSize(39).put(AlarmViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AlarmViewModel_HiltModules.KeyModule.provide()).put(AssetDetailArchiveViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AssetDetailArchiveViewModel_HiltModules.KeyModule.provide()).put(AssetDetailHomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AssetDetailHomeViewModel_HiltModules.KeyModule.provide()).put(AssetDetailWalletViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AssetDetailWalletViewModel_HiltModules.KeyModule.provide()).put(AuthenticationViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AuthenticationViewModel_HiltModules.KeyModule.provide()).put(CalculationsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CalculationsViewModel_HiltModules.KeyModule.provide()).put(CommentsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CommentsViewModel_HiltModules.KeyModule.provide()).put(ConverterViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ConverterViewModel_HiltModules.KeyModule.provide()).put(CreditDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CreditDetailViewModel_HiltModules.KeyModule.provide()).put(DividendSplitsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DividendSplitsViewModel_HiltModules.KeyModule.provide()).put(GarraDexViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, GarraDexViewModel_HiltModules.KeyModule.provide()).put(FeedbackViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, FeedbackViewModel_HiltModules.KeyModule.provide()).put(FuelViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, FuelViewModel_HiltModules.KeyModule.provide()).put(GainerLoserViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, GainerLoserViewModel_HiltModules.KeyModule.provide()).put(HomeSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, HomeSettingsViewModel_HiltModules.KeyModule.provide()).put(HomeViewModelV2_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, HomeViewModelV2_HiltModules.KeyModule.provide()).put(InAppSurveyViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, InAppSurveyViewModel_HiltModules.KeyModule.provide()).put(InitialViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, InitialViewModel_HiltModules.KeyModule.provide()).put(IpoDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, IpoDetailViewModel_HiltModules.KeyModule.provide()).put(IpoListViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, IpoListViewModel_HiltModules.KeyModule.provide()).put(MarketSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MarketSettingsViewModel_HiltModules.KeyModule.provide()).put(MarketViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MarketViewModel_HiltModules.KeyModule.provide()).put(TorviMexDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, TorviMexDetailViewModel_HiltModules.KeyModule.provide()).put(NewsAnalyzesDetailParentViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, NewsAnalyzesDetailParentViewModel_HiltModules.KeyModule.provide()).put(NewsAnalyzesViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, NewsAnalyzesViewModel_HiltModules.KeyModule.provide()).put(NotificationHistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, NotificationHistoryViewModel_HiltModules.KeyModule.provide()).put(NotificationSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, NotificationSettingsViewModel_HiltModules.KeyModule.provide()).put(PremiumSubscriptionViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PremiumSubscriptionViewModel_HiltModules.KeyModule.provide()).put(RelatedAssetDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RelatedAssetDetailViewModel_HiltModules.KeyModule.provide()).put(RelatedAssetsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RelatedAssetsViewModel_HiltModules.KeyModule.provide()).put(RelatedNewsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RelatedNewsViewModel_HiltModules.KeyModule.provide()).put(ReportCommentViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ReportCommentViewModel_HiltModules.KeyModule.provide()).put(SearchViewModelV2_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SearchViewModelV2_HiltModules.KeyModule.provide()).put(SetAlarmViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SetAlarmViewModel_HiltModules.KeyModule.provide()).put(WalletAnalyzesViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, WalletAnalyzesViewModel_HiltModules.KeyModule.provide()).put(WalletOperationHistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, WalletOperationHistoryViewModel_HiltModules.KeyModule.provide()).put(WalletOperationsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, WalletOperationsViewModel_HiltModules.KeyModule.provide()).put(WalletStatusViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, WalletStatusViewModel_HiltModules.KeyModule.provide()).put(WalletViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, WalletViewModel_HiltModules.KeyModule.provide()).build());
    }

    /**
     * A second route to a fresh ViewModelCBuilder. Like getHiltInternalFactoryFactory(), it ties
     * the new component to this activity's retained component.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Every fragment component made here shares this activity component and its two parents.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // Views attached straight to the activity get a ViewCBuilder with the same three parents.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Same pattern as the fragment helpers: one MembersInjector call with the singleton
     * DataStoreManager, then the instance is returned.
     */
    private AssetDetailActivity injectAssetDetailActivity2(AssetDetailActivity instance) {
      AssetDetailActivity_MembersInjector.injectDataStoreManager(instance, singletonCImpl.dataStoreManagerProvider.get());
      return instance;
    }

    private InitialActivity injectInitialActivity2(InitialActivity instance) {
      InitialActivity_MembersInjector.injectDataStoreManager(instance, singletonCImpl.dataStoreManagerProvider.get());
      return instance;
    }

    private MandatoryPremiumAuthenticationActivity injectMandatoryPremiumAuthenticationActivity2(
        MandatoryPremiumAuthenticationActivity instance) {
      MandatoryPremiumAuthenticationActivity_MembersInjector.injectDataStoreManager(instance, singletonCImpl.dataStoreManagerProvider.get());
      return instance;
    }

    private PrivacySettingsV2Activity injectPrivacySettingsV2Activity2(
        PrivacySettingsV2Activity instance) {
      PrivacySettingsV2Activity_MembersInjector.injectDataStoreManager(instance, singletonCImpl.dataStoreManagerProvider.get());
      return instance;
    }

    private SecuritySettingsActivity injectSecuritySettingsActivity2(
        SecuritySettingsActivity instance) {
      SecuritySettingsActivity_MembersInjector.injectDataStoreManager(instance, singletonCImpl.dataStoreManagerProvider.get());
      return instance;
    }

    private ViewSettingsActivity injectViewSettingsActivity2(ViewSettingsActivity instance) {
      ViewSettingsActivity_MembersInjector.injectDataStoreManager(instance, singletonCImpl.dataStoreManagerProvider.get());
      return instance;
    }

    private WalletDetailActivity injectWalletDetailActivity2(WalletDetailActivity instance) {
      WalletDetailActivity_MembersInjector.injectDataStoreManager(instance, singletonCImpl.dataStoreManagerProvider.get());
      return instance;
    }

    private WalletOperationActivity injectWalletOperationActivity2(WalletOperationActivity instance) {
      WalletOperationActivity_MembersInjector.injectDataStoreManager(instance, singletonCImpl.dataStoreManagerProvider.get());
      return instance;
    }

    private WalletActivity injectWalletActivity2(WalletActivity instance) {
      WalletActivity_MembersInjector.injectDataStoreManager(instance, singletonCImpl.dataStoreManagerProvider.get());
      return instance;
    }
  }

  /**
   * Service-level component. No service has injected members.
   */
  private static final class ServiceCImpl extends Application_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  /**
   * Per-ViewModel component. Its providers are plain SwitchingProviders without DoubleCheck, and
   * each use-case method below constructs a new use case on every call. Two ViewModels built here
   * therefore share only singleton and retained objects, including the repositories behind the use
   * cases.
   */
  private static final class ViewModelCImpl extends Application_HiltComponents.ViewModelC {
    /**
     * Read directly by the SwitchingProvider cases whose ViewModels take a handle: ids 1, 2, 3, 8,
     * 18, 23, 30, 32, 33 and 36. Every such ViewModel built by this component gets this same
     * handle.
     */
    private final SavedStateHandle savedStateHandle;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * One provider per ViewModel, each a SwitchingProvider whose id selects the constructor in
     * SwitchingProvider.get(). The field-to-id pairing is fixed in initialize and initialize2 and
     * must agree with the case labels.
     */
    Provider<AlarmViewModel> alarmViewModelProvider;

    Provider<AssetDetailArchiveViewModel> assetDetailArchiveViewModelProvider;

    Provider<AssetDetailHomeViewModel> assetDetailHomeViewModelProvider;

    Provider<AssetDetailWalletViewModel> assetDetailWalletViewModelProvider;

    Provider<AuthenticationViewModel> authenticationViewModelProvider;

    Provider<CalculationsViewModel> calculationsViewModelProvider;

    Provider<CommentsViewModel> commentsViewModelProvider;

    Provider<ConverterViewModel> converterViewModelProvider;

    Provider<CreditDetailViewModel> creditDetailViewModelProvider;

    Provider<DividendSplitsViewModel> dividendSplitsViewModelProvider;

    Provider<GarraDexViewModel> garraDexViewModelProvider;

    Provider<FeedbackViewModel> feedbackViewModelProvider;

    Provider<FuelViewModel> fuelViewModelProvider;

    Provider<GainerLoserViewModel> gainerLoserViewModelProvider;

    Provider<HomeSettingsViewModel> homeSettingsViewModelProvider;

    Provider<HomeViewModelV2> homeViewModelV2Provider;

    Provider<InAppSurveyViewModel> inAppSurveyViewModelProvider;

    Provider<InitialViewModel> initialViewModelProvider;

    Provider<IpoDetailViewModel> ipoDetailViewModelProvider;

    Provider<IpoListViewModel> ipoListViewModelProvider;

    Provider<MarketSettingsViewModel> marketSettingsViewModelProvider;

    Provider<MarketViewModel> marketViewModelProvider;

    Provider<TorviMexDetailViewModel> torviMexDetailViewModelProvider;

    Provider<NewsAnalyzesDetailParentViewModel> newsAnalyzesDetailParentViewModelProvider;

    Provider<NewsAnalyzesViewModel> newsAnalyzesViewModelProvider;

    Provider<NotificationHistoryViewModel> notificationHistoryViewModelProvider;

    Provider<NotificationSettingsViewModel> notificationSettingsViewModelProvider;

    Provider<PremiumSubscriptionViewModel> premiumSubscriptionViewModelProvider;

    Provider<RelatedAssetDetailViewModel> relatedAssetDetailViewModelProvider;

    Provider<RelatedAssetsViewModel> relatedAssetsViewModelProvider;

    Provider<RelatedNewsViewModel> relatedNewsViewModelProvider;

    Provider<ReportCommentViewModel> reportCommentViewModelProvider;

    Provider<SearchViewModelV2> searchViewModelV2Provider;

    Provider<SetAlarmViewModel> setAlarmViewModelProvider;

    Provider<WalletAnalyzesViewModel> walletAnalyzesViewModelProvider;

    Provider<WalletOperationHistoryViewModel> walletOperationHistoryViewModelProvider;

    Provider<WalletOperationsViewModel> walletOperationsViewModelProvider;

    Provider<WalletStatusViewModel> walletStatusViewModelProvider;

    Provider<WalletViewModel> walletViewModelProvider;

    /**
     * Assigns the parent references and the handle before calling the initializers. The
     * SwitchingProviders capture viewModelCImpl and later read savedStateHandle from it.
     */
    ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      // Provider setup is split into two methods, ids 0 to 24 and ids 25 to 38. Both must run
      // before any provider is used, and neither calls get().
      initialize(savedStateHandleParam, viewModelLifecycleParam);
      initialize2(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Uses the user repository, the one whose client carries the token interceptor and
     * authenticator. Plain fetches of public data elsewhere use provideSynovelRepositoryProvider
     * instead.
     */
    FetchAlarmsUseCase fetchAlarmsUseCase() {
      return new FetchAlarmsUseCase(singletonCImpl.provideUserSynovelRepositoryProvider.get());
    }

    DeleteAlarmUseCase deleteAlarmUseCase() {
      return new DeleteAlarmUseCase(singletonCImpl.provideUserSynovelRepositoryProvider.get());
    }

    UpdateAlarmUseCase updateAlarmUseCase() {
      return new UpdateAlarmUseCase(singletonCImpl.provideUserSynovelRepositoryProvider.get());
    }

    /**
     * Uses the public repository (singleton id 25) rather than the user one. ViewModel ids 1, 2,
     * 12 and 36 each request this use case, and each request gets its own instance.
     */
    FetchAssetArchiveUseCase fetchAssetArchiveUseCase() {
      return new FetchAssetArchiveUseCase(singletonCImpl.provideSynovelRepositoryProvider.get());
    }

    FetchAssetUseCase fetchAssetUseCase() {
      return new FetchAssetUseCase(singletonCImpl.provideSynovelRepositoryProvider.get());
    }

    SetAlarmUseCase setAlarmUseCase() {
      return new SetAlarmUseCase(singletonCImpl.provideUserSynovelRepositoryProvider.get());
    }

    /**
     * Also constructed inside toggleFavoriteUseCase(), so every ToggleFavoriteUseCase holds its
     * own AddAssetToPortfolioUseCase instance.
     */
    AddAssetToPortfolioUseCase addAssetToPortfolioUseCase() {
      return new AddAssetToPortfolioUseCase(singletonCImpl.provideUserSynovelRepositoryProvider.get());
    }

    /**
     * The only use-case method in this class that takes two repositories. They are the remote user
     * repository and the local PortfolioRepository (singleton id 28, backed by
     * PortfolioAssetsDao), and both are singletons.
     */
    DeletePortfolioAssetUseCase deletePortfolioAssetUseCase() {
      return new DeletePortfolioAssetUseCase(singletonCImpl.provideUserSynovelRepositoryProvider.get(), singletonCImpl.providePortfolioRepositoryProvider.get());
    }

    /**
     * Composes two fresh use cases from the methods above with the shared PortfolioRepository.
     * Trace: this method reads the portfolio provider once, addAssetToPortfolioUseCase() reads the
     * user repository once, and deletePortfolioAssetUseCase() reads both. That is two
     * user-repository gets and two portfolio gets, all returning cached singletons.
     */
    ToggleFavoriteUseCase toggleFavoriteUseCase() {
      return new ToggleFavoriteUseCase(singletonCImpl.providePortfolioRepositoryProvider.get(), addAssetToPortfolioUseCase(), deletePortfolioAssetUseCase());
    }

    DeleteSentimentUseCase deleteSentimentUseCase() {
      return new DeleteSentimentUseCase(singletonCImpl.provideUserSynovelRepositoryProvider.get());
    }

    /**
     * Reading comments goes through the public repository. Adding, updating and deleting comments,
     * in the next three methods, go through the user repository.
     */
    FetchCommentsUseCase fetchCommentsUseCase() {
      return new FetchCommentsUseCase(singletonCImpl.provideSynovelRepositoryProvider.get());
    }

    AddCommentUseCase addCommentUseCase() {
      return new AddCommentUseCase(singletonCImpl.provideUserSynovelRepositoryProvider.get());
    }

    UpdateCommentUseCase updateCommentUseCase() {
      return new UpdateCommentUseCase(singletonCImpl.provideUserSynovelRepositoryProvider.get());
    }

    DeleteCommentUseCase deleteCommentUseCase() {
      return new DeleteCommentUseCase(singletonCImpl.provideUserSynovelRepositoryProvider.get());
    }

    ReactToNewsUseCase reactToNewsUseCase() {
      return new ReactToNewsUseCase(singletonCImpl.provideUserSynovelRepositoryProvider.get());
    }

    RemoveNewsReactionUseCase removeNewsReactionUseCase() {
      return new RemoveNewsReactionUseCase(singletonCImpl.provideUserSynovelRepositoryProvider.get());
    }

    FetchWalletWithUseCase fetchWalletWithUseCase() {
      return new FetchWalletWithUseCase(singletonCImpl.provideUserSynovelRepositoryProvider.get());
    }

    RegisterUserUseCase registerUserUseCase() {
      return new RegisterUserUseCase(singletonCImpl.provideUserSynovelRepositoryProvider.get());
    }

    LoginUserUseCase loginUserUseCase() {
      return new LoginUserUseCase(singletonCImpl.provideUserSynovelRepositoryProvider.get());
    }

    VerifyUserUseCase verifyUserUseCase() {
      return new VerifyUserUseCase(singletonCImpl.provideUserSynovelRepositoryProvider.get());
    }

    ResetPasswordUseCase resetPasswordUseCase() {
      return new ResetPasswordUseCase(singletonCImpl.provideUserSynovelRepositoryProvider.get());
    }

    UpdatePasswordViaCodeUseCase updatePasswordViaCodeUseCase() {
      return new UpdatePasswordViaCodeUseCase(singletonCImpl.provideUserSynovelRepositoryProvider.get());
    }

    ResetEmailUseCase resetEmailUseCase() {
      return new ResetEmailUseCase(singletonCImpl.provideUserSynovelRepositoryProvider.get());
    }

    UpdateEmailUseCase updateEmailUseCase() {
      return new UpdateEmailUseCase(singletonCImpl.provideUserSynovelRepositoryProvider.get());
    }

    LogoutUseCase logoutUseCase() {
      return new LogoutUseCase(singletonCImpl.provideUserSynovelRepositoryProvider.get());
    }

    DeleteUserUseCase deleteUserUseCase() {
      return new DeleteUserUseCase(singletonCImpl.provideUserSynovelRepositoryProvider.get());
    }

    UpdateUsernameUseCase updateUsernameUseCase() {
      return new UpdateUsernameUseCase(singletonCImpl.provideUserSynovelRepositoryProvider.get());
    }

    UpdatePasswordUseCase updatePasswordUseCase() {
      return new UpdatePasswordUseCase(singletonCImpl.provideUserSynovelRepositoryProvider.get());
    }

    FetchUserUseCase fetchUserUseCase() {
      return new FetchUserUseCase(singletonCImpl.provideUserSynovelRepositoryProvider.get());
    }

    DeleteLoginMethodUseCase deleteLoginMethodUseCase() {
      return new DeleteLoginMethodUseCase(singletonCImpl.provideUserSynovelRepositoryProvider.get());
    }

    RegisterDeviceUseCase registerDeviceUseCase() {
      return new RegisterDeviceUseCase(singletonCImpl.provideUserSynovelRepositoryProvider.get());
    }

    /**
     * The calculation-related use cases from here down to calculateTimeDepositUseCase() all take
     * the public repository (singleton id 25).
     */
    FetchCreditTermsUseCase fetchCreditTermsUseCase() {
      return new FetchCreditTermsUseCase(singletonCImpl.provideSynovelRepositoryProvider.get());
    }

    FetchCreditsUseCase fetchCreditsUseCase() {
      return new FetchCreditsUseCase(singletonCImpl.provideSynovelRepositoryProvider.get());
    }

    FetchAvailableIncomeTaxYearsUseCase fetchAvailableIncomeTaxYearsUseCase() {
      return new FetchAvailableIncomeTaxYearsUseCase(singletonCImpl.provideSynovelRepositoryProvider.get());
    }

    CalculateIncomeTaxUseCase calculateIncomeTaxUseCase() {
      return new CalculateIncomeTaxUseCase(singletonCImpl.provideSynovelRepositoryProvider.get());
    }

    FetchMVTVariablesUseCase fetchMVTVariablesUseCase() {
      return new FetchMVTVariablesUseCase(singletonCImpl.provideSynovelRepositoryProvider.get());
    }

    CalculateMVTUseCase calculateMVTUseCase() {
      return new CalculateMVTUseCase(singletonCImpl.provideSynovelRepositoryProvider.get());
    }

    CalculateTimeDepositUseCase calculateTimeDepositUseCase() {
      return new CalculateTimeDepositUseCase(singletonCImpl.provideSynovelRepositoryProvider.get());
    }

    FetchCommentUseCase fetchCommentUseCase() {
      return new FetchCommentUseCase(singletonCImpl.provideSynovelRepositoryProvider.get());
    }

    FetchAssetsUseCase fetchAssetsUseCase() {
      return new FetchAssetsUseCase(singletonCImpl.provideSynovelRepositoryProvider.get());
    }

    FetchCreditDetailUseCase fetchCreditDetailUseCase() {
      return new FetchCreditDetailUseCase(singletonCImpl.provideSynovelRepositoryProvider.get());
    }

    FetchDividendUseCase fetchDividendUseCase() {
      return new FetchDividendUseCase(singletonCImpl.provideSynovelRepositoryProvider.get());
    }

    FetchSplitsUseCase fetchSplitsUseCase() {
      return new FetchSplitsUseCase(singletonCImpl.provideSynovelRepositoryProvider.get());
    }

    FetchGarraDexEventsUseCase fetchGarraDexEventsUseCase() {
      return new FetchGarraDexEventsUseCase(singletonCImpl.provideSynovelRepositoryProvider.get());
    }

    FetchGarraDexCountriesUseCase fetchGarraDexCountriesUseCase() {
      return new FetchGarraDexCountriesUseCase(singletonCImpl.provideSynovelRepositoryProvider.get());
    }

    FetchFuelUseCase fetchFuelUseCase() {
      return new FetchFuelUseCase(singletonCImpl.provideSynovelRepositoryProvider.get());
    }

    /**
     * Comes from the refactor package and is distinct from AddAssetToPortfolioUseCase above.
     * HomeSettingsViewModel (id 14) is the ViewModel that receives this one.
     */
    AddAssetsToPortfolioUseCase addAssetsToPortfolioUseCase() {
      return new AddAssetsToPortfolioUseCase(singletonCImpl.provideUserSynovelRepositoryProvider.get());
    }

    FetchWalletsUseCase fetchWalletsUseCase() {
      return new FetchWalletsUseCase(singletonCImpl.provideUserSynovelRepositoryProvider.get());
    }

    FetchNewsAnalyzesUseCase fetchNewsAnalyzesUseCase() {
      return new FetchNewsAnalyzesUseCase(singletonCImpl.provideSynovelRepositoryProvider.get());
    }

    FetchIposUseCase fetchIposUseCase() {
      return new FetchIposUseCase(singletonCImpl.provideSynovelRepositoryProvider.get());
    }

    FetchAverageFuelPricesUseCase fetchAverageFuelPricesUseCase() {
      return new FetchAverageFuelPricesUseCase(singletonCImpl.provideSynovelRepositoryProvider.get());
    }

    FetchGarraDexEventUseCase fetchGarraDexEventUseCase() {
      return new FetchGarraDexEventUseCase(singletonCImpl.provideSynovelRepositoryProvider.get());
    }

    FetchTopAssetsUseCase fetchTopAssetsUseCase() {
      return new FetchTopAssetsUseCase(singletonCImpl.provideSynovelRepositoryProvider.get());
    }

    SurveyUseCase surveyUseCase() {
      return new SurveyUseCase(singletonCImpl.provideUserSynovelRepositoryProvider.get());
    }

    UpdateDeviceUseCase updateDeviceUseCase() {
      return new UpdateDeviceUseCase(singletonCImpl.provideUserSynovelRepositoryProvider.get());
    }

    FetchVotedCommentsUseCase fetchVotedCommentsUseCase() {
      return new FetchVotedCommentsUseCase(singletonCImpl.provideUserSynovelRepositoryProvider.get());
    }

    ClaimGiftUseCase claimGiftUseCase() {
      return new ClaimGiftUseCase(singletonCImpl.provideUserSynovelRepositoryProvider.get());
    }

    FetchIpoUseCase fetchIpoUseCase() {
      return new FetchIpoUseCase(singletonCImpl.provideSynovelRepositoryProvider.get());
    }

    FetchPopularAssetsUseCase fetchPopularAssetsUseCase() {
      return new FetchPopularAssetsUseCase(singletonCImpl.provideSynovelRepositoryProvider.get());
    }

    FetchAssetSourcesUseCase fetchAssetSourcesUseCase() {
      return new FetchAssetSourcesUseCase(singletonCImpl.provideSynovelRepositoryProvider.get());
    }

    FetchStockSectorsUseCase fetchStockSectorsUseCase() {
      return new FetchStockSectorsUseCase(singletonCImpl.provideSynovelRepositoryProvider.get());
    }

    FetchTorviMexUseCase fetchTorviMexUseCase() {
      return new FetchTorviMexUseCase(singletonCImpl.provideSynovelRepositoryProvider.get());
    }

    FetchNewsAnalyzesPopularUseCase fetchNewsAnalyzesPopularUseCase() {
      return new FetchNewsAnalyzesPopularUseCase(singletonCImpl.provideSynovelRepositoryProvider.get());
    }

    FetchNewsAnalyzesCategoriesUseCase fetchNewsAnalyzesCategoriesUseCase() {
      return new FetchNewsAnalyzesCategoriesUseCase(singletonCImpl.provideSynovelRepositoryProvider.get());
    }

    FetchNotificationsUseCase fetchNotificationsUseCase() {
      return new FetchNotificationsUseCase(singletonCImpl.provideSynovelRepositoryProvider.get());
    }

    /**
     * The only use case in this class that also receives a Context. It comes from the application
     * context module rather than from an activity, so it is the application Context.
     */
    FetchNotificationTopicsUseCase fetchNotificationTopicsUseCase() {
      return new FetchNotificationTopicsUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideUserSynovelRepositoryProvider.get());
    }

    UpdateDashboardNotificationStatusUseCase updateDashboardNotificationStatusUseCase() {
      return new UpdateDashboardNotificationStatusUseCase(singletonCImpl.provideUserSynovelRepositoryProvider.get());
    }

    UpdateAlarmNotificationStatusUseCase updateAlarmNotificationStatusUseCase() {
      return new UpdateAlarmNotificationStatusUseCase(singletonCImpl.provideUserSynovelRepositoryProvider.get());
    }

    EnableNotificationSubscribedTopicUseCase enableNotificationSubscribedTopicUseCase() {
      return new EnableNotificationSubscribedTopicUseCase(singletonCImpl.provideUserSynovelRepositoryProvider.get());
    }

    DisableNotificationSubscribedTopicUseCase disableNotificationSubscribedTopicUseCase() {
      return new DisableNotificationSubscribedTopicUseCase(singletonCImpl.provideUserSynovelRepositoryProvider.get());
    }

    VerifySubscriptionUseCase verifySubscriptionUseCase() {
      return new VerifySubscriptionUseCase(singletonCImpl.provideUserSynovelRepositoryProvider.get());
    }

    FetchCommentReportTypesUseCase fetchCommentReportTypesUseCase() {
      return new FetchCommentReportTypesUseCase(singletonCImpl.provideSynovelRepositoryProvider.get());
    }

    ReportCommentUseCase reportCommentUseCase() {
      return new ReportCommentUseCase(singletonCImpl.provideUserSynovelRepositoryProvider.get());
    }

    FetchWalletArchiveUseCase fetchWalletArchiveUseCase() {
      return new FetchWalletArchiveUseCase(singletonCImpl.provideUserSynovelRepositoryProvider.get());
    }

    FetchWalletDetailUseCase fetchWalletDetailUseCase() {
      return new FetchWalletDetailUseCase(singletonCImpl.provideUserSynovelRepositoryProvider.get());
    }

    FetchWalletOperationHistoryUseCase fetchWalletOperationHistoryUseCase() {
      return new FetchWalletOperationHistoryUseCase(singletonCImpl.provideUserSynovelRepositoryProvider.get());
    }

    DeleteWalletOperationUseCase deleteWalletOperationUseCase() {
      return new DeleteWalletOperationUseCase(singletonCImpl.provideUserSynovelRepositoryProvider.get());
    }

    FetchWalletOperationFilterOptions fetchWalletOperationFilterOptions() {
      return new FetchWalletOperationFilterOptions(singletonCImpl.provideUserSynovelRepositoryProvider.get());
    }

    AddAssetToWalletUseCase addAssetToWalletUseCase() {
      return new AddAssetToWalletUseCase(singletonCImpl.provideUserSynovelRepositoryProvider.get());
    }

    AddWalletUseCase addWalletUseCase() {
      return new AddWalletUseCase(singletonCImpl.provideUserSynovelRepositoryProvider.get());
    }

    UpdateWalletUseCase updateWalletUseCase() {
      return new UpdateWalletUseCase(singletonCImpl.provideUserSynovelRepositoryProvider.get());
    }

    DeleteWalletUseCase deleteWalletUseCase() {
      return new DeleteWalletUseCase(singletonCImpl.provideUserSynovelRepositoryProvider.get());
    }

    /**
     * Wires ids 0 to 24 to their fields. SwitchingProvider only stores the id here, so the order
     * of assignment does not matter. Each id must match the case that builds the field's type.
     * Otherwise get() returns an object of another class and the caller fails with
     * ClassCastException, for example if alarmViewModelProvider were given id 1.
     */
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.alarmViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.assetDetailArchiveViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.assetDetailHomeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.assetDetailWalletViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.authenticationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.calculationsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.commentsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.converterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.creditDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.dividendSplitsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.garraDexViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.feedbackViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.fuelViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.gainerLoserViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.homeSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.homeViewModelV2Provider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.inAppSurveyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.initialViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.ipoDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.ipoListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.marketSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.marketViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.torviMexDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.newsAnalyzesDetailParentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.newsAnalyzesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
    }

    /**
     * Continues the numbering from 25 to 38. Adding a ViewModel takes four matching edits: a new
     * field with the next free id here, a case in SwitchingProvider.get(), and entries in
     * getHiltViewModelMap() and ActivityCImpl.getViewModelKeys().
     */
    private void initialize2(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.notificationHistoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.notificationSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.premiumSubscriptionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.relatedAssetDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.relatedAssetsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.relatedNewsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.reportCommentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.searchViewModelV2Provider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.setAlarmViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.walletAnalyzesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.walletOperationHistoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.walletOperationsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.walletStatusViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      this.walletViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
    }

    /**
     * Maps each ViewModel key name to its provider, so a lookup by class yields the provider whose
     * get() builds that ViewModel. Keys here come from the BindsModule holders, while
     * getViewModelKeys() uses the KeyModule holders. Both lists hold the same 39 ViewModels in the
     * same order.
     */
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // The raw (Provider) cast lets providers such as a Provider<AlarmViewModel> be stored as
      // javax.inject.Provider<ViewModel> values. Java generics do not allow that directly, because
      // a provider of a subtype is not a provider of the supertype.
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(39).put(AlarmViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) alarmViewModelProvider)).put(AssetDetailArchiveViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) assetDetailArchiveViewModelProvider)).put(AssetDetailHomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) assetDetailHomeViewModelProvider)).put(AssetDetailWalletViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) assetDetailWalletViewModelProvider)).put(AuthenticationViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) authenticationViewModelProvider)).put(CalculationsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) calculationsViewModelProvider)).put(CommentsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) commentsViewModelProvider)).put(ConverterViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) converterViewModelProvider)).put(CreditDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) creditDetailViewModelProvider)).put(DividendSplitsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) dividendSplitsViewModelProvider)).put(GarraDexViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) garraDexViewModelProvider)).put(FeedbackViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) feedbackViewModelProvider)).put(FuelViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) fuelViewModelProvider)).put(GainerLoserViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) gainerLoserViewModelProvider)).put(HomeSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) homeSettingsViewModelProvider)).put(HomeViewModelV2_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) homeViewModelV2Provider)).put(InAppSurveyViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) inAppSurveyViewModelProvider)).put(InitialViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) initialViewModelProvider)).put(IpoDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) ipoDetailViewModelProvider)).put(IpoListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) ipoListViewModelProvider)).put(MarketSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) marketSettingsViewModelProvider)).put(MarketViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) marketViewModelProvider)).put(TorviMexDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) torviMexDetailViewModelProvider)).put(NewsAnalyzesDetailParentViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) newsAnalyzesDetailParentViewModelProvider)).put(NewsAnalyzesViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) newsAnalyzesViewModelProvider)).put(NotificationHistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) notificationHistoryViewModelProvider)).put(NotificationSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) notificationSettingsViewModelProvider)).put(PremiumSubscriptionViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) premiumSubscriptionViewModelProvider)).put(RelatedAssetDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) relatedAssetDetailViewModelProvider)).put(RelatedAssetsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) relatedAssetsViewModelProvider)).put(RelatedNewsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) relatedNewsViewModelProvider)).put(ReportCommentViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) reportCommentViewModelProvider)).put(SearchViewModelV2_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) searchViewModelV2Provider)).put(SetAlarmViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) setAlarmViewModelProvider)).put(WalletAnalyzesViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) walletAnalyzesViewModelProvider)).put(WalletOperationHistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) walletOperationHistoryViewModelProvider)).put(WalletOperationsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) walletOperationsViewModelProvider)).put(WalletStatusViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) walletStatusViewModelProvider)).put(WalletViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) walletViewModelProvider)).build());
    }

    /**
     * Returns an empty map, so no ViewModel here has an entry for an assisted factory. All of them
     * are reached through getHiltViewModelMap().
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return ImmutableMap.<Class<?>, Object>of();
    }

    /**
     * Builds ViewModels by id. This one class serves all 39 providers, and its instances differ
     * only in their id. get() constructs a new ViewModel on every call because nothing here caches
     * the result.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Selects the case in get(); the valid values are 0 to 38.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each case pulls singletons through the SingletonCImpl provider fields, which DoubleCheck
        // caches. Use cases come from ViewModelCImpl methods, which build a new one per call. The
        // unchecked cast to T holds only if the id assigned in initialize matches this case.
        switch (id) {
          case 0: // com.Synovel.presentation.alarm.AlarmViewModel 
          // AlarmViewModel gets fresh fetch, delete and update use cases plus the shared
          // ResourcesProvider.
          return (T) new AlarmViewModel(singletonCImpl.resourcesProvider.get(), viewModelCImpl.fetchAlarmsUseCase(), viewModelCImpl.deleteAlarmUseCase(), viewModelCImpl.updateAlarmUseCase());

          case 1: // com.Synovel.presentation.asset_detail.archive.AssetDetailArchiveViewModel 
          // Takes the component's SavedStateHandle and a fresh archive use case backed by the
          // public repository.
          return (T) new AssetDetailArchiveViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.fetchAssetArchiveUseCase());

          case 2: // com.Synovel.presentation.asset_detail.home.AssetDetailHomeViewModel 
          // Fifteen dependencies. The portfolio repository is passed directly and also inside
          // toggleFavoriteUseCase(), and both references point at the same singleton.
          // sendSentimentUseCase, commentManager and the RealtimeSocket are singleton-scoped (ids
          // 31, 32, 33). deleteSentimentUseCase and the four comment use cases are new per call.
          return (T) new AssetDetailHomeViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.dataStoreManagerProvider.get(), viewModelCImpl.fetchAssetUseCase(), viewModelCImpl.fetchAssetArchiveUseCase(), viewModelCImpl.setAlarmUseCase(), singletonCImpl.providePortfolioRepositoryProvider.get(), viewModelCImpl.toggleFavoriteUseCase(), singletonCImpl.sendSentimentUseCaseProvider.get(), viewModelCImpl.deleteSentimentUseCase(), singletonCImpl.commentManagerProvider.get(), viewModelCImpl.fetchCommentsUseCase(), viewModelCImpl.addCommentUseCase(), viewModelCImpl.updateCommentUseCase(), viewModelCImpl.deleteCommentUseCase(), singletonCImpl.provideRealtimeSocketProvider.get());

          case 3: // com.Synovel.presentation.asset_detail.wallet.AssetDetailWalletViewModel 
          return (T) new AssetDetailWalletViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.fetchWalletWithUseCase());

          case 4: // com.Synovel.presentation.authentication.AuthenticationViewModel 
          // Eighteen dependencies, mostly user-repository use cases, plus the singleton
          // TokenManager, DataStoreManager and PortfolioRepository. CheckUpdatePasswordCodeUseCase
          // comes from a singleton provider (id 36), unlike the other use cases in this call,
          // which are rebuilt for each ViewModel.
          return (T) new AuthenticationViewModel(viewModelCImpl.registerUserUseCase(), viewModelCImpl.loginUserUseCase(), viewModelCImpl.verifyUserUseCase(), viewModelCImpl.resetPasswordUseCase(), viewModelCImpl.updatePasswordViaCodeUseCase(), viewModelCImpl.resetEmailUseCase(), viewModelCImpl.updateEmailUseCase(), viewModelCImpl.logoutUseCase(), viewModelCImpl.deleteUserUseCase(), viewModelCImpl.updateUsernameUseCase(), viewModelCImpl.updatePasswordUseCase(), viewModelCImpl.fetchUserUseCase(), singletonCImpl.dataStoreManagerProvider.get(), viewModelCImpl.deleteLoginMethodUseCase(), singletonCImpl.checkUpdatePasswordCodeUseCaseProvider.get(), singletonCImpl.providePortfolioRepositoryProvider.get(), singletonCImpl.tokenManagerProvider.get(), viewModelCImpl.registerDeviceUseCase());

          case 5: // com.Synovel.presentation.calculations.CalculationsViewModel 
          return (T) new CalculationsViewModel(viewModelCImpl.fetchCreditTermsUseCase(), viewModelCImpl.fetchCreditsUseCase(), viewModelCImpl.fetchAvailableIncomeTaxYearsUseCase(), viewModelCImpl.calculateIncomeTaxUseCase(), viewModelCImpl.fetchMVTVariablesUseCase(), viewModelCImpl.calculateMVTUseCase(), viewModelCImpl.calculateTimeDepositUseCase());

          case 6: // com.Synovel.presentation.comments.CommentsViewModel 
          return (T) new CommentsViewModel(singletonCImpl.commentManagerProvider.get(), viewModelCImpl.fetchCommentUseCase(), viewModelCImpl.fetchCommentsUseCase(), viewModelCImpl.addCommentUseCase(), viewModelCImpl.updateCommentUseCase(), viewModelCImpl.deleteCommentUseCase());

          case 7: // com.Synovel.presentation.converter.ConverterViewModel 
          return (T) new ConverterViewModel(singletonCImpl.resourcesProvider.get(), viewModelCImpl.fetchAssetsUseCase(), singletonCImpl.dataStoreManagerProvider.get(), singletonCImpl.converterAssetRepositoryProvider.get());

          case 8: // com.Synovel.presentation.credit_detail.CreditDetailViewModel 
          return (T) new CreditDetailViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.fetchCreditDetailUseCase());

          case 9: // com.Synovel.presentation.dividends_capital_gains.DividendSplitsViewModel 
          return (T) new DividendSplitsViewModel(viewModelCImpl.fetchDividendUseCase(), viewModelCImpl.fetchSplitsUseCase());

          case 10: // com.Synovel.presentation.economic_calendar.GarraDexViewModel 
          // Receives the singleton IO dispatcher (id 40) along with two fresh GarraDex use cases.
          return (T) new GarraDexViewModel(viewModelCImpl.fetchGarraDexEventsUseCase(), viewModelCImpl.fetchGarraDexCountriesUseCase(), singletonCImpl.provideIODispatcherProvider.get());

          case 11: // com.Synovel.presentation.feedback.FeedbackViewModel 
          // SendFeedbackUseCase is singleton-scoped (id 41), so every FeedbackViewModel shares one
          // instance.
          return (T) new FeedbackViewModel(singletonCImpl.sendFeedbackUseCaseProvider.get());

          case 12: // com.Synovel.presentation.liquid.FuelViewModel 
          // Gets its own fetchAssetArchiveUseCase() instance, separate from the one any other
          // ViewModel holds.
          return (T) new FuelViewModel(viewModelCImpl.fetchFuelUseCase(), viewModelCImpl.fetchAssetArchiveUseCase(), singletonCImpl.dataStoreManagerProvider.get());

          case 13: // com.Synovel.presentation.gainer_looser.GainerLoserViewModel 
          return (T) new GainerLoserViewModel(viewModelCImpl.fetchAssetsUseCase());

          case 14: // com.Synovel.presentation.home_v2.settings.HomeSettingsViewModel 
          // Gets fresh deletePortfolioAssetUseCase() and addAssetsToPortfolioUseCase() instances
          // plus the shared PortfolioRepository and DataStoreManager.
          return (T) new HomeSettingsViewModel(singletonCImpl.providePortfolioRepositoryProvider.get(), viewModelCImpl.deletePortfolioAssetUseCase(), viewModelCImpl.addAssetsToPortfolioUseCase(), singletonCImpl.dataStoreManagerProvider.get());

          case 15: // com.Synovel.presentation.home_v2.HomeViewModelV2 
          // Thirteen dependencies, including both dispatchers (ids 40 and 42) and the singleton
          // RealtimeSocket. SocketConfigManager (id 35) is the same instance that built that
          // socket, so this ViewModel and the socket share one config object.
          return (T) new HomeViewModelV2(viewModelCImpl.fetchWalletsUseCase(), viewModelCImpl.fetchNewsAnalyzesUseCase(), viewModelCImpl.fetchIposUseCase(), viewModelCImpl.fetchDividendUseCase(), viewModelCImpl.fetchAverageFuelPricesUseCase(), viewModelCImpl.fetchGarraDexEventUseCase(), viewModelCImpl.fetchTopAssetsUseCase(), singletonCImpl.providePortfolioRepositoryProvider.get(), singletonCImpl.dataStoreManagerProvider.get(), singletonCImpl.provideRealtimeSocketProvider.get(), singletonCImpl.socketConfigManagerProvider.get(), singletonCImpl.provideIODispatcherProvider.get(), singletonCImpl.provideMainDispatcherProvider.get());

          case 16: // com.Synovel.presentation.in_app_survey.InAppSurveyViewModel 
          return (T) new InAppSurveyViewModel(viewModelCImpl.surveyUseCase());

          case 17: // com.Synovel.presentation.initial.InitialViewModel 
          // Eleven dependencies. This is the one ViewModel here that takes a repository straight
          // from provideSynovelRepositoryProvider. Its notification-event use case runs on the
          // Virgul repository (id 2), and its device, user and gift use cases run on the user
          // repository. Through its arguments it reaches all three SynovelRepository bindings.
          return (T) new InitialViewModel(singletonCImpl.dataStoreManagerProvider.get(), singletonCImpl.tokenManagerProvider.get(), singletonCImpl.updateConfigManagerProvider.get(), viewModelCImpl.registerDeviceUseCase(), viewModelCImpl.updateDeviceUseCase(), viewModelCImpl.fetchUserUseCase(), viewModelCImpl.claimGiftUseCase(), singletonCImpl.provideSendNotificationEventUseCaseProvider.get(), singletonCImpl.providePortfolioRepositoryProvider.get(), singletonCImpl.provideSynovelRepositoryProvider.get(), singletonCImpl.provideRealtimeSocketProvider.get());

          case 18: // com.Synovel.presentation.ipo.detail.IpoDetailViewModel 
          return (T) new IpoDetailViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.fetchIpoUseCase());

          case 19: // com.Synovel.presentation.ipo.list.IpoListViewModel 
          return (T) new IpoListViewModel(viewModelCImpl.fetchIposUseCase(), singletonCImpl.dataStoreManagerProvider.get());

          case 20: // com.Synovel.presentation.market.settings.MarketSettingsViewModel 
          return (T) new MarketSettingsViewModel(singletonCImpl.dataStoreManagerProvider.get());

          case 21: // com.Synovel.presentation.market.MarketViewModel 
          return (T) new MarketViewModel(viewModelCImpl.fetchAssetsUseCase(), viewModelCImpl.fetchPopularAssetsUseCase(), viewModelCImpl.fetchAssetSourcesUseCase(), viewModelCImpl.fetchStockSectorsUseCase(), singletonCImpl.dataStoreManagerProvider.get(), singletonCImpl.provideRealtimeSocketProvider.get());

          case 22: // com.Synovel.presentation.news_analysis_detail.child.TorviMexDetailViewModel 
          // Shares the singleton CommentManager (id 32) with CommentsViewModel and
          // AssetDetailHomeViewModel. Its news reactions use fresh user-repository use cases.
          return (T) new TorviMexDetailViewModel(singletonCImpl.dataStoreManagerProvider.get(), singletonCImpl.commentManagerProvider.get(), viewModelCImpl.fetchCommentsUseCase(), viewModelCImpl.addCommentUseCase(), viewModelCImpl.updateCommentUseCase(), viewModelCImpl.deleteCommentUseCase(), viewModelCImpl.reactToNewsUseCase(), viewModelCImpl.removeNewsReactionUseCase());

          case 23: // com.Synovel.presentation.news_analysis_detail.parent.NewsAnalyzesDetailParentViewModel 
          return (T) new NewsAnalyzesDetailParentViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.fetchTorviMexUseCase(), singletonCImpl.dataStoreManagerProvider.get());

          case 24: // com.Synovel.presentation.news.NewsAnalyzesViewModel 
          return (T) new NewsAnalyzesViewModel(singletonCImpl.resourcesProvider.get(), viewModelCImpl.fetchNewsAnalyzesUseCase(), viewModelCImpl.fetchNewsAnalyzesPopularUseCase(), viewModelCImpl.fetchNewsAnalyzesCategoriesUseCase());

          case 25: // com.Synovel.presentation.notification_history.NotificationHistoryViewModel 
          return (T) new NotificationHistoryViewModel(singletonCImpl.dataStoreManagerProvider.get(), viewModelCImpl.fetchNotificationsUseCase());

          case 26: // com.Synovel.presentation.notification_settings.NotificationSettingsViewModel 
          // fetchNotificationTopicsUseCase() carries the application Context. The four status and
          // topic use cases are user-repository calls.
          return (T) new NotificationSettingsViewModel(singletonCImpl.resourcesProvider.get(), viewModelCImpl.fetchNotificationTopicsUseCase(), viewModelCImpl.updateDashboardNotificationStatusUseCase(), viewModelCImpl.updateAlarmNotificationStatusUseCase(), viewModelCImpl.enableNotificationSubscribedTopicUseCase(), viewModelCImpl.disableNotificationSubscribedTopicUseCase());

          case 27: // com.Synovel.presentation.premium.PremiumSubscriptionViewModel 
          return (T) new PremiumSubscriptionViewModel(viewModelCImpl.verifySubscriptionUseCase(), singletonCImpl.dataStoreManagerProvider.get());

          case 28: // com.Synovel.presentation.related_asset_detail.RelatedAssetDetailViewModel 
          return (T) new RelatedAssetDetailViewModel(viewModelCImpl.fetchAssetsUseCase());

          case 29: // com.Synovel.presentation.asset_detail.related_asset.RelatedAssetsViewModel 
          return (T) new RelatedAssetsViewModel(viewModelCImpl.fetchAssetsUseCase(), singletonCImpl.provideRealtimeSocketProvider.get());

          case 30: // com.Synovel.presentation.asset_detail.news.RelatedNewsViewModel 
          return (T) new RelatedNewsViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.fetchNewsAnalyzesUseCase());

          case 31: // com.Synovel.presentation.comments.bottomsheet.ReportCommentViewModel 
          return (T) new ReportCommentViewModel(viewModelCImpl.fetchCommentReportTypesUseCase(), viewModelCImpl.reportCommentUseCase());

          case 32: // com.Synovel.presentation.search.SearchViewModelV2 
          // Nine dependencies, with the SavedStateHandle seventh rather than first as in most
          // cases, so this argument order must track the constructor exactly. The recent-search
          // and converter repositories are singletons (ids 43 and 37).
          return (T) new SearchViewModelV2(viewModelCImpl.fetchAssetsUseCase(), viewModelCImpl.fetchPopularAssetsUseCase(), viewModelCImpl.toggleFavoriteUseCase(), singletonCImpl.providePortfolioRepositoryProvider.get(), singletonCImpl.recentSearchRepositoryProvider.get(), singletonCImpl.converterAssetRepositoryProvider.get(), viewModelCImpl.savedStateHandle, singletonCImpl.provideIODispatcherProvider.get(), singletonCImpl.provideMainDispatcherProvider.get());

          case 33: // com.Synovel.presentation.set_alarm.SetAlarmViewModel 
          return (T) new SetAlarmViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.fetchAssetUseCase(), viewModelCImpl.updateAlarmUseCase(), viewModelCImpl.setAlarmUseCase(), viewModelCImpl.deleteAlarmUseCase());

          case 34: // com.Synovel.presentation.wallet.detail.analyzes.WalletAnalyzesViewModel 
          return (T) new WalletAnalyzesViewModel(singletonCImpl.dataStoreManagerProvider.get(), singletonCImpl.resourcesProvider.get(), viewModelCImpl.fetchWalletArchiveUseCase(), viewModelCImpl.fetchWalletDetailUseCase());

          case 35: // com.Synovel.presentation.wallet.detail.operation_history.WalletOperationHistoryViewModel 
          return (T) new WalletOperationHistoryViewModel(singletonCImpl.dataStoreManagerProvider.get(), viewModelCImpl.fetchWalletOperationHistoryUseCase(), viewModelCImpl.deleteWalletOperationUseCase(), viewModelCImpl.fetchWalletOperationFilterOptions());

          case 36: // com.Synovel.presentation.wallet.operations.WalletOperationsViewModel 
          // fetchAssetUseCase() and fetchAssetArchiveUseCase() use the public repository, while
          // addAssetToWalletUseCase() uses the user repository.
          return (T) new WalletOperationsViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.fetchAssetUseCase(), viewModelCImpl.addAssetToWalletUseCase(), viewModelCImpl.fetchAssetArchiveUseCase());

          case 37: // com.Synovel.presentation.wallet.detail.status.WalletStatusViewModel 
          return (T) new WalletStatusViewModel(singletonCImpl.dataStoreManagerProvider.get(), viewModelCImpl.fetchWalletDetailUseCase());

          case 38: // com.Synovel.presentation.wallet.wallets.WalletViewModel 
          return (T) new WalletViewModel(singletonCImpl.dataStoreManagerProvider.get(), viewModelCImpl.fetchWalletsUseCase(), viewModelCImpl.addWalletUseCase(), viewModelCImpl.updateWalletUseCase(), viewModelCImpl.deleteWalletUseCase());

          // Reached only if a provider was created with an id outside 0 to 38; the AssertionError
          // carries that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Activity-retained component. It sits between the singleton and each activity, and it is the
   * parent passed to every ViewModelCImpl. Its only binding is the ActivityRetainedLifecycle.
   */
  private static final class ActivityRetainedCImpl extends Application_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Holds the only binding this component owns.
     */
    Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      // Must run in the constructor, so the lifecycle provider is non-null before
      // getActivityRetainedLifecycle() can be called.
      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // Wrapped in DoubleCheck, so there is one lifecycle object per retained component.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each call yields a new ActivityCBuilder, and every activity component it builds has this
      // retained component as its parent.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Returns the cached lifecycle. The first call creates it through the retained
      // SwitchingProvider id 0.
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Same switching pattern as in the other components, with a single id, 0, for the lifecycle.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // Delegates to Hilt's lifecycle module factory; the DoubleCheck wrapper above caches
          // what it returns.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * App-wide component. Every field below is a DoubleCheck provider over a SwitchingProvider, so
   * each binding is created once, on its first get(), and shared by all child components.
   * Dependencies between bindings are resolved inside SwitchingProvider.get() by reading these
   * fields, so the field order in initialize need not follow dependency order.
   */
  private static final class SingletonCImpl extends Application_HiltComponents.SingletonC {
    /**
     * Source of the application Context for DataStoreManager, ResourcesProvider, the four
     * databases and the notification-topics use case.
     */
    private final ApplicationContextModule applicationContextModule;

    private final SingletonCImpl singletonCImpl = this;

    /**
     * Id 0, built from the application Context. It is read by TokenManager (17),
     * UpdateConfigManager (24), many ViewModels and the injected activities and fragments.
     */
    Provider<DataStoreManager> dataStoreManagerProvider;

    Provider<ResourcesProvider> resourcesProvider;

    /**
     * Id 7, the interceptor added to the shared client at id 6.
     */
    Provider<Interceptor> interceptorProvider;

    /**
     * Id 46, shared by the main, user and token-refresh clients; the socket client at id 34 does
     * not take it.
     */
    Provider<ColdStartDns> coldStartDnsProvider;

    /**
     * Id 8. The one ConnectionPool handed to all four OkHttpClients (ids 6, 15, 20 and 34), so
     * their connections are pooled together.
     */
    Provider<ConnectionPool> provideConnectionPoolProvider;

    /**
     * Id 9. One logging interceptor instance is added to all four clients.
     */
    Provider<HttpLoggingInterceptor> provideLoggingInterceptorProvider;

    /**
     * Id 6. Backs both the Virgul Retrofit (id 5) and the plain Retrofit (id 27), so those two
     * APIs share one client and its interceptor.
     */
    Provider<OkHttpClient> provideOkHttpClientProvider;

    /**
     * Id 5, built from client 6 and the ResourcesProvider; it feeds the Virgul API at id 4.
     */
    Provider<Retrofit> provideVirgulRetrofitProvider;

    Provider<SynovelApi> provideVirgulSynovelApiProvider;

    /**
     * Id 11, opened from the application Context. Its DAO (id 10) is shared by all three
     * SynovelRepository bindings.
     */
    Provider<VotedCommentDatabase> provideVotedCommentDatabaseProvider;

    Provider<VotedCommentDao> provideVotedCommentDaoProvider;

    /**
     * Id 2. Among the bindings here, only the notification-event use case at id 1 reads it.
     */
    Provider<SynovelRepository> provideVirgulSynovelRepositoryProvider;

    Provider<SendNotificationEventUseCase> provideSendNotificationEventUseCaseProvider;

    /**
     * Id 21, the interceptor of the token-refresh client at id 20, which is the only client that
     * carries it.
     */
    Provider<TokenRefreshInterceptor> tokenRefreshInterceptorProvider;

    Provider<OkHttpClient> provideTokenRefreshOkHttpClientProvider;

    Provider<Retrofit> provideTokenRefreshRetrofitProvider;

    Provider<SynovelApi> provideTokenRefreshSynovelApiProvider;

    /**
     * Id 17, built from DataStoreManager and the token-refresh API (id 18), never from the user
     * API. The user interceptor, error interceptor and authenticator (ids 16, 22, 23) all take
     * this TokenManager and are part of the user client. With the user API, building would loop:
     * 15 to 23 to 17 to 13 to 14 and back to 15, the client being built.
     */
    Provider<TokenManager> tokenManagerProvider;

    Provider<UserInterceptor> userInterceptorProvider;

    Provider<ApiErrorInterceptor> apiErrorInterceptorProvider;

    /**
     * Id 23, passed to the user client. It and the two user interceptors share one TokenManager.
     */
    Provider<TokenAuthenticator> tokenAuthenticatorProvider;

    /**
     * Id 15. The only client carrying the user interceptor, the API error interceptor and the
     * authenticator. It shares the pool, DNS and logging interceptor with the other clients.
     */
    Provider<OkHttpClient> provideUserOkHttpClientProvider;

    Provider<Retrofit> provideUserRetrofitProvider;

    Provider<SynovelApi> provideUserSynovelApiProvider;

    /**
     * Three SynovelRepository bindings exist, at ids 2, 12 and 25. They are all of type
     * SynovelRepository and differ only by the API client behind them, so callers must pick the
     * right provider field. All three share the one VotedCommentDao.
     */
    Provider<SynovelRepository> provideUserSynovelRepositoryProvider;

    Provider<UpdateConfigManager> updateConfigManagerProvider;

    /**
     * Id 27. It uses the same client (id 6) as the Virgul Retrofit but a different ServiceModule
     * factory method.
     */
    Provider<Retrofit> provideRetrofitProvider;

    Provider<SynovelApi> provideSynovelApiProvider;

    /**
     * Id 25, built on API id 26, which sits on Retrofit id 27 and client id 6.
     */
    Provider<SynovelRepository> provideSynovelRepositoryProvider;

    Provider<PortfolioAssetsDatabase> providePortfolioAssetsDatabaseProvider;

    Provider<PortfolioAssetsDao> providePortfolioAssetsDaoProvider;

    /**
     * Id 28, over the PortfolioAssetsDao (29) from PortfolioAssetsDatabase (30); it does not
     * depend on any network binding.
     */
    Provider<PortfolioRepository> providePortfolioRepositoryProvider;

    Provider<SendSentimentUseCase> sendSentimentUseCaseProvider;

    /**
     * Id 32. One CommentManager app-wide, built from two vote use cases and the user repository.
     */
    Provider<CommentManager> commentManagerProvider;

    /**
     * Id 34. Takes only the pool and the logging interceptor, so socket traffic carries none of
     * the auth interceptors and not the cold-start DNS.
     */
    Provider<OkHttpClient> provideSocketOkHttpClientProvider;

    Provider<SocketConfigManager> socketConfigManagerProvider;

    /**
     * Id 33, built from the socket client and SocketConfigManager (id 35). One socket instance is
     * shared by every ViewModel that takes it.
     */
    Provider<RealtimeSocket> provideRealtimeSocketProvider;

    Provider<CheckUpdatePasswordCodeUseCase> checkUpdatePasswordCodeUseCaseProvider;

    Provider<ConverterAssetDatabase> provideConverterAssetDatabaseProvider;

    Provider<ConverterAssetDao> provideConverterAssetDaoProvider;

    Provider<ConverterAssetRepository> converterAssetRepositoryProvider;

    /**
     * Id 40. Two bindings share the CoroutineDispatcher type (40 and 42). Use this field for the
     * IO dispatcher and provideMainDispatcherProvider for the main dispatcher.
     */
    Provider<CoroutineDispatcher> provideIODispatcherProvider;

    Provider<SendFeedbackUseCase> sendFeedbackUseCaseProvider;

    Provider<CoroutineDispatcher> provideMainDispatcherProvider;

    Provider<RecentSearchDatabase> provideRecentSearchDatabaseProvider;

    Provider<RecentSearchDao> provideRecentSearchDaoProvider;

    Provider<RecentSearchRepository> recentSearchRepositoryProvider;

    /**
     * Stores the module first, because the context-based SwitchingProvider cases read it through
     * singletonCImpl. It then assigns all providers without building anything.
     */
    SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      // initialize assigns ids 0 to 24 and 46, and initialize2 assigns ids 25 to 45; both finish
      // before the constructor returns.
      initialize(applicationContextModuleParam);
      initialize2(applicationContextModuleParam);

    }

    /**
     * Used by case 32 when CommentManager is first built. Each call returns a new use case over
     * the user repository.
     */
    VoteCommentUseCase voteCommentUseCase() {
      return new VoteCommentUseCase(provideUserSynovelRepositoryProvider.get());
    }

    RemoveCommentVoteUseCase removeCommentVoteUseCase() {
      return new RemoveCommentVoteUseCase(provideUserSynovelRepositoryProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      // DataStoreManager is assigned first, but that does not affect build order: nothing is
      // created until a get().
      this.dataStoreManagerProvider = DoubleCheck.provider(new SwitchingProvider<DataStoreManager>(singletonCImpl, 0));
      this.resourcesProvider = DoubleCheck.provider(new SwitchingProvider<ResourcesProvider>(singletonCImpl, 3));
      this.interceptorProvider = DoubleCheck.provider(new SwitchingProvider<Interceptor>(singletonCImpl, 7));
      // Id 46 is assigned here, out of numeric order, next to the other shared client parts; only
      // the pairing of id and field matters.
      this.coldStartDnsProvider = DoubleCheck.provider(new SwitchingProvider<ColdStartDns>(singletonCImpl, 46));
      this.provideConnectionPoolProvider = DoubleCheck.provider(new SwitchingProvider<ConnectionPool>(singletonCImpl, 8));
      this.provideLoggingInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<HttpLoggingInterceptor>(singletonCImpl, 9));
      this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 6));
      this.provideVirgulRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 5));
      this.provideVirgulSynovelApiProvider = DoubleCheck.provider(new SwitchingProvider<SynovelApi>(singletonCImpl, 4));
      this.provideVotedCommentDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<VotedCommentDatabase>(singletonCImpl, 11));
      this.provideVotedCommentDaoProvider = DoubleCheck.provider(new SwitchingProvider<VotedCommentDao>(singletonCImpl, 10));
      this.provideVirgulSynovelRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SynovelRepository>(singletonCImpl, 2));
      this.provideSendNotificationEventUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<SendNotificationEventUseCase>(singletonCImpl, 1));
      this.tokenRefreshInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<TokenRefreshInterceptor>(singletonCImpl, 21));
      this.provideTokenRefreshOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 20));
      this.provideTokenRefreshRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 19));
      this.provideTokenRefreshSynovelApiProvider = DoubleCheck.provider(new SwitchingProvider<SynovelApi>(singletonCImpl, 18));
      this.tokenManagerProvider = DoubleCheck.provider(new SwitchingProvider<TokenManager>(singletonCImpl, 17));
      this.userInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<UserInterceptor>(singletonCImpl, 16));
      this.apiErrorInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<ApiErrorInterceptor>(singletonCImpl, 22));
      this.tokenAuthenticatorProvider = DoubleCheck.provider(new SwitchingProvider<TokenAuthenticator>(singletonCImpl, 23));
      this.provideUserOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 15));
      this.provideUserRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 14));
      this.provideUserSynovelApiProvider = DoubleCheck.provider(new SwitchingProvider<SynovelApi>(singletonCImpl, 13));
      // Id 12. Its first get() builds the whole user network chain. 12 asks for 3 and 13, 13 asks
      // for 14, 14 asks for 15, and 15 asks for 16, 22, 23, 46, 8 and 9. 16 then asks for 17,
      // which pulls in 0 and the refresh chain 18, 19, 20 and 21. When 22 and 23 are built, they
      // reuse the cached TokenManager.
      this.provideUserSynovelRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SynovelRepository>(singletonCImpl, 12));
      this.updateConfigManagerProvider = DoubleCheck.provider(new SwitchingProvider<UpdateConfigManager>(singletonCImpl, 24));
    }

    @SuppressWarnings("unchecked")
    private void initialize2(final ApplicationContextModule applicationContextModuleParam) {
      // Starts ids 25 to 45 with the public API chain 27, 26 and 25.
      this.provideRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 27));
      this.provideSynovelApiProvider = DoubleCheck.provider(new SwitchingProvider<SynovelApi>(singletonCImpl, 26));
      this.provideSynovelRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SynovelRepository>(singletonCImpl, 25));
      this.providePortfolioAssetsDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<PortfolioAssetsDatabase>(singletonCImpl, 30));
      this.providePortfolioAssetsDaoProvider = DoubleCheck.provider(new SwitchingProvider<PortfolioAssetsDao>(singletonCImpl, 29));
      this.providePortfolioRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PortfolioRepository>(singletonCImpl, 28));
      this.sendSentimentUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<SendSentimentUseCase>(singletonCImpl, 31));
      this.commentManagerProvider = DoubleCheck.provider(new SwitchingProvider<CommentManager>(singletonCImpl, 32));
      this.provideSocketOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 34));
      this.socketConfigManagerProvider = DoubleCheck.provider(new SwitchingProvider<SocketConfigManager>(singletonCImpl, 35));
      // The socket (33) is assigned after its dependencies 34 and 35, though lazy lookup means
      // that order is not required.
      this.provideRealtimeSocketProvider = DoubleCheck.provider(new SwitchingProvider<RealtimeSocket>(singletonCImpl, 33));
      this.checkUpdatePasswordCodeUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<CheckUpdatePasswordCodeUseCase>(singletonCImpl, 36));
      this.provideConverterAssetDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<ConverterAssetDatabase>(singletonCImpl, 39));
      this.provideConverterAssetDaoProvider = DoubleCheck.provider(new SwitchingProvider<ConverterAssetDao>(singletonCImpl, 38));
      this.converterAssetRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ConverterAssetRepository>(singletonCImpl, 37));
      this.provideIODispatcherProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineDispatcher>(singletonCImpl, 40));
      this.sendFeedbackUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<SendFeedbackUseCase>(singletonCImpl, 41));
      this.provideMainDispatcherProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineDispatcher>(singletonCImpl, 42));
      this.provideRecentSearchDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<RecentSearchDatabase>(singletonCImpl, 45));
      this.provideRecentSearchDaoProvider = DoubleCheck.provider(new SwitchingProvider<RecentSearchDao>(singletonCImpl, 44));
      this.recentSearchRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<RecentSearchRepository>(singletonCImpl, 43));
    }

    @Override
    public void injectApplication(Application application) {
      // Delegates to the helper that sets the shared DataStoreManager on the Application.
      injectApplication2(application);
    }

    @Override
    public DataStoreManager dataStoreManager() {
      // Hands the singleton DataStoreManager to callers that hold this component.
      return dataStoreManagerProvider.get();
    }

    @Override
    public SendNotificationEventUseCase sendNotificationClickEventUseCase() {
      // Returns the singleton at id 1, which runs on the Virgul repository (id 2). The accessor
      // name differs from the field name, but both refer to the same binding.
      return provideSendNotificationEventUseCaseProvider.get();
    }

    @Override
    public FetchDashboardAssetsUseCase fetchDashboardAssetsUseCase() {
      // Unlike the accessors around it, this builds a new FetchDashboardAssetsUseCase over the
      // user repository on every call.
      return new FetchDashboardAssetsUseCase(provideUserSynovelRepositoryProvider.get());
    }

    @Override
    public TokenManager tokenManager() {
      return tokenManagerProvider.get();
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Returns an empty set, so no module supplies a value for this setting and the library keeps
      // its default behavior.
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call gives a new builder, and every retained component it builds shares this
      // singleton component.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Services get a builder tied only to this singleton component.
      return new ServiceCBuilder(singletonCImpl);
    }

    private Application injectApplication2(Application instance) {
      // Sets the same DataStoreManager instance that activities and fragments receive, creating it
      // here if this is the first request.
      Application_MembersInjector.injectDataStoreManager(instance, dataStoreManagerProvider.get());
      return instance;
    }

    /**
     * Builds every app-wide binding by id, 0 to 46. Caching lives in the DoubleCheck wrappers
     * assigned in initialize and initialize2, not here. Calling get() on a bare SwitchingProvider
     * would build a new object every time.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Several ids return the same declared type. OkHttpClient is built at 6, 15, 20 and 34,
        // Retrofit at 5, 14, 19 and 27, and SynovelApi at 4, 13, 18 and 26. Only the field holding
        // each provider tells them apart.
        switch (id) {
          case 0: // com.Synovel.common.utils.DataStoreManager 
          // Reads the Context from the application context module passed to the Builder.
          return (T) new DataStoreManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 1: // com.Synovel.domain.use_case.remote.get.SendNotificationEventUseCase 
          // Comes from UseCaseModule rather than a constructor call. It is singleton-scoped, so
          // InitialViewModel and the sendNotificationClickEventUseCase() accessor share one
          // instance.
          return (T) UseCaseModule_ProvideSendNotificationEventUseCaseFactory.provideSendNotificationEventUseCase(singletonCImpl.provideVirgulSynovelRepositoryProvider.get());

          case 2: // com.Synovel.domain.repository.SynovelRepository 
          // All three SynovelRepository cases pass resources, an API and the voted-comment DAO in
          // the same order. Only the API differs: 4 here, 13 and 26 in the others.
          return (T) RepositoryModule_ProvideVirgulSynovelRepositoryFactory.provideVirgulSynovelRepository(singletonCImpl.resourcesProvider.get(), singletonCImpl.provideVirgulSynovelApiProvider.get(), singletonCImpl.provideVotedCommentDaoProvider.get());

          case 3: // com.Synovel.common.utils.ResourcesProvider 
          return (T) new ResourcesProvider(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 4: // com.Synovel.data.remote.service.SynovelApi 
          return (T) ServiceModule_ProvideVirgulSynovelApiFactory.provideVirgulSynovelApi(singletonCImpl.provideVirgulRetrofitProvider.get());

          case 5: // retrofit2.Retrofit 
          // Built on the shared client 6, the same client that backs Retrofit id 27.
          return (T) ServiceModule_ProvideVirgulRetrofitFactory.provideVirgulRetrofit(singletonCImpl.provideOkHttpClientProvider.get(), singletonCImpl.resourcesProvider.get());

          case 6: // okhttp3.OkHttpClient 
          // Four arguments: the plain Interceptor (7), the cold-start DNS (46), the shared pool
          // (8) and the logging interceptor (9).
          return (T) ServiceModule_ProvideOkHttpClientFactory.provideOkHttpClient(singletonCImpl.interceptorProvider.get(), singletonCImpl.coldStartDnsProvider.get(), singletonCImpl.provideConnectionPoolProvider.get(), singletonCImpl.provideLoggingInterceptorProvider.get());

          case 7: // com.Synovel.common.utils.Interceptor 
          return (T) new Interceptor();

          case 8: // okhttp3.ConnectionPool 
          // Runs once under DoubleCheck, so every client receives the same pool object.
          return (T) ServiceModule_ProvideConnectionPoolFactory.provideConnectionPool();

          case 9: // okhttp3.logging.HttpLoggingInterceptor 
          // ServiceModule is reached through its INSTANCE field, the form a Kotlin object takes
          // from Java, unlike the static factory calls in the other cases.
          return (T) ServiceModule.INSTANCE.provideLoggingInterceptor();

          case 10: // com.Synovel.data.local.dao.VotedCommentDao 
          return (T) DatabaseModule_ProvideVotedCommentDaoFactory.provideVotedCommentDao(singletonCImpl.provideVotedCommentDatabaseProvider.get());

          case 11: // com.Synovel.data.local.database.VotedCommentDatabase 
          // Opens the voted-comment database with the application Context, and DoubleCheck keeps
          // it to one instance.
          return (T) DatabaseModule_ProvideVotedCommentDatabaseFactory.provideVotedCommentDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 12: // com.Synovel.domain.repository.SynovelRepository 
          // User repository: same DAO as ids 2 and 25, with its API from id 13.
          return (T) RepositoryModule_ProvideUserSynovelRepositoryFactory.provideUserSynovelRepository(singletonCImpl.resourcesProvider.get(), singletonCImpl.provideUserSynovelApiProvider.get(), singletonCImpl.provideVotedCommentDaoProvider.get());

          case 13: // com.Synovel.data.remote.service.SynovelApi 
          return (T) ServiceModule_ProvideUserSynovelApiFactory.provideUserSynovelApi(singletonCImpl.provideUserRetrofitProvider.get());

          case 14: // retrofit2.Retrofit 
          return (T) ServiceModule_ProvideUserRetrofitFactory.provideUserRetrofit(singletonCImpl.provideUserOkHttpClientProvider.get(), singletonCImpl.resourcesProvider.get());

          case 15: // okhttp3.OkHttpClient 
          // Six arguments, in this order: user interceptor (16), error interceptor (22),
          // authenticator (23), DNS (46), pool (8) and logging (9).
          return (T) ServiceModule_ProvideUserOkHttpClientFactory.provideUserOkHttpClient(singletonCImpl.userInterceptorProvider.get(), singletonCImpl.apiErrorInterceptorProvider.get(), singletonCImpl.tokenAuthenticatorProvider.get(), singletonCImpl.coldStartDnsProvider.get(), singletonCImpl.provideConnectionPoolProvider.get(), singletonCImpl.provideLoggingInterceptorProvider.get());

          case 16: // com.Synovel.common.utils.UserInterceptor 
          // Ids 16, 22 and 23 each ask for id 17, but DoubleCheck builds TokenManager once, so all
          // three hold the same instance.
          return (T) new UserInterceptor(singletonCImpl.tokenManagerProvider.get());

          case 17: // com.Synovel.common.utils.network.TokenManager 
          // Depends on the refresh API (18), whose client (20) holds none of 16, 22 or 23, so
          // building TokenManager never requires the user client.
          return (T) new TokenManager(singletonCImpl.dataStoreManagerProvider.get(), singletonCImpl.provideTokenRefreshSynovelApiProvider.get());

          case 18: // com.Synovel.data.remote.service.SynovelApi 
          return (T) ServiceModule_ProvideTokenRefreshSynovelApiFactory.provideTokenRefreshSynovelApi(singletonCImpl.provideTokenRefreshRetrofitProvider.get());

          case 19: // retrofit2.Retrofit 
          // Refresh Retrofit over client 20 and the shared ResourcesProvider.
          return (T) ServiceModule_ProvideTokenRefreshRetrofitFactory.provideTokenRefreshRetrofit(singletonCImpl.provideTokenRefreshOkHttpClientProvider.get(), singletonCImpl.resourcesProvider.get());

          case 20: // okhttp3.OkHttpClient 
          // Same DNS, pool and logging as the other clients, but its only other interceptor is the
          // refresh interceptor (21).
          return (T) ServiceModule_ProvideTokenRefreshOkHttpClientFactory.provideTokenRefreshOkHttpClient(singletonCImpl.tokenRefreshInterceptorProvider.get(), singletonCImpl.coldStartDnsProvider.get(), singletonCImpl.provideConnectionPoolProvider.get(), singletonCImpl.provideLoggingInterceptorProvider.get());

          case 21: // com.Synovel.common.utils.network.TokenRefreshInterceptor 
          return (T) new TokenRefreshInterceptor();

          case 22: // com.Synovel.common.utils.network.ApiErrorInterceptor 
          // The error interceptor takes the shared TokenManager.
          return (T) new ApiErrorInterceptor(singletonCImpl.tokenManagerProvider.get());

          case 23: // com.Synovel.common.utils.network.TokenAuthenticator 
          return (T) new TokenAuthenticator(singletonCImpl.tokenManagerProvider.get());

          case 24: // com.Synovel.common.utils.UpdateConfigManager 
          // Built from DataStoreManager. It is injected into UpdateGateFragment and passed to
          // InitialViewModel.
          return (T) new UpdateConfigManager(singletonCImpl.dataStoreManagerProvider.get());

          case 25: // com.Synovel.domain.repository.SynovelRepository 
          // Public repository: API id 26 over Retrofit 27 and client 6.
          return (T) RepositoryModule_ProvideSynovelRepositoryFactory.provideSynovelRepository(singletonCImpl.resourcesProvider.get(), singletonCImpl.provideSynovelApiProvider.get(), singletonCImpl.provideVotedCommentDaoProvider.get());

          case 26: // com.Synovel.data.remote.service.SynovelApi 
          return (T) ServiceModule_ProvideSynovelApiFactory.provideSynovelApi(singletonCImpl.provideRetrofitProvider.get());

          case 27: // retrofit2.Retrofit 
          // Same client as case 5, but a different factory method creates this Retrofit.
          return (T) ServiceModule_ProvideRetrofitFactory.provideRetrofit(singletonCImpl.provideOkHttpClientProvider.get(), singletonCImpl.resourcesProvider.get());

          case 28: // com.Synovel.domain.repository.PortfolioRepository 
          // Local-only repository over the portfolio DAO.
          return (T) RepositoryModule_ProvidePortfolioRepositoryFactory.providePortfolioRepository(singletonCImpl.providePortfolioAssetsDaoProvider.get());

          case 29: // com.Synovel.data.local.dao.PortfolioAssetsDao 
          return (T) DatabaseModule_ProvidePortfolioAssetsDaoFactory.providePortfolioAssetsDao(singletonCImpl.providePortfolioAssetsDatabaseProvider.get());

          case 30: // com.Synovel.data.local.database.PortfolioAssetsDatabase 
          return (T) DatabaseModule_ProvidePortfolioAssetsDatabaseFactory.providePortfolioAssetsDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 31: // com.Synovel.domain.use_case.remote.post.SendSentimentUseCase 
          // A singleton use case, unlike DeleteSentimentUseCase, which ViewModelCImpl rebuilds for
          // each ViewModel.
          return (T) new SendSentimentUseCase(singletonCImpl.provideUserSynovelRepositoryProvider.get());

          case 32: // com.Synovel.presentation.comments.CommentManager 
          // Calls voteCommentUseCase() and removeCommentVoteUseCase(), each of which returns a new
          // instance. This case runs once under DoubleCheck, so CommentManager keeps those two
          // instances for as long as the singleton component lives.
          return (T) new CommentManager(singletonCImpl.voteCommentUseCase(), singletonCImpl.removeCommentVoteUseCase(), singletonCImpl.provideUserSynovelRepositoryProvider.get());

          case 33: // com.Synovel.common.socket.RealtimeSocket 
          // Socket built from client 34 and the shared SocketConfigManager.
          return (T) ServiceModule_ProvideRealtimeSocketFactory.provideRealtimeSocket(singletonCImpl.provideSocketOkHttpClientProvider.get(), singletonCImpl.socketConfigManagerProvider.get());

          case 34: // okhttp3.OkHttpClient 
          // Only the pool and the logging interceptor; no DNS and no auth interceptors.
          return (T) ServiceModule_ProvideSocketOkHttpClientFactory.provideSocketOkHttpClient(singletonCImpl.provideConnectionPoolProvider.get(), singletonCImpl.provideLoggingInterceptorProvider.get());

          case 35: // com.Synovel.common.socket.SocketConfigManager 
          // No dependencies. The same instance goes to the socket and to HomeViewModelV2.
          return (T) new SocketConfigManager();

          case 36: // com.Synovel.domain.use_case.remote.post.CheckUpdatePasswordCodeUseCase 
          return (T) new CheckUpdatePasswordCodeUseCase(singletonCImpl.provideUserSynovelRepositoryProvider.get());

          case 37: // com.Synovel.data.repository.ConverterAssetRepository 
          // Repository over the converter DAO (38), which comes from database 39.
          return (T) new ConverterAssetRepository(singletonCImpl.provideConverterAssetDaoProvider.get());

          case 38: // com.Synovel.data.local.dao.ConverterAssetDao 
          return (T) DatabaseModule_ProvideConverterAssetDaoFactory.provideConverterAssetDao(singletonCImpl.provideConverterAssetDatabaseProvider.get());

          case 39: // com.Synovel.data.local.database.ConverterAssetDatabase 
          return (T) DatabaseModule_ProvideConverterAssetDatabaseFactory.provideConverterAssetDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 40: // kotlinx.coroutines.CoroutineDispatcher 
          // IO dispatcher from DispatcherModule, paired with the main dispatcher at case 42.
          return (T) DispatcherModule_ProvideIODispatcherFactory.provideIODispatcher();

          case 41: // com.Synovel.domain.use_case.remote.post.SendFeedbackUseCase 
          return (T) new SendFeedbackUseCase(singletonCImpl.provideUserSynovelRepositoryProvider.get());

          case 42: // kotlinx.coroutines.CoroutineDispatcher 
          // Main dispatcher; HomeViewModelV2 and SearchViewModelV2 receive it together with id 40.
          return (T) DispatcherModule_ProvideMainDispatcherFactory.provideMainDispatcher();

          case 43: // com.Synovel.data.repository.RecentSearchRepository 
          // Recent-search repository over DAO 44, which comes from database 45.
          return (T) new RecentSearchRepository(singletonCImpl.provideRecentSearchDaoProvider.get());

          case 44: // com.Synovel.data.local.dao.RecentSearchDao 
          return (T) DatabaseModule_ProvideRecentSearchDaoFactory.provideRecentSearchDao(singletonCImpl.provideRecentSearchDatabaseProvider.get());

          case 45: // com.Synovel.data.local.database.RecentSearchDatabase 
          return (T) DatabaseModule_ProvideRecentSearchDatabaseFactory.provideRecentSearchDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 46: // com.Synovel.common.utils.network.ColdStartDns 
          // No dependencies; created once and shared by clients 6, 15 and 20.
          return (T) new ColdStartDns();

          // Reached only for an id not assigned in initialize or initialize2. Valid ids run from 0
          // to 46.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
