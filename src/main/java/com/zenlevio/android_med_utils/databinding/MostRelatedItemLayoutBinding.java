/*
 * Holds typed references to the views of most_related_item_layout, a pair of cards that each show
 * an image, a name, a location and a price. Subclasses pass the views in through the constructor,
 * and the static inflate and bind methods build an instance from that layout. Each short overload
 * fills in DataBindingUtil's default component and calls its longer counterpart, and the longer
 * one names the layout resource explicitly. Callers then reach the views through these public
 * final fields.
 */
package com.zenlevio.android_med_utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class MostRelatedItemLayoutBinding extends ViewDataBinding {

    @NonNull
    public final androidx.cardview.widget.CardView card1;

    @NonNull
    public final androidx.cardview.widget.CardView card2;

    @NonNull
    public final android.widget.ImageView healthCheckImage;

    @NonNull
    public final android.widget.ImageView healthCheckImage2;

    @NonNull
    public final android.widget.TextView healthCheckLocation;

    @NonNull
    public final android.widget.TextView healthCheckLocation2;

    @NonNull
    public final android.widget.TextView healthCheckName;

    @NonNull
    public final android.widget.TextView healthCheckName2;

    @NonNull
    public final android.widget.TextView price1;

    @NonNull
    public final android.widget.TextView price2;

    /**
     * Stores each view once; because the fields are final, they keep pointing at the same views
     * for the life of the binding. _localFieldCount tells ViewDataBinding how many observable
     * fields to track.
     */
    protected MostRelatedItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView card1, androidx.cardview.widget.CardView card2, android.widget.ImageView healthCheckImage
        , android.widget.ImageView healthCheckImage2, android.widget.TextView healthCheckLocation
        , android.widget.TextView healthCheckLocation2, android.widget.TextView healthCheckName
        , android.widget.TextView healthCheckName2, android.widget.TextView price1
        , android.widget.TextView price2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card1 = card1;
        this.card2 = card2;
        this.healthCheckImage = healthCheckImage;
        this.healthCheckImage2 = healthCheckImage2;
        this.healthCheckLocation = healthCheckLocation;
        this.healthCheckLocation2 = healthCheckLocation2;
        this.healthCheckName = healthCheckName;
        this.healthCheckName2 = healthCheckName2;
        this.price1 = price1;
        this.price2 = price2;
    }

    @NonNull
    public static MostRelatedItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MostRelatedItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the named layout and returns the binding created for it, cast
        // to this type through the type argument.
        return ViewDataBinding.<MostRelatedItemLayoutBinding>inflateInternal(inflater, com.zenlevio.android_med_utils.R.layout.most_related_item_layout, root, attachToRoot, component);
    }
    @NonNull
    public static MostRelatedItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MostRelatedItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null as root and false as attachToRoot, so the caller has to add the returned
        // root view to a parent itself.
        return ViewDataBinding.<MostRelatedItemLayoutBinding>inflateInternal(inflater, com.zenlevio.android_med_utils.R.layout.most_related_item_layout, null, false, component);
    }
    /**
     * Expects a view that was inflated from most_related_item_layout, so that the binding lookup
     * and the cast succeed.
     */
    public static MostRelatedItemLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MostRelatedItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for the view using the layout resource id and casts the
        // result; a view from a different layout would fail the cast.
        return (MostRelatedItemLayoutBinding)bind(component, view, com.zenlevio.android_med_utils.R.layout.most_related_item_layout);
    }
}
