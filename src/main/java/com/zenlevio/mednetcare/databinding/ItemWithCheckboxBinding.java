/*
 * Holds typed references to the views of the item_with_checkbox layout, so callers reach them
 * without repeated lookups. Both inflate overloads end in bind. bind finds each required child by
 * ID in a fixed order inside a labeled block and builds the binding only when all seven are found.
 * The first child that is absent makes bind throw with that ID's resource name. Every field is
 * final and set once in the private constructor, so a binding always refers to the single view
 * tree it was bound to.
 */
package com.zenlevio.mednetcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenlevio.mednetcare.R;

public final class ItemWithCheckboxBinding implements ViewBinding {
    /**
     * Top-level LinearLayout of the inflated layout. It is kept private and exposed only through
     * getRoot, which returns this same instance on every call.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout addItemContainer;

    @NonNull
    public final TextView addPart;

    @NonNull
    public final CheckedTextView checkbox;

    @NonNull
    public final TextInputLayout divisionInputLayout;

    @NonNull
    public final TextInputEditText divisionText;

    @NonNull
    public final EditText otherText;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Private, so instances come only from bind, which has already checked every child argument
     * for null.
     */
    private ItemWithCheckboxBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout addItemContainer, @NonNull TextView addPart,
            @NonNull CheckedTextView checkbox, @NonNull TextInputLayout divisionInputLayout,
            @NonNull TextInputEditText divisionText, @NonNull EditText otherText,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.addItemContainer = addItemContainer;
        this.addPart = addPart;
        this.checkbox = checkbox;
        this.divisionInputLayout = divisionInputLayout;
        this.divisionText = divisionText;
        this.otherText = otherText;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWithCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout attributes are not resolved against any
        // container. Use the three-argument overload when the view will sit inside a ViewGroup.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWithCheckboxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only to resolve layout parameters. Attaching is forced off here
        // because inflate would otherwise return the parent instead of the layout root, and bind's
        // cast needs the root itself.
        View root = inflater.inflate(R.layout.item_with_checkbox, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWithCheckboxBinding bind(@NonNull View rootView) {
        // Tracks the ID currently being looked up, so that after a break the error can name the
        // view that was not found.
        int id;
        // Each lookup sets id first and then breaks out of the block on null, so reaching the code
        // after the block always means a view is missing. For example, if other_text is absent,
        // the first five lookups succeed, id ends as R.id.other_text, the lookup for recyclerView
        // never runs, and the exception names other_text.
        missingId: {
            id = R.id.add_item_container;
            LinearLayout addItemContainer = rootView.findViewById(R.id.add_item_container);
            if (addItemContainer == null) {
                break missingId;
            }

            id = R.id.add_part;
            TextView addPart = rootView.findViewById(R.id.add_part);
            if (addPart == null) {
                break missingId;
            }

            id = R.id.checkbox;
            CheckedTextView checkbox = rootView.findViewById(R.id.checkbox);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.division_input_layout;
            TextInputLayout divisionInputLayout = rootView.findViewById(R.id.division_input_layout);
            if (divisionInputLayout == null) {
                break missingId;
            }

            id = R.id.division_text;
            TextInputEditText divisionText = rootView.findViewById(R.id.division_text);
            if (divisionText == null) {
                break missingId;
            }

            id = R.id.other_text;
            EditText otherText = rootView.findViewById(R.id.other_text);
            if (otherText == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
            if (recyclerView == null) {
                break missingId;
            }

            // The cast requires the bound root to be a LinearLayout. Any other root type throws
            // ClassCastException.
            return new ItemWithCheckboxBinding((LinearLayout) rootView, addItemContainer, addPart,
                    checkbox, divisionInputLayout, divisionText, otherText, recyclerView);
        }
        // Turns the numeric ID into its full resource name, so the failure message names the view
        // in readable form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
