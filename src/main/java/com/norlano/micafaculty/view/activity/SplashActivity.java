/*
 * Starts the app: it forwards a notification's news id to ReadNewsService, then asks the server
 * for the app version status if the device is online. The reply either shows a forced or
 * recommended update dialog, or falls through to route(), which opens Dashboard or LoginActivity
 * and finishes. Each failure path, such as being offline, a network error, an empty body or
 * unparsable JSON, ends in route(), so the user is never left on the splash screen. The
 * isFinishing() guards keep a late callback from acting on a screen that is already closing.
 */
package com.norlano.micafaculty.view.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;

import com.google.gson.Gson;
import com.norlano.micafaculty.R;
import com.norlano.micafaculty.model.Appupdatemodel;
import com.norlano.micafaculty.utility.Constants;
import com.norlano.micafaculty.utility.SharedPreferenceManager;
import com.norlano.micafaculty.utility.Utils;
import com.norlano.micafaculty.utility.networking.ApiUtils;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The launcher screen, also opened by a tapped push notification (extra news_id). It asks the
 * server whether this version must or should be updated, then opens Dashboard when a user is
 * signed in and LoginActivity otherwise.
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Everything after this reads or writes preferences.
        SharedPreferenceManager.init(getApplicationContext());
        setContentView(R.layout.activity_splash);

        // The news id is read with Constants.NEWS_ID, which is a different key from the literal
        // "news_id" used by FeedBack.
        String newsId = getIntent().getStringExtra(Constants.NEWS_ID);
        if (Utils.isValidString(newsId)) {
            Intent startReadNewsService = new Intent(this, ReadNewsService.class);
            startReadNewsService.putExtra("NEWSID", "" + newsId);
            startService(startReadNewsService);
        }

        // When offline there is no version check at all, and routing happens immediately.
        if (Utils.isNetworkConnected(this)) {
            checkAppVersion();
        } else {
            route();
        }
    }

    /**
     * Sends the request {TASK: GET_APP_VERSION, TASKDATA: {APP_CODE, SYSTEM_TYPE, DEVICE_TOKEN}}.
     * If building it throws, the exception is printed and whatever fields were already put are
     * still sent.
     */
    private void checkAppVersion() {
        JSONObject reqObject = new JSONObject();
        try {
            reqObject.put(Constants.TASK, Constants.GET_APP_VERSION);
            JSONObject taskData = new JSONObject();
            // The integer versionCode is sent as a string. For example, version code 12 becomes
            // "12".
            taskData.put(Constants.APP_CODE, "" + getPackageManager().getPackageInfo(getPackageName(), 0).versionCode);
            taskData.put(Constants.SYSTEM_TYPE, Constants.ANDROID);
            taskData.put(Constants.DEVICE_TOKEN, Utils.getDeviceToken());
            reqObject.put(Constants.TASKDATA, taskData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The call is asynchronous. Retrofit delivers these callbacks on the Android main thread,
        // so they can show dialogs and start activities directly.
        ApiUtils.getInstance().getResponse(reqObject.toString()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                try {
                    if (response.body() != null) {
                        Appupdatemodel model = new Gson().fromJson(response.body().string(), Appupdatemodel.class);
                        // A forced update is checked first, so a reply with status 200 and both
                        // flags "1" shows the forced dialog. A non-200 status, or flags other than
                        // "1", leads to route().
                        if (model.getStatus_code() == 200 && "1".equals(model.getForce_update())) {
                            showUpdateDialog(true);
                            return;
                        } else if (model.getStatus_code() == 200 && "1".equals(model.getRecommend_update())) {
                            showUpdateDialog(false);
                            return;
                        }
                    }
                } catch (Exception e) {
                    // Read or parse errors fall through to route(), the same as a reply without an
                    // update.
                    e.printStackTrace();
                }
                route();
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                // A network failure is treated like "no update needed".
                route();
            }
        });
    }

    /**
     * A forced update offers only "Update"; a recommended one also "Later", which goes on.
     */
    private void showUpdateDialog(boolean force) {
        // The reply can arrive after the user has left the screen, and building a dialog on a
        // finishing activity is skipped.
        if (isFinishing()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle(R.string.core_update_title)
                .setMessage(R.string.core_update_message)
                .setCancelable(false)
                .setPositiveButton(R.string.core_update, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Update always closes the splash without routing, for both forced and
                        // recommended dialogs.
                        finish();
                    }
                });
        if (!force) {
            builder.setNegativeButton(R.string.core_later, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    route();
                }
            });
        }
        builder.show();
    }

    /**
     * The guard stops a second start and finish when route() is reached twice or after the
     * activity has closed.
     */
    private void route() {
        if (isFinishing()) {
            return;
        }
        if (SharedPreferenceManager.isLogin()) {
            startActivity(new Intent(this, Dashboard.class));
        } else {
            startActivity(new Intent(this, LoginActivity.class));
        }
        // Finishing removes the splash from the back stack, so back from the next screen does not
        // return here.
        finish();
    }
}
