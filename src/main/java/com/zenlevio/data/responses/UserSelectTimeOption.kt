/*
 * Has no fields, so Gson discards every key mapped into it.
 */
package com.zenlevio.data.responses

class UserSelectTimeOption
