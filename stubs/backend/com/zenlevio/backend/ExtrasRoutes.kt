package com.zenlevio.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

/**
 * Stands in for the voucher (exchange code) routes of the web-shop server, the trade records and the
 * caregiver FAQ of the care server. From [data]: "exchangeVouchers" (each with its owner's "CustomerID",
 * "Redeemed" and its detail), "tradeRecords" (each with its owner's "customer_id") and "caregiverQA".
 */
internal fun extrasRoutes(data: JsonObject): Map<String, (RecordedRequest, JsonObject) -> MockResponse> {
    fun vouchers() = data.getAsJsonArray("exchangeVouchers").map { it.asJsonObject }
    fun customerId(request: RecordedRequest) = callerAccount(data, request)?.get("customer_id")?.asString
    fun listed(list: List<JsonObject>, vararg keys: String) = JsonArray().apply {
        list.forEach { v -> add(JsonObject().apply { keys.forEach { add(it, v.get(it)) } }) }
    }
    return mapOf(
        "api/ExchangeCode/GetExchangeCodeInfoForApp" to { _, body ->
            val types = body.getAsJsonArray("CodeType")?.map { it.asString }.orEmpty()
            val own = vouchers().filter { it.get("CustomerID") == body.get("CustomerID") && (types.isEmpty() || it.get("CodeType").asString in types) }
            val (redeemed, open) = own.partition { it.get("Redeemed").asBoolean }
            json(JsonObject().apply {
                add("Voucher", listed(open, "Code", "CodeName", "ImgUrl", "EndDate"))
                add("Voucher_Redeemed", listed(redeemed, "Code", "CodeName", "ImgUrl", "EndDate"))
            })
        },
        "api/ExchangeCode/GetExchangeCodeDetailForApp" to { _, body ->
            vouchers().firstOrNull { it.get("Code") == body.get("Code") }
                ?.let { json(listed(listOf(it), "Code", "Content", "Description", "EndDate", "From", "Title")[0].asJsonObject) }
                ?: json(JsonObject().apply { addProperty("message", "no such code") }, 404)
        },
        "api/Quote/GetOrderRecord" to { request, _ ->
            val id = customerId(request)
            json(JsonObject().apply {
                addProperty("success_Code", if (id == null) "0" else "1")
                addProperty("message", if (id == null) "請重新登入" else "success")
                addProperty("exception", "")
                if (id != null) add("result", listed(data.getAsJsonArray("tradeRecords").map { it.asJsonObject }
                    .filter { it.get("customer_id").asString == id }, "orderDate", "orderID", "priceDetails", "refundPrice",
                    "remittancePrice", "serviceType", "swipePrice", "totalPrice"))
            })
        },
        "api/Document/questionAnswering/caregiver" to { _, _ ->
            json(JsonObject().apply {
                addProperty("success_Code", "1")
                addProperty("message", "success")
                addProperty("exception", "")
                add("questionAnswering", data.get("caregiverQA"))
            })
        }
    )
}

private fun json(body: JsonObject, code: Int = 200) = MockResponse().setResponseCode(code)
    .setHeader("Content-Type", "application/json").setBody(body.toString())
