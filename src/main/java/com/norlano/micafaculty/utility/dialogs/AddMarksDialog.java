/*
 * Builds and immediately shows a full-screen dialog for grading one student's assignment. The
 * accept and reject radio buttons switch the form between a marks entry and a reject reason, and
 * the add button checks the input before calling saveMarks. saveMarks puts the ids, session data,
 * marks, remark and accept/reject type into a "saveAssignmentMarks" JSON request and posts it
 * through ApiUtils. The asynchronous callback handles the reply: on "200" it sets the shared
 * reload flag, closes the dialog and calls the OnDialogClose listener, and on "404" it clears
 * stored preferences and returns to login. The fields isAccept, marks and remark carry state from
 * the click handlers into the request.
 */
package com.norlano.micafaculty.utility.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Toast;

import com.google.gson.Gson;
import com.norlano.micafaculty.R;
import com.norlano.micafaculty.model.StatusMessageModel;
import com.norlano.micafaculty.utility.Constants;
import com.norlano.micafaculty.utility.SharedPreferenceManager;
import com.norlano.micafaculty.utility.Utils;
import com.norlano.micafaculty.utility.interfaces.OnDialogClose;
import com.norlano.micafaculty.utility.networking.ApiUtils;
import com.norlano.micafaculty.view.activity.LoginActivity;

import java.util.Objects;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddMarksDialog {

    private Activity activity;
    private Dialog dialog;
    EditText edttextremark;
    RadioButton accept, reject;
    private OnDialogClose dialogClose;
    /**
     * Set by the constructor and sent unchanged as assignment_id and student_id.
     */
    private String studentid = "", assginmentid = "";
    private String tot = "";

    /**
     * Assigned only when an accepted entry parses; a reject submission sends whatever this holds,
     * which is 0 if nothing was parsed yet.
     */
    int marks;
    String remark = "";
    /**
     * Starts true, so the form opens in accept mode; the radio handlers flip it, and it decides
     * which check the add button runs.
     */
    boolean isAccept = true;
    private CardView cardviewRemark;

    /**
     * Does all setup and ends by calling ShowDialog, so constructing the object displays the
     * dialog.
     */
    public AddMarksDialog(final Activity activity, final String studentid, final String assginmentid, final OnDialogClose dialogClose) {
        this.activity = activity;
        this.studentid = studentid;
        this.assginmentid = assginmentid;
        this.dialogClose = dialogClose;
        dialog = new Dialog(this.activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View v = LinearLayout.inflate(this.activity, R.layout.enter_marks_dialog_layout, null);
        dialog.setContentView(v);

        // Copies the window's current attributes and then stretches them to full screen; the
        // transparent background lets the layout draw its own frame instead of the default dialog
        // background.
        final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(layoutParams);
        Objects.requireNonNull(((Dialog) dialog).getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        // A failure to set the hardware-acceleration flag is only logged, so the dialog still
        // opens.
        try {
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        } catch (Exception e2) {
            e2.printStackTrace();
        }


        final CardView cardView =  dialog.findViewById(R.id.cardView);
        final EditText edt_text_search =  dialog.findViewById(R.id.edt_text_search);
        final Button btn_add =  dialog.findViewById(R.id.btn_add);
        ImageView img_close =  dialog.findViewById(R.id.img_close);
        Button btn_cancel =  dialog.findViewById(R.id.btn_cancel);
        cardviewRemark =  dialog.findViewById(R.id.cardView2);
        accept =  dialog.findViewById(R.id.radio_accept);
        reject =  dialog.findViewById(R.id.radio_reject);

        edttextremark =  dialog.findViewById(R.id.edt_text_remark);

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CloseDialog();
            }
        });

        // Accept mode shows cardView again and switches the remark hint; both radios are set by
        // hand so they always end in opposite states.
        accept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isAccept = true;
                cardView.setVisibility(View.VISIBLE);
                edttextremark.setHint("Enter Remark");
                accept.setChecked(true);
                reject.setChecked(false);
            }
        });

        reject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (reject.isChecked()){

                }
                // Reject mode hides cardView, so no marks are entered, and the remark field
                // becomes the required reason.
                isAccept = false;
                reject.setChecked(true);
                accept.setChecked(false);
                edttextremark.setHint("Enter Reject Reason");
                cardView.setVisibility(View.GONE);
            }
        });

        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Hides the soft keyboard before dismissing so it does not stay over the activity.
                Utils.hideKeyboard(activity, v);
                CloseDialog();
            }
        });

        btn_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.hideKeyboard(activity, v);
                // Read before branching so both modes send the current remark text.
                remark = edttextremark.getText().toString();
                // Accepted submissions need marks; rejected ones need a reason
                if (isAccept){
                    // Text that fails to parse, such as "8a", shows the range toast and returns
                    // with no request; "105" parses but fails the 0–100 check, while "100" passes
                    // and is saved.
                    if (Utils.isValidString(edt_text_search.getText().toString())){
                        try {
                            marks = Integer.parseInt(edt_text_search.getText().toString());
                        } catch (NumberFormatException e) {
                            Utils.showToast(activity, "Enter Marks Between 0 to 100");
                            return;
                        }
                        if (marks >= 0 && marks <= 100)
                            saveMarks(marks, remark);
                        else
                            Utils.showToast(activity, "Enter Marks Between 0 to 100");
                    } else
                        Utils.showToast(activity, "Please Enter Marks!");
                } else {
                    // In reject mode only the reason is checked; the marks field is not read.
                    if (Utils.isValidString(remark))
                        saveMarks(marks, remark);
                    else
                        Utils.showToast(activity, "Please Enter Reject Reason!");
                }


            }
        });
        ShowDialog();
    }


    /**
     * Sends marks as a string (85 becomes "85"). type comes from accept.isChecked rather than
     * isAccept; the radio handlers keep the two in step.
     */
    private void saveMarks(final int marks, final String remark) {

        String stud_marks = String.valueOf(marks);

        String type = "reject";
        if (accept.isChecked())
            type = "accept";
        String deviceToken = Utils.getDeviceToken();
        String sessionToken = SharedPreferenceManager.getSessionToken();
        // Falls back to "" when no user id is stored.
        String userID = SharedPreferenceManager.read("user_id", "");

        JSONObject jsonObject = new JSONObject();
        // If building the JSON throws, the error is only logged and the request is still sent with
        // whatever had been added.
        try {
            jsonObject.put("task", "saveAssignmentMarks");
            JSONObject taskDataNodeObj = new JSONObject();
            taskDataNodeObj.put("user_id", userID + "");
            taskDataNodeObj.put("session_token", sessionToken + "");
            taskDataNodeObj.put("device_token", deviceToken);
            taskDataNodeObj.put("assignment_id", assginmentid);

            taskDataNodeObj.put("student_id", studentid);
            taskDataNodeObj.put("marks", stud_marks);
            taskDataNodeObj.put("comment", remark);
            taskDataNodeObj.put("type", type);
            jsonObject.put("taskData", taskDataNodeObj);

        } catch (Exception e1) {
            e1.printStackTrace();
        }

        // Shown before enqueueing; both callbacks hide it first, whatever the outcome.
        Utils.ShowProgressBar(activity);
        Log.d("req", jsonObject.toString());
        // Runs asynchronously. Retrofit on Android delivers callbacks on the main thread, which is
        // why they can show Toasts and dismiss the dialog directly.
        ApiUtils.getInstance().getResponse(jsonObject.toString()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                Utils.HideProgressBar();
                if (response.body() != null) {
                    try {
                        // The body can be read only once. Malformed JSON or a missing status code
                        // throws inside this try and ends in the generic "Please Try Again!"
                        // toast.
                        String strResponse = response.body().string();
                        Log.d("response", strResponse);
                        StatusMessageModel modelRes;
                        Gson gson = new Gson();
                        modelRes = gson.fromJson(strResponse, StatusMessageModel.class);
                        // The status code is compared as a string, ignoring case.
                        if (modelRes.getStatus_code().equalsIgnoreCase("200")) {
                            // Raises the shared reload flag so screens that check it can refresh
                            // their data.
                            Constants.isReloadRequire.set(true);
                            Toast.makeText(activity, modelRes.getMessage(), Toast.LENGTH_LONG).show();
                            CloseDialog();
                            // The listener is called only after the dialog is dismissed, and only
                            // on success.
                            dialogClose.onClose();
                        }
                        else if (modelRes.getStatus_code().equalsIgnoreCase("404")) {
                            // Session no longer valid: clear stored data and go back to login
                            SharedPreferenceManager.ClearAll();
                            // Starts login and finishes the host activity so it cannot be returned
                            // to with the cleared session.
                            activity.startActivity(new Intent(activity, LoginActivity.class));
                            activity.finish();
                        } else  {
                            // Any other status shows the server's message and leaves the dialog
                            // open for another try.
                            Toast.makeText(activity, modelRes.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception e1) {
                        e1.printStackTrace();
                        Toast.makeText(activity, "Please Try Again!", Toast.LENGTH_LONG).show();
                    }
                } else {
                    // Retrofit leaves body() null for non-2xx HTTP responses, which land here.
                    Toast.makeText(activity, "Please Try Again!", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                // Network or conversion failures show the exception message.
                Utils.HideProgressBar();
                Toast.makeText(activity, t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }


    public void ShowDialog() {
        if (dialog != null) {
            dialog.show();
        }
    }

    /**
     * Dismisses only while showing, so repeated calls do nothing harmful.
     */
    public void CloseDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }



}
