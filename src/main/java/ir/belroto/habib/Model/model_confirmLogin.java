package ir.belroto.habib.Model;

/**
 * Answer of login and of the activation-code check: the token and the user's name and avatar.
 */
public class model_confirmLogin {

    /**
     * Login and the code check share this shape. ChangePassword and CompleteRegistration answer
     * with model_get_token instead.
     */
    String token;
    String name;
    String avatar;

    public String getToken() {
        return token;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }
}
