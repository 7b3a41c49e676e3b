package com.zenlevio.data

import java.util.Locale

/**
 * The locale that dates are formatted and parsed in.
 */
val locale: Locale = Locale.TAIWAN
