/*
 * API request callbacks: start, success with the Retrofit response, and error.
 */
package com.norlano.micafaculty.utility.interfaces;

import okhttp3.ResponseBody;

import retrofit2.Response;

public interface onApiCall {
    void onSuccess(String method, String json, Response<ResponseBody> response);

    void onError(String method, String json);

    void onStart(String second, String api);
}
