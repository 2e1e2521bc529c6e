/*
 * Collects a new assignment's term, subject, student group, title, description, date range, total
 * marks and one attached file, then uploads them in a single multipart request. Term, subject and
 * group choices come from LiveData lists in AssignmentViewModel; observers copy them into
 * BottomSheetModel lists, which the bottom-sheet pickers show. Choosing a term asks the view model
 * for subjects, and the "getSubject" success callback then asks for student groups, so the lists
 * load in that order. The file is picked through FilePickerActivity once storage permission is
 * held. onSave validates the fields in a fixed order, builds the JSON task payload and hands it to
 * AddAssignment, which reports upload progress to a dialog and calls the host Assignments
 * activity's onCancel after a status 200 reply.
 */
package com.norlano.micafaculty.view.fragment;

import android.Manifest;
import android.app.Activity;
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
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.gson.Gson;
import com.norlano.micafaculty.R;
import com.norlano.micafaculty.databinding.FrgAddAssignmentBinding;
import com.norlano.micafaculty.model.SelectTypeModel;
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
import com.norlano.micafaculty.utility.filePicker.FilePickerActivity;
import com.norlano.micafaculty.utility.interfaces.onApiCall;
import com.norlano.micafaculty.utility.networking.ApiUtils;
import com.norlano.micafaculty.utility.networking.ProgressRequestBody;
import com.norlano.micafaculty.view.activity.Assignments;
import com.norlano.micafaculty.view.activity.LoginActivity;
import com.norlano.micafaculty.viewmodel.AssignmentViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Serves both as the onApiCall listener handed to the view model and as ProgressRequestBody's
 * upload callback, so API events and byte-level upload progress both arrive here.
 */
public class AddAssignmentFragment extends Fragment implements onApiCall, ProgressRequestBody.UploadCallbacks {

    FrgAddAssignmentBinding binding;
    AssignmentViewModel viewModel;
    /**
     * Backing lists for the three pickers. Each starts empty and stays empty until its observer in
     * onCreateView receives data.
     */
    List<BottomSheetModel> typeList = new ArrayList<>();
    List<BottomSheetModel> subjectList = new ArrayList<>();
    List<BottomSheetModel> studentGroupList = new ArrayList<>();

    /**
     * Each selection is held as a string, and an empty string means "not chosen"; onSave rejects
     * these through isValidString. selectedPath is the local path that gets uploaded, while
     * viewModel.uri holds only the file's display title.
     */
    String termID = "", subjectId = "", studentGroupId = "", startDate = "", endDate = "", selectedPath = "";
    /**
     * These request codes route permission results and the file-picker result back to the matching
     * handler in this fragment.
     */
    private final int MY_PERMISSIONS_REQUEST_CODE = 1020, FILE_SELECT_CODE = 2020;

    ProgressDialogUtils progressDialogUtils;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // setData gives the layout a reference to this fragment, and setModel gives it the view
        // model whose observable fields (type, subject, studentGroup, uri) hold the displayed
        // labels.
        binding = DataBindingUtil.inflate(inflater, R.layout.frg_add_assignment, container, false);
        binding.setData(this);

        viewModel = ViewModelProviders.of(this).get(AssignmentViewModel.class);
        binding.setModel(viewModel);
        // Hands this fragment to the view model together with the activity, so the view model's
        // request events can reach onStart, onSuccess and onError here.
        viewModel.setActivity(getActivity(), this);
        // The term list is requested once, when the view is created, with the type "assignment";
        // the result arrives through the typelist observer below.
        viewModel.getTypeList("assignment");
        progressDialogUtils = new ProgressDialogUtils(getActivity());

        // Each observer replaces its picker list in full on every emission. A null emission leaves
        // the previous entries untouched.
        viewModel.typelist.observe(this, new Observer<List<SelectTypeModel.Datum>>() {
            @Override
            public void onChanged(@Nullable List<SelectTypeModel.Datum> list) {
                if (list != null) {
                    typeList.clear();
                    for (SelectTypeModel.Datum model : list) {
                        // The "" + concatenation turns a null name or id into the text "null"
                        // instead of throwing. The third field stays empty for terms.
                        typeList.add(new BottomSheetModel("" + model.getName(), "" + model.getId(), ""));
                    }
                }
            }
        });

        viewModel.subjectlist.observe(this, new Observer<List<SubjectModel.Datum>>() {
            @Override
            public void onChanged(@Nullable List<SubjectModel.Datum> list) {
                if (list != null) {
                    subjectList.clear();
                    for (SubjectModel.Datum model : list) {
                        // For subjects, the subject code is carried as the third BottomSheetModel
                        // field.
                        subjectList.add(new BottomSheetModel("" + model.getName(), "" + model.getId(), "" + model.getSubjectCode()));
                    }
                }
            }
        });

        viewModel.studentGroupList.observe(this, new Observer<List<StudentGroupModel.Datum>>() {
            @Override
            public void onChanged(@Nullable List<StudentGroupModel.Datum> list) {
                if (list != null) {
                    studentGroupList.clear();
                    for (StudentGroupModel.Datum model : list) {
                        // For student groups, the group name fills both the title and the third
                        // field.
                        studentGroupList.add(new BottomSheetModel("" + model.getName(), "" + model.getId(), "" + model.getName()));
                    }
                }
            }
        });

        return binding.getRoot();
    }

    /**
     * Choosing a term resets subject and group, because both lists depend on the term. Their ids
     * are emptied and their labels go back to placeholder text in the secondary colour, so onSave
     * refuses until both are chosen again.
     */
    public void SelectType(View view) {
        new BottomSheetUtil(getActivity(), getResources().getString(R.string.Select_terms), typeList, new OnItemClicked<BottomSheetModel>() {
            @Override
            public void onClicked(BottomSheetModel model, int position) {
                binding.tvAddMaterialsTerms.setTextColor(getResources().getColor(R.color.textPrimary));
                viewModel.type.set("" + model.getTitle());
                // Loads the subjects for the new term. When this succeeds under the "getSubject"
                // tag, onSuccess chains the student-group request.
                viewModel.getSubjectList("" + model.getId());
                termID = model.getId();
                subjectId = "";
                studentGroupId = "";
                viewModel.subject.set(getResources().getString(R.string.subject));
                binding.tvAddMaterialsSubject.setTextColor(getResources().getColor(R.color.textSecondary));
                viewModel.studentGroup.set(getResources().getString(R.string.student_group));
                binding.tvAddMaterialsStudentGroup.setTextColor(getResources().getColor(R.color.textSecondary));
            }
        });
    }

    public void SelectSubject(View view) {
        // Whether a term has been chosen is judged by comparing the displayed label, ignoring
        // case, with the Select_terms placeholder string, not by checking termID.
        if (binding.tvAddMaterialsTerms.getText().toString().equalsIgnoreCase(getResources().getString(R.string.Select_terms))) {
            Utils.showSnackbar(view, "Please select Term first.");
        } else {
            new BottomSheetUtil(getActivity(), getResources().getString(R.string.Select_subject), subjectList, new OnItemClicked<BottomSheetModel>() {
                @Override
                public void onClicked(BottomSheetModel model, int position) {
                    binding.tvAddMaterialsSubject.setTextColor(getResources().getColor(R.color.textPrimary));
                    subjectId = model.getId();
                    viewModel.subject.set("" + model.getTitle());
                }
            });
        }
    }

    public void SelectStudentGroup(View view) {
        if (binding.tvAddMaterialsTerms.getText().toString().equalsIgnoreCase(getResources().getString(R.string.Select_terms))) {
            Utils.showSnackbar(view, "Please select Term first.");
        } else {
            new BottomSheetUtil(getActivity(), getResources().getString(R.string.student_group), studentGroupList, new OnItemClicked<BottomSheetModel>() {
                @Override
                public void onClicked(BottomSheetModel model, int position) {
                    binding.tvAddMaterialsStudentGroup.setTextColor(getResources().getColor(R.color.textPrimary));
                    studentGroupId = model.getId();
                    viewModel.studentGroup.set("" + model.getTitle());
                }
            });
        }
    }

    /**
     * Clears both the display title and the path. onSave checks viewModel.uri, so a file must be
     * picked again before saving.
     */
    public void RemoveFile(View view) {
        viewModel.uri.set("");
        selectedPath = "";
    }

    /**
     * Depending on the permission state, the picker opens at once, opens after the permission
     * prompt, or opens after a rationale dialog.
     */
    public void selectFile(View view) {
        CheckPermission();
    }

    public void selectStartDate(View view) {
        // The current label text is passed as the picker's starting value, and chosen dates come
        // back formatted as dd-MM-yyyy.
        DatePickerUtil.getDateDialog(getActivity(), binding.tvAddMaterialsStartDate.getText().toString(), false, new DatePickerUtil.CustomClickListener() {
            @Override
            public void onClick(String date) {
                startDate = date;
                binding.tvAddMaterialsStartDate.setTextColor(getResources().getColor(R.color.textPrimary));
                binding.tvAddMaterialsStartDate.setText(date);
                binding.tvAddMaterialsStartDate.setError(null);
                // Changing the start date clears any end date, so an end date chosen against an
                // older start date can't survive.
                endDate = "";
                binding.tvAddMaterialsEndDate.setTextColor(getResources().getColor(R.color.textSecondary));
                binding.tvAddMaterialsEndDate.setText(getResources().getString(R.string.end_date));
            }
        }, "dd-MM-yyyy", "");
    }

    public void selectEndDate(View view) {
        // An end date can only be picked after a start date. startDate is passed as the picker's
        // final argument, where the start-date picker passes "".
        if (Utils.isValidString(startDate)) {
            DatePickerUtil.getDateDialog(getActivity(), binding.tvAddMaterialsEndDate.getText().toString(), false, new DatePickerUtil.CustomClickListener() {
                @Override
                public void onClick(String date) {
                    // The two dates are compared as formatted strings. An identical pick is
                    // refused and resets the end date to its placeholder, so onSave will still ask
                    // for one.
                    if (date.equalsIgnoreCase("" + binding.tvAddMaterialsStartDate.getText().toString())) {
                        Utils.showSnackbar(view, "Start date and End date can't same");
                        endDate = "";
                        binding.tvAddMaterialsEndDate.setTextColor(getResources().getColor(R.color.textSecondary));
                        binding.tvAddMaterialsEndDate.setText(getResources().getString(R.string.end_date));
                    } else {
                        endDate = date;
                        binding.tvAddMaterialsEndDate.setTextColor(getResources().getColor(R.color.textPrimary));
                        binding.tvAddMaterialsEndDate.setText(date);
                        binding.tvAddMaterialsEndDate.setError(null);
                    }
                }
            }, "dd-MM-yyyy", startDate);
        } else {
            Utils.showSnackbar(binding.getRoot(), "Please select Start date first.");
        }
    }

    public void onCancel(View view) {
        ((Assignments) getActivity()).onCancel();
    }

    /**
     * Only the first failing check shows a snackbar, and flag becomes true only when every check
     * passes. Title, description and total marks are read straight from the edit texts and only
     * tested for validity, not for format.
     */
    public void onSave(View view) {
        boolean flag = false;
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
            flag = true;
        }

        if (flag) {
            // Builds a payload shaped as {"task":"createAssignment","taskData":{...}}, with every
            // taskData value sent as a string, including total_marks.
            String deviceToken = Utils.getDeviceToken();
            String token = "" + SharedPreferenceManager.getSessionToken();
            String userID = "" + SharedPreferenceManager.read("user_id", "");
            String FacultyId = "" + SharedPreferenceManager.read("faculty_id", "");
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("task", "createAssignment");
                JSONObject object = new JSONObject();
                object.put("user_id", "" + userID);
                object.put("session_token", "" + token);
                object.put("device_token", deviceToken);
                object.put("faculty_id", "" + FacultyId);
                object.put("term_id", "" + termID);
                object.put("subject_id", "" + subjectId);
                object.put("studentgroup_id", "" + studentGroupId);
                object.put("title", "" + binding.edAddMaterialsTitle.getText().toString());
                object.put("description", "" + binding.edAddMaterialsDesc.getText().toString());
                object.put("start_date", "" + startDate);
                object.put("end_date", "" + endDate);
                object.put("total_marks", "" + binding.edTotalMarks.getText().toString());
                jsonObject.put("taskData", object);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Without a network connection no request is made and only the snackbar appears.
            if (Utils.isNetworkConnected(getActivity())) {
                AddAssignment(selectedPath, jsonObject.toString());
            } else {
                Utils.showSnackbarv2(getActivity(), "No Internet connection!,Please turn on internet connection to continue");
            }
        }
    }

    private void CheckPermission() {
        // The two permission results are added together. PERMISSION_GRANTED is 0 and
        // PERMISSION_DENIED is -1, so the sum equals GRANTED only when both are granted; for
        // example, 0 + -1 = -1 triggers the request path.
        if (getActivity() != null && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) + ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

            // When neither permission needs a rationale, the request goes out directly. Otherwise
            // a dialog explains the need first, and only its OK button issues the request; Cancel
            // just closes the dialog.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) && !ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                requestPermissions(
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        MY_PERMISSIONS_REQUEST_CODE);
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setMessage("This app need Storage permission for read and write external files.");
                builder.setTitle("Need Permission.");
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        requestPermissions(
                                new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                MY_PERMISSIONS_REQUEST_CODE);
                    }
                });
                builder.setNeutralButton("Cancel", null);
                AlertDialog dialog = builder.create();
                dialog.show();
            }
        } else {
            OpenFilePicker();
        }
    }

    /**
     * The picked file comes back through onActivityResult under FILE_SELECT_CODE.
     */
    private void OpenFilePicker() {
        Intent intent = new Intent(getActivity(), FilePickerActivity.class);
        startActivityForResult(intent, FILE_SELECT_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // This re-checks the actual grant state with the same sum test instead of reading
        // grantResults. The picker opens only when both storage permissions are held; otherwise
        // the permissionRequired message is shown.
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_CODE: {
                if (getActivity() != null && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) + ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    Utils.showSnackbar(binding.getRoot(), getResources().getString(R.string.permissionRequired));
                } else {
                    OpenFilePicker();
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker returns a JSON string in the "DATA" extra with Path, MimeType and Title keys.
        // Only Path and Title are kept; MimeType is just logged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == FILE_SELECT_CODE) {

                if (data != null && data.getExtras() != null) {
                    String fileData = data.getStringExtra("DATA");
                    if (fileData != null && !fileData.equalsIgnoreCase("")) {
                        try {
                            JSONObject jsonObject = new JSONObject(fileData);
                            String path = jsonObject.optString("Path");
                            String mimetype = jsonObject.optString("MimeType");
                            String title = jsonObject.optString("Title");
                            Log.e("Selected File : ", "" + "\n" + path + "\n" + mimetype + "\n" + title);
                            // optString returns "" for a missing key, so a missing Path shows
                            // not_valid_file and leaves the previous selection in place.
                            if (Utils.isValidString(path)) {
                                selectedPath = path;
                                viewModel.uri.set(title);
                            } else {
                                Utils.showSnackbar(binding.getRoot(), getResources().getString(R.string.not_valid_file));
                            }
                        } catch (Exception e) {
                            // Malformed JSON is only logged, and the earlier selection stays
                            // unchanged.
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onStart(String tag, String msg) {
        // A progress bar is shown for every request start, whatever its tag.
        Utils.ShowProgressBar(getActivity());
    }

    @Override
    public void onSuccess(String tag, String msg, Response<ResponseBody> response) {
        // Results are dispatched by tag. A "getSubject" success triggers the group load with the
        // termID and subjectId current at that moment, and "createAssignment" hands control back
        // to the host activity.
        if (tag.equalsIgnoreCase("getSubject")) {
            viewModel.getStudentGroupList(termID, subjectId);
        } else if (tag.equalsIgnoreCase("createAssignment")) {
            ((Assignments) getActivity()).onCancel();
        }
    }

    @Override
    public void onError(String tag, String msg) {
        // This overload belongs to onApiCall and shows the message; the no-argument onError below
        // belongs to UploadCallbacks and only closes the progress dialog.
        Utils.showSnackbar(binding.getRoot(), msg);
    }

    @Override
    public void onProgressUpdate(int percentage) {
        // The percentage comes from ProgressRequestBody as it writes the file bytes, and is
        // forwarded to the dialog when one exists.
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
     * Sends two multipart parts. "file" streams the file through ProgressRequestBody with the
     * multipart/form-data type, so progress reaches onProgressUpdate, and "taskData" carries the
     * JSON text as a form body. An empty path passes the null check and is still opened as a File.
     */
    private void AddAssignment(String fileUrl, String jsonObject) {

        try {
            if (fileUrl != null) {

                File file = new File(fileUrl);

                ProgressRequestBody fileBody = new ProgressRequestBody(file, "multipart/form-data", this);
                MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), fileBody);
                RequestBody taskData = RequestBody.create(MultipartBody.FORM, jsonObject);
                Log.d("Req obj : ", "" + jsonObject);
                if (progressDialogUtils != null) {
                    // The dialog is shown before the call is queued. It is closed in onResponse,
                    // in onFailure, or by the UploadCallbacks methods.
                    progressDialogUtils.ShowDialog();
                }
                ApiUtils.getInstance().uploadAssignmentFile(taskData, body).enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                        if (progressDialogUtils != null) {
                            progressDialogUtils.CloseDialog();
                        }
                        // isReloadRequire is set on every response, before the status is
                        // inspected.
                        Constants.isReloadRequire.set(true);
                        Log.v("Upload", "success");
                        try {
                            // The body is read once as a string. For an unsuccessful HTTP reply
                            // Retrofit returns a null body(), which throws here and ends in the
                            // "Please Try Again!" snackbar.
                            String resopnse = response.body().string();
                            Log.d("Response obj : ", "" + resopnse);
                            //response message model
                            StudentGroupModel model = new Gson().fromJson(resopnse, StudentGroupModel.class);
                            // The statusCode tested here comes from the JSON reply, not from HTTP;
                            // StudentGroupModel is used only to read it and the message. On 200
                            // the message is shown as a toast and as a snackbar, then onSuccess
                            // runs the createAssignment branch.
                            if (model.getStatusCode() == 200) {
                                Toast.makeText(getActivity(), "" + model.getMessage(), Toast.LENGTH_SHORT).show();
                                onError("createAssignment", model.getMessage());
                                onSuccess("createAssignment", resopnse, response);
                            } else if (model.getStatusCode() == 404) {
                                Toast.makeText(getActivity(), "" + model.getMessage(), Toast.LENGTH_SHORT).show();
                                SharedPreferenceManager.ClearAll();
                                getActivity().startActivity(new Intent(getActivity(), LoginActivity.class));
                                getActivity().finish();
                            } else {
                                onError("createAssignment", model.getMessage());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            onError("createAssignment", "Please Try Again!");
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                        // A transport failure closes the dialog and shows the throwable's message;
                        // a null message appears as the text "null".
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
            // Exceptions raised while building or queuing the request are only logged, with no
            // message shown to the user.
            e.printStackTrace();
        }
    }
}
