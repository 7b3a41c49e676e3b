package com.zenlevio.android_med_utils.utils

/**
 *   use animator util to display or hide view
 */

enum class AnimationSide {
    /**
     * Picks which resource each slide method plays and whether it shows or hides.
     */
    DownToTop,
    TopToDown,
    None
}
