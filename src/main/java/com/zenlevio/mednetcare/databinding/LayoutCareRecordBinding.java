/*
 * Binds layout_care_record: two TextViews plus an included sub-layout. The sub-layout is exposed
 * as its own LayoutCareRecordImageIncludeBinding rather than as a plain view. bind first locates
 * the include by ID and delegates its children to that binding's bind, then looks up item_name and
 * record_date. The first missing view, at either level, ends the call with a NullPointerException
 * naming its ID.
 */
package com.zenlevio.mednetcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlevio.mednetcare.R;

public final class LayoutCareRecordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A nested binding, not a view. Its root is the included layout, and its own fields reach the
     * views inside that layout.
     */
    @NonNull
    public final LayoutCareRecordImageIncludeBinding careGiverInfo;

    @NonNull
    public final TextView itemName;

    @NonNull
    public final TextView recordDate;

    private LayoutCareRecordBinding(@NonNull LinearLayout rootView,
            @NonNull LayoutCareRecordImageIncludeBinding careGiverInfo,
            @NonNull TextView itemName, @NonNull TextView recordDate) {
        this.rootView = rootView;
        this.careGiverInfo = careGiverInfo;
        this.itemName = itemName;
        this.recordDate = recordDate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCareRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCareRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation does not attach, so bind receives the LinearLayout root. It is added to the
        // parent afterwards only on request, which requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_care_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCareRecordBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.care_giver_info;
            // The include is found by its ID here, and the views inside it are then checked by the
            // nested bind call.
            View careGiverInfo = rootView.findViewById(R.id.care_giver_info);
            if (careGiverInfo == null) {
                break missingId;
            }
            // If any of the included layout's five children is missing, the nested bind throws
            // with that child's ID before item_name is searched. If the included root is not a
            // ConstraintLayout, its cast throws.
            LayoutCareRecordImageIncludeBinding binding_careGiverInfo = LayoutCareRecordImageIncludeBinding.bind(careGiverInfo);

            id = R.id.item_name;
            TextView itemName = rootView.findViewById(R.id.item_name);
            if (itemName == null) {
                break missingId;
            }

            id = R.id.record_date;
            TextView recordDate = rootView.findViewById(R.id.record_date);
            if (recordDate == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new LayoutCareRecordBinding((LinearLayout) rootView, binding_careGiverInfo,
                    itemName, recordDate);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
