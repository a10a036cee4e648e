// Backend stand-in (test and start helper, not the product's server): one in-process server on
// localhost for every host the app talks to: the public API (/api/v12/), the user API
// (/user-api/v13/, token refresh included), the logger (/count), the realtime price socket (any
// path, subprotocol nokta-chat-json), sparkline images (/sparkline_image/KEY), icons (/images/),
// the chart page (/tw), an IPO's prospectus page (/ipos/ID/prospectus) and the ads SDK's config
// (/appview). State lives in memory; start() resets it. Premium is never granted by the server:
// only setPremium, called by a test, sets it.
package standin.backend

import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.net.InetAddress
import java.net.URLDecoder
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

internal class Fail(val http: Int, val code: Int, message: String, val data: Any? = null) : RuntimeException(message)

internal fun fail(http: Int, code: Int, message: String, data: Any? = null): Nothing = throw Fail(http, code, message, data)

/** One request: path variables, query and form fields, the caller's user when its token holds one. */
internal class Call(val query: Map<String, String>, val form: Map<String, String>, val body: String, val token: String?, val files: Int) {
    val vars = HashMap<String, String>()
    val now = System.currentTimeMillis() / 1000
    var user: User? = null
    val me get() = user!!
    fun str(n: String) = vars[n] ?: form[n] ?: query[n]
    fun int(n: String) = str(n)?.trim()?.toDoubleOrNull()?.toInt()
    fun long(n: String) = str(n)?.trim()?.toDoubleOrNull()?.toLong()
    fun dbl(n: String) = str(n)?.trim()?.replace(',', '.')?.toDoubleOrNull()
    fun req(n: String) = str(n)?.takeIf { it.isNotBlank() } ?: fail(400, 10, "Eksik alan: $n")
    fun reqInt(n: String) = int(n) ?: fail(400, 10, "Geçersiz alan: $n")
    fun reqDbl(n: String) = dbl(n) ?: fail(400, 10, "Geçersiz alan: $n")
    fun fields() = str("fields").orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }.toSet()
}

internal class Route(val method: String, val path: List<String>, val auth: Boolean, val handle: (Call) -> Any?)

/** A handler's answer outside the envelope. */
internal class Raw(val response: MockResponse)

object BackendServer {
    private val gson = GsonBuilder().disableHtmlEscaping().create()
    private var server: MockWebServer? = null
    private var ticker: ScheduledExecutorService? = null
    private val sockets = CopyOnWriteArraySet<Sock>()
    @Volatile internal lateinit var state: State
    private var ticks = 0L

    /** Starts the server on a free port (once per process), resets its state, sets `synovel.backend.url` and returns it. */
    @JvmStatic
    @Synchronized
    fun start(): String {
        val s = server ?: MockWebServer().also { srv ->
            srv.dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest) = handle(request)
            }
            srv.start(InetAddress.getByName("127.0.0.1"), 0)
            server = srv
            ticker = Executors.newSingleThreadScheduledExecutor { r -> Thread(r, "backend-standin-ticker").apply { isDaemon = true } }
                .also { it.scheduleWithFixedDelay({ runCatching { tick(srv) } }, 1, 1, TimeUnit.SECONDS) }
        }
        val url = "http://127.0.0.1:${s.port}"
        sockets.forEach { it.ws?.close(1001, "reset") }; sockets.clear()
        state = State(loadSeed(), url)
        System.setProperty("synovel.backend.url", url)
        return url
    }

    @JvmStatic
    @Synchronized
    fun stop() {
        ticker?.shutdownNow(); ticker = null
        sockets.forEach { it.ws?.close(1001, "stop") }; sockets.clear()
        server?.shutdown(); server = null
        System.clearProperty("synovel.backend.url")
    }

    /** For tests only: the server itself never makes anyone premium. [user] is an e-mail, user name or device id; [expiresAt] in epoch seconds, a month from now unless given. */
    @JvmStatic
    fun setPremium(user: String, active: Boolean = true, expiresAt: Long = System.currentTimeMillis() / 1000 + 30 * DAY) = synchronized(state) {
        val u = state.findUser(user) ?: error("No user $user")
        u.premium = active; u.premiumUntil = expiresAt
    }

    /** For tests only: ends every access token, so the next call takes the app's refresh path. */
    @JvmStatic
    fun expireTokens() = synchronized(state) { state.tokens.clear() }

    /** For tests only: every socket connection drops, as on a lost network; clients reconnect by themselves. */
    @JvmStatic
    fun dropSockets() {
        val open = MockWebServer::class.java.getDeclaredField("openClientSockets").apply { isAccessible = true }
        (open.get(server) as Set<*>).toList().forEach { (it as java.net.Socket).close() }
        sockets.clear()
    }

    /** The codes "e-mailed" to [email] (verification, password and e-mail change), oldest first. */
    @JvmStatic
    fun sentCodes(email: String): List<String> = synchronized(state) { state.mails[email.lowercase()].orEmpty().toList() }

    /** The logger's counts, keyed "m:g:r". */
    @JvmStatic
    fun loggedCounts(): Map<String, Int> = synchronized(state) { HashMap(state.counts) }

    private fun handle(r: RecordedRequest): MockResponse {
        val url = r.requestUrl ?: return MockResponse().setResponseCode(400)
        if (r.getHeader("Upgrade").equals("websocket", true))
            return MockResponse().addHeader("Sec-WebSocket-Protocol", "nokta-chat-json").withWebSocketUpgrade(Sock())
        val seg = url.pathSegments.filter { it.isNotEmpty() }
        val q = url.queryParameterNames.associateWith { url.queryParameter(it).orEmpty() }
        val st = state
        return try {
            when {
                seg.size >= 2 && (seg[0] == "api" && seg[1] == "v12" || seg[0] == "user-api" && seg[1] == "v13") -> api(r, seg.drop(2), q)
                seg == listOf("count") -> synchronized(st) {
                    val key = "${q["m"]}:${q["g"]}:${q["r"]}"
                    st.counts[key] = (st.counts[key] ?: 0) + 1
                    envelope(mapOf("count" to st.counts[key]))
                }
                seg.size == 2 && seg[0] == "sparkline_image" -> synchronized(st) {
                    body(st.market.svg(st.market.asset(seg[1]), q["duration"], System.currentTimeMillis() / 1000), "image/svg+xml")
                }
                seg.size == 2 && seg[0] == "images" -> body(icon(seg[1].substringBefore('.')), "image/svg+xml")
                seg == listOf("tw") -> synchronized(st) {
                    val a = st.market.assets[q["symbol"]] ?: st.market.assets.values.firstOrNull { it.name == q["symbol"] } ?: st.market.asset(q["symbol"].orEmpty())
                    val bg = if (q["theme"] == "dark") "#121212" else "#ffffff"
                    body("<html><body style=\"margin:0;background:$bg\"><h3 style=\"color:#888\">${a.full}</h3>" +
                        st.market.svg(a, "1m", System.currentTimeMillis() / 1000, 360, 200) + "</body></html>", "text/html")
                }
                // The prospectus an IPO's Documents section links to, opened in the phone's browser.
                seg.size == 3 && seg[0] == "ipos" && seg[2] == "prospectus" -> {
                    val p = st.seed.ls("ipos").firstOrNull { it.i("id").toString() == seg[1] } ?: fail(404, 2, "Halka arz bulunamadı")
                    body("<html><body><h3>${p.s("company")} — İzahname</h3><p>${p.s("details")}</p></body></html>", "text/html")
                }
                seg == listOf("appview") -> body(gson.toJson(synchronized(st) { st.appView(q) }), "application/json")
                seg == listOf("adview") -> body("<html><body style=\"margin:0;background:#ECEFF1\"><p style=\"text-align:center\">Reklam</p></body></html>", "text/html")
                else -> failure(404, 2, "Bulunamadı")
            }
        } catch (f: Fail) {
            failure(f.http, f.code, f.message.orEmpty(), f.data)
        } catch (e: Exception) {
            failure(500, 1, e.toString())
        }
    }

    private fun api(r: RecordedRequest, seg: List<String>, q: Map<String, String>): MockResponse {
        val method = r.method.orEmpty()
        val st = state
        val route = st.routes.firstOrNull { rt ->
            rt.method == method && rt.path.size == seg.size && rt.path.indices.all { rt.path[it].startsWith("{") || rt.path[it] == seg[it] }
        } ?: fail(404, 2, "Uç nokta yok: $method ${seg.joinToString("/")}")
        val type = r.getHeader("Content-Type").orEmpty()
        val bytes = r.body.readByteArray()
        var files = 0
        val form = when {
            type.startsWith("application/x-www-form-urlencoded") -> formFields(String(bytes, Charsets.UTF_8))
            type.startsWith("multipart/") -> multipart(bytes, type.substringAfter("boundary=").trim('"')).also { files = it.second }.first
            else -> emptyMap()
        }
        val token = r.getHeader("Authorization")?.removePrefix("Bearer")?.trim()?.takeIf { it.isNotEmpty() }
        val c = Call(q, form, if (type.startsWith("multipart/")) "" else String(bytes, Charsets.UTF_8), token, files)
        route.path.forEachIndexed { i, p -> if (p.startsWith("{")) c.vars[p.trim('{', '}')] = seg[i] }
        val data = synchronized(st) {
            c.user = st.userOf(token, route.auth)
            route.handle(c)
        }
        return when (data) {
            is Raw -> data.response
            else -> envelope(data)
        }
    }

    private fun envelope(data: Any?) = body(gson.toJson(mapOf("error" to false, "code" to 0, "message" to "", "data" to data)), "application/json")

    private fun failure(http: Int, code: Int, message: String, data: Any? = null) =
        body(gson.toJson(mapOf("error" to true, "code" to code, "message" to message, "data" to data)), "application/json").setResponseCode(http)

    private fun body(text: String, type: String) = MockResponse().setHeader("Content-Type", "$type; charset=utf-8").setBody(text)

    private fun formFields(text: String) = text.split('&').filter { it.isNotEmpty() }.associate {
        URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
    }

    /** The text parts of a multipart body, and how many file parts it had. */
    private fun multipart(bytes: ByteArray, boundary: String): Pair<Map<String, String>, Int> {
        val text = String(bytes, Charsets.ISO_8859_1)
        val out = HashMap<String, String>()
        var files = 0
        for (part in text.split("--$boundary").drop(1)) {
            if (part.startsWith("--")) break
            val head = part.substringBefore("\r\n\r\n")
            val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: continue
            if (head.contains("filename=")) files++
            else out[name] = String(part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1), Charsets.UTF_8)
        }
        return out to files
    }

    /** A placeholder icon: one solid circle in a colour taken from the name, with its first letters. */
    private fun icon(name: String): String {
        val color = String.format("#%06X", name.hashCode() and 0x7F7F7F)
        return """<svg xmlns="http://www.w3.org/2000/svg" width="48" height="48" viewBox="0 0 48 48"><circle cx="24" cy="24" r="24" fill="$color"/>""" +
            """<text x="24" y="29" font-size="14" text-anchor="middle" fill="#FFFFFF">${name.take(3).uppercase()}</text></svg>"""
    }

    /** Every second: price frames to each socket for its assets (sparklines every 30 s), and alarm checks. */
    private fun tick(srv: MockWebServer) {
        ticks++
        val st = state
        val now = System.currentTimeMillis() / 1000
        synchronized(st) { st.checkAlarms(now) }
        for (s in sockets) if (s.authed) s.push(now, ticks % 30 == 0L)
        while (srv.takeRequest(0, TimeUnit.MILLISECONDS) != null) Unit
    }

    /** One socket client: the auth frame sets its assets ("info@A,B/sn"); frames follow as prices change. */
    internal class Sock : WebSocketListener() {
        @Volatile var ws: WebSocket? = null
        @Volatile var subs: Set<String> = emptySet()
        @Volatile var authed = false

        override fun onOpen(webSocket: WebSocket, response: Response) {
            ws = webSocket; sockets += this
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            val o = runCatching { JsonParser.parseString(text).asJsonObject }.getOrNull()
            val join = runCatching { o!!.getAsJsonObject("data").get("joinTo").asString }.getOrNull()
            if (o?.get("action")?.asString != "auth" || join == null || !join.startsWith("info@") || '/' !in join) {
                webSocket.send("""{"response":{"status":"error","message":"auth frame expected"}}"""); return
            }
            val st = state
            subs = join.removePrefix("info@").substringBefore('/').split(',').map { it.trim() }.filter { it in st.market.assets }.toSet()
            authed = true
            webSocket.send("""{"response":{"status":"ok"}}""")
            push(System.currentTimeMillis() / 1000, true)
        }

        fun push(now: Long, sparklines: Boolean) {
            val ws = ws ?: return
            val m = state.market
            for (k in subs) {
                val a = m.assets[k] ?: continue
                val v = m.value(a, now)
                val (an, cn) = m.change(a, now, DAY); val (anw, cnw) = m.change(a, now, 7 * DAY)
                val (anm, cnm) = m.change(a, now, 30 * DAY); val (any, cny) = m.change(a, now, YEAR)
                val (lo, hi) = m.range(a, now - DAY, now)
                val f = mapOf("t" to a.type, "k" to a.key, "cn" to cn, "sn" to v, "snt" to round(m.valueTry(a, now), 4), "an" to an,
                    "d" to a.d, "p" to a.sign, "bid" to m.bid(a, now), "ask" to m.ask(a, now), "ts" to now, "hn" to hi, "ln" to lo,
                    "v" to m.volume(a, now), "cnw" to cnw, "anw" to anw, "cnm" to cnm, "anm" to anm, "cny" to cny, "any" to any)
                ws.send(gson.toJson(mapOf("m" to f)))
                if (sparklines) ws.send(gson.toJson(mapOf("m" to mapOf("k" to "s-$k", "d" to m.spark(a, now - DAY, now, 48).map { mapOf("t" to it["update_date"], "v" to it["value"]) })))) 
            }
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            sockets -= this; webSocket.close(1000, null)
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) { sockets -= this }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) { sockets -= this }
    }
}
