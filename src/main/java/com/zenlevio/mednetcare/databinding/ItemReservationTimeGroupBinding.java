package com.zenlevio.mednetcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenlevio.mednetcare.R;

/**
 * The type Item reservation time group binding.
 */
public final class ItemReservationTimeGroupBinding implements ViewBinding {
    /**
     * The root is a ConstraintLayout. The cast in bind happens only after all four children are
     * found.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The Delete.
     */
    @NonNull
    public final ImageView delete;

    /**
     * The Edit.
     */
    @NonNull
    public final TextView edit;

    /**
     * The Recycler view.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The Time text.
     */
    @NonNull
    public final TextView timeText;

    /**
     * Only bind calls this, after null-checking delete, edit, recyclerView and timeText.
     */
    private ItemReservationTimeGroupBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView delete,
                                            @NonNull TextView edit, @NonNull RecyclerView recyclerView,
                                            @NonNull TextView timeText) {
        this.rootView = rootView;
        this.delete = delete;
        this.edit = edit;
        this.recyclerView = recyclerView;
        this.timeText = timeText;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate item reservation time group binding.
     *
     * @param inflater the inflater
     * @return the item reservation time group binding
     */
    @NonNull
    public static ItemReservationTimeGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate item reservation time group binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent the attach to parent
     * @return the item reservation time group binding
     */
    @NonNull
    public static ItemReservationTimeGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        // parent gives the inflated root its layout params. Attaching, if any, happens below and
        // not inside inflate.
        View root = inflater.inflate(R.layout.item_reservation_time_group, parent, false);
        // attachToParent true requires a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind item reservation time group binding.
     *
     * @param rootView the root view
     * @return the item reservation time group binding
     */
    @NonNull
    public static ItemReservationTimeGroupBinding bind(@NonNull View rootView) {
        // Lookups go delete, edit, recyclerView, time_text. id always names the current one, so
        // the error reports the first missing view in that order.
        int id;
        missingId:
        {
            id = R.id.delete;
            ImageView delete = rootView.findViewById(R.id.delete);
            if (delete == null) {
                break missingId;
            }

            id = R.id.edit;
            TextView edit = rootView.findViewById(R.id.edit);
            if (edit == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            // A view with this ID that is not a RecyclerView throws ClassCastException on
            // assignment rather than taking the break.
            RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.time_text;
            TextView timeText = rootView.findViewById(R.id.time_text);
            if (timeText == null) {
                break missingId;
            }

            return new ItemReservationTimeGroupBinding((ConstraintLayout) rootView, delete, edit, recyclerView,
                    timeText);
        }
        // Only a break reaches here. A full pass returns inside the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
