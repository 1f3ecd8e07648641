/*
 * Binds the item_adapter_main_profile layout, whose root is a ConstraintLayout holding a Material
 * TextInputLayout and an EditText. inflate always delegates to bind. bind requires both children
 * and exposes the root a second time as lay0.
 */
package ir.belroto.habib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;

import ir.belroto.habib.R;

public final class ItemAdapterMainProfileBinding implements ViewBinding {
    
    private final ConstraintLayout rootView;
    
    @NonNull
    public final TextInputLayout LayoutF;
    
    @NonNull
    public final EditText edtw;
    
    /**
     * Set from the root view in bind rather than by an ID lookup, so lay0 and getRoot() refer to
     * the same object.
     */
    @NonNull
    public final ConstraintLayout lay0;

    private ItemAdapterMainProfileBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextInputLayout LayoutF,
            @NonNull EditText edtw,
            @NonNull ConstraintLayout lay0) {
        this.rootView = rootView;
        this.LayoutF = LayoutF;
        this.edtw = edtw;
        this.lay0 = lay0;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAdapterMainProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAdapterMainProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attachment is done by the addView below, which
        // throws NullPointerException for a null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_adapter_main_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAdapterMainProfileBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Layout_f is searched before edtw, so a layout missing both reports only Layout_f in
            // the exception message.
            id = R.id.Layout_f;
            TextInputLayout LayoutF = rootView.findViewById(id);
            if (LayoutF == null) {
                break missingId;
            }
            id = R.id.edtw;
            EditText edtw = rootView.findViewById(id);
            if (edtw == null) {
                break missingId;
            }
            // The root is cast for both the rootView and lay0 slots, so a top element that is not
            // a ConstraintLayout throws ClassCastException.
            return new ItemAdapterMainProfileBinding((ConstraintLayout) rootView, LayoutF, edtw,
                    (ConstraintLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
