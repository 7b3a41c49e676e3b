/*
 * Turns a ViewModel constructor that takes one, two or three arguments into a function that
 * captures those arguments and returns a NewInstanceFactory. Each create call invokes the
 * constructor again with the captured values and casts the result to the requested type. The
 * modelClass argument is never consulted.
 */
package com.zenlevio.android_med_utils.utils

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * For example, singleArgViewModelFactory(::SomeViewModel)(repo) yields a factory that builds
 * SomeViewModel(repo) on every create call.
 */
fun <T : ViewModel, A> singleArgViewModelFactory(constructor: (A) -> T): (A) -> ViewModelProvider.NewInstanceFactory {
    return { singleArg ->
        object : ViewModelProvider.NewInstanceFactory() {
            override fun <VM : ViewModel> create(modelClass: Class<VM>): VM =
                constructor(singleArg) as VM
        }
    }
}

fun <T : ViewModel, A, B> doubleArgViewModelFactory(constructor: (A, B) -> T): (A, B) -> ViewModelProvider.NewInstanceFactory {
    return { doubleArgA, doubleArgB ->
        object : ViewModelProvider.NewInstanceFactory() {
            override fun <VM : ViewModel> create(modelClass: Class<VM>): VM =
                constructor(doubleArgA, doubleArgB) as VM
        }
    }
}

fun <T : ViewModel, A, B, C> tripleArgViewModelFactory(constructor: (A, B, C) -> T): (A, B, C) -> ViewModelProvider.NewInstanceFactory {
    return { tripleArgA, tripleArgB, tripleArgC ->
        object : ViewModelProvider.NewInstanceFactory() {
            override fun <VM : ViewModel> create(modelClass: Class<VM>): VM =
                constructor(tripleArgA, tripleArgB, tripleArgC) as VM
        }
    }
}
