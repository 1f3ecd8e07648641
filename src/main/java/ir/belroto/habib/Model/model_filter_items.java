package ir.belroto.habib.Model;

/**
 * One choice of the filter dialog, matched by its name.
 */
public class model_filter_items {

    /**
     * Choices are matched by name, so two with the same name cannot be told apart.
     */
    String name;

    public String getName() {
        return name;
    }
}
