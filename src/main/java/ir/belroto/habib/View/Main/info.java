/*
 * Static information page shown inside main_index; on creation it hides the host activity's bottom
 * bar.
 */
package ir.belroto.habib.View.Main;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import ir.belroto.habib.R;

public class info extends Fragment  {

    View view;
    Context context;



    public info() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view=inflater.inflate(R.layout.fragment_info,container,false);
        Casting();
        Operetion();
        onClick();
        return view;
    }



    /**
     * context must already be set by Casting, and the host must be main_index for the cast to
     * succeed.
     */
    private void Operetion() {
        ((main_index)context).bottom_bar.ll_bottom_bar.setVisibility(View.GONE);

    }

    private void Casting() {

        context = getActivity();



    }


    @Override
    public void onStart() {
        super.onStart();
    }

    private void onClick() {
    }
}
