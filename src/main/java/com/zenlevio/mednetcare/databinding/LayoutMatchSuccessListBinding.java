/*
 * Wraps the layout_match_success_list layout so callers reach its card container, list and title
 * through typed fields instead of repeated lookups. Either inflate overload creates the view tree
 * and passes it to bind, which finds each required child by id and builds the instance. bind can
 * also be called directly on a tree inflated elsewhere. A child that cannot be found stops
 * construction with a NullPointerException naming the missing id, so a constructed binding never
 * holds a null view.
 */
package com.zenlevio.mednetcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenlevio.mednetcare.R;

/**
 * Use the {@link LayoutMatchSuccessListBinding#inflate} and
 * {@link LayoutMatchSuccessListBinding#bind} methods to include and
 * bind this layout into your activities, fragments, or view holders.
 */
public final class LayoutMatchSuccessListBinding implements ViewBinding {
    /**
     * The root of the inflated layout.
     */
    private final LinearLayout rootView;

    public final CardView matchListContainer;

    public final RecyclerView matchSuccListRv;

    public final TextView textMatchSuccListTitle;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private LayoutMatchSuccessListBinding(@NonNull LinearLayout rootView,
        @NonNull CardView matchListContainer, @NonNull RecyclerView matchSuccListRv,
        @NonNull TextView textMatchSuccListTitle) {
        this.rootView = rootView;
        this.matchListContainer = matchListContainer;
        this.matchSuccListRv = matchSuccListRv;
        this.textMatchSuccListTitle = textMatchSuccListTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMatchSuccessListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout parameters from a container and is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMatchSuccessListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater uses parent only to build layout
        // parameters for the root; attaching happens separately below.
        View root = inflater.inflate(R.layout.layout_match_success_list, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMatchSuccessListBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so a break leaves it holding the first id that was
        // not found. For example, with the container present but the list absent, the message
        // names match_succ_list_rv.
        missingId: {
            id = R.id.match_list_container;
            CardView matchListContainer = rootView.findViewById(id);
            if (matchListContainer == null) {
                break missingId;
            }

            id = R.id.match_succ_list_rv;
            RecyclerView matchSuccListRv = rootView.findViewById(id);
            if (matchSuccListRv == null) {
                break missingId;
            }

            id = R.id.text_match_succ_list_title;
            TextView textMatchSuccListTitle = rootView.findViewById(id);
            if (textMatchSuccListTitle == null) {
                break missingId;
            }

            // The cast expects the bound tree's root to be a LinearLayout; any other root type
            // throws ClassCastException.
            return new LayoutMatchSuccessListBinding((LinearLayout) rootView, matchListContainer,
                matchSuccListRv, textMatchSuccListTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
