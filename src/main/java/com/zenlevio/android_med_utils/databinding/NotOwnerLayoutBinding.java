/*
 * Holds typed references to three text views, cancel, reply and report, in not_owner_layout. The
 * static inflate methods build the view tree and its binding, and the bind methods attach a
 * binding to an existing view. Each overload without a component argument supplies
 * DataBindingUtil's default component and delegates to the overload that names the layout
 * resource.
 */
package com.zenlevio.android_med_utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class NotOwnerLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView cancel;

    @NonNull
    public final android.widget.TextView reply;

    @NonNull
    public final android.widget.TextView report;

    /**
     * Assigns the three text views to final fields once; _localFieldCount tells ViewDataBinding
     * how many observable fields to track.
     */
    protected NotOwnerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView cancel, android.widget.TextView reply, android.widget.TextView report
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.reply = reply;
        this.report = report;
    }

    @NonNull
    public static NotOwnerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NotOwnerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates not_owner_layout and returns its binding, cast to this type
        // through the type argument.
        return ViewDataBinding.<NotOwnerLayoutBinding>inflateInternal(inflater, com.zenlevio.android_med_utils.R.layout.not_owner_layout, root, attachToRoot, component);
    }
    @NonNull
    public static NotOwnerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NotOwnerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null and false, so the inflated view is left detached.
        return ViewDataBinding.<NotOwnerLayoutBinding>inflateInternal(inflater, com.zenlevio.android_med_utils.R.layout.not_owner_layout, null, false, component);
    }
    /**
     * The view must be a root inflated from not_owner_layout, or the cast in the overload below
     * fails.
     */
    public static NotOwnerLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NotOwnerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds or creates the binding for the view using the layout resource id, then casts it to
        // this type.
        return (NotOwnerLayoutBinding)bind(component, view, com.zenlevio.android_med_utils.R.layout.not_owner_layout);
    }
}
