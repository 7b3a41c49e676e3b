/*
 * Gives typed access to the nine required views of the fragment_new_edit_service_fee layout, whose
 * root is a ConstraintLayout. inflate builds the layout and hands its root to bind. bind finds
 * each view by id in a fixed order, throws at the first one absent, and otherwise passes all nine
 * views to the private constructor. A binding therefore never exists with a view missing, so
 * callers can use its fields directly.
 */
package com.zenlevio.mednetcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenlevio.mednetcare.R;

public final class FragmentNewEditServiceFeeBinding implements ViewBinding {
    /**
     * Root of the layout; getRoot returns it typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView addTimeHint;

    @NonNull
    public final LinearLayout addTimeLayout;

    @NonNull
    public final TextView addTimeMoneyTitle;

    @NonNull
    public final TextView addTimeTitle;

    @NonNull
    public final AppCompatButton confirmEditBtn;

    @NonNull
    public final TextView footerHint;

    @NonNull
    public final NestedScrollView nestScrollview;

    @NonNull
    public final TextView serviceEditTitle;

    @NonNull
    public final RecyclerView serviceFeeItemRv;

    /**
     * Private so instances come only from bind once every lookup has succeeded; it just stores
     * each view.
     */
    private FragmentNewEditServiceFeeBinding(@NonNull ConstraintLayout rootView,
        @NonNull TextView addTimeHint, @NonNull LinearLayout addTimeLayout,
        @NonNull TextView addTimeMoneyTitle, @NonNull TextView addTimeTitle,
        @NonNull AppCompatButton confirmEditBtn, @NonNull TextView footerHint,
        @NonNull NestedScrollView nestScrollview, @NonNull TextView serviceEditTitle,
        @NonNull RecyclerView serviceFeeItemRv) {
        this.rootView = rootView;
        this.addTimeHint = addTimeHint;
        this.addTimeLayout = addTimeLayout;
        this.addTimeMoneyTitle = addTimeMoneyTitle;
        this.addTimeTitle = addTimeTitle;
        this.confirmEditBtn = confirmEditBtn;
        this.footerHint = footerHint;
        this.nestScrollview = nestScrollview;
        this.serviceEditTitle = serviceEditTitle;
        this.serviceFeeItemRv = serviceFeeItemRv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching; the caller places getRoot() in a hierarchy
     * itself.
     */
    @NonNull
    public static FragmentNewEditServiceFeeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent only sets the root's layout params, because the inflater is always told not
     * to attach; a true attachToParent then calls addView, which requires a non-null parent.
     */
    @NonNull
    public static FragmentNewEditServiceFeeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_new_edit_service_fee, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNewEditServiceFeeBinding bind(@NonNull View rootView) {
        // Assigned before every lookup so the id of the view that failed survives the break out of
        // the labelled block.
        int id;
        // Ids are checked alphabetically; if both footer_hint and service_fee_item_rv were
        // missing, footer_hint would be the one reported.
        missingId: {
            id = R.id.add_time_hint;
            TextView addTimeHint = rootView.findViewById(id);
            if (addTimeHint == null) {
                break missingId;
            }

            id = R.id.add_time_layout;
            LinearLayout addTimeLayout = rootView.findViewById(id);
            if (addTimeLayout == null) {
                break missingId;
            }

            id = R.id.add_time_money_title;
            TextView addTimeMoneyTitle = rootView.findViewById(id);
            if (addTimeMoneyTitle == null) {
                break missingId;
            }

            id = R.id.add_time_title;
            TextView addTimeTitle = rootView.findViewById(id);
            if (addTimeTitle == null) {
                break missingId;
            }

            id = R.id.confirm_edit_btn;
            // findViewById infers its return type from this variable, so a view with this id that
            // is not an AppCompatButton throws ClassCastException here, not a missing-view error.
            AppCompatButton confirmEditBtn = rootView.findViewById(id);
            if (confirmEditBtn == null) {
                break missingId;
            }

            id = R.id.footer_hint;
            TextView footerHint = rootView.findViewById(id);
            if (footerHint == null) {
                break missingId;
            }

            id = R.id.nest_scrollview;
            NestedScrollView nestScrollview = rootView.findViewById(id);
            if (nestScrollview == null) {
                break missingId;
            }

            id = R.id.service_edit_title;
            TextView serviceEditTitle = rootView.findViewById(id);
            if (serviceEditTitle == null) {
                break missingId;
            }

            id = R.id.service_fee_item_rv;
            RecyclerView serviceFeeItemRv = rootView.findViewById(id);
            if (serviceFeeItemRv == null) {
                break missingId;
            }

            // Reached only when all nine views were found; the cast needs the layout root to be a
            // ConstraintLayout.
            return new FragmentNewEditServiceFeeBinding((ConstraintLayout) rootView, addTimeHint,
                addTimeLayout, addTimeMoneyTitle, addTimeTitle, confirmEditBtn, footerHint,
                nestScrollview, serviceEditTitle, serviceFeeItemRv);
        }
        // Reports the missing view by its full resource name, such as package:id/add_time_hint.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
