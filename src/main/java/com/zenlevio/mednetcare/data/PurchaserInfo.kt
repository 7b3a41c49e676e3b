/*
 * Immutable holder of four required strings: name, phone, id and address, with no defaults.
 */
package com.zenlevio.mednetcare.data

data class PurchaserInfo(
    val name: String,
    val phone: String,
    val id: String,
    val address: String,
)
