/*
 * Backs an email-and-password login screen. Text changes fill userName and password, and
 * onLoginClicked checks them in a fixed order. When a connection is reported, it posts a "login"
 * task through ApiUtils. A successful reply is copied into SharedPreferenceManager before
 * isLoginSuccess flips to true, which is the signal observers receive. Two other click handlers
 * open LoginWithMobile with different "KEY" extras, and generateFirebaseToken stores the Firebase
 * instance token on its own. setActivity must run before any click handler, since each one
 * dereferences mContext.
 */
package com.norlano.micafaculty.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.view.View;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.gson.Gson;
import com.norlano.micafaculty.R;
import com.norlano.micafaculty.model.LoginModel;
import com.norlano.micafaculty.utility.SharedPreferenceManager;
import com.norlano.micafaculty.utility.Utils;
import com.norlano.micafaculty.utility.networking.ApiUtils;
import com.norlano.micafaculty.view.activity.LoginWithMobile;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginViewmodel extends AndroidViewModel {
    /**
     * Set only through setActivity and null until then; every click handler and the login request
     * use it.
     */
    public Activity mContext;
    /**
     * Starts false in the constructor and is set to true only after all login values are saved;
     * nothing here resets it.
     */
    public ObservableBoolean isLoginSuccess = new ObservableBoolean();
    public ObservableField<String> mobileNumText;
    String TandC;
    public ObservableField<String> userName;
    public ObservableField<String> password;

    public LoginViewmodel(@NonNull Application application) {
        super(application);
        isLoginSuccess.set(false);
        mobileNumText = new ObservableField<>();
        userName = new ObservableField<>();
        password = new ObservableField<>();
    }

    public void setActivity(Activity mContext) {
        this.mContext = mContext;
    }

    /**
     * The token arrives asynchronously. Because the listener is bound to the activity, Play
     * services removes it when that activity stops, so a token delivered later is not written. The
     * catch covers only errors raised while registering, not the async result.
     */
    public void generateFirebaseToken(Activity activity) {
        try {
            FirebaseInstanceId.getInstance().getInstanceId()
                    .addOnSuccessListener(activity, new OnSuccessListener<InstanceIdResult>() {
                        @Override
                        public void onSuccess(InstanceIdResult instanceIdResult) {
                            String token = instanceIdResult.getToken();
                            // The "" + concatenation writes the text "null", not a null value, if
                            // the result holds no token.
                            SharedPreferenceManager.write("FIREBASE_TOKEN", "" + token);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Null input is ignored, so the previous userName value stays in place.
     */
    public void getUserName(CharSequence cs) {
        if (cs != null) {
            userName.set(cs.toString());
        }
    }

    public void getPassword(CharSequence cs) {
        if (cs != null) {
            password.set(cs.toString());
        }
    }

    public void onLoginClicked(View view) {
        Utils.hideKeyboard(mContext, view);
        // Checks run email format, then username, then password, and stop at the first failure. A
        // null userName reaches isValidMail as the four-character string "null" because of the ""
        // + concatenation.
        if (!Utils.isValidMail("" + userName.get())) {
            Utils.showSnackbar(view, mContext.getResources().getString(R.string.error_email));
            return;
        } else if (!Utils.isValidString(userName.get())) {
            Utils.showSnackbar(view, mContext.getResources().getString(R.string.error_username));
            return;
        } else if (!Utils.isValidString(password.get())) {
            Utils.showSnackbar(view, mContext.getResources().getString(R.string.error_password));
            return;
        }
        if (Utils.isNetworkConnected(mContext)) {
            CallLoginApi(view);
        } else {
            Utils.showSnackbarv2(mContext, "No Internet connection!,Please turn on internet connection to continue");
        }
    }

    public void forgotPassword(View view) {
        // forgotPassword and openLoginWithMobile open the same screen and differ only in the "KEY"
        // extra: "1" here and "2" below.
        Intent intent = new Intent(mContext, LoginWithMobile.class);
        intent.putExtra("KEY", "1");
        mContext.startActivity(intent);
    }

    public void openLoginWithMobile(View view) {
        Intent intent = new Intent(mContext, LoginWithMobile.class);
        intent.putExtra("KEY", "2");
        mContext.startActivity(intent);
    }

    private void CallLoginApi(View view) {
        String deviceToken = Utils.getDeviceToken();
        // The request has the shape
        // {"task":"login","taskData":{username,password,device_type,device_token}}. The catch only
        // logs, so the call is sent with whatever was put before any failure.
        JSONObject obj = new JSONObject();
        try {
            obj.put("task", "login");

            JSONObject tskData = new JSONObject();
            tskData.put("username", "" + userName.get());
            tskData.put("password", "" + password.get());
            tskData.put("device_type", "android");
            tskData.put("device_token", "" + deviceToken);

            obj.put("taskData", tskData);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        Utils.ShowProgressBar(mContext);
        ApiUtils.getInstance().getResponse(obj.toString()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                // Hidden first in both callbacks, so the progress bar is gone whatever the
                // outcome.
                Utils.HideProgressBar();
                try {
                    // Retrofit leaves body() null for non-2xx HTTP replies, and those land in the
                    // "Please Try Again!" branch.
                    if (response.body() != null) {
                        String resp = response.body().string();
                        LoginModel model = new Gson().fromJson(resp, LoginModel.class);
                        // The server message is shown for every parsed reply, including non-200
                        // codes, which otherwise change nothing.
                        Utils.showSnackbar(view, model.getMessage() + "");
                        if (model.getStatusCode() == 200) {
                            // A null data object throws here and the catch reports it as "Please
                            // Try Again!". Each value is stored as text via + "", so a missing
                            // field becomes "null".
                            SharedPreferenceManager.write("user_id", model.getData().getUserId() + "");
                            SharedPreferenceManager.write("USER_NAME", model.getData().getName() + "");
                            SharedPreferenceManager.write("USER_EMAIL", model.getData().getEmail() + "");
                            SharedPreferenceManager.write("role_id", model.getData().getRoleId() + "");
                            SharedPreferenceManager.write("role_name", model.getData().getRoleName() + "");
                            SharedPreferenceManager.write("session_token", model.getData().getSessionToken() + "");
                            SharedPreferenceManager.write("image", model.getData().getImage() + "");
                            SharedPreferenceManager.write("faculty_id", model.getData().getFaculty_id() + "");

                            // These four are written without string conversion, so their getter
                            // types decide which write overload runs.
                            SharedPreferenceManager.write("create_material", model.getData().getCreate_material());
                            SharedPreferenceManager.write("create_assignment", model.getData().getCreate_assignment());
                            SharedPreferenceManager.write("create_grivance", model.getData().getCreate_grivance());
                            SharedPreferenceManager.write("create_lostfound", model.getData().getCreate_lostfound());

                            // Preferences and the login flag are saved before isLoginSuccess is
                            // set, so an observer reacting to the flag can already read them.
                            SharedPreferenceManager.isLogin(true);
                            isLoginSuccess.set(true);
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
                // Shows the throwable's own message, which may be null.
                Utils.showSnackbar(view, t.getMessage());
            }
        });
    }

    /**
     * The <u> tag underlines only if the caller renders this string as HTML.
     */
    public String setText() {
        return "Login using your <u>Mobile Number instead</u>";
    }
}
