/*
 * Holds the profile reply as strings only, with one getter per field and no setters, so the object
 * is read-only once Gson has filled it. Absent keys leave their fields null, so any getter may
 * return null.
 */
package com.norlano.micafaculty.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The signed-in user's profile as getProfile answers it.
 */
public class ProfileData {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("qualification")
    @Expose
    private String qualification;
    @SerializedName("batch_name")
    @Expose
    private String batchName;
    /**
     * A plain string with no format fixed here, so any parsing must match what the server sends.
     */
    @SerializedName("birth_date")
    @Expose
    private String birthDate;
    /**
     * Kept as a string, so leading zeros and a plus sign survive.
     */
    @SerializedName("mobile_no")
    @Expose
    private String mobileNo;
    @SerializedName("blood_group")
    @Expose
    private String bloodGroup;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("country")
    @Expose
    private String country;
    @SerializedName("state")
    @Expose
    private String state;
    @SerializedName("city")
    @Expose
    private String city;
    /**
     * Also a string, so leading zeros that a number would drop are kept.
     */
    @SerializedName("pincode")
    @Expose
    private String pincode;
    @SerializedName("industry_detail")
    @Expose
    private String industryDetail;
    /**
     * type, student_id and faculty_id sit side by side; nothing here says which id is filled for a
     * given profile, so either may be null.
     */
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("student_id")
    @Expose
    private String studentId;
    @SerializedName("faculty_id")
    @Expose
    private String facultyId;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getEmail() {
        return email;
    }

    public String getQualification() {
        return qualification;
    }

    public String getBatchName() {
        return batchName;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getBloodGroup() {
        return bloodGroup;
    }

    public String getAddress() {
        return address;
    }

    public String getCountry() {
        return country;
    }

    public String getState() {
        return state;
    }

    public String getCity() {
        return city;
    }

    public String getPincode() {
        return pincode;
    }

    public String getIndustryDetail() {
        return industryDetail;
    }

    public String getType() {
        return type;
    }

    public String getStudentId() {
        return studentId;
    }

    public String getFacultyId() {
        return facultyId;
    }
}
