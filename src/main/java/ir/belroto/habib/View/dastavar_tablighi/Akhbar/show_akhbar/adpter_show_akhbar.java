/*
 * Binds a fixed list of labelled rows for one news item into a RecyclerView, each row inflated
 * from one layout holding three text views, an image and a view named view1. onBindViewHolder
 * switches on each item's hint string to choose which of those views stay visible and what they
 * show. Title and text rows show the item's own title, while the picture and date rows read static
 * fields of key_detail_sessions that the hosting screen fills before building the list.
 */
package ir.belroto.habib.View.dastavar_tablighi.Akhbar.show_akhbar;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Typeface;
import android.util.Log;
import android.util.TypedValue;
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

public class adpter_show_akhbar extends RecyclerView.Adapter<adpter_show_akhbar.ViewHolder> {
  List<nav> mNavItems;
  Context context;
  /**
   * Screen size is read once, when the adapter is created; only its width is used, to scale the
   * title font.
   */
  Point size = new Point(Helper.getScreenSize().x,Helper.getScreenSize().y);

  /**
   * The list is kept by reference, not copied, so later changes the caller makes to it appear once
   * the adapter is notified.
   */
  public adpter_show_akhbar(Context context, Fragment fragment, List<nav> mNavItems) {
    this.context = context;
    this.mNavItems = mNavItems;
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View shopView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_adapter_newss, parent, false);
    return new ViewHolder(shopView);
  }

  @Override
  public void onBindViewHolder(final ViewHolder holder, final int position) {
    // view1 is hidden only for the first row; the date case below hides it again whatever the
    // position.
    if (position ==0){
        holder.view1.setVisibility(View.GONE);
    }else{
      holder.view1.setVisibility(View.VISIBLE);
    }
    // Rows are recycled, so every case must set the visibility of each view it relies on; a hint
    // matching no case keeps whatever the previous binding left.
    switch (mNavItems.get(position).getMhint()){
      case "عنوان:":
        holder.title2.setVisibility(View.VISIBLE);
        holder.title.setText(mNavItems.get(position).getMhint());
        holder.title2.setText(mNavItems.get(position).getMtitle());
        holder.title3.setVisibility(View.GONE);
        holder.title.setVisibility(View.GONE);
        holder.img.setVisibility(View.GONE);
        // Bold is applied on top of the current typeface, and the size is in pixels from screen
        // width: a 1080-pixel-wide screen gives 1080 / 15 = 72 px.
        holder.title2.setTypeface(holder.title2.getTypeface(), Typeface.BOLD);
        holder.title2.setTextSize(TypedValue.COMPLEX_UNIT_PX,size.x/15.0F);
        break;
      case "متن:":
        holder.title2.setVisibility(View.VISIBLE);
        holder.title.setText(mNavItems.get(position).getMhint());
        holder.title2.setText(mNavItems.get(position).getMtitle());
        holder.title3.setVisibility(View.GONE);
        holder.img.setVisibility(View.GONE);
        holder.title.setVisibility(View.GONE);
        break;
      case "عکس":
        holder.title.setVisibility(View.GONE);
        holder.title2.setVisibility(View.GONE);
        holder.title3.setVisibility(View.GONE);
        Log.e("DDD", key_detail_sessions.pic);
        // The picture comes from the shared key_detail_sessions.pic, not from the row's own title.
        Helper.image_load(context,key_detail_sessions.pic,null,holder.img);
        holder.img.setVisibility(View.VISIBLE);
        break;
      case "تاریخ:":

        // The date text also comes from key_detail_sessions.date rather than the row; title3 is
        // shown only when that date is non-null and non-empty.
        if (key_detail_sessions.date!=null && !key_detail_sessions.date.isEmpty()) {
          holder.title3.setVisibility(View.VISIBLE);
        }else{
          holder.title3.setVisibility(View.GONE);
        }
        holder.title.setText(mNavItems.get(position).getMhint());
        holder.title3.setText(key_detail_sessions.date);
        holder.title2.setVisibility(View.GONE);
        holder.title.setVisibility(View.GONE);
        holder.img.setVisibility(View.GONE);
        holder.view1.setVisibility(View.GONE);
        break;
      // This case and the next two hide every view of the row, leaving it blank.
      case "پی دی اف:":
        holder.title.setVisibility(View.GONE);
        holder.title2.setVisibility(View.GONE);
        holder.title3.setVisibility(View.GONE);
        holder.img.setVisibility(View.GONE);
        break;
      case "صوت:":
        holder.title.setVisibility(View.GONE);
        holder.title2.setVisibility(View.GONE);
        holder.title3.setVisibility(View.GONE);
        holder.img.setVisibility(View.GONE);
        break;
      case "ویدیو:":
        holder.title.setVisibility(View.GONE);
        holder.title2.setVisibility(View.GONE);
        holder.title3.setVisibility(View.GONE);
        holder.img.setVisibility(View.GONE);
        break;
    }
  }

  @Override
  public int getItemCount() {
    return mNavItems.size();
  }
  public class ViewHolder extends RecyclerView.ViewHolder {
    TextView title, title2,title3;
    ImageView img;
    View view1;
    ConstraintLayout lay1;
    public ViewHolder(View itemView) {
      super(itemView);
      title = (TextView) itemView.findViewById(R.id.title);
      title2 = (TextView) itemView.findViewById(R.id.title2);
      img = (ImageView) itemView.findViewById(R.id.img_trans);
      title3 = (TextView) itemView.findViewById(R.id.title3);
      lay1 = (ConstraintLayout) itemView.findViewById(R.id.lay1);
      view1 = itemView.findViewById(R.id.view1);
    }
  }
}
