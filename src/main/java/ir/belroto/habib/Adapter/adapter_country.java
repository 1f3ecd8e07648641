/*
 * Shows a list of model_nav entries as rows with a title, an icon resource and a hint, and reports
 * a tapped row's position to the context, which must implement INF_click. The list is kept by
 * reference, so changes to it show only after the adapter is notified.
 */
package ir.belroto.habib.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ir.belroto.habib.InterFace.INF_click;
import ir.belroto.habib.Model.model_nav;
import ir.belroto.habib.R;

import java.util.List;

public class adapter_country extends RecyclerView.Adapter<adapter_country.ViewHolder> {
    Context context;
    ir.belroto.habib.InterFace.INF_click INF_click;
    List<model_nav> mNavItems;

    public class ViewHolder extends RecyclerView.ViewHolder {
        ConstraintLayout lay1;
        ImageView img;
        TextView sub;
        TextView titleView;
        ConstraintLayout ll_image;

        public ViewHolder(View itemView) {
            super(itemView);
            this.lay1 = (ConstraintLayout) itemView.findViewById(R.id.lay1);
            this.img = (ImageView) itemView.findViewById(R.id.img_i);
            this.titleView = (TextView) itemView.findViewById(R.id.title);
            this.ll_image = (ConstraintLayout) itemView.findViewById(R.id.ll_image);
            this.sub = (TextView) itemView.findViewById(R.id.sub);
        }
    }

    public adapter_country(Context context2, List<model_nav> mNavItems2) {
        this.context = context2;
        this.mNavItems = mNavItems2;
        // The context itself receives clicks; any context that does not implement INF_click makes
        // this cast throw ClassCastException.
        this.INF_click = (INF_click) context2;
    }

    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_adapter_country, parent, false));
    }

    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.titleView.setText(this.mNavItems.get(position).getmTitle());
        // getmIcon must yield a drawable resource id, since it goes straight to setImageResource.
        holder.img.setImageResource(this.mNavItems.get(position).getmIcon());
        holder.sub.setText(this.mNavItems.get(position).getHint());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Only the position is passed and the other two arguments are null; the position
                // is the one captured at bind time.
                adapter_country.this.INF_click.click_items(position, null, null);
            }
        });
    }

    public int getItemCount() {
        return this.mNavItems.size();
    }
}
