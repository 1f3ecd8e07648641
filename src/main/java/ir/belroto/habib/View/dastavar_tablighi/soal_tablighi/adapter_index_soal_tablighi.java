/*
 * Shows a list of question models as rows with a date, subject and description, and hands each
 * row's two button taps to a listener. The listener is the fragment given to the constructor, cast
 * to INF_click. A delete tap passes the row position, that row's loading view and the delete
 * button. An edit tap passes the position, null in place of the loading view, and the edit button.
 * The listener can tell the two taps apart by the view it receives or by the null.
 */
package ir.belroto.habib.View.dastavar_tablighi.soal_tablighi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import ir.belroto.habib.InterFace.INF_click;
import ir.belroto.habib.Model.model_question;
import ir.belroto.habib.R;
import ir.belroto.habib.Util.Helper;

import java.util.List;

public class adapter_index_soal_tablighi extends RecyclerView.Adapter<adapter_index_soal_tablighi.ViewHolder> {

    Context context;
    INF_click INF_click;
    List<model_question> items;

    /**
     * The fragment is cast to INF_click here. A fragment that does not implement that interface
     * fails with a ClassCastException as soon as the adapter is built. The list is kept by
     * reference, so changes the caller makes appear after a notify call.
     */
    public adapter_index_soal_tablighi(Context context, Fragment INF_click, List<model_question> items) {
        this.context = context;
        this.items = items;
        this.INF_click = (ir.belroto.habib.InterFace.INF_click) INF_click;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_adapter_main_soal_tablighi, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView delet;
        View load_btn_no;
        TextView update;
        TextView date;
        TextView subject;
        TextView title;


        /**
         * Labels, text colour and background do not depend on row data, so they are set once per
         * inflated row and not on each bind. This uses the adapter's context, so that context must
         * be non-null.
         */
        public ViewHolder(View v) {
            super(v);

            delet = (TextView) v.findViewById(R.id.btn_no);
            delet.setText("حذف");
            delet.setTextColor(context.getResources().getColor(R.color.white));
            delet.setBackgroundResource(R.drawable.selector_no);

            update = (TextView) v.findViewById(R.id.btn_yes);
            update.setText("ویرایش");
            load_btn_no = v.findViewById(R.id.load_btn_no);

            date = (TextView) v.findViewById(R.id.date);
            subject = (TextView) v.findViewById(R.id.subject);
            title = (TextView) v.findViewById(R.id.title);

        }
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // Only the date goes through Helper.cheak_null. Subject and description are joined to "",
        // so a null value appears as the text "null".
        holder.date.setText(Helper.cheak_null(items.get(position).getDate()));
        holder.subject.setText("" + items.get(position).getSubject());
        holder.title.setText("" + items.get(position).getDescription());

        holder.delet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position passed is the one fixed when this row was last bound.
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
}
