/*
 * Builds a lost-or-found item report from a photo, an object name, a contact number and a
 * description, and uploads it as one multipart request. onCreate reads the "material_type" extra
 * to choose lost or found and wires the touch and click listeners. Tapping the image runs a
 * permission check on API 23 and up, then a bottom sheet, then the camera or gallery;
 * onActivityResult stores the chosen image in fileUri and Selectedpath. Save runs validateAndNext,
 * which builds the JSON and calls AddItem; on success ResetForm clears the form. The event bus
 * subscription lives only between onStart and onStop.
 */
package com.norlano.micafaculty.view.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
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
import com.norlano.micafaculty.utility.eventbuses.Events;
import com.norlano.micafaculty.utility.eventbuses.GlobalBus;
import com.norlano.micafaculty.utility.networking.ApiUtils;

import java.io.File;
import java.util.Calendar;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * fileUri and Selectedpath are shared state: onActivityResult writes them, validateAndNext checks
 * fileUri, AddItem uploads the file at Selectedpath, and ResetForm clears both.
 */
public class AddLostAndFound extends AppCompatActivity {
    /**
     * setData(this) hands this activity to the layout as its data variable, so bound views can
     * read the public isLostSelected flag.
     */
    FragmentFounditemBinding binding;

    /**
     * A non-null value means an image has been chosen, and validateAndNext will not submit while
     * it is null. The camera paths store a URI parsed from a file path; the gallery path stores
     * the picker's content URI.
     */
    Uri fileUri;
    /**
     * SELECT_GALLERY, SELECT_CAMERA and SELECT_PHONE_NUMBER are request codes that
     * onActivityResult uses to tell the returning picker results apart.
     */
    private int SELECT_GALLERY = 1090;
    private int SELECT_CAMERA = 1091;
    private int SELECT_PHONE_NUMBER = 1096;
    /**
     * This is the file-system path that AddItem reads and uploads. It stays empty until an image
     * is chosen.
     */
    String Selectedpath = "";

    /**
     * This is the MediaStore row created before the camera launches. The camera writes the
     * full-size photo into it, and onActivityResult reads it back under PICTURE_RESULT.
     */
    Uri imageUri;
    private int PICTURE_RESULT = 129;
    /**
     * 0 selects "lost"; any other value selects "found".
     */
    int materilType;

    /**
     * The ObservableBoolean is read by validateAndNext to send "lost" or "found" as the type.
     */
    public ObservableBoolean isLostSelected = new ObservableBoolean();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_founditem);
        binding.setData(this);

        isLostSelected.set(true);
        // The launching intent must carry extras, or getExtras() returns null. Bundle.getInt
        // returns 0 when the key is absent, so a missing "material_type" means lost.
        materilType = getIntent().getExtras().getInt("material_type");

        if (materilType == 0) {
            isLostSelected.set(true);
        } else {
            isLostSelected.set(false);
        }


        setToolbar();

        setItems();

        try {
            // Compound drawables come in the order left, top, right, bottom, so index 2 is the
            // right-hand icon. With getWidth() at 1000 and a 48-pixel icon, a tap released at x >=
            // 952 within the field opens the contact picker.
            binding.edContactno.setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Only ACTION_UP is tested, so the picker opens when the finger lifts.
                    // Returning false for other events lets the EditText handle the touch as
                    // usual, giving focus and placing the cursor.
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        if (event.getX() >= (binding.edContactno.getWidth() - binding.edContactno.getCompoundDrawables()[2].getBounds().width())) {
                            // your action for drawable click event
                            Intent intent = new Intent(Intent.ACTION_PICK);
                            intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
                            startActivityForResult(intent, SELECT_PHONE_NUMBER);
                            // Consuming the event keeps the field from also treating the icon tap
                            // as a normal text touch.
                            return true;
                        }
                    }
                    return false;
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * This sets the lost/found flag that validateAndNext later reads. The view argument is not
     * used.
     */
    public void ChnageLayout(View view, boolean isselected) {
        isLostSelected.set(isselected);
    }


    /**
     * Failures here, such as a missing toolbar, are only logged, so the screen still opens without
     * the title or up arrow.
     */
    private void setToolbar() {
        try {
            setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
            getSupportActionBar().setTitle(getResources().getString(R.string.lostAndFound));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow is handled like the back button, so it simply closes this screen.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void setItems() {
        binding.imgUserEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runtime permissions exist only from API 23. Below that they are granted at
                // install, so the picker sheet opens directly.
                if (Build.VERSION.SDK_INT >= 23) {
                    checkPermission();
                } else {
                    ShowBottomSheetDialog();
                }
            }
        });

        binding.btnsave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.hideKeyboard(AddLostAndFound.this, v);
                validateAndNext();
            }
        });

        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.hideKeyboard(AddLostAndFound.this, v);
                try {
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Checks run in a fixed order: image, object, contact number, description. The first failure
     * shows its snackbar and stops, so the request is sent only when all pass. For example, with
     * an image chosen and an empty object field, only "Please enter valid Object." appears.
     */
    private void validateAndNext() {

        String object = binding.edObject.getText().toString();
        String contactno = binding.edContactno.getText().toString();
        String description = binding.edLostItemDesc.getText().toString();

        if (fileUri == null) {
            Utils.showSnackbar(binding.getRoot(), "Please Upload valid Image.");
        } else if (!Utils.isValidString(object)) {
            Utils.showSnackbar(binding.getRoot(), "Please enter valid Object.");
        } else if (!Utils.isValidString(contactno) || !Utils.isValidMobile(contactno)) {
            Utils.showSnackbar(binding.getRoot(), "Please enter valid Contact Number.");
        } else if (!Utils.isValidString(description)) {
            Utils.showSnackbar(binding.getRoot(), "Please enter valid Description.");
        } else {

            String deviceToken = Utils.getDeviceToken();
            String session_Token = SharedPreferenceManager.getSessionToken();
            String user_ID = SharedPreferenceManager.read("user_id", "");

            // The request body takes the form {"task":"saveLostFound","taskData":{user_id,
            // session_token, device_token, object_name, type, contact_number, description}}. The
            // values are stringified with "" + to turn nulls into text.
            JSONObject obj = new JSONObject();
            try {
                obj.put("task", "saveLostFound");

                JSONObject taskdata = new JSONObject();
                taskdata.put("user_id", "" + user_ID);
                taskdata.put("session_token", "" + session_Token);
                taskdata.put("device_token", deviceToken);
                taskdata.put("object_name", "" + object);

                if (isLostSelected.get()) {
                    taskdata.put("type", "" + "lost");
                } else {
                    taskdata.put("type", "" + "found");
                }

                taskdata.put("contact_number", "" + contactno);

                taskdata.put("description", "" + description);

                obj.put("taskData", taskdata);

            } catch (Exception e) {
                e.printStackTrace();
            }
            // Connectivity is checked before upload; without a network the form data stays in the
            // fields.
            if (Utils.isNetworkConnected(this)) {
                AddItem(fileUri, Selectedpath, obj.toString());
            } else {
                Utils.showSnackbarv2(this, "No Internet connection!,Please turn on internet connection to continue");
            }

        }
    }

    /**
     * The sheet reports the chosen row by index: 1 opens the camera, 2 opens the gallery, and any
     * other index does nothing.
     */
    private void ShowBottomSheetDialog() {
        new BottomSheetUtil(this, false, new onSingleItemClick() {
            @Override
            public void onClick(String name, int index) {
                if (index == 1) {
                    ContentValues values = new ContentValues();
                    values.put(MediaStore.Images.Media.TITLE, "New Picture");
                    values.put(MediaStore.Images.Media.DESCRIPTION, "From your Camera");
                    // The MediaStore row is inserted first so its URI can go in EXTRA_OUTPUT. The
                    // camera then saves a full-size image there rather than returning only a
                    // thumbnail.
                    imageUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                    startActivityForResult(intent, PICTURE_RESULT);
                } else if (index == 2) {
                    Intent intent = new Intent();
                    // Show only images, no videos or anything else
                    intent.setType("image/*");
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                    startActivityForResult(intent, SELECT_GALLERY);
                }
            }
        });
    }

    /**
     * This queries the DATA column of the given content URI and returns the first row's path. Any
     * failure, such as an empty cursor or a missing column, is logged and "" is returned.
     */
    public String getRealPathFromURI(Uri contentUri) {
        try {
            String[] proj = {MediaStore.Images.Media.DATA};
            Cursor cursor = managedQuery(contentUri, proj, null, null, null);
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            return cursor.getString(column_index);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // -1 is Activity.RESULT_OK. The camera result is handled in its own block because
        // PICTURE_RESULT is not among the codes in the block below.
        if (requestCode == PICTURE_RESULT && resultCode == -1) {
            try {
                Selectedpath = getRealPathFromURI(imageUri);
                // The path returned by Utils.getRightAngleImage replaces the raw MediaStore path,
                // so that file is the one uploaded. The preview is still decoded from imageUri.
                Selectedpath = Utils.getRightAngleImage(this, Selectedpath);
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri);
                binding.imgUserEdit.setImageBitmap(bitmap);
                // fileUri is set last, so if an earlier step throws, the form keeps its previous
                // image state and validation still checks it.
                fileUri = Uri.parse(Selectedpath);
            } catch (Exception e) {
                Utils.showSnackbar(binding.getRoot(), "Please Try Again!");
                e.printStackTrace();
            }
        }

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == SELECT_CAMERA) {
                Bitmap bitmap = (Bitmap) data.getExtras().get("data");
                // The thumbnail bitmap is saved under a millisecond-timestamp name and then read
                // back by that name. For example, timestamp 123 gives "/mica_123.jpg", which is
                // passed to Utils.getImageFileFromSDCard.
                String currentTimeStmp = String.valueOf(Calendar.getInstance().getTimeInMillis());
                Utils.storeCameraPhotoInSDCard(bitmap, currentTimeStmp);
                Selectedpath = Utils.getImageFileFromSDCard("/mica_" + currentTimeStmp + ".jpg");
                File file = new File(Selectedpath);
                fileUri = Uri.parse(Selectedpath);
                Picasso.get().load(file).into(binding.imgUserEdit);
            } else if (requestCode == SELECT_GALLERY) {
                String path = RealPathUtil.getRealPathFromURI_API19(this, data.getData());
                // A null path, "", the literal text "null" and any path Utils.isImage rejects are
                // all refused, leaving the previous image in place.
                if (path != null && !path.equalsIgnoreCase("") && !path.equalsIgnoreCase("null") && Utils.isImage(path)) {
                    Selectedpath = path;
                    File file = new File(path);
                    // In this branch fileUri holds the content URI while Selectedpath holds the
                    // file path. AddItem uploads from the path.
                    fileUri = data.getData();
                    Picasso.get().load(file).into(binding.imgUserEdit);
                } else {
                    Utils.showSnackbar(binding.getRoot(), "Invalid Image");
                }
            } else if (requestCode == SELECT_PHONE_NUMBER) {
                try {
                    // The picked contact row is queried only for its phone number; the first row
                    // fills the contact field.
                    Uri uri = data.getData();

                    String[] projection = {ContactsContract.CommonDataKinds.Phone.NUMBER};

                    Cursor cursor = getContentResolver().query(uri, projection,
                            null, null, null);
                    if (cursor != null && cursor.moveToFirst()) {
                        int column = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                        String number = cursor.getString(column);
                        binding.edContactno.setText(number);
                    }
                    cursor.close();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Called after a successful upload: it clears the image state and text fields and restores the
     * placeholder. The lost/found flag is left unchanged.
     */
    public void ResetForm ()
    {
        fileUri = null;
        Selectedpath = "";
        binding.edObject.setText("");
        binding.edContactno.setText("");
        binding.edLostItemDesc.setText("");
        Picasso.get().load(R.drawable.ic_upload_img).into(binding.imgUserEdit);
    }
    /**
     * This request code is matched in onRequestPermissionsResult.
     */
    private int MY_PERMISSIONS_REQUEST_CODE = 1092;

    private void checkPermission() {
        // checkSelfPermission returns 0 for granted and -1 for denied, so the sum is 0 only when
        // all three are granted. With one denied it is -1, and the request path runs.
        int v = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                + ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                + ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (v != 0) {
            // If none of the three needs a rationale, the system request is shown directly.
            // Otherwise a dialog explains first, and its OK button makes the same request.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA) &&
                    !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE) &&
                    !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_CODE);
            } else {
                AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
                alertBuilder.setMessage("Camera, Read External storage and Write External Storage permissions are required.");
                alertBuilder.setTitle("Please grant those permissions");
                alertBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ActivityCompat.requestPermissions(AddLostAndFound.this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_CODE);
                    }
                });
                alertBuilder.setNeutralButton("Cancel", null);
                AlertDialog alert = alertBuilder.create();
                alert.show();
            }
        } else {
            ShowBottomSheetDialog();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // grantResults is not read. The current permission state is checked again, so a partial
        // grant still counts as missing.
        if (requestCode == MY_PERMISSIONS_REQUEST_CODE) {
            // The sum is 0 only when the camera and both storage permissions are granted. Only then is the image
            // picker opened.
            int v = ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) + ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) + ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (v != 0) {
                Utils.showSnackbar(binding.getRoot(), getResources().getString(R.string.permissionRequired));
            } else {
                ShowBottomSheetDialog();
            }
        }
    }
    /**
     * Builds a multipart request: the image as part "file", and the JSON string as a form-typed
     * body. The upload filename swaps spaces for underscores and drops slashes, so "my photo.jpg"
     * is sent as "my_photo.jpg".
     */
    private void AddItem(Uri fileUri, String uploadfilepath, String reqobj) {
        try {
            if (fileUri != null && uploadfilepath != null) {
                File file = new File(uploadfilepath);
                RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
                MultipartBody.Part body = MultipartBody.Part.createFormData("file", "" + file.getName().replace(" ", "_").replace("/", ""), requestBody);
                RequestBody reqbody = RequestBody.create(MultipartBody.FORM, reqobj);

                // The progress bar shown here is hidden in both onResponse and onFailure, so every
                // finished call clears it.
                Utils.ShowProgressBar(this);
                ApiUtils.getInstance().uploadAssignmentFile(reqbody, body).enqueue(new retrofit2.Callback<ResponseBody>() {
                    @Override
                    public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                        Utils.HideProgressBar();
                        // The reload flag is set on every response that reaches onResponse, before
                        // the status code is read.
                        Constants.isReloadRequire.set(true);
                        Log.v("Upload", "success");
                        try {
                            // Retrofit returns a null body() for non-2xx responses. That throws
                            // here and is caught below, which shows "Please Try Again!".
                            String object = response.body().string();
                            Log.d("Response obj : ", "" + object);

                            Gson gson = new Gson();
                            StatusMessageModel statusMessageModel = gson.fromJson(object, StatusMessageModel.class);

                            // status_code is compared as a string. "200" shows the message and
                            // resets the form. "404" clears stored preferences, opens
                            // LoginActivity and closes this screen. Any other code only shows the
                            // server message.
                            if (statusMessageModel.getStatus_code().equalsIgnoreCase("200")) {
                                Utils.showSnackbar(binding.getRoot(), statusMessageModel.getMessage());
                                ResetForm();
                            }
                            else if (statusMessageModel.getStatus_code().equalsIgnoreCase("404")) {
                                Toast.makeText(AddLostAndFound.this, "" + statusMessageModel.getMessage(), Toast.LENGTH_SHORT).show();
                                SharedPreferenceManager.ClearAll();
                                startActivity(new Intent(AddLostAndFound.this, LoginActivity.class));
                                finish();
                            }
                            else {
                                Utils.showSnackbar(binding.getRoot(), statusMessageModel.getMessage());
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
        } catch (Exception e) {
            Utils.showSnackbar(binding.getRoot(), "Please Try Again!");
            e.printStackTrace();
        }
    }
    /**
     * This is an EventBus subscriber for StatusMessageModel events, and it shows the event's
     * message. runOnUiThread is needed because delivery can happen on the poster's thread, not the
     * main one.
     */
    @Subscribe
    public void refressAssignment(final Events.AllEvents<StatusMessageModel> event) {
        try {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    Utils.showSnackbarv3(AddLostAndFound.this, "" + event.getData().getMessage());
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop keeps the subscriber paired, so
        // events arrive only while the screen is visible.
        GlobalBus.getBus().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        GlobalBus.getBus().unregister(this);
    }
}
