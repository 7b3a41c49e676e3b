package com.zenlevio.mednetcare.data

/**
 * 点赞一下
 */
data class ClickLikeData(val noteId: String, val drawableLevel: Int, val likeCount: String)
