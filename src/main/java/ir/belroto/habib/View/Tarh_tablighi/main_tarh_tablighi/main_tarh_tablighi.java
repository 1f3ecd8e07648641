/*
 * Runs a two-stage screen for choosing preaching plans. First it reveals a list of ten HTML plan
 * descriptions one at a time; once the last is reached, it offers three priority fields, each
 * filled from its own picker dialog with duplicates refused. The three choices are then sent
 * through the VM_tarh view model. On success they are stored in Prefs, and a message dialog takes
 * the user back. If the first stored choice is non-empty when the view is built, the fragment
 * instead lists plan names through adapter_user_tarh and hides the selection controls. The btn_yes
 * label doubles as the stage flag, and Casting must run before the other setup steps because they
 * read the fields it assigns.
 */
package ir.belroto.habib.View.Tarh_tablighi.main_tarh_tablighi;

import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pixplicity.easyprefs.library.Prefs;

import ir.belroto.habib.Adapter.adapter_form;
import ir.belroto.habib.Dialogs.dialog_masseage;
import ir.belroto.habib.Dialogs.dialog_selected_items;
import ir.belroto.habib.InterFace.interface_click_item;
import ir.belroto.habib.InterFace.interface_click_item_dialog;
import ir.belroto.habib.Model.api_model;
import ir.belroto.habib.Model.items_nav;
import ir.belroto.habib.Model.model_tarh;
import ir.belroto.habib.Model.nav_m;
import ir.belroto.habib.Model.nav_t;
import ir.belroto.habib.R;
import ir.belroto.habib.Util.Helper;
import ir.belroto.habib.Util.keys;
import ir.belroto.habib.View.Main.main_index;
import ir.belroto.habib.ViewModel.VM_tarh;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * Acts as the click target for three things: the description and priority rows (click_item), the
 * picker dialogs (click_item_dialog), and the view model's submit callback
 * (onSuccess_addSelectTarh). All three share the fields below.
 */
public class main_tarh_tablighi extends Fragment implements interface_click_item, interface_click_item_dialog, VM_tarh.Interface_addSelectTarh {
    /**
     * Holds the three priority input rows, which appear only after the last description has been
     * shown.
     */
    RecyclerView recycler2;
    /**
     * Set to the host activity in Casting. Elsewhere it is cast to main_index and
     * FragmentActivity, so this fragment must be hosted by main_index.
     */
    Context context;
    View view;
    /**
     * Shows the plan descriptions, or the plan-name list when a first choice is already stored in
     * Prefs.
     */
    RecyclerView myRecycler;
    View loading_recycler;
    /**
     * Container for the priority inputs. It is hidden in Casting, shown by the last "read" tap,
     * and hidden again when choices are already stored.
     */
    View l_select;
    /**
     * The EditText of the row last clicked in click_item. click_item_dialog writes the chosen
     * value into it, so a dialog pick always lands in the row that opened that dialog.
     */
    EditText on_edtw;
    /**
     * Hint of the last clicked row; it selects which of the three dialogs click_item opens.
     */
    String on_mhint;
    /**
     * There is one picker per priority. This lets click_item_dialog tell which priority is being
     * edited by checking which dialog is showing.
     */
    dialog_selected_items dialog_olavit_one, dialog_olavit_two, dialog_olavit_three;
    /**
     * Plan-name rows, used only when choices were already submitted. The list is cleared before
     * refilling, so rebuilding the view does not duplicate them.
     */
    List<items_nav> navItems = new ArrayList<>();
    /**
     * Activity-scoped view model, obtained in Casting; it performs the submit request.
     */
    VM_tarh VM_tarh;
    /**
     * load_btn_yes is handed to the submit call together with btn_yes's selector background.
     * not_find_pro is shown in Casting and hidden again in Operetion.
     */
    View load_btn_yes, not_find_pro;
    adapter_user_tarh adapter_user_tarh;
    /**
     * Screen size, read once when the fragment is constructed. Only its height is used, for the
     * list padding in list mode.
     */
    Point size = new Point(Helper.getScreenSize().x, Helper.getScreenSize().y);
    /**
     * btn_yes's label is the stage flag: the "read" text set in Operetion means descriptions are
     * still being read, and any other label means the priorities are being submitted.
     */
    TextView btn_yes, txt_b, btn_no;
    TextView txt_des;
    /**
     * The ten plan descriptions, built in Operetion. Its size minus one is the last index the
     * reading stage can reach.
     */
    List<nav_t> items = new ArrayList<>();
    /**
     * The three priority rows. Index 0, 1 and 2 map to first, second and third priority; the
     * duplicate check and the submitted model both read them by these indices.
     */
    List<nav_m> items_trah = new ArrayList<>();
    adapter_main_tarh_tablighi adapter_main_tarh_tablighi;
    adapter_form adapter_form;
    /**
     * Confirmation shown after a successful submit. Its yes button closes it and navigates back.
     */
    dialog_masseage dialog_masseage;

    /**
     * Builds the view, then wires it in a fixed order: Casting assigns every view and dialog
     * field, Operetion configures them and fills the list, and onClick installs the listeners.
     * Swapping the order would dereference fields that are still null.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_main_tran_progres, container, false);
        Casting();
        Operetion();
        onClick();
        return view;
    }

    /**
     * Styles the buttons and dialogs, fills the description list and attaches it. If Prefs already
     * holds a first choice, it then replaces that adapter with the plan-name list.
     */
    private void Operetion() {
        loading_recycler.setVisibility(View.GONE);
        not_find_pro.setVisibility(View.GONE);
        btn_no.setBackgroundResource(R.drawable.btn_cancell);
        btn_yes.setBackgroundResource(R.drawable.selector_ok);
        load_btn_yes.setBackgroundResource(R.drawable.selector_ok);
        btn_yes.setText("مطالعه نمودم");
        // Only the yes button is used on this screen; the no button stays invisible but keeps its
        // layout space.
        btn_no.setVisibility(View.INVISIBLE);
        btn_yes.setTextColor(getResources().getColor(R.color.white));
        btn_no.setTextColor(getResources().getColor(R.color.black));

        // All three pickers ignore outside touches and back presses. A picker closes only through
        // click_item_dialog, once a non-duplicate value has been picked.
        dialog_olavit_one.dialog_show_items.getAlertDialog().setCanceledOnTouchOutside(false);
        dialog_olavit_one.dialog_show_items.getAlertDialog().setCancelable(false);

        dialog_olavit_two.dialog_show_items.getAlertDialog().setCanceledOnTouchOutside(false);
        dialog_olavit_two.dialog_show_items.getAlertDialog().setCancelable(false);

        dialog_olavit_three.dialog_show_items.getAlertDialog().setCanceledOnTouchOutside(false);
        dialog_olavit_three.dialog_show_items.getAlertDialog().setCancelable(false);

        // The message dialog is made single-button and non-cancelable, so the only way out is its
        // yes button, which also leaves the screen.
        dialog_masseage.btn_yes.setText("متوجه شدم");
        dialog_masseage.btn_no.setVisibility(View.INVISIBLE);
        dialog_masseage.dialog.getAlertDialog().setCanceledOnTouchOutside(false);
        dialog_masseage.dialog.getAlertDialog().setCancelable(false);

        dialog_masseage.title.setText("توجه");
        dialog_masseage.description.setText("مبلغ گرامی با توجه به اولویت انتخابی شما و اولویت بندی نیاز تبلیغی\n" +
                "حداکثر تا 48 ساعت آینده، عملیات تبلیغی شما اعلام می گردد.\n" +
                "پس از تایید، دسترسی به گزارشات بنا بر اولویت برای شما باز می شود");
        myRecycler.setVisibility(View.VISIBLE);
        btn_yes.setVisibility(View.VISIBLE);
        // Each nav_t wraps one plan description rendered from HTML by Html.fromHtml. All ten use
        // the same empty first argument, type 1 and a null last argument.
        items.add(new nav_t("", Html.fromHtml("<div>\n" +
                "<h2><strong>اول: پویش یاران حبیب</strong></h2>\n" +
                "<ul>\n" +
                "<li>طرح عمومی تبلیغی قبل از اعزام به اربعین و هر کسی که حتی در سفر اربعین" +
                " امسال قصد شرکت ندارد اعم از مبلغ و مخاطب،\n" +
                "یعنی در محل سکونت مخاطب ویژه تمام" +
                " مبلغین که به هر عنوانی در استان\u200cها و شهرستان\u200cها با نوعی از مخاطب در مواجهه هستند.</li>\n" +
                "</ul>\n" +
                "<p>قالب ارائه مطالب:</p>\n" +
                "<ul>\n" +
                "<li>سخنرانی،متن، پاورپوینت و با موضوعات عمومی زیارت چون اهمیت و ضرورت زیارت عتبات" +
                " آثار زیارت سیدالشهدا احکام عتبات اماکن شناسی در عتبات معرفت نسبت به امام در زیارت" +
                " عتبات که که محتوای مورد نظر به صورت موجز و کاربردی در قسمت آموزش اپ حبیب موجود می\u200cباشد.</li>\n"), 1, null));
        items.add(new nav_t("", Html.fromHtml("<h2><strong>دوم روحانی کاروان</strong></h2>\n" +
                "<p>زمان و توضیح:</p>\n" +
                "<p>این عملیات تقریباً از 3 صفر الی 15 صفر برگزار می شود که با توجه به زمان حرکت و " +
                "بازگشت کاروان متفاوت است. در این عملیات مبلغ با کاروانی که قصد دارند به اربعین مشرف " +
                "شوند همراه می شود. اگر خود مبلغ کاروانی را می شناسد اطلاعات او را در سامانه حبیب وارد کند." +
                " این گونه از تبلیغ به دلیل اینکه مبلغ در یک سفر زیارتی به صورت شبانه روزی با کاروان همراه" +
                " بوده و بعد از سفر هم می تواند این ارتباط را ادامه دهد از اولویت ویژه ای برخوردار است.</p>\n" +
                "<p><strong>شرح وظایف مبلغ کاروان: </strong></p>\n" +
                "<ol>\n" +
                "<li>سخنرانی در موضوعات مختلف در طول سفر</li>\n" +
                "<li>ذکر مصیبت و رثا</li>\n" +
                "<li>برگزاری محفل دعا و مناجات</li>\n" +
                "<li>ارتباط چهره به چهره با اعضای کاروان</li>\n" +
                "<li>اقامه نماز جماعت</li>\n" +
                "<li>جلسات توجیهی و آموزشی در مبدأ</li>\n" +
                "<li>اجرای مراسم بدرقه کاروان</li>\n" +
                "<li>تشکیل گروه فضای مجازی جهت تداوم ارتباط با اعضای کاروان</li>\n" +
                "<li>اجرای زیارت نیابتی از جانب ائمه، پیامبران، علما، شهدا، شهید سلیمانی و ...</li>\n" +
                "<li>اجرای ترویج برنامه ختم قرآن، ختم زیارت عاشورا و ...</li>\n" +
                "<li>معرفی اماکن زیارتی، قبور علمای مدفون در حرم ها و ...</li>\n" +
                "<li>بیان احکام مرتبط با سفر و زیارت</li>\n"), 1, null));
        items.add(new nav_t("", Html.fromHtml("<h2><strong>سوم روحانی موکب</strong></h2>\n" +
                "<p>زمان و توضیح:</p>\n" +
                "<p>این عملیات معمولاً از تاریخ 5 صفر الی 22 صفر می باشد که البته با توجه به زمان استقرار مواکب ممکن است متغیر هم باشد. مبلغ در یک موکب مستقر شده و به کارهای تبلیغی می پردازد.</p>\n" +
                "<p>شرح وظایف روحانی موکب:</p>\n" +
                "<ol>\n" +
                "<li>سخنرانی با موضوعاتی مانند:</li>\n" +
                "</ol>\n" +
                "<ul>\n" +
                "<li>اهداف زیارت</li>\n" +
                "<li>زیارت اربعین</li>\n" +
                "<li>نفی استکبار و طاغوت</li>\n" +
                "<li>معرفت امام معصوم</li>\n" +
                "<li>آداب زیارت</li>\n" +
                "<li>ارتباط زیارت اربعین با ظهور</li>\n" +
                "<li>بصیرتی</li>\n" +
                "<li>سبک زندگی</li>\n" +
                "</ul>\n" +
                "<ol start=\"2\">\n" +
                "<li>برگزاری جلسه دعا و ذکر مصیبت</li>\n" +
                "<li>تبلیغ چهره به چهره</li>\n" +
                "<li>بیان احکام مرتبط مانند:</li>\n" +
                "</ol>\n" +
                "<ul>\n" +
                "<li>احکام سفر</li>\n" +
                "<li>احکام نماز</li>\n" +
                "<li>احکام غسل</li>\n" +
                "<li>احکام تیمم</li>\n" +
                "<li>احکام خمس</li>\n" +
                "<li>احکام تقلید</li>\n" +
                "<li>احکام عزاداری</li>\n" +
                "<li>احکام اجتماعی مرتبط با اربعین</li>\n" +
                "<li>و ...</li>\n" +
                "</ul>\n" +
                "<ol start=\"5\">\n" +
                "<li>اقامه نماز جماعت</li>\n" +
                "<li>اجرای برنامه ویژه برای خادمین موکب</li>\n" +
                "<li>برپایی غرفه فرهنگی</li>\n" +
                "<li>خدمت رسانی به زائرین</li>\n" +
                "<li>تشکیل گروه جهت تداوم ارتباط با خادمین موکب</li>\n" +
                "<li>پخش صوت های مناسب مانند مداحی، سخنرانی و ...</li>\n" +
                "<li>بدرقه زائرین با بیان جملات کوتاه احساسی، حماسی، معرفتی، استکبارستیزی و ...</li>\n" +
                "<li>اجرای ختم قرآن</li>\n" +
                "<li>و ...</li>\n"), 1, null));
        items.add(new nav_t("", Html.fromHtml("<h2><strong>چهارم حضور در مرز</strong></h2>\n" +
                "<p>زمان و توضیح:</p>\n" +
                "<p>این عملیات از تاریخ 5 صفر الی 22 صفر می باشد که مبلغ در مرزهای مختلف ایران یا عراق" +
                " (مانند خسروی، مهران، زرباطیه، شلمچه، چزابه و ...) مستقر شده و به تبلیغ می پردازد.</p>\n" +
                "<p>شرح وظیفه مبلغ در مرز:</p>\n" +
                "<ol>\n" +
                "<li>برگزاری مراسم ذکر مصیبت و محفل دعا</li>\n" +
                "<li>ارتباط چهره به چهره</li>\n" +
                "<li>اقامه نماز جماعت</li>\n" +
                "<li>مراسم بدرقه زائرین با بیان جملات کوتاه احساسی، حماسی، معرفتی، استکبارستیزی و ... توسط مبلغین</li>\n" +
                "<li>برپایی غرفه فرهنگی</li>\n" +
                "<li>خدمت رسانی به زائر</li>\n" +
                "<li>پخش صوت های مناسب مانند مداحی، سخنرانی و ...</li>\n" +
                "<li>ترویج برنامه ختم قرآن، ختم زیارت عاشورا و ...</li>\n" +
                "<li>سخنرانی ها</li>\n" +
                "<li>تعداد هدیه و جایزه به زائر</li>\n" +
                "<li>بیان احکام</li>\n"), 1, null));
        items.add(new nav_t("", Html.fromHtml("<h2><strong>حضور در اماکن زیارتی و پرترد\u0651د </strong></h2>\n" +
                "<p>توضیح و زمان:</p>\n" +
                "<p>این عملیات در اماکن زیارتی و پرتردد انجام می شود. شهرهای مختلف مانند: نجف، " +
                "کربلا، کاظمین، سامرا، طریق های پیاده روی به سمت کربلا. مبلغ در مکان های پرتردد" +
                " مانند حرم اهل بیت، شبستان حضرت زهرا سلام الله علیها و ... به تبلیغ می پردازد. " +
                "تاریخ حضور در این اماکن از 10 صفر الی 22 صفر است که با توجه به اماکن مختلف متفاوت است.</p>\n" +
                "<p>وظیفه مبلغ در اماکن:</p>\n" +
                "<ol>\n" +
                "<li>برگزاری مجالس ذکر مصیبت و محفل دعا و مناجات</li>\n" +
                "<li>ارتباط چهره به چهره</li>\n" +
                "<li>اقامه نماز جماعت</li>\n" +
                "<li>بدرقه زائرین با بیان جملات کوتاه احساسی، حماسی، معرفتی، استکبارستیزی و ...</li>\n" +
                "<li>اجرای برنامه ختم قرآن، ختم زیارت عاشورا و ...</li>\n" +
                "<li>سخنرانی</li>\n" +
                "<li>بیان احکام</li>\n" +
                "<li>پاسخگویی به سؤالات زائرین</li>\n"), 1, null));
        items.add(new nav_t("", Html.fromHtml("<h2><strong>کارویژه کودک و نوجوان</strong></h2>\n" +
                "<p>توضیح و زمان:</p>\n" +
                "<p>کارویژه کودک و نوجوان در بازه زمانی 10 الی 20 صفر در بازه های مختلف زمانی انجام می شود." +
                " این عملیات مختص مبلغینی است که سابقه کار با کودک و نوجوان را داشته و می توانند با کارهای " +
                "خلاقانه مانند کاردستی، بازی و ... با کودکان و نوجوان ارتباط گرفته و به امر تبلیغ بپردازند.</p>\n" +
                "<p>شرح وظایف:</p>\n" +
                "<ol>\n" +
                "<li>ذکر مصیبت</li>\n" +
                "<li>برگزاری مسابقه برای کودکان و نوجوانان و اهدای جایزه به برندگان</li>\n" +
                "<li>تهیه خلاقانه کاردستی با مقوا در طرح های مختلف مذهبی</li>\n" +
                "<li>اجرای بازی های جذاب و خلاقانه و هدفمند</li>\n" +
                "<li>اهدای لوازم التحریر اسلامی به کودکان</li>\n" +
                "<li>اهدای هدایای مذهبی به کودکان</li>\n" +
                "<li>اجرای برنامه سخنرانی ویژه کودک و نوجوان</li>\n" +
                "<li>اقامه نماز جماعت</li>\n" +
                "<li>تبلیغ چهره به چهره</li>\n" +
                "<li>برپایی غرفه کودکان</li>\n"), 1, null));
        items.add(new nav_t("", Html.fromHtml("<h2><strong>کارویژه (بنرخوانی و پرده خوانی)</strong></h2>\n" +
                "<p>این کارویژه از تاریخ 10 الی 20 صفر بسته به مکان تبلیغی متفاوت می باشد. در این نوع" +
                " از تبلیغ، مبلغ غیر از انجام امور تبلیغ عمومی همچون نماز جماعت، چهره به چهره و ..." +
                " به بنرخوانی یا پرده خوانی در اماکن و مکان های مختلف می پردازد.</p>\n" +
                "<p>شرح وظایف:</p>\n" +
                "<ol>\n" +
                "<li>ذکر مصیبت و مرثیه</li>\n" +
                "<li>ارتباط چهره به چهره</li>\n" +
                "<li>اقامه نماز جماعت</li>\n" +
                "<li>اجرای برنامه ویژه پرده خوانی و بنرخوانی</li>\n" +
                "<li>سخنرانی</li>\n" +
                "<li>بیان احکام</li>\n"), 1, null));
        items.add(new nav_t("", Html.fromHtml("<h2><strong>کارویژه استیج و روایت گری</strong></h2>\n" +
                "<p>توضیح و زمان:</p>\n" +
                "<p>این کارویژه از تاریخ 10 الی 20 صفر بسته به مکان تبلیغی متفاوت می باشد. در این نوع" +
                " از تبلیغ، مبلغ غیر از انجام امور تبلیغ عمومی همچون نماز جماعت، چهره به چهره و ..." +
                " با استفاده از استیج، به روایت گری می پردازد.</p>\n" +
                "<p>شرح وظایف:</p>\n" +
                "<ol>\n" +
                "<li>ذکر مصیبت</li>\n" +
                "<li>ارتباط چهره به چهره</li>\n" +
                "<li>اقامه نماز جماعت</li>\n" +
                "<li><strong>اجرای ویژه برنامه استیج و روایت گری </strong></li>\n" +
                "<li>سخنرانی ها</li>\n" +
                "<li>بیان احکام</li>\n"), 1, null));
        items.add(new nav_t("", Html.fromHtml("<h2><strong>کارویژه مبلغین بین الملل</strong></h2>\n" +
                "<p>توضیح و زمان:</p>\n" +
                "<p>بازه زمانی این کارویژه از اول صفر الی 20 صفر با توجه به موقعیت مکانی تبلیغ متفاوت است." +
                " این تبلیغ مختص مبلغینی است که غیر از زبان فارسی به مکالمه زبان های دیگر چون عربی، انگلیسی، اردو و ... را مسلط هستند.</p>\n" +
                "<p>شرح وظایف:</p>\n" +
                "<ol>\n" +
                "<li>برگزاری ذکر مصیبت و مرثیه</li>\n" +
                "<li>برگزاری محفل دعا و مناجات</li>\n" +
                "<li>تعداد ارتباط چهره به چهره با مبلغین سایر کشورها</li>\n" +
                "<li>اقامه نماز جماعت</li>\n" +
                "<li>خدمت رسانی به زائر</li>\n" +
                "<li>بدرقه زائرین با بیان جملات کوتاه احساسی، حماسی، معرفتی، استکبارستیزی و ...</li>\n" +
                "<li>اجرای برنامه ختم قرآن، ختم زیارت عاشورا و ...</li>\n" +
                "<li>تعداد سخنرانی ها</li>\n" +
                "<li>بیان احکام</li>\n"), 1, null));
        // The tenth item is the pledge text, shown after the nine plan descriptions.
        items.add(new nav_t("", Html.fromHtml("<p>-----------------------</p>\n" +
                "<p style=\"text-align: right;\"><strong>متن تعهدنامه: </strong></p>\n" +
                "<ol>\n" +
                "<li style=\"text-align: right;\"><strong> اینجانب اخلاقا خود را متعهد و موظف به رعایت موارد ذیل می دانم .</strong></li>\n" +
                "<li style=\"text-align: right;\"><strong> تبلیغ اربعین را توفیقی از ناحیه حضرت سید الشهدا (علیه السلام) دانسته و خود را خدمتگزار زائرین می دانم. </strong></li>\n" +
                "<li style=\"text-align: right;\"><strong> زی طلبگی شامل حسن برخورد، آراستگی ظاهر و ... را رعایت کنم.</strong></li>\n" +
                "<li style=\"text-align: right;\"><strong> نظم، هماهنگی در کار گروهی و تبعیت از مسئولین مربوطه را محور اصلی کار جمعی می دانم.</strong></li>\n" +
                "<li style=\"text-align: right;\"><strong>5</strong><strong>. به سختی ها و مشکلات تبلیغ اربعین واقف بوده و &laquo;\u0627\u064e\u0641\u0636\u064e\u0644\u064f \u0627\u0644\u0627\u064e\u0639\u0645\u0627\u0644\u0650 \u0627\u064e\u062d\u064b\u0645\u064e\u0632\u064f\u0647\u0627&raquo; را سرلوحه این سفر قرار می دهم.</strong></li>\n" +
                "<li style=\"text-align: right;\"><strong> این سفر تبلیغی کاملاً جهادی بوده و انتظار پرداخت هیچ گونه حق التبلیغی را ندارم.</strong></li>\n" +
                "<li style=\"text-align: right;\"><strong> موظفم تاریخ رفت، استقرار و برگشت خود را طبق جدول برنامه رعایت نمایم. </strong></li>\n" +
                "</ol>"), 1, null));
        // How many items are shown is governed by the adapter's show_text counter, which the
        // btn_yes handler advances one step per tap.
        adapter_main_tarh_tablighi = new adapter_main_tarh_tablighi(context, main_tarh_tablighi.this, items);
        myRecycler.setLayoutManager(new GridLayoutManager(context, 1));
        myRecycler.setAdapter(adapter_main_tarh_tablighi);
        // priorities were already submitted: show the list of plans instead of the description
        if (!Prefs.getString(keys.Prefs_userTarh1, "").equals("")) {
            // Hides the priority inputs and the yes button, so no second submission can be started
            // from this screen.
            l_select.setVisibility(View.GONE);
            btn_yes.setVisibility(View.GONE);
            txt_b.setText("طرح های انتخاب شده توسط شما");
            navItems.clear();
            // Nine plan names, read from string resources, in the same order as the nine plan
            // descriptions above.
            navItems.add(new items_nav(getString(R.string.general_survey), 0, ""));
            navItems.add(new items_nav(getString(R.string.karevan), 0, "ا"));
            navItems.add(new items_nav(getString(R.string.mokeb), 0, ""));
            navItems.add(new items_nav(getString(R.string.marz_iran), 0, ""));
            navItems.add(new items_nav(getString(R.string.amaken_ziarti_aragh), 0, ""));
            navItems.add(new items_nav(getString(R.string.kar1), 0, ""));
            navItems.add(new items_nav(getString(R.string.kar2), 0, ""));
            navItems.add(new items_nav(getString(R.string.kar3), 0, ""));
            navItems.add(new items_nav(getString(R.string.kar4), 0, ""));
            // Top padding is one fiftieth of the screen height; for example, a 2000-pixel screen
            // gives 40 pixels.
            myRecycler.setPadding(0, size.y / 50, 0, 0);
            // Replaces the description adapter on the same RecyclerView with a fresh one-column
            // grid.
            adapter_user_tarh = new adapter_user_tarh(context, main_tarh_tablighi.this, navItems);
            myRecycler.setLayoutManager(new GridLayoutManager(context, 1));
            myRecycler.setAdapter(adapter_user_tarh);
        }
    }

    /**
     * Installs the two listeners; the dialogs and btn_yes must already exist, which Casting
     * guarantees.
     */
    private void onClick() {
        dialog_masseage.btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the dialog before asking the host activity to go back.
                dialog_masseage.dialog.getAlertDialog().cancel();
                ((main_index) context).onBackPressed();
            }
        });
        // One button drives both stages, and its label decides which branch runs.
        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (btn_yes.getText().toString().equals("مطالعه نمودم")) {
                    // With ten items, each tap raises show_text by one while it is below 9 and
                    // redraws the list. Once it reaches 9, the next tap ends the reading stage.
                    if (adapter_main_tarh_tablighi.show_text < items.size() - 1) {
                        adapter_main_tarh_tablighi.show_text++;
                        adapter_main_tarh_tablighi.notifyDataSetChanged();
                    } else {
                        // Changing the label here means later taps take the submit branch, so this
                        // block, which adds the three rows, runs only while the label still reads
                        // as the reading stage.
                        btn_yes.setText("ثبت اولویت ها");
                        // The hint strings given here are the same strings click_item switches on,
                        // so they must match those cases exactly for a row to open its picker.
                        items_trah.add(new nav_m("", "اولویت اول", 3, R.drawable.gozaresh2));
                        items_trah.add(new nav_m("", "اولویت دوم", 3, R.drawable.gozaresh3));
                        items_trah.add(new nav_m("", "اولویت سوم", 3, R.drawable.gozaresh));
                        l_select.setVisibility(View.VISIBLE);
                        // The form adapter reports row clicks back through click_item on this
                        // fragment.
                        adapter_form = new adapter_form(context, main_tarh_tablighi.this, items_trah);
                        recycler2.setLayoutManager(new GridLayoutManager(context, 1));
                        recycler2.setAdapter(adapter_form);
                    }
                } else {
                    // An empty array is passed as the skip list, so Helper.cheak_edt_form receives
                    // no excluded rows.
                    int[] skipped = {};
                    // The request is made only when the form check returns true. The model takes
                    // the three texts in priority order: index 0, 1, 2.
                    if (Helper.cheak_edt_form(context, items_trah, skipped)) {
                        // load_btn_yes is passed to the view model along with the request; the
                        // result returns through onSuccess_addSelectTarh.
                        VM_tarh.api_addSelectTarh(context, main_tarh_tablighi.this, load_btn_yes, new model_tarh(items_trah.get(0).getText(), items_trah.get(1).getText(), items_trah.get(2).getText()));
                    }
                }
            }
        });
    }

    /**
     * Assigns context, the view model, the views and the dialogs. Everything later in the fragment
     * reads these fields.
     */
    private void Casting() {
        context = getActivity();
        // The view model is scoped to the activity, so it is shared with any other fragment of
        // that activity asking for the same class.
        VM_tarh = new ViewModelProvider((FragmentActivity) context).get(ir.belroto.habib.ViewModel.VM_tarh.class);
        loading_recycler = view.findViewById(R.id.loading);
        not_find_pro = view.findViewById(R.id.not_find_pro);
        // Made visible here, then hidden again by Operetion during the same onCreateView.
        not_find_pro.setVisibility(View.VISIBLE);
        myRecycler = (RecyclerView) view.findViewById(R.id.recycler);
        btn_no = view.findViewById(R.id.btn_no);
        btn_yes = view.findViewById(R.id.btn_yes);
        recycler2 = (RecyclerView) view.findViewById(R.id.recycler2);
        l_select = view.findViewById(R.id.l_select);
        // Priority inputs start hidden until the last description has been read.
        l_select.setVisibility(View.GONE);

        // Each picker is created with this fragment as its listener and the R.array.Tarh options,
        // so a pick calls click_item_dialog.
        dialog_olavit_one = new dialog_selected_items(context, this, 2, context.getResources().getStringArray(R.array.Tarh));
        dialog_olavit_two = new dialog_selected_items(context, this, 2, context.getResources().getStringArray(R.array.Tarh));
        dialog_olavit_three = new dialog_selected_items(context, this, 2, context.getResources().getStringArray(R.array.Tarh));
        // Built here so that Operetion can configure its texts and buttons before it is ever
        // shown.
        dialog_masseage = new dialog_masseage(context);
        load_btn_yes = view.findViewById(R.id.load_btn_yes);
        txt_b = view.findViewById(R.id.txt_b);
    }

    /**
     * Each time the fragment starts, it hides the host's bottom bar and sets the host's title,
     * which again requires the host to be main_index.
     */
    @Override
    public void onStart() {
        super.onStart();
        ((main_index) context).bottom_bar.ll_bottom_bar.setVisibility(View.GONE);
        ((main_index) context).name_top.setText("طرح های تبلیغی");
    }

    /**
     * Opens the picker that matches the clicked row's hint and passes the row's current text
     * along. The EditText is stored first so the pick can be written back into it.
     */
    @Override
    public void click_item(int position, EditText editText, String hint) {
        on_edtw = editText;
        on_mhint = hint;
        // A hint matching none of the three cases opens no dialog, but on_edtw and on_mhint are
        // still replaced.
        switch (on_mhint) {
            case "اولویت اول":
                dialog_olavit_one.oncreate(hint, on_edtw.getText().toString());
                break;
            case "اولویت دوم":
                dialog_olavit_two.oncreate(hint, on_edtw.getText().toString());
                break;
            case "اولویت سوم":
                dialog_olavit_three.oncreate(hint, on_edtw.getText().toString());
                break;
        }
    }

    /**
     * Writes the picked value into the stored EditText, then finds the open picker to decide
     * whether it may close. The value is written even when it turns out to be a duplicate, so the
     * row keeps showing it.
     */
    @Override
    public void click_item_dialog(int position, String tx) {
        on_edtw.setText("" + tx);
        // Only one picker is expected to be open at a time, and the first one found showing is the
        // one checked.
        if (dialog_olavit_one.dialog_show_items.getAlertDialog().isShowing()) {
            // The priority being edited is compared with the other two by their nav_m texts. For
            // example, if second is "A" and first is then set to "A", the toast appears and the
            // first picker stays open until a different value is picked.
            if (items_trah.get(0).getText().equals(items_trah.get(1).getText()) || items_trah.get(0).getText().equals(items_trah.get(2).getText())) {
                Helper.ShowToast(context, "شما نمی توانید اولویت تکراری انتخاب کنید!", false);
            } else {
                dialog_olavit_one.dialog_show_items.getAlertDialog().cancel();
            }
        } else if (dialog_olavit_two.dialog_show_items.getAlertDialog().isShowing()) {
            if (items_trah.get(1).getText().equals(items_trah.get(0).getText()) || items_trah.get(1).getText().equals(items_trah.get(2).getText())) {
                Helper.ShowToast(context, "شما نمی توانید اولویت تکراری انتخاب کنید!", false);
            } else {
                dialog_olavit_two.dialog_show_items.getAlertDialog().cancel();
            }
        } else if (dialog_olavit_three.dialog_show_items.getAlertDialog().isShowing()) {
            if (items_trah.get(2).getText().equals(items_trah.get(0).getText()) || items_trah.get(2).getText().equals(items_trah.get(1).getText())) {
                Helper.ShowToast(context, "شما نمی توانید اولویت تکراری انتخاب کنید!", false);
            } else {
                dialog_olavit_three.dialog_show_items.getAlertDialog().cancel();
            }
        }
    }

    /**
     * Called by the view model after a successful submit.
     */
    @Override
    public void onSuccess_addSelectTarh(Response<api_model<String>> response) {
        // Stores the three priorities. A non-empty first value makes Operetion show the plan-name
        // list the next time this view is built.
        Prefs.putString(keys.Prefs_userTarh1, items_trah.get(0).getText());
        Prefs.putString(keys.Prefs_userTarh2, items_trah.get(1).getText());
        Prefs.putString(keys.Prefs_userTarh3, items_trah.get(2).getText());
        // Shows the non-cancelable notice, whose button closes it and calls the host's
        // onBackPressed.
        dialog_masseage.oncreate();
    }
}
