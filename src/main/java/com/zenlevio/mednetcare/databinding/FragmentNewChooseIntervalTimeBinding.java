/*
 * Gives typed access to the four required child views of the fragment_new_choose_interval_time
 * layout, whose root is a LinearLayout. The inflate overloads build that layout and delegate to
 * bind. bind finds each view by id and throws at the first one absent, so a constructed binding
 * has every field set.
 */
package com.zenlevio.mednetcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenlevio.mednetcare.R;

public final class FragmentNewChooseIntervalTimeBinding implements ViewBinding {
    /**
     * Root of the layout, returned by getRoot typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView alreadyChoose;

    @NonNull
    public final LinearLayout buttonContainer;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView toNextDay;

    private FragmentNewChooseIntervalTimeBinding(@NonNull LinearLayout rootView,
        @NonNull TextView alreadyChoose, @NonNull LinearLayout buttonContainer,
        @NonNull RecyclerView recyclerView, @NonNull TextView toNextDay) {
        this.rootView = rootView;
        this.alreadyChoose = alreadyChoose;
        this.buttonContainer = buttonContainer;
        this.recyclerView = recyclerView;
        this.toNextDay = toNextDay;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNewChooseIntervalTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach and uses parent only for layout params; attaching
     * is done through addView, which needs parent to be non-null when attachToParent is true.
     */
    @NonNull
    public static FragmentNewChooseIntervalTimeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_new_choose_interval_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNewChooseIntervalTimeBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it holds the id whose view was not found, and
        // the message below reports that id.
        int id;
        missingId: {
            id = R.id.already_choose;
            TextView alreadyChoose = rootView.findViewById(id);
            if (alreadyChoose == null) {
                break missingId;
            }

            id = R.id.button_container;
            LinearLayout buttonContainer = rootView.findViewById(id);
            if (buttonContainer == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.to_next_day;
            TextView toNextDay = rootView.findViewById(id);
            if (toNextDay == null) {
                break missingId;
            }

            // Reached only when all four lookups succeed; the cast requires the layout root to be
            // a LinearLayout, else a ClassCastException is thrown.
            return new FragmentNewChooseIntervalTimeBinding((LinearLayout) rootView, alreadyChoose,
                buttonContainer, recyclerView, toNextDay);
        }
        // getResourceName gives the full name, such as package:id/to_next_day when that view is
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
