/*
 * Caches the first view from rootView() in keptView and returns that same object from later
 * onCreateView calls, so rootView() runs once per fragment instance.
 */
package com.zenlevio.mednetcare.fragments.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenlevio.mednetcare.viewmodels.MedNetCareViewModel

/**
 * Builds its view once with rootView() and hands the same view back each time the fragment's view
 * is created again, so a screen keeps its lists and scroll place when the user comes back to it.
 */
abstract class KeepViewBaseFragment : MedCareBaseFragment() {

    private var keptView: View? = null

    abstract fun rootView(): View

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A View can have only one parent, so the kept view is detached from its old container
        // before the fragment manager adds it again.
        keptView?.let {
            (it.parent as? ViewGroup)?.removeView(it)
            return it
        }
        return rootView().also { keptView = it }
    }

    fun getViewModel(): MedNetCareViewModel = mednetcareViewModel

    /**
     * Without this name the getter would take the JVM name getViewModel() and clash with the
     * function above.
     */
    @get:JvmName("keptViewModel")
    protected val viewModel: MedNetCareViewModel
        get() = mednetcareViewModel
}
