/*
 * Gives typed access to the views of a custom calendar layout: a year and month header, arrow
 * buttons, a centre date text, an extend button, a MaterialCalendarView and an included week-title
 * layout. Subclasses pass the resolved views and the nested binding to the constructor, and the
 * static inflate and bind methods create an instance from new_calendar_custom_view_layout. Each
 * overload without a component argument fills in DataBindingUtil's default component and delegates
 * to the overload that takes one. That overload names the layout resource and returns the
 * library's result cast to this type.
 */
package com.zenlevio.android_med_utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class NewCalendarCustomViewLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView calendarClick;

    @NonNull
    public final android.widget.LinearLayout calendarContainer;

    @NonNull
    public final android.widget.LinearLayout calendarTextContainer;

    @NonNull
    public final com.prolificinteractive.materialcalendarview.MaterialCalendarView calendarView;

    @NonNull
    public final android.widget.TextView centerDateText;

    @NonNull
    public final android.widget.LinearLayout dateCalendar;

    @NonNull
    public final android.widget.ImageView extendBtnImage;

    @NonNull
    public final android.widget.RelativeLayout extendButton;

    @NonNull
    public final android.widget.ImageView leftClickArrow;

    /**
     * Despite its name, this field holds a ConstraintLayout.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout linearLayout;

    @NonNull
    public final android.widget.TextView monthText;

    @NonNull
    public final android.widget.ImageView rightClickArrow;

    /**
     * This field holds a nested binding for the included week layout, not a view; its own fields
     * give access to the included views.
     */
    @NonNull
    public final CalendarWeeksLayoutBinding weekTitle;

    @NonNull
    public final android.widget.TextView yearText;

    /**
     * Assigns every view and the nested binding once to final fields; _localFieldCount sets how
     * many observable fields ViewDataBinding tracks for this binding.
     */
    protected NewCalendarCustomViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView calendarClick, android.widget.LinearLayout calendarContainer
        , android.widget.LinearLayout calendarTextContainer, com.prolificinteractive.materialcalendarview.MaterialCalendarView calendarView
        , android.widget.TextView centerDateText, android.widget.LinearLayout dateCalendar
        , android.widget.ImageView extendBtnImage, android.widget.RelativeLayout extendButton
        , android.widget.ImageView leftClickArrow, androidx.constraintlayout.widget.ConstraintLayout linearLayout
        , android.widget.TextView monthText, android.widget.ImageView rightClickArrow
        , CalendarWeeksLayoutBinding weekTitle, android.widget.TextView yearText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calendarClick = calendarClick;
        this.calendarContainer = calendarContainer;
        this.calendarTextContainer = calendarTextContainer;
        this.calendarView = calendarView;
        this.centerDateText = centerDateText;
        this.dateCalendar = dateCalendar;
        this.extendBtnImage = extendBtnImage;
        this.extendButton = extendButton;
        this.leftClickArrow = leftClickArrow;
        this.linearLayout = linearLayout;
        this.monthText = monthText;
        this.rightClickArrow = rightClickArrow;
        this.weekTitle = weekTitle;
        this.yearText = yearText;
    }

    @NonNull
    public static NewCalendarCustomViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewCalendarCustomViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding created for it, cast to this
        // type through the type argument.
        return ViewDataBinding.<NewCalendarCustomViewLayoutBinding>inflateInternal(inflater, com.zenlevio.android_med_utils.R.layout.new_calendar_custom_view_layout, root, attachToRoot, component);
    }
    @NonNull
    public static NewCalendarCustomViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewCalendarCustomViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null as root and false as attachToRoot, so the inflated view is left detached.
        return ViewDataBinding.<NewCalendarCustomViewLayoutBinding>inflateInternal(inflater, com.zenlevio.android_med_utils.R.layout.new_calendar_custom_view_layout, null, false, component);
    }
    /**
     * The view should be the root inflated from new_calendar_custom_view_layout, or the cast in
     * the overload below fails.
     */
    public static NewCalendarCustomViewLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NewCalendarCustomViewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds or creates the binding for the view using the layout resource id and casts the
        // result to this type.
        return (NewCalendarCustomViewLayoutBinding)bind(component, view, com.zenlevio.android_med_utils.R.layout.new_calendar_custom_view_layout);
    }
}
