/*
 * Lists, adds, edits and deletes materials through a task-based API, and loads the term, subject
 * and student-group choices used when filing them. Each request method first checks connectivity,
 * then calls onStart on the onApiCall listener and sends its request through ApiUtils. The request
 * is either a task/taskData JSON envelope built here, a caller-built string, or a multipart
 * upload. Replies are parsed with Gson and reported through onSuccess or onError, keyed by the
 * task name. A 404 status in any reply ends the session: preferences are cleared and LoginActivity
 * replaces the current activity. Results land in the public list, the LiveData selectors and the
 * observable flags the views bind to, so setActivity must be called before any request.
 */
package com.norlano.micafaculty.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.MutableLiveData;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.norlano.micafaculty.R;
import com.norlano.micafaculty.model.MaterialsModel;
import com.norlano.micafaculty.model.SelectTypeModel;
import com.norlano.micafaculty.model.StatusMessageModel;
import com.norlano.micafaculty.model.StudentGroupModel;
import com.norlano.micafaculty.model.SubjectModel;
import com.norlano.micafaculty.utility.Constants;
import com.norlano.micafaculty.utility.SharedPreferenceManager;
import com.norlano.micafaculty.utility.Utils;
import com.norlano.micafaculty.utility.interfaces.onApiCall;
import com.norlano.micafaculty.utility.networking.ApiUtils;
import com.norlano.micafaculty.view.activity.LoginActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The application context from AndroidViewModel is only used for resource strings. Toasts,
 * snackbars, the ContentResolver and navigation all go through the activity passed to setActivity.
 */
public class MaterialsViewModel extends AndroidViewModel {

    /**
     * Changed only by ChnageLayout; no request reads or writes it.
     */
    public ObservableBoolean isMaterialSelected = new ObservableBoolean();
    /**
     * Starts true (set in the constructor), is changed by setUrlSelection and is read back by
     * isUrlselected.
     */
    public ObservableBoolean isUrl = new ObservableBoolean();
    public ObservableField<String> fileName = new ObservableField<>();
    /**
     * Replaced only by a 200 reply with at least one term; empty or failed replies leave the
     * previous terms in place.
     */
    public MutableLiveData<List<SelectTypeModel.Datum>> typelist = new MutableLiveData<>();
    /**
     * A null value here means no subjects; getSubjectList sets null on empty data, on error
     * statuses, on parse failures and on network failures.
     */
    public MutableLiveData<List<SubjectModel.Datum>> subjectlist = new MutableLiveData<>();
    /**
     * Cleared to null whenever subjects are reloaded, and whenever a group request returns no
     * usable data, so an observer must handle null as an empty selector.
     */
    public MutableLiveData<List<StudentGroupModel.Datum>> studentGroupList = new MutableLiveData<>();
    /**
     * This field and the subject and studentGroup fields below start with placeholder text from
     * string resources, assigned in the constructor.
     */
    public ObservableField<String> type = new ObservableField<>();
    public ObservableField<String> subject = new ObservableField<>();
    public ObservableField<String> studentGroup = new ObservableField<>();
    public ObservableField<String> selected = new ObservableField<>();
    /**
     * A plain ArrayList filled and emptied in place by the material and delete callbacks. Holders
     * of this reference see the new contents but get no notification; the onSuccess call is the
     * only signal that it changed.
     */
    public List<MaterialsModel.Datum> list = new ArrayList<>();
    /**
     * Used for connectivity checks, toasts, snackbars, MIME lookup and the LoginActivity redirect,
     * so it must be set before any request method runs.
     */
    private Activity activity;
    /**
     * Receives every onStart, onSuccess and onError, with the task name as the first argument so
     * one listener can tell the requests apart.
     */
    private onApiCall onApiCall;

    /**
     * Sets the defaults the bound views show before any request: URL mode on and the three
     * selector labels.
     */
    public MaterialsViewModel(@NonNull Application application) {
        super(application);
        isUrl.set(true);
        type.set(getApplication().getResources().getString(R.string.Select_terms));
        subject.set(getApplication().getResources().getString(R.string.subject));
        studentGroup.set(getApplication().getResources().getString(R.string.student_group));
    }

    /**
     * Must run before any request method, because each one passes activity to
     * Utils.isNetworkConnected and calls onApiCall without a null check; a call made earlier fails
     * with a NullPointerException.
     */
    public void setActivity(Activity activity, onApiCall onApiCall) {
        this.activity = activity;
        this.onApiCall = onApiCall;
    }

    /**
     * Returns exactly the current value of isUrl, which is true until setUrlSelection passes
     * false.
     */
    public boolean isUrlselected() {
        if (isUrl.get()) {
            return true;
        }
        return false;
    }

    /**
     * Requests materials of the given type and refills list. For example, type "pdf" sends
     * {"task":"getMaterial","taskData":{"user_id":…,"session_token":…,"material_type":"pdf","device_token":…}}.
     */
    public void getMaterialList(String type) {

        if (Utils.isNetworkConnected(activity)) {
            String device_token = Utils.getDeviceToken();
            String token = SharedPreferenceManager.getSessionToken();
            // The user id falls back to an empty string when it was never stored. Prefixing with
            // "" turns a null token into the text "null" rather than dropping the key.
            String user_id = SharedPreferenceManager.read("user_id", "");
            JSONObject req_obj = new JSONObject();
            try {
                req_obj.put("task", "getMaterial");
                JSONObject body = new JSONObject();
                body.put("user_id", "" + user_id);
                body.put("session_token", "" + token);
                body.put("material_type", type);
                body.put("device_token", device_token);

                req_obj.put("taskData", body);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            // onStart fires before the call is queued, carrying the task name and the exact
            // request text.
            onApiCall.onStart("getMaterial", "" + req_obj.toString());
            ApiUtils.getInstance().getResponse(req_obj.toString()).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                    Utils.HideProgressBar();
                    // Cleared on every HTTP reply before the status is read, so a 404, an error
                    // status or an unparseable body all leave list empty. A network failure in
                    // onFailure leaves the old contents intact.
                    list.clear();
                    if (response.body() != null) {
                        try {
                            String res = response.body().string();
                            Log.d("Response obj : ", "" + res);
                            // Gson returns null for an empty body, and the status read that
                            // follows then throws inside the try, so that case is reported as the
                            // generic "Please Try Again!" error.
                            MaterialsModel model = new Gson().fromJson(res, MaterialsModel.class);
                            if (model.getStatusCode() == 200) {
                                // A 200 reply with no data still reaches onSuccess, with list left
                                // empty.
                                if (model.getData() != null && model.getData().size() > 0) {
                                    list.addAll(model.getData());
                                }
                                // The listener gets the raw JSON; list is already filled by the
                                // time onSuccess runs.
                                onApiCall.onSuccess("getMaterial", "" + res, response);
                            } else if (model.getStatusCode() == 404) {
                                // On 404 the listener gets neither onSuccess nor onError. The
                                // toast is shown, stored preferences are wiped, LoginActivity is
                                // started and this activity is finished, so back navigation cannot
                                // return here.
                                Toast.makeText(activity, "" + model.getMessage(), Toast.LENGTH_SHORT).show();
                                SharedPreferenceManager.ClearAll();
                                activity.startActivity(new Intent(activity, LoginActivity.class));
                                activity.finish();
                            } else {
                                onApiCall.onError("getMaterial", model.getMessage());
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            onApiCall.onError("getMaterial", "Please Try Again!");
                        }
                    } else {
                        onApiCall.onError("getMaterial", "Please Try Again!");
                    }

                }

                @Override
                public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                    Utils.HideProgressBar();
                    // t.getMessage() can be null and is passed on unchanged, so onError may
                    // receive a null message here.
                    onApiCall.onError("getMaterial", t.getMessage());
                }
            });
        } else {
            // When offline only a snackbar is shown; the listener is never called, so no onStart
            // precedes it.
            Utils.showSnackbarv2(activity, "No Internet connection!,Please turn on internet connection to continue");
        }
    }

    /**
     * Sends the same getMaterial request and handles the reply the same way as getMaterialList,
     * including clearing and refilling the shared list and reporting under the same task name.
     */
    public void getMaterialList2(String type) {

        if (Utils.isNetworkConnected(activity)) {
            String device_token = Utils.getDeviceToken();
            String token = SharedPreferenceManager.getSessionToken();
            String user_id = SharedPreferenceManager.read("user_id", "");
            JSONObject req_obj = new JSONObject();
            try {
                req_obj.put("task", "getMaterial");
                JSONObject body = new JSONObject();
                body.put("user_id", "" + user_id);
                body.put("session_token", "" + token);
                body.put("material_type", type);
                body.put("device_token", device_token);

                req_obj.put("taskData", body);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            onApiCall.onStart("getMaterial", "" + req_obj.toString());
            ApiUtils.getInstance().getResponse(req_obj.toString()).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                    Utils.HideProgressBar();
                    list.clear();
                    if (response.body() != null) {
                        try {
                            String res = response.body().string();
                            Log.d("Response obj : ", "" + res);
                            MaterialsModel model = new Gson().fromJson(res, MaterialsModel.class);
                            if (model.getStatusCode() == 200) {
                                if (model.getData() != null && model.getData().size() > 0) {
                                    list.addAll(model.getData());
                                }
                                onApiCall.onSuccess("getMaterial", "" + res, response);
                            } else if (model.getStatusCode() == 404) {
                                Toast.makeText(activity, "" + model.getMessage(), Toast.LENGTH_SHORT).show();
                                SharedPreferenceManager.ClearAll();
                                activity.startActivity(new Intent(activity, LoginActivity.class));
                                activity.finish();
                            } else {
                                onApiCall.onError("getMaterial", model.getMessage());
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            onApiCall.onError("getMaterial", "Please Try Again!");
                        }
                    } else {
                        onApiCall.onError("getMaterial", "Please Try Again!");
                    }

                }

                @Override
                public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                    Utils.HideProgressBar();
                    onApiCall.onError("getMaterial", t.getMessage());
                }
            });
        } else {
            Utils.showSnackbarv2(activity, "No Internet connection!,Please turn on internet connection to continue");
        }
    }


    /**
     * Only the flag changes; no request is made and the View argument does not affect the result.
     */
    public void ChnageLayout(View view, boolean is_material) {
        isMaterialSelected.set(is_material);
    }

    /**
     * The value given becomes what isUrlselected returns next.
     */
    public void setUrlSelection(View view, boolean is_material) {
        isUrl.set(is_material);
    }

    /**
     * Loads the term choices into typelist. The date argument does not enter the request, and
     * taskData always sends an empty "type".
     */
    public void getTypeList(String date) {
        if (Utils.isNetworkConnected(activity)) {
            String device_token = Utils.getDeviceToken();
            String token = SharedPreferenceManager.getSessionToken();
            String user_id = SharedPreferenceManager.read("user_id", "");
            JSONObject req_obj = new JSONObject();
            try {
                req_obj.put("task", "getTerm");
                JSONObject body = new JSONObject();
                body.put("user_id", "" + user_id);
                body.put("session_token", "" + token);
                body.put("type", "");
                body.put("device_token", device_token);

                req_obj.put("taskData", body);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            onApiCall.onStart("getTerm", "" + req_obj.toString());
            ApiUtils.getInstance().getResponse(req_obj.toString()).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                    Utils.HideProgressBar();
                    if (response.body() != null) {
                        try {
                            String res = response.body().string();
                            Log.d("Response obj : ", "" + res);
                            SelectTypeModel model = new Gson().fromJson(res, SelectTypeModel.class);
                            // Status is compared as an int here, while getSubjectList compares a
                            // String; each model parses the field its own way.
                            if (model.getStatusCode() == 200) {
                                if (model.getData() != null && model.getData().size() > 0) {
                                    // Because setValue requires the main thread, these callbacks
                                    // must be delivered there. An empty term list skips this line,
                                    // so typelist keeps whatever it held before, unlike the
                                    // subject and group handlers, which set null.
                                    typelist.setValue(model.getData());
                                }
                                onApiCall.onSuccess("getTerm", "" + res, response);
                            } else if (model.getStatusCode() == 404) {
                                Toast.makeText(activity, "" + model.getMessage(), Toast.LENGTH_SHORT).show();
                                SharedPreferenceManager.ClearAll();
                                activity.startActivity(new Intent(activity, LoginActivity.class));
                                activity.finish();
                            } else {
                                onApiCall.onError("getTerm", model.getMessage());
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            onApiCall.onError("getTerm", "Please Try Again!");
                        }
                    } else {
                        onApiCall.onError("getTerm", "Please Try Again!");
                    }

                }

                @Override
                public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                    Utils.HideProgressBar();
                    onApiCall.onError("getTerm", t.getMessage());
                }
            });
        } else {
            Utils.showSnackbarv2(activity, "No Internet connection!,Please turn on internet connection to continue");
        }
    }

    /**
     * Fetches subjects for the term in type_id. The status is compared as text here, since
     * SubjectModel returns it as a String. Every outcome except the 404 logout sets studentGroupList
     * to null, and every outcome except a non-empty 200 and the 404 logout also sets subjectlist to
     * null, so the group selector never keeps groups from a different term.
     */
    public void getSubjectList(String type_id) {
        if (Utils.isNetworkConnected(activity)) {
            String device_token = Utils.getDeviceToken();
            String token = SharedPreferenceManager.getSessionToken();
            String user_id = SharedPreferenceManager.read("user_id", "");
            JSONObject req_obj = new JSONObject();
            try {
                req_obj.put("task", "getSubject");
                JSONObject body = new JSONObject();
                body.put("user_id", "" + user_id);
                body.put("session_token", "" + token);
                body.put("device_token", device_token);
                // The term id is sent as text, so a null type_id becomes "null" in the request.
                body.put("term", "" + type_id);
                req_obj.put("taskData", body);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            onApiCall.onStart("getSubject", "" + req_obj.toString());
            ApiUtils.getInstance().getResponse(req_obj.toString()).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                    Utils.HideProgressBar();
                    if (response.body() != null) {
                        try {
                            String res = response.body().string();
                            Log.d("Response obj : ", "" + res);
                            SubjectModel model = new Gson().fromJson(res, SubjectModel.class);
                            // A null status string throws here; the catch below then nulls both
                            // lists and reports the generic error.
                            if (model.getStatusCode().equalsIgnoreCase("200")) {
                                if (model.getData() != null && model.getData().size() > 0) {
                                    // The group list is nulled before the new subjects are
                                    // published, so an observer reacting to subjectlist never
                                    // finds groups from the previous term still set.
                                    studentGroupList.setValue(null);
                                    subjectlist.setValue(model.getData());
                                } else {
                                    subjectlist.setValue(null);
                                    studentGroupList.setValue(null);
                                }
                                // onSuccess is called for an empty 200 as well, after both lists
                                // have been set to null.
                                onApiCall.onSuccess("getSubject", "" + res, response);
                            } else if (model.getStatusCode().equalsIgnoreCase("404")) {
                                Toast.makeText(activity, "" + model.getMessage(), Toast.LENGTH_SHORT).show();
                                SharedPreferenceManager.ClearAll();
                                activity.startActivity(new Intent(activity, LoginActivity.class));
                                // The 404 path is the only outcome that leaves both subjectlist
                                // and studentGroupList untouched.
                                activity.finish();
                            } else {
                                subjectlist.setValue(null);
                                studentGroupList.setValue(null);
                                onApiCall.onError("getSubject", model.getMessage());
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            subjectlist.setValue(null);
                            studentGroupList.setValue(null);
                            onApiCall.onError("getSubject", "Please Try Again!");
                        }
                    } else {
                        subjectlist.setValue(null);
                        studentGroupList.setValue(null);
                        onApiCall.onError("getSubject", "Please Try Again!");
                    }

                }

                @Override
                public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                    Utils.HideProgressBar();
                    subjectlist.setValue(null);
                    studentGroupList.setValue(null);
                    onApiCall.onError("getSubject", t.getMessage());
                }
            });
        } else {
            Utils.showSnackbarv2(activity, "No Internet connection!,Please turn on internet connection to continue");
        }
    }

    /**
     * Loads groups for a term and subject: id is sent as "term" and type_id as "subject_id", so
     * callers pass the term first and the subject second.
     */
    public void getStudentGroupList(String id, String type_id) {
        if (Utils.isNetworkConnected(activity)) {
            String device_token = Utils.getDeviceToken();
            String token = SharedPreferenceManager.getSessionToken();
            String user_id = SharedPreferenceManager.read("user_id", "");
            JSONObject req_obj = new JSONObject();
            try {
                req_obj.put("task", "getStudentGroup");
                JSONObject body = new JSONObject();
                body.put("user_id", "" + user_id);
                body.put("session_token", "" + token);
                body.put("device_token", device_token);
                body.put("term", id);
                body.put("subject_id", type_id);
                req_obj.put("taskData", body);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            onApiCall.onStart("getStudentGroup", "" + req_obj.toString());
            ApiUtils.getInstance().getResponse(req_obj.toString()).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                    Utils.HideProgressBar();
                    if (response.body() != null) {
                        try {
                            String res = response.body().string();
                            Log.d("Response obj : ", "" + res);
                            StudentGroupModel model = new Gson().fromJson(res, StudentGroupModel.class);
                            // Int comparison, matching StudentGroupModel's status type.
                            if (model.getStatusCode() == 200) {
                                if (model.getData() != null && model.getData().size() > 0) {
                                    studentGroupList.setValue(model.getData());
                                } else {
                                    // An empty 200 publishes null rather than an empty list;
                                    // observers treat both error and empty replies the same way.
                                    studentGroupList.setValue(null);
                                }
                                onApiCall.onSuccess("getStudentGroup", "" + res, response);
                            } else if (model.getStatusCode() == 404) {
                                Toast.makeText(activity, "" + model.getMessage(), Toast.LENGTH_SHORT).show();
                                SharedPreferenceManager.ClearAll();
                                activity.startActivity(new Intent(activity, LoginActivity.class));
                                activity.finish();
                            } else {
                                // Error statuses, parse failures, a missing body and network
                                // failures all null the group list before reporting, so a stale
                                // group set is never shown after a failed load.
                                studentGroupList.setValue(null);
                                onApiCall.onError("getStudentGroup", model.getMessage());
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            studentGroupList.setValue(null);
                            onApiCall.onError("getStudentGroup", "Please Try Again!");
                        }
                    } else {
                        studentGroupList.setValue(null);
                        onApiCall.onError("getStudentGroup", "Please Try Again!");
                    }

                }

                @Override
                public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                    Utils.HideProgressBar();
                    studentGroupList.setValue(null);
                    onApiCall.onError("getStudentGroup", t.getMessage());
                }
            });
        } else {
            Utils.showSnackbarv2(activity, "No Internet connection!,Please turn on internet connection to continue");
        }
    }

    /**
     * Uploads a material with an attached file. path is only used to look up the MIME type, while
     * file_path is the file actually sent; req_data travels alongside as a form field.
     */
    public void AddMaterialWithFile(Uri path, String file_path, String req_data) {
        if (Utils.isNetworkConnected(activity)) {
            // Both arguments are required; if either is null the listener gets onError with "File
            // url is null" and no onStart is sent.
            if (path != null &&
                    file_path != null) {

                File file = new File(file_path);
                // ContentResolver.getType returns null when the type is unknown, and the ternary
                // then creates the body with no media type.
                String mimeType = activity.getContentResolver().getType(path);
                // OkHttp reads the file when the request body is written, not here, so the file at
                // file_path must still exist when the upload actually runs.
                RequestBody reqFile = RequestBody.create(mimeType != null ? MediaType.parse(mimeType) : null, file);
                // The part is named "file" and its filename is the last segment of file_path, not
                // anything taken from the Uri.
                MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), reqFile);

                // The caller's request string is sent as a form-typed body, unchanged.
                RequestBody req_body = RequestBody.create(MultipartBody.FORM, req_data);
                onApiCall.onStart("SaveMaterial", req_data);
                Log.d("Req obj : ", "" + req_data);
                ApiUtils.getInstance().uploadAssignmentFile(req_body, body).enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                        Utils.HideProgressBar();
                        Log.v("Upload", "success");
                        // Set on every HTTP reply before the status is checked, including 404 and
                        // error statuses; only a network failure in onFailure leaves the reload
                        // flag unset.
                        Constants.isReloadRequire.set(true);
                        try {
                            // The body is not null-checked on this path: a null body throws here
                            // and is reported as the generic "Please Try Again!" error.
                            String res = response.body().string();
                            Log.d("Response obj : ", "" + res);
                            // StudentGroupModel is used only for its status code and message; the
                            // data list is never read here.
                            StudentGroupModel model = new Gson().fromJson(res, StudentGroupModel.class);
                            if (model.getStatusCode() == 200) {
                                // On 200 the server message is sent through onError first, and
                                // then onSuccess receives the raw reply, so the listener sees both
                                // calls in that order.
                                onApiCall.onError("SaveMaterial", model.getMessage());

                                onApiCall.onSuccess("SaveMaterial", res, response);
                            } else if (model.getStatusCode() == 404) {
                                Toast.makeText(activity, "" + model.getMessage(), Toast.LENGTH_SHORT).show();
                                SharedPreferenceManager.ClearAll();
                                activity.startActivity(new Intent(activity, LoginActivity.class));
                                activity.finish();
                            } else {
                                onApiCall.onError("SaveMaterial", model.getMessage());
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            onApiCall.onError("SaveMaterial", "Please Try Again!");
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                        Utils.HideProgressBar();
                        Log.e("Upload error:", "" + t.getMessage());
                        // Unlike the other handlers, the message is prefixed with "", so a null
                        // message arrives as the text "null".
                        onApiCall.onError("SaveMaterial", "" + t.getMessage());
                    }
                });

            } else {
                onApiCall.onError("SaveMaterial", "File url is null");
            }


        } else {

            Utils.showSnackbarv2(activity, "No Internet connection!,Please turn on internet connection to continue");
        }
    }

    /**
     * Sends a caller-built request string as-is, so the caller supplies the whole task/taskData
     * envelope. All callbacks are reported under "updateMaterial".
     */
    public void editMaterial(String req_data) {
        if (Utils.isNetworkConnected(activity)) {
            onApiCall.onStart("updateMaterial", "" + req_data);
            Log.d("Req obj : ", "" + req_data);
            ApiUtils.getInstance().getResponse(req_data).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                    Utils.HideProgressBar();
                    // Marks the material list for reload on any HTTP reply, before the status is
                    // known.
                    Constants.isReloadRequire.set(true);
                    if (response.body() != null) {
                        try {
                            String res = response.body().string();
                            Log.d("Response : ", "" + res);
                            StudentGroupModel model = new Gson().fromJson(res, StudentGroupModel.class);
                            if (model.getStatusCode() == 200) {
                                // As in the other save paths, a 200 delivers the server message to
                                // onError before calling onSuccess with the raw reply.
                                onApiCall.onError("updateMaterial", model.getMessage());
                                onApiCall.onSuccess("updateMaterial", "" + res, response);
                            } else if (model.getStatusCode() == 404) {
                                Toast.makeText(activity, "" + model.getMessage(), Toast.LENGTH_SHORT).show();
                                SharedPreferenceManager.ClearAll();
                                activity.startActivity(new Intent(activity, LoginActivity.class));
                                activity.finish();
                            } else {
                                onApiCall.onError("updateMaterial", model.getMessage());
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            onApiCall.onError("updateMaterial", "Please Try Again!");
                        }
                    } else {
                        onApiCall.onError("updateMaterial", "Please Try Again!");
                    }

                }

                @Override
                public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                    Utils.HideProgressBar();
                    onApiCall.onError("updateMaterial", t.getMessage());
                }
            });
        } else {
            Utils.showSnackbarv2(activity, "No Internet connection!,Please turn on internet connection to continue");
        }
    }

    /**
     * Same flow as editMaterial for a caller-built request without a file. It reports under
     * "SaveMaterial", the same task name the file upload uses, so the listener cannot tell the two
     * apart by name.
     */
    public void AddMaterial(String req_data) {
        if (Utils.isNetworkConnected(activity)) {
            onApiCall.onStart("SaveMaterial", "" + req_data);
            Log.d("Req obj : ", "" + req_data);
            ApiUtils.getInstance().getResponse(req_data).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                    Utils.HideProgressBar();
                    // The reload flag is raised on any HTTP reply, even when the status then turns
                    // out to be an error or 404.
                    Constants.isReloadRequire.set(true);
                    if (response.body() != null) {
                        try {
                            String res = response.body().string();
                            Log.d("Response : ", "" + res);
                            StudentGroupModel model = new Gson().fromJson(res, StudentGroupModel.class);
                            if (model.getStatusCode() == 200) {
                                onApiCall.onError("SaveMaterial", model.getMessage());
                                onApiCall.onSuccess("SaveMaterial", "" + res, response);
                            } else if (model.getStatusCode() == 404) {
                                Toast.makeText(activity, "" + model.getMessage(), Toast.LENGTH_SHORT).show();
                                SharedPreferenceManager.ClearAll();
                                activity.startActivity(new Intent(activity, LoginActivity.class));
                                activity.finish();
                            } else {
                                onApiCall.onError("SaveMaterial", model.getMessage());
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            onApiCall.onError("SaveMaterial", "Please Try Again!");
                        }
                    } else {
                        onApiCall.onError("SaveMaterial", "Please Try Again!");
                    }

                }

                @Override
                public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                    Utils.HideProgressBar();
                    onApiCall.onError("SaveMaterial", t.getMessage());
                }
            });
        } else {
            Utils.showSnackbarv2(activity, "No Internet connection!,Please turn on internet connection to continue");
        }
    }

    /**
     * Deletes the material with the given id on the server. pos must be that material's current
     * index in list, because the local removal uses it directly.
     */
    public void deleteMaterial(String id, int pos) {
        if (Utils.isNetworkConnected(activity)) {
            String device_token = Utils.getDeviceToken();
            String user_id = SharedPreferenceManager.read("user_id", "");
            String token = SharedPreferenceManager.getSessionToken();
            JSONObject req_obj = new JSONObject();
            try {
                req_obj.put("task", "deleteMaterial");
                JSONObject body = new JSONObject();
                body.put("user_id", "" + user_id);
                body.put("session_token", "" + token);
                body.put("device_token", "" + device_token);
                // The id is sent as text, so a null id becomes "null".
                body.put("id", "" + id);
                req_obj.put("taskData", body);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            onApiCall.onStart("deleteMaterial", "" + req_obj.toString());
            ApiUtils.getInstance().getResponse(req_obj.toString()).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                    Utils.HideProgressBar();
                    if (response.body() != null) {
                        try {
                            String res = response.body().string();
                            Log.d("Response obj : ", "" + res);
                            StatusMessageModel model = new Gson().fromJson(res, StatusMessageModel.class);
                            // Status is read as a String from StatusMessageModel, with a
                            // case-insensitive compare against "200".
                            if (model.getStatus_code().equalsIgnoreCase("200")) {
                                // remove(int) removes by index, not by value. If list was reloaded
                                // or reordered since pos was taken, a different item is removed.
                                // An out-of-range pos throws, and the catch then reports "Please
                                // Try Again!" even though the server has already deleted the
                                // material.
                                list.remove(pos);
                                // The server message goes to onError, and then onSuccess receives
                                // the removed position as text instead of the reply body, so the
                                // caller can update its adapter at that index.
                                onApiCall.onError("deleteMaterial", "" + model.getMessage());
                                onApiCall.onSuccess("deleteMaterial", "" + pos, response);
                            } else if (model.getStatus_code().equalsIgnoreCase("404")) {
                                Toast.makeText(activity, "" + model.getMessage(), Toast.LENGTH_SHORT).show();
                                SharedPreferenceManager.ClearAll();
                                activity.startActivity(new Intent(activity, LoginActivity.class));
                                activity.finish();
                            } else {
                                onApiCall.onError("deleteMaterial", model.getMessage());
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            onApiCall.onError("deleteMaterial", "Please Try Again!");
                        }
                    } else {
                        onApiCall.onError("deleteMaterial", "Please Try Again!");
                    }

                }

                @Override
                public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                    Utils.HideProgressBar();
                    // Network failures leave list unchanged, since nothing was removed locally.
                    onApiCall.onError("deleteMaterial", t.getMessage());
                }
            });
        } else {
            Utils.showSnackbarv2(activity, "No Internet connection!,Please turn on internet connection to continue");
        }
    }
}
