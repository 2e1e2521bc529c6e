/*
 * Retrofit declarations for one server path, "webservice", resolved against the client's base URL;
 * every call sends its payload as a "reqObject" value and returns the raw ResponseBody for the
 * caller to parse.
 */
package com.norlano.micafaculty.utility.networking;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface SOService {
    @FormUrlEncoded
    @POST("webservice")
    Call<ResponseBody> getResponse(@Field("reqObject") String reqObject);

    /**
     * The page number goes into the URL, e.g. webservice?page=2, while reqObject stays in the form
     * body.
     */
    @FormUrlEncoded
    @POST("webservice")
    Call<ResponseBody> getResponseByPage(@Query("page") int page, @Field("reqObject") String reqObject);


    @Multipart
    @POST("webservice")
    Call<ResponseBody> uploadAssignmentFile(@Part("reqObject") RequestBody reqObject, @Part MultipartBody.Part file);

    @Multipart
    @POST("webservice")
    Call<ResponseBody> uploadMultipleFiles(@Part("reqObject") RequestBody reqObject, @Part MultipartBody.Part[] file);
}
