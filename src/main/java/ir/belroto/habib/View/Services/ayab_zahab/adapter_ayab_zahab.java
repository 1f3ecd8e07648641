/*
 * Shows a list of Model_GetTransportations records as cards built from item_adapter_serve. Each
 * card shows the record's title as its subject and a detail text made of the money type, a
 * three-way accept status and the user's optional reason. The same status (null, true or false)
 * also picks one of three background selectors for i_s. Taps on click_selected go to the hosting
 * fragment through INF_click.click_items. The adapter keeps the caller's list by reference, so the
 * owner fills that list in place and then calls notifyDataSetChanged.
 */
package ir.belroto.habib.View.Services.ayab_zahab;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import ir.belroto.habib.InterFace.INF_click;
import ir.belroto.habib.R;
import ir.belroto.habib.ViewModel.Model_GetTransportations;

import java.util.ArrayList;
import java.util.List;

public class adapter_ayab_zahab extends RecyclerView.Adapter<adapter_ayab_zahab.ViewHolder> {

    Context context;
    INF_click INF_click;
    List<Model_GetTransportations> items = new ArrayList<>();
    /**
     * Scratch values shared by every bind. Each bind overwrites them before it reads them, so they
     * never carry one row's text into another row.
     */
    String isAccept = "";
    String UserDescription = "";

    public adapter_ayab_zahab(Context context, Fragment fragment, List<Model_GetTransportations> items) {
        this.context = context;
        this.items = items;
        // The fragment must implement INF_click, or this cast throws ClassCastException when the
        // adapter is built.
        INF_click = (INF_click) fragment;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_adapter_serve, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The ViewHolder constructor hides title, so each bind has to show it again.
        holder.title.setVisibility(View.VISIBLE);
        holder.subject.setText(items.get(position).getTitle());
        holder.txt_date.setVisibility(View.GONE);

        holder.animationView.setVisibility(View.INVISIBLE);

        // getAccept is checked against null before it is used as a condition. Null means no answer
        // yet, true means accepted and false means refused.
        if (items.get(position).getAccept() == null)
            isAccept = "هنوز مشخص نشده";
        else if (items.get(position).getAccept())
            isAccept = "پذیرفتم";
        else
            isAccept = "نمی پذیرم";

        // A null or empty description gives an empty suffix, so the detail text then has no reason
        // line.
        if (items.get(position).getUserDescription() != null && !items.get(position).getUserDescription().equals(""))
            UserDescription = "\nدلیل شما: " + items.get(position).getUserDescription();
        else
            UserDescription = "";

        holder.title.setText("واحد پول: " + items.get(position).getMoneyType() +
                "\nوضعیت: " + isAccept + UserDescription);

        if (items.get(position).getAccept() == null)
            holder.i_s.setBackgroundResource(R.drawable.selector_cs);
        else if (items.get(position).getAccept())
            holder.i_s.setBackgroundResource(R.drawable.selector_cd);
        else
            holder.i_s.setBackgroundResource(R.drawable.selector_nos);

        holder.click_selected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured at bind time together with this row's progress and
                // title views.
                INF_click.click_items(position, holder.progress, holder.title);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks up the row's views once for each inflated row, so binding only sets values and
     * listeners.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ConstraintLayout show_all, i_s;
        ImageView img;
        TextView subject, click_selected;
        CardView cardview;
        TextView title;
        TextView txt_date;
        View progress;
        LinearLayout.LayoutParams ll_lay0;
        LottieAnimationView animationView;

        public ViewHolder(View itemView) {
            super(itemView);

            img = itemView.findViewById(R.id.img);
            show_all = itemView.findViewById(R.id.show_all);
            subject = itemView.findViewById(R.id.subject);
            cardview = itemView.findViewById(R.id.cardview);
            title = itemView.findViewById(R.id.title);
            title.setVisibility(View.GONE);
            txt_date = itemView.findViewById(R.id.date);
            animationView = itemView.findViewById(R.id.animationView);
            progress = itemView.findViewById(R.id.progress);
            click_selected = itemView.findViewById(R.id.click_selected);
            i_s = itemView.findViewById(R.id.i_s);
        }
    }
}
