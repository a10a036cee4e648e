// Backend stand-in (test and start helper, not the product's server): the in-memory state and the
// user API: devices, users and tokens, dashboard and lists, alarms, wallets, comments, votes,
// reports, reactions, sentiments, notification settings, surveys and feedback.
package standin.backend

import com.google.gson.JsonParser
import okhttp3.mockwebserver.MockResponse
import java.util.Base64
import kotlin.math.abs
import kotlin.random.Random

internal class User(val id: Int) {
    var email: String? = null
    var username: String? = null
    var password: String? = null
    var verified = false
    val methods = linkedSetOf<String>()
    val identities = hashSetOf<String>()
    var premium = false
    var premiumUntil = 0L
    var pendingEmail: String? = null
    val dashboard = mutableListOf<String>()
    val lists = linkedSetOf<Int>()
    val topics = linkedSetOf<String>()
    var dashboardNotifications = true
    var alarmNotifications = true
    val sentiments = linkedMapOf<String, Pair<Int, Int>>()
    val votes = linkedMapOf<Int, String>()
    val reactions = linkedMapOf<Int, String>()
    val surveysDone = hashSetOf<Int>()
    val notifications = mutableListOf<Map<String, Any?>>()
}

internal class Device(val id: String) { var userId: Int? = null; var push: String? = null; var os: String? = null; var app: Int? = null }
internal class Alarm(val id: Int, val userId: Int, var key: String, var value: Double, var trigger: Int, var note: String,
                     var status: Int, var repeated: Boolean, val insert: Long, var rang: Long? = null, var armed: Boolean = true)
internal class Op(val id: Int, val key: String, val op: Int, val amount: Double, val price: Double, val currency: String,
                  val ts: Long, val extra: Double, val note: String, var linked: Int? = null)
internal class Wallet(val id: Int, val userId: Int, var name: String) { val ops = mutableListOf<Op>() }
internal class Comment(val id: Int, val userId: Int, val objectType: String, val objectId: Int?, val replyTo: Int?, var text: String,
                       val insert: Long) { var up = 0; var down = 0 }
internal class Holding(var amount: Double = 0.0, var cost: Double = 0.0, var costUsd: Double = 0.0)

internal class State(val seed: J, val baseUrl: String) {
    val market = Market(seed, baseUrl)
    val users = LinkedHashMap<Int, User>()
    val devices = HashMap<String, Device>()
    val tokens = HashMap<String, Pair<String, Long>>()
    val codes = HashMap<String, Triple<String, Int, Long>>()
    val mails = HashMap<String, MutableList<String>>()
    val counts = HashMap<String, Int>()
    val alarms = mutableListOf<Alarm>()
    val wallets = mutableListOf<Wallet>()
    val comments = LinkedHashMap<Int, Comment>()
    val reports = mutableListOf<Map<String, Any?>>()
    val feedbacks = mutableListOf<Map<String, Any?>>()
    val surveyAnswers = mutableListOf<Map<String, Any?>>()
    val newsViews = HashMap<Int, Int>()
    private var ids = 1000
    fun nextId() = ++ids
    private val random = Random(7)
    val routes = mutableListOf<Route>()

    fun route(method: String, path: String, auth: Boolean = false, handle: (Call) -> Any?) {
        routes += Route(method, path.split('/'), auth, handle)
    }

    fun findUser(s: String) = users.values.firstOrNull { it.email.equals(s, true) || it.username.equals(s, true) }
        ?: devices[s]?.userId?.let(users::get)

    fun newUser() = User(nextId()).also { u -> users[u.id] = u; u.dashboard += seed.strs("dashboard") }

    fun issue(device: Device): String {
        val t = (1..32).map { "0123456789abcdef"[random.nextInt(16)] }.joinToString("")
        tokens[t] = device.id to System.currentTimeMillis() / 1000 + DAY
        return t
    }

    fun device(id: String) = devices.getOrPut(id) { Device(id) }.also { d -> if (d.userId == null) d.userId = newUser().id }

    /** The token's user; a route that needs one fails the way the app's interceptors expect. */
    fun userOf(token: String?, required: Boolean): User? {
        val t = token?.let(tokens::get)?.takeIf { it.second > System.currentTimeMillis() / 1000 }
        if (t == null) return if (required) fail(401, if (token == null) 21 else 20, if (token == null) "Oturum anahtarı yok" else "Oturum anahtarı geçersiz") else null
        return devices[t.first]?.userId?.let(users::get) ?: if (required) fail(404, 21, "Kullanıcı bulunamadı") else null
    }

    fun premiumJson(u: User, now: Long) = mapOf("active" to (u.premium && (u.premiumUntil == 0L || u.premiumUntil > now)), "gift" to false, "expires_date" to u.premiumUntil)

    fun userJson(u: User, c: Call, token: String? = null, home: Boolean = false) = linkedMapOf(
        "access_token" to token, "user_id" to u.id, "username" to u.username, "email" to u.email,
        "login_methods" to mapOf("standard" to ("standard" in u.methods), "google" to ("google" in u.methods), "apple" to ("apple" in u.methods)),
        "premium" to premiumJson(u, c.now), "gift_code" to 100000 + u.id,
        "dashboard" to if (home) u.dashboard.mapNotNull { market.assets[it] }.map { market.json(it, c.now) } else null,
        "portfolio_exists" to wallets.any { it.userId == u.id },
        "sentiments" to u.sentiments.map { (k, v) -> mapOf("id" to v.first, "asset_key" to k, "direction" to v.second) },
        "surveys" to seed.ls("surveys").filter { it.i("id") !in u.surveysDone }.map { s ->
            s + ("questions" to s.ls("questions").map { it + mapOf("text_light" to it.s("text"), "text_dark" to it.s("text"), "subtext_light" to "", "subtext_dark" to "") })
        },
        "comment_votes" to u.votes.map { mapOf("comment_id" to it.key, "vote" to it.value) },
        "news_reactions" to u.reactions.map { mapOf("news_id" to it.key, "reaction" to it.value) })

    /** "Sends" a code to [email]; at most one a minute per address. */
    fun sendCode(email: String, purpose: String, userId: Int, c: Call): Map<String, Any?> {
        val last = codes.values.filter { it.first == "$purpose:$email" }.maxOfOrNull { it.third } ?: 0
        if (c.now - last < 60) fail(429, 15, "Yeni kod için lütfen bekleyin", mapOf("retry_in" to 60 - (c.now - last)))
        codes.entries.removeIf { it.value.first == "$purpose:$email" }
        val code = (1000 + random.nextInt(9000)).toString()
        codes[code] = Triple("$purpose:$email", userId, c.now)
        mails.getOrPut(email.lowercase()) { mutableListOf() } += code
        return mapOf("retry_in" to 60)
    }

    fun useCode(code: String, purpose: String, keep: Boolean = false): User {
        val e = codes[code]?.takeIf { it.first.startsWith("$purpose:") } ?: fail(400, 31, "Kod geçersiz veya süresi dolmuş")
        if (!keep) codes.remove(code)
        return users[e.second] ?: fail(404, 2, "Kullanıcı bulunamadı")
    }

    fun email(c: Call, n: String = "email") = c.req(n).trim().lowercase().also { if (!Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$").matches(it)) fail(400, 10, "E-posta adresi geçersiz") }
    fun password(c: Call, n: String) = c.req(n).also { if (it.length < 6) fail(400, 10, "Şifre en az 6 karakter olmalı") }

    /** An identity from a Google id token (its e-mail claim) or an Apple code; the sign-in services themselves are not rebuilt. */
    fun identity(token: String) = runCatching {
        JsonParser.parseString(String(Base64.getUrlDecoder().decode(token.split('.')[1]))).asJsonObject.get("email").asString
    }.getOrNull() ?: token

    fun login(c: Call): Any? {
        val dev = device(c.req("device_id"))
        val u = when {
            c.str("google_id_token") != null || c.str("apple_auth_code") != null -> {
                val method = if (c.str("google_id_token") != null) "google" else "apple"
                val id = identity(c.str("google_id_token") ?: c.req("apple_auth_code"))
                (users.values.firstOrNull { "$method:$id" in it.identities || (id.contains('@') && it.email == id.lowercase()) }
                    ?: newUser().also { it.email = id.takeIf { e -> e.contains('@') }?.lowercase(); it.verified = true })
                    .also { it.identities += "$method:$id"; it.methods += method }
            }
            else -> {
                val name = c.req("username").trim()
                val u = users.values.firstOrNull { it.verified && (it.email.equals(name, true) || it.username.equals(name, true)) }
                if (u == null || u.password != c.req("password")) fail(400, 30, "Kullanıcı adı/e-posta veya şifre hatalı")
                u
            }
        }
        dev.userId = u.id
        return userJson(u, c, issue(dev), true)
    }

    fun mine(c: Call, id: Int) = comments[id]?.takeIf { it.userId == c.me.id } ?: fail(404, 2, "Yorum bulunamadı")

    fun commentJson(x: Comment, c: Call) = users[x.userId].let { u ->
        mapOf("id" to x.id, "text" to x.text, "insert_date" to x.insert, "vote_up" to x.up, "vote_down" to x.down,
            "reply_count" to comments.values.count { it.replyTo == x.id },
            "user" to mapOf("id" to x.userId, "username" to (u?.username ?: "silinmiş"), "premium" to u?.let { premiumJson(it, c.now) }),
            "user_vote" to c.user?.votes?.get(x.id))
    }

    fun vote(c: Call, id: Int, vote: String?) {
        val x = comments[id] ?: fail(404, 2, "Yorum bulunamadı")
        if (vote != null && vote != "up" && vote != "down") fail(400, 10, "Oy up ya da down olmalı")
        when (c.me.votes.remove(id)) { "up" -> x.up--; "down" -> x.down-- }
        when (vote) { "up" -> x.up++; "down" -> x.down++ }
        if (vote != null) c.me.votes[id] = vote
    }

    fun assetSentiment(key: String): Map<String, Double> {
        val base = seed.o("sentiments").strs(key).map { it.toDouble() }.ifEmpty { listOf(0.0, 0.0, 0.0) }
        val votes = users.values.mapNotNull { it.sentiments[key]?.second }
        val bull = base[0] + votes.count { it == 1 }; val bear = base[1] + votes.count { it == -1 }; val flat = base[2] + votes.count { it == 0 }
        val all = bull + bear + flat
        return mapOf("bullish" to round(pct(bull, all), 1), "bearish" to round(pct(bear, all), 1), "flat" to round(pct(flat, all), 1))
    }

    fun alarmJson(a: Alarm, now: Long) = market.asset(a.key).let { x ->
        mapOf("id" to a.id, "asset_type" to x.type, "asset_key" to a.key, "asset_value" to a.value, "asset_trigger" to a.trigger,
            "note" to a.note, "status" to a.status, "rang_date" to a.rang, "insert_date" to a.insert, "repeated" to a.repeated,
            "asset_name" to x.name, "full_name" to x.full, "current_value" to market.value(x, now), "decimals" to x.d, "image" to market.imageJson(x))
    }

    fun checkAlarms(now: Long) {
        for (a in alarms.filter { it.status == 1 }) {
            val x = market.assets[a.key] ?: continue
            val v = market.value(x, now)
            val hit = if (a.trigger == 1) v >= a.value else v <= a.value
            if (!hit) { a.armed = true; continue }
            if (!a.armed) continue
            a.rang = now; a.armed = false
            if (!a.repeated) a.status = 0
            val u = users[a.userId] ?: continue
            if (u.alarmNotifications) u.notifications += mapOf("id" to nextId(), "title" to "${x.name} alarmı",
                "content" to "${x.full} ${fmt(a.value, x.d)} seviyesine ulaştı (${fmt(v, x.d)}).", "image" to market.image(x.img[0]),
                "notification_type" to "alarm", "ts" to now)
        }
    }

    fun wallet(c: Call) = wallets.firstOrNull { it.id == c.reqInt("id") && it.userId == c.me.id } ?: fail(404, 2, "Portföy bulunamadı")

    /** Holdings after replaying [ops] up to [until]; null when a sale exceeds what was held. */
    fun holdings(ops: List<Op>, until: Long = Long.MAX_VALUE): Map<String, Holding>? {
        val hs = LinkedHashMap<String, Holding>()
        for (o in ops.filter { it.ts <= until }.sortedWith(compareBy({ it.ts }, { it.id }))) {
            val h = hs.getOrPut(o.key) { Holding() }
            val usd = market.value(market.asset("USD"), o.ts)
            val priceTry = if (o.currency == "TRY") o.price else o.price * market.valueTry(o.currency, o.ts)
            if (o.op == 1) {
                h.amount += o.amount; h.cost += o.amount * priceTry + o.extra; h.costUsd += (o.amount * priceTry + o.extra) / usd
            } else {
                if (o.amount > h.amount + 1e-9) return null
                val share = o.amount / h.amount
                h.cost -= h.cost * share; h.costUsd -= h.costUsd * share; h.amount -= o.amount
            }
        }
        return hs.filterValues { abs(it.amount) > 1e-9 }
    }

    fun valueAt(ops: List<Op>, t: Long, key: String? = null) = (holdings(ops, t) ?: emptyMap())
        .filterKeys { key.isNullOrEmpty() || it == key }.entries.sumOf { (k, h) -> h.amount * market.valueTry(k, t) }

    fun archive(ops: List<Op>, from: Long, to: Long, key: String? = null, points: Int = 30) =
        if (ops.isEmpty()) emptyList() else (0..points).map { n ->
            val t = from + (to - from) * n / points
            val v = valueAt(ops, t, key)
            mapOf("value_try" to round(v, 2), "value_usd" to round(v / market.value(market.asset("USD"), t), 2), "ts" to t)
        }

    fun money(m: MutableMap<String, Any?>, value: Double, cost: Double, valueUsd: Double, costUsd: Double) {
        m["value_try"] = round(value, 2); m["value_usd"] = round(valueUsd, 2)
        m["profit_try"] = round(value - cost, 2); m["profit_usd"] = round(valueUsd - costUsd, 2)
        m["profit_try_percent"] = round(pct(value - cost, cost), 2); m["profit_usd_percent"] = round(pct(valueUsd - costUsd, costUsd), 2)
        for (k in listOf("value_try", "value_usd", "profit_try", "profit_usd")) m["${k}_str"] = fmt(m[k] as Double)
        for (k in listOf("profit_try_percent", "profit_usd_percent")) m["${k}_str"] = pctStr(m[k] as Double)
    }

    fun walletJson(w: Wallet, c: Call, detail: Boolean, only: String? = null): Map<String, Any?> {
        val now = c.now
        val usd = market.value(market.asset("USD"), now)
        val hs = (holdings(w.ops) ?: emptyMap()).filterKeys { only.isNullOrEmpty() || it == only }
        val items = hs.map { (k, h) ->
            val a = market.asset(k)
            val value = h.amount * market.valueTry(a, now)
            linkedMapOf<String, Any?>("amount" to h.amount, "asset" to market.json(a, now),
                "price_try" to round(h.cost / h.amount, 4), "price_usd" to round(h.costUsd / h.amount, 4),
                "price_try_str" to fmt(h.cost / h.amount), "price_usd_str" to fmt(h.costUsd / h.amount)).also { m ->
                money(m, value, h.cost, value / usd, h.costUsd)
                if (detail) m["archive"] = archive(w.ops, now - 30 * DAY, now, k)
            }
        }
        val summary = linkedMapOf<String, Any?>()
        money(summary, items.sumOf { it["value_try"] as Double }, hs.values.sumOf { it.cost }, items.sumOf { it["value_usd"] as Double }, hs.values.sumOf { it.costUsd })
        summary["asset_types"] = hs.keys.map { market.asset(it).type }.distinct().map { mapOf("asset_type" to it, "asset_type_str" to TYPE_NAMES[it]) }
        summary["archive"] = if (detail) archive(w.ops, now - 30 * DAY, now) else emptyList()
        return mapOf("id" to w.id, "name" to w.name, "summary" to summary, "items" to items)
    }

    fun addOp(c: Call, w: Wallet): Any? {
        val key = c.req("asset_key"); val a = market.asset(key)
        val op = c.reqInt("operation").also { if (it != 1 && it != -1) fail(400, 10, "İşlem 1 (alış) ya da -1 (satış) olmalı") }
        val amount = c.reqDbl("amount"); val price = c.reqDbl("price")
        if (amount <= 0 || price < 0) fail(400, 10, "Miktar ve fiyat pozitif olmalı")
        val currency = c.str("currency")?.takeIf { it.isNotBlank() }?.uppercase() ?: "TRY"
        if (currency != "TRY") market.asset(currency)
        val ts = c.long("timestamp")?.let { if (it > 10_000_000_000) it / 1000 else it } ?: c.now
        if (ts > c.now + 60) fail(400, 10, "İleri tarihli işlem girilemez")
        val o = Op(nextId(), a.key, op, amount, price, currency, ts, c.dbl("extra_cost") ?: 0.0, c.str("note").orEmpty())
        val added = mutableListOf(o)
        val total = amount * (if (currency == "TRY") price else price * market.valueTry(currency, ts))
        if (op == -1 && c.int("keep_proceeds") == 1 && key != "TRY") added += Op(nextId(), "TRY", 1, total - o.extra, 1.0, "TRY", ts, 0.0, "")
        if (op == 1 && c.int("deduct_from_cash") == 1 && key != "TRY") added += Op(nextId(), "TRY", -1, total + o.extra, 1.0, "TRY", ts, 0.0, "")
        if (added.size > 1) { o.linked = added[1].id; added[1].linked = o.id }
        holdings(w.ops + added) ?: fail(400, 33, if (op == -1) "Satış miktarı eldekinden fazla" else "Nakit yetersiz")
        w.ops += added
        return mapOf("id" to o.id)
    }

    fun opJson(o: Op): Map<String, Any?> {
        val a = market.asset(o.key)
        return mapOf("id" to o.id, "asset" to mapOf("asset_key" to a.key, "asset_name" to a.name, "full_name" to a.full, "image" to market.imageJson(a)),
            "value_str" to fmt(o.amount * o.price), "amount_str" to fmt(o.amount, 4), "price_str" to fmt(o.price, a.d),
            "extra_cost_str" to fmt(o.extra), "extra_cost" to o.extra, "ts" to o.ts, "operation" to o.op, "note" to o.note,
            "amount" to o.amount, "price" to o.price, "date" to o.ts, "currency" to o.currency)
    }

    fun objectExists(type: String, id: Int?) = when (type) {
        "news", "analysis" -> seed.ls("news").any { it.i("id") == id }
        "asset" -> market.assets.values.any { it.id == id }
        else -> false
    }

    fun appView(q: Map<String, String>) = mapOf("version" to "1", "refresh" to 0, "noktaId" to (q["d"]?.takeIf { it.isNotEmpty() } ?: "standin"),
        "usage" to mapOf("gam" to true, "admob" to false, "applovin" to false, "video" to false), "sessions" to emptyList<Any>(),
        "ads" to mapOf("152580" to mapOf("type" to "banner", "provider" to "gam", "codes" to listOf("/standin/banner"), "adSize" to "320x50",
            "adSizes" to listOf("320x50"), "refresh" to 30, "adview" to "$baseUrl/adview?zone=152580", "view" to "$baseUrl/count?m=ad&g=v&r=152580",
            "click" to "$baseUrl/count?m=ad&g=c&r=152580")), "properties" to emptyMap<String, Any>())

    init {
        userRoutes()
        publicRoutes()
    }

    private fun userRoutes() {
        route("PUT", "devices/{device_id}") { c ->
            val d = device(c.req("device_id"))
            d.push = c.str("token"); d.os = c.str("os_version"); d.app = c.int("app_version")
            if (c.int("fetch_access_token") == 1) mapOf("access_token" to issue(d), "user_id" to d.userId) else null
        }
        route("GET", "devices/{device_id}/user_access_token") { c ->
            val d = device(c.req("device_id"))
            userJson(users[d.userId]!!, c, issue(d))
        }
        route("GET", "user", true) { c -> userJson(c.me, c, home = c.int("include_homepage_data") == 1) }
        route("POST", "login") { c -> login(c) }
        route("POST", "logout") { c ->
            val d = devices[c.req("device_id")] ?: fail(404, 2, "Cihaz bulunamadı")
            d.userId = newUser().id
            userJson(users[d.userId]!!, c, issue(d))
        }
        route("POST", "register") { c ->
            val email = email(c); val pw = password(c, "password")
            if (users.values.any { it.verified && it.email == email }) fail(409, 11, "Bu e-posta adresi kayıtlı")
            val u = users.values.firstOrNull { !it.verified && it.email == email } ?: newUser().also { it.email = email }
            u.password = pw; u.methods += "standard"
            sendCode(email, "verify", u.id, c)
        }
        route("POST", "verify_account") { c ->
            val u = useCode(c.req("code"), "verify")
            u.verified = true
            val d = c.token?.let(tokens::get)?.let { devices[it.first] }
            d?.userId = u.id
            userJson(u, c, d?.let(::issue), true)
        }
        route("POST", "request_password_reset_code") { c ->
            val email = email(c)
            val u = users.values.firstOrNull { it.verified && it.email == email } ?: fail(404, 2, "Bu e-posta ile kayıtlı kullanıcı yok")
            sendCode(email, "reset", u.id, c)
        }
        route("POST", "check_password_reset_code") { c -> useCode(c.req("code"), "reset", keep = true); null }
        route("POST", "reset_password") { c ->
            val pw = password(c, "new_password")
            useCode(c.req("code"), "reset").also { it.password = pw; it.methods += "standard" }.let { userJson(it, c) }
        }
        route("POST", "user/request_email_address_reset_code", true) { c ->
            val email = email(c)
            if (users.values.any { it.verified && it.email == email }) fail(409, 11, "Bu e-posta adresi kullanımda")
            c.me.pendingEmail = email
            sendCode(email, "email", c.me.id, c)
        }
        route("POST", "user/reset_email_address", true) { c ->
            val u = useCode(c.req("code"), "email")
            if (u != c.me) fail(400, 31, "Kod geçersiz veya süresi dolmuş")
            u.email = u.pendingEmail; u.pendingEmail = null; null
        }
        route("PATCH", "user", true) { c ->
            val u = c.me
            c.str("username")?.let { name ->
                if (!Regex("^[A-Za-z0-9_.]{3,20}$").matches(name)) fail(400, 10, "Kullanıcı adı 3-20 harf, rakam, _ ya da . olmalı")
                if (users.values.any { it != u && it.username.equals(name, true) }) fail(409, 11, "Bu kullanıcı adı alınmış")
                u.username = name
            } ?: run { u.password = password(c, "password"); if (u.email != null) u.methods += "standard" }
            userJson(u, c)
        }
        route("DELETE", "user/login_methods/{login_method}", true) { c ->
            val m = c.req("login_method")
            if (m !in c.me.methods) fail(404, 2, "Giriş yöntemi yok")
            if (c.me.methods.size == 1) fail(400, 32, "Son giriş yöntemi kaldırılamaz")
            c.me.methods -= m; null
        }
        route("DELETE", "user") { c ->
            val u = c.user ?: c.str("device_id")?.let { devices[it]?.userId }?.let(users::get) ?: fail(401, 21, "Oturum anahtarı yok")
            users.remove(u.id)
            alarms.removeIf { it.userId == u.id }; wallets.removeIf { it.userId == u.id }
            val gone = comments.values.filter { it.userId == u.id }.map { it.id }.toSet()
            comments.values.removeIf { it.id in gone || it.replyTo in gone }
            devices.values.filter { it.userId == u.id }.forEach { it.userId = null }
            null
        }
        route("POST", "verify_subscription", true) { c ->
            c.req("subscriptionId"); c.req("token")
            fail(400, 40, "Bu satın alma doğrulanamadı")
        }
        route("POST", "claim_gift", true) { c -> c.reqInt("gift_code"); fail(404, 41, "Hediye kodu geçersiz ya da kullanılmış") }

        route("GET", "notification_settings", true) { c ->
            mapOf("topics" to seed.ls("categories").map { mapOf("category" to it.s("short_name"), "name" to it.s("name"), "subscribed" to (it.s("short_name") in c.me.topics)) },
                "dashboard_notifications" to c.me.dashboardNotifications, "alarm_notifications" to c.me.alarmNotifications)
        }
        route("PATCH", "notification_settings/dashboard_notifications", true) { c -> c.me.dashboardNotifications = c.reqInt("enabled") == 1; null }
        route("PATCH", "notification_settings/alarm_notifications", true) { c -> c.me.alarmNotifications = c.reqInt("enabled") == 1; null }
        // One topic, or several comma-joined (the news row switches them all at once).
        route("POST", "notification_settings/subscribed_news_topics", true) { c ->
            val cats = c.req("category").split(',')
            if (cats.any { cat -> seed.ls("categories").none { it.s("short_name") == cat } }) fail(404, 2, "Konu bulunamadı")
            c.me.topics += cats; null
        }
        route("DELETE", "notification_settings/subscribed_news_topics/{category}", true) { c ->
            if (!c.me.topics.removeAll(c.req("category").split(',').toSet())) fail(404, 2, "Bu konuya abone değilsiniz"); null
        }
        // A seed row's id is the id of what the app opens for its type: news (a news item or analysis), article or ipo_detail.
        route("GET", "notifications") { c ->
            val all = (c.user?.notifications.orEmpty() + seed.ls("notifications").map {
                mapOf("id" to it.i("id"), "title" to it.s("title"), "content" to it.s("content"), "image" to market.image(it.s("type")!!),
                    "notification_type" to it.s("type"), "ts" to market.t0 - it.i("h") * 3600L)
            }).sortedByDescending { it["ts"] as Long }.map { it + ("ago" to ago(c.now - it["ts"] as Long)) }
            val limit = c.int("limit") ?: 20; val page = c.int("page") ?: 1
            mapOf("notifications" to page(all, page, limit), "has_next" to (all.size > page * limit))
        }

        route("GET", "lists", true) { c -> mapOf("lists" to seed.ls("lists").filter { it.i("id") in c.me.lists }.map { mapOf("id" to it.i("id"), "title" to it.s("title")) }) }
        route("GET", "available_lists") { _ -> mapOf("lists" to seed.ls("lists").map { mapOf("id" to it.i("id"), "title" to it.s("title")) }) }
        route("GET", "available_lists/{id}") { c ->
            val l = seed.ls("lists").firstOrNull { it.i("id") == c.reqInt("id") } ?: fail(404, 2, "Liste bulunamadı")
            mapOf("list" to mapOf("id" to l.i("id"), "title" to l.s("title"), "assets" to l.strs("assets").map { market.json(market.asset(it), c.now, sparks = true) }))
        }
        route("POST", "lists", true) { c ->
            val id = c.reqInt("id")
            if (seed.ls("lists").none { it.i("id") == id }) fail(404, 2, "Liste bulunamadı")
            c.me.lists += id; null
        }
        route("DELETE", "lists/{id}", true) { c -> if (!c.me.lists.remove(c.reqInt("id"))) fail(404, 2, "Liste ekli değil"); null }

        route("GET", "dashboard", true) { c ->
            mapOf("dashboard" to c.me.dashboard.mapNotNull { market.assets[it] }.map { market.json(it, c.now, c.fields(), sparks = c.fields().isEmpty()) })
        }
        route("PUT", "dashboard", true) { c ->
            val keys = JsonParser.parseString(c.req("items")).let { j ->
                val arr = if (j.isJsonArray) j.asJsonArray else j.asJsonObject.entrySet().firstOrNull { it.value.isJsonArray }?.value?.asJsonArray
                    ?: fail(400, 10, "items bir dizi olmalı")
                arr.map { e -> if (e.isJsonObject) e.asJsonObject.get("asset_key").asString else e.asString }
            }
            keys.forEach { market.asset(it) }
            c.me.dashboard.clear(); c.me.dashboard += keys.distinct(); null
        }
        route("POST", "dashboard", true) { c ->
            val a = market.asset(c.req("asset_key"))
            if (a.key !in c.me.dashboard) c.me.dashboard += a.key; null
        }
        route("DELETE", "dashboard/{asset_key}", true) { c -> if (!c.me.dashboard.remove(c.req("asset_key"))) fail(404, 2, "Varlık listede değil"); null }

        route("POST", "sentiments", true) { c ->
            val key = market.asset(c.req("asset_key")).key
            val dir = c.reqInt("direction").also { if (it !in -1..1) fail(400, 10, "Yön -1, 0 ya da 1 olmalı") }
            val id = c.me.sentiments[key]?.first ?: nextId()
            c.me.sentiments[key] = id to dir
            mapOf("sentiment" to mapOf("id" to id, "asset_key" to key, "direction" to dir), "asset_sentiment" to assetSentiment(key))
        }
        route("DELETE", "sentiments/{id}", true) { c ->
            val key = c.me.sentiments.entries.firstOrNull { it.value.first == c.reqInt("id") }?.key ?: fail(404, 2, "Oy bulunamadı")
            c.me.sentiments.remove(key)
            mapOf("sentiment" to null, "asset_sentiment" to assetSentiment(key))
        }
        route("PUT", "news_reactions/{news_id}", true) { c ->
            val id = c.reqInt("news_id")
            if (seed.ls("news").none { it.i("id") == id }) fail(404, 2, "Haber bulunamadı")
            c.me.reactions[id] = c.req("reaction"); null
        }
        route("DELETE", "news_reactions/{news_id}", true) { c -> c.me.reactions.remove(c.reqInt("news_id")) ?: fail(404, 2, "Tepki yok"); null }

        route("GET", "comments/{id}") { c -> commentJson(comments[c.reqInt("id")] ?: fail(404, 2, "Yorum bulunamadı"), c) }
        route("GET", "comments") { c ->
            val reply = c.int("reply_to")
            val xs = comments.values.filter {
                if (reply != null) it.replyTo == reply
                else it.replyTo == null && it.objectType == c.str("object_type") && (c.int("object_id") == null || it.objectId == c.int("object_id"))
            }.let { xs -> if (reply != null) xs.sortedBy { it.insert } else xs.sortedByDescending { it.insert } }
            mapOf("comments" to page(xs, c.int("page"), c.int("limit") ?: 20).map { commentJson(it, c) },
                "total" to if (c.int("include_total_count") == 0) null else xs.size)
        }
        route("POST", "comments", true) { c ->
            if (c.me.username == null) fail(403, 13, "Yorum yazmak için kullanıcı adı gerekli")
            val text = c.req("text").trim().also { if (it.length > 1000) fail(400, 10, "Yorum en fazla 1000 karakter olabilir") }
            val reply = c.int("reply_to")
            val parent = reply?.let { comments[it] ?: fail(404, 2, "Yanıtlanan yorum bulunamadı") }
            val type = parent?.objectType ?: c.req("object_type")
            val obj = parent?.objectId ?: c.int("object_id")
            if (!objectExists(type, obj)) fail(404, 2, "Yorum yapılacak içerik bulunamadı")
            val x = Comment(nextId(), c.me.id, type, obj, reply, text, c.now)
            comments[x.id] = x
            mapOf("id" to x.id)
        }
        route("PATCH", "comments/{id}", true) { c -> mine(c, c.reqInt("id")).text = c.req("text").trim(); null }
        route("DELETE", "comments/{id}", true) { c ->
            val x = mine(c, c.reqInt("id"))
            comments.values.removeIf { it.id == x.id || it.replyTo == x.id }
            Raw(MockResponse().setResponseCode(204))
        }
        route("PUT", "voted_comments/{id}", true) { c -> vote(c, c.reqInt("id"), c.req("vote")); null }
        route("DELETE", "voted_comments/{id}", true) { c -> vote(c, c.reqInt("id"), null); null }
        route("POST", "reported_comments", true) { c ->
            val id = c.reqInt("comment_id"); comments[id] ?: fail(404, 2, "Yorum bulunamadı")
            val type = seed.ls("reportTypes").firstOrNull { it.s("type") == c.req("type") } ?: fail(400, 10, "Şikayet türü geçersiz")
            if (type["info_field"] == true && c.str("info").isNullOrBlank()) fail(400, 10, "Açıklama gerekli")
            if (reports.any { it["comment_id"] == id && it["user_id"] == c.me.id }) fail(409, 11, "Bu yorumu zaten bildirdiniz")
            reports += mapOf("comment_id" to id, "user_id" to c.me.id, "type" to type.s("type"), "info" to c.str("info")); null
        }

        route("GET", "alarms", true) { c -> alarms.filter { it.userId == c.me.id }.sortedByDescending { it.insert }.map { alarmJson(it, c.now) } }
        route("POST", "alarms", true) { c ->
            val a = market.asset(c.req("asset_key")); val v = c.reqDbl("asset_value")
            if (v <= 0) fail(400, 10, "Alarm değeri pozitif olmalı")
            if (alarms.any { it.userId == c.me.id && it.key == a.key && it.value == v && it.status == 1 }) fail(409, 11, "Bu alarm zaten kurulu")
            val al = Alarm(nextId(), c.me.id, a.key, v, if (v >= market.value(a, c.now)) 1 else -1, c.str("note").orEmpty(), 1, c.int("repeated") == 1, c.now)
            alarms += al
            mapOf("id" to al.id)
        }
        route("PATCH", "alarms/{id}", true) { c ->
            val al = alarms.firstOrNull { it.id == c.reqInt("id") && it.userId == c.me.id } ?: fail(404, 2, "Alarm bulunamadı")
            val a = market.asset(c.str("asset_key") ?: al.key)
            al.key = a.key; al.value = c.dbl("asset_value") ?: al.value
            al.trigger = if (al.value >= market.value(a, c.now)) 1 else -1; al.armed = true
            al.status = c.int("status") ?: al.status; al.repeated = c.int("repeated")?.let { it == 1 } ?: al.repeated
            al.note = c.str("note") ?: al.note; null
        }
        route("DELETE", "alarms/{id}", true) { c -> if (!alarms.removeIf { it.id == c.reqInt("id") && it.userId == c.me.id }) fail(404, 2, "Alarm bulunamadı"); null }

        route("GET", "portfolios", true) { c ->
            val key = c.str("asset_key")?.takeIf { it.isNotBlank() }
            val ws = wallets.filter { it.userId == c.me.id }.map { walletJson(it, c, false, key) }
                .filter { key == null || (it["items"] as List<*>).isNotEmpty() }
            val sums = ws.map { it["summary"] as Map<*, *> }
            fun sum(k: String) = sums.sumOf { it[k] as Double }
            val value = sum("value_try"); val valueUsd = sum("value_usd")
            val summary = linkedMapOf<String, Any?>()
            money(summary, value, value - sum("profit_try"), valueUsd, valueUsd - sum("profit_usd"))
            mapOf("summary" to summary, "portfolios" to ws)
        }
        route("POST", "portfolios", true) { c ->
            val name = c.req("name").trim()
            if (wallets.any { it.userId == c.me.id && it.name.equals(name, true) }) fail(409, 11, "Bu adla bir portföy var")
            Wallet(nextId(), c.me.id, name).also { wallets += it }.let { mapOf("id" to it.id) }
        }
        route("GET", "portfolios/{id}", true) { c -> walletJson(wallet(c), c, true) }
        route("PATCH", "portfolios/{id}", true) { c -> wallet(c).name = c.req("name").trim(); null }
        route("DELETE", "portfolios/{id}", true) { c -> wallets.remove(wallet(c)); null }
        route("GET", "portfolios/{id}/archive", true) { c ->
            val w = wallet(c)
            val to = minOf(c.long("end") ?: c.now, c.now); val from = c.long("start") ?: (to - 30 * DAY)
            if (from > to) fail(400, 10, "Başlangıç bitişten sonra")
            archive(w.ops, maxOf(from, w.ops.minOfOrNull { it.ts } ?: from), to, c.str("asset_key"), 60)
        }
        route("GET", "portfolios/{id}/operations/filter_options", true) { c ->
            val w = wallet(c)
            mapOf("asset_types" to w.ops.map { market.asset(it.key).type }.distinct().map { mapOf("asset_type" to it, "asset_type_str" to TYPE_NAMES[it]) },
                "assets" to w.ops.map { it.key }.distinct().map { market.asset(it) }.map { mapOf("asset_key" to it.key, "source_name" to it.source?.s("name"), "asset_name" to it.name) },
                "start_date" to w.ops.minOfOrNull { it.ts })
        }
        route("GET", "portfolios/{id}/operations", true) { c ->
            val keys = c.str("asset_key").orEmpty().split(',').filter { it.isNotBlank() }
            val types = c.str("asset_type").orEmpty().split(',').filter { it.isNotBlank() }
            val xs = wallet(c).ops.filter { o ->
                (keys.isEmpty() || o.key in keys) && (types.isEmpty() || market.asset(o.key).type in types) &&
                    (c.int("operation") == null || o.op == c.int("operation")) && o.ts >= (c.long("start") ?: 0) && o.ts < (c.long("end")?.plus(DAY) ?: Long.MAX_VALUE)
            }.map(::opJson)
            page(sortBy(xs, c.str("sort_by")?.takeIf { it.isNotBlank() } ?: "date:-1")!!, c.int("page"), c.int("limit"))
        }
        route("POST", "portfolios/{id}/operations", true) { c -> addOp(c, wallet(c)) }
        route("DELETE", "portfolios/{id}/operations/{operation_id}", true) { c ->
            val w = wallet(c)
            val o = w.ops.firstOrNull { it.id == c.reqInt("operation_id") } ?: fail(404, 2, "İşlem bulunamadı")
            val rest = w.ops.filter { it.id != o.id && it.id != o.linked }
            holdings(rest) ?: fail(400, 33, "Bu işlem silinirse sonraki satışlar eldekini aşar")
            w.ops.retainAll(rest.toSet()); null
        }

        route("POST", "in_app_surveys/{id}/ignore", true) { c ->
            val id = c.reqInt("id"); if (seed.ls("surveys").none { it.i("id") == id }) fail(404, 2, "Anket bulunamadı")
            c.me.surveysDone += id; null
        }
        route("POST", "in_app_surveys/{id}/answers", true) { c ->
            val survey = seed.ls("surveys").firstOrNull { it.i("id") == c.reqInt("id") } ?: fail(404, 2, "Anket bulunamadı")
            val body = runCatching { JsonParser.parseString(c.body).asJsonObject }.getOrNull() ?: fail(400, 10, "Gövde JSON olmalı")
            val answers = body.getAsJsonArray("answers")?.map { it.asJsonObject } ?: fail(400, 10, "Yanıt yok")
            for (a in answers) {
                val q = survey.ls("questions").firstOrNull { it.i("id") == a.get("question_id")?.asInt } ?: fail(400, 10, "Soru geçersiz")
                a.getAsJsonArray("selected_options")?.forEach { o ->
                    if (q.ls("options").none { it.i("id") == o.asJsonObject.get("id")?.asInt }) fail(400, 10, "Seçenek geçersiz")
                }
            }
            c.me.surveysDone += survey.i("id")
            surveyAnswers += mapOf("survey" to survey.i("id"), "user" to c.me.id, "answers" to body.toString()); null
        }
        route("POST", "feedbacks") { c ->
            val email = email(c); val message = c.req("message")
            feedbacks += mapOf("id" to nextId(), "email" to email, "message" to message, "device_model" to c.str("device_model"),
                "device_id" to c.str("device_id"), "category" to c.int("category"), "subject" to c.str("subject"), "images" to c.files)
            mapOf("id" to feedbacks.last()["id"])
        }
    }
}
