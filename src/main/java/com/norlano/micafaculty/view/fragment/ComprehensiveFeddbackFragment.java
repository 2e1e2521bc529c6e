/*
 * Shows a list of feedback entries for one category, chosen by the "type" extra of the launching
 * intent. The screen attaches one of two adapters depending on whether the signed-in user is a
 * student. The view model fetches the list and reports request progress and failures back through
 * the onApiCall callbacks this class implements, while the fetched entries arrive through its
 * observed LiveData. Taps either delete an entry or open the detail screen. Pull-to-refresh, a
 * finished delete and a result from the detail screen each fetch the same category again.
 */
package com.norlano.micafaculty.view.fragment;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.norlano.micafaculty.R;
import com.norlano.micafaculty.databinding.FrgComprehensiveBinding;
import com.norlano.micafaculty.model.FeedBackModel;
import com.norlano.micafaculty.utility.SharedPreferenceManager;
import com.norlano.micafaculty.utility.Utils;
import com.norlano.micafaculty.utility.interfaces.ItemClick;
import com.norlano.micafaculty.utility.interfaces.onApiCall;
import com.norlano.micafaculty.view.activity.students.FeedbackDetails;
import com.norlano.micafaculty.view.adaptor.FeedBackAdapter;
import com.norlano.micafaculty.view.adaptor.StudentFeedBackAdapter;
import com.norlano.micafaculty.viewmodel.FeedBackViewModel;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class ComprehensiveFeddbackFragment extends AppCompatActivity implements onApiCall {

    FrgComprehensiveBinding binding;



    Activity activity;

    String date = "";

    /**
     * Read from the launching intent and compared case-insensitively with "comprehensive" to pick
     * both the heading and the category sent to the view model; any other value maps to "other".
     */
    String type = "";

    String titletext = "Comprehensive Feedback";
    String input_lable = "";

    TextView titleText;
    SwipeRefreshLayout swiprefresh;
    /**
     * This use to manage feed back list
     * */
    FeedBackViewModel viewModel;


    FeedBackAdapter adaptar;
    StudentFeedBackAdapter studentFeedBackAdapter;

    /**
     * Request code for the student detail screen; onActivityResult reloads the list only when this
     * code returns with RESULT_OK.
     */
    private int RESULT_BACK = 1025;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.frg_comprehensive);

        // Must run before the title and fetch logic below, which both read type.
        getIntentData();
        if (type.equalsIgnoreCase("comprehensive")){
            titletext="Comprehensive Feedback";
        }else {
            titletext="Other Feedback";
        }

        binding.title.setText(titletext.toString());

        setToolbar();

        viewModel  = ViewModelProviders.of(this).get(FeedBackViewModel.class);
        // This activity is also the view model's onApiCall listener, so fetch and delete requests
        // report back to onStart, onSuccess and onError below.
        viewModel.setActivity(this,this);

        activity=this;
        binding.recFeedback.setLayoutManager(new LinearLayoutManager(this));
        binding.recFeedback.setHasFixedSize(true);



        // Staff adapter: action 1 deletes the tapped entry by its position, and action 0 opens the
        // detail screen with the entry's fields as string extras, where ""+ turns a null field
        // into the text "null".
        adaptar=new FeedBackAdapter(this, new ItemClick<FeedBackModel.Datum>() {
            @Override
            public void onItemClicked(FeedBackModel.Datum item, int action, int pos) {
                if (action == 1){
                    viewModel.deleteFeedback(pos, item);
                } else if (action == 0){
                    Intent intent = new Intent(ComprehensiveFeddbackFragment.this, FeedbackDetails.class);
                    intent.putExtra("KEY_FROM",""+date);
                    intent.putExtra("KEY",""+item.getId());
                    intent.putExtra("allowComment",""+item.getAllow_comment());
                    intent.putExtra("SESSION_ID",""+item.getSessionId());
                    intent.putExtra("GIVE_FEEDBACK",""+item.getGiveFeedback());
                    intent.putExtra("input_lable",""+item.getInput_label());
                    startActivity(intent);
                }
            }
        });
       // The student adapter reacts only to action 1 and opens the detail screen for a result, so
       // returning with RESULT_OK triggers a reload.
       studentFeedBackAdapter=new StudentFeedBackAdapter(this, new ItemClick<FeedBackModel.Datum>() {
            @Override
            public void onItemClicked(FeedBackModel.Datum item, int action, int pos) {
                if (action==1){
                    Intent intent = new Intent(ComprehensiveFeddbackFragment.this, FeedbackDetails.class);
                    intent.putExtra("KEY_FROM",""+date);
                    intent.putExtra("KEY",""+item.getId());
                    intent.putExtra("SESSION_ID",""+item.getSessionId());
                    intent.putExtra("allowComment",""+item.getAllow_comment());
                    intent.putExtra("GIVE_FEEDBACK",""+item.getGiveFeedback());
                    intent.putExtra("input_lable",""+item.getInput_label());
                    startActivityForResult(intent,RESULT_BACK);
                }
            }
        });
        // Only one adapter is attached, but the observer below hands every new list to both.
        if (SharedPreferenceManager.isStudent()){
            binding.recFeedback.setAdapter(studentFeedBackAdapter);
        }else {
            binding.recFeedback.setAdapter(adaptar);
        }



        // The category sent differs in case from the type extra, for example "comprehensive" in
        // the intent becomes "Comprehensive" in the request.
        if (type.equalsIgnoreCase("comprehensive")){

                viewModel.getFeedbackList("Comprehensive");


        }else {

                viewModel.getFeedbackList("other");

        }



        viewModel.list.observe(this, new Observer<List<FeedBackModel.Datum>>() {
            @Override
            public void onChanged(@Nullable List<FeedBackModel.Datum> datumList) {
                // A null or empty list hides the recycler and shows the no-data text without
                // calling setList, so the adapters keep whatever list they held before.
                if (datumList!=null&&datumList.size()>0) {
                    binding.recFeedback.setVisibility(View.VISIBLE);
                    binding.tvNoData.setVisibility(View.GONE);
                    adaptar.setList(datumList);
                   studentFeedBackAdapter.setList(datumList);
                }else {
                    binding.recFeedback.setVisibility(View.GONE);
                    binding.tvNoData.setVisibility(View.VISIBLE);
                }
            }
        });


        binding.swiprefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner stops at once; while the request runs, the progress bar from
                // onStart is shown instead.
                binding.swiprefresh.setRefreshing(false);
                if (type.equalsIgnoreCase("comprehensive")){
                    viewModel.getFeedbackList("Comprehensive");
                }else {
                    viewModel.getFeedbackList("other");
                }



            }
        });
    }


    private void getIntentData() {
        type=getIntent().getStringExtra("type");

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id= item.getItemId();

        switch (id){

            // The toolbar's up arrow acts like the back button, and returning true marks the item
            // as handled.
            case android.R.id.home:

                onBackPressed();

                break;

            default:

                return super.onOptionsItemSelected(item);
        }

        return true;
    }

    private void setToolbar() {
        /*Setting up toolbar*/
        try {
            Toolbar toolbar;

            toolbar =  findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            // The action bar title is blanked because the layout's own title view carries the
            // heading set in onCreate; any failure while setting up the toolbar is only logged.
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);

        }catch (Exception e){
            e.printStackTrace();
        }

    }


    @Override
    public void onStart(String fromClass, String errorMessage) {
        // Called when a request begins; the no-data text is hidden so it does not show during
        // loading.
        Utils.ShowProgressBar(this);
        binding.tvNoData.setVisibility(View.GONE);

    }

    @Override
    public void onSuccess(String fromClass, String s, Response<ResponseBody> response) {
        // Only a finished delete leads to a reload of the current category; the list itself
        // reaches the screen through the observer in onCreate.
        if (fromClass.equalsIgnoreCase("deleteFeedback")) viewModel.getFeedbackList(type.equalsIgnoreCase("comprehensive") ? "Comprehensive" : "other");
    }

    @Override
    public void onError(String fromClass, String s) {
        // Any failure, including a failed delete, shows its message and switches the screen to the
        // empty state.
        Utils.showSnackbar(binding.getRoot(),s);
        binding.recFeedback.setVisibility(View.GONE);
        binding.tvNoData.setVisibility(View.VISIBLE);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the student flow starts the detail screen with this request code; the staff adapter
        // starts it without expecting a result.
        if (resultCode == RESULT_OK && requestCode == RESULT_BACK) {

            // The list is reloaded only with a network connection; otherwise a snackbar explains
            // why it stays as it is.
            if (Utils.isNetworkConnected(activity)) {
                if (type.equalsIgnoreCase("comprehensive")){
                    viewModel.getFeedbackList("Comprehensive");
                }else {
                    viewModel.getFeedbackList("other");
                }
            }else {
                Utils.showSnackbarv2(activity,"No Internet connection!,Please turn on internet connection to continue");
            }




        }
    }
}
