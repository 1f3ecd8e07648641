/*
 * Stand-in for the app's backend, which can't be had: sign-up and login (Identity/*,
 * Authentication/LoginUser) and the profile (User/*).
 */
package backend_stub;

import com.google.gson.JsonObject;

import backend_stub.backend_store.user;

import static backend_stub.backend_server.ok;
import static backend_stub.backend_store.obj;
import static backend_stub.backend_store.str;

final class handler_account {
    private handler_account() {}

    static void register(backend_server s) {
        backend_store st = s.store;

        // POST Identity/Login?mobile&pre&country: texts an activation code; sends nothing back.
        s.api("Identity/Login", false, (r, u) -> {
            String mobile = mobile(r.param("mobile"));
            // The activation code does not reach a phone here. new_code leaves it in the store's
            // outbox, which the admin outbox path returns, and from there it can be sent back to
            // Identity/ConfirmLogin.
            st.new_code(mobile);
            return ok(null, "کد فعال سازی برای شما ارسال شد");
        });
        // POST Identity/ConfirmLogin?mobile&code -> model_confirmLogin{token, name, avatar}
        s.api("Identity/ConfirmLogin", false, (r, u) -> {
            String mobile = mobile(r.param("mobile"));
            if (!st.take_code(mobile, r.param("code"))) throw new backend_server.rejection("کد فعال سازی اشتباه است");
            user x = st.by_mobile(mobile);
            if (x == null) x = st.create_user(mobile);
            return ok(login(st, x), "خوش آمدید");
        });
        // POST Identity/ResendActivationCode {userName}
        s.api("Identity/ResendActivationCode", false, (r, u) -> {
            st.new_code(mobile(r.param("userName")));
            return ok(null, "کد فعال سازی دوباره ارسال شد");
        });
        // POST Identity {name, fatherName, userName} -> model_Identity{activationCode}
        s.api("Identity", false, (r, u) -> {
            String mobile = mobile(r.param("userName"));
            String code = st.new_code(mobile);
            user x = st.by_mobile(mobile);
            if (x == null) x = st.create_user(mobile);
            if (r.param("name") != null) x.profile.addProperty("firstName", r.param("name"));
            return ok(obj("activationCode", code), "کد فعال سازی برای شما ارسال شد");
        });
        // POST Identity/CompleteRegistration dto_set_pass{userName, activationCode, email, password} -> model_get_token
        s.api("Identity/CompleteRegistration", false, (r, u) -> {
            String mobile = mobile(r.param("userName"));
            if (!st.take_code(mobile, r.param("activationCode"))) throw new backend_server.rejection("کد فعال سازی اشتباه است");
            String pass = r.param("password", "");
            if (pass.isEmpty()) throw new backend_server.rejection("رمز عبور را وارد کنید");
            user x = st.by_mobile(mobile);
            if (x == null) x = st.create_user(mobile);
            x.password = pass;
            x.email = r.param("email", "");
            return ok(obj("accessToken", st.new_token(x), "userFullName", backend_store.full_name(x)), "ثبت نام کامل شد");
        });
        // PUT Identity/ChangePassword?UserName&ActivationCode&NewPassword&OldPassword -> model_get_token
        s.api("Identity/ChangePassword", false, (r, u) -> {
            String mobile = mobile(r.param("UserName"));
            user x = st.by_mobile(mobile);
            if (x == null) throw new backend_server.rejection("کاربری با این شماره پیدا نشد");
            String old = r.param("OldPassword", "");
            boolean byOld = !x.password.isEmpty() && x.password.equals(old);
            if (!byOld && !st.take_code(mobile, r.param("ActivationCode"))) throw new backend_server.rejection("کد فعال سازی اشتباه است");
            String pass = r.param("NewPassword", "");
            if (pass.isEmpty()) throw new backend_server.rejection("رمز عبور جدید را وارد کنید");
            x.password = pass;
            return ok(obj("accessToken", st.new_token(x), "userFullName", backend_store.full_name(x)), "رمز عبور تغییر کرد");
        });
        // POST Authentication/LoginUser model_login{userName: national code, password: mobile} -> model_confirmLogin
        s.api("Authentication/LoginUser", false, (r, u) -> {
            String name = backend_store.en(r.param("userName", "")).trim(), pass = backend_store.en(r.param("password", "")).trim();
            for (user x : st.users) {
                boolean byProfile = !name.isEmpty() && name.equals(str(x.profile, "nationalCode")) && pass.equals(str(x.profile, "mobile"));
                boolean byPassword = name.equals(x.mobile) && !x.password.isEmpty() && x.password.equals(pass);
                if (byProfile || byPassword) return ok(login(st, x), "خوش آمدید");
            }
            throw new backend_server.rejection("کاربری با این کد ملی و شماره همراه پیدا نشد");
        });
        // GET Identity/GetPreRegister -> model_PreRegister
        s.api("Identity/GetPreRegister", true, (r, u) -> obj("firstName", str(u.profile, "firstName"),
                "lastName", str(u.profile, "lastName"), "nationalCode", str(u.profile, "nationalCode"),
                "gender", str(u.profile, "gender"), "avatar", str(u.profile, "image")));
        // POST Identity/PreRegister multipart FirstName, LastName, NationalCode, Gender, file (Avatar)
        s.api("Identity/PreRegister", true, (r, u) -> {
            national_code_free(st, u, r.param("NationalCode"));
            for (String k : new String[]{"FirstName", "LastName", "NationalCode", "Gender"})
                if (r.param(k) != null) u.profile.addProperty(decap(k), backend_store.en(r.param(k)).trim());
            if (!r.files.isEmpty()) set_image(st, u, "image", "imageSrc", r.files.get(0));
            u.registered = true;
            return ok("", "پیش ثبت نام انجام شد");
        });

        // GET User/GetUser -> model_GetProfile
        s.api("User/GetUser", true, (r, u) -> u.profile);
        // PUT User/EditUser multipart: every part, images "Image" and "ImageHowzehCard"
        s.api("User/EditUser", true, (r, u) -> {
            national_code_free(st, u, r.param("NationalCode"));
            for (backend_request.text_part t : r.texts) {
                if (t.name == null || t.name.equals("ImageSrc") || t.name.equals("ImageHowzehCardSrc")) continue;
                String key = decap(t.name);
                if (key.equals("arbaeenHistory")) {
                    Integer n = backend_store.to_int(t.value);
                    u.profile.addProperty(key, n == null ? 0 : n);
                } else if (key.equals("hozorTimeFrom") || key.equals("hozorTimeTo")) {
                    u.profile.addProperty(key, backend_store.iso(t.value));
                } else if (key.equals("nationalCode") || key.equals("mobile")) {
                    u.profile.addProperty(key, backend_store.en(t.value).trim());
                } else {
                    u.profile.addProperty(key, t.value);
                }
            }
            // A new picture replaces the old one; without a file part the stored picture stays.
            if (r.file("Image") != null) set_image(st, u, "image", "imageSrc", r.file("Image"));
            if (r.file("ImageHowzehCard") != null) set_image(st, u, "imageHowzehCard", "imageHowzehCardSrc", r.file("ImageHowzehCard"));
            u.profileUpdated = true;
            u.registered = true;
            return ok("", "اطلاعات شما با موفقیت ثبت شد");
        });
        // POST User/SetSelectTarh model_tarh{Tarh1, Tarh2, Tarh3}
        s.api("User/SetSelectTarh", true, (r, u) -> {
            String t1 = r.param("Tarh1", ""), t2 = r.param("Tarh2", ""), t3 = r.param("Tarh3", "");
            if (t1.isEmpty() && t2.isEmpty() && t3.isEmpty()) throw new backend_server.rejection("حداقل یک طرح را انتخاب کنید");
            u.tarhs.addProperty("userTarh1", t1);
            u.tarhs.addProperty("userTarh2", t2);
            u.tarhs.addProperty("userTarh3", t3);
            return ok("", "طرح‌های انتخابی شما ثبت شد");
        });
        // GET Settings/GetMenuData -> model_menus_data
        s.api("Settings/GetMenuData", true, (r, u) -> obj("isPreRegister", u.registered, "isProfileUpdate", u.profileUpdated,
                "menus", backend_store.arr(st.menus), "tarhs", u.tarhs, "indexes", backend_store.arr(st.indexes)));
    }

    static JsonObject login(backend_store st, user x) {
        return obj("token", st.new_token(x), "name", backend_store.full_name(x), "avatar", str(x.profile, "image"));
    }

    static String mobile(String m) {
        String v = m == null ? "" : backend_store.en(m).trim();
        if (v.isEmpty()) throw new backend_server.rejection("شماره همراه را وارد کنید");
        return v;
    }

    static String decap(String s) {
        return s.isEmpty() ? s : Character.toLowerCase(s.charAt(0)) + s.substring(1);
    }

    private static void national_code_free(backend_store st, user u, String code) {
        if (code == null || backend_store.en(code).trim().isEmpty()) return;
        String c = backend_store.en(code).trim();
        for (user x : st.users)
            if (x != u && c.equals(str(x.profile, "nationalCode")))
                throw new backend_server.rejection("این کد ملی قبلا برای کاربر دیگری ثبت شده است");
    }

    private static void set_image(backend_store st, user u, String nameKey, String urlKey, backend_request.file_part f) {
        String name = st.keep(f);
        u.profile.addProperty(nameKey, name);
        u.profile.addProperty(urlKey, backend_store.PROFILE_FILES + name);
    }
}
