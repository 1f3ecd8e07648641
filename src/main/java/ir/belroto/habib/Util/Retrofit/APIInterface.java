/*
 * Declares the Retrofit contract for the app's HTTP calls, one request per method, each path
 * resolved against the Retrofit instance's base URL except app_state, which carries its own
 * absolute URL. A caller gets an implementation from Retrofit.create, calls a method to get a
 * Call, then executes or enqueues it, and only then is anything sent. Authorization is passed per
 * call as the raw header value, so any scheme prefix must already be in the string. Every method
 * except app_state decodes its response into the api_model wrapper, typed with the expected
 * payload. Report endpoints come in get and add-or-update pairs, and the add-or-update calls
 * upload files as multipart parts.
 */
package ir.belroto.habib.Util.Retrofit;

import ir.belroto.habib.Model.IranListModel;
import ir.belroto.habib.Model.M_Version;
import ir.belroto.habib.Model.Model_Classes;
import ir.belroto.habib.Model.Model_GetLessons;
import ir.belroto.habib.Model.Model_GetProducts;
import ir.belroto.habib.Model.Model_GetUtils;
import ir.belroto.habib.Model.Model_Notifications;
import ir.belroto.habib.Model.Model_Sessions;
import ir.belroto.habib.Model.Model_ShowNotif;
import ir.belroto.habib.Model.Model_Sliders;
import ir.belroto.habib.Model.NewsModel;
import ir.belroto.habib.Model.OneIranForm;
import ir.belroto.habib.Model.api_model;
import ir.belroto.habib.Model.data_model;
import ir.belroto.habib.Model.dto_AddChat;
import ir.belroto.habib.Model.dto_Identity;
import ir.belroto.habib.Model.dto_resend_code;
import ir.belroto.habib.Model.dto_set_pass;
import ir.belroto.habib.Model.model_AmakenPlan;
import ir.belroto.habib.Model.model_GetChats;
import ir.belroto.habib.Model.model_GetGozareshAmaken;
import ir.belroto.habib.Model.model_GetGozareshBeynolmelal;
import ir.belroto.habib.Model.model_GetGozareshKodak;
import ir.belroto.habib.Model.model_GetGozareshMarz;
import ir.belroto.habib.Model.model_GetGozareshMokeb;
import ir.belroto.habib.Model.model_GetGozareshOmomi;
import ir.belroto.habib.Model.model_GetGozareshPardekhan;
import ir.belroto.habib.Model.model_GetGozareshStage;
import ir.belroto.habib.Model.model_GetProfile;
import ir.belroto.habib.Model.model_GozareshKarevan;
import ir.belroto.habib.Model.model_Identity;
import ir.belroto.habib.Model.model_KarevanPlan;
import ir.belroto.habib.Model.model_KarvijehPlan;
import ir.belroto.habib.Model.model_Marz;
import ir.belroto.habib.Model.model_MokebPlan;
import ir.belroto.habib.Model.model_Poyesh;
import ir.belroto.habib.Model.model_PreRegister;
import ir.belroto.habib.Model.model_advertise;
import ir.belroto.habib.Model.model_app_state;
import ir.belroto.habib.Model.model_city;
import ir.belroto.habib.Model.model_confirmLogin;
import ir.belroto.habib.Model.model_get_TransactionType;
import ir.belroto.habib.Model.model_get_token;
import ir.belroto.habib.Model.model_init;
import ir.belroto.habib.Model.model_login;
import ir.belroto.habib.Model.model_memory;
import ir.belroto.habib.Model.model_menus_data;
import ir.belroto.habib.Model.model_office;
import ir.belroto.habib.Model.model_question;
import ir.belroto.habib.Model.model_tarh;
import ir.belroto.habib.ViewModel.Model_GetTransportations;

import java.util.List;
import java.util.Objects;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface APIInterface {

    /**
     * The dto_Identity argument is serialized by the Retrofit instance's converter into the POST
     * body. No Authorization header is declared, so this call works before the user holds a token.
     * The caller chooses the locale on each call through Accept-Language, and passing null leaves
     * that header out.
     */
    @POST("Identity")
    Call<api_model<model_Identity>> Identity(@Header("Accept-Language") String lang, @Body dto_Identity dto_Identity);

    /**
     * This is a plain GET with only the Authorization header and no parameters. The api_model
     * payload is typed as String, so whatever the converter yields for that field reaches the
     * caller as text.
     */
    @GET("Certificate/CreateCertificate")
    Call<api_model<String>> CreateCertificate(@Header("Authorization") String token);

    @POST("Identity/ConfirmLogin")
    Call<api_model<model_confirmLogin>> CheckActivationCode(@Query("mobile") String mobile, @Query("code") String code);

    /**
     * Fetches the current user's profile using only the Authorization header. The decoded
     * model_GetProfile is the same profile data that EditUser sends back as separate multipart
     * fields.
     */
    @GET("User/GetUser")
    Call<api_model<model_GetProfile>> GetProfile(@Header("Authorization") String token);

    /**
     * Serializes model_tarh as the JSON or converter body of the POST. A null model_tarh fails the
     * call before sending, so callers must always build one.
     */
    @POST("User/SetSelectTarh")
    Call<api_model<String>> AddSelectTarh(@Header("Authorization") String token, @Body model_tarh model_tarh);

    /**
     * A PUT with no body: UserName, ActivationCode, NewPassword and OldPassword are all URL query
     * parameters, and any passed as null is dropped from the query. The response is decoded into
     * model_get_token, the same type CompleteRegistration returns.
     */
    @PUT("Identity/ChangePassword")
    Call<api_model<model_get_token>> ChangePassword(@Header("Accept-Language") String lang, @Query("UserName") String username, @Query("ActivationCode") String activationCode, @Query("NewPassword") String newPassword, @Query("OldPassword") String oldPassword);

    /**
     * The body parameter is typed dto_set_pass even though its Java name is model_get_token. Only
     * the type decides what gets serialized, and the response is decoded into model_get_token.
     */
    @POST("Identity/CompleteRegistration")
    Call<api_model<model_get_token>> CompleteRegistration(@Header("Accept-Language") String lang, @Body dto_set_pass model_get_token);

    /**
     * The payload is declared as Object, so the caller gets whatever untyped value the converter
     * builds and should not cast it to a specific class without checking first.
     */
    @POST("Identity/ResendActivationCode")
    Call<api_model<Object>> ResendActivationCode(@Header("Accept-Language") String lang, @Body dto_resend_code dto_resend_code);

    /**
     * Because the path is an absolute URL, Retrofit ignores the base URL for this call. The single
     * field is form-url-encoded into the body, and a null name drops that field and sends an empty
     * form. The response is decoded straight into model_app_state with no api_model wrapper.
     */
    @FormUrlEncoded
    @POST("http://market.example/user_market/app_state.php")
    Call<model_app_state> app_state(@Field("name")String name);

    /**
     * GetNews uses the same Event/GetEvents path. Here the response list is decoded as
     * Model_Sliders items, so which method the caller picks decides which model type the same
     * server data fills.
     */
    @GET("Event/GetEvents")
    Call<api_model<List<Model_Sliders>>> GetSliders(@Header("Authorization") String token);

    /**
     * Decodes the Event/GetEvents response as NewsModel items. Apart from the item type and the
     * method name, this call is identical to GetSliders.
     */
    @GET("Event/GetEvents")
    Call<api_model<List<NewsModel>>> GetNews(@Header("Authorization") String token);

    /**
     * Returns the full notification list in one response. There are no page or size parameters
     * here, unlike GetChats.
     */
    @GET("Notifications/GetAllNotifications")
    Call<api_model<List<Model_Notifications>>> GetAllNotifications(@Header("Authorization") String token);

    /**
     * notifId is a boxed Integer, so passing null drops the query parameter entirely rather than
     * sending a zero.
     */
    @GET("Notifications/ShowNotif")
    Call<api_model<Model_ShowNotif>> ShowNotif(@Header("Authorization") String token,@Query("notifId") Integer notifid);

    /**
     * The first argument fills the Authorization header. The second argument, not the first,
     * becomes the token query parameter, so swapping the two Strings still compiles but sends the
     * wrong values.
     */
    @GET("Notifications/UpdateToken")
    Call<api_model<Objects>> UpdateToken(@Header("Authorization") String token,@Query("token") String firebaekey);

    /**
     * The payload is a boxed Integer, so unboxing it straight into an int throws a
     * NullPointerException if the decoded value is null.
     */
    @GET("Notifications/GetNumberOfUnReadNotification")
    Call<api_model<Integer>> GetNumberOfUnReadNotification(@Header("Authorization") String token);

    /**
     * Paging is by PageNumber and PageSize query parameters. For example, GetChats(t, 2, 20)
     * requests PageNumber=2&PageSize=20, while a null for either value drops that parameter from
     * the query.
     */
    @GET("Chats/GetChats")
    Call<api_model<model_GetChats>> GetChats(@Header("Authorization") String token, @Query("PageNumber") Integer pageNumber, @Query("PageSize") Integer pageSize);

    /**
     * Posts the dto_AddChat object as the converter body. The api_model payload comes back as a
     * String.
     */
    @POST("Chats/AddChat")
    Call<api_model<String>> AddChat(@Header("Authorization") String token, @Body dto_AddChat dto_AddChat);

    /**
     * formId is a primitive int, so it is always sent, with 0 as the smallest value a caller could
     * mistakenly pass.
     */
    @GET("IranIndex/Index")
    Call<api_model<List<IranListModel>>> GetIranList(@Header("Authorization") String token,@Query("formId") int id);

    /**
     * Fetches one form by iranFormId, decoded into OneIranForm. The id is a primitive int and is
     * always present in the query.
     */
    @GET("IranIndex/Details")
    Call<api_model<OneIranForm>> OneIranForm(@Header("Authorization") String token,@Query("iranFormId") int id);

    /**
     * Text fields are RequestBody objects, so the caller sets their media type. IranIndexId,
     * Status and Number are int and boolean, so they always go through the converter as parts.
     * Each element of Image becomes its own part with the name and filename set when that
     * MultipartBody.Part was built, and an empty list adds no file parts. Only this call sends
     * MobileDate, Latitude and Longitude; EditIranForm does not.
     */
    @Multipart
    @POST("IranIndex/Add")
    Call<api_model<String>> AddIranForm(@Header("Authorization") String token,@Part("MobileDate") RequestBody mobiledate,@Part("Latitude") RequestBody lat,@Part("Longitude") RequestBody longi,@Part("IranIndexId") int iranindexId,@Part("Description") RequestBody desc,@Part("Status") boolean status,@Part("Number") int number,@Part("Other") RequestBody other,@Part List<MultipartBody.Part> Image);

    /**
     * The record to change is named by the Id part. Apart from that, it sends the same descriptive
     * and image parts as AddIranForm, minus the date and coordinate parts.
     */
    @Multipart
    @POST("IranIndex/Edit")
    Call<api_model<String>> EditIranForm(@Header("Authorization") String token,@Part("Id") int id,@Part("IranIndexId") int iranindexId,@Part("Description") RequestBody desc,@Part("Status") boolean status,@Part("Number") int number,@Part("Other") RequestBody other,@Part List<MultipartBody.Part> Image);

    /**
     * This is a POST with the id only in the query string, so Retrofit attaches an empty request
     * body.
     */
    @POST("IranIndex/Delete")
    Call<api_model<String>> DeleteIranForm(@Header("Authorization") String token,@Query("iranFormId") int id);


    /**
     * Sends mobile, pre and country as query parameters on a bodyless POST with no token. This
     * method differs from the lowercase login only in letter case, and that one posts a
     * model_login body to a different path, so the two are separate calls despite the similar
     * names.
     */
    @POST("Identity/Login")
    Call<api_model<Object>> Login(@Query("mobile") String mobile,@Query("pre") String pre,@Query("country") String country);


    /**
     * The Type query comes from a primitive int, so some value is always sent to filter the
     * lessons.
     */
    @GET("Education/GetLessons")
    Call<api_model<List<Model_GetLessons>>> GetLessons(@Header("Authorization") String token,@Query("Type") int goldclassType);


    /**
     * Lists the items that ReplyUtil answers. Each reply refers back to an item by the UtilId it
     * sends.
     */
    @GET("Services/GetUtils")
    Call<api_model<List<Model_GetUtils>>> GetUtils(@Header("Authorization") String token);

    /**
     * ReplyProduct and ReplyTransportation have the same shape and differ only in path and id
     * parameter name. For example, ReplyUtil(t, 7, null, "ok") sends only UtilId=7&Description=ok,
     * because the null IsAccept is dropped; the Description text is URL-encoded by Retrofit.
     */
    @ POST("Services/ReplyUtil")
    Call<api_model<Object>> ReplyUtil(@Header("Authorization")String token,@Query("UtilId") int id,@Query("IsAccept") Boolean IsAccept,@Query("Description")String Description);

    /**
     * Lists the items that ReplyProduct answers by ProductId. Like GetUtils, it takes only the
     * Authorization header.
     */
    @GET("Services/GetProducts")
    Call<api_model<List<Model_GetProducts>>> GetProducts(@Header("Authorization") String token);

    /**
     * The id goes out as ProductId. A null IsAccept or Description is left out of the query rather
     * than sent empty.
     */
    @ POST("Services/ReplyProduct")
    Call<api_model<Object>> ReplyProduct(@Header("Authorization")String token,@Query("ProductId") int id,@Query("IsAccept") Boolean IsAccept,@Query("Description")String Description);

    /**
     * The item type Model_GetTransportations is imported from the ViewModel package, while every
     * other payload type comes from the Model package.
     */
    @GET("Services/GetTransportations")
    Call<api_model<List<Model_GetTransportations>>> GetTransportations(@Header("Authorization") String token);


    /**
     * The id goes out as TransportationId. The remaining query fields follow the same
     * null-dropping rule as ReplyUtil.
     */
    @ POST("Services/ReplyTransportation")
    Call<api_model<Object>> ReplyTransportation(@Header("Authorization")String token,@Query("TransportationId") int id,@Query("IsAccept") Boolean IsAccept,@Query("Description")String Description);

    /**
     * Reads back pre-registration data as model_PreRegister using only the Authorization header.
     */
    @GET("Identity/GetPreRegister")
    Call<api_model<model_PreRegister>> GetPreRegister(@Header("Authorization") String token);

    /**
     * Names go as RequestBody text parts, while Gender is a boxed Integer run through the
     * converter and dropped if null. The unnamed file part carries its own form name and filename,
     * and a null file is simply omitted.
     */
    @Multipart
    @POST("Identity/PreRegister")
    Call<api_model<String>> PreRegister(@Header("Authorization") String token, @Part("FirstName") RequestBody name , @Part("LastName") RequestBody lastname , @Part("NationalCode") RequestBody nationalcose , @Part("Gender") Integer gender , @Part MultipartBody.Part file);

    /**
     * A multipart PUT in which each RequestBody or Integer left null is dropped, so callers can
     * send only the fields they change. ImageSrc and ImageHowzehCardSrc are text parts sent next
     * to the two file parts. Part names are matched exactly, including the lowercase skill2.
     * Gender is a RequestBody here but an Integer in PreRegister, so the two calls encode it
     * through different paths.
     */
    @Multipart
    @PUT("User/EditUser")
    Call<api_model<String>> EditUser(@Header("Authorization") String token, @Part("FirstName") RequestBody name , @Part("LastName") RequestBody lastname , @Part("NationalCode") RequestBody nationalcose ,@Part("Mobile") RequestBody Mobile,@Part("SocialTel") RequestBody SocialTel, @Part("HowzehEdu") RequestBody HowzehEdu , @Part("Language") RequestBody Language , @Part("HowzehNumber") RequestBody HowzehNumber , @Part("Tablighi") RequestBody Tablighi,@Part("TablighiNumber") RequestBody TablighiNumber,@Part("KhadamatNumber") RequestBody KhadamatNumber,@Part("ArbaeenHistory") Integer ArbaeenHistory,@Part("Skill") RequestBody Skill, @Part MultipartBody.Part imagefile,@Part("ImageSrc") RequestBody ImageSrc,@Part MultipartBody.Part ImageHowzehCardfile,@Part("ImageHowzehCardSrc") RequestBody ImageHowzehCardSrc,@Part("Modiriat") RequestBody Modiriat,@Part("Talabegi") RequestBody Talabegi,@Part("Gender") RequestBody Gender,@Part("TablighiGroupName") RequestBody TablighiGroupName,@Part("Province") RequestBody Province,@Part("Address") RequestBody Address,@Part("PostalCode") RequestBody PostalCode,@Part("HozorTime") RequestBody HozorTime,@Part("LastEdu") RequestBody LastEdu,@Part("LastEduLevel") RequestBody LastEduLevel,@Part("National") RequestBody National,@Part("skill2") RequestBody skill2,@Part("HozorTimeFrom") RequestBody HozorTimeFrom,@Part("HozorTimeTo") RequestBody HozorTimeTo, @Part("HasPlace") RequestBody HasPlace, @Part("HasPlaceType") RequestBody HasPlaceType);

    /**
     * Memories are paged by Page and Size. The response shares the model_advertise wrapper type
     * with GetQuestions, so one list handler can serve both.
     */
    @GET("Advertise/GetMemories")
    Call<api_model<model_advertise>> GetMemories(@Header("Authorization") String token , @Query("Page") Integer page , @Query("Size") Integer Size);

    /**
     * Takes the same Page and Size pair as GetMemories and decodes into the same model_advertise
     * type.
     */
    @GET("Advertise/GetQuestions")
    Call<api_model<model_advertise>> GetQuestions(@Header("Authorization") String token, @Query("Page") Integer page, @Query("Size") Integer Size);

    /**
     * questionId is boxed, so passing null sends no questionId at all instead of a default value.
     */
    @GET("Advertise/GetQuestion")
    Call<api_model<model_question>> GetQuestion(@Header("Authorization") String token,@Query("questionId") Integer questionId);

    /**
     * Posts a model_question as the body, the same type GetQuestion returns and EditQuestion
     * sends.
     */
    @POST("Advertise/AddQuestion")
    Call<api_model<String>> AddQuestion(@Header("Authorization") String token, @Body model_question model_question);

    /**
     * Uses POST, not PUT, with the same model_question body as AddQuestion. Only the path
     * separates an edit from an add.
     */
    @POST("Advertise/EditQuestion")
    Call<api_model<String>> EditQuestion(@Header("Authorization") String token, @Body model_question model_question);

    /**
     * The id goes only in the query string, so Retrofit attaches an empty body to this POST.
     */
    @POST("Advertise/RemoveQuestion")
    Call<api_model<String>> RemoveQuestion(@Header("Authorization") String token, @Query("questionId") Integer questionId);


    /**
     * Returns one model_memory. A null memoryId drops the query parameter.
     */
    @GET("Advertise/GetMemory")
    Call<api_model<model_memory>> GetMemory(@Header("Authorization") String token, @Query("memoryId") Integer memoryId);


    /**
     * The Image file part comes first and is omitted if null. ImageSrc is sent as separate text
     * next to it. UserId is a primitive int, so it is always included as a converter-encoded part.
     */
    @Multipart
    @POST("Advertise/AddMemory")
    Call<api_model<String>> AddMemory(@Header("Authorization") String token,@Part MultipartBody.Part Image, @Part("ImageSrc") RequestBody ImageSrc, @Part("Latitude") RequestBody Latitude , @Part("Longitude") RequestBody Longitude , @Part("Title") RequestBody Title , @Part("Description") RequestBody Description , @Part("UserId") int UserId);

    /**
     * Same parts as AddMemory plus a leading Id part. Both Id and UserId are primitive ints and
     * are always sent.
     */
    @Multipart
    @POST("Advertise/EditMemory")
    Call<api_model<String>> EditMemory(@Header("Authorization") String token,@Part("Id") int id  ,@Part MultipartBody.Part Image, @Part("ImageSrc") RequestBody ImageSrc, @Part("Latitude") RequestBody Latitude , @Part("Longitude") RequestBody Longitude , @Part("Title") RequestBody Title , @Part("Description") RequestBody Description , @Part("UserId") int UserId);

    /**
     * Deletes by memoryId through a POST with an empty body and the id in the query.
     */
    @POST("Advertise/RemoveMemory")
    Call<api_model<String>> RemoveMemory(@Header("Authorization") String token, @Query("memoryId") Integer memoryId);


    /**
     * Returns all Poyesh entries in one list, with no paging parameters.
     */
    @GET("Poyeshes/GetPoyeshes")
    Call<api_model<List<model_Poyesh>>> GetPoyeshes(@Header("Authorization") String token);

    /**
     * The query name PoyeshId starts with a capital letter and must match the server exactly, even
     * though the Java parameter is lowercase.
     */
    @GET("Poyeshes/GetOnePoyesh")
    Call<api_model<model_Poyesh>> GetOnePoyesh(@Header("Authorization") String token, @Query("PoyeshId") Integer poyeshId);

    /**
     * Posts model_Poyesh as the body. The same type comes back from GetOnePoyesh, so a fetched
     * item can be filled in and sent to EditPoyesh.
     */
    @POST("Poyeshes/AddPoyesh")
    Call<api_model<String>> AddPoyesh(@Header("Authorization") String token, @Body model_Poyesh model_Poyesh);

    /**
     * Uses PUT with the same model_Poyesh body as AddPoyesh. In this group only the HTTP verb and
     * path separate an add from an edit.
     */
    @PUT("Poyeshes/EditPoyesh")
    Call<api_model<String>> EditPoyesh(@Header("Authorization") String token, @Body model_Poyesh model_Poyesh);

    /**
     * A DELETE with no body that names the item only through the PoyeshId query parameter.
     */
    @DELETE("Poyeshes/DeletePoyesh")
    Call<api_model<String>> DeletePoyesh(@Header("Authorization") String token, @Query("PoyeshId") Integer poyeshId);


    /**
     * The path is Settings/GetSettings, but the payload is decoded as M_Version, so only the
     * fields M_Version declares are kept.
     */
    @GET("Settings/GetSettings")
    Call<api_model<M_Version>> GetLastVersion(@Header("Authorization") String token);

    /**
     * Fetches menu data decoded into model_menus_data using only the Authorization header.
     */
    @GET("Settings/GetMenuData")
    Call<api_model<model_menus_data>> GetMenus(@Header("Authorization") String token);


    /**
     * Lists classes with no filter or paging. AddClass later refers to a class by ClassId.
     */
    @GET("Education/GetClasses")
    Call<api_model<List<Model_Classes>>> GetClasses(@Header("Authorization") String token);

    /**
     * The primitive argument named sessioid is sent as the lessonId query parameter, so callers
     * pass a lesson id here.
     */
    @GET("Education/GetSessions")
    Call<api_model<List<Model_Sessions>>> GetSessions(@Header("Authorization") String token, @Query("lessonId") int sessioid);

    /**
     * Records presence for one session: sessionId goes in the query and an empty body is attached
     * to the POST.
     */
    @POST("Education/AddSessionPresence")
    Call<api_model<String>> AddSessionPresence(@Header("Authorization") String token, @Query("sessionId") int sessionid);

    /**
     * ClassId and ClassType are both primitive ints and always sent. Swapping the two arguments
     * compiles without complaint because both share the int type.
     */
    @POST("Education/AddClass")
    Call<api_model<Object>> AddClass(@Header("Authorization") String token, @Query("ClassId") int classId , @Query("ClassType") int classType);


    // Get One Amaken Plan
    @GET("Plans/GetOneAmakenPlan")
    Call<api_model<model_AmakenPlan>> GetOneAmakenPlan(@Header("Authorization") String token);

    /**
     * Takes the same model_AmakenPlan type that GetOneAmakenPlan returns, so a fetched plan can be
     * changed and posted back whole.
     */
    @POST("Plans/AddOrUpdateAmakenPlan")
    Call<api_model<String>> AddOrUpdateAmakenPlan (@Header("Authorization") String token,@Body model_AmakenPlan model_AmakenPlan);


    // Get One Karevan Plan
    @GET("Plans/GetOneKarevanPlan")
    Call<api_model<model_KarevanPlan>> GetOneKarevanPlan(@Header("Authorization") String token, @Query("Type") Integer Type , @Query("CountryType") Integer originType);

    /**
     * Posts model_KarevanPlan, the type GetOneKarevanPlan returns. That getter filters by Type and
     * CountryType, both boxed and dropped from the query when null.
     */
    @POST("Plans/AddOrUpdateKarevanPlan")
    Call<api_model<String>> AddOrUpdateKarevanPlan (@Header("Authorization") String token,@Body model_KarevanPlan model_KarevanPlan);

    // Get One Karvijeh Plan
    @GET("Plans/GetOneKarvijehPlan")
    Call<api_model<model_KarvijehPlan>> GetOneKarvijehPlan(@Header("Authorization") String token, @Query("Type") String Type);
    /**
     * Posts model_KarvijehPlan. GetOneKarvijehPlan takes its Type query as a String, while the
     * Karevan and Mokeb getters pass Type as an Integer.
     */
    @POST("Plans/AddOrUpdateKarvijehPlan")
    Call<api_model<String>> AddOrUpdateKarvijehPlan (@Header("Authorization") String token,@Body model_KarvijehPlan model_KarvijehPlan);

    // Get One Mokeb Plan
    @GET("Plans/GetOneMokebPlan")
    Call<api_model<model_MokebPlan>> GetOneMokebPlan(@Header("Authorization") String token,@Query("Type") Integer Type , @Query("CountryType") Integer originType);

    /**
     * Posts model_MokebPlan, the same type GetOneMokebPlan returns after filtering by the Type and
     * CountryType query values.
     */
    @POST("Plans/AddOrUpdateMokebPlan")
    Call<api_model<String>> AddOrUpdateMokebPlan (@Header("Authorization") String token,@Body model_MokebPlan model_MokebPlan);


    // Get One Marz Plan
    @GET("Plans/GetOneMarzPlan")
    Call<api_model<model_Marz>> GetOneMarzPlan(@Header("Authorization") String token);

    /**
     * Posts model_Marz, the type returned by GetOneMarzPlan. That getter takes no filter
     * parameters.
     */
    @POST("Plans/AddOrUpdateMarzPlan")
    Call<api_model<String>> AddOrUpdateMarzPlan (@Header("Authorization") String token,@Body model_Marz model_Marz);


    /**
     * Unlike the Gozaresh2 report calls, this report is sent as one converter body under the
     * Gozaresh path, not as multipart fields with file parts.
     */
    @POST("Gozaresh/AddOrUpdateGozareshOmomi")
    Call<api_model<String>> AddOrUpdateGozareshOmomi (@Header("Authorization") String token,@Body model_GetGozareshOmomi model_GetGozareshOmomi);

    /**
     * Returns model_GetGozareshOmomi, the same type AddOrUpdateGozareshOmomi accepts, so a report
     * can be fetched, edited and posted back.
     */
    @GET("Gozaresh/GetGozareshOmomi")
    Call<api_model<model_GetGozareshOmomi>> GetGozareshOmomi (@Header("Authorization") String token);

    /**
     * Fetches the Marz report for the token's user as model_GetGozareshMarz. Saving goes through
     * the multipart call that follows, not through this model type.
     */
    @GET("Gozaresh2/GetGozareshMarz")
    Call<api_model<model_GetGozareshMarz>> GetGozareshMarz (@Header("Authorization") String token);

    /**
     * Integer and Boolean parts go through the converter and are dropped when null, while text
     * parts are RequestBody objects. Each FilesSrc element becomes its own part named FilesSrc, so
     * two entries send two FilesSrc parts, and every element of files is added as its own
     * self-named part. Part names go out exactly as written, such as Hediey here, longitute, and
     * mobileDate, which is filled from dateExam. Renaming a Java parameter is harmless, but
     * editing an annotation string changes the wire field.
     */
    @Multipart
    @POST("Gozaresh2/AddOrUpdateGozareshMarz")
    Call<api_model<Object>> AddOrUpdateGozareshMarz(@Header("Authorization")String token,@Part("startDate") RequestBody Start,@Part("endDate") RequestBody end,@Part("modatTaqbligh") Integer minute,@Part("mokhatab") Integer mokhatab,@Part("mosibat") Integer mosibat,@Part("mahfel") Integer mahfel,@Part("chehreBeChehre") Integer chehreBeChehre,@Part("moshavere") Integer moshavere,@Part("eghameNamaz") Integer eghameNamaz,@Part("badraghe") Boolean badraghe,@Part("barnameVije") Integer barnameVije,@Part("ghorfeh") RequestBody ghorfeh,@Part("khedmatresani") RequestBody khedmatresani,@Part("pakhshSot") Integer pakhshSot,@Part("bayaneJomalat") Boolean bayaneJomalat,@Part("niabati") Boolean niabati,@Part("tarvij") Integer tarvij,@Part("sokhanrani_Ahdaf") Integer sokhanrani_Ahdaf,@Part("sokhanrani_Ziarat") Integer sokhanrani_Ziarat,@Part("sokhanrani_Nafy") Integer sokhanrani_Nafy,@Part("sokhanrani_Marefat") Integer sokhanrani_Marefat,@Part("sokhanrani_Adab") Integer sokhanrani_Adab,@Part("sokhanrani_Ertebat") Integer sokhanrani_Ertebat,@Part("sokhanrani_Basirati") Integer sokhanrani_Basirati,@Part("sokhanrani_Sabk") Integer sokhanrani_Sabk,@Part("sokhanrani_Jahad") Integer sokhanrani_Jahad,@Part("sokhanrani_Sayer_Matn") RequestBody sokhanrani_Sayer_Matn,@Part("sokhanrani_Sayer_Adad") Integer sokhanrani_Sayer_Adad,@Part("Hediey") Integer hediye,@Part("ahkam_Safar") Integer ahkam_Safar,@Part("ahkam_Namaz") Integer ahkam_Namaz,@Part("ahkam_Ghosl") Integer ahkam_Ghosl,@Part("ahkam_Tayamom") Integer ahkam_Tayamom,@Part("ahkam_Khoms") Integer ahkam_Khoms,@Part("ahkam_Taghlid") Integer ahkam_Taghlid,@Part("ahkam_Azadari") Integer ahkam_Azadari,@Part("ahkam_Ejtemaie") Integer ahkam_Ejtemaie,@Part("ahkam_Sayer_Matn") RequestBody ahkam_Sayer_Matn,@Part("ahkam_Sayer_Adad")Integer ahkam_Sayer_Adad,@Part("sayerFaaliat") RequestBody sayerFaaliat,@Part("tozihat") RequestBody tozihat,@Part("latitude") RequestBody latitude,@Part("longitute") RequestBody longitute,@Part("mobileDate") RequestBody dateExam,@Part("FilesSrc") List<RequestBody> OreqID, @Part List<MultipartBody.Part> files);


    /**
     * Fetches the Mokeb report as model_GetGozareshMokeb. The matching save is a multipart call
     * with its own set of fields.
     */
    @GET("Gozaresh2/GetGozareshMokeb")
    Call<api_model<model_GetGozareshMokeb>> GetGozareshMokeb (@Header("Authorization") String token);

    /**
     * Shares the start/end date, sokhanrani_ and ahkam_ parts with the other reports, but badraghe
     * is an Integer here while Marz sends it as a Boolean, and ejrayeBarnameVije is text. The
     * declared Java type decides how the converter encodes each part, so changing a type changes
     * what the server receives. The FilesSrc and files lists follow the same one-part-per-element
     * rule.
     */
    @Multipart
    @POST("Gozaresh2/AddOrUpdateGozareshMokeb")
    Call<api_model<Object>> AddOrUpdateGozareshMokeb(@Header("Authorization")String token,
                                                       @Part("startDate") RequestBody Start,
                                                       @Part("endDate") RequestBody end,
                                                       @Part("modatTaqbligh") Integer minute,
                                                       @Part("mokhatab") Integer mokhatab,
                                                       @Part("sokhanrani_Ahdaf") Integer sokhanrani_Ahdaf,
                                                       @Part("sokhanrani_Ziarat") Integer sokhanrani_Ziarat,
                                                       @Part("sokhanrani_Nafy") Integer sokhanrani_Nafy,
                                                       @Part("sokhanrani_Marefat") Integer sokhanrani_Marefat,
                                                       @Part("sokhanrani_Adab") Integer sokhanrani_Adab,
                                                       @Part("sokhanrani_Ertebat") Integer sokhanrani_Ertebat,
                                                       @Part("sokhanrani_Basirati") Integer sokhanrani_Basirati,
                                                       @Part("sokhanrani_Sabk") Integer sokhanrani_Sabk,
                                                       @Part("sokhanrani_Jahad") Integer sokhanrani_Jahad,
                                                       @Part("sokhanrani_Sayer_Matn") RequestBody sokhanrani_Sayer_Matn,
                                                       @Part("sokhanrani_Sayer_Adad") Integer sokhanrani_Sayer_Adad,
                                                       @Part("bargozariDoa") Integer bargozariDoa,
                                                       @Part("chehreBeChehre") Integer chehreBeChehre,
                                                       @Part("ahkam_Safar") Integer ahkam_Safar,
                                                       @Part("ahkam_Namaz") Integer ahkam_Namaz,
                                                       @Part("ahkam_Ghosl") Integer ahkam_Ghosl,
                                                       @Part("ahkam_Tayamom") Integer ahkam_Tayamom,
                                                       @Part("ahkam_Khoms") Integer ahkam_Khoms,
                                                       @Part("ahkam_Taghlid") Integer ahkam_Taghlid,
                                                       @Part("ahkam_Azadari") Integer ahkam_Azadari,
                                                       @Part("ahkam_Ejtemaie") Integer ahkam_Ejtemaie,
                                                       @Part("ahkam_Sayer_Matn") RequestBody ahkam_Sayer_Matn,
                                                       @Part("ahkam_Sayer_Adad") Integer ahkam_Sayer_Adad,
                                                       @Part("moshavere") Integer moshavere,
                                                       @Part("fazaSazi") Integer fazaSazi,
                                                       @Part("eghameNamaz") Integer eghameNamaz,
                                                       @Part("ejrayeBarnameVije") RequestBody ejrayeBarnameVije,
                                                       @Part("ghorfeh") RequestBody ghorfeh,
                                                       @Part("khedmatresani") RequestBody khedmatresani,
                                                       @Part("tashkilGoroh") Boolean tseshkilGoroh,
                                                       @Part("hediye") Integer hediye,
                                                       @Part("pakhshSot") Integer pakshsot,
                                                       @Part("bayaneJomalat") Boolean bayaneJomalat,
                                                       @Part("badraghe") Integer badraghe,
                                                       @Part("khatmeQuraan") Integer khatmeQuraan,
                                                       @Part("sherVaHamkhani") Integer sherVaHamkhani,
                                                       @Part("sayerFaaliat") RequestBody sayerFaaliat,
                                                       @Part("tozihat") RequestBody tozihat,
                                                       @Part("latitude") RequestBody latitude,
                                                       @Part("longitute") RequestBody longitute,
                                                       @Part("mobileDate") RequestBody dateExam,
                                                       @Part("FilesSrc") List<RequestBody> OreqID,
                                                       @Part List<MultipartBody.Part> files);

    /**
     * Fetches the Stage report as model_GetGozareshStage, using only the Authorization header.
     */
    @GET("Gozaresh2/GetGozareshStage")
    Call<api_model<model_GetGozareshStage>> GetGozareshStage (@Header("Authorization") String token);

    /**
     * Adds mokhatabType as text and a stage group (stageTedad as Integer, stageMozo and stageMakan
     * as text) to the common report parts. Null Integer parts are dropped rather than sent as
     * zero, so the server cannot tell an unset counter from one left out on purpose.
     */
    @Multipart
    @POST("Gozaresh2/AddOrUpdateGozareshStage")
    Call<api_model<Object>> AddOrUpdateGozareshStage(@Header("Authorization")String token,
                                                     @Part("startDate") RequestBody Start,
                                                     @Part("endDate") RequestBody end,
                                                     @Part("modatTaqbligh") Integer minute,
                                                     @Part("mokhatab") Integer mokhatab,
                                                     @Part("mokhatabType") RequestBody mokhatabType,
                                                     @Part("mosibat") Integer mosibat,
                                                     @Part("chehreBeChehre") Integer chehreBeChehre,
                                                     @Part("eghameNamaz") Integer eghameNamaz,
                                                     @Part("stageTedad") Integer stageTedad,
                                                     @Part("stageMozo") RequestBody stageMozo,
                                                     @Part("stageMakan") RequestBody stageMakan,
                                                     @Part("sokhanrani_Ahdaf") Integer sokhanrani_Ahdaf,
                                                     @Part("sokhanrani_Ziarat") Integer sokhanrani_Ziarat,
                                                     @Part("sokhanrani_Nafy") Integer sokhanrani_Nafy,
                                                     @Part("sokhanrani_Marefat") Integer sokhanrani_Marefat,
                                                     @Part("sokhanrani_Adab") Integer sokhanrani_Adab,
                                                     @Part("sokhanrani_Ertebat") Integer sokhanrani_Ertebat,
                                                     @Part("sokhanrani_Basirati") Integer sokhanrani_Basirati,
                                                     @Part("sokhanrani_Sabk") Integer sokhanrani_Sabk,
                                                     @Part("sokhanrani_Jahad") Integer sokhanrani_Jahad,
                                                     @Part("sokhanrani_Sayer_Matn") RequestBody sokhanrani_Sayer_Matn,
                                                     @Part("sokhanrani_Sayer_Adad") Integer sokhanrani_Sayer_Adad,
                                                     @Part("hediye") Integer hediye,
                                                     @Part("ahkam_Safar") Integer ahkam_Safar,
                                                     @Part("ahkam_Namaz") Integer ahkam_Namaz,
                                                     @Part("ahkam_Ghosl") Integer ahkam_Ghosl,
                                                     @Part("ahkam_Tayamom") Integer ahkam_Tayamom,
                                                     @Part("ahkam_Khoms") Integer ahkam_Khoms,
                                                     @Part("ahkam_Taghlid") Integer ahkam_Taghlid,
                                                     @Part("ahkam_Azadari") Integer ahkam_Azadari,
                                                     @Part("ahkam_Ejtemaie") Integer ahkam_Ejtemaie,
                                                     @Part("ahkam_Sayer_Matn") RequestBody ahkam_Sayer_Matn,
                                                     @Part("ahkam_Sayer_Adad") Integer ahkam_Sayer_Adad,
                                                     @Part("sayerFaaliat") RequestBody sayerFaaliat,
                                                     @Part("tozihat") RequestBody tozihat,
                                                     @Part("latitude") RequestBody latitude,
                                                     @Part("longitute") RequestBody longitute,
                                                     @Part("mobileDate") RequestBody dateExam,
                                                     @Part("FilesSrc") List<RequestBody> OreqID,
                                                     @Part List<MultipartBody.Part> files);

    /**
     * Fetches the Kodak report as model_GetGozareshKodak.
     */
    @GET("Gozaresh2/GetGozareshKodak")
    Call<api_model<model_GetGozareshKodak>> GetGozareshKodak (@Header("Authorization") String token);

    /**
     * Has its own set of activity counters and a single sokhanrani Integer instead of the
     * sokhanrani_ breakdown, plus three ghorfe_ text parts. meghdarSaat and modatTaqbligh are
     * separate Integer parts, so each must be filled on its own. The location, mobileDate and file
     * parts work as in the other reports.
     */
    @Multipart
    @POST("Gozaresh2/AddOrUpdateGozareshKodak")
    Call<api_model<Object>> AddOrUpdateGozareshKodak(@Header("Authorization")String token,
                                                     @Part("startDate") RequestBody Start,
                                                     @Part("endDate") RequestBody end,
                                                     @Part("modatTaqbligh") Integer modatTaqbligh,
                                                     @Part("meghdarSaat") Integer meghdarSaat,
                                                     @Part("mokhatab") Integer mokhatab,
                                                     @Part("rangamizi") Integer rangamizi,
                                                     @Part("ghesegoyi") Integer ghesegoyi,
                                                     @Part("sofalgari") Integer sofalgari,
                                                     @Part("sorod") Integer sorod,
                                                     @Part("chandrasanei") Integer chandrasanei,
                                                     @Part("namayesh") Integer namayesh,
                                                     @Part("mosabeghe") Integer mosabeghe,
                                                     @Part("kardasti") Integer kardasti,
                                                     @Part("hediye") Integer hediye,
                                                     @Part("sokhanrani") Integer sokhanrani,
                                                     @Part("ghorfe_Makan") RequestBody ghorfe_Makan,
                                                     @Part("ghorfe_Hamkar") RequestBody ghorfe_Hamkar,
                                                     @Part("ghorfe_Tozih") RequestBody ghorfe_Tozih,
                                                     @Part("sayerFaaliat") RequestBody sayerFaaliat,
                                                     @Part("tozihat") RequestBody tozihat,
                                                     @Part("latitude") RequestBody latitude,
                                                     @Part("longitute") RequestBody longitute,
                                                     @Part("mobileDate") RequestBody dateExam,
                                                     @Part("FilesSrc") List<RequestBody> OreqID,
                                                     @Part List<MultipartBody.Part> files);

    /**
     * Decodes into model_GozareshKarevan, whose name lacks the Get prefix that the other report
     * getters' types use.
     */
    @GET("Gozaresh2/GetGozareshKarevan")
    Call<api_model<model_GozareshKarevan>> GetGozareshKarevan (@Header("Authorization") String token);

    /**
     * Sends badraghe, tashkilGoroh and ziarateNiabati as Boolean parts and moarefiAmaken as text.
     * Its sokhanrani_ counters run from Ahdaf to Sabk before the Sayer pair. As everywhere, the
     * argument order must match the declaration, because neighboring Integer parameters can be
     * swapped without a compile error.
     */
    @Multipart
    @POST("Gozaresh2/AddOrUpdateGozareshKarevan")
    Call<api_model<Object>> AddOrUpdateGozareshKarevan(@Header("Authorization")String token,
                                                       @Part("startDate") RequestBody Start,
                                                       @Part("endDate") RequestBody end,
                                                       @Part("modatTaqbligh") Integer modatTaqbligh,
                                                       @Part("mokhatab") Integer mokhatab,
                                                       @Part("mokhatabType") RequestBody mokhatabType,
                                                       @Part("mosibat") Integer mosibat,
                                                       @Part("mahfel") Integer mahfel,
                                                       @Part("chehreBeChehre") Integer chehreBeChehre,
                                                       @Part("moshavere") Integer moshavere,
                                                       @Part("eghameNamaz") Integer eghameNamaz,
                                                       @Part("tojihi") Integer tojihi,
                                                       @Part("badraghe") Boolean badraghe,
                                                       @Part("tashkilGoroh") Boolean tashkilGoroh,
                                                       @Part("ziarateNiabati") Boolean ziarateNiabati,
                                                       @Part("tarvij") Integer tarvij,
                                                       @Part("moarefiAmaken") RequestBody moarefiAmaken,
                                                       @Part("sokhanrani_Ahdaf") Integer sokhanrani_Ahdaf,
                                                       @Part("sokhanrani_Ziarat") Integer sokhanrani_Ziarat,
                                                       @Part("sokhanrani_Nafy") Integer sokhanrani_Nafy,
                                                       @Part("sokhanrani_Marefat") Integer sokhanrani_Marefat,
                                                       @Part("sokhanrani_Adab") Integer sokhanrani_Adab,
                                                       @Part("sokhanrani_Ertebat") Integer sokhanrani_Ertebat,
                                                       @Part("sokhanrani_Basirati") Integer sokhanrani_Basirati,
                                                       @Part("sokhanrani_Sabk") Integer sokhanrani_Sabk,
                                                       @Part("sokhanrani_Sayer_Matn") RequestBody sokhanrani_Sayer_Matn,
                                                       @Part("sokhanrani_Sayer_Adad") Integer sokhanrani_Sayer_Adad,
                                                       @Part("hediye") Integer hediye,
                                                       @Part("ahkam_Safar") Integer ahkam_Safar,
                                                       @Part("ahkam_Namaz") Integer ahkam_Namaz,
                                                       @Part("ahkam_Ghosl") Integer ahkam_Ghosl,
                                                       @Part("ahkam_Tayamom") Integer ahkam_Tayamom,
                                                       @Part("ahkam_Khoms") Integer ahkam_Khoms,
                                                       @Part("ahkam_Taghlid") Integer ahkam_Taghlid,
                                                       @Part("ahkam_Azadari") Integer ahkam_Azadari,
                                                       @Part("ahkam_Ejtemaie") Integer ahkam_Ejtemaie,
                                                       @Part("ahkam_Sayer_Matn") RequestBody ahkam_Sayer_Matn,
                                                       @Part("ahkam_Sayer_Adad") Integer ahkam_Sayer_Adad,
                                                       @Part("sayerFaaliat") RequestBody sayerFaaliat,
                                                       @Part("tozihat") RequestBody tozihat,
                                                       @Part("latitude") RequestBody latitude,
                                                       @Part("longitute") RequestBody longitute,
                                                       @Part("mobileDate") RequestBody dateExam,
                                                       @Part("FilesSrc") List<RequestBody> OreqID, @Part List<MultipartBody.Part> files);


    /**
     * Fetches the Pardekhan report as model_GetGozareshPardekhan.
     */
    @GET("Gozaresh2/GetGozareshPardekhan")
    Call<api_model<model_GetGozareshPardekhan>> GetGozareshPardekhan (@Header("Authorization") String token);

    /**
     * Has the same part layout as AddOrUpdateGozareshStage, with pardekhaniTedad, pardekhaniMozo
     * and pardekhaniMakan in place of the three stage parts. A change to the shared fields usually
     * has to be made in both methods.
     */
    @Multipart
    @POST("Gozaresh2/AddOrUpdateGozareshPardekhan")
    Call<api_model<Object>> AddOrUpdateGozareshPardekhan(@Header("Authorization")String token,
                                                         @Part("startDate") RequestBody Start,
                                                         @Part("endDate") RequestBody end,
                                                         @Part("modatTaqbligh") Integer modatTaqbligh,
                                                         @Part("mokhatab") Integer mokhatab,
                                                         @Part("mokhatabType") RequestBody mokhatabType,
                                                         @Part("mosibat") Integer mosibat,
                                                         @Part("chehreBeChehre") Integer chehreBeChehre,
                                                         @Part("eghameNamaz") Integer eghameNamaz,
                                                         @Part("pardekhaniTedad") Integer pardekhaniTedad,
                                                         @Part("pardekhaniMozo") RequestBody pardekhaniMozo,
                                                         @Part("pardekhaniMakan") RequestBody pardekhaniMakan,
                                                         @Part("sokhanrani_Ahdaf") Integer sokhanrani_Ahdaf,
                                                         @Part("sokhanrani_Ziarat") Integer sokhanrani_Ziarat,
                                                         @Part("sokhanrani_Nafy") Integer sokhanrani_Nafy,
                                                         @Part("sokhanrani_Marefat") Integer sokhanrani_Marefat,
                                                         @Part("sokhanrani_Adab") Integer sokhanrani_Adab,
                                                         @Part("sokhanrani_Ertebat") Integer sokhanrani_Ertebat,
                                                         @Part("sokhanrani_Basirati") Integer sokhanrani_Basirati,
                                                         @Part("sokhanrani_Sabk") Integer sokhanrani_Sabk,
                                                         @Part("sokhanrani_Jahad") Integer sokhanrani_Jahad,
                                                         @Part("sokhanrani_Sayer_Matn") RequestBody sokhanrani_Sayer_Matn,
                                                         @Part("sokhanrani_Sayer_Adad") Integer sokhanrani_Sayer_Adad,
                                                         @Part("hediye") Integer hediye,
                                                         @Part("ahkam_Safar") Integer ahkam_Safar,
                                                         @Part("ahkam_Namaz") Integer ahkam_Namaz,
                                                         @Part("ahkam_Ghosl") Integer ahkam_Ghosl,
                                                         @Part("ahkam_Tayamom") Integer ahkam_Tayamom,
                                                         @Part("ahkam_Khoms") Integer ahkam_Khoms,
                                                         @Part("ahkam_Taghlid") Integer ahkam_Taghlid,
                                                         @Part("ahkam_Azadari") Integer ahkam_Azadari,
                                                         @Part("ahkam_Ejtemaie") Integer ahkam_Ejtemaie,
                                                         @Part("ahkam_Sayer_Matn") RequestBody ahkam_Sayer_Matn,
                                                         @Part("ahkam_Sayer_Adad") Integer ahkam_Sayer_Adad,
                                                         @Part("sayerFaaliat") RequestBody sayerFaaliat,
                                                         @Part("tozihat") RequestBody tozihat,
                                                         @Part("latitude") RequestBody latitude,
                                                         @Part("longitute") RequestBody longitute,
                                                         @Part("mobileDate") RequestBody dateExam,
                                                         @Part("FilesSrc") List<RequestBody> OreqID, @Part List<MultipartBody.Part> files);

    /**
     * Fetches the Beynolmelal report as model_GetGozareshBeynolmelal.
     */
    @GET("Gozaresh2/GetGozareshBeynolmelal")
    Call<api_model<model_GetGozareshBeynolmelal>> GetGozareshBeynolmelal (@Header("Authorization") String token);

    /**
     * Sends damane as an Integer and meliat as text where the other reports send mokhatab. Its
     * sokhanrani_ set adds Vahdat and Tamadon after Sabk. Boolean parts such as bayaneJomalat and
     * ziarateNiabati are dropped when null, like the boxed Integers.
     */
    @Multipart
    @POST("Gozaresh2/AddOrUpdateGozareshBeynolmelal")
    Call<api_model<Object>> AddOrUpdateGozareshBeynolmelal(@Header("Authorization")String token,
                                                         @Part("startDate") RequestBody Start,
                                                         @Part("endDate") RequestBody end,
                                                         @Part("modatTaqbligh") Integer modatTaqbligh,
                                                         @Part("damane") Integer damane,
                                                         @Part("meliat") RequestBody meliat,
                                                         @Part("mosibat") Integer mosibat,
                                                         @Part("mahfel") Integer mahfel,
                                                         @Part("chehreBeChehre") Integer chehreBeChehre,
                                                         @Part("moshavere") Integer moshavere,
                                                         @Part("kodak") Integer kodak,
                                                         @Part("eghameNamaz") Integer eghameNamaz,
                                                         @Part("barnameKhademin") Integer barnameKhademin,
                                                         @Part("ghorfeFarhangi") RequestBody ghorfeFarhangi,
                                                         @Part("khedmatresani") RequestBody khedmatresani,
                                                         @Part("pakhshSot") Integer pakhshSot,
                                                         @Part("bayaneJomalat") Boolean bayaneJomalat,
                                                         @Part("ziarateNiabati") Boolean ziarateNiabati,
                                                         @Part("tarvij") Integer tarvij,
                                                         @Part("sokhanrani_Ahdaf") Integer sokhanrani_Ahdaf,
                                                         @Part("sokhanrani_Ziarat") Integer sokhanrani_Ziarat,
                                                         @Part("sokhanrani_Nafy") Integer sokhanrani_Nafy,
                                                         @Part("sokhanrani_Marefat") Integer sokhanrani_Marefat,
                                                         @Part("sokhanrani_Adab") Integer sokhanrani_Adab,
                                                         @Part("sokhanrani_Ertebat") Integer sokhanrani_Ertebat,
                                                         @Part("sokhanrani_Basirati") Integer sokhanrani_Basirati,
                                                         @Part("sokhanrani_Sabk") Integer sokhanrani_Sabk,
                                                         @Part("sokhanrani_Vahdat") Integer sokhanrani_Vahdat,
                                                         @Part("sokhanrani_Tamadon") Integer sokhanrani_Tamadon,
                                                         @Part("sokhanrani_Sayer_Matn") RequestBody sokhanrani_Sayer_Matn,
                                                         @Part("sokhanrani_Sayer_Adad") Integer sokhanrani_Sayer_Adad,
                                                         @Part("hediye") Integer hediye,
                                                         @Part("ahkam_Safar") Integer ahkam_Safar,
                                                         @Part("ahkam_Namaz") Integer ahkam_Namaz,
                                                         @Part("ahkam_Ghosl") Integer ahkam_Ghosl,
                                                         @Part("ahkam_Tayamom") Integer ahkam_Tayamom,
                                                         @Part("ahkam_Khoms") Integer ahkam_Khoms,
                                                         @Part("ahkam_Taghlid") Integer ahkam_Taghlid,
                                                         @Part("ahkam_Azadari") Integer ahkam_Azadari,
                                                         @Part("ahkam_Ejtemaie") Integer ahkam_Ejtemaie,
                                                         @Part("ahkam_Sayer_Matn") RequestBody ahkam_Sayer_Matn,
                                                         @Part("ahkam_Sayer_Adad") Integer ahkam_Sayer_Adad,
                                                         @Part("sayerFaaliat") RequestBody sayerFaaliat,
                                                         @Part("tozihat") RequestBody tozihat,
                                                         @Part("latitude") RequestBody latitude,
                                                         @Part("longitute") RequestBody longitute,
                                                         @Part("mobileDate") RequestBody dateExam,
                                                         @Part("FilesSrc") List<RequestBody> OreqID, @Part List<MultipartBody.Part> files);

    /**
     * Fetches the Amaken report as model_GetGozareshAmaken.
     */
    @GET("Gozaresh2/GetGozareshAmaken")
    Call<api_model<model_GetGozareshAmaken>> GetGozareshAmaken (@Header("Authorization") String token);

    /**
     * Sends niabati as a Boolean and khedmatresani as text, with no ghorfeh part. The rest follows
     * the shared report layout, with files attached through the FilesSrc text list and the unnamed
     * files list.
     */
    @Multipart
    @POST("Gozaresh2/AddOrUpdateGozareshAmaken")
    Call<api_model<Object>> AddOrUpdateGozareshAmaken(@Header("Authorization")String token,
                                                      @Part("startDate") RequestBody Start,
                                                      @Part("endDate") RequestBody end,
                                                      @Part("modatTaqbligh") Integer modatTaqbligh,
                                                      @Part("mokhatab") Integer mokhatab,
                                                      @Part("mosibat") Integer mosibat,
                                                      @Part("mahfel") Integer mahfel,
                                                      @Part("chehreBeChehre") Integer chehreBeChehre,
                                                      @Part("moshavere") Integer moshavere,
                                                      @Part("eghameNamaz") Integer eghameNamaz,
                                                      @Part("khedmatresani") RequestBody khedmatresani,
                                                      @Part("niabati") Boolean niabati,
                                                      @Part("tarvij") Integer tarvij,
                                                      @Part("sokhanrani_Ahdaf") Integer sokhanrani_Ahdaf,
                                                      @Part("sokhanrani_Ziarat") Integer sokhanrani_Ziarat,
                                                      @Part("sokhanrani_Nafy") Integer sokhanrani_Nafy,
                                                      @Part("sokhanrani_Marefat") Integer sokhanrani_Marefat,
                                                      @Part("sokhanrani_Adab") Integer sokhanrani_Adab,
                                                      @Part("sokhanrani_Ertebat") Integer sokhanrani_Ertebat,
                                                      @Part("sokhanrani_Basirati") Integer sokhanrani_Basirati,
                                                      @Part("sokhanrani_Sabk") Integer sokhanrani_Sabk,
                                                      @Part("sokhanrani_Jahad") Integer sokhanrani_Jahad,
                                                      @Part("sokhanrani_Sayer_Matn") RequestBody sokhanrani_Sayer_Matn,
                                                      @Part("sokhanrani_Sayer_Adad") Integer sokhanrani_Sayer_Adad,
                                                      @Part("hediye") Integer hediye,
                                                      @Part("ahkam_Safar") Integer ahkam_Safar,
                                                      @Part("ahkam_Namaz") Integer ahkam_Namaz,
                                                      @Part("ahkam_Ghosl") Integer ahkam_Ghosl,
                                                      @Part("ahkam_Tayamom") Integer ahkam_Tayamom,
                                                      @Part("ahkam_Khoms") Integer ahkam_Khoms,
                                                      @Part("ahkam_Taghlid") Integer ahkam_Taghlid,
                                                      @Part("ahkam_Azadari") Integer ahkam_Azadari,
                                                      @Part("ahkam_Ejtemaie") Integer ahkam_Ejtemaie,
                                                      @Part("ahkam_Sayer_Matn") RequestBody ahkam_Sayer_Matn,
                                                      @Part("ahkam_Sayer_Adad") Integer ahkam_Sayer_Adad,
                                                      @Part("sayerFaaliat") RequestBody sayerFaaliat,
                                                      @Part("tozihat") RequestBody tozihat,
                                                      @Part("latitude") RequestBody latitude,
                                                      @Part("longitute") RequestBody longitute,
                                                      @Part("mobileDate") RequestBody dateExam,
                                                      @Part("FilesSrc") List<RequestBody> OreqID, @Part List<MultipartBody.Part> files);


    /**
     * Posts a model_login body to Authentication/LoginUser with no token and no language header.
     * Like CheckActivationCode, it decodes into model_confirmLogin.
     */
    @POST("Authentication/LoginUser")
    Call<api_model<model_confirmLogin>> login (@Body model_login model_login);

    /**
     * Both the token and the language go in as headers, and either one is omitted from the request
     * when passed as null.
     */
    @GET("Init")
    Call<api_model<model_init>> get_Init(@Header("Authorization") String token, @Header("Accept-Language") String lang);

    /**
     * Returns the whole city list as a plain List inside api_model, with no paging, unlike the
     * data_model responses that follow.
     */
    @GET("City")
    Call<api_model<List<model_city>>> get_city(@Header("Authorization") String token,@Header("Accept-Language") String lang);

    /**
     * The payload is nested as data_model inside api_model. CategoryId, Size and Page are boxed
     * and dropped when null. Size comes before Page here, unlike GetChats, which takes the page
     * number first, and a swapped pair still compiles because both are Integer.
     */
    @GET("TransactionType")
    Call<api_model<data_model<model_get_TransactionType>>> get_TransactionType(@Header("Authorization") String token, @Header("Accept-Language") String lang, @Query("CategoryId") Integer CategoryId, @Query("Size") Integer Size, @Query("Page") Integer Page);


    /**
     * Every filter is boxed, so nulls fall out of the query. For example, get_Office(t, "en",
     * true, null, 35.7, 51.4, true, 20, 1) sends
     * IsActive=true&Latitude=35.7&Longitude=51.4&Nearest=true&Size=20&Page=1, with CityId omitted.
     * The Double values go out through their string form.
     */
    @GET("Office")
    Call<api_model<data_model<model_office>>> get_Office(@Header("Authorization") String token, @Header("Accept-Language") String lang, @Query("IsActive") Boolean IsActive,@Query("CityId") Integer CityId,@Query("Latitude") Double Latitude, @Query("Longitude") Double Longitude, @Query("Nearest") Boolean Nearest, @Query("Size") Integer Size, @Query("Page") Integer Page);

}
