/*
 * Shows the terms page. The view model is bound to the layout before the request is made, and this
 * activity is registered as its onApiCall listener. Of the listener's callbacks, only errors do
 * anything here, by showing a snackbar.
 */
package com.norlano.micafaculty.view.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import com.norlano.micafaculty.R;
import com.norlano.micafaculty.databinding.ActivityTermsAndConditionBinding;
import com.norlano.micafaculty.utility.Utils;
import com.norlano.micafaculty.utility.interfaces.onApiCall;
import com.norlano.micafaculty.viewmodel.TermsAndConditionViewModel;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * Shows the terms and conditions page the server sends (task getPrivacyPage).
 */
public class TermsAndConditionActivity extends AppCompatActivity implements onApiCall {

    ActivityTermsAndConditionBinding binding;
    TermsAndConditionViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setToolbar, which reads binding.toolbar.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_terms_and_condition);
        viewModel = ViewModelProviders.of(this).get(TermsAndConditionViewModel.class);
        viewModel.setActivity(this, this);
        // Binding the view model before the call lets the layout pick up the result whenever it
        // arrives.
        binding.setViewmodel(viewModel);
        setToolbar();
        viewModel.CallTermsAndCondition();
    }

    private void setToolbar() {
        try {
            setSupportActionBar(binding.toolbar);
            // If getSupportActionBar() returns null, the exception is caught and the toolbar
            // simply has no title or up arrow.
            getSupportActionBar().setTitle(getResources().getString(R.string.core_terms_title));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow acts like back.
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * This is onApiCall's two-argument callback, not the Activity lifecycle onStart().
     */
    @Override
    public void onStart(String type, String url) {
    }

    /**
     * Does nothing; the screen's only link to the loaded page is the data binding set in onCreate.
     */
    @Override
    public void onSuccess(String type, String url, Response<ResponseBody> response) {
    }

    @Override
    public void onError(String type, String error) {
        // Concatenating with "" shows a null message as the text "null" instead of passing null.
        Utils.showSnackbar(binding.getRoot(), "" + error);
    }
}
