package com.zenlevio.data.normal

import android.widget.ImageView

/**
 * 加载图片请求数据
 * @param imageSource 需要加载图片的地址
 * @param intoView 加载出来的控件
 */
data class LoadImageData (
    val imageSource : Any?,
    val intoView : ImageView
)
