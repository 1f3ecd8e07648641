/*
 * Renders report-menu entries as a list of cards. From each entry's title it decides what a tap
 * does: open a report screen, open the daily-report list for a chosen category, or show a
 * not-available toast. Every click casts the context to main_index and calls ReplaceFragment to
 * swap the frame with id framelayout, so the hosting activity must be main_index. Taps on a
 * daily-report category store the choice in the static keys.id_rozaneh and keys.title_rozaneh
 * before the list fragment is created. Separately, each entry's enable flag controls whether its
 * card content is shown.
 */
package ir.belroto.habib.View.Gozaresh.Main_gozaresh;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pixplicity.easyprefs.library.Prefs;

import ir.belroto.habib.Model.items_nav;
import ir.belroto.habib.R;
import ir.belroto.habib.Util.Helper;
import ir.belroto.habib.Util.keys;
import ir.belroto.habib.View.Gozaresh.reports_gozaresh.amaken_ziyarati_g.add_update_amaken_ziyarati_g;
import ir.belroto.habib.View.Gozaresh.reports_gozaresh.beynolmelal_g.add_update_beynolmelal_g;
import ir.belroto.habib.View.Gozaresh.reports_gozaresh.hozor_marz_g.add_update_hozor_marz_g;
import ir.belroto.habib.View.Gozaresh.reports_gozaresh.kar_kodak_g.add_update_kar_kodak_g;
import ir.belroto.habib.View.Gozaresh.reports_gozaresh.pardekhan_g.add_update_pardekhan_g;
import ir.belroto.habib.View.Gozaresh.reports_gozaresh.rohani_karevan_g.add_update_rohani_karevan_g;
import ir.belroto.habib.View.Gozaresh.reports_gozaresh.rohani_mokeb_g.add_update_rohani_mokeb_g;
import ir.belroto.habib.View.Gozaresh.reports_gozaresh.rohani_omomi.add_update_rohani_omomi;
import ir.belroto.habib.View.Gozaresh.reports_gozaresh.stage_g.add_update_stage_g;
import ir.belroto.habib.View.Gozaresh.reports_rozaneh.List_gozaresh_rozaneh.main_index_rozaneh;
import ir.belroto.habib.View.Gozaresh.reports_rozaneh.Main_rozaneh.main_gozaresh_rozaneh;
import ir.belroto.habib.View.Main.main_index;
import ir.belroto.habib.View.Tarh_tablighi.reports.yaran_habib.Main_yaran.main_yaran_habib;

import java.util.List;

/**
 * Binds items_nav entries by position. The list is held by reference, so later changes to it
 * appear only after the caller notifies the adapter.
 */
public class adapter_main_gozaresh extends RecyclerView.Adapter<adapter_main_gozaresh.ViewHolder> {

    public List<items_nav> navItems;
    Context context;
    Fragment fragment;

    /**
     * Stores the caller's list object itself. The context is used for string lookups and is cast
     * to main_index on every click.
     */
    public adapter_main_gozaresh(Context context, Fragment fragment, List<items_nav> navItems) {
        this.context = context;
        this.navItems = navItems;
        this.fragment = fragment;
    }

    @NonNull
    @Override
    public adapter_main_gozaresh.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself. Passing the
        // parent still lets the row's layout params resolve against it.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_adapter_main_gozaresh, parent, false);
        adapter_main_gozaresh.ViewHolder viewHolder = new adapter_main_gozaresh.ViewHolder(v);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        holder.title.setText(navItems.get(position).getmTitle());

        // An entry counts as available when its title equals one of the three admin titles stored
        // in preferences, or is the general daily-report or general-clergy entry. Those last two
        // are available whatever the preferences hold. Titles are compared as exact strings, so a
        // stored title that differs from the resource string in any character does not match this
        // branch.
        if (navItems.get(position).getmTitle().equals(Prefs.getString(keys.Prefs_adminTarh1, "")) ||
                navItems.get(position).getmTitle().equals(Prefs.getString(keys.Prefs_adminTarh2, "")) ||
                navItems.get(position).getmTitle().equals(Prefs.getString(keys.Prefs_adminTarh3, "")) ||
                navItems.get(position).getmTitle().equals(context.getString(R.string.rozaneh)) ||
                navItems.get(position).getmTitle().equals(context.getString(R.string.rohani_omomi))) {
            // Gives the card the usable look. The final else branch sets the contrasting selector
            // for locked entries.
            holder.lay2.setBackgroundResource(R.drawable.selector_main_tarh_ad);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The title is read again at click time and checked against each report's
                    // resource string in turn. The first match replaces the content frame with a
                    // new instance of that report fragment, tagged with the fragment's class name.
                    // A title that matches none of them does nothing.
                    if (navItems.get(position).getmTitle().equals(context.getString(R.string.general_survey))) {
                        ((main_index) context).ReplaceFragment(new main_yaran_habib(), R.id.framelayout, "main_yaran_habib");
                    } else if (navItems.get(position).getmTitle().equals(context.getString(R.string.karevan))) {
                        ((main_index) context).ReplaceFragment(new add_update_rohani_karevan_g(), R.id.framelayout, "add_update_rohani_karevan_g")
                        ;
                    } else if (navItems.get(position).getmTitle().equals(context.getString(R.string.mokeb))) {
                        ((main_index) context).ReplaceFragment(new add_update_rohani_mokeb_g(), R.id.framelayout, "add_update_rohani_mokeb_g");
                    } else if (navItems.get(position).getmTitle().equals(context.getString(R.string.marz_iran))) {
                        ((main_index) context).ReplaceFragment(new add_update_hozor_marz_g(), R.id.framelayout, "add_update_hozor_marz_g");
                    } else if (navItems.get(position).getmTitle().equals(context.getString(R.string.amaken_ziarti_aragh))) {
                        ((main_index) context).ReplaceFragment(new add_update_amaken_ziyarati_g(), R.id.framelayout, "add_update_amaken_ziyarati_g");
                    } else if (navItems.get(position).getmTitle().equals(context.getString(R.string.kar1))) {
                        ((main_index) context).ReplaceFragment(new add_update_kar_kodak_g(), R.id.framelayout, "add_update_kar_kodak_g");
                    } else if (navItems.get(position).getmTitle().equals(context.getString(R.string.kar2))) {
                        ((main_index) context).ReplaceFragment(new add_update_pardekhan_g(), R.id.framelayout, "add_update_pardekhan_g");
                    } else if (navItems.get(position).getmTitle().equals(context.getString(R.string.kar3))) {
                        ((main_index) context).ReplaceFragment(new add_update_stage_g(), R.id.framelayout, "add_update_stage_g");
                    } else if (navItems.get(position).getmTitle().equals(context.getString(R.string.kar4))) {
                        ((main_index) context).ReplaceFragment(new add_update_beynolmelal_g(), R.id.framelayout, "add_update_beynolmelal_g");
                    }
                    else if (navItems.get(position).getmTitle().equals(context.getString(R.string.rozaneh))) {
                        ((main_index) context).ReplaceFragment(new main_gozaresh_rozaneh(), R.id.framelayout, "main_gozaresh_rozaneh");
                    }
                    else if (navItems.get(position).getmTitle().equals(context.getString(R.string.rohani_omomi))) {
                        ((main_index) context).ReplaceFragment(new add_update_rohani_omomi(), R.id.framelayout, "add_update_rohani_omomi");
                    }

                }
            });
        }
        else if (navItems.get(position).getmTitle().equals(context.getString(R.string.rozaneh_har_khane))||
                navItems.get(position).getmTitle().equals(context.getString(R.string.rozaneh_soghat))||
                navItems.get(position).getmTitle().equals(context.getString(R.string.rozaneh_rozeh))||
                navItems.get(position).getmTitle().equals(context.getString(R.string.rozaneh_majazi))) {
            // All daily-report category entries open the same list fragment. The chosen category
            // is passed only through the static fields in keys.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Maps the tapped category to a fixed id. For example, the rozaneh_soghat
                    // title sets id_rozaneh to 2 and title_rozaneh to that same string. Both
                    // fields are assigned before the fragment is created and swapped in. If the
                    // entry at this position has changed since binding and matches none of the
                    // four, keys keeps its previous values and the list still opens.
                    if (navItems.get(position).getmTitle().equals(context.getString(R.string.rozaneh_har_khane))) {
                        keys.id_rozaneh = 1;
                        keys.title_rozaneh = context.getString(R.string.rozaneh_har_khane);
                    } else if (navItems.get(position).getmTitle().equals(context.getString(R.string.rozaneh_soghat))) {
                        keys.id_rozaneh = 2;
                        keys.title_rozaneh = context.getString(R.string.rozaneh_soghat);

                    } else if (navItems.get(position).getmTitle().equals(context.getString(R.string.rozaneh_rozeh))) {
                        keys.id_rozaneh = 3;
                        keys.title_rozaneh = context.getString(R.string.rozaneh_rozeh);

                    } else if (navItems.get(position).getmTitle().equals(context.getString(R.string.rozaneh_majazi))) {
                        keys.id_rozaneh = 4;
                        keys.title_rozaneh = context.getString(R.string.rozaneh_majazi);


                    }
                    ((main_index) context).ReplaceFragment(new main_index_rozaneh(), R.id.framelayout, "main_index_rozaneh");

                }
            });
        }
        else {
            // Every other title gets the locked selector and only raises a toast on tap. This
            // includes report entries whose titles are not among the stored admin titles, even
            // though the click chain above names them.
            holder.lay2.setBackgroundResource(R.drawable.selector_tarh_da);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tells the user this report is not enabled for them, and does not navigate.
                    Helper.ShowToast(context, "این گزارش برای شما فعال نمی باشد!", false);

                }
            });
        }




        // Visibility follows the enable flag loaded from the menu database, and GONE collapses the
        // lay1 content of the card. Both cases are set explicitly because a recycled holder would
        // otherwise keep the visibility from its previous binding.
        if (navItems.get(position).getEnable()) {
            holder.ll.setVisibility(View.VISIBLE);
        } else {
            holder.ll.setVisibility(View.GONE);
        }

    }


    @Override
    public int getItemCount() {
        // One row per list entry; an empty list shows no rows.
        return navItems.size();
    }

    /**
     * Looks up the row's views once per inflated row, so binding does not search the hierarchy
     * again. ll refers to the view with id lay1, whose visibility follows the enable flag, and
     * lay2 carries the state background.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView icon;
        ConstraintLayout.LayoutParams ll_lay0;

        TextView title, txt_b;
        ConstraintLayout ll;
        public ConstraintLayout lay0;
        ConstraintLayout lay2;

        public ViewHolder(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.icon);
            title = (TextView) itemView.findViewById(R.id.title);
            ll = (ConstraintLayout) itemView.findViewById(R.id.lay1);
            lay0 = (ConstraintLayout) itemView.findViewById(R.id.lay0);
            lay2 = (ConstraintLayout) itemView.findViewById(R.id.lay2);
            txt_b = itemView.findViewById(R.id.txt_b);

        }

    }
}
