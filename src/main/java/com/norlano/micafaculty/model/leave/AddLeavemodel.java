/*
 * Holds only a status code and a message, both strings, for a reply that returns no data; compare
 * the code as text with equals.
 */
package com.norlano.micafaculty.model.leave;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddLeavemodel {

    @SerializedName("status_code")
    @Expose
    private String status_code;
    @SerializedName("message")
    @Expose
    private String message;

    public String getStatus_code() {
        return status_code;
    }


    public String getMessage() {
        return message;
    }

}
