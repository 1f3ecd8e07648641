/*
 * Exposes the views of the item_adapter_main_request layout through final fields. inflate always
 * ends in bind. bind looks up an ImageView, two ConstraintLayouts and a TextView by ID and passes
 * them to the private constructor with the root. The root fills both the rootView and lay0 slots.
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

public final class ItemAdapterMainRequestBinding implements ViewBinding {
    
    private final ConstraintLayout rootView;
    
    @NonNull
    public final ImageView imageView;
    
    /**
     * Not found by ID: bind passes the root here, so lay0 == getRoot().
     */
    @NonNull
    public final ConstraintLayout lay0;
    
    @NonNull
    public final ConstraintLayout lay1;
    
    @NonNull
    public final ConstraintLayout ll;
    
    @NonNull
    public final TextView title;

    private ItemAdapterMainRequestBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView imageView,
            @NonNull ConstraintLayout lay0,
            @NonNull ConstraintLayout lay1,
            @NonNull ConstraintLayout ll,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.lay0 = lay0;
        this.lay1 = lay1;
        this.ll = ll;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAdapterMainRequestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAdapterMainRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attachToParent false keeps the root's layout params while
        // deferring the addView. That call throws NullPointerException when parent is null and
        // attaching is requested.
        View root = inflater.inflate(R.layout.item_adapter_main_request, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAdapterMainRequestBinding bind(@NonNull View rootView) {
        int id;
        // Lookups stop at the first null. For example, if ll is missing, id was just set to
        // R.id.ll, so the exception names ll and title is never searched.
        missingId: {
            id = R.id.imageView;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.lay1;
            ConstraintLayout lay1 = rootView.findViewById(id);
            if (lay1 == null) {
                break missingId;
            }
            id = R.id.ll;
            ConstraintLayout ll = rootView.findViewById(id);
            if (ll == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }
            // lay1 and ll are separate children found by ID, whereas lay0 is the cast root; the
            // cast throws ClassCastException for a non-ConstraintLayout root.
            return new ItemAdapterMainRequestBinding((ConstraintLayout) rootView, imageView,
                    (ConstraintLayout) rootView, lay1, ll, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
