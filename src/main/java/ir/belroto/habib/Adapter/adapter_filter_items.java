/*
 * Lists filter choices as numbered rows with a radio button and reports the tapped row's position
 * to the fragment, which must implement INF_filter_items. The radio is checked on each row whose
 * name equals the s_edt string given at construction. change_list swaps in a new list and redraws
 * all rows.
 */
package ir.belroto.habib.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import ir.belroto.habib.InterFace.INF_filter_items;
import ir.belroto.habib.Model.model_filter_items;
import ir.belroto.habib.R;

import java.util.List;

public class adapter_filter_items extends RecyclerView.Adapter<adapter_filter_items.ViewHolder> {
    INF_filter_items INF_filter_items;
    // Position of the last clicked item, -1 when none
    public int i = -1;
    Context context;
    List<model_filter_items> items;
    String s_edt;

    public class ViewHolder extends RecyclerView.ViewHolder {
        ConstraintLayout click;
        TextView num;
        RadioButton radio;
        TextView text_name;

        public ViewHolder(View itemView) {
            super(itemView);
            this.text_name = (TextView) itemView.findViewById(R.id.text_name);
            this.num = (TextView) itemView.findViewById(R.id.num);
            this.click = (ConstraintLayout) itemView.findViewById(R.id.click);
            this.radio = (RadioButton) itemView.findViewById(R.id.radio);
        }
    }

    public adapter_filter_items(Context context2, Fragment fragment, List<model_filter_items> models, String s_edt2) {
        this.context = context2;
        this.items = models;
        this.s_edt = s_edt2;
        // Throws ClassCastException if the fragment does not implement INF_filter_items.
        this.INF_filter_items = (INF_filter_items) fragment;
    }

    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_adapter_filter_items, parent, false));
    }

    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.text_name.setText(this.items.get(position).getName());
        // Numbering is one-based: position 0 shows "1." and position 4 shows "5.".
        holder.num.setText((position + 1) + ".");
        // Both branches are needed because holders are reused and would otherwise keep the
        // previous row's checked state; every row whose name equals s_edt is checked, and a null
        // name throws here.
        if (this.items.get(position).getName().equals(this.s_edt)) {
            holder.radio.setChecked(true);
        } else {
            holder.radio.setChecked(false);
        }
        holder.click.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                adapter_filter_items.this.i = position;
                // Rebinds every row before the fragment callback runs; the checked radio still
                // follows s_edt, not i.
                adapter_filter_items.this.notifyDataSetChanged();
                adapter_filter_items.this.INF_filter_items.click_filter_items(position);
            }
        });
    }

    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Replaces the list reference without copying, then redraws all rows; s_edt is left as it was.
     */
    public void change_list(List<model_filter_items> items_new) {
        this.items = items_new;
        notifyDataSetChanged();
    }
}
