package ir.belroto.habib.Model;

/**
 * One tool (util) offer: the same fields as a product offer; accept is null until the user has answered it.
 */
public class Model_GetUtils extends Model_GetProducts {
}
