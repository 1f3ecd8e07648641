/*
 * Binds a list of IranListModel records to rows. Each row shows a formatted creation date and
 * time, the index name and two buttons. Both buttons report back to the hosting fragment through
 * its INF_click implementation, passing the row position and the tapped button. The fragment tells
 * the two apart by the button text, which the ViewHolder sets once per row view. The list is held
 * by reference, so the fragment changes it in place and then notifies the adapter.
 */
package ir.belroto.habib.View.dastavar_tablighi.Thabt_makan.index_thabt_makan;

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

public class adapter_index_thabt_makan extends RecyclerView.Adapter<adapter_index_thabt_makan.ViewHolder> {
    Context context;
    List<IranListModel> items;
    INF_click INF_click;


    public adapter_index_thabt_makan(Context context, Fragment fragment, List<IranListModel> items) {
        this.context = context;
        this.items = items;
        // The fragment is cast to INF_click, so it must implement that interface or construction
        // throws ClassCastException.
        INF_click = (INF_click) fragment;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_adapter_main_yaran_habib, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Date and time both come from the same createDate value and are joined as "<date> |
        // <time>".
        holder.date.setText(Helper.change_date(Helper.SimpleDate(items.get(position).getCreateDate())) + " | " + Helper.SimpleTime(items.get(position).getCreateDate()));
        holder.subject.setText("" + items.get(position).getIndexName());


        holder.delet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The position is the one captured when this row was bound. The delete path also
                // hands over the row's loading view, while the edit path below passes null
                // instead.
                INF_click.click_items(position, holder.load_btn_no, holder.delet);
            }
        });

        holder.update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                INF_click.click_items(position, null, holder.update);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView date, subject;
        View load_btn_no;
        TextView delet, update;

        public ViewHolder(View itemView) {
            super(itemView);
            delet = (TextView) itemView.findViewById(R.id.btn_no);
            // The fragment compares a tapped button's text against this exact string to choose the
            // delete path, so the two strings must stay identical.
            delet.setText("حذف");
            delet.setTextColor(context.getResources().getColor(R.color.white));
            delet.setBackgroundResource(R.drawable.selector_no);

            update = (TextView) itemView.findViewById(R.id.btn_yes);
            update.setText("ویرایش");

            load_btn_no = itemView.findViewById(R.id.load_btn_no);
            date = (TextView) itemView.findViewById(R.id.date);
            subject = (TextView) itemView.findViewById(R.id.subject);

        }

    }
}
