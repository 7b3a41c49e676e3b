/*
 * Pairs a Fragment with its title string; both are fixed at construction.
 */
package com.zenlevio.data.normal

import androidx.fragment.app.Fragment

data class TabData(
    val fragment: Fragment,
    val title: String
)
