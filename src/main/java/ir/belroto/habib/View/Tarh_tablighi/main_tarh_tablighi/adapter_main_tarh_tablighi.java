/*
 * Lists nav_t items as rows of title and hint text, showing only the rows whose position is at
 * most show_text and hiding the table view of the rest. show_text is a public counter the owner
 * can raise to reveal more rows. The adapter reads it only while binding, so rows already on
 * screen change only after they are rebound.
 */
package ir.belroto.habib.View.Tarh_tablighi.main_tarh_tablighi;

import android.content.Context;
import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import ir.belroto.habib.Model.nav_t;
import ir.belroto.habib.R;
import ir.belroto.habib.Util.Helper;

import java.util.ArrayList;
import java.util.List;

public class adapter_main_tarh_tablighi extends RecyclerView.Adapter<adapter_main_tarh_tablighi.ViewHolder> {

    Context context;
    Fragment fragment;
    Point size = new Point(Helper.getScreenSize().x, Helper.getScreenSize().y);
    /**
     * The initial empty list is replaced by the list passed to the constructor.
     */
    List<nav_t> items = new ArrayList<>();
    /**
     * Highest row index shown; starting at 0 means only the first row is visible until the owner
     * raises it.
     */
    public int  show_text = 0;


    public adapter_main_tarh_tablighi(Context context , Fragment fragment, List<nav_t> items) {
        super();
        this.context = context;
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_adapter_main_progres_tabel, parent, false);
        ViewHolder holder = new ViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {


        // only rows up to show_text are shown
        if(position <= show_text){
            // String concatenation turns getText's result into text whatever its type, and a null
            // reference would display as the word null.
            holder.title.setText("" + items.get(position).getText());
            holder.text.setText(items.get(position).getHint());
            // Visibility is set in both branches because recycled holders keep state from earlier
            // positions; with show_text 2, position 5 must be hidden even if its holder last
            // showed position 1.
            holder.tableLayout.setVisibility(View.VISIBLE);
        }else {
            holder.tableLayout.setVisibility(View.GONE);
        }

        holder.tableLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

    }

    @Override
    public int getItemCount() {
        // The count covers every item, including those whose table view is hidden.
        return items.size();
    }


    /**
     * Looks up the row's views once when the row is inflated.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);

            tableLayout = itemView.findViewById(R.id.tableLayout);
            ll_Layout = itemView.findViewById(R.id.ll_Layout);
            title = itemView.findViewById(R.id.title);
            text = itemView.findViewById(R.id.text);


        }
        TextView title, text;
        ConstraintLayout tableLayout ,ll_Layout;
    }

}
