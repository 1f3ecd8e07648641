package ir.belroto.habib.Model;

/**
 * Transaction type category of model_init; no member is read by the app.
 */
public class model_transactionTypeCategories {
}
