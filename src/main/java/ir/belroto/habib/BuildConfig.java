package ir.belroto.habib;

public final class BuildConfig {
    public static final String APPLICATION_ID = "ir.belroto.habib";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 21;
    public static final String VERSION_NAME = "4.03.17";
}
