/*
 * Holds one question's title and answer text, set by the constructor and read back through the two
 * getters.
 */
package ir.belroto.habib.Model;

/**
 * One frequently asked question with its answer.
 */
public class questions_model {

    String questionTitle;
    String questionAnswer;

    /**
     * Stores both strings as given; null is neither checked nor replaced.
     */
    public questions_model(String questionTitle, String questionAnswer) {
        this.questionTitle = questionTitle;
        this.questionAnswer = questionAnswer;
    }

    public String getQuestionTitle() {
        return questionTitle;
    }

    public String getQuestionAnswer() {
        return questionAnswer;
    }
}
