package com.zenlevio.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.Locale
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer

/**
 * Stands in for the care server's order routes a caregiver uses (`portalCare/api/Order/...`: take
 * an order, check in and out, the handover record with its photos, the care records) and the
 * service questionnaire (`api/GeneralData/...Questionnaire`). What they keep lives in [data]:
 * "careOrders" (by requirementListTimeID; frontType is the order's step, caregiverEmail the account
 * of its caregiver, customerEmail the account that booked it), "handovers" (the same ids, with the
 * photos served at their paths), "handoverRequired" (the record's items that may not stay empty),
 * "questionnaire" (the questions) and "evaluations" (the answers sent).
 */
internal fun caregiverRoutes(data: JsonObject): Map<String, (RecordedRequest, JsonObject) -> MockResponse> {
    val orders = data.getAsJsonObject("careOrders")
    val handovers = data.getAsJsonObject("handovers")
    var issued = 100
    fun id(body: JsonObject) = body.get("requirementListTimeID")?.asString.orEmpty()
    fun record(id: String) = handovers.getAsJsonObject(id) ?: JsonObject().also { handovers.add(id, it) }
    fun images(record: JsonObject) = record.getAsJsonArray("othersImages") ?: JsonArray().also { record.add("othersImages", it) }
    // The record as the app reads it: each photo's address on this server.
    fun shown(request: RecordedRequest, record: JsonObject) = record.deepCopy().apply {
        add("othersImages", JsonArray().apply {
            images(record).forEach { image ->
                add(JsonObject().apply {
                    add("id", image.asJsonObject.get("id"))
                    addProperty("imgPath", origin(request) + image.asJsonObject.get("path").asString)
                })
            }
        })
    }
    // Moves the order on to the step `to` when it stands at `from`, noting it in its time line.
    fun step(order: JsonObject?, from: String, to: String, note: String): Boolean {
        if (order == null || order.get("frontType").asString != from) return false
        order.addProperty("frontType", to)
        order.getAsJsonArray("situation").add(JsonObject().apply {
            addProperty("content", note)
            addProperty("time", SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.TAIWAN).format(Date()))
        })
        return true
    }
    val refused = answer("0", "此訂單目前無法進行此操作")
    return mapOf(
        "api/Order/RecordToGetOrderData" to { _, body ->
            careJson(orders.getAsJsonObject(id(body))?.let { answer("1").apply { add("result", it) } } ?: refused)
        },
        "api/Order/CaregiverAcceptOrder" to { _, body ->
            val accept = body.get("acceptOrNot")?.asString == "1"
            val done = step(orders.getAsJsonObject(id(body)), "1", if (accept) "4" else "3", if (accept) "照護者已接單" else "照護者已拒絕")
            careJson(if (done) answer("1") else refused)
        },
        "api/Order/CaregiverCheckInOrOut" to { _, body ->
            val order = orders.getAsJsonObject(id(body))
            val done = when (body.get("status")?.asString) {
                "1" -> order?.get("checkinButtonStatus")?.asString == "1" && step(order, "4", "5", "照護者已簽到")
                "2" -> step(order, "5", "6", "照護者已簽退")
                else -> false
            }
            careJson(if (done) answer("1") else refused)
        },
        "api/Order/CaregiverCheckUploadHandoverRecord" to { _, body ->
            val record = handovers.getAsJsonObject(id(body))
            val empty = data.getAsJsonArray("handoverRequired").map { it.asString }
                .filter { record?.get(it)?.asString.isNullOrBlank() }
            careJson(when {
                empty.isNotEmpty() -> answer("103", "交接紀錄尚有必填項目未填寫")
                step(orders.getAsJsonObject(id(body)), "6", "7", "照護者已上傳交接紀錄") -> answer("1")
                else -> refused
            })
        },
        "api/Order/GetCaregiverHandoverRecord" to { request, body ->
            careJson(if (orders.has(id(body))) answer("1").apply { add("result", shown(request, record(id(body)))) } else refused)
        },
        "api/Order/UpdateCaregiverHandoverRecord" to { _, body ->
            val sent = body.getAsJsonObject("data")
            if (!orders.has(id(body)) || sent == null) careJson(refused)
            else {
                val record = record(id(body))
                sent.entrySet().filter { it.key != "othersImages" }.forEach { record.add(it.key, it.value) }
                careJson(answer("1"))
            }
        },
        "api/Order/UploadCaregiverHandoverRecordImages" to { _, body ->
            val image = body.get("imgData")?.asString.orEmpty()
            if (!orders.has(id(body)) || image.isEmpty()) careJson(refused)
            else {
                val imgId = "img-${++issued}"
                images(record(id(body))).add(JsonObject().apply {
                    addProperty("id", imgId)
                    addProperty("path", "handover/$imgId.jpg")
                    addProperty("imgData", image)
                })
                careJson(answer("1").apply { addProperty("imgID", imgId) })
            }
        },
        // The photos kept with the records, at the addresses the records give.
        "handover/*" to { request, _ ->
            val path = request.requestUrl!!.encodedPath.substringAfter("/handover/")
            val image = handovers.entrySet().flatMap { images(it.value.asJsonObject) }.map { it.asJsonObject }
                .firstOrNull { it.get("path").asString == "handover/$path" }?.get("imgData")?.asString
            if (image == null) MockResponse().setResponseCode(404) else {
                val bytes = Base64.getMimeDecoder().decode(image.substringAfter("base64,"))
                MockResponse().setHeader("Content-Type", if (bytes[0] == 0x89.toByte()) "image/png" else "image/jpeg").setBody(Buffer().write(bytes))
            }
        },
        "api/Order/DeleteCaregiverHandoverRecordImages" to { _, body ->
            val imgId = body.get("imgID")?.asString
            val removed = handovers.entrySet().any { (_, record) ->
                images(record.asJsonObject).removeAll { it.asJsonObject.get("id").asString == imgId }
            }
            careJson(if (removed) answer("1") else answer("0", "查無此照片"))
        },
        // The records, handed in (step 7 and on), of the services the caller booked or served.
        "api/Order/CareRecordList" to { request, _ ->
            val caller = callerEmail(data, request)
            careJson(answer("1").apply {
                add("result", JsonArray().apply {
                    orders.entrySet().filter { it.value.asJsonObject.get("frontType").asInt >= 7 && handovers.has(it.key) }
                        .filter { o -> listOf("customerEmail", "caregiverEmail").any { o.value.asJsonObject.get(it)?.asString == caller } }
                        .forEach { (id, o) -> add(about(o.asJsonObject).apply { addProperty("requirementListTimeID", id) }) }
                })
            })
        },
        "api/Order/ShowCaregiverHandoverRecord" to { request, body ->
            val order = orders.getAsJsonObject(id(body))
            careJson(if (order == null || !handovers.has(id(body))) refused else answer("1").apply {
                add("result", shown(request, record(id(body))).apply {
                    about(order).entrySet().forEach { add(it.key, it.value) }
                    addProperty("caregiver", order.get("caregiverName").asString)
                    addProperty("patient", order.get("patientName").asString)
                    addProperty("hospital", order.get("hospital").asString)
                    addProperty("orderTime", order.get("orderTime").asString)
                })
            })
        },
        "api/GeneralData/GetQuestionnaire" to { _, body ->
            val order = orders.getAsJsonObject(id(body))
            val answered = data.getAsJsonObject("evaluations").getAsJsonObject(id(body))
            careJson(if (order == null) refused else answer("1").apply {
                add("result", about(order).apply {
                    add("question", answered?.get("question") ?: data.get("questionnaire"))
                    add("starValue", answered?.get("starValue"))
                    add("userComment", answered?.get("userComment"))
                })
            })
        },
        // A finished service (step 7 or 11) is rated once; then it stands at step 12.
        "api/GeneralData/UploadQuestionnaire" to { _, body ->
            val sent = body.getAsJsonObject("data") ?: JsonObject()
            val order = orders.getAsJsonObject(id(sent))
            val done = order != null && order.get("frontType").asString in listOf("7", "11")
            if (done) {
                data.getAsJsonObject("evaluations").add(id(sent), sent)
                order!!.addProperty("frontType", "12")
            }
            careJson(if (done) answer("1") else refused)
        }
    )
}

// Who served whom, what and when: the part of an order the record pages show.
private fun about(order: JsonObject) = JsonObject().apply {
    addProperty("caregiverAvater", order.get("caregiverProfileImg").asString)
    addProperty("caregiverName", order.get("caregiverName").asString)
    addProperty("patientName", order.get("patientName").asString)
    addProperty("serviceItems", order.get("services").asString)
    addProperty("serviceTime", order.getAsJsonArray("requireTimes")[0].asJsonObject.get("date").asString)
}

private fun answer(code: String, message: String = "") = JsonObject().apply {
    addProperty("success_Code", code)
    addProperty("message", message)
    addProperty("exception", "")
}

private fun careJson(body: JsonObject) = MockResponse().setResponseCode(200)
    .setHeader("Content-Type", "application/json").setBody(body.toString())
