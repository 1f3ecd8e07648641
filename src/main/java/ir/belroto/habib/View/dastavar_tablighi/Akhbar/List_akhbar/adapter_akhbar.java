/*
 * Binds a list of NewsModel to ItemAdapterAkhbarBinding rows. On a tap it hands the item to the
 * detail screen through the static fields of key_detail_sessions rather than through fragment
 * arguments, so each tap overwrites what the previous one stored. The context given to the
 * constructor must be a main_index activity, because the click handler casts it to swap the
 * fragment into R.id.framelayout.
 */
package ir.belroto.habib.View.dastavar_tablighi.Akhbar.List_akhbar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ir.belroto.habib.Model.NewsModel;
import ir.belroto.habib.R;
import ir.belroto.habib.Util.Helper;
import ir.belroto.habib.Util.key_detail_sessions;
import ir.belroto.habib.View.Main.main_index;
import ir.belroto.habib.View.dastavar_tablighi.Akhbar.show_akhbar.main_show_akhbar;
import ir.belroto.habib.databinding.ItemAdapterAkhbarBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * News list rows: picture, title and Persian date. A tap copies the item into key_detail_sessions
 * (as the main slider does) and opens main_show_akhbar.
 */
public class adapter_akhbar extends RecyclerView.Adapter<adapter_akhbar.ViewHolder> {

    /**
     * The constructor replaces this empty list with the caller's list and keeps that reference.
     * Changes the caller makes show up only after a notify call.
     */
    List<NewsModel> items = new ArrayList<>();
    Context context;

    public adapter_akhbar(Context context, List<NewsModel> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, because RecyclerView attaches the row itself.
        return new ViewHolder(ItemAdapterAkhbarBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Final, so the click listener created below keeps this row's item even after the holder
        // is rebound.
        final NewsModel item = items.get(position);
        holder.binding.title.setText(Helper.cheak_null(item.getTitle()));
        holder.binding.txtB.setText(item.getDate());
        holder.binding.txtB.setSelected(true);
        // imageSrc is the picture's full address, as for the slider
        holder.binding.loadIcon.setVisibility(View.VISIBLE);
        // The loader is made visible on every bind, because a recycled holder keeps whatever state
        // its last bind left. Helper.image_load receives both the loader and the icon view.
        Helper.image_load(context, item.getImageSrc(), holder.binding.loadIcon, holder.binding.icon);

        holder.binding.lay0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All five fields are set before the fragment is created, so the screen that opens
                // finds this item's values.
                key_detail_sessions.title = Helper.cheak_null(item.getTitle());
                key_detail_sessions.text = Helper.cheak_null(item.getDescription());
                // adpter_show_akhbar logs pic, so it must not be null
                key_detail_sessions.pic = Helper.cheak_null(item.getImageSrc());
                // Date and pdf are stored as they come and may be null, unlike the three fields
                // passed through cheak_null.
                key_detail_sessions.date = item.getDate();
                key_detail_sessions.pdf = item.getPdf();
                ((main_index) context).ReplaceFragment(new main_show_akhbar(), R.id.framelayout, "main_show_akhbar");
            }
        });
    }

    @Override
    public int getItemCount() {
        // Tracks the caller's list, so its size is read fresh on each call.
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemAdapterAkhbarBinding binding;

        public ViewHolder(ItemAdapterAkhbarBinding binding) {
            // The binding's root becomes this holder's itemView.
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
