package ir.belroto.habib.Model;

/**
 * Answer of ChangePassword and CompleteRegistration: the token and the user's full name.
 */
public class model_get_token {

    /**
     * The token is named accessToken here but token in model_confirmLogin.
     */
    String accessToken;
    String userFullName;

    public String getAccessToken() {
        return accessToken;
    }

    public String getUserFullName() {
        return userFullName;
    }
}
