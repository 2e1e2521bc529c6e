/*
 * Collects a found-item report made of a photo, an object name, a contact number and a
 * description, and uploads it as one multipart request. Tapping the image runs a runtime
 * permission check on API 23 and above (below that it opens the picker directly), which leads to a
 * bottom sheet offering camera or gallery. onActivityResult stores the chosen image in the shared
 * fields fileUri and Selectedpath and previews it. Saving validates the fields in a fixed order,
 * builds a JSON task payload and hands it with the image path to AddItem. AddItem posts them and
 * then resets the form, returns the user to login on a "404" status, or shows the server's
 * message.
 */
package com.norlano.micafaculty.view.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.norlano.micafaculty.R;
import com.norlano.micafaculty.databinding.FragmentFounditemBinding;
import com.norlano.micafaculty.model.StatusMessageModel;
import com.norlano.micafaculty.utility.Constants;
import com.norlano.micafaculty.utility.RealPathUtil;
import com.norlano.micafaculty.utility.SharedPreferenceManager;
import com.norlano.micafaculty.utility.Utils;
import com.norlano.micafaculty.utility.bottomsheet.BottomSheetUtil;
import com.norlano.micafaculty.utility.bottomsheet.onSingleItemClick;
import com.norlano.micafaculty.utility.networking.ApiUtils;
import com.norlano.micafaculty.view.activity.LoginActivity;

import java.io.File;
import java.util.Calendar;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FoundItemFragment extends Fragment {
    FragmentFounditemBinding binding;
    /**
     * Request codes that tell the two picker results apart in onActivityResult and identify the
     * permission reply in onRequestPermissionsResult, so the three values must stay distinct.
     */
    private int SELECT_GALLERY = 1090, SELECT_CAMERA = 1091, MY_PERMISSIONS_REQUEST_CODE = 1092;
    /**
     * File-system path of the chosen image, from which AddItem builds the uploaded file; it is
     * empty until a picture is picked and again after ResetForm.
     */
    String Selectedpath = "";
    /**
     * Null means no image has been chosen yet, and validateAndNext relies on that. For a camera
     * shot it holds the parsed file path, and for a gallery pick the content URI the picker
     * returned.
     */
    Uri fileUri;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // setItmes runs only after the binding is inflated, because every listener it attaches
        // goes on a bound view.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_founditem, container, false);
        setItmes();
        return binding.getRoot();
    }

    private void setItmes() {
        binding.imgUserEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Below API 23 permissions are granted at install time, so there is nothing to ask
                // for at runtime.
                if (Build.VERSION.SDK_INT >= 23) {
                    checkPermission();
                } else {
                    ShowBottomSheetDialog();
                }
            }
        });
        binding.btnsave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                validateAndNext();
            }
        });
        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getActivity() returns null once the fragment is detached; the resulting
                // exception is caught and only logged.
                try {
                    getActivity().finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The checks run in order (image, object, contact number, description), and the first one that
     * fails shows a snackbar and returns, so each tap reports at most one problem and sends
     * nothing.
     */
    private void validateAndNext() {
        String object = binding.edObject.getText().toString();
        String contactno = binding.edContactno.getText().toString();
        String description = binding.edLostItemDesc.getText().toString();
        // The image is checked first, so an empty form reports the missing photo before any
        // missing text.
        if (fileUri == null) {
            Utils.showSnackbar(binding.getRoot(), "Please Upload valid Image.");
            return;
        }

        if (!Utils.isValidString(object)) {
            Utils.showSnackbar(binding.getRoot(), "Please enter valid Object.");
            return;
        }
        // The contact number must pass both the generic string check and the mobile-number check.
        if (!Utils.isValidString(contactno) || !Utils.isValidMobile(contactno)) {
            Utils.showSnackbar(binding.getRoot(), "Please enter valid Contact Number.");
            return;
        }
        if (!Utils.isValidString(description)) {
            Utils.showSnackbar(binding.getRoot(), "Please enter valid Description.");
            return;
        }

        String device_token = Utils.getDeviceToken();
        String session_token = SharedPreferenceManager.getSessionToken();
        String user_id = SharedPreferenceManager.read("user_id", "");

        // Payload shape is {"task":"saveLostFound","taskData":{...}} with type fixed to "found";
        // the "" + concatenations turn each value into a string, so a null would be sent as the
        // text "null".
        JSONObject requestObject = new JSONObject();
        try {
            requestObject.put("task", "saveLostFound");
            JSONObject task_Object = new JSONObject();
            task_Object.put("user_id", "" + user_id);
            task_Object.put("session_token", "" + session_token);
            task_Object.put("device_token", device_token);
            task_Object.put("object_name", "" + object);
            task_Object.put("type", "found");
            task_Object.put("contact_number", "" + contactno);
            task_Object.put("description", "" + description);
            requestObject.put("taskData", task_Object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Offline, the request is never built into a call and no progress bar is shown.
        if (Utils.isNetworkConnected(getActivity())) {
            AddItem(fileUri, Selectedpath, requestObject.toString());
        } else {
            Utils.showSnackbarv2(getActivity(), "No Internet connection!,Please turn on internet connection to continue");
        }
    }

    /**
     * The bottom sheet reports position 1 for camera and 2 for gallery; any other position does
     * nothing.
     */
    private void ShowBottomSheetDialog() {
        new BottomSheetUtil(getActivity(), false, new onSingleItemClick() {
            @Override
            public void onClick(String text, int position) {
                if (position == 1) {
                    // No EXTRA_OUTPUT is given, so the camera app returns only a thumbnail Bitmap
                    // under the "data" extra, which onActivityResult reads.
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    startActivityForResult(intent, SELECT_CAMERA);
                } else if (position == 2) {
                    Intent i = new Intent();
                    i.setType("image/*");
                    i.setAction(Intent.ACTION_GET_CONTENT);
                    startActivityForResult(i, SELECT_GALLERY);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed picker leaves the previous image selection unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == SELECT_CAMERA) {
                Bitmap bm = (Bitmap) data.getExtras().get("data");
                // The current time in milliseconds names the stored photo, so 12345 would give the
                // lookup name "/mica_12345.jpg" below.
                String fileName = String.valueOf(Calendar.getInstance().getTimeInMillis());
                Utils.storeCameraPhotoInSDCard(bm, fileName);
                // The path is looked up from the same fileName that was passed to
                // storeCameraPhotoInSDCard, wrapped as "/mica_<name>.jpg".
                String outputFilePath = Utils.getImageFileFromSDCard("/mica_" + fileName + ".jpg");
                Selectedpath = outputFilePath;
                File file = new File(outputFilePath);
                // Here fileUri is only a parse of a plain path; AddItem checks it against null but
                // reads the file through Selectedpath.
                fileUri = Uri.parse(outputFilePath);
                Picasso.get().load(file).into(binding.imgUserEdit);
            } else if (requestCode == SELECT_GALLERY) {
                // The content URI is resolved to a real path because the upload builds a
                // java.io.File from a path.
                String picturePath = RealPathUtil.getRealPathFromURI_API19(getActivity(), data.getData());
                // Rejects a null or empty path, the literal text "null" and anything Utils.isImage
                // refuses; on rejection the earlier selection is kept.
                if (picturePath != null && !picturePath.equalsIgnoreCase("") && !picturePath.equalsIgnoreCase("null") && Utils.isImage(picturePath)) {
                    Selectedpath = picturePath;
                    File file = new File(picturePath);
                    fileUri = data.getData();
                    Picasso.get().load(file).into(binding.imgUserEdit);
                } else {
                    Utils.showSnackbar(binding.getRoot(),"Invalid Image");
                }
            }
        }
    }

    /**
     * Called after a successful upload; clearing both image fields forces validateAndNext to
     * demand a new photo, and the placeholder drawable replaces the preview.
     */
    public void ResetForm() {
        fileUri = null;
        Selectedpath = "";
        binding.edObject.setText("");
        binding.edContactno.setText("");
        binding.edLostItemDesc.setText("");
        Picasso.get().load(R.drawable.ic_upload_img).into(binding.imgUserEdit);
    }

    private void checkPermission() {
        // The sum is non-zero as soon as any of the three permissions is denied
        if (getActivity() != null && (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) + ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) + ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) != PackageManager.PERMISSION_GRANTED) {
            // Rationale is shown when any of the three permissions was denied before. OK
            // re-requests all three, and Cancel closes the dialog with nothing requested.
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.CAMERA) || ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) || ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setMessage("Camera, Read External storage and Write External Storage permissions are required.");
                builder.setTitle("Please grant those permissions");
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The fragment's own requestPermissions is used so the reply reaches this
                        // fragment's onRequestPermissionsResult.
                        requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                MY_PERMISSIONS_REQUEST_CODE);
                    }
                });
                builder.setNeutralButton("Cancel", null);
                AlertDialog dialog = builder.create();
                dialog.show();
            } else {
                // Reached on a first request, or when the system will not show a rationale, so the
                // system dialog is asked for directly.
                requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_CODE);
            }
        } else {
            ShowBottomSheetDialog();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == MY_PERMISSIONS_REQUEST_CODE) {
            // The live permission state is re-read instead of grantResults, using the same sum
            // test; if any permission is still denied a snackbar appears, otherwise the picker
            // opens.
            if (getActivity() != null && (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) + ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) + ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) != PackageManager.PERMISSION_GRANTED) {
                Utils.showSnackbar(binding.getRoot(), getResources().getString(R.string.permissionRequired));
            } else {
                ShowBottomSheetDialog();
            }
        }
    }

    /**
     * fileUri is only tested for null; the uploaded bytes come from the file at fileUrl, sent as
     * form field "file" under the file's own name.
     */
    private void AddItem(Uri fileUri, String fileUrl, String requestObject) {
        if (fileUri != null && fileUrl != null) {
            File file = new File(fileUrl);
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
            MultipartBody.Part avatar = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
            // The JSON text travels as a second body typed with the multipart form media type,
            // alongside the image part.
            RequestBody requestbody = RequestBody.create(MultipartBody.FORM, requestObject);
            Utils.ShowProgressBar(getActivity());
            ApiUtils.getInstance().uploadAssignmentFile(requestbody, avatar).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                    Utils.HideProgressBar();
                    // The reload flag is raised for any HTTP response, before the status code
                    // inside the body is examined.
                    Constants.isReloadRequire.set(true);
                    Log.v("Upload", "success");
                    try {
                        // Retrofit's body() is null for an unsuccessful HTTP status, and the
                        // resulting exception lands in the catch, which shows "Please Try Again!".
                        String responseBody = response.body().string();
                        Log.d("Response obj : ", "" + responseBody);
                        StatusMessageModel myattandenceResponseModel = new Gson().fromJson(responseBody, StatusMessageModel.class);
                        // status_code is compared as text: "200" clears the form, "404" wipes
                        // stored preferences and sends the user to LoginActivity, and anything
                        // else just shows the message.
                        if (myattandenceResponseModel.getStatus_code().equalsIgnoreCase("200")) {
                            Utils.showSnackbar(binding.getRoot(), myattandenceResponseModel.getMessage());
                            ResetForm();
                        } else if (myattandenceResponseModel.getStatus_code().equalsIgnoreCase("404")) {
                            Toast.makeText(getActivity(), "" + myattandenceResponseModel.getMessage(), Toast.LENGTH_SHORT).show();
                            SharedPreferenceManager.ClearAll();
                            startActivity(new Intent(getActivity(), LoginActivity.class));
                            getActivity().finish();
                        } else {
                            Utils.showSnackbar(binding.getRoot(), myattandenceResponseModel.getMessage());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Utils.showSnackbar(binding.getRoot(), "Please Try Again!");
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                    Utils.HideProgressBar();
                    Log.e("Upload error:", "" + t.getMessage());
                    Utils.showSnackbar(binding.getRoot(), "" + t.getMessage());
                }
            });
        } else {
            Utils.showSnackbar(binding.getRoot(), "File url is null");
        }
    }
}
