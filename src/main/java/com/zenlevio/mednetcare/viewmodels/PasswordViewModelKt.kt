/*
 * Values PasswordViewModel posts to forgetStatus after a password reset request.
 */
package com.zenlevio.mednetcare.viewmodels

const val API_ERROR = 0

const val GOT_SMS = 1

const val GO_TO_WEB = -1
