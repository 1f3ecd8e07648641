/*
 * Shows each Model_GetUtils item as a row built from item_adapter_serve, with its title, its type
 * and a three-way status that is null, true or false. The same three cases pick both the status
 * text and the row background. Tapping a row passes its position, progress view and title view
 * back to the fragment through INF_click. The list is held by reference, so the fragment that owns
 * it must call notifyDataSetChanged after it changes the list.
 */
package ir.belroto.habib.View.Services.abzarha;

import android.content.Context;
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
import ir.belroto.habib.Model.Model_GetUtils;
import ir.belroto.habib.R;

import java.util.ArrayList;
import java.util.List;

public class adapter_abzarha extends RecyclerView.Adapter<adapter_abzarha.ViewHolder> {
    Context context;
    List<Model_GetUtils> items = new ArrayList<>();
    INF_click INF_click;
    /**
     * Scratch fields that every bind overwrites before use, so no row's text carries over to
     * another row.
     */
    String isAccept = "";
String UserDescription="";
    /**
     * The fragment must implement INF_click; any other fragment makes the cast below throw
     * ClassCastException.
     */
    public adapter_abzarha(Context context, Fragment fragment, List<Model_GetUtils> items) {
        this.context = context;
        // Keeps the caller's list rather than a copy, so later changes to that list show up here.
        this.items = items;
        this.INF_click = (ir.belroto.habib.InterFace.INF_click) fragment;
    }

    @NonNull
    @Override
    public adapter_abzarha.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view_item = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_adapter_serve, parent, false);
        ViewHolder vh=new ViewHolder(view_item);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // The holder's constructor hides title, so each bind has to show it again.
        holder.title.setVisibility(View.VISIBLE);
        holder.subject.setText(items.get(position).getTitle());
        holder.txt_date.setVisibility(View.GONE);
        holder.animationView.setVisibility(View.INVISIBLE);
 // getAccept() returns a nullable Boolean, so the null test has to come first; unboxing null in
 // the next branch would throw NullPointerException.
 if (items.get(position).getAccept()==null){
     isAccept="هنوز مشخص نشده";
 }else if (items.get(position).getAccept()){
     isAccept="پذیرفتم";
 }else{
     isAccept="نمی پذیرم";

 }

        // An empty or missing reason adds no line; otherwise the reason goes on its own line below
        // the status.
        if (items.get(position).getUserDescription()==null || items.get(position).getUserDescription().equals("")){
            UserDescription="";

        }else{
            UserDescription="\nدلیل شما: "+ items.get(position).getUserDescription();
        }


        holder.title.setText("نوع خدمت: "+items.get(position).getType()+"\n"+"وضعیت: "+ isAccept +UserDescription);

        // Uses the same null, true or false order as the status text, so the background always
        // matches the label.
        if (items.get(position).getAccept()==null){
            holder.i_s.setBackgroundResource(R.drawable.selector_cs);
        }else if (items.get(position).getAccept()){
            holder.i_s.setBackgroundResource(R.drawable.selector_cd);
        }else {
            holder.i_s.setBackgroundResource(R.drawable.selector_nos);
        }

        holder.click_selected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is captured when the row is bound and is used by the fragment as an
                // index into its own items list.
                INF_click.click_items(position,holder.progress,holder.title);
            }
        });

    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    /**
     * Looks up each child view once per inflated row, so later binds don't repeat findViewById.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        ConstraintLayout show_all;
        LinearLayout.LayoutParams ll_lay0;
        TextView title,txt_date,subject,click_selected;
        CardView cardview;
        LottieAnimationView animationView;
        View progress;
        ConstraintLayout i_s;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            img=(ImageView)itemView. findViewById(R.id.img);
            show_all=(ConstraintLayout)itemView. findViewById(R.id.show_all);
            subject=(TextView)itemView. findViewById(R.id.subject);
            cardview=(CardView)itemView. findViewById(R.id.cardview);
            title=(TextView)itemView. findViewById(R.id.title);
            title.setVisibility(View.GONE);
            txt_date=(TextView)itemView. findViewById(R.id.date);
            animationView=(LottieAnimationView)itemView. findViewById(R.id.animationView);
            progress= itemView.findViewById(R.id.progress);
            click_selected=(TextView)itemView. findViewById(R.id.click_selected);
            i_s=(ConstraintLayout)itemView. findViewById(R.id.i_s);

        }
    }
}
