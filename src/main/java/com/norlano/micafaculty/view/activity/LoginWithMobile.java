/*
 * Collects a phone number for mobile login and starts the check against the server.
 * MobileViewModel drives the form: it receives the fragment manager, a mode key from the intent
 * and a callback. When the user submits, onloginsuccess stores the country code and number and
 * asks the view model to check them. Results come back through the onApiCall methods and are told
 * apart by a type string. A successful number check opens OtpActivity with the code and number; a
 * successful mobile login opens Dashboard and clears the task.
 */
package com.norlano.micafaculty.view.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;

import com.norlano.micafaculty.R;
import com.norlano.micafaculty.databinding.ActivityLoginWithMobileBinding;
import com.norlano.micafaculty.utility.Utils;
import com.norlano.micafaculty.utility.interfaces.onApiCall;
import com.norlano.micafaculty.viewmodel.LoginViewmodel;
import com.norlano.micafaculty.viewmodel.MobileViewModel;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class LoginWithMobile extends AppCompatActivity implements onApiCall {

    ActivityLoginWithMobileBinding binding;
    LoginViewmodel loginViewmodel;
    MobileViewModel viewModel;
    /**
     * Country code and number from the last submit. They are kept so that onSuccess can pass them
     * to OtpActivity.
     */
    String code = "", number = "";

    /**
     * Called by MobileViewModel when the entered number is accepted. The keyboard is hidden before
     * the server check, whose progress and result arrive through onStart and onSuccess.
     */
    MobileViewModel.onSuccesfullLogin onloginsuccess = new MobileViewModel.onSuccesfullLogin() {
        @Override
        public void onSuccess(String countryCode, String phoneNumber) {
            Utils.hideKeyboard(LoginWithMobile.this);
            code = countryCode;
            number = phoneNumber;
            viewModel.checkMobileNumber(code, number);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.changeStatusbar(this, getWindow());
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_with_mobile);
        viewModel = ViewModelProviders.of(this).get(MobileViewModel.class);
        loginViewmodel = ViewModelProviders.of(this).get(LoginViewmodel.class);
        loginViewmodel.setActivity(this);
        binding.setLoginviewmodel(loginViewmodel);
        binding.setActivity(this);
        // This activity is registered as the onApiCall listener, so server responses are delivered
        // to onStart, onSuccess and onError below.
        viewModel.setActivity(this,this);
        // "2" is kept only when the intent has no extras and getExtras() throws. If extras exist
        // without "KEY", getString returns null and null is what the view model receives.
        String KEY = "2";
        try {
            KEY = getIntent().getExtras().getString("KEY");
        }catch (Exception e){
            e.printStackTrace();
        }
        viewModel.setContext(getSupportFragmentManager(),KEY,onloginsuccess);
        binding.setMobileViewModel(viewModel);
        setToolbar();
    }

    private void setToolbar() {
        try {
            setSupportActionBar(binding.toolbar);
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }



    public void onClick(View view) {
        if (view.getId() == R.id.txtTandC) {
            startActivity(new Intent(this, TermsAndConditionActivity.class));
            return;
        }
    }

    @Override
    public void onStart(String type, String url) {
        Utils.ShowProgressBar(LoginWithMobile.this);
    }

    @Override
    public void onSuccess(String type, String url, Response<ResponseBody> response) {
        // The type string names the request that finished. A number check moves on to OTP entry,
        // with the country code under "KEY" and the number under "KEY_FROM".
        if (type.equalsIgnoreCase("mobileNumberCheck")) {
            Intent intent = new Intent(getApplicationContext(), OtpActivity.class);
            intent.putExtra("KEY", "" + code);
            intent.putExtra("KEY_FROM", "" + number);
            startActivity(intent);
        } else if (type.equalsIgnoreCase("loginUsingMobile")) {
            startActivity(new Intent(getApplicationContext(), Dashboard.class));
            // finishAffinity clears the login activities from the task, so back cannot return to
            // the login screens.
            finishAffinity();
            finish();
        }
    }

    @Override
    public void onError(String type, String error) {
        // Errors from any request are shown as they are, in a snackbar on the layout root.
        Utils.showSnackbar(binding.getRoot(), "" + error);
    }
}
