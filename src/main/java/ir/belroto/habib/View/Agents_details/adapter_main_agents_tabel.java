package ir.belroto.habib.View.Agents_details;

import android.content.Context;
import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import ir.belroto.habib.InterFace.INF_filter_items;
import ir.belroto.habib.R;
import ir.belroto.habib.Util.Helper;

/**
 * Shows a fixed table of 20 rows with no backing data; a click reports only the row position to
 * the hosting fragment.
 */
public class adapter_main_agents_tabel  extends RecyclerView.Adapter<adapter_main_agents_tabel.ViewHolder> {
Context context;
Fragment fragment;
INF_filter_items INF_filter_items;
Point size = new Point(Helper.getScreenSize().x,Helper.getScreenSize().y);
    public adapter_main_agents_tabel(Context context , Fragment fragment) {
        this.context = context;
        this.fragment = fragment;
        // The fragment must implement INF_filter_items, or this cast throws ClassCastException
        // when the adapter is built.
        INF_filter_items = (ir.belroto.habib.InterFace.INF_filter_items) fragment;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_adapter_main_agents_tabel, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // the last row gets extra bottom space
        if (position==19){
            holder.ll_Layout.setPadding(0,0,0,size.y/7);
        }
        else {
            // Recycled holders can carry the last row's padding, so every other row resets it to
            // zero.
            holder.ll_Layout.setPadding(0,0,0,0);

        }
        holder.tableLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                INF_filter_items.click_filter_items(position);

            }
        });



    }

    @Override
    public int getItemCount() {
        // Fixed row count; the extra bottom padding in onBindViewHolder depends on it.
        return 20;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        ConstraintLayout tableLayout,ll_Layout;

        public ViewHolder(View itemView) {
            super(itemView);
            tableLayout = itemView.findViewById(R.id.tableLayout);
            ll_Layout = itemView.findViewById(R.id.ll_Layout);
        }
    }
}
