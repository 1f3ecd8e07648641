package ir.belroto.habib.View.Education.Amozesh;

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
import ir.belroto.habib.Model.Model_Classes;
import ir.belroto.habib.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists training classes. A tap passes the position, the progress view and the title view to the
 * fragment through INF_click.
 */
public class adapter_class_amozesh extends RecyclerView.Adapter<adapter_class_amozesh.ViewHolder> {
    List<Model_Classes> items = new ArrayList<>();
    Context context;
    INF_click INF_click;

    /**
     * Keeps the caller's list rather than a copy, so the fragment's clear and addAll on that list
     * followed by notifyDataSetChanged update this adapter.
     */
    public adapter_class_amozesh(Context context , Fragment fragment,  List<Model_Classes> items) {
        this.context = context;
        this.items = items;
        // The fragment must implement INF_click, or this cast throws ClassCastException.
        INF_click = (INF_click) fragment;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_adapter_class_amozesh, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The ViewHolder hides the title, and every bind shows it again because it always carries
        // the teacher, class type and registration text.
        holder.title.setVisibility(View.VISIBLE);
        holder.subject.setText(items.get(position).getTitle());
        holder.txt_date.setText("زمان برگزاری: "+items.get(position).getDateTime());
        // The animation is hidden on every bind so a recycled holder does not keep it showing.
        holder.animationView.setVisibility(View.INVISIBLE);
        holder.title.setText("نام استاد: "+items.get(position).getTeacher()+"\n"+"نوع کلاس: "+items.get(position).getClassType()+"\n"+"وضعیت ثبت نام: "+items.get(position).getIsPresent());

        // Both branches set a background, so a recycled holder never keeps the previous row's
        // state.
        if (items.get(position).isRegister()){
            holder.i_s.setBackgroundResource(R.drawable.selector_cd);

        }
        else {
            holder.i_s.setBackgroundResource(R.drawable.selector_cs);

        }

        holder.click_selected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Position is captured at bind time; if the list changes without a rebind, the
                // click reports a stale index.
                INF_click.click_items(position,holder.progress,holder.title);
            }
        });

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ConstraintLayout i_s,show_all;
        TextView subject,click_selected;
        ImageView img;
        View progress;
        TextView title;
        TextView txt_date;
        LottieAnimationView animationView;
        LinearLayout.LayoutParams ll_lay0;
        CardView cardview;
        public ViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            show_all = itemView.findViewById(R.id.show_all);
            subject = itemView.findViewById(R.id.subject);
            cardview = itemView.findViewById(R.id.cardview);
            title = itemView.findViewById(R.id.title);
            // Hidden when the holder is created; onBindViewHolder makes it visible.
            title.setVisibility(View.GONE);
            txt_date = itemView.findViewById(R.id.date);
            animationView = itemView.findViewById(R.id.animationView);
            progress = itemView.findViewById(R.id.progress);
            click_selected = itemView.findViewById(R.id.click_selected);
            i_s = itemView.findViewById(R.id.i_s);


        }
    }
}
