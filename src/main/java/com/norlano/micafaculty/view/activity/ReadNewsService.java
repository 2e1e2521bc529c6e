/*
 * Marks a news item as read in the background: onHandleIntent reads the "NEWSID" extra, and
 * CallReadApi posts a readNews task with the stored user id, session token and device token, then
 * logs whatever comes back.
 */
package com.norlano.micafaculty.view.activity;

import android.app.IntentService;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import com.norlano.micafaculty.utility.SharedPreferenceManager;
import com.norlano.micafaculty.utility.Utils;
import com.norlano.micafaculty.utility.networking.ApiUtils;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * As an IntentService, it runs onHandleIntent on a worker thread, one intent at a time.
 */
public class ReadNewsService extends IntentService {
    /**
     * Overwritten by each intent that carries extras.
     */
    String NewsId = "";

    public ReadNewsService() {
        super("ReadNewsService");
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {

        // Preferences are initialised with this service's context before CallReadApi reads the
        // user id and session token.
        SharedPreferenceManager.init(ReadNewsService.this);
        if (intent != null) {
            if (intent.getExtras() != null) {
                // Intents without extras are ignored. If the extras lack "NEWSID", null is passed
                // on and is later sent as the text "null".
                NewsId = intent.getExtras().getString("NEWSID");
                CallReadApi(NewsId);
            }
        }
    }

    /**
     * Method to call the readNews API to mark a news item as read.
     */
    private void CallReadApi(String newsid) {
        String device_token = Utils.getDeviceToken();
        String session_token = SharedPreferenceManager.getSessionToken();
        String user_id = SharedPreferenceManager.read("user_id", "");
        // Request body: {"task":"readNews","taskData":{user_id, session_token, device_token,
        // news_id}}.
        JSONObject JsonParam = new JSONObject();
        try {
            JsonParam.put("task", "readNews");

            JSONObject TaskData = new JSONObject();
            TaskData.put("user_id", "" + user_id);
            TaskData.put("session_token", "" + session_token);
            TaskData.put("device_token", "" + device_token);
            TaskData.put("news_id", "" + newsid);
            JsonParam.put("taskData", TaskData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The result is only logged; nothing is retried or stored.
        ApiUtils.getInstance().getResponse(JsonParam.toString()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                if (response.body() != null) {
                    try {
                        String responseBody = response.body().string();
                        Log.d("Response obj : ", "" + responseBody);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Log.d("Response obj : ", "" + response);
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                Log.d("Response obj : ", "readNews" + "__" + t.getMessage());
            }
        });
    }
}
