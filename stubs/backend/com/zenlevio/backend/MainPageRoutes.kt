package com.zenlevio.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.time.LocalDate
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

/**
 * Stands in for the care platform's main page (`api/Main/v2/Mainpage`): the banners and cards of
 * "mainPage" in [data], with the caller's part of it: "guest" without a signed-in token, else
 * "caregiver" or "user" by the account's "caregiver" flag (a test sets it), and the account's name.
 * A user's reservations today are the paid ("3") orders of its "requirements" with a time that
 * starts on the server's today, one card a time; the data ties no caregiver account to the orders it serves.
 */
internal fun mainPageRoutes(data: JsonObject): Map<String, (RecordedRequest, JsonObject) -> MockResponse> = mapOf(
    "api/Main/v2/Mainpage" to { request, _ ->
        val account = callerAccount(data, request)
        val kind = when {
            account == null -> "guest"
            account.get("caregiver")?.asBoolean == true -> "caregiver"
            else -> "user"
        }
        val mainPage = data.getAsJsonObject("mainPage")
        val page = mainPage.getAsJsonObject(kind).deepCopy().apply {
            add("headBanner", mainPage.get("headBanner"))
            add("mainPageCardTypes", mainPage.get("mainPageCardTypes"))
            addProperty("userAvatar", "")
            addProperty("userName", account?.get("name")?.asString.orEmpty())
            if (kind == "user") add("serviceDateWithCards", today(data, account!!.get("customer_id").asString))
        }
        MockResponse().setHeader("Content-Type", "application/json").setBody(JsonObject().apply {
            addProperty("success_Code", "1")
            addProperty("message", "")
            addProperty("exception", "")
            add("result", page)
        }.toString())
    }
)

private fun today(data: JsonObject, customerId: String): JsonArray {
    val today = LocalDate.now().toString()
    val cards = JsonArray()
    data.getAsJsonObject("requirements").entrySet().map { it.value.asJsonObject }.filter {
        it.get("customerId").asString == customerId &&
            data.getAsJsonObject("orders").getAsJsonObject(it.get("orderId").asString).get("status").asString == "3"
    }.forEach { r ->
        val carer = data.getAsJsonArray("caregivers").map { it.asJsonObject }.first { it.get("id").asString == r.get("caregiverID").asString }
        r.getAsJsonArray("requireTimes").map { it.asJsonObject }.filter { it.get("startTime").asString.take(10) == today }.forEach { t ->
            cards.add(JsonObject().apply {
                addProperty("avatar", carer.get("avatar").asString)
                addProperty("dateString", today.substring(5).replace('-', '/'))
                addProperty("name", carer.get("name").asString)
                addProperty("serviceName", r.getAsJsonArray("services")?.joinToString("、") { it.asJsonObject.get("name").asString })
                addProperty("timeString", t.get("startTime").asString.substring(11, 16) + "-" + t.get("endTime").asString.substring(11, 16))
            })
        }
    }
    return JsonArray().apply {
        if (cards.size() > 0) add(JsonObject().apply { addProperty("date", "${today}T00:00:00"); add("caregiverCards", cards) })
    }
}
