package ir.belroto.habib.Model;

/**
 * Paged list wrapper of get_Office and get_TransactionType; no member is read by the app.
 */
public class data_model<T> {
}
