/*
 * Collects either a mark or a rejection reason for one student's assignment and posts it to the
 * server, using the ids passed in by the launching intent. The two radio buttons set a mode flag
 * and change the visible input. The submit handler checks the input for the current mode and only
 * then calls saveMarks. saveMarks builds a JSON task request and sends it asynchronously while a
 * progress bar is shown. Depending on the returned status, it closes the screen, sends the user to
 * login, or shows the server message.
 */
package com.norlano.micafaculty.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Toast;

import com.google.gson.Gson;
import com.norlano.micafaculty.R;
import com.norlano.micafaculty.model.StatusMessageModel;
import com.norlano.micafaculty.utility.Constants;
import com.norlano.micafaculty.utility.SharedPreferenceManager;
import com.norlano.micafaculty.utility.Utils;
import com.norlano.micafaculty.utility.networking.ApiUtils;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddmarksActivity extends AppCompatActivity
{
    RadioButton accept,reject;
    CardView cardView;
    EditText edt_text_search,edttextremark;
    Button cancel,btn_submit;
    ImageView img_close;
    private CardView cardviewRemark;
    /**
     * Replaced in getIntentData by the "studentid" extra, which is null when the extra is absent.
     */
    private String studentid = "";
    private String assginmentid = "";
    private String tot ="";
    /**
     * Shared between the submit handler and saveMarks; it keeps its last parsed value across
     * submits.
     */
    int marks;
    String remark = "";
    /**
     * Starts in accept mode; the radio click handlers keep this flag and the two buttons' checked
     * states in step.
     */
    boolean isAccept = true;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addmarks);
        accept = findViewById(R.id.radio_accept);
        reject = findViewById(R.id.radio_reject);
        cardView = findViewById(R.id.cardView);
        cardviewRemark = findViewById(R.id.cardView2);
        edt_text_search = findViewById(R.id.edt_text_search);
        edttextremark = findViewById(R.id.edt_text_remark);
        cancel = findViewById(R.id.btn_cancel);
        btn_submit = findViewById(R.id.btn_add);
        setToolbar();
        // Must run before any submit, because saveMarks sends the ids read here.
        getIntentData();

        cancel.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view) {
            }
        });

        //1st RadioButton accept
        accept.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Accept mode shows the marks card and asks for an optional remark.
                isAccept = true;
                cardView.setVisibility(View.VISIBLE);
                edttextremark.setHint("Enter Remark");
                accept.setChecked(true);
                reject.setChecked(false);

            }
        });
        //2nd RadioButton reject
        reject.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                reject.isChecked();
                // Reject mode hides the marks card, so only the reason is required.
                isAccept = false;
                reject.setChecked(true);
                accept.setChecked(false);
                edttextremark.setHint("Enter Reject Reason");
                cardView.setVisibility(View.GONE);
            }
        });

        //setting onClickListner on submit button
        btn_submit.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                Utils.hideKeyboard(AddmarksActivity.this);
                // Read once here so both branches send the same remark text.
                remark = edttextremark.getText().toString();

                //check if isAccept is true
                if (isAccept)
                {
                    //this will check for marks enter or not
                    if (Utils.isValidString(edt_text_search.getText().toString()))
                    {
                        try
                        {
                            // Parsing can fail on text such as "abc"; the catch shows the range
                            // hint and returns early, so saveMarks is never reached.
                            marks = Integer.parseInt(edt_text_search.getText().toString());
                        }
                        catch (NumberFormatException e)
                        {
                            Utils.showToast(AddmarksActivity.this,"Enter Marks Between 0 to 100");
                            return;
                        }
                        // "150" and "-5" both parse but fail this check and only get a toast; "85"
                        // passes and is sent as 85.
                        if (marks >= 0 &&  marks <= 100)
                        {
                            saveMarks(marks, remark);
                        }
                        else
                        {
                            Utils.showToast(AddmarksActivity.this,"Enter Marks Between 0 to 100");
                        }
                    }
                    else
                    {
                        //if marks not enter show warning toast
                        Utils.showToast(AddmarksActivity.this,"Please Enter Marks!");
                    }
                }
                else
                {
                    if(Utils.isValidString(remark))
                    {
                        // No marks are parsed here, so the field still holds 0 or whatever an
                        // earlier accept attempt stored.
                        saveMarks(marks,remark);
                    }
                    else
                    {
                        Utils.showToast(AddmarksActivity.this,"Please Enter Reject Reason!");
                    }
                }
            }
        });
    }

    //for top toolbar with title Add marks
    private void setToolbar()
    {
        try
        {
            // If the layout lacks this toolbar, getSupportActionBar returns null and the calls
            // below throw; the catch only logs it.
            setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

            getSupportActionBar().setTitle("Add marks");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    //for back option default
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {

        int id = item.getItemId();

        // The toolbar's up arrow arrives as android.R.id.home and behaves like the back key.
        if (id == android.R.id.home)
        {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    //getting data from intent like assignment id and student id
    private void getIntentData()
    {
        try {
            // Both extras come from the caller under these exact keys; org.json drops a null value
            // from the request instead of sending it.
            studentid = getIntent().getStringExtra("studentid");
            assginmentid = getIntent().getStringExtra("assid");

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    //this method will save marks and add remark to the server.
    private void saveMarks(int marks, String comment)
    {


        // The server receives the mark as text, e.g. 85 becomes "85".
        String totalAssignmentMarks = String.valueOf(marks);
        String type = "";
        // The type comes from the button state, not isAccept; the click handlers keep the two
        // consistent.
        if (accept.isChecked()) {
            type = "accept";
        } else {
            type = "reject";
        }



        // Prefixing with "" turns a null user id or session token into the text "null" rather than
        // dropping the key.
        final String deviceToken = Utils.getDeviceToken();
        String session_token = SharedPreferenceManager.getSessionToken();
        String user_id = SharedPreferenceManager.read("user_id", "");


        JSONObject mainObject = new JSONObject();
        JSONObject taskData = new JSONObject();
        try
        {
            // Request shape is {"task":"saveAssignmentMarks","taskData":{...}}, serialised to one
            // string below.
            mainObject.put("task", "saveAssignmentMarks");

            taskData.put("user_id", ""+user_id);
            taskData.put("session_token", ""+session_token);
            taskData.put("device_token", deviceToken);
            taskData.put("assignment_id",assginmentid);
            taskData.put("student_id",studentid);
            taskData.put("marks",totalAssignmentMarks);
            taskData.put("comment",comment);
            taskData.put("type",type);


            // If a put above throws, the catch only logs, and the partly built object is still
            // sent.
            mainObject.put("taskData", taskData);


        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        // Shown before enqueue and hidden in both callbacks, so every outcome clears it.
        Utils.ShowProgressBar(AddmarksActivity.this);
        Call<ResponseBody> request = ApiUtils.getInstance().getResponse(mainObject.toString());

        // Runs asynchronously; the callbacks use the activity to show toasts and to finish.
        request.enqueue(new Callback<ResponseBody>()
        {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response)
            {
                Utils.HideProgressBar();
                // A null body, such as on an HTTP error status, gets the generic retry toast.
                if (response.body() != null)
                {
                    try
                    {
                        String responseStr = response.body().string();
                        Log.d("response",responseStr);
                        Gson gson = new Gson();
                        StatusMessageModel statusMessageModel = gson.fromJson(responseStr, StatusMessageModel.class);
                        // The status is a string in the JSON body, compared without case, not the
                        // HTTP code.
                        if (statusMessageModel.getStatus_code().equalsIgnoreCase("200"))
                        {
                            // Shared flag that other screens read to know they should refresh
                            // after this one finishes.
                            Constants.isReloadRequire.set(true);
                            Toast.makeText(AddmarksActivity.this, statusMessageModel.getMessage(), Toast.LENGTH_LONG).show();
                            finish();
                        }
                        else if (statusMessageModel.getStatus_code().equalsIgnoreCase("404"))
                        {
                            // A "404" status wipes all stored preferences, session included,
                            // before going to login.
                            SharedPreferenceManager.ClearAll();
                            startActivity(new Intent(AddmarksActivity.this, LoginActivity.class));
                            finish();
                        }
                        else
                        {
                            Toast.makeText(AddmarksActivity.this, statusMessageModel.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                        // Parse failures and a missing status field both end here with a generic
                        // retry message.
                        Toast.makeText(AddmarksActivity.this, "Please Try Again!", Toast.LENGTH_LONG).show();
                    }
                }
                else
                {
                    Toast.makeText(AddmarksActivity.this, "Please Try Again!", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t)
            {
                // Network or conversion failure; the toast shows the exception message, and the
                // screen stays open so the user can resubmit.
                Utils.HideProgressBar();
                Toast.makeText(AddmarksActivity.this, t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }
}
