/*
 * Renders an editable form: each nav_m entry becomes a TextInputLayout row whose hint, text, icons
 * and behaviour depend on the entry's integer type. Edits flow back into the same model objects
 * through a TextWatcher, so the items list holds the form's current values. Picker rows (types 3,
 * 200 and 201) block typing and show a click overlay that hands the field and its hint to the
 * fragment, which must implement interface_click_item. As holders are recycled, each bind first
 * detaches the old watcher and restores the holder's captured defaults before the type-specific
 * changes.
 */
package ir.belroto.habib.Adapter;

import android.content.Context;
import android.graphics.Point;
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

import ir.belroto.habib.InterFace.interface_click_item;
import ir.belroto.habib.Model.nav_m;
import ir.belroto.habib.R;
import ir.belroto.habib.Util.Helper;

import java.util.List;

public class adapter_form extends RecyclerView.Adapter<adapter_form.ViewHolder> {
    interface_click_item interface_click_item;
    public List<nav_m> items;
    Point size = new Point(Helper.getScreenSize().x, Helper.getScreenSize().y);
    Context context;

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextInputLayout Layout_f;
        ConstraintLayout.LayoutParams ll_lay0;
        ConstraintLayout click_edt;
        EditText edtw;
        ConstraintLayout lay0;
        ConstraintLayout lay1;
        KeyListener defaultKeyListener;
        int defaultClickVisibility;
        int defaultBoxColor;

        public ViewHolder(View itemView) {
            super(itemView);
            this.lay0 = (ConstraintLayout) itemView.findViewById(R.id.lay0);
            this.lay1 = (ConstraintLayout) itemView.findViewById(R.id.lay1);
            this.edtw = (EditText) itemView.findViewById(R.id.edtw);
            this.Layout_f = (TextInputLayout) itemView.findViewById(R.id.Layout_f);
            this.click_edt = (ConstraintLayout) itemView.findViewById(R.id.click_edt);
            // The key listener, overlay visibility and box colour are read once from the freshly
            // inflated layout so each bind can undo earlier type-specific changes.
            this.defaultKeyListener = this.edtw.getKeyListener();
            this.defaultClickVisibility = this.click_edt.getVisibility();
            this.defaultBoxColor = this.Layout_f.getBoxBackgroundColor();
        }
    }

    public adapter_form(Context context2, Fragment fragment, List<nav_m> models) {
        this.context = context2;
        this.items = models;
        // Throws ClassCastException if the fragment does not implement interface_click_item.
        this.interface_click_item = (interface_click_item) fragment;
    }

    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_adapter_form, parent, false));
    }

    public void onBindViewHolder(ViewHolder holder, final int position) {
        // the watcher of the row this holder showed before must not see this row's text
        holder.edtw.removeTextChangedListener((TextWatcher) holder.edtw.getTag());
        TextInputLayout textInputLayout = holder.Layout_f;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("  ");
        stringBuilder.append(this.items.get(position).getHint());
        stringBuilder.append(" ");
        // The hint gets two leading spaces and one trailing space, so a hint "Name" shows as "
        // Name ".
        textInputLayout.setHint(stringBuilder.toString());
        holder.edtw.setText(this.items.get(position).getText());
        // Clears icons left on a recycled holder before the optional right-hand picture is set.
        holder.edtw.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        if (this.items.get(position).getPic() != null) {
            holder.edtw.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this.context, this.items.get(position).getPic().intValue()), null);
        }
        // A null text and the literal string "null" both count as empty, and the model entry is
        // rewritten to "" so later checks such as the type 200 equals call see a non-null value.
        if (this.items.get(position).getText() == null || this.items.get(position).getText().equals("null")) {
            holder.edtw.setText("");
            this.items.get(position).setText("");
        }
        holder.edtw.setKeyListener(holder.defaultKeyListener);
        holder.edtw.setCursorVisible(true);
        holder.click_edt.setVisibility(holder.defaultClickVisibility);
        holder.Layout_f.setEnabled(true);
        holder.Layout_f.setBoxBackgroundColor(holder.defaultBoxColor);
        holder.lay1.setVisibility(View.VISIBLE);
        // Type 2 fields take digits only, at most 10 characters.
        if (this.items.get(position).getType().intValue() == 2) {
            holder.edtw.setInputType(InputType.TYPE_CLASS_NUMBER);
            holder.edtw.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        }
        // Types 3 and 200 become pickers: a filter icon on the left, the entry's picture on the
        // right when it has one, no cursor and no key listener, so input comes only through the
        // overlay tap.
        if (this.items.get(position).getType().intValue() == 3 || this.items.get(position).getType().intValue() == 200) {
            if (this.items.get(position).getPic() != null) {
                holder.edtw.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this.context, R.drawable.ic_filter), null, ContextCompat.getDrawable(this.context, this.items.get(position).getPic().intValue()), null);
            } else {
                holder.edtw.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this.context, R.drawable.ic_filter), null, null, null);
            }
            holder.click_edt.setVisibility(View.VISIBLE);
            holder.edtw.setCursorVisible(false);
            holder.edtw.setKeyListener(null);
        }
        // A filled type 200 row shows the localized file label and its text with a fixed upload
        // URL prefix stripped; the new watcher is not attached yet, so this display text does not
        // overwrite the model's full value.
        if (this.items.get(position).getType().intValue() == 200 && !this.items.get(position).getText().equals("")) {
            EditText editText = holder.edtw;
            StringBuilder stringBuilder2 = new StringBuilder();
            stringBuilder2.append(this.context.getString(R.string.file));
            stringBuilder2.append(": ");
            stringBuilder2.append(this.items.get(position).getText().replace("http://api.files-portal.example/Uploads/", ""));
            editText.setText(stringBuilder2.toString());
            holder.edtw.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this.context, R.drawable.ic_show_at), null, null, null);
        }
        if (this.items.get(position).getType().intValue() == 201) {
            // Type 201 rows show their plain text with two fixed icons and become pickers like
            // types 3 and 200.
            holder.edtw.setText(this.items.get(position).getText());
            holder.edtw.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this.context, R.drawable.ic_show_at), null, ContextCompat.getDrawable(this.context, R.drawable.ic_attach), null);
            holder.click_edt.setVisibility(View.VISIBLE);
            holder.edtw.setCursorVisible(false);
            holder.edtw.setKeyListener(null);
        }
        // Views are recycled; the icons and the picker, 404 and 405 changes are reset to the
        // holder's defaults before the type checks above.
        if (this.items.get(position).getType().intValue() == 404) {
            // Type 404 rows get the bacg box colour and are disabled and made non-focusable.
            holder.Layout_f.setBoxBackgroundColor(this.context.getResources().getColor(R.color.bacg));
            holder.Layout_f.setEnabled(false);
            holder.Layout_f.setFocusable(false);
        }
        if (this.items.get(position).getType().intValue() == 405) {
            // Type 405 removes lay1 from the layout entirely.
            holder.lay1.setVisibility(View.GONE);
        }
        holder.click_edt.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Focus is requested before the callback, so the fragment gets a focused field
                // along with the position and hint.
                holder.edtw.setFocusableInTouchMode(true);
                holder.edtw.requestFocus();
                adapter_form.this.interface_click_item.click_item(position, holder.edtw, adapter_form.this.items.get(position).getHint());
            }
        });
        // Writes the field text back into the model at this position; kept in the tag so the next
        // bind of this holder removes it.
        holder.edtw.setTag(new TextWatcher() {
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            public void afterTextChanged(Editable editable) {
                // Every keystroke, and any setText made after binding, overwrites the model text
                // at the position captured at this bind.
                adapter_form.this.items.get(position).setText(holder.edtw.getText().toString());
            }
        });
        // Attached last so the setText calls above do not write display text back into the model.
        holder.edtw.addTextChangedListener((TextWatcher) holder.edtw.getTag());
    }

    public int getItemCount() {
        return this.items.size();
    }
}
