/*
 * Shows a paged list of events fetched with the "ongoing" filter. getEventList loads page one, and
 * getEventListWithPage loads further pages as the user scrolls. EventViewModel gets this fragment
 * as its onApiCall callback, and the callbacks branch on the request names "getEvents" and
 * "getEventspage". The scroll listener, the refresh listener and the callbacks share currentPage,
 * TOTAL_PAGES, isLoading and the refresh bookkeeping. A swipe refresh cancels delayed page
 * requests through refreshCount and marks a sent one stale, so its page is not appended to the
 * cleared list. Tapping an item can open EventDetails.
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

public class OngoingEventsFragment extends Fragment implements onApiCall {
    FrgEventAssignmentBinding binding;
    EventViewModel viewModel;
    EventAdaptar adaptar;
    LinearLayoutManager linearLayoutManager;
    private static final int PAGE_START = 1;
    private boolean isLoading = false;
    private int currentPage = PAGE_START;
    /**
     * Taken from page one's pagination and 0 until then, so isLastPage stays false before the
     * first response.
     */
    private int TOTAL_PAGES = 0;
    /**
     * Counts swipe refreshes, so a page request still in its 200 ms delay can tell that it was
     * overtaken.
     */
    private int refreshCount = 0;
    private boolean pageRequestInFlight = false;
    /**
     * How many upcoming page responses or errors to discard; each arrival consumes one, matched by
     * order rather than by request.
     */
    private int stalePageResponses = 0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frg_event_assignment, container, false);
        // The view can be created again for the same fragment instance, whose fields still hold
        // the previous paging state, so they are reset here.
        currentPage = PAGE_START;
        isLoading = false;
        viewModel = ViewModelProviders.of(this).get(EventViewModel.class);
        viewModel.setActivity(getActivity(), this);

        // The adapter has to exist before getEventList, because onSuccess adds the results to it.
        setRecyclerView();
        viewModel.getEventList("ongoing");

        binding.swiprefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshCount++;
                // A page request already sent is counted stale, so its eventual response or error
                // is dropped rather than appended to the cleared list.
                if (pageRequestInFlight) {
                    stalePageResponses++;
                    pageRequestInFlight = false;
                }
                isLoading = false;
                currentPage = PAGE_START;
                // The layout's spinner is hidden at once; the reload shows the progress bar
                // through onStart, because its request name is not "getEventspage".
                binding.swiprefresh.setRefreshing(false);
                // Clearing before the reload keeps page-one results from following the old items.
                adaptar.clear();
                viewModel.getEventList("ongoing");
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
            public void onItemClicked(Datum object, int currentPosition, int typeOfClick) {
                // Only a callback whose second argument is 1 opens EventDetails; other values are
                // ignored. The event id is passed as a string, together with KEY_FROM "3".
                if (currentPosition == 1) {
                    Intent intent = new Intent(getActivity(), EventDetails.class);
                    intent.putExtra("KEY_FROM", "3");
                    intent.putExtra("EVENT_ID", object.getEventId() + "");
                    startActivity(intent);
                }
            }
        });
        binding.recEvents.setAdapter(adaptar);

        binding.recEvents.addOnScrollListener(new PaginationScrollListener(linearLayoutManager) {
            @Override
            protected void loadMoreItems() {
                // Both fields change before the 200 ms delay, so isLoading() already reports true
                // while the request waits.
                isLoading = true;
                currentPage += 1;
                // A refresh during the delay changes refreshCount, and the runnable then returns
                // without sending anything.
                final int refreshAtPost = refreshCount;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (refreshAtPost != refreshCount) {
                            return;
                        }
                        pageRequestInFlight = true;
                        // Uses currentPage as it stands when the runnable runs.
                        viewModel.getEventListWithPage("ongoing", currentPage);
                    }
                }, 200);
            }

            @Override
            public boolean isLastPage() {
                // Exact equality: with TOTAL_PAGES 0, before page one has answered, this reports
                // false.
                return currentPage == TOTAL_PAGES;
            }

            @Override
            public boolean isLoading() {
                return isLoading;
            }
        });
    }

    private void loadFirstPage() {
        if (currentPage != TOTAL_PAGES) {
            adaptar.addLoadingFooter();

        }
    }

    private void loadNextPage() {
        adaptar.removeLoadingFooter();
        isLoading = false;
        if (currentPage != TOTAL_PAGES) {
            adaptar.addLoadingFooter();

        }
    }

    @Override
    public void onStart(String requestMethod, String tag) {
        // Page loads are told apart by request name, so only first-page requests show the progress
        // bar and hide the no-data text.
        if (!requestMethod.equalsIgnoreCase("getEventspage")) {
            Utils.ShowProgressBar(getActivity());
            binding.tvNoData.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSuccess(String requestMethod, String result, Response<ResponseBody> response) {
        if (requestMethod.equalsIgnoreCase("getEvents")) {
            try {
                EventsModel eventsModel = new Gson().fromJson(result, EventsModel.class);
                if (eventsModel.getPagination() != null) {
                    // For example, lastPage 4 leaves pages 2 to 4 for scrolling to request.
                    TOTAL_PAGES = eventsModel.getPagination().getLastPage();
                }
                if (eventsModel.getData() != null && eventsModel.getData().size() > 0) {
                    adaptar.addAll(eventsModel.getData());
                    // For instance, currentPage 1 against TOTAL_PAGES 4 appends a loading footer,
                    // while TOTAL_PAGES 1 adds none.
                    if (currentPage != TOTAL_PAGES) {
                        adaptar.addLoadingFooter();
                    }

                    binding.recEvents.setVisibility(View.VISIBLE);
                    binding.tvNoData.setVisibility(View.GONE);
                } else {
                    binding.recEvents.setVisibility(View.GONE);
                    binding.tvNoData.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                // A failed first-page parse is logged and shown as the no-data state.
                e.printStackTrace();
                binding.recEvents.setVisibility(View.GONE);
                binding.tvNoData.setVisibility(View.VISIBLE);
            }
        } else if (requestMethod.equalsIgnoreCase("getEventspage")) {
            // A page response made stale by a refresh is discarded, since the list now belongs to
            // the reload.
            if (stalePageResponses > 0) {
                stalePageResponses--;
                return;
            }
            pageRequestInFlight = false;
            try {
                // The previous footer goes before the new items are added, and it is re-added
                // after them while pages remain.
                adaptar.removeLoadingFooter();
                isLoading = false;

                EventsModel eventsModel = new Gson().fromJson(result, EventsModel.class);
                if (eventsModel.getData() != null) {
                    adaptar.addAll(eventsModel.getData());
                    if (currentPage != TOTAL_PAGES)
                        adaptar.addLoadingFooter();
                }
            } catch (Exception e) {
                e.printStackTrace();
                // By this point isLoading is already false, so lowering currentPage makes the next
                // load-more ask for the same page; for example, a bad page 3 is retried as 3.
                currentPage -= 1;
            }
        }
    }

    @Override
    public void onError(String requestMethod, String errorResult) {
        if (requestMethod.equalsIgnoreCase("getEventspage")) {
            // Stale page errors are consumed here without a snackbar or any paging change.
            if (stalePageResponses > 0) {
                stalePageResponses--;
                return;
            }
            pageRequestInFlight = false;
        }
        // Error text containing "Records" gets no snackbar; the rest of the handling still runs.
        if (!errorResult.contains("Records")) {
            Utils.showSnackbar(binding.getRoot(), errorResult);
        }
        // isLoading is set only by loadMoreItems, so this branch undoes a failed page load: the
        // footer goes, and currentPage 3 drops back to 2.
        if (isLoading) {
            adaptar.removeLoadingFooter();
            // The failed page is asked for again on the next scroll to the end.
            isLoading = false;
            currentPage -= 1;
        }

        // Only a first-page error swaps the list for the no-data text; items from earlier pages
        // stay visible after a later page fails.
        if (!requestMethod.equalsIgnoreCase("getEventspage")) {
            binding.recEvents.setVisibility(View.GONE);
            binding.tvNoData.setVisibility(View.VISIBLE);
        }
    }

}
