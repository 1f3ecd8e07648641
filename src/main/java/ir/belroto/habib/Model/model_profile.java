package ir.belroto.habib.Model;

/**
 * Profile part of model_init; no member is read by the app.
 */
public class model_profile {
}
