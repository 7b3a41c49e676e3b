/*
 * Gives typed access to the views of the fragment_my_needs layout, so callers avoid repeated id
 * lookups. Both inflate overloads inflate that layout and pass its root to bind. bind looks up
 * each required child by id and throws at the first one it cannot find; otherwise it passes every
 * view to the private constructor. Since only bind builds instances, every public field refers to
 * a view found under the root given to bind, and that root must be a ConstraintLayout.
 */
package com.zenlevio.mednetcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenlevio.mednetcare.R;

public final class FragmentMyNeedsBinding implements ViewBinding {
    /**
     * Root of the inflated layout; kept private and exposed only through getRoot, which returns it
     * typed as ConstraintLayout rather than the plain View the interface declares.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView alreadyBottom;

    @NonNull
    public final RecyclerView candidatesRv;

    @NonNull
    public final TextView division;

    @NonNull
    public final TextView experienceText;

    @NonNull
    public final LinearLayout filterContainer;

    @NonNull
    public final TextView matchTitle;

    @NonNull
    public final LinearLayout needsContainer;

    @NonNull
    public final TextView partAlreadyBottom;

    @NonNull
    public final RecyclerView partCandidatesRv;

    @NonNull
    public final TextView sortText;

    @NonNull
    public final TextView textDate;

    @NonNull
    public final TextView textLocation;

    @NonNull
    public final TextView textNeeds;

    @NonNull
    public final TextView textSuitsCandidates;

    /**
     * Private so that bind is the only way to build an instance, after it has checked that each
     * view exists; each argument is stored as is into the field of the same name.
     */
    private FragmentMyNeedsBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull TextView alreadyBottom,
        @NonNull RecyclerView candidatesRv,
        @NonNull TextView division,
        @NonNull TextView experienceText,
        @NonNull LinearLayout filterContainer,
        @NonNull TextView matchTitle,
        @NonNull LinearLayout needsContainer,
        @NonNull TextView partAlreadyBottom,
        @NonNull RecyclerView partCandidatesRv,
        @NonNull TextView sortText,
        @NonNull TextView textDate,
        @NonNull TextView textLocation,
        @NonNull TextView textNeeds,
        @NonNull TextView textSuitsCandidates
    ) {
        this.rootView = rootView;
        this.alreadyBottom = alreadyBottom;
        this.candidatesRv = candidatesRv;
        this.division = division;
        this.experienceText = experienceText;
        this.filterContainer = filterContainer;
        this.matchTitle = matchTitle;
        this.needsContainer = needsContainer;
        this.partAlreadyBottom = partAlreadyBottom;
        this.partCandidatesRv = partCandidatesRv;
        this.sortText = sortText;
        this.textDate = textDate;
        this.textLocation = textLocation;
        this.textNeeds = textNeeds;
        this.textSuitsCandidates = textSuitsCandidates;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere; the caller must add getRoot() to a view hierarchy itself.
     */
    @NonNull
    public static FragmentMyNeedsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used only to derive the root's layout params, because the inflater is always
     * told not to attach. Attaching happens through addView when attachToParent is true, which
     * needs a non-null parent. Either way the root goes through bind, so a layout lacking a
     * required id fails here.
     */
    @NonNull
    public static FragmentMyNeedsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_my_needs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMyNeedsBinding bind(@NonNull View rootView) {
        // Written before each findViewById, so when a lookup returns null and control breaks out
        // of the labelled block, id still holds the id of the missing view.
        int id;
        // Lookups run in alphabetical order of id name, which matters only when several views are
        // missing: the first one in this order is the one reported.
        missingId: {
            id = R.id.already_bottom;
            TextView alreadyBottom = rootView.findViewById(id);
            if (alreadyBottom == null) {
                break missingId;
            }

            id = R.id.candidates_rv;
            RecyclerView candidatesRv = rootView.findViewById(id);
            if (candidatesRv == null) {
                break missingId;
            }

            id = R.id.division;
            TextView division = rootView.findViewById(id);
            if (division == null) {
                break missingId;
            }

            id = R.id.experience_text;
            TextView experienceText = rootView.findViewById(id);
            if (experienceText == null) {
                break missingId;
            }

            id = R.id.filter_container;
            LinearLayout filterContainer = rootView.findViewById(id);
            if (filterContainer == null) {
                break missingId;
            }

            id = R.id.match_title;
            TextView matchTitle = rootView.findViewById(id);
            if (matchTitle == null) {
                break missingId;
            }

            id = R.id.needs_container;
            LinearLayout needsContainer = rootView.findViewById(id);
            if (needsContainer == null) {
                break missingId;
            }

            id = R.id.part_already_bottom;
            TextView partAlreadyBottom = rootView.findViewById(id);
            if (partAlreadyBottom == null) {
                break missingId;
            }

            id = R.id.part_candidates_rv;
            RecyclerView partCandidatesRv = rootView.findViewById(id);
            if (partCandidatesRv == null) {
                break missingId;
            }

            id = R.id.sort_text;
            TextView sortText = rootView.findViewById(id);
            if (sortText == null) {
                break missingId;
            }

            id = R.id.text_date;
            TextView textDate = rootView.findViewById(id);
            if (textDate == null) {
                break missingId;
            }

            id = R.id.text_location;
            TextView textLocation = rootView.findViewById(id);
            if (textLocation == null) {
                break missingId;
            }

            id = R.id.text_needs;
            TextView textNeeds = rootView.findViewById(id);
            if (textNeeds == null) {
                break missingId;
            }

            id = R.id.text_suits_candidates;
            TextView textSuitsCandidates = rootView.findViewById(id);
            if (textSuitsCandidates == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups found a view; the cast throws
            // ClassCastException if the layout root is not a ConstraintLayout.
            return new FragmentMyNeedsBinding((ConstraintLayout) rootView, alreadyBottom,
                candidatesRv, division, experienceText, filterContainer, matchTitle, needsContainer,
                partAlreadyBottom, partCandidatesRv, sortText, textDate, textLocation, textNeeds,
                textSuitsCandidates);
        }
        // Turns the numeric id into its full resource name; for example, a missing division view
        // yields a message ending in package:id/division rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
