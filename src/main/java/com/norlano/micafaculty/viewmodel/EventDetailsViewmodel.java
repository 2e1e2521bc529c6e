/*
 * Loads one event's details and uploads gallery files for it, reporting through the onApiCall
 * listener stored by setActivity, which must be called first. getEventDetail sends user, session
 * and device tokens plus event_id as a JSON task. On a JSON statusCode of 200 it publishes the
 * parsed Data into the data LiveData. saveEventGallery sends the same fields plus type together
 * with multipart file parts, and only reports the outcome to the listener. In both requests a JSON
 * statusCode of 404 clears stored preferences and sends the user to LoginActivity.
 */
package com.norlano.micafaculty.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.MutableLiveData;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.norlano.micafaculty.model.event_detail.Data;
import com.norlano.micafaculty.model.event_detail.EventDetailModel;
import com.norlano.micafaculty.model.event_detail.GalleryDetail;
import com.norlano.micafaculty.utility.Constants;
import com.norlano.micafaculty.utility.SharedPreferenceManager;
import com.norlano.micafaculty.utility.Utils;
import com.norlano.micafaculty.utility.interfaces.onApiCall;
import com.norlano.micafaculty.utility.networking.ApiUtils;
import com.norlano.micafaculty.view.activity.LoginActivity;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EventDetailsViewmodel extends AndroidViewModel {

    /**
     * Both stay null until setActivity is called; both methods below use them for the connectivity
     * check, toasts, navigation and listener callbacks.
     */
    private Activity activity;
    private onApiCall onApiCall;


    public MutableLiveData<List<GalleryDetail>> Photolist=new MutableLiveData<>();
    /**
     * Filled only from a statusCode 200 reply to getEventDetail; a null data in that reply is
     * published as null.
     */
    public MutableLiveData<Data> data=new MutableLiveData<>();

    public ObservableField<String> title=new ObservableField<>();
    public ObservableField<String> desc=new ObservableField<>();
    public ObservableField<String> image=new ObservableField<>();
    public ObservableField<String> venue=new ObservableField<>();
    public ObservableField<String> start_time=new ObservableField<>();
    public ObservableField<String> end_time=new ObservableField<>();
    public ObservableField<String> Registrationlink=new ObservableField<>();
    public ObservableInt UploadLimit=new ObservableInt();
    public ObservableBoolean isWhatsNew= new ObservableBoolean();
    public ObservableInt UploadAccess= new ObservableInt();

    public EventDetailsViewmodel(@NonNull Application application) {
        super(application);

        isWhatsNew.set(false);
    }


    public void setActivity(Activity activity, onApiCall onApiCall)
    {
        this.activity=activity;
        this.onApiCall=onApiCall;
    }

    //Get Eventdetaisl

    public void getEventDetail(String event_id)
    {
        // Without a connection only a snackbar is shown, and the listener gets no callback.
        if (Utils.isNetworkConnected(activity)){
            String device_token= Utils.getDeviceToken();
            String user_id = SharedPreferenceManager.read("user_id","");
            String sesion_token= SharedPreferenceManager.getSessionToken();

            JSONObject jsonObject=new JSONObject();

            try {
                jsonObject.put("task","getEventDetails");

                JSONObject taskData=new JSONObject();
                taskData.put("user_id",""+user_id);
                taskData.put("session_token",""+sesion_token);
                taskData.put("device_token",""+device_token);
                // event_id is sent as text; a null id becomes "null" because of the "" prefix.
                taskData.put("event_id",""+event_id);



                jsonObject.put("taskData",taskData);

            }catch (Exception e){
                e.printStackTrace();
            }

            // The task name passed here is the same key used in every later callback, so the
            // listener can match replies to this request.
            onApiCall.onStart("getEventDetails",""+jsonObject.toString());

            Call<ResponseBody> responseBodyCall= ApiUtils.getInstance().getResponse(jsonObject.toString());
            responseBodyCall.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                    Utils.HideProgressBar();
                    // Retrofit leaves body() null for non-2xx HTTP codes, so those reach the
                    // generic error. The statusCode below comes from the JSON.
                    if (response.body()!=null){
                        try {
                            String res = response.body().string();
                            Log.d("Response obj : ", ""+res);

                            EventDetailModel eventDetailModel = new Gson().fromJson(res, EventDetailModel.class);

                            if (eventDetailModel.getStatusCode()==200){
                                data.setValue(eventDetailModel.getData());
                                onApiCall.onSuccess("getEventDetails",""+res,response);
                            }
                            else if (eventDetailModel.getStatusCode()==404){
                                // JSON statusCode 404 is treated as an ended session: Toast,
                                // ClearAll, open LoginActivity, finish. Neither onSuccess nor
                                // onError is called.
                                Toast.makeText(activity, ""+eventDetailModel.getMessage(), Toast.LENGTH_SHORT).show();
                                SharedPreferenceManager.ClearAll();
                                activity.startActivity(new Intent(activity, LoginActivity.class));
                                activity.finish();
                            }
                            else {
                                onApiCall.onError("getEventDetails",eventDetailModel.getMessage());
                            }
                        }catch (Exception e){
                            // Covers a failed body read and JSON that Gson cannot map.
                            e.printStackTrace();
                            onApiCall.onError("getEventDetails","Please Try Again!");
                        }




                    }else {
                        onApiCall.onError("getEventDetails","Please Try Again!");
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                    Utils.HideProgressBar();
                    onApiCall.onError("getEventDetails",t.getMessage());
                }
            });

        }
        else {
            Utils.showSnackbarv2(activity,"No Internet connection!,Please turn on internet connection to continue");

        }
    }

    /**
     * Uploads the picked files to the event's gallery in one multipart request: the reqObject part
     * plus one "file[]" part per path. type is "photo" or "video".
     */
    public void saveEventGallery(String event_id, String type, String[] paths)
    {
        if (Utils.isNetworkConnected(activity)){
            JSONObject jsonObject=new JSONObject();
            try {
                // Constants.SAVEEVENTGALLERY is used both as the task name and as the key for
                // every listener callback of this upload.
                jsonObject.put("task", Constants.SAVEEVENTGALLERY);
                JSONObject taskData=new JSONObject();
                taskData.put("user_id",""+SharedPreferenceManager.read("user_id",""));
                taskData.put("session_token",""+SharedPreferenceManager.getSessionToken());
                taskData.put("device_token",""+Utils.getDeviceToken());
                taskData.put("event_id",""+event_id);
                taskData.put("type",""+type);
                jsonObject.put("taskData",taskData);
            }catch (Exception e){
                e.printStackTrace();
            }

            // One part per path, each under the repeated name "file[]". An empty array still sends
            // the request, with no file parts. type and paths must be non-null, because both are
            // dereferenced before the request starts.
            MultipartBody.Part[] parts=new MultipartBody.Part[paths.length];
            MediaType mediaType=MediaType.parse(type.equalsIgnoreCase("photo") ? "image/*" : "video/*");
            for (int i=0;i<paths.length;i++){
                File file=new File(paths[i]);
                // OkHttp reads the file only while the request is being written, so an unreadable
                // path shows up through onFailure rather than at this line.
                parts[i]=MultipartBody.Part.createFormData("file[]",file.getName(),RequestBody.create(mediaType,file));
            }
            // The task JSON travels as its own body with the multipart form media type, next to
            // the file parts.
            RequestBody req_body=RequestBody.create(MultipartBody.FORM,jsonObject.toString());

            onApiCall.onStart(Constants.SAVEEVENTGALLERY,""+jsonObject.toString());
            ApiUtils.getInstance().uploadMultipleFiles(req_body,parts).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                    Utils.HideProgressBar();
                    if (response.body()!=null){
                        try {
                            String res = response.body().string();
                            Log.d("Response obj : ", ""+res);
                            // The reply is parsed with EventDetailModel only for its statusCode
                            // and message; nothing from it is published to the LiveData fields.
                            EventDetailModel model = new Gson().fromJson(res, EventDetailModel.class);
                            if (model.getStatusCode()==200){
                                onApiCall.onSuccess(Constants.SAVEEVENTGALLERY,""+res,response);
                            }
                            else if (model.getStatusCode()==404){
                                Toast.makeText(activity, ""+model.getMessage(), Toast.LENGTH_SHORT).show();
                                SharedPreferenceManager.ClearAll();
                                activity.startActivity(new Intent(activity, LoginActivity.class));
                                activity.finish();
                            }
                            else {
                                onApiCall.onError(Constants.SAVEEVENTGALLERY,model.getMessage());
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                            onApiCall.onError(Constants.SAVEEVENTGALLERY,"Please Try Again!");
                        }
                    }else {
                        onApiCall.onError(Constants.SAVEEVENTGALLERY,"Please Try Again!");
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                    // Transport errors reach the listener with t.getMessage(), which may be null.
                    Utils.HideProgressBar();
                    onApiCall.onError(Constants.SAVEEVENTGALLERY,t.getMessage());
                }
            });
        }
        else {
            Utils.showSnackbarv2(activity,"No Internet connection!,Please turn on internet connection to continue");
        }
    }
}
