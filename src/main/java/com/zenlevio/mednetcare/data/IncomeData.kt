package com.zenlevio.mednetcare.data

/**
 * 收益
 */
data class IncomeData(val time: String, val amount: String)
