/*
 * Holds the weekly mess menu for a screen. getMenuList sends a "getWeeklymessmenu" task and reads
 * the reply by hand with org.json. It then rebuilds daylist and menuModelsList: one
 * NewMessMenuModel per day, holding one MenuItems entry per meal type. The other helpers are
 * synchronous lookups over the public lists, either filtering list or typeList by day or finding a
 * day's index in daylist. Results reach the onApiCall listener given to setActivity, which must be
 * called before getMenuList. A 404 status clears stored preferences and returns to LoginActivity.
 */
package com.norlano.micafaculty.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.util.Log;
import android.widget.Toast;

import com.norlano.micafaculty.model.MenuItems;
import com.norlano.micafaculty.model.MessMenuitems;
import com.norlano.micafaculty.model.NewMessMenuModel;
import com.norlano.micafaculty.model.TypeModel;
import com.norlano.micafaculty.utility.SharedPreferenceManager;
import com.norlano.micafaculty.utility.Utils;
import com.norlano.micafaculty.utility.interfaces.onApiCall;
import com.norlano.micafaculty.utility.networking.ApiUtils;
import com.norlano.micafaculty.view.activity.LoginActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MessMenuModel extends AndroidViewModel {
    public List<MessMenuitems> list = new ArrayList<>();
    public List<String> daylist = new ArrayList<>();
    public List<TypeModel> typeList = new ArrayList<>();
    /**
     * Rebuilt on each 200 reply. Only days whose value is a JSON object get an entry, so this list
     * can be shorter than daylist.
     */
    public ArrayList<NewMessMenuModel> menuModelsList = new ArrayList<>();
    private Activity activity;
    private onApiCall onApiCall;

    public MessMenuModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Matching is a case-sensitive substring test, so "mon" picks up entries whose day is
     * "monday", and "" matches every entry. A null day field throws.
     */
    public List<TypeModel> getListByDay(String day) {
        List<TypeModel> lst = new ArrayList<>();
        if (typeList != null && typeList.size() > 0) {
            for (int i = 0; i < typeList.size(); i++) {
                if (typeList.get(i).getDay().contains(day)) {
                    lst.add(typeList.get(i));
                }
            }
        }
        return lst;
    }

    /**
     * Uses the same substring rule as getListByDay, applied to list instead of typeList.
     */
    public List<MessMenuitems> getMainListByDay(String day) {
        List<MessMenuitems> lstt = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getDay().contains(day)) {
                    lstt.add(list.get(i));
                }
            }
        }
        return lstt;
    }

    public void setActivity(Activity activity, onApiCall onApiCall) {
        this.activity = activity;
        this.onApiCall = onApiCall;
    }

    /**
     * A fixed lowercase week starting on Sunday, built fresh on every call.
     */
    public List<String> getDate() {
        List<String> lst = new ArrayList<>();
        lst.add("sunday");
        lst.add("monday");
        lst.add("tuesday");
        lst.add("wednesday");
        lst.add("thursday");
        lst.add("friday");
        lst.add("saturday");
        return lst;
    }

    public void getMenuList() {
        if (Utils.isNetworkConnected(activity)) {
            String device_token = Utils.getDeviceToken();
            String session_token = SharedPreferenceManager.getSessionToken();
            String user_id = SharedPreferenceManager.read("user_id", "");

            JSONObject obj = new JSONObject();
            try {
                obj.put("task", "getWeeklymessmenu");

                JSONObject tskData = new JSONObject();
                tskData.put("user_id", "" + user_id);
                tskData.put("session_token", "" + session_token);
                tskData.put("device_token", device_token);

                obj.put("taskData", tskData);

            } catch (Exception ex) {
                ex.printStackTrace();
            }
            onApiCall.onStart("getWeeklymessmenu", obj.toString() + "");
            ApiUtils.getInstance().getResponse(obj.toString()).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                    Utils.HideProgressBar();
                    if (response.body() != null) {
                        try {
                            String resp = response.body().string();
                            Log.d("Response obj : ", resp + "");
                            // The reply is parsed into a new obj that shadows the request object
                            // of the same name.
                            JSONObject obj = new JSONObject(resp);
                            String message = obj.optString("message");
                            // optString turns a numeric status into text, so 200 compares equal to
                            // "200". A missing status gives "" and falls to the generic error
                            // branch with the message, which may also be "".
                            String statusCode = obj.optString("status_code");
                            JSONObject jsonObject = obj.optJSONObject("data");

                            // A missing "data" object leaves jsonObject null. On a 200 status, the
                            // keys() call below then throws, and the catch reports "Please Try
                            // Again!".
                            if (statusCode.equalsIgnoreCase("200")) {
                                // Both lists are cleared only after a 200 status is confirmed, so
                                // failed calls keep the previous menu.
                                menuModelsList.clear();
                                daylist.clear();

                                // "data" maps each day to an object of meal type -> dishes
                                Iterator<String> iterator = jsonObject.keys();
                                while (iterator.hasNext()) {
                                    String key = iterator.next();
                                    // Every key goes into daylist, even when its value is not an
                                    // object. Indexes in daylist and menuModelsList therefore line
                                    // up only while every day holds an object:
                                    // {"monday":{...},"tuesday":""} gives daylist [monday,
                                    // tuesday] but one menu model.
                                    daylist.add(key);

                                    NewMessMenuModel menuModel = new NewMessMenuModel();
                                    menuModel.setDay(key);

                                    JSONObject o2 = jsonObject.optJSONObject(key);
                                    if (o2 != null) {
                                        Iterator<String> it1 = o2.keys();
                                        ArrayList<MenuItems> itemsList = new ArrayList<>();

                                        while (it1.hasNext()) {
                                            String key2 = it1.next();
                                            // optString returns the value's text form, so dishes
                                            // are kept as one string whatever JSON type the server
                                            // sends.
                                            String data = o2.optString(key2);

                                            MenuItems items = new MenuItems();
                                            items.setDishes(data);
                                            // A line break is inserted before each "(", so a type
                                            // of "Lunch (12-2)" shows as "Lunch " and "(12-2)" on
                                            // two lines.
                                            items.setType(key2.replace("(", "\n("));
                                            itemsList.add(items);
                                        }
                                        menuModel.setItemsList(itemsList);
                                        menuModelsList.add(menuModel);
                                    }
                                }

                                Log.e("Memu List", "" + menuModelsList.toString());
                                onApiCall.onSuccess("getWeeklymessmenu", resp, response);

                            } else if (statusCode.equalsIgnoreCase("404")) {
                                // This branch informs the user with a Toast and calls no onApiCall
                                // method, unlike every other outcome.
                                Toast.makeText(activity, "" + message, Toast.LENGTH_SHORT).show();
                                SharedPreferenceManager.ClearAll();
                                activity.startActivity(new Intent(activity, LoginActivity.class));
                                activity.finish();
                            } else {
                                onApiCall.onError("getWeeklymessmenu", message);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            onApiCall.onError("getWeeklymessmenu", "Please Try Again!");
                        }
                    } else {
                        onApiCall.onError("getWeeklymessmenu", "Please Try Again!");
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                    Utils.HideProgressBar();
                    onApiCall.onError("getWeeklymessmenu", t.getMessage());
                }
            });
        } else {
            Utils.showSnackbarv2(activity, "No Internet connection!,Please turn on internet connection to continue");
        }
    }

    /**
     * An exact day match that ignores case, unlike the substring filters above; a null date is
     * compared as the text "null".
     */
    public List<MessMenuitems> getListByCurrentDate(String date) {
        List<MessMenuitems> sublst = new ArrayList<>();
        for (MessMenuitems items : list) {
            if (items.getDay().equalsIgnoreCase("" + date)) {
                sublst.add(items);
            }
        }
        return sublst;
    }

    /**
     * Returns the index of the first case-insensitive match in daylist. It returns 0 when there is
     * no match or the list is empty, the same value as a match at the first position. With
     * [sunday, monday], "Monday" gives 1 and "holiday" gives 0.
     */
    public int getPosByDay(String currentDay) {
        int loopCount = 0;
        if (daylist != null && daylist.size() > 0) {
            for (int i = 0; i < daylist.size(); i++) {
                if (daylist.get(i) != null && daylist.get(i).equalsIgnoreCase(currentDay)) {
                    loopCount = i;
                    return loopCount;
                }
            }
        }
        return loopCount;
    }
}
