/*
 * Feeds a ViewPager with one page per slider model: each page is inflated, given the model's title
 * and an image loaded through Helper.image_blur, and added to the pager's container. Taps on a
 * page's main image are passed to the hosting fragment, which the constructor casts to the click
 * callback. Because getItemPosition reports every page as changed, a data-set change makes the
 * pager rebuild all pages.
 */
package ir.belroto.habib.Adapter;

import android.content.Context;
import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;

import ir.belroto.habib.InterFace.IF_click_item_index;
import ir.belroto.habib.Model.Model_Sliders;
import ir.belroto.habib.R;
import ir.belroto.habib.Util.Helper;

import java.util.List;
import java.util.Objects;

public class Adapter_viewpager extends PagerAdapter {
    Point size = new Point(Helper.getScreenSize().x, Helper.getScreenSize().y);
    Context context;
    IF_click_item_index IF_click_item_index;
    List<Model_Sliders> items;
    LayoutInflater mLayoutInflater;

    public Adapter_viewpager(Context context2, Fragment fragment, List<Model_Sliders> models) {
        this.context = context2;
        this.items = models;
        this.mLayoutInflater = (LayoutInflater) context2.getSystemService("layout_inflater");
        // Throws ClassCastException unless the given fragment implements IF_click_item_index.
        this.IF_click_item_index = (IF_click_item_index) fragment;
    }

    public int getCount() {
        return this.items.size();
    }

    public boolean isViewFromObject(View view, Object object) {
        // Pages are the inflated root views, so the item layout's root must be a ConstraintLayout
        // or this cast throws.
        return view == ((ConstraintLayout) object);
    }

    public Object instantiateItem(ViewGroup container, final int position) {
        View itemView = this.mLayoutInflater.inflate(R.layout.item_viewpager, container, false);
        ImageView imageView = (ImageView) itemView.findViewById(R.id.image);
        TextView textView = (TextView) itemView.findViewById(R.id.title);
        ImageView imageView2 = (ImageView) itemView.findViewById(R.id.img2);
        ProgressBar progressBar = (ProgressBar) itemView.findViewById(R.id.progress);
        // Hidden up front; Helper.image_blur receives the bar together with both image views.
        progressBar.setVisibility(View.GONE);
        textView.setText(this.items.get(position).getTitle());
        Helper.image_blur(this.context, this.items.get(position).getImageSrc(), progressBar, imageView, imageView2);
        imageView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // -1 fills the first argument and the page index goes second; the index is the one
                // captured when the page was created.
                Adapter_viewpager.this.IF_click_item_index.click_item_index(-1, position);
            }
        });
        Objects.requireNonNull(container);
        container.addView(itemView);
        return itemView;
    }

    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((ConstraintLayout) object);
    }

    public int getItemPosition(Object object) {
        // -2 is PagerAdapter.POSITION_NONE, so on notifyDataSetChanged every page is destroyed and
        // re-created rather than kept in place.
        return -2;
    }
}
