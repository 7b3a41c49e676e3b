/*
 * Binds layout_caregiver_list_info, a CardView root that holds a RecyclerView and two TextViews.
 * inflate hands the inflated root to bind. bind looks up the list, then the title, then the second
 * text, and returns a binding only when all three exist. Otherwise it throws with the resource
 * name of the first one missing.
 */
package com.zenlevio.mednetcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenlevio.mednetcare.R;

public final class LayoutCaregiverListInfoBinding implements ViewBinding {
    /**
     * The card itself, returned by getRoot. bind casts the view it is given to this type.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final RecyclerView caregiverListRv;

    @NonNull
    public final TextView textCaregiverListTitle;

    @NonNull
    public final TextView textFindMoreCaregiver;

    private LayoutCaregiverListInfoBinding(@NonNull CardView rootView,
            @NonNull RecyclerView caregiverListRv, @NonNull TextView textCaregiverListTitle,
            @NonNull TextView textFindMoreCaregiver) {
        this.rootView = rootView;
        this.caregiverListRv = caregiverListRv;
        this.textCaregiverListTitle = textCaregiverListTitle;
        this.textFindMoreCaregiver = textFindMoreCaregiver;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCaregiverListInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCaregiverListInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only resolves layout parameters here. The card is attached afterwards, and
        // only when requested, so bind always receives the card rather than the parent.
        View root = inflater.inflate(R.layout.layout_caregiver_list_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCaregiverListInfoBinding bind(@NonNull View rootView) {
        int id;
        // For example, if text_caregiver_list_title is missing, caregiver_list_rv resolves, id
        // becomes the title's ID, and the check breaks out before text_find_more_caregiver is
        // searched.
        missingId: {
            id = R.id.caregiver_list_rv;
            RecyclerView caregiverListRv = rootView.findViewById(R.id.caregiver_list_rv);
            if (caregiverListRv == null) {
                break missingId;
            }

            id = R.id.text_caregiver_list_title;
            TextView textCaregiverListTitle = rootView.findViewById(R.id.text_caregiver_list_title);
            if (textCaregiverListTitle == null) {
                break missingId;
            }

            id = R.id.text_find_more_caregiver;
            TextView textFindMoreCaregiver = rootView.findViewById(R.id.text_find_more_caregiver);
            if (textFindMoreCaregiver == null) {
                break missingId;
            }

            // The root must be a CardView, or this cast throws ClassCastException.
            return new LayoutCaregiverListInfoBinding((CardView) rootView, caregiverListRv,
                    textCaregiverListTitle, textFindMoreCaregiver);
        }
        // Resolves the numeric ID to its full resource name, so the exception message names the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
