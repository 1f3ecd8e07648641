/*
 * Single-method callback that passes two doubles, lat and lang, to its implementer.
 */
package ir.belroto.habib.InterFace;

public interface INF_GPS {
    void GPS_lat_lang(double lat,double lang);
}
