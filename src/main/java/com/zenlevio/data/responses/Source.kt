/*
 * Groups one optional record per measurement kind, decoded by Gson from a JSON object keyed by
 * kind name.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * Each property is nullable, so callers check which kinds arrived.
 */
data class Source(
    @SerializedName("blood_sugar")
    val bloodSugar: BloodSugarData?,
    @SerializedName("blood_pressure")
    val bloodPressure: BloodPressureData?,
    @SerializedName("blood_oxygen")
    val bloodOxygen: BloodOxygenData?,
    @SerializedName("drinking")
    val drinking: DrinkingData?,
    @SerializedName("sleeping")
    val sleeping: SleepingData?,
    @SerializedName("step")
    val step: StepsData?,
    @SerializedName("body_mass_weight")
    val bodyMassWeight: BodyMassData?

)
