/*
 * Declares the fragment-scoped dependency component as one abstract class. It implements Hilt's
 * FragmentComponent along with the injector and entry-point interface of each listed fragment, so
 * one component object can be treated as any of them. The class adds no members of its own;
 * everything it offers comes from the interfaces it implements.
 */
package com.Synovel;

import com.Synovel.presentation.asset_detail.archive.AssetDetailArchiveFragmentGeneratedInjector;
import com.Synovel.presentation.asset_detail.home.AssetDetailHomeFragmentEntryPoint;
import com.Synovel.presentation.comments.CommentsFragmentInjector;
import com.Synovel.presentation.home_v2.HomeFragmentEntryPoint;
import com.Synovel.presentation.menu.MenuFragmentEntryPoint;
import com.Synovel.presentation.news.NewsFragmentEntryPoint;
import com.Synovel.presentation.news_analysis_detail.child.TorviMexADetailFragmentEntryPoint;
import com.Synovel.presentation.wallet.detail.status.WalletStatusEntry;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Besides the per-fragment interfaces, DefaultViewModelFactories.FragmentEntryPoint exposes
 * view-model factories for fragments. ViewWithFragmentComponentBuilderEntryPoint exposes the
 * builder for the child component of views inside a fragment. GeneratedComponent marks the class
 * as a Hilt component.
 */
public abstract class HiltFragmentComponentImpl implements
		AssetDetailArchiveFragmentGeneratedInjector,
		AssetDetailHomeFragmentEntryPoint,
		com.Synovel.presentation.asset_detail.news.AssetDetailNewsFragmentEntryPoint,
		com.Synovel.presentation.asset_detail.related_asset.RelatedAssetFragmentEntryPoint,
		com.Synovel.presentation.asset_detail.wallet.AssetDetailWalletFragmentEntryPoint,
		com.Synovel.presentation.comments.CommentsFragmentInjector,
		com.Synovel.presentation.comments.bottomsheet.CommentsBottomSheetFragmentInjector,
		com.Synovel.presentation.converter.ConverterFragmentInjector,
		HomeFragmentEntryPoint,
		com.Synovel.presentation.in_app_survey.InAppSurveyFragmentInjector,
		com.Synovel.presentation.market.MarketFragmentEntryPoint,
		MenuFragmentEntryPoint,
		NewsFragmentEntryPoint,
		TorviMexADetailFragmentEntryPoint,
		com.Synovel.presentation.related_asset_detail.RelatedAssetDetailFragmentEntryPoint,
		com.Synovel.presentation.update_gate.UpdateGateFragmentInjector,
		com.Synovel.presentation.wallet.detail.analyzes.WalletAnalyzesFragmentInjector,
		com.Synovel.presentation.wallet.detail.operation_history.WalletOperationHistoryFragmentInjector,
		WalletStatusEntry,
		FragmentComponent,
		DefaultViewModelFactories.FragmentEntryPoint,
		ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
		GeneratedComponent {
}
