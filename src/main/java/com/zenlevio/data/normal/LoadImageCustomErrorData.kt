package com.zenlevio.data.normal

import android.widget.ImageView

/**
 * 加载图片请求数据
 * @param imageSource 需要加载图片的地址
 * @param intoView 加载出来的控件
 * @param ErrorImageSource 如果加载失败的错误图片
 */
data class LoadImageCustomErrorData (
    val imageSource : Any?,
    val intoView : ImageView,
    val ErrorImageSource : Any?
)
