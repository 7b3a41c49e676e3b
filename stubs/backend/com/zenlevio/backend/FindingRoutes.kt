package com.zenlevio.backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.time.LocalDate
import java.time.LocalDateTime
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

/**
 * Stands in for the server's caregiver finding: popular caregivers and the name search, the
 * filter's service types, areas and divisions, the filtered search, a caregiver's detail and
 * weekly service times. The caregivers are "caregiverProfiles" (service type id to hourly fee,
 * towns, division detail ids, one 24-hour code a weekday from Sunday); their detail shows the
 * published "notes" they own.
 */
internal fun findingRoutes(data: JsonObject): Map<String, (RecordedRequest, JsonObject) -> MockResponse> {
    fun profiles() = data.getAsJsonArray("caregiverProfiles").map { it.asJsonObject }
    fun strings(o: JsonObject, key: String) = o.getAsJsonArray(key).map { it.asString }
    fun profile(id: String?) = profiles().firstOrNull { it.get("caregiverID").asString == id }
    fun type(id: String) = data.getAsJsonArray("searchServiceTypes").map { it.asJsonObject }.first { it.get("id").asString == id }
    fun fee(fee: JsonElement, name: String) = JsonObject().apply {
        add("fee", fee); addProperty("feeName", "${fee.asInt}元$name"); addProperty("hour", 1); addProperty("hourName", "每小時"); add("options", JsonArray())
    }
    fun divisions(p: JsonObject) = data.getAsJsonArray("divisions").deepCopy().map { it.asJsonObject }.onEach { d ->
        d.getAsJsonArray("divisionDetail").forEach { it.asJsonObject.addProperty("chooseStatus", if (it.asJsonObject.get("id").asString in strings(p, "divisions")) "1" else "0") }
    }.filter { d -> d.getAsJsonArray("divisionDetail").any { it.asJsonObject.get("chooseStatus").asString == "1" } }
    fun areas(p: JsonObject) = data.getAsJsonArray("searchAreas").deepCopy().map { it.asJsonObject }.onEach { c ->
        c.getAsJsonArray("townData").forEach { it.asJsonObject.addProperty("chooseStatus", if (it.asJsonObject.get("townGuid").asString in strings(p, "towns")) "1" else "0") }
    }.filter { c -> c.getAsJsonArray("townData").any { it.asJsonObject.get("chooseStatus").asString == "1" } }
    fun names(list: List<JsonObject>, children: String, name: String) = list.flatMap { c ->
        c.getAsJsonArray(children).map { it.asJsonObject }.filter { it.get("chooseStatus").asString == "1" }.map { it.get(name).asString }
    }.joinToString("、")
    fun dayCode(p: JsonObject, day: LocalDate) = p.getAsJsonArray("week")[day.dayOfWeek.value % 7].asString
    fun card(p: JsonObject) = JsonObject().apply {
        add("actionData", JsonObject().apply { addProperty("actionType", "5005"); addProperty("actionTarget", p.get("caregiverID").asString) })
        addProperty("avatar", "")
        listOf("caregiverID", "countOfRate", "experience", "name", "rate", "selfIntroduction").forEach { add(it, p.get(it)) }
        addProperty("divisionName", names(divisions(p), "divisionDetail", "name"))
        addProperty("experienceName", "${p.get("experience").asInt}年")
        addProperty("locationName", names(areas(p), "townData", "townName"))
        addProperty("rateName", "")
        add("services", JsonArray().apply {
            p.getAsJsonObject("fees").entrySet().forEach { (id, fee) ->
                add(JsonObject().apply {
                    addProperty("feeName", "${fee.asInt}元/時"); addProperty("hourName", ""); addProperty("iconKey", "")
                    addProperty("isSelected", true); add("serviceName", type(id).get("name")); addProperty("serviceTypeID", id.toInt())
                })
            }
        })
    }
    fun rows(vararg named: Pair<String, List<JsonObject>>) = JsonObject().apply {
        named.forEach { (key, list) ->
            add(key, JsonObject().apply {
                addProperty("name", if (key == "popular") "大家都在看" else "所有照護人員")
                add("caregivers", JsonArray().apply { list.forEach { add(card(it)) } })
            })
        }
    }
    fun ok(key: String, value: JsonElement) = json(JsonObject().apply { addProperty("success_Code", "1"); add(key, value) })
    // A caregiver's days ahead, one digit for each [by] hours: the days they saved on their settings screen
    // (any digit length), else their profile's week, else none; null for an id that is no caregiver.
    fun times(id: String, by: Int = 1): JsonObject? {
        val p = profile(id)
        val email = data.getAsJsonArray("accounts").map { it.asJsonObject }.firstOrNull { it.get("customer_id").asString == id }?.get("email")?.asString
        val saved = email?.let { data.getAsJsonObject("caregiverSettings").getAsJsonObject(it)?.getAsJsonArray("serviceDays") }
            ?.associate { it.asJsonObject.get("datetime").asString.take(10) to it.asJsonObject.get("dayCode").asString }
        if (p == null && email == null) return null
        val today = LocalDate.now()
        return JsonObject().apply {
            addProperty("endDate", today.plusMonths(3).toString())
            add("serviceTimes", JsonArray().apply {
                generateSequence(today) { it.plusDays(1) }.takeWhile { it <= today.plusMonths(3) }.forEach { day ->
                    val code = saved?.get(day.toString()) ?: p?.let { dayCode(it, day) } ?: "0".repeat(24)
                    val hours = (0 until 24).map { code[it * code.length / 24] }
                    add(JsonObject().apply {
                        addProperty("datetime", "${day}T00:00:00")
                        addProperty("dayCode", hours.chunked(by).joinToString("") { h -> if (h.all { it == '1' }) "1" else "0" })
                    })
                }
            })
        }
    }
    // Whether the caregiver is free in every hour from start to end.
    fun free(p: JsonObject, start: LocalDateTime, end: LocalDateTime) =
        generateSequence(start) { it.plusHours(1) }.takeWhile { it < end }.all { dayCode(p, it.toLocalDate())[it.hour] == '1' }

    return mapOf<String, (RecordedRequest, JsonObject) -> MockResponse>(
        "api/Match/caregivers/popularAndSearch" to { request, _ ->
            val name = request.requestUrl!!.queryParameter("caregiverName").orEmpty()
            ok("dataValues", JsonObject().apply {
                add("caregiverRows", rows("popular" to profiles().filter { it.get("popular").asBoolean },
                    "all" to profiles().filter { it.get("name").asString.contains(name) }))
            })
        },
        "api/GeneralData/NewGetServiceTypeData" to { _, _ -> ok("result", data.get("searchServiceTypes")) },
        "api/GeneralData/GetServiceAreasForSearch" to { _, _ -> ok("result", data.get("searchAreas")) },
        "api/GeneralData/GetDivision" to { _, _ -> ok("result", data.get("divisions")) },
        "api/Reserve/v2/caregiver/searches" to { _, body ->
            val towns = body.getAsJsonArray("locations").map { it.asJsonObject.get("townGUID").asString }
            val options = body.getAsJsonArray("filters").map { it.asJsonObject }.filter { it.get("name").asString == "division" }
                .flatMap { f -> f.getAsJsonArray("options").map { it.asString } }
            val start = body.get("startDatetime")?.takeIf { it.isJsonPrimitive }?.let { LocalDateTime.parse(it.asString.take(19)) }
            val end = body.get("endDatetime")?.takeIf { it.isJsonPrimitive }?.let { LocalDateTime.parse(it.asString.take(19)) }
            val fit = profiles().filter { p ->
                p.getAsJsonObject("fees").has(body.get("serviceTypeID").asString) &&
                    (towns.isEmpty() || strings(p, "towns").any { it in towns }) &&
                    (options.isEmpty() || strings(p, "divisions").any { it in options })
            }
            val (full, part) = fit.partition { start == null || end == null || free(it, start, end) }
            val none = "查無符合條件的照護人員"
            ok("dataValues", JsonObject().apply {
                add("fullMatch", JsonObject().apply {
                    add("caregivers", JsonArray().apply { full.forEach { add(card(it)) } })
                    addProperty("hours", if (start == null || end == null) 0 else java.time.Duration.between(start, end).toHours())
                    addProperty("notFoundMessage", if (full.isEmpty()) none else "")
                })
                add("partMatch", JsonObject().apply { add("caregivers", JsonArray().apply { part.forEach { add(card(it)) } }) })
                addProperty("notFoundMessage", if (fit.isEmpty()) none else "")
            })
        },
        "api/Match/GetMatchCaregiverData" to { _, body ->
            val p = profile(body.get("caregiverId")?.asString)
            if (p == null) json(JsonObject().apply { addProperty("success_Code", "0"); addProperty("message", "no such caregiver") })
            else ok("result", JsonObject().apply {
                addProperty("caregiverID", p.get("caregiverID").asString)
                listOf("name", "selfIntroduction", "certificateId").forEach { add(it, p.get(it)) }
                addProperty("profileImage", ""); addProperty("buttonStatus", "1")
                addProperty("totalExperienceYear", p.get("experience").asString)
                add("caregiverLanguages", JsonArray())
                add("caregiverDivision", JsonArray().apply { divisions(p).forEach { add(it) } })
                add("serviceAreas", JsonArray().apply { areas(p).forEach { add(it) } })
                add("newServiceItem", JsonArray().apply {
                    p.getAsJsonObject("fees").keySet().map { type(it) }.forEach { t ->
                        add(JsonObject().apply {
                            add("id", t.get("id")); add("serviceTypeName", t.get("name"))
                            add("serviceItem", JsonArray().apply { add(JsonObject().apply { add("serviceName", t.get("content")) }) })
                        })
                    }
                })
                add("caregiverFee", JsonObject().apply {
                    add("services", JsonArray().apply {
                        p.getAsJsonObject("fees").entrySet().forEach { (id, f) ->
                            add(JsonObject().apply {
                                addProperty("enName", ""); add("name", type(id).get("name")); addProperty("serviceTypeId", id.toInt())
                                addProperty("isSelected", true); add("hourFees", JsonArray().apply { add(fee(f, "/時")) })
                            })
                        }
                    })
                    add("others", JsonObject().apply {
                        add("overTime", fee(p.get("overTimeFee"), "/時 (超時)"))
                        add("infectiousDisease", fee(p.get("diseaseFee"), "/時 (傳染病)"))
                    })
                })
                val notes = (data.getAsJsonArray("notes") ?: JsonArray()).map { it.asJsonObject }
                    .filter { it.get("owner").asString == p.get("caregiverID").asString && it.get("published")?.asString == "1" }
                add("matchNoteForm", JsonObject().apply {
                    addProperty("allCount", notes.size.toString())
                    add("notes", JsonArray().apply {
                        notes.forEach { n -> add(JsonObject().apply { add("content", n.get("content")); add("date", n.get("createDate")); add("name", p.get("name")) }) }
                    })
                })
                add("serviceTimes3Month", times(p.get("caregiverID").asString))
            })
        },
        "api/Reserve/caregiver/*" to { request, _ ->
            val url = request.requestUrl!!
            times(url.pathSegments.last(), url.queryParameter("dayBy")?.toIntOrNull() ?: 1)?.let { ok("dataValues", it) }
                ?: json(JsonObject().apply { addProperty("success_Code", "0"); addProperty("message", "no such caregiver") })
        }
    )
}

private fun json(body: JsonObject) = MockResponse().setHeader("Content-Type", "application/json").setBody(body.toString())
