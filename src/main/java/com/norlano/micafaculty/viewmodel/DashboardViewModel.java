/*
 * Backs the dashboard screen. It fills the bindable profile fields from SharedPreferenceManager
 * when built, then sends four JSON task requests through ApiUtils: logout, getDashboard,
 * upcomingSessions and getNews. Each result is routed into observable flags, LiveData lists and
 * the onApiCall listener. setActivity must run before any Call method, because every request uses
 * the stored Activity and listener. Each request builds a {task, taskData} object, calls onStart,
 * enqueues, hides the progress bar in its callback, parses the body with Gson and branches on the
 * statusCode inside the JSON.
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
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.norlano.micafaculty.R;
import com.norlano.micafaculty.model.LoginModel;
import com.norlano.micafaculty.model.NavItemModel;
import com.norlano.micafaculty.model.UpcomingSessionModel;
import com.norlano.micafaculty.model.dashboard.Birthday;
import com.norlano.micafaculty.model.dashboard.DashboardModel;
import com.norlano.micafaculty.model.dashboard.Upcomingsession;
import com.norlano.micafaculty.model.whatsnew.Datum;
import com.norlano.micafaculty.model.whatsnew.WhatsNewModel;
import com.norlano.micafaculty.utility.SharedPreferenceManager;
import com.norlano.micafaculty.utility.Utils;
import com.norlano.micafaculty.utility.interfaces.onApiCall;
import com.norlano.micafaculty.utility.networking.ApiUtils;
import com.norlano.micafaculty.view.activity.Dashboard;
import com.norlano.micafaculty.view.activity.LoginActivity;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DashboardViewModel extends AndroidViewModel {
    public ObservableField<String> user_profile = new ObservableField<>();
    public ObservableField<String> user_name = new ObservableField<>();
    public ObservableField<String> qualification = new ObservableField<>();
    /**
     * These flags start false in the constructor. The response handlers below turn them on only
     * when the matching data arrives.
     */
    public ObservableBoolean isWhatsNewAvailable=new ObservableBoolean();
    public ObservableBoolean isBirthdayAvailable=new ObservableBoolean();
    public ObservableBoolean isupcomingSession=new ObservableBoolean();
    /**
     * isReadmore is set only by CallWhatsnewApi and isReadmoreupcomigs only by CallDashBoardApi;
     * each marks that more items exist than are shown.
     */
    public ObservableBoolean isReadmore=new ObservableBoolean();
    public ObservableBoolean isReadmoreupcomigs=new ObservableBoolean();
    /**
     * Both stay null until setActivity is called, and every Call method reads both, so setActivity
     * has to come first.
     */
    private Activity activity;
    private onApiCall onApiCall;

    /**
     * These are set only from the Retrofit callbacks below. On Android those callbacks run on the
     * main thread, which setValue requires.
     */
    public MutableLiveData<List<Birthday>> birthDayList=new MutableLiveData<>();
    public MutableLiveData<List<Upcomingsession>> upcomingSessionList=new MutableLiveData<>();
    public MutableLiveData<List<Datum>> newsList=new MutableLiveData<>();


    /**
     * Seeds the bindable fields from stored preferences, so the screen shows the last saved
     * profile before getDashboard answers.
     */
    public DashboardViewModel(@NonNull Application application) {
        super(application);
        isBirthdayAvailable.set(false);
        isWhatsNewAvailable.set(false);
        isupcomingSession.set(false);
        isReadmore.set(false);
        isReadmoreupcomigs.set(false);
        user_profile.set(SharedPreferenceManager.read("image",""));
        user_name.set(SharedPreferenceManager.read("USER_NAME", ""));

        // isStudent is wrapped so that an exception from it cannot escape the constructor; in that
        // case qualification stays unset.
        try {
            if (SharedPreferenceManager.isStudent()){
                qualification.set(SharedPreferenceManager.read("qualification",""));

            }else {
                // Non-students get the stored value wrapped, e.g. a stored "Marketing" becomes
                // "(Academic Area: Marketing)".
                qualification.set("(Academic Area: "+SharedPreferenceManager.read("qualification","")+")");
            }


        }catch (Exception e){
                e.printStackTrace();
        }
    }

    /**
     * Must be called before any request method; it stores the Activity used for connectivity
     * checks, toasts and navigation, and the listener that receives onStart, onSuccess and
     * onError.
     */
    public void setActivity(Activity activity,onApiCall onApiCall)
    {
        this.activity=activity;
        this.onApiCall=onApiCall;
    }

    /**
     * Builds a new list on every call. Ids run 1 to 12 in display order, and only the first entry
     * passes true as its last argument. The greeting reads user_name at call time, so a call made
     * after getDashboard picks up the refreshed name.
     */
    public List<NavItemModel> getNavData(){
        List<NavItemModel> list=new ArrayList<>();
        list.add(new NavItemModel("Welcome "+user_name.get(),1,R.drawable.icon_edit,true));
        list.add(new NavItemModel("Attendance",2,R.drawable.icon_attandance,false));
        list.add(new NavItemModel("Time table",3,R.drawable.icon_timetable,false));
        list.add(new NavItemModel("Assignments",4,R.drawable.icon_assignments,false));
        list.add(new NavItemModel("Materials",5,R.drawable.icon_materials,false));
        list.add(new NavItemModel("Events",6,R.drawable.icon_events,false));
        list.add(new NavItemModel("Feedback",7,R.drawable.icon_feedback,false));
        list.add(new NavItemModel("Grievances",8,R.drawable.icon_grievances,false));
        list.add(new NavItemModel("Mess Menu",9,R.drawable.icon_messmenu,false));
        list.add(new NavItemModel("Gallery",10,R.drawable.icon_gallary,false));
        list.add(new NavItemModel("Lost and found",11,R.drawable.icon_lost_and_found,false));
        list.add(new NavItemModel("Logout",12,R.drawable.icon_logout,false));

        return list;
    }


    //region Logout api
    public void CallLogoutApi(final View view){
        // Without a connection only a snackbar is shown and onStart is never called, so the
        // listener gets no callback at all.
        if (Utils.isNetworkConnected(activity)){
            String device_token= Utils.getDeviceToken();
            String userId=SharedPreferenceManager.read("user_id","");
            // Unlike the other three tasks, logout sends no session_token, only user_id and
            // device_token.
            JSONObject jsonObject=new JSONObject();

            try {
                jsonObject.put("task","logout");


                JSONObject taskData=new JSONObject();
                // Prefixing "" turns a null value into the text "null", so the key is always
                // present.
                taskData.put("user_id",""+userId);
                taskData.put("device_token",""+device_token);


                jsonObject.put("taskData",taskData);

            }catch (Exception e){
                e.printStackTrace();
            }


            // onStart is called before the call is queued. Every path in the callbacks below then
            // ends in exactly one onSuccess or onError for "logout".
            onApiCall.onStart("logout",""+jsonObject.toString());

            Call<ResponseBody> responseBodyCall= ApiUtils.getInstance().getResponse(jsonObject.toString());
            responseBodyCall.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                    Utils.HideProgressBar();
                    // Retrofit leaves body() null for non-2xx HTTP codes, so those go to the
                    // generic error. The statusCode checked afterwards is the one inside the JSON,
                    // not the HTTP code.
                    if (response.body()!=null){
                        try {
                            String res= response.body().string();
                            Log.d("Response obj : ", ""+res);
                            LoginModel loginModel = new Gson().fromJson(res, LoginModel.class);
                            // The server's message is shown in the snackbar whether or not the
                            // logout succeeded.
                            Utils.showSnackbar(view,""+loginModel.getMessage());

                            if (loginModel.getStatusCode()==200){
                                onApiCall.onSuccess("logout",""+res,response);
                            }else {
                                onApiCall.onError("logout",loginModel.getMessage());
                            }
                        } catch (Exception e) {
                            // Catches both a failed body read and JSON that Gson cannot map;
                            // either one becomes the generic retry message.
                            e.printStackTrace();
                            onApiCall.onError("logout","Please Try Again!");
                        }
                    }else {
                        onApiCall.onError("logout","Please Try Again!");
                    }

                }

                @Override
                public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                    Utils.HideProgressBar();
                    // onFailure covers transport errors, and t.getMessage() may be null.
                    onApiCall.onError("logout",t.getMessage());
                }
            });


        }else {
            Utils.showSnackbarv2(activity,"No Internet connection!,Please turn on internet connection to continue");
        }
    }
    //endregion


    //region getDashboard api
    public void CallDashBoardApi(){
        // Same request shape as logout, plus session_token. The JSON statusCode 404 branch below
        // treats the session as ended.
        if (Utils.isNetworkConnected(activity)){

            String device_token= Utils.getDeviceToken();
            String sessionToken= SharedPreferenceManager.getSessionToken();
            String userId=SharedPreferenceManager.read("user_id","");
            JSONObject jsonObject=new JSONObject();

            try {
                jsonObject.put("task","getDashboard");

                JSONObject taskData=new JSONObject();
                taskData.put("user_id",""+userId);
                taskData.put("session_token",""+sessionToken);
                // device_token is put without the "" prefix, so a null token drops the key instead
                // of sending "null".
                taskData.put("device_token",device_token);



                jsonObject.put("taskData",taskData);

            }catch (Exception e){
                e.printStackTrace();
            }


            onApiCall.onStart("getDashboard",""+jsonObject.toString());

            Call<ResponseBody> responseBodyCall= ApiUtils.getInstance().getResponse(jsonObject.toString());
            responseBodyCall.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                    Utils.HideProgressBar();
                    if (response.body()!=null){
                        try {
                            String res=""+ response.body().string();
                            Log.d("Response obj : ", ""+res);

                            DashboardModel dashboardModel = new Gson().fromJson(res, DashboardModel.class);

                            if (dashboardModel.getStatusCode()==200){
                                // Profile values are written to preferences first and then read
                                // back into the bindable fields, so a later constructor starts
                                // from these same values.
                                SharedPreferenceManager.write("USER_NAME",""+dashboardModel.getUserData().getName());
                                SharedPreferenceManager.write("image",""+dashboardModel.getUserData().getPhoto());
                                SharedPreferenceManager.write("qualification",""+dashboardModel.getUserData().getQualification());
                                user_profile.set(SharedPreferenceManager.read("image",""));
                                user_name.set(SharedPreferenceManager.read("USER_NAME", ""));

                                try {
                                    if (SharedPreferenceManager.isStudent()){
                                        qualification.set(SharedPreferenceManager.read("qualification",""));

                                    }else {
                                        qualification.set("(Academic Area: "+SharedPreferenceManager.read("qualification","")+")");
                                    }


                                }catch (Exception e){
                                    e.printStackTrace();
                                }

                                // Each list is published only when it is non-empty. An empty or
                                // missing list leaves the earlier flag and LiveData value as they
                                // were.
                                if (dashboardModel.getUserData()!=null&&
                                        dashboardModel.getUserData().getBirthday()!=null&&
                                        dashboardModel.getUserData().getBirthday().size()>0)
                                {
                                    isBirthdayAvailable.set(true);
                                    birthDayList.setValue(dashboardModel.getUserData().getBirthday());
                                }

                                if (dashboardModel.getUserData()!=null&&
                                        dashboardModel.getUserData().getUpcomingsessions()!=null&&
                                        dashboardModel.getUserData().getUpcomingsessions().size()>0)
                                {
                                    isupcomingSession.set(true);
                                    upcomingSessionList.setValue(dashboardModel.getUserData().getUpcomingsessions());
                                   // Four or fewer sessions means no read-more, e.g. 4 gives false
                                   // and 5 gives true. The full list is published either way.
                                   if (dashboardModel.getUserData().getUpcomingsessions().size()<=4){
                                       isReadmoreupcomigs.set(false);

                                   }else {
                                       isReadmoreupcomigs.set(true);
                                   }
                                }


                                // Called after every field and list has been updated, so the
                                // listener sees the new values.
                                onApiCall.onSuccess("getDashboard",""+res,response);

                            }else if (dashboardModel.getStatusCode()==404){
                                // On a JSON statusCode 404 the code shows a Toast, clears
                                // preferences through ClearAll, opens LoginActivity and finishes
                                // this Activity. The listener gets neither onSuccess nor onError
                                // in this case.
                                Toast.makeText(activity, ""+dashboardModel.getMessage(), Toast.LENGTH_SHORT).show();
                                SharedPreferenceManager.ClearAll();
                                activity.startActivity(new Intent(activity, LoginActivity.class));
                                activity.finish();
                            }
                            else {
                                onApiCall.onError("getDashboard",dashboardModel.getMessage());
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                            onApiCall.onError("getDashboard","Please Try Again!");
                        }
                    }else {
                        onApiCall.onError("getDashboard","Please Try Again!");
                    }

                }

                @Override
                public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                    Utils.HideProgressBar();
                    onApiCall.onError("getDashboard",t.getMessage());
                }
            });


        }else {
            Utils.showSnackbarv2(activity,"No Internet connection!,Please turn on internet connection to continue");
        }

    }
    //endregion


    //Get upcoming session data

    public void CallUpcomingSession(){
        // Sends the same fields as getDashboard under the task upcomingSessions. The result
        // replaces upcomingSessionList but leaves isupcomingSession and isReadmoreupcomigs
        // untouched.
        if (Utils.isNetworkConnected(activity)){

            String device_token= Utils.getDeviceToken();
            String sessionToken= SharedPreferenceManager.getSessionToken();
            String userId=SharedPreferenceManager.read("user_id","");
            JSONObject jsonObject=new JSONObject();

            try {
                jsonObject.put("task","upcomingSessions");

                JSONObject taskData=new JSONObject();
                taskData.put("user_id",""+userId);
                taskData.put("session_token",""+sessionToken);
                taskData.put("device_token",device_token);



                jsonObject.put("taskData",taskData);

            }catch (Exception e){
                e.printStackTrace();
            }


            onApiCall.onStart("upcomingSessions",""+jsonObject.toString());

            Call<ResponseBody> responseBodyCall= ApiUtils.getInstance().getResponse(jsonObject.toString());
            responseBodyCall.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                    Utils.HideProgressBar();
                    if (response.body()!=null){
                        try {
                            String res=""+ response.body().string();
                            Log.d("Response obj : ", ""+res);

                            UpcomingSessionModel upcomingSessionModel = new Gson().fromJson(res, UpcomingSessionModel.class);

                            if (upcomingSessionModel.getStatusCode()==200){

                                try {
                                    // getData() goes straight into the LiveData, so a null list is
                                    // published as null.
                                    upcomingSessionList.setValue(upcomingSessionModel.getData());
                                }catch (Exception e){
                                    e.printStackTrace();
                                }


                                onApiCall.onSuccess("upcomingSessions",""+res,response);

                            }else if (upcomingSessionModel.getStatusCode()==404){
                                Toast.makeText(activity, ""+upcomingSessionModel.getMessage(), Toast.LENGTH_SHORT).show();
                                SharedPreferenceManager.ClearAll();
                                activity.startActivity(new Intent(activity, LoginActivity.class));
                                activity.finish();
                            }
                            else {
                                onApiCall.onError("upcomingSessions",upcomingSessionModel.getMessage());
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                            onApiCall.onError("upcomingSessions","Please Try Again!");
                        }
                    }else {
                        onApiCall.onError("upcomingSessions","Please Try Again!");
                    }

                }

                @Override
                public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                    Utils.HideProgressBar();
                    onApiCall.onError("upcomingSessions",t.getMessage());
                }
            });


        }else {
            Utils.showSnackbarv2(activity,"No Internet connection!,Please turn on internet connection to continue");
        }
    }
    //region getNews api
    public void CallWhatsnewApi(final int page){
        // The page number is not put in the JSON; it is passed separately to getResponseByPage.
        if (Utils.isNetworkConnected(activity)){
            String device_token= Utils.getDeviceToken();
            String userId=SharedPreferenceManager.read("user_id","");
            String sessionToken = SharedPreferenceManager.getSessionToken();
            JSONObject jsonObject=new JSONObject();
            try {
                jsonObject.put("task","getNews");
                JSONObject taskData=new JSONObject();
                taskData.put("user_id",""+userId);
                taskData.put("session_token",""+sessionToken);
                taskData.put("device_token",""+device_token);

                jsonObject.put("taskData",taskData);
            }catch (Exception e){
                e.printStackTrace();
            }

            // Every branch below except the 204 one ends in a listener callback.
            onApiCall.onStart("getNews",""+jsonObject.toString());

            Call<ResponseBody> responseBodyCall = ApiUtils.getInstance().getResponseByPage(page,jsonObject.toString());
            responseBodyCall.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                    Utils.HideProgressBar();
                    if (response.body()!=null){
                        try {
                            String res = response.body().string();
                            Log.d("Response : ",""+res);
                            WhatsNewModel whatsNewModel = new Gson().fromJson(res, WhatsNewModel.class);
                            if (whatsNewModel.getStatusCode()==200){

                                // The dashboard shows at most five news items; other screens show the whole page
                                if (activity instanceof Dashboard){
                                    // Example: 7 items set isReadmore true and publish
                                    // subList(0,5), the first five items. 5 items set it false and
                                    // publish all 5. The subList is a view backed by the parsed
                                    // list. A null or empty list changes nothing.
                                    if (whatsNewModel.getData()!=null && whatsNewModel.getData().size()>0){
                                        if (whatsNewModel.getData().size()<=5){
                                            isReadmore.set(false);
                                            newsList.setValue(whatsNewModel.getData());
                                        }else {
                                            isReadmore.set(true);
                                            newsList.setValue(whatsNewModel.getData().subList(0,5));
                                        }
                                    }
                                }else {
                                    // Outside the Dashboard, read-more depends on pagination: a
                                    // lastPage of 3 sets isReadmore true. When lastPage is 1 or
                                    // missing, this branch leaves isReadmore as it was.
                                    if (whatsNewModel.getPagination()!=null&&whatsNewModel.getPagination().getLastPage()!=null){
                                        if (whatsNewModel.getPagination().getLastPage()>1){
                                            isReadmore.set(true);
                                        }
                                    }

                                    if (whatsNewModel.getData()!=null && whatsNewModel.getData().size()>0){
                                        newsList.setValue(whatsNewModel.getData());
                                    }
                                }


                                onApiCall.onSuccess("getNews",""+res,response);
                            }else if (whatsNewModel.getStatusCode()==204){
                                // A JSON statusCode 204 sets newsList to null and calls neither
                                // onSuccess nor onError.
                                newsList.setValue(null);
                            }
                            else if (whatsNewModel.getStatusCode()==404){
                                // Same session-ended handling as the other requests: clear
                                // preferences, open LoginActivity and finish the current Activity.
                                Toast.makeText(activity, ""+whatsNewModel.getMessage(), Toast.LENGTH_SHORT).show();
                                SharedPreferenceManager.ClearAll();
                                activity.startActivity(new Intent(activity, LoginActivity.class));
                                activity.finish();
                            }
                            else {
                                onApiCall.onError("getNews",whatsNewModel.getMessage());
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                            onApiCall.onError("getNews","Please Try Again!");
                        }


                    }else {
                        onApiCall.onError("getNews","Please Try Again!");
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                    Utils.HideProgressBar();
                    onApiCall.onError("getNews",t.getMessage());
                }
            });
        }else {
            Utils.showSnackbarv2(activity,"No Internet connection!,Please turn on internet connection to continue");
        }
    }
    //endregion
}
