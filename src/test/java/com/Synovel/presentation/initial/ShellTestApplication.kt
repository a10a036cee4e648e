package com.Synovel.presentation.initial

import android.app.Application
import androidx.fragment.app.Fragment
import com.Synovel.common.socket.SocketConfigManager
import com.Synovel.common.utils.AnalyticsHelper
import com.Synovel.common.utils.DataStoreManager
import com.Synovel.common.utils.ResourcesProvider
import com.Synovel.common.utils.UpdateConfigManager
import com.Synovel.common.utils.network.TokenManager
import com.Synovel.data.repository.PortfolioRepositoryImpl
import com.Synovel.data.repository.SynovelRepositoryImpl
import com.Synovel.di.DatabaseModule
import com.Synovel.di.ServiceModule
import com.Synovel.di.UseCaseModule
import com.Synovel.domain.use_case.remote.get.FetchUserUseCase
import com.Synovel.domain.use_case.remote.post.ClaimGiftUseCase
import com.Synovel.domain.use_case.remote.put.RegisterDeviceUseCase
import com.Synovel.domain.use_case.remote.put.UpdateDeviceUseCase
import com.Synovel.presentation.StandInBackend
import com.Synovel.presentation.update_gate.UpdateGateFragment
import com.Synovel.presentation.update_gate.UpdateGateFragment_GeneratedInjector
import com.Synovel.presentation.update_gate.UpdateGateFragment_MembersInjector
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import okhttp3.OkHttpClient

/**
 * The shell's screens under test, while the app's own Application and Dagger component can't be
 * built yet: it starts analytics as the app's does, Hilt finds [ShellComponent] here, and that
 * injects what the app's component would, built the way the component's providers build it.
 */
class ShellTestApplication : Application(), GeneratedComponentManager<Any> {
    override fun onCreate() {
        super.onCreate()
        AnalyticsHelper.init(this)
        ShellComponent.start(this)
    }

    override fun generatedComponent(): Any = ShellComponent
}

object ShellComponent : GeneratedComponent, FragmentGetContextFix.FragmentGetContextFixEntryPoint,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint, FragmentComponentBuilder, FragmentComponent,
    UpdateGateFragment_GeneratedInjector {

    lateinit var dataStoreManager: DataStoreManager
    lateinit var updateConfigManager: UpdateConfigManager
    lateinit var tokenManager: TokenManager
    private lateinit var app: Application

    fun start(application: Application) {
        app = application
        dataStoreManager = DataStoreManager(application)
        updateConfigManager = UpdateConfigManager(dataStoreManager)
    }

    /** A new InitialViewModel on its real collaborators against the backend stand-in, as the component's factory makes it. */
    fun initialViewModel(): InitialViewModel {
        val backend = StandInBackend(app)
        tokenManager = backend.tokenManager
        val resources = ResourcesProvider(app)
        val logger = SynovelRepositoryImpl(resources, ServiceModule.provideVirgulSynovelApi(
            ServiceModule.provideVirgulRetrofit(OkHttpClient(), resources)),
            DatabaseModule.provideVotedCommentDao(DatabaseModule.provideVotedCommentDatabase(app)))
        return InitialViewModel(dataStoreManager, tokenManager, updateConfigManager, RegisterDeviceUseCase(backend.user),
            UpdateDeviceUseCase(backend.user), FetchUserUseCase(backend.user), ClaimGiftUseCase(backend.user),
            UseCaseModule.provideSendNotificationEventUseCase(logger),
            PortfolioRepositoryImpl(DatabaseModule.providePortfolioAssetsDao(DatabaseModule.providePortfolioAssetsDatabase(app))),
            backend.public, ServiceModule.provideRealtimeSocket(OkHttpClient(), SocketConfigManager()))
    }

    override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()

    override fun fragmentComponentBuilder() = this
    override fun fragment(fragment: Fragment) = this
    override fun build() = this

    override fun injectUpdateGateFragment(updateGateFragment: UpdateGateFragment) =
        UpdateGateFragment_MembersInjector.injectUpdateConfigManager(updateGateFragment, updateConfigManager)
}
