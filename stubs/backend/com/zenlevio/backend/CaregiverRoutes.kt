package com.zenlevio.backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

/**
 * Stands in for the caregiver's own settings on the app's server: service areas and items, and
 * experience notes. A signed-in caregiver (by bearer token) keeps what was sent under
 * "caregivers" (email to settings), starting from the "serviceAreas" and "serviceItems" records;
 * notes live in "notes" with their owner's customer id.
 */
internal fun caregiverRoutes(data: JsonObject): Map<String, (RecordedRequest, JsonObject) -> MockResponse> {
    fun email(request: RecordedRequest) =
        data.getAsJsonObject("tokens").get(request.getHeader("Authorization")?.removePrefix("Bearer "))?.asString
    fun account(request: RecordedRequest) = data.getAsJsonArray("accounts").map { it.asJsonObject }
        .firstOrNull { it.get("email").asString == email(request) }
    fun settings(request: RecordedRequest): JsonObject? = email(request)?.let { e ->
        data.getAsJsonObject("caregivers").getAsJsonObject(e)
            ?: JsonObject().also { data.getAsJsonObject("caregivers").add(e, it) }
    }
    fun saved(request: RecordedRequest, key: String): JsonElement? =
        settings(request)?.let { it.get(key) ?: data.get(key).deepCopy().also { copy -> it.add(key, copy) } }
    fun keep(request: RecordedRequest, key: String, value: JsonElement?) =
        settings(request)?.takeIf { value != null }?.let { it.add(key, value); json(ok()) } ?: fail("not signed in or nothing sent")
    val notes = data.getAsJsonArray("notes")
    fun note(body: JsonObject) = notes.map { it.asJsonObject }.firstOrNull { it.get("id").asString == body.get("noteId")?.asString }
    fun likes(n: JsonObject) = n.getAsJsonArray("likes").map { it.asString }
    return mapOf(
        "api/Information/GetServiceAreas" to { request, _ ->
            saved(request, "serviceAreas")?.let { json(ok().apply { add("result", it) }) } ?: fail("not signed in")
        },
        "api/Information/UpdateServiceAreas" to { request, body -> keep(request, "serviceAreas", body.get("serviceAreas")) },
        "api/Information/getServiceItems" to { request, _ ->
            saved(request, "serviceItems")?.let {
                json(ok().apply { add("result", JsonObject().apply { add("caregiverID", account(request)?.get("customer_id")); add("service", it) }) })
            } ?: fail("not signed in")
        },
        "api/Information/updateServiceItems" to { request, body -> keep(request, "serviceItems", body.get("service")) },
        "api/Note/getNoteList" to { request, body ->
            val watcher = account(request)?.get("customer_id")?.asString
            val own = body.get("careGiverId")?.asString == watcher
            json(ok().apply {
                add("notes", JsonArray().apply {
                    notes.map { it.asJsonObject }.filter {
                        it.get("owner").asString == body.get("careGiverId")?.asString && (own || it.get("published").asString == "1")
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
            val owner = account(request)?.get("customer_id")
            if (owner == null) fail("not signed in") else {
                val id = "note-${notes.size() + 1}"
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

private fun ok() = JsonObject().apply { addProperty("success_Code", "1"); addProperty("message", ""); addProperty("exception", "") }

private fun fail(message: String) = json(JsonObject().apply {
    addProperty("success_Code", "0"); addProperty("message", message); addProperty("exception", "")
})

private fun json(body: JsonObject) = MockResponse().setResponseCode(200)
    .setHeader("Content-Type", "application/json").setBody(body.toString())
