package com.zenlevio.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

/**
 * Stands in for the app server's profile and patient routes (`api/Information/...`,
 * `api/Patient/...`) for the signed-in account (by bearer token): the basic profile sent after
 * sign-up and the phone number change the account in "accounts"; the rest of "my profile" is kept in
 * "profiles" (email to fields), the people cared for in "patients" (with their owner's customerId,
 * as the patient list answers them).
 * Photos come as Base64 and are answered as data addresses.
 */
internal fun profileRoutes(data: JsonObject): Map<String, (RecordedRequest, JsonObject) -> MockResponse> {
    fun image(base64: String?) = when {
        base64.isNullOrEmpty() || base64.startsWith("data:") || base64.startsWith("http") -> base64.orEmpty()
        else -> "data:image/${if (base64.startsWith("iVBOR")) "png" else "jpeg"};base64,$base64"
    }
    fun basics(a: JsonObject, body: JsonObject, vararg names: Pair<String, String>) = names.forEach { (from, to) ->
        body.get(from)?.takeIf { !it.isJsonNull }?.let { a.addProperty(to, if (to == "profile_image") image(it.asString) else it.asString) }
    }
    val basicNames = arrayOf("firstName" to "first_name", "lastName" to "last_name", "birthday" to "birthday", "gender" to "gender")
    fun signedIn(request: RecordedRequest, change: (JsonObject) -> JsonObject) =
        callerAccount(data, request)?.let { json(change(it)) } ?: json(answer("0", "請重新登入"))
    val patients = data.getAsJsonArray("patients") ?: JsonArray().also { data.add("patients", it) }
    fun patient(a: JsonObject, id: String?) = patients.map { it.asJsonObject }
        .firstOrNull { it.get("customerId").asString == a.get("customer_id").asString && it.get("patientID").asString == id }
    val patientFields = listOf("address", "birthday", "email", "emergencyContact", "emergencyContactPhone", "firstName", "gender",
        "height", "lastName", "phone", "relationship", "skinCondition", "telPhone", "weight")
    fun keepPatient(p: JsonObject, body: JsonObject) = p.apply {
        patientFields.forEach { f -> body.get(f)?.takeIf { !it.isJsonNull }?.let { add(f, it) } }
        add("generalData", body.get("generalData") ?: JsonArray())
        addProperty("relationship", if (body.get("isMyself")?.asString == "1") "本人" else get("relationship")?.asString.orEmpty())
        addProperty("relationshipName", get("relationship").asString)
        addProperty("patientName", get("lastName")?.asString.orEmpty() + get("firstName")?.asString.orEmpty())
    }
    return mapOf(
        "api/Information/UpdateDataAfterRegister" to { request, body ->
            signedIn(request) { a ->
                basics(a, body, *basicNames, "avatar" to "profile_image")
                a.addProperty("name", a.get("last_name").asString + a.get("first_name").asString)
                answer("1")
            }
        },
        // A new number has to be checked again by SMS (api/Account/CheckSMS).
        "api/Information/UpdateCellphoneData" to { request, body ->
            signedIn(request) { a ->
                a.addProperty("cellphone", body.get("cellphone")?.asString.orEmpty())
                a.addProperty("is_sms_check", "false")
                answer("1")
            }
        },
        "api/Information/GetUserData" to { request, _ ->
            signedIn(request) { a ->
                val kept = data.getAsJsonObject("profiles").getAsJsonObject(a.get("email").asString) ?: JsonObject()
                answer("1").apply {
                    add("result", JsonObject().apply {
                        listOf("caregiverName", "education", "experience", "licenseExpiryDate", "licenseImage", "lineId",
                            "selfIntroduction", "totalExperienceYear", "bankCode", "bankAccount", "passbookImage", "caregiverIdNumber",
                            "caregiverIdCardFront", "caregiverIdCardBack", "certificateImage", "certificateId")
                            .forEach { addProperty(it, kept.get(it)?.asString.orEmpty()) }
                        add("caregiverLanguages", kept.get("caregiverLanguages") ?: JsonArray())
                        // Every division with its details, as chosen (none until a profile is saved).
                        add("caregiverDivision", kept.get("caregiverDivision") ?: data.get("divisions"))
                        basicNames.forEach { (to, from) -> addProperty(to, a.get(from)?.asString.orEmpty()) }
                        addProperty("profileImage", a.get("profile_image")?.asString.orEmpty())
                        addProperty("email", a.get("email").asString)
                        addProperty("cellphone", a.get("cellphone")?.asString.orEmpty())
                    })
                }
            }
        },
        "api/Information/UpdateUserData" to { request, body ->
            signedIn(request) { a ->
                basics(a, body, *basicNames, "profileImage" to "profile_image")
                a.addProperty("name", a.get("last_name").asString + a.get("first_name").asString)
                val kept = body.deepCopy().apply {
                    listOf("licenseImage", "passbookImage", "caregiverIdCardFront", "caregiverIdCardBack", "certificateImage")
                        .forEach { f -> get(f)?.takeIf { !it.isJsonNull }?.let { addProperty(f, image(it.asString)) } }
                }
                data.getAsJsonObject("profiles").add(a.get("email").asString, kept)
                answer("1")
            }
        },
        // Patient "0" is a new one: its form starts empty.
        "api/Patient/GetPatientDataMergeGeneralData" to { request, body ->
            signedIn(request) { a ->
                val id = body.get("patientID")?.asString
                val p = patient(a, id) ?: if (id == "0") keepPatient(JsonObject(), JsonObject()) else null
                if (p == null) answer("0", "查無此被照顧者")
                else answer("1").apply {
                    add("result", JsonObject().apply {
                        // The birthday as the form shows it, the date alone: the form adds the time on save.
                        patientFields.forEach { f -> addProperty(f, p.get(f)?.asString.orEmpty().let { if (f == "birthday") it.substringBefore('T') else it }) }
                        add("generalData", p.get("generalData") ?: JsonArray())
                        addProperty("patientID", id)
                    })
                }
            }
        },
        "api/Patient/InsertPatientData" to { request, body ->
            signedIn(request) { a ->
                patients.add(keepPatient(JsonObject(), body).apply {
                    addProperty("customerId", a.get("customer_id").asString)
                    addProperty("patientID", generateSequence(patients.size() + 1) { it + 1 }.map { "P$it" }
                        .first { id -> patients.none { it.asJsonObject.get("patientID").asString == id } })
                })
                answer("1", "新增成功")
            }
        },
        "api/Patient/UpdatePatientData" to { request, body ->
            signedIn(request) { a ->
                val p = patient(a, body.get("patientID")?.asString)
                if (p == null) answer("0", "查無此被照顧者") else keepPatient(p, body).let { answer("1", "更新成功") }
            }
        }
    )
}

private fun answer(code: String, message: String = "") = JsonObject().apply {
    addProperty("success_Code", code)
    addProperty("message", message)
    addProperty("exception", "")
}

private fun json(body: JsonObject) = MockResponse().setHeader("Content-Type", "application/json").setBody(body.toString())
