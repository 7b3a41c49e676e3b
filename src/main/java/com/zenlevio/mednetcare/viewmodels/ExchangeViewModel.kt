/*
 * Loads vouchers through MedNetCareModel inside launchDataLoad and posts them to LiveData.
 * getVoucherList fetches both sets for the customer and posts only the set the tab asks for.
 * getVoucherDetail posts a single voucher, looked up by its code.
 */
package com.zenlevio.mednetcare.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zenlevio.android_med_utils.viewmodels.NewAuthBaseViewModel
import com.zenlevio.data.responses.GetExchangeCodeDetailForAppResponse
import com.zenlevio.data.responses.GetExchangeCodeInfoForAppVoucher
import com.zenlevio.mednetcare.models.ExchangeShowTypeEnum
import com.zenlevio.mednetcare.models.MedNetCareModel

/**
 * The user's vouchers: the unused or the redeemed ones, and one voucher's detail.
 */
class ExchangeViewModel : NewAuthBaseViewModel() {

    private val model = MedNetCareModel()

    private val _voucherList = MutableLiveData<List<GetExchangeCodeInfoForAppVoucher>>()
    val voucherList: LiveData<List<GetExchangeCodeInfoForAppVoucher>> = _voucherList

    private val _voucherDetail = MutableLiveData<GetExchangeCodeDetailForAppResponse>()
    val voucherDetail: LiveData<GetExchangeCodeDetailForAppResponse> = _voucherDetail

    fun getVoucherList(showType: ExchangeShowTypeEnum) = launchDataLoad {
        // A null response returns early without posting, so observers keep the previous list.
        val res = model.getVoucherList(userCustomerId(), emptyList()) ?: return@launchDataLoad
        _voucherList.postValue(
            if (showType == ExchangeShowTypeEnum.USED) res.voucherRedeemed else res.voucher
        )
    }

    fun getVoucherDetail(code: String) = launchDataLoad {
        // A null detail posts nothing, and voucherDetail keeps its last value.
        model.getVoucherDetail(code)?.let { _voucherDetail.postValue(it) }
    }
}
