/*
 * Backs the feedback screens with a view model that talks to one server endpoint. Each public
 * method builds a JSON envelope holding a task name and a taskData object with the stored user id,
 * session token and device token, posts it through ApiUtils, and parses the reply with Gson.
 * Results come back two ways: through LiveData fields that the screen observes, and through the
 * onApiCall listener. The listener gets onStart before the call and onSuccess or onError
 * afterwards, each tagged with the task name. setActivity must run first, and a server status of
 * 404 is handled here by clearing stored preferences and opening the login screen.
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
import com.norlano.micafaculty.model.FeedBackModel;
import com.norlano.micafaculty.model.StatusMessageModel;
import com.norlano.micafaculty.model.feedbackdetail.Category;
import com.norlano.micafaculty.model.feedbackdetail.Datum1;
import com.norlano.micafaculty.model.feedbackdetail.FeedbackDetailsModel;
import com.norlano.micafaculty.model.feedbackdetail.FeedbackReportsModel;
import com.norlano.micafaculty.model.feedbackdetail.feedbackdetailsfaculty.Datum;
import com.norlano.micafaculty.model.feedbackdetail.feedbackdetailsfaculty.LocationList;
import com.norlano.micafaculty.utility.SharedPreferenceManager;
import com.norlano.micafaculty.utility.Utils;
import com.norlano.micafaculty.utility.interfaces.onApiCall;
import com.norlano.micafaculty.utility.networking.ApiUtils;
import com.norlano.micafaculty.view.activity.LoginActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Every request method has the same shape: check connectivity, build the envelope, report onStart,
 * enqueue, then branch on the parsed status code into success, forced logout on 404, or onError
 * with the server message. Only the task name, the extra taskData keys and the target LiveData
 * differ.
 */
public class FeedBackViewModel extends AndroidViewModel {

    /**
     * Feedback rows from getFeedbackData. getFeedbackList and getFeedbackSession both reset it to
     * an empty list on every HTTP reply, so observers see an empty list rather than stale rows
     * when a reply is empty or malformed.
     */
    public MutableLiveData<List<FeedBackModel.Datum>> list = new MutableLiveData<>();
    public ObservableField<String> allowComment = new ObservableField<>();
    /**
     * Question categories of one feedback form. getFeedbackForm sets it only when the reply has at
     * least one category; otherwise the previous value stays.
     */
    public MutableLiveData<List<Category>> feedbackList = new MutableLiveData<>();
    public MutableLiveData<List<Datum1>> responseList = new MutableLiveData<>();
    /**
     * Per-location report rows, set by getFeedbackReport on a 200 reply with data. It is never
     * reset here, so an empty report leaves the previous rows in place.
     */
    public MutableLiveData<List<Datum>> facultyFeddbackResponse = new MutableLiveData<>();
    /**
     * Grand average from the last 200 report reply, kept as text. It stays empty until
     * getFeedbackReport first gets one.
     */
    public String grandAverage = "";
    /**
     * Both fields are set only by setActivity. The activity supplies the context for toasts,
     * snackbars and the login redirect, and the listener receives every start, success and error
     * callback.
     */
    private Activity activity;
    private onApiCall onApiCall;

    public FeedBackViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Must be called before any request method, since those methods dereference activity and
     * onApiCall and would find them null otherwise.
     */
    public void setActivity(Activity activity, onApiCall onApiCall1) {
        this.activity = activity;
        this.onApiCall = onApiCall1;
    }


    /**
     * Requests the feedback entries of the given type. On a 200 reply with a non-empty data array,
     * the entries are published to list and the raw JSON goes to onSuccess. A 200 reply with no
     * data still calls onSuccess while list stays empty.
     */
    public void getFeedbackList(String feedback_type) {
        if (Utils.isNetworkConnected(activity)) {
            String deviceToken = Utils.getDeviceToken();
            String sessionToken = SharedPreferenceManager.getSessionToken();
            // A missing user id falls back to an empty string, so the request is still sent.
            String userId = SharedPreferenceManager.read("user_id", "");
            JSONObject reqObj = new JSONObject();
            // A JSONException here is only printed; the request below is still sent with whatever
            // was put before the failure.
            try {
                reqObj.put("task", "getFeedbackData");
                JSONObject taskDataObj = new JSONObject();
                taskDataObj.put("user_id", "" + userId);
                taskDataObj.put("session_token", "" + sessionToken);
                taskDataObj.put("device_token", deviceToken);
                taskDataObj.put("feedback_type", "" + feedback_type);

                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
                simpleDateFormat.format(new Date());
                reqObj.put("taskData", taskDataObj);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // onStart receives the request JSON before the call is queued.
            onApiCall.onStart("getFeedbackData", "" + reqObj.toString());

            // ApiUtils sends every task through the same getResponse call with the JSON string;
            // the task field inside it selects the server action.
            ApiUtils.getInstance().getResponse(reqObj.toString()).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                    // Retrofit on Android delivers callbacks on the main thread, which setValue
                    // and the toast below require. The progress bar is hidden first so it goes
                    // away on every branch.
                    Utils.HideProgressBar();

                    list.setValue(new ArrayList<>());//Clear the last set value
                    // Retrofit leaves body null for non-2xx HTTP replies, and those end in the
                    // generic retry message.
                    if (response.body() != null) {
                        try {
                            // The body can be read only once, so the string is kept and reused for
                            // logging, parsing and onSuccess.
                            String respSting = response.body().string();
                            Log.e("Response obj : ", "" + respSting);
                            FeedBackModel model = new Gson().fromJson(respSting, FeedBackModel.class);

                            // statusCode is the server's own code inside the JSON, not the HTTP
                            // status.
                            if (model.getStatusCode() == 200) {
                                if (model.getData() != null && model.getData().size() > 0) {
                                    list.setValue(model.getData());
                                }

                                onApiCall.onSuccess("getFeedbackData", "" + respSting, response);
                            } else if (model.getStatusCode() == 404) {
                                Toast.makeText(activity, "" + model.getMessage(), Toast.LENGTH_SHORT).show();
                                SharedPreferenceManager.ClearAll();
                                activity.startActivity(new Intent(activity, LoginActivity.class));
                                activity.finish();
                            } else {
                                onApiCall.onError("getFeedbackData", model.getMessage());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            onApiCall.onError("getFeedbackData", "Please Try Again!");
                        }
                    } else {
                        onApiCall.onError("getFeedbackData", "Please Try Again!");
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                    Utils.HideProgressBar();
                    onApiCall.onError("getFeedbackData", t.getMessage());
                }
            });
        } else {
            // Offline, no request is made and the listener gets neither onStart nor onError.
            Utils.showSnackbarv2(activity, "No Internet connection!,Please turn on internet connection to continue");
        }
    }

    /**
     * Sends the same request as getFeedbackList with an extra start_date, under the same task
     * name. Replies land in the same list, so whichever of the two calls answers last decides what
     * observers see.
     */
    public void getFeedbackSession(String feedback_type, String startDate) {
        if (Utils.isNetworkConnected(activity)) {
            String deviceToken = Utils.getDeviceToken();
            String sessionToken = SharedPreferenceManager.getSessionToken();
            String userId = SharedPreferenceManager.read("user_id", "");
            JSONObject reqObj = new JSONObject();
            try {
                reqObj.put("task", "getFeedbackData");
                JSONObject taskDataObj = new JSONObject();
                taskDataObj.put("user_id", "" + userId);
                taskDataObj.put("session_token", "" + sessionToken);
                taskDataObj.put("device_token", deviceToken);
                taskDataObj.put("feedback_type", "" + feedback_type);
                // startDate is passed as given; through the string concatenation a null becomes
                // the text null.
                taskDataObj.put("start_date", "" + startDate);
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
                simpleDateFormat.format(new Date());
                reqObj.put("taskData", taskDataObj);
            } catch (Exception e) {
                e.printStackTrace();
            }
            onApiCall.onStart("getFeedbackData", "" + reqObj.toString());

            ApiUtils.getInstance().getResponse(reqObj.toString()).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                    Utils.HideProgressBar();

                    list.setValue(new ArrayList<>());//Clear the last set value
                    if (response.body() != null) {
                        try {
                            String respSting = response.body().string();
                            Log.d("Response obj : ", "" + respSting);
                            FeedBackModel model = new Gson().fromJson(respSting, FeedBackModel.class);

                            if (model.getStatusCode() == 200) {
                                if (model.getData() != null && model.getData().size() > 0) {
                                    list.setValue(model.getData());
                                }

                                onApiCall.onSuccess("getFeedbackData", "" + respSting, response);
                            } else if (model.getStatusCode() == 404) {
                                Toast.makeText(activity, "" + model.getMessage(), Toast.LENGTH_SHORT).show();
                                SharedPreferenceManager.ClearAll();
                                activity.startActivity(new Intent(activity, LoginActivity.class));
                                activity.finish();
                            } else {
                                onApiCall.onError("getFeedbackData", model.getMessage());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            onApiCall.onError("getFeedbackData", "Please Try Again!");
                        }
                    } else {
                        onApiCall.onError("getFeedbackData", "Please Try Again!");
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                    Utils.HideProgressBar();
                    onApiCall.onError("getFeedbackData", t.getMessage());
                }
            });
        } else {
            Utils.showSnackbarv2(activity, "No Internet connection!,Please turn on internet connection to continue");
        }
    }

    /**
     * Deletes one feedback entry by its id. On a 200 reply, onSuccess gets the position instead of
     * the response body, so the caller knows which row to remove. This method does not change list
     * itself.
     */
    public void deleteFeedback(int position, FeedBackModel.Datum data) {
        if (Utils.isNetworkConnected(activity)) {
            String deviceToken = Utils.getDeviceToken();
            String sessionToken = SharedPreferenceManager.getSessionToken();
            String userId = SharedPreferenceManager.read("user_id", "");
            JSONObject reqObj = new JSONObject();
            try {
                reqObj.put("task", "deleteFeedback");
                JSONObject taskDataObj = new JSONObject();
                taskDataObj.put("user_id", "" + userId);
                taskDataObj.put("session_token", "" + sessionToken);
                taskDataObj.put("device_token", deviceToken);
                taskDataObj.put("id", "" + data.getId());

                reqObj.put("taskData", taskDataObj);
            } catch (Exception e) {
                e.printStackTrace();
            }
            onApiCall.onStart("deleteFeedback", "" + reqObj.toString());

            ApiUtils.getInstance().getResponse(reqObj.toString()).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                    Utils.HideProgressBar();
                    if (response.body() != null) {
                        try {
                            String respSting = response.body().string();
                            Log.d("Response obj : ", "" + respSting);
                            StatusMessageModel model = new Gson().fromJson(respSting, StatusMessageModel.class);
                            // StatusMessageModel carries the code as text, so it is compared as a
                            // string rather than as a number.
                            if (model.getStatus_code().equalsIgnoreCase("200")) {

                                onApiCall.onSuccess("deleteFeedback", "" + position, response);
                                onApiCall.onError("deleteFeedback", model.getMessage());
                            } else if (model.getStatus_code().equalsIgnoreCase("404")) {
                                Toast.makeText(activity, "" + model.getMessage(), Toast.LENGTH_SHORT).show();
                                SharedPreferenceManager.ClearAll();
                                activity.startActivity(new Intent(activity, LoginActivity.class));
                                activity.finish();
                            } else {
                                onApiCall.onError("deleteFeedback", model.getMessage());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            onApiCall.onError("deleteFeedback", "Please Try Again!");
                        }
                    } else {
                        onApiCall.onError("deleteFeedback", "Please Try Again!");
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                    Utils.HideProgressBar();
                    onApiCall.onError("deleteFeedback", t.getMessage());
                }
            });
        } else {
            Utils.showSnackbarv2(activity, "No Internet connection!,Please turn on internet connection to continue");
        }
    }

    /**
     * Loads one feedback form, identified by its id and creation time, and publishes its question
     * categories to feedbackList. On a 200 reply the raw JSON goes to onSuccess even when there
     * are no categories.
     */
    public void getFeedbackForm(String createdAt, String id) {
        if (Utils.isNetworkConnected(activity)) {
            String deviceToken = Utils.getDeviceToken();
            String sessionToken = SharedPreferenceManager.getSessionToken();
            String userId = SharedPreferenceManager.read("user_id", "");
            JSONObject reqObj = new JSONObject();
            try {
                reqObj.put("task", "getFeedback");
                JSONObject taskDataObj = new JSONObject();
                taskDataObj.put("user_id", "" + userId);
                taskDataObj.put("session_token", "" + sessionToken);
                taskDataObj.put("device_token", deviceToken);
                taskDataObj.put("created_at", "" + createdAt);
                taskDataObj.put("feedback_id", "" + id);

                reqObj.put("taskData", taskDataObj);
            } catch (Exception e) {
                e.printStackTrace();
            }
            onApiCall.onStart("getFeedback", "" + reqObj.toString());

            ApiUtils.getInstance().getResponse(reqObj.toString()).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                    Utils.HideProgressBar();
                    if (response.body() != null) {
                        try {
                            String respSting = response.body().string();
                            Log.d("Response obj : ", "" + respSting);
                            FeedbackDetailsModel model = new Gson().fromJson(respSting, FeedbackDetailsModel.class);
                            if (model.getStatusCode() == 200) {
                                // Each level is checked before the next is read, so missing data
                                // or categories skip the update instead of throwing.
                                if (model.getData() != null && model.getData().getCategories() != null && model.getData().getCategories().size() > 0) {
                                    feedbackList.setValue(model.getData().getCategories());
                                }

                                onApiCall.onSuccess("getFeedback", "" + respSting, response);
                            } else if (model.getStatusCode() == 404) {
                                Toast.makeText(activity, "" + model.getMessage(), Toast.LENGTH_SHORT).show();
                                SharedPreferenceManager.ClearAll();
                                activity.startActivity(new Intent(activity, LoginActivity.class));
                                activity.finish();
                            } else {
                                onApiCall.onError("getFeedback", model.getMessage());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            onApiCall.onError("getFeedback", "Please Try Again!");
                        }
                    } else {
                        onApiCall.onError("getFeedback", "Please Try Again!");
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                    Utils.HideProgressBar();
                    onApiCall.onError("getFeedback", t.getMessage());
                }
            });
        } else {
            Utils.showSnackbarv2(activity, "No Internet connection!,Please turn on internet connection to continue");
        }
    }

    /**
     * Submits answers to a form. arrayLists holds one inner list per category, in the same order
     * as categories, and each inner list holds one answer string per question in that category's
     * order. The indexes i and j must line up with categories, or the question lookup throws and
     * building stops at the catch.
     */
    public void UploadFeedbackForm(List<Category> categories, ArrayList<ArrayList<String>> arrayLists, String feedbackId, String level, String sessionId, String comment) {
        if (Utils.isNetworkConnected(activity)) {
            String deviceToken = Utils.getDeviceToken();
            String sessionToken = SharedPreferenceManager.getSessionToken();
            String userId = SharedPreferenceManager.read("user_id", "");
            JSONObject reqObj = new JSONObject();
            try {
                reqObj.put("task", "getResponse");
                JSONObject taskDataObj = new JSONObject();
                taskDataObj.put("user_id", "" + userId);
                taskDataObj.put("session_token", "" + sessionToken);
                taskDataObj.put("device_token", deviceToken);
                taskDataObj.put("feedback_id", "" + feedbackId);
                //feedback response array
                JSONArray feedbackArray = new JSONArray();

                for (int i = 0; i < arrayLists.size(); i++) {
                    JSONArray queArray = new JSONArray();
                    int pos = 0;
                    for (int j = 0; j < arrayLists.get(i).size(); j++) {
                        JSONObject object = new JSONObject();
                        String str = arrayLists.get(i).get(j);
                        // Each answer is split at most once, on a comma followed by the question
                        // id and a colon. For question id 12, the string 12,12:Good splits into 12
                        // and Good, so QueId is 12 and feedback is Good. If the separator is
                        // absent, the whole trimmed string becomes QueId and feedback stays empty.
                        String[] txtArray = str.split("," + categories.get(i).getQuestions().get(j).getQuestionId() + ":", 2);
                        String queId = "", feedback = "";

                        for (int k = 0; k < txtArray.length; k++) {
                            if (k == 0) {
                                queId = txtArray[k].trim();
                            } else if (k == 1) {
                                feedback = txtArray[k].trim();
                            } else {
                                feedback = feedback + " " + txtArray[k].trim();
                            }
                        }
                        object.put("QueId", queId);
                        object.put("feedback", feedback);
                        // pos advances in step with j, so each entry sits at the same index as its
                        // question.
                        queArray.put(pos, object);
                        pos++;
                    }
                    feedbackArray.put(i, queArray);
                }
                // session_id and comment go inside taskData next to the answer array.
                taskDataObj.put("feedback_response", feedbackArray);
                taskDataObj.put("session_id", "" + sessionId);
                taskDataObj.put("comment", "" + comment);
                reqObj.put("taskData", taskDataObj);
            } catch (Exception e) {
                e.printStackTrace();
            }
            onApiCall.onStart("getResponse", "" + reqObj.toString());

            ApiUtils.getInstance().getResponse(reqObj.toString()).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                    Utils.HideProgressBar();
                    if (response.body() != null) {
                        try {
                            String respSting = response.body().string();
                            Log.d("Response obj : ", "" + respSting);
                            StatusMessageModel model = new Gson().fromJson(respSting, StatusMessageModel.class);
                            if (model.getStatus_code().equalsIgnoreCase("200")) {
                                onApiCall.onError("getResponse", model.getMessage());
                                onApiCall.onSuccess("getResponse", "" + respSting, response);
                            } else if (model.getStatus_code().equalsIgnoreCase("404")) {
                                Toast.makeText(activity, "" + model.getMessage(), Toast.LENGTH_SHORT).show();
                                SharedPreferenceManager.ClearAll();
                                activity.startActivity(new Intent(activity, LoginActivity.class));
                                activity.finish();
                            } else {
                                onApiCall.onError("getResponse", model.getMessage());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            onApiCall.onError("getResponse", "Please Try Again!");
                        }
                    } else {
                        onApiCall.onError("getResponse", "Please Try Again!");
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                    Utils.HideProgressBar();
                    onApiCall.onError("getResponse", t.getMessage());
                }
            });
        } else {
            Utils.showSnackbarv2(activity, "No Internet connection!,Please turn on internet connection to continue");
        }
    }

    /**
     * Fetches the report for one feedback id, sending the level argument as session_id. The same
     * reply is parsed twice: as FeedbackReportsModel for the grand average and message, and as
     * LocationList for the per-location rows.
     */
    public void getFeedbackReport(String id, String level) {
        if (Utils.isNetworkConnected(activity)) {
            String deviceToken = Utils.getDeviceToken();
            String sessionToken = SharedPreferenceManager.getSessionToken();
            String userId = SharedPreferenceManager.read("user_id", "");
            JSONObject reqObj = new JSONObject();
            try {
                reqObj.put("task", "getFeedbackReport");
                JSONObject taskDataObj = new JSONObject();
                taskDataObj.put("user_id", "" + userId);
                taskDataObj.put("session_token", "" + sessionToken);
                taskDataObj.put("device_token", deviceToken);
                taskDataObj.put("session_id", level);
                taskDataObj.put("feedback_id", "" + id);
                reqObj.put("taskData", taskDataObj);
            } catch (Exception e) {
                e.printStackTrace();
            }
            onApiCall.onStart("getFeedbackReport", "" + reqObj.toString());

            ApiUtils.getInstance().getResponse(reqObj.toString()).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                    Utils.HideProgressBar();
                    if (response.body() != null) {
                        try {
                            String respSting = response.body().string();
                            Log.d("Response obj : ", "" + respSting);
                            FeedbackReportsModel model = new Gson().fromJson(respSting, FeedbackReportsModel.class);
                            LocationList locationList = new Gson().fromJson(respSting,LocationList.class);
                            // The 200 check reads the LocationList parse, while the 404 and error
                            // branches read the code and message from the report parse.
                            if (locationList.getStatusCode() == 200) {
                                // grandAverage is set before the LiveData, and setValue notifies
                                // observers synchronously, so an observer reacting to the rows can
                                // already read the new average. It is a plain field and is not
                                // observable on its own.
                                grandAverage = "" + model.getGrandAverage();

                                if (locationList.getData() != null && locationList.getData().size() > 0) {
                                    facultyFeddbackResponse.setValue(locationList.getData());
                                }

                                onApiCall.onSuccess("getFeedbackReport", "" + respSting, response);
                            } else if (model.getStatusCode() == 404) {
                                Toast.makeText(activity, "" + model.getMessage(), Toast.LENGTH_SHORT).show();
                                SharedPreferenceManager.ClearAll();
                                activity.startActivity(new Intent(activity, LoginActivity.class));
                                activity.finish();
                            } else {
                                onApiCall.onError("getFeedbackReport", model.getMessage());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            onApiCall.onError("getFeedbackReport", "Please Try Again!");
                        }
                    } else {
                        onApiCall.onError("getFeedbackReport", "Please Try Again!");
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                    Utils.HideProgressBar();
                    onApiCall.onError("getFeedbackReport", t.getMessage());
                }
            });
        } else {
            Utils.showSnackbarv2(activity, "No Internet connection!,Please turn on internet connection to continue");
        }
    }

}
