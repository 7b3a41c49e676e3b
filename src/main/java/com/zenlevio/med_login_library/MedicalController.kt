/*
 * Holds one shared instance each of the login, auth and SMS-validation managers, created together
 * by setInitialize and handed out by the getters. Each getter throws a Throwable until
 * setInitialize has run. Calling setInitialize again replaces all three instances with new ones.
 */
package com.zenlevio.med_login_library

import com.zenlevio.med_login_library.manager.AuthBaseManager
import com.zenlevio.med_login_library.manager.AuthValidateBaseManager
import com.zenlevio.med_login_library.manager.LoginBaseManager

object MedicalController {

    private lateinit var setLoginBaseManager : LoginBaseManager
    private lateinit var setAuthBaseManager : AuthBaseManager
    private lateinit var setAuthValidateManager : AuthValidateBaseManager


    /**
     * Guards the lateinit fields, so an early getter call fails with a readable message instead of
     * an uninitialized-property error.
     */
    private var isGotInitialize : Boolean = false

    fun setInitialize () {
        setLoginBaseManager = LoginBaseManager()
        setAuthBaseManager = AuthBaseManager()
        setAuthValidateManager = AuthValidateBaseManager()
        // Set only after all three managers exist, so a getter never returns an unassigned field.
        isGotInitialize = true
    }

    @Throws(Throwable::class)
    fun getLoginBaseManager () : LoginBaseManager{
        if (isGotInitialize) return setLoginBaseManager
        else throw  Throwable("Please initialize first.....")
    }

    fun getAuthBaseManager () : AuthBaseManager{
        if (isGotInitialize) return setAuthBaseManager
        else throw  Throwable("Please initialize first.....")
    }

    fun getAuthValidateManager () : AuthValidateBaseManager {
        if (isGotInitialize) return setAuthValidateManager
        else throw  Throwable("Please initialize first.....")
    }
}
