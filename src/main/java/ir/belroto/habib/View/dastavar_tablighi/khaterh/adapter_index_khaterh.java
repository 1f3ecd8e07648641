/*
 * Shows a list of model_memory entries, one row per entry, with its date, title and description,
 * and passes clicks on each row's two buttons to the fragment given to the constructor. That
 * fragment is cast to INF_click, so it must implement that interface or construction throws
 * ClassCastException. Both buttons call click_items with the bound position. The delet button also
 * passes the row's loading view, while update passes null.
 */
package ir.belroto.habib.View.dastavar_tablighi.khaterh;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import ir.belroto.habib.InterFace.INF_click;
import ir.belroto.habib.Model.model_memory;
import ir.belroto.habib.R;
import ir.belroto.habib.Util.Helper;

import java.util.List;

public class adapter_index_khaterh extends RecyclerView.Adapter<adapter_index_khaterh.ViewHolder>{
    Context context;
    List<model_memory> items;
    INF_click INF_click;

    /**
     * The list is kept by reference, not copied, so the caller must call a notify method after
     * changing it.
     */
    public adapter_index_khaterh(Context context, Fragment fragment, List<model_memory> items) {
        this.context = context;
        this.items = items;
        this.INF_click = (ir.belroto.habib.InterFace.INF_click) fragment;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_adapter_main_soal_tablighi, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // The title goes into the subject view and the description into the title view. Only date
        // and title go through Helper.cheak_null.
        holder.date.setText(Helper.cheak_null(items.get(position).getDate()));
        holder.subject.setText(""+Helper.cheak_null(items.get(position).getTitle()));
        holder.title.setText(""+items.get(position).getDescription());

        // Listeners are set again on every bind because holders are recycled. Each listener keeps
        // the position from the bind that created it.
        holder.delet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                INF_click.click_items(position,holder.load_btn_no,holder.delet);
            }
        });
        holder.update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                INF_click.click_items(position,null,holder.update);
            }
        });
    }

    @Override
    public int getItemCount() {
        // items must be non-null, since its size is read directly.
        return items.size();
    }

    /**
     * This is an inner class because it reads the adapter's context for the text colour. The
     * layout's btn_no and btn_yes are relabelled here, once per inflated view, rather than on each
     * bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView date,subject,title,delet,update;
        View load_btn_no;
        public ViewHolder(View view) {
            super(view);
            delet=view.findViewById(R.id.btn_no);
                delet.setText("حذف");
                delet.setTextColor(context.getResources().getColor(R.color.white));
                delet.setBackgroundResource(R.drawable.selector_no);
            update=view.findViewById(R.id.btn_yes);
            update.setText("ویرایش");
            load_btn_no=view.findViewById(R.id.load_btn_no);

            date=view.findViewById(R.id.date);
            subject=view.findViewById(R.id.subject);
            title=view.findViewById(R.id.title);

        }
    }
}
