/*
 * Shows a dialog for one timetable entry that either requests a new reschedule, edits an existing
 * reschedule request or deletes one, and posts the choice to the server as a JSON task. The
 * constructor builds the dialog and shows it at once. The button handler checks the description
 * and date, then picks a path from isEdit and isDelete. Editing goes through a time picker before
 * editReschedule runs. A request with neither flag goes straight to reschedule, and deleting goes
 * to deleteSchedule. The handler and the picker write the shared fields date, desc and time, which
 * the request methods read later, so those fields must be set before a request is built.
 */
package com.norlano.micafaculty.utility.dialogs;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.support.annotation.NonNull;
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
import com.norlano.micafaculty.model.timetable.Datum;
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
 * Each instance serves a single Datum. Constructing it is enough to show the dialog, so a caller
 * only keeps the callback it passes in.
 */
public class RearrangeScheduleDialog {
    private Activity activity;
    private Dialog dialog;
    /**
     * mHour and mMinute are filled from the current clock only to preset the time picker.
     */
    private int mMillis, mHour, mMinute, mSecond;
    /**
     * date and desc are copied from the views when the button is pressed, and time is set when a
     * time is picked. The request methods read these fields, not the views, and timeTableId from
     * the Datum goes into every request.
     */
    private String date, time, desc,timeTableId="";
    /**
     * These flags are unboxed in plain if tests, so passing null for either one throws a
     * NullPointerException during construction.
     */
    Boolean isEdit, isDelete;
    /**
     * After any request whose reply carries status "200", this receives the fixed values ("200",
     * "", 1), so the caller cannot tell which of the three actions succeeded.
     */
    private onDialogItemClick onDialogItemClick;
    EditText mDecscription;
    EditText selectDate;
    TextView title;
    TimeTableViewModel viewModel;

    public RearrangeScheduleDialog(Activity activity, Datum datum, Boolean isEdit, Boolean isDelete, onDialogItemClick dialogItemClick) {
        this.activity = activity;
        // datum must not be null; only its id is kept, and its date and description are read below
        // when editing.
        timeTableId=datum.getId();
        this.onDialogItemClick = dialogItemClick;
        this.isEdit = isEdit;
        this.isDelete = isDelete;
        dialog = new Dialog(this.activity);
        dialog.setCancelable(true);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(LinearLayout.inflate(this.activity, R.layout.dialog_reschedule, null));
        // The current window attributes are copied before width and height change, so the other
        // settings stay. MATCH_PARENT makes the dialog as wide as the screen, while its height
        // follows the content.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        layoutParams.copyFrom(window.getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(layoutParams);
        // A transparent window background leaves only the inflated layout's own background
        // visible.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        try {
            // This sits in its own try block so that a failure to set the flag does not stop the
            // views from being wired.
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        } catch (Exception e) {
            e.printStackTrace();
        }

        ImageView mImgClose = (ImageView) dialog.findViewById(R.id.img_dialog_close);
        Button update = dialog.findViewById(R.id.btn_reschedule);
        mDecscription = dialog.findViewById(R.id.edText_desc);
        selectDate = dialog.findViewById(R.id.edt_add_start_date);
        selectDate.setFocusable(true);
        title = dialog.findViewById(R.id.tv_title_dialog);
        LinearLayout timeLayout = dialog.findViewById(R.id.dateTimeLayout);


        // Both flags may be set together; the delete block runs after this one, so its title and
        // button text replace the edit ones.
        if (isEdit) {
            update.setText(R.string.updateSchedule);
            title.setText(R.string.updateSchedule);
            selectDate.setText(datum.getTimeTableDate());
            mDecscription.setText(datum.getDescription());
        }
        // Deleting hides the date and time row, so the user enters only a reason.
        if (isDelete) {
            timeLayout.setEnabled(false);
            title.setText(R.string.deleteSchedule);
            timeLayout.setVisibility(View.GONE);
            selectDate.setFocusable(true);
            mDecscription.setHint("Delete reason...");
            update.setText(R.string.deleteSchedule);
        }

        Date calendar = Calendar.getInstance().getTime();
        @SuppressLint("SimpleDateFormat") SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");

        String currentTime = dateFormat.format(calendar);
        update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.hideKeyboard(activity, view);

                // These values are stored in fields because the time picker callback and the
                // request methods read them later, outside this handler.
                desc = mDecscription.getText().toString().trim();
                date = selectDate.getText().toString().trim();
                boolean isValid = true;
                // The literal text "null" in any case (for example "NULL") counts as empty, just
                // like blank input after trimming.
                if (desc.equalsIgnoreCase("") || desc.equalsIgnoreCase("null")) {
                    isValid = false;
                    mDecscription.setError("Please Enter description");
                }

                if (date.equalsIgnoreCase("") || date.equalsIgnoreCase("null")) {
                    isValid = false;
                    selectDate.setError("Please select date and time");
                }
                // Valid input asks for a time and then sends the edit request when isEdit is set,
                // or sends the new reschedule request when neither flag is set.
                if (isValid) {
                    // Editing does not send a request here. The picker's onTimeSet fills time and
                    // then calls editReschedule, so no edit is sent if the picker is dismissed.
                    if (isEdit) {
                        openTimePicker();
                    }
                    // A plain reschedule sends only the date and description, with no time.
                    if (!isDelete && !isEdit) {
                        reschedule();
                    }
                } else {
                    // Deleting needs only a reason, the date may be left empty
                    if (isDelete) {
                        if (desc.equalsIgnoreCase("") || desc.equalsIgnoreCase("null")) {
                            mDecscription.setError("Please Enter description");
                        } else {
                            deleteSchedule();
                        }
                    }
                }


            }
        });


        mImgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CloseDialog();
            }
        });
        // The dialog is shown last, so both click listeners are attached before the user can touch
        // it.
        ShowDialog();
    }

    /**
     * Builds {"task":"updateRescheduleRequest","taskData":{...}} from the stored user id, session
     * token, device token and the date, time and desc fields. Each value prefixed with "" is sent
     * as a string, so a null value becomes the text "null".
     */
    private void editReschedule() {
        String deviceToken = Utils.getDeviceToken();
        String sessionToken = SharedPreferenceManager.getSessionToken();
        String user_id = SharedPreferenceManager.read("user_id", "");
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("task", "updateRescheduleRequest");
            JSONObject taskDataObj = new JSONObject();
            taskDataObj.put("user_id", "" + user_id);
            taskDataObj.put("timetable_id", "" + timeTableId);
            taskDataObj.put("date", "" + date);
            taskDataObj.put("time", "" + time);
            taskDataObj.put("description", "" + desc);
            taskDataObj.put("session_token", "" + sessionToken);
            // The device token has no "" prefix, so with org.json a null token removes the key
            // instead of sending the text "null".
            taskDataObj.put("device_token", deviceToken);
            jsonObject.put("taskData", taskDataObj);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Utils.ShowProgressBar(activity);
        // enqueue runs the call in the background. Retrofit on Android delivers the callbacks on
        // the main thread, which is why they can show toasts and start activities directly.
        ApiUtils.getInstance().getResponse(jsonObject.toString()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull retrofit2.Response<ResponseBody> response) {
                Utils.HideProgressBar();
                // Retrofit leaves body() null for a non-2xx HTTP reply, so any HTTP error falls to
                // the generic retry toast.
                if (response.body() != null) {

                    try {
                        String res = response.body().string();
                        StatusMessageModel statusMessageModel = new Gson().fromJson(res, StatusMessageModel.class);
                        // Success is judged by status_code inside the JSON body, not by the HTTP
                        // code. An HTTP 200 whose body holds status_code "500" shows the server's
                        // message and keeps the caller uninformed.
                        if (statusMessageModel.getStatus_code().equalsIgnoreCase("200")) {
                            Toast.makeText(activity, statusMessageModel.getMessage(), Toast.LENGTH_LONG).show();
                            onDialogItemClick.onItemClick("200", "", 1);
                            CloseDialog();
                        } else if (statusMessageModel.getStatus_code().equalsIgnoreCase("404")) {
                            SharedPreferenceManager.ClearAll();
                            activity.startActivity(new Intent(activity, LoginActivity.class));
                            activity.finish();
                        } else {
                            Toast.makeText(activity, statusMessageModel.getMessage(), Toast.LENGTH_LONG).show();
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

        // The dialog is dismissed as soon as the call is queued, before any reply. Because
        // CloseDialog checks isShowing, its later call in the success branch does nothing.
        CloseDialog();

    }

    /**
     * Takes the reason straight from the description view and sends it with the timetable id and
     * tokens under deleteRescheduleRequest. No date or time is sent.
     */
    private void deleteSchedule() {
        String deleteReason = mDecscription.getText().toString().trim();
        String deviceToken = Utils.getDeviceToken();
        String sessionToken = SharedPreferenceManager.getSessionToken();
        String user_id = SharedPreferenceManager.read("user_id", "");

        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("task", "deleteRescheduleRequest");
            JSONObject taskDataObj = new JSONObject();
            taskDataObj.put("user_id", "" + user_id);
            taskDataObj.put("session_token", "" + sessionToken);
            taskDataObj.put("timetable_id", "" + timeTableId);
            taskDataObj.put("device_token", deviceToken);
            taskDataObj.put("description", "" + deleteReason);
            jsonObject.put("taskData", taskDataObj);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Utils.ShowProgressBar(activity);
        // The reply is handled in the same way as in editReschedule: status "200" notifies the
        // caller, "404" goes to login, and anything else shows the server's message.
        ApiUtils.getInstance().getResponse(jsonObject.toString()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull retrofit2.Response<ResponseBody> response) {
                Utils.HideProgressBar();
                if (response.body() != null) {

                    try {
                        String res = response.body().string();
                        StatusMessageModel statusMessageModel = new Gson().fromJson(res, StatusMessageModel.class);
                        if (statusMessageModel.getStatus_code().equalsIgnoreCase("200")) {
                            Toast.makeText(activity, statusMessageModel.getMessage(), Toast.LENGTH_LONG).show();
                            onDialogItemClick.onItemClick("200", "", 1);
                            CloseDialog();
                        } else if (statusMessageModel.getStatus_code().equalsIgnoreCase("404")) {
                            SharedPreferenceManager.ClearAll();
                            activity.startActivity(new Intent(activity, LoginActivity.class));
                            activity.finish();
                        } else {
                            Toast.makeText(activity, statusMessageModel.getMessage(), Toast.LENGTH_LONG).show();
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

        // The dialog closes immediately after queueing here too, so a failed delete is reported
        // only by a toast over the activity.
        CloseDialog();

    }

    /**
     * Sends the rescheduleLecture task with the date and desc captured at button press and no time
     * field. Replies are handled as in the other two requests.
     */
    private void reschedule() {
        String deviceToken = Utils.getDeviceToken();
        String sessionToken = SharedPreferenceManager.getSessionToken();
        String user_id = SharedPreferenceManager.read("user_id", "");
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("task", "rescheduleLecture");
            JSONObject taskDataObj = new JSONObject();
            taskDataObj.put("user_id", "" + user_id);
            taskDataObj.put("timetable_id", "" + timeTableId);
            taskDataObj.put("date", "" + date);
            taskDataObj.put("description", "" + desc);
            taskDataObj.put("session_token", "" + sessionToken);
            taskDataObj.put("device_token", deviceToken);
            jsonObject.put("taskData", taskDataObj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Utils.ShowProgressBar(activity);
        ApiUtils.getInstance().getResponse(jsonObject.toString()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull retrofit2.Response<ResponseBody> response) {
                Utils.HideProgressBar();
                if (response.body() != null) {

                    try {
                        String res = response.body().string();
                        StatusMessageModel statusMessageModel = new Gson().fromJson(res, StatusMessageModel.class);
                        if (statusMessageModel.getStatus_code().equalsIgnoreCase("200")) {
                            Toast.makeText(activity, statusMessageModel.getMessage(), Toast.LENGTH_LONG).show();
                            onDialogItemClick.onItemClick("200", "", 1);
                            CloseDialog();
                        } else if (statusMessageModel.getStatus_code().equalsIgnoreCase("404")) {
                            SharedPreferenceManager.ClearAll();
                            activity.startActivity(new Intent(activity, LoginActivity.class));
                            activity.finish();
                        } else {
                            Toast.makeText(activity, statusMessageModel.getMessage(), Toast.LENGTH_LONG).show();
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

        // The dialog closes right after queueing, in the same order as the other requests.
        CloseDialog();
    }


    /**
     * Opens a time picker preset to the current hour and minute. The chosen time is formatted into
     * the time field, and only then is the edit request sent.
     */
    private void openTimePicker() {
        final Calendar c = Calendar.getInstance();
        mHour = c.get(Calendar.HOUR_OF_DAY);
        mMinute = c.get(Calendar.MINUTE);

        // The final false argument asks for a 12-hour picker, which matches the AM/PM text built
        // in onTimeSet.
        TimePickerDialog timePickerDialog = new TimePickerDialog(activity,
                new TimePickerDialog.OnTimeSetListener() {

                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay,
                                          int minute) {
                        // Convert to 12-hour clock
                        String hour;
                        String am_pm;
                        // Maps the 0 to 23 hour onto a 12-hour clock. For example, 13 gives "1"
                        // PM, 0 gives "12" AM, 12 stays "12" PM and 9 stays "9" AM.
                        if (hourOfDay > 12) {
                            hour = String.valueOf(hourOfDay - 12);
                            am_pm = "PM";
                        } else if (hourOfDay == 0) {
                            hour = String.valueOf(hourOfDay + 12);
                            am_pm = "AM";
                        } else if (hourOfDay == 12) {
                            hour = String.valueOf(hourOfDay);
                            am_pm = "PM";
                        } else {
                            hour = String.valueOf(hourOfDay);
                            am_pm = "AM";
                        }

                        // Minutes below 10 get a leading zero, so hour 13 and minute 5 give "1:05
                        // PM", while midnight with minute 30 gives "12:30 AM".
                        String selectedTime = hour + ":"
                                + (minute < 10 ? "0" + minute : String.valueOf(minute)) + " "
                                + am_pm;
                        time = selectedTime;
                        // time is assigned before this call because editReschedule reads the
                        // field, not a parameter.
                        editReschedule();
                    }
                }, mHour, mMinute, false);
        timePickerDialog.show();
    }

    /**
     * Called once from the constructor after all views are wired.
     */
    private void ShowDialog() {
        if (dialog != null) {
            dialog.show();
        }
    }

    /**
     * The isShowing check lets this be called more than once per request without error, which
     * happens after a successful reply.
     */
    private void CloseDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }


    /**
     * Callback for the owning screen. It is invoked only on a successful reply, with the fixed
     * arguments described at the field.
     */
    public interface onDialogItemClick {
        void onItemClick(String status, String message, int position);
    }
}
