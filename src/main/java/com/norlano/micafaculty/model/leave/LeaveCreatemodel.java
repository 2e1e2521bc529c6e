/*
 * Holds a string status code, a message and one Leavemodel read from the data key.
 */
package com.norlano.micafaculty.model.leave;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LeaveCreatemodel {

    @SerializedName("status_code")
    @Expose
    private String status_code;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * data is a single object here, not an array, even though the field is named list.
     */
    @SerializedName("data")
    @Expose
    private Leavemodel list;

    public String getStatus_code() {
        return status_code;
    }


    public String getMessage() {
        return message;
    }


    public Leavemodel getList() {
        return list;
    }

}
