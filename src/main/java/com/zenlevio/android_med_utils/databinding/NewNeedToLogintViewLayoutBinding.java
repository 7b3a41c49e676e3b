/*
 * Holds typed references to a button and a title text in new_need_to_logint_view_layout. The
 * static inflate and bind methods create an instance from that layout resource. Each overload
 * without a component argument passes DataBindingUtil's default component to its counterpart,
 * which names the layout and casts the library's result to this type.
 */
package com.zenlevio.android_med_utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class NewNeedToLogintViewLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button button;

    @NonNull
    public final android.widget.TextView title;

    /**
     * Stores the two views in final fields for the life of the binding; _localFieldCount tells
     * ViewDataBinding how many observables to track.
     */
    protected NewNeedToLogintViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button button, android.widget.TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.title = title;
    }

    @NonNull
    public static NewNeedToLogintViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewNeedToLogintViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding created for it, cast to this
        // type through the type argument.
        return ViewDataBinding.<NewNeedToLogintViewLayoutBinding>inflateInternal(inflater, com.zenlevio.android_med_utils.R.layout.new_need_to_logint_view_layout, root, attachToRoot, component);
    }
    @NonNull
    public static NewNeedToLogintViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewNeedToLogintViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null and false, so the inflated view stays detached from any parent.
        return ViewDataBinding.<NewNeedToLogintViewLayoutBinding>inflateInternal(inflater, com.zenlevio.android_med_utils.R.layout.new_need_to_logint_view_layout, null, false, component);
    }
    /**
     * The view must come from new_need_to_logint_view_layout for the cast to succeed.
     */
    public static NewNeedToLogintViewLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NewNeedToLogintViewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds or creates the binding for the view using the layout id and casts it to this type.
        return (NewNeedToLogintViewLayoutBinding)bind(component, view, com.zenlevio.android_med_utils.R.layout.new_need_to_logint_view_layout);
    }
}
