/*
 * Builds the repository as RepositoryModule does, over a SynovelApi aimed at a MockWebServer and
 * the voted-comment DAO, and feeds it one canned answer per endpoint family. answer wraps a data
 * fragment in a success envelope and queues it; ok casts a result to ApiSuccess and unwraps it, so
 * an ApiError fails the test. The server's request log builds up across calls in a test, so later
 * checks call takeRequest several times to get past earlier requests. Each test shows how JSON
 * fields reach domain fields, what request went out, and how empty or failing answers come back.
 */
package com.Synovel.data.repository

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.Synovel.R
import com.Synovel.common.utils.HashMacCalculator
import com.Synovel.common.utils.ResourcesProvider
import com.Synovel.common.utils.User
import com.Synovel.common.utils.network.ApiError
import com.Synovel.common.utils.network.ApiResult
import com.Synovel.common.utils.network.ApiResultCallAdapterFactory
import com.Synovel.common.utils.network.ApiSuccess
import com.Synovel.data.remote.service.SynovelApi
import com.Synovel.di.DatabaseModule
import com.Synovel.di.RepositoryModule
import com.Synovel.domain.model.comment.VoteType
import com.Synovel.domain.model.comment.VotedComment
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** One answer per endpoint family through SynovelApi and the repository's DTO-to-domain mapping. */
@RunWith(RobolectricTestRunner::class)
class SynovelRepositoryImplTest {
    private val server = MockWebServer()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val resources = ResourcesProvider(context)
    private val repository = RepositoryModule.provideSynovelRepository(
        resources,
        Retrofit.Builder().baseUrl(server.url("/api/v12/"))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(ApiResultCallAdapterFactory.create(resources))
            .build().create(SynovelApi::class.java),
        DatabaseModule.provideVotedCommentDao(DatabaseModule.provideVotedCommentDatabase(context))
    )

    @After
    fun tearDown() = server.shutdown()

    /**
     * The envelope always says error false and code 0, so only the HTTP status and data vary.
     */
    private fun answer(data: String, code: Int = 200) =
        server.enqueue(MockResponse().setResponseCode(code).setBody("""{"error":false,"code":0,"message":"","data":$data}"""))

    /**
     * A cast failure here means the call came back as an ApiError.
     */
    private fun <T> ok(result: ApiResult<T>): T = (result as ApiSuccess).data

    @Test
    fun assetsAndNews() = runBlocking {
        answer("""[{"asset_key":"USD","asset_type":"C","full_name":"Dolar","latest_value":34.5,"image":{"base":"usd.png"}}]""")
        // Query parameters go out in assetType, page, limit order.
        val asset = ok(repository.fetchAssets(assetType = "C", page = 1, limit = 20)).single()
        assertEquals("USD", asset.assetKey)
        assertEquals(34.5, asset.latestValue, 0.0)
        assertEquals("usd.png", asset.image.base)
        assertEquals("/api/v12/assets?asset_type=C&page=1&limit=20", server.takeRequest().path)

        answer("""[{"id":9,"title":"Faiz kararı","author":{"id":2,"name":"Ayşe"},"category_short_name":"ekonomi","reading_time":3}]""")
        // Null arguments are left out of the query; only page, limit and category appear.
        val news = ok(repository.fetchNewsAnalyzes(1, 10, null, "ekonomi", null, null, null, null, null)).single()
        assertEquals(9, news.id)
        assertEquals("Ayşe", news.author.name)
        assertEquals("/api/v12/news?page=1&limit=10&category=ekonomi", server.takeRequest().path)
    }

    @Test
    fun commentsAndLocalVotes() = runBlocking {
        // user_vote "up" becomes VoteType.UP, and the nested premium object becomes
        // user.premium.active.
        answer("""{"comments":[{"id":4,"text":"ok","vote_up":2,"user":{"id":1,"username":"ali","premium":{"active":true}},"user_vote":"up"}],"total":35}""")
        val page = ok(repository.fetchComments("news", 9, null, 1, 20))
        assertEquals(35, page.total)
        assertEquals(VoteType.UP, page.comments.single().userVote)
        assertTrue(page.comments.single().user!!.premium.active)

        // Votes go only to the local DAO, so no server answer is queued.
        repository.saveVotedComments(listOf(VotedComment(4, VoteType.UP), VotedComment(5, VoteType.DOWN)))
        repository.deleteVotedComment(4)
        assertEquals(listOf(VotedComment(5, VoteType.DOWN)), repository.getLocalVotedComments())
    }

    @Test
    fun userAndDevice() = runBlocking {
        // expires_date arrives as the Long expireTimestamp, and each comment_votes entry carries a
        // voteType.
        answer("""{"access_token":"t1","username":"ali","login_methods":{"google":true},"premium":{"active":true,"expires_date":1700000000},"comment_votes":[{"comment_id":4,"vote":"down"}]}""")
        val user = ok(repository.loginUser("dev-1", "a@b.co", "secret", null, null, null))
        assertEquals("t1", user.accessToken)
        assertTrue(user.loginMethods.google)
        assertEquals(1700000000L, user.premium.expireTimestamp)
        assertEquals(VoteType.DOWN, user.commentVotes.single().voteType)
        // Login is form-encoded: the @ is sent as %40, and the null arguments are left out.
        assertEquals("device_id=dev-1&username=a%40b.co&password=secret", server.takeRequest().body.readUtf8())

        answer("""{"access_token":"t2","user_id":7}""")
        // Of the registration answer, only user_id is checked.
        assertEquals(7, ok(repository.registerDevice("dev-1", "fcm", "15", 281)).userId)

        // Null data answers the delete; its result is not checked, only the request.
        answer("null")
        repository.deleteUser("dev-1")
        // The first takeRequest skips registration; the second is the DELETE, whose form body
        // holds only device_id.
        val delete = server.run { takeRequest(); takeRequest() }
        assertEquals("DELETE", delete.method)
        assertEquals("device_id=dev-1", delete.body.readUtf8())
    }

    @Test
    fun listsSentAsNullMapToEmptyLists() = runBlocking {
        // Lists sent as null come out as empty lists, never null.
        answer("""{"access_token":"t1","sentiments":null,"surveys":null,"comment_votes":null,"news_reactions":null}""")
        assertTrue(ok(repository.loginUser("dev-1", "a@b.co", "secret", null, null, null)).commentVotes.isEmpty())
        // The same holds for lists nested inside a portfolio summary.
        answer("""{"portfolios":[{"id":3,"summary":{"asset_types":null,"archive":null}}]}""")
        assertTrue(ok(repository.fetchWallets()).portfolios.single().summary.assetTypes.isEmpty())
    }

    @Test
    fun walletsCalculatorsAndCalendar() = runBlocking {
        answer("""{"summary":{"value_try_str":"1.000 ₺"},"portfolios":[{"id":3,"name":"Birikim","items":[]}]}""")
        val wallets = ok(repository.fetchWallets())
        assertEquals("1.000 ₺", wallets.summary.valueTryStr)
        assertEquals("Birikim", wallets.portfolios.single().name)

        // The credit answer is an array and the first element is used; month 1 arrives as the
        // String "1", and a single disbursement becomes its description text.
        answer("""[{"creditTypeName":"İhtiyaç","term":12,"amount":10000,"paymentTable":[{"month":1,"payment":887.5}],"disbursements":[{"description":"Tahsis"}]}]""")
        val credit = ok(repository.fetchCreditDetail(1, "ihtiyac", 12, 10000))
        assertEquals("İhtiyaç", credit.creditTypeName)
        assertEquals("1", credit.paymentTable.single().month)
        assertEquals("Tahsis", credit.disbursements)
        answer("[]")
        // An empty array has no detail to take, which becomes ApiError with
        // an_unexpected_error_occurred.
        assertEquals(context.getString(R.string.an_unexpected_error_occurred), (repository.fetchCreditDetail(1, "ihtiyac", 12, 1) as ApiError).message)

        // Calendar data is a list of day groups per list; an empty inner list stays an empty
        // group.
        answer("""[[{"date":1700000000,"date_str":"14 Kasım","events":[{"id":"US-1","event":"CPI","importance":3}]}],[]]""")
        val groups = ok(repository.fetchGarraDexEvents())
        assertEquals("CPI", groups.first().single().events.single().event)
        assertTrue(groups[1].isEmpty())
    }

    @Test
    fun notificationsAlarmsIpoAndSubscription() = runBlocking {
        answer("""{"notifications":[{"id":1,"title":"Altın","notification_type":"news","ago":"2 sa"}],"has_next":true}""")
        val notifications = ok(repository.fetchNotifications(1, 20))
        assertTrue(notifications.hasNext)
        assertEquals("news", notifications.notifications.single().notificationType)

        // status 1 maps to the Boolean true.
        answer("""[{"id":5,"asset_key":"USD","asset_value":35.0,"status":1,"repeated":true,"image":{"base":"usd.png"}}]""")
        val alarm = ok(repository.fetchAlarms()).single()
        assertTrue(alarm.status && alarm.repeated)
        assertEquals("usd.png", alarm.imageUrls.base)

        // The theme is sent as the style query parameter on the IPO request.
        User.theme = "dark"
        answer("""{"header":{"company_name":"ABC","details":[{"title":"Fiyat","text":"10","sub_text":"TL"}]},"sections":[{"title":"Şirket","html":"<p/>"}]}""")
        val ipo = ok(repository.fetchIpo(4))
        assertEquals("TL", ipo.ipoDetailHeaderDetails!!.headerDetails.single().subText)
        // Three takeRequest calls pass the notifications and alarms requests to reach the IPO one.
        assertEquals("/api/v12/ipos/4?style=dark", server.run { takeRequest(); takeRequest(); takeRequest() }.path)

        val ts = "1700000000"
        // The hash is HashMacCalculator's result for ts under the key shown; with it the
        // repository reports the user verified.
        answer("""{"ts":"$ts","hash":"${HashMacCalculator.calculateHashMac("YOUR_HMAC_SECRET_KEY", ts)}"}""")
        assertTrue(ok(repository.verifySubscription("synovel.premium", "token")).isUserVerified)
        // A 400 error comes back as ApiSuccess with isUserVerified false, not as ApiError.
        server.enqueue(MockResponse().setResponseCode(400).setBody("""{"error":true,"code":40,"message":"no"}"""))
        assertFalse(ok(repository.verifySubscription("synovel.premium", "token")).isUserVerified)
    }

    @Test
    fun errorsKeepTheServersCodeAndFlags() = runBlocking {
        // On 404 both the server's message and its code 2 are kept.
        server.enqueue(MockResponse().setResponseCode(404).setBody("""{"error":true,"code":2,"message":"Varlık listede yok"}"""))
        val error = repository.deleteAssetFromPortfolio("USD") as ApiError
        assertEquals("Varlık listede yok" to 2, error.message to error.code)

        // Status 200 with error true in the body: adding the asset succeeds as a call but yields
        // false.
        server.enqueue(MockResponse().setBody("""{"error":true,"code":3,"message":"x"}"""))
        assertFalse(ok(repository.addAssetToPortfolio("USD")))

        // Null data for top assets becomes ApiError with x_bir_seyler_yanlis_gitti and code 0.
        answer("null")
        val empty = repository.fetchTopAssets() as ApiError
        assertEquals(context.getString(R.string.x_bir_seyler_yanlis_gitti), empty.message)
        assertEquals(0, empty.code)

        // Only the "C" group's "today" list is sent; it fills currencies.today, while groups not
        // sent, such as stocks.oneWeek, come out empty.
        answer("""{"C":{"today":[{"asset_key":"USD","change_rate":1.2}]}}""")
        val top = ok(repository.fetchTopAssets())
        assertEquals("USD", top.currencies.today.single().assetKey)
        assertTrue(top.stocks.oneWeek.isEmpty())
    }
}
