/*
 * Shows the details of the session last chosen in the sessions list, and reads all of it from the
 * static fields of key_detail_sessions that adapter_Sessions filled before opening this fragment.
 * onCreateView runs Casting to find the views and the shared VM_education. Operetion then calls
 * api_AddSessionPresence with the session id and builds a three-row list for adpter_details, and
 * onClick wires the PDF, audio and video buttons. Each media button either points keys.Uri_File at
 * a copy already on local storage or starts a download through the host's Download_File. Every
 * step casts the context to main_index, so this fragment only works when hosted by that activity.
 */
package ir.belroto.habib.View.Education.Details_session;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ir.belroto.habib.Model.api_model;
import ir.belroto.habib.Model.nav;
import ir.belroto.habib.R;
import ir.belroto.habib.Util.key_detail_sessions;
import ir.belroto.habib.Util.keys;
import ir.belroto.habib.View.Main.main_index;
import ir.belroto.habib.ViewModel.VM_education;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class main_details extends Fragment implements VM_education.Interface_AddSessionPresence {
    View view;
    Context context;
    VM_education VM_education;
    adpter_details adpter_details;
    List<nav> items = new ArrayList<>();
    SwipeRefreshLayout swipeContainer;
    View loading_recycler ,ll_recycler, not_find_pro, btn_pdf , btn_voice , btn_video, lay2;
    RecyclerView myRecycler;
    String NAME=null;
    public View onCreateView(LayoutInflater inflater,  ViewGroup container, Bundle savedInstanceState)
    {
        view = inflater.inflate(R.layout.fragment_main_details, container, false);
        // Casting has to run first, because Operetion and onClick use the views and the view model
        // it assigns.
        Casting();
        Operetion();
        onClick();
        return view;
    }
    private void Operetion() {
        loading_recycler.setVisibility(View.VISIBLE);
        not_find_pro.setVisibility(View.GONE);
        ((main_index) context ).bottom_bar.ll_bottom_bar.setVisibility(View.GONE);
        // This runs on every onCreateView, so rebuilding this fragment's view sends the request
        // again for the same session id.
        VM_education.api_AddSessionPresence(context, this, loading_recycler, ((main_index) context ).dialog_error,key_detail_sessions.sessionId);
        // The list is cleared first because items is a field that outlives the view, and
        // recreating the view on the same instance would otherwise duplicate the three rows.
        items.clear();
        // The second constructor argument is the hint that adpter_details switches on. The picture
        // row needs no value of its own, because the adapter reads the picture from
        // key_detail_sessions.pic. This row must stay at position 0, the only row whose view1 is
        // hidden.
        items.add(new nav(""       , "عکس"));
        items.add(new nav(key_detail_sessions.title , "عنوان:"));
        items.add(new nav(key_detail_sessions.text , "متن:"));
        // "ندارد" is what adapter_Sessions stores when a media field is null, so a button shows
        // only for a session that has that file.
        if (key_detail_sessions.pdf.equals("ندارد")){
            btn_pdf.setVisibility(View.GONE);
        }else {
            btn_pdf.setVisibility(View.VISIBLE);
        }
        if (key_detail_sessions.audio.equals("ندارد")){
            btn_voice.setVisibility(View.GONE);
        }else {
            btn_voice.setVisibility(View.VISIBLE);
        }
        if (key_detail_sessions.video.equals("ندارد")){
            btn_video.setVisibility(View.GONE);
        }else {
            btn_video.setVisibility(View.VISIBLE);
        }
        // The whole lay2 bar hides only when all three media fields are "ندارد". For example, a
        // session with only audio keeps lay2 and btn_voice visible but hides btn_pdf and
        // btn_video.
        if (key_detail_sessions.pdf.equals("ندارد") && key_detail_sessions.audio.equals("ندارد") && key_detail_sessions.video.equals("ندارد") ){
            lay2.setVisibility(View.GONE);
        }else {
            lay2.setVisibility(View.VISIBLE);
        }

        // Each Operetion call builds a new adapter, which wraps the same items list.
        adpter_details    = new adpter_details(context , this,items);
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(context, 1);
        myRecycler.setLayoutManager(mLayoutManager);
        myRecycler.setAdapter(adpter_details);
        loading_recycler.setVisibility(View.GONE);
    }
    /**
     * Besides the three media buttons, this replaces the listener on the host error dialog's yes
     * button. main_Sessions sets that same button, so whichever fragment ran onClick last decides
     * what a retry does.
     */
    private void onClick() {
        btn_pdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The server path is reduced to a bare file name and looked up in this button's
                // subfolder of external storage. If the file is found, keys.Uri_File is set to it
                // and allow_downlaod gets this button's code. If not, the server URL and the local
                // name go to Download_File.oncreate with a different code.
                String  name_file   = key_detail_sessions.pdf;
                String  local_name  = localFileName(name_file);
                File ex             = Environment.getExternalStorageDirectory();
                File file           = new File(ex.getAbsolutePath() + "/Arbaien_Habib/file/" + local_name);
                if (file.exists()) {
                    keys.Uri_File   = Uri.fromFile(new File(ex.getAbsolutePath() + "/Arbaien_Habib/file/" + local_name));
                    ((main_index)context).Download_File.allow_downlaod(2022);
                }else {
                    ((main_index)context).Download_File.oncreate("http://admin.lessons.example/Uploads/"+name_file, local_name,5, null);
                }
            }
        });
        // Same flow as the PDF button, but with the audio subfolder and its own pair of codes.
        btn_voice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String  name_file   = key_detail_sessions.audio;
                String  local_name  = localFileName(name_file);
                File ex             = Environment.getExternalStorageDirectory();
                File file           = new File(ex.getAbsolutePath() + "/Arbaien_Habib/audio/" + local_name);
                if (file.exists()) {
                    keys.Uri_File   = Uri.fromFile(new File(ex.getAbsolutePath() + "/Arbaien_Habib/audio/" + local_name));
                    ((main_index)context).Download_File.allow_downlaod(2021);
                }else {
                    ((main_index)context).Download_File.oncreate("http://admin.lessons.example/Uploads/"+name_file, local_name,6, null);
                }
            }
        });
        // Same flow as the PDF button, but with the video subfolder and its own pair of codes.
        btn_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String  name_file   = key_detail_sessions.video;
                String  local_name  = localFileName(name_file);
                File ex             = Environment.getExternalStorageDirectory();
                File file           = new File(ex.getAbsolutePath() + "/Arbaien_Habib/video/" + local_name);
                if (file.exists()) {
                    keys.Uri_File   = Uri.fromFile(new File(ex.getAbsolutePath() + "/Arbaien_Habib/video/" + local_name));
                    ((main_index)context).Download_File.allow_downlaod(2020);
                }else {
                    ((main_index)context).Download_File.oncreate("http://admin.lessons.example/Uploads/" + name_file, local_name, 4, null);
                }
            }
        });
        ((main_index) context ).dialog_error.btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VM_education.api_AddSessionPresence(context, main_details.this, loading_recycler, ((main_index) context ).dialog_error,key_detail_sessions.sessionId);
                ((main_index) context ).dialog_error.dialog.getAlertDialog().cancel();
            }
        });
    }
    /**
     * Backslashes become slashes so that File.getName splits on them too. For example, a stored
     * value docs\a.pdf becomes docs/a.pdf and then a.pdf. A name with no separator comes back
     * unchanged.
     */
    private static String localFileName(String name) {
        return new File(name.replace('\\', '/')).getName();
    }
    private void Casting() {
        context                     = getActivity();
        // The view model is scoped to the activity, so this fragment and main_Sessions get the
        // same VM_education instance.
        VM_education                = new ViewModelProvider((FragmentActivity) context ).get(ir.belroto.habib.ViewModel.VM_education.class);
        loading_recycler            = view.findViewById(R.id.loading_recycler);
        not_find_pro                = view.findViewById(R.id.not_find_pro);
        myRecycler                  = view.findViewById(R.id.recycler);
        ll_recycler                 = view.findViewById(R.id.ll_recycler);
        btn_pdf                     = view.findViewById(R.id.btn_pdf);
        btn_video                   = view.findViewById(R.id.btn_video);
        btn_voice                   = view.findViewById(R.id.btn_voice);
        lay2                        = view.findViewById(R.id.lay2);

    }
    @Override
    public void onStart() {
        super.onStart();
        // This runs on every start, not only at creation, so the -1 navigation position and the
        // screen title are applied again whenever the fragment becomes visible.
        keys.pos_navigation = -1;
        ((main_index) context ).top_bar.adapter_navigation.notifyDataSetChanged();
        ((main_index) context ).name_top.setText("جزئیات درس");
    }
    private void swipe_refresh(){
        swipeContainer = view.findViewById(R.id.swipeContainer);
        swipeContainer.setEnabled(false);
        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

            }
        });
        swipeContainer.setColorSchemeResources(android.R.color.black);
    }

    @Override
    public void onSuccess_AddSessionPresence(Response<api_model<String>> response) {
    }
}
