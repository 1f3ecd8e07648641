/*
 * Shows nav_m entries as text-input rows and keeps each entry's text in sync with its field
 * through one TextWatcher per holder. Every bind first restores the input type, filters, key
 * listener, icons, overlay visibility and cursor captured when the holder was created, then
 * applies the type 2 numeric rule and the date-start picker look. Tapping the overlay only focuses
 * the field; no callback is made.
 */
package ir.belroto.habib.Adapter;

import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.KeyListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import ir.belroto.habib.Model.nav_m;
import ir.belroto.habib.R;
import ir.belroto.habib.Util.Helper;

import java.util.List;

public class adapter_number_items extends RecyclerView.Adapter<adapter_number_items.ViewHolder> {
    Point size = new Point(Helper.getScreenSize().x, Helper.getScreenSize().y);
    Context context;
    public List<nav_m> mNavItems;

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextInputLayout Layout_f;
        ConstraintLayout.LayoutParams ll_lay0;
        ConstraintLayout click_edt;
        EditText edtw;
        ConstraintLayout lay0;
        int defaultInputType;
        InputFilter[] defaultFilters;
        KeyListener defaultKeyListener;
        Drawable[] defaultDrawables;
        int defaultClickVisibility;
        boolean defaultCursorVisible;
        TextWatcher watcher;

        public ViewHolder(View itemView) {
            super(itemView);
            this.lay0 = (ConstraintLayout) itemView.findViewById(R.id.lay0);
            this.edtw = (EditText) itemView.findViewById(R.id.edtw);
            this.Layout_f = (TextInputLayout) itemView.findViewById(R.id.Layout_f);
            this.click_edt = (ConstraintLayout) itemView.findViewById(R.id.click_edt);
            this.defaultInputType = this.edtw.getInputType();
            this.defaultFilters = this.edtw.getFilters();
            this.defaultKeyListener = this.edtw.getKeyListener();
            this.defaultDrawables = this.edtw.getCompoundDrawables();
            this.defaultClickVisibility = this.click_edt.getVisibility();
            // These values come from the inflated layout before any bind touches the view, so they
            // are the baseline each bind resets to.
            this.defaultCursorVisible = this.edtw.isCursorVisible();
        }
    }

    public adapter_number_items(Context context2, Fragment fragment, List<nav_m> models) {
        this.context = context2;
        this.mNavItems = models;
    }

    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_adapter_number_items, parent, false));
    }

    public void onBindViewHolder(ViewHolder holder, final int position) {
        TextInputLayout textInputLayout = holder.Layout_f;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("  ");
        stringBuilder.append(this.mNavItems.get(position).getHint());
        stringBuilder.append(" ");
        // The hint gets two leading spaces and one trailing space, so "Amount" shows as "  Amount
        // ".
        textInputLayout.setHint(stringBuilder.toString());
        // Removed before the setText below so the old watcher, tied to the previous position, does
        // not copy this row's text into another model entry; it is null only on a holder's first
        // bind.
        if (holder.watcher != null) {
            holder.edtw.removeTextChangedListener(holder.watcher);
        }
        holder.edtw.setKeyListener(holder.defaultKeyListener);
        holder.edtw.setInputType(holder.defaultInputType);
        holder.edtw.setFilters(holder.defaultFilters);
        // getCompoundDrawables returns left, top, right and bottom in that order, so indices 0 to
        // 3 restore each side.
        holder.edtw.setCompoundDrawables(holder.defaultDrawables[0], holder.defaultDrawables[1], holder.defaultDrawables[2], holder.defaultDrawables[3]);
        holder.click_edt.setVisibility(holder.defaultClickVisibility);
        holder.edtw.setCursorVisible(holder.defaultCursorVisible);
        // Text is set before the new watcher is attached, so loading it does not trigger a model
        // write.
        holder.edtw.setText(this.mNavItems.get(position).getText());

        if (this.mNavItems.get(position).getType().intValue() == 2) {
            holder.edtw.setInputType(InputType.TYPE_CLASS_NUMBER);
            // Type 2 rows take digits only, up to 19 characters.
            holder.edtw.setFilters(new InputFilter[]{new InputFilter.LengthFilter(19)});
        }
        // Matched by hint text against the localized date_start string rather than by type; a null
        // hint throws here.
        if (this.mNavItems.get(position).getHint().equals(this.context.getString(R.string.date_start))) {
            holder.edtw.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this.context, R.drawable.ic_filter), null, null, null);
            holder.click_edt.setVisibility(View.VISIBLE);
            holder.edtw.setCursorVisible(false);
            // With no key listener and no cursor the field cannot be typed into; the overlay only
            // gives it focus.
            holder.edtw.setKeyListener(null);
        }
        holder.click_edt.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                holder.edtw.setFocusableInTouchMode(true);
                holder.edtw.requestFocus();
            }
        });
        // Each bind replaces the holder's previous watcher, so a recycled EditText updates only its
        // current model entry.
        holder.watcher = new TextWatcher() {
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            public void afterTextChanged(Editable editable) {
                // Reads the EditText rather than the Editable argument and writes to the position
                // captured at this bind.
                adapter_number_items.this.mNavItems.get(position).setText(holder.edtw.getText().toString());
            }
        };
        holder.edtw.addTextChangedListener(holder.watcher);
    }

    public int getItemCount() {
        return this.mNavItems.size();
    }
}
