/*
 * The codes are fixed numbers, not ordinals: NOT_USE is 0 and USED is 1.
 */
package com.zenlevio.mednetcare.models

/**
 * The two voucher tabs; type is what ExchangeChildFragment keeps in its arguments.
 */
enum class ExchangeShowTypeEnum(val type: Int) {
    NOT_USE(0),
    USED(1)
}
