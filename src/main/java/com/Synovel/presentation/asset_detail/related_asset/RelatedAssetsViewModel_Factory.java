/*
 * Builds RelatedAssetsViewModel instances for the dependency graph. create() stores two providers,
 * and each get() draws one FetchAssetsUseCase and one RealtimeSocket from them and hands both to
 * newInstance, which calls the constructor.
 */
package com.Synovel.presentation.asset_detail.related_asset;

import com.Synovel.common.socket.RealtimeSocket;
import com.Synovel.domain.use_case.remote.get.FetchAssetsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RelatedAssetsViewModel_Factory implements Factory<RelatedAssetsViewModel> {
  private final Provider<FetchAssetsUseCase> fetchAssetsUseCaseProvider;

  private final Provider<RealtimeSocket> socketProvider;

  private RelatedAssetsViewModel_Factory(Provider<FetchAssetsUseCase> fetchAssetsUseCaseProvider,
      Provider<RealtimeSocket> socketProvider) {
    this.fetchAssetsUseCaseProvider = fetchAssetsUseCaseProvider;
    this.socketProvider = socketProvider;
  }

  @Override
  public RelatedAssetsViewModel get() {
    // Each call queries both providers again and constructs a fresh ViewModel, so two get() calls
    // yield two distinct ViewModels. The argument order must match the constructor's.
    return newInstance(fetchAssetsUseCaseProvider.get(), socketProvider.get());
  }

  public static RelatedAssetsViewModel_Factory create(
      Provider<FetchAssetsUseCase> fetchAssetsUseCaseProvider,
      Provider<RealtimeSocket> socketProvider) {
    return new RelatedAssetsViewModel_Factory(fetchAssetsUseCaseProvider, socketProvider);
  }

  public static RelatedAssetsViewModel newInstance(FetchAssetsUseCase fetchAssetsUseCase,
      RealtimeSocket socket) {
    return new RelatedAssetsViewModel(fetchAssetsUseCase, socket);
  }
}
