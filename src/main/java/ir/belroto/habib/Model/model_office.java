package ir.belroto.habib.Model;

/**
 * Office of get_Office; no member is read by the app.
 */
public class model_office {
}
