package ir.belroto.habib.Model;

/**
 * Transaction type of get_TransactionType; no member is read by the app.
 */
public class model_get_TransactionType {
}
