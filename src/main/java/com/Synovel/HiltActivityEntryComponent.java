/*
 * Gathers the activity-level injector and entry-point interfaces of many screens into one abstract
 * type that is also Hilt's ActivityComponent. The class adds no members of its own: each method it
 * must offer is inherited from the listed interfaces, and Dagger supplies the concrete subclass
 * that implements them. Alongside the per-screen interfaces it takes in Hilt's own activity hooks,
 * so one component instance injects an activity, supplies its default view-model factories, and
 * builds the child components for the fragments and views that activity hosts. Hilt reaches an
 * entry point by casting the component to that interface, so an interface left off this list fails
 * with ClassCastException at the cast.
 */
package com.Synovel;

import com.Synovel.presentation.alarm.AlarmActivityGeneratedInjector;
import com.Synovel.presentation.authentication.AuthWebViewActivityEntryPoint;
import com.Synovel.presentation.authentication.AuthenticationActivityEntryPoint;
import com.Synovel.presentation.authentication.AuthenticationViaMailActivityEntryPoint;
import com.Synovel.presentation.calculations.CalculationsActivityInjector;
import com.Synovel.presentation.comments.CommentsActivityInjector;
import com.Synovel.presentation.credit_detail.CreditDetailActivityInjector;
import com.Synovel.presentation.dividends_capital_gains.DividendSplitsEntryPoint;
import com.Synovel.presentation.economic_calendar.GarraDexEntryPoint;
import com.Synovel.presentation.feedback.FeedbackDetailEntryPoint;
import com.Synovel.presentation.gainer_looser.GainerLooserEntryPoint;
import com.Synovel.presentation.home_v2.settings.HomeSettingsActivityEntryPoint;
import com.Synovel.presentation.initial.InitialActivityEntryPoint;
import com.Synovel.presentation.ipo.detail.IpoDetailActivityEntryPoint;
import com.Synovel.presentation.ipo.list.IpoListActivityEntryPoint;
import com.Synovel.presentation.liquid.FuelActivityEntryPoint;
import com.Synovel.presentation.mandatory_premium_authentication.MandatoryPremiumAuthenticationEntryPoint;
import com.Synovel.presentation.market.settings.MarketSettingsActivityEntryPoint;
import com.Synovel.presentation.news_analysis_detail.parent.TorviMexDetailActivityEntryPoint;
import com.Synovel.presentation.notification_history.NotificationHistoryActivityEntryPoint;
import com.Synovel.presentation.notification_settings.NotificationSettingsActivityEntryPoint;
import com.Synovel.presentation.paywall.PaywallActivityEntryPoint;
import com.Synovel.presentation.privacy_settings.PrivacySettingsV2ActivityEntryPoint;
import com.Synovel.presentation.related_asset_detail.RelatedAssetDetailActivityEntryPoint;
import com.Synovel.presentation.search.SearchActivityV2EntryPoint;
import com.Synovel.presentation.security.SecurityActivityEntryPoint;
import com.Synovel.presentation.security.SecuritySettingsActivityEntryPoint;
import com.Synovel.presentation.set_alarm.SetAlarmV3ActivityInjector;
import com.Synovel.presentation.user_settings.UserSettingsActivityInjector;
import com.Synovel.presentation.view_settings.ViewSettingsActivityInjector;
import com.Synovel.presentation.wallet.detail.WalletDetailActivityInjector;
import com.Synovel.presentation.wallet.operations.WalletOperationActivityInjector;
import com.Synovel.presentation.wallet.wallets.WalletActivityInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import u7.ActivityInjector;
import v7.TitleItem;

/**
 * Java rejects naming the same interface twice in one implements clause, so when adding a screen's
 * interface, first check that it is not already listed; the order of the list has no effect on
 * behaviour. Two listed interfaces may declare the same method signature without conflict, because
 * this single abstract type and its one concrete subclass provide a single implementation that
 * serves both.
 */
public abstract class HiltActivityEntryComponent implements AlarmActivityGeneratedInjector, ActivityInjector, TitleItem, AuthWebViewActivityEntryPoint, AuthenticationActivityEntryPoint, AuthenticationViaMailActivityEntryPoint, CalculationsActivityInjector, CommentsActivityInjector, CreditDetailActivityInjector, DividendSplitsEntryPoint, GarraDexEntryPoint, FeedbackDetailEntryPoint, GainerLooserEntryPoint, HomeSettingsActivityEntryPoint, InitialActivityEntryPoint, IpoDetailActivityEntryPoint, IpoListActivityEntryPoint, FuelActivityEntryPoint, MandatoryPremiumAuthenticationEntryPoint, MarketSettingsActivityEntryPoint, TorviMexDetailActivityEntryPoint, NotificationHistoryActivityEntryPoint, NotificationSettingsActivityEntryPoint, PaywallActivityEntryPoint, PrivacySettingsV2ActivityEntryPoint, RelatedAssetDetailActivityEntryPoint, SearchActivityV2EntryPoint, SecurityActivityEntryPoint, SecuritySettingsActivityEntryPoint, SetAlarmV3ActivityInjector, UserSettingsActivityInjector, ViewSettingsActivityInjector, WalletDetailActivityInjector, WalletOperationActivityInjector, WalletActivityInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
}
