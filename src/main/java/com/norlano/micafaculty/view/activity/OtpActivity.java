/*
 * Verifies a phone number with a one-time SMS code, then logs the user into the app's backend.
 * onCreate reads the country code and number from the launching intent and asks PhoneAuthProvider
 * to send a code. mCallbacks stores the verification id and resend token and starts a two-minute
 * countdown. SubmitOtp joins the six single-character boxes ed1..ed6, verifyVerificationCode turns
 * them into a credential using mVerificationId, and signInWithPhoneAuthCredential signs in with
 * it. On success CallApiForLoginWithMobile saves the returned profile and opens Dashboard; failure
 * paths set isResendEnable and turn the timer label into a tappable resend link.
 */
package com.norlano.micafaculty.view.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseException;
import com.google.firebase.FirebaseTooManyRequestsException;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;
import com.google.gson.Gson;
import com.norlano.micafaculty.R;
import com.norlano.micafaculty.databinding.ActivityOtpBinding;
import com.norlano.micafaculty.model.LoginModel;
import com.norlano.micafaculty.utility.SharedPreferenceManager;
import com.norlano.micafaculty.utility.Utils;
import com.norlano.micafaculty.utility.networking.ApiUtils;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OtpActivity extends AppCompatActivity {

    /**
     * Observable, so the bound layout updates when onCreate sets it to the country code and number
     * joined by one space.
     */
    public ObservableField<String> mobileNumber = new ObservableField<>();
    /**
     * Holds the code last assembled by SubmitOtp from the six boxes.
     */
    public String userInputCode = "";
    /**
     * Filled from the "KEY_FROM" extra; sent to Firebase right after countryCode and sent alone as
     * mobile_no to the backend.
     */
    String number;
    /**
     * Filled from the "KEY" extra; Firebase gets it as is, while the backend gets it with every
     * "+" removed.
     */
    String countryCode;
    ActivityOtpBinding binding;
    /**
     * Stays null until the first onCodeSent, which is why cancelTimer checks for null.
     */
    CountDownTimer cTimer = null;


    // Firebase Phone Authentication
    PhoneAuthProvider.ForceResendingToken resendingToken;
    /**
     * Firebase auth instance used to sign in with the phone credential and to sign out again after
     * the backend login succeeds.
     */
    private FirebaseAuth mAuth;
    /**
     * Set only in onCodeSent; verifyVerificationCode pairs it with the typed code to build the
     * credential.
     */
    private String mVerificationId;

    /**
     * Gate for taps on tvTimer: it becomes true when the countdown ends or any verification,
     * sign-in or backend step fails, and the click handler clears it before resending.
     */
    boolean isResendEnable = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds this activity to the layout through the generated setOtp setter, which is how the
        // layout reaches mobileNumber.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_otp);
        binding.setOtp(this);

        // A failure here is only logged; getInstance below is still called.
        try {
            FirebaseApp.initializeApp(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mAuth = FirebaseAuth.getInstance();

        // If the intent has no extras, getExtras() returns null and the resulting exception is
        // caught and logged, so no code is requested and both fields stay null.
        try {
            // get mobile number from previous activity
            number = getIntent().getExtras().getString("KEY_FROM");
            countryCode = getIntent().getExtras().getString("KEY");
            mobileNumber.set(countryCode + " " + number);
            // Runs only after both fields are set, because the request concatenates them.
            sendVerificationCode();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setToolbar();

        // set individual edit text focus
        setOtpView();

        // tvTimer serves as both the countdown display and the resend button.
        binding.tvTimer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isResendEnable) {
                    // Cleared before resending, so further taps do nothing until the next timeout
                    // or failure sets the flag again.
                    isResendEnable = false;
                    binding.ed1.requestFocus();
                    resendVerificationCode();
                }
            }
        });
    }


    /**
     * Counts down 120000 ms in 1000 ms ticks, matching the 120-second timeout given to
     * verifyPhoneNumber. Each tick formats minutes and leftover seconds. For example, 95000 ms
     * gives toMinutes = 1 and toSeconds 95 minus 60 = 35, shown as "01 : 35".
     */
    private void setTimer() {
        binding.tvTimer.setVisibility(View.VISIBLE);
        cTimer = new CountDownTimer(120000, 1000) {
            public void onTick(long millisUntilFinished) {
                String tv_timer = String.format(
                        Locale.getDefault(), "%02d : %02d",
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
                                - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))
                );
                binding.tvTimer.setText(tv_timer);
            }

            // When time runs out, the label becomes the resend text and taps on it start a resend.
            public void onFinish() {
                isResendEnable = true;
                binding.tvTimer.setText(getResources().getString(R.string.txt_resend_OTP));
            }
        };
        cTimer.start();
    }

    /**
     * Stops any running countdown and hides the label; it does nothing if no timer was ever
     * created.
     */
    void cancelTimer() {
        if (cTimer != null) {
            cTimer.cancel();
            binding.tvTimer.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so later ticks do not write to the views of a destroyed activity.
        cancelTimer();
    }


    /**
     * Joins the trimmed text of the six boxes. Only a result of exactly six characters that passes
     * Utils.isValidString is verified. For example, boxes "1","2","","4","5","6" give "12456",
     * length 5, so the error_otp snackbar is shown. A valid code first stops the countdown, then
     * goes to verifyVerificationCode.
     */
    public void SubmitOtp(View view) {
        Utils.hideKeyboard(OtpActivity.this);
        userInputCode = binding.ed1.getText().toString().trim()
                + binding.ed2.getText().toString().trim()
                + binding.ed3.getText().toString().trim()
                + binding.ed4.getText().toString().trim()
                + binding.ed5.getText().toString().trim()
                + binding.ed6.getText().toString().trim();
        if (Utils.isValidString(userInputCode) && userInputCode.length() == 6) {
            cancelTimer();
            verifyVerificationCode(userInputCode);
        } else {
            Utils.showSnackbar(view, getResources().getString(R.string.error_otp));
        }
    }

    /*Method to set action bar*/
    private void setToolbar() {
        // Any failure while setting up the toolbar, for example a null action bar, is only logged.
        try {
            setSupportActionBar(binding.toolbar);
            // An empty title leaves the toolbar showing only the back arrow.
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            // A custom back arrow drawable; its clicks arrive as android.R.id.home in
            // onOptionsItemSelected.
            Drawable drawable = getResources().getDrawable(R.drawable.ic_arrow_back);
            getSupportActionBar().setHomeAsUpIndicator(drawable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Two mechanisms move focus between the six boxes. TextWatchers jump to the next box once a
     * box holds one character and back to the previous box when it empties. Key listeners catch
     * DEL pressed on a box that is already empty, where the text does not change and no watcher
     * fires. Every onKey returns false, so the box still handles the key itself.
     */
    private void setOtpView() {

        // ed1 has no previous box, so its watcher only moves forward.
        binding.ed1.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                if (binding.ed1.getText().toString().length() == 1)     //size as per your requirement
                {
                    binding.ed2.requestFocus();
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });

        // For ed2 to ed5, the watcher checks for an empty box in both onTextChanged and
        // afterTextChanged, sending focus back one box, and moves forward in afterTextChanged when
        // one character is present.
        binding.ed2.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (binding.ed2.getText().toString().length() == 0) {    //size as per your requirement
                    binding.ed1.requestFocus();
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void afterTextChanged(Editable s) {
                if (binding.ed2.getText().toString().length() == 1) {    //size as per your requirement
                    binding.ed3.requestFocus();
                }
                if (binding.ed2.getText().toString().length() == 0) {
                    binding.ed1.requestFocus();
                }
            }
        });

        binding.ed3.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (binding.ed3.getText().toString().length() == 0) {    //size as per your requirement
                    binding.ed2.requestFocus();
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void afterTextChanged(Editable s) {
                if (binding.ed3.getText().toString().length() == 1) {    //size as per your requirement
                    binding.ed4.requestFocus();
                }
                if (binding.ed3.getText().toString().length() == 0) {
                    binding.ed2.requestFocus();
                }
            }
        });

        binding.ed4.addTextChangedListener(new TextWatcher() {

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (binding.ed4.getText().toString().length() == 0) {    //size as per your requirement
                    binding.ed3.requestFocus();
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void afterTextChanged(Editable s) {
                if (binding.ed4.getText().toString().length() == 1) {    //size as per your requirement
                    binding.ed5.requestFocus();
                }
                if (binding.ed4.getText().toString().length() == 0) {
                    binding.ed3.requestFocus();
                }
            }
        });


        binding.ed5.addTextChangedListener(new TextWatcher() {

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (binding.ed5.getText().toString().length() == 0) {    //size as per your requirement
                    binding.ed4.requestFocus();
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void afterTextChanged(Editable s) {
                if (binding.ed5.getText().toString().length() == 1) {    //size as per your requirement
                    binding.ed6.requestFocus();
                }
                if (binding.ed5.getText().toString().length() == 0) {
                    binding.ed4.requestFocus();
                }
            }
        });
        // ed6 is the last box, so its watcher only moves focus back to ed5 when emptied.
        binding.ed6.addTextChangedListener(new TextWatcher() {

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (binding.ed6.getText().toString().length() == 0) {    //size as per your requirement
                    binding.ed5.requestFocus();
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void afterTextChanged(Editable s) {
                if (binding.ed6.getText().toString().length() == 0) {    //size as per your requirement
                    binding.ed5.requestFocus();
                }
            }
        });


        // On ed1, DEL has nowhere to go back to, so only other keys are handled: they move to ed2
        // when ed1 already holds a character.
        binding.ed1.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View arg0, int keyCode, KeyEvent arg2) {
                switch (keyCode) {
                    case KeyEvent.KEYCODE_DEL:
                        break;
                    default:
                        if (binding.ed1.getText().toString().trim().length() == 1) {
                            binding.ed2.requestFocus();
                        }
                        break;
                }
                return false;
            }
        });
        // Same rule for ed2 to ed5: DEL on an empty box goes to the previous box, and any other
        // key on a filled box goes to the next one.
        binding.ed2.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View arg0, int keyCode, KeyEvent arg2) {
                switch (keyCode) {
                    case KeyEvent.KEYCODE_DEL:
                        if (binding.ed2.getText().toString().trim().length() == 0) {
                            //Current EditText is empty; send focus to the previous editText
                            binding.ed1.requestFocus();
                        }
                        break;
                    default:
                        if (binding.ed2.getText().toString().trim().length() == 1) {
                            binding.ed3.requestFocus();
                        }
                        break;
                }
                return false;
            }
        });


        binding.ed3.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View arg0, int keyCode, KeyEvent arg2) {
                switch (keyCode) {
                    case KeyEvent.KEYCODE_DEL:
                        if (binding.ed3.getText().toString().trim().length() == 0) {
                            //Current EditText is empty; send focus to the previous editText
                            binding.ed2.requestFocus();
                        }
                        break;
                    default:
                        if (binding.ed3.getText().toString().trim().length() == 1) {
                            binding.ed4.requestFocus();
                        }
                        break;
                }
                return false;
            }
        });


        binding.ed4.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View arg0, int keyCode, KeyEvent arg2) {
                switch (keyCode) {
                    case KeyEvent.KEYCODE_DEL:
                        if (binding.ed4.getText().toString().trim().length() == 0) {
                            //Current EditText is empty; send focus to the previous editText
                            binding.ed3.requestFocus();
                        }
                        break;
                    default:
                        if (binding.ed4.getText().toString().trim().length() == 1) {
                            binding.ed5.requestFocus();
                        }
                        break;
                }
                return false;
            }
        });
        binding.ed5.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View arg0, int keyCode, KeyEvent arg2) {
                switch (keyCode) {
                    case KeyEvent.KEYCODE_DEL:
                        if (binding.ed5.getText().toString().trim().length() == 0) {
                            //Current EditText is empty; send focus to the previous editText
                            binding.ed4.requestFocus();
                        }
                        break;
                    default:
                        if (binding.ed5.getText().toString().trim().length() == 1) {
                            binding.ed6.requestFocus();
                        }
                        break;
                }
                return false;
            }
        });


        // ed6 handles only DEL, since there is no box after it.
        binding.ed6.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View arg0, int keyCode, KeyEvent arg2) {
                switch (keyCode) {
                    case KeyEvent.KEYCODE_DEL:
                        if (binding.ed6.getText().toString().trim().length() == 0) {
                            //Current EditText is empty; send focus to the previous editText
                            binding.ed5.requestFocus();
                        }
                        break;
                }
                return false;
            }
        });

    }


    /**
     * Method to set back arrow click
     *
     * @param item
     * @return
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the toolbar's back arrow, which is handled like the system back
        // button; other items go to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:

                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Method to send verification code.
     */
    private void sendVerificationCode() {

        // The progress bar is hidden by whichever of mCallbacks' callbacks fires next.
        Utils.ShowProgressBar(OtpActivity.this);

        // The number is sent as country code and number with no separator, for example "+1" and
        // "5550100" become "+15550100", with a 120-second timeout. Callbacks run on the
        // main-thread executor, so they can touch views directly.
        PhoneAuthProvider.getInstance().verifyPhoneNumber(
                countryCode + number,
                120,
                TimeUnit.SECONDS,
                TaskExecutors.MAIN_THREAD,
                mCallbacks);        // OnVerificationStateChangedCallbacks
    }

    /**
     * Method to resend verification code.
     */
    private void resendVerificationCode() {
        // Clears all six boxes, so digits from the previous code do not mix with the new one.
        binding.ed1.setText("");
        binding.ed2.setText("");
        binding.ed3.setText("");
        binding.ed4.setText("");
        binding.ed5.setText("");
        binding.ed6.setText("");
        // A token from an earlier onCodeSent makes this a forced resend of the same verification.
        // Without a token, because no code was sent yet, it falls back to a fresh request.
        if (resendingToken != null) {
            Utils.ShowProgressBar(OtpActivity.this);

            // This overload takes the activity in place of an executor; the number, timeout and
            // callbacks are the same as in sendVerificationCode.
            PhoneAuthProvider.getInstance().verifyPhoneNumber(
                    countryCode + number,
                    120,
                    TimeUnit.SECONDS,
                    OtpActivity.this,
                    mCallbacks,
                    resendingToken);
        } else {
            sendVerificationCode();
        }
    }


    /**
     * Created as a field initializer, so it already exists when onCreate calls
     * sendVerificationCode.
     */
    private PhoneAuthProvider.OnVerificationStateChangedCallbacks mCallbacks =
            new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
                @Override
                public void onVerificationCompleted(PhoneAuthCredential credential) {
                    Utils.HideProgressBar();
                    String smsCode = credential.getSmsCode();
                    if (smsCode != null) {
                        SetOtp(smsCode);
                    }
                    Toast.makeText(OtpActivity.this, "onVerificationCompleted", Toast.LENGTH_SHORT).show();

                    if (credential != null) {
                        Toast.makeText(OtpActivity.this, "Verification Completed call signIn", Toast.LENGTH_SHORT).show();
                        signInWithPhoneAuthCredential(credential);
                    }
                }

                @Override
                public void onVerificationFailed(FirebaseException e) {
                    Utils.HideProgressBar();

                    // Maps the failure type to a snackbar text; any other exception shows its own
                    // message.
                    if (e instanceof FirebaseAuthInvalidCredentialsException) {
                        Utils.showSnackbar(binding.getRoot(), "Invalid phone number.");
                    } else if (e instanceof FirebaseTooManyRequestsException) {
                        Utils.showSnackbar(binding.getRoot(), "Quota exceeded.");
                    } else {
                        Utils.showSnackbar(binding.getRoot(), e.getMessage());
                    }
                    Toast.makeText(OtpActivity.this, "onVerificationFailed", Toast.LENGTH_SHORT).show();
                    // Shows the resend link at once, even if cancelTimer had hidden the label.
                    binding.tvTimer.setVisibility(View.VISIBLE);
                    isResendEnable = true;
                    binding.tvTimer.setText(getResources().getString(R.string.txt_resend_OTP));

                }

                @Override
                public void onCodeSent(String s, PhoneAuthProvider.ForceResendingToken forceResendingToken) {

                    super.onCodeSent(s, forceResendingToken);

                    resendingToken = forceResendingToken;
                    mVerificationId = s;
                    Utils.HideProgressBar();
                    // set timer
                    cancelTimer();
                    setTimer();
                    Toast.makeText(OtpActivity.this, "Code sent", Toast.LENGTH_SHORT).show();

                }
            };


    /**
     * Method to verify entered code with firebase verification code.
     *
     * @param code
     */
    private void verifyVerificationCode(String code) {
        try {
            // The progress bar is hidden either in the sign-in completion listener or in the catch
            // below.
            Utils.ShowProgressBar(OtpActivity.this);

            //creating the credential
            PhoneAuthCredential credential = PhoneAuthProvider.getCredential(mVerificationId, code);
            //signing the user
            signInWithPhoneAuthCredential(credential);
        } catch (Exception e) {
            // Any exception while building the credential or starting sign-in is only logged, and
            // the user stays on this screen.
            e.printStackTrace();
            Utils.HideProgressBar();
        }
    }

    /**
     * Method to sign in.
     *
     * @param credential
     */
    private void signInWithPhoneAuthCredential(PhoneAuthCredential credential) {

        // The listener is tied to this activity, so the Task API drops it when the activity stops.
        mAuth.signInWithCredential(credential)
                .addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task) {
                        Utils.HideProgressBar();

                        // Success leads straight to the backend login. Failure shows "Invalid code
                        // entered..." for FirebaseAuthInvalidCredentialsException and a generic
                        // text otherwise, and in both cases enables resend.
                        if (task.isSuccessful()) {
                            Utils.showSnackbar(binding.getRoot(), "Successfully verified");
                            CallApiForLoginWithMobile();
                        } else {
                            String message = "Something is wrong.";
                            if (task.getException() instanceof FirebaseAuthInvalidCredentialsException) {
                                message = "Invalid code entered...";
                            }
                            binding.tvTimer.setVisibility(View.VISIBLE);
                            isResendEnable = true;
                            binding.tvTimer.setText(getResources().getString(R.string.txt_resend_OTP));
                            Utils.showSnackbar(binding.getRoot(), "" + message);
                        }
                    }
                });
    }


    /**
     * Splits a six-character code into one character per box, for example "482913" into
     * "4","8","2","9","1","3". Each setText fires the box's TextWatcher, which moves focus along,
     * and focus finally rests on ed6. Codes that are not exactly six characters, or that fail
     * Utils.isValidString, are ignored.
     */
    private void SetOtp(String otpCode) {
        try {
            if (Utils.isValidString(otpCode) && otpCode.length() == 6) {
                String s1 = otpCode.substring(0, 1);
                String s2 = otpCode.substring(1, 2);
                String s3 = otpCode.substring(2, 3);
                String s4 = otpCode.substring(3, 4);
                String s5 = otpCode.substring(4, 5);
                String s6 = otpCode.substring(5, 6);
                binding.ed1.setText("" + s1);
                binding.ed2.setText("" + s2);
                binding.ed3.setText("" + s3);
                binding.ed4.setText("" + s4);
                binding.ed5.setText("" + s5);
                binding.ed6.setText("" + s6);
                binding.ed6.requestFocus();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Call LoginWithMobile API For login.
     */
    private void CallApiForLoginWithMobile() {
        String device_token = Utils.getDeviceToken();
        // Request body: {"task":"loginUsingMobile","taskData":{country_code, mobile_no,
        // device_type, device_token}}.
        JSONObject JsonParam = new JSONObject();
        try {
            JsonParam.put("task", "loginUsingMobile");

            JSONObject TaskData = new JSONObject();
            // Every "+" is removed from the country code, for example "+44" becomes "44".
            TaskData.put("country_code", "" + countryCode.replace("+", ""));
            TaskData.put("mobile_no", "" + number);
            TaskData.put("device_type", "android");
            TaskData.put("device_token", device_token);
            JsonParam.put("taskData", TaskData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Utils.ShowProgressBar(OtpActivity.this);
        // Sent asynchronously; Retrofit on Android delivers these callbacks on the main thread, so
        // the views can be updated here.
        ApiUtils.getInstance().getResponse(JsonParam.toString()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                Utils.HideProgressBar();
                if (response.body() != null) {
                    try {
                        // A ResponseBody can be read only once, so its text is kept in
                        // responseBody for parsing.
                        String responseBody = response.body().string();
                        if (response.body() != null) {
                            LoginModel model = new Gson().fromJson(responseBody, LoginModel.class);

                            // Success is decided by the status code inside the parsed LoginModel,
                            // not by the HTTP status.
                            if (model.getStatusCode() == 200) {
                                // The Firebase sign-in is ended once the backend accepts the
                                // number; the login state kept afterwards is the set of values
                                // written below.
                                signOut();

                                // write data in shared preference
                                SharedPreferenceManager.write("user_id", "" + model.getData().getUserId());
                                // The "" + prefix stores a null field as the text "null"; the four
                                // create_ flags below are written without that conversion.
                                SharedPreferenceManager.write("USER_NAME", "" + model.getData().getName());
                                SharedPreferenceManager.write("USER_EMAIL", "" + model.getData().getEmail());
                                SharedPreferenceManager.write("role_id", "" + model.getData().getRoleId());
                                SharedPreferenceManager.write("role_name", "" + model.getData().getRoleName());
                                SharedPreferenceManager.write("session_token", "" + model.getData().getSessionToken());
                                SharedPreferenceManager.write("image", "" + model.getData().getImage());
                                SharedPreferenceManager.write("faculty_id", "" + model.getData().getFaculty_id());
                                SharedPreferenceManager.write("create_material", model.getData().getCreate_material());
                                SharedPreferenceManager.write("create_assignment", model.getData().getCreate_assignment());
                                SharedPreferenceManager.write("create_grivance", model.getData().getCreate_grivance());
                                SharedPreferenceManager.write("create_lostfound", model.getData().getCreate_lostfound());
                                // Marks the user as logged in, after all profile values have been
                                // written.
                                SharedPreferenceManager.isLogin(true);

                                Intent intent = new Intent(getApplicationContext(), Dashboard.class);
                                // NEW_TASK with CLEAR_TOP, followed by finishAffinity, removes
                                // this screen and the activities below it, so back does not return
                                // to the login flow.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                                finishAffinity();
                                finish();
                            } else {

                                // A non-200 status code gives the user the resend link and a retry
                                // message.
                                binding.tvTimer.setVisibility(View.VISIBLE);
                                isResendEnable = true;
                                binding.tvTimer.setText(getResources().getString(R.string.txt_resend_OTP));
                                Utils.showSnackbar(binding.getRoot(),
                                        "Please Try Again!");

                            }

                        } else {
                            binding.tvTimer.setVisibility(View.VISIBLE);
                            isResendEnable = true;
                            binding.tvTimer.setText(getResources().getString(R.string.txt_resend_OTP));
                            Utils.showSnackbar(binding.getRoot(),
                                    "Please Try Again!");
                        }

                    } catch (Exception e) {
                        // An unreadable or unparsable body, or missing data in the model, falls
                        // through to here and gets the same retry handling.
                        e.printStackTrace();
                        Utils.showSnackbar(binding.getRoot(),
                                "Please Try Again!");
                        binding.tvTimer.setVisibility(View.VISIBLE);
                        isResendEnable = true;
                        binding.tvTimer.setText(getResources().getString(R.string.txt_resend_OTP));
                    }
                } else {
                    // A null body, for example from a non-2xx HTTP response, is handled like any
                    // other failed login.
                    Utils.showSnackbar(binding.getRoot(),
                            "Please Try Again!");
                    binding.tvTimer.setVisibility(View.VISIBLE);
                    isResendEnable = true;
                    binding.tvTimer.setText(getResources().getString(R.string.txt_resend_OTP));
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                Utils.HideProgressBar();
                Utils.showSnackbar(binding.getRoot(),
                        t.getMessage());
                binding.tvTimer.setVisibility(View.VISIBLE);
                isResendEnable = true;
                binding.tvTimer.setText(getResources().getString(R.string.txt_resend_OTP));
            }
        });
    }


    /**
     * Signs out only if the auth instance was obtained in onCreate.
     */
    private void signOut() {
        if (mAuth != null) {
            mAuth.signOut();
        }
    }

}
