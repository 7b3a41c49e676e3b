/*
 * The view from rootView() is cached the first time onCreateView runs, and the same instance is
 * returned on later calls, so the views outlive view recreation. onActivityCreated stores the host
 * activity's support fragment manager for showing dialogs. The user helpers read from AboutUser.
 */
package com.zenlevio.android_med_utils.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.zenlevio.android_med_utils.objects.AboutUser

//繼承自UICoreFragment的特別版本
abstract class NewUserCoreFragment : UICoreFragment() {

    //在onCreateView做一次就好，讓所有view共同存活
    //不應該每次都要重新初始化
    private var mRootView: View? = null

    //用來給dialog fragment用
    protected lateinit var dialogFragmentManager: FragmentManager

    //若你想要所有繼承的頁面在onCreateView做一次就好，讓所有view共同存活，請給rootView
    abstract fun rootView(): View?

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        // rootView() is called only while nothing is cached; if it returns null, it is called
        // again next time.
        if(mRootView == null) {
            mRootView = rootView()
        }

        return mRootView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The context must be an AppCompatActivity or the cast throws; dialogFragmentManager is
        // unset before this line runs.
        dialogFragmentManager = (requireContext() as AppCompatActivity).supportFragmentManager
    }

    //取得customerId
    fun customerId(): String {
        return AboutUser.getCustomerId()
    }

    /**
     * 是否為「醫生」
     * 其他APP可覆寫方法以符合產品定義
     * @return true 為醫生，false 為非醫生
     */
    open fun isDoctor(): Boolean = AboutUser.getCheckIsDoctor()

    //您是否有登入
    fun isLogin() = AboutUser.getUserInformation().isLogin
}
