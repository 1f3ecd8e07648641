package ir.belroto.habib.Model;

/**
 * One news item: an event of Event/GetEvents, the same JSON as a slide.
 */
public class NewsModel extends Model_Sliders {
}
