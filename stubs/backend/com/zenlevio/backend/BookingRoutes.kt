package com.zenlevio.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.time.Duration
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

/**
 * Stands in for the booking routes of the care server: a caregiver's services, the signed-in
 * user's patients, filling in a requirement (which opens its order in "orders"), the confirm
 * screen's requirement, vouchers and discount codes, and my reservations. It keeps in [data]:
 * "caregivers", "patients", "requirements" (by id), "vouchers" and "discountCodes" (code to amount).
 */
internal fun bookingRoutes(data: JsonObject): Map<String, (RecordedRequest, JsonObject) -> MockResponse> {
    val requirements = data.getAsJsonObject("requirements")
    val orders = data.getAsJsonObject("orders")
    fun customerId(request: RecordedRequest) = callerAccount(data, request)?.get("customer_id")?.asString
    fun caregiver(id: String?) = data.getAsJsonArray("caregivers").map { it.asJsonObject }.firstOrNull { it.get("id").asString == id }
    fun hours(start: String, end: String) = Duration.between(LocalDateTime.parse(start.take(19)), LocalDateTime.parse(end.take(19))).toMinutes() / 60.0
    fun hours(time: JsonObject) = hours(time.get("startTime").asString, time.get("endTime").asString)
    // The hourly fee that the caregiver's detail shows for the service (the profile's fee of that
    // service type) for every hour, and with an infectious disease 3,000 a day more.
    fun price(carer: JsonObject, type: String, spans: List<Pair<String, String>>, infectious: Boolean) =
        (spans.sumOf { hours(it.first, it.second) } * data.getAsJsonArray("caregiverProfiles").map { it.asJsonObject }
            .first { it.get("caregiverID").asString == carer.get("id").asString }.getAsJsonObject("fees").get(type).asInt).toInt() +
            if (infectious) 3000 * spans.map { it.first.take(10) }.distinct().size else 0
    fun answer(code: String, message: String, result: Any? = null) = JsonObject().apply {
        addProperty("success_Code", code)
        addProperty("message", message)
        addProperty("exception", "")
        if (result is JsonObject || result is JsonArray) add("result", result as com.google.gson.JsonElement)
    }
    fun requirementOf(body: JsonObject, key: String) = requirements.getAsJsonObject(body.get(key)?.asString.orEmpty())
    fun codeAmount(order: JsonObject, change: Int) = order.addProperty("codeAmount", (order.get("codeAmount")?.asInt ?: 0) + change)
    val picker = DateTimeFormatter.ofPattern("yyyy/MM/dd'T'HH:mm")
    // The price of the times picked so far (api/Quote/Origin/serviceType/{type}/caregiver/{id}), one key a caregiver's service.
    val quotes = data.getAsJsonArray("caregivers").map { it.asJsonObject }.flatMap { c -> c.getAsJsonArray("services").map { c to it } }.associate { (c, s) ->
        "serviceType/${s.asJsonObject.get("type").asString}/caregiver/${c.get("id").asString}" to { request: RecordedRequest, _: JsonObject ->
            val url = request.requestUrl!!
            val spans = url.queryParameter("startDatetimes").orEmpty().split(",")
                .zip(url.queryParameter("endDatetimes").orEmpty().split(",")).filter { it.first.isNotEmpty() }
            val infectious = url.queryParameter("isInfectiousDisease") == "true"
            val type = s.asJsonObject.get("type").asString
            val total = price(c, type, spans, infectious)
            json(JsonObject().apply {
                addProperty("success_Code", "200")
                addProperty("message", "")
                addProperty("exception", "")
                add("dataValues", JsonObject().apply {
                    add("datetimeSpans", JsonArray().apply {
                        spans.forEach { (start, end) ->
                            add(JsonObject().apply {
                                addProperty("startDatetime", LocalDateTime.parse(start).format(picker))
                                addProperty("endDatetime", LocalDateTime.parse(end).format(picker))
                                add("quotes", JsonArray())
                            })
                        }
                    })
                    addProperty("infectiousDiseaseFeeName", if (infectious) "NTD ${total - price(c, type, spans, false)}" else "")
                    addProperty("totalPrice", total)
                    addProperty("totalPriceName", "NTD $total")
                })
            })
        }
    }
    return quotes + mapOf(
        "api/GeneralData/GetServiceItemData" to { _, body ->
            json(answer("1", "", data.getAsJsonObject("serviceItems").getAsJsonArray(body.get("type")?.asString.orEmpty()) ?: JsonArray()))
        },
        "api/GeneralData/GetTransportationData" to { _, _ -> json(answer("1", "", data.getAsJsonArray("transportation"))) },
        "api/GeneralData/GetHospitalData" to { _, _ -> json(answer("1", "", data.getAsJsonObject("hospitals"))) },
        // Each service with its picture at this server's address.
        "api/Order/GetSelectServiceItem" to { request, body ->
            json(answer("1", "", caregiver(body.get("caregiverId")?.asString)?.getAsJsonArray("services")?.deepCopy()
                ?.onEach { it.asJsonObject.addProperty("pictureUrl", origin(request) + it.asJsonObject.get("pictureUrl").asString) } ?: JsonArray()))
        },
        "api/Patient/GetPatientList" to { request, _ ->
            val owner = customerId(request)
            json(answer("1", "", JsonArray().apply {
                data.getAsJsonArray("patients").map { it.asJsonObject }.filter { it.get("customerId").asString == owner }.forEach { add(it) }
            }))
        },
        // A requirement needs a known caregiver, a patient and at least one time; its order costs the
        // caregiver's hourly fee of the service for every hour asked.
        "api/Order/FillInOrder" to { request, body ->
            val owner = customerId(request)
            val carer = caregiver(body.get("caregiverID")?.asString)
            val times = body.getAsJsonArray("requireTimes")?.map { it.asJsonObject }.orEmpty()
            if (owner == null || carer == null || body.get("patientDataId")?.asString.isNullOrEmpty() || times.isEmpty()) {
                json(answer("103", "需求單資料不完整"))
            } else {
                val id = (requirements.size() + 1).toString()
                val price = price(carer, body.get("fillInType").asString, times.map { it.get("startTime").asString to it.get("endTime").asString },
                    body.get("isInfectiousDisease")?.asBoolean == true)
                requirements.add(id, body.deepCopy().apply { addProperty("customerId", owner); addProperty("orderId", "T$id") })
                orders.add("T$id", JsonObject().apply {
                    addProperty("totalPrice", price.toString())
                    addProperty("status", "0")
                    add("action", JsonObject().apply { addProperty("actionType", "5016"); addProperty("actionTarget", "") })
                })
                json(answer("1", "", JsonObject().apply { addProperty("requireListId", id) }))
            }
        },
        "api/Order/GetOrderData" to { _, body ->
            val r = requirementOf(body, "requirementListID")
            if (r == null) json(answer("0", "查無需求單")) else {
                val carer = caregiver(r.get("caregiverID").asString)!!
                val order = orders.getAsJsonObject(r.get("orderId").asString)
                val total = order.get("totalPrice").asInt
                val discount = minOf(total, order.get("codeAmount")?.asInt ?: 0)
                val patient = data.getAsJsonArray("patients").map { it.asJsonObject }
                    .firstOrNull { it.get("patientID").asString == r.get("patientDataId").asString }
                json(answer("1", "", JsonObject().apply {
                    addProperty("caregiverName", carer.get("name").asString)
                    addProperty("caregiverImgURL", carer.get("avatar").asString)
                    addProperty("patientName", patient?.get("patientName")?.asString)
                    addProperty("patientDataId", r.get("patientDataId").asString)
                    addProperty("hospital", r.getAsJsonObject("hospital")?.get("hospitalName")?.asString)
                    addProperty("hospitalAddress", data.getAsJsonObject("hospitals").getAsJsonArray("hospital").map { it.asJsonObject }
                        .firstOrNull { it.get("name") == r.getAsJsonObject("hospital")?.get("hospitalName") }?.get("address")?.asString)
                    listOf("departurePosition", "serviceAddress", "transportation", "messageToCaregiver").forEach { add(it, r.get(it)) }
                    addProperty("services", r.getAsJsonArray("services")?.joinToString("、") { it.asJsonObject.get("name").asString })
                    add("requireTimes", JsonArray().apply {
                        r.getAsJsonArray("requireTimes").forEach { t ->
                            add(JsonObject().apply {
                                addProperty("date", t.asJsonObject.get("startTime").asString.take(10))
                                addProperty("totalHours", "%.0f".format(hours(t.asJsonObject)))
                            })
                        }
                    })
                    addProperty("tappayOrderID", r.get("orderId").asString)
                    addProperty("totalPrice", total.toString())
                    addProperty("discount", discount)
                    addProperty("totalPriceAfterDiscount", (total - discount).toString())
                }))
            }
        },
        // A voucher serves one requirement at a time; deleting it frees it again.
        "api/Quote/voucher" to { _, body ->
            val r = requirementOf(body, "requirementListID")
            val voucher = data.getAsJsonObject("vouchers").getAsJsonObject(body.get("voucherCode")?.asString.orEmpty())
            if (r == null || voucher == null || voucher.has("requirementListID")) json(answer("0", "兌換券無法使用"))
            else {
                voucher.add("requirementListID", body.get("requirementListID"))
                codeAmount(orders.getAsJsonObject(r.get("orderId").asString), voucher.get("amount").asInt)
                json(answer("1", "兌換券已套用"))
            }
        },
        "api/Quote/voucher/delete" to { _, body ->
            val r = requirementOf(body, "requirementListID")
            val voucher = data.getAsJsonObject("vouchers").getAsJsonObject(body.get("voucherCode")?.asString.orEmpty())
            if (r == null || voucher?.get("requirementListID")?.asString != body.get("requirementListID").asString) json(answer("0", "此需求單未使用此兌換券"))
            else {
                voucher!!.remove("requirementListID")
                codeAmount(orders.getAsJsonObject(r.get("orderId").asString), -voucher.get("amount").asInt)
                json(answer("1", "已取消兌換券"))
            }
        },
        // A discount code takes its amount off one order once.
        "api/Event/ConfirmDiscountCode" to { _, body ->
            val order = orders.getAsJsonObject(body.get("orderId")?.asString.orEmpty())
            val amount = data.getAsJsonObject("discountCodes").get(body.get("discountCode")?.asString.orEmpty())
            if (order == null || amount == null || order.has("discountCode")) json(answer("0", "優惠碼無效"))
            else {
                order.add("discountCode", body.get("discountCode"))
                codeAmount(order, amount.asInt)
                json(answer("1", "優惠碼已套用"))
            }
        },
        // Waiting (isMatching=true): orders not yet settled, by payment state; done: the settled ones.
        "api/Order/v2/records" to { request, _ ->
            val owner = customerId(request)
            val matching = request.requestUrl!!.queryParameter("isMatching") == "true"
            val stages = if (matching) listOf(Triple("0", "待付款", "尚未付款"), Triple("1", "付款確認中", "付款處理中"))
                else listOf(Triple("3", "已預約", "已付款"))
            val records = JsonArray()
            stages.forEach { (status, stage, name) ->
                val services = JsonArray()
                requirements.entrySet().filter { (_, r) ->
                    r.asJsonObject.get("customerId").asString == owner &&
                        orders.getAsJsonObject(r.asJsonObject.get("orderId").asString).get("status").asString == status
                }.forEach { (id, element) ->
                    val r = element.asJsonObject
                    val carer = caregiver(r.get("caregiverID").asString)!!
                    val time = r.getAsJsonArray("requireTimes")[0].asJsonObject
                    services.add(JsonObject().apply {
                        add("actionData", JsonObject().apply { addProperty("actionType", "5027"); addProperty("actionTarget", id) })
                        addProperty("requirementListId", id.toInt())
                        addProperty("serviceName", r.getAsJsonArray("services")?.joinToString("、") { it.asJsonObject.get("name").asString })
                        addProperty("startDatetime", time.get("startTime").asString)
                        addProperty("endDatetime", time.get("endTime").asString)
                        addProperty("datetimeSpan", time.get("startTime").asString.take(10))
                        add("opposite", JsonObject().apply {
                            addProperty("avatar", carer.get("avatar").asString)
                            addProperty("id", 0)
                            addProperty("name", carer.get("name").asString)
                        })
                        add("statement", JsonObject().apply {
                            addProperty("color", 0)
                            addProperty("isUserRated", false)
                            addProperty("name", name)
                            addProperty("statusCode", status.toInt())
                        })
                    })
                }
                if (services.size() > 0) records.add(JsonObject().apply {
                    addProperty("matchProcId", status.toInt())
                    addProperty("matchProcName", stage)
                    add("services", services)
                })
            }
            json(JsonObject().apply {
                addProperty("success_Code", "1")
                addProperty("message", "")
                addProperty("exception", "")
                add("dataValues", JsonObject().apply { add("records", records) })
            })
        }
    )
}

private fun json(body: JsonObject, code: Int = 200) = MockResponse().setResponseCode(code)
    .setHeader("Content-Type", "application/json").setBody(body.toString())
