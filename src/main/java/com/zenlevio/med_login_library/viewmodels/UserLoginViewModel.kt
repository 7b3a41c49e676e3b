/*
 * Open base that gives each login view model its own LoginBaseManager for subclasses to use.
 */
package com.zenlevio.med_login_library.viewmodels

import com.zenlevio.android_med_utils.viewmodels.NewAuthBaseViewModel
import com.zenlevio.med_login_library.manager.LoginBaseManager

open class UserLoginViewModel : NewAuthBaseViewModel() {

    protected val loginBaseManager = LoginBaseManager()

}
