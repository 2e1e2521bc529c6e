/*
 * Lets the user file a grievance by picking a type from a server-supplied list, writing a
 * description and optionally attaching a file, then uploads it all as one multipart request. The
 * view model loads the types into LiveData, and the observer copies them into typeList, which the
 * bottom sheet shows. Save builds a nested JSON payload from the form and stored session values
 * and passes it, with selectedPath, to addGrievance. The file choice goes through a storage
 * permission check, then FilePickerActivity, whose result fills selectedPath. Upload progress
 * comes back through the ProgressRequestBody callbacks, and the server's status code decides
 * whether to close, re-login or show an error.
 */
package com.norlano.micafaculty.view.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.norlano.micafaculty.R;
import com.norlano.micafaculty.databinding.AddGrievancesBinding;
import com.norlano.micafaculty.model.StatusMessageModel;
import com.norlano.micafaculty.model.graviences.AddGrievancesModel;
import com.norlano.micafaculty.utility.Constants;
import com.norlano.micafaculty.utility.SharedPreferenceManager;
import com.norlano.micafaculty.utility.Utils;
import com.norlano.micafaculty.utility.bottomsheet.BottomSheetModel;
import com.norlano.micafaculty.utility.bottomsheet.BottomSheetUtil;
import com.norlano.micafaculty.utility.bottomsheet.OnItemClicked;
import com.norlano.micafaculty.utility.dialogs.ProgressDialogUtils;
import com.norlano.micafaculty.utility.eventbuses.Events;
import com.norlano.micafaculty.utility.eventbuses.GlobalBus;
import com.norlano.micafaculty.utility.filePicker.FilePickerActivity;
import com.norlano.micafaculty.utility.interfaces.onApiCall;
import com.norlano.micafaculty.utility.networking.ApiUtils;
import com.norlano.micafaculty.utility.networking.ProgressRequestBody;
import com.norlano.micafaculty.viewmodel.GrievancesViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Serves as the callback target for both the view model's API calls (onApiCall) and the byte-level
 * upload progress of the attachment (UploadCallbacks).
 */
public class AddGrievances extends AppCompatActivity implements
        onApiCall, ProgressRequestBody.UploadCallbacks {
    AddGrievancesBinding binding;
    /**
     * An empty string means no attachment; addGrievance then sends the JSON part alone, and
     * RemoveFile resets it to this value.
     */
    String selectedPath = "";
    GrievancesViewModel viewModel;
    /**
     * Holds the same list object for the whole activity life, so the bottom sheet always shows
     * whatever the observer last copied in.
     */
    List<BottomSheetModel> typeList;


    /**
     * id holds the visible type label and is used only for the empty check, while grievancesId
     * holds the picked item's server id that is actually sent.
     */
    String id, desc, grievancesId;
    private final int MY_PERMISSIONS_REQUEST_CODE = 1020;
    private final int FILE_SELECT_CODE = 3020;
    /**
     * Shared by addGrievance and the upload callbacks, so the dialog opened before enqueue is the
     * one they update and close.
     */
    ProgressDialogUtils progressDialogUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.add_grievances);
        binding.setActivity(this);
        viewModel = ViewModelProviders.of(this).get(GrievancesViewModel.class);
        binding.setData(viewModel);
        setToolbar();
        viewModel.setActivity(this, this);
        viewModel.getTypeList();
        typeList = new ArrayList<>();
        progressDialogUtils = new ProgressDialogUtils(this);

        // LiveData hands the current value to a new observer once the activity is started, so a
        // list loaded by getTypeList before this point is still delivered.
        viewModel.typelist.observe(this, new Observer<List<AddGrievancesModel.DataItem>>() {
            @Override
            public void onChanged(@Nullable List<AddGrievancesModel.DataItem> mData) {
                // A null list leaves the previous entries in place; a non-null one replaces them
                // fully, so reloads never create duplicates.
                if (mData != null) {
                    typeList.clear();
                    for (AddGrievancesModel.DataItem model : mData) {
                        // The numeric id is stored as a string so it can travel back through
                        // BottomSheetModel.getId into grievancesId.
                        typeList.add(new BottomSheetModel(model.getName(), "" + model.getId(),
                                ""));
                    }
                }

            }
        });


    }

    /**
     * Bound from the layout; if the type list has not arrived yet, the sheet opens with whatever
     * typeList holds, possibly nothing.
     */
    public void SelectGrievances(View view) {
        new BottomSheetUtil(this, getResources().getString(R.string.Select_grievances), typeList,
                new OnItemClicked<BottomSheetModel>() {
                    @Override
                    public void onClicked(BottomSheetModel model, int pos) {
                        viewModel.type.set("" + model.getTitle());
                        binding.tvAddTypeofGrievances.setText(model.getTitle());
                        binding.tvAddTypeofGrievances.setTextColor(getResources().getColor(R.color.black));
                        // This id, not the label text, is what onClick puts into grivence_type_id.
                        grievancesId = model.getId();


                    }
                });

    }


    /**
     * Any failure here, such as a missing toolbar view making getSupportActionBar null, is caught
     * and printed so the screen still opens without a title bar.
     */
    private void setToolbar() {
        try {
            setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
            getSupportActionBar().setTitle(getResources().getString(R.string.addgrievances));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Shows the shared progress bar when the view model starts a call through this listener.
     */
    @Override
    public void onStart(String tag, String msg) {

        Utils.ShowProgressBar(this);

    }

    /**
     * Only the saveGrievance tag leads anywhere; it returns RESULT_OK to the caller and closes the
     * screen.
     */
    @Override
    public void onSuccess(String tag, String msg, Response<ResponseBody> response) {


        if (tag.equalsIgnoreCase("saveGrievance")) {
            // The 500 ms delay gives the message shown just before this call a moment on screen
            // before the activity goes away.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    setResult(Activity.RESULT_OK);
                    onBackPressed();
                }
            }, 500);

        }
    }

    /**
     * Every error path, and the success message on status 200, ends here as a snackbar on the root
     * view.
     */
    @Override
    public void onError(String tag, String msg) {

        Utils.showSnackbar(binding.getRoot(), msg);

    }

    /**
     * Handles both buttons; the save branch checks both fields first so each empty field gets its
     * own error mark before anything is sent.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btncancel:
                onBackPressed();
                break;
            case R.id.btnsave:
                desc = binding.edAddMaterialsDesc.getText().toString();
                // The label is checked for any text, so an empty check passes once it shows
                // something, even if no item was picked.
                id = binding.tvAddTypeofGrievances.getText().toString();
                boolean isValid = true;


                if (TextUtils.isEmpty(id)) {
                    isValid = false;
                    binding.tvAddTypeofGrievances.setError("please select grievance type");
                }
                if (TextUtils.isEmpty(desc)) {
                    isValid = false;
                    binding.edAddMaterialsDesc.setError("please add grievance description");
                }

                // The payload has the shape {"task":"saveGrievance","taskData":{user_id,
                // session_token, device_token, grivence_type_id, description}}; "" + value turns
                // each into a string, and a null becomes the text "null".
                if (isValid) {
                    String deviceToken = Utils.getDeviceToken();
                    String sessionToken = SharedPreferenceManager.getSessionToken();
                    String user_id = SharedPreferenceManager.read("user_id", "");
                    String task = "saveGrievance";
                    JSONObject mainObj = new JSONObject();

                    try {
                        mainObj.put("task", task);
                        JSONObject dataObj = new JSONObject();
                        dataObj.put("user_id", "" + user_id);
                        dataObj.put("session_token", "" + sessionToken);
                        dataObj.put("device_token", deviceToken);
                        dataObj.put("grivence_type_id", "" + grievancesId);
                        dataObj.put("description", "" + desc);
                        mainObj.put("taskData", dataObj);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // If a put throws, the partly built object is still sent, since the catch only
                    // prints the trace.
                    addGrievance(selectedPath, mainObj.toString());
                }
                break;
        }
    }

    /**
     * Builds an optional file part plus a form part with the JSON, shows the progress dialog, then
     * enqueues the call so the reply arrives on the callback.
     */
    private void addGrievance(String path, String jsondata) {
        MultipartBody.Part body = null;
        try {
            // A null or empty path skips the file part, leaving body null for the API call.
            if (path != null && !path.equalsIgnoreCase("")) {
                File file = new File(path);
                // Spaces become underscores and slashes are dropped, so "My Report.pdf" is sent as
                // "My_Report.pdf".
                String fileName = file.getName().replace(" ", "_").replace("/", "");

                // Wraps the file so each chunk written reports back through onProgressUpdate, and
                // ends in onFinish or onError.
                ProgressRequestBody fileBody = new ProgressRequestBody(file, "multipart/form-data", this);

                body = MultipartBody.Part.createFormData("file", "" + fileName, fileBody);
            }
            final RequestBody data = RequestBody.create(MultipartBody.FORM, jsondata);

            if (progressDialogUtils != null) {
                progressDialogUtils.ShowDialog();
            }
            ApiUtils.getInstance().uploadAssignmentFile(data, body).enqueue(new retrofit2.Callback<ResponseBody>() {
                @Override
                public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                    if (progressDialogUtils != null) {
                        progressDialogUtils.CloseDialog();
                    }
                    // Set on any HTTP response, before the body is parsed, so the reload flag is
                    // raised even when the server reports an error.
                    Constants.isReloadRequire.set(true);
                    Log.v("Upload", "success");
                    try {
                        if (response.body() != null) {
                            try {
                                String resp = response.body().string();
                                Log.d("Response obj : ", "" + resp);
                                Gson gson = new Gson();
                                AddGrievancesModel model = gson.fromJson(resp, AddGrievancesModel.class);
                                // The body is read once as a string and parsed with Gson; a
                                // malformed body or null model throws into the catch, which shows
                                // the retry message.
                                if (model.getStatusCode() == 200) {
                                    if (model.getData() != null && model.getData().size() > 0) {
                                        viewModel.isDataAvailable.set(true);
                                    }
                                    // On status 200 the server message is shown through onError as
                                    // a snackbar, then onSuccess closes the screen after 500 ms.
                                    onError("saveGrievance", model.getMessage());
                                    onSuccess("saveGrievance", "" + resp, response);

                                } else if (model.getStatusCode() == 404) {
                                    // Status 404 is treated as an ended session: all stored
                                    // preferences are cleared and the user is sent to the login
                                    // screen with this one finished.
                                    Toast.makeText(AddGrievances.this, "" + model.getMessage(), Toast.LENGTH_SHORT).show();
                                    SharedPreferenceManager.ClearAll();
                                    startActivity(new Intent(AddGrievances.this, LoginActivity.class));
                                    finish();
                                } else {
                                    onError("saveGrievance", model.getMessage());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                onError("saveGrievance", "Please Try Again!");
                            }

                        } else {
                            onError("saveGrievance", "Please Try Again!");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        onError("saveGrievance", "Please Try Again!");
                    }

                }

                @Override
                public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                    // Network failures close the dialog and show the throwable's message, which
                    // may read "null" when it has none.
                    if (progressDialogUtils != null) {
                        progressDialogUtils.CloseDialog();
                    }
                    Log.e("Upload error:", "" + t.getMessage());
                    onError("saveGrievance", "" + t.getMessage());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears both the shown file title and the path, so the next save sends no attachment.
     */
    public void RemoveFile(View view) {

        viewModel.uri.set("");
        selectedPath = "";
    }

    public void selectFile(View view) {
        try {
            Utils.hideKeyboard(getApplicationContext(), view);
        } catch (Exception e) {
            e.printStackTrace();
        }
        CheckPermission();
    }

    /**
     * Goes straight to the picker when both storage permissions are granted, asks directly when no
     * rationale is due, and otherwise explains first in a dialog.
     */
    private void CheckPermission() {

        // Granted is 0 and denied is -1, so the sum equals PERMISSION_GRANTED only when both
        // checks are granted.
        if ((ActivityCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE)
                + ActivityCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        ) == PackageManager.PERMISSION_GRANTED) {
            OpenFilePicker();
        } else {
            // Both rationale flags are false before the first request and after "don't ask again",
            // so those cases request at once.
            if (!ActivityCompat.shouldShowRequestPermissionRationale
                    (this, android.Manifest.permission.READ_EXTERNAL_STORAGE)
                    &&
                    !ActivityCompat.shouldShowRequestPermissionRationale(this,
                            android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                ActivityCompat.requestPermissions(this, new String[]{
                        android.Manifest.permission.READ_EXTERNAL_STORAGE,
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                }, MY_PERMISSIONS_REQUEST_CODE);
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage("This app need Storage permission for read and write external files.");
                builder.setTitle("Need Permission.");
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                        // This request also includes CAMERA, so the answer comes back with three
                        // entries under the same request code.
                        ActivityCompat.requestPermissions(AddGrievances.this, new String[]{
                                android.Manifest.permission.CAMERA,
                                android.Manifest.permission.READ_EXTERNAL_STORAGE,
                                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                        }, MY_PERMISSIONS_REQUEST_CODE);

                    }
                });
                builder.setNeutralButton("Cancel", null);
                builder.create().show();
            }
        }
    }

    /**
     * The picker's answer returns through onActivityResult under FILE_SELECT_CODE.
     */
    private void OpenFilePicker() {

        Intent fileint = new Intent(this, FilePickerActivity.class);
        startActivityForResult(fileint, FILE_SELECT_CODE);

    }

    /**
     * Opens the picker only if a fresh check finds both storage permissions granted, instead of
     * reading grantResults, so the extra CAMERA entry has no effect on the outcome.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == MY_PERMISSIONS_REQUEST_CODE) {
            if ((ActivityCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE)
                    + ActivityCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
            ) != PackageManager.PERMISSION_GRANTED) {
                Utils.showSnackbar(binding.getRoot(), getResources().getString(R.string.permissionRequired));
            } else {
                OpenFilePicker();
            }
        }
    }

    /**
     * Acts only on an OK result for the picker request that carries a non-empty "DATA" extra; any
     * other result leaves the current attachment unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == FILE_SELECT_CODE) {
                if (data != null && data.getExtras() != null) {
                    // The picker returns a JSON string whose Path, MimeType and Title keys
                    // describe the chosen file.
                    String jsondata = data.getStringExtra("DATA");
                    if (jsondata != null && !jsondata.equalsIgnoreCase("")) {
                        try {
                            JSONObject jsonObject = new JSONObject(jsondata);
                            // optString gives an empty string for a missing key, so a reply
                            // without Path falls through to the invalid-file message.
                            String path = jsonObject.optString("Path");
                            String mime = jsonObject.optString("MimeType");
                            String title = jsonObject.optString("Title");
                            Log.e("Selected File : ", "\n" + path + "\n" + mime + "\n" + title);
                            // Only a valid path replaces selectedPath; the title is what the view
                            // shows through viewModel.uri.
                            if (Utils.isValidString(path)) {
                                selectedPath = path;
                                viewModel.uri.set(title);
                            } else {
                                Utils.showSnackbar(binding.getRoot(), getResources().getString(R.string.not_valid_file));
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }

    /**
     * Receives status events from the global bus while the activity is between onStart and onStop,
     * and shows their message.
     */
    @Subscribe
    public void refressAssignment(final Events.AllEvents<StatusMessageModel> event) {
        try {
            // The event may be delivered on a background thread, so the snackbar is posted to the
            // UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Utils.showSnackbarv3(AddGrievances.this, "" + event.getData().getMessage());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Registering here and unregistering in onStop keeps the subscription tied to the visible
     * lifetime, so no events arrive while stopped.
     */
    @Override
    protected void onStart() {
        super.onStart();
        GlobalBus.getBus().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        GlobalBus.getBus().unregister(this);
    }

    /**
     * Called repeatedly during the file upload with the percent sent so far, which moves the
     * dialog's progress.
     */
    @Override
    public void onProgressUpdate(int percentage) {
        // show upload progress in the progress dialog
        Log.d("*****", "progress = " + percentage);
        if (progressDialogUtils != null) {
            progressDialogUtils.updateProgress(percentage);
        }
    }

    /**
     * Upload-level failure only closes the dialog; the user-visible message comes from the
     * Retrofit onFailure path.
     */
    @Override
    public void onError() {
        if (progressDialogUtils != null) {
            progressDialogUtils.CloseDialog();
        }
        Log.d("*****", "error");
    }

    /**
     * Closes the dialog once all bytes are written, which can happen before the server response
     * reaches onResponse.
     */
    @Override
    public void onFinish() {
        if (progressDialogUtils != null) {
            progressDialogUtils.CloseDialog();
        }
        Log.d("*****", "finish");
    }
}
