package com.Synovel.presentation.wallet

import android.app.Activity
import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.Synovel.domain.use_case.remote.get.FetchAssetUseCase
import com.Synovel.presentation.StandInBackend
import com.Synovel.domain.use_case.remote.post.AddAssetToWalletUseCase
import com.Synovel.presentation.wallet.operations.WalletOperationActivity
import com.Synovel.presentation.wallet.operations.WalletOperationActivity_GeneratedInjector
import com.Synovel.presentation.wallet.operations.WalletOperationActivity_MembersInjector
import com.Synovel.presentation.wallet.operations.WalletOperationsViewModel
import com.Synovel.refactor.domain.use_case.remote.get_asset_daily_sparkline_use_case.FetchAssetArchiveUseCase
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import javax.inject.Provider

/**
 * The wallet screens under test, while the app's own Application and Dagger component can't be
 * built yet: Hilt finds [WalletComponent] here, and that injects and builds what the app's
 * component would.
 */
class WalletTestApplication : Application(), GeneratedComponentManager<Any> {
    override fun generatedComponent(): Any = WalletComponent
}

object WalletComponent : GeneratedComponent,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ActivityRetainedComponentBuilder,
    ActivityRetainedComponent, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
    ActivityComponentManager.ActivityComponentBuilderEntryPoint, ActivityComponentBuilder, ActivityComponent,
    DefaultViewModelFactories.ActivityEntryPoint, ViewModelComponentBuilder, ViewModelComponent,
    HiltViewModelFactory.ViewModelFactoriesEntryPoint, WalletOperationActivity_GeneratedInjector {

    lateinit var backend: StandInBackend
    private var handle = SavedStateHandle()

    override fun retainedComponentBuilder() = this
    override fun savedStateHandleHolder(savedStateHandleHolder: SavedStateHandleHolder) = this
    override fun getActivityRetainedLifecycle() = RetainedLifecycleImpl()
    override fun activityComponentBuilder() = this
    override fun activity(activity: Activity) = this
    override fun savedStateHandle(handle: SavedStateHandle) = also { this.handle = handle }
    override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle) = this
    override fun build() = this

    override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
        DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(mapOf(WalletOperationsViewModel::class.java to true), this)

    override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> = mapOf(WalletOperationsViewModel::class.java to Provider {
        WalletOperationsViewModel(handle, FetchAssetUseCase(backend.public), AddAssetToWalletUseCase(backend.user),
            FetchAssetArchiveUseCase(backend.public))
    })

    override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()

    override fun injectWalletOperationActivity(walletOperationActivity: WalletOperationActivity) =
        WalletOperationActivity_MembersInjector.injectDataStoreManager(walletOperationActivity, backend.dataStore)
}
