/*
 * Edits an existing course material. The form is filled from intent extras, and the user picks a
 * term, subject, student group, start and end dates, and either a URL or a local file, then
 * submits an updateMaterial request. MaterialsViewModel loads terms, subjects and groups into
 * LiveData, which observers copy into bottom-sheet lists, and reports request results back through
 * the onApiCall methods here. Picking a term reloads subjects and resets subject and group; a
 * successful subject load then requests groups, so the choices cascade from term to subject to
 * group. Saving without a newly picked file goes through the view model, while a picked file goes
 * out as a multipart upload whose progress drives a dialog, and on success either path closes the
 * screen after a one-second delay.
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
import android.text.Html;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.norlano.micafaculty.R;
import com.norlano.micafaculty.databinding.ActivityEditMaterialBinding;
import com.norlano.micafaculty.model.MaterialsModel;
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
import retrofit2.Response;

/**
 * onApiCall receives the view model's request callbacks, and ProgressRequestBody.UploadCallbacks
 * receives byte progress of the multipart upload built in AddMaterialWithFile.
 */
public class EditMaterialActivity extends AppCompatActivity implements onApiCall, ProgressRequestBody.UploadCallbacks {
    MaterialsViewModel viewModel;
    ActivityEditMaterialBinding binding;
    int materialType;
    /**
     * materilType comes from the material_type extra: 0 means study material and any other value
     * means course outline.
     */
    int materilType,position;
    /**
     * Sent as material_type; it holds "StudyMaterial" or "CourseOutline" and follows the radio
     * selection through the callback registered in setRadioButton.
     */
    String type = "";
    /**
     * Bottom-sheet choices. Each observer in onCreate clears and refills its list whenever the
     * view model publishes data, and a null publication leaves the list empty.
     */
    List<BottomSheetModel> typeList = new ArrayList<>();
    List<BottomSheetModel> subjectList = new ArrayList<>();
    List<BottomSheetModel> studentGroupList = new ArrayList<>();

    String url = "" , material_id="";
    String studentGroup="";
    String subjectname="";
    String termName="";
    /**
     * termID, subjectId and studentGroupId are the ids sent on save. SaveData refuses to submit
     * while any of them is empty, and selectType empties the last two whenever the term changes.
     */
    String termID="";
    String subjectId="";
    String studentGroupId="";
    /**
     * Dates are held as dd-MM-yyyy text, the format both pickers are opened with.
     */
    String startDate="";
    String endDate="";

    /**
     * Holds the local path of a newly picked file, or in URL mode the URL text that SaveData
     * copies in; an empty value means no new file.
     */
    String selectedPath = "";
    String title = "";
    String description = "";

    boolean isNewUpload = false;
    ArrayList<MaterialsModel.Datum> dataList;

    ProgressDialogUtils progressDialogUtils;
    /**
     * Request codes that route results to onRequestPermissionsResult and onActivityResult
     * respectively.
     */
    private final int MY_PERMISSIONS_REQUEST_CODE = 1020;
    private final int FILE_SELECT_CODE = 1200;
    Uri fileUri;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // If the activity starts without extras, getExtras() returns null, the exception is
            // caught and materilType stays 0, so the form opens as a study material.
            materilType = getIntent().getExtras().getInt("material_type");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The binding must exist before setToolbar runs and before getIntentData writes into its
        // views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_material);
        setToolbar();

        // The view model is created before getIntentData because that method sets viewModel.type
        // and starts the subject request.
        viewModel = ViewModelProviders.of(this).get(MaterialsViewModel.class);
        binding.setData(viewModel);
        binding.setActivity(this);
        // Makes this activity the onApiCall receiver, so view-model requests report through
        // onStart, onSuccess and onError below.
        viewModel.setActivity(this,this);
        viewModel.getTypeList("material");
        getIntentData();
        setRadioButton();
        progressDialogUtils=new ProgressDialogUtils(this);
        // LiveData hands an observer its current value when it is added, so registering these
        // observers after the requests above have started still delivers their results.
        viewModel.typelist.observe(this, new Observer<List<SelectTypeModel.Datum>>() {
            @Override
            public void onChanged(@Nullable List<SelectTypeModel.Datum> datumList) {
                if (datumList != null) {
                    typeList.clear();
                    for (SelectTypeModel.Datum model : datumList) {
                        // Term entries carry an empty third field, subject entries carry the
                        // subject code there, and group entries repeat the name.
                        typeList.add(new BottomSheetModel(model.getName() + "", model.getId() + "", ""));
                    }
                } else
                    typeList.clear();
            }
        });

        viewModel.subjectlist.observe(this, new Observer<List<SubjectModel.Datum>>() {
            @Override
            public void onChanged(@Nullable List<SubjectModel.Datum> datumList) {
                if (datumList != null) {
                    subjectList.clear();
                    for (SubjectModel.Datum model : datumList) {
                        subjectList.add(new BottomSheetModel(model.getName() + "", model.getId() + "", model.getSubjectCode()+""));
                    }
                } else
                    subjectList.clear();
            }
        });

        viewModel.studentGroupList.observe(this, new Observer<List<StudentGroupModel.Datum>>() {
            @Override
            public void onChanged(@Nullable List<StudentGroupModel.Datum> datumList) {
                if (datumList != null) {
                    studentGroupList.clear();
                    for (StudentGroupModel.Datum model : datumList) {
                        studentGroupList.add(new BottomSheetModel(model.getName() + "", model.getId() + "", model.getName() + ""));
                    }
                } else
                    studentGroupList.clear();
            }
        });

        // The chosen-file label stays hidden until a file name exists in file mode.
        binding.tvUri.setVisibility(View.GONE);
        // URL mode shows the URL field and hides both the upload button and the file label. File
        // mode reverses this and shows the label only if a file name is already set, for example
        // when switching back from URL mode after a file was picked.
        viewModel.isUrl.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (viewModel.isUrl.get()) {
                    binding.edAddMaterialsUrl.setVisibility(View.VISIBLE);
                    binding.tvAddMaterialsUploadFile.setVisibility(View.GONE);
                    binding.tvUri.setVisibility(View.GONE);
                } else {
                    binding.edAddMaterialsUrl.setVisibility(View.GONE);
                    binding.tvAddMaterialsUploadFile.setVisibility(View.VISIBLE);
                    if (Utils.isValidString(viewModel.fileName.get())) {
                        binding.tvUri.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        // Shows the file label when a non-empty name arrives in file mode. An empty name does not
        // hide it here; removeUrl hides the clicked view itself.
        viewModel.fileName.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (!viewModel.isUrl.get()) {
                    if (Utils.isValidString(viewModel.fileName.get())) {
                        binding.tvUri.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * Prefills the form from the extras and colours the labels textPrimary so they read as filled,
     * not as placeholders. It also starts the subject load for the preselected term, and onSuccess
     * then requests groups for the preselected term and subject.
     */
    private void getIntentData() {
        try {
            url = getIntent().getStringExtra("url");
            termID = getIntent().getStringExtra("term_id");
            material_id = getIntent().getStringExtra("material_id");
            termName = getIntent().getStringExtra("term_name");
            subjectname = getIntent().getStringExtra("sub_name");
            subjectId = getIntent().getStringExtra("sub_id");
            studentGroup = getIntent().getStringExtra("student_group");
            studentGroupId = getIntent().getStringExtra("student_group_id");
            title = getIntent().getStringExtra("title");
            description = getIntent().getStringExtra("desc");
            startDate = getIntent().getStringExtra("start_date");
            endDate = getIntent().getStringExtra("end_date");

            binding.tvAddMaterialsTerms.setText(termName);
            binding.tvAddMaterialsSubject.setText(subjectname);
            binding.tvAddMaterialsStudentGroup.setText(studentGroup);
            binding.edAddMaterialsUrl.setText(url);
            // The description may contain HTML markup, which is turned into styled text before it
            // is shown.
            binding.edAddMaterialsDesc.setText(Html.fromHtml(description+""));
            binding.edAddMaterialsTitle.setText(title);
            binding.tvAddMaterialsEndDate.setText(endDate);
            binding.tvAddMaterialsStartDate.setText(startDate);
            binding.tvAddMaterialsTerms.setTextColor(getResources().getColor(R.color.textPrimary));
            binding.tvAddMaterialsSubject.setTextColor(getResources().getColor(R.color.textPrimary));
            binding.tvAddMaterialsStudentGroup.setTextColor(getResources().getColor(R.color.textPrimary));
            binding.tvAddMaterialsEndDate.setTextColor(getResources().getColor(R.color.textPrimary));
            binding.tvAddMaterialsStartDate.setTextColor(getResources().getColor(R.color.textPrimary));
            viewModel.type.set(termName+"");
            viewModel.getSubjectList(termID+"");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The callback fires only on later changes, so type is first set from materilType to match the
     * initial radio state.
     */
    private void setRadioButton() {
        if(materilType == 0){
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

    /**
     * Installs the toolbar with an up arrow, which onOptionsItemSelected turns into a back press;
     * failures here, such as a missing action bar, are caught and logged.
     */
    private void setToolbar() {
        try {
            Toolbar viewGroup=findViewById(R.id.toolbar);
            setSupportActionBar(viewGroup);
            getSupportActionBar().setTitle(getResources().getString(R.string.editMaterials));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow arrives as android.R.id.home; every other item goes to the superclass.
        int id= item.getItemId();
        if(id == android.R.id.home){
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * After a term is picked, subjects reload for its id and both subject and group fall back to
     * placeholder text, secondary colour and empty ids, so a save cannot send a subject or group
     * left over from the previous term.
     */
    public void selectType(View v) {
        new BottomSheetUtil(EditMaterialActivity.this, getResources().getString(R.string.Select_terms), typeList, new OnItemClicked<BottomSheetModel>() {
            @Override
            public void onClicked(BottomSheetModel item, int pos) {
                binding.tvAddMaterialsTerms.setTextColor(getResources().getColor(R.color.textPrimary));
                viewModel.type.set(item.getTitle() + "");
                viewModel.getSubjectList(item.getId() + "");
                termID = item.getId();
                subjectId="";
                studentGroupId="";
                viewModel.subject.set(getResources().getString(R.string.subject));
                binding.tvAddMaterialsSubject.setTextColor(getResources().getColor(R.color.textSecondary));
                viewModel.studentGroup.set(getResources().getString(R.string.student_group));
                binding.tvAddMaterialsStudentGroup.setTextColor(getResources().getColor(R.color.textSecondary));
                binding.tvAddMaterialsTerms.setText(item.getTitle()+"");
            }
        });
    }

    public void selectSubject(View v) {
        // The guard compares the label text with the Select_terms placeholder. A prefilled screen
        // shows the term name there, so it passes without a new pick.
        if(binding.tvAddMaterialsTerms.getText().toString().equalsIgnoreCase(getResources().getString(R.string.Select_terms))){
            Utils.showSnackbar(v, "Please select Term first.");
        } else {
            new BottomSheetUtil(EditMaterialActivity.this, getResources().getString(R.string.Select_subject), subjectList, new OnItemClicked<BottomSheetModel>() {
                @Override
                public void onClicked(BottomSheetModel item, int pos) {
                    binding.tvAddMaterialsSubject.setTextColor(getResources().getColor(R.color.textPrimary));
                    subjectId = item.getId();
                    viewModel.subject.set(item.getTitle() + "");
                    binding.tvAddMaterialsSubject.setText(item.getTitle()+"");
                    // Groups depend on both term and subject, so each subject pick requests them
                    // with the current termID and the new id.
                    viewModel.getStudentGroupList(termID,subjectId);
                }
            });
        }
    }

    /**
     * Checks the term first and then the subject, each by comparing label text with the
     * placeholder string that selectType restores.
     */
    public void selectStudentGroup(View v) {
        if(binding.tvAddMaterialsTerms.getText().toString().equalsIgnoreCase(getResources().getString(R.string.Select_terms))){
            Utils.showSnackbar(v, "Please select Term first.");
        } else if(binding.tvAddMaterialsSubject.getText().toString().equalsIgnoreCase(getResources().getString(R.string.subject))){
            Utils.showSnackbar(v, "Please select Subject first.");
        } else {
            new BottomSheetUtil(EditMaterialActivity.this, getResources().getString(R.string.Select_group), studentGroupList, new OnItemClicked<BottomSheetModel>() {
                @Override
                public void onClicked(BottomSheetModel item, int pos) {
                    binding.tvAddMaterialsStudentGroup.setTextColor(getResources().getColor(R.color.textPrimary));
                    studentGroupId = item.getId();
                    viewModel.studentGroup.set(item.getTitle() + "");
                    binding.tvAddMaterialsStudentGroup.setText(item.getTitle()+"");
                }
            });
        }
    }

    /**
     * Opens the picker seeded with the current label text. Any new start date clears the end date
     * and restores its placeholder, so the end date must be picked again afterwards.
     */
    public void selectStartDate(View v) {
        try {
            Utils.hideKeyboard(getApplicationContext(),v);
        }catch (Exception e){
            e.printStackTrace();
        }
        DatePickerUtil.getDateDialog(this, binding.tvAddMaterialsStartDate.getText().toString(), false, new DatePickerUtil.CustomClickListener() {
            @Override
            public void onClick(String date) {
                startDate = date;
                binding.tvAddMaterialsStartDate.setTextColor(getResources().getColor(R.color.textPrimary));
                binding.tvAddMaterialsStartDate.setText(date);

                endDate = "";
                binding.tvAddMaterialsEndDate.setTextColor(getResources().getColor(R.color.textSecondary));
                binding.tvAddMaterialsEndDate.setText(getResources().getString(R.string.end_date));
            }
        }, "dd-MM-yyyy", "");
    }

    public void selectEndDate(View v) {
        try {
            Utils.hideKeyboard(getApplicationContext(),v);
        }catch (Exception e){
            e.printStackTrace();
        }
        // An end date can only be picked once startDate is set; the picker also receives startDate
        // as its last argument.
        if(Utils.isValidString(startDate)) {
            DatePickerUtil.getDateDialog(this, binding.tvAddMaterialsEndDate.getText().toString(), false, new DatePickerUtil.CustomClickListener() {
                @Override
                public void onClick(String date) {
                    // Compares the picked text with the start label's text, ignoring case, and on
                    // a match clears the end date again.
                    if (date.equalsIgnoreCase("" + binding.tvAddMaterialsStartDate.getText().toString())) {
                        Utils.showSnackbar(v, "Start date and End date can't same");
                        endDate = "";
                        binding.tvAddMaterialsEndDate.setTextColor(getResources().getColor(R.color.textSecondary));
                        binding.tvAddMaterialsEndDate.setText(getResources().getString(R.string.end_date));
                    } else {
                        endDate = date;
                        binding.tvAddMaterialsEndDate.setTextColor(getResources().getColor(R.color.textPrimary));
                        binding.tvAddMaterialsEndDate.setText(date);
                    }
                }
            }, "dd-MM-yyyy", startDate);
        } else {
            Utils.showSnackbar(binding.getRoot(), "Please select Start date first.");
        }
    }

    /**
     * Hides the clicked view and clears the file name and path. With the path empty, SaveData in
     * file mode takes the view-model branch.
     */
    public void removeUrl(View v) {
        if (v != null) {
            v.setVisibility(View.GONE);
        }
        viewModel.fileName.set("");
        selectedPath = "";
    }

    /**
     * After hiding the keyboard, CheckPermission either opens the picker at once or asks for
     * storage access first.
     */
    public void selectFile(View v) {
        try {
            Utils.hideKeyboard(getApplicationContext(), v);
        } catch (Exception e) {
            e.printStackTrace();
        }
        CheckPermission();
    }

    /**
     * Validates in a fixed order and shows only the first failing message. Title and description
     * are read from the edit fields at save time, while the ids and dates come from the fields set
     * by the pickers.
     */
    public void SaveData(View v) {
        boolean isValid = true;

        if (!Utils.isValidString(termID)) {
            isValid = false;
            Utils.showSnackbar(binding.getRoot(), "Please select Term.");
        } else if (!Utils.isValidString(subjectId)) {
            isValid = false;
            Utils.showSnackbar(binding.getRoot(), "Please select Subject.");
        } else if (!Utils.isValidString(studentGroupId)) {
            isValid = false;
            Utils.showSnackbar(binding.getRoot(), "Please select Student Group.");
        } else if (!Utils.isValidString(binding.edAddMaterialsTitle.getText().toString())) {
            isValid = false;
            Utils.showSnackbar(binding.getRoot(), "Please enter valid Title.");
        } else if (!Utils.isValidString(binding.edAddMaterialsDesc.getText().toString())) {
            isValid = false;
            Utils.showSnackbar(binding.getRoot(), "Please enter valid Description.");
        } else if (!Utils.isValidString(startDate)) {
            isValid = false;
            Utils.showSnackbar(binding.getRoot(), "Please select valid Start date.");
        } else if (!Utils.isValidString(endDate)) {
            isValid = false;
            Utils.showSnackbar(binding.getRoot(), "Please select valid End date.");
        }


        if(isValid){
            // The device token, session token and user id go with every update request.
            String deviceToken = Utils.getDeviceToken();
            String token = SharedPreferenceManager.getSessionToken();
            String user_id = SharedPreferenceManager.read("user_id", "");
            SharedPreferenceManager.read("faculty_id", "");
            // The request has the shape {"task":"updateMaterial","taskData":{...}}, and most
            // values are concatenated with "" so they are sent as JSON strings.
            JSONObject jsonObject=new JSONObject();

            // In URL mode material_url comes from the URL field text at save time. In file mode
            // selectedPath keeps the picked file, which is uploaded with the request.
            if (viewModel.isUrl.get()){
                selectedPath = String.valueOf(binding.edAddMaterialsUrl.getText());
            }

            try{
                jsonObject.put("task","updateMaterial");
                JSONObject data=new JSONObject();
                data.put("user_id",""+user_id);
                data.put("material_id",""+material_id);
                data.put("session_token",""+token);
                data.put("material_url",""+selectedPath);
                data.put("material_type",""+type);
                // In URL mode this sends "url" with the typed link as material_url. In file mode
                // it sends "file" with the local path, or with an empty string when no file was
                // picked.
                data.put("material_file_chk", viewModel.isUrl.get() ? "url" : "file");
                data.put("term_id",""+termID);
                data.put("subject_id",""+subjectId);
                data.put("studentgroup_id",""+studentGroupId);
                data.put("title",""+binding.edAddMaterialsTitle.getText().toString());
                data.put("description",""+binding.edAddMaterialsDesc.getText().toString());
                data.put("start_date",""+startDate);
                data.put("end_date",""+endDate);
                data.put("device_token",deviceToken);

                jsonObject.put("taskData",data);
            }catch (Exception e){
                e.printStackTrace();
            }

            // File mode with no file picked keeps the material's link.
            if (viewModel.isUrl.get() || !Utils.isValidString(selectedPath)) {
                viewModel.editMaterial(jsonObject.toString());
            } else {
                // A picked file is uploaded as multipart, with this same JSON as the form part.
                AddMaterialWithFile(selectedPath, jsonObject.toString());
            }
        }
    }

    /**
     * Leaves the screen without sending anything.
     */
    public void CancelData(View v) {
        onBackPressed();
    }

    //********Permission and Img file picker************
    private void CheckPermission() {
        // checkSelfPermission returns PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1), so the sum
        // equals PERMISSION_GRANTED only when both are granted: one denial gives -1 and two give
        // -2.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                + ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            // The rationale dialog appears when the system reports an earlier denial. OK asks
            // again on API 23 and later, and Cancel just dismisses it.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.READ_EXTERNAL_STORAGE)
                    || ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage("This app need Storage permission for read and write external files.");
                builder.setTitle("Need Permission.");
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                    MY_PERMISSIONS_REQUEST_CODE);
                        }
                    }
                });
                builder.setNeutralButton("Cancel", null);
                AlertDialog dialog = builder.create();
                dialog.show();
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Without a rationale the permissions are requested directly, and the answer
                    // arrives in onRequestPermissionsResult.
                    requestPermissions(
                            new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            MY_PERMISSIONS_REQUEST_CODE);
                }
            }
        } else {
            // Both permissions are already held, so the picker opens straight away.
            OpenFilePicker();
        }
    }

    private void OpenFilePicker() {
        // The pick comes back in onActivityResult under FILE_SELECT_CODE.
        startActivityForResult(new Intent(getApplicationContext(), FilePickerActivity.class), FILE_SELECT_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_CODE:
                // This re-checks the actual permission state with the same sum test instead of
                // reading grantResults, and opens the picker only when both are granted.
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                        + ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    Utils.showSnackbar(binding.getRoot(), getResources().getString(R.string.permissionRequired));
                } else {
                    //show file chooser
                    OpenFilePicker();
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A cancelled or failed pick leaves selectedPath and the file name as they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case FILE_SELECT_CODE:
                    if (intent != null && intent.getExtras() != null) {
                        // The picker returns a JSON string under DATA with Path, MimeType and
                        // Title keys. optString yields "" for a missing key, so a missing Path
                        // fails the isValidString check and shows not_valid_file.
                        String jsonString = intent.getStringExtra("DATA");
                        if (jsonString != null && !jsonString.equalsIgnoreCase("")) {
                            try {
                                isNewUpload = true;
                                JSONObject jsonObject = new JSONObject(jsonString);
                                String imagePath = jsonObject.optString("Path");
                                String imageMimeType = jsonObject.optString("MimeType");
                                String fileTitle = jsonObject.optString("Title");
                                Log.e("Selected File : ", "\n" + imagePath + "\n" + imageMimeType + "\n" + fileTitle);
                                if (Utils.isValidString(imagePath)) {
                                    selectedPath = imagePath;
                                    // Setting fileName fires the callback in onCreate, which shows
                                    // the file label when in file mode.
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
                default:
            }
        }
    }

    @Override
    public void onStart(String apiName, String message) {
        // Shows the progress bar when any view-model request starts.
        Utils.ShowProgressBar(this);
    }

    @Override
    public void onSuccess(String apiName, String message, Response<ResponseBody> response) {
        if (apiName.equalsIgnoreCase("getSubject")) {
            // A finished subject load chains the group load using the current termID and
            // subjectId, so a prefilled subject gets its groups without a new pick.
            viewModel.getStudentGroupList(termID,subjectId);
        } else if (apiName.equalsIgnoreCase("SaveMaterial")){
            // Both save paths wait 1000 ms before going back, which leaves the shown message on
            // screen for that second.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    onBackPressed();
                }
            }, 1000);
        } else if(apiName.equalsIgnoreCase("updateMaterial")){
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
        // View-model failures are shown as a snackbar with the message passed in.
        Utils.showSnackbar(binding.getRoot(), message);
    }

    //for file with data.......
    //region Add file
    private void AddMaterialWithFile(String filePath, String reqObj){
        try {
            if(filePath != null) {
                File file = new File(filePath);
                // Spaces become underscores and slashes are dropped, so "notes 1.pdf" is sent as
                // "notes_1.pdf".
                String file_Name = file.getName().replace(" ","_").replace("/","");
                ProgressRequestBody requestBody1 = new ProgressRequestBody(file, "multipart/form-data", this);
                MultipartBody.Part reqFile = MultipartBody.Part.createFormData("file", "" + file_Name, requestBody1);
                RequestBody reqObjetc = RequestBody.create(MultipartBody.FORM, reqObj);
                Log.d("Req obj : ", "" + reqObj);
                if (progressDialogUtils != null) {
                    progressDialogUtils.ShowDialog();
                }
                // Retrofit runs the call in the background and, on Android, delivers onResponse
                // and onFailure on the main thread, which is why views can be touched there.
                Call<ResponseBody> call = ApiUtils.getInstance().uploadAssignmentFile(reqObjetc, reqFile);
                call.enqueue(new retrofit2.Callback<ResponseBody>() {
                    @Override
                    public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                        if (progressDialogUtils != null) {
                            progressDialogUtils.CloseDialog();
                        }
                        Log.v("Upload", "success");
                        // The reload flag is set for every HTTP response, before the body or
                        // status code is checked.
                        Constants.isReloadRequire.set(true);
                        try {
                            String json = response.body().string();
                            Log.d("Response obj : ", "" + json);
                            Gson gson = new Gson();
                            // Gson reads the body only to get its status code and message.
                            StudentGroupModel mStatusMessageModel = gson.fromJson(json, StudentGroupModel.class);

                            // 200 shows the message and goes through onSuccess, which closes the
                            // screen after a second. 404 is treated as a lost session: preferences
                            // are cleared and LoginActivity opens in place of this screen. Any
                            // other code shows the server message, and a null or unparsable body
                            // lands in the catch with "Please Try Again!".
                            if (mStatusMessageModel.getStatusCode() == 200) {
                                Utils.showSnackbar(binding.getRoot(), mStatusMessageModel.getMessage());
                                onSuccess("SaveMaterial",json,response);
                            } else if (mStatusMessageModel.getStatusCode() == 404) {
                                Toast.makeText(getApplicationContext(), "" + mStatusMessageModel.getMessage(), Toast.LENGTH_SHORT).show();
                                SharedPreferenceManager.ClearAll();
                                startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                                finish();
                            } else {
                                Utils.showSnackbar(binding.getRoot(), mStatusMessageModel.getMessage());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Utils.showSnackbar(binding.getRoot(), "Please Try Again!");
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                        if (progressDialogUtils != null) {
                            progressDialogUtils.CloseDialog();
                        }
                        Utils.HideProgressBar();
                        Log.e("Upload error:", "" + t.getMessage());
                        Utils.showSnackbar(binding.getRoot(), "" + t.getMessage());
                    }
                });
            } else {
                // A null path only produces a message; nothing is sent.
                Utils.showSnackbar(binding.getRoot(), "File url is null");
            }
        } catch (Exception e){
            Utils.showSnackbar(binding.getRoot(), "Please Try Again!");
            e.printStackTrace();
        }
    }

    @Override
    public void onProgressUpdate(int percentage) {
        // Each percentage reported by ProgressRequestBody is forwarded to the upload dialog.
        Log.d("*****", "progress = " + percentage);
        if (progressDialogUtils != null) {
            progressDialogUtils.updateProgress(percentage);
        }
    }

    @Override
    public void onError() {
        // Closes the upload dialog when the request body reports a write error.
        if (progressDialogUtils != null) {
            progressDialogUtils.CloseDialog();
        }
        Log.d("*****", "error");
    }

    @Override
    public void onFinish() {
        // Closes the upload dialog once the request body has been fully written, which can happen
        // before the server response arrives.
        if (progressDialogUtils != null) {
            progressDialogUtils.CloseDialog();
        }
        Log.d("*****", "finish");
    }

    //endregion


    // Activity Global Bus override methods
    @Subscribe
    public void refressAssignment(Events.AllEvents<StatusMessageModel> string) {
        // EventBus by default calls subscribers on the posting thread, so the snackbar is pushed
        // onto the UI thread.
        try {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Utils.showSnackbarv3(EditMaterialActivity.this, "" + string.getData().getMessage());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registration in onStart paired with unregistration in onStop means events reach
        // refressAssignment only while the screen is visible.
        GlobalBus.getBus().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        GlobalBus.getBus().unregister(this);
    }
}
