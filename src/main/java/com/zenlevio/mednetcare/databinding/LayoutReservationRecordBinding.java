/*
 * Binds the layout_reservation_record layout, whose CardView root holds a ShapeableImageView and
 * two TextViews. The inflate overloads build the tree and call bind. bind finds the three children
 * in order and constructs the binding, or throws a NullPointerException naming the first missing
 * id. getRoot returns the CardView type directly.
 */
package com.zenlevio.mednetcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.zenlevio.mednetcare.R;

/**
 * Use the {@link LayoutReservationRecordBinding#inflate} and
 * {@link LayoutReservationRecordBinding#bind} methods to include and
 * bind this layout into your activities, fragments, or view holders.
 */
public final class LayoutReservationRecordBinding implements ViewBinding {
    /**
     * The root of the inflated layout.
     */
    private final CardView rootView;

    /**
     * 护士图片
     */
    public final ShapeableImageView nurseImage;

    /**
     * 护士名字
     */
    public final TextView nurseName;

    /**
     * 预约单的情况
     */
    public final TextView orderSituation;

    /**
     * Private, so bind is the only route to an instance, and it passes only views it has confirmed
     * are non-null.
     */
    private LayoutReservationRecordBinding(@NonNull CardView rootView,
        @NonNull ShapeableImageView nurseImage, @NonNull TextView nurseName,
        @NonNull TextView orderSituation) {
        this.rootView = rootView;
        this.nurseImage = nurseImage;
        this.nurseName = nurseName;
        this.orderSituation = orderSituation;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutReservationRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutReservationRecordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching lets bind receive the card itself; attachment, if requested,
        // follows below.
        View root = inflater.inflate(R.layout.layout_reservation_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutReservationRecordBinding bind(@NonNull View rootView) {
        int id;
        // nurse_image is checked first, then nurse_name, then order_situation. If nurse_name is
        // missing, id equals R.id.nurse_name when the block is left.
        missingId: {
            id = R.id.nurse_image;
            ShapeableImageView nurseImage = rootView.findViewById(id);
            if (nurseImage == null) {
                break missingId;
            }

            id = R.id.nurse_name;
            TextView nurseName = rootView.findViewById(id);
            if (nurseName == null) {
                break missingId;
            }

            id = R.id.order_situation;
            TextView orderSituation = rootView.findViewById(id);
            if (orderSituation == null) {
                break missingId;
            }

            // Requires a CardView root; any other root type throws ClassCastException.
            return new LayoutReservationRecordBinding((CardView) rootView, nurseImage, nurseName,
                orderSituation);
        }
        // Converts the remaining id to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
