/*
 * Lets a faculty user edit an existing assignment: the launching intent pre-fills term, subject,
 * student group, title, description, dates, total marks and the current file name. Bottom-sheet
 * pickers then let the user change the term, subject and student group, in that order.
 * AssignmentViewModel loads the option lists into LiveData, which the observers copy into
 * BottomSheetModel lists, and it reports API outcomes back through the onApiCall callbacks. On
 * save, the fields are validated and wrapped in an updateAssignment JSON request. That request is
 * sent either as a plain update through the view model or, after a new file was picked, as a
 * multipart upload whose progress arrives through ProgressRequestBody.UploadCallbacks.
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
import android.text.Html;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.norlano.micafaculty.R;
import com.norlano.micafaculty.databinding.ActivityEditAssignmentBinding;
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
import java.net.URL;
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

public class EditAssignmentActivity extends AppCompatActivity implements onApiCall, ProgressRequestBody.UploadCallbacks{
    ActivityEditAssignmentBinding binding;
    AssignmentViewModel viewModel;
    /**
     * Option lists shown by the three bottom sheets; each is rebuilt from the matching LiveData in
     * onCreate and emptied when that LiveData emits null.
     */
    List<BottomSheetModel> typeList = new ArrayList<>();
    List<BottomSheetModel> subjectList = new ArrayList<>();
    List<BottomSheetModel> studentGroupList = new ArrayList<>();

    /**
     * Current selections and form values; the ids and dates are what onSave validates and sends,
     * while the names only feed the labels.
     */
    String termName = "";
    String assignment_id = "";
    String termID = "";
    String studentGroupName = "";
    String description = "";
    String subject_name = "";
    String subjectId = "";
    String studentGroupId = "";
    String startDate = "";
    String endDate = "";
    /**
     * Holds the server file name taken from the intent's file URL until a file is picked, then the
     * local path returned by the picker, which AddAssignment uploads.
     */
    String selectedPath = "";
    String file_url;
    String title = "";
    String total_marks = "";
    /**
     * Becomes true once the file picker returns data. onSave then uses the multipart upload
     * instead of the plain update, and AddAssignment shows the percentage dialog instead of the
     * generic progress bar.
     */
    boolean isNewUpload = false;
    ProgressDialogUtils progressDialogUtils;
    /**
     * Request codes that route the permission result and the picker result back to
     * onRequestPermissionsResult and onActivityResult.
     */
    private final int MY_PERMISSIONS_REQUEST_CODE = 1020;
    private final int FILE_SELECT_CODE = 2020;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_assignment);
        // Exposing this activity to the layout lets its click handlers reach the public
        // View-taking methods below, such as SelectType and onSave.
        binding.setData(this);
        viewModel = ViewModelProviders.of(this).get(AssignmentViewModel.class);
        setToolbar();
        binding.setModel(viewModel);
        // The view model needs the activity as its onApiCall listener before any request is made,
        // so setActivity comes before getTypeList and before getIntentData, which requests the
        // subject list.
        viewModel.setActivity(this, this);
        viewModel.getTypeList("assignment");
        getIntentData();
        progressDialogUtils = new ProgressDialogUtils(this);

        // Observers are registered after the requests are fired; LiveData still delivers its
        // latest value to an observer once it becomes active, so early results are not lost.
        viewModel.typelist.observe(this, new Observer<List<SelectTypeModel.Datum>>()
        {
            @Override
            public void onChanged(@Nullable List<SelectTypeModel.Datum> data)
            {
                if (data != null)
                {
                    typeList.clear();
                    for (SelectTypeModel.Datum item : data)
                    {
                        // Each type becomes a sheet row with its name as title and its id as id;
                        // the "" + prefix turns each value into a String.
                        typeList.add(new BottomSheetModel("" + item.getName(), "" + item.getId(), ""));
                    }
                }
                else
                {
                    typeList.clear();
                }
            }
        });
        viewModel.subjectlist.observe(this, new Observer<List<SubjectModel.Datum>>()
        {
            @Override
            public void onChanged(@Nullable List<SubjectModel.Datum> data)
            {
                if (data != null)
                {
                    subjectList.clear();
                    for (SubjectModel.Datum item : data)
                    {
                        // Subjects carry their subject code as the third field, while student
                        // groups below repeat the name there.
                        subjectList.add(new BottomSheetModel("" + item.getName(), "" + item.getId(), "" + item.getSubjectCode()));
                    }
                }
                else
                {
                    subjectList.clear();
                }
            }
        });
        viewModel.studentGroupList.observe(this, new Observer<List<StudentGroupModel.Datum>>()
        {
            @Override
            public void onChanged(@Nullable List<StudentGroupModel.Datum> data)
            {
                if (data != null)
                {
                    studentGroupList.clear();
                    for (StudentGroupModel.Datum item : data)
                    {
                        studentGroupList.add(new BottomSheetModel("" + item.getName(), "" + item.getId(), "" + item.getName()));
                    }
                }
                else
                {
                    studentGroupList.clear();
                }
            }
        });
    }

    /**
     * Reads the edit target from the intent extras and shows the values in primary text colour, as
     * already-chosen values. It also seeds the term label and subject list so the pickers start
     * from the current term. Everything runs in one try, so an exception at any step skips the
     * remaining steps but leaves the earlier ones applied.
     */
    private void getIntentData() {
        try {
            assignment_id = getIntent().getStringExtra("assignment_id");
            termName = getIntent().getStringExtra("term");
            termID = getIntent().getStringExtra("term_id");
            termName = getIntent().getStringExtra("term_name");
            subject_name = getIntent().getStringExtra("sub_name");
            subjectId = getIntent().getStringExtra("sub_id");
            studentGroupName = getIntent().getStringExtra("student_group");
            studentGroupId = getIntent().getStringExtra("student_group_id");
            title = getIntent().getStringExtra("title");
            description = getIntent().getStringExtra("desc");
            startDate = getIntent().getStringExtra("start_date");
            endDate = getIntent().getStringExtra("end_date");
            total_marks = getIntent().getStringExtra("total_marks");
            file_url = getIntent().getStringExtra("file");

            binding.tvAddMaterialsTerms.setText("" + termName);
            binding.tvAddMaterialsSubject.setText("" + subject_name);
            binding.tvAddMaterialsStudentGroup.setText("" + studentGroupName);
            binding.edAddMaterialsTitle.setText("" + title);
            // The description goes through Html.fromHtml, so markup in it is rendered; onSave
            // later sends the edit text's plain text.
            binding.edAddMaterialsDesc.setText(Html.fromHtml("" + description));
            binding.tvAddMaterialsStartDate.setText("" + startDate);
            binding.tvAddMaterialsEndDate.setText("" + endDate);
            binding.edTotalMarks.setText("" + total_marks);

            binding.tvAddMaterialsTerms.setTextColor(getResources().getColor(R.color.textPrimary));
            binding.tvAddMaterialsSubject.setTextColor(getResources().getColor(R.color.textPrimary));
            binding.tvAddMaterialsStudentGroup.setTextColor(getResources().getColor(R.color.textPrimary));
            binding.tvAddMaterialsEndDate.setTextColor(getResources().getColor(R.color.textPrimary));
            binding.tvAddMaterialsStartDate.setTextColor(getResources().getColor(R.color.textPrimary));

            viewModel.type.set("" +termName);
            // When the view model reports getSubject as successful, onSuccess loads the student
            // groups for termID and subjectId, so the intent's subject gets its groups without a
            // manual pick.
            viewModel.getSubjectList("" + termID);
            // Only the last path segment is shown: a URL whose path is /uploads/notes.pdf yields
            // notes.pdf. A null or malformed URL throws here, and the label keeps its layout text.
            selectedPath = new File(new URL(file_url).getPath()).getName();
            binding.tvUri.setText("" + selectedPath);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Installs the layout toolbar as the action bar with the edit title and an up arrow, which
     * onOptionsItemSelected maps to back navigation.
     */
    private void setToolbar() {
        try {
            setSupportActionBar((Toolbar)findViewById(R.id.toolbar));
            getSupportActionBar().setTitle(getResources().getString(R.string.edit_assignments));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId()== android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Picking a term reloads its subjects and clears the subject and student-group ids and labels,
     * because those depend on the term. onSave then rejects the form until both are picked again.
     */
    public void SelectType(View view) {
        new BottomSheetUtil(EditAssignmentActivity.this, getResources().getString(R.string.Select_terms), typeList, new OnItemClicked<BottomSheetModel>() {
            @Override
            public void onClicked(BottomSheetModel data, int position) {
                binding.tvAddMaterialsTerms.setTextColor(getResources().getColor(R.color.textPrimary));
                viewModel.type.set("" + data.getTitle());
                viewModel.getSubjectList("" + data.getId());
                termID = data.getId();

                subjectId = "";
                studentGroupId = "";
                viewModel.subject.set(getResources().getString(R.string.subject));
                binding.tvAddMaterialsSubject.setTextColor(getResources().getColor(R.color.textSecondary));
                viewModel.studentGroup.set(getResources().getString(R.string.student_group));
                binding.tvAddMaterialsStudentGroup.setTextColor(getResources().getColor(R.color.textSecondary));
                binding.tvAddMaterialsTerms.setText("" + data.getTitle());
            }
        });
    }
    public void SelectSubject(View view) {
        // The term counts as unchosen while its label still equals the Select_terms string,
        // compared ignoring case.
        if (binding.tvAddMaterialsTerms.getText().toString().equalsIgnoreCase(getResources().getString(R.string.Select_terms))) {
            Utils.showSnackbar(view, "Please select Term first.");
        } else {
            new BottomSheetUtil(EditAssignmentActivity.this, getResources().getString(R.string.Select_subject), subjectList, new OnItemClicked<BottomSheetModel>() {
                @Override
                public void onClicked(BottomSheetModel data, int position) {
                    binding.tvAddMaterialsSubject.setTextColor(getResources().getColor(R.color.textPrimary));
                    subjectId = data.getId();
                    viewModel.subject.set("" + data.getTitle());
                    binding.tvAddMaterialsSubject.setText("" + data.getTitle());
                    // Student groups depend on both term and subject, so they are requested here
                    // with the current termID.
                    viewModel.getStudentGroupList(termID, subjectId);
                }
            });
        }
    }
    public void SelectStudentGroup(View view) {
        // The guards check the labels in order, term then subject, so the message names the first
        // missing step.
        if (binding.tvAddMaterialsTerms.getText().toString().equalsIgnoreCase(getResources().getString(R.string.Select_terms))) {
            Utils.showSnackbar(view, "Please select Term first.");
        }
        else if (binding.tvAddMaterialsSubject.getText().toString().equalsIgnoreCase(getResources().getString(R.string.subject))) {
            Utils.showSnackbar(view, "Please select Subject first.");
        } else {
            new BottomSheetUtil(EditAssignmentActivity.this, getResources().getString(R.string.Select_group), studentGroupList, new OnItemClicked<BottomSheetModel>() {
                @Override
                public void onClicked(BottomSheetModel data, int position) {
                    binding.tvAddMaterialsStudentGroup.setTextColor(getResources().getColor(R.color.textPrimary));
                    studentGroupId = data.getId();
                    viewModel.studentGroup.set("" + data.getTitle());
                    binding.tvAddMaterialsStudentGroup.setText("" + data.getTitle());
                }
            });
        }
    }
    public void selectFile(View view) {
        try {
            Utils.hideKeyboard(getApplicationContext(), view);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Storage permissions are checked first; the picker opens directly when they are granted,
        // otherwise only after the permission request succeeds.
        CheckPermission();
    }
    public void RemoveFile(View view) {

    }
    public void selectStartDate(View view) {
        try {
            Utils.hideKeyboard(getApplicationContext(), view);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The current label text is passed as the initial value, so the dialog opens on what the
        // label shows; dates use the dd-MM-yyyy pattern.
        DatePickerUtil.getDateDialog(EditAssignmentActivity.this, binding.tvAddMaterialsStartDate.getText().toString(), false, new DatePickerUtil.CustomClickListener() {
            @Override
            public void onClick(String data) {
                startDate = data;
                binding.tvAddMaterialsStartDate.setTextColor(getResources().getColor(R.color.textPrimary));
                binding.tvAddMaterialsStartDate.setText(data);
                binding.tvAddMaterialsStartDate.setError(null);
                // A new start date invalidates the end date, so endDate is cleared and its label
                // reset, forcing the user to pick it again.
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
        // The end date can only be chosen after a start date exists; the start date is passed as
        // the picker's last argument.
        if (Utils.isValidString(startDate)) {
            DatePickerUtil.getDateDialog(EditAssignmentActivity.this, binding.tvAddMaterialsEndDate.getText().toString(), false, new DatePickerUtil.CustomClickListener() {
                @Override
                public void onClick(String data) {
                    // Dates are compared as dd-MM-yyyy strings against the start label, so picking
                    // the same day as the start is rejected and the end date is cleared.
                    if (data.equalsIgnoreCase("" + binding.tvAddMaterialsStartDate.getText().toString())) {
                        Utils.showSnackbar(view, "Start date and End date can't same");
                        endDate = "";
                        binding.tvAddMaterialsEndDate.setTextColor(getResources().getColor(R.color.textSecondary));
                        binding.tvAddMaterialsEndDate.setText(getResources().getString(R.string.end_date));
                    } else {
                        endDate = data;
                        binding.tvAddMaterialsEndDate.setTextColor(getResources().getColor(R.color.textPrimary));
                        binding.tvAddMaterialsEndDate.setText(data);
                        binding.tvAddMaterialsEndDate.setError(null);
                    }
                }
            }, "dd-MM-yyyy", startDate);
        } else {
            Utils.showSnackbar(binding.getRoot(), "Please select Start date first.");
        }
    }

    public void onCancel(View view)
    {
        finish();
    }

    /**
     * Validates in a fixed order and shows only the first failure: term, subject and group ids,
     * then title, description, start date, end date and total marks.
     */
    public void onSave(View view)
    {
        Utils.hideKeyboard(EditAssignmentActivity.this, view);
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
        } else {
            // The device token and the stored session, user and faculty ids travel inside taskData
            // next to the edited fields.
            String tooken = Utils.getDeviceToken();
            String session = SharedPreferenceManager.getSessionToken();
            String user_id = SharedPreferenceManager.read("user_id", "");
            String faculty_id = SharedPreferenceManager.read("faculty_id", "");
            // The request has the shape {task: updateAssignment, taskData: {...}}, and the same
            // string is sent by both paths below.
            JSONObject requestObj = new JSONObject();
            try {
                requestObj.put("task", "updateAssignment");
                JSONObject taskData = new JSONObject();
                taskData.put("user_id", "" + user_id);
                taskData.put("session_token", "" + session);
                taskData.put("device_token", tooken);
                taskData.put("assignment_id", assignment_id);
                taskData.put("faculty_id", "" + faculty_id);
                taskData.put("term_id", "" + termID);
                taskData.put("subject_id", "" + subjectId);
                taskData.put("studentgroup_id", "" + studentGroupId);
                taskData.put("title", "" + binding.edAddMaterialsTitle.getText().toString());
                taskData.put("description", "" + binding.edAddMaterialsDesc.getText().toString());
                taskData.put("start_date", "" + startDate);
                taskData.put("end_date", "" + endDate);
                taskData.put("total_marks", "" + binding.edTotalMarks.getText().toString());

                requestObj.put("taskData", taskData);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (Utils.isNetworkConnected(EditAssignmentActivity.this)) {
                // A picked file needs the multipart upload; otherwise the view model sends only
                // the JSON and the existing file stays as it is on the server side of that call.
                if (isNewUpload) {
                    AddAssignment(selectedPath, requestObj.toString());
                } else {
                    viewModel.UpdateAssignmet(requestObj.toString());
                }
            } else {
                Utils.showSnackbarv2(EditAssignmentActivity.this, "No Internet connection!,Please turn on internet connection to continue");
            }
        }
    }

    private void CheckPermission() {
        // checkSelfPermission returns 0 for granted and -1 for denied, so the sum is 0 only when
        // both are granted. For example, read granted (0) plus write denied (-1) gives -1, and the
        // request path runs.
        if (ActivityCompat.checkSelfPermission(EditAssignmentActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) + ActivityCompat.checkSelfPermission(EditAssignmentActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // When no rationale is due for either permission, the system request is shown
            // directly; otherwise an explanation dialog comes first, and its OK button issues the
            // request.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(EditAssignmentActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) && !ActivityCompat.shouldShowRequestPermissionRationale(EditAssignmentActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                ActivityCompat.requestPermissions(EditAssignmentActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_CODE);
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(EditAssignmentActivity.this);
                builder.setMessage("This app need Storage permission for read and write external files.");
                builder.setTitle("Need Permission.");
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        ActivityCompat.requestPermissions(EditAssignmentActivity.this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_CODE);
                    }
                });
                builder.setNeutralButton("Cancel", null);
                builder.create().show();
            }
        } else {
            OpenFilePicker();
        }
    }

    private void OpenFilePicker() {
        // The picker result comes back in onActivityResult under FILE_SELECT_CODE.
        startActivityForResult(new Intent(this, FilePickerActivity.class), FILE_SELECT_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_CODE:
                // The grant arrays are not read; the permissions are checked again with the same
                // sum test, and the picker opens only if both are now granted.
                if (ActivityCompat.checkSelfPermission(EditAssignmentActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) + ActivityCompat.checkSelfPermission(EditAssignmentActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    Utils.showSnackbar(binding.getRoot(), getResources().getString(R.string.permissionRequired));
                } else {
                    OpenFilePicker();
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK leaves the current file and upload mode untouched.
        if (resultCode == RESULT_OK)
        {
            switch (requestCode)
            {
                case FILE_SELECT_CODE:
                    if (data != null && data.getExtras() != null)
                    {
                        // The picker returns its choice as a JSON string in the DATA extra, with
                        // Path, MimeType and Title keys; optString yields an empty string for a
                        // missing key.
                        String obj = data.getStringExtra("DATA");
                        if (obj != null && !obj.equalsIgnoreCase(""))
                        {
                            try
                            {
                                // This is set before parsing, so any non-empty picker result
                                // switches onSave to the upload path.
                                isNewUpload = true;
                                JSONObject object = new JSONObject(obj);
                                String address = object.optString("Path");
                                String extension = object.optString("MimeType");
                                String title = object.optString("Title");
                                Log.e("Selected File : ", "\n" + address + "\n" + extension + "\n" + title);

                                if (Utils.isValidString(address))
                                {
                                    // The path is kept for the upload, while the title is only
                                    // displayed.
                                    selectedPath = address;
                                    viewModel.uri.set(title);
                                    binding.tvUri.setText(title);
                                }
                                else
                                {
                                    Utils.showSnackbar(binding.getRoot(), getResources().getString(R.string.not_valid_file));
                                }
                            }
                            catch (Exception e)
                            {
                                e.printStackTrace();
                            }
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public void onStart(String apiName, String message)
    {
        // This onApiCall hook fires when a view-model request starts, separate from the lifecycle
        // onStart below; it shows the shared progress bar.
        Utils.ShowProgressBar(EditAssignmentActivity.this);
    }

    @Override
    public void onSuccess(String apiName, String message, Response<ResponseBody> response)
    {
        // Routes by API name: a subject load chains into the student-group load, and a create or
        // update success closes the screen, with the update showing the server message first.
        if(apiName.equalsIgnoreCase("getSubject"))
        {
            viewModel.getStudentGroupList(termID, subjectId);
        }
        else if(apiName.equalsIgnoreCase("createAssignment"))
        {
            finish();
        }
        else if(apiName.equalsIgnoreCase("updateAssignment"))
        {
            Toast.makeText(EditAssignmentActivity.this, message, Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    public void onError(String apiName, String message)
    {
        // Errors from getAssignments are silent here; every other API name shows its message in a
        // snackbar.
        if(apiName.equalsIgnoreCase("getAssignments"))
        {

        }
        else
        {
            Utils.showSnackbar(binding.getRoot(), message);
        }
    }

    @Override
    public void onProgressUpdate(int percentage) {
        // Receives the upload percentage from ProgressRequestBody and forwards it to the progress
        // dialog opened in AddAssignment.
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
     * Uploads the picked file and the JSON request as multipart form data, then acts on the JSON
     * reply's status code. A 200 reports success, a 404 signs the user out, and anything else
     * shows the server message.
     */
    private void AddAssignment(final String filePath, String reqObj) {
        try {
            if (filePath != null) {
                MultipartBody.Part body = null;
                try {
                    File file = new File(filePath);
                    String name = file.getName();
                    // Spaces become underscores and slashes are dropped, so "my notes.pdf" is sent
                    // as my_notes.pdf.
                    name = name.replace(" ", "_").replace("/", "");
                    // Passing this activity as the callback routes upload progress to
                    // onProgressUpdate, onError() and onFinish().
                    ProgressRequestBody fileBody = new ProgressRequestBody(file, "multipart/form-data", EditAssignmentActivity.this);
                    body = MultipartBody.Part.createFormData("file", "" + name, fileBody);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The JSON string travels as its own form-typed request body next to the file
                // part.
                RequestBody requestObj = RequestBody.create(MultipartBody.FORM, reqObj);
                if (isNewUpload && progressDialogUtils != null) {
                    progressDialogUtils.ShowDialog();
                } else {
                    Utils.ShowProgressBar(EditAssignmentActivity.this);
                }
                ApiUtils.getInstance().uploadAssignmentFile(requestObj, body).enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                        if (progressDialogUtils != null) {
                            progressDialogUtils.CloseDialog();
                        }
                        Utils.HideProgressBar();
                        // Every HTTP response, whatever its status code, sets
                        // Constants.isReloadRequire to true before the body is parsed.
                        Constants.isReloadRequire.set(true);
                        Log.v("Upload", "success");

                        try {
                            String res = response.body().string();
                            Log.d("Response obj : ", "" + res);
                            // Only the status code and message are read, parsed through
                            // StudentGroupModel.
                            StudentGroupModel statusResponse = new Gson().fromJson(res, StudentGroupModel.class);
                            if (statusResponse.getStatusCode()==200) {
                                onError("updateAssignment", statusResponse.getMessage());
                                onSuccess("updateAssignment", "" + statusResponse.getMessage(), response);
                            }  else if (statusResponse.getStatusCode() == 404) {
                                Toast.makeText(EditAssignmentActivity.this, "" + statusResponse.getMessage(), Toast.LENGTH_SHORT).show();
                                // A 404 status is treated as an ended session: all stored
                                // preferences are cleared, and the login screen is started before
                                // this one finishes.
                                SharedPreferenceManager.ClearAll();
                                startActivity(new Intent(EditAssignmentActivity.this, LoginActivity.class));
                                finish();
                            } else {
                                onError("updateAssignment", statusResponse.getMessage());
                            }
                        } catch (Exception e) {
                            // A null body or unparsable JSON ends here with a generic retry
                            // message.
                            e.printStackTrace();
                            onError("updateAssignment", "Please Try Again!");
                        }
                    }

                    @Override
                    public void onFailure
                            (@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                        // Network-level failures close both progress indicators and show the
                        // throwable's message through onError.
                        if (progressDialogUtils != null) {
                            progressDialogUtils.CloseDialog();
                        }
                        Utils.HideProgressBar();
                        Log.e("Upload error:", "" + t.getMessage());
                        onError("updateAssignment", "" + t.getMessage());
                    }
                });
            } else {
                // A null path never starts a request; it is reported through the same error route.
                onError("updateAssignment", "File url is null");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * EventBus calls subscribers on the posting thread by default, so the snackbar is moved onto
     * the UI thread.
     */
    @Subscribe
    public void refressAssignment(Events.AllEvents<StatusMessageModel> obj)
    {
        try
        {
            runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    Utils.showSnackbarv3(EditAssignmentActivity.this, "" + obj.getData().getMessage());
                }
            });
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registration is paired with the unregister in onStop, so refressAssignment only receives
        // events between onStart and onStop.
        GlobalBus.getBus().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        GlobalBus.getBus().unregister(this);
    }
}
