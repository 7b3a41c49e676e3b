/*
 * Pairs two recommended products as one immutable value compared by both items.
 */
package com.zenlevio.android_med_utils.global_data

import com.zenlevio.data.responses.RecommendProductData

data class RelatedCardData(val item1:RecommendProductData,val item2:RecommendProductData)
