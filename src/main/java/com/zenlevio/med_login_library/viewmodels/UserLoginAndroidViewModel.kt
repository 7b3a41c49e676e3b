/*
 * Gives Application-aware login view models a LoginBaseManager that is created with each instance
 * and that subclasses reach through a protected field.
 */
package com.zenlevio.med_login_library.viewmodels

import android.app.Application

import com.zenlevio.android_med_utils.viewmodels.NewAuthBaseAndroidViewModel
import com.zenlevio.med_login_library.manager.LoginBaseManager

abstract class UserLoginAndroidViewModel(application: Application) : NewAuthBaseAndroidViewModel(application) {

    protected val loginBaseManager = LoginBaseManager()

}
