package com.zenlevio.backend

import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

/**
 * Stands in for the care platform's main page (`api/Main/v2/Mainpage`): the banners and cards of
 * "mainPage" in [data], with the caller's part of it: "guest" without a signed-in token, else
 * "caregiver" or "user" by the account's "caregiver" flag (a test sets it), and the account's name.
 */
internal fun mainPageRoutes(data: JsonObject): Map<String, (RecordedRequest, JsonObject) -> MockResponse> = mapOf(
    "api/Main/v2/Mainpage" to { request, _ ->
        val email = data.getAsJsonObject("tokens").get(request.getHeader("Authorization")?.removePrefix("Bearer "))?.asString
        val account = data.getAsJsonArray("accounts").map { it.asJsonObject }.firstOrNull { it.get("email").asString == email }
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
        }
        MockResponse().setHeader("Content-Type", "application/json").setBody(JsonObject().apply {
            addProperty("success_Code", "1")
            addProperty("message", "")
            addProperty("exception", "")
            add("result", page)
        }.toString())
    }
)
