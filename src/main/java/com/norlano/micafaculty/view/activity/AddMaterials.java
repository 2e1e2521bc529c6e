/*
 * Collects a study material or course outline from the user and submits it to the server, either
 * as a link or as an uploaded file. The user picks a term, then a subject for that term, then a
 * student group for that term and subject; each pick makes MaterialsViewModel fetch the next list,
 * and the LiveData observers refill the bottom-sheet lists that the pickers show. SaveData checks
 * every field in a fixed order and builds a "SaveMaterial" JSON request. A link goes through the
 * view model, while a file goes through a multipart upload that reports progress to this activity
 * through ProgressRequestBody callbacks. Server replies come back through the onApiCall callbacks,
 * and the activity listens on the global event bus only between onStart and onStop.
 */
package com.norlano.micafaculty.view.activity;

import android.app.AlertDialog;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.util.Patterns;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.norlano.micafaculty.R;
import com.norlano.micafaculty.databinding.ActivityAddMaterialsBinding;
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
import com.norlano.micafaculty.viewmodel.MaterialsViewModel;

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

/**
 * Form screen for adding a material. It acts as the view model's API listener (onApiCall) and as
 * the upload-progress listener (UploadCallbacks) for multipart file uploads.
 */
public class AddMaterials extends AppCompatActivity implements onApiCall, ProgressRequestBody.UploadCallbacks {

    ActivityAddMaterialsBinding binding;
    MaterialsViewModel viewModel;
    /**
     * Value sent as "material_type": "StudyMaterial" or "CourseOutline". It is set from
     * materilType at startup and kept in step with the radio selection by the callback added in
     * setRadioButton.
     */
    String type = "";
    /**
     * Intent extra "material_type". A value of 0 means study material, and any other value means
     * course outline.
     */
    int materilType;
    /**
     * Bottom-sheet rows for the term picker. The typelist observer in onCreate replaces the
     * contents each time the view model publishes new data.
     */
    List<BottomSheetModel> typeList = new ArrayList<>();
    List<BottomSheetModel> subjectList = new ArrayList<>();
    List<BottomSheetModel> studentGroupList = new ArrayList<>();
    /**
     * Ids chosen in the three pickers. An empty string means nothing has been chosen yet, and
     * SaveData checks for that before building a request.
     */
    String termID = "";
    String subjectId = "";
    String studentGroupId = "";
    /**
     * Dates as "dd-MM-yyyy" strings from the date picker. endDate is cleared whenever startDate
     * changes, so the user must pick the end date again.
     */
    String startDate = "", endDate = "";
    Uri fileUri;
    /**
     * Path returned by the file picker. It is used only in file mode and is cleared by removeUrl.
     */
    String selectedPath = "";
    /**
     * Request codes that tie each request to its callback: the permission request to
     * onRequestPermissionsResult, and the file-picker launch to onActivityResult.
     */
    private final int MY_PERMISSIONS_REQUEST_CODE = 1020;
    private final int FILE_SELECT_CODE = 1200;
    /**
     * Progress dialog for multipart uploads. It is opened in AddMaterialWithFile and closed by
     * whichever response, failure, finish or error callback runs first.
     */
    ProgressDialogUtils progressDialogUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before the layout is bound, because setRadioButton below needs it to set the
        // initial radio state.
        materilType = getIntent().getExtras().getInt("material_type");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_materials);

        setToolbar();
        viewModel = ViewModelProviders.of(this).get(MaterialsViewModel.class);
        binding.setData(viewModel);
        binding.setActivity(this);
        // Registers this activity as the callback target, so the view model's API calls report
        // back through onStart, onSuccess and onError.
        viewModel.setActivity(this, this);
        // Loads the terms. The typelist observer turns them into picker rows.
        viewModel.getTypeList("material");
        setRadioButton();
        progressDialogUtils = new ProgressDialogUtils(this);

        // Each observer rebuilds its picker list from scratch and leaves it empty on null. This
        // drops any rows left over from a previous term or subject.
        viewModel.typelist.observe(this,
                new Observer<List<SelectTypeModel.Datum>>() {
                    @Override
                    public void onChanged(@Nullable List<SelectTypeModel.Datum> data) {
                        if (data != null) {
                            typeList.clear();
                            for (SelectTypeModel.Datum item : data) {
                                // BottomSheetModel takes a title, an id and a third text; terms
                                // leave the third text empty. Appending + "" turns a null name or
                                // id into the text "null" instead of passing null.
                                typeList.add(new BottomSheetModel(item.getName() + "", item.getId() + "", ""));
                            }
                        } else {
                            typeList.clear();
                        }
                    }
                });

        viewModel.subjectlist.observe(this,
                new Observer<List<SubjectModel.Datum>>() {
                    @Override
                    public void onChanged(@Nullable List<SubjectModel.Datum> data) {
                        if (data != null) {
                            subjectList.clear();
                            for (SubjectModel.Datum item : data) {
                                // Subject rows carry the subject code as their third text.
                                subjectList.add(new BottomSheetModel(item.getName() + "", item.getId() + "", item.getSubjectCode() + ""));
                            }
                        } else {
                            subjectList.clear();
                        }
                    }
                });

        viewModel.studentGroupList.observe(this,
                new Observer<List<StudentGroupModel.Datum>>() {
                    @Override
                    public void onChanged(@Nullable List<StudentGroupModel.Datum> data) {
                        if (data != null) {
                            studentGroupList.clear();
                            for (StudentGroupModel.Datum item : data) {
                                studentGroupList.add(new BottomSheetModel(item.getName() + "", item.getId() + "", item.getName() + ""));
                            }
                        } else {
                            studentGroupList.clear();
                        }
                    }
                });

        // Sets the starting visibility to match URL mode by hand, because the isUrl callback below
        // only runs when the value changes, not at registration.
        binding.edAddMaterialsUrl.setVisibility(View.VISIBLE);
        binding.tvAddMaterialsUploadFile.setVisibility(View.GONE);
        binding.tvUri.setVisibility(View.GONE);

        viewModel.isUrl.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // When switching back to file mode, the chosen-file label appears again only if a
                // file name is already set. For example, after picking "notes.pdf", switching to
                // URL and back shows it again.
                if (viewModel.isUrl.get()) {
                    binding.edAddMaterialsUrl.setVisibility(View.VISIBLE);
                    binding.tvAddMaterialsUploadFile.setVisibility(View.GONE);
                    binding.tvUri.setVisibility(View.GONE);
                } else {
                    binding.edAddMaterialsUrl.setVisibility(View.GONE);
                    binding.tvAddMaterialsUploadFile.setVisibility(View.VISIBLE);
                    if (Utils.isValidString(viewModel.fileName.get()))
                        binding.tvUri.setVisibility(View.VISIBLE);
                }
            }
        });

        // Shows the file label once a file name arrives from onActivityResult. This applies only
        // in file mode; an empty name leaves the label as it was, so removeUrl hides it.
        viewModel.fileName.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (!viewModel.isUrl.get()) {
                    if (Utils.isValidString(viewModel.fileName.get()))
                        binding.tvUri.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void setRadioButton() {
        // Sets the initial value before the callback is added, so this first set does not go
        // through the callback; type is assigned directly instead.
        if (materilType == 0) {
            viewModel.isMaterialSelected.set(true);
            type = "StudyMaterial";
        } else {
            viewModel.isMaterialSelected.set(false);
            type = "CourseOutline";
        }

        viewModel.isMaterialSelected.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (viewModel.isMaterialSelected.get()) {
                    type = "StudyMaterial";
                } else {
                    type = "CourseOutline";
                }
            }
        });
    }

    private void setToolbar() {
        // A layout without a toolbar, or a missing action bar, only logs the exception, and the
        // screen still opens.
        try {
            setSupportActionBar(((Toolbar) findViewById(R.id.toolbar)));
            getSupportActionBar().setTitle(getResources().getString(R.string.AddMaterials));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else
            return super.onOptionsItemSelected(item);
    }

    public void selectType(View view) {
        // Term picker. Choosing a term starts loading its subjects and resets the subject and
        // group choices, so an id picked under the previous term is never sent with the new one.
        new BottomSheetUtil(AddMaterials.this, getResources().getString(R.string.Select_terms), typeList, new OnItemClicked<BottomSheetModel>() {
            @Override
            public void onClicked(BottomSheetModel object, int position) {
                binding.tvAddMaterialsTerms.setTextColor(getResources().getColor(R.color.textPrimary));
                viewModel.type.set("" + object.getTitle());
                viewModel.getSubjectList(object.getId() + "");
                termID = object.getId();
                subjectId = "";
                studentGroupId = "";

                // Labels go back to their prompt strings and secondary colour. selectStudentGroup
                // checks for these prompt texts to know that nothing has been picked yet.
                viewModel.subject.set(getResources().getString(R.string.subject));
                binding.tvAddMaterialsSubject.setTextColor(getResources().getColor(R.color.textSecondary));
                viewModel.studentGroup.set(getResources().getString(R.string.student_group));
                binding.tvAddMaterialsStudentGroup.setTextColor(getResources().getColor(R.color.textSecondary));
            }
        });
    }

    public void selectSubject(View view) {
        // The term label still shows the Select_terms prompt when no term has been picked. The
        // check compares the displayed text, ignoring case, rather than termID.
        if (binding.tvAddMaterialsTerms.getText().toString().equalsIgnoreCase(getResources().getString(R.string.Select_terms))) {
            Utils.showSnackbar(view, "Please select Term first.");
        } else {
            new BottomSheetUtil(AddMaterials.this, getResources().getString(R.string.Select_subject), subjectList, new OnItemClicked<BottomSheetModel>() {
                @Override
                public void onClicked(BottomSheetModel object, int position) {
                    binding.tvAddMaterialsSubject.setTextColor(getResources().getColor(R.color.textPrimary));
                    subjectId = object.getId();
                    viewModel.subject.set("" + object.getTitle());
                    // Picking a subject loads the student groups for this term and subject pair.
                    // The group picker then shows whatever that request put into studentGroupList.
                    viewModel.getStudentGroupList(termID, subjectId);
                }
            });
        }
    }

    public void selectStudentGroup(View view) {
        // Requires a term and then a subject, checked in that order through the label texts,
        // before the group list is offered.
        if (binding.tvAddMaterialsTerms.getText().toString().equalsIgnoreCase(getResources().getString(R.string.Select_terms))) {
            Utils.showSnackbar(view, "Please select Term first.");
        } else if (binding.tvAddMaterialsSubject.getText().toString().equalsIgnoreCase(getResources().getString(R.string.subject))) {
            Utils.showSnackbar(view, "Please select Subject first.");
        } else {
            new BottomSheetUtil(AddMaterials.this, getResources().getString(R.string.Select_group), studentGroupList, new OnItemClicked<BottomSheetModel>() {
                @Override
                public void onClicked(BottomSheetModel object, int position) {
                    binding.tvAddMaterialsStudentGroup.setTextColor(getResources().getColor(R.color.textPrimary));
                    studentGroupId = object.getId();
                    viewModel.studentGroup.set("" + object.getTitle());
                }
            });
        }
    }

    public void selectStartDate(View view) {
        // Hiding the keyboard is best effort; any failure is only logged.
        try {
            Utils.hideKeyboard(getApplicationContext(), view);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Opens with the current label text, passes no extra constraint string, and uses the
        // dd-MM-yyyy format. A new start date clears the end date and restores its prompt.
        DatePickerUtil.getDateDialog(AddMaterials.this, binding.tvAddMaterialsStartDate.getText().toString(), false, new DatePickerUtil.CustomClickListener() {
            @Override
            public void onClick(String s) {
                startDate = s;
                binding.tvAddMaterialsStartDate.setTextColor(getResources().getColor(R.color.textPrimary));
                binding.tvAddMaterialsStartDate.setText(s);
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
        // The end date needs a start date first, and the start date is passed to the picker as its
        // last argument.
        if (Utils.isValidString(startDate)) {
            DatePickerUtil.getDateDialog(AddMaterials.this, binding.tvAddMaterialsEndDate.getText().toString(), false, new DatePickerUtil.CustomClickListener() {
                @Override
                public void onClick(String s) {
                    // An end date equal to the start date, ignoring case, is refused and the end
                    // field is reset. For example, 05-03-2020 for both shows the snackbar and
                    // leaves endDate empty.
                    if (s.equalsIgnoreCase("" + binding.tvAddMaterialsStartDate.getText().toString())) {
                        Utils.showSnackbar(view, "Start date and End date can't same");
                        endDate = "";
                        binding.tvAddMaterialsEndDate.setTextColor(getResources().getColor(R.color.textSecondary));
                        binding.tvAddMaterialsEndDate.setText(getResources().getString(R.string.end_date));
                    } else {
                        endDate = s;
                        binding.tvAddMaterialsEndDate.setTextColor(getResources().getColor(R.color.textPrimary));
                        binding.tvAddMaterialsEndDate.setText(s);
                    }
                }
            }, "dd-MM-yyyy", startDate);

        } else
            Utils.showSnackbar(binding.getRoot(), "Please select Start date first.");
    }

    /**
     * Clears the chosen file. After this, SaveData in file mode fails its file check until another
     * file is picked. A null view is allowed; only the stored state is cleared then.
     */
    public void removeUrl(View view) {
        if (view != null)
            view.setVisibility(View.GONE);
        viewModel.fileName.set("");
        selectedPath = "";
    }

    public void selectFile(View view) {
        try {
            Utils.hideKeyboard(getApplicationContext(), view);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Opens the file picker only once storage permission is granted, either right away or
        // after the permission result comes back.
        CheckPermission();
    }

    public void SaveData(View view) {
        boolean flag = false;
        // Checks run in order and only the first failure is shown. For example, with a term chosen
        // but no subject, only "Please select Subject." appears and nothing is sent.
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
        } else if ((viewModel.isUrl.get()) && (!Patterns.WEB_URL.matcher(binding.edAddMaterialsUrl.getText().toString()).matches())) {
            Utils.showSnackbar(binding.getRoot(), "Please enter valid url.");
        } else if (!viewModel.isUrl.get() && !Utils.isValidString(viewModel.fileName.get())) {
            Utils.showSnackbar(binding.getRoot(), "Please select valid file.");
        } else {
            flag = true;
        }

        if (flag) {
            // Credentials come from the device token and the shared preferences; a missing user or
            // faculty id is sent as an empty string.
            String token = Utils.getDeviceToken();
            String session_token = SharedPreferenceManager.getSessionToken();
            String user_id = SharedPreferenceManager.read("user_id", "");
            String faculty_id = SharedPreferenceManager.read("faculty_id", "");

            // Request shape: {"task":"SaveMaterial","taskData":{...}}. taskData holds the session,
            // type, source kind, picker ids, text fields and dates.
            JSONObject mainObj = new JSONObject();
            try {
                mainObj.put("task", "SaveMaterial");
                JSONObject taskData = new JSONObject();
                taskData.put("user_id", "" + user_id);
                taskData.put("session_token", "" + session_token);
                taskData.put("faculty_id", "" + faculty_id);
                taskData.put("material_type", "" + type);
                if (viewModel.isUrl.get()) {
                    // "material_file_chk" tells the server where the material is. "url" comes with
                    // the link text, and "file" comes with an empty material_url, because the file
                    // travels as a separate multipart part.
                    taskData.put("material_file_chk", "url");
                    taskData.put("material_url", "" + binding.edAddMaterialsUrl.getText().toString());
                } else {
                    taskData.put("material_file_chk", "file");
                    taskData.put("material_url", "");
                }
                taskData.put("term_id", "" + termID);
                taskData.put("subject_id", "" + subjectId);
                taskData.put("studentgroup_id", "" + studentGroupId);
                taskData.put("title", "" + binding.edAddMaterialsTitle.getText().toString());
                taskData.put("description", "" + binding.edAddMaterialsDesc.getText().toString());
                taskData.put("start_date", "" + startDate);
                taskData.put("end_date", "" + endDate);
                taskData.put("device_token", token);
                taskData.put("faculty_id", faculty_id);
                mainObj.put("taskData", taskData);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Links go through the view model, which reports back through the onApiCall callbacks.
            // Files are uploaded directly from this activity.
            if (viewModel.isUrl.get()) {
                viewModel.AddMaterial(mainObj.toString());
            } else {
                AddMaterialWithFile(selectedPath, mainObj.toString());
            }
        }
    }

    public void CancelData(View view) {
        onBackPressed();
    }

    private void CheckPermission() {
        // Adds the two check results together. PERMISSION_GRANTED is 0 and PERMISSION_DENIED is
        // -1, so any sum other than 0 means at least one of the two permissions is missing.
        int permissionCheck = ActivityCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE) +
                ActivityCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            // If no rationale is needed for either permission, the permissions are requested at
            // once. Otherwise an explanation dialog comes first, and its OK button makes the
            // request.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.READ_EXTERNAL_STORAGE)
                    && !ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {//Can go directly

                // Runtime permission requests exist only on API 23 and above; below that, nothing
                // is requested here.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requestPermissions(new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_CODE);
                }
            } else {//Show Alert for Permission

                AlertDialog.Builder alert = new AlertDialog.Builder(this);
                alert.setMessage("This app need Storage permission for read and write external files.");
                alert.setTitle("Need Permission.");
                alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            // This request also asks for CAMERA. onRequestPermissionsResult checks
                            // only the two storage permissions.
                            requestPermissions(new String[]{android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_CODE);
                        }
                    }
                });
                alert.setNeutralButton("Cancel", null);
                AlertDialog alertDialog = alert.create();
                alertDialog.show();
            }
        } else {//Can Move on

            OpenFilePicker();
        }
    }

    /**
     * Open File Picker
     */
    private void OpenFilePicker() {
        Intent intent = new Intent(getApplicationContext(), FilePickerActivity.class);
        startActivityForResult(intent, FILE_SELECT_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == MY_PERMISSIONS_REQUEST_CODE) {
            // Checks the permissions again instead of reading grantResults, so the result does not
            // depend on which permissions were in the request.
            if ((ActivityCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE) +
                    ActivityCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) != PackageManager.PERMISSION_GRANTED) {

                // Permission Denied
                Utils.showSnackbar(binding.getRoot(), getResources().getString(R.string.permissionRequired));
            } else {
                OpenFilePicker();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns without RESULT_OK and leaves the current selection unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case FILE_SELECT_CODE:
                    if (data != null && data.getExtras() != null) {
                        // The picker returns one JSON string under "DATA" with Path, MimeType and
                        // Title. optString gives an empty string for a missing key, so a result
                        // without a path falls through to the not-valid-file message.
                        String fileData = data.getStringExtra("DATA");

                        if (fileData != null && !fileData.equalsIgnoreCase("")) {
                            try {
                                JSONObject jsonObject = new JSONObject(fileData);
                                String filePath = jsonObject.optString("Path");
                                String fileMimeType = jsonObject.optString("MimeType");
                                String fileTitle = jsonObject.optString("Title");

                                Log.e("Selected File : ", "\n" + filePath + "\n" + fileMimeType + "\n" + fileTitle);

                                if (Utils.isValidString(filePath)) {
                                    selectedPath = filePath;
                                    // Setting fileName triggers the fileName callback, which shows
                                    // the file label in file mode.
                                    viewModel.fileName.set(fileTitle);
                                    binding.tvUri.setText(fileTitle);
                                } else {
                                    Utils.showSnackbar(binding.getRoot(), getResources().getString(R.string.not_valid_file));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    break;
            }
        }
    }

    /**
     * API-start callback from onApiCall; it is separate from the lifecycle onStart() further down.
     */
    @Override
    public void onStart(String apiName, String message) {
        Utils.ShowProgressBar(this);
    }

    @Override
    public void onSuccess(String apiName, String message, Response<ResponseBody> response) {
        // After a successful save, the screen closes after a one-second delay, giving the success
        // snackbar time to be seen.
        if (apiName.equalsIgnoreCase("getSubject")) {
        } else if (apiName.equalsIgnoreCase("SaveMaterial")) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    onBackPressed();
                }
            }, 1000);
        }
    }

    @Override
    public void onError(String apiName, String message) {
        Utils.showSnackbar(binding.getRoot(), message);
    }


    /**
     * Sends the file and the JSON request together as a multipart upload. The "file" part streams
     * through ProgressRequestBody, which reports upload progress back to this activity.
     */
    private void AddMaterialWithFile(String filePath, String requestString) {
        try {
            if (filePath != null) {
                File file = new File(filePath);

                // Builds a server-side file name from the file name: spaces become underscores and
                // slashes are removed. For example, "Week 1 notes.pdf" becomes "Week_1_notes.pdf".
                String fileName = file.getName().replace(" ", "_").replace("/", "");

                final ProgressRequestBody requestFile = new ProgressRequestBody(file, "multipart/form-data", this);

                // MultipartBody.Part is used to send also the actual file name
                MultipartBody.Part body = MultipartBody.Part.createFormData("file", fileName + "", requestFile);

                // add another part within the multipart request
                RequestBody objRequestBody = RequestBody.create(MultipartBody.FORM, requestString);

                if (progressDialogUtils != null)
                    progressDialogUtils.ShowDialog();

                ApiUtils.getInstance().uploadAssignmentFile(objRequestBody, body).enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                        if (progressDialogUtils != null)
                            progressDialogUtils.CloseDialog();

                        Log.v("Upload", "success");
                        // Marks that other screens should reload; this happens on any HTTP
                        // response, before the body is checked.
                        Constants.isReloadRequire.set(true);

                        try {
                            String rawdata = response.body().string();
                            Log.d("Response obj : ", "" + rawdata);

                            Gson gson = new Gson();
                            // Only the status code and message of the response are used here, read
                            // through StudentGroupModel.
                            StudentGroupModel userstatus = gson.fromJson(rawdata, StudentGroupModel.class);

                            // A status of 200 shows the message and goes through the same delayed
                            // close as a URL save. A status of 404 clears every stored preference
                            // and restarts at login. Any other status only shows the message.
                            if (userstatus.getStatusCode().intValue() == 200) {
                                Utils.showSnackbar(binding.getRoot(), userstatus.getMessage());
                                onSuccess("SaveMaterial", rawdata, response);
                            } else if (userstatus.getStatusCode().intValue() == 404) {
                                Toast.makeText(getApplicationContext(), userstatus.getMessage() + "", Toast.LENGTH_SHORT).show();
                                SharedPreferenceManager.ClearAll();
                                startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                                finish();
                            } else {
                                Utils.showSnackbar(binding.getRoot(), userstatus.getMessage());
                            }
                        } catch (Exception e) {
                            // A missing body, unreadable JSON or a null status code all land here
                            // and show the generic retry message.
                            e.printStackTrace();
                            Utils.showSnackbar(binding.getRoot(), "Please Try Again!");
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                        if (progressDialogUtils != null)
                            progressDialogUtils.CloseDialog();
                        Utils.HideProgressBar();
                        Log.e("Upload error:", "" + t.getMessage());
                        Utils.showSnackbar(binding.getRoot(), "" + t.getMessage());
                    }
                });
            } else {
                Utils.showSnackbar(binding.getRoot(), "File url is null");
            }
        } catch (Exception e) {
            Utils.showSnackbar(binding.getRoot(), "Please Try Again!");
            e.printStackTrace();
        }
    }

    /**
     * Called by ProgressRequestBody while the file streams, with a percentage that is forwarded to
     * the dialog.
     */
    @Override
    public void onProgressUpdate(int percentage) {
        // set current progress to the value
        Log.d("*****", "progress = " + percentage);
        if (progressDialogUtils != null)
            progressDialogUtils.updateProgress(percentage);
    }

    /**
     * Upload-body callbacks. Both close the progress dialog, so the dialog can be closed more than
     * once for a single upload.
     */
    @Override
    public void onError() {
        if (progressDialogUtils != null)
            progressDialogUtils.CloseDialog();
        Log.d("*****", "error");
    }

    @Override
    public void onFinish() {
        if (progressDialogUtils != null)
            progressDialogUtils.CloseDialog();
        Log.d("*****", "finish");
    }

    /**
     * Receives every Events.AllEvents posted to GlobalBus while this screen is registered. The
     * message is shown on the UI thread, because the post may come from another thread.
     */
    @Subscribe()
    public void refressAssignment(final Events.AllEvents<StatusMessageModel> event) {
        try {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Utils.showSnackbarv3(AddMaterials.this, "" + event.getData().getMessage());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * On Start
     */
    @Override
    protected void onStart() {
        // Listens on the bus only while the screen is started; onStop unregisters it, so events
        // posted while the screen is stopped are not shown here.
        super.onStart();
        GlobalBus.getBus().register(this);
    }

    /**
     * On Stop
     */
    @Override
    protected void onStop() {
        super.onStop();
        GlobalBus.getBus().unregister(this);
    }
}
