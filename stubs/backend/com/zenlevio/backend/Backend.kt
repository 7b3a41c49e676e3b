package com.zenlevio.backend

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy
import okio.Buffer

/**
 * Stands in for the app's backend servers (and the third-party sign-in addresses): one in-memory
 * HTTP server on this machine. [start] points the one server setting (`medcare.server`) at it, so
 * every address the code names comes here, path kept. Each route answers the requests whose path
 * ends with its key, from [data]: the starting records of backend-data.json plus what the app sent.
 */
class Backend(dataFile: File = File("stubs/backend/backend-data.json")) : Dispatcher() {
    val data: JsonObject = JsonParser.parseString(dataFile.readText()).asJsonObject
    /** The paths of the requests the app made, in order. */
    val requests: MutableList<String> = CopyOnWriteArrayList()
    /** While true, every connection is dropped, as if the servers were unreachable. */
    @Volatile var offline = false
    /** While not 0, every request is answered with this HTTP status, as a failing server would. */
    @Volatile var failing = 0
    private val server = MockWebServer()

    private val routes: Map<String, (RecordedRequest, JsonObject) -> MockResponse> = mapOf(
        "MedicalApi/logger/saveLog" to { _, body ->
            data.getAsJsonArray("logs").add(body)
            json(JsonObject())
        },
        // The pictures the server keeps (each service's picture, a placeholder with its name), files
        // in pictures/ beside the data file.
        "pictures/*" to { request, _ ->
            val file = File(dataFile.parentFile, "pictures/" + request.requestUrl!!.pathSegments.last())
            if (!file.isFile) json(failure("no such picture"), 404)
            else MockResponse().setHeader("Content-Type", "image/png").setBody(Buffer().write(file.readBytes()))
        },
        "api/Version/VersionCheck" to { _, body ->
            if (!body.has("device")) json(failure("device is required"), 400)
            else json(success().apply {
                val latest = data.getAsJsonObject("version").get("latest").asString
                addProperty("needUpdate", if (older(body.get("versionName")?.asString.orEmpty(), latest)) "1" else "0")
            })
        },
        // Payments: an order (in "orders" by id) is "0" unpaid, "1" once a payment was sent for it,
        // "3" once codes covering its whole price or a test's own markPaid call settled it.
        "api/payment/getTappayCardInfo" to { _, _ -> json(payAnswer(data.get("rememberedCard"))) },
        "api/payment/pay" to { request, body ->
            val order = order(body)
            if (order == null || body.get("prime")?.asString.isNullOrEmpty()) json(payAnswer(null, "400", "no order or prime"))
            else {
                order.addProperty("status", "1")
                order.addProperty("receiptCode", body.get("receiptCode")?.asString)
                val orderId = body.get("orderId").asString
                val page = if (body.get("payType")?.asString != "LINEPay") "" else request.requestUrl!!.newBuilder()
                    .encodedPath("/linepay/payment").query("order_number=$orderId").build().toString()
                json(payAnswer(JsonObject().apply { addProperty("result", page) }))
            }
        },
        "api/payment/checkOrderStatus" to { _, body ->
            val order = order(body)
            json(if (order == null) payAnswer(null, "404", "no such order") else payAnswer(JsonObject().apply {
                addProperty("status", order.get("status")?.asString ?: "0")
                addProperty("msg", "")
                add("action", order.get("action"))
            }))
        },
        // The codes the app used on the order (their amounts kept by the booking routes) settle it
        // when they cover the whole price.
        "api/payment/startUseCode" to { _, body ->
            val order = order(body)
            val covered = order?.get("codeAmount")?.asInt
            val settled = covered != null && covered >= order!!.get("totalPrice").asInt
            if (settled) order!!.addProperty("status", "3")
            json(JsonObject().apply {
                addProperty("code", if (covered == null) 400 else 200)
                addProperty("message", if (covered == null) "no code on this order" else "")
                addProperty("needPay", if (settled) "0" else "1")
            })
        },
        "Tappay/checkOrderByRemember" to { _, body ->
            val order = order(body)
            val card = data.get("rememberedCard")
            if (order == null || !card.isJsonObject || card.asJsonObject.get("cardId") != body.get("cardId")) {
                json(payAnswer(null, "400", "no such order or card"))
            } else {
                order.addProperty("status", "1")
                json(payAnswer(null))
            }
        }
    )
    // Every area's routes, one plain list; where two name the same key, the later one answers.
    private val allRoutes = listOf(
        routes, accountRoutes(data), mainPageRoutes(data), caregiverRoutes(data), bookingRoutes(data), extrasRoutes(data),
        findingRoutes(data), profileRoutes(data), caregiverSettingsRoutes(data)
    ).reduce { all, more -> all + more }

    /** The test's own call that settles an order as paid. */
    fun markPaid(orderId: String) = synchronized(data) {
        data.getAsJsonObject("orders").getAsJsonObject(orderId).addProperty("status", "3")
    }

    fun start(): String {
        server.dispatcher = this
        server.start()
        val url = server.url("/").toString().removeSuffix("/")
        System.setProperty("medcare.server", url)
        return url
    }

    fun stop() {
        System.clearProperty("medcare.server")
        server.shutdown()
    }

    override fun dispatch(request: RecordedRequest): MockResponse {
        if (offline) return MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START)
        val path = request.requestUrl!!.encodedPath
        val failing = failing
        requests.add(path)
        if (failing != 0) return json(failure("server error"), failing)
        // A key ending in "/*" takes one more path segment (an id), where no key names the path.
        val route = allRoutes.entries.firstOrNull { path.endsWith("/" + it.key) }
            ?: allRoutes.entries.firstOrNull { it.key.endsWith("/*") && path.substringBeforeLast('/').endsWith("/" + it.key.removeSuffix("/*")) }
            ?: return json(failure("no route for $path"), 404)
        val text = request.body.readUtf8()
        val body = if (text.startsWith("{")) JsonParser.parseString(text).asJsonObject else formBody(text)
        return synchronized(data) { route.value(request, body) }
    }

    private fun order(body: JsonObject) = body.get("orderId")?.asString?.let { data.getAsJsonObject("orders").getAsJsonObject(it) }

    private fun payAnswer(data: JsonElement?, code: String = "200", message: String = "") = JsonObject().apply {
        addProperty("code", code)
        add("data", data)
        addProperty("exception", "")
        addProperty("message", message)
        addProperty("result", if (code == "200") "success" else "fail")
    }

    private fun success() = JsonObject().apply { addProperty("success_Code", "1") }

    private fun failure(message: String) = JsonObject().apply { addProperty("message", message) }

    private fun json(body: JsonObject, code: Int = 200) = MockResponse().setResponseCode(code)
        .setHeader("Content-Type", "application/json").setBody(body.toString())

    private fun older(sent: String, latest: String): Boolean {
        val a = sent.split(".").map { it.toIntOrNull() ?: 0 }
        val b = latest.split(".").map { it.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(a.size, b.size)) {
            val d = a.getOrElse(i) { 0 } - b.getOrElse(i) { 0 }
            if (d != 0) return d < 0
        }
        return false
    }
}

/** The email of the account a request is signed in as, from the bearer token the account routes issued. */
internal fun callerEmail(data: JsonObject, request: RecordedRequest): String? =
    data.getAsJsonObject("tokens").get(request.getHeader("Authorization")?.removePrefix("Bearer "))?.asString

/** The account a request is signed in as, in "accounts". */
internal fun callerAccount(data: JsonObject, request: RecordedRequest): JsonObject? = callerEmail(data, request)
    ?.let { email -> data.getAsJsonArray("accounts").map { it.asJsonObject }.firstOrNull { it.get("email").asString == email } }

/** This server's address, which the paths it keeps are answered under. */
internal fun origin(request: RecordedRequest) = request.requestUrl!!.newBuilder().encodedPath("/").build().toString()
