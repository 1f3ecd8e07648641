package ir.belroto.habib.Model;

/**
 * City of get_city; no member is read by the app.
 */
public class model_city {
}
