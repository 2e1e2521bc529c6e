/*
 * Fetches manuals by sending a "getStudentManuals" task built from the stored user_id, session
 * token and device token. Results go to the onApiCall listener passed to setActivity, which must
 * be called first. onStart fires before the request, and each reply then ends in onSuccess or
 * onError. A 200 status also publishes the list through datum. A 404 status clears all stored
 * preferences and finishes the activity.
 */
package com.norlano.micafaculty.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;
import android.util.Log;

import com.google.gson.Gson;
import com.norlano.micafaculty.model.manualmodel.Datum;
import com.norlano.micafaculty.model.manualmodel.ManualModel;
import com.norlano.micafaculty.utility.SharedPreferenceManager;
import com.norlano.micafaculty.utility.Utils;
import com.norlano.micafaculty.utility.interfaces.onApiCall;
import com.norlano.micafaculty.utility.networking.ApiUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ManualsViewModel extends AndroidViewModel {
    /**
     * Observers see a new value only after a status-200 reply; error replies leave the last list
     * in place.
     */
    public MutableLiveData<List<Datum>> datum = new MutableLiveData<>();
    private Activity activity;
    private onApiCall onApiCall;

    public ManualsViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Both values are required before getManualsList, which uses them without null checks.
     */
    public void setActivity(Activity activity, onApiCall onApiCall) {
        this.activity = activity;
        this.onApiCall = onApiCall;
    }

    public void getManualsList() {
        if (Utils.isNetworkConnected(activity)) {
            String session_token = SharedPreferenceManager.getSessionToken();
            String device_token = Utils.getDeviceToken();
            String user_id = SharedPreferenceManager.read("user_id", "");

            JSONObject obj = new JSONObject();
            try {
                obj.put("task", "getStudentManuals");
                JSONObject tskData = new JSONObject();
                tskData.put("user_id", "" + user_id);
                tskData.put("session_token", "" + session_token);
                tskData.put("device_token", device_token);
                obj.put("taskData", tskData);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // onStart receives the task name and the full request JSON before anything is queued.
            onApiCall.onStart("getStudentManuals", obj.toString() + "");
            ApiUtils.getInstance().getResponse(obj.toString()).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                    // Hidden at the start of both callbacks, whatever the outcome.
                    Utils.HideProgressBar();
                    if (response.body() != null) {
                        try {
                            String respStr = response.body().string();
                            Log.d("Response obj : ", respStr + "");
                            ManualModel model = new Gson().fromJson(respStr, ManualModel.class);
                            // The status is read from the JSON body. HTTP-level errors already
                            // arrive with a null body and take the else branch below.
                            if (model.getStatusCode() == 200) {
                                // Missing or empty data clears datum to an empty list, and
                                // onSuccess still fires.
                                if (model.getData() != null && model.getData().size() > 0) {
                                    // setValue can be called directly because Retrofit delivers
                                    // enqueue callbacks on the Android main thread by default.
                                    datum.setValue(model.getData());
                                } else {
                                    datum.setValue(new ArrayList<Datum>());
                                }
                                onApiCall.onSuccess("getStudentManuals", respStr + "", response);
                            } else if (model.getStatusCode() == 404) {
                                // The listener is told first. Then stored session data is cleared
                                // and the activity is finished, without opening another screen.
                                onApiCall.onError("getStudentManuals", model.getMessage());
                                SharedPreferenceManager.ClearAll();
                                activity.finish();
                            } else {
                                onApiCall.onError("getStudentManuals", model.getMessage());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            onApiCall.onError("getStudentManuals", "Please Try Again!");
                        }
                    } else {
                        onApiCall.onError("getStudentManuals", "Please Try Again!");
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                    Utils.HideProgressBar();
                    onApiCall.onError("getStudentManuals", t.getMessage());
                }
            });
        } else {
            Utils.showSnackbarv2(activity, "No Internet connection!,Please turn on internet connection to continue");
        }
    }

}
