// Backend stand-in (test and start helper, not the product's server): the public API: assets,
// archives, news and analyses, IPOs, economic calendar, dividends and splits, fuel prices, credit
// offers and the calculators, all worked out from seed.json and the generated prices.
package standin.backend

import kotlin.math.pow

internal fun State.newsJson(n: J, c: Call, detail: Boolean = false): Map<String, Any?> {
    val ts = market.t0 - n.i("h") * 3600L
    val author = seed.ls("authors").first { it.i("id") == n.i("author") }
    val id = n.i("id")
    val style = if (c.str("style") == "dark") "color:#EEEEEE;background:#121212" else "color:#212121;background:#FFFFFF"
    val m = linkedMapOf<String, Any?>("id" to id, "type" to n.s("type"), "title" to n.s("title"),
        "content" to if (detail) "<html><body style=\"$style\"><p>${n.s("text")}</p></body></html>" else n.s("text"),
        "image" to market.image("news-$id"), "update_date_str" to dateStr(ts), "publish_date_str" to dateStr(ts),
        "mobile_url" to "$baseUrl/news/$id", "category_short_name" to n.s("cat"), "ago" to ago(c.now - ts),
        "reading_time" to maxOf(1, n.s("text")!!.split(' ').size / 200), "tags" to n.strs("tags"),
        "author" to mapOf("id" to author.i("id"), "name" to author.s("name"), "image" to market.image("author-${author.i("id")}"),
            "image_url" to market.image("author-${author.i("id")}"), "info" to author.s("info"), "email" to author.s("email"),
            "slug" to author.s("slug"), "desktop_url" to "$baseUrl/authors/${author.s("slug")}", "mobile_url" to "$baseUrl/authors/${author.s("slug")}"),
        "reactions" to users.values.mapNotNull { it.reactions[id] }.groupingBy { it }.eachCount().map { mapOf("reaction" to it.key, "count" to it.value) })
    if (detail || c.int("include_related_assets") == 1) m["related_assets"] = n.strs("assets").mapNotNull { market.assets[it] }.map {
        market.json(it, c.now, setOf("asset_key", "asset_type", "source_id", "source_name", "full_name", "asset_name", "image",
            "latest_value_str", "change_rate", "change_rate_str", "change_amount_str"))
    }
    return m
}

internal fun State.ipoJson(p: J, c: Call): Map<String, Any?> {
    val day = startOfDay(c.now)
    val past = p.s("type") == "past"
    val final = p.d("final", p.d("max"))
    val lots = p.d("lots")
    val a = p.s("asset")?.let { market.assets[it] }
    val m = linkedMapOf<String, Any?>("id" to p.i("id"), "company_name" to p.s("company"), "details" to p.s("details"),
        "company_info" to "${p.s("company")} — ${p.s("details")}", "attachments" to "", "distribution" to 1, "distribution_str" to p.s("method"),
        "min_price" to p.d("min"), "max_price" to p.d("max"), "final_price" to final.takeIf { past },
        "min_price_str" to fmt(p.d("min")), "max_price_str" to fmt(p.d("max")), "final_price_str" to fmt(final), "ipo_price_str" to fmt(final),
        "start_date" to day + p.i("start") * DAY, "end_date" to day + p.i("end") * DAY,
        "expected_ipo_date" to dateStr(day + p.i("start") * DAY, "dd.MM.yyyy"), "expected_ipo_duration" to "${p.i("end") - p.i("start") + 1} gün",
        "expected_ipo_duration_str" to "${p.i("end") - p.i("start") + 1} gün",
        "time_range" to "${dateStr(day + p.i("start") * DAY, "dd.MM")} - ${dateStr(day + p.i("end") * DAY, "dd.MM.yyyy")}",
        "ipo_date_str" to "${dateStr(day + p.i("start") * DAY, "dd.MM")} - ${dateStr(day + p.i("end") * DAY, "dd.MM.yyyy")}",
        "total_shares_allotted" to lots.toLong(), "total_shares_allotted_str" to fmt(lots, 0), "total_additional_shares_allotted" to "0",
        "total_additional_shares_allotted_str" to "0", "sub_market" to p.s("market"), "sub_market_str" to p.s("market"), "status" to p["status"],
        "status_str" to when (p.s("type")) { "active" -> "Talep toplanıyor"; "past" -> "Tamamlandı"
            else -> listOf("Başvuru Sürecinde", "Taslak", "İptal Edildi", "Ertelendi")[p.i("status") - 1] }, "image_path" to market.image("ipo-${p.i("id")}"),
        "image" to market.image("ipo-${p.i("id")}"), "brokerage_method" to 1, "brokerage_method_str" to "Konsorsiyum",
        "demand_method" to "Fiyat sabit", "demand_method_str" to "Fiyat sabit", "desktop_url" to "$baseUrl/ipos/${p.i("id")}",
        "mobile_url" to "$baseUrl/ipos/${p.i("id")}", "asset_key" to a?.key, "asset_key_str" to a?.name)
    if (past) {
        m["listing_date"] = day + p.i("listing") * DAY; m["listing_date_str"] = dateStr(day + p.i("listing") * DAY, "dd.MM.yyyy")
        m["total_participants"] = p.i("participants"); m["total_participants_str"] = fmt(p.d("participants"), 0)
        m["total_shares_sold"] = lots.toLong(); m["total_value_of_shares_sold"] = lots * final; m["total_value_of_shares_sold_str"] = fmt(lots * final, 0)
    }
    if (a != null) {
        val v = market.value(a, c.now)
        m["asset"] = market.json(a, c.now)
        m["latest_value"] = v; m["change_rate"] = market.change(a, c.now, DAY).second
        m["total_return"] = round(pct(v - final, final), 2); m["total_return_str"] = pctStr(pct(v - final, final))
    }
    return m
}

internal fun State.events(now: Long) = seed.ls("events").mapIndexed { n, e ->
    val ts = startOfDay(now) + e.i("day") * DAY + e.i("hour") * 3600L
    val unit = e.s("unit")!!
    val actual = if (ts <= now) round(e.d("fc") + (e.d("fc") - e.d("prev")) * ((n % 3) - 1) * 0.3, 2) else null
    val country = seed.ls("countries").first { it.s("code") == e.s("country") }
    mapOf("id" to "${e.s("country")}-$n", "date" to ts, "country_code" to e.s("country"), "period" to e.s("period"), "event" to e.s("event"),
        "importance" to e.i("imp"), "market_effect" to (actual?.let { a -> compareValues(a, e.d("fc")) } ?: 0),
        "forecast" to fmt(e.d("fc")) + unit, "actual" to (actual?.let { fmt(it) + unit } ?: ""), "previous" to fmt(e.d("prev")) + unit,
        "country" to country.s("name"), "date_str" to dateStr(ts, "HH:mm"), "country_flag" to market.image("flag-${e.s("country")!!.lowercase()}"))
}

internal fun State.fuelPrice(kind: String, p: J, d: J, x: J, t: Long) =
    round(market.value(market.asset(kind), t) + p.d("add") + d.d("add") + x.d("add"), 2)

internal fun State.priceRow(p: J, d: J, x: J, t: Long): Map<String, Any?> {
    val m = linkedMapOf<String, Any?>("id" to d.i("id") * 10 + x.i("id"), "district_id" to d.i("id"), "distributor_id" to x.i("id"),
        "update_date" to startOfDay(t), "update_date_str" to dateStr(startOfDay(t), "dd.MM.yyyy"),
        "distributor" to mapOf("id" to x.i("id"), "name" to x.s("name"), "slug" to x.s("slug"), "image" to market.image(x.s("slug")!!)))
    for (k in listOf("gasoline", "diesel", "lpg")) fuelPrice(k, p, d, x, t).let { m["${k}_price"] = it; m["${k}_price_str"] = fmt(it) }
    return m
}

/** Annuity offer for [amount] over [term] months with the monthly rate and BSMV/KKDF on interest. */
internal fun State.offer(o: J, amount: Double, term: Int, detail: Boolean): Map<String, Any?> {
    val taxes = seed.o("creditTaxes")
    val exempt = o.s("type") in taxes.strs("exempt")
    val bsmv = if (exempt) 0.0 else taxes.d("bsmv"); val kkdf = if (exempt) 0.0 else taxes.d("kkdf")
    val r = o.d("rate") / 100
    val i = r * (1 + bsmv + kkdf)
    val monthly = amount * i / (1 - (1 + i).pow(-term))
    val bank = market.sources.first { it.i("id") == o.i("bank") }
    val m = linkedMapOf<String, Any?>("id" to o.i("id"), "bank" to mapOf("name" to bank.s("name"), "slug" to bank.s("slug"), "imageUrl" to market.image(bank.s("slug")!!)),
        "name" to o.s("name"), "slug" to o.s("name")!!.lowercase(TR).replace(' ', '-'), "rating" to o.i("rating"), "amount" to amount.toInt(), "term" to term,
        "interestRate" to o.d("rate"), "monthlyPayment" to round(monthly, 2), "totalPayment" to round(monthly * term, 2),
        "totalExpense" to round(amount * o.d("fee"), 2), "currency" to "TRY", "calcType" to 1, "minTerm" to o.i("minTerm"), "maxTerm" to o.i("maxTerm"),
        "minAmount" to o.d("minAmount").toLong().toString(), "maxAmount" to o.d("maxAmount").toLong().toString(), "maxSupplyPercent" to 100, "maxSupplyPercentUsed" to 100)
    if (detail) {
        var balance = amount
        m["paymentTable"] = (1..term).map { n ->
            val interest = balance * r
            val capital = monthly - interest * (1 + bsmv + kkdf)
            balance -= capital
            mapOf("month" to n, "dept" to round(maxOf(balance, 0.0), 2), "capital" to round(capital, 2), "monthlyInterest" to round(interest, 2),
                "monthlyBSMV" to round(interest * bsmv, 2), "monthlyKKDF" to round(interest * kkdf, 2), "payment" to round(monthly, 2), "interestRate" to o.d("rate"))
        }
        m["minAmount"] = o.d("minAmount"); m["maxAmount"] = o.d("maxAmount"); m["amount"] = amount
        m["totalInterest"] = round(monthly * term - amount, 2); m["loanType"] = 1; m["isSponsored"] = false; m["isApplicable"] = true
        m["creditTypeName"] = seed.o("creditTypeNames").s(o.s("type")!!); m["availableTerms"] = seed.o("creditTerms").ls(o.s("type")!!)
        m["disbursements"] = listOf(mapOf("description" to "Tahsis ücreti: %${fmt(o.d("fee") * 100)}"))
        m["interestRatesByMonths"] = listOf(mapOf("description" to "${o.i("minTerm")}-${o.i("maxTerm")} ay: %${fmt(o.d("rate"))}"))
        m["assurance"] = if (o.s("type") == "konut") "Konut sigortası zorunlu" else "Hayat sigortası isteğe bağlı"
        m["details"] = "${o.s("name")}: aylık %${fmt(o.d("rate"))} faiz."
        m["minAmount_str"] = fmt(o.d("minAmount"), 0); m["maxAmount_str"] = fmt(o.d("maxAmount"), 0); m["interestRate_str"] = "%" + fmt(o.d("rate"))
        m["applicationUrl"] = "$baseUrl/credits/${o.i("id")}"; m["detailUrl"] = "$baseUrl/credits/${o.i("id")}"; m["redirectUrl"] = m["applicationUrl"]
        m["applicationType"] = 1; m["loanSubType"] = 1; m["minRatio"] = o.d("rate"); m["maxRatio"] = o.d("rate")
        m["guarantor"] = "Gerekmez"; m["guarantorUsed"] = "Gerekmez"; m["requiredDocuments"] = "Kimlik, gelir belgesi"
        m["importantNote"] = "Faiz oranı ve masraflar bankanın onayına bağlıdır."
    }
    return m
}

internal fun State.publicRoutes() {
    route("GET", "assets") { c -> market.list(c) }
    route("GET", "assets/popular") { c ->
        market.assets.values.filter { !it.hidden && it.related == null }.sortedWith(compareBy({ -(market.views[it.key] ?: 0) }, { it.pop })).take(10)
            .map { market.json(it, c.now, c.fields()) }
    }
    route("GET", "assets/top") { c ->
        listOf("C", "S", "D").associateWith { type ->
            val xs = market.assets.values.filter { it.type == type && !it.hidden && it.related == null }
            listOf("today" to DAY, "one_week" to 7 * DAY, "one_month" to 30 * DAY, "one_year" to YEAR).associate { (name, span) ->
                name to xs.sortedByDescending { market.change(it, c.now, span).second }.take(5).map { a ->
                    val (amount, rate) = market.change(a, c.now, span)
                    market.json(a, c.now, setOf("asset_key", "asset_type", "asset_name", "latest_value", "latest_value_str", "image")) +
                        mapOf("change_rate" to rate, "change_rate_str" to pctStr(rate), "change_amount" to amount, "change_amount_str" to fmt(amount, a.d))
                }
            }
        }
    }
    route("GET", "assets/{assetKey}") { c ->
        val a = market.asset(c.req("assetKey"))
        market.views[a.key] = (market.views[a.key] ?: 0) + 1
        market.json(a, c.now, c.fields(), full = true) { m ->
            m["sentiment"] = assetSentiment(a.key)
            m["news"] = seed.ls("news").filter { a.key in it.strs("assets") }.map { newsJson(it, c) }
        }
    }
    route("GET", "assets/{assetKey}/daily") { c ->
        val a = market.asset(c.req("assetKey"))
        val period = c.str("period")?.takeIf { it.isNotBlank() } ?: "1m"
        val from = c.int("limit")?.let { c.now - it * market.seconds(period) } ?: (c.now - DAY)
        market.archive(a, from, c.now, period, c.now, false)
    }
    route("GET", "assets/{assetKey}/archive") { c ->
        market.archive(market.asset(c.req("assetKey")), c.long("start") ?: 0, c.long("end") ?: c.now, c.str("period")?.takeIf { it.isNotBlank() },
            c.now, c.int("include_extra") == 1)
    }
    route("GET", "asset_sources") { c ->
        val type = c.str("asset_type").orEmpty()
        market.sources.filter { s -> type.isEmpty() || type.split(',').any { it.isNotEmpty() && s.s("types")!!.contains(it) } }
            .map { mapOf("source_id" to it.i("id"), "source_name" to it.s("name")) }
    }
    route("GET", "sectors") { _ -> seed.ls("sectors").map { mapOf("id" to it.i("id"), "name" to it.s("name")) } }

    route("GET", "news/categories") { _ -> seed.ls("categories").map { it + ("slug" to it.s("short_name")) } }
    route("GET", "news/popular") { c ->
        seed.ls("news").sortedByDescending { it.i("views") + (newsViews[it.i("id")] ?: 0) }.take(5).map { newsJson(it, c) }
    }
    route("GET", "news") { c ->
        val xs = seed.ls("news").filter { n ->
            // Types as the app sends them: N news, C analysis, A article; articles are listed only when asked for.
            (if (c.str("type").isNullOrBlank()) n.s("type") != "A" else n.s("type") == c.str("type")) && (c.str("category").isNullOrBlank() || n.s("cat") == c.str("category")) &&
                (c.str("tag").isNullOrBlank() || c.str("tag") in n.strs("tags")) && n.i("id") != c.int("exclude_id") &&
                (c.int("author_id") == null || n.i("author") == c.int("author_id")) && (c.str("asset_key").isNullOrBlank() || c.str("asset_key") in n.strs("assets"))
        }.sortedBy { it.i("h") }
        page(xs, c.int("page"), c.int("limit") ?: 20).map { newsJson(it, c) }
    }
    route("GET", "news/{id}") { c ->
        val all = seed.ls("news").sortedBy { it.i("h") }
        val n = all.firstOrNull { it.i("id") == c.reqInt("id") } ?: fail(404, 2, "Haber bulunamadı")
        newsViews[n.i("id")] = (newsViews[n.i("id")] ?: 0) + 1
        val same = all.filter { it.s("type") == n.s("type") && (c.int("pn_same_category") != 1 || it.s("cat") == n.s("cat")) }
        val at = same.indexOf(n)
        newsJson(n, c, true) + mapOf("previous" to same.take(at).takeLast(1).map { newsJson(it, c) },
            "next" to same.drop(at + 1).take(1).map { newsJson(it, c) })
    }

    route("GET", "ipos") { c ->
        // type is the tab (active, draft, past); status a draft's state (1 applied, 2 draft, 3 cancelled, 4 postponed).
        val type = c.str("type")?.takeIf { it.isNotBlank() }; val status = c.int("status")
        val xs = seed.ls("ipos").filter { (type == null || it.s("type") == type) && (status == null || it.i("status") == status) }.map { ipoJson(it, c) }
        val sort = c.str("sort_by")?.takeIf { it.isNotBlank() }?.let { "$it:${if (c.str("sort_direction") == "asc") 1 else -1}" }
        val fields = c.fields()
        page(sortBy(xs, sort) ?: xs, c.int("page"), c.int("limit")).map { m -> if (fields.isEmpty()) m else m.filterKeys { it in fields || it == "id" } }
    }
    route("GET", "ipos/{id}") { c ->
        val p = seed.ls("ipos").firstOrNull { it.i("id") == c.reqInt("id") } ?: fail(404, 2, "Halka arz bulunamadı")
        val m = ipoJson(p, c)
        val head = listOf(mapOf("title" to "Fiyat", "text" to m["final_price_str"], "sub_text" to "TL"),
            mapOf("title" to "Tarih", "text" to m["time_range"], "sub_text" to ""), mapOf("title" to "Lot", "text" to m["total_shares_allotted_str"], "sub_text" to "adet"))
        val color = if (c.str("style") == "dark") "#EEEEEE" else "#212121"
        m + mapOf("header" to mapOf("company_name" to m["company_name"], "image" to m["image"], "status" to m["status_str"], "details" to head),
            "header_details" to head, "sections" to listOf(
                // In the app's tab order: Detail, Company, Documents.
                mapOf("title" to "Halka arz detayları", "html" to "<p style=\"color:$color\">Fiyat aralığı: ${m["min_price_str"]} - ${m["max_price_str"]} TL<br>" +
                    "Tarih: ${m["time_range"]}<br>Dağıtım yöntemi: ${p.s("method")}<br>Pazar: ${p.s("market")}</p>"),
                mapOf("title" to "Şirket hakkında", "html" to "<p style=\"color:$color\">${p.s("details")}</p>"),
                mapOf("title" to "Belgeler", "html" to "<p style=\"color:$color\"><a href=\"$baseUrl/ipos/${p.i("id")}/prospectus\">İzahname</a></p>")))
    }

    route("GET", "calendar/events") { c ->
        val all = events(c.now).sortedBy { it["date"] as Long }
        if (c.int("batch") == 1) {
            val countries = c.str("country").orEmpty().split(',').filter { it.isNotBlank() }
            val imps = c.str("importance").orEmpty().split(',').mapNotNull { it.trim().toIntOrNull() }
            val xs = all.filter { (countries.isEmpty() || it["country_code"] in countries) && (imps.isEmpty() || it["importance"] in imps) }
            val today = startOfDay(c.now)
            listOf(0L to 1L, 1L to 2L, 0L to 7L, 0L to 30L).map { (from, to) ->
                xs.filter { (it["date"] as Long) in (today + from * DAY) until (today + to * DAY) }.groupBy { startOfDay(it["date"] as Long) }
                    .map { (day, es) -> mapOf("date" to day, "date_str" to dateStr(day, "d MMMM EEEE"), "events" to es) }
            }
        } else {
            val xs = when {
                c.int("latest") == 1 -> all.filter { (it["date"] as Long) <= c.now }.reversed()
                c.int("upcoming") == 1 -> all.filter { (it["date"] as Long) > c.now }
                else -> all
            }
            c.int("limit")?.let { xs.take(it) } ?: xs
        }
    }
    route("GET", "calendar/countries") { _ -> seed.ls("countries") }

    route("GET", "dividends") { c ->
        seed.ls("dividends").map { d ->
            val a = market.asset(d.s("asset")!!)
            val date = startOfDay(c.now) + d.i("day") * DAY
            val gross = d.d("gross"); val net = round(gross * 0.85, 4)
            val yld = round(pct(gross, market.value(a, minOf(date, c.now))), 2)
            mapOf("id" to d.i("id"), "register_date" to date - 2 * DAY, "date" to date, "gross_per_share" to gross, "net_per_share" to net,
                "gross_total" to gross * a.shares, "net_total" to net * a.shares, "gross_per_share_str" to fmt(gross, 4), "net_per_share_str" to fmt(net, 4),
                "gross_total_str" to fmt(gross * a.shares, 0), "net_total_str" to fmt(net * a.shares, 0), "yield" to yld, "yield_str" to pctStr(yld),
                "installment" to d.i("installment"), "total_installments" to d.i("installments"),
                "asset" to market.json(a, c.now))
        }.sortedByDescending { it["date"] as Long }
    }
    route("GET", "splits") { c ->
        seed.ls("splits").map { s ->
            val a = market.asset(s.s("asset")!!)
            val date = startOfDay(c.now) + s.i("day") * DAY
            val m = linkedMapOf<String, Any?>("id" to s.i("id"), "register_date" to date - 2 * DAY, "date" to date,
                "approved" to s.s("approved"), "realized" to if (date <= c.now) "1" else "0",
                "asset" to market.json(a, c.now, setOf("asset_key", "asset_type", "asset_name", "full_name", "image")))
            for ((k, n) in listOf("bonus_issue" to "bonus", "dividend_issue" to "dividend", "rights_issue" to "rights", "other_issue" to "other")) {
                m[k] = s.d(n); m["${k}_str"] = pctStr(s.d(n))
            }
            m
        }.sortedByDescending { it["date"] as Long }
    }

    route("GET", "fuel_prices") { c ->
        val f = seed.o("fuel")
        val p = f.ls("provinces").firstOrNull { it.i("id") == (c.int("provinceId") ?: 1) } ?: fail(404, 2, "İl bulunamadı")
        val ds = f.ls("districts").filter { it.i("p") == p.i("id") && (c.int("districtId") == null || it.i("id") == c.int("districtId")) }
        if (ds.isEmpty()) fail(404, 2, "İlçe bulunamadı")
        fun place(x: J) = mapOf("id" to x.i("id"), "name" to x.s("name"), "name_en_uppercase" to x.s("en"), "slug" to x.s("name")!!.lowercase(TR))
        mapOf("provinces" to if (c.int("includeRegions") == 1) f.ls("provinces").map { place(it) + ("slug" to it.s("slug")) } else emptyList(),
            "districts" to f.ls("districts").filter { it.i("p") == p.i("id") }.map { place(it) + ("province_id" to it.i("p")) },
            "prices" to ds.flatMap { d -> f.ls("distributors").map { priceRow(p, d, it, c.now) } })
    }
    route("GET", "average_fuel_prices") { c ->
        val f = seed.o("fuel")
        val p = f.ls("provinces").firstOrNull { it.i("id") == c.reqInt("provinceId") } ?: fail(404, 2, "İl bulunamadı")
        val rows = f.ls("districts").filter { it.i("p") == p.i("id") }.flatMap { d -> f.ls("distributors").map { priceRow(p, d, it, c.now) } }
        mapOf("prices" to listOf("gasoline", "diesel", "lpg").flatMap { k ->
            val avg = round(rows.sumOf { it["${k}_price"] as Double } / rows.size, 2)
            listOf("${k}_price" to avg, "${k}_price_str" to fmt(avg))
        }.toMap())
    }

    route("GET", "credits/terms") { _ -> seed.o("creditTerms") }
    route("GET", "credits") { c ->
        val type = c.req("type"); val term = c.reqInt("term"); val amount = c.reqDbl("amount")
        if (seed.o("creditTerms")[type] == null) fail(400, 10, "Kredi türü geçersiz")
        if (term <= 0 || amount <= 0) fail(400, 10, "Vade ve tutar pozitif olmalı")
        val id = c.int("id")
        val offers = seed.ls("credits").filter { it.s("type") == type && (id == null || it.i("id") == id) }
        if (id != null) offers.ifEmpty { fail(404, 2, "Kredi bulunamadı") }.map { offer(it, amount, term, true) }
        else offers.filter { term in it.i("minTerm")..it.i("maxTerm") && amount >= it.d("minAmount") && amount <= it.d("maxAmount") }
            .map { offer(it, amount, term, false) }.sortedBy { it["totalPayment"] as Double }
    }

    route("GET", "tools/getAvailableIncomeTaxYears") { _ -> seed.o("incomeTax").keys.map { it.toInt() }.sortedDescending() }
    route("POST", "tools/calculateIncomeTax") { c ->
        val t = seed.o("incomeTax")[c.req("year")] as? J ?: fail(400, 10, "Bu yıl için vergi tarifesi yok")
        val base = c.reqDbl("base").also { if (it < 0) fail(400, 10, "Matrah negatif olamaz") }
        val limits = t.strs(if (c.int("wageIncome") == 1) "wageLimits" else "limits").map { it.toDouble() }
        val rates = t.strs("rates").map { it.toDouble() / 100 }
        var tax = 0.0; var prev = 0.0
        for ((n, rate) in rates.withIndex()) {
            val top = limits.getOrNull(n) ?: Double.MAX_VALUE
            if (base > prev) tax += (minOf(base, top) - prev) * rate
            prev = top
        }
        mapOf("amount" to round(tax, 2))
    }
    route("GET", "tools/getMVTVariables") { _ ->
        val m = seed.o("mtv")
        // Types, values and registry years are picked by their text; ages and engine sizes by their option, so they go without
        // text. Engine sizes (cm³, or kW for a hybrid) are keyed by type and the values by engine size, in one map per hybrid
        // answer (0 no, 1 yes); a type with one row of amounts has no engine size to pick.
        fun opt(value: Int, option: String, text: String = "") = mapOf("value" to value, "option" to option, "text" to text)
        fun opts(xs: List<String>) = xs.mapIndexed { n, t -> opt(n + 1, t) }
        val values = m.strs("values").mapIndexed { n, t -> opt(n + 1, "${n + 1}", t) }
        val sizes = m.o("cc").values.maxOf { (it as List<*>).size }
        mapOf("vehicleType" to m.ls("types").map { opt(it.i("value"), "${it.i("value")}", it.s("text")!!) },
            "vehicleAge" to m.ls("types").associate { "${it.i("value")}" to opts(m.strs("ages")) },
            "vehicleCC" to listOf("cc" to "Silindir hacmi", "kw" to "Motor gücü").map { (k, title) ->
                m.o(k).keys.associateWith { mapOf("text" to title, "options" to opts(m.o(k).strs(it))) } },
            "vehicleValue" to List(2) { (1..sizes).associate { "$it" to values } },
            "regYear" to m.ls("regYears").map { opt(it.i("value"), "${it.i("value")}", it.s("text")!!) })
    }
    route("POST", "tools/calculateMVT") { c ->
        val m = seed.o("mtv")
        @Suppress("UNCHECKED_CAST")
        val table = (m.o("amounts")[c.reqInt("vehicleType").toString()] as? List<List<Number>>) ?: fail(400, 10, "Araç türü geçersiz")
        val row = (if (table.size == 1) table[0] else table.getOrNull(c.reqInt("vehicleCC") - 1)) ?: fail(400, 10, "Silindir hacmi geçersiz")
        val base = row.getOrNull(c.reqInt("vehicleAge") - 1)?.toDouble() ?: fail(400, 10, "Araç yaşı geçersiz")
        // Cars registered from 2018 on pay by their value; other vehicles send no registry year or value (-1).
        val factor = if (c.reqInt("regYear") >= 2018) m.strs("valueFactors").getOrNull(c.reqInt("vehicleValue") - 1)?.toDouble()
            ?: fail(400, 10, "Araç değeri geçersiz") else 1.0
        mapOf("amount" to round(base * factor * (if (c.int("ev") == 1) m.d("evFactor") else 1.0), 2))
    }
    route("POST", "tools/calculateTimeDeposit") { c ->
        val capital = c.reqDbl("capital"); val rate = c.reqDbl("interestRate"); val days = c.reqInt("maturity")
        if (capital <= 0 || rate < 0 || days <= 0) fail(400, 10, "Anapara, faiz ve vade pozitif olmalı")
        val table = seed.o("depositTax").let { it[c.str("currency")?.uppercase() ?: "TRY"] ?: it["FX"] } as List<*>
        val tax = table.map { it as List<*> }.first { (it[0] as Number).toInt() == 0 || days <= (it[0] as Number).toInt() }[1] as Number
        val net = capital * rate / 100 * days / 365 * (1 - tax.toDouble() / 100)
        mapOf("capital" to round(capital + net, 2), "net_interest" to round(net, 2))
    }
    route("GET", "comment_report_types") { _ -> seed.ls("reportTypes") }
}
