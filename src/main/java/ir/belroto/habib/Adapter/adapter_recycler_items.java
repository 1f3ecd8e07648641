/*
 * Binds a string array into RecyclerView rows that act either as multi-select checkboxes
 * (checkcox_radio 1) or as single-select radio buttons (checkcox_radio 2). Checkbox mode records
 * the chosen strings in l_skill. Radio mode records the chosen row in i and reports it to the
 * hosting fragment through interface_click_item_dialog. Both modes drive views passed in by the
 * caller: a free-text field (Layout_f and edtw) that opens for the "other" item, plus click_yes_no
 * and view2, which radio mode shows or hides. Taps update this state and then call
 * notifyDataSetChanged, so onBindViewHolder redraws every row from it.
 */
package ir.belroto.habib.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import ir.belroto.habib.InterFace.interface_click_item_dialog;
import ir.belroto.habib.R;
import ir.belroto.habib.Util.keys;

import java.util.ArrayList;
import java.util.List;

public class adapter_recycler_items extends RecyclerView.Adapter<adapter_recycler_items.ViewHolder> {
    /**
     * Selected row in radio mode; -1 means none. Checkbox mode also reads it, so the row at this
     * index draws checked even if it is absent from l_skill.
     */
    public int i = -1;
    /**
     * Any value other than 1 or 2 leaves rows with only their text set, with no visibility change
     * and no click handling.
     */
    int checkcox_radio;
    public interface_click_item_dialog interface_click_item_dialog;
    String[] items;
    Context context;
    public List<Integer> id_c = new ArrayList<>();
    /**
     * Names of the checked items in checkbox mode, in tap order. Choosing "other" in radio mode
     * clears it so it holds only that item.
     */
    public List<String> l_skill = new ArrayList<>();
    View view2, click_yes_no;
    TextInputLayout Layout_f;
    EditText edtw;
    /**
     * Set to 2 after a regular radio pick, which makes every later radio bind clear edtw and hide
     * Layout_f. Choosing "other" sets it back to 1.
     */
    Integer other = 1;

    public adapter_recycler_items(Context context, Fragment fragment, String[] items, int checkcox_radio, TextInputLayout Layout_f, EditText edtw, View click_yes_no, View view2) {
        this.context = context;
        this.items = items;
        this.checkcox_radio = checkcox_radio;
        this.Layout_f = Layout_f;
        this.click_yes_no = click_yes_no;
        this.view2 = view2;
        // The fragment must implement interface_click_item_dialog, or this cast throws
        // ClassCastException at construction.
        interface_click_item_dialog = (interface_click_item_dialog) fragment;
        this.edtw = edtw;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.items_recycler, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // Concatenation turns a null entry into the text "null".
        holder.text_name.setText(items[position] + "");

        if (checkcox_radio == 1) {

            // Set on every bind from the selected position and l_skill, so recycled holders
            // show the current check state.
            holder.checkcox.setChecked(i == position || l_skill.contains(items[position]));

            holder.checkcox.setVisibility(View.VISIBLE);
            holder.radio.setVisibility(View.INVISIBLE);

            // The listener is replaced on every bind, so a recycled holder acts on the position it
            // currently shows.
            holder.click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // the "other" item toggles the free-text field
                    if (items[position].equals("سایر")) {
                        // Unchecking "other" hides the free-text field and drops it from l_skill.
                        // Checking it shows the field and makes edtw editable and focused, so
                        // typing can start at once.
                        if (holder.checkcox.isChecked()) {
                            holder.checkcox.setChecked(false);
                            Layout_f.setVisibility(View.GONE);
                            l_skill.remove(items[position]);
                        } else {
                            holder.checkcox.setChecked(true);
                            Layout_f.setVisibility(View.VISIBLE);
                            edtw.setEnabled(true);
                            edtw.setFocusable(true);
                            edtw.setFocusableInTouchMode(true);
                            edtw.requestFocus();
                            l_skill.add(items[position]);
                        }
                    } else {
                        // Toggles from the box's current state and keeps l_skill in step. Example:
                        // tapping an unchecked item adds its name, and tapping it again removes
                        // it.
                        if (holder.checkcox.isChecked()) {
                            holder.checkcox.setChecked(false);
                            l_skill.remove(items[position]);
                        } else {
                            holder.checkcox.setChecked(true);
                            l_skill.add(items[position]);
                        }
                    }

                }
            });

        } else if (checkcox_radio == 2) {

            holder.checkcox.setVisibility(View.INVISIBLE);
            holder.radio.setVisibility(View.VISIBLE);

            // Only the row at i shows a checked radio, so after notifyDataSetChanged the
            // previously chosen row unchecks.
            holder.radio.setChecked(i == position);
            // This runs for every bound row, so any bind after a regular pick wipes and hides the
            // free text.
            if (other == 2) {
                edtw.setText("");
                Layout_f.setVisibility(View.GONE);
            }
            holder.click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (items[position].equals("سایر")) {

                        // Choosing "other" selects this row, shows the free-text field and the
                        // confirm views, and sets keys.number_promotional_file to true.
                        i = position;
                        l_skill.clear();
                        holder.checkcox.setChecked(true);

                        Layout_f.setVisibility(View.VISIBLE);
                        click_yes_no.setVisibility(View.VISIBLE);
                        view2.setVisibility(View.VISIBLE);
                        edtw.setEnabled(true);
                        edtw.setFocusable(true);
                        edtw.setFocusableInTouchMode(true);
                        edtw.requestFocus();
                        other = 1;
                        keys.number_promotional_file = true;

                        l_skill.add(items[position]);
                        adapter_recycler_items.this.notifyDataSetChanged();

                    } else {
                        // The second literal sets the flag to false; every other regular item sets
                        // it to true.
                        if (items[position].equals("ندارم")) {
                            keys.number_promotional_file = false;
                        } else {
                            keys.number_promotional_file = true;
                        }
                        // The fragment is called before i changes, so during the callback i still
                        // holds the previous selection.
                        interface_click_item_dialog.click_item_dialog(position, items[position]);
                        i = position;
                        // Both i and other must be set before notifyDataSetChanged so that the
                        // rebinds see them.
                        other = 2;
                        click_yes_no.setVisibility(View.GONE);
                        view2.setVisibility(View.GONE);
                        adapter_recycler_items.this.notifyDataSetChanged();
                    }
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        return items != null ? items.length : 0;
    }

    /**
     * Looks up the row's four views once at inflation; the checkbox view uses the id checkbox.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView text_name;
        ConstraintLayout click;
        RadioButton radio;
        CheckBox checkcox;

        public ViewHolder(View itemView) {
            super(itemView);
            text_name = itemView.findViewById(R.id.text_name);
            click = itemView.findViewById(R.id.click);
            radio = itemView.findViewById(R.id.radio);
            checkcox = itemView.findViewById(R.id.checkbox);

        }
    }

}
