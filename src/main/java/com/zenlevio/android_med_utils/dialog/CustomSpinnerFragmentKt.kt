package com.zenlevio.android_med_utils.dialog
