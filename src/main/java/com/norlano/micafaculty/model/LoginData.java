/*
 * Holds the parsed login user entirely as strings, ids included. There are getters only, so the
 * values are fixed once Gson has filled them.
 */
package com.norlano.micafaculty.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The signed-in user as login answers it; the create_* flags are "1" or "0".
 */
public class LoginData {

    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("role_id")
    @Expose
    private String roleId;
    @SerializedName("role_name")
    @Expose
    private String roleName;
    /**
     * The token is kept exactly as the server sent it; nothing here checks or renews it.
     */
    @SerializedName("session_token")
    @Expose
    private String sessionToken;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("faculty_id")
    @Expose
    private String faculty_id;
    /**
     * Each create_* flag is a String, so test it with equals("1") rather than as a number; a
     * missing key leaves it null.
     */
    @SerializedName("create_material")
    @Expose
    private String create_material;
    @SerializedName("create_assignment")
    @Expose
    private String create_assignment;
    @SerializedName("create_grivance")
    @Expose
    private String create_grivance;
    @SerializedName("create_lostfound")
    @Expose
    private String create_lostfound;

    /**
     * Every getter returns the raw field, which is null when its key was absent.
     */
    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getRoleId() {
        return roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getSessionToken() {
        return sessionToken;
    }

    public String getImage() {
        return image;
    }

    public String getFaculty_id() {
        return faculty_id;
    }

    public String getCreate_material() {
        return create_material;
    }

    public String getCreate_assignment() {
        return create_assignment;
    }

    public String getCreate_grivance() {
        return create_grivance;
    }

    public String getCreate_lostfound() {
        return create_lostfound;
    }
}
