/*
 * Shows each lesson as a row with its 1-based number and title, a label with its viewed-session
 * count, and an image loaded through Helper.image_load. Tapping a row writes that lesson's id and
 * title into static fields. It then asks the hosting main_index activity to swap the main frame to
 * main_Sessions. The list is held by reference, so its owner can refill it in place and call
 * notifyDataSetChanged.
 */
package ir.belroto.habib.View.Education.List_lessons;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ir.belroto.habib.Model.Model_GetLessons;
import ir.belroto.habib.R;
import ir.belroto.habib.Util.Helper;
import ir.belroto.habib.View.Education.List_Sessions.main_Sessions;
import ir.belroto.habib.View.Main.main_index;

import java.util.List;

public class adapter_Lessons extends RecyclerView.Adapter<adapter_Lessons.ViewHolder> {
    /**
     * Static so the chosen lesson stays readable without an adapter instance; both fields are
     * written only in the row click handler, so they hold the last tapped row.
     */
    public static  int lessonId;
    public static String lesson_name="";

    Context context;
    /**
     * Stored by reference, not copied: main_Lessons passes its own list and later clears and
     * refills that same list.
     */
    List<Model_GetLessons> items;

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView title, txt_b;
        public ConstraintLayout lay0;
        ConstraintLayout.LayoutParams ll_lay0;
        ProgressBar load_icon;
        ConstraintLayout ll_click;

        public ViewHolder(View itemView) {
            super(itemView);


            icon = itemView.findViewById(R.id.icon);
            title = itemView.findViewById(R.id.title);
            lay0 = itemView.findViewById(R.id.lay0);
            txt_b = itemView.findViewById(R.id.txt_b);
            load_icon = itemView.findViewById(R.id.load_icon);

            // A TextView must be selected for marquee scrolling to run, if the layout sets marquee
            // ellipsizing.
            txt_b.setSelected(true);
            title.setSelected(true);

        }
    }
    public adapter_Lessons(Context context, List<Model_GetLessons> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, final int i) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_adapter_education, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // Numbering is 1-based: position 0 with title "Intro" shows "1.Intro".
        holder.title.setText((position + 1)+"."+items.get(position).getTitle());
        holder.txt_b.setText("تعداد جلسات مشاهده شده: " + items.get(position).getNumberVisit());
        // The image name from the model is appended to a fixed base address; the progress bar and
        // target view are both handed to the helper.
        Helper.image_load(context, "http://media.example/Uploads/" + items.get(position).getPic(), holder.load_icon, holder.icon);
        holder.txt_b.setSelected(true);




        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Set before the replace call, so they already hold this row's values when
                // main_Sessions is created; the context cast means this adapter needs a main_index
                // host.
                lessonId=items.get(position).getLessonId();
                lesson_name=items.get(position).getTitle();
                ((main_index)context).ReplaceFragment(new main_Sessions(),R.id.framelayout,"main_Sessions");
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
