/*
 * Shows a one-column list of service titles and, on tap, swaps the matching screen into the host
 * activity's framelayout container. The adapter keeps the caller's list of items_nav, and each
 * row's title is both the displayed text and the key used to pick the destination fragment, by
 * comparing it with string resources. Navigation goes through main_index.ReplaceFragment, so the
 * Context passed in must be that activity or the cast throws ClassCastException.
 */
package ir.belroto.habib.View.Services.main_services;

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
import ir.belroto.habib.View.Main.main_index;
import ir.belroto.habib.View.Services.abzarha.main_abzarha;
import ir.belroto.habib.View.Services.ayab_zahab.main_ayab_zahab;
import ir.belroto.habib.View.Services.mahsolat.main_mahsolat;

import java.util.List;

public class adapter_services extends RecyclerView.Adapter<adapter_services.ViewHolder> {


    /**
     * Used both to resolve the string resources that titles are matched against and as the
     * main_index host that performs the fragment replacement.
     */
    Context context;
    Fragment fragment;
    /**
     * Stored as the caller's own list reference, so the adapter reads whatever the caller has put
     * in it at bind time.
     */
    public List<items_nav> navItems;


    public adapter_services(Context context , Fragment fragment, List<items_nav> navItems) {
        super();
        this.context = context;
        this.navItems = navItems;
        this.fragment = fragment;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView attaches the row view itself.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_adapter_main_dastavard, parent, false);
        ViewHolder holder = new ViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The title set here is read back in the click handler below as the routing key.
        holder.title.setText(navItems.get(position).getmTitle());
        // Every row gets the same selector background; there is no per-row condition here.
        holder.lay2.setBackgroundResource( R.drawable.selector_main_services);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Titles are compared in order with localized strings and the first match wins; a
                // title matching none of the three does nothing on tap. Example: a row titled
                // R.string.farhanghi opens main_mahsolat under the tag "main_mahsolat".
                if (navItems.get(position).getmTitle().equals(context.getString(R.string.ayab_zahab))) {

                    ((main_index) context).ReplaceFragment(new main_ayab_zahab(),
                            R.id.framelayout, "main_ayab_zahab");

                } else if (navItems.get(position).getmTitle().equals(context.getString(R.string.farhanghi))) {

                    ((main_index) context).ReplaceFragment(new main_mahsolat(),
                            R.id.framelayout, "main_mahsolat");

                } else if (navItems.get(position).getmTitle().equals(context.getString(R.string.abzar_tabligh))) {

                    ((main_index) context).ReplaceFragment(new main_abzarha(),
                            R.id.framelayout, "main_abzarha");

                }
            }
        });


    }

    @Override
    public int getItemCount() {
        // Row count follows the list size; an empty list shows no rows.
        return navItems.size();
    }


    /**
     * Looks up the row's views once per inflated row so binding does not repeat findViewById; only
     * title and lay2 are used during binding.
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
