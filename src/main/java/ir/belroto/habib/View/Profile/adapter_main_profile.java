/*
 * Shows editable profile fields, one hinted text box with an icon per model_nav item, and writes
 * every edit straight back into that item's title. The adapter keeps the caller's list, also
 * public as mNavItems, so the owning screen reads the edited values from the same objects. Each
 * bind detaches the holder's previous watcher before setting the text, then attaches one for the
 * current row.
 */
package ir.belroto.habib.View.Profile;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import ir.belroto.habib.Model.model_nav;
import ir.belroto.habib.R;

import java.util.List;

public class adapter_main_profile extends RecyclerView.Adapter<adapter_main_profile.ViewHolder> {

    Context context;
    public List< model_nav> mNavItems;

    public adapter_main_profile(Context context, List< model_nav> mNavItems) {
        this.context = context;
        this.mNavItems = mNavItems;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_adapter_main_profile, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The hint is padded with spaces, e.g. "Name" becomes "  Name ".
        holder.Layout_f.setHint("  " + mNavItems.get(position).getHint() + " ");
        // Must happen before setText; otherwise setting the new row's text would fire the old
        // watcher and overwrite the previous item's title with this row's value.
        if (holder.watcher != null) holder.edtw.removeTextChangedListener(holder.watcher);
        holder.edtw.setText(mNavItems.get(position).getmTitle());
        // getmIcon is used as a drawable resource id and is placed at the start side, which is the
        // left in LTR and the right in RTL.
        holder.edtw.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(context, mNavItems.get(position).getmIcon()), null, null, null);

        // A new watcher is added on every bind; the previous bind's watcher is removed first, so a
        // recycled EditText keeps only one listener.
        holder.watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Copies the whole field text on each change, so the item title always matches
                // what is shown.
                mNavItems.get(position).setmTitle(holder.edtw.getText().toString());
            }
        };
        holder.edtw.addTextChangedListener(holder.watcher);

    }

    @Override
    public int getItemCount() {
        return mNavItems.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        ConstraintLayout lay0;
        EditText edtw;
        TextInputLayout Layout_f;
        /**
         * The watcher currently attached to edtw, kept so the next bind can remove it; it is null
         * until the first bind.
         */
        TextWatcher watcher;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            lay0 = itemView.findViewById(R.id.lay0);
            edtw = itemView.findViewById(R.id.edtw);
            Layout_f = itemView.findViewById(R.id.Layout_f);
        }
    }
}
