package com.zenlevio.mednetcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.zenlevio.mednetcare.R;

/**
 * The type Item waiting rating card binding.
 */
public final class ItemWaitingRatingCardBinding implements ViewBinding {
    /**
     * The root is a MaterialCardView, cast in bind once all four children are found.
     */
    @NonNull
    private final MaterialCardView rootView;

    /**
     * The Evaluation title.
     */
    @NonNull
    public final TextView evaluationTitle;

    /**
     * The Line 1.
     */
    @NonNull
    public final View line1;

    /**
     * The Not comment.
     */
    @NonNull
    public final TextView notComment;

    /**
     * The Ratingbar.
     */
    @NonNull
    public final RatingBar ratingbar;

    /**
     * Only bind calls this, after null-checking each of the four children.
     */
    private ItemWaitingRatingCardBinding(@NonNull MaterialCardView rootView, @NonNull TextView evaluationTitle,
                                         @NonNull View line1, @NonNull TextView notComment,
                                         @NonNull RatingBar ratingbar) {
        this.rootView = rootView;
        this.evaluationTitle = evaluationTitle;
        this.line1 = line1;
        this.notComment = notComment;
        this.ratingbar = ratingbar;
    }

    @NonNull
    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }

    /**
     * Inflate item waiting rating card binding.
     *
     * @param inflater the inflater
     * @return the item waiting rating card binding
     */
    @NonNull
    public static ItemWaitingRatingCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate item waiting rating card binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent the attach to parent
     * @return the item waiting rating card binding
     */
    @NonNull
    public static ItemWaitingRatingCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // Inflated with parent for layout params but never attached by the inflater.
        View root = inflater.inflate(R.layout.item_waiting_rating_card, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind item waiting rating card binding.
     *
     * @param rootView the root view
     * @return the item waiting rating card binding
     */
    @NonNull
    public static ItemWaitingRatingCardBinding bind(@NonNull View rootView) {
        // The lookup order is evaluation_title, line1, not_comment, ratingbar. id names the
        // current lookup, so the first missing view in that order is reported.
        int id;
        missingId:
        {
            id = R.id.evaluation_title;
            TextView evaluationTitle = rootView.findViewById(R.id.evaluation_title);
            if (evaluationTitle == null) {
                break missingId;
            }

            id = R.id.line1;
            // Typed as plain View, so any view class with this ID satisfies the lookup. Only
            // absence fails.
            View line1 = rootView.findViewById(R.id.line1);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.not_comment;
            TextView notComment = rootView.findViewById(R.id.not_comment);
            if (notComment == null) {
                break missingId;
            }

            id = R.id.ratingbar;
            // A view with this ID that is not a RatingBar throws ClassCastException on assignment
            // instead of breaking out.
            RatingBar ratingbar = rootView.findViewById(R.id.ratingbar);
            if (ratingbar == null) {
                break missingId;
            }

            return new ItemWaitingRatingCardBinding((MaterialCardView) rootView, evaluationTitle, line1, notComment,
                    ratingbar);
        }
        // Only reachable by break. Every complete pass returns inside the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
