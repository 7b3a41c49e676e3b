/*
 * Email is ordinal 0 and Yahoo is 1, so reordering the constants changes the codes.
 */
package com.zenlevio.data

/**
 * How an account signs in. The ordinal is sent to the server as the type code.
 */
enum class LoginType {
    LoginTypeEmail,
    LoginTypeYahoo
}
