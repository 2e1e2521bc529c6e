/*
 * Fetches three kinds of faculty data (a day's timetable, a term's pre-timetable of dated and week
 * entries, and the list of terms) by posting a JSON body of the form {task, taskData} to one
 * shared endpoint. The parsed results are exposed through LiveData, observable fields and plain
 * lists. setActivity must run first, because every request reads the stored activity and reports
 * through the stored onApiCall: onStart before the request is queued, then onSuccess or onError,
 * except that a 404 in any response clears stored preferences, opens LoginActivity and finishes
 * the current activity. The pre-timetable response also writes the static calendar Config dates,
 * so the calendar reads whatever the last successful getPrelist set.
 */
package com.norlano.micafaculty.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.MutableLiveData;
import android.content.Intent;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.norlano.micafaculty.model.SelectTypeModel;
import com.norlano.micafaculty.model.pretimetable.PReTimeTable;
import com.norlano.micafaculty.model.timetable.Datum;
import com.norlano.micafaculty.model.timetable.TimeTableModel;
import com.norlano.micafaculty.utility.SharedPreferenceManager;
import com.norlano.micafaculty.utility.Utils;
import com.norlano.micafaculty.utility.interfaces.onApiCall;
import com.norlano.micafaculty.utility.networking.ApiUtils;
import com.norlano.micafaculty.view.activity.LoginActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.ResponseBody;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TimeTableViewModel extends AndroidViewModel {
    private Activity activity;
    /**
     * Receives onStart, onSuccess and onError for each request, keyed by the task name
     * ("getTimeTable", "getpreTimeTable" or "getTerm").
     */
    private onApiCall onApiCall;
    /**
     * Holds the first week entry of the latest pre-timetable, taken before the start date is moved
     * past a first-of-month entry.
     */
    public DateTime titleText;
    public ObservableField<String> termname=new ObservableField<>();
    public ObservableField<String> termid=new ObservableField<>();
    public List<Datum> list=new ArrayList<>();
    /**
     * Both lists are cleared and refilled only on a 200 pre-timetable response; any other outcome
     * leaves the previous contents in place.
     */
    public List<String> preData = new ArrayList<>();
    public List<String> weekData = new ArrayList<>();
    /**
     * Set with setValue from Retrofit's callback, which on Android is delivered on the main
     * thread, as setValue requires.
     */
    public MutableLiveData<List<Datum>> listTimetable = new MutableLiveData<>();
    /**
     * Receives the term list only when getTypeList gets a 200 with at least one entry; an empty
     * list leaves the previous value.
     */
    public MutableLiveData<List<SelectTypeModel.Datum>> typelist = new MutableLiveData<>();
    public TimeTableViewModel(@NonNull Application application) {
        super(application);
    }
    /**
     * Must be called before any fetch method. It also resets termname and termid to empty strings,
     * so a term set earlier is forgotten until getTypeList stores new ones.
     */
    public void setActivity(Activity activity,onApiCall onApiCall)
    {
        this.activity=activity;
        this. onApiCall=onApiCall;
        this.termname.set("");
        this.termid.set("");
    }
    /**
     * Asks for the timetable of one day, sending date as given. Without a connection it shows a
     * snackbar and makes no callback at all, not even onStart.
     */
    public void getList(String date)
    {
        if (Utils.isNetworkConnected(this.activity)) {
            String device_token = Utils.getDeviceToken();
            String session_token = SharedPreferenceManager.getSessionToken();
            String user_id = SharedPreferenceManager.read("user_id", "");
            // The "" + prefix turns a null value into the text "null" instead of dropping the key,
            // while device_token is put bare, and org.json removes a key whose value is null.
            JSONObject mainObj = new JSONObject();
            try {
                mainObj.put("task", "getTimeTable");

                JSONObject taskData = new JSONObject();
                taskData.put("user_id", "" + user_id);
                taskData.put("date", "" + date);
                taskData.put("session_token", "" + session_token);
                taskData.put("device_token", device_token);

                mainObj.put("taskData", taskData);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // onStart fires before the request is queued so the caller can show its progress bar;
            // HideProgressBar is called in the callbacks below.
            this.onApiCall.onStart("getTimeTable", "" + mainObj.toString());
            Log.d("Req obj : ", "getTimeTable");
            ApiUtils.getInstance().getResponse(mainObj.toString()).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                    // Hidden first so every outcome, the 404 redirect included, ends with the bar
                    // gone.
                    Utils.HideProgressBar();
                    if (response.body() != null) {
                        try {
                            String res = response.body().string();
                            Log.d("Response obj : ", "" + res);
                            // Gson returns null for an empty body, which falls through to the
                            // generic "Please Try Again!" error; malformed JSON throws and is
                            // caught below with the same message.
                            TimeTableModel data = new Gson().fromJson(res, TimeTableModel.class);
                            // A 200 always reports onSuccess, even when data is null and
                            // listTimetable and list keep their earlier values.
                            if (data != null && data.getStatusCode() == 200) {
                                if (data.getData() != null) {
                                    listTimetable.setValue(data.getData());
                                    // list holds the latest response only, like listTimetable.
                                    list.clear();
                                    list.addAll(data.getData());
                                }
                                TimeTableViewModel.this.onApiCall.onSuccess("getTimeTable", res, response);
                            } else if (data != null && data.getStatusCode() == 404) {
                                Toast.makeText(activity, "" + data.getMessage(), Toast.LENGTH_SHORT).show();
                                SharedPreferenceManager.ClearAll();
                                activity.startActivity(new Intent(activity, LoginActivity.class));
                                activity.finish();
                            } else if (data != null && data.getMessage() != null) {
                                TimeTableViewModel.this.onApiCall.onError("getTimeTable", "" + data.getMessage());
                            } else {
                                TimeTableViewModel.this.onApiCall.onError("getTimeTable", "Please Try Again!");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            TimeTableViewModel.this.onApiCall.onError("getTimeTable", "Please Try Again!");
                        }
                    } else {
                        TimeTableViewModel.this.onApiCall.onError("getTimeTable", "Please Try Again!");
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                    Utils.HideProgressBar();
                    TimeTableViewModel.this.onApiCall.onError("getTimeTable", t.getMessage());
                }
            });
        }
        else {
            Utils.showSnackbarv2(activity,"No Internet connection!,Please turn on internet connection to continue");
        }
    }

    /**
     * Loads the pre-timetable for the given date and term, fills preData and weekData, and sets
     * the calendar Config range and scroll target from the week dates.
     */
    public void getPrelist(String date,String termid)
    {
        if (Utils.isNetworkConnected(this.activity)) {
            String device_token = Utils.getDeviceToken();
            String session_token = SharedPreferenceManager.getSessionToken();
            String user_id = SharedPreferenceManager.read("user_id", "");
            JSONObject mainObj = new JSONObject();
            try {
                mainObj.put("task", "getpreTimeTable");

                JSONObject taskData = new JSONObject();
                taskData.put("user_id", "" + user_id);
                taskData.put("date", "" + date);
                taskData.put("session_token", "" + session_token);
                taskData.put("device_token", device_token);
                // Only this request carries term_id; termid is sent with the same "" + conversion
                // as the other fields.
                taskData.put("term_id", "" + termid);
                mainObj.put("taskData", taskData);
            } catch (Exception e) {
                e.printStackTrace();
            }
            this.onApiCall.onStart("getpreTimeTable", "" + mainObj.toString());
            Log.d("Req obj : ", "getpreTimeTable");
            ApiUtils.getInstance().getResponse(mainObj.toString()).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                    // Unlike the other two requests, the progress bar is hidden here only on the
                    // error paths; the 200 path does not hide it.
                    if (response.body() != null) {
                        try {
                            String res = response.body().string();
                            PReTimeTable data = new Gson().fromJson(res, PReTimeTable.class);
                            if (data != null && data.getStatusCode() == 200) {
                                // Cleared before refilling so entries from an earlier response do
                                // not mix with this one.
                                weekData.clear();
                                preData.clear();
                                if (data.getWeekends() != null)
                                {
                                    weekData.addAll(data.getWeekends());
                                }
                                if (data.getData() != null)
                                {
                                    preData.addAll(data.getData());
                                }
                                // weekData is read as yyyy-MM-dd strings, with the last entry
                                // taken as the end and the first as the start. An empty week list
                                // makes get throw, and the catch below reports that as "Please Try
                                // Again!".
                                DateTimeFormatter dateFomatter = DateTimeFormat.forPattern("yyyy-MM-dd");
                                // The end is pushed one month past the last week entry, so a last
                                // entry in June gives an end date in July.
                                DateTime end_date_ = dateFomatter.parseDateTime(
                                        weekData.get(weekData.size()-1)).plusMonths(1);

                                DateTime start_date = dateFomatter.parseDateTime(weekData.get(0));

                                titleText = start_date;
                                // When the first entry is day 1 of its month, the start moves to
                                // the second entry; with a single entry get(1) throws and ends in
                                // the generic error.
                                if (start_date.getDayOfMonth()==1)
                                {
                                    start_date = dateFomatter.parseDateTime(weekData.get(1));
                                }

                                // These fields are static, so the values outlive this ViewModel
                                // and are shared with everything that reads Config. END_DATE and
                                // START_DATE must be set first, because scrollDate below may copy
                                // START_DATE.
                                com.norlano.micafaculty.utility.CalenderView.horizontalexpandable_calendar.common.Config.END_DATE = end_date_;
                                com.norlano.micafaculty.utility.CalenderView.horizontalexpandable_calendar.common.Config.START_DATE = start_date;

                                // The calendar scrolls to INIT_DATE when the start falls in the
                                // same month and year as INIT_DATE, and to the start date
                                // otherwise.
                                if (isCurrentDateMonth(start_date)) {
                                    com.norlano.micafaculty.utility.CalenderView.horizontalexpandable_calendar.common.Config.isCurrentMonth = true;
                                    com.norlano.micafaculty.utility.CalenderView.horizontalexpandable_calendar.common.Config.scrollDate = com.norlano.micafaculty.utility.CalenderView.horizontalexpandable_calendar.common.Config.INIT_DATE;

                                } else {
                                    com.norlano.micafaculty.utility.CalenderView.horizontalexpandable_calendar.common.Config.isCurrentMonth = false;
                                    com.norlano.micafaculty.utility.CalenderView.horizontalexpandable_calendar.common.Config.scrollDate = com.norlano.micafaculty.utility.CalenderView.horizontalexpandable_calendar.common.Config.START_DATE;

                                }
                               // onSuccess is reached only after Config is updated, so the caller
                               // sees the new range when it handles the result.
                               onApiCall.onSuccess("getpreTimeTable",res,response);
                            } else if (data != null && data.getStatusCode() == 404) {
                                Utils.HideProgressBar();
                                Toast.makeText(activity, "" + data.getMessage(), Toast.LENGTH_SHORT).show();
                                SharedPreferenceManager.ClearAll();
                                activity.startActivity(new Intent(activity, LoginActivity.class));
                                activity.finish();
                            } else {
                                Utils.HideProgressBar();
                                if (data != null && data.getMessage() != null) {
                                    onApiCall.onError("getpreTimeTable", "" + data.getMessage());
                                } else {
                                    onApiCall.onError("getpreTimeTable", "Please Try Again!");
                                }
                            }
                        } catch (Exception e) {
                            Utils.HideProgressBar();
                            e.printStackTrace();
                            Log.d("exception : ", "" + e);
                            onApiCall.onError("getpreTimeTable", "Please Try Again!");
                        }
                    } else {
                        Utils.HideProgressBar();
                        onApiCall.onError("getpreTimeTable", "Please Try Again!");
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                    Utils.HideProgressBar();
                    onApiCall.onError("getpreTimeTable", t.getMessage());
                }
            });
        }
        else {
            Utils.showSnackbarv2(activity,"No Internet connection!,Please turn on internet connection to continue");
        }
    }
    /**
     * Both year and month must match, so the same month in another year counts as a different
     * month.
     */
    private boolean isCurrentDateMonth(DateTime date) {
        return com.norlano.micafaculty.utility.CalenderView.horizontalexpandable_calendar.common.Config.INIT_DATE.getYear() == date.getYear() && com.norlano.micafaculty.utility.CalenderView.horizontalexpandable_calendar.common.Config.INIT_DATE.getMonthOfYear() == date.getMonthOfYear();
    }


    /**
     * Parses a yyyy-MM-dd date, adds toIncrement days and formats the result back. Calendar
     * carries over months and years, so adding 1 to the last day of a month gives the first of the
     * next, and a negative count moves back. If parsing fails, the Calendar still holds the
     * current time, so the result counts from today.
     */
    private String addDay(String currentDate,int toIncrement)
    {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        try {
            // SimpleDateFormat is lenient by default, so an out-of-range day such as 32 rolls into
            // the next month instead of failing.
            c.setTime(format.parse(currentDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        c.add(Calendar.DATE, toIncrement);  // number of days to add
        String newdate = format.format(c.getTime());
        currentDate = newdate;
        return currentDate;
    }


    /**
     * Loads the list of terms for the given type and stores the current term's id and name in
     * termid and termname.
     */
    public void getTypeList(String type)
    {
        if (Utils.isNetworkConnected(this.activity)) {
            String device_token = Utils.getDeviceToken();
            String session_token = SharedPreferenceManager.getSessionToken();
            String user_id = SharedPreferenceManager.read("user_id", "");
            JSONObject mainObj = new JSONObject();
            try {
                mainObj.put("task", "getTerm");

                JSONObject taskData = new JSONObject();
                taskData.put("user_id", "" + user_id);
                taskData.put("session_token", "" + session_token);
                taskData.put("type", "" + type);
                taskData.put("device_token", device_token);

                mainObj.put("taskData", taskData);
            } catch (Exception e) {
                e.printStackTrace();
            }
            this.onApiCall.onStart("getTerm", "" + mainObj.toString());
            Log.d("Req obj : ", "getTerm");
            ApiUtils.getInstance().getResponse(mainObj.toString()).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                    // Hidden at the top, as in getList, so each response path ends with the bar
                    // gone.
                    Utils.HideProgressBar();
                    if (response.body() != null) {
                        try {
                            String res = response.body().string();
                            Log.d("Response obj : ", "" + res);
                            SelectTypeModel data = new Gson().fromJson(res, SelectTypeModel.class);
                            // data is used without a null check, so an empty body raises a
                            // NullPointerException that the catch reports as "Please Try Again!".
                            if (data.getStatusCode()==200) {
                                // An empty term list leaves typelist, termid and termname
                                // unchanged but still reports onSuccess.
                                if (data.getData() != null && data.getData().size()>0) {
                                    typelist.setValue(data.getData());
                                    termid.set(data.getCurrentTerm());
                                    termname.set(data.getCurrent_term_name());
                                }
                                onApiCall.onSuccess("getTerm", "" + res, response);
                            } else if (data.getStatusCode() == 404) {
                                Toast.makeText(activity, "" + data.getMessage(), Toast.LENGTH_SHORT).show();
                                SharedPreferenceManager.ClearAll();
                                activity.startActivity(new Intent(activity, LoginActivity.class));
                                activity.finish();
                            } else {
                                    // The server message is passed as it is and may be null.
                                    onApiCall.onError("getTerm", data.getMessage());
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
        }
        else {
            Utils.showSnackbarv2(activity,"No Internet connection!,Please turn on internet connection to continue");
        }
    }
}
