/*
 * Lists the sessions of a lesson and opens one when tapped. Each row shows a numbered title, the
 * pre-session name (or "ندارد" when it is null), and a Lottie animation that plays only for
 * sessions not marked present. Tapping an active session copies its fields into the static fields
 * of key_detail_sessions, turns null media and pre-session fields into "ندارد", and replaces the
 * host frame with main_details. Tapping an inactive session only shows a toast with the
 * pre-session name. main_details reads those static fields when it builds its view, so they are
 * all written before the fragment is replaced.
 */
package ir.belroto.habib.View.Education.List_Sessions;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import ir.belroto.habib.Model.Model_Sessions;
import ir.belroto.habib.R;
import ir.belroto.habib.Util.key_detail_sessions;
import ir.belroto.habib.View.Education.Details_session.main_details;
import ir.belroto.habib.View.Main.main_index;

import java.util.ArrayList;
import java.util.List;

public class adapter_Sessions extends RecyclerView.Adapter<adapter_Sessions.ViewHolder> {

    /**
     * The constructor overwrites this empty list with the fragment's own list, which main_Sessions
     * later fills and notifies in place.
     */
    List<Model_Sessions> items = new ArrayList<>();
    Context context;
    /**
     * This static is overwritten on every tap with the tapped session's title, whether or not the
     * session opens.
     */
    public static String sessions_name  ="";
    public adapter_Sessions(Context context , Fragment view, List<Model_Sessions> items){
        this.context        = context;
        this.items          = items;
    }
    @Override
    public adapter_Sessions.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_adapter_sessions, parent, false);
        return new ViewHolder(view);
    }
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Rows are numbered from 1. For example, position 0 with the title Intro shows 1.Intro.
        holder.subject.setText((position+1)+"."+items.get(position).getTitle());
        if (items.get(position).getPreSessionName() != null){
            holder.txt_date.setText("پیش نیاز:"+"("+items.get(position).getPreSessionName()+")");
        }else {
            holder.txt_date.setText("پیش نیاز:"+"(ندارد)");
        }

        // Both branches set the animation state, alpha and visibility, so a recycled holder never
        // keeps the other state. Sessions not marked present animate at full opacity, while
        // present ones pause and are gone.
        if (! items.get(position).isPresent()){
            holder.animationView.playAnimation();
            holder.animationView.setAlpha(1f);
            holder.animationView.setVisibility(View.VISIBLE);
        }else {
            holder.animationView.pauseAnimation();
            holder.animationView.setAlpha(0.1f);
            holder.animationView.setVisibility(View.GONE);
        }
        // A new listener is attached on every bind, replacing the one the holder had before.
        holder.cardview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sessions_name   = items.get(position).getTitle();
                if (items.get(position).isActive()) {
                    key_detail_sessions.sessionId       = items.get(position).getId()       ;
                    key_detail_sessions.title           = items.get(position).getTitle()    ;
                    key_detail_sessions.text            = items.get(position).getText()     ;
                    key_detail_sessions.img             = items.get(position).getPic()      ;
                    // Null media fields become "ndarad"-free sentinel "ندارد", which main_details
                    // compares against to hide its buttons. For example, a session with only a
                    // video stores "ندارد" for pdf and audio, so only btn_video shows.
                    if (items.get(position).getPdf() != null) {
                        key_detail_sessions.pdf         = items.get(position).getPdf()          ;
                    } else {
                        key_detail_sessions.pdf         = "ندارد";
                    }
                    if (items.get(position).getAudio() != null) {
                        key_detail_sessions.audio       = items.get(position).getAudio()        ;
                    } else {
                        key_detail_sessions.audio       = "ندارد";
                    }
                    if (items.get(position).getVideo() != null) {
                        key_detail_sessions.video       = items.get(position).getVideo()        ;
                    } else {
                        key_detail_sessions.video       = "ندارد";
                    }
                    if (items.get(position).getPreSessionName() != null) {
                        key_detail_sessions.preSessionName = items.get(position).getPreSessionName();
                    } else {
                        key_detail_sessions.preSessionName = "ندارد";
                    }
                    // pic gets the same value as img, and adpter_details loads its picture from
                    // pic.
                    key_detail_sessions.pic = items.get(position).getPic();

                    ((main_index)context).ReplaceFragment(new main_details(), R.id.framelayout, "main_details");
                }else {
                    // An inactive session leaves key_detail_sessions untouched, so the fields of
                    // the previously opened session stay in place.
                    Toast.makeText(context, "باید "+items.get(position).getPreSessionName()+" را  مشاهده کنید" , Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return items.size();
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout.LayoutParams ll_lay0;
        View progress;
        TextView title ,subject ,txt_date;
        ConstraintLayout show_all;
        CardView cardview;
        ImageView img;
        LottieAnimationView animationView;

        public ViewHolder(View itemView) {
            super(itemView);
            img               = itemView.findViewById(R.id.img);
            show_all           = itemView.findViewById(R.id.show_all);
            subject             = itemView.findViewById(R.id.subject);
            cardview            = itemView.findViewById(R.id.cardview);
            title               = itemView.findViewById(R.id.title);
            // title is hidden once when the holder is created and is never bound, so rows show
            // only the subject and txt_date text.
            title.setVisibility(View.GONE);
            txt_date = itemView.findViewById(R.id.date);animationView = itemView.findViewById(R.id.animationView);
            progress = itemView.findViewById(R.id.progress);
        }
    }

}
