/*
 * Gives typed access to the views of the item_adapter_main_gozaresh layout. Both inflate overloads
 * build the view tree and then call bind. bind finds each required child by ID and passes the
 * results to the private constructor. bind can also be called directly on a view inflated
 * elsewhere. The holder keeps no other state: its fields are final, and getRoot returns the
 * top-level ConstraintLayout.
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

public final class ItemAdapterMainGozareshBinding implements ViewBinding {
    
    private final ConstraintLayout rootView;
    
    @NonNull
    public final ImageView imageView9;
    
    /**
     * Not looked up by ID: bind passes the root view into this slot, so lay0 and getRoot() are the
     * same ConstraintLayout object.
     */
    @NonNull
    public final ConstraintLayout lay0;
    
    @NonNull
    public final ConstraintLayout lay1;
    
    @NonNull
    public final ConstraintLayout lay2;
    
    @NonNull
    public final TextView title;
    
    @NonNull
    public final TextView txtB;

    private ItemAdapterMainGozareshBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView imageView9,
            @NonNull ConstraintLayout lay0,
            @NonNull ConstraintLayout lay1,
            @NonNull ConstraintLayout lay2,
            @NonNull TextView title,
            @NonNull TextView txtB) {
        this.rootView = rootView;
        this.imageView9 = imageView9;
        this.lay0 = lay0;
        this.lay1 = lay1;
        this.lay2 = lay2;
        this.title = title;
        this.txtB = txtB;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAdapterMainGozareshBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAdapterMainGozareshBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params from the root's layout
        // attributes. Attaching is left to the explicit addView below, and that call throws
        // NullPointerException when attachToParent is true but parent is null.
        View root = inflater.inflate(R.layout.item_adapter_main_gozaresh, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAdapterMainGozareshBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path while id still
        // holds the ID being searched. For example, if lay2 is absent, the break leaves id equal
        // to R.id.lay2 and the message names that resource.
        missingId: {
            id = R.id.imageView9;
            ImageView imageView9 = rootView.findViewById(id);
            if (imageView9 == null) {
                break missingId;
            }
            id = R.id.lay1;
            ConstraintLayout lay1 = rootView.findViewById(id);
            if (lay1 == null) {
                break missingId;
            }
            id = R.id.lay2;
            ConstraintLayout lay2 = rootView.findViewById(id);
            if (lay2 == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }
            id = R.id.txt_b;
            TextView txtB = rootView.findViewById(id);
            if (txtB == null) {
                break missingId;
            }
            // Both root casts require the layout's top element to be a ConstraintLayout; any other
            // type throws ClassCastException here.
            return new ItemAdapterMainGozareshBinding((ConstraintLayout) rootView, imageView9,
                    (ConstraintLayout) rootView, lay1,lay2, title, txtB);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
