/*
 * Shows a scrolling list of "new" events, loading the first page through the view model and later
 * pages as the user scrolls near the end. Results come back through the onStart, onSuccess and
 * onError callbacks, and the service name picks the branch that handles each one. The page
 * counters, the loading flag and the stale-response counter are shared by the scroll listener, the
 * swipe-refresh handler and these callbacks. Their job is to drop a page reply that was requested
 * before a refresh, so it is not appended to the freshly cleared list.
 */
package com.norlano.micafaculty.view.fragment;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.norlano.micafaculty.R;
import com.norlano.micafaculty.databinding.FrgEventAssignmentBinding;
import com.norlano.micafaculty.model.eventsmodel.Datum;
import com.norlano.micafaculty.model.eventsmodel.EventsModel;
import com.norlano.micafaculty.utility.Utils;
import com.norlano.micafaculty.utility.interfaces.ItemClick;
import com.norlano.micafaculty.utility.interfaces.PaginationScrollListener;
import com.norlano.micafaculty.utility.interfaces.onApiCall;
import com.norlano.micafaculty.view.activity.EventDetails;
import com.norlano.micafaculty.view.adaptor.EventAdaptar;
import com.norlano.micafaculty.viewmodel.EventViewModel;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class WhatsNewFragment extends Fragment implements onApiCall {

    FrgEventAssignmentBinding binding;
    EventAdaptar adaptar;
    LinearLayoutManager linearLayoutManager;
    EventViewModel viewModel;

    private static final int PAGE_START = 1;
    private boolean isLoading = false;
    private int currentPage = PAGE_START;
    /**
     * Last page number, taken from the first-page response's pagination block. It stays 0 until
     * that response arrives.
     */
    private int TOTAL_PAGES = 0;
    /**
     * Holds the delayed page request so that a refresh can cancel it before it is sent.
     */
    private final Handler pageHandler = new Handler();
    /**
     * True from the moment a page request is dispatched until its success or error callback
     * consumes it.
     */
    private boolean pageRequestInFlight = false;
    /**
     * Counts page replies still expected from before a refresh. Each such reply decrements this
     * count and is then ignored.
     */
    private int stalePageResponses = 0;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frg_event_assignment, container, false);
        viewModel = ViewModelProviders.of(this).get(EventViewModel.class);
        viewModel.setActivity(getActivity(), this);
        setRecyclerView();
        viewModel.getEventList("new");

        binding.swiprefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Cancelling here covers a request still inside its 200 ms delay. That request
                // never reaches the network, so it must not be counted as stale.
                pageHandler.removeCallbacksAndMessages(null);
                // A page request already sent will still answer later. Marking it stale keeps its
                // items out of the reset list.
                if (pageRequestInFlight) {
                    stalePageResponses++;
                    pageRequestInFlight = false;
                }
                isLoading = false;
                currentPage = PAGE_START;
                binding.swiprefresh.setRefreshing(false);
                adaptar.clear();
                viewModel.getEventList("new");
            }
        });
        return binding.getRoot();
    }

    private void setRecyclerView() {
        linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        binding.recEvents.setLayoutManager(linearLayoutManager);
        binding.recEvents.setHasFixedSize(true);
        binding.recEvents.setItemAnimator(new DefaultItemAnimator());
        adaptar = new EventAdaptar(getActivity(), new ItemClick<Datum>() {
            @Override
            public void onItemClicked(Datum obj, int flag, int position) {
                if (flag == 1) {
                    Intent intent = new Intent(getActivity(), EventDetails.class);
                    intent.putExtra("KEY_FROM", "1");
                    intent.putExtra("EVENT_ID", "" + obj.getEventId());
                    startActivity(intent);
                }
            }
        });
        binding.recEvents.setAdapter(adaptar);

        // Each near-end scroll advances the page and schedules the request. The listener consults
        // isLoading and isLastPage to decide when to call loadMoreItems.
        binding.recEvents.addOnScrollListener(new PaginationScrollListener(linearLayoutManager) {
            @Override
            protected void loadMoreItems() {
                isLoading = true;
                currentPage += 1;
                // The runnable reads currentPage when it runs, not when it is posted. A refresh
                // therefore removes it rather than letting it fire with the reset page.
                pageHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pageRequestInFlight = true;
                        viewModel.getEventListWithPage("new", currentPage);
                    }
                }, 200);
            }

            @Override
            public boolean isLastPage() {
                // Before the first response arrives, TOTAL_PAGES is 0. With the page starting at
                // 1, this check is false during that time.
                return currentPage == TOTAL_PAGES;
            }

            @Override
            public boolean isLoading() {
                return isLoading;
            }
        });
    }

    private void loadFirstPage() {
        if (currentPage != TOTAL_PAGES)
            adaptar.addLoadingFooter();
    }

    private void loadNextPage() {
        adaptar.removeLoadingFooter();
        isLoading = false;
        if (currentPage != TOTAL_PAGES) adaptar.addLoadingFooter();
    }

    @Override
    public void onStart(String serviceName, String requestData) {
        // Page loads show progress through the list's loading footer, so only non-page calls get
        // the blocking progress bar.
        if (!serviceName.equalsIgnoreCase("getEventspage")) {
            Utils.ShowProgressBar(getActivity());
            binding.tvNoData.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSuccess(String serviceName, String responseString, Response<ResponseBody> response) {
        if (serviceName.equalsIgnoreCase("getEvents")) {
            try {
                EventsModel plans = new Gson().fromJson(responseString, EventsModel.class);
                if (plans.getPagination() != null) {
                    // For example, a lastPage of 3 with currentPage 1 leads the check below to add
                    // a loading footer. A lastPage of 1 adds none.
                    TOTAL_PAGES = plans.getPagination().getLastPage();
                }
                if (plans.getData() != null && plans.getData().size() > 0) {
                    adaptar.addAll(plans.getData());
                    if (currentPage != TOTAL_PAGES) adaptar.addLoadingFooter();
                    binding.recEvents.setVisibility(View.VISIBLE);
                    binding.tvNoData.setVisibility(View.GONE);
                } else {
                    binding.recEvents.setVisibility(View.GONE);
                    binding.tvNoData.setVisibility(View.VISIBLE);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (serviceName.equalsIgnoreCase("getEventspage")) {
            // This reply belongs to a request made before a refresh. Consuming it here leaves the
            // counters, the flag and the footer of the current list untouched.
            if (stalePageResponses > 0) {
                stalePageResponses--;
                return;
            }
            pageRequestInFlight = false;
            try {
                // The footer is removed before parsing, so if the data is null no footer is shown
                // afterwards.
                adaptar.removeLoadingFooter();
                isLoading = false;
                EventsModel plans = new Gson().fromJson(responseString, EventsModel.class);
                if (plans.getData() != null) {
                    adaptar.addAll(plans.getData());
                    if (currentPage != TOTAL_PAGES) adaptar.addLoadingFooter();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onError(String serviceName, String message) {
        if (serviceName.equalsIgnoreCase("getEventspage")) {
            if (stalePageResponses > 0) {
                stalePageResponses--;
                return;
            }
            pageRequestInFlight = false;
        }
        // Messages containing "Records" are not shown in a snackbar.
        if (!message.contains("Records")) {
            Utils.showSnackbar(binding.getRoot(), message);
        }

        if (isLoading) {
            adaptar.removeLoadingFooter();
            // The failed page is asked for again on the next scroll to the end.
            isLoading = false;
            // For example, if page 3 fails, currentPage goes back to 2, and the next scroll raises
            // it to 3 again.
            currentPage -= 1;
        }

        // Only a failure of the non-page request hides the list. A failed page keeps the items
        // already shown.
        if (!serviceName.equalsIgnoreCase("getEventspage")) {
            binding.recEvents.setVisibility(View.GONE);
            binding.tvNoData.setVisibility(View.VISIBLE);
        }
    }
}
