/*
 * Fetches attendance data for the signed-in user from one task-based endpoint: terms, subject
 * lists, attendance sheets and per-student attendance details. Each public fetch method follows
 * the same path: it checks connectivity through the stored activity and builds a JSON body with a
 * "task" name and a "taskData" object holding the session values read from
 * SharedPreferenceManager. It then reports the request to onApiCall.onStart and enqueues it
 * through ApiUtils. The callback hides the progress bar, parses the body with Gson, publishes the
 * list into one of the LiveData fields, and reports onSuccess or onError under the same task tag.
 * setActivity must run before any fetch, because activity and onApiCall are used without null
 * checks. A server status of 404 clears all stored preferences and sends the user to
 * LoginActivity.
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
import com.norlano.micafaculty.model.SelectTypeModel;
import com.norlano.micafaculty.model.attendance.AttendanceModel;
import com.norlano.micafaculty.model.attendance.AttendanceStudentDatum;
import com.norlano.micafaculty.model.attendance.AttendanceSubject;
import com.norlano.micafaculty.model.attendance.AttendanceViewScreenModel;
import com.norlano.micafaculty.model.attendance.Data;
import com.norlano.micafaculty.model.attendance.Datum;
import com.norlano.micafaculty.model.attendance.StudentAttendanceDetails;
import com.norlano.micafaculty.model.attendance.ViewData;
import com.norlano.micafaculty.utility.SharedPreferenceManager;
import com.norlano.micafaculty.utility.Utils;
import com.norlano.micafaculty.utility.interfaces.onApiCall;
import com.norlano.micafaculty.utility.networking.ApiUtils;
import com.norlano.micafaculty.view.activity.LoginActivity;

import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AttendanceViewModel extends AndroidViewModel {
    /**
     * Label for the term selector; the constructor seeds it from the Select_terms string resource,
     * and no method in this class changes it afterwards.
     */
    public ObservableField<String> type = new ObservableField<>();
    /**
     * Starts true and is set to true again whenever a list fetch returns rows; this class never
     * sets it to false.
     */
    public ObservableBoolean isDataAvailable = new ObservableBoolean();
    /**
     * Term list from getTypeList; it is replaced only when the server returns a non-empty list, so
     * an empty reply keeps whatever was shown before.
     */
    public MutableLiveData<List<SelectTypeModel.Datum>> typelist = new MutableLiveData<>();
    /**
     * Shared by getSubjectListFromTerm and getSubjectListFromTermStudent, so whichever reply
     * arrives last wins; it is set to null on an empty list, an error or a failure, and observers
     * must handle null.
     */
    public MutableLiveData<List<Data>> attendanceList = new MutableLiveData<>();
    /**
     * Rows from getStudentAttendanceDetails; it is set to null on every path that does not produce
     * rows, so observers never keep stale details after a failed fetch.
     */
    public MutableLiveData<List<AttendanceStudentDatum>> detailList = new MutableLiveData<>();
    /**
     * Attendance sheet from getAttendanceList; it is only written when rows arrive and is never
     * cleared, so an empty or failed reply leaves the previous value in place.
     */
    public MutableLiveData<List<ViewData>> viewList = new MutableLiveData<>();
    /**
     * Rows from getAttendanceDetail; like viewList, it is written only on a non-empty success and
     * otherwise keeps its last value.
     */
    public MutableLiveData<List<Datum>> studentList = new MutableLiveData<>();

    /**
     * Name and id of the current term; both start as empty strings and are overwritten by
     * getTypeList only when the term list comes back non-empty.
     */
    public ObservableField<String> termname = new ObservableField<>();
    public ObservableField<String> termid = new ObservableField<>();

    /**
     * Used for the connectivity check, toasts, the offline snackbar and the redirect to
     * LoginActivity, so it must be a live activity when a fetch or its callback runs.
     */
    private Activity activity;
    /**
     * Receives onStart before each request and then exactly one of onSuccess or onError per reply,
     * each tagged with the task name; the 404 and offline paths call neither.
     */
    private onApiCall onApiCall;

    /**
     * Sets the initial UI state so bound views show the selector prompt and no term before the
     * first fetch completes.
     */
    public AttendanceViewModel(@NonNull Application application) {
        super(application);
        type.set(getApplication().getResources().getString(R.string.Select_terms));
        isDataAvailable.set(true);
        termname.set("");
        termid.set("");
    }

    /**
     * Must be called before any fetch method; every request path dereferences both fields
     * directly.
     */
    public void setActivity(Activity activity, com.norlano.micafaculty.utility.interfaces.onApiCall onApiCall) {
        this.activity = activity;
        this.onApiCall = onApiCall;

    }

    /**
     * Sends task "getTerm" with the given type and fills typelist, termid and termname from the
     * reply. For example, a reply with status 200, two terms and a current term publishes both
     * terms and overwrites termid and termname with the current term's values.
     */
    public void getTypeList(String Type) {

        // When offline, no request is built and onStart is not called; only the snackbar at the
        // end of this method is shown.
        if (com.norlano.micafaculty.utility.Utils.isNetworkConnected(activity)) {

            // String concatenation with "" turns a null preference value into the text "null"
            // rather than throwing, so taskData always holds strings for these keys.
            String device_token = com.norlano.micafaculty.utility.Utils.getDeviceToken();
            String session_token = "" + SharedPreferenceManager.getSessionToken();
            String user_id = "" + SharedPreferenceManager.read("user_id", "");

            // JSONObject.put declares a checked JSONException; the catch below only logs it, so
            // the request is still sent with whatever keys were added before the failure.
            JSONObject _Request_object = new JSONObject();
            try {
                _Request_object.put("task", "getTerm");

                JSONObject taskdata = new JSONObject();
                taskdata.put("user_id", "" + user_id);
                taskdata.put("session_token", "" + session_token);
                taskdata.put("device_token", device_token);
                taskdata.put("type", "" + Type);

                _Request_object.put("taskData", taskdata);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The caller is told about the request before it is enqueued; every reply path in the
            // callback calls HideProgressBar first, whatever the outcome.
            onApiCall.onStart("getTerm", "" + _Request_object.toString());

            // enqueue runs the call off the main thread, and Retrofit on Android delivers the
            // callback on the main thread, which is what allows setValue (main-thread only) to be
            // used below rather than postValue.
            ApiUtils.getInstance().getResponse(_Request_object.toString()).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                    com.norlano.micafaculty.utility.Utils.HideProgressBar();

                    // Retrofit leaves body() null for non-2xx HTTP replies, so any HTTP-level
                    // error ends in the generic "Please Try Again!" error instead of a parsed
                    // server message.
                    if (response.body() != null) {
                        try {
                            // string() consumes the response stream, so the text is read once here
                            // and reused for logging, parsing and onSuccess.
                            String responsebody = response.body().string();

                            Log.d("Response obj : ", "" + responsebody);

                            Gson gson = new Gson();

                            SelectTypeModel selectTypeModel = gson.fromJson(responsebody, SelectTypeModel.class);

                            // This is the status code inside the JSON payload, not the HTTP
                            // status; an HTTP 200 reply can still carry 404 or another code here.
                            if (selectTypeModel.getStatusCode() == 200) {

                                // An empty or missing list still counts as success: onSuccess
                                // fires, but typelist and the current term fields keep their old
                                // values.
                                if (selectTypeModel.getData() != null && selectTypeModel.getData().size() > 0) {
                                    typelist.setValue(selectTypeModel.getData());
                                    termid.set(selectTypeModel.getCurrentTerm());
                                    termname.set(selectTypeModel.getCurrent_term_name());
                                }
                                onApiCall.onSuccess("getTerm", "" + responsebody, response);

                            } else if (selectTypeModel.getStatusCode() == 404) {
                                // A 404 payload is treated as an ended session: it shows the
                                // server message, wipes all stored preferences, opens
                                // LoginActivity and finishes the current activity, without
                                // reporting anything to onApiCall.
                                Toast.makeText(activity, "" + selectTypeModel.getMessage(), Toast.LENGTH_SHORT).show();
                                SharedPreferenceManager.ClearAll();
                                activity.startActivity(new Intent(activity, LoginActivity.class));
                                activity.finish();
                            } else {
                                // Any other payload status passes the server's message through
                                // unchanged as the error text.
                                onApiCall.onError("getTerm", selectTypeModel.getMessage());
                            }


                        } catch (Exception e) {
                            // Covers JSON that Gson cannot map and any exception thrown while
                            // handling the parsed model, reporting both with the generic retry
                            // message.
                            e.printStackTrace();
                            onApiCall.onError("getTerm", "Please Try Again!");
                        }

                    } else {
                        onApiCall.onError("getTerm", "Please Try Again!");
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                    // onFailure covers transport problems such as timeouts or an unreachable host;
                    // the Throwable's message is forwarded as is and may be null.
                    com.norlano.micafaculty.utility.Utils.HideProgressBar();
                    onApiCall.onError("getTerm", t.getMessage());
                }
            });

        } else {
            com.norlano.micafaculty.utility.Utils.showSnackbarv2(activity, "No Internet connection!,Please turn on internet connection to continue");
        }

    }

    /**
     * Sends task "getAttendance" for one term, student group and subject, and publishes the reply
     * into viewList. The caller's clicked_on value is sent under the key subject_id.
     */
    public void getAttendanceList(String term_id, String studentgroup_id, String clicked_on) {
        if (com.norlano.micafaculty.utility.Utils.isNetworkConnected(activity)) {
            String device_token = com.norlano.micafaculty.utility.Utils.getDeviceToken();
            String session_token = "" + SharedPreferenceManager.getSessionToken();
            String user_id = "" + SharedPreferenceManager.read("user_id", "");

            JSONObject _Request_object = new JSONObject();
            try {
                _Request_object.put("task", "getAttendance");

                JSONObject taskdata = new JSONObject();
                taskdata.put("user_id", "" + user_id);
                taskdata.put("session_token", "" + session_token);
                taskdata.put("term_id", "" + term_id);
                taskdata.put("studentgroup_id", "" + studentgroup_id);
                taskdata.put("subject_id", "" + clicked_on);
                taskdata.put("device_token", device_token);

                _Request_object.put("taskData", taskdata);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Uses the same tag "getAttendance" as getSubjectListFromTermStudent, so a listener
            // that branches on the tag alone cannot tell the two replies apart.
            onApiCall.onStart("getAttendance", "" + _Request_object.toString());

            ApiUtils.getInstance().getResponse(_Request_object.toString()).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                    com.norlano.micafaculty.utility.Utils.HideProgressBar();

                    if (response.body() != null) {
                        try {
                            String responsebody = response.body().string();

                            Log.d("Response obj : ", "" + responsebody);

                            Gson gson = new Gson();

                            AttendanceViewScreenModel attendanceViewScreenModel = gson.fromJson(responsebody, AttendanceViewScreenModel.class);

                            if (attendanceViewScreenModel.getStatusCode() == 200) {

                                // Only a non-empty list replaces viewList and sets
                                // isDataAvailable; an empty success still fires onSuccess with the
                                // old list left in place.
                                if (attendanceViewScreenModel.getData() != null && attendanceViewScreenModel.getData().size() > 0) {
                                    isDataAvailable.set(true);
                                    viewList.setValue(attendanceViewScreenModel.getData());
                                }
                                onApiCall.onSuccess("getAttendance", "" + responsebody, response);

                            } else if (attendanceViewScreenModel.getStatusCode() == 404) {
                                // Same ended-session handling as in getTypeList: toast, clear
                                // preferences, go to login, finish.
                                Toast.makeText(activity, "" + attendanceViewScreenModel.getMessage(), Toast.LENGTH_SHORT).show();
                                SharedPreferenceManager.ClearAll();
                                activity.startActivity(new Intent(activity, LoginActivity.class));
                                activity.finish();
                            } else {
                                onApiCall.onError("getAttendance", attendanceViewScreenModel.getMessage());
                            }


                        } catch (Exception e) {
                            e.printStackTrace();
                            onApiCall.onError("getAttendance", "Please Try Again!");
                        }

                    } else {
                        onApiCall.onError("getAttendance", "Please Try Again!");
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                    com.norlano.micafaculty.utility.Utils.HideProgressBar();
                    onApiCall.onError("getAttendance", t.getMessage());
                }
            });

        } else {
            com.norlano.micafaculty.utility.Utils.showSnackbarv2(activity, "No Internet connection!,Please turn on internet connection to continue");
        }

    }

    /**
     * Sends task "attendanceDetail" for a single attendance id and publishes the reply, parsed as
     * AttendanceModel, into studentList.
     */
    public void getAttendanceDetail(String attendanceid) {

        if (com.norlano.micafaculty.utility.Utils.isNetworkConnected(activity)) {
            String device_token = com.norlano.micafaculty.utility.Utils.getDeviceToken();
            // user_id and session_token are already built by concatenation here, so they are put
            // into taskData below without another "" prefix and still reach it as strings.
            String session_token = "" + SharedPreferenceManager.getSessionToken();
            String user_id = "" + SharedPreferenceManager.read("user_id", "");

            JSONObject _Request_object = new JSONObject();
            try {
                _Request_object.put("task", "attendanceDetail");

                JSONObject taskdata = new JSONObject();
                taskdata.put("user_id", user_id);
                taskdata.put("session_token", session_token);
                taskdata.put("attendance_id", "" + attendanceid);
                taskdata.put("device_token", device_token);

                _Request_object.put("taskData", taskdata);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The tag "attendanceDetail" is shared with getStudentAttendanceDetails even though
            // the request and reply models differ.
            onApiCall.onStart("attendanceDetail", "" + _Request_object.toString());

            ApiUtils.getInstance().getResponse(_Request_object.toString()).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                    com.norlano.micafaculty.utility.Utils.HideProgressBar();

                    if (response.body() != null) {
                        try {
                            String responsebody = response.body().string();

                            Log.d("Response obj : ", "" + responsebody);

                            Gson gson = new Gson();

                            AttendanceModel attendanceModel = gson.fromJson(responsebody, AttendanceModel.class);

                            if (attendanceModel.getStatusCode() == 200) {

                                // Like getAttendanceList, an empty reply leaves studentList
                                // unchanged rather than clearing it.
                                if (attendanceModel.getData() != null && attendanceModel.getData().size() > 0) {
                                    studentList.setValue(attendanceModel.getData());
                                }
                                onApiCall.onSuccess("attendanceDetail", "" + responsebody, response);

                            } else if (attendanceModel.getStatusCode() == 404) {
                                // Same ended-session handling as the other fetches.
                                Toast.makeText(activity, "" + attendanceModel.getMessage(), Toast.LENGTH_SHORT).show();
                                SharedPreferenceManager.ClearAll();
                                activity.startActivity(new Intent(activity, LoginActivity.class));
                                activity.finish();
                            } else {
                                onApiCall.onError("attendanceDetail", attendanceModel.getMessage());
                            }


                        } catch (Exception e) {
                            e.printStackTrace();
                            onApiCall.onError("attendanceDetail", "Please Try Again!");
                        }

                    } else {
                        onApiCall.onError("attendanceDetail", "Please Try Again!");
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                    com.norlano.micafaculty.utility.Utils.HideProgressBar();
                    onApiCall.onError("attendanceDetail", t.getMessage());
                }
            });

        } else {
            // Calls the same Utils helper as the other methods, through the short import instead
            // of the fully qualified name.
            Utils.showSnackbarv2(activity, "No Internet connection!,Please turn on internet connection to continue");
        }

    }

    /**
     * Sends the "attendanceDetail" task keyed by student group and subject instead of by
     * attendance id, parses the reply as StudentAttendanceDetails, and publishes it into
     * detailList. Unlike the other fetches, every non-success path sets detailList to null as well
     * as reporting the error.
     */
    public void getStudentAttendanceDetails(String student_group_id, String subject_id) {
        if (com.norlano.micafaculty.utility.Utils.isNetworkConnected(activity)) {
            String device_token = com.norlano.micafaculty.utility.Utils.getDeviceToken();
            String session_token = "" + SharedPreferenceManager.getSessionToken();
            String user_id = "" + SharedPreferenceManager.read("user_id", "");

            JSONObject _Request_object = new JSONObject();

            try {
                _Request_object.put("task", "attendanceDetail");


                JSONObject taskdata = new JSONObject();
                taskdata.put("user_id", user_id);
                taskdata.put("session_token", session_token);
                taskdata.put("studentgroup_id", "" + student_group_id);
                taskdata.put("subject_id", "" + subject_id);
                taskdata.put("device_token", device_token);

                _Request_object.put("taskData", taskdata);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // This onStart tag matches getAttendanceDetail, so the listener sees the same tag for
            // both kinds of detail request.
            onApiCall.onStart("attendanceDetail", "" + _Request_object.toString());

            ApiUtils.getInstance().getResponse(_Request_object.toString()).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                    com.norlano.micafaculty.utility.Utils.HideProgressBar();

                    if (response.body() != null) {
                        try {
                            String responsebody = response.body().string();

                            Log.d("Response obj : ", "" + responsebody);

                            Gson gson = new Gson();

                            StudentAttendanceDetails studentAttendanceDetails = gson.fromJson(responsebody, StudentAttendanceDetails.class);

                            if (studentAttendanceDetails.getStatusCode() == 200) {

                                // A non-empty list sets isDataAvailable and replaces detailList;
                                // an empty one sets it to null, so the screen shows no rows
                                // instead of a previous student's rows.
                                if (studentAttendanceDetails.getData() != null && studentAttendanceDetails.getData().size() > 0) {
                                    isDataAvailable.set(true);
                                    detailList.setValue(studentAttendanceDetails.getData());
                                } else {
                                    detailList.setValue(null);
                                }
                                onApiCall.onSuccess("attendanceDetail", "" + responsebody, response);

                            } else if (studentAttendanceDetails.getStatusCode() == 404) {
                                // Ended-session path; detailList is not cleared here because the
                                // activity is finished anyway.
                                Toast.makeText(activity, "" + studentAttendanceDetails.getMessage(), Toast.LENGTH_SHORT).show();
                                SharedPreferenceManager.ClearAll();
                                activity.startActivity(new Intent(activity, LoginActivity.class));
                                activity.finish();
                            } else {
                                // Non-200, non-404 payloads clear the list before reporting, so
                                // the observer and the error callback both see the failure.
                                detailList.setValue(null);
                                onApiCall.onError("attendanceDetail", studentAttendanceDetails.getMessage());
                            }


                        } catch (Exception e) {
                            e.printStackTrace();
                            // A parse failure also clears the list, keeping it consistent with the
                            // error reported below.
                            detailList.setValue(null);
                            onApiCall.onError("attendanceDetail", "Please Try Again!");
                        }

                    } else {
                        // The HTTP-error case (null body) clears the list the same way as a
                        // payload error.
                        detailList.setValue(null);
                        onApiCall.onError("attendanceDetail", "Please Try Again!");
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                    com.norlano.micafaculty.utility.Utils.HideProgressBar();
                    // Transport failures clear detailList too, so every failing path leaves it at
                    // null.
                    detailList.setValue(null);
                    onApiCall.onError("attendanceDetail", t.getMessage());
                }
            });

        } else {
            com.norlano.micafaculty.utility.Utils.showSnackbarv2(activity, "No Internet connection!,Please turn on internet connection to continue");
        }
    }

    /**
     * Sends task "getpreAttendance" with only a term id and publishes the subject list into
     * attendanceList. The reply is parsed as AttendanceSubject, whose status code is text rather
     * than a number.
     */
    public void getSubjectListFromTerm(String term_id) {
        if (com.norlano.micafaculty.utility.Utils.isNetworkConnected(activity)) {

            String device_token = com.norlano.micafaculty.utility.Utils.getDeviceToken();
            String session_token = "" + SharedPreferenceManager.getSessionToken();
            String user_id = "" + SharedPreferenceManager.read("user_id", "");

            JSONObject _Request_object = new JSONObject();
            try {
                _Request_object.put("task", "getpreAttendance");

                JSONObject taskdata = new JSONObject();
                taskdata.put("user_id", "" + user_id);
                taskdata.put("session_token", "" + session_token);
                taskdata.put("term_id", "" + term_id);
                taskdata.put("device_token", device_token);

                _Request_object.put("taskData", taskdata);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The onStart and reply tag "getpreAttendance" is the only one used by this method, so
            // listeners can identify this reply unambiguously.
            onApiCall.onStart("getpreAttendance", "" + _Request_object.toString());

            ApiUtils.getInstance().getResponse(_Request_object.toString()).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                    com.norlano.micafaculty.utility.Utils.HideProgressBar();

                    if (response.body() != null) {
                        try {
                            String responsebody = response.body().string();

                            Log.d("Response obj : ", "" + responsebody);

                            Gson gson = new Gson();

                            AttendanceSubject attendanceSubject = gson.fromJson(responsebody, AttendanceSubject.class);

                            // The status is compared as text, so a payload status of "200" matches
                            // here, while the numeric comparisons used in the other methods would
                            // not apply to this model.
                            if (attendanceSubject.getStatus_code().equalsIgnoreCase("200")) {

                                // Mirrors getStudentAttendanceDetails: rows replace the list, and
                                // an empty success sets it to null instead of keeping the old
                                // subjects.
                                if (attendanceSubject.getData() != null && attendanceSubject.getData().size() > 0) {
                                    isDataAvailable.set(true);
                                    attendanceList.setValue(attendanceSubject.getData());
                                } else {
                                    attendanceList.setValue(null);
                                }
                                onApiCall.onSuccess("getpreAttendance", "" + responsebody, response);

                            } else if (attendanceSubject.getStatus_code().equalsIgnoreCase("404")) {
                                // A "404" status string triggers the same ended-session handling
                                // as the numeric 404 elsewhere.
                                Toast.makeText(activity, "" + attendanceSubject.getMessage(), Toast.LENGTH_SHORT).show();
                                SharedPreferenceManager.ClearAll();
                                activity.startActivity(new Intent(activity, LoginActivity.class));
                                activity.finish();
                            } else {
                                // Other status strings clear the subject list and forward the
                                // server message.
                                attendanceList.setValue(null);
                                onApiCall.onError("getpreAttendance", attendanceSubject.getMessage());
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            // Parse failures clear the list before reporting the generic error.
                            attendanceList.setValue(null);
                            onApiCall.onError("getpreAttendance", "Please Try Again!");
                        }

                    } else {
                        // A null body, meaning an HTTP-level error, clears the list as well.
                        attendanceList.setValue(null);
                        onApiCall.onError("getpreAttendance", "Please Try Again!");
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                    com.norlano.micafaculty.utility.Utils.HideProgressBar();
                    // Transport failures also leave attendanceList at null, so observers never
                    // show subjects from an earlier term after a failed fetch.
                    attendanceList.setValue(null);
                    onApiCall.onError("getpreAttendance", t.getMessage());
                }
            });

        } else {
            com.norlano.micafaculty.utility.Utils.showSnackbarv2(activity, "No Internet connection!,Please turn on internet connection to continue");
        }
    }

    /**
     * Sends task "getAttendance" with only a term id, omitting studentgroup_id and subject_id, and
     * parses the reply as AttendanceSubject into the same attendanceList as
     * getSubjectListFromTerm. A call to either method therefore replaces what the other published.
     */
    public void getSubjectListFromTermStudent(String term_id) {
        if (com.norlano.micafaculty.utility.Utils.isNetworkConnected(activity)) {

            String device_token = com.norlano.micafaculty.utility.Utils.getDeviceToken();
            String session_token = "" + SharedPreferenceManager.getSessionToken();
            String user_id = "" + SharedPreferenceManager.read("user_id", "");

            JSONObject _Request_object = new JSONObject();
            try {
                _Request_object.put("task", "getAttendance");

                JSONObject taskdata = new JSONObject();
                taskdata.put("user_id", "" + user_id);
                taskdata.put("session_token", "" + session_token);
                taskdata.put("term_id", "" + term_id);
                taskdata.put("device_token", device_token);

                _Request_object.put("taskData", taskdata);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Shares the "getAttendance" tag with getAttendanceList, though its reply model and
            // target LiveData differ.
            onApiCall.onStart("getAttendance", "" + _Request_object.toString());

            ApiUtils.getInstance().getResponse(_Request_object.toString()).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                    com.norlano.micafaculty.utility.Utils.HideProgressBar();

                    if (response.body() != null) {
                        try {
                            String responsebody = response.body().string();

                            Log.d("Response obj : ", "" + responsebody);

                            Gson gson = new Gson();

                            AttendanceSubject attendanceSubject = gson.fromJson(responsebody, AttendanceSubject.class);

                            // Text comparison of the status, as in getSubjectListFromTerm.
                            if (attendanceSubject.getStatus_code().equalsIgnoreCase("200")) {

                                // Non-empty rows replace attendanceList; an empty success sets it
                                // to null.
                                if (attendanceSubject.getData() != null && attendanceSubject.getData().size() > 0) {
                                    isDataAvailable.set(true);
                                    attendanceList.setValue(attendanceSubject.getData());
                                } else {
                                    attendanceList.setValue(null);
                                }
                                onApiCall.onSuccess("getAttendance", "" + responsebody, response);

                            } else if (attendanceSubject.getStatus_code().equalsIgnoreCase("404")) {
                                // Ended-session handling: toast, clear preferences, open
                                // LoginActivity, finish.
                                Toast.makeText(activity, "" + attendanceSubject.getMessage(), Toast.LENGTH_SHORT).show();
                                SharedPreferenceManager.ClearAll();
                                activity.startActivity(new Intent(activity, LoginActivity.class));
                                activity.finish();
                            } else {
                                // Non-200, non-404 statuses clear the list and forward the server
                                // message.
                                attendanceList.setValue(null);
                                onApiCall.onError("getAttendance", attendanceSubject.getMessage());
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            // Parse errors clear the list and report the generic retry message.
                            attendanceList.setValue(null);
                            onApiCall.onError("getAttendance", "Please Try Again!");
                        }

                    } else {
                        // A null body clears the list before the generic error is reported.
                        attendanceList.setValue(null);
                        onApiCall.onError("getAttendance", "Please Try Again!");
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                    com.norlano.micafaculty.utility.Utils.HideProgressBar();
                    // Transport failure clears attendanceList, matching the other failure paths of
                    // this method.
                    attendanceList.setValue(null);
                    onApiCall.onError("getAttendance", t.getMessage());
                }
            });

        } else {
            // Offline: no request is sent and attendanceList is left unchanged.
            com.norlano.micafaculty.utility.Utils.showSnackbarv2(activity, "No Internet connection!,Please turn on internet connection to continue");
        }
    }

}
