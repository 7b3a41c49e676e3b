/*
 * Each constant holds a base origin that ends in a slash, so a path can be appended directly.
 */
package com.zenlevio.data

/**
 * Web login origins: the release site and its test site.
 */
enum class MedUrl(val url: String) {
    WEB_LOGIN2("https://clinic-portal.example/"),
    WEB_LOGIN_TEST2("https://stage.clinic-portal.example/")
}
