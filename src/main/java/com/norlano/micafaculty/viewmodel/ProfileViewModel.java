/*
 * Loads the signed-in user's profile from the server using the user id and session token saved at
 * login, and exposes the parsed reply through the data field for binding. setActivity must be
 * called first, because getProfileDetails uses the activity for the network check and navigation,
 * and reports through onApiCall. A status of 200 stores the reply and refreshes the saved image
 * path, 404 clears saved preferences and returns to LoginActivity, and anything else goes to
 * onError.
 */
package com.norlano.micafaculty.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.MutableLiveData;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.norlano.micafaculty.R;
import com.norlano.micafaculty.model.ProfileData;
import com.norlano.micafaculty.model.ProfileModel;
import com.norlano.micafaculty.utility.SharedPreferenceManager;
import com.norlano.micafaculty.utility.Utils;
import com.norlano.micafaculty.utility.interfaces.onApiCall;
import com.norlano.micafaculty.utility.networking.ApiUtils;
import com.norlano.micafaculty.view.activity.LoginActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileViewModel extends AndroidViewModel {


    public ProfileViewModel(@NonNull Application application) {
        super(application);
        isDataAvailable.set(true);
    }

    public ObservableBoolean isDataAvailable = new ObservableBoolean();

    private Activity activity;
    private onApiCall onApiCall;
    public ObservableBoolean isEditable = new ObservableBoolean();

    /**
     * Must be called before getProfileDetails, which dereferences both values.
     */
    public void setActivity(Activity activity, onApiCall onApiCall) {
        this.activity = activity;
        this.onApiCall = onApiCall;
    }

public MutableLiveData<List<ProfileData>> profileDetails=new MutableLiveData<>();
     public ObservableField<ProfileModel> data=new ObservableField<>();

    public List<ProfileData> profileModels=new ArrayList<>();

    /**
     * Reads the first entry, so profileModels must hold at least one item or get throws
     * IndexOutOfBoundsException.
     */
    public String getCustomerName(){
        return profileModels.get(0).getName();
    }


    public void getProfileDetails() {
        if (Utils.isNetworkConnected(activity)) {
            String device_token = Utils.getDeviceToken();
            String sesion_token = SharedPreferenceManager.getSessionToken();
            // A missing user_id reads as an empty string and is still sent.
            String user_id = SharedPreferenceManager.read("user_id", "");
            JSONObject reqObject = new JSONObject();
            try {
                reqObject.put("task", "getProfile");
                JSONObject taskData = new JSONObject();
                taskData.put("user_id", "" + user_id);
                taskData.put("session_token", "" + sesion_token);
                taskData.put("device_token", device_token);
                reqObject.put("taskData", taskData);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // onStart gets the task name and request text before the call is queued.
            onApiCall.onStart("getProfile", "" + reqObject.toString());
            ApiUtils.getInstance().getResponse(reqObject.toString()).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                    Utils.HideProgressBar();
                        // The body is read once into responseStrign so the same text can be parsed
                        // and passed to onSuccess.
                        if (response.body() != null) {
                            try {
                                String responseStrign = response.body().string();
                                ProfileModel model = new Gson().fromJson(responseStrign, ProfileModel.class);
                                if (model.getStatusCode() == 200) {
                                    // data is set and the image path saved before onSuccess runs,
                                    // so the listener already sees the new values.
                                    data.set(model);
                                    SharedPreferenceManager.write("image", "" + model.getData().getImage());
                                    onApiCall.onSuccess("getProfile", "" + responseStrign, response);

                            } else if(model.getStatusCode() == 404)
                                {
                                    onApiCall.onError("getProfile", model.getMessage());
                                    // The stored session is cleared before LoginActivity starts,
                                    // and finish removes this screen so back does not return to
                                    // it.
                                    SharedPreferenceManager.ClearAll();
                                    Intent intent =new Intent(activity,LoginActivity.class);
                                    activity.startActivity(intent);
                                    activity.finish();
                                }
                                    else {
                                    onApiCall.onError("getProfile", model.getMessage());
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                                onApiCall.onError("getProfile", "Please Try Again!");
                            }
                        } else {
                            onApiCall.onError("getProfile", "Please Try Again!");
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                        Utils.HideProgressBar();
                        // IOException covers connection and read failures and is shown with the
                        // app's no-internet text; other throwables pass their own message.
                        if (t instanceof IOException) {
                            onApiCall.onError("getProfile", activity.getString(R.string.nointernet));
                        } else {
                            onApiCall.onError("getProfile", t.getMessage());
                        }
                    }
                });
            } else {
            // With no connection, only a snackbar shows and onApiCall is not called.
            Utils.showSnackbarv2(activity, "No Internet connection!,Please turn on internet connection to continue");

        }


    }
}
