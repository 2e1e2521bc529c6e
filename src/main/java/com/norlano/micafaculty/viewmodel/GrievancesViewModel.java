/*
 * Loads a user's grievances for a given type, loads the available grievance types, and submits a
 * new grievance, each as a JSON task sent through ApiUtils with stored credentials. Results go
 * into LiveData lists and observable fields bound by the screen, and the listener set through
 * setActivity gets onStart before each request and onSuccess or onError after it. type shows a
 * placeholder resource string until getTypeList replaces it with the first returned type's name.
 * isDataAvailable reflects whether the last grievance list came back non-empty. Any 404 status
 * shows a toast, clears stored preferences and replaces the current activity with login.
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
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.norlano.micafaculty.R;
import com.norlano.micafaculty.model.graviences.AddGrievancesModel;
import com.norlano.micafaculty.model.graviences.GravievancesData;
import com.norlano.micafaculty.model.graviences.GrievancesModel;
import com.norlano.micafaculty.utility.Constants;
import com.norlano.micafaculty.utility.SharedPreferenceManager;
import com.norlano.micafaculty.utility.Utils;
import com.norlano.micafaculty.utility.interfaces.onApiCall;
import com.norlano.micafaculty.utility.networking.ApiUtils;
import com.norlano.micafaculty.view.activity.LoginActivity;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GrievancesViewModel extends AndroidViewModel {
    /**
     * Starts as the Select_grievances resource string; getTypeList overwrites it with the first
     * type's name. It is a different value from the type parameter of getGrievancesList.
     */
    public ObservableField<String> type = new ObservableField<>();
    public ObservableBoolean isDataAvailable = new ObservableBoolean();
    /**
     * Only getGrievancesList's onResponse changes this, setting it to false.
     */
    public ObservableBoolean isLoading = new ObservableBoolean();
    /**
     * After a 200 response this holds either the returned grievances or an empty list, never null.
     */
    public MutableLiveData<List<GravievancesData>> grievancesList = new MutableLiveData<>();
    /**
     * Set only when getTypeList receives a non-empty list, so an empty response keeps the previous
     * types.
     */
    public MutableLiveData<List<AddGrievancesModel.DataItem>> typelist = new MutableLiveData<>();
    public ObservableField<String> eventtype = new ObservableField<>();
    public ObservableField<String> eventurnno = new ObservableField<>();
    public ObservableField<String> eventdesc = new ObservableField<>();
    public ObservableField<String> eventstatus = new ObservableField<>();
    public ObservableField<String> eventcomment = new ObservableField<>();
    public ObservableField<String> uri = new ObservableField<>();
    public ObservableField<String> eventcreateddt = new ObservableField<>();
    /**
     * Used for the connectivity check, snackbars, toasts and the login redirect. Every request
     * method calls onApiCall.onStart without a null check, so setActivity must be called first.
     */
    private Activity activity;
    private onApiCall onApiCall;

    public GrievancesViewModel(@NonNull Application application) {
        super(application);
        // The resource is read through getApplication, because no activity has been set while the
        // constructor runs.
        type.set(getApplication().getResources().getString(R.string.Select_grievances));
        // isDataAvailable starts true. Only getGrievancesList sets it to false, on an empty list.
        isDataAvailable.set(true);
    }

    public void setActivity(Activity activity, onApiCall onApiCall) {
        this.activity = activity;
        this.onApiCall = onApiCall;
    }

    /**
     * The parameter hides the field of the same name. It is sent to the server as "type", and the
     * bound type field is left unchanged.
     */
    public void getGrievancesList(String type) {
        // When offline, only a snackbar appears; no request is sent and the listener gets no
        // callback.
        if (Utils.isNetworkConnected(activity)) {
            String sessionToken = SharedPreferenceManager.getSessionToken();
            String userId = SharedPreferenceManager.read("user_id", "");
            String device_token = Utils.getDeviceToken();

            JSONObject reqObj = new JSONObject();

            try {
                reqObj.put("task", "getGrievance");
                JSONObject taskObj = new JSONObject();
                taskObj.put("user_id", "" + userId);
                taskObj.put("session_token", "" + sessionToken);
                taskObj.put("device_token", device_token);
                taskObj.put("type", "" + type);
                reqObj.put("taskData", taskObj);
            } catch (Exception e) {
                // A failed put is only logged, and the request goes out with whatever fields were
                // added.
                e.printStackTrace();
            }
            onApiCall.onStart("getGrievance", "" + reqObj.toString());
            Log.d("Req obj : ", "" + reqObj.toString());


            ApiUtils.getInstance().getResponse(reqObj.toString()).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                    Utils.HideProgressBar();
                    // Loading ends before the body is checked, so every response, including error
                    // ones, clears it.
                    isLoading.set(false);
                    if (response.body() != null) {
                        try {
                            String responseStr = response.body().string();
                            Log.d("Response obj : ", "" + responseStr);

                            // An empty body makes fromJson return null and a malformed body makes
                            // it throw; both reach the catch and produce "Please Try Again!".
                            GrievancesModel model = new Gson().fromJson(responseStr, GrievancesModel.class);
                            if (model.getStatusCode() == 200) {

                                // An empty or missing list clears grievancesList and
                                // isDataAvailable, and onSuccess still fires.
                                if (model.getData() != null && model.getData().size() > 0) {
                                    isDataAvailable.set(true);
                                    grievancesList.setValue(model.getData());
                                } else {
                                    isDataAvailable.set(false);
                                    grievancesList.setValue(new ArrayList<GravievancesData>());
                                }
                                onApiCall.onSuccess("getGrievance", "" + responseStr, response);

                            } else if (model.getStatusCode() == 404) {
                                // Prefixing with "" turns a null server message into the text
                                // "null" instead of failing on a null toast message.
                                Toast.makeText(activity, "" + model.getMessage(), Toast.LENGTH_SHORT).show();
                                SharedPreferenceManager.ClearAll();
                                activity.startActivity(new Intent(activity, LoginActivity.class));
                                activity.finish();
                            } else {
                                onApiCall.onError("getGrievance", model.getMessage());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            onApiCall.onError("getGrievance", "Please Try Again!");
                        }
                    } else {
                        // Retrofit returns a null body for non-2xx HTTP responses, so these get
                        // the generic message instead of the server's message.
                        onApiCall.onError("getGrievance", "Please Try Again!");
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                    Utils.HideProgressBar();
                    // Transport failures report the throwable's message, which may be null.
                    onApiCall.onError("getGrievance", t.getMessage());
                }
            });
        } else {
            Utils.showSnackbarv2(activity, "No Internet connection!,Please turn on internet connection to continue");
        }
    }

    /**
     * Takes no filter and sends only the credentials under the "getGrievanceTypes" task.
     */
    public void getTypeList() {

        if (Utils.isNetworkConnected(activity)) {
            String sessionToken = SharedPreferenceManager.getSessionToken();
            String userId = SharedPreferenceManager.read("user_id", "");
            String device_token = Utils.getDeviceToken();

            JSONObject reqObj = new JSONObject();

            try {
                reqObj.put("task", "getGrievanceTypes");
                JSONObject taskObj = new JSONObject();
                taskObj.put("user_id", "" + userId);
                taskObj.put("session_token", "" + sessionToken);
                taskObj.put("device_token", device_token);
                reqObj.put("taskData", taskObj);
            } catch (Exception e) {
                e.printStackTrace();
            }
            onApiCall.onStart("getGrievanceTypes", "" + reqObj.toString());
            Log.d("Req obj : ", "" + reqObj.toString());


            ApiUtils.getInstance().getResponse(reqObj.toString()).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                    Utils.HideProgressBar();
                    if (response.body() != null) {
                        try {
                            String responseStr = response.body().string();
                            Log.d("Response obj : ", "" + responseStr);

                            AddGrievancesModel model = new Gson().fromJson(responseStr, AddGrievancesModel.class);
                            if (model.getStatusCode() == 200) {

                                // For example, types [A, B] set typelist to both items and type to
                                // "A". An empty or missing list leaves both unchanged, so the
                                // placeholder text stays.
                                if (model.getData() != null && model.getData().size() > 0) {
                                    typelist.setValue(model.getData());
                                    type.set("" + model.getData().get(0).getName());
                                }
                                onApiCall.onSuccess("getGrievanceTypes", "" + responseStr, response);

                            } else if (model.getStatusCode() == 404) {
                                // As in the other requests, a 404 clears all stored preferences
                                // before login starts, so the session token and user id are gone
                                // by the time the next screen opens.
                                Toast.makeText(activity, "" + model.getMessage(), Toast.LENGTH_SHORT).show();
                                SharedPreferenceManager.ClearAll();
                                activity.startActivity(new Intent(activity, LoginActivity.class));
                                activity.finish();
                            } else {
                                onApiCall.onError("getGrievanceTypes", model.getMessage());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Reading, parsing and listener exceptions all end up here with the
                            // generic message.
                            onApiCall.onError("getGrievanceTypes", "Please Try Again!");
                        }
                    } else {
                        onApiCall.onError("getGrievanceTypes", "Please Try Again!");
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                    Utils.HideProgressBar();
                    // Transport failures pass the throwable's message straight to the listener.
                    onApiCall.onError("getGrievanceTypes", t.getMessage());
                }
            });
        } else {
            Utils.showSnackbarv2(activity, "No Internet connection!,Please turn on internet connection to continue");
        }
    }

    /**
     * typeId and desc are string-concatenated into the request, so null values are sent as the
     * text "null". The type id goes under the key "grivence_type_id", spelled exactly that way.
     */
    public void saveGrivances(String typeId, String desc) {

        if (Utils.isNetworkConnected(activity)) {

            String device_token = Utils.getDeviceToken();
            String sessionToken = SharedPreferenceManager.getSessionToken();
            String userId = SharedPreferenceManager.read("user_id", "");

            JSONObject reqObj = new JSONObject();
            try {
                reqObj.put("task", "saveGrievance");
                JSONObject taskObj = new JSONObject();
                taskObj.put("user_id", "" + userId);
                taskObj.put("session_token", "" + sessionToken);
                taskObj.put("device_token", device_token);
                taskObj.put("grivence_type_id", "" + typeId);
                taskObj.put("description", "" + desc);
                reqObj.put("taskData", taskObj);
            } catch (Exception e) {
                e.printStackTrace();

            }
            onApiCall.onStart("saveGrievance", "" + reqObj.toString());
            Log.d("Req obj : ", "" + reqObj.toString());
            ApiUtils.getInstance().getResponse(reqObj.toString()).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                    Utils.HideProgressBar();
                    // The shared reload flag is set for every response, including null bodies and
                    // non-200 statuses, before anything is parsed.
                    Constants.isReloadRequire.set(true);
                    if (response.body() != null) {
                        try {
                            String responseStr = response.body().string();
                            Log.d("Response obj : ", "" + responseStr);

                            AddGrievancesModel model = new Gson().fromJson(responseStr, AddGrievancesModel.class);
                            if (model.getStatusCode() == 200) {

                                // A save only ever sets isDataAvailable to true here and never
                                // clears it.
                                if (model.getData() != null && model.getData().size() > 0) {
                                    isDataAvailable.set(true);
                                }
                                onApiCall.onError("saveGrievance", model.getMessage());
                                onApiCall.onSuccess("saveGrievance", "" + responseStr, response);

                            } else if (model.getStatusCode() == 404) {
                                // A 404 on save shows the server message, wipes preferences and
                                // leaves for login without any listener callback.
                                Toast.makeText(activity, "" + model.getMessage(), Toast.LENGTH_SHORT).show();
                                SharedPreferenceManager.ClearAll();
                                activity.startActivity(new Intent(activity, LoginActivity.class));
                                activity.finish();
                            } else {
                                onApiCall.onError("saveGrievance", model.getMessage());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Any exception while reading or parsing the save response is reported
                            // with the generic message.
                            onApiCall.onError("saveGrievance", "Please Try Again!");
                        }
                    } else {
                        onApiCall.onError("saveGrievance", "Please Try Again!");
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                    Utils.HideProgressBar();
                    // Transport failures report the throwable's message to the listener and leave
                    // the reload flag unchanged, because that flag is set only in onResponse.
                    onApiCall.onError("saveGrievance", t.getMessage());
                }
            });
        } else {
            Utils.showSnackbarv2(activity, "No Internet connection!,Please turn on internet connection to continue");
        }
    }
}
