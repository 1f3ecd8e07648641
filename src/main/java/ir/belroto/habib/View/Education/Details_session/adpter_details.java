/*
 * Renders the rows of the session detail screen, one RecyclerView item per nav entry, and picks
 * what each row shows from the entry's hint string. Rows with the "متن:" or "عنوان:" hint show the
 * hint as a label with the value beside it. The "عکس" row loads the session picture into the image
 * view, and the video, PDF and audio hints hide every view. Each matched case sets the visibility
 * of all four content views, so a recycled holder keeps nothing from its last row, but a hint that
 * matches no case leaves the holder as it was.
 */
package ir.belroto.habib.View.Education.Details_session;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import ir.belroto.habib.Model.nav;
import ir.belroto.habib.R;
import ir.belroto.habib.Util.Helper;
import ir.belroto.habib.Util.key_detail_sessions;

import java.util.List;

public class adpter_details extends RecyclerView.Adapter<adpter_details.ViewHolder> {
    /**
     * Holds the caller's list itself, not a copy, so main_details's items list and this adapter
     * share one list.
     */
    List<nav> mNavItems;
    Context context;
    public adpter_details(Context context , Fragment view, List<nav> items){
        this.context    = context;
        this.mNavItems  = items;
    }
    @Override
    public adpter_details.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_adapter_details, parent, false);
        return new ViewHolder(view);
    }
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Both branches set view1, so a recycled holder cannot carry over the state of another
        // position. Only position 0 hides view1, and main_details puts the picture row at that
        // position.
        if (position ==0){
            holder.view1.setVisibility(View.GONE);
        }else {
            holder.view1.setVisibility(View.VISIBLE);
        }
        // The hint must match exactly. main_details passes "عکس" without a trailing colon while
        // the other hints end in one, so these case labels and the hints main_details builds have
        // to stay in the same form.
        switch (mNavItems.get(position).getMhint()) {
            // Text and title rows show the hint as a label and the value beside it, and set title
            // and title2 visible again for a holder recycled from a hidden row.
            case "متن:" : {
                holder.title.setVisibility(View.VISIBLE);
                holder.title2.setVisibility(View.VISIBLE);
                holder.title.setText(mNavItems.get(position).getMhint());
                holder.title2.setText(mNavItems.get(position).getMtitle());
                holder.title3.setVisibility(View.GONE);
                holder.img.setVisibility(View.GONE);
                break;
            }
            // A row with the video, PDF or audio hint takes up a list item but shows nothing.
            // main_details handles these media types with its own buttons rather than list rows.
            case "ویدیو:" : {
                holder.title.setVisibility(View.GONE);
                holder.title2.setVisibility(View.GONE);
                holder.title3.setVisibility(View.GONE);
                holder.img.setVisibility(View.GONE);
                break;
            }
            case "پی دی اف:" : {
                holder.title.setVisibility(View.GONE);
                holder.title2.setVisibility(View.GONE);
                holder.title3.setVisibility(View.GONE);
                holder.img.setVisibility(View.GONE);
                break;
            }
            case "صوت:" : {
                holder.title.setVisibility(View.GONE);
                holder.title2.setVisibility(View.GONE);
                holder.title3.setVisibility(View.GONE);
                holder.img.setVisibility(View.GONE);
                break;
            }
            case "عنوان:" : {
                holder.title.setVisibility(View.VISIBLE);
                holder.title2.setVisibility(View.VISIBLE);
                holder.title.setText(mNavItems.get(position).getMhint());
                holder.title2.setText(mNavItems.get(position).getMtitle());
                holder.title3.setVisibility(View.GONE);
                holder.img.setVisibility(View.GONE);
                break;
            }
            case "عکس" : {
                holder.title.setVisibility(View.GONE);
                holder.title2.setVisibility(View.GONE);
                holder.title3.setVisibility(View.GONE);
                // The picture comes from the shared key_detail_sessions.pic, not from this row's
                // nav entry, so it is the picture of whichever session adapter_Sessions last
                // opened.
                Helper.image_load(context, "http://admin.lessons.example/Uploads/" + key_detail_sessions.pic, null, holder.img);
                holder.img.setVisibility(View.VISIBLE);
                break;
            }
        }
    }
    @Override
    public int getItemCount() {
        return mNavItems.size();
    }
    /**
     * Looks up the row's views once for each inflated item, so onBindViewHolder only sets text and
     * visibility on the cached references.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView title ,title2,title3;
        ImageView img ;
        ConstraintLayout lay1;
        View view1;
        public ViewHolder(View itemView) {
            super(itemView);
            title   = (TextView)itemView.findViewById(R.id.title);
            title2  = (TextView)itemView.findViewById(R.id.title2);
            img  = (ImageView)itemView.findViewById(R.id.img_trans);
            title3  = (TextView)itemView.findViewById(R.id.title3);
            lay1    = (ConstraintLayout) itemView.findViewById(R.id.lay1);
            view1    = itemView.findViewById(R.id.view1);


        }
    }
}
