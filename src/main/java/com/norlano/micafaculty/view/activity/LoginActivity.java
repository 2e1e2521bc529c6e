/*
 * Runs the login screen through data binding, with LoginViewmodel doing the work and the layout
 * calling back into this activity. If no Firebase token is stored yet, the view model is asked to
 * generate one first. A property callback watches isLoginSuccess: when it becomes true, the
 * Dashboard starts and the whole task is cleared so that back cannot return to login. The callback
 * is removed in onDestroy because the view model can outlive this activity.
 */
package com.norlano.micafaculty.view.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.norlano.micafaculty.R;
import com.norlano.micafaculty.databinding.ActivityLoginBinding;
import com.norlano.micafaculty.utility.SharedPreferenceManager;
import com.norlano.micafaculty.utility.Utils;
import com.norlano.micafaculty.viewmodel.LoginViewmodel;

public class LoginActivity extends AppCompatActivity  {

    ActivityLoginBinding loginBinding;
    LoginViewmodel loginViewmodel;
    private Observable.OnPropertyChangedCallback loginSuccessCallback;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.changeStatusbar(this, getWindow());
        loginBinding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        loginViewmodel = ViewModelProviders.of(this).get(LoginViewmodel.class);
        loginViewmodel.setActivity(this);
        loginBinding.setActivity(this);
        loginBinding.setLoginviewmodel(loginViewmodel);
        // A token is only generated when the stored value, which defaults to "", is rejected by
        // Utils.isValidString, so an existing token is reused.
        if (!Utils.isValidString(SharedPreferenceManager.read("FIREBASE_TOKEN",""))){
            loginViewmodel.generateFirebaseToken(this);
        }
        loginSuccessCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                if (loginViewmodel.isLoginSuccess.get()){
                    startActivity(new Intent(getApplicationContext(), Dashboard.class));
                    // finishAffinity closes every activity below this one in the task, so
                    // Dashboard becomes the root.
                    finishAffinity();
                    finish();
                }

            }
        };
        loginViewmodel.isLoginSuccess.addOnPropertyChangedCallback(loginSuccessCallback);
    }

    @Override
    protected void onDestroy() {
        // The view model can survive a configuration change, and the callback holds this activity.
        // Removing it here keeps a destroyed activity from being started from or kept in memory.
        loginViewmodel.isLoginSuccess.removeOnPropertyChangedCallback(loginSuccessCallback);
        super.onDestroy();
    }

    /**
     * Click handler referenced from the layout through setActivity. Only the terms-and-conditions
     * link is handled; other views are ignored.
     */
    public void onClick(View view){
        if (view.getId() == R.id.txtTandC ){
            startActivity(new Intent(this, TermsAndConditionActivity.class));
           return;
        }
    }
}
