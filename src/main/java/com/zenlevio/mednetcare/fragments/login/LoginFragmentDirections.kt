/*
 * Supplies the navigation action from the login screen to the lead screen as NavDirections that
 * carry no arguments.
 */
package com.zenlevio.mednetcare.fragments.login

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.zenlevio.mednetcare.R

class LoginFragmentDirections private constructor() {
    companion object {
        fun actionLoginFragmentToLeadFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_login_fragment_to_lead_fragment)
    }
}
