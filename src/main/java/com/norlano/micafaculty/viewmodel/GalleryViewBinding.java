/*
 * Fetches the gallery album list and a single album's photo and video items from one JSON task
 * endpoint, and publishes them as LiveData for the screen. setActivity must run first, because
 * both requests use the stored activity for the connectivity check and the listener for onStart,
 * onSuccess and onError. Each request puts the user id, session token and device token into a
 * taskData object under a task name and enqueues it through ApiUtils. The callback hides the
 * progress bar, parses the body and branches on the status code. A 404 clears stored preferences
 * and sends the user to login, and onCleared drops the activity and listener so that late
 * callbacks return early.
 */
package com.norlano.micafaculty.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.MutableLiveData;
import android.content.Intent;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.norlano.micafaculty.model.GalleryData;
import com.norlano.micafaculty.model.GalleryModel;
import com.norlano.micafaculty.model.SubGalleryData;
import com.norlano.micafaculty.utility.SharedPreferenceManager;
import com.norlano.micafaculty.utility.Utils;
import com.norlano.micafaculty.utility.interfaces.onApiCall;
import com.norlano.micafaculty.utility.networking.ApiUtils;
import com.norlano.micafaculty.view.activity.LoginActivity;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GalleryViewBinding extends AndroidViewModel {
    /**
     * Filled by getSubImageList from the response's "Image" array; each item is typed "image" and
     * has an empty thumbnail.
     */
    public MutableLiveData<List<SubGalleryData>> Photolist = new MutableLiveData<>();
    /**
     * Filled by getSubImageList from the "Video" array; each item is typed "video" and carries its
     * thumbnail.
     */
    public MutableLiveData<List<SubGalleryData>> Videolist = new MutableLiveData<>();
    public ObservableField<GalleryModel> data = new ObservableField<>();
    /**
     * Set by getImageList from the parsed model's data list.
     */
    public MutableLiveData<List<GalleryData>> galleryList = new MutableLiveData<>();
    public ObservableField<String> GalleryId = new ObservableField<>();
    /**
     * Used for the connectivity check, the snackbar, toasts and navigation to login; onCleared
     * sets it to null.
     */
    private Activity activity;
    private onApiCall onApiCall;

    public GalleryViewBinding(@NonNull Application application) {
        super(application);

    }

    /**
     * Both request methods call onApiCall.onStart without a null check, so this must be called
     * before either of them.
     */
    public void setActivity(Activity activity, onApiCall onApiCall) {
        this.activity = activity;
        this.onApiCall = onApiCall;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Nulling the activity lets both requests' callbacks detect a cleared view model through
        // their activity == null checks and skip the listener.
        activity = null;
        onApiCall = null;
    }

    public void getImageList() {

        // When offline, no request is sent and the listener gets no callback; only the snackbar
        // appears.
        if (Utils.isNetworkConnected(activity)) {
            String sessionToken = SharedPreferenceManager.getSessionToken();
            String device_token = Utils.getDeviceToken();
            String userId = SharedPreferenceManager.read("user_id", "");

            JSONObject reqObj = new JSONObject();
            try {
                reqObj.put("task", "getGallery");
                JSONObject taskObj = new JSONObject();
                taskObj.put("user_id", "" + userId);
                taskObj.put("session_token", "" + sessionToken);
                taskObj.put("device_token", device_token);
                reqObj.put("taskData", taskObj);
            } catch (Exception e) {
                e.printStackTrace();
            }


            // onStart fires before the call is enqueued, and every callback path below begins with
            // Utils.HideProgressBar.
            onApiCall.onStart("getGallery", "" + reqObj.toString());
            Log.d("Req obj : ", "" + reqObj.toString());
            ApiUtils.getInstance().getResponse(reqObj.toString()).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                    // The progress bar is hidden before the activity check, so it goes away even
                    // when the view model has already been cleared.
                    Utils.HideProgressBar();
                    if (activity == null) return;
                    if (response.body() != null) {
                        try {
                            // The body can be read only once; a read failure throws and falls
                            // through to the generic catch.
                            String responseStr = response.body().string();
                            Log.d("Response obj : ", "" + responseStr);

                            // A body that is not JSON makes fromJson throw, and an empty body
                            // makes it return null so that getStatusCode throws; the catch below
                            // reports both as "Please Try Again!".
                            GalleryModel model = new Gson().fromJson(responseStr, GalleryModel.class);
                            if (model.getStatusCode() == 200) {


                                // A missing data list leaves galleryList at its previous value,
                                // but onSuccess is still reported.
                                if (model.getData() != null) {
                                    galleryList.setValue(model.getData());
                                }
                                onApiCall.onSuccess("getGallery", "" + responseStr, response);

                            } else if (model.getStatusCode() == 404) {

                                // Status 404 ends the session. The error is reported, stored
                                // preferences are cleared, then login replaces the activity.
                                onApiCall.onError("getGallery", model.getMessage());
                                SharedPreferenceManager.ClearAll();
                                activity.startActivity(new Intent(activity, LoginActivity.class));
                                activity.finish();
                            } else {
                                onApiCall.onError("getGallery", model.getMessage());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            onApiCall.onError("getGallery", "Please Try Again!");
                        }
                    } else {
                        // Retrofit gives a null body for non-2xx HTTP responses, so those get the
                        // generic retry message instead of a server message.
                        onApiCall.onError("getGallery", "Please Try Again!");
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                    Utils.HideProgressBar();
                    if (activity == null) return;
                    // Transport failures such as a timeout or no route report the throwable's
                    // message, which may be null.
                    onApiCall.onError("getGallery", t.getMessage());
                }
            });
        } else {
            Utils.showSnackbarv2(activity, "No Internet connection!,Please turn on internet connection to continue");
        }
    }

    /**
     * The id is string-concatenated into the request, so a null id is sent as the text "null".
     */
    public void getSubImageList(String id) {

        if (Utils.isNetworkConnected(activity)) {
            String sessionToken = SharedPreferenceManager.getSessionToken();
            String device_token = Utils.getDeviceToken();
            String userId = SharedPreferenceManager.read("user_id", "");

            JSONObject reqObj = new JSONObject();
            try {
                reqObj.put("task", "getGalleryDetails");
                JSONObject taskObj = new JSONObject();
                taskObj.put("user_id", "" + userId);
                taskObj.put("session_token", "" + sessionToken);
                taskObj.put("device_token", device_token);
                taskObj.put("id", "" + id);

                reqObj.put("taskData", taskObj);
            } catch (Exception e) {
                e.printStackTrace();
            }


            onApiCall.onStart("getGalleryDetails", "" + reqObj.toString());
            Log.d("Req obj : ", "" + reqObj.toString());
            ApiUtils.getInstance().getResponse(reqObj.toString()).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                    Utils.HideProgressBar();
                    if (activity == null) return;
                    if (response.body() != null) {
                        try {
                            String responseStr = response.body().string();
                            Log.d("Response obj : ", "" + responseStr);
                            String message;

                            // Unlike getImageList, this response is parsed by hand with org.json.
                            // optString returns "" for a missing key, so a missing status_code
                            // falls through to the final else with an empty message.
                            JSONObject jsonObject = new JSONObject(responseStr);
                            message = jsonObject.optString("message");
                            String status_code = jsonObject.optString("status_code");
                            // optJSONObject returns null when "data" is missing or not an object,
                            // and the optJSONArray call below then throws into the catch.
                            JSONObject object = jsonObject.optJSONObject("data");

                            if (status_code.equalsIgnoreCase("200")) {

                                // Each list is replaced only when its array is present. For
                                // example, a response with three Image entries and no Video key
                                // sets Photolist to three items and leaves Videolist at its
                                // previous value.
                                JSONArray jsonArray_images = object.optJSONArray("Image");
                                if (jsonArray_images != null) {
                                    List<SubGalleryData> subGalleryData = new ArrayList<>();
                                    for (int i = 0; i < jsonArray_images.length(); i++) {
                                        // An element that is not a JSON object causes a
                                        // ClassCastException, which the catch reports as the
                                        // generic error.
                                        JSONObject obj = (JSONObject) jsonArray_images.get(i);
                                        // optString yields "" for missing keys, so item fields are
                                        // empty strings rather than null.
                                        SubGalleryData galleryData = new SubGalleryData("" + obj.optString("item_id"), "" + obj.optString("tags"), "" + obj.optString("item"), "image", "");
                                        subGalleryData.add(galleryData);
                                    }
                                    Photolist.setValue(subGalleryData);
                                }


                                JSONArray jsonArray_videos = object.optJSONArray("Video");
                                if (jsonArray_videos != null) {
                                    List<SubGalleryData> subGalleryDataVideo = new ArrayList<>();
                                    for (int i = 0; i < jsonArray_videos.length(); i++) {
                                        JSONObject obj = (JSONObject) jsonArray_videos.get(i);
                                        SubGalleryData subGalleryVideo = new SubGalleryData("" + obj.optString("item_id"), "" + obj.optString("tags"), "" + obj.optString("item"), "video", "" + obj.optString("thumbnail"));
                                        subGalleryDataVideo.add(subGalleryVideo);
                                    }
                                    Videolist.setValue(subGalleryDataVideo);
                                }
                                // onSuccess runs after both lists are set, so the listener sees
                                // the new values.
                                onApiCall.onSuccess("getGalleryDetails", "" + responseStr, response);

                            } else if (status_code.equalsIgnoreCase("404")) {
                                // Here a 404 shows a toast rather than calling onError, so the
                                // listener gets no callback before login replaces the activity.
                                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                                SharedPreferenceManager.ClearAll();
                                activity.startActivity(new Intent(activity, LoginActivity.class));
                                activity.finish();

                            } else {
                                onApiCall.onError("getGalleryDetails", "" + message);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Any exception from reading, parsing or building the lists ends up
                            // here with the generic message.
                            onApiCall.onError("getGalleryDetails", "Please Try Again!");
                        }
                    } else {
                        onApiCall.onError("getGalleryDetails", "Please Try Again!");
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                    Utils.HideProgressBar();
                    if (activity == null) return;
                    // Transport failures pass the throwable's message, which may be null, to the
                    // listener.
                    onApiCall.onError("getGalleryDetails", t.getMessage());
                }
            });
        } else {
            Utils.showSnackbarv2(activity, "No Internet connection!,Please turn on internet connection to continue");
        }
    }
}
