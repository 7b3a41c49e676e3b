package com.zenlevio.backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

/**
 * Stands in for the caregiver's application and own settings on the app's server: service areas, items, fees and
 * times, and experience notes. A signed-in caregiver (by bearer token) keeps what was sent under
 * "caregiverSettings" (email to settings), starting from the "serviceAreas", "caregiverServiceItems", "serviceFees"
 * and "serviceWeek" records, and the "serviceDays" sent (FindingRoutes answers them); the application is kept
 * there too, from the "languages" to choose from (the divisions are FindingRoutes' GetDivision);
 * notes live in "notes" with their owner's customer id.
 */
internal fun caregiverSettingsRoutes(data: JsonObject): Map<String, (RecordedRequest, JsonObject) -> MockResponse> {
    fun settings(request: RecordedRequest): JsonObject? = callerEmail(data, request)?.let { e ->
        data.getAsJsonObject("caregiverSettings").getAsJsonObject(e)
            ?: JsonObject().also { data.getAsJsonObject("caregiverSettings").add(e, it) }
    }
    fun saved(request: RecordedRequest, key: String): JsonElement? =
        settings(request)?.let { it.get(key) ?: data.get(key).deepCopy().also { copy -> it.add(key, copy) } }
    fun keep(request: RecordedRequest, key: String, value: JsonElement?) =
        settings(request)?.takeIf { value != null }?.let { it.add(key, value); json(ok()) } ?: fail("not signed in or nothing sent")
    val notes = data.getAsJsonArray("notes")
    var noteCount = notes.size()
    fun note(body: JsonObject) = notes.map { it.asJsonObject }.firstOrNull { it.get("id").asString == body.get("noteId")?.asString }
    fun likes(n: JsonObject) = n.getAsJsonArray("likes").map { it.asString }
    return mapOf(
        "api/Information/GetServiceAreas" to { request, _ ->
            saved(request, "serviceAreas")?.let { json(ok().apply { add("result", it) }) } ?: fail("not signed in")
        },
        "api/Information/UpdateServiceAreas" to { request, body -> keep(request, "serviceAreas", body.get("serviceAreas")) },
        "api/Information/getServiceItems" to { request, _ ->
            saved(request, "caregiverServiceItems")?.let {
                json(ok().apply { add("result", JsonObject().apply { add("caregiverID", callerAccount(data, request)?.get("customer_id")); add("service", it) }) })
            } ?: fail("not signed in")
        },
        "api/Information/updateServiceItems" to { request, body -> keep(request, "caregiverServiceItems", body.get("service")) },
        // The fee settings answer "200" as success, as the fee screen reads them.
        "api/Information/caregiver/fee" to { request, body ->
            val fees = saved(request, "serviceFees")?.asJsonObject
            when {
                fees == null -> fail("not signed in")
                request.method == "GET" -> json(ok("200").apply { add("dataValues", fees) })
                else -> {
                    val services = fees.getAsJsonArray("services").map { it.asJsonObject }
                    body.getAsJsonArray("services")?.map { it.asJsonObject }?.forEach { sent ->
                        services.firstOrNull { it.get("serviceTypeId") == sent.get("serviceTypeId") }?.getAsJsonArray("hourFees")
                            ?.map { it.asJsonObject }?.firstOrNull { it.get("hour") == sent.get("hour") }?.let { setFee(it, sent.get("fee")) }
                    }
                    val others = fees.getAsJsonObject("others")
                    body.getAsJsonObject("others")?.let {
                        setFee(others.getAsJsonObject("infectiousDisease"), it.get("infectiousDiseaseFee"))
                        setFee(others.getAsJsonObject("overTime"), it.get("overtimeFee"))
                    }
                    json(ok("200"))
                }
            }
        },
        "api/Information/serviceType" to { request, body ->
            val services = saved(request, "serviceFees")?.asJsonObject?.getAsJsonArray("services")?.map { it.asJsonObject }
            if (services == null) fail("not signed in") else {
                body.getAsJsonArray("serviceTypes")?.map { it.asJsonObject }?.forEach { sent ->
                    services.firstOrNull { it.get("serviceTypeId") == sent.get("serviceTypeId") }?.add("isSelected", sent.get("isChecked"))
                }
                json(ok("200"))
            }
        },
        "api/Reserve/caregiver" to { request, body -> keep(request, "serviceDays", body.get("serviceTimes")) },
        "api/Information/GetCaregiverServiceTime" to { request, _ ->
            saved(request, "serviceWeek")?.let { json(ok().apply { add("result", it) }) } ?: fail("not signed in")
        },
        "api/Information/UpdateCaregiverServiceTime" to { request, body -> keep(request, "serviceWeek", body.get("updateData")) },
        // Applying to be a caregiver: the languages to choose from, and the one
        // application an account may file ("3" once filed).
        "api/GeneralData/GetLanguageData" to { _, _ -> json(ok().apply { add("result", data.get("languages").deepCopy()) }) },
        "api/Information/GetCaregiverData" to { request, _ ->
            // The licence photo, sent as licenseImage, is read back by the form as certificateImage.
            settings(request)?.get("application")?.asJsonObject?.deepCopy()?.apply { add("certificateImage", get("licenseImage")) }
                ?.let { json(ok().apply { add("result", it) }) } ?: fail("no application")
        },
        "api/Information/InsertCaregiverData" to { request, body ->
            if (settings(request)?.has("application") == true) json(ok("3")) else keep(request, "application", body)
        },
        "api/Note/getNoteList" to { request, body ->
            val watcher = callerAccount(data, request)?.get("customer_id")?.asString
            val own = body.get("caregiverId")?.asString == watcher
            json(ok().apply {
                add("notes", JsonArray().apply {
                    notes.map { it.asJsonObject }.filter {
                        it.get("owner").asString == body.get("caregiverId")?.asString && (own || it.get("published").asString == "1")
                    }.forEach {
                        add(JsonObject().apply {
                            add("id", it.get("id")); add("content", it.get("content")); add("createDate", it.get("createDate"))
                            addProperty("likeCount", likes(it).size.toString())
                            addProperty("alreadyLiked", if (watcher in likes(it)) "1" else "0")
                        })
                    }
                })
            })
        },
        "api/Note/saveNote" to { request, body ->
            val owner = callerAccount(data, request)?.get("customer_id")
            if (owner == null) fail("not signed in") else {
                val id = "note-${++noteCount}"
                notes.add(JsonObject().apply {
                    addProperty("id", id); add("owner", owner); add("content", body.get("noteContent")); add("images", body.get("images"))
                    addProperty("createDate", java.time.LocalDate.now().toString())
                    addProperty("published", body.get("userPublished")?.asString ?: "0"); add("likes", JsonArray())
                })
                json(ok().apply { addProperty("noteId", id) })
            }
        },
        "api/Note/editNote" to { _, body ->
            note(body)?.let {
                it.add("content", body.get("noteContent"))
                body.get("userPublished")?.let { p -> it.addProperty("published", p.asString) }
                if (body.get("imageNeedUpdated")?.asString == "1") it.add("images", body.get("images"))
                json(ok().apply { add("noteId", it.get("id")) })
            } ?: fail("no such note")
        },
        "api/Note/getNoteDetail" to { _, body ->
            note(body)?.let {
                val watcher = body.get("watchUserId")?.asString
                json(ok().apply {
                    add("userId", it.get("owner"))
                    add("noteDetail", JsonObject().apply {
                        add("noteId", it.get("id")); add("noteContent", it.get("content")); add("noteDate", it.get("createDate"))
                        add("noteImages", JsonArray().apply {
                            it.getAsJsonArray("images")?.forEachIndexed { i, path ->
                                add(JsonObject().apply { addProperty("id", "$i"); add("path", path); add("createdate", it.get("createDate")) })
                            }
                        })
                        add("noteReactions", JsonArray().apply {
                            likes(it).forEach { u -> add(JsonObject().apply { addProperty("id", "1"); addProperty("name", "like"); addProperty("reactionUserId", u) }) }
                        })
                        addProperty("watchUserAlreadyReaction", if (watcher in likes(it)) "1" else "0")
                    })
                })
            } ?: fail("no such note")
        },
        "api/Note/setNotePublished" to { _, body ->
            note(body)?.let { it.add("published", body.get("needPublish")); json(ok().apply { add("noteId", it.get("id")) }) } ?: fail("no such note")
        },
        "api/Note/deletedNote" to { _, body ->
            note(body)?.let { notes.remove(it); json(ok().apply { add("noteId", it.get("id")) }) } ?: fail("no such note")
        },
        "api/Note/clickNoteReaction" to { _, body ->
            note(body)?.let {
                val user = body.get("userId")?.asString.orEmpty()
                val liked = it.getAsJsonArray("likes")
                if (!liked.remove(com.google.gson.JsonPrimitive(user))) liked.add(user)
                json(ok().apply { add("noteId", it.get("id")) })
            } ?: fail("no such note")
        }
    )
}

private fun ok(code: String = "1") = JsonObject().apply { addProperty("success_Code", code); addProperty("message", ""); addProperty("exception", "") }

// Sets a fee and names it after the option of that fee, as the fee screen does.
private fun setFee(fee: JsonObject, value: JsonElement?) {
    fee.add("fee", value)
    fee.addProperty("feeName", fee.getAsJsonArray("options").map { it.asJsonObject }.firstOrNull { it.get("fee") == value }?.get("name")?.asString.orEmpty())
}

private fun fail(message: String) = json(JsonObject().apply {
    addProperty("success_Code", "0"); addProperty("message", message); addProperty("exception", "")
})

private fun json(body: JsonObject) = MockResponse().setResponseCode(200)
    .setHeader("Content-Type", "application/json").setBody(body.toString())
