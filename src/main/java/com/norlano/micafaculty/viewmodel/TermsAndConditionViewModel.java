/*
 * Fetches a text page from the server with the getPrivacyPage task and keeps the returned text
 * both in the plain TandC field and in the observable tandC for binding. setActivity must precede
 * CallTermsAndCondition, which needs the activity for the network check and progress bar and
 * reports errors through onApiCall.
 */
package com.norlano.micafaculty.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.norlano.micafaculty.model.StatusMessageModel;
import com.norlano.micafaculty.utility.Utils;
import com.norlano.micafaculty.utility.interfaces.onApiCall;
import com.norlano.micafaculty.utility.networking.ApiUtils;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TermsAndConditionViewModel extends AndroidViewModel {
    /**
     * Plain copy of the page text; it starts empty and changes only on a 200 reply.
     */
    public String TandC = "";
    private Activity activity;
    private onApiCall onApiCall;
    public ObservableField<String> tandC = new ObservableField<>();

    public TermsAndConditionViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Must be called before CallTermsAndCondition, which uses both values.
     */
    public void setActivity(Activity activity, onApiCall onApiCall) {
        this.activity = activity;
        this.onApiCall = onApiCall;
    }


    public void CallTermsAndCondition() {
        // With no connection, only a snackbar shows and no request starts.
        if (Utils.isNetworkConnected(activity)) {
            String device_token = Utils.getDeviceToken();
            JSONObject reqObject = new JSONObject();
            try {
                reqObject.put("task", "getPrivacyPage");
                JSONObject taskData = new JSONObject();
                taskData.put("device_token", "" + device_token);
                reqObject.put("taskData", taskData);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The progress bar is shown here and hidden first thing in both callbacks.
            Utils.ShowProgressBar(activity);
            ApiUtils.getInstance().getResponse(reqObject.toString()).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                    Utils.HideProgressBar();
                    try {
                        if (response.body() != null) {
                            // The body can be read only once, so it is kept as a string before
                            // parsing.
                            String responseStrign = response.body().string();
                            StatusMessageModel model = new Gson().fromJson(responseStrign, StatusMessageModel.class);
                            // status_code is compared as text; any other status leaves both fields
                            // unchanged with no callback, while a null status_code throws into the
                            // catch.
                            if (model.getStatus_code().equalsIgnoreCase("200")) {
                                TandC = model.getData();
                                tandC.set(model.getData());

                            }
                        } else {
                            onApiCall.onError("getPrivacyPage", "Please Try Again!");
                        }

                    } catch (Exception e) {
                        onApiCall.onError("getPrivacyPage", "Please Try Again!");
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                    Utils.HideProgressBar();
                    // Passes the throwable's message, which may be null, to onError.
                    onApiCall.onError("getPrivacyPage", t.getMessage());
                }
            });
        } else {
            Utils.showSnackbarv2(activity, "No Internet connection!,Please turn on internet connection to continue");

        }

    }
}
