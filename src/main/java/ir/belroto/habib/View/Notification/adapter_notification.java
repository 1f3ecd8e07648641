/*
 * Shows notifications as collapsible cards in a RecyclerView. Each card's expanded or collapsed
 * state lives in the model's tag string and is mirrored on the arrow image's view tag.
 * onBindViewHolder draws every row from the model tag, and a tap on the card toggles the state.
 * Expanding needs a network connection and passes the position, the row's progress view and its
 * body TextView to the INF_click host, so the host can fetch and fill in the message text. Unread
 * items show a playing Lottie animation.
 */
package ir.belroto.habib.View.Notification;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import ir.belroto.habib.InterFace.INF_click;
import ir.belroto.habib.Model.Model_Notifications;
import ir.belroto.habib.R;
import ir.belroto.habib.Util.Helper;

import java.util.ArrayList;
import java.util.List;

public class adapter_notification extends RecyclerView.Adapter<adapter_notification.ViewHolder> {
    INF_click INF_click;
    Context context;
    List<Model_Notifications> items = new ArrayList<>();


    /**
     * The fragment passed in must implement INF_click, or the cast throws ClassCastException. The
     * list is kept by reference, so items the fragment adds to or clears from it appear here once
     * the fragment calls notifyDataSetChanged.
     */
    public adapter_notification(Context context, Fragment inf_click, List<Model_Notifications> items) {
        this.context = context;
        this.items = items;
        this.INF_click = (ir.belroto.habib.InterFace.INF_click) inf_click;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_adapter_notification, parent, false);

        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout.LayoutParams ll_lay0;
        ImageView img;
        TextView title, subject;
        CardView cardview;
        ConstraintLayout show_all;
        TextView txt_date;
        LottieAnimationView animationView;
        View progress;


        public ViewHolder(View itemView) {
            super(itemView);

            img = (ImageView) itemView.findViewById(R.id.img);
            show_all = (ConstraintLayout) itemView.findViewById(R.id.show_all);
            subject = (TextView) itemView.findViewById(R.id.subject);
            cardview = (CardView) itemView.findViewById(R.id.cardview);
            title = (TextView) itemView.findViewById(R.id.title);
            // Hidden by default; onBindViewHolder then sets its visibility again for each item's
            // state.
            title.setVisibility(View.GONE);
            txt_date = (TextView) itemView.findViewById(R.id.date);
            animationView = itemView.findViewById(R.id.animationView);
            progress = itemView.findViewById(R.id.progress);
        }
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.subject.setText(items.get(position).getTitle());
        holder.title.setText(items.get(position).getPayam_text());
        holder.txt_date.setText(items.get(position).getDateTime());
        // Any tag other than "ic_show_bottom" counts as expanded, so the else branch shows the
        // body text with the expanded colors.
        if (items.get(position).getTag().equals("ic_show_bottom")) {
            holder.title.setVisibility(View.GONE);
            holder.img.setImageResource(R.drawable.ic_show_bottom);
            // The click handler reads this view tag, not the model, to decide the current state,
            // so both branches must set it.
            holder.img.setTag("ic_show_bottom");
            holder.cardview.setCardBackgroundColor(Color.parseColor("#F8F8F8"));
            holder.img.setImageTintList(ColorStateList.valueOf(Color.parseColor("#CFCFCF")));
        } else {
            holder.title.setVisibility(View.VISIBLE);
            holder.img.setImageResource(R.drawable.ic_show_top);
            holder.img.setTag("ic_show_top");
            holder.cardview.setCardBackgroundColor(Color.parseColor("#EBF0FF"));
            holder.img.setImageTintList(ColorStateList.valueOf(Color.parseColor("#7E88FD")));
        }
        holder.cardview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The view tag holds the state as shown on screen, so the toggle follows what the
                // user sees.
                if (holder.img.getTag().toString().equals("ic_show_bottom")) {

                    // Without a network the card stays collapsed, the model tag is left alone and
                    // only a toast appears.
                    if (Helper.isNetworkConnected(context)) {
                        holder.title.setVisibility(View.VISIBLE);
                        holder.img.setImageResource(R.drawable.ic_show_top);
                        holder.img.setTag("ic_show_top");
                        holder.cardview.setCardBackgroundColor(Color.parseColor("#EBF0FF"));
                        holder.img.setImageTintList(ColorStateList.valueOf(Color.parseColor("#7E88FD")));
                        // Stored on the model so that a later rebind, such as the fragment's
                        // notifyDataSetChanged after the text arrives, keeps this card expanded.
                        items.get(position).setTag("ic_show_top");
                        // The host loads the message text. It gets this row's progress view and
                        // body TextView so it can show loading and write the text in place. The
                        // position is the one captured when the row was bound.
                        INF_click.click_items(position, holder.progress, holder.title);
                    } else {
                        Helper.ShowToast(context, context.getString(R.string.state_internet), false);
                    }


                } else {
                    // Collapsing needs no network and makes no callback; it only restores the
                    // collapsed look and the model tag.
                    holder.title.setVisibility(View.GONE);
                    holder.img.setImageResource(R.drawable.ic_show_bottom);
                    holder.img.setTag("ic_show_bottom");
                    items.get(position).setTag("ic_show_bottom");
                    holder.cardview.setCardBackgroundColor(Color.parseColor("#F8F8F8"));
                    holder.img.setImageTintList(ColorStateList.valueOf(Color.parseColor("#CFCFCF")));
                }

            }
        });
        holder.show_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Runs the card's own listener, so tapping either area toggles the card the same
                // way.
                holder.cardview.callOnClick();
            }
        });
        // Read state comes from the model. The fragment sets read to true once a message's text
        // arrives, so the next bind stops and hides the animation.
        if (!items.get(position).isRead()) {
            holder.animationView.playAnimation();
            holder.animationView.setAlpha((float) 1);
            holder.animationView.setVisibility(View.VISIBLE);
        } else {
            holder.animationView.pauseAnimation();
            holder.animationView.setAlpha((float) 0.1);
            holder.animationView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
