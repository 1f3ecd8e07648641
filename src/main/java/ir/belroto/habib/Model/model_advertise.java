/*
 * Bundles a paging object with two result lists, question items and memory items; the lists start
 * empty while paging starts null until set.
 */
package ir.belroto.habib.Model;

import java.util.ArrayList;
import java.util.List;

public class model_advertise {
    model_paging paging;
    /**
     * Because the field names begin with get, their accessors read getGetQuestionDtos and
     * getGetMemoryDtos; setters may replace a list with null.
     */
    List<model_question> getQuestionDtos = new ArrayList<>();
    List<model_memory> getMemoryDtos = new ArrayList<>();

    public List<model_memory> getGetMemoryDtos() {
        return getMemoryDtos;
    }

    public void setGetMemoryDtos(List<model_memory> getMemoryDtos) {
        this.getMemoryDtos = getMemoryDtos;
    }

    public model_paging getPaging() {
        return paging;
    }

    public void setPaging(model_paging paging) {
        this.paging = paging;
    }

    public List<model_question> getGetQuestionDtos() {
        return getQuestionDtos;
    }

    public void setGetQuestionDtos(List<model_question> getQuestionDtos) {
        this.getQuestionDtos = getQuestionDtos;
    }

}
