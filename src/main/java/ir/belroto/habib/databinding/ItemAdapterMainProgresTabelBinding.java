/*
 * Binds the item_adapter_main_progres_tabel layout: a ConstraintLayout root with a nested
 * tableLayout and two TextViews. inflate builds the tree and hands it to bind. bind resolves three
 * IDs and reuses the root as llLayout. A missing ID aborts with a NullPointerException that
 * carries its resource name.
 */
package ir.belroto.habib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ir.belroto.habib.R;

public final class ItemAdapterMainProgresTabelBinding implements ViewBinding {
    
    private final ConstraintLayout rootView;
    
    /**
     * Filled with the root itself by bind, so llLayout and getRoot() are one view.
     */
    @NonNull
    public final ConstraintLayout llLayout;
    
    @NonNull
    public final ConstraintLayout tableLayout;
    
    @NonNull
    public final TextView text;
    
    @NonNull
    public final TextView title;

    private ItemAdapterMainProgresTabelBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout llLayout,
            @NonNull ConstraintLayout tableLayout,
            @NonNull TextView text,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.llLayout = llLayout;
        this.tableLayout = tableLayout;
        this.text = text;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAdapterMainProgresTabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAdapterMainProgresTabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is deliberately separate from inflation: the inflater only uses parent for
        // layout params, and addView attaches when asked.
        View root = inflater.inflate(R.layout.item_adapter_main_progres_tabel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAdapterMainProgresTabelBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Only three IDs are resolved, in the order tableLayout, text, title. A layout missing
            // both tableLayout and title reports tableLayout, since the first break ends the
            // search.
            id = R.id.tableLayout;
            ConstraintLayout tableLayout = rootView.findViewById(id);
            if (tableLayout == null) {
                break missingId;
            }
            id = R.id.text;
            TextView text = rootView.findViewById(id);
            if (text == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }
            // The second argument is the root again, which becomes llLayout; both casts require a
            // ConstraintLayout top element.
            return new ItemAdapterMainProgresTabelBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, tableLayout, text, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
