/*
 * Draws the navigation rows, each with a title and icon, and highlights the row whose position
 * equals the shared static keys.pos_navigation. Clicks go to the top_bar object of the hosting
 * main_index activity, after which the whole list is rebound so the highlight matches whatever
 * keys.pos_navigation holds after that callback.
 */
package ir.belroto.habib.Adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ir.belroto.habib.InterFace.INF_navigation;
import ir.belroto.habib.Model.model_nav;
import ir.belroto.habib.R;
import ir.belroto.habib.Util.keys;
import ir.belroto.habib.View.Main.main_index;

import java.util.List;

public class adapter_navigation extends RecyclerView.Adapter<adapter_navigation.ViewHolder> {
    Context context;
    ir.belroto.habib.InterFace.INF_navigation INF_navigation;
    List<model_nav> mNavItems;

    public class ViewHolder extends RecyclerView.ViewHolder {
        ConstraintLayout lay1;
        ImageView img;
        TextView titleView;
        ConstraintLayout ll_image;

        public ViewHolder(View itemView) {
            super(itemView);
            this.lay1 = (ConstraintLayout) itemView.findViewById(R.id.lay1);
            this.img = (ImageView) itemView.findViewById(R.id.img_i);
            this.titleView = (TextView) itemView.findViewById(R.id.title);
            this.ll_image = (ConstraintLayout) itemView.findViewById(R.id.ll_image);
        }
    }

    public adapter_navigation(Context context2, List<model_nav> mNavItems2) {
        this.context = context2;
        this.mNavItems = mNavItems2;
        // The context must be a main_index activity or this cast throws; its top_bar field
        // supplies the INF_navigation callback and is read only once, here.
        this.INF_navigation = ((main_index) context2).top_bar;
    }

    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_adapter_navigation, parent, false));
    }

    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.titleView.setText(this.mNavItems.get(position).getmTitle());
        holder.img.setImageResource(this.mNavItems.get(position).getmIcon());
        // Both branches set the same four properties, so a recycled holder never keeps colours or
        // backgrounds from the other state.
        if (position == keys.pos_navigation) {
            holder.lay1.setBackgroundResource(R.drawable.selector_navigation);
            holder.titleView.setTextColor(Color.parseColor("#32399E"));
            holder.ll_image.setBackgroundResource(R.drawable.selector_select_nav);
            holder.img.setImageTintList(ColorStateList.valueOf(Color.parseColor("#FFFFFF")));
        } else {
            // #00FFFFFF has zero alpha, which leaves the row background transparent.
            holder.lay1.setBackgroundColor(Color.parseColor("#00FFFFFF"));
            holder.ll_image.setBackgroundColor(Color.parseColor("#FFFFFF"));
            holder.titleView.setTextColor(Color.parseColor("#333333"));
            holder.img.setImageTintList(ColorStateList.valueOf(Color.parseColor("#FBC465")));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The position passed is the one captured when this row was bound.
                adapter_navigation.this.INF_navigation.click_item_navigation(position);
                // Notifies after the callback, so the redraw reads any selection the callback
                // changed.
                adapter_navigation.this.notifyDataSetChanged();
            }
        });
    }

    public int getItemCount() {
        return this.mNavItems.size();
    }
}
