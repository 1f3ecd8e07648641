/*
 * Holds one text string, assigned only through the constructor and never exposed.
 */
package ir.belroto.habib.Model;

public class dto_AddChat {
    public dto_AddChat(String text) {
        this.text = text;
    }

    /**
     * text : string
     */

    String text;
}
