/*
 * Fragment inside main_index that hides the host's bottom bar and, through adapter_questions,
 * lists three fixed questions with their answers, all taken from string resources.
 */
package ir.belroto.habib.View.Main;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ir.belroto.habib.Model.questions_model;
import ir.belroto.habib.R;

import java.util.ArrayList;
import java.util.List;

public class asked_questions extends Fragment  {

    View view,not_find_pro;
    Context context;
    RecyclerView Recycler;
    adapter_questions adapter_questions;
    List<questions_model> ques=new ArrayList<>();

    public asked_questions() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Casting must run before Operetion, since it sets context and finds the RecyclerView.
        view=inflater.inflate(R.layout.fragment_asked_questions,container,false);
        Casting();
        Operetion();
        onClick();
        return view;
    }



    /**
     * Casts the host activity to main_index to reach its bottom bar; hosting this fragment in any
     * other activity throws ClassCastException.
     */
    private void Operetion() {
        ((main_index)context).bottom_bar.ll_bottom_bar.setVisibility(View.GONE);


        Recycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // The adapter gets the same list object that set_adapter fills, so notifyDataSetChanged is
        // enough to show the new entries.
        adapter_questions=new adapter_questions(context,ques);
        Recycler.setAdapter(adapter_questions);
        set_adapter();
    }

    private void set_adapter() {
        // Clearing first keeps repeated calls from duplicating the three entries.
        ques.clear();
        ques.add(new questions_model(getString(R.string.one_q),getString(R.string.one_q_q)));
        ques.add(new questions_model(getString(R.string.two_q),getString(R.string.two_q_q)));
        ques.add(new questions_model(getString(R.string.three_q),getString(R.string.three_q_q)));

        adapter_questions.notifyDataSetChanged();
    }

    private void Casting() {

        context = getActivity();


        Recycler=view.findViewById(R.id.recycler);

        not_find_pro=view.findViewById(R.id.not_find_pro);
        // The empty-state view is hidden because the list is always filled with three entries.
        not_find_pro.setVisibility(View.GONE);

    }


    @Override
    public void onStart() {
        super.onStart();
    }

    private void onClick() {
    }
}
