package com.zenlevio.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.net.URLDecoder
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

/**
 * Stands in for the account servers (sign-in, sign-up, token refresh, forgotten password, log out,
 * push token registration) and the Yahoo sign-in's token and profile addresses. What they keep
 * lives in [data]: "accounts", "smsCodes" (email to a four-digit code), "tokens" (token to email), "pushTokens".
 */
internal fun accountRoutes(data: JsonObject): Map<String, (RecordedRequest, JsonObject) -> MockResponse> {
    val accounts = data.getAsJsonArray("accounts")
    val tokens = data.getAsJsonObject("tokens")
    fun account(email: String?) = accounts.map { it.asJsonObject }.firstOrNull { it.get("email").asString == email }
    var issued = 0
    fun issue(kind: String, email: String) = "$kind-${++issued}-${email.hashCode()}".also { tokens.addProperty(it, email) }
    // The sign-in answer: the profile, fresh tokens, the web session's cookie and local storage.
    fun signedIn(a: JsonObject) = reply("code" to "200", "message" to "success").apply {
        val email = a.get("email").asString
        add("data", a.deepCopy().apply {
            remove("password")
            val access = issue("access", email)
            addProperty("access_token", access)
            addProperty("refresh_token", issue("refresh", email))
            add("authType", JsonObject().apply { listOf("drID", "isExpert", "NotRelease", "Release", "UserId").forEach { add(it, remove(it)) } })
            add("cookieValue", JsonObject().apply {
                addProperty("cookie", "medSession=$access")
                add("cookieArray", pairs("medSession" to access))
                add("localStorageArray", pairs("customer_id" to a.get("customer_id").asString))
            })
        })
    }
    fun create(email: String, password: String, cellphone: String) = JsonObject().apply {
        addProperty("customer_id", (1001 + accounts.size()).toString())
        addProperty("customer_app_id", "app-${1001 + accounts.size()}")
        listOf("email" to email, "password" to password, "cellphone" to cellphone, "is_sms_check" to "false")
            .forEach { addProperty(it.first, it.second) }
        listOf("name", "first_name", "last_name", "birthday", "profile_image", "self_introduction", "drID", "isExpert", "NotRelease", "Release", "UserId")
            .forEach { addProperty(it, "") }
        accounts.add(this)
    }
    val loginFailed = reply("code" to "500", "message" to "帳號或密碼錯誤")
    return mapOf(
        "MedicalApi/LoginController/Login" to { _, body ->
            val email = body.get("email")?.asString.orEmpty()
            val a = account(email)
            json(when {
                // A third-party sign-in vouches for the email: its account is made on first use.
                body.get("login_type")?.asString != "0" && !body.get("thirdpartyToken")?.asString.isNullOrEmpty() ->
                    signedIn(a ?: create(email, "", ""))
                a != null && a.get("password").asString == body.get("password")?.asString -> signedIn(a)
                else -> loginFailed
            })
        },
        "MedicalApi/LoginController/signUp" to { _, body ->
            val email = body.get("email")?.asString.orEmpty()
            json(if (account(email) != null) reply("code" to "500", "message" to "此電子郵件已經註冊，請改用登入")
            else signedIn(create(email, body.get("password")?.asString.orEmpty(), body.get("cellphone")?.asString.orEmpty())))
        },
        "MedicalApi/LoginController/autoLogin" to { _, body ->
            val email = tokens.remove(body.get("refresh_token")?.asString.orEmpty())?.asString
            json(account(email)?.let { signedIn(it) } ?: reply("code" to "500", "message" to "請重新登入"))
        },
        // The phone check after sign-up: the code goes to the signed-in account's phone.
        "api/Account/SendSMS" to { request, _ ->
            val a = callerAccount(data, request)
            a?.let { data.getAsJsonObject("smsCodes").addProperty(it.get("email").asString, (1000..9999).random().toString()) }
            json(if (a == null) reply("state_code" to 400, "message" to "請重新登入") else reply("state_code" to 200, "message" to "驗證碼已寄出"))
        },
        "api/Account/CheckSMS" to { request, _ ->
            val a = callerAccount(data, request)
            val ok = a != null && data.getAsJsonObject("smsCodes").get(a.get("email").asString)?.asString == request.requestUrl!!.queryParameter("optCode")
            if (ok) a!!.addProperty("is_sms_check", "true")
            json(if (ok) reply("state_code" to 200, "message" to "success") else reply("state_code" to 400, "message" to "驗證碼錯誤"), if (ok) 200 else 400)
        },
        "api/Account/ForgetPassword" to { request, _ ->
            val email = request.requestUrl!!.queryParameter("email")
            if (account(email) == null) json(reply("message" to "查無此帳號"), 700)
            else {
                data.getAsJsonObject("smsCodes").addProperty(email, (1000..9999).random().toString())
                json(reply("state_code" to 200, "message" to "驗證碼已寄出", "source" to ""))
            }
        },
        "api/Account/CheckSMS_ForgetPassword" to { request, _ ->
            val email = request.requestUrl!!.queryParameter("email").orEmpty()
            val code = data.getAsJsonObject("smsCodes").get(email)?.asString
            if (code == null || code != request.requestUrl!!.queryParameter("optCode")) json(reply("state_code" to 400, "message" to "驗證碼錯誤"))
            else json(reply("state_code" to 200, "message" to "success").apply {
                data.getAsJsonObject("smsCodes").remove(email)
                add("source", reply("access_token" to issue("access", email), "refresh_token" to issue("refresh", email)))
            })
        },
        "api/Customer/SetPassword" to { request, body ->
            val a = callerAccount(data, request)
            a?.addProperty("password", body.get("password")?.asString)
            json(if (a == null) reply("state_code" to 400, "message" to "請重新登入") else reply("state_code" to 200, "message" to "success"))
        },
        "api/Account/LogOut" to { request, _ ->
            tokens.remove(request.getHeader("Authorization")?.removePrefix("Bearer "))
            json(reply("state_code" to 200, "message" to "success", "source" to ""))
        },
        // The push token a signed-in device registers (GetFirebaseNotification after a sign-in).
        "api/Notification/RegisterNotificationToken" to { _, body ->
            data.getAsJsonArray("pushTokens").add(body)
            json(reply("success_Code" to "1", "message" to "success"))
        },
        "oauth2/get_token" to { _, body ->
            json(reply("access_token" to "yahoo-${body.get("code")?.asString}", "token_type" to "bearer", "expires_in" to "3600",
                "refresh_token" to "", "xoauth_yahoo_guid" to ""))
        },
        "openid/v1/userinfo" to { request, _ ->
            val code = request.getHeader("Authorization")?.removePrefix("Bearer yahoo-")
            // Both Yahoo addresses here accept more than Yahoo does. The token call above hands
            // out "yahoo-" plus whatever code it is sent, even when none is sent, and never reads
            // a client id, secret or grant type, while Yahoo's token endpoint rejects codes and
            // clients it did not issue. Here the profile is found by the code carried inside the
            // bearer token and never expires, while Yahoo's userinfo answers only to a live access
            // token it issued.
            data.getAsJsonArray("yahooProfiles").map { it.asJsonObject }.firstOrNull { it.get("code").asString == code }
                ?.let { json(it) } ?: json(reply("error" to "invalid_token"), 401)
        }
    )
}

/** A form-encoded body (the Yahoo token call) as a JSON object of its fields. */
internal fun formBody(text: String) = JsonObject().apply {
    text.split("&").filter { "=" in it }.forEach {
        addProperty(URLDecoder.decode(it.substringBefore("="), "UTF-8"), URLDecoder.decode(it.substringAfter("="), "UTF-8"))
    }
}

private fun reply(vararg fields: Pair<String, Any>) = JsonObject().apply {
    fields.forEach { (k, v) -> if (v is Number) addProperty(k, v) else addProperty(k, v.toString()) }
}

private fun pairs(vararg kv: Pair<String, String>) = JsonArray().apply {
    kv.forEach { add(reply("key" to it.first, "value" to it.second)) }
}

private fun json(body: JsonObject, code: Int = 200) = MockResponse().setResponseCode(code)
    .setHeader("Content-Type", "application/json").setBody(body.toString())
