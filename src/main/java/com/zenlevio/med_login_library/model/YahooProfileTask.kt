/*
 * Fetches the Yahoo profile through model.thirdPartySignIn. Of the token response given at
 * construction, it uses only the accessToken, and it returns the result as it is.
 */
package com.zenlevio.med_login_library.model

import com.zenlevio.data.responses.YahooNewProfileResponse
import com.zenlevio.data.responses.YahooTokenResponse

class YahooProfileTask(
    private val model: LoginLogicManagerModel,
    private val tokenResult: YahooTokenResponse
) {
    suspend operator fun invoke() : YahooNewProfileResponse? {
        return model.thirdPartySignIn.getNewYahooUserProfile(tokenResult.accessToken)
    }
}
