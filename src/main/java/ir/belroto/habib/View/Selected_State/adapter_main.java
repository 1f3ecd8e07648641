/*
 * Renders the selection-screen cards from a list of items_nav, showing each item's hint, title and
 * icon. Each card gets an enabled or disabled background from its enable flag. Tapping the first
 * or second card, when enabled, sets keys.state_app to 1 or 2 and asks main_index to swap in a new
 * main_frag in R.id.framelayout. Taps on other positions do nothing.
 */
package ir.belroto.habib.View.Selected_State;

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
import ir.belroto.habib.Util.keys;
import ir.belroto.habib.View.Main.main_frag;
import ir.belroto.habib.View.Main.main_index;

import java.util.List;

public class adapter_main extends RecyclerView.Adapter<adapter_main.ViewHolder> {
    /**
     * Held by reference, so items the owner adds to this list show after a notify without a new
     * adapter.
     */
    public List<items_nav> navItems;
    Context context;

    public adapter_main(Context context, List<items_nav> navItems) {
        this.context = context;
        this.navItems = navItems;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_adapter_main, parent, false);

        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder vh, final int position) {
        vh.txt_b.setText(navItems.get(position).getHint());
        vh.title.setText(navItems.get(position).getmTitle());
        vh.icon.setImageResource(navItems.get(position).getmIcon());

        // Enable is a nullable Boolean; null counts as disabled, so only true gets the enabled
        // background.
        if (navItems.get(position).getEnable()!=null && navItems.get(position).getEnable() != false) {
            vh.lay2.setBackgroundResource(R.drawable.selector_main);
        } else {
            vh.lay2.setBackgroundResource(R.drawable.selector_main_d);
        }

        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position decides the state: card 0 gives 1 and card 1 gives 2, so the list order
                // set by main_selected matters. The enable check is repeated because a disabled
                // card still receives taps.
                if (position == 0) {
                    if (navItems.get(position).getEnable()!=null && navItems.get(position).getEnable()) {
                        keys.state_app = 1;
                        ((main_index) context).ReplaceFragment(new main_frag(),
                                R.id.framelayout, "main_frag");
                    }
                } else if (position == 1) {
                    if (navItems.get(position).getEnable()!=null && navItems.get(position).getEnable()) {
                        keys.state_app = 2;
                        ((main_index) context).ReplaceFragment(new main_frag(),
                                R.id.framelayout, "main_frag");
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return navItems.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        // Campos respectivos de un item
        ImageView icon;
        TextView title;
        TextView txt_b;
        public ConstraintLayout lay0;
        ConstraintLayout lay2;
        ConstraintLayout.LayoutParams ll_lay0;
        ConstraintLayout ll;

        /**
         * Looks up the card's views once per holder so onBindViewHolder can reuse them on
         * recycling.
         */
        public ViewHolder(View v) {

            super(v);
            icon = (ImageView) v.findViewById(R.id.icon);
            title = (TextView) v.findViewById(R.id.title);
            ll = (ConstraintLayout) v.findViewById(R.id.lay1);
            lay0 = (ConstraintLayout) v.findViewById(R.id.lay0);
            lay2 = (ConstraintLayout) v.findViewById(R.id.lay2);
            txt_b = (TextView) v.findViewById(R.id.txt_b);
        }
    }
}
