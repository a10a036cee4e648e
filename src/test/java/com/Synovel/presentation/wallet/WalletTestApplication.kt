package com.Synovel.presentation.wallet

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.room.Room
import com.Synovel.common.utils.BackendUrl
import com.Synovel.common.utils.DataStoreManager
import com.Synovel.common.utils.ResourcesProvider
import com.Synovel.common.utils.User
import com.Synovel.common.utils.UserInterceptor
import com.Synovel.common.utils.network.ApiErrorInterceptor
import com.Synovel.common.utils.network.ApiResultCallAdapterFactory
import com.Synovel.common.utils.network.TokenAuthenticator
import com.Synovel.common.utils.network.TokenManager
import com.Synovel.data.local.database.VotedCommentDatabase
import com.Synovel.data.remote.service.SynovelApi
import com.Synovel.data.repository.SynovelRepositoryImpl
import com.Synovel.domain.use_case.remote.get.FetchAssetUseCase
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
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The repositories as the app's component gives them to wallet use cases: the user API's and the public one. */
class WalletRepositories(context: Context, dataStore: DataStoreManager) {
    private val resources = ResourcesProvider(context)
    private fun api(path: String, client: OkHttpClient) = Retrofit.Builder()
        .baseUrl(BackendUrl.resolve("https://www.synovel.com/$path/")).client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(ApiResultCallAdapterFactory.create(resources))
        .build().create(SynovelApi::class.java)

    private val tokens = TokenManager(dataStore, api("user-api/v13", OkHttpClient()))
    private val votes = Room.inMemoryDatabaseBuilder(context, VotedCommentDatabase::class.java).build().votedCommentDao()
    val user = SynovelRepositoryImpl(resources, api("user-api/v13", OkHttpClient.Builder().addInterceptor(UserInterceptor(tokens))
        .addInterceptor(ApiErrorInterceptor(tokens)).authenticator(TokenAuthenticator(tokens)).build()), votes)
    val public = SynovelRepositoryImpl(resources, api("api/v12", OkHttpClient()), votes)

    init {
        User.deviceId = "wallet-test"
        User.accessToken = ""
    }
}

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

    lateinit var dataStore: DataStoreManager
    lateinit var repositories: WalletRepositories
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
        WalletOperationsViewModel(handle, FetchAssetUseCase(repositories.public), AddAssetToWalletUseCase(repositories.user),
            FetchAssetArchiveUseCase(repositories.public))
    })

    override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()

    override fun injectWalletOperationActivity(walletOperationActivity: WalletOperationActivity) =
        WalletOperationActivity_MembersInjector.injectDataStoreManager(walletOperationActivity, dataStore)
}
