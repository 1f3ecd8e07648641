/*
 * Binds menu rows (items_nav) and turns a tap into navigation. The click handler compares the
 * row's title with string resources and stores the matching title in the static
 * keys.title_dastavard. For most matches it then replaces the host activity's framelayout with
 * that section's fragment. Destination fragments such as main_index_khaterh read
 * keys.title_dastavard in onStart for their heading, so it is set before ReplaceFragment. The
 * handler casts the context to main_index, so the adapter must be built with that activity.
 */
package ir.belroto.habib.View.dastavar_tablighi.main_dastavard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import ir.belroto.habib.Model.items_nav;
import ir.belroto.habib.R;
import ir.belroto.habib.Util.keys;
import ir.belroto.habib.View.Main.main_index;
import ir.belroto.habib.View.dastavar_tablighi.Akhbar.List_akhbar.main_akhbar;
import ir.belroto.habib.View.dastavar_tablighi.Thabt_makan.index_thabt_makan.main_index_thabt_makan;
import ir.belroto.habib.View.dastavar_tablighi.khaterh.main_index_khaterh;
import ir.belroto.habib.View.dastavar_tablighi.soal_tablighi.main_index_soal_tablighi;

import java.util.List;

public class adapter_main_dastavard extends RecyclerView.Adapter<adapter_main_dastavard.ViewHolder> {

    Context context;
    public List<items_nav> navItems;
    Fragment fragment;

    public adapter_main_dastavard(Context context, Fragment fragment, List<items_nav> navItems) {
        this.context = context;
        // The list is stored by reference, so changes the owner makes to it show up after a notify
        // call.
        this.navItems = navItems;
        this.fragment = fragment;
    }

    @Override
    public adapter_main_dastavard.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_adapter_main_dastavard, parent, false);
        return new adapter_main_dastavard.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(adapter_main_dastavard.ViewHolder holder, int position) {
        // The row text is the same title that the click handler later compares, so display and
        // routing stay tied to one string.
        holder.title.setText(navItems.get(position).getmTitle());

        // The selector background is set on every bind, so recycled holders always carry the same
        // drawable.
        holder.lay2.setBackgroundResource(R.drawable.selector_main_tarh_da);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Routing works by the displayed title text. A row whose title matches none of
                // these six strings does nothing when tapped, and changing one of these string
                // resources changes which branch a row takes.
                if (navItems.get(position).getmTitle().equals(context.getString(R.string.thabt_makan))) {
                    keys.title_dastavard=context.getString(R.string.thabt_makan);
                    ((main_index)context).ReplaceFragment(new main_index_thabt_makan(), R.id.framelayout, "main_index_thabt_makan");
                }else if (navItems.get(position).getmTitle().equals(context.getString(R.string.soal_tekrar))) {
                    keys.title_dastavard=context.getString(R.string.soal_tekrar);
                    ((main_index)context).ReplaceFragment(new main_index_soal_tablighi(), R.id.framelayout, "main_index_soal_tablighi");
                }else if (navItems.get(position).getmTitle().equals(context.getString(R.string.katerh_tab))) {
                    keys.title_dastavard=context.getString(R.string.katerh_tab);
                    ((main_index)context).ReplaceFragment(new main_index_khaterh(), R.id.framelayout, "main_index_khaterh");
                }else if (navItems.get(position).getmTitle().equals(context.getString(R.string.baste_mohtava))) {
                    // For this title, and for peshnahad below, only the title is stored; no
                    // fragment is opened.
                    keys.title_dastavard=context.getString(R.string.baste_mohtava);
                }else if (navItems.get(position).getmTitle().equals(context.getString(R.string.akhbar))) {
                    keys.title_dastavard=context.getString(R.string.akhbar);
                    ((main_index)context).ReplaceFragment(new main_akhbar(), R.id.framelayout, "main_akhbar");
                }else if (navItems.get(position).getmTitle().equals(context.getString(R.string.peshnahad))) {
                    keys.title_dastavard=context.getString(R.string.peshnahad);
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        // The count is the live size of the shared navItems list.
        return navItems.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView title;
        public ConstraintLayout lay0;
        ConstraintLayout ll, lay2;
        ConstraintLayout.LayoutParams ll_lay0;
        TextView txt_b;

        public ViewHolder(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.icon);
            title = (TextView) itemView.findViewById(R.id.title);
            // The view with id lay1 is kept in the field ll.
            ll = itemView.findViewById(R.id.lay1);
            lay0 = itemView.findViewById(R.id.lay0);
            lay2 = itemView.findViewById(R.id.lay2);
            txt_b = itemView.findViewById(R.id.txt_b);

        }

    }
}
