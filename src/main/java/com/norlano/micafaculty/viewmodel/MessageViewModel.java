/*
 * Requests messages with a "getLostFoundMsg" task, either as one call or by page, and hands the
 * raw reply to the onApiCall listener registered through setActivity. Both methods build the same
 * request body from the stored user_id, session token, device token and the given type. The paged
 * method passes pageNo to getResponseByPage outside that body and reports under its own tag. The
 * reply is parsed only to check its status. A 200 goes to onSuccess with the raw text, and a 404
 * reports the error, clears stored preferences and returns to LoginActivity. Any other code
 * reports the server message.
 */
package com.norlano.micafaculty.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.MutableLiveData;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.util.Log;

import com.google.gson.Gson;
import com.norlano.micafaculty.model.MessageModel;
import com.norlano.micafaculty.utility.SharedPreferenceManager;
import com.norlano.micafaculty.utility.Utils;
import com.norlano.micafaculty.utility.interfaces.onApiCall;
import com.norlano.micafaculty.utility.networking.ApiUtils;
import com.norlano.micafaculty.view.activity.LoginActivity;

import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MessageViewModel extends AndroidViewModel {
    public MutableLiveData<List<MessageModel.MessageData>> messagesList = new MutableLiveData<>();
    private Activity activity;
    private onApiCall onApiCall;

    public MessageViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Must run before either fetch method, since both use these values without null checks.
     */
    public void setActivity(Activity activity, onApiCall onApiCall) {
        this.activity = activity;
        this.onApiCall = onApiCall;
    }

    public void getMessagesList(String type) {
        if (Utils.isNetworkConnected(activity)) {
            String session_token = SharedPreferenceManager.getSessionToken();
            String user_id = SharedPreferenceManager.read("user_id", "");
            String device_token = Utils.getDeviceToken();

            JSONObject obj = new JSONObject();
            try {
                obj.put("task", "getLostFoundMsg");
                JSONObject tskData = new JSONObject();
                tskData.put("user_id", "" + user_id);
                tskData.put("session_token", "" + session_token);
                tskData.put("device_token", device_token);
                // type is sent as text, so a null type becomes "null".
                tskData.put("type", "" + type);
                obj.put("taskData", tskData);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            // onStart gets the task tag and the full request JSON before the call is queued.
            onApiCall.onStart("getLostFoundMsg", obj.toString() + "");
            ApiUtils.getInstance().getResponse(obj.toString()).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                    // Hidden first in both callbacks, whatever the outcome.
                    Utils.HideProgressBar();
                    // Retrofit gives HTTP error replies a null body, and they take the generic
                    // "Please Try Again!" path.
                    if (response.body() != null) {
                        try {
                            String respStr = response.body().string();
                            Log.d("Response obj : ", respStr + "");
                            // Gson maps the reply only to read the status code and message; the
                            // listener receives respStr and parses it itself.
                            MessageModel model = new Gson().fromJson(respStr, MessageModel.class);
                            if (model.getStatusCode() == 200) {
                                onApiCall.onSuccess("getLostFoundMsg", respStr + "", response);
                            } else if (model.getStatusCode() == 404) {
                                // The listener is told before preferences are cleared and
                                // LoginActivity is opened, so its handler runs while the old
                                // session data still exists.
                                onApiCall.onError("getLostFoundMsg", model.getMessage());
                                SharedPreferenceManager.ClearAll();
                                activity.startActivity(new Intent(activity, LoginActivity.class));
                                activity.finish();
                            } else {
                                onApiCall.onError("getLostFoundMsg", model.getMessage());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            onApiCall.onError("getLostFoundMsg", "Please Try Again!");
                        }
                    } else {
                        onApiCall.onError("getLostFoundMsg", "Please Try Again!");
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                    Utils.HideProgressBar();
                    onApiCall.onError("getLostFoundMsg", t.getMessage());
                }
            });
        } else {
            Utils.showSnackbarv2(activity, "No Internet connection!,Please turn on internet connection to continue");
        }
    }

    /**
     * Builds the same request body as getMessagesList; the page number travels only as the
     * getResponseByPage argument.
     */
    public void getMessagesListByPage(String type, int pageNo) {
        if (Utils.isNetworkConnected(activity)) {
            String session_token = SharedPreferenceManager.getSessionToken();
            String user_id = SharedPreferenceManager.read("user_id", "");
            String device_token = Utils.getDeviceToken();

            JSONObject obj = new JSONObject();
            try {
                obj.put("task", "getLostFoundMsg");
                JSONObject tskData = new JSONObject();
                tskData.put("user_id", "" + user_id);
                tskData.put("session_token", "" + session_token);
                tskData.put("device_token", device_token);
                tskData.put("type", "" + type);
                obj.put("taskData", tskData);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            // Every callback of this method uses the tag "getLostFoundMsgPage", so a shared
            // listener can route page results apart from the first load.
            onApiCall.onStart("getLostFoundMsgPage", obj.toString() + "");

            ApiUtils.getInstance().getResponseByPage(pageNo,obj.toString()).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                    Utils.HideProgressBar();
                    if (response.body() != null) {
                        try {
                            String respStr = response.body().string();
                            Log.d("Response obj : ", respStr + "");
                            MessageModel model = new Gson().fromJson(respStr, MessageModel.class);
                            if (model.getStatusCode() == 200) {
                                onApiCall.onSuccess("getLostFoundMsgPage", respStr + "", response);
                            } else if (model.getStatusCode() == 404) {
                                // Same 404 handling as getMessagesList: the listener is told, then
                                // stored data is cleared and the user returns to the login screen.
                                onApiCall.onError("getLostFoundMsgPage", model.getMessage());
                                SharedPreferenceManager.ClearAll();
                                activity.startActivity(new Intent(activity, LoginActivity.class));
                                activity.finish();
                            } else {
                                onApiCall.onError("getLostFoundMsgPage", model.getMessage());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            onApiCall.onError("getLostFoundMsgPage", "Please Try Again!");
                        }
                    } else {
                        onApiCall.onError("getLostFoundMsgPage", "Please Try Again!");
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                    Utils.HideProgressBar();
                    // Network or conversion failures report the throwable's message under the page
                    // tag, which may be null.
                    onApiCall.onError("getLostFoundMsgPage", t.getMessage());
                }
            });
        } else {
            Utils.showSnackbarv2(activity, "No Internet connection!,Please turn on internet connection to continue");
        }
    }
}
