/*
 * Shows the detail of one feedback session in a single RecyclerView, in one of two modes chosen by
 * SharedPreferenceManager.isStudent(). Students get a question form they can answer and submit,
 * and everyone else gets a report list whose button shows the grand average. onCreate reads the
 * intent extras before either mode starts, because both fetches use id, date and sessionId.
 * FeedBackViewModel loads and uploads the data: it delivers lists through LiveData observers and
 * reports progress through the onApiCall callbacks here. The adapter passes each answer to
 * onOptionSelected, which writes it into selectionList for submit to check and send.
 */
package com.norlano.micafaculty.view.activity.students;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.norlano.micafaculty.R;
import com.norlano.micafaculty.databinding.ActivityFeedbackDetailsBinding;
import com.norlano.micafaculty.model.StatusMessageModel;
import com.norlano.micafaculty.model.feedbackdetail.Category;
import com.norlano.micafaculty.model.feedbackdetail.Datum1;
import com.norlano.micafaculty.utility.SharedPreferenceManager;
import com.norlano.micafaculty.utility.Utils;
import com.norlano.micafaculty.utility.eventbuses.Events;
import com.norlano.micafaculty.utility.eventbuses.GlobalBus;
import com.norlano.micafaculty.utility.interfaces.ItemClick;
import com.norlano.micafaculty.utility.interfaces.OnOptionSelected;
import com.norlano.micafaculty.utility.interfaces.onApiCall;
import com.norlano.micafaculty.view.adaptor.FeedbackFormAdapter;
import com.norlano.micafaculty.view.adaptor.StudentCategoryFeedbackDetailsAdapter;
import com.norlano.micafaculty.viewmodel.FeedBackViewModel;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Response;

public class FeedbackDetails extends AppCompatActivity implements onApiCall, OnOptionSelected {
    ActivityFeedbackDetailsBinding binding;
    FeedBackViewModel viewModel;
    /**
     * Button text, exposed to the layout through binding.setData(this). It is "Submit" for
     * students and the grand average text otherwise.
     */
    public ObservableField<String> button = new ObservableField<>();
    StudentCategoryFeedbackDetailsAdapter adapterStudent;
    FeedbackFormAdapter adapterFeedbackForm;
    /**
     * Copied from the intent extras. Any of them stays null when the activity starts without
     * extras or a key is missing.
     */
    String date, id, sessionId, giveFeedback;
    String allowComment;

    /**
     * After each form emission, questionModels and selectionList hold the same Category objects.
     * An answer stored through selectionList therefore changes what the adapter shows.
     */
    List<Category> questionModels = new ArrayList<>();
    List<Category> selectionList = new ArrayList<>();
    String comment = "";
    String input_lable = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_feedback_details);
        viewModel = ViewModelProviders.of(this).get(FeedBackViewModel.class);
        viewModel.setActivity(this, this);
        binding.setData(this);
        setToolbar();
        try {
            // Null values are allowed here because later checks are written as
            // "1".equalsIgnoreCase(x) or guarded by Utils.isValidString, so a missing extra only
            // hides a view.
            if (getIntent() != null && getIntent().getExtras() != null) {
                id = getIntent().getExtras().getString("KEY");
                date = getIntent().getExtras().getString("KEY_FROM");
                sessionId = getIntent().getExtras().getString("SESSION_ID");
                giveFeedback = getIntent().getExtras().getString("GIVE_FEEDBACK");
                allowComment = getIntent().getExtras().getString("allowComment");
                input_lable = getIntent().getExtras().getString("input_lable");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // In the non-student report mode the list is set to full width with wrapped height,
            // overriding the layout's size. Any exception here is swallowed.
            if (!SharedPreferenceManager.isStudent()) {
                ViewGroup.LayoutParams params = binding.recFeedback.getLayoutParams();
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                binding.recFeedback.setLayoutParams(params);

            }
        } catch (Exception e) {

        }

        binding.recFeedback.setLayoutManager(new LinearLayoutManager(this));
        binding.recFeedback.setHasFixedSize(true);
        // The comment box and its label appear only when allowComment is "1" in any case. Null or
        // any other value hides them and clears comment.
        if ("1".equalsIgnoreCase(allowComment)) {
            binding.edtComment.setVisibility(View.VISIBLE);
            binding.txttitle.setVisibility(View.VISIBLE);
            binding.txttitle.setText(input_lable);
            // The box is read again in submit, so the value sent is whatever the user has typed by
            // then.
            if (Utils.isValidString(binding.edtComment.getText().toString().trim())) {
                comment = binding.edtComment.getText().toString().trim();
            }
        } else {
            binding.edtComment.setVisibility(View.GONE);
            binding.txttitle.setVisibility(View.GONE);
            comment = "";
        }
        try {
            if (SharedPreferenceManager.isStudent()) {
                button.set("Submit");
                // The submit view is shown only when GIVE_FEEDBACK is "1". The form observer sets
                // it visible again whenever a non-empty form arrives.
                if (Utils.isValidString(giveFeedback) && giveFeedback.equalsIgnoreCase("1")) {
                    binding.tvFeedbackSubmit.setVisibility(View.VISIBLE);
                } else binding.tvFeedbackSubmit.setVisibility(View.GONE);
                SetRecyclerViewStudent();
            } else {
                button.set("Grand Average");
                SetRecyclerViewFaculty();
            }
        } catch (Exception e) {

        }
    }

    /**
     * Report mode fetches the report for id and sessionId and shows the rows. The empty ItemClick
     * means row clicks do nothing.
     */
    private void SetRecyclerViewFaculty() {
        viewModel.getFeedbackReport(id, sessionId);

        adapterFeedbackForm = new FeedbackFormAdapter(this, new ItemClick<Datum1>() {
            @Override
            public void onItemClicked(Datum1 object, int position, int which) {

            }
        });
        binding.recFeedback.setAdapter(adapterFeedbackForm);
        viewModel.facultyFeddbackResponse.observe(this, new Observer<List<com.norlano.micafaculty.model.feedbackdetail.feedbackdetailsfaculty.Datum>>() {
            @Override
            public void onChanged(@Nullable List<com.norlano.micafaculty.model.feedbackdetail.feedbackdetailsfaculty.Datum> feedbackdetails) {
                // A non-empty list is copied and shown, and viewModel.grandAverage is read at that
                // moment. For example, a value of 4.2 gives "Grand Average : 4.2". A null or empty
                // list hides the list and button and shows the no-data text.
                if (feedbackdetails != null && feedbackdetails.size() > 0) {
                    List<com.norlano.micafaculty.model.feedbackdetail.feedbackdetailsfaculty.Datum> list = new ArrayList<>(feedbackdetails);
                    button.set("Grand Average : " + viewModel.grandAverage);
                    adapterFeedbackForm.setList(list);
                    binding.recFeedback.setVisibility(View.VISIBLE);
                    binding.tvFeedbackSubmit.setVisibility(View.VISIBLE);
                    binding.tvNoData.setVisibility(View.GONE);
                } else {
                    binding.recFeedback.setVisibility(View.GONE);
                    binding.tvFeedbackSubmit.setVisibility(View.GONE);
                    binding.tvNoData.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Takes a View, as a layout click handler does, and acts only for students. Every exception,
     * such as a question with a null type, is caught and printed at the end.
     */
    public void submit(View view) {
        try {
            if (SharedPreferenceManager.isStudent()) {
                comment = binding.edtComment.getText().toString().trim();
                if (adapterStudent != null && selectionList != null) {
                    boolean isValid = true;
                    ArrayList<ArrayList<String>> list = new ArrayList<>();

                    // Builds list with one inner list of selection strings per category, in
                    // question order. The first question that fails its check stops both loops and
                    // shows a snackbar, and nothing is uploaded.
                    for (int i = 0; i < selectionList.size(); i++) {
                        ArrayList<String> l = new ArrayList<>();
                        for (int j = 0; j < selectionList.get(i).getQuestions().size(); j++) {
                            // Questions of type "yes_no_cascading" use a separate validator. Both
                            // validators get the selection and the marker ",<questionId>:", so
                            // question 17 gives ",17:".
                            if (selectionList.get(i).getQuestions().get(j).getType().equalsIgnoreCase("yes_no_cascading")) {
                                if (Utils.isValidStringFeedback_Cascading(selectionList.get(i).getQuestions().get(j).getSelection(), "," + selectionList.get(i).getQuestions().get(j).getQuestionId() + ":")) {
                                    l.add(selectionList.get(i).getQuestions().get(j).getSelection());
                                } else {
                                    isValid = false;
                                    break;
                                }
                            } else if (Utils.isValidStringFeedback(selectionList.get(i).getQuestions().get(j).getSelection(), "," + selectionList.get(i).getQuestions().get(j).getQuestionId() + ":")) {
                                l.add(selectionList.get(i).getQuestions().get(j).getSelection());
                            } else {
                                isValid = false;
                                break;
                            }
                        }
                        if (!isValid) {
                            Utils.showSnackbar(binding.getRoot(), "Please give feedback of all questions");
                            break;
                        } else {
                            list.add(l);
                            Log.e("List = ", "\n" + list);
                        }
                    }
                    if (isValid) {
                        JSONArray jsonarray = new JSONArray();
                        for (int i = 0; i < list.size(); i++) {
                            JSONArray jsonarray1 = new JSONArray();
                            // The index can address both list.get(i) and the category's questions
                            // because validation added exactly one entry per question, in order.
                            for (int index = 0; index < list.get(i).size(); index++) {

                                JSONObject jsonobject = new JSONObject();
                                Log.e("res", list.get(i).get(index));
                                // Splits on "<questionId>:" at most once because of the limit 2.
                                // With question 17, "x,17:Yes" gives que_id "x," and feedback
                                // "Yes". Without the marker, res has one element and feedback
                                // stays "".
                                String[] res = list.get(i).get(index).split(selectionList.get(i).getQuestions().get(index).getQuestionId() + ":", 2);
                                String que_id = "", feedback = "";

                                for (int f = 0; f < res.length; f++) {
                                    if (f == 0) {
                                        que_id = res[f];
                                    } else if (f == 1) {
                                        feedback = res[f];
                                    } else {
                                        feedback = feedback + " " + res[f];
                                    }
                                }


                                jsonobject.put("QueId", que_id);
                                jsonobject.put("feedback", feedback);
                                jsonarray1.put(index, jsonobject);

                            }
                            jsonarray.put(i, jsonarray1);

                        }
                        Log.e("response", jsonarray.toString());
                        // Passes the categories, the per-category selection strings, id, date,
                        // sessionId and the trimmed comment. The upload reports back under
                        // "getResponse" in onSuccess and onError.
                        viewModel.UploadFeedbackForm(selectionList, list, id, date, sessionId, comment);

                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The adapter is created and set before the fetch starts, so the observer below finds
     * adapterStudent non-null.
     */
    private void SetRecyclerViewStudent() {
        adapterStudent = new StudentCategoryFeedbackDetailsAdapter(this);
        adapterStudent.setOnOptionSelected(this);
        binding.recFeedback.setAdapter(adapterStudent);
        viewModel.getFeedbackForm(date, id);
        // Each non-empty emission replaces the contents of questionModels, and the same Category objects are
        // added to selectionList. Selections written through selectionList are therefore the ones
        // the adapter shows.
        viewModel.feedbackList.observe(this, new Observer<List<Category>>() {
            @Override
            public void onChanged(@Nullable List<Category> feedbackdetails) {
                // A null or empty emission leaves questionModels and selectionList unchanged and
                // only switches the views to the no-data state.
                if (feedbackdetails != null && feedbackdetails.size() > 0) {
                    binding.recFeedback.setVisibility(View.VISIBLE);
                    binding.tvFeedbackSubmit.setVisibility(View.VISIBLE);
                    binding.tvNoData.setVisibility(View.GONE);
                    if (adapterStudent != null) {
                        questionModels.clear();
                        selectionList.clear();
                        for (Category feedbackdetail : feedbackdetails) {
                            questionModels.add(feedbackdetail);
                        }

                        if (questionModels != null && questionModels.size() > 0) {
                            selectionList.addAll(questionModels);
                        }
                        adapterStudent.setList(questionModels);
                    }
                } else {
                    binding.recFeedback.setVisibility(View.GONE);
                    binding.tvFeedbackSubmit.setVisibility(View.GONE);
                    binding.tvNoData.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * The title depends on the role: feedback form for students, feedback report otherwise. A
     * missing toolbar or action bar throws, and the exception is caught here.
     */
    private void setToolbar() {
        try {
            setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
            if (SharedPreferenceManager.isStudent()) {
                getSupportActionBar().setTitle(getResources().getString(R.string.feedback_form));
            } else {
                getSupportActionBar().setTitle(getResources().getString(R.string.feedback_report));

            }
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow acts like the back button.
            case android.R.id.home: {
                onBackPressed();
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStart(String api_name, String message) {
        // Runs when any API call starts: it shows the progress bar and hides the no-data text.
        Utils.ShowProgressBar(FeedbackDetails.this);
        binding.tvNoData.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess(String api_name, String message, Response<ResponseBody> response) {
        // Only a successful "getResponse" upload closes the screen, returning RESULT_OK so the
        // caller can reload.
        if (api_name.equalsIgnoreCase("getResponse")) {
            setResult(RESULT_OK);
            finish();

        }
    }

    @Override
    public void onError(String api_name, String errorMsg) {
        // An upload error only shows a toast, which leaves the form and its answers in place for
        // another try. Any other error switches to the no-data state.
        if (api_name.equalsIgnoreCase("getResponse")) {
            Utils.showToast(this, errorMsg);
        } else {
            Utils.showSnackbar(binding.getRoot(), "" + errorMsg);
            binding.recFeedback.setVisibility(View.GONE);
            binding.tvFeedbackSubmit.setVisibility(View.GONE);
            binding.tvNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onOptionSelected(int questionPosition, int answerPosition, String selection) {
        // questionPosition picks the category in selectionList, and answerPosition picks the
        // question inside it. That same answerPosition value is also stored as the selected answer
        // position. An index out of range throws here, because nothing catches it.
        selectionList.get(questionPosition).getQuestions().get(answerPosition).setSelectedAnswerPosition(answerPosition);
        selectionList.get(questionPosition).getQuestions().get(answerPosition).setSelection(selection);
    }

    @Subscribe
    public void refressAssignment(Events.AllEvents<StatusMessageModel> string) {
        try {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Utils.showSnackbarv3(FeedbackDetails.this, "" + string.getData().getMessage());

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop keeps the bus from delivering events to a
        // stopped activity.
        GlobalBus.getBus().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        GlobalBus.getBus().unregister(this);
    }
}
