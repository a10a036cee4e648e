// Backend stand-in (test and start helper, not the product's server): market data of the stand-in.
// Prices are one smooth function of time per asset, so quotes, changes, archives, sparklines and
// socket ticks all agree; seed.json beside this file holds the assets and the other seed data.
package standin.backend

import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlin.math.exp
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.roundToLong
import kotlin.math.sin

internal typealias J = Map<String, Any?>

@Suppress("UNCHECKED_CAST")
internal fun J.o(k: String) = this[k] as J
internal fun J.s(k: String) = this[k] as? String
internal fun J.d(k: String, def: Double = 0.0) = (this[k] as? Number)?.toDouble() ?: def
internal fun J.i(k: String, def: Int = 0) = (this[k] as? Number)?.toInt() ?: def
@Suppress("UNCHECKED_CAST")
internal fun J.ls(k: String) = (this[k] as? List<J>) ?: emptyList()
@Suppress("UNCHECKED_CAST")
internal fun J.strs(k: String) = (this[k] as? List<Any?>)?.map { it.toString() } ?: emptyList()

internal val TR = Locale("tr", "TR")
internal val ZONE: ZoneId = ZoneId.of("Europe/Istanbul")
internal const val DAY = 86_400L
internal const val YEAR = 365 * DAY
internal val TYPE_NAMES = mapOf("C" to "Döviz", "G" to "Altın", "D" to "Kripto Para", "E" to "Emtia",
    "B" to "Tahvil", "S" to "Hisse", "P" to "Parite", "I" to "Endeks", "F" to "Akaryakıt")

internal fun fmt(v: Double, d: Int = 2) = String.format(TR, "%,.${d}f", v)
internal fun pctStr(v: Double) = "%" + fmt(v)
internal fun round(v: Double, d: Int): Double = 10.0.pow(d).let { (v * it).roundToLong() / it }
internal fun pct(part: Double, whole: Double) = if (whole == 0.0) 0.0 else part / whole * 100
internal fun dateStr(ts: Long, pattern: String = "dd.MM.yyyy HH:mm"): String =
    DateTimeFormatter.ofPattern(pattern, TR).format(Instant.ofEpochSecond(ts).atZone(ZONE))
internal fun ago(seconds: Long) = when {
    seconds < 3600 -> "${max(1, seconds / 60)} dakika önce"
    seconds < DAY -> "${seconds / 3600} saat önce"
    else -> "${seconds / DAY} gün önce"
}
internal fun startOfDay(ts: Long) = Instant.ofEpochSecond(ts).atZone(ZONE).toLocalDate().atStartOfDay(ZONE).toEpochSecond()

/** One asset: a seed entry, or a bank's quote of one (key "USD-1", related to "USD"). */
internal class Asset(val id: Int, val key: String, val type: String, val name: String, val full: String, val base: Double,
                     val d: Int, val trend: Double, val vol: Double, val quote: String, val hidden: Boolean, val sector: Int?,
                     val img: List<String>, val pop: Int, val shares: Double, val source: J?, val related: Asset? = null,
                     /** Whether a wallet can hold it (the seed's "portfolio"); a bank's quote is not held apart from its asset. */
                     val portfolio: Boolean = false) {
    val sourceId get() = source?.i("id")
    // Bid and ask are not quoted prices. They sit half the source's seed spread either side of the
    // value, and a source with no spread gets 0.2%. For example, a value of 100 gives a bid of
    // 99.9 and an ask of 100.1.
    val spread get() = source?.d("spread", 0.002) ?: 0.002
    /** The currency sign the app puts before a price. */
    val sign get() = if (type in "IBP") "" else if (quote == "USD") "$" else "₺"
}

internal class Market(val seed: J, private val baseUrl: String) {
    /**
     * Prices are anchored to the moment this Market is built. At t0 every asset's value equals its
     * seed price, so each new Market starts the price history again from the seed rather than from
     * real quotes.
     */
    val t0 = System.currentTimeMillis() / 1000
    val assets = LinkedHashMap<String, Asset>()
    val sources = seed.ls("sources")
    val views = HashMap<String, Int>()

    init {
        seed.ls("assets").forEachIndexed { n, a ->
            val type = a.s("type")!!
            val src = sources.firstOrNull { it["bank"] != true && it.s("types")!!.contains(type) }
            assets[a.s("key")!!] = Asset(n + 1, a.s("key")!!, type, a.s("name")!!, a.s("full")!!, a.d("price"), a.i("d"),
                a.d("trend"), a.d("vol", 1.0), a.s("quote") ?: "TRY", a["hidden"] == true, (a["sector"] as? Number)?.toInt(),
                a.strs("img"), a.i("pop", 99), a.d("shares"), src, portfolio = a["portfolio"] == true)
        }
        for (b in assets.values.filter { !it.hidden && it.related == null && it.quote == "TRY" }.toList())
            for (s in sources.filter { it["bank"] == true && it.s("types")!!.contains(b.type) })
                assets["${b.key}-${s.i("id")}"] = Asset(assets.size + 1, "${b.key}-${s.i("id")}", b.type, b.name,
                    "${b.full} (${s.s("name")})", b.base, b.d, b.trend, b.vol, b.quote, false, null, b.img, 99, 0.0, s, b)
    }

    fun asset(key: String) = assets[key] ?: fail(404, 2, "Varlık bulunamadı: $key")
    fun image(name: String) = "$baseUrl/images/$name.svg"
    fun imageJson(a: Asset) = mapOf("base" to image(a.img.getOrElse(0) { a.key.lowercase() }), "quote" to a.img.getOrNull(1)?.let(::image))

    /** The price in the asset's own quote currency at [t] (epoch seconds). */
    fun value(a: Asset, t: Long): Double {
        // A bank's quote is not fetched. It is the base asset's value shifted 0.1% per step of
        // source id away from 2, then rounded to the asset's decimals. Source 4 gives base ×
        // 1.002, source 2 gives the base value and source 1 gives base × 0.999.
        a.related?.let { return round(value(it, t) * (1 + (a.sourceId!! - 2) * 0.001), a.d) }
        // An asset whose seed gives neither trend nor vol never moves from its seed price.
        if (a.vol == 0.0 && a.trend == 0.0) return a.base
        // Unlike a live price feed, the price is computed as base × exp(w(t) − w(t0)). Here w is a
        // linear yearly trend plus five vol-scaled sine terms, whose time divisors run from 53
        // days down to 47 seconds, and each term is phase-shifted by the key's hash. The same key,
        // t and t0 therefore always give the same price.
        val h = (a.key.hashCode() and 0xffff) / 1000.0
        fun w(x: Double) = a.trend * (x - t0) / YEAR + a.vol * (0.06 * sin(x / (DAY * 53.0) + h) +
            0.025 * sin(x / (DAY * 9.0) + 2 * h) + 0.008 * sin(x / (DAY * 1.3) + 3 * h) +
            0.002 * sin(x / 900.0 + h) + 0.0006 * sin(x / 47.0 + 5 * h))
        return round(a.base * exp(w(t.toDouble()) - w(t0.toDouble())), a.d)
    }

    fun valueTry(a: Asset, t: Long) = if (a.quote == "TRY") value(a, t) else value(a, t) * value(asset(a.quote), t)
    fun valueTry(key: String, t: Long) = valueTry(asset(key), t)
    fun bid(a: Asset, t: Long) = round(value(a, t) * (1 - a.spread / 2), a.d)
    fun ask(a: Asset, t: Long) = round(value(a, t) * (1 + a.spread / 2), a.d)

    /** Change over [span] seconds up to [t]: amount and percent. */
    fun change(a: Asset, t: Long, span: Long): Pair<Double, Double> {
        val now = value(a, t); val then = value(a, t - span)
        return round(now - then, a.d) to round(pct(now - then, then), 2)
    }

    fun range(a: Asset, from: Long, to: Long): Pair<Double, Double> {
        val step = max(60L, (to - from) / 96)
        val vs = (from..to step step).map { value(a, it) } + value(a, to)
        return vs.min() to vs.max()
    }

    fun volume(a: Asset, t: Long) = if (a.type in "SDI") round(a.base * 1e6 * (1.5 + sin(t / 3600.0 + a.id)), 0) else null

    /** Every field the app reads of an asset, less the heavy ones unless [full] (sparklines: [sparks]); [fields] keeps only those named. */
    fun json(a: Asset, t: Long, fields: Set<String> = emptySet(), full: Boolean = false, sparks: Boolean = full,
             extra: (MutableMap<String, Any?>) -> Unit = {}): Map<String, Any?> {
        val m = LinkedHashMap<String, Any?>()
        val v = value(a, t); val vt = valueTry(a, t)
        m["id"] = a.id; m["asset_key"] = a.key; m["asset_type"] = a.type; m["asset_name"] = a.name; m["full_name"] = a.full
        m["symbol"] = a.sign; m["decimals"] = a.d; m["image"] = imageJson(a)
        m["base_currency_image"] = image(a.img.getOrElse(0) { a.key.lowercase() }); m["quote_currency_image"] = a.img.getOrNull(1)?.let(::image)
        m["latest_value"] = v; m["latest_value_str"] = fmt(v, a.d); m["latest_value_try"] = round(vt, 4); m["latest_value_try_str"] = fmt(vt, 2)
        m["update_date"] = t; m["update_date_str"] = dateStr(t, "HH:mm")
        val bid = bid(a, t); val ask = ask(a, t)
        m["bid"] = bid; m["bid_str"] = fmt(bid, a.d); m["ask"] = ask; m["ask_str"] = fmt(ask, a.d)
        m["spread"] = round(ask - bid, a.d); m["spread_str"] = fmt(ask - bid, a.d)
        m["spread_percentage"] = round(pct(ask - bid, bid), 2); m["spread_percentage_str"] = pctStr(pct(ask - bid, bid))
        val usd = if (a.quote == "TRY") 1.0 else value(asset(a.quote), t)
        for ((prefix, span) in listOf("" to DAY, "weekly_" to 7 * DAY, "monthly_" to 30 * DAY, "three_month_" to 91 * DAY, "yearly_" to YEAR)) {
            val (amount, rate) = change(a, t, span)
            m["${prefix}change_rate"] = rate; m["${prefix}change_rate_str"] = pctStr(rate)
            m["${prefix}change_amount"] = amount; m["${prefix}change_amount_str"] = fmt(amount, a.d)
            m["${prefix}change_rate_try"] = rate; m["${prefix}change_amount_try"] = round(amount * usd, 4)
        }
        val (low, high) = range(a, t - DAY, t)
        m["lowest"] = low; m["lowest_str"] = fmt(low, a.d); m["highest"] = high; m["highest_str"] = fmt(high, a.d)
        m["volume"] = volume(a, t)
        m["source_id"] = a.sourceId; m["source_name"] = a.source?.s("name"); m["source_full_name"] = a.source?.s("name")
        m["sector"] = a.sector; m["related_asset_key"] = a.related?.key
        m["tw_symbol"] = a.name; m["mobile_url"] = "$baseUrl/assets/${a.key}"; m["live_charts_enabled"] = a.type != "F"
        m["portfolio_item"] = a.portfolio
        if (sparks || "sparkline" in fields) m["sparkline"] = spark(a, t - DAY, t, 24)
        if (sparks || "weekly_sparkline" in fields) m["weekly_sparkline"] = spark(a, t - 7 * DAY, t, 28)
        if (sparks || "monthly_sparkline" in fields) m["monthly_sparkline"] = spark(a, t - 30 * DAY, t, 30)
        if (full) {
            for ((prefix, span) in listOf("one_month_" to 30 * DAY, "fiftytwoweek_" to YEAR)) {
                val (l, h) = range(a, t - span, t)
                m["${prefix}low"] = l; m["${prefix}low_str"] = fmt(l, a.d); m["${prefix}high"] = h; m["${prefix}high_str"] = fmt(h, a.d)
            }
            m["info"] = "${a.full} (${TYPE_NAMES[a.type]})"; m["price_info"] = "Fiyatlar ${a.source?.s("name") ?: "piyasa"} verisidir."
            m["info_table"] = listOfNotNull(
                mapOf("title" to "Önceki kapanış", "value" to fmt(value(a, startOfDay(t)), a.d)),
                mapOf("title" to "Günlük aralık", "value" to "${fmt(low, a.d)} - ${fmt(high, a.d)}"),
                if (a.shares > 0) mapOf("title" to "Piyasa değeri", "value" to fmt(vt * a.shares, 0)) else null)
            m["other_sources"] = assets.values.filter { it.related == (a.related ?: a) || it == a.related }.map { json(it, t) }
            m["related_assets"] = assets.values.filter { it.type == a.type && it != a && it.related == null && !it.hidden }.take(5)
                .map { json(it, t, setOf("asset_key", "asset_type", "source_id", "source_name", "full_name", "asset_name",
                    "image", "latest_value_str", "change_rate", "change_rate_str", "change_amount_str")) }
        }
        extra(m)
        return if (fields.isEmpty()) m else m.filterKeys { it in fields }
    }

    fun spark(a: Asset, from: Long, to: Long, n: Int) =
        (0..n).map { val ts = from + (to - from) * it / n; mapOf("update_date" to ts, "value" to value(a, ts)) }

    /** OHLC points from [start] to [end] (seconds, or ms) every [period]; at most 1500 of them. */
    fun archive(a: Asset, start: Long, end: Long, period: String?, now: Long, extra: Boolean): Map<String, Any?> {
        var step = period?.let(::seconds) ?: DAY
        val to = min(if (end > 10_000_000_000) end / 1000 else end, now)
        val from = max(if (start > 10_000_000_000) start / 1000 else start, now - 15 * YEAR)
        if (from > to) fail(400, 10, "Başlangıç bitişten sonra")
        step = max(step, (to - from) / 1500 + 1)
        val points = (from..to step step).map { ts ->
            val close = value(a, min(ts + step, now)); val open = value(a, ts)
            val mid = listOf(open, close, value(a, ts + step / 3), value(a, ts + 2 * step / 3))
            mapOf("update_date" to ts, "open" to open, "highest" to mid.max(), "lowest" to mid.min(), "close" to close,
                "close_try" to round(valueTry(a, min(ts + step, now)), 4), "volume" to volume(a, ts), "ask" to ask(a, ts), "latest" to close)
        }
        val out = linkedMapOf<String, Any?>("archive" to points)
        if (extra && points.isNotEmpty()) {
            val lo = points.minOf { it["lowest"] as Double }; val hi = points.maxOf { it["highest"] as Double }
            val avg = round(points.sumOf { it["close"] as Double } / points.size, a.d)
            val first = points.first()["open"] as Double; val rate = pct((points.last()["close"] as Double) - first, first)
            out["extra"] = mapOf("lowest" to lo, "highest" to hi, "average" to avg, "change_rate" to round(rate, 2),
                "lowest_str" to fmt(lo, a.d), "highest_str" to fmt(hi, a.d), "average_str" to fmt(avg, a.d), "change_rate_str" to pctStr(rate))
        }
        return out
    }

    /** "5m", "1h", "4h", "1d", "1w", "1M", "1y" in seconds. */
    fun seconds(period: String): Long {
        val unit = mapOf('m' to 60L, 'h' to 3600L, 'd' to DAY, 'w' to 7 * DAY, 'M' to 30 * DAY, 'y' to YEAR)[period.last()]
        return period.dropLast(1).ifEmpty { "1" }.toLongOrNull()?.let { n -> unit?.let { it * n } } ?: fail(400, 10, "Geçersiz periyot: $period")
    }

    /** The sparkline image: a polyline over the duration (1d, 1w, 1m, 1y), green when up. */
    fun svg(a: Asset, duration: String?, now: Long, w: Int = 120, h: Int = 40): String {
        val span = when (duration) { "1w" -> 7 * DAY; "1m" -> 30 * DAY; "3m" -> 91 * DAY; "1y" -> YEAR; else -> DAY }
        val vs = (0..60).map { value(a, now - span + span * it / 60) }
        val lo = vs.min(); val hi = vs.max().let { if (it == lo) lo + 1 else it }
        val pts = vs.mapIndexed { n, v -> "${n * w / 60},${round(h - 2 - (v - lo) / (hi - lo) * (h - 4), 1)}" }.joinToString(" ")
        val color = if (vs.last() >= vs.first()) "#1DB954" else "#E53935"
        return """<svg xmlns="http://www.w3.org/2000/svg" width="$w" height="$h" viewBox="0 0 $w $h"><polyline fill="none" stroke="$color" stroke-width="1.5" points="$pts"/></svg>"""
    }

    /** GET assets: filtered, searched, sorted and paged from the asset list. */
    fun list(c: Call): List<Map<String, Any?>> {
        val keys = c.str("asset_key").orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }
        var xs = if (keys.isNotEmpty()) keys.mapNotNull { assets[it] } else assets.values.filter { !it.hidden }
        val related = c.str("related_asset_key").orEmpty()
        val source = c.int("source_id")
        val types = c.str("asset_type").orEmpty().split(',').filter { it.isNotBlank() }
        xs = when {
            related.isNotEmpty() -> xs.filter { it.related?.key == related || it.key == related }
            source != null -> xs.filter { it.sourceId == source }
            keys.isEmpty() -> xs.filter { it.related == null }
            else -> xs
        }
        if (types.isNotEmpty()) xs = xs.filter { it.type in types }
        c.str("sector")?.takeIf { it.isNotBlank() }?.let { s -> xs = xs.filter { it.sector?.toString() == s } }
        c.str("q")?.trim()?.takeIf { it.isNotEmpty() }?.lowercase(TR)?.let { q ->
            xs = xs.filter { a -> listOf(a.key, a.name, a.full).any { it.lowercase(TR).contains(q) } }
        }
        if (c.int("portfolio_item") == 1) xs = xs.filter { it.portfolio }
        val t = c.now
        var out = xs.map { json(it, t) }
        c.str("not_null_fields").orEmpty().split(',').filter { it.isNotBlank() }.forEach { f -> out = out.filter { it[f] != null } }
        sortBy(out, c.str("sort_by"))?.let { out = it }
        val fields = c.fields()
        return page(out, c.int("page"), c.int("limit")).map { m -> if (fields.isEmpty()) m else m.filterKeys { it in fields } }
    }
}

/** "field:1" or "field:-1" (also "asc"/"desc", or a leading "-"). */
internal fun sortBy(xs: List<Map<String, Any?>>, spec: String?): List<Map<String, Any?>>? {
    if (spec.isNullOrBlank()) return null
    val field = spec.substringBefore(':').removePrefix("-")
    val desc = spec.startsWith("-") || spec.substringAfter(':', "1").let { it == "-1" || it.equals("desc", true) }
    val cmp = Comparator<Map<String, Any?>> { x, y ->
        val a = x[field]; val b = y[field]
        when {
            a is Number && b is Number -> a.toDouble().compareTo(b.toDouble())
            a == null -> if (b == null) 0 else 1
            b == null -> -1
            else -> a.toString().compareTo(b.toString(), true)
        }
    }
    return xs.sortedWith(if (desc) cmp.reversed() else cmp)
}

internal fun <T> page(xs: List<T>, page: Int?, limit: Int?): List<T> {
    if (limit == null || limit <= 0) return xs
    val from = (max(page ?: 1, 1) - 1) * limit
    return if (from >= xs.size) emptyList() else xs.subList(from, min(xs.size, from + limit))
}

internal fun loadSeed(): J = BackendServer::class.java.getResourceAsStream("/standin/backend/seed.json")!!.reader().use {
    @Suppress("UNCHECKED_CAST")
    GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create().fromJson(it, Map::class.java) as J
}
