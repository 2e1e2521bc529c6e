package com.norlano.micafaculty.model.whatsnew;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the paging data of a news page.
 */
public class Pagination {

    @SerializedName("last_page")
    @Expose
    private Integer lastPage;

    public Integer getLastPage() {
        return lastPage;
    }

    public void setLastPage(Integer lastPage) {
        this.lastPage = lastPage;
    }

}
