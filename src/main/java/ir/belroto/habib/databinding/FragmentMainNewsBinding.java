/*
 * Holds typed references to the views of the fragment_main_news layout, so callers can reach them
 * without doing their own lookups. Both inflate methods inflate that layout and pass its root to
 * bind. bind finds every required child by id, wraps three included sub-layouts in their own
 * binding objects, and hands everything to the private constructor. Instances can only come from
 * bind, so every public field refers to a view that existed at binding time. getRoot returns the
 * same root view that bind received, and a missing view ends binding with a NullPointerException
 * that names the first absent id.
 */
package ir.belroto.habib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.makeramen.roundedimageview.RoundedImageView;

import ir.belroto.habib.R;

/**
 * Implements ViewBinding so code that works through the interface can call getRoot without knowing
 * this layout's fields. The instance keeps no state beyond the final references set once in the
 * constructor.
 */
public final class FragmentMainNewsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout LayoutF;
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final ImageView btnAttach;
    @NonNull
    public final ImageView btnSend;
    @NonNull
    public final ImageView btnVoice;
    @NonNull
    public final CardView cardViewPager;
    @NonNull
    public final EditText edt;
    @NonNull
    public final RoundedImageView image1;
    @NonNull
    public final RoundedImageView image2;
    @NonNull
    public final RoundedImageView image3;
    @NonNull
    public final RoundedImageView image4;
    @NonNull
    public final ImageView imageBt2Bottom;
    @NonNull
    public final ImageView imageView9;
    @NonNull
    public final ImageView keybord;
    @NonNull
    public final ConstraintLayout lBt2;
    @NonNull
    public final ConstraintLayout lay1;
    @NonNull
    public final ConstraintLayout ll;
    @NonNull
    public final ConstraintLayout llMain;
    /**
     * This is not a view but the binding built by ChatRecyclerBinding.bind from the view under
     * ll_recycler. Reach that sub-layout's children through its fields.
     */
    @NonNull
    public final ChatRecyclerBinding llRecycler;
    @NonNull
    public final ConstraintLayout llVoice;
    /**
     * Like llRecycler, this holds a LoadingBinding created in bind from the view under the loading
     * id, not a direct view reference.
     */
    @NonNull
    public final LoadingBinding loading;
    @NonNull
    public final NotFindProBinding notFindPro;
    @NonNull
    public final ProgressBar progressBtnSend;
    @NonNull
    public final TextView timer;
    @NonNull
    public final TextView timerv;
    @NonNull
    public final TextView txtB;
    @NonNull
    public final TextView txtTitle;
    /**
     * Kept private and exposed only through getRoot. It is the same object bind received, cast to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Private so that every instance comes from bind, which has already null-checked each
     * argument. The parameter order must match the call at the end of bind exactly: many
     * parameters share a type, so a swapped pair would still compile and silently bind the wrong
     * views.
     */
    private FragmentMainNewsBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout LayoutF,
            @NonNull LottieAnimationView animationView, @NonNull ImageView btnAttach, @NonNull ImageView btnSend,
            @NonNull ImageView btnVoice, @NonNull CardView cardViewPager, @NonNull EditText edt,
            @NonNull RoundedImageView image1, @NonNull RoundedImageView image2, @NonNull RoundedImageView image3,
            @NonNull RoundedImageView image4, @NonNull ImageView imageBt2Bottom, @NonNull ImageView imageView9,
            @NonNull ImageView keybord, @NonNull ConstraintLayout lBt2, @NonNull ConstraintLayout lay1,
            @NonNull ConstraintLayout ll, @NonNull ConstraintLayout llMain, @NonNull ChatRecyclerBinding llRecycler,
            @NonNull ConstraintLayout llVoice, @NonNull LoadingBinding loading,
            @NonNull NotFindProBinding notFindPro, @NonNull ProgressBar progressBtnSend, @NonNull TextView timer,
            @NonNull TextView timerv, @NonNull TextView txtB, @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.LayoutF = LayoutF;
        this.animationView = animationView;
        this.btnAttach = btnAttach;
        this.btnSend = btnSend;
        this.btnVoice = btnVoice;
        this.cardViewPager = cardViewPager;
        this.edt = edt;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.image4 = image4;
        this.imageBt2Bottom = imageBt2Bottom;
        this.imageView9 = imageView9;
        this.keybord = keybord;
        this.lBt2 = lBt2;
        this.lay1 = lay1;
        this.ll = ll;
        this.llMain = llMain;
        this.llRecycler = llRecycler;
        this.llVoice = llVoice;
        this.loading = loading;
        this.notFindPro = notFindPro;
        this.progressBtnSend = progressBtnSend;
        this.timer = timer;
        this.timerv = timerv;
        this.txtB = txtB;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMainNewsBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_* attributes get no parent to turn into layout
        // parameters, and nothing is attached. The caller must add getRoot to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMainNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed so the root's layout attributes become layout parameters for that
        // parent type. false stops the inflater from attaching the view, because attaching is done
        // just below instead.
        View root = inflater.inflate(R.layout.fragment_main_news, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this call throws. The root
            // is added after the parent's existing children.
            parent.addView(root);
        }
        // Binding runs after any attach, so a missing view throws only after the root has already
        // been added to parent.
        return bind(root);
    }

    @NonNull
    public static FragmentMainNewsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Each lookup writes its id into id before searching, so on any break the variable holds
        // exactly the id that failed. The order of lookups therefore decides which id is reported
        // when several are missing.
        missingId: {
            id = R.id.Layout_f;
            // findViewById searches rootView and its descendants. If the view found has a class
            // that does not fit the declared type, the implicit cast throws ClassCastException
            // instead of taking the missing-id path.
            ConstraintLayout LayoutF = rootView.findViewById(id);
            if (LayoutF == null) {
                break missingId;
            }

            id = R.id.animationView;
            LottieAnimationView animationView = rootView.findViewById(id);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.btn_attach;
            ImageView btnAttach = rootView.findViewById(id);
            if (btnAttach == null) {
                break missingId;
            }

            id = R.id.btn_send;
            ImageView btnSend = rootView.findViewById(id);
            if (btnSend == null) {
                break missingId;
            }

            id = R.id.btn_voice;
            ImageView btnVoice = rootView.findViewById(id);
            if (btnVoice == null) {
                break missingId;
            }

            id = R.id.card_view_pager;
            CardView cardViewPager = rootView.findViewById(id);
            if (cardViewPager == null) {
                break missingId;
            }

            id = R.id.edt;
            EditText edt = rootView.findViewById(id);
            if (edt == null) {
                break missingId;
            }

            id = R.id.image1;
            RoundedImageView image1 = rootView.findViewById(id);
            if (image1 == null) {
                break missingId;
            }

            id = R.id.image2;
            RoundedImageView image2 = rootView.findViewById(id);
            if (image2 == null) {
                break missingId;
            }

            id = R.id.image3;
            RoundedImageView image3 = rootView.findViewById(id);
            if (image3 == null) {
                break missingId;
            }

            id = R.id.image4;
            RoundedImageView image4 = rootView.findViewById(id);
            if (image4 == null) {
                break missingId;
            }

            id = R.id.image_bt2_bottom;
            ImageView imageBt2Bottom = rootView.findViewById(id);
            if (imageBt2Bottom == null) {
                break missingId;
            }

            id = R.id.imageView9;
            ImageView imageView9 = rootView.findViewById(id);
            if (imageView9 == null) {
                break missingId;
            }

            id = R.id.keybord;
            ImageView keybord = rootView.findViewById(id);
            if (keybord == null) {
                break missingId;
            }

            id = R.id.l_bt2;
            ConstraintLayout lBt2 = rootView.findViewById(id);
            if (lBt2 == null) {
                break missingId;
            }

            id = R.id.lay1;
            ConstraintLayout lay1 = rootView.findViewById(id);
            if (lay1 == null) {
                break missingId;
            }

            id = R.id.ll;
            ConstraintLayout ll = rootView.findViewById(id);
            if (ll == null) {
                break missingId;
            }

            id = R.id.ll_main;
            ConstraintLayout llMain = rootView.findViewById(id);
            if (llMain == null) {
                break missingId;
            }

            id = R.id.ll_recycler;
            // Looked up as a plain View because this id marks an included layout. The null check
            // covers only the include itself, before the view is handed to
            // ChatRecyclerBinding.bind.
            View llRecycler = rootView.findViewById(id);
            if (llRecycler == null) {
                break missingId;
            }
            ChatRecyclerBinding binding_llRecycler = ChatRecyclerBinding.bind(llRecycler);

            id = R.id.ll_voice;
            ConstraintLayout llVoice = rootView.findViewById(id);
            if (llVoice == null) {
                break missingId;
            }

            id = R.id.loading;
            // Same pattern as ll_recycler: the include is found as a View, then wrapped by its own
            // binding class. The same applies to not_find_pro below.
            View loading = rootView.findViewById(id);
            if (loading == null) {
                break missingId;
            }
            LoadingBinding binding_loading = LoadingBinding.bind(loading);

            id = R.id.not_find_pro;
            View notFindPro = rootView.findViewById(id);
            if (notFindPro == null) {
                break missingId;
            }
            NotFindProBinding binding_notFindPro = NotFindProBinding.bind(notFindPro);

            id = R.id.progress_btn_send;
            ProgressBar progressBtnSend = rootView.findViewById(id);
            if (progressBtnSend == null) {
                break missingId;
            }

            id = R.id.timer;
            TextView timer = rootView.findViewById(id);
            if (timer == null) {
                break missingId;
            }

            id = R.id.timerv;
            TextView timerv = rootView.findViewById(id);
            if (timerv == null) {
                break missingId;
            }

            id = R.id.txt_b;
            TextView txtB = rootView.findViewById(id);
            if (txtB == null) {
                break missingId;
            }

            id = R.id.txt_title;
            TextView txtTitle = rootView.findViewById(id);
            if (txtTitle == null) {
                break missingId;
            }

            // Reached only when all 27 lookups succeed. The cast assumes the layout's root is a
            // ConstraintLayout and throws ClassCastException if it is not.
            return new FragmentMainNewsBinding((ConstraintLayout) rootView, LayoutF, animationView, btnAttach,
                    btnSend, btnVoice, cardViewPager, edt, image1, image2, image3, image4, imageBt2Bottom, imageView9,
                    keybord, lBt2, lay1, ll, llMain, binding_llRecycler, llVoice, binding_loading, binding_notFindPro,
                    progressBtnSend, timer, timerv, txtB, txtTitle);
        }
        // getResourceName turns the numeric id into its full name. For example, if Layout_f and
        // animationView were found but btn_attach was not, id still holds R.id.btn_attach and the
        // message ends with :id/btn_attach.
        String missingId = rootView.getResources().getResourceName(id);
        // Failure is an unchecked NullPointerException, so callers are not forced to catch it. It
        // surfaces at binding time rather than when a field is first used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
