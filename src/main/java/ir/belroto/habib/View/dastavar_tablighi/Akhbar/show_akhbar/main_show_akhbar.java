/*
 * Shows the details of one news item: it builds a short list of rows from the static fields of
 * key_detail_sessions for adpter_show_akhbar, and offers buttons that open a stored PDF, audio or
 * video file or ask the host activity to download it. onCreateView runs Casting first, because
 * Operetion and onClick use the context and views it looks up. The host must be main_index, which
 * is cast to reach its bottom bar, top bar, downloader and error dialog, whose confirm button
 * sends a session-presence request with this fragment as callback.
 */
package ir.belroto.habib.View.dastavar_tablighi.Akhbar.show_akhbar;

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
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class main_show_akhbar extends Fragment implements VM_education.Interface_AddSessionPresence {
  View view,loading_recycler , not_find_pro,ll_recycler,btn_pdf,btn_video,btn_voice,lay2;
  VM_education VM_education;
  Context context;
  SwipeRefreshLayout swipeContainer;
  RecyclerView myRecycler;
  adpter_show_akhbar adpter_show_akhbar;
  List<nav> items = new ArrayList<>();
  String NAME;
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    view = inflater.inflate(R.layout.fragment_news_details, container, false);
    Casting();
    Operetion();
    onClick();
    return view;
  }

  private void Operetion() {
    loading_recycler.setVisibility(View.VISIBLE);
    not_find_pro.setVisibility(View.GONE);
    ((main_index)context).bottom_bar.ll_bottom_bar.setVisibility(View.GONE);

    // Items Navigations
    items.clear();
    // items is a field, so it is cleared first to keep a recreated view from doubling rows; rows
    // are added in display order picture, date, title, text, each pairing a shared value with the
    // label the adapter switches on.
    items.add(new nav("","عکس"));
    items.add(new nav(key_detail_sessions.date,"تاریخ:"));
    items.add(new nav(key_detail_sessions.title,"عنوان:"));
    items.add(new nav(key_detail_sessions.text,"متن:"));
    btn_pdf.setVisibility(View.GONE);
    btn_pdf.setVisibility(View.VISIBLE);
    btn_voice.setVisibility(View.GONE);
    lay2.setVisibility(View.GONE);
    adpter_show_akhbar = new adpter_show_akhbar(context,this,items);
    // A one-span grid lays the rows out as a single column.
    myRecycler.setLayoutManager(new GridLayoutManager(context, 1));
    myRecycler.setAdapter(adpter_show_akhbar);
    loading_recycler.setVisibility(View.GONE);
  }

  private void onClick() {
    btn_pdf.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {

        // The name comes from the shared session fields and is joined onto a fixed folder under
        // external storage.
        String file_name = key_detail_sessions.pdf;
        File root = Environment.getExternalStorageDirectory();
        File externalStorageDir = new File(root.getAbsolutePath()+""+"/Arbaien_Habib/"+"file/" + file_name);
        // Names resolving outside the folder are dropped silently: "../x.pdf" canonicalises to the
        // folder's parent and fails the prefix test.
        if (!isInsideFolder(new File(root.getAbsolutePath()+""+"/Arbaien_Habib/"+"file/"), externalStorageDir)) {
          return;
        }
        if(externalStorageDir.exists()){
          // A file already on disk is published through keys.Uri_File before the activity is asked
          // to open it; otherwise the activity downloads it from the server. Each button passes
          // its own pair of request codes.
          keys.Uri_File = Uri.fromFile(new File(root.getAbsolutePath()+""+"/Arbaien_Habib/"+"file/" + file_name));
          ((main_index)context).Download_File.allow_downlaod(2022);
        }
        else{
          ((main_index)context).Download_File.oncreate( "http://admin.news-portal.example/Uploads/" + file_name, file_name, 5,null);
        }
      }
    });
    // Same flow as the PDF button, using the audio folder and its own codes.
    btn_voice.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {

        String file_name = key_detail_sessions.audio;
        File root = Environment.getExternalStorageDirectory();
        File externalStorageDir = new File(root.getAbsolutePath()+""+"/Arbaien_Habib/"+"audio/" + file_name);
        if (!isInsideFolder(new File(root.getAbsolutePath()+""+"/Arbaien_Habib/"+"audio/"), externalStorageDir)) {
          return;
        }
        if(externalStorageDir.exists()){
          keys.Uri_File = Uri.fromFile(new File(root.getAbsolutePath()+""+"/Arbaien_Habib/"+"audio/" + file_name));
          ((main_index)context).Download_File.allow_downlaod(2021);
        }
        else{
          ((main_index)context).Download_File.oncreate( "http://admin.news-portal.example/Uploads/" + file_name, file_name, 6,null);
        }
      }
    });
    // Same flow again, for the video folder.
    btn_video.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {

        String file_name = key_detail_sessions.video;
        File root = Environment.getExternalStorageDirectory();
        File externalStorageDir = new File(root.getAbsolutePath()+""+"/Arbaien_Habib/"+"video/" + file_name);
        if (!isInsideFolder(new File(root.getAbsolutePath()+""+"/Arbaien_Habib/"+"video/"), externalStorageDir)) {
          return;
        }
        if(externalStorageDir.exists()){
          keys.Uri_File = Uri.fromFile(new File(root.getAbsolutePath()+""+"/Arbaien_Habib/"+"video/" + file_name));
          ((main_index)context).Download_File.allow_downlaod(2020);
        }
        else{
          ((main_index)context).Download_File.oncreate( "http://admin.news-portal.example/Uploads/" + file_name, file_name, 4,null);
        }
      }
    });
    ((main_index)context).dialog_error.btn_yes.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Sends the presence request for the current session with this fragment as callback, then
        // closes the dialog without waiting for the reply.
        VM_education.api_AddSessionPresence(context,main_show_akhbar.this,loading_recycler,((main_index)context).dialog_error,key_detail_sessions.sessionId);
        ((main_index)context).dialog_error.dialog.getAlertDialog().cancel();
      }
    });

  }

  /**
   * Compares canonical paths, which resolve ".." segments, and requires the target to start with
   * the base plus a separator, so the base folder itself, as from an empty name, is not inside. An
   * I/O error while resolving counts as outside.
   */
  private static boolean isInsideFolder(File base, File target) {
    try {
      String basePath = base.getCanonicalPath();
      String targetPath = target.getCanonicalPath();
      return targetPath.startsWith(basePath + File.separator);
    } catch (IOException e) {
      return false;
    }
  }

  private void Casting() {
      context = getActivity();
      // The ViewModel is scoped to the hosting activity, so any other fragment of that activity
      // gets the same instance.
      VM_education = new ViewModelProvider((FragmentActivity)context).get(VM_education.class);
      loading_recycler = view.findViewById(R.id.loading_recycler);
      not_find_pro = view.findViewById(R.id.not_find_pro);
      myRecycler = (RecyclerView)view.findViewById(R.id.recycler);
      ll_recycler = view.findViewById(R.id.ll_recycler);

    btn_pdf = view.findViewById(R.id.btn_pdf);
    btn_video = view.findViewById(R.id.btn_video);
    btn_voice = view.findViewById(R.id.btn_voice);
    lay2 = view.findViewById(R.id.lay2);
  }
  public void onStart() {
    super.onStart();
    // pos_navigation is set before the top bar's adapter is rebound, so the rebind sees the new
    // value.
    keys.pos_navigation=-1;
    ((main_index)context).top_bar.adapter_navigation.notifyDataSetChanged();
    ((main_index) context).name_top.setText("جزئیات خبر");
  }
  private void swipe_refresh() {
    swipeContainer = (SwipeRefreshLayout) view.findViewById(R.id.swipeContainer);
    // Pull-to-refresh is disabled, so the gesture never reaches the empty listener.
    swipeContainer.setEnabled(false);
    swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
      }
    });
    // Configure the refreshing colors
    swipeContainer.setColorSchemeResources(android.R.color.black);
  }
  /**
   * Receives the presence request's response from VM_education; this screen takes no action on it.
   */
  @Override
  public void onSuccess_AddSessionPresence(Response<api_model<String>> response) {

  }
}
