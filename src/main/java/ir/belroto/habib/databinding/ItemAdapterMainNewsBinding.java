/*
 * Wraps the item_adapter_main_news layout in an object whose public fields point at its child
 * views, so callers need no repeated findViewById calls. inflate creates the tree from the layout
 * resource and always finishes in bind. bind performs twelve ID lookups in a fixed order and stops
 * at the first one that returns null. When all of them succeed, the found views and the cast root
 * go to the private constructor. llLayout receives the root itself rather than a looked-up child.
 */
package ir.belroto.habib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ir.belroto.habib.R;

public final class ItemAdapterMainNewsBinding implements ViewBinding {
    
    private final ConstraintLayout rootView;
    
    @NonNull
    public final ImageView imgNew;
    
    /**
     * Declared as a CardView, not an ImageView, so the widget under R.id.img_office must be a
     * CardView or subclass. Anything else fails the assignment in bind with ClassCastException.
     */
    @NonNull
    public final CardView imgOffice;
    
    @NonNull
    public final ImageView imgOther;
    
    @NonNull
    public final ConstraintLayout llDetail;
    
    /**
     * Never searched for: bind hands the root view to this slot, so llLayout and getRoot() return
     * one and the same ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout llLayout;
    
    @NonNull
    public final ImageView lotti2;
    
    @NonNull
    public final ImageView lotti3;
    
    @NonNull
    public final ImageView lotti4;
    
    @NonNull
    public final TextView tabel2;
    
    @NonNull
    public final TextView tabel3;
    
    @NonNull
    public final TextView tabel4;
    
    @NonNull
    public final ConstraintLayout tableLayout;
    
    @NonNull
    public final TextView txtOther;

    private ItemAdapterMainNewsBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView imgNew,
            @NonNull CardView imgOffice,
            @NonNull ImageView imgOther,
            @NonNull ConstraintLayout llDetail,
            @NonNull ConstraintLayout llLayout,
            @NonNull ImageView lotti2,
            @NonNull ImageView lotti3,
            @NonNull ImageView lotti4,
            @NonNull TextView tabel2,
            @NonNull TextView tabel3,
            @NonNull TextView tabel4,
            @NonNull ConstraintLayout tableLayout,
            @NonNull TextView txtOther) {
        this.rootView = rootView;
        this.imgNew = imgNew;
        this.imgOffice = imgOffice;
        this.imgOther = imgOther;
        this.llDetail = llDetail;
        this.llLayout = llLayout;
        this.lotti2 = lotti2;
        this.lotti3 = lotti3;
        this.lotti4 = lotti4;
        this.tabel2 = tabel2;
        this.tabel3 = tabel3;
        this.tabel4 = tabel4;
        this.tableLayout = tableLayout;
        this.txtOther = txtOther;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAdapterMainNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAdapterMainNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is false here even when a parent is given; attaching happens only through
        // addView, so bind always runs on a detached-or-just-added root.
        View root = inflater.inflate(R.layout.item_adapter_main_news, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAdapterMainNewsBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out with id still set. For example, if tabel_3 is missing, the
        // checks for img_new through tabel_2 have already passed, the break happens with id ==
        // R.id.tabel_3, and the exception names tabel_3. tabel_4, tableLayout and txt_other are
        // never searched.
        missingId: {
            id = R.id.img_new;
            ImageView imgNew = rootView.findViewById(id);
            if (imgNew == null) {
                break missingId;
            }
            id = R.id.img_office;
            CardView imgOffice = rootView.findViewById(id);
            if (imgOffice == null) {
                break missingId;
            }
            id = R.id.img_other;
            ImageView imgOther = rootView.findViewById(id);
            if (imgOther == null) {
                break missingId;
            }
            id = R.id.ll_detail;
            ConstraintLayout llDetail = rootView.findViewById(id);
            if (llDetail == null) {
                break missingId;
            }
            id = R.id.lotti2;
            ImageView lotti2 = rootView.findViewById(id);
            if (lotti2 == null) {
                break missingId;
            }
            id = R.id.lotti3;
            ImageView lotti3 = rootView.findViewById(id);
            if (lotti3 == null) {
                break missingId;
            }
            id = R.id.lotti4;
            ImageView lotti4 = rootView.findViewById(id);
            if (lotti4 == null) {
                break missingId;
            }
            id = R.id.tabel_2;
            TextView tabel2 = rootView.findViewById(id);
            if (tabel2 == null) {
                break missingId;
            }
            id = R.id.tabel_3;
            TextView tabel3 = rootView.findViewById(id);
            if (tabel3 == null) {
                break missingId;
            }
            id = R.id.tabel_4;
            TextView tabel4 = rootView.findViewById(id);
            if (tabel4 == null) {
                break missingId;
            }
            id = R.id.tableLayout;
            ConstraintLayout tableLayout = rootView.findViewById(id);
            if (tableLayout == null) {
                break missingId;
            }
            id = R.id.txt_other;
            TextView txtOther = rootView.findViewById(id);
            if (txtOther == null) {
                break missingId;
            }
            // The root is cast twice, once for the private rootView and once as llLayout. Both
            // casts throw ClassCastException if the layout's top element is not a
            // ConstraintLayout.
            return new ItemAdapterMainNewsBinding((ConstraintLayout) rootView, imgNew, imgOffice,
                    imgOther, llDetail, (ConstraintLayout) rootView, lotti2, lotti3,
                    lotti4, tabel2, tabel3, tabel4, tableLayout, txtOther);
        }
        // Reached only through a break. getResourceName turns the numeric ID into its full
        // resource name, so the message tells which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
