/*
 * Holds a string status code, a message and the list of Leaveviewdatamodel rows from the data key.
 */
package com.norlano.micafaculty.model.leave;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class LeaveViewmodel {

    @SerializedName("status_code")
    @Expose
    private String status_code;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * The field is named list, but Gson fills it from data; renaming the field is harmless, while
     * changing the annotation is not.
     */
    @SerializedName("data")
    @Expose
    private List<Leaveviewdatamodel> list;

    public String getStatus_code() {
        return status_code;
    }


    public String getMessage() {
        return message;
    }


    public List<Leaveviewdatamodel> getList() {
        return list;
    }

}
