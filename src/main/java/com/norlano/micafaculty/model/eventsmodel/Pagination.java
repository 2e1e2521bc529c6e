package com.norlano.micafaculty.model.eventsmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the paging block of the event list.
 */
public class Pagination {

    @SerializedName("last_page")
    @Expose
    private Integer lastPage;

    public Integer getLastPage() {
        return lastPage;
    }

}
