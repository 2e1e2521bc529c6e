/*
 * Shows the signed-in user's profile and lets them replace their photo. The profile comes from
 * ProfileViewModel and is bound into the layout whenever the model's data changes. Tapping the
 * photo runs a runtime permission check, then a bottom sheet offers camera or gallery.
 * onActivityResult resolves the chosen image to a file path in selectedImagePath and fileUri, and
 * saveProfile then uploads it as a multipart request; upload progress comes back through the
 * UploadCallbacks methods. The activity takes event bus posts only between onStart and onStop.
 */
package com.norlano.micafaculty.view.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.arch.lifecycle.ViewModelProviders;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.norlano.micafaculty.R;
import com.norlano.micafaculty.databinding.ActivityMyProfileBinding;
import com.norlano.micafaculty.model.ProfileData;
import com.norlano.micafaculty.model.StatusMessageModel;
import com.norlano.micafaculty.utility.Constants;
import com.norlano.micafaculty.utility.DatePickerUtil;
import com.norlano.micafaculty.utility.RealPathUtil;
import com.norlano.micafaculty.utility.ScalingUtilities;
import com.norlano.micafaculty.utility.SharedPreferenceManager;
import com.norlano.micafaculty.utility.Utils;
import com.norlano.micafaculty.utility.bottomsheet.BottomSheetUtil;
import com.norlano.micafaculty.utility.bottomsheet.onSingleItemClick;
import com.norlano.micafaculty.utility.dialogs.ProgressDialogUtils;
import com.norlano.micafaculty.utility.eventbuses.Events;
import com.norlano.micafaculty.utility.eventbuses.GlobalBus;
import com.norlano.micafaculty.utility.interfaces.CustomClickListenerView;
import com.norlano.micafaculty.utility.interfaces.OnClickHandlerInterface;
import com.norlano.micafaculty.utility.interfaces.onApiCall;
import com.norlano.micafaculty.utility.networking.ApiUtils;
import com.norlano.micafaculty.utility.networking.ProgressRequestBody;
import com.norlano.micafaculty.viewmodel.ProfileViewModel;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Date;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyProfile extends AppCompatActivity implements onApiCall, CustomClickListenerView, OnClickHandlerInterface, ProgressRequestBody.UploadCallbacks {
    ActivityMyProfileBinding binding;
    ProfileViewModel viewModel;
    /**
     * Set by getImageFileFromSDCard to the file a camera thumbnail was saved to.
     */
    File imageFile;
    /**
     * Set in onActivityResult from the chosen image path; editValues uploads only when this is
     * non-null.
     */
    Uri fileUri;
    /**
     * Path of the image to upload, written by both the camera and gallery branches of
     * onActivityResult and by getImageFileFromSDCard.
     */
    private String selectedImagePath = "";
    private Activity mActivity;
    /**
     * Request code for a full-size camera capture into imageUri; it differs from SELECT_PICTURE so
     * onActivityResult can tell the two flows apart.
     */
    private int PICTURE_RESULT = 2001;
    /**
     * Tags the permission request from checkPermission so onRequestPermissionsResult handles only
     * its own result.
     */
    private static final int MY_PERMISSIONS_REQUEST_CODE = 123;
    private static final int SELECT_PICTURE = 1;
    /**
     * MediaStore row created just before the camera is launched; onActivityResult reads the
     * captured image back from it.
     */
    Uri imageUri;
    /**
     * Written only by setImageUri and returned by getImagePath.
     */
    private String imgPath;
    /**
     * Created once in onCreate and shared by editValues and the upload progress callbacks to show,
     * update and close the upload dialog.
     */
    ProgressDialogUtils progressDialogUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = MyProfile.this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_profile);
        binding.setData(this);
        binding.setItemClickListener(this);
        binding.setClickHandler(this);
        Utils.hideKeyboard(MyProfile.this, binding.getRoot());
        progressDialogUtils = new ProgressDialogUtils(MyProfile.this);
        // The view model is registered with this activity before the first fetch, so its callbacks
        // have an activity to report to.
        viewModel = ViewModelProviders.of(this).get(ProfileViewModel.class);
        viewModel.setActivity(this, this);
        viewModel.getProfileDetails();
        setToolbar();
        try {
            // A "KEY" extra of "1" makes the fields editable and any other value makes them
            // read-only; with no extras the NullPointerException is caught and isEditable keeps
            // the view model's default.
            if (getIntent().getExtras().getString("KEY").equalsIgnoreCase("1"))
                viewModel.isEditable.set(true);
            else
                viewModel.isEditable.set(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs on every change to the profile response, including the one that getProfileDetails
        // triggers after a successful upload.
        viewModel.data.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // A response without a data object leaves the current binding untouched.
                if (viewModel.data.get() != null && viewModel.data.get().getData() != null) {
                    binding.setModel(viewModel.data.get().getData());
                    ProfileData data = viewModel.data.get().getData();
                    String id = "";
                    // The label depends on the stored role, e.g. a student with id 42 gets
                    // "(Student Id : 42)" and anyone else gets the faculty id.
                    if (SharedPreferenceManager.isStudent())
                        id = "(Student Id : " + data.getStudentId() + ")";
                    else
                        id = "(Faculty Id : " + data.getFacultyId() + ")";
                    if (Utils.isValidString(id)) {
                        binding.tvUserQualifications.setVisibility(View.VISIBLE);
                        binding.tvUserQualifications.setText(id);
                    } else
                        binding.tvUserQualifications.setVisibility(View.GONE);

                }
            }
        });
    }

    private void setToolbar() {
        // getSupportActionBar() returns null when no action bar is set, so the exception is caught
        // and logged and the screen still opens.
        try {

            setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
            getSupportActionBar().setTitle(getResources().getString(R.string.my_profile));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Handles the up arrow enabled in setToolbar as a normal back press.
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void saveProfile() {
        // Checks connectivity before any request is built, so with no network the chosen image is
        // only previewed.
        if (Utils.isNetworkConnected(MyProfile.this)) {
            updateProfile();
        } else
            Utils.showSnackbarv2(MyProfile.this, "No Internet connection!,Please turn on internet connection to continue");

    }

    @Override
    public void onSuccess(String tag, String strMessage, Response<ResponseBody> response) {

    }

    /**
     * API-start callback from the view model, not the lifecycle onStart(); it shows the shared
     * progress bar.
     */
    @Override
    public void onStart(String tag, String message) {
        Utils.ShowProgressBar(this);
    }

    @Override
    public void onError(String tag, String strMessage) {
        Utils.showSnackbar(binding.getRoot(), strMessage);
    }

    @Override
    public void buttonClicked(ProfileData data) {
        // The data argument is not used; the picker opens on the date already in the field in
        // dd-MM-yyyy form, and a chosen date replaces the text and clears any validation error.
        DatePickerUtil.getDateDialog(MyProfile.this, binding.edBirthdate.getText().toString(), false,
                new DatePickerUtil.CustomClickListener() {
                    @Override
                    public void onClick(String date) {
                        binding.edBirthdate.setText(date);
                        binding.edBirthdate.setError(null);
                    }
                }, "dd-MM-yyyy", "");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnsave:
                break;
            case R.id.img_edit_profile:

                // Camera and storage are runtime permissions from Android 6.0 (API 23) on; on
                // older versions they are granted at install, so the sheet opens directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkPermission();
                } else {
                    ShowBottomSheetDialog();
                }
                break;
        }
    }


    /*Builds the request JSON and uploads the selected image*/
    private void updateProfile() {
        // The body has the form
        // {"task":"editProfile","taskData":{"user_id":..,"session_token":..,"device_token":..}};
        // concatenating with "" turns a null user id or token into the text "null".
        String deviceToken = Utils.getDeviceToken();
        String sessionToken = SharedPreferenceManager.getSessionToken();
        String user_id = SharedPreferenceManager.read("user_id", "");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("task", "editProfile");
            JSONObject object2 = new JSONObject();
            object2.put("user_id", "" + user_id);
            object2.put("session_token", "" + sessionToken);
            object2.put("device_token", deviceToken);
            jsonObject.put("taskData", object2);

        } catch (Exception e) {
            e.printStackTrace();
        }
        // If a put fails, the exception is logged and whatever was added before it is still sent.
        String reqObj = jsonObject.toString();
        editValues(fileUri, selectedImagePath, reqObj);
    }

    private void editValues(Uri selectedImageUri, String imagePath, String reqObj) {
        try {
            // Both the URI and the path must be set; otherwise no request is made and a snackbar
            // asks for a valid image.
            if (selectedImageUri != null && imagePath != null) {

                File file = new File(imagePath);
                // Spaces become underscores in the upload file name, e.g. "my pic.jpg" becomes
                // "my_pic.jpg".
                String file_Name = file.getName().replace(" ", "_");
                file_Name = file_Name.replace("/", "");

                // The body reports upload progress, errors and completion back to this activity's
                // UploadCallbacks methods.
                ProgressRequestBody fileRequestBody = new ProgressRequestBody(file, "image/*", MyProfile.this);
                MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", "" + file_Name, fileRequestBody);
                // The JSON travels as a separate form part next to the "file" part.
                RequestBody requestObj = RequestBody.create(MultipartBody.FORM, reqObj);
                if (progressDialogUtils != null)
                    progressDialogUtils.ShowDialog();
                // enqueue runs the call off the main thread; Retrofit on Android delivers
                // onResponse and onFailure on the main thread, so they can touch views directly.
                ApiUtils.getInstance().uploadAssignmentFile(requestObj, filePart).enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                        if (progressDialogUtils != null)
                            progressDialogUtils.CloseDialog();
                        // Set on every HTTP response before its status is read, so it is raised
                        // whatever status comes back.
                        Constants.isReloadRequire.set(true);
                        Log.v("Upload", "success");
                        try {
                            // Retrofit returns a null body for non-2xx responses, so this throws
                            // and the catch below shows "Please Try Again!".
                            String res = response.body().string();
                            Log.d("Response obj : ", "" + res);
                            StatusMessageModel object = new Gson().fromJson(res, StatusMessageModel.class);
                            // The status is the string status_code in the JSON, not the HTTP code.
                            // "200" shows the message and reloads the profile, so the new photo is
                            // fetched again.
                            if (object.getStatus_code().equalsIgnoreCase("200")) {
                                Utils.showSnackbar(binding.getRoot(), object.getMessage());
                                viewModel.getProfileDetails();
                            } else if (object.getStatus_code().equalsIgnoreCase("404")) {
                                Toast.makeText(mActivity, "" + object.getMessage(), Toast.LENGTH_SHORT).show();
                                SharedPreferenceManager.ClearAll();
                                startActivity(new Intent(mActivity, LoginActivity.class));
                                mActivity.finish();
                            } else {
                                Utils.showSnackbar(binding.getRoot(), object.getMessage());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Utils.showSnackbar(binding.getRoot(), "Please Try Again!");
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                        // Network or conversion failure: closes both the upload dialog and the
                        // shared progress bar before showing the error text.
                        if (progressDialogUtils != null)
                            progressDialogUtils.CloseDialog();
                        Utils.HideProgressBar();
                        Log.e("Upload error:", "" + t.getMessage());
                        Utils.showSnackbar(binding.getRoot(), "" + t.getMessage());
                    }
                });

            } else {
                Utils.showSnackbar(binding.getRoot(), "PLease select valid image");
            }

        } catch (Exception e) {

            // Reached if building or enqueueing the request throws; the dialog may already be
            // open, so it is closed here as well.
            if (progressDialogUtils != null)
                progressDialogUtils.CloseDialog();
            Utils.showSnackbar(binding.getRoot(), "PLease select valid image");
            e.printStackTrace();
        }
    }

    @Subscribe
    public void refressAssignment(Events.AllEvents<StatusMessageModel> object) {
        try {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Utils.showSnackbarv3(MyProfile.this, "" + object.getData().getMessage());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with the unregister in onStop; registering the same subscriber twice makes
        // EventBus throw, so the two calls must stay balanced.
        GlobalBus.getBus().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        GlobalBus.getBus().unregister(this);

    }

    private void ShowBottomSheetDialog() {
        new BottomSheetUtil(MyProfile.this, false, new onSingleItemClick() {
            @Override
            public void onClick(String text, int pos) {

                // Position 1 starts the camera and position 2 the gallery; any other position does
                // nothing.
                if (pos == 1) {
                    ContentValues values = new ContentValues();
                    values.put(MediaStore.Images.Media.TITLE, "New Picture");
                    values.put(MediaStore.Images.Media.DESCRIPTION, "From your Camera");

                    // Inserting creates an empty image row; EXTRA_OUTPUT makes the camera write
                    // the full-size photo into it instead of returning only a thumbnail.
                    imageUri = getContentResolver().insert(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                    startActivityForResult(intent, PICTURE_RESULT);
                } else if (pos == 2) {
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    // ACTION_GET_CONTENT returns a content URI, which onActivityResult turns into
                    // a file path.
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                    startActivityForResult(intent, SELECT_PICTURE);

                }
            }
        });


    }

    private void checkPermission() {
        int camera = ContextCompat.checkSelfPermission(mActivity, Manifest.permission.CAMERA);
        int rExtStorage = ContextCompat.checkSelfPermission(mActivity, Manifest.permission.READ_EXTERNAL_STORAGE);
        int wExtStorage = ContextCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1, so the sum is 0 only when all three
        // are granted; one denial gives -1.
        int res = camera + rExtStorage + wExtStorage;

        if (res != PackageManager.PERMISSION_GRANTED) {
            // When no rationale is due for any of the three, the system dialog is requested
            // directly. Otherwise an explanation is shown first, and only its OK button asks
            // again.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.CAMERA) && !ActivityCompat.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.READ_EXTERNAL_STORAGE) && !ActivityCompat.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_CODE);
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
                builder.setMessage("Camera, Read External storage and Write External Storage permissions are required.");
                builder.setTitle("Please grant those permissions");
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_CODE);
                    }
                });
                // Cancel just dismisses the dialog, so no request is made and the sheet does not
                // open.
                builder.setNeutralButton("Cancel", null);
                AlertDialog dialog = builder.create();
                dialog.show();
            }
        } else {
            ShowBottomSheetDialog();
        }
    }

    public String getImagePath() {
        return imgPath;
    }

    /**
     * Builds a DCIM path of the form image<millis>.png from the current time and stores its
     * absolute path in imgPath for getImagePath.
     */
    public Uri setImageUri() {
        // Store image in dcim
        File file = new File(Environment.getExternalStorageDirectory() + "/DCIM/", "image" + new Date().getTime() + ".png");
        Uri imgUri = Uri.fromFile(file);
        this.imgPath = file.getAbsolutePath();
        return imgUri;
    }

    public String getRealPathFromURI(Uri contentUri) {
        try {
            String[] proj = {MediaStore.Images.Media.DATA};
            // managedQuery leaves the cursor's lifecycle to the activity, so it is not closed
            // here.
            Cursor cursor = managedQuery(contentUri, proj, null, null, null);
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            return cursor.getString(column_index);
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, such as a null URI or a missing DATA column, yields an empty path.
            return "";
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Camera
        if (requestCode == PICTURE_RESULT && resultCode == RESULT_OK) {
            try {
                // The camera wrote into imageUri, so its path is read back from MediaStore;
                // getRightAngleImage may return a different path, and that path is the one
                // uploaded.
                selectedImagePath = getRealPathFromURI(imageUri);
                selectedImagePath = Utils.getRightAngleImage(MyProfile.this, selectedImagePath);
                // The preview comes from the URI, while the upload uses the path in
                // selectedImagePath.
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri);
                binding.imgUser.setImageBitmap(bitmap);
                fileUri = Uri.parse(selectedImagePath);
                saveProfile();
            } catch (Exception e) {
                // Failures here are only logged, so the user sees no message and no upload
                // happens.
                e.printStackTrace();
            }
        }

        // Gallery
        if (requestCode == SELECT_PICTURE && resultCode == RESULT_OK) {
            boolean isCamera = false;
            // A result without data or without a URI is handled as a camera result carrying a
            // thumbnail, as is one whose action is ACTION_IMAGE_CAPTURE.
            if (data != null && data.getData() != null) {
                String action = data.getAction();
                try {
                    if (action != null) {
                        isCamera = action.equals(MediaStore.ACTION_IMAGE_CAPTURE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                isCamera = true;
            }

            if (isCamera) {
                Bitmap bp = null;
                try {
                    // If data is null, getExtras() throws and the catch shows "Invalid Image".
                    bp = (Bitmap) data.getExtras().get("data");
                    String imageName = Utils.currentDateFormat();
                    storeCameraPhotoInSDCard(bp, imageName);
                    // This rebuilds the same <app>/Images/mica_<name>.jpg path that
                    // storeCameraPhotoInSDCard wrote, so both must use the same name pattern.
                    selectedImagePath = getImageFileFromSDCard("/mica_" + imageName + ".jpg");
                    fileUri = Uri.parse(selectedImagePath);
                    Picasso.get().load(new File(selectedImagePath)).into(binding.imgUser);

                    saveProfile();
                } catch (Exception e) {
                    e.printStackTrace();
                    Utils.showSnackbar(binding.getRoot(), "Invalid Image");
                }
            } else {
                // Resolves the gallery URI to a file path; null, empty and the literal text "null"
                // are all rejected before the image check.
                selectedImagePath = RealPathUtil.getRealPathFromURI_API19(MyProfile.this, data.getData());
                if (selectedImagePath != null && !selectedImagePath.equalsIgnoreCase("") && !selectedImagePath.equalsIgnoreCase("null")) {
                    if (Utils.isImage(selectedImagePath)) {
                        fileUri = Uri.parse(selectedImagePath);
                        Picasso.get().load(new File(selectedImagePath)).into(binding.imgUser);

                        saveProfile();
                    } else {
                        Utils.showSnackbar(binding.getRoot(), "Invalid Image");
                    }
                } else {
                    Utils.showSnackbar(binding.getRoot(), "Invalid Image");
                }

            }
        }


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == MY_PERMISSIONS_REQUEST_CODE) {

            // Rechecks the real permission state instead of reading grantResults, using the same
            // zero-sum test as checkPermission.
            int camera = ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
            int rExtStorage = ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
            int wExtStorage = ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);

            int res = camera + rExtStorage + wExtStorage;
            if (res != PackageManager.PERMISSION_GRANTED) {
                Utils.showSnackbar(binding.getRoot(), getResources().getString(R.string.permissionRequired));
            } else {
                ShowBottomSheetDialog();
            }
        }
    }

    private String getImageFileFromSDCard(String imageName) {
        // Spaces are removed from the app name to form the folder, e.g. "Ab Cd" becomes "AbCd".
        String appName = getResources().getString(R.string.app_name).replace(" ", "");
        imageFile = new File(Environment.getExternalStorageDirectory().getPath() + "/" + appName + "/Images/" + imageName);
        try {
            // Besides returning the path, this overwrites the selectedImagePath field.
            selectedImagePath = imageFile.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return selectedImagePath;
    }

    private String scalImage(final String file) {
        FileOutputStream out = null;
        String filename = null;
        try {
            // Decodes the file to fit within 800x800 and rescales only if the decoded bitmap is
            // still larger.
            Bitmap scaledBitmap = ScalingUtilities.decodeFile(file, 800, 800, ScalingUtilities.ScalingLogic.FIT);
            if (scaledBitmap.getWidth() > 800 || scaledBitmap.getHeight() > 800) {
                scaledBitmap = ScalingUtilities.createScaledBitmap(scaledBitmap, 800, 800, ScalingUtilities.ScalingLogic.FIT);

                String extr = Environment.getExternalStorageDirectory().toString();
                File mFolder = new File(extr + "/myTmpDir");
                if (!mFolder.exists()) {
                    mFolder.mkdir();
                }
                File f = new File(file);
                filename = f.getAbsolutePath();
                try {
                    // Overwrites the source file in place, so the returned path is the same file
                    // either way; PNG is lossless, so the quality value 70 has no effect.
                    out = new FileOutputStream(f);
                    scaledBitmap.compress(Bitmap.CompressFormat.PNG, 70, out);
                    out.flush();
                    out.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                scaledBitmap.recycle();
            } else {
                scaledBitmap.recycle();
                filename = file;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        // After any decode or write failure the original path is returned unchanged.
        if (filename == null) {
            return file;
        } else {
            return filename;
        }
    }

    private void storeCameraPhotoInSDCard(Bitmap bitmap, String currentDate) {
        String appName = getResources().getString(R.string.app_name).replace(" ", "");
        File outputFile = new File(Environment.getExternalStorageDirectory().getPath() + "/" + appName + "/Images/");
        FileOutputStream fileOutputStream = null;
        try {
            // mkdirs also creates the app folder above Images when it is missing.
            if (!outputFile.exists()) {
                outputFile.mkdirs();
            }
            // Write failures are logged and rethrown, so the caller does not load or upload the
            // expected path.
            fileOutputStream = new FileOutputStream(outputFile + "/mica_" + currentDate + ".jpg");
            // JPEG at quality 100, saved under the name that getImageFileFromSDCard later
            // rebuilds.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        } finally {
            // Covers the case where compress or flush throws before the inline close; closing a
            // FileOutputStream a second time has no effect.
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    @Override
    public void onProgressUpdate(int percentage) {
        // Percentages come from ProgressRequestBody while the file part is being written.
        Log.d("*****", "progress = " + percentage);
        if (progressDialogUtils != null)
            progressDialogUtils.updateProgress(percentage);
    }

    @Override
    public void onError() {
        // Upload error reported by the request body; onFailure may also close the same dialog, so
        // closing twice is expected.
        if (progressDialogUtils != null)
            progressDialogUtils.CloseDialog();
        Log.d("*****", "error");
    }

    @Override
    public void onFinish() {
        // The body finished writing; onResponse closes the dialog again when the server replies.
        if (progressDialogUtils != null)
            progressDialogUtils.CloseDialog();
        Log.d("*****", "finish");
    }
}
