/*
 * Backs the faculty assignment screens. Each request method builds a JSON envelope holding a task
 * name and a taskData object with the stored user id, session token and device token, then sends
 * it through ApiUtils with Retrofit and parses the reply with Gson into a model chosen for that
 * task. Results go into shared state: plain lists (list, stud_ass_list) for assignment lists,
 * MutableLiveData for term, subject, student group and student lists, and ObservableFields for
 * bound labels and details. Outcomes reach the onApiCall listener, tagged with the task name, and
 * a payload status of 404 wipes stored preferences and opens LoginActivity. setActivity must be
 * called before any request, since the request methods read the activity and the listener.
 */
package com.norlano.micafaculty.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.MutableLiveData;
import android.content.Intent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.norlano.micafaculty.R;
import com.norlano.micafaculty.model.SelectTypeModel;
import com.norlano.micafaculty.model.StudentGroupModel;
import com.norlano.micafaculty.model.SubjectModel;
import com.norlano.micafaculty.model.studentaassginment.Data;
import com.norlano.micafaculty.model.studentaassginment.StudentAssginmentListModel;
import com.norlano.micafaculty.model.studentaassginment.StudentAssginmentModel;
import com.norlano.micafaculty.model.studentaassginment.StudentDatum;
import com.norlano.micafaculty.model.timetable.Datum;
import com.norlano.micafaculty.model.timetable.TimeTableModel;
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

/**
 * As an AndroidViewModel it holds the Application rather than a view, so string resources can be
 * read in the constructor; the Activity it needs for network checks, toasts, snackbars and
 * navigation arrives later through setActivity.
 */
public class AssignmentViewModel extends AndroidViewModel {
    /**
     * Assignments from the last getList call, filled from TimeTableModel data. It is a plain list,
     * not LiveData, so a caller reads it after onSuccess for getAssignments arrives;
     * deleteAssignment removes entries from it by index.
     */
    public List<Datum> list = new ArrayList<>();
    /**
     * Filled by getStudentAssList on a 200 reply. It is emptied as soon as any reply body has been
     * read, so after a non-200 or unparsable reply it stays empty.
     */
    public List<Data> stud_ass_list = new ArrayList<>();
    /**
     * Terms from getTypeList, set only when the reply holds at least one entry, so an empty reply
     * leaves the earlier value in place.
     */
    public MutableLiveData<List<SelectTypeModel.Datum>> typelist = new MutableLiveData<>();
    /**
     * Set to null whenever getSubjectList gets an empty list, an error status, a parse failure or
     * a network failure, which lets observers clear whatever they built from the previous
     * subjects.
     */
    public MutableLiveData<List<SubjectModel.Datum>> subjectlist = new MutableLiveData<>();
    /**
     * Written by both getStudentGroupList and getSubjectList; a subject request that yields
     * nothing also nulls this, so groups from an earlier subject do not linger.
     */
    public MutableLiveData<List<StudentGroupModel.Datum>> studentGroupList = new MutableLiveData<>();
    /**
     * Student rows of the assignment loaded by getAssignmentDetails, taken from the same model
     * that is stored in data.
     */
    public MutableLiveData<List<StudentDatum>> studentList = new MutableLiveData<>();
    /**
     * The whole parsed reply of the last successful getAssignmentDetails call.
     */
    public ObservableField<StudentAssginmentModel> data = new ObservableField<>();
    /**
     * Starts as the txt_term string resource; no method in this class changes it after the
     * constructor, because the type parameters of the request methods only shadow it.
     */
    public ObservableField<String> type = new ObservableField<>();
    public ObservableField<String> filter = new ObservableField<>();
    public ObservableField<String> subject = new ObservableField<>();
    public ObservableField<String> studentGroup = new ObservableField<>();
    public ObservableField<String> uri = new ObservableField<>();
    /**
     * Index changed only through ChnageLayout; it starts at 1.
     */
    public ObservableInt currentSelected = new ObservableInt();
    /**
     * Name and id of the current term as reported by getTypeList. Both start as empty strings so
     * they are not null before that call returns.
     */
    public ObservableField<String> termname = new ObservableField<>();
    public ObservableField<String> termid = new ObservableField<>();
    /**
     * Set by setActivity and used for connectivity checks, toasts, snackbars and the 404 redirect
     * to LoginActivity.
     */
    private Activity activity;
    /**
     * Listener for every request; it is null until setActivity runs, and UpdateAssignmet calls it
     * before any other step.
     */
    private onApiCall onApiCall;

    /**
     * Seeds the bound labels with resource text and a fixed "Title" filter, so the views have text
     * to show before any request completes.
     */
    public AssignmentViewModel(@NonNull Application application) {
        super(application);

        type.set(getApplication().getResources().getString(R.string.txt_term));
        subject.set(getApplication().getResources().getString(R.string.subject));
        filter.set("Title");
        studentGroup.set(getApplication().getResources().getString(R.string.student_group));
        currentSelected.set(1);
        termname.set("");
        termid.set("");

    }

    /**
     * Must run before any request method. It stores the host Activity and the listener that
     * receives the onStart, onSuccess and onError callbacks.
     */
    public void setActivity(Activity activity, onApiCall onApiCall) {
        this.activity = activity;
        this.onApiCall = onApiCall;
    }


    /**
     * Only stores the index. ObservableInt notifies bound views only when the value actually
     * changes, so passing the current index again does nothing.
     */
    public void ChnageLayout(View view, int current) {

        currentSelected.set(current);
    }

    /**
     * Requests the assignment list for the given type. On a 200 reply it refills list before
     * calling onSuccess with the raw text, so the listener can read list straight away. Without a
     * connection no request is sent and no listener callback fires; only a snackbar is shown.
     */
    public void getList(
            String type
    ) {

        if (Utils.isNetworkConnected(activity)) {
            // The device token is sent under device_token; userId falls back to an empty string
            // when none is stored.
            String email = Utils.getDeviceToken();
            String userId = SharedPreferenceManager.read("user_id", "");
            String session = SharedPreferenceManager.getSessionToken();

            JSONObject jsonObject = new JSONObject();
            // JSONObject.put can throw JSONException; the exception is only logged, and the
            // request still goes out with whatever keys were added before the failure.
            try {
                jsonObject.put("task", "getAssignments");

                JSONObject mainObject = new JSONObject();
                // Concatenating with an empty string turns a null value into the text "null"
                // instead of dropping the key.
                mainObject.put("user_id", "" + userId);
                mainObject.put("type", type + "");
                mainObject.put("session_token", session + "");
                mainObject.put("device_token", email + "");
                jsonObject.put("taskData", mainObject);


            } catch (Exception e) {
                e.printStackTrace();
            }
            // onStart receives the tag and the exact request text before the call is queued.
            onApiCall.onStart("getAssignments", jsonObject.toString() + "");
            // enqueue runs the call off the main thread, and Retrofit on Android delivers both
            // callbacks back on the main thread, which is why the LiveData fields in this class
            // can be updated with setValue.
            ApiUtils.getInstance().getResponse(jsonObject.toString()).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(@NonNull Call<ResponseBody> call, @NonNull retrofit2.Response<ResponseBody> response) {
                    // Hidden first so that every outcome below, success or error, clears the
                    // progress bar.
                    Utils.HideProgressBar();

                    if (response.body() != null) {

                        try {
                            // string() consumes the body, so it is read once here and the same
                            // text is reused for logging, parsing and the listener.
                            String resp = response.body().string();
                            Log.d("Response obj : ", resp + "");
                            // Cleared before parsing: if Gson throws or the status is not 200,
                            // list ends up empty instead of keeping stale items.
                            list.clear();
                            TimeTableModel model = new Gson().fromJson(resp, TimeTableModel.class);
                            // The status is read from the parsed payload, not from the HTTP
                            // response code.
                            if (model.getStatusCode() == 200) {
                                list.addAll(model.getData());
                                onApiCall.onSuccess("getAssignments", "" + resp, response);
                            } else if (model.getStatusCode() == 404) {
                                // A 404 in the payload shows the server message, wipes all stored
                                // preferences, starts LoginActivity and finishes this activity;
                                // the listener gets no callback on this path.
                                Toast.makeText(activity, "" + model.getMessage(), Toast.LENGTH_SHORT).show();
                                SharedPreferenceManager.ClearAll();
                                activity.startActivity(new Intent(activity, LoginActivity.class));
                                activity.finish();
                            } else {
                                // Any other payload status goes to onError with the server's
                                // message.
                                onApiCall.onError("getAssignments", model.getMessage());
                            }
                        } catch (Exception e) {
                            // Reached when the body cannot be read or parsed, or when reading the
                            // parsed model fails.
                            e.printStackTrace();
                            onApiCall.onError("getAssignments", "Please Try Again!");
                        }
                    } else {
                        // Retrofit returns a null body for non-2xx HTTP responses, so those
                        // responses end here with a generic message.
                        onApiCall.onError("getAssignments", "Please Try Again!");
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                    Utils.HideProgressBar();
                    // Network and conversion failures report the throwable's message, which can
                    // itself be null.
                    onApiCall.onError("getAssignments", t.getMessage());
                }
            });
        } else {
            // No request is made, so the listener's onStart never fires in this case.
            Utils.showSnackbarv2(activity, "No Internet connection!,Please turn on internet connection to continue");
        }
    }


    /**
     * Uses the same getAssignments task as getList, with an added term key, but parses into
     * StudentAssginmentListModel and stores the result in stud_ass_list instead of list. The
     * listener tag is the same as getList's, so a listener cannot tell the two apart by tag alone.
     */
    public void getStudentAssList(
            String type,
            String term
    ) {

        if (Utils.isNetworkConnected(activity)) {
            String email = Utils.getDeviceToken();
            String userId = SharedPreferenceManager.read("user_id", "");
            String session = SharedPreferenceManager.getSessionToken();

            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("task", "getAssignments");

                JSONObject mainObject = new JSONObject();
                mainObject.put("user_id", "" + userId);
                mainObject.put("type", type + "");
                // term is sent as text; a null term becomes "null".
                mainObject.put("term", term + "");
                mainObject.put("session_token", session + "");
                mainObject.put("device_token", email + "");
                jsonObject.put("taskData", mainObject);


            } catch (Exception e) {
                e.printStackTrace();
            }
            onApiCall.onStart("getAssignments", jsonObject.toString() + "");
            ApiUtils.getInstance().getResponse(jsonObject.toString()).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(@NonNull Call<ResponseBody> call, @NonNull retrofit2.Response<ResponseBody> response) {
                    Utils.HideProgressBar();

                    if (response.body() != null) {

                        try {
                            String resp = response.body().string();
                            Log.d("Response obj : ", resp + "");
                            // Cleared before parsing, as in getList, so a failed or rejected reply
                            // leaves stud_ass_list empty.
                            stud_ass_list.clear();
                            // Its data replaces stud_ass_list only when the payload status is 200.
                            StudentAssginmentListModel model = new Gson().fromJson(resp, StudentAssginmentListModel.class);
                            if (model.getStatusCode() == 200) {
                                stud_ass_list.addAll(model.getData());
                                onApiCall.onSuccess("getAssignments", "" + resp, response);
                            } else if (model.getStatusCode() == 404) {
                                Toast.makeText(activity, "" + model.getMessage(), Toast.LENGTH_SHORT).show();
                                SharedPreferenceManager.ClearAll();
                                activity.startActivity(new Intent(activity, LoginActivity.class));
                                activity.finish();
                            } else {
                                onApiCall.onError("getAssignments", model.getMessage());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            onApiCall.onError("getAssignments", "Please Try Again!");
                        }
                    } else {
                        onApiCall.onError("getAssignments", "Please Try Again!");
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                    Utils.HideProgressBar();
                    onApiCall.onError("getAssignments", t.getMessage());
                }
            });
        } else {
            Utils.showSnackbarv2(activity, "No Internet connection!,Please turn on internet connection to continue");
        }
    }


    /**
     * Asks the server to delete one assignment. On a 200 reply it removes the entry at
     * adapterPosition from list, so the local copy matches without a reload. adapterPosition must
     * still index the same item in list when the reply arrives; if it is out of range, remove
     * throws and the catch reports a generic error instead.
     */
    public void deleteAssignment(Datum data, int adapterPosition) {

        if (Utils.isNetworkConnected(activity)) {
            String email = Utils.getDeviceToken();
            String userId = SharedPreferenceManager.read("user_id", "");
            String session = SharedPreferenceManager.getSessionToken();

            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("task", "deleteAssignment");

                JSONObject mainObject = new JSONObject();
                mainObject.put("user_id", "" + userId);
                mainObject.put("session_token", session + "");
                mainObject.put("device_token", email + "");
                // Only the assignment id is taken from data; the rest of the Datum is not sent.
                mainObject.put("assignment_id", data.getAssignmentId() + "");
                jsonObject.put("taskData", mainObject);
            } catch (Exception e) {
                e.printStackTrace();
            }
            onApiCall.onStart("deleteAssignment", jsonObject.toString() + "");
            ApiUtils.getInstance().getResponse(jsonObject.toString()).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(@NonNull Call<ResponseBody> call, @NonNull retrofit2.Response<ResponseBody> response) {
                    Utils.HideProgressBar();
                    if (response.body() != null) {
                        try {
                            String resp = response.body().string();
                            Log.d("Response obj : ", resp + "");
                            // TimeTableModel is used here only for its status code and message.
                            TimeTableModel model = new Gson().fromJson(resp, TimeTableModel.class);
                            if (model.getStatusCode() == 200) {
                                // Because adapterPosition is an int, List.remove(int) removes by
                                // index. For example, position 2 in a list of five drops the third
                                // item and shifts the last two down.
                                list.remove(adapterPosition);
                                // The server message goes out through onError before onSuccess.
                                // onSuccess then carries the removed position as text, for example
                                // "2", rather than the reply, so the listener can update its
                                // adapter at that index.
                                onApiCall.onError("deleteAssignment", "" + model.getMessage());
                                onApiCall.onSuccess("deleteAssignment", "" + adapterPosition, response);
                            } else if (model.getStatusCode() == 404) {
                                Toast.makeText(activity, "" + model.getMessage(), Toast.LENGTH_SHORT).show();
                                SharedPreferenceManager.ClearAll();
                                activity.startActivity(new Intent(activity, LoginActivity.class));
                                activity.finish();
                            } else {
                                onApiCall.onError("deleteAssignment", model.getMessage());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            onApiCall.onError("deleteAssignment", "Please Try Again!");
                        }
                    } else {
                        onApiCall.onError("deleteAssignment", "Please Try Again!");
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                    Utils.HideProgressBar();
                    onApiCall.onError("deleteAssignment", t.getMessage());
                }
            });
        } else {
            Utils.showSnackbarv2(activity, "No Internet connection!,Please turn on internet connection to continue");
        }
    }

    /**
     * Fetches the term list with task getTerm and an empty type. On a 200 reply with at least one
     * term it publishes the terms and records the current term's id and name.
     */
    public void getTypeList(String subject) {
        if (Utils.isNetworkConnected(activity)) {
            String email = Utils.getDeviceToken();
            String session = SharedPreferenceManager.getSessionToken();
            String userId = SharedPreferenceManager.read("user_id", "");
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("task", "getTerm");
                JSONObject mainObject = new JSONObject();
                mainObject.put("user_id", "" + userId);
                mainObject.put("type", "");
                mainObject.put("session_token", session + "");
                // device_token is put without the empty-string concatenation used elsewhere, so a
                // null token removes the key from the payload instead of sending "null".
                mainObject.put("device_token", email);
                jsonObject.put("taskData", mainObject);


            } catch (Exception e) {
                e.printStackTrace();
            }
            onApiCall.onStart("getTerm", jsonObject.toString() + "");
            ApiUtils.getInstance().getResponse(jsonObject.toString()).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(@NonNull Call<ResponseBody> call, @NonNull retrofit2.Response<ResponseBody> response) {
                    Utils.HideProgressBar();
                    if (response.body() != null) {
                        try {
                            String resp = response.body().string();
                            Log.d("Response obj : ", resp + "");
                            SelectTypeModel model = new Gson().fromJson(resp, SelectTypeModel.class);
                            if (model.getStatusCode() == 200) {

                                // An empty or absent list keeps the previous typelist, termid and
                                // termname, yet onSuccess still fires below.
                                if (model.getData() != null && model.getData().size() > 0) {
                                    typelist.setValue(model.getData());
                                    // termid and termname are written only here, from the same
                                    // reply that filled typelist.
                                    termid.set(model.getCurrentTerm());
                                    termname.set(model.getCurrent_term_name());
                                }
                                onApiCall.onSuccess("getTerm", "" + resp, response);
                            } else if (model.getStatusCode() == 404) {
                                Toast.makeText(activity, "" + model.getMessage(), Toast.LENGTH_SHORT).show();
                                SharedPreferenceManager.ClearAll();
                                activity.startActivity(new Intent(activity, LoginActivity.class));
                                activity.finish();
                            } else {
                                onApiCall.onError("getTerm", model.getMessage());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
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
     * Loads the subjects for a term. Every path that yields no subjects nulls both subjectlist and
     * studentGroupList, so anything built from them resets together. The 404 path and the
     * no-network path leave both unchanged.
     */
    public void getSubjectList(String term) {
        if (Utils.isNetworkConnected(activity)) {
            String email = Utils.getDeviceToken();
            String session = SharedPreferenceManager.getSessionToken();
            String userId = SharedPreferenceManager.read("user_id", "");
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("task", "getSubject");
                JSONObject mainObject = new JSONObject();
                mainObject.put("user_id", "" + userId);
                mainObject.put("session_token", session + "");
                mainObject.put("device_token", email);
                mainObject.put("term", term + "");
                jsonObject.put("taskData", mainObject);


            } catch (Exception e) {
                e.printStackTrace();
            }
            onApiCall.onStart("getSubject", jsonObject.toString() + "");
            ApiUtils.getInstance().getResponse(jsonObject.toString()).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(@NonNull Call<ResponseBody> call, @NonNull retrofit2.Response<ResponseBody> response) {
                    Utils.HideProgressBar();
                    if (response.body() != null) {
                        try {
                            String resp = response.body().string();
                            Log.d("Response obj : ", resp + "");

                            SubjectModel model = new Gson().fromJson(resp, SubjectModel.class);
                            // SubjectModel exposes its status as a String, so it is compared as
                            // text. A missing status makes equalsIgnoreCase throw, which lands in
                            // the catch and also nulls both lists.
                            if (model.getStatusCode().equalsIgnoreCase("200")) {

                                // For example, a reply with status "200" and an empty data array
                                // sets both lists to null and still calls onSuccess.
                                if (model.getData() != null && model.getData().size() > 0) {
                                    subjectlist.setValue(model.getData());
                                } else {
                                    subjectlist.setValue(null);
                                    studentGroupList.setValue(null);
                                }
                                onApiCall.onSuccess("getSubject", "" + resp, response);
                            } else if (model.getStatusCode().equalsIgnoreCase("404")) {
                                Toast.makeText(activity, "" + model.getMessage(), Toast.LENGTH_SHORT).show();
                                SharedPreferenceManager.ClearAll();
                                activity.startActivity(new Intent(activity, LoginActivity.class));
                                activity.finish();
                            } else {

                                subjectlist.setValue(null);
                                studentGroupList.setValue(null);
                                onApiCall.onError("getSubject", model.getMessage());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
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
     * Loads student groups for a term and subject pair. Unlike getSubjectList, it touches only
     * studentGroupList, nulling it on an empty list, an error status, a parse failure or a network
     * failure.
     */
    public void getStudentGroupList(String termId, String subId) {
        if (Utils.isNetworkConnected(activity)) {
            String email = Utils.getDeviceToken();
            String session = SharedPreferenceManager.getSessionToken();
            String userId = SharedPreferenceManager.read("user_id", "");
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("task", "getStudentGroup");
                JSONObject mainObject = new JSONObject();
                mainObject.put("user_id", "" + userId);
                mainObject.put("session_token", session + "");
                mainObject.put("device_token", email);
                // termId and subId are put as given, so a null for either removes that key from
                // the payload.
                mainObject.put("term", termId);
                mainObject.put("subject_id", subId);
                jsonObject.put("taskData", mainObject);


            } catch (Exception e) {
                e.printStackTrace();
            }
            onApiCall.onStart("getStudentGroup", jsonObject.toString() + "");
            ApiUtils.getInstance().getResponse(jsonObject.toString()).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(@NonNull Call<ResponseBody> call, @NonNull retrofit2.Response<ResponseBody> response) {
                    Utils.HideProgressBar();
                    if (response.body() != null) {
                        try {
                            String resp = response.body().string();
                            Log.d("Response obj : ", resp + "");

                            StudentGroupModel model = new Gson().fromJson(resp, StudentGroupModel.class);
                            if (model.getStatusCode() == 200) {

                                if (model.getData() != null && model.getData().size() > 0) {
                                    studentGroupList.setValue(model.getData());
                                } else {
                                    studentGroupList.setValue(null);
                                }
                                onApiCall.onSuccess("getStudentGroup", "" + resp, response);
                            } else if (model.getStatusCode() == 404) {
                                Toast.makeText(activity, "" + model.getMessage(), Toast.LENGTH_SHORT).show();
                                SharedPreferenceManager.ClearAll();
                                activity.startActivity(new Intent(activity, LoginActivity.class));
                                activity.finish();
                            } else {
                                studentGroupList.setValue(null);
                                onApiCall.onError("getStudentGroup", model.getMessage());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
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
     * Uploads a file and its assignment JSON as one multipart request. s is the path of the file
     * read from disk, while fileurl is used only to ask the ContentResolver for a MIME type. Both
     * must be non-null; otherwise the listener gets "File url is null" and nothing is sent.
     */
    public void AddAssignment(Uri fileurl, String s, String json) {
        if (Utils.isNetworkConnected(activity)) {
            if (fileurl != null && s != null) {
                File file = new File(s);
                String mimeType = activity.getContentResolver().getType(fileurl);
                // If the resolver reports no type, the part goes out with no content type, which
                // OkHttp accepts for a null MediaType.
                RequestBody requestBody = RequestBody.create(mimeType != null ? MediaType.parse(mimeType) : null, file);

                // The form field is named file and carries the file's own name, taken from the
                // last segment of the path.
                MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
                // The JSON travels as a separate part typed multipart/form-data. The caller builds
                // it, so no user id or tokens are added here.
                RequestBody requestBody1 = RequestBody.create(MultipartBody.FORM, json);

                // Unlike the other requests, onStart receives the caller's JSON rather than an
                // envelope built here.
                onApiCall.onStart("createAssignment", json);
                Log.d("Req obj : ", json + "");

                ApiUtils.getInstance().uploadAssignmentFile(requestBody1,part).enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(@NonNull Call<ResponseBody> call, @NonNull retrofit2.Response<ResponseBody> response) {
                        Utils.HideProgressBar();
                        // The reload flag is raised on any response, before the status is checked,
                        // including replies that reject the upload.
                        Constants.isReloadRequire.set(true);
                        Log.v("Upload", "success");
                        try {
                            String resp = response.body().string();
                            Log.d("Response obj : ", resp + "");
                            // StudentGroupModel is reused here only for its status code and
                            // message.
                            StudentGroupModel model = new Gson().fromJson(resp, StudentGroupModel.class);
                            if (model.getStatusCode() == 200) {
                                // On success the server message goes through onError first, then
                                // the raw reply through onSuccess, the same order deleteAssignment
                                // uses.
                                onApiCall.onError("createAssignment", model.getMessage());
                                onApiCall.onSuccess("createAssignment", "" + resp, response);
                            } else if (model.getStatusCode() == 404) {
                                Toast.makeText(activity, "" + model.getMessage(), Toast.LENGTH_SHORT).show();
                                SharedPreferenceManager.ClearAll();
                                activity.startActivity(new Intent(activity, LoginActivity.class));
                                activity.finish();
                            } else {
                                onApiCall.onError("createAssignment", model.getMessage());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            onApiCall.onError("createAssignment", "Please Try Again!");
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                        Utils.HideProgressBar();
                        Log.e("Upload error:", "" + t.getMessage());
                        onApiCall.onError("createAssignment", "" + t.getMessage());
                    }
                });

            } else {
                onApiCall.onError("createAssignment", "File url is null");
            }

        } else {
            Utils.showSnackbarv2(activity, "No Internet connection!,Please turn on internet connection to continue");
        }
    }

    /**
     * Loads one assignment, keeping the whole parsed model in data and its student rows in
     * studentList.
     */
    public void getAssignmentDetails(String assignmentid) {
        if (Utils.isNetworkConnected(activity)) {
            String email = Utils.getDeviceToken();
            String session = SharedPreferenceManager.getSessionToken();
            String userId = SharedPreferenceManager.read("user_id", "");
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("task", "getAssignmentDetails");
                JSONObject mainObject = new JSONObject();
                mainObject.put("user_id", "" + userId);
                mainObject.put("session_token", session + "");
                mainObject.put("device_token", email);
                // The id goes under the key assignment, not assignment_id as in deleteAssignment.
                mainObject.put("assignment", assignmentid);
                jsonObject.put("taskData", mainObject);


            } catch (Exception e) {
                e.printStackTrace();
            }
            onApiCall.onStart("getAssignmentDetails", jsonObject.toString() + "");
            ApiUtils.getInstance().getResponse(jsonObject.toString()).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(@NonNull Call<ResponseBody> call, @NonNull retrofit2.Response<ResponseBody> response) {
                    Utils.HideProgressBar();
                    if (response.body() != null) {
                        try {
                            String resp = response.body().string();
                            Log.d("response", resp + "");
                            StudentAssginmentModel model = new Gson().fromJson(resp, StudentAssginmentModel.class);
                            if (model.getStatusCode() == 200) {
                                // data is an ObservableField, so bindings refresh from the new
                                // model; studentList is set right after, so observers see both
                                // values from the same reply.
                                data.set(model);
                                studentList.setValue(model.getStudentData());
                                // the body can only be read once, so pass on the text already read
                                onApiCall.onSuccess("getAssignmentDetails", "" + resp, response);
                            } else if (model.getStatusCode() == 404) {
                                // Here the 404 message goes to onError instead of a toast, before
                                // the preferences are cleared and LoginActivity is started.
                                onApiCall.onError("getAssignmentDetails", model.getMessage());
                                SharedPreferenceManager.ClearAll();
                                activity.startActivity(new Intent(activity, LoginActivity.class));
                                activity.finish();
                            } else {
                                onApiCall.onError("getAssignmentDetails", model.getMessage());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            onApiCall.onError("getAssignmentDetails", "Please Try Again!");
                        }
                    } else {
                        onApiCall.onError("getAssignmentDetails", "Please Try Again!");
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                    Utils.HideProgressBar();
                    onApiCall.onError("getAssignmentDetails", t.getMessage());
                }
            });
        } else {
            Utils.showSnackbarv2(activity, "No Internet connection!,Please turn on internet connection to continue");
        }
    }

    /**
     * Sends a request string the caller has already built, including its task and credentials,
     * without checking connectivity first. On a 200 reply it raises the reload flag and passes the
     * server message, not the raw reply, to onSuccess.
     */
    public void UpdateAssignmet(String req) {
        Log.d("request", req + "");
        onApiCall.onStart("getAssignmentDetails", req + "");
        ApiUtils.getInstance().getResponse(req).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull retrofit2.Response<ResponseBody> response) {
                Utils.HideProgressBar();
                if (response.body() != null) {
                    try {
                        String resp = response.body().string();
                        Log.d("response", resp + "");
                        // StudentGroupModel is used only to read the status and message from the
                        // reply.
                        StudentGroupModel model = new Gson().fromJson(resp, StudentGroupModel.class);
                        if (model.getStatusCode() == 200) {

                            // Set before notifying the listener, so the flag is already true when
                            // onSuccess runs.
                            Constants.isReloadRequire.set(true);
                            onApiCall.onSuccess("updateAssignment", "" + model.getMessage(), response);
                        } else if (model.getStatusCode() == 404) {
                            // As in getAssignmentDetails, a 404 reports through onError, then
                            // clears preferences and opens LoginActivity.
                            onApiCall.onError("updateAssignment", model.getMessage());
                            SharedPreferenceManager.ClearAll();
                            activity.startActivity(new Intent(activity, LoginActivity.class));
                            activity.finish();
                        } else {
                            onApiCall.onError("updateAssignment", model.getMessage());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        onApiCall.onError("updateAssignment", "Please Try Again!");
                    }
                } else {
                    onApiCall.onError("updateAssignment", "Please Try Again!");
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                Utils.HideProgressBar();
                // Transport failures report the throwable's message under the updateAssignment
                // tag.
                onApiCall.onError("updateAssignment", t.getMessage());
            }
        });
    }
}
