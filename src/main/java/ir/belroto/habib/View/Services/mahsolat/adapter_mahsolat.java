/*
 * Binds a list of Model_GetProducts to cards inflated from item_adapter_serve. Each card shows the
 * item's title, a text block with its type and status, and a background picked from its accept
 * flag. The list is the one the constructor receives, so the owning fragment refills it and calls
 * notifyDataSetChanged to update the rows. A tap on a card's click_selected view goes to the
 * fragment through INF_click, along with the row position and that row's progress and title views.
 */
package ir.belroto.habib.View.Services.mahsolat;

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
import ir.belroto.habib.Model.Model_GetProducts;
import ir.belroto.habib.R;

import java.util.ArrayList;
import java.util.List;

public class adapter_mahsolat extends RecyclerView.Adapter<adapter_mahsolat.ViewHolder> {

    /**
     * Set by casting the fragment given to the constructor, so that fragment must implement
     * INF_click or construction throws ClassCastException.
     */
    INF_click INF_click;
    List<Model_GetProducts> items = new ArrayList<>();
    Context context;
    /**
     * Scratch strings rebuilt on every bind and then joined into the title text; every branch
     * assigns them, so a value left from an earlier row is always overwritten before use.
     */
    String isAccept = "";
    String UserDescription = "";


    public adapter_mahsolat(Context context, Fragment fragment, List<Model_GetProducts> items) {
        this.context = context;
        // The reference is kept, not copied, so changes the caller makes to its list show up here
        // after notifyDataSetChanged.
        this.items = items;
        INF_click = (INF_click) fragment;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_adapter_serve, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The holder constructor hides title, so each bind must make it visible again.
        holder.title.setVisibility(View.VISIBLE);
        holder.subject.setText(items.get(position).getTitle());
        holder.txt_date.setVisibility(View.GONE);

        holder.animationView.setVisibility(View.INVISIBLE);

        // Accept is a nullable Boolean with three cases: null gives the undecided label, true the
        // accepted label and false the declined label. The same three cases pick the background
        // drawable below.
        if (items.get(position).getAccept() == null) {
            isAccept = "هنوز مشخص نشده";
        } else {
            if (items.get(position).getAccept()) {
                isAccept = "پذیرفتم";
            } else {
                isAccept = "نمی پذیرم";
            }
        }

        // A null or empty description adds nothing. Otherwise the description starts on a new
        // line, so the title grows from two lines (type, status) to three (type, status, reason).
        if (items.get(position).getUserDescription() == null ||
                items.get(position).getUserDescription().equals(""))
            UserDescription = "";
        else
            UserDescription = "\n" +
                    "دلیل شما: " +
                    items.get(position).getUserDescription();

        holder.title.setText("نوع خدمت: " + items.get(position).getType() + "\n" +
                "وضعیت: " + isAccept + UserDescription);

        if (items.get(position).getAccept() == null) {
            holder.i_s.setBackgroundResource(R.drawable.selector_cs);
        } else {
            if (items.get(position).getAccept())
                holder.i_s.setBackgroundResource(R.drawable.selector_cd);
            else
                holder.i_s.setBackgroundResource(R.drawable.selector_nos);
        }

        // Hands the position bound here, plus this row's progress and title views, to the
        // fragment's click_items.
        holder.click_selected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                INF_click.click_items(position, holder.progress, holder.title);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks up the row's child views once for each inflated layout so binding does not repeat
     * findViewById.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView img;
        ConstraintLayout show_all;
        TextView subject;
        CardView cardview;
        TextView title;
        TextView txt_date;
        LinearLayout.LayoutParams ll_lay0;
        LottieAnimationView animationView;
        View progress;
        TextView click_selected;
        ConstraintLayout i_s;

        public ViewHolder(View itemView) {
            super(itemView);
            img = (ImageView) itemView.findViewById(R.id.img);
            show_all = (ConstraintLayout) itemView.findViewById(R.id.show_all);
            subject = (TextView) itemView.findViewById(R.id.subject);
            cardview = (CardView) itemView.findViewById(R.id.cardview);
            title = (TextView) itemView.findViewById(R.id.title);
            // Starts hidden until onBindViewHolder shows it.
            title.setVisibility(View.GONE);
            txt_date = (TextView) itemView.findViewById(R.id.date);
            animationView = (LottieAnimationView) itemView.findViewById(R.id.animationView);
            progress = itemView.findViewById(R.id.progress);
            click_selected = (TextView) itemView.findViewById(R.id.click_selected);
            i_s = (ConstraintLayout) itemView.findViewById(R.id.i_s);

        }
    }
}
