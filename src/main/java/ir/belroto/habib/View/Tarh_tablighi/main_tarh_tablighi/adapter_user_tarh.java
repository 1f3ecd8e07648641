/*
 * Lists plan titles and lets only the ones the user saved as priorities open their report screens.
 * Each bind compares the row's title with three stored preference values. Matching rows get the
 * selector_main_tarh background and a click that maps the title to a fragment through a chain of
 * string-resource comparisons. Other rows get the selector_tarh_d background and a click that only
 * shows a toast. Navigation runs through main_index.ReplaceFragment into framelayout, so the
 * Context given to the constructor must be that activity.
 */
package ir.belroto.habib.View.Tarh_tablighi.main_tarh_tablighi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pixplicity.easyprefs.library.Prefs;

import ir.belroto.habib.Model.items_nav;
import ir.belroto.habib.R;
import ir.belroto.habib.Util.Helper;
import ir.belroto.habib.Util.keys;
import ir.belroto.habib.View.Main.main_index;
import ir.belroto.habib.View.Tarh_tablighi.reports.amaken_ziyarati.add_update_amaken_ziyarati;
import ir.belroto.habib.View.Tarh_tablighi.reports.hozor_marz.add_update_hozor_marz;
import ir.belroto.habib.View.Tarh_tablighi.reports.kar_baner.add_update_kar_baner;
import ir.belroto.habib.View.Tarh_tablighi.reports.kar_bynolmell.add_update_bynolmell;
import ir.belroto.habib.View.Tarh_tablighi.reports.kar_estage.add_update_kar_estage;
import ir.belroto.habib.View.Tarh_tablighi.reports.kar_kodak.add_update_kar_kodak;
import ir.belroto.habib.View.Tarh_tablighi.reports.rohani_karevan.add_update_rohani_karevan;
import ir.belroto.habib.View.Tarh_tablighi.reports.rohani_mokeb.add_update_rohani_mokeb;
import ir.belroto.habib.View.Tarh_tablighi.reports.yaran_habib.Main_yaran.main_yaran_habib;

import java.util.List;

public class adapter_user_tarh extends RecyclerView.Adapter<adapter_user_tarh.ViewHolder> {


    /**
     * Resolves strings, shows toasts, and doubles as the main_index host that performs navigation.
     */
    Context context;
    Fragment fragment;
    /**
     * Caller's list reference; each title serves both as display text and as the key compared with
     * saved priorities and string resources.
     */
    public List<items_nav> navItems;


    public adapter_user_tarh(Context context , Fragment fragment, List<items_nav> navItems) {
        super();
        this.context = context;
        this.navItems = navItems;
        this.fragment = fragment;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates item_adapter_user_tarh without attaching, since RecyclerView attaches the row.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_adapter_user_tarh, parent, false);
        ViewHolder holder = new ViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The priority check below reads the three saved keys through Prefs on every bind, so a
        // change to them shows only once rows are rebound.
        holder.title.setText(navItems.get(position).getmTitle());
        // only the user's chosen priorities are enabled
        if (navItems.get(position).getmTitle().equals(Prefs.getString(keys.Prefs_userTarh1, ""))
                || navItems.get(position).getmTitle().equals(Prefs.getString(keys.Prefs_userTarh2, ""))
                || navItems.get(position).getmTitle().equals(Prefs.getString(keys.Prefs_userTarh3, ""))) {

            // Both branches set the background and the click listener because a recycled holder
            // would otherwise keep the previous row's styling and action.
            holder.lay2.setBackgroundResource( R.drawable.selector_main_tarh);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Titles are compared in order with localized strings and the first match
                    // wins; an enabled title matching none of the nine opens nothing. Example: a
                    // saved priority equal to R.string.kar2 opens add_update_kar_baner under the
                    // tag "add_update_kar_baner". The karevan screen is tagged
                    // "add_update_rohani_karevan_g", so any lookup by tag must use that exact
                    // string.
                    if (navItems.get(position).getmTitle().equals(context.getString(R.string.general_survey))) {

                        ((main_index) context).ReplaceFragment(new main_yaran_habib(),
                                R.id.framelayout, "main_yaran_habib");

                    } else if (navItems.get(position).getmTitle().equals(context.getString(R.string.karevan))) {

                        ((main_index) context).ReplaceFragment(new add_update_rohani_karevan(),
                                R.id.framelayout, "add_update_rohani_karevan_g");

                    } else if (navItems.get(position).getmTitle().equals(context.getString(R.string.mokeb))) {

                        ((main_index) context).ReplaceFragment(new add_update_rohani_mokeb(),
                                R.id.framelayout, "add_update_rohani_mokeb");

                    } else if (navItems.get(position).getmTitle().equals(context.getString(R.string.marz_iran))) {

                        ((main_index) context).ReplaceFragment(new add_update_hozor_marz(),
                                R.id.framelayout, "add_update_hozor_marz");

                    } else if (navItems.get(position).getmTitle().equals(context.getString(R.string.amaken_ziarti_aragh))) {

                        ((main_index) context).ReplaceFragment(new add_update_amaken_ziyarati(),
                                R.id.framelayout, "add_update_amaken_ziyarati");

                    } else if (navItems.get(position).getmTitle().equals(context.getString(R.string.kar1))) {

                        ((main_index) context).ReplaceFragment(new add_update_kar_kodak(),
                                R.id.framelayout, "add_update_kar_kodak");

                    } else if (navItems.get(position).getmTitle().equals(context.getString(R.string.kar2))) {

                        ((main_index) context).ReplaceFragment(new add_update_kar_baner(),
                                R.id.framelayout, "add_update_kar_baner");

                    } else if (navItems.get(position).getmTitle().equals(context.getString(R.string.kar3))) {

                        ((main_index) context).ReplaceFragment(new add_update_kar_estage(),
                                R.id.framelayout, "add_update_kar_estage");

                    } else if (navItems.get(position).getmTitle().equals(context.getString(R.string.kar4))) {

                        ((main_index) context).ReplaceFragment(new add_update_bynolmell(),
                                R.id.framelayout, "add_update_bynolmell");

                    }

                }
            });

        }else {
            // Rows not among the saved priorities get this background, and tapping them shows a
            // short toast without navigating anywhere.
            holder.lay2.setBackgroundResource(R.drawable.selector_tarh_d);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Helper.ShowToast(context, "اولویت انتخابی شما نبوده است!",false);

                }
            });

        }

    }

    @Override
    public int getItemCount() {
        // Every title is listed, whether it is enabled or not; an empty list shows nothing.
        return navItems.size();
    }


    /**
     * Resolves the row's views once per inflated row; only title and lay2 are used during binding.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);

            icon = (ImageView) itemView.findViewById(R.id.icon);
            title = (TextView) itemView.findViewById(R.id.title);
            ll = (ConstraintLayout) itemView.findViewById(R.id.lay1);
            lay0 = (ConstraintLayout) itemView.findViewById(R.id.lay0);
            lay2 = (ConstraintLayout) itemView.findViewById(R.id.lay2);
            txt_b = (TextView) itemView.findViewById(R.id.txt_b);

        }

        ConstraintLayout lay2,ll;
        public ConstraintLayout lay0;
        TextView title,txt_b;
        ImageView icon;
        ConstraintLayout.LayoutParams ll_lay0;
    }

}
