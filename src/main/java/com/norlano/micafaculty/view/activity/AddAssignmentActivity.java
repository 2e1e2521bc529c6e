/*
 * Lets a faculty user create an assignment: pick a term, then a subject, then a student group from
 * bottom sheets, enter title, description, start and end dates and total marks, attach a file, and
 * upload everything as one multipart request. The three selection lists are filled by observers on
 * AssignmentViewModel LiveData. Picking a term requests its subjects, and picking a subject
 * requests groups using both the term and subject ids. The chosen ids, dates and file path live in
 * activity fields; picking a term clears subject and group, and picking a start date clears the
 * end date. Upload progress drives a dialog through ProgressRequestBody callbacks, and the server
 * status decides whether the screen closes, the user goes to login, or an error is shown.
 */
package com.norlano.micafaculty.view.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.norlano.micafaculty.R;
import com.norlano.micafaculty.databinding.ActivityAddAssignmentBinding;
import com.norlano.micafaculty.model.SelectTypeModel;
import com.norlano.micafaculty.model.StatusMessageModel;
import com.norlano.micafaculty.model.StudentGroupModel;
import com.norlano.micafaculty.model.SubjectModel;
import com.norlano.micafaculty.utility.Constants;
import com.norlano.micafaculty.utility.DatePickerUtil;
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
import com.norlano.micafaculty.viewmodel.AssignmentViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddAssignmentActivity extends AppCompatActivity implements onApiCall, ProgressRequestBody.UploadCallbacks {

    /**
     * Layout binding, handed both this activity and the view model so the layout can reach each of
     * them.
     */
    ActivityAddAssignmentBinding binding;
    AssignmentViewModel viewModel;
    /**
     * Bottom-sheet rows rebuilt by the observers in onCreate; each list is emptied and refilled on
     * every LiveData change, emptied on null, and read when its sheet opens.
     */
    List<BottomSheetModel> typeList = new ArrayList<>();
    List<BottomSheetModel> subjectList = new ArrayList<>();
    List<BottomSheetModel> studentGroupList = new ArrayList<>();
    /**
     * Ids of the current selections; an empty string means not chosen, which is what onSave tests
     * with Utils.isValidString. subjectId and studentGroupId return to empty whenever a new term
     * is picked.
     */
    String termID = "", subjectId = "", studentGroupId = "";
    /**
     * startDate and endDate hold the dd-MM-yyyy strings returned by the date picker. selectedPath
     * is the local file path sent in the upload, while viewModel.uri holds only the file title
     * shown on screen.
     */
    String startDate = "", endDate = "", selectedPath = "";
    /**
     * Request codes that route results back into onRequestPermissionsResult and onActivityResult.
     */
    private final int MY_PERMISSIONS_REQUEST_CODE = 1020;
    private final int FILE_SELECT_CODE = 2020;
    /**
     * Upload dialog, shown just before the multipart call is queued and closed by the Retrofit
     * callbacks or by the ProgressRequestBody finish and error callbacks.
     */
    ProgressDialogUtils progressDialogUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_assignment);
        binding.setData(this);
        viewModel = ViewModelProviders.of(this).get(AssignmentViewModel.class);
        setToolbar();
        binding.setModel(viewModel);
        // The activity is handed to the view model before the first request on the next line, so
        // the view model already holds it when that request starts.
        viewModel.setActivity(this, this);
        // Only the term list is requested at startup; subject and group lists are fetched later as
        // the user makes selections.
        viewModel.getTypeList("assignment");
        progressDialogUtils = new ProgressDialogUtils(this);

        // Each observer rebuilds its list from scratch so entries from an earlier term or subject
        // never remain; a null list simply empties it.
        viewModel.typelist.observe(this, new Observer<List<SelectTypeModel.Datum>>() {
            @Override
            public void onChanged(@Nullable List<SelectTypeModel.Datum> data) {
                if (data != null) {
                    typeList.clear();
                    for (SelectTypeModel.Datum d : data) {
                        // Term rows use name as title and id as id, with an empty third field.
                        // Concatenating with an empty string turns a null name or id into the text
                        // null instead of throwing.
                        typeList.add(new BottomSheetModel(d.getName() + "", d.getId() + "", ""));
                    }
                } else {
                    typeList.clear();
                }
            }
        });
        viewModel.subjectlist.observe(this, new Observer<List<SubjectModel.Datum>>() {
            @Override
            public void onChanged(@Nullable List<SubjectModel.Datum> data) {
                if (data != null) {
                    subjectList.clear();
                    for (SubjectModel.Datum d : data) {
                        // Subject rows carry the subject code as their third field.
                        subjectList.add(new BottomSheetModel(d.getName() + "", d.getId() + "", d.getSubjectCode() + ""));
                    }
                } else {
                    subjectList.clear();
                }
            }
        });
        viewModel.studentGroupList.observe(this, new Observer<List<StudentGroupModel.Datum>>() {
            @Override
            public void onChanged(@Nullable List<StudentGroupModel.Datum> data) {
                if (data != null) {
                    studentGroupList.clear();
                    for (StudentGroupModel.Datum d : data) {
                        // Group rows repeat the group name in their third field.
                        studentGroupList.add(new BottomSheetModel(d.getName() + "", d.getId() + "", d.getName() + ""));
                    }
                } else {
                    studentGroupList.clear();
                }
            }
        });


    }

    private void setToolbar() {
        // Wrapped in try because getSupportActionBar can return null; a failure is logged and
        // leaves the toolbar without its title or up arrow.
        try {
            Toolbar toolbar = findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            getSupportActionBar().setTitle(getResources().getString(R.string.add_assignments));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar up arrow behaves like the back button.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Opens the term sheet. On a pick it shows the term, requests that term's subjects, and resets
     * subject and group to their placeholder labels and empty ids, since both belong to the
     * previous term. The subject list itself changes only when the new LiveData value arrives.
     */
    public void SelectType(View v) {
        new BottomSheetUtil(AddAssignmentActivity.this, getResources().getString(R.string.Select_terms), typeList, new OnItemClicked<BottomSheetModel>() {
            @Override
            public void onClicked(BottomSheetModel data, int pos) {
                binding.tvAddMaterialsTerms.setTextColor(getResources().getColor(R.color.textPrimary));
                viewModel.type.set(data.getTitle() + "");
                viewModel.getSubjectList(data.getId() + "");
                termID = data.getId();
                subjectId = "";
                studentGroupId = "";
                viewModel.subject.set(getResources().getString(R.string.subject));
                binding.tvAddMaterialsSubject.setTextColor(getResources().getColor(R.color.textSecondary));
                viewModel.studentGroup.set(getResources().getString(R.string.student_group));
                binding.tvAddMaterialsStudentGroup.setTextColor(getResources().getColor(R.color.textSecondary));
            }
        });
    }

    public void SelectSubject(View v) {
        // A term label still reading the Select_terms placeholder (compared ignoring case) is how
        // this detects that no term is chosen, so the label's initial text and that string must
        // match.
        if (binding.tvAddMaterialsTerms.getText().toString().equalsIgnoreCase(getResources().getString(R.string.Select_terms))) {
            Utils.showSnackbar(v, "Please select Term first.");
        } else {
            new BottomSheetUtil(AddAssignmentActivity.this, getResources().getString(R.string.Select_subject), subjectList, new OnItemClicked<BottomSheetModel>() {
                @Override
                public void onClicked(BottomSheetModel data, int pos) {
                    binding.tvAddMaterialsSubject.setTextColor(getResources().getColor(R.color.textPrimary));
                    subjectId = data.getId();
                    viewModel.subject.set(data.getTitle() + "");
                    // Group options depend on both term and subject, so both ids go into the
                    // request.
                    viewModel.getStudentGroupList(termID, subjectId);
                }
            });
        }
    }

    public void SelectStudentGroup(View v) {
        // Same placeholder comparison as SelectSubject, checked term first and then subject, so
        // the user is told about the earliest missing choice.
        if (binding.tvAddMaterialsTerms.getText().toString().equalsIgnoreCase(getResources().getString(R.string.Select_terms))) {
            Utils.showSnackbar(v, "Please select Term first.");
        } else if (binding.tvAddMaterialsSubject.getText().toString().equalsIgnoreCase(getResources().getString(R.string.subject))) {
            Utils.showSnackbar(v, "Please select Subject first.");
        } else {
            new BottomSheetUtil(AddAssignmentActivity.this, getResources().getString(R.string.Select_group), studentGroupList, new OnItemClicked<BottomSheetModel>() {
                @Override
                public void onClicked(BottomSheetModel data, int pos) {
                    binding.tvAddMaterialsStudentGroup.setTextColor(getResources().getColor(R.color.textPrimary));
                    studentGroupId = data.getId();
                    viewModel.studentGroup.set(data.getTitle() + "");
                }
            });
        }
    }

    /**
     * Clears both the shown title and the upload path, so onSave's file check fails until a new
     * file is picked.
     */
    public void RemoveFile(View view) {
        viewModel.uri.set("");
        selectedPath = "";
    }

    /**
     * A keyboard failure is only logged, so the permission check and file picker still run.
     */
    public void selectFile(View view) {
        try {
            Utils.hideKeyboard(getApplicationContext(), view);
        } catch (Exception e) {
            e.printStackTrace();
        }

        CheckPermission();
    }

    public void selectStartDate(View view) {
        try {
            Utils.hideKeyboard(getApplicationContext(), view);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The label's current text is passed as the dialog's starting value and the result comes
        // back as dd-MM-yyyy. The last argument is an empty string here, where selectEndDate
        // passes startDate.
        DatePickerUtil.getDateDialog(this, binding.tvAddMaterialsStartDate.getText().toString(), false, new DatePickerUtil.CustomClickListener() {
            @Override
            public void onClick(String date) {
                startDate = date;
                binding.tvAddMaterialsStartDate.setTextColor(getResources().getColor(R.color.textPrimary));
                binding.tvAddMaterialsStartDate.setText(date);
                binding.tvAddMaterialsStartDate.setError(null);

                // A new start date voids any chosen end date: endDate is emptied and its label
                // reset to the placeholder, so the user must pick the end date again.
                endDate = "";
                binding.tvAddMaterialsEndDate.setTextColor(getResources().getColor(R.color.textSecondary));
                binding.tvAddMaterialsEndDate.setText(getResources().getString(R.string.end_date));
            }
        }, "dd-MM-yyyy", "");


    }

    public void selectEndDate(View view) {
        try {
            Utils.hideKeyboard(getApplicationContext(), view);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // No end date can be picked before a start date exists; startDate then goes into the
        // picker's last argument, where selectStartDate passes an empty string.
        if (Utils.isValidString(startDate)) {
            DatePickerUtil.getDateDialog(this, binding.tvAddMaterialsEndDate.getText().toString(), false, new DatePickerUtil.CustomClickListener() {
                @Override
                public void onClick(String date) {
                    endDate = date;
                    binding.tvAddMaterialsEndDate.setTextColor(getResources().getColor(R.color.textPrimary));
                    binding.tvAddMaterialsEndDate.setText(date);
                    binding.tvAddMaterialsEndDate.setError(null);
                }
            }, "dd-MM-yyyy", startDate);

        } else {
            Utils.showSnackbar(binding.getRoot(), "Please select Start date first.");
        }

    }

    public void onCancel(View v) {
        finish();
    }

    /**
     * Validation runs in a fixed order and reports only the first gap. For example, with a term
     * and subject chosen but no group, the group message shows and nothing later is checked. The
     * payload is built and sent only when all nine checks pass.
     */
    public void onSave(View v) {
        Utils.hideKeyboard(this, v);
        boolean isValid = false;
        if (!Utils.isValidString(termID)) {
            Utils.showSnackbar(binding.getRoot(), "Please select Term.");
        } else if (!Utils.isValidString(subjectId)) {
            Utils.showSnackbar(binding.getRoot(), "Please select Subject.");
        } else if (!Utils.isValidString(studentGroupId)) {
            Utils.showSnackbar(binding.getRoot(), "Please select Student Group.");
        } else if (!Utils.isValidString(binding.edAddMaterialsTitle.getText().toString())) {
            Utils.showSnackbar(binding.getRoot(), "Please enter valid Title.");
        } else if (!Utils.isValidString(binding.edAddMaterialsDesc.getText().toString())) {
            Utils.showSnackbar(binding.getRoot(), "Please enter valid Description.");
        } else if (!Utils.isValidString(startDate)) {
            Utils.showSnackbar(binding.getRoot(), "Please select valid Start date.");
        } else if (!Utils.isValidString(endDate)) {
            Utils.showSnackbar(binding.getRoot(), "Please select valid End date.");
        } else if (!Utils.isValidString(binding.edTotalMarks.getText().toString())) {
            Utils.showSnackbar(binding.getRoot(), "Please enter valid Total.");
        } else if (!Utils.isValidString(viewModel.uri.get())) {
            Utils.showSnackbar(binding.getRoot(), "Please select valid file.");
        } else {
            isValid = true;
        }

        if (isValid) {
            // Device token, session token, user id and faculty id from storage go into the request
            // alongside the form values.
            String deviceTocken = Utils.getDeviceToken();
            String session = SharedPreferenceManager.getSessionToken();
            String userId = SharedPreferenceManager.read("user_id", "");
            String fackId = SharedPreferenceManager.read("faculty_id", "");

            // Payload shape: a task name plus a taskData object whose values are all strings. It
            // is sent as a text form part next to the file.
            JSONObject dataObject = new JSONObject();
            try {
                dataObject.put("task", "createAssignment");
                JSONObject taskData = new JSONObject();
                taskData.put("user_id", userId + "");
                taskData.put("session_token", session + "");
                taskData.put("device_token", deviceTocken);
                taskData.put("faculty_id", fackId + "");

                taskData.put("term_id", termID + "");
                taskData.put("subject_id", subjectId + "");
                taskData.put("studentgroup_id", studentGroupId + "");

                taskData.put("title", binding.edAddMaterialsTitle.getText().toString() + "");
                taskData.put("description", binding.edAddMaterialsDesc.getText().toString() + "");
                taskData.put("start_date", startDate + "");
                taskData.put("end_date", endDate + "");
                taskData.put("total_marks", binding.edTotalMarks.getText().toString() + "");


                dataObject.put("taskData", taskData);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Connectivity is checked before uploading; when offline the form is left untouched so
            // the user can retry.
            if (Utils.isNetworkConnected(AddAssignmentActivity.this)) {
                AddAssignment(selectedPath, dataObject.toString());

            } else {
                Utils.showSnackbarv2(AddAssignmentActivity.this, "No Internet connection!,Please turn on internet connection to continue");
            }
        }

    }

    /**
     * PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1, so the sum is 0 only when both storage
     * permissions are granted; one denial gives -1, two give -2. When granted, the picker opens at
     * once; otherwise it opens later from onRequestPermissionsResult.
     */
    private void CheckPermission() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) + ActivityCompat
                .checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // When the system says a rationale should be shown, an explanation dialog comes first
            // and only its OK button triggers the request; Cancel closes it without asking.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission
                    .READ_EXTERNAL_STORAGE) || ActivityCompat.shouldShowRequestPermissionRationale
                    (this, Manifest.permission
                            .WRITE_EXTERNAL_STORAGE)) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage("This app need Storage permission for read and write " +
                        "external files.");
                builder.setTitle("Need Permission.");
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ActivityCompat.requestPermissions(AddAssignmentActivity.this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_CODE);
                        return;
                    }
                });
                builder.setNeutralButton("Cancel", null);
                AlertDialog dialog = builder.create();
                dialog.show();
            } else
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_CODE);
        } else {
            OpenFilePicker();
        }
    }

    /**
     * Opens the app's own picker; its result returns to onActivityResult under FILE_SELECT_CODE.
     */
    private void OpenFilePicker() {
        Intent intent = new Intent(this, FilePickerActivity.class);
        startActivityForResult(intent, FILE_SELECT_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_CODE:
                // Re-reads the permission state with the same sum test instead of reading
                // grantResults, so the picker opens only when both storage permissions now hold.
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) + ActivityCompat
                        .checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    Utils.showSnackbar(binding.getRoot(), getResources().getString(R.string.permissionRequired));
                } else {
                    OpenFilePicker();
                }
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case FILE_SELECT_CODE:
                if (resultCode == RESULT_OK) {

                    // The picker returns a JSON string in the DATA extra with Path, MimeType and
                    // Title keys. optString gives an empty string for a missing key, which then
                    // fails the isValidString check below.
                    if (data != null && data.getExtras() != null) {
                        String Data = data.getStringExtra("DATA");
                        if (Data != null && !Data.equalsIgnoreCase("")) {
                            try {
                                JSONObject jsonObject = new JSONObject(Data);
                                String url = jsonObject.optString("Path");
                                String type = jsonObject.optString("MimeType");
                                String Title = jsonObject.optString("Title");

                                Log.e("Selected File : ", "\n" + url + "\n" + type + "\n" + Title);
                                if (Utils.isValidString(url)) {
                                    // The path is kept for the upload, while the title is only
                                    // shown through viewModel.uri.
                                    selectedPath = url;
                                    viewModel.uri.set(Title);
                                } else {
                                    Utils.showSnackbar(binding.getRoot(), getResources().getString(R.string.not_valid_file));
                                }


                            } catch (Exception e) {
                                // Malformed JSON is only logged and leaves any earlier selection
                                // in place.
                                e.printStackTrace();
                            }


                        }

                    }
                }
                break;
        }
    }

    @Override
    public void onStart(String apiName, String mag) {
        // onApiCall start hook: shows the shared progress bar for these requests, which is
        // separate from the upload dialog.
        Utils.ShowProgressBar(this);
    }

    @Override
    public void onSuccess(String apiName, String mag, Response<ResponseBody> response) {
        if (apiName.equalsIgnoreCase("getSubject")) {

        } else if (apiName.equalsIgnoreCase("createAssignment")) {
            finish();
        }
    }

    @Override
    public void onError(String apiName, String meg) {

        if (apiName.equalsIgnoreCase("getAssignments")) {

        } else

            Utils.showSnackbar(binding.getRoot(), meg);
    }

    @Override
    public void onProgressUpdate(int percentage) {
        Log.d("*****", "progress = " + percentage);
        if (progressDialogUtils != null) {
            progressDialogUtils.updateProgress(percentage);
        }
    }

    @Override
    public void onError() {
        if (progressDialogUtils != null) {
            progressDialogUtils.CloseDialog();
        }
        Log.d("*****", "error");
    }

    @Override
    public void onFinish() {
        if (progressDialogUtils != null) {
            progressDialogUtils.CloseDialog();
        }
        Log.d("*****", "finish");
    }

    /**
     * Sends the JSON payload and the file in one multipart call. The file is wrapped in
     * ProgressRequestBody with this activity as its callback, so the dialog shown just before
     * enqueue tracks upload progress.
     */
    private void AddAssignment(String path, String obj) {
        try {


            // A null path is reported through onError and no network call is made.
            if (path != null) {

                final File file = new File(path);
                String fileType = "multipart/form-data";
                // Builds the file name sent to the server: spaces become underscores and slashes
                // are dropped, so my report.pdf is sent as my_report.pdf.
                String filename = file.getName().replace(" ", "_").replace("/", "");
                ProgressRequestBody requestFile = new ProgressRequestBody(file, fileType, this);

                MultipartBody.Part fileToUpload = MultipartBody.Part.createFormData("file", "" + filename, requestFile);
                // The JSON string travels as a plain form part built with the FORM media type.
                RequestBody description = RequestBody.create(MultipartBody.FORM, obj);


                if (progressDialogUtils != null) {
                    progressDialogUtils.ShowDialog();
                }

                Call<ResponseBody> call = ApiUtils.getInstance().uploadAssignmentFile(description, fileToUpload);
                call.enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                        if (progressDialogUtils != null) {
                            progressDialogUtils.CloseDialog();
                        }


                        // The shared reload flag is set on any HTTP response, before the status
                        // code in the body is read.
                        Constants.isReloadRequire.set(true);
                        Log.v("Upload", "success");
                        try {
                            // Retrofit gives a null body for non-2xx HTTP codes, so reading it
                            // throws and the catch below shows Please Try Again!.
                            String strresponse = response.body().string();


                            Log.d("Response obj : ", "" + strresponse);
                            // Only the status code and message of the parsed model are used.
                            StudentGroupModel studentGroupModel = new Gson().fromJson(strresponse, StudentGroupModel.class);
                            // On 200 the message shows as a toast, is then passed to onError which
                            // shows it as a snackbar, and finally onSuccess closes the screen.
                            if (studentGroupModel.getStatusCode() == 200) {
                                Toast.makeText(AddAssignmentActivity.this, "" + studentGroupModel.getMessage(), Toast.LENGTH_SHORT).show();


                                onError("createAssignment", studentGroupModel.getMessage());
                                onSuccess("createAssignment", strresponse, response);

                            } else if (studentGroupModel.getStatusCode() == 404) {
                                // On 404 every stored preference is cleared and the login screen
                                // replaces this one.
                                Toast.makeText(AddAssignmentActivity.this, "" + studentGroupModel.getMessage(), Toast.LENGTH_SHORT).show();
                                SharedPreferenceManager.ClearAll();
                                startActivity(new Intent(AddAssignmentActivity.this, LoginActivity.class));
                                finish();
                            } else {
                                // Any other status shows the server's message.
                                onError("createAssignment", studentGroupModel.getMessage());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            onError("createAssignment", "Please Try Again!");
                        }


                    }

                    @Override
                    public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                        if (progressDialogUtils != null) {
                            progressDialogUtils.CloseDialog();
                        }
                        Log.e("Upload error:", "" + t.getMessage());
                        onError("createAssignment", "" + t.getMessage());
                    }
                });

            } else {
                onError("createAssignment", "File url is null");
            }
        } catch (Exception e) {
            // Errors while building the request are only logged; no message reaches the user.
            e.printStackTrace();
        }
    }

    @Subscribe
    public void refressAssignment(final Events.AllEvents<StatusMessageModel> event) {
        try {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Utils.showSnackbarv3(AddAssignmentActivity.this, "" + event.getData().getMessage());
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered only between onStart and onStop, so events posted while the screen is stopped
        // are not delivered here.
        GlobalBus.getBus().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        GlobalBus.getBus().unregister(this);
    }
}
