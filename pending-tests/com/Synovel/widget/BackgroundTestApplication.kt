package com.Synovel.widget

import android.app.Application
import androidx.room.Room
import com.Synovel.common.utils.AnalyticsHelper
import com.Synovel.common.utils.BackendUrl
import com.Synovel.common.utils.ResourcesProvider
import com.Synovel.common.utils.network.ApiResultCallAdapterFactory
import com.Synovel.data.local.database.VotedCommentDatabase
import com.Synovel.data.remote.service.SynovelApi
import com.Synovel.data.repository.SynovelRepositoryImpl
import com.Synovel.di.NotificationServiceEntryPoint
import com.Synovel.di.PortfolioWidgetEntryPoint
import com.Synovel.domain.use_case.remote.get.FetchDashboardAssetsUseCase
import com.Synovel.domain.use_case.remote.get.SendNotificationEventUseCaseImpl
import com.Synovel.presentation.StandInBackend
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The push service and the widget under test, while the app's own Application and Dagger component can't be
 * built yet: their entry points come from [BackgroundComponent], built as the app's component builds them.
 */
class BackgroundTestApplication : Application(), GeneratedComponentManager<Any> {
    override fun onCreate() {
        super.onCreate()
        AnalyticsHelper.init(this)
    }

    override fun generatedComponent(): Any = BackgroundComponent
}

object BackgroundComponent : GeneratedComponent, NotificationServiceEntryPoint, PortfolioWidgetEntryPoint {
    lateinit var backend: StandInBackend
    lateinit var application: Application

    override fun dataStoreManager() = backend.dataStore
    override fun tokenManager() = backend.tokenManager
    override fun fetchDashboardAssetsUseCase() = FetchDashboardAssetsUseCase(backend.user)

    /** Over the logger host, as UseCaseModule binds it. */
    override fun sendNotificationClickEventUseCase() = SendNotificationEventUseCaseImpl(SynovelRepositoryImpl(
        ResourcesProvider(application),
        Retrofit.Builder().baseUrl(BackendUrl.resolve("https://logger.virgul.com/")).client(OkHttpClient())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(ApiResultCallAdapterFactory.create(resourceProvider = ResourcesProvider(application)))
            .build().create(SynovelApi::class.java),
        Room.inMemoryDatabaseBuilder(application, VotedCommentDatabase::class.java).build().votedCommentDao()))
}
