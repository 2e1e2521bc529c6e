/*
 * Shows one assignment's details. The id from the launching intent goes to AssignmentViewModel,
 * and every change to the view model's data observable rebinds the layout's model. When a news_id
 * extra is present, it also starts ReadNewsService with that id. The activity is the onApiCall
 * listener for the view model's requests, and it listens on the global event bus only while
 * started. Layout clicks call openFile to hand a file link to another app.
 */
package com.norlano.micafaculty.view.activity.students;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import com.norlano.micafaculty.R;
import com.norlano.micafaculty.databinding.ActivityStudentAssginmentDetailsBinding;
import com.norlano.micafaculty.model.StatusMessageModel;
import com.norlano.micafaculty.utility.Utils;
import com.norlano.micafaculty.utility.eventbuses.Events;
import com.norlano.micafaculty.utility.eventbuses.GlobalBus;
import com.norlano.micafaculty.utility.interfaces.onApiCall;
import com.norlano.micafaculty.view.activity.ReadNewsService;
import com.norlano.micafaculty.viewmodel.AssignmentViewModel;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;

import retrofit2.Response;

public class StudentAssginmentDetailsActivity extends AppCompatActivity implements onApiCall {
    ActivityStudentAssginmentDetailsBinding binding;
    AssignmentViewModel viewModel;
    String id;
    String news_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Concatenation turns a missing "id" extra into the text "null". If there are no
            // extras at all, the exception is caught and id stays null. Either value is still sent
            // to getAssignmentDetails below.
            id = "" + getIntent().getExtras().getString("id");
            news_id = getIntent().getStringExtra("news_id");
            if (Utils.isValidString(news_id)) {
                Intent i = new Intent(this, ReadNewsService.class);
                i.putExtra("NEWSID", "" + news_id);
                startService(i);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_student_assginment_details);
        binding.setActivity(StudentAssginmentDetailsActivity.this);
        setToolbar();
        viewModel = ViewModelProviders.of(this).get(AssignmentViewModel.class);
        // Registers this activity as the listener, so onStart and onError below receive the
        // request results.
        viewModel.setActivity(this, this);
        viewModel.getAssignmentDetails(id);
        // The callback only reacts to changes made after it is added. getData() unwraps the inner
        // model that the layout binds.
        viewModel.data.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.setModel(viewModel.data.get().getData());
            }
        });
    }


    private void setToolbar() {
        try {
            setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
            getSupportActionBar().setTitle(getResources().getString(R.string.assginment_details));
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


    public void openFile(View view, String url) {
        try {
            if (!url.contains("http")) {
                url = "http://" + url;
            }
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("" + url)));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onStart(String tag, String message) {
        Utils.ShowProgressBar(this);
    }

    @Override
    public void onSuccess(String tag, String message, Response<ResponseBody> response) {

    }

    @Override
    public void onError(String tag, String message) {
        Utils.showSnackbar(binding.getRoot(), message);
    }

    @Subscribe
    public void refressAssignment(final Events.AllEvents<StatusMessageModel> event) {
        try {
            runOnUiThread(new Runnable() {
                public void run() {
                    Utils.showSnackbarv3(StudentAssginmentDetailsActivity.this, "" + event.getData().getMessage());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop means bus events reach this screen only
        // while it is started.
        GlobalBus.getBus().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        GlobalBus.getBus().unregister(this);
    }
}
