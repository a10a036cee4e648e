package com.Synovel.presentation

import android.content.Context
import android.os.Looper
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import androidx.room.Room
import com.Synovel.Application
import com.Synovel.common.utils.AppSessionState
import com.Synovel.common.utils.BackendUrl
import com.Synovel.common.utils.DataStoreManager
import com.Synovel.common.utils.Interceptor
import com.Synovel.common.utils.ResourcesProvider
import com.Synovel.common.utils.User
import com.Synovel.common.utils.UserInterceptor
import com.Synovel.common.utils.network.ApiErrorInterceptor
import com.Synovel.common.utils.network.ApiResultCallAdapterFactory
import com.Synovel.common.utils.network.ColdStartDns
import com.Synovel.common.utils.network.TokenAuthenticator
import com.Synovel.common.utils.network.TokenManager
import com.Synovel.data.local.database.VotedCommentDatabase
import com.Synovel.data.remote.service.SynovelApi
import com.Synovel.data.repository.SynovelRepositoryImpl
import com.Synovel.di.PortfolioWidgetEntryPoint
import com.Synovel.domain.repository.SynovelRepository
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import standin.backend.BackendServer

/**
 * The public and the user repository over Retrofit against the backend stand-in, with the clients' interceptors and
 * authenticator as ServiceModule gives them, over the app's own DataStore and token manager (one DataStore per file).
 */
class StandInBackend(context: Context) {
    /**
     * Kotlin runs init blocks and property initializers in the order they are written, so placing
     * this block first makes the waits and the server start come before any client below is
     * created.
     */
    init {
        awaitAppStart()
        BackendServer.start()
    }

    private val resources = ResourcesProvider(context)
    val dataStore = appDataStore(context)
    /**
     * This is the app's own instance from its Hilt graph, so a token the test fetches is the one
     * the app's code sees, and vice versa.
     */
    val tokenManager: TokenManager = EntryPointAccessors.fromApplication(context, PortfolioWidgetEntryPoint::class.java).tokenManager()
    /**
     * `allowMainThreadQueries` lets the DAO run on the main looper that `await` drives. Both
     * repositories below are given this same DAO.
     */
    private val votedComments = Room.inMemoryDatabaseBuilder(context, VotedCommentDatabase::class.java)
        .allowMainThreadQueries().build().votedCommentDao()
    val public: SynovelRepository =
        SynovelRepositoryImpl(resources, api("api/v12/", OkHttpClient.Builder().addInterceptor(Interceptor())), votedComments)
    /**
     * On a 401 challenge, OkHttp hands the response to `TokenAuthenticator`. It uses the same
     * token manager as both interceptors, so a refreshed token reaches later requests.
     */
    val user: SynovelRepository = SynovelRepositoryImpl(resources, api("user-api/v13/", OkHttpClient.Builder()
        .addInterceptor(UserInterceptor(tokenManager)).addInterceptor(ApiErrorInterceptor(tokenManager))
        .authenticator(TokenAuthenticator(tokenManager))), votedComments)

    /**
     * Retrofit requires a base URL ending in "/", which both paths keep. Every client gets
     * `ColdStartDns`, and every call goes through `ApiResultCallAdapterFactory` with this object's
     * resources.
     */
    private fun api(path: String, client: OkHttpClient.Builder): SynovelApi = Retrofit.Builder()
        .baseUrl(BackendUrl.resolve("https://www.synovel.com/$path")).client(client.dns(ColdStartDns()).build())
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(ApiResultCallAdapterFactory.create(resourceProvider = resources))
        .build().create(SynovelApi::class.java)

    /** The device's user gets a token and a username, and the session holds the username as sign-in leaves it. */
    suspend fun signIn(device: String, username: String) {
        // The device id is set first, and the old token is cleared before the synchronous refresh.
        // This way the token is fetched anew for this device rather than kept from an earlier
        // test. The username update needs that token, so it comes after.
        User.deviceId = device
        tokenManager.clearToken()
        tokenManager.refreshTokenSync()
        user.updateUsername(username)
        AppSessionState.username = username
    }

    companion object {
        /**
         * Waits for the jobs the app's Application starts on Dispatchers.Default (one sets the device id, and would
         * overwrite one a test sets): a task queued after them has run, and none of them is still running.
         */
        fun awaitAppStart() {
            // The empty block completes only once a Default worker has picked it up, behind the
            // jobs already queued. Default has several threads, so a job may still be running,
            // which is why the stack scan follows.
            runBlocking(Dispatchers.Default) {}
            // Kotlin names the lambdas and coroutine bodies declared in `Application` with this
            // prefix, so matching it finds any thread still running one of them.
            val job = Application::class.java.name + "$"
            await { Thread.getAllStackTraces().values.none { trace -> trace.any { it.className.startsWith(job) } } }
        }

        /**
         * Gives Robolectric's device the ANDROID_ID a phone has (it has none), which the app takes as its device id;
         * the session's id is set once the Application's own read of it at start is done.
         */
        fun deviceId(id: String) {
            Settings.Secure.putString(ApplicationProvider.getApplicationContext<Context>().contentResolver, Settings.Secure.ANDROID_ID, id)
            // The wait sits between the settings write and the session assignment, so the
            // Application's startup job cannot overwrite the id afterwards.
            awaitAppStart()
            User.deviceId = id
        }

        /** The app's own DataStoreManager: DataStore allows one active instance per file. */
        fun appDataStore(context: Context): DataStoreManager =
            EntryPointAccessors.fromApplication(context, PortfolioWidgetEntryPoint::class.java).dataStoreManager()

        /** Runs the main looper until the condition holds, while requests go on on their own threads. */
        fun await(condition: () -> Boolean) {
            // The deadline is 30 seconds; past it, `check` throws `IllegalStateException("timed
            // out")`. Each round idles the main looper before testing the condition, then sleeps
            // 10 ms so request threads can progress.
            val end = System.currentTimeMillis() + 30_000
            while (true) {
                shadowOf(Looper.getMainLooper()).idle()
                if (condition()) return
                check(System.currentTimeMillis() < end) { "timed out" }
                Thread.sleep(10)
            }
        }
    }
}

/** Everything [this] sends from now on, collected on the main thread. */
fun <T> Flow<T>.record(): List<T> = mutableListOf<T>().also { list -> CoroutineScope(Dispatchers.Main).launch { collect { list += it } } }
