/*
 * Binds each report item to a row that shows its formatted date and time and its subject. Both row
 * buttons are forwarded to the hosting fragment through INF_click, with the row position and the
 * tapped button, so the fragment can tell delete from edit by the button's label. Labels, colours
 * and the delete background are set once per ViewHolder, not on every bind.
 */
package ir.belroto.habib.View.Tarh_tablighi.reports.yaran_habib.Main_yaran;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import ir.belroto.habib.InterFace.INF_click;
import ir.belroto.habib.Model.model_Poyesh;
import ir.belroto.habib.R;
import ir.belroto.habib.Util.Helper;

import java.util.List;

public class adapter_main_yaran_habib extends RecyclerView.Adapter<adapter_main_yaran_habib.ViewHolder> {
    List<model_Poyesh> items ;
    Context context;
    INF_click INF_click;

    /**
     * The fragment must implement INF_click, or this cast throws ClassCastException. The list is
     * kept by reference, so the fragment's later changes appear after it notifies the adapter.
     */
    public adapter_main_yaran_habib(Context context, Fragment fragment, List<model_Poyesh> items) {
        this.context = context;
        this.items = items;
        INF_click = (INF_click) fragment;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_adapter_main_yaran_habib, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // Both halves come from the same getDate value: the converted calendar date, then a " | "
        // separator, then the time.
        holder.date.setText(Helper.change_date(Helper.SimpleDate(items.get(position).getDate())) + " | " +
                Helper.SimpleTime(items.get(position).getDate()));
        holder.subject.setText("" + items.get(position).getSubjects());

        // Delete passes the row's loading view so the receiver can show progress on it; edit
        // passes null in that slot.
        holder.delet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                INF_click.click_items(position, holder.load_btn_no, holder.delet);
            }
        });
        holder.update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                INF_click.click_items(position, null, holder.update);
            }
        });


    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView delet, update, date, subject;
        View load_btn_no;

        public ViewHolder(View itemView) {
            super(itemView);
            delet = itemView.findViewById(R.id.btn_no);
            // The receiving fragment compares the clicked button's text with this exact label to
            // decide that a click means delete, so changing it here breaks that check.
            delet.setText("حذف");

            delet.setTextColor(context.getResources().getColor(R.color.white));
            delet.setBackgroundResource(R.drawable.selector_no);

            update = itemView.findViewById(R.id.btn_yes);
            update.setText("ویرایش");

            load_btn_no = itemView.findViewById(R.id.load_btn_no);
            date = itemView.findViewById(R.id.date);
            subject = itemView.findViewById(R.id.subject);
        }
    }
}
