/*
 * Binds the item_adapter_main_selected_edu layout, whose child icon is a RoundedImageView rather
 * than a plain ImageView. Both inflate overloads end in bind. bind resolves four IDs and reuses
 * the root as lay0, then constructs the holder. The first missing ID stops binding with a
 * NullPointerException naming it.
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

import com.makeramen.roundedimageview.RoundedImageView;

import ir.belroto.habib.R;

public final class ItemAdapterMainSelectedEduBinding implements ViewBinding {
    
    private final ConstraintLayout rootView;
    
    /**
     * Typed as RoundedImageView, so the layout must declare that widget or a subclass under
     * R.id.icon. A plain ImageView there fails the assignment in bind with ClassCastException.
     */
    @NonNull
    public final RoundedImageView icon;
    
    /**
     * Receives the root view from bind, not an ID lookup, so lay0 and getRoot() are the same
     * ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout lay0;
    
    @NonNull
    public final ConstraintLayout lay1;
    
    @NonNull
    public final ConstraintLayout ll;
    
    @NonNull
    public final TextView title;

    private ItemAdapterMainSelectedEduBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull RoundedImageView icon,
            @NonNull ConstraintLayout lay0,
            @NonNull ConstraintLayout lay1,
            @NonNull ConstraintLayout ll,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.icon = icon;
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
    public static ItemAdapterMainSelectedEduBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAdapterMainSelectedEduBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only informs layout params; attaching is done below, and requires a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_adapter_main_selected_edu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAdapterMainSelectedEduBinding bind(@NonNull View rootView) {
        int id;
        // Search order is icon, lay1, ll, title. If icon is absent, the break happens immediately
        // with id == R.id.icon, and no other ID is searched.
        missingId: {
            id = R.id.icon;
            RoundedImageView icon = rootView.findViewById(id);
            if (icon == null) {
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
            // The root is cast for two slots, rootView and lay0, so the top element must be a
            // ConstraintLayout.
            return new ItemAdapterMainSelectedEduBinding((ConstraintLayout) rootView, icon,
                    (ConstraintLayout) rootView, lay1, ll, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
