/*
 * Builds MarketViewModel as the app wires it, but against BackendServer, using Retrofit, an
 * in-memory Room database and a live OkHttp socket. Each view model goes into a ViewModelStore so
 * that close can clear it. Tests call market(), drive the model, poll with await and then call
 * close. await idles Robolectric's main looper, so work posted there runs while network calls
 * finish on other threads.
 */
package com.Synovel.presentation.market

import android.content.Context
import android.os.Looper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.Synovel.common.base.BaseViewModel
import com.Synovel.common.socket.OkHttpRealTimeSocket
import com.Synovel.common.socket.SocketConfigManager
import com.Synovel.common.utils.BackendUrl
import com.Synovel.common.utils.ResourcesProvider
import com.Synovel.common.utils.network.ApiResultCallAdapterFactory
import com.Synovel.data.local.database.VotedCommentDatabase
import com.Synovel.data.remote.service.SynovelApi
import com.Synovel.data.repository.SynovelRepositoryImpl
import com.Synovel.domain.use_case.remote.get.FetchAssetSourcesUseCase
import com.Synovel.domain.use_case.remote.get.FetchAssetsUseCase
import com.Synovel.domain.use_case.remote.get.FetchPopularAssetsUseCase
import com.Synovel.domain.use_case.remote.get.FetchStockSectorsUseCase
import com.Synovel.presentation.StandInBackend.Companion.appDataStore
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import standin.backend.BackendServer

/** The markets' view models built as the component builds them, against the backend stand-in. */
class MarketsBackend {
    /**
     * Kotlin runs init blocks and property initializers in declaration order, so the server starts
     * before the repository and socket below are built.
     */
    init { BackendServer.start() }

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val resources = ResourcesProvider(context)
    private val store = ViewModelStore()
    /**
     * inMemoryDatabaseBuilder keeps the voted comments in memory only, so nothing persists between
     * test processes.
     */
    private val repository = SynovelRepositoryImpl(resources,
        Retrofit.Builder().baseUrl(BackendUrl.resolve("https://www.synovel.com/api/v12/"))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(ApiResultCallAdapterFactory.create(resources))
            .build().create(SynovelApi::class.java),
        Room.inMemoryDatabaseBuilder(context, VotedCommentDatabase::class.java).build().votedCommentDao())
    val fetchAssets = FetchAssetsUseCase(repository)
    val dataStore = appDataStore(context)
    val socket = OkHttpRealTimeSocket(OkHttpClient(), { SocketConfigManager().getServers() })

    fun market() = keep(MarketViewModel(fetchAssets, FetchPopularAssetsUseCase(repository),
        FetchAssetSourcesUseCase(repository), FetchStockSectorsUseCase(repository), dataStore, socket))

    /**
     * Each view model is keyed by its identity hash, so it gets its own slot. ViewModelStore.put
     * clears any earlier model stored under the same key.
     */
    fun <T : ViewModel> keep(vm: T): T = vm.also { store.put("vm${System.identityHashCode(it)}", it) }

    fun close() {
        // ViewModelStore.clear calls each model's onCleared, which cancels its viewModelScope,
        // before the socket is disconnected.
        store.clear()
        runBlocking { socket.disconnect() }
    }

    companion object {
        /** Runs the main looper until the condition holds, while requests go on on their own threads. */
        fun await(condition: () -> Boolean) {
            val end = System.currentTimeMillis() + 15_000
            while (true) {
                // Runs every task already posted to the main thread, such as emissions collected
                // there.
                shadowOf(Looper.getMainLooper()).idle()
                if (condition()) return
                // The condition is checked before the deadline, so one that holds at the last poll
                // still passes. After 15 seconds, check throws IllegalStateException.
                check(System.currentTimeMillis() < end) { "timed out" }
                Thread.sleep(10)
            }
        }

        /**
         * Null when the flow has emitted nothing yet.
         */
        fun BaseViewModel.last() = events.replayCache.lastOrNull()
    }
}
