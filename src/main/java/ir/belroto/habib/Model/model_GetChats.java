/*
 * Holds a list of model_cahts entries together with a boxed total record count.
 */
package ir.belroto.habib.Model;

import java.util.ArrayList;
import java.util.List;

public class model_GetChats {

    Integer totalRecords;
    /**
     * Starts as an empty list rather than null, though setChats can still replace it with null.
     */
    List<model_cahts> chats = new ArrayList<>();




    public List<model_cahts> getChats() {
        return chats;
    }

    public void setChats(List<model_cahts> chats) {
        this.chats = chats;
    }

    public Integer getTotalRecords() {
        return totalRecords;
    }

    public void setTotalRecords(Integer totalRecords) {
        this.totalRecords = totalRecords;
    }


}
