/*
 * Shows a full-width dialog for one upcoming session that requests a reschedule, updates one with
 * a chosen time, or deletes it, depending on the two flags passed to the constructor. The
 * constructor builds and shows the dialog. The button handler checks the description and date
 * inputs and copies them into shared fields. It then goes to reschedule, to the time picker (which
 * sets the time and calls editReschedule), or to deleteSchedule. Each request method wraps a task
 * name and a taskData object holding the stored user id, session and device tokens and the session
 * id, posts it through ApiUtils, and handles the reply the same way.
 */
package com.norlano.micafaculty.utility.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.google.gson.Gson;
import com.norlano.micafaculty.R;
import com.norlano.micafaculty.model.StatusMessageModel;
import com.norlano.micafaculty.model.dashboard.Upcomingsession;
import com.norlano.micafaculty.utility.SharedPreferenceManager;
import com.norlano.micafaculty.utility.Utils;
import com.norlano.micafaculty.utility.networking.ApiUtils;
import com.norlano.micafaculty.view.activity.LoginActivity;
import com.norlano.micafaculty.viewmodel.TimeTableViewModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One instance drives one dialog for one session; the constructor shows it immediately, so a
 * caller only has to create the object.
 */
public class RearrangeScheduleDialogUpcomingSessions {

    /**
     * desc and date are copied from the inputs when the button is pressed and time comes from the
     * time picker; the request builders then read all three.
     */
    private String time,desc,date;
    EditText selectDate,mDecscription;
    TextView title;
    /**
     * Seeded with the current clock time so the picker opens at now.
     */
    private int mHour, mMinute;
    Boolean isEdit,isDelete;
    /**
     * Session id taken from the item; every request sends it as timetable_id.
     */
    private String timeTableId = "";
    private Activity activity;
    private Dialog dialog;
    /**
     * Called with ("200", "", 1) after any request whose reply reports status 200.
     */
    private RearrangeScheduleDialog.onDialogItemClick onDialogItemClick;
    TimeTableViewModel viewModel;

    /**
     * Builds the dialog from dialog_reschedule, sets up the window, adapts the texts to the mode
     * and shows it before returning; itemData must be non-null because its id is read first.
     */
    public RearrangeScheduleDialogUpcomingSessions(Activity activity, Upcomingsession itemData, Boolean isEdit,Boolean isDelete, RearrangeScheduleDialog.onDialogItemClick onDialogItemClick) {
        this.activity = activity;
        this.timeTableId = itemData.getId();
        this.onDialogItemClick = onDialogItemClick;
        this.isEdit = isEdit;
        this.isDelete = isDelete;
        this.dialog = new Dialog(this.activity);
        this.dialog.setCancelable(true);
        this.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.dialog.setContentView(LinearLayout.inflate(this.activity, R.layout.dialog_reschedule, null));
        // Copies the current window attributes so only the size changes: full screen width, and
        // height fitted to the content.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(this.dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        this.dialog.getWindow().setAttributes(lp);
        Objects.requireNonNull(this.dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        // The hardware acceleration flag is set inside a try, so a failure only prints a stack
        // trace and the dialog still opens.
        try {
            this.dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        } catch (Exception e) {
            e.printStackTrace();
        }
        final ImageView img_dialog_close = this.dialog.findViewById(R.id.img_dialog_close);
        Button btn_reschedule = this.dialog.findViewById(R.id.btn_reschedule);
        mDecscription = this.dialog.findViewById(R.id.edText_desc);
        selectDate = this.dialog.findViewById(R.id.edt_add_start_date);
        selectDate.setFocusable(true);
        title = this.dialog.findViewById(R.id.tv_title_dialog);

        LinearLayout dateTimeLayout = this.dialog.findViewById(R.id.dateTimeLayout);

        // Edit mode relabels the dialog and pre-fills the date field with the session's existing
        // date, so the date check can pass without retyping.
        if(isEdit){
            btn_reschedule.setText(R.string.updateSchedule);
            title.setText(R.string.updateSchedule);
            selectDate.setText(itemData.getTimeTableDate());
        }

        // Delete mode hides the date and time section and reuses the description box for the
        // reason; it runs after the edit block, so its title and button text win if both flags are
        // true.
        if(isDelete){
            dateTimeLayout.setEnabled(false);
            title.setText(R.string.deleteSchedule);
            dateTimeLayout.setVisibility(View.GONE);
            selectDate.setFocusable(true);
            mDecscription.setHint("Delete reason...");
            btn_reschedule.setText(R.string.deleteSchedule);
        }

        Date c = Calendar.getInstance().getTime();
        SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy");
         String formattedDate = df.format(c);

        btn_reschedule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.hideKeyboard(RearrangeScheduleDialogUpcomingSessions.this.activity,v);

                 // Kept in fields so that later code reads the same values, including
                 // editReschedule, which runs only after the time picker returns.
                 desc = mDecscription.getText().toString().trim();
                 date = selectDate.getText().toString().trim();
                boolean isOkay = true;
                // Blank input fails the check, and so does the literal text "null" in any letter
                // case; the same rule applies to the date below.
                if (desc.equalsIgnoreCase("") || desc.equalsIgnoreCase("null")) {
                    mDecscription.setError("Please Enter description");
                    isOkay = false;
                }
                if (date.equalsIgnoreCase("") || date.equalsIgnoreCase("null")) {
                    selectDate.setError("Please select date and time");
                    isOkay = false;
                }
                // Edit mode asks for a time and then sends an update, and a new reschedule is sent
                // only when neither edit nor delete is set.
                if(isOkay) {
                    if(isEdit){
                        openTimePicker();
                    }
                    if (!isDelete && !isEdit) {
                        reschedule();
                    }
                } else {
                    // Delete is reached only here, after a check has failed; when a description is
                    // present, that means the date was empty. The description error is set again
                    // because the description check may be the one that failed.
                    if(isDelete) {
                        if (desc.equalsIgnoreCase("") || desc.equalsIgnoreCase("null")) {
                            mDecscription.setError("Please Enter description");
                        } else {
                            deleteSchedule();
                        }
                    }
                }
            }
        });
        // The close icon only dismisses the dialog; nothing is sent.
        img_dialog_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CloseDialog();
            }
        });
        ShowDialog();
    }

    /**
     * Sends updateRescheduleRequest with the date, the picked time and the description; it is only
     * called from the time picker, so time is already set.
     */
    private void editReschedule(){
        String deviceToken = Utils.getDeviceToken();
        String token = SharedPreferenceManager.getSessionToken();
        String user_id = SharedPreferenceManager.read("user_id","");
        JSONObject jsonObject = new JSONObject();
        try{
            jsonObject.put("task","updateRescheduleRequest");
            JSONObject taskData = new JSONObject();
            taskData.put("user_id", user_id+"");
            taskData.put("timetable_id",timeTableId+"");
            taskData.put("date",date+"");
            taskData.put("time",time+"");
            taskData.put("description",desc+"");
            taskData.put("session_token",token+"");
            taskData.put("device_token",deviceToken);
            jsonObject.put("taskData", taskData);
        }catch (Exception e){
            e.printStackTrace();
        }
        // The progress bar shown here is hidden again in both callbacks.
        Utils.ShowProgressBar(activity);
        Log.e("req",jsonObject.toString());
        Call<ResponseBody> call = ApiUtils.getInstance().getResponse(jsonObject.toString());
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                Utils.HideProgressBar();
                // Status is read from the JSON body, not the HTTP code. "200" shows the server
                // message and reports success to the caller, "404" clears saved preferences and
                // opens the login screen while finishing this activity, and any other code shows
                // the server message. A missing body or a parse error shows a retry toast.
                if (response.body() != null) {
                    try {
                        String data = response.body().string();
                        StatusMessageModel body = new Gson().fromJson(data, StatusMessageModel.class);
                        if (body.getStatus_code().equalsIgnoreCase("200")) {
                            Toast.makeText(activity, body.getMessage(), Toast.LENGTH_LONG).show();
                            onDialogItemClick.onItemClick("200", "", 1);
                            CloseDialog();
                        } else if(body.getStatus_code().equalsIgnoreCase("404")){
                            SharedPreferenceManager.ClearAll();
                            activity.startActivity(new Intent(activity,
                                    LoginActivity.class));
                            activity.finish();
                        } else {
                            Toast.makeText(activity, body.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(activity, "Please Try Again!", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(activity, "Please Try Again!", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                Utils.HideProgressBar();
                // A network failure shows the throwable's own message and leaves the caller
                // unnotified.
                Toast.makeText(activity, t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
        // The dialog is dismissed as soon as the call is queued, before any reply arrives; the
        // CloseDialog in the success branch then finds it not showing and does nothing.
        CloseDialog();
    }

    /**
     * Sends deleteRescheduleRequest with the reason and no date or time; the reply is handled
     * exactly as in editReschedule.
     */
    private void deleteSchedule() {
        // Read again from the input rather than from the shared desc field; at this point both
        // hold the same trimmed text.
        String desc = mDecscription.getText().toString().trim();
        String deviceToken = Utils.getDeviceToken();
        String token = SharedPreferenceManager.getSessionToken();
        String user_id = SharedPreferenceManager.read("user_id","");
        JSONObject jsonObject = new JSONObject();
        try{
            jsonObject.put("task","deleteRescheduleRequest");
            JSONObject taskData = new JSONObject();
            taskData.put("user_id", user_id+"");
            taskData.put("session_token",token+"");
            taskData.put("timetable_id",timeTableId+"");
            taskData.put("device_token",deviceToken);
            taskData.put("description",desc+"");
            jsonObject.put("taskData", taskData);
        }catch (Exception e){
            e.printStackTrace();
        }
        Utils.ShowProgressBar(activity);
        Call<ResponseBody> call = ApiUtils.getInstance().getResponse(jsonObject.toString());
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                Utils.HideProgressBar();
                if (response.body() != null) {
                    try {
                    String data = response.body().string();
                        StatusMessageModel body = new Gson().fromJson(data, StatusMessageModel.class);
                        if (body.getStatus_code().equalsIgnoreCase("200")) {
                            Toast.makeText(activity, body.getMessage(), Toast.LENGTH_LONG).show();
                            onDialogItemClick.onItemClick("200", "", 1);
                            CloseDialog();
                        } else if(body.getStatus_code().equalsIgnoreCase("404")){
                            SharedPreferenceManager.ClearAll();
                            activity.startActivity(new Intent(activity,
                                    LoginActivity.class));
                            activity.finish();
                        } else {
                            Toast.makeText(activity, body.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(activity, "Please Try Again!", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(activity, "Please Try Again!", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                Utils.HideProgressBar();
                Toast.makeText(activity, t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
        CloseDialog();
    }

    /**
     * Sends rescheduleLecture with the date and description but no time; used when neither flag is
     * set.
     */
    private void reschedule(){
        String deviceToken = Utils.getDeviceToken();
        String token = SharedPreferenceManager.getSessionToken();
        String user_id = SharedPreferenceManager.read("user_id","");
        JSONObject jsonObject = new JSONObject();
        try{
            jsonObject.put("task","rescheduleLecture");
            JSONObject taskData = new JSONObject();
            taskData.put("user_id", user_id+"");
            taskData.put("timetable_id",timeTableId+"");
            taskData.put("date",date+"");
            taskData.put("description",desc+"");
            taskData.put("session_token",token+"");
            taskData.put("device_token",deviceToken);
            jsonObject.put("taskData", taskData);
        }catch (Exception e){
            e.printStackTrace();
        }
        Utils.ShowProgressBar(activity);
        // The request JSON, including both tokens, is written to the error log before sending.
        Log.e("req",jsonObject.toString());
        Call<ResponseBody> call = ApiUtils.getInstance().getResponse(jsonObject.toString());
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                Utils.HideProgressBar();
                if (response.body() != null) {
                    try {
                        String data = response.body().string();
                        StatusMessageModel body = new Gson().fromJson(data, StatusMessageModel.class);
                        // Same status handling as the other two requests: "200" notifies and
                        // closes, "404" sends the user back to login.
                        if (body.getStatus_code().equalsIgnoreCase("200")) {
                            Toast.makeText(activity, body.getMessage(), Toast.LENGTH_LONG).show();
                            onDialogItemClick.onItemClick("200", "", 1);
                            CloseDialog();
                        } else if(body.getStatus_code().equalsIgnoreCase("404")){
                            SharedPreferenceManager.ClearAll();
                            activity.startActivity(new Intent(activity,
                                    LoginActivity.class));
                            activity.finish();
                        } else {
                            Toast.makeText(activity, body.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(activity, "Please Try Again!", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(activity, "Please Try Again!", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                Utils.HideProgressBar();
                Toast.makeText(activity, t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
        CloseDialog();
    }

       /**
        * Opens a 12-hour time picker at the current time; the update is sent only when a time is
        * confirmed, so cancelling the picker sends nothing.
        */
       private void openTimePicker(){
        // Get Current Time
        final Calendar c = Calendar.getInstance();
        mHour = c.get(Calendar.HOUR_OF_DAY);
        mMinute = c.get(Calendar.MINUTE);

        // Launch Time Picker Dialog
        TimePickerDialog timePickerDialog = new TimePickerDialog(activity,
                new TimePickerDialog.OnTimeSetListener() {

                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay,
                                          int minute) {
                        String am_pm;
                        // Converts a 24-hour value to 12-hour text: 14 gives 2 PM, 0 gives 12 AM,
                        // 12 stays 12 PM, and 1 to 11 stay AM. For 14:05 the result is "2:05 PM".
                        if (hourOfDay > 12) {
                            hourOfDay = hourOfDay - 12;
                            am_pm = "PM";
                        } else if (hourOfDay == 0) {
                            hourOfDay = hourOfDay + 12;
                            am_pm = "AM";
                        } else if (hourOfDay == 12)
                            am_pm = "PM";
                        else
                            am_pm = "AM";

                        // Pads single-digit minutes, so 7 becomes "07" and 0:07 shows as "12:07
                        // AM".
                        String dayMin = (minute < 10 ? "0" + minute : String.valueOf(minute));

                        String timeToShow = hourOfDay+":"+dayMin+" "+am_pm;
                        // Stored in the field before editReschedule reads it for the request.
                        time = timeToShow;
                        editReschedule();
                    }
                }, mHour, mMinute, false);
        timePickerDialog.show();
    }

    /**
     * Null check before showing; the constructor calls this once, at its end.
     */
    private void ShowDialog() {
        if (this.dialog != null) {
            this.dialog.show();
        }
    }

    /**
     * Dismisses only while the dialog is showing, so the repeated calls from the request methods
     * and their success callbacks do nothing after the first.
     */
    private void CloseDialog() {
        if (this.dialog != null && this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }

    /**
     * Callback with a message, a type and a position.
     */
    public interface onDialogItemClick {
        void onItemClick(String msg, String type, int pos);
    }

}
