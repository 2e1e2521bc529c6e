/*
 * Shows one leave request handed in through intent extras and lets the user change its remarks,
 * attach a file, download the existing proof, and send the update. onCreate copies the extras into
 * the m-prefixed fields and wires the listeners, then getLeaveRequestData fills the views from
 * those fields. Save builds a JSON payload and passes it with selectedPath to editLeave, which
 * sends a multipart request and reacts to the status_code in the reply. Upload and download both
 * go through a storage-permission check, and click_doup records which one started it so
 * onRequestPermissionsResult can resume it. DownloadFile saves the proof to external storage and
 * falls back to opening the URL in a browser when saving or opening fails.
 */
package com.norlano.micafaculty.view.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.webkit.URLUtil;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.norlano.micafaculty.R;
import com.norlano.micafaculty.model.leave.AddLeavemodel;
import com.norlano.micafaculty.model.leave.Sessionmodel;
import com.norlano.micafaculty.utility.Constants;
import com.norlano.micafaculty.utility.SharedPreferenceManager;
import com.norlano.micafaculty.utility.Utils;
import com.norlano.micafaculty.utility.dialogs.ProgressDialogUtils;
import com.norlano.micafaculty.utility.filePicker.FilePickerActivity;
import com.norlano.micafaculty.utility.interfaces.onApiCall;
import com.norlano.micafaculty.utility.networking.ApiUtils;
import com.norlano.micafaculty.utility.networking.ProgressRequestBody;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LeaveEdit extends AppCompatActivity implements onApiCall, ProgressRequestBody.UploadCallbacks {

    TextView type_of_absence, contact_number, roll_number, leave_date, upload_file, download_file,
            student_name, programme_name, file_name, save, cancel,tv_help_text;
    EditText remarks;
    /**
     * Request code used by both permission helpers; onRequestPermissionsResult only acts on
     * results carrying this code and then picks the action from click_doup.
     */
    private final int MY_PERMISSIONS_REQUEST_CODE = 1020;
    /**
     * Marks the FilePickerActivity launch so onActivityResult can tell its result apart from any
     * other activity result.
     */
    private final int FILE_SELECT_CODE = 2020;
    /**
     * First child of the content frame, that is, the root of activity_leaveedit; snackbars from
     * the network and picker callbacks are anchored here.
     */
    ViewGroup rootview;
    String url = "";
    LinearLayout lin_sessions;
    /**
     * Filled from the serializable "sessions" extra; if it is absent, sessions.size() in
     * getLeaveRequestData throws and the catch there skips every text field set after the loop.
     */
    ArrayList<com.norlano.micafaculty.model.leave.Sessionmodel> sessions;
    /**
     * Holds "upload" or "download", set just before the matching action, so the permission
     * callback knows which action to continue after the user grants storage access.
     */
    String click_doup = "";
    ProgressDialogUtils progressDialogUtils;
    /**
     * Copies of the intent extras; each stays null when its key is missing, and the views filled
     * from them then show no text.
     */
    String mleave_id, mstudent_id, mabsence_type, mrequest_id, mterm, mbatch, mhelp_text,
            mstatus, msessiondate, mproof, mstudentname, mroll_no, mcontact_no, mreason,minternal_comment;
    String student_id = "", term_id = "", batch_id = "";
    /**
     * Absolute path of the file picked for upload; an empty string means no attachment, and
     * editLeave then sends the JSON part alone.
     */
    String selectedPath = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leaveedit);

        // content is the framework's root frame; taking its child at index 0 gives the inflated
        // layout, so snackbars attach to this screen's own view tree.
        rootview = (ViewGroup) ((ViewGroup) this
                .findViewById(android.R.id.content)).getChildAt(0);
        type_of_absence = (TextView) findViewById(R.id.tv_type_of_absence);
        contact_number = (TextView) findViewById(R.id.tv_contact_no);
        roll_number = (TextView) findViewById(R.id.tv_roll_number);
        leave_date = (TextView) findViewById(R.id.tv_leave_date);
        upload_file = (TextView) findViewById(R.id.tv_upload_file);
        tv_help_text = (TextView) findViewById(R.id.tv_help_text);
        download_file = (TextView) findViewById(R.id.tv_download_file);
        // The drawable is wrapped before tinting so setTint and setTintMode apply through
        // DrawableCompat on older platform levels as well; SRC_IN keeps the icon's shape and
        // paints it white.
        Drawable downloadIcon =
                DrawableCompat.wrap(getResources().getDrawable(R.drawable.ic_download));
        DrawableCompat.setTint(downloadIcon, Color.WHITE);
        DrawableCompat.setTintMode(downloadIcon, PorterDuff.Mode.SRC_IN);
        download_file.setCompoundDrawablesWithIntrinsicBounds(null, null, downloadIcon, null);
        student_name = (TextView) findViewById(R.id.tv_student_name);
        programme_name = (TextView) findViewById(R.id.tv_programme_name);
        remarks = (EditText) findViewById(R.id.ed_leave_remarks);
        file_name = (TextView) findViewById(R.id.tv_file_path);
        save = (TextView) findViewById(R.id.tv_save);
        cancel = (TextView) findViewById(R.id.tv_cancel);
        lin_sessions = (LinearLayout) findViewById(R.id.lin_sessions);
        progressDialogUtils = new ProgressDialogUtils(this);
        setToolbar();
        // Every extra is read inside one try; getExtras() returns null when the intent carries no
        // extras, and the resulting exception is caught, leaving that field and all later fields
        // null.
        try {
            mleave_id = getIntent().getExtras().getString("leave_id");
            mstudent_id = getIntent().getExtras().getString("student_id");
            mabsence_type = getIntent().getExtras().getString("absence_type");
            mrequest_id = getIntent().getExtras().getString("request_id");
            mterm = getIntent().getExtras().getString("term");
            mbatch = getIntent().getExtras().getString("batch");
            mstatus = getIntent().getExtras().getString("status");
            // Trimmed and compared ignoring case, so " pending " also enables editing; any other
            // status leaves the remarks field as the layout defines it.
            if (mstatus != null && mstatus.trim().equalsIgnoreCase("Pending")) {
                remarks.setBackgroundColor(Color.WHITE);
                remarks.setEnabled(true);
            }
            msessiondate = getIntent().getExtras().getString("session_date");
            mproof = getIntent().getExtras().getString("proof");
            mstudentname = getIntent().getExtras().getString("student_name");
            mroll_no = getIntent().getExtras().getString("rollno");
            mcontact_no = getIntent().getExtras().getString("contactno");
            mreason = getIntent().getExtras().getString("reason");
            mhelp_text = getIntent().getExtras().getString("help_text");
            // The help text view is only made visible when the extra holds non-blank text;
            // otherwise it keeps its layout visibility.
            if (mhelp_text != null && !mhelp_text.trim().isEmpty()) {
                tv_help_text.setText(mhelp_text);
                tv_help_text.setVisibility(View.VISIBLE);
            }
            minternal_comment = getIntent().getExtras().getString("internal_comment");
            // Unchecked cast of the serializable extra; getSerializableExtra returns null when the
            // key is missing.
            sessions = (ArrayList<Sessionmodel>) getIntent().getSerializableExtra("sessions");

        } catch (Exception e) {
            e.printStackTrace();
        }

        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JSONArray leave_ids = new JSONArray();
                // Remarks are trimmed before the check, so input made only of spaces fails
                // Utils.isValidString, a snackbar appears and nothing is sent.
                if (!Utils.isValidString(remarks.getText().toString().trim())) {
                    Utils.showSnackbar(view, "Please enter remarks");

                } else {
                    String device_token = Utils.getDeviceToken();
                    String session_token = SharedPreferenceManager
                            .getSessionToken();
                    String user_id = SharedPreferenceManager.read(
                            "user_id", "");
                    // The request is shaped as {"task":"updateLeaveRequest","taskData":{user_id,
                    // session_token, device_token, student_id, leave_id, reason}}; editLeave sends
                    // this string unchanged as the form part.
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("task", "updateLeaveRequest");

                        JSONObject jObjData = new JSONObject();
                        // Concatenating with "" turns the values into strings; a null session
                        // token becomes the text "null" rather than a JSON null.
                        jObjData.put("user_id", "" + user_id);
                        jObjData.put("session_token", "" + session_token);
                        jObjData.put("device_token", device_token);
                        jObjData.put("student_id", mstudent_id);
                        jObjData.put("leave_id", mleave_id);
                        jObjData.put("reason", "" + remarks.getText().toString().trim());
                        jsonObject.put("taskData", jObjData);

                        // selectedPath may be empty here, and editLeave then omits the file part;
                        // a put that throws skips the send and only logs the stack trace.
                        editLeave(selectedPath, jsonObject.toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });


        // Tapping the right-hand drawable of the file name clears the selected file
        file_name.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent event) {

                // Index of the right drawable in the array from getCompoundDrawables, which is
                // ordered left, top, right, bottom.
                final int DRAWABLE_RIGHT = 2;

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // A touch counts as a tap on the icon when its x lies inside the right-hand
                    // strip as wide as the drawable bounds; for a 600 px wide view with a 48 px
                    // icon, x of 552 or more clears the file.
                    if (event.getX() >= (file_name.getWidth() - file_name.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width())) {

                        RemoveFile(view);
                        // Returning true consumes the gesture so the touch does not go on to the
                        // view's normal handling; touches outside the strip return false.
                        return true;
                    }
                }
                return false;
            }
        });

        download_file.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // click_doup is set before the call because downloadFIle may end in a permission
                // request, and the result callback reads it to resume the download.
                click_doup = "download";
                downloadFIle();
            }
        });

        upload_file.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Set to "upload" so a permission grant reopens the file picker instead of
                // starting a download.
                click_doup = "upload";
                selectFile(view);

            }
        });

        // Called last, after the extras have been read into the fields it copies into the views.
        getLeaveRequestData();

    }

    /**
     * The toolbar's up arrow (android.R.id.home) acts like the back button; other items go to the
     * default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Does nothing when mproof is null or empty; otherwise spaces are encoded first, so "proof
     * file.pdf" becomes "proof%20file.pdf", and the same url field is used on every later path.
     */
    public void downloadFIle() {
        try {
            if (mproof != null && !mproof.equalsIgnoreCase("")) {
                url = mproof;
                url = url.replace(" ", "%20");
                // From Android M storage access needs a runtime grant, so checkPermission handles
                // both the request and the download; on older levels the grant comes at install
                // and the same branching runs here directly.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {

                    checkPermission();

                } else {
                    if (URLUtil.isValidUrl(url)) {
                        if (Utils.isNetworkConnected(LeaveEdit.this)) {
                            new DownloadFile().execute(url + "");
                        } else {
                            Utils.showSnackbarv2(LeaveEdit.this, "No Internet connection!,Please turn on internet connection to continue");
                        }
                    } else {
                        try {
                            if (!url.contains("http")) {
                                url = "http://" + url;
                            }
                            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            startActivity(browserIntent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Check for permissions
     **/
    private void checkPermission() {

        // PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1, so the sum of both checks is 0 only
        // when both are granted; one denial gives 0 + -1 = -1 and the request path runs.
        if (ContextCompat.checkSelfPermission(LeaveEdit.this, android.Manifest.permission.READ_EXTERNAL_STORAGE) +
                ContextCompat.checkSelfPermission(LeaveEdit.this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Do something, when permissions not granted
            if (ActivityCompat.shouldShowRequestPermissionRationale(LeaveEdit.this, android.Manifest.permission.READ_EXTERNAL_STORAGE)
                    || ActivityCompat.shouldShowRequestPermissionRationale(LeaveEdit.this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                // If we should give explanation of requested permissions

                // Show an alert dialog here with request explanation
                AlertDialog.Builder builder = new AlertDialog.Builder(LeaveEdit.this);
                // The rationale dialog only asks again when the user presses OK; Cancel closes it
                // with no request, so no result callback follows.
                builder.setMessage("Read External storage and Write External Storage permissions are required.");
                builder.setTitle("Please grant those permissions");
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // This request also lists CAMERA, but the result callback only rechecks
                        // the two storage permissions.
                        ActivityCompat.requestPermissions(
                                LeaveEdit.this,
                                new String[]{
                                        android.Manifest.permission.CAMERA,
                                        android.Manifest.permission.READ_EXTERNAL_STORAGE,
                                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                                },
                                MY_PERMISSIONS_REQUEST_CODE
                        );
                    }
                });
                builder.setNeutralButton("Cancel", null);
                AlertDialog dialog = builder.create();
                dialog.show();
            } else {
                // Directly request for required permissions, without explanation
                ActivityCompat.requestPermissions(
                        LeaveEdit.this,
                        new String[]{
                                android.Manifest.permission.CAMERA,
                                android.Manifest.permission.READ_EXTERNAL_STORAGE,
                                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                        },
                        MY_PERMISSIONS_REQUEST_CODE
                );
            }
        } else {
            // Do something, when permissions are already granted
            if (URLUtil.isValidUrl(url)) {
                if (Utils.isNetworkConnected(LeaveEdit.this)) {
                    new DownloadFile().execute(url + "");
                } else {
                    Utils.showSnackbarv2(LeaveEdit.this, "No Internet connection!,Please turn on internet connection to continue");
                }
            } else {
                try {
                    if (!url.contains("http")) {
                        url = "http://" + url;
                    }
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(browserIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
    }

    /**
     * Builds the optional file part and the JSON part, shows the progress dialog, and enqueues the
     * call; both callbacks close the dialog before anything else.
     */
    private void editLeave(final String filePath, final String obj) {
        MultipartBody.Part body = null;
        try {
            // An empty path skips the file part and body stays null, so the request carries only
            // the JSON form part.
            if (filePath != null && !filePath.equalsIgnoreCase("")) {
                File file = new File(filePath);
                String file_name = "";
                file_name = file.getName();
                // The upload name replaces spaces with underscores and drops slashes, so "my
                // proof.pdf" is sent as "my_proof.pdf"; the file on disk is not renamed.
                file_name = file_name.replace(" ", "_").replace("/", "");
                // ProgressRequestBody reports progress to this activity's UploadCallbacks, whose
                // bodies are empty, so no progress is shown for the upload.
                ProgressRequestBody fileBody = new ProgressRequestBody(file, "multipart/form-data", this);
                body =
                        MultipartBody.Part.createFormData("file", file_name + "", fileBody);

            }
            // The JSON string goes in a part typed as multipart form; the server reads the task
            // and taskData from it.
            RequestBody requestBody = RequestBody.create(MultipartBody.FORM, obj);
            if (progressDialogUtils != null) {
                progressDialogUtils.ShowDialog();
            }

            // The request is queued asynchronously; until a callback runs, the progress dialog is
            // the only sign a request is in flight.
            ApiUtils.getInstance().uploadAssignmentFile(requestBody, body).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                    if (progressDialogUtils != null) {
                        progressDialogUtils.CloseDialog();
                    }
                    // The refresh flag and the log line are set on every HTTP response, before the
                    // reply is parsed, so even an error status marks data for refresh.
                    Constants.refresh_required = true;
                    printToast("success");
                    try {
                        // Retrofit gives a null body for non-2xx HTTP codes, which ends in the
                        // generic retry snackbar.
                        if (response.body() != null) {
                            try {
                                String res_str = response.body().string();
                                Log.d("Response obj : ", res_str + "");
                                AddLeavemodel leavereqModel = new Gson().fromJson(res_str, AddLeavemodel.class);
                                // The switch uses the status_code field inside the JSON, not the
                                // HTTP code; a null status_code makes the switch throw, and the
                                // catch below shows the retry snackbar.
                                switch (leavereqModel.getStatus_code()) {
                                    case "200":
                                        Utils.showSnackbar(rootview, leavereqModel.getMessage());
                                        // The half-second delay gives the success snackbar time to
                                        // appear before the screen closes.
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                onBackPressed();
                                            }
                                        }, 500);
                                        break;
                                    // A "404" status clears all stored preferences and sends the
                                    // user to the login screen, finishing this one so back does
                                    // not return to it.
                                    case "404":
                                        Toast.makeText(LeaveEdit.this, "" + leavereqModel.getMessage(), Toast.LENGTH_SHORT).show();
                                        SharedPreferenceManager.ClearAll();
                                        startActivity(new Intent(LeaveEdit.this, LoginActivity.class));
                                        finish();
                                        break;
                                    default:
                                        Utils.showSnackbar(rootview, leavereqModel.getMessage());
                                        break;
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                                Utils.showSnackbar(rootview, "Please Try Again!");
                            }
                        } else {
                            Utils.showSnackbar(rootview, "Please Try Again!");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Utils.showSnackbar(rootview, "Please Try Again!");

                    }

                }

                // Runs on network or conversion failures; the throwable's message is logged and
                // shown as the snackbar text.
                @Override
                public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                    if (progressDialogUtils != null) {
                        progressDialogUtils.CloseDialog();
                    }
                    Log.e("Upload error:", "" + t.getMessage());
                    Utils.showSnackbar(rootview, t.getMessage());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The three UploadCallbacks have empty bodies, so ProgressRequestBody's progress, error and
     * finish reports have no visible effect.
     */
    @Override
    public void onProgressUpdate(int percentage) {

    }

    @Override
    public void onError() {

    }

    @Override
    public void onFinish() {

    }

    /**
     * The onApiCall callbacks also have empty bodies; this screen handles its reply in the
     * Retrofit callback inside editLeave.
     */
    @Override
    public void onError(String apiCall, String errorMsg) {

    }

    @Override
    public void onStart(String apiCall, String message) {

    }

    @Override
    public void onSuccess(String apiCall, String jsonPart, retrofit2.Response<ResponseBody> response) {

    }

    /**
     * Only writes a verbose log line under the tag "Upload"; no toast is shown.
     */
    private void printToast(String str) {
        Log.v("Upload", str);
    }

    /**
     * Clearing selectedPath along with the label means the next save sends no file part.
     */
    public void RemoveFile(View view) {
        file_name.setText("");
        selectedPath = "";
    }

    /**
     * Hides the keyboard first, ignoring any failure, then runs the storage check that opens the
     * picker once access is held.
     */
    public void selectFile(View view) {
        try {
            Utils.hideKeyboard(getApplicationContext(), view);
        } catch (Exception e) {
            e.printStackTrace();
        }
        CheckPermission();

    }

    /**
     * Storage check for the upload path; it matches checkPermission except that success opens the
     * file picker instead of starting a download.
     */
    private void CheckPermission() {

        // Same sum test as in checkPermission: only 0 + 0 equals PERMISSION_GRANTED, so one
        // missing permission sends control to the request branch.
        if (ActivityCompat.checkSelfPermission(LeaveEdit.this, android.Manifest.permission.READ_EXTERNAL_STORAGE) +
                ActivityCompat.checkSelfPermission(LeaveEdit.this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Do something, when permissions not granted
            if (ActivityCompat.shouldShowRequestPermissionRationale(LeaveEdit.this, android.Manifest.permission.READ_EXTERNAL_STORAGE)
                    || ActivityCompat.shouldShowRequestPermissionRationale(LeaveEdit.this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                // If we should give explanation of requested permissions

                // Show an alert dialog here with request explanation
                AlertDialog.Builder builder = new AlertDialog.Builder(LeaveEdit.this);
                builder.setMessage("This app need Storage permission for read and write external files.");
                builder.setTitle("Need Permission.");
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ActivityCompat.requestPermissions(
                                LeaveEdit.this,
                                new String[]{
                                        android.Manifest.permission.CAMERA,
                                        android.Manifest.permission.READ_EXTERNAL_STORAGE,
                                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                                },
                                MY_PERMISSIONS_REQUEST_CODE

                        );
                    }
                });
                builder.setNeutralButton("Cancel", null);
                AlertDialog dialog = builder.create();
                dialog.show();
            } else {
                // Directly request for required permissions, without explanation
                ActivityCompat.requestPermissions(
                        LeaveEdit.this,
                        new String[]{
                                android.Manifest.permission.READ_EXTERNAL_STORAGE,
                                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                        },
                        MY_PERMISSIONS_REQUEST_CODE
                );
            }
        } else {
            // Do something, when permissions are already granted
            OpenFilePicker();
        }
    }

    /**
     * The picker's result comes back in onActivityResult under FILE_SELECT_CODE.
     */
    private void OpenFilePicker() {
        Intent intent = new Intent(LeaveEdit.this, FilePickerActivity.class);
        startActivityForResult(intent, FILE_SELECT_CODE);
    }


    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions, @NonNull final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Continue the pending upload or download once storage permissions are granted
        if (requestCode == MY_PERMISSIONS_REQUEST_CODE) {
            // The current permission state is checked again instead of reading grantResults, so a
            // grant made through either dialog path is detected the same way.
            if (ActivityCompat.checkSelfPermission(LeaveEdit.this, android.Manifest.permission.READ_EXTERNAL_STORAGE) +
                    ActivityCompat.checkSelfPermission(LeaveEdit.this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // The denial snackbar needs an anchor view; when nothing has focus, the denial
                // passes silently.
                View view = getCurrentFocus();
                if (view != null) {
                    Utils.showSnackbar(view, getResources().getString(R.string.permissionRequired));
                }
            } else {
                if (click_doup.equals("upload")) {
                    OpenFilePicker();
                } else if (click_doup.equals("download")) {
                    // Re-entering checkPermission finds both permissions granted and goes straight
                    // to the download or browser branch.
                    checkPermission();
                }
            }
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and results for other request codes are ignored, leaving any earlier
        // selection in place.
        if (resultCode == RESULT_OK) {
            if (requestCode == FILE_SELECT_CODE) {
                if (data != null) {
                    if (data.getExtras() != null) {
                        // The picker returns its choice as a JSON string under "DATA"; optString
                        // gives "" for a missing key, so a result without "Path" fails the
                        // validity check and shows the not-valid-file snackbar.
                        String dataa = data.getStringExtra("DATA");
                        if (dataa != null && !dataa.equalsIgnoreCase("")) {
                            try {
                                JSONObject object = new JSONObject(dataa);
                                String FILE_PATH = object.optString("Path");
                                String FILE_NAME = object.optString("Title");
                                String FILE_TYPE = object.optString("MimeType");
                                Log.e("Selected File : ", "\n" + FILE_PATH + "\n" + FILE_TYPE + "\n" + FILE_NAME);
                                if (Utils.isValidString(FILE_PATH)) {
                                    // Only the path is kept; title and MIME type are just logged,
                                    // and the full path becomes the label the remove gesture
                                    // clears.
                                    selectedPath = FILE_PATH;
                                    file_name.setText(FILE_PATH);
                                } else {
                                    Utils.showSnackbar(rootview, getResources().getString(R.string.not_valid_file));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }


                        }
                    }
                }
            }
        }
    }

    /**
     * Failures while setting up the toolbar are caught and logged, leaving the screen usable
     * without the title or up arrow.
     */
    private void setToolbar() {
        try {
            Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            getSupportActionBar().setTitle(getResources().getString(R.string.leaveedit));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Downloads the proof on a background thread, shows percent progress, and in onPostExecute
     * offers to open the saved file or opens the URL in a browser.
     */
    private class DownloadFile extends AsyncTask<String, String, String> {
        /**
         * Set to true only after the whole stream is written and closed; onPostExecute uses it to
         * choose between the open-file snackbar and the browser fallback.
         */
        private boolean isDownloaded;
        private ProgressDialog progressDialog;
        private String fileName;
        private String folder;
        int max;
        /**
         * Running count of bytes read so far, used with the content length to compute the
         * percentage.
         */
        long total = 0;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // A horizontal dialog that cannot be cancelled blocks the screen until onPostExecute
            // dismisses it; its default maximum of 100 matches the percentages published below.
            progressDialog = new ProgressDialog(LeaveEdit.this);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        protected String doInBackground(String... f_url) {
            int count;
            InputStream input = null;
            OutputStream output = null;
            try {
                // The content length comes from this first connection, while the bytes are read
                // through url.openStream(); getContentLength returns -1 when the server gives no
                // length.
                URL url = new URL(f_url[0]);
                URLConnection connection = url.openConnection();
                connection.connect();
                int lengthOfFile = connection.getContentLength();
                input = new BufferedInputStream(url.openStream(), 8192);
                String timeStamp = new SimpleDateFormat("yyyy.MM.dd.HH.mm.ss", Locale.getDefault()).format(new Date());
                // The file name is the text after the last '/', so ".../docs/proof.pdf" saves as
                // "proof.pdf"; if that part is not a valid string, a timestamp in
                // yyyy.MM.dd.HH.mm.ss form and an underscore are put in front.
                fileName = f_url[0].substring(f_url[0].lastIndexOf('/') + 1, f_url[0].length());
                if (!Utils.isValidString(fileName)) {
                    fileName = timeStamp + "_" + fileName
                    ;
                }
                String cn = getResources().getString(R.string.app_name).replace(" ", "");
                // Files go to a Documents folder under a directory named after the app with spaces
                // removed, at the root of external storage; mkdirs creates any missing parents.
                folder = Environment.getExternalStorageDirectory() + File.separator + cn + "/Documents/";
                File directory = new File(folder);
                if (!directory.exists()) {
                    directory.mkdirs();
                }
                // FileOutputStream truncates an existing file of the same name, so downloading the
                // same proof again overwrites the earlier copy.
                output = new FileOutputStream(folder + fileName
                );
                byte data[] = new byte[1024];
                while ((count = input.read(data)) != -1) {
                    total += count;
                    // total is a long, so total * 100 cannot overflow for large files before the
                    // division. For example, a 2048-byte file that is fully read gives 2048 * 100
                    // / 2048 = 100. If the server reports no length (-1 or 0), no percentage is
                    // computed.
                    if (lengthOfFile > 0) {
                        max = (int) ((total * 100 / lengthOfFile));
                        publishProgress("" + (int) ((total * 100) / lengthOfFile));
                        Log.d("Progress: ", "" + (int) ((total * 100) / lengthOfFile));
                    }
                    output.write(data, 0, count);
                }
                output.flush();
                output.close();
                input.close();
                isDownloaded = true;
                // Returns the full local path, which onPostExecute hands to the FileProvider when
                // the user chooses to open the file.
                return folder + fileName;

            } catch (Exception e) {
                Log.e("Error: ", "" + e.getMessage());
                // Any failure returns a plain message instead of a path, and isDownloaded stays
                // false, so onPostExecute takes the browser branch.
                return "Something went wrong";
            } finally {
                // The finally block closes the streams again on both outcomes; closing an already
                // closed stream is caught and ignored.
                try {
                    if (output != null) output.close();
                } catch (Exception ignored) {
                }
                try {
                    if (input != null) input.close();
                } catch (Exception ignored) {
                }
            }
        }

        protected void onProgressUpdate(String... progress) {
            // Each progress value is the integer percentage published as a string, parsed back for
            // the horizontal dialog.
            progressDialog.setProgress(Integer.parseInt(progress[0]));
        }

        @Override
        protected void onPostExecute(final String message) {
            progressDialog.dismiss();

            // Success is judged by whether the whole stream was read and saved, not by the
            // returned string. Otherwise, including the "Something went wrong" case, the URL is
            // opened in a browser instead.
            if (isDownloaded) {
                /* success  */
                try {
                    Snackbar snackbar = Snackbar.make(rootview, "File Downloaded", Snackbar.LENGTH_LONG)
                            .setAction("OPEN", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    try {


                                        // The saved path becomes a content URI through the
                                        // FileProvider whose authority is the package name plus
                                        // ".provider"; the MIME type comes from the content
                                        // resolver for that URI.
                                        File pdfFile = new File(message);
                                        Intent intent = new Intent(Intent.ACTION_VIEW);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                                                Intent.FLAG_ACTIVITY_NEW_TASK);
                                        Uri pdfPath = FileProvider.getUriForFile(
                                                LeaveEdit.this,
                                                getApplicationContext()
                                                        .getPackageName() + ".provider", pdfFile);
                                        MimeTypeMap mime = MimeTypeMap.getSingleton();
                                        intent.setDataAndType(pdfPath,
                                                getContentResolver().getType(pdfPath));
                                        // The read-grant flag lets the receiving viewer open the
                                        // content URI; with no matching viewer or provider,
                                        // startActivity throws and the catch opens the original
                                        // URL in a browser.
                                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                        startActivity(intent);

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        try {
                                            if (!url.contains("http")) {
                                                url = "http://" + url;
                                            }
                                            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                            startActivity(browserIntent);
                                        } catch (Exception e1) {
                                            e1.printStackTrace();
                                        }
                                    }
                                }
                            });
                    // The snackbar background and text colours are set by hand; if the text view
                    // lookup or styling throws, a long toast with the saved path is shown instead.
                    snackbar.getView().setBackgroundColor(Color.parseColor("#BF2428"));
                    TextView textView = (TextView) snackbar.getView().findViewById(android.support.design.R.id.snackbar_text);
                    textView.setTextColor(Color.parseColor("#FFFFFF"));
                    snackbar.setActionTextColor(Color.parseColor("#FFFFFF"));
                    snackbar.show();
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(LeaveEdit.this, "Downloaded at : " + message, Toast.LENGTH_LONG).show();
                }

            } else {
                try {
                    if (!url.contains("http")) {
                        url = "http://" + url;
                    }
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(browserIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Adds one horizontal row per session to lin_sessions, a bullet followed by the session name,
     * then copies the intent values into the text views.
     */
    public void getLeaveRequestData() {
        try {

            for (int i = 0; i < sessions.size(); i++) {
                LinearLayout linearLayout = new LinearLayout(LeaveEdit.this);
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                LinearLayout.LayoutParams linLayoutParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Margins here are raw pixels, not density-independent units, so the indent looks
                // smaller on denser screens.
                linLayoutParam.setMargins(20, 5, 0, 0);
                linearLayout.setLayoutParams(linLayoutParam);

                LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params2.setMargins(12, 0, 0, 0);
                TextView tv1 = new TextView(LeaveEdit.this);
                tv1.setLayoutParams(params1);
                tv1.setGravity(Gravity.CENTER);
                tv1.setText("\u2022");
                tv1.setTextSize(15);
                TextView tv2 = new TextView(LeaveEdit.this);
                tv2.setLayoutParams(params2);
                tv2.setText(sessions.get(i).getName());
                tv2.setTextSize(15);
                linearLayout.addView(tv1);
                linearLayout.addView(tv2);

                lin_sessions.addView(linearLayout);
            }

            programme_name.setText(mbatch);
            student_name.setText(mstudentname);
            roll_number.setText(mroll_no);
            leave_date.setText(msessiondate);
            contact_number.setText(mcontact_no);
            type_of_absence.setText(mabsence_type);
            // The remarks field starts with the stored reason, so saving without changes resends
            // the same text.
            remarks.setText(mreason);
            // The download button shows only when the proof is non-blank and is not the literal
            // "N/A"; otherwise it is removed from the layout with GONE.
            if (mproof != null && !mproof.trim().isEmpty() && !mproof.trim().equals("N/A")) {
                download_file.setVisibility(View.VISIBLE);
            } else {
                download_file.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
