/*
 * Builds SetAlarmViewModel instances from five providers: a SavedStateHandle and four asset and
 * alarm use cases. create stores the providers, and get pulls one value from each on every call
 * and hands them to newInstance, which calls the constructor. Nothing is cached here, so each get
 * call yields a new view model.
 */
package com.Synovel.presentation.set_alarm;

import androidx.lifecycle.SavedStateHandle;

import com.Synovel.domain.use_case.remote.delete.DeleteAlarmUseCase;
import com.Synovel.domain.use_case.remote.get.FetchAssetUseCase;
import com.Synovel.domain.use_case.remote.post.SetAlarmUseCase;
import com.Synovel.domain.use_case.remote.put.UpdateAlarmUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SetAlarmViewModel_Factory implements Factory<SetAlarmViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<FetchAssetUseCase> fetchAssetUseCaseProvider;

  private final Provider<UpdateAlarmUseCase> updateAlarmUseCaseProvider;

  private final Provider<SetAlarmUseCase> setAlarmUseCaseProvider;

  private final Provider<DeleteAlarmUseCase> deleteAlarmUseCaseProvider;

  /**
   * The constructor is private, so instances come only from create.
   */
  private SetAlarmViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FetchAssetUseCase> fetchAssetUseCaseProvider,
      Provider<UpdateAlarmUseCase> updateAlarmUseCaseProvider,
      Provider<SetAlarmUseCase> setAlarmUseCaseProvider,
      Provider<DeleteAlarmUseCase> deleteAlarmUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.fetchAssetUseCaseProvider = fetchAssetUseCaseProvider;
    this.updateAlarmUseCaseProvider = updateAlarmUseCaseProvider;
    this.setAlarmUseCaseProvider = setAlarmUseCaseProvider;
    this.deleteAlarmUseCaseProvider = deleteAlarmUseCaseProvider;
  }

  @Override
  public SetAlarmViewModel get() {
    // All five providers are called again on each get. The values are passed by position, so their
    // order must match the newInstance parameters and, through it, the SetAlarmViewModel
    // constructor.
    return newInstance(savedStateHandleProvider.get(), fetchAssetUseCaseProvider.get(), updateAlarmUseCaseProvider.get(), setAlarmUseCaseProvider.get(), deleteAlarmUseCaseProvider.get());
  }

  public static SetAlarmViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FetchAssetUseCase> fetchAssetUseCaseProvider,
      Provider<UpdateAlarmUseCase> updateAlarmUseCaseProvider,
      Provider<SetAlarmUseCase> setAlarmUseCaseProvider,
      Provider<DeleteAlarmUseCase> deleteAlarmUseCaseProvider) {
    return new SetAlarmViewModel_Factory(savedStateHandleProvider, fetchAssetUseCaseProvider, updateAlarmUseCaseProvider, setAlarmUseCaseProvider, deleteAlarmUseCaseProvider);
  }

  /**
   * Used by get, and callable directly when all five dependencies are already at hand. It does no
   * checking and simply forwards its arguments to the constructor in the same order.
   */
  public static SetAlarmViewModel newInstance(SavedStateHandle savedStateHandle,
      FetchAssetUseCase fetchAssetUseCase, UpdateAlarmUseCase updateAlarmUseCase,
      SetAlarmUseCase setAlarmUseCase, DeleteAlarmUseCase deleteAlarmUseCase) {
    return new SetAlarmViewModel(savedStateHandle, fetchAssetUseCase, updateAlarmUseCase, setAlarmUseCase, deleteAlarmUseCase);
  }
}
