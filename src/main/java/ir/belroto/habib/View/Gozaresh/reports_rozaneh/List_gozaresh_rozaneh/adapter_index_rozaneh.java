/*
 * Shows a list of IranListModel entries as numbered rows, each with a date line and two buttons,
 * and hands every button tap back to the fragment that created the adapter. The fragment is cast
 * to INF_click once in the constructor. Both buttons call click_items with the row position and
 * the tapped view, and the fragment picks delete or edit from the view's text. The item list is
 * kept by reference, so the fragment changes it directly and then calls notifyDataSetChanged.
 */
package ir.belroto.habib.View.Gozaresh.reports_rozaneh.List_gozaresh_rozaneh;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import ir.belroto.habib.InterFace.INF_click;
import ir.belroto.habib.Model.IranListModel;
import ir.belroto.habib.R;
import ir.belroto.habib.Util.Helper;

import java.util.List;

public class adapter_index_rozaneh extends RecyclerView.Adapter<adapter_index_rozaneh.ViewHolder> {

    List<IranListModel> items;
    Context context;
    INF_click INF_click;

    public adapter_index_rozaneh(Context context, Fragment fragment, List<IranListModel> items) {
        this.context = context;
        this.items = items;
        // The fragment must implement INF_click, or this cast throws ClassCastException when the
        // adapter is built.
        INF_click = (INF_click) fragment;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.item_adapter_main_yaran_habib, parent, false);

        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // A createDate equal to "404" switches the row to the unsent labels; any other value is
        // split by Helper into a formatted date and time. A null createDate would throw here.
        if (items.get(position).getCreateDate().equals("404")) {
            holder.date.setText("ارسال نشده");
            holder.update.setText("ارسال");
        } else {
            holder.date.setText(Helper.change_date(Helper.SimpleDate(items.get(position).getCreateDate())) + " | " + Helper.SimpleTime(items.get(position).getCreateDate()));
            holder.update.setText("ویرایش");
        }
        // Numbering is 1-based, so position 0 shows as "1.".
        holder.subject.setText((position + 1) + "." + items.get(position).getIndexName());
        holder.delet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The delete tap passes the row's loading view, while the update tap below passes
                // null in that slot.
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

    /**
     * An inner, non-static class, because the constructor reads the adapter's context for the text
     * colour.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView date, subject;
        View load_btn_no;
        TextView delet, update;

        public ViewHolder(View itemView) {
            super(itemView);
            delet = itemView.findViewById(R.id.btn_no);
            // The fragment compares the tapped button's text with this exact label to choose the
            // delete path, so changing it here also changes that branch.
            delet.setText("حذف");
            delet.setTextColor(context.getResources().getColor(R.color.white));
            delet.setBackgroundResource(R.drawable.selector_no);
            update = itemView.findViewById(R.id.btn_yes);
            load_btn_no = itemView.findViewById(R.id.load_btn_no);
            date = itemView.findViewById(R.id.date);
            subject = itemView.findViewById(R.id.subject);

        }
    }

}
