/*
 * Exchanges a Yahoo authorization code for a token response through model.thirdPartySignIn and
 * returns it as it is, null included.
 */
package com.zenlevio.med_login_library.model

import com.zenlevio.data.responses.YahooTokenResponse

class YahooTokenTask(
    private val model: LoginLogicManagerModel,
    private val code: String,
) {
    suspend operator fun invoke() : YahooTokenResponse? {
        return model.thirdPartySignIn.yahooLogin(code)
    }
}
