/*
 * Static fields holding one selected session's details, shared across screens; sessionId starts
 * null, and pdf, having no initializer, also starts null.
 */
package ir.belroto.habib.Util;

public class key_detail_sessions {

    public static Integer sessionId;
    public static String preSessionName="";
    public static String title="";
    public static String text="";
    public static String img="";
    public static String audio="";
    public static String video="";
    public static String pdf,pic="";
    public static String date="";
    public static boolean isActive=false;

}
