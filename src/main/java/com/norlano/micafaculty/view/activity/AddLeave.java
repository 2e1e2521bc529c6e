/*
 * Lets the user fill in and submit a leave request for missed sessions on one date. On start,
 * getLeaveRequestData asks the server for the student details, the date, the sessions and the
 * absence types. The sessions become CheckBoxes in lin_sessions, each tagged with its id, and the
 * term, batch and student ids are kept in fields. The user picks an absence type from a bottom
 * sheet, may attach one file through FilePickerActivity once storage permissions are granted, and
 * presses save. The save handler validates the form, builds a JSON task envelope and hands it with
 * the optional file to addLeave, which posts it as a multipart request. A "404" status code from
 * either request clears stored preferences and returns to LoginActivity.
 */
package com.norlano.micafaculty.view.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.norlano.micafaculty.R;
import com.norlano.micafaculty.model.AbsenceTypeModel;
import com.norlano.micafaculty.model.leave.AddLeavemodel;
import com.norlano.micafaculty.model.leave.LeaveCreatemodel;
import com.norlano.micafaculty.model.leave.Leavemodel;
import com.norlano.micafaculty.model.leave.Sessionmodel;
import com.norlano.micafaculty.utility.Constants;
import com.norlano.micafaculty.utility.SharedPreferenceManager;
import com.norlano.micafaculty.utility.Utils;
import com.norlano.micafaculty.utility.bottomsheet.BottomSheetModel;
import com.norlano.micafaculty.utility.bottomsheet.BottomSheetUtil;
import com.norlano.micafaculty.utility.bottomsheet.OnItemClicked;
import com.norlano.micafaculty.utility.dialogs.ProgressDialogUtils;
import com.norlano.micafaculty.utility.filePicker.FilePickerActivity;
import com.norlano.micafaculty.utility.interfaces.onApiCall;
import com.norlano.micafaculty.utility.networking.ApiUtils;
import com.norlano.micafaculty.utility.networking.ProgressRequestBody;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Screen for one leave request. Passing this as the callback of the file body in addLeave is what
 * links the upload to the ProgressRequestBody.UploadCallbacks methods implemented at the end.
 */
public class AddLeave extends AppCompatActivity implements onApiCall, ProgressRequestBody.UploadCallbacks {

    /**
     * Request code for the storage permission request; onRequestPermissionsResult acts only on
     * results that carry it.
     */
    private final int MY_PERMISSIONS_REQUEST_CODE = 1020;
    TextView programme_name;
    TextView student_name;
    TextView roll_number;
    TextView leave_date;
    TextView type_of_absence;
    TextView upload_file;
    EditText remarks;
    TextView file_name;
    TextView save;
    TextView cancel;
    TextView tv_help_text;
    TextView select_all;
    TextView deselect_all;
    /**
     * Layout root, the first child of the content frame, set in onCreate. Network callbacks have
     * no clicked view at hand, so they use it as the anchor for snackbars.
     */
    ViewGroup rootView;
    /**
     * These ids are filled from the server reply in getLeaveRequestData and sent back unchanged
     * with the save request. They stay empty strings if that reply never arrived or failed.
     */
    String student_id = "";
    String term_id = "";
    String batch_id = "";
    EditText contact_number;
    /**
     * Request code for FilePickerActivity, matched in onActivityResult.
     */
    private final int FILE_SELECT_CODE = 2020;
    /**
     * Path of the chosen attachment, where empty means no file. It is set in onActivityResult,
     * cleared by RemoveFile and read by addLeave when saving.
     */
    String selectedPath = "";
    ProgressDialogUtils progressDialogUtils;
    TextView no_sessions;
    NestedScrollView nestedScrollView;
    /**
     * Holds one CheckBox per session, added in getLeaveRequestData. The save, select-all and
     * deselect-all handlers cast every child to CheckBox, so nothing else may be added here.
     */
    LinearLayout lin_sessions;
    ArrayList<BottomSheetModel> type_list_absence_span_list;
    /**
     * Absence types offered by SelectAbsencetype, filled from the data.absence_types array of the
     * createLeaveRequest reply.
     */
    ArrayList<BottomSheetModel> type_list_type_of_absence_list;
    ArrayList<AbsenceTypeModel> absenceTypeModelArrayList;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addleave);
        rootView = (ViewGroup) ((ViewGroup) this.findViewById(android.R.id.content)).getChildAt(0);
        absenceTypeModelArrayList = new ArrayList<>();
        nestedScrollView = (NestedScrollView) findViewById(R.id.nestedScroll);
        no_sessions = (TextView) findViewById(R.id.tv_no_sessions);
        type_of_absence = (TextView) findViewById(R.id.tv_type_of_absence);
        contact_number = (EditText) findViewById(R.id.ed_contact_number);
        roll_number = (TextView) findViewById(R.id.tv_roll_number);
        leave_date = (TextView) findViewById(R.id.tv_leave_date);
        upload_file = (TextView) findViewById(R.id.tv_upload_file);
        student_name = (TextView) findViewById(R.id.tv_student_name);
        programme_name = (TextView) findViewById(R.id.tv_programme_name);
        remarks = (EditText) findViewById(R.id.ed_leave_remarks);
        file_name = (TextView) findViewById(R.id.tv_file_path);
        save = (TextView) findViewById(R.id.tv_save);
        cancel = (TextView) findViewById(R.id.tv_cancel);
        tv_help_text = (TextView) findViewById(R.id.tv_help_text);
        deselect_all = (TextView) findViewById(R.id.deselect_all);
        select_all = (TextView) findViewById(R.id.select_all);
        lin_sessions = (LinearLayout) findViewById(R.id.lin_sessions);
        type_list_absence_span_list = new ArrayList<>();
        type_list_type_of_absence_list = new ArrayList<>();
        progressDialogUtils = new ProgressDialogUtils(this);
        setToolbar();
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String user_id;
                String session_token;
                String device_token;
                JSONArray jsonArray = new JSONArray();
                boolean chkClicked = false;

                // Collects the tag, which is the session id, of every checked box in display
                // order. For example, with three sessions and the first and third checked,
                // jsonArray holds those two ids and chkClicked is true.
                for (int i = 0; i < lin_sessions.getChildCount(); i++) {
                    if (((CheckBox) lin_sessions.getChildAt(i)).isChecked()) {
                        jsonArray.put(((CheckBox) lin_sessions.getChildAt(i)).getTag());
                        chkClicked = true;
                    }
                }
                // Checks run in this order and only the first failure is reported. For example, a
                // valid number, one checked session and a chosen type with blank remarks shows
                // only "Please enter remarks". The absence-type check reads the label's current
                // text.
                if (!Utils.isValidMobile(contact_number.getText().toString().trim())) {
                    Utils.showSnackbar(view, "Please enter valid Contact Number.");
                } else if (!chkClicked) {
                    Utils.showSnackbar(view, "Please select at least one session");
                } else if (!Utils.isValidString(type_of_absence.getText().toString().trim())) {
                    Utils.showSnackbar(view, "Please select absence type");
                } else if (!Utils.isValidString(remarks.getText().toString().trim())) {
                    Utils.showSnackbar(view, "Please enter remarks");
                } else {
                    // Session credentials are read only after validation passes, at the moment of
                    // saving.
                    device_token = Utils.getDeviceToken();
                    session_token = SharedPreferenceManager.getSessionToken();
                    user_id = SharedPreferenceManager.read("user_id", "");
                    // Uses the same envelope shape as getLeaveRequestData: a task name plus a
                    // taskData object with the credentials and the form values. session_date and
                    // roll_number are read back from the labels the server reply filled, while the
                    // three ids come from fields.
                    JSONObject reqObject = new JSONObject();
                    try {
                        reqObject.put("task", "saveLeaveRequest");
                        JSONObject json = new JSONObject();
                        json.put("user_id", "" + user_id);
                        json.put("session_token", "" + session_token);
                        json.put("device_token", device_token);
                        json.put("contact_number", contact_number.getText().toString().trim());
                        json.put("absence_type", type_of_absence.getText().toString().trim());
                        json.put("session_date", leave_date.getText().toString().trim());
                        json.put("roll_number", roll_number.getText().toString().trim());
                        json.put("student_id", student_id);
                        json.put("term_id", term_id);
                        json.put("batch_id", batch_id);
                        json.put("missed_sessions", jsonArray);
                        json.put("reason", "" + remarks.getText().toString().trim());
                        reqObject.put("taskData", json);
                        // The file path is passed separately because addLeave sends it as its own
                        // multipart part next to this JSON text.
                        addLeave(selectedPath, reqObject.toString());

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
        });

        select_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks every session box, and deselect_all below does the reverse. Neither
                // changes the session list itself, only which ids save will collect.
                for (int i = 0; i < lin_sessions.getChildCount(); i++) {
                    ((CheckBox) lin_sessions.getChildAt(i)).setChecked(true);
                }
            }
        });

        deselect_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                for (int i = 0; i < lin_sessions.getChildCount(); i++) {
                    ((CheckBox) lin_sessions.getChildAt(i)).setChecked(false);
                }
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        type_of_absence.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker list stays empty until getLeaveRequestData has loaded the absence
                // types.
                SelectAbsencetype(rootView);
            }
        });

        // A touch on the trailing drawable clears the selected file
        file_name.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only the press itself (ACTION_DOWN) is examined.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Index 2 of getCompoundDrawables is the right-hand drawable, so this asks
                    // whether the touch lies within that drawable's width of the right edge. For
                    // example, a 300 px view with a 48 px icon clears the file for x of 252 or
                    // more.
                    if (event.getX() >= (file_name.getWidth() - file_name.getCompoundDrawables()[2].getBounds().width())) {
                        RemoveFile(v);
                        // Returning true consumes the press. Touches elsewhere return false and
                        // fall through to the view's normal handling.
                        return true;
                    }
                }
                return false;
            }
        });

        upload_file.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectFile(view);
            }
        });
        getLeaveRequestData();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in setToolbar arrives as android.R.id.home and acts like the back
        // button.
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Sends the save request as multipart, with reqObj as a form text part. The file goes under
     * the part name "file" only when fileUrl is non-empty; otherwise body stays null and is passed
     * as null.
     */
    private void addLeave(String fileUrl, String reqObj) {
        MultipartBody.Part body = null;
        try {
            if (fileUrl != null && !fileUrl.equalsIgnoreCase("")) {
                File file = new File(fileUrl);
                String fileName = file.getName();
                // Spaces become underscores and slashes are dropped in the name sent to the
                // server, so "leave note.pdf" goes out as "leave_note.pdf". The file is still read
                // from the unchanged path.
                fileName = fileName.replace(" ", "_");
                fileName = fileName.replace("/", "");
                // Giving this as the callback routes upload progress to onProgressUpdate.
                ProgressRequestBody fileBody = new ProgressRequestBody(file, "multipart/form-data", this);
                body = MultipartBody.Part.createFormData("file", "" + fileName, fileBody);
            }
            RequestBody reqObject = RequestBody.create(MultipartBody.FORM, reqObj);

            // The dialog is shown only after the parts are built. If building them throws, the
            // outer catch handles it before any dialog is open.
            if (progressDialogUtils != null)
                progressDialogUtils.ShowDialog();
            ApiUtils.getInstance().uploadAssignmentFile(reqObject, body).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                    if (progressDialogUtils != null)
                        progressDialogUtils.CloseDialog();
                    // Set on every HTTP response before its body or status code is checked, so it
                    // is raised even when the server rejects the request.
                    Constants.refresh_required = true;
                    Log.v("Upload", "success");
                    try {
                        if (response.body() != null) {
                            try {
                                // The response body can be read only once, so the text is kept in
                                // responceString and parsed from there.
                                String responceString = response.body().string();
                                Log.d("Response obj : ", "" + responceString);
                                AddLeavemodel responseModel = new Gson().fromJson(responceString, AddLeavemodel.class);
                                // status_code is a string inside the JSON body, separate from the
                                // HTTP status. A null value throws in this switch and lands in the
                                // catch below, which shows "Please Try Again!".
                                switch (responseModel.getStatus_code()) {
                                    case "200":
                                        Utils.showSnackbar(rootView, responseModel.getMessage());
                                        // Posting the back navigation 500 ms later keeps the
                                        // success snackbar on screen that long before the activity
                                        // closes.
                                        Handler handler = new Handler();
                                        handler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                onBackPressed();
                                            }
                                        }, 500);
                                        break;
                                    // A "404" code clears all stored preferences, opens
                                    // LoginActivity and finishes this screen, so the user has to
                                    // log in again.
                                    case "404":
                                        Toast.makeText(AddLeave.this, "" + responseModel.getMessage(), Toast.LENGTH_SHORT).show();
                                        SharedPreferenceManager.ClearAll();
                                        startActivity(new Intent(AddLeave.this, LoginActivity.class));
                                        finish();
                                        break;
                                    default:
                                        Utils.showSnackbar(rootView, responseModel.getMessage());
                                        break;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                Utils.showSnackbar(rootView, "Please Try Again!");
                            }
                        } else {
                            Utils.showSnackbar(rootView, "Please Try Again!");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Utils.showSnackbar(rootView, "Please Try Again!");
                    }

                }

                @Override
                public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                    // On a network or conversion failure, the dialog is closed and the throwable's
                    // message is shown as it is.
                    if (progressDialogUtils != null)
                        progressDialogUtils.CloseDialog();
                    Log.e("Upload error:", "" + t.getMessage());
                    Utils.showSnackbar(rootView, t.getMessage());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears both the visible path and selectedPath, so the next save sends no file.
     */
    public void RemoveFile(View view) {
        file_name.setText("");
        selectedPath = "";
    }

    public void selectFile(View view) {
        try {
            // A failure to hide the keyboard is only logged, so the permission check still runs.
            Utils.hideKeyboard(getApplicationContext(), view);
        } catch (Exception e) {
            e.printStackTrace();
        }
        CheckPermission();
    }

    private void CheckPermission() {
        // checkSelfPermission returns PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1), so the sum
        // equals PERMISSION_GRANTED only when both storage permissions are held. For example, read
        // granted and write denied gives -1 and takes the request branch.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) + ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // If a rationale should be shown for either permission, a dialog explains the need
            // first and asks again only when OK is pressed. This request also lists the camera
            // permission, and Cancel does nothing further.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE) || ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage("This app need Storage permission for read and write external files.");
                builder.setTitle("Need Permission.");
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        ActivityCompat.requestPermissions(AddLeave.this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_CODE);
                    }
                });
                builder.setNeutralButton("Cancel", null);
                builder.create().show();
            } else {
                // Asks directly, and the answer comes back in onRequestPermissionsResult.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_CODE);
            }
        } else {
            // Both permissions are already granted, so the picker opens at once.
            OpenFilePicker();
        }
    }

    private void OpenFilePicker() {
        Intent intent = new Intent(this, FilePickerActivity.class);
        startActivityForResult(intent, FILE_SELECT_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == MY_PERMISSIONS_REQUEST_CODE) {
            // Re-checks the current state with the same sum test instead of reading grantResults,
            // and opens the picker only if both are granted.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) + ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                OpenFilePicker();
            } else {
                // The denial snackbar needs a focused view, so it is not shown when nothing has
                // focus.
                View view = getCurrentFocus();
                if (view != null)
                    Utils.showSnackbar(view, getResources().getString(R.string.permissionRequired));
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK changes nothing, so a file chosen earlier stays
        // selected.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case FILE_SELECT_CODE:
                    if (data != null) {
                        if (data.getExtras() != null) {
                            // FilePickerActivity returns its choice as a JSON string in the "DATA"
                            // extra. Only Path is kept, while MimeType and Title are just logged,
                            // and optString yields an empty string for a missing key.
                            String FileDetails = data.getStringExtra("DATA");
                            if (FileDetails != null && !FileDetails.equalsIgnoreCase("")) {
                                try {
                                    JSONObject json = new JSONObject(FileDetails);
                                    String Path = json.optString("Path");
                                    String MimeType = json.optString("MimeType");
                                    String Title = json.optString("Title");
                                    Log.e("Selected File : ", "\n" + Path + "\n" + MimeType + "\n" + Title);
                                    // A valid path replaces any earlier choice. Otherwise the
                                    // earlier selection is kept and a message is shown.
                                    if (Utils.isValidString(Path)) {
                                        selectedPath = Path;
                                        file_name.setText(Path);
                                    } else {
                                        Utils.showSnackbar(rootView, getResources().getString(R.string.not_valid_file));
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    public void SelectAbsencetype(View view) {
        // Builds a bottom sheet titled with the absence_type string over
        // type_list_type_of_absence_list. Choosing an item writes its title into type_of_absence
        // and turns the text black; save then validates that text and sends it as absence_type.
        BottomSheetUtil bottomSheetUtil = new BottomSheetUtil(this, getResources().getString(R.string.absence_type), type_list_type_of_absence_list, new OnItemClicked<BottomSheetModel>() {
            @Override
            public void onClicked(BottomSheetModel selectedItem, int position) {
                type_of_absence.setText(selectedItem.getTitle());
                type_of_absence.setTextColor(getResources().getColor(R.color.black));
            }
        });
    }

    private void setToolbar() {
        // Errors while setting up the toolbar are only logged, so they do not stop onCreate.
        try {
            Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            getSupportActionBar().setTitle(getResources().getString(R.string.leaveadd));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the data the form is built from, using the task createLeaveRequest. Without a
     * network connection it shows a message and sends nothing, so the form stays empty.
     */
    public void getLeaveRequestData() {
        if (Utils.isNetworkConnected(this)) {
            String user_id;
            String session_token;
            String device_token;
            device_token = Utils.getDeviceToken();
            session_token = SharedPreferenceManager.getSessionToken();
            user_id = SharedPreferenceManager.read("user_id", "");
            JSONObject reqObject = new JSONObject();
            try {
                reqObject.put("task", "createLeaveRequest");
                JSONObject json = new JSONObject();
                json.put("user_id", "" + user_id);
                json.put("session_token", "" + session_token);
                json.put("device_token", device_token);
                reqObject.put("taskData", json);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Uses the progress bar from Utils, separate from the progressDialogUtils dialog that
            // addLeave uses. Both callbacks below hide it first.
            Utils.ShowProgressBar(this);
            ApiUtils.getInstance().getResponse(reqObject.toString()).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                    Utils.HideProgressBar();
                    if (response.body() != null) {
                        try {
                            String resp = response.body().string();
                            Log.d("Response obj : ", "" + resp);
                            LeaveCreatemodel responseModel = new Gson().fromJson(resp, LeaveCreatemodel.class);
                            // On "200" the form is shown and filled. Any other code except "404"
                            // hides the form and shows no_sessions with the server message.
                            if (responseModel.getStatus_code().equals("200")) {
                                no_sessions.setVisibility(View.GONE);
                                nestedScrollView.setVisibility(View.VISIBLE);
                                Leavemodel model;
                                if (responseModel.getList() != null) {
                                    model = responseModel.getList();
                                    // The help text is made visible only when it has non-blank
                                    // content.
                                    if (model.getHelp_text() != null && !model.getHelp_text().trim().isEmpty()) {
                                        tv_help_text.setText(model.getHelp_text());
                                        tv_help_text.setVisibility(View.VISIBLE);
                                    }
                                    tv_help_text.setText(model.getHelp_text());
                                    programme_name.setText(model.getBatch());
                                    student_name.setText(model.getStudent_name());
                                    roll_number.setText(model.getRoll_number());
                                    leave_date.setText(model.getSession_date());
                                    // These ids are kept for the save request. The labels set just
                                    // above are also read back by save for session_date and
                                    // roll_number.
                                    term_id = model.getTerm_id();
                                    batch_id = model.getBatch_id();
                                    student_id = model.getStudent_id();

                                    // Each session becomes a CheckBox whose text is its name and
                                    // whose tag is its id, and save collects those tags. Nothing
                                    // is removed from lin_sessions or the absence list first, so a
                                    // second call would add a second set.
                                    List<Sessionmodel> sessionList = responseModel.getList().getList();
                                    for (int i = 0; i < sessionList.size(); i++) {
                                        CheckBox checkBox = new CheckBox(AddLeave.this);
                                        LinearLayout.LayoutParams adjuster = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                        // The first box gets no top margin and each later one gets
                                        // 10 px, since setMargins takes pixels. This spaces the
                                        // list without a gap above it.
                                        if (i == 0)
                                            adjuster.setMargins(0, 0, 0, 0);
                                        else
                                            adjuster.setMargins(0, 10, 0, 0);
                                        checkBox.setLayoutParams(new LinearLayout.LayoutParams(adjuster));
                                        checkBox.setText(sessionList.get(i).getName());
                                        checkBox.setTag(sessionList.get(i).getId());
                                        lin_sessions.addView(checkBox);
                                    }
                                    // Absence types come from the raw reply rather than the model:
                                    // data.absence_types must be an array of strings, and each
                                    // string fills all three BottomSheetModel values. If either is
                                    // missing, the call throws and the catch shows "Please Try
                                    // Again!", though the session boxes are already added.
                                    JSONObject jsonRootObject = new JSONObject(resp);
                                    JSONObject jsonObject = jsonRootObject.getJSONObject("data");
                                    JSONArray records = jsonObject.getJSONArray("absence_types");
                                    for (int i = 0; i < records.length(); i++) {
                                        type_list_type_of_absence_list.add(new BottomSheetModel(records.getString(i), records.getString(i), records.getString(i)));

                                    }


                                }
                            } else if (responseModel.getStatus_code().equals("404")) {
                                // Handled the same way as in addLeave: clear preferences, open
                                // LoginActivity, finish.
                                Toast.makeText(AddLeave.this, "" + responseModel.getMessage(), Toast.LENGTH_SHORT).show();
                                SharedPreferenceManager.ClearAll();
                                startActivity(new Intent(AddLeave.this, LoginActivity.class));
                                finish();
                            } else {
                                no_sessions.setVisibility(View.VISIBLE);
                                nestedScrollView.setVisibility(View.GONE);
                                Utils.showSnackbar(rootView, responseModel.getMessage());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Utils.showSnackbar(rootView, "Please Try Again!");
                        }
                    } else {
                        Utils.showSnackbar(rootView, "Please Try Again!");
                    }

                }

                @Override
                public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                    Utils.HideProgressBar();
                    // A failed request leaves the form as it is and only shows the throwable's
                    // message.
                    Utils.showSnackbar(rootView, t.getMessage());
                }
            });
        } else {
            Utils.showSnackbarv2(this, "No Internet connection!,Please turn on internet connection to continue");
        }
    }

    /**
     * The onApiCall methods below have empty bodies, so implementing the interface adds no
     * behaviour to this screen.
     */
    @Override
    public void onStart(String tag, String body) {

    }

    @Override
    public void onSuccess(String tag, String body, Response<ResponseBody> response) {

    }

    @Override
    public void onError(String body, String tag) {

    }

    @Override
    public void onError() {

    }

    @Override
    public void onFinish() {

    }

    /**
     * Receives upload percentages from the ProgressRequestBody built in addLeave. The body is
     * empty, so only the progressDialogUtils dialog signals that the upload is running.
     */
    @Override
    public void onProgressUpdate(int percentage) {

    }
}
