/*
 * Parses one page of a list reply: a status, a message, a Pagination block and a list of
 * MessageData items. Pagination carries only last_page. All other item fields are strings read
 * through getters, and any absent key leaves its field null.
 */
package com.norlano.micafaculty.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class MessageModel {

    @SerializedName("status_code")
    @Expose
    private Integer statusCode;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Null when the reply has no pagination block, so do not chain getLastPage without a check.
     */
    @SerializedName("pagination")
    @Expose
    private Pagination pagination;
    @SerializedName("data")
    @Expose
    private List<MessageData> data;

    public Integer getStatusCode() {
        return statusCode;
    }


    public String getMessage() {
        return message;
    }


    public Pagination getPagination() {
        return pagination;
    }


    public List<MessageData> getData() {
        return data;
    }


    public static class Pagination {

        /**
         * An Integer, so comparing an int page counter against it unboxes it and throws on null.
         */
        @SerializedName("last_page")
        @Expose
        private Integer lastPage;

        public Integer getLastPage() {
            return lastPage;
        }

    }

    /** One lost or found item; a blank one is the list's loading footer. */
    public static class MessageData {

        @SerializedName("object_name")
        @Expose
        private String objectName;
        @SerializedName("description")
        @Expose
        private String description;
        /**
         * date and time arrive as separate strings, and no format is fixed here for either.
         */
        @SerializedName("date")
        @Expose
        private String date;
        @SerializedName("time")
        @Expose
        private String time;
        @SerializedName("contact_person")
        @Expose
        private String contact_person;
        @SerializedName("contact_number")
        @Expose
        private String contactNumber;
        @SerializedName("image")
        @Expose
        private String image;

        public String getObjectName() {
            return objectName;
        }


        public String getDescription() {
            return description;
        }


        public String getDate() {
            return date;
        }


        public String getTime() {
            return time;
        }


        public String getContact_person() {
            return contact_person;
        }


        public String getContactNumber() {
            return contactNumber;
        }


        public String getImage() {
            return image;
        }

    }
}
