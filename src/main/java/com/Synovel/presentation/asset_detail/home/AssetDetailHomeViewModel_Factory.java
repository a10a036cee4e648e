/*
 * Builds AssetDetailHomeViewModel instances for Dagger from fifteen providers, one for each
 * constructor argument. The static create method wraps the providers in a factory. Each get() call
 * then pulls one value from every provider and hands them to newInstance, which calls the
 * ViewModel constructor directly. The factory keeps no state besides the providers, so one factory
 * can serve any number of ViewModels. newInstance can also be called on its own when all
 * dependencies are already at hand.
 */
package com.Synovel.presentation.asset_detail.home;

import androidx.lifecycle.SavedStateHandle;

import com.Synovel.common.socket.RealtimeSocket;
import com.Synovel.common.utils.DataStoreManager;
import com.Synovel.domain.repository.PortfolioRepository;
import com.Synovel.domain.use_case.ToggleFavoriteUseCase;
import com.Synovel.domain.use_case.remote.delete.DeleteCommentUseCase;
import com.Synovel.domain.use_case.remote.delete.DeleteSentimentUseCase;
import com.Synovel.domain.use_case.remote.get.FetchAssetUseCase;
import com.Synovel.domain.use_case.remote.get.FetchCommentsUseCase;
import com.Synovel.domain.use_case.remote.post.AddCommentUseCase;
import com.Synovel.domain.use_case.remote.post.SendSentimentUseCase;
import com.Synovel.domain.use_case.remote.post.SetAlarmUseCase;
import com.Synovel.domain.use_case.remote.put.UpdateCommentUseCase;
import com.Synovel.presentation.comments.CommentManager;
import com.Synovel.refactor.domain.use_case.remote.get_asset_daily_sparkline_use_case.FetchAssetArchiveUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AssetDetailHomeViewModel_Factory implements Factory<AssetDetailHomeViewModel> {
  /**
   * Read again on every get(), so each ViewModel receives whatever handle this provider returns at
   * that moment rather than a value captured when the factory was built.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private final Provider<FetchAssetUseCase> fetchAssetUseCaseProvider;

  private final Provider<FetchAssetArchiveUseCase> fetchAssetArchiveUseCaseProvider;

  private final Provider<SetAlarmUseCase> setAlarmUseCaseProvider;

  private final Provider<PortfolioRepository> portfolioRepositoryProvider;

  private final Provider<ToggleFavoriteUseCase> toggleFavoriteUseCaseProvider;

  private final Provider<SendSentimentUseCase> sendSentimentUseCaseProvider;

  private final Provider<DeleteSentimentUseCase> deleteSentimentUseCaseProvider;

  private final Provider<CommentManager> commentManagerProvider;

  private final Provider<FetchCommentsUseCase> fetchCommentsUseCaseProvider;

  private final Provider<AddCommentUseCase> addCommentUseCaseProvider;

  private final Provider<UpdateCommentUseCase> updateCommentUseCaseProvider;

  private final Provider<DeleteCommentUseCase> deleteCommentUseCaseProvider;

  /**
   * Unlike the other fields, this one does not follow the Type plus Provider naming, but it feeds
   * the constructor's last parameter, socket.
   */
  private final Provider<RealtimeSocket> socketProvider;

  /**
   * Private, so instances come only through create; it stores the providers without calling them,
   * so no dependency is resolved until get() runs.
   */
  private AssetDetailHomeViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<FetchAssetUseCase> fetchAssetUseCaseProvider,
      Provider<FetchAssetArchiveUseCase> fetchAssetArchiveUseCaseProvider,
      Provider<SetAlarmUseCase> setAlarmUseCaseProvider,
      Provider<PortfolioRepository> portfolioRepositoryProvider,
      Provider<ToggleFavoriteUseCase> toggleFavoriteUseCaseProvider,
      Provider<SendSentimentUseCase> sendSentimentUseCaseProvider,
      Provider<DeleteSentimentUseCase> deleteSentimentUseCaseProvider,
      Provider<CommentManager> commentManagerProvider,
      Provider<FetchCommentsUseCase> fetchCommentsUseCaseProvider,
      Provider<AddCommentUseCase> addCommentUseCaseProvider,
      Provider<UpdateCommentUseCase> updateCommentUseCaseProvider,
      Provider<DeleteCommentUseCase> deleteCommentUseCaseProvider,
      Provider<RealtimeSocket> socketProvider) {
    // Assignments follow parameter order, and every field is final, so a factory's providers
    // cannot be replaced after construction.
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.fetchAssetUseCaseProvider = fetchAssetUseCaseProvider;
    this.fetchAssetArchiveUseCaseProvider = fetchAssetArchiveUseCaseProvider;
    this.setAlarmUseCaseProvider = setAlarmUseCaseProvider;
    this.portfolioRepositoryProvider = portfolioRepositoryProvider;
    this.toggleFavoriteUseCaseProvider = toggleFavoriteUseCaseProvider;
    this.sendSentimentUseCaseProvider = sendSentimentUseCaseProvider;
    this.deleteSentimentUseCaseProvider = deleteSentimentUseCaseProvider;
    this.commentManagerProvider = commentManagerProvider;
    this.fetchCommentsUseCaseProvider = fetchCommentsUseCaseProvider;
    this.addCommentUseCaseProvider = addCommentUseCaseProvider;
    this.updateCommentUseCaseProvider = updateCommentUseCaseProvider;
    this.deleteCommentUseCaseProvider = deleteCommentUseCaseProvider;
    this.socketProvider = socketProvider;
  }

  /**
   * Each call builds a new ViewModel. Java evaluates the fifteen get() arguments left to right, so
   * savedStateHandleProvider is queried first and socketProvider last. An exception from any
   * provider stops the call before the constructor runs. Whether a provider hands back a shared or
   * a fresh object depends on that provider's own binding.
   */
  @Override
  public AssetDetailHomeViewModel get() {
    return newInstance(savedStateHandleProvider.get(), dataStoreManagerProvider.get(), fetchAssetUseCaseProvider.get(), fetchAssetArchiveUseCaseProvider.get(), setAlarmUseCaseProvider.get(), portfolioRepositoryProvider.get(), toggleFavoriteUseCaseProvider.get(), sendSentimentUseCaseProvider.get(), deleteSentimentUseCaseProvider.get(), commentManagerProvider.get(), fetchCommentsUseCaseProvider.get(), addCommentUseCaseProvider.get(), updateCommentUseCaseProvider.get(), deleteCommentUseCaseProvider.get(), socketProvider.get());
  }

  /**
   * Returns a new factory on every call, because nothing is cached here; two calls with the same
   * providers give two distinct but equivalent factories. The parameter order must match the
   * private constructor's, since the providers are passed on by position.
   */
  public static AssetDetailHomeViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<FetchAssetUseCase> fetchAssetUseCaseProvider,
      Provider<FetchAssetArchiveUseCase> fetchAssetArchiveUseCaseProvider,
      Provider<SetAlarmUseCase> setAlarmUseCaseProvider,
      Provider<PortfolioRepository> portfolioRepositoryProvider,
      Provider<ToggleFavoriteUseCase> toggleFavoriteUseCaseProvider,
      Provider<SendSentimentUseCase> sendSentimentUseCaseProvider,
      Provider<DeleteSentimentUseCase> deleteSentimentUseCaseProvider,
      Provider<CommentManager> commentManagerProvider,
      Provider<FetchCommentsUseCase> fetchCommentsUseCaseProvider,
      Provider<AddCommentUseCase> addCommentUseCaseProvider,
      Provider<UpdateCommentUseCase> updateCommentUseCaseProvider,
      Provider<DeleteCommentUseCase> deleteCommentUseCaseProvider,
      Provider<RealtimeSocket> socketProvider) {
    // Passes the providers straight through without calling get(), so building the factory never
    // triggers creation of any dependency.
    return new AssetDetailHomeViewModel_Factory(savedStateHandleProvider, dataStoreManagerProvider, fetchAssetUseCaseProvider, fetchAssetArchiveUseCaseProvider, setAlarmUseCaseProvider, portfolioRepositoryProvider, toggleFavoriteUseCaseProvider, sendSentimentUseCaseProvider, deleteSentimentUseCaseProvider, commentManagerProvider, fetchCommentsUseCaseProvider, addCommentUseCaseProvider, updateCommentUseCaseProvider, deleteCommentUseCaseProvider, socketProvider);
  }

  /**
   * All fifteen parameter types differ. A positional mismatch with the ViewModel constructor
   * therefore fails to compile instead of wiring the wrong dependency. If that constructor
   * changes, this method, get(), create and the constructor here must change with it.
   */
  public static AssetDetailHomeViewModel newInstance(SavedStateHandle savedStateHandle,
      DataStoreManager dataStoreManager, FetchAssetUseCase fetchAssetUseCase,
      FetchAssetArchiveUseCase fetchAssetArchiveUseCase, SetAlarmUseCase setAlarmUseCase,
      PortfolioRepository portfolioRepository, ToggleFavoriteUseCase toggleFavoriteUseCase,
      SendSentimentUseCase sendSentimentUseCase, DeleteSentimentUseCase deleteSentimentUseCase,
      CommentManager commentManager, FetchCommentsUseCase fetchCommentsUseCase,
      AddCommentUseCase addCommentUseCase, UpdateCommentUseCase updateCommentUseCase,
      DeleteCommentUseCase deleteCommentUseCase, RealtimeSocket socket) {
    // No null checks are done here; each argument goes to the constructor unchanged.
    return new AssetDetailHomeViewModel(savedStateHandle, dataStoreManager, fetchAssetUseCase, fetchAssetArchiveUseCase, setAlarmUseCase, portfolioRepository, toggleFavoriteUseCase, sendSentimentUseCase, deleteSentimentUseCase, commentManager, fetchCommentsUseCase, addCommentUseCase, updateCommentUseCase, deleteCommentUseCase, socket);
  }
}
