package ir.belroto.habib.View.Onboarding;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.airbnb.lottie.LottieAnimationView;

import ir.belroto.habib.Model.model_nav;
import ir.belroto.habib.R;

import java.util.List;

public class adapter_todo extends PagerAdapter {

    LayoutInflater mLayoutInflater;
    Activity context;
    public List<model_nav> items;

    public adapter_todo(Activity context, List<model_nav> items) {
        this.context = context;
        this.items = items;
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {

        return items.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {

        // instantiateItem returns the page view itself as its key, so an identity check is enough.
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        View itemView = mLayoutInflater.inflate(R.layout.item_adapter_todo, container, false);

        LottieAnimationView lottie = itemView.findViewById(R.id.animationView_intro);

        lottie.setTag("lot" + position);
        TextView title = itemView.findViewById(R.id.title);
        TextView txt = itemView.findViewById(R.id.txt);

        title.setText(items.get(position).getmTitle());
        txt.setText(items.get(position).getHint());
        lottie.setAnimation(items.get(position).getmIcon());

        lottie.playAnimation();




        // Pages 0 to 2 use the same title color, and page 0 also enlarges its animation by 1.3 on
        // both axes. Any later page keeps the layout defaults.
        switch (position) {
            case 0:

                title.setTextColor(Color.parseColor("#334489"));
                lottie.setScaleY((float) 1.3);
                lottie.setScaleX((float) 1.3);

                break;
            case 1:
                title.setTextColor(Color.parseColor("#334489"));

                break;
            case 2:
                title.setTextColor(Color.parseColor("#334489"));
                break;
        }
        container.addView(itemView);

        return itemView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the view that instantiateItem returned for this page.
        container.removeView((View) object);
    }
}
