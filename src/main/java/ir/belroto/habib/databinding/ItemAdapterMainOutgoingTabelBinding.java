/*
 * Holds direct references to the views of the item_adapter_main_outgoing_tabel layout. Inflation
 * and binding follow one path. inflate creates the tree without attaching it and adds it to the
 * parent only on request. bind then resolves six IDs and builds the holder. Any unresolved ID ends
 * binding with a NullPointerException that names it.
 */
package ir.belroto.habib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ir.belroto.habib.R;

public final class ItemAdapterMainOutgoingTabelBinding implements ViewBinding {
    
    private final ConstraintLayout rootView;
    
    /**
     * bind fills this with the root view, not a child found by ID, so llLayout == getRoot().
     */
    @NonNull
    public final ConstraintLayout llLayout;
    
    @NonNull
    public final TextView tabel1;
    
    @NonNull
    public final TextView tabel2;
    
    /**
     * A ConstraintLayout container, while tabel1, tabel2 and tabel33 are TextViews and tabel4 is
     * an ImageView. Each field type must match the widget declared under its ID, or the assignment
     * in bind throws ClassCastException.
     */
    @NonNull
    public final ConstraintLayout tabel3;
    
    @NonNull
    public final TextView tabel33;
    
    @NonNull
    public final ImageView tabel4;
    
    @NonNull
    public final ConstraintLayout tableLayout;

    private ItemAdapterMainOutgoingTabelBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout llLayout,
            @NonNull TextView tabel1,
            @NonNull TextView tabel2,
            @NonNull ConstraintLayout tabel3,
            @NonNull TextView tabel33,
            @NonNull ImageView tabel4,
            @NonNull ConstraintLayout tableLayout) {
        this.rootView = rootView;
        this.llLayout = llLayout;
        this.tabel1 = tabel1;
        this.tabel2 = tabel2;
        this.tabel3 = tabel3;
        this.tabel33 = tabel33;
        this.tabel4 = tabel4;
        this.tableLayout = tableLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAdapterMainOutgoingTabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAdapterMainOutgoingTabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater apply the root's layout attributes against it; the
        // false flag defers attachment to the addView call, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_adapter_main_outgoing_tabel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAdapterMainOutgoingTabelBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run tabel_1, tabel_2, tabel_3, tabel_33, tabel_4, tableLayout. Only the first
        // missing ID in that order is reported, because the break happens before any later search.
        missingId: {
            id = R.id.tabel_1;
            TextView tabel1 = rootView.findViewById(id);
            if (tabel1 == null) {
                break missingId;
            }
            id = R.id.tabel_2;
            TextView tabel2 = rootView.findViewById(id);
            if (tabel2 == null) {
                break missingId;
            }
            id = R.id.tabel_3;
            ConstraintLayout tabel_3 = rootView.findViewById(id);
            if (tabel_3 == null) {
                break missingId;
            }
            id = R.id.tabel_33;
            TextView tabel33 = rootView.findViewById(id);
            if (tabel33 == null) {
                break missingId;
            }
            id = R.id.tabel_4;
            ImageView tabel4 = rootView.findViewById(id);
            if (tabel4 == null) {
                break missingId;
            }
            id = R.id.tableLayout;
            ConstraintLayout tableLayout = rootView.findViewById(id);
            if (tableLayout == null) {
                break missingId;
            }
            // The root appears twice, as the private rootView and as llLayout, so both casts
            // depend on the top element being a ConstraintLayout.
            return new ItemAdapterMainOutgoingTabelBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, tabel1,
                    tabel2, tabel_3, tabel33, tabel4, tableLayout);
        }
        // If tabel_33 is absent, id was last set to R.id.tabel_33 before the break, so the message
        // ends with that entry's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
