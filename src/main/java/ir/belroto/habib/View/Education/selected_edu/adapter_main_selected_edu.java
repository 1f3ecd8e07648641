/*
 * Adapter for the education entry menu: each row shows only the icon from its items_nav, because
 * the title view is hidden. Tapping row 0 asks the main_index host to show main_Lessons, and row 1
 * asks it to show main_class_amozesh; any other position does nothing. The list is public and held
 * by reference.
 */
package ir.belroto.habib.View.Education.selected_edu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ir.belroto.habib.Model.items_nav;
import ir.belroto.habib.R;
import ir.belroto.habib.View.Education.Amozesh.main_class_amozesh;
import ir.belroto.habib.View.Education.List_lessons.main_Lessons;
import ir.belroto.habib.View.Main.main_index;

import java.util.List;

public class adapter_main_selected_edu extends RecyclerView.Adapter<adapter_main_selected_edu.ViewHolder> {
    Context context;
    public List<items_nav> navItems;


    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView title;
        public ConstraintLayout lay0;
        ConstraintLayout ll;
        ConstraintLayout.LayoutParams ll_lay0;

        public ViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.icon);
            title = itemView.findViewById(R.id.title);
            ll = itemView.findViewById(R.id.lay1);
            lay0 = itemView.findViewById(R.id.lay0);

            // Hidden at construction, so the title set in onBindViewHolder is never seen and the
            // row is recognised by its icon alone.
            title.setVisibility(View.GONE);
        }
    }

    public adapter_main_selected_edu(Context context, List<items_nav> navItems) {
        this.context = context;
        this.navItems = navItems;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, final int i) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_adapter_main_selected_edu, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        holder.title.setText(navItems.get(position).getmTitle());
        // getmIcon must return a drawable resource id, since it goes straight to setImageResource.
        holder.icon.setImageResource(navItems.get(position).getmIcon());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The target screen is chosen by position, so the order in which main_selected_edu
                // adds items decides what each row opens.
                if (position == 0) {
                    ((main_index) context).ReplaceFragment(new main_Lessons(), R.id.framelayout, "main_Lessons");
                }

                else if(position == 1){
                    ((main_index) context).ReplaceFragment(new main_class_amozesh(),R.id.framelayout,"main_class_amozesh");
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        return navItems.size();
    }
}
