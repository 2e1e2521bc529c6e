/*
 * Fetches event lists from the backend for a screen and hands the raw JSON reply back through an
 * onApiCall listener. The screen must call setActivity first, because both request methods use the
 * stored activity and listener. Each request builds a JSON envelope holding a task name and a
 * taskData object with the saved user id, session token, device token and event type. It reports
 * that envelope through onStart and then enqueues it. The reply is parsed with Gson into
 * EventsModel and routed by its status code to onSuccess, a return to login, or onError.
 * currentSelected is a data-binding field the layout observes to mark the chosen tab.
 */
package com.norlano.micafaculty.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.content.Intent;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.norlano.micafaculty.model.eventsmodel.EventsModel;
import com.norlano.micafaculty.utility.SharedPreferenceManager;
import com.norlano.micafaculty.utility.Utils;
import com.norlano.micafaculty.utility.interfaces.onApiCall;
import com.norlano.micafaculty.utility.networking.ApiUtils;
import com.norlano.micafaculty.view.activity.LoginActivity;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EventViewModel extends AndroidViewModel {
    /**
     * This value is observable, so bound views redraw when the selection changes. The constructor
     * sets it to 1.
     */
    public ObservableInt currentSelected = new ObservableInt();
    private onApiCall onApiCall;
    private Activity activity;

    public EventViewModel(@NonNull Application application) {
        super(application);
        currentSelected.set(1);
    }
    /**
     * This must run before getEventList or getEventListWithPage. Both methods read these two
     * fields directly.
     */
    public void setActivity(Activity activity, onApiCall onApiCall) {
        this.activity = activity;
        this.onApiCall = onApiCall;
    }

    /**
     * The view argument is not read. pos becomes the new selection, so a bound click passing 2
     * sets currentSelected to 2.
     */
    public void ChnageLayout(View v,int pos){
        currentSelected.set(pos);
    }

    public void getEventList(String type) {
        // When offline, no request is made and no listener method is called. Only a snackbar is
        // shown.
        if (Utils.isNetworkConnected(activity)) {
            String device_token = Utils.getDeviceToken();
            // A missing user id falls back to the empty string, so the request still goes out with
            // "user_id":"".
            String user_id = SharedPreferenceManager.read("user_id", "");
            String session_token = SharedPreferenceManager.getSessionToken();
            JSONObject jsonObject = new JSONObject();
            // Concatenating with the empty string turns a null value into the text "null" rather
            // than dropping the key.
            try {
                jsonObject.put("task", "getEvents");
                JSONObject jsonObject1 = new JSONObject();
                jsonObject1.put("user_id", "" + user_id);
                jsonObject1.put("session_token", "" + session_token);
                jsonObject1.put("device_token", "" + device_token);
                jsonObject1.put("type", "" + type);
                jsonObject.put("taskData", jsonObject1);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // onStart receives the same text that is posted, so the screen can react before the
            // reply arrives.
            onApiCall.onStart("getEvents", "" + jsonObject.toString());
            ApiUtils.getInstance().getResponse(jsonObject.toString()).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                    // Progress is hidden on every reply before parsing, so the error branches
                    // below do not leave it showing.
                    Utils.HideProgressBar();
                    if (response.body() != null) {
                        try {
                            String s = response.body().string();
                            Log.d("Response obj : ", "" + s);
                            // The status code checked below comes from inside the JSON body, not
                            // from the HTTP status.
                            EventsModel eventsModel = new Gson().fromJson(s, EventsModel.class);
                            if (eventsModel.getStatusCode() == 200) {
                                // The unparsed body string goes to the screen together with the
                                // Retrofit response.
                                onApiCall.onSuccess("getEvents", "" + s, response);
                            } else if (eventsModel.getStatusCode() == 404) {
                                // A body status of 404 is handled as an ended session. All saved
                                // preferences are cleared, the login screen is opened and this
                                // activity is finished, and the listener gets no callback.
                                Toast.makeText(activity, "" + eventsModel.getMessage(), Toast.LENGTH_SHORT).show();
                                SharedPreferenceManager.ClearAll();
                                activity.startActivity(new Intent(activity, LoginActivity.class));
                                activity.finish();
                            } else {
                                onApiCall.onError("getEvents", eventsModel.getMessage());
                            }

                        } catch (Exception e) {
                            // A read or Gson failure ends here with a generic retry message. This
                            // includes an empty body, which Gson turns into null before
                            // getStatusCode is called.
                            e.printStackTrace();
                            onApiCall.onError("getEvents", "Please Try Again!");
                        }

                    } else {
                        onApiCall.onError("getEvents", "Please Try Again!");
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                    Utils.HideProgressBar();
                    // Network and conversion failures pass on the throwable's message, which can
                    // be null.
                    onApiCall.onError("getEvents", t.getMessage());
                }
            });
        } else {
            Utils.showSnackbarv2(activity, "No Internet connection!,Please turn on internet connection to continue");
        }
    }
    /**
     * This follows the same flow as getEventList, but the page number goes to getResponseByPage
     * instead of into taskData. Every listener call uses the key "getEventspage", so the screen
     * can tell paged replies from the first load.
     */
    public void getEventListWithPage(String type,int page) {
        if (Utils.isNetworkConnected(activity)) {
            String device_token = Utils.getDeviceToken();
            String user_id = SharedPreferenceManager.read("user_id", "");
            String session_token = SharedPreferenceManager.getSessionToken();
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("task", "getEvents");
                JSONObject jsonObject1 = new JSONObject();
                jsonObject1.put("user_id", "" + user_id);
                jsonObject1.put("session_token", "" + session_token);
                jsonObject1.put("device_token", "" + device_token);
                jsonObject1.put("type", "" + type);
                jsonObject.put("taskData", jsonObject1);
            } catch (Exception e) {
                e.printStackTrace();
            }
            onApiCall.onStart("getEventspage", "" + jsonObject.toString());
            ApiUtils.getInstance().getResponseByPage(page,jsonObject.toString()).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                    Utils.HideProgressBar();
                    if (response.body() != null) {
                        try {
                            String s = response.body().string();
                            Log.d("Response : ", "" + s);
                            EventsModel eventsModel = new Gson().fromJson(s, EventsModel.class);
                            if (eventsModel.getStatusCode() == 200) {
                                onApiCall.onSuccess("getEventspage", "" + s, response);
                            } else if (eventsModel.getStatusCode() == 404) {
                                // This is the same 404 path as the first load: preferences are
                                // cleared, login opens, and the listener is not told.
                                Toast.makeText(activity, "" + eventsModel.getMessage(), Toast.LENGTH_SHORT).show();
                                SharedPreferenceManager.ClearAll();
                                activity.startActivity(new Intent(activity, LoginActivity.class));
                                activity.finish();
                            } else {
                                onApiCall.onError("getEventspage", eventsModel.getMessage());
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            onApiCall.onError("getEventspage", "Please Try Again!");
                        }

                    } else {
                        onApiCall.onError("getEventspage", "Please Try Again!");
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                    Utils.HideProgressBar();
                    // As above, the message handed to onError here can be null.
                    onApiCall.onError("getEventspage", t.getMessage());
                }
            });
        } else {
            Utils.showSnackbarv2(activity, "No Internet connection!,Please turn on internet connection to continue");
        }
    }
}
