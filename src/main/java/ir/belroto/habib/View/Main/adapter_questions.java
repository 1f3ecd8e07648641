/*
 * Shows a list of question-and-answer pairs as collapsible cards. Each row starts with only the
 * question visible, and tapping the question or the surrounding area toggles the answer, the arrow
 * icon, the card color and the icon tint. The list is held by reference, so the owner can change
 * it and then call notifyDataSetChanged.
 */
package ir.belroto.habib.View.Main;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ir.belroto.habib.Model.questions_model;
import ir.belroto.habib.R;

import java.util.ArrayList;
import java.util.List;

public class adapter_questions extends RecyclerView.Adapter<adapter_questions.ViewHolder> {
    Context context;
    List<questions_model> questions=new ArrayList<>();
    /**
     * Keeps the caller's list object rather than a copy, replacing the empty default list.
     */
    public adapter_questions(Context context, List<questions_model> questions) {
        this.context=context;
        this.questions=questions;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater mInflater = LayoutInflater.from(parent.getContext());
        View cell = mInflater.inflate(R.layout.item_questions, parent, false);
        return new ViewHolder(cell);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {


        // getQuestionTitle goes to subject and getQuestionAnswer goes to title.
        holder.subject.setText(questions.get(position).getQuestionTitle());
        holder.title.setText(questions.get(position).getQuestionAnswer());
        // The listener is set again on every bind, so it always refers to this holder's views.
        holder.subject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The open or closed state is kept in the image's tag. ic_show_bottom means
                // closed, and any other tag is treated as open, so a click closes it. The image
                // needs a non-null tag before the first click, since toString is called on it.
                if(holder.img.getTag().toString().equals("ic_show_bottom")) {
                    holder.title.setVisibility(View.VISIBLE);
                    holder.img.setImageResource(R.drawable.ic_show_top);
                    holder.img.setTag("ic_show_top");
                    // Opening shows the answer, points the arrow up, and tints the card and the
                    // icon; closing reverses this with a transparent card and a grey icon.
                    holder.cardview.setCardBackgroundColor(Color.parseColor("#EBF0FF"));
                    holder.img.setImageTintList(ColorStateList.valueOf(Color.parseColor("#7E88FD")));

                }else {

                    holder.title.setVisibility(View.GONE);
                    holder.img.setImageResource(R.drawable.ic_show_bottom);
                    holder.img.setTag("ic_show_bottom");
                    holder.cardview.setCardBackgroundColor(Color.parseColor("#00FFFFFF"));
                    holder.img.setImageTintList(ColorStateList.valueOf(Color.parseColor("#CFCFCF")));

                }

            }
        });
        holder.show_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Delegates to the subject listener so both areas toggle the same way.
                holder.subject.callOnClick();
            }
        });

    }

    @Override
    public int getItemCount() {
        return questions.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        CardView cardview;
        TextView subject,title;
        LinearLayout.LayoutParams ll_lay0;
        ImageView img;
        ConstraintLayout show_all;
        public ViewHolder(View itemView) {
            super(itemView);


            img=itemView.findViewById(R.id.img);
            show_all=itemView.findViewById(R.id.show_all);
            subject=itemView.findViewById(R.id.subject);
            cardview=itemView.findViewById(R.id.cardview);
            title=itemView.findViewById(R.id.title);
            // Every new holder starts with the answer hidden.
            itemView.findViewById(R.id.title).setVisibility(View.GONE);



        }


    }



}
