/*
 * Renders chat messages in a RecyclerView, one row per model_cahts item, and styles each row as
 * either the user's own message or a reply, based on the item's type string. The adapter keeps the
 * caller's list reference rather than a copy. The owning screen therefore changes that list and
 * then notifies the adapter, and every bind reads the item at the bound position.
 */
package ir.belroto.habib.View.Payam;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ir.belroto.habib.Model.model_cahts;
import ir.belroto.habib.R;
import ir.belroto.habib.Util.Helper;

import java.util.List;

public class adapter_main_payam extends RecyclerView.Adapter<adapter_main_payam.ViewHolder> {
    Context context;
    /**
     * Same list object the constructor received, so changes made by the owner show up after a
     * notify call.
     */
    List< model_cahts > items;
    public adapter_main_payam(Context context, List< model_cahts > items) {
        this.context=context;
        this.items=items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_adapter_main_chats,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder,int position) {
        // Time and date both come from the same chat date through Helper and are joined as "time |
        // date"; the SimpleDate result is turned into a string before change_date gets it.
        holder.txt_date.setText(Helper.SimpleTime(items.get(position).getChatDate()) +" | "+Helper.change_date(""+Helper.SimpleDate(items.get(position).getChatDate())));
        // Only the exact, case-sensitive type "Send" counts as the user's own message; every other
        // value takes the reply branch.
        if (items.get(position).getType().equals("Send")){
            // Both branches set direction, label, colour, background and tick visibility because
            // holders are recycled and would otherwise keep the last row's styling.
            holder.ll_user.setLayoutDirection(RecyclerView.LAYOUT_DIRECTION_RTL);
            holder.titel.setText(""+items.get(position).getText());
            holder.user.setText(context.getString(R.string.pasokh_man));
            holder.user.setTextColor(Color.parseColor("#0DB413"));
            holder.cardview.setBackgroundResource(R.drawable.strok_chats);
            // A seen message shows the double tick, an unseen one the single tick.
            if (items.get(position).isSeen()) {
                holder.img_tick.setImageResource(R.drawable.two_tick);
            }
            else
            {
                holder.img_tick.setImageResource(R.drawable.one_tick);
            }
            holder.img_tick.setVisibility(View.VISIBLE);
        }else{
            holder.ll_user.setLayoutDirection(RecyclerView.LAYOUT_DIRECTION_LTR);
            holder.titel.setText(""+items.get(position).getText());
            holder.user.setText(context.getString(R.string.pasokh_pro));
            holder.cardview.setBackgroundResource(R.drawable.strok_chats_s);
            holder.user.setTextColor(Color.parseColor("#FF862A"));
            // GONE rather than INVISIBLE, so a reply row leaves no empty space where the tick
            // would be.
            holder.img_tick.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    /**
     * Looks up the row's views once per inflated row, so binding only sets values on them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView user,titel,txt_date;
        ConstraintLayout cardview,ll;
        ConstraintLayout.LayoutParams ll_lay0;
        ImageView img_tick;
        ConstraintLayout ll_user;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            user=itemView.findViewById(R.id.textView31);
            titel=itemView.findViewById(R.id.textView32);
            cardview=itemView.findViewById(R.id.cardview);
            ll=itemView.findViewById(R.id.ll);
            txt_date=itemView.findViewById(R.id.txt_date);
            img_tick=itemView.findViewById(R.id.img_tick);
            ll_user=itemView.findViewById(R.id.ll_user);

        }
    }
}
