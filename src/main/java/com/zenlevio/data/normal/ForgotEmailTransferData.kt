package com.zenlevio.data.normal

import com.zenlevio.data.responses.ForgetPasswordResponse

/**
 * 忘记密码的通讯
 * @param isSuccess true-忘记密码邮件发送成功, false-忘记密码邮件发送失败
 * @param response api 的返回值,
 * @param code api code 的返回码
 * @param message 返回的消息, 如错误原因等等
 */
data class ForgotEmailTransferData (
    val isSuccess : Boolean,
    val response : ForgetPasswordResponse?,
    val code : Int,
    val message : String
)
