/*
 * Backs a login screen that signs in with a mobile number and password or, in forgot-password
 * mode, sends a reset request for an email address, and it also offers a standalone mobile-number
 * check. Text watchers copy input into observable fields, loginWithMobile validates them, and
 * CallApi routes to one of two request builders depending on isForgotPassword. Each request is a
 * JSON object holding a task name and a taskData object, posted through ApiUtils and answered
 * asynchronously. setActivity must run before any request, since the network check, snackbars and
 * onApiCall callbacks rely on it, and setContext must run before the country picker can open.
 */
package com.norlano.micafaculty.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.norlano.micafaculty.R;
import com.norlano.micafaculty.model.LoginModel;
import com.norlano.micafaculty.model.StatusMessageModel;
import com.norlano.micafaculty.utility.SharedPreferenceManager;
import com.norlano.micafaculty.utility.Utils;
import com.norlano.micafaculty.utility.interfaces.onApiCall;
import com.norlano.micafaculty.utility.networking.ApiUtils;
import com.ybs.countrypicker.CountryPicker;
import com.ybs.countrypicker.CountryPickerListener;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MobileViewModel extends AndroidViewModel {
    /**
     * Fragment manager the country picker dialog is shown with; OpenCountryPicker does nothing
     * while it is null.
     */
    public FragmentManager context;
    private Activity activity;
    /**
     * Receives onStart, onSuccess and onError for the login and number-check requests, each tagged
     * with the task name; the forgot-password request reports through snackbars instead.
     */
    private onApiCall onApiCall;

    public MobileViewModel(@NonNull Application application) {
        super(application);
        // Seeds the country label shown before the picker is used; the dial code actually sent to
        // the server is held separately in countryCode.
        country.set(application.getResources().getString(R.string.in_91));
        // Stays false until a forgot-password request gets status 200.
        isSuccess.set(false);
    }

    public ObservableField<String> mobile = new ObservableField<>();
    public ObservableField<String> country = new ObservableField<>();

    public onSuccesfullLogin onloginsuccess;


    public ObservableField<String> email = new ObservableField<>();
    public ObservableField<String> password = new ObservableField<>();

    public interface onSuccesfullLogin {
        void onSuccess(String Source, String message);
    }

    /**
     * Must be called before loginWithMobile or checkMobileNumber, because both pass activity to
     * Utils and call onApiCall.
     */
    public void setActivity(Activity activity, onApiCall onApiCall) {
        this.activity = activity;
        this.onApiCall = onApiCall;
    }

    // get context for click listener
    public void setContext(FragmentManager context, String From, onSuccesfullLogin onSuccesfullLogin) {
        this.context = context;
        this.onloginsuccess = onSuccesfullLogin;
        // From must not be null. Only "1" switches on forgot-password mode; any other value leaves
        // the current mode, so once set it stays on for the life of this view model.
        if (From.equalsIgnoreCase("1")) {
            isForgotPassword = true;
        }
    }

    // mobile text watcher
    public void addTextWatcher(CharSequence s) {
        // A null sequence leaves the previous value in place.
        if (s != null) {
            mobile.set(s.toString());
        }
    }

    // email text watcher
    public void addTextWatcherEmail(CharSequence s) {
        if (s != null) {
            email.set(s.toString());
        }
    }

    // password text watcher
    public void addTextWatcherPassword(CharSequence s) {
        if (s != null) {
            password.set(s.toString());
        }
    }

    /*
     * This method is for check validity of password and mobile
     * */
    public void loginWithMobile(final View view) {
        // Runs before validation, so the keyboard closes whether or not the input passes.
        Utils.hideKeyboard(activity, view);
        if (isForgotPassword) {
            // Concatenating with "" turns a null field into the text "null" instead of throwing,
            // so an untouched field reaches the validator as that text.
            String email = "" + this.email.get();
            if (Utils.isValidMail(email)) {
                // The password is passed empty because CallApi ignores it in forgot-password mode.
                CallApi(view, email, "");
            } else {
                Utils.showSnackbar(view, getApplication().getResources().getString(R.string.error_email));
            }
        } else {
            String mobil = "" + mobile.get();
            // Checks run in order, mobile first and then password, so only the first failing field
            // is reported.
            if (Utils.isValidMobile(mobil)) {
                if (!Utils.isValidString(password.get())) {
                    Utils.showSnackbar(view, getApplication().getResources().getString(R.string.error_password));
                } else {
                    // CallApi adds the country code chosen in the picker, which is +91 until a
                    // country is picked.
                    CallApi(view, mobil, password.get());
                }
            } else {
                Utils.showSnackbar(view, getApplication().getResources().getString(R.string.error_mobile));
            }
        }
    }

    // this country picker open
    public void OpenCountryPicker(final View view) {
        // Without a view or a fragment manager from setContext, the tap is ignored.
        if (view != null && context != null) {
            final CountryPicker picker = CountryPicker.newInstance("Select Country");
            picker.setListener(new CountryPickerListener() {
                @Override
                public void onSelectCountry(String name, String code, String dialCode, int flagDrawableResID) {
                    // For a country whose code is IN and dial code +91, the label reads "IN +91";
                    // only the dial code goes into countryCode for requests.
                    String countryDetails = code + " " + dialCode;
                    country.set(countryDetails);
                    countryCode = dialCode;
                    picker.dismiss();
                }

            });

            // Show the dialog.
            picker.show(context, "COUNTRY_PICKER");
        }
    }

    /**
     * Set by setContext and read by loginWithMobile and CallApi to choose between the email-reset
     * path and the mobile-login path.
     */
    public boolean isForgotPassword = false;
    /**
     * username holds an email in forgot-password mode and a mobile number otherwise.
     */
    private void CallApi(final View view, String username, String password){
        if (!isForgotPassword)
            CallApiLoginWithMobile(view, username, password, countryCode);
        else
            CallForgotPasswordApi(view, username);
    }

    /*
     * Call Api Forgot password
     * */
    private void CallForgotPasswordApi(final View view, String email) {
        // With no connection, only a snackbar shows and no request or progress bar starts.
        if (Utils.isNetworkConnected(activity)) {
            String device_token = Utils.getDeviceToken();
            JSONObject reqObject = new JSONObject();
            // If a put throws, the catch only logs it, and whatever was built so far is still
            // sent.
            try {
                reqObject.put("task", "forgetPassword");
                JSONObject taskData = new JSONObject();
                taskData.put("email", "" + email);
                taskData.put("device_token", device_token);
                reqObject.put("taskData", taskData);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // This path shows the progress bar itself, and both callbacks hide it again.
            Utils.ShowProgressBar(activity);
            ApiUtils.getInstance().getResponse(reqObject.toString()).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                    Utils.HideProgressBar();
                    try {
                        if (response.body() != null) {
                            // The body can be read only once, so it is parsed straight from
                            // string(); a malformed body throws and lands in the catch below.
                            LoginModel model = new Gson().fromJson(response.body().string(), LoginModel.class);
                            Utils.showSnackbar(view, "" + model.getMessage());
                            // The server message is shown for every parsed reply; only status 200
                            // clears stored preferences and sets isSuccess, which bound views can
                            // observe.
                            if (model.getStatusCode() == 200) {
                                SharedPreferenceManager.ClearAll();
                                isSuccess.set(true);
                            }
                        } else {
                            Utils.showSnackbar(view, "Please Try Again!");
                        }

                    } catch (Exception e) {
                        Utils.showSnackbar(view, "Please Try Again!");
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                    Utils.HideProgressBar();
                    // Shows the throwable's message, which may be null.
                    Utils.showSnackbar(view, t.getMessage());

                }
            });
        } else {
            Utils.showSnackbarv2(activity, "No Internet connection!,Please turn on internet connection to continue");

        }


    }

    public ObservableBoolean isSuccess = new ObservableBoolean();

    /**
     * Dial code used by login requests; OpenCountryPicker replaces it, and the + is stripped
     * before sending.
     */
    public String countryCode = "+91";

    /**
     * Public and independent of the stored fields: the caller supplies both values, and this
     * parameter hides the countryCode field.
     */
    public void checkMobileNumber(String countryCode , String mobileNo){
            if (Utils.isNetworkConnected(activity)) {
                JSONObject reqObject = new JSONObject();
                try {
                    reqObject.put("task", "mobileNumberCheck");
                    JSONObject taskData = new JSONObject();
                    // replace removes every plus sign, so "+91" is sent as "91".
                    taskData.put("country_code", "" + countryCode.replace("+", ""));
                    taskData.put("mobile_no", "" + mobileNo);
                    reqObject.put("taskData", taskData);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // onStart receives the task name and the raw request text before the call is
                // queued.
                onApiCall.onStart("mobileNumberCheck","" + reqObject.toString());
                Log.d("Req obj : ", "" + reqObject.toString());
                ApiUtils.getInstance().getResponse(reqObject.toString()).enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                        Utils.HideProgressBar();
                        if (response.body() != null) {
                            try {
                                // The body is read once into a string so the same text can be
                                // logged, parsed and handed to onSuccess.
                                String responseStrign = response.body().string();
                                Log.d("Response obj : ", "" + responseStrign);
                                StatusMessageModel model = new Gson().fromJson(responseStrign, StatusMessageModel.class);
                                // status_code is compared as text, so "200" matches; a null
                                // status_code throws into the catch, which reports Please Try
                                // Again!.
                                if (model.getStatus_code().equalsIgnoreCase("200")) {
                                    onApiCall.onError("mobileNumberCheck", model.getMessage());
                                    onApiCall.onSuccess("mobileNumberCheck", responseStrign, response);
                                } else {
                                    onApiCall.onError("mobileNumberCheck", model.getMessage());
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                                onApiCall.onError("mobileNumberCheck", "Please Try Again!");
                            }
                        } else {
                            onApiCall.onError("mobileNumberCheck", "Please Try Again!");
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                        Utils.HideProgressBar();
                        onApiCall.onError("mobileNumberCheck", t.getMessage());

                    }
                });
            } else {
                Utils.showSnackbarv2(activity, "No Internet connection!,Please turn on internet connection to continue");

            }

    }

    /*Call Api for Login with mobile number*/
    private void CallApiLoginWithMobile(final View view, String username, String
                            password, final String countryCode)
    {
        // Builds the same request shape as checkMobileNumber, adding the password, device type and
        // device token.
        if (Utils.isNetworkConnected(activity)) {
            String device_token = Utils.getDeviceToken();
            JSONObject reqObject = new JSONObject();
            try {
                reqObject.put("task", "loginUsingMobile");
                JSONObject taskData = new JSONObject();
                taskData.put("country_code", "" + countryCode.replace("+", ""));
                taskData.put("mobile_no", "" + username);
                taskData.put("password", "" + password);
                taskData.put("device_type", "android");
                taskData.put("device_token", "" + device_token);
                reqObject.put("taskData", taskData);
            } catch (Exception e) {
                e.printStackTrace();
            }
            onApiCall.onStart("loginUsingMobile","" + reqObject.toString());
            ApiUtils.getInstance().getResponse(reqObject.toString()).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                    Utils.HideProgressBar();
                    if (response.body() != null) {
                        try {
                            String responseString = response.body().string();
                            LoginModel model = new Gson().fromJson(responseString, LoginModel.class);
                            if (model.getStatusCode() == 200) {
                                // Saved keys such as user_id and session_token are what
                                // ProfileViewModel reads back for later requests; a null getData()
                                // throws here and ends in Please Try Again!.
                                SharedPreferenceManager.write("user_id", "" + model.getData().getUserId() );
                                SharedPreferenceManager.write("USER_NAME", "" + model.getData().getName());
                                SharedPreferenceManager.write("USER_EMAIL", "" + model.getData().getEmail());
                                SharedPreferenceManager.write("role_id", "" + model.getData().getRoleId());
                                SharedPreferenceManager.write("role_name", "" + model.getData().getRoleName());
                                SharedPreferenceManager.write("session_token", "" + model.getData().getSessionToken());
                                SharedPreferenceManager.write("image", "" + model.getData().getImage());
                                SharedPreferenceManager.write("faculty_id", "" + model.getData().getFaculty_id());
                                SharedPreferenceManager.write("create_material", model.getData().getCreate_material());
                                SharedPreferenceManager.write("create_assignment", model.getData().getCreate_assignment());
                                SharedPreferenceManager.write("create_grivance", model.getData().getCreate_grivance());
                                SharedPreferenceManager.write("create_lostfound", model.getData().getCreate_lostfound());

                                // The login flag is set only after every profile value is written,
                                // so code checking it finds the data already stored.
                                SharedPreferenceManager.isLogin(true);
                                onApiCall.onError("loginUsingMobile", model.getMessage());
                                onApiCall.onSuccess("loginUsingMobile", responseString, response);


                            } else {
                                onApiCall.onError("loginUsingMobile", model.getMessage());
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            onApiCall.onError("loginUsingMobile", "Please Try Again!");
                        }
                    } else {
                        // An empty body is reported as a retry message rather than parsed.
                        onApiCall.onError("loginUsingMobile", "Please Try Again!");
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                    Utils.HideProgressBar();
                    // Hides the progress bar and passes the failure message on.
                    onApiCall.onError("loginUsingMobile", t.getMessage());

                }
            });
        } else {
            Utils.showSnackbarv2(activity, "No Internet connection!,Please turn on internet connection to continue");

        }
    }
}
