/*
 * Binds the layout_newest_comment_list layout, whose root is a CardView holding a comment
 * RecyclerView and a title TextView. The two inflate overloads funnel into bind, which finds both
 * children by id and fails with a NullPointerException naming the first missing one. Because the
 * root is a CardView, getRoot returns that type, so callers can use card-specific methods without
 * casting.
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

/**
 * Use the {@link LayoutNewestCommentListBinding#inflate} and
 * {@link LayoutNewestCommentListBinding#bind} methods to include and
 * bind this layout into your activities, fragments, or view holders.
 */
public final class LayoutNewestCommentListBinding implements ViewBinding {
    /**
     * The root of the inflated layout.
     */
    private final CardView rootView;

    /**
     * Set from R.id.comment_list_rv; non-null in every instance because bind refuses to construct
     * without it.
     */
    public final RecyclerView commentListRv;

    public final TextView textNewestCommentListTitle;

    private LayoutNewestCommentListBinding(@NonNull CardView rootView,
        @NonNull RecyclerView commentListRv, @NonNull TextView textNewestCommentListTitle) {
        this.rootView = rootView;
        this.commentListRv = commentListRv;
        this.textNewestCommentListTitle = textNewestCommentListTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        // Returns the same view that was passed to bind, cast to CardView.
        return rootView;
    }

    @NonNull
    public static LayoutNewestCommentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNewestCommentListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout parameters here; whether the card is added to it is
        // decided by attachToParent below.
        View root = inflater.inflate(R.layout.layout_newest_comment_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNewestCommentListBinding bind(@NonNull View rootView) {
        int id;
        // The list is checked before the title, so when both are absent the message names
        // comment_list_rv.
        missingId: {
            id = R.id.comment_list_rv;
            RecyclerView commentListRv = rootView.findViewById(id);
            if (commentListRv == null) {
                break missingId;
            }

            id = R.id.text_newest_comment_list_title;
            TextView textNewestCommentListTitle = rootView.findViewById(id);
            if (textNewestCommentListTitle == null) {
                break missingId;
            }

            // Requires the bound root to be a CardView; any other root type throws
            // ClassCastException.
            return new LayoutNewestCommentListBinding((CardView) rootView, commentListRv,
                textNewestCommentListTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
