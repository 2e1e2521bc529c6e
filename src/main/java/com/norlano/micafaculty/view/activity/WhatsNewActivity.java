/*
 * Shows a paged list of news items and keeps a page counter in step with the replies the view
 * model sends back through onApiCall. onCreate builds the list and asks for page 1. Scrolling near
 * the end asks for the next page. Swipe refresh, a set reload flag on resume, or a deferred
 * refresh clear the adapter and start again from page 1. Because onSuccess tells first-page
 * replies from later-page replies only by currentPage, the fields currentPage, isLoading and
 * refreshPending together decide how each reply is applied. While the activity is started, message
 * events from the global bus are shown as snackbars.
 */
package com.norlano.micafaculty.view.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.norlano.micafaculty.R;
import com.norlano.micafaculty.model.StatusMessageModel;
import com.norlano.micafaculty.model.whatsnew.Datum;
import com.norlano.micafaculty.model.whatsnew.WhatsNewModel;
import com.norlano.micafaculty.utility.Constants;
import com.norlano.micafaculty.utility.Utils;
import com.norlano.micafaculty.utility.eventbuses.Events;
import com.norlano.micafaculty.utility.eventbuses.GlobalBus;
import com.norlano.micafaculty.utility.interfaces.ItemClick;
import com.norlano.micafaculty.utility.interfaces.PaginationScrollListener;
import com.norlano.micafaculty.utility.interfaces.onApiCall;
import com.norlano.micafaculty.view.adaptor.WhatsNewAdaptor;
import com.norlano.micafaculty.viewmodel.DashboardViewModel;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;

import retrofit2.Response;

public class WhatsNewActivity extends AppCompatActivity implements onApiCall {

    RecyclerView recyclerView;
    TextView nodata;
    LinearLayoutManager linearLayoutManager;
    SwipeRefreshLayout swipeRefreshLayout;
    DashboardViewModel viewModel;

    WhatsNewAdaptor adaptar;

    /**
     * onStart and onSuccess compare currentPage with the literal 1, not with this constant.
     */
    private static final int PAGE_START = 1;
    private boolean isLoading = false;
    private int currentPage = PAGE_START;
    /**
     * Holds the last page number read from the first page's pagination block. It stays 0 until
     * then, so isLastPage is false while page 1 is loading.
     */
    private int TOTAL_PAGES = 0;
    /**
     * Set when a swipe refresh arrives during a next-page load. runPendingRefresh consumes it once
     * that load succeeds or fails.
     */
    private boolean refreshPending = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news);

        //FIND ID'S
        recyclerView = findViewById(R.id.rec_news);
        nodata = findViewById(R.id.tv_no_data);
        swipeRefreshLayout = findViewById(R.id.swiprefresh);


        // SET TOOLBAR
        setToolbar();

        viewModel = ViewModelProviders.of(this).get(DashboardViewModel.class);
        // Passes this activity as the onApiCall listener, whose onStart, onSuccess and onError
        // handle every reply below.
        viewModel.setActivity(this, this);

        // The adapter is created before the first request, because onSuccess adds the fetched
        // items to it.
        setRecyclerView();
        viewModel.CallWhatsnewApi(currentPage);


        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Both pages answer as "getNews", so a refresh asked for while a next page is on
                // its way runs once that page has landed.
                if (isLoading) {
                    refreshPending = true;
                    swipeRefreshLayout.setRefreshing(false);
                    return;
                }
                // Going back to page 1 makes the next onSuccess take the first-page path, which
                // reads TOTAL_PAGES again and shows the empty-state text if no items come back.
                currentPage = PAGE_START;
                // The swipe spinner is stopped at once; for page 1, onStart shows the progress bar
                // instead.
                swipeRefreshLayout.setRefreshing(false);
                adaptar.clear();
                viewModel.CallWhatsnewApi(currentPage);
            }
        });

    }

    //SET TOOLBAR
    private void setToolbar() {
        try {
            setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
            getSupportActionBar().setTitle(getResources().getString(R.string.whats_new));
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

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before reloading, so each time it is set it causes exactly one
        // reload.
        if (Constants.isReloadRequire.get()) {
            Constants.isReloadRequire.set(false);
            currentPage= PAGE_START;
            swipeRefreshLayout.setRefreshing(false);
            adaptar.clear();
            viewModel.CallWhatsnewApi(currentPage);
        }
    }

    // set Recycler view
    private void setRecyclerView() {
        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        adaptar = new WhatsNewAdaptor(this, new ItemClick<Datum>() {
            @Override
            public void onItemClicked(Datum data, int pos, int lastpage) {

            }
        });
        recyclerView.setAdapter(adaptar);
        recyclerView.addOnScrollListener(new PaginationScrollListener(linearLayoutManager) {
            @Override
            protected void loadMoreItems() {
                // Set before the 200 ms delay so the scroll listener does not ask for the same
                // page again while waiting. Only a later-page response clears it.
                isLoading = true;
                // Example: after page 2 has been shown, currentPage becomes 3 here and that value
                // is sent after the delay. onError steps it back to 2 if the request fails.
                currentPage = currentPage + 1;

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        viewModel.CallWhatsnewApi(currentPage);
                    }
                }, 200);
            }

            @Override
            public boolean isLastPage() {
                // Example: with a last page of 3, once page 3 has been requested currentPage is 3,
                // and this reports the end of the list to the scroll listener.
                return (currentPage == TOTAL_PAGES);
            }

            @Override
            public boolean isLoading() {
                return isLoading;
            }
        });

    }

    @Override
    public void onStart(String apiname, String msg) {
        // The progress bar and the hidden empty-state text apply to page 1 only. Later pages rely
        // on the loading footer row that onSuccess adds.
        if (currentPage == 1) {
            Utils.ShowProgressBar(WhatsNewActivity.this);
            nodata.setVisibility(View.GONE);
        }
    }


    @Override
    public void onSuccess(String apiname, String response, Response<ResponseBody> rawResponse) {

        // apiname is not checked. Page 1 and later pages are told apart only by currentPage.
        if (currentPage == 1) {
            try {
                WhatsNewModel whatsNewModel = new Gson().fromJson(response, WhatsNewModel.class);

                if (whatsNewModel.getPagination() != null) {
                    // TOTAL_PAGES is read only here, so later pages keep the value from the first
                    // page.
                    TOTAL_PAGES = whatsNewModel.getPagination().getLastPage();
                }
                if (whatsNewModel.getData() != null && whatsNewModel.getData().size() > 0) {

                    adaptar.addAll(whatsNewModel.getData());
                    // Example: with lastPage 3 and currentPage 1 the footer is added; with a
                    // single-page result (lastPage 1) it is not.
                    if (currentPage != TOTAL_PAGES) {
                        adaptar.addLoadingFooter();
                    }
                    recyclerView.setVisibility(View.VISIBLE);
                    nodata.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    nodata.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {

            try {

                // The footer left by the previous page is removed before the new items are added.
                // It is added again below if more pages remain.
                adaptar.removeLoadingFooter();
                // isLoading is cleared before parsing, so a reply that fails to parse still ends
                // the loading state.
                isLoading = false;
                WhatsNewModel whatsNewModel = new Gson().fromJson(response, WhatsNewModel.class);
                if (whatsNewModel.getData() != null) {
                    adaptar.addAll(whatsNewModel.getData());
                    if (currentPage != TOTAL_PAGES) adaptar.addLoadingFooter();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Runs after this page has been applied, so a refresh requested mid-load clears the
            // list only once this reply has been handled.
            runPendingRefresh();
        }

    }

    /**
     * Performs a refresh that onRefresh deferred. The flag is cleared first, so the refresh runs
     * only once.
     */
    private void runPendingRefresh() {
        if (refreshPending) {
            refreshPending = false;
            currentPage = PAGE_START;
            adaptar.clear();
            viewModel.CallWhatsnewApi(currentPage);
        }
    }

    @Override
    public void onError(String apiname, String msg) {
        Utils.showSnackbar(recyclerView, msg);
        // isLoading is true only for a later-page request, so the footer is removed only in that
        // case.
        if (isLoading) adaptar.removeLoadingFooter();
        // A failed first page hides the list and shows the empty-state text.
        if (currentPage == 1) {
            recyclerView.setVisibility(View.GONE);
            nodata.setVisibility(View.VISIBLE);
        }
        if (isLoading) {
            isLoading = false;
            // Undoes the increment made in loadMoreItems so the next scroll asks for the same page
            // again. Example: a failed page 3 leaves currentPage at 2.
            currentPage = currentPage - 1;
            runPendingRefresh();
        }
    }

    /**
     * greenrobot EventBus calls subscribers on the posting thread by default. The message is
     * therefore posted to the UI thread before the snackbar is shown.
     */
    @Subscribe
    public void refressAssignment(Events.AllEvents<StatusMessageModel> allEvents) {

        try {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    Utils.showSnackbarv3(WhatsNewActivity.this, "" + allEvents.getData().getMessage());
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onStart() {
        super.onStart();

        // Paired with unregister in onStop, so events reach the activity only while it is started.
        GlobalBus.getBus().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();

        GlobalBus.getBus().unregister(this);
    }

}
