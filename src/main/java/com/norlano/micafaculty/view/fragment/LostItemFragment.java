/*
 * Shows a paged list of "lost" messages loaded through MessageViewModel, which reports back
 * through the onApiCall callbacks this fragment implements. The list is filled both from the
 * observed messagesList LiveData and from onSuccess, where "getLostFoundMsg" answers the first
 * page and "getLostFoundMsgPage" answers later ones. The scroll listener requests later pages
 * after a 200 ms delay. currentPage, isLoading and TOTAL_PAGES are shared between that listener
 * and the callbacks, and swipe-to-refresh resets them. refreshCount and stalePageResponses make a
 * page request started before a refresh either never go out or have its reply ignored.
 */
package com.norlano.micafaculty.view.fragment;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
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
import com.norlano.micafaculty.databinding.FragmentMessageBinding;
import com.norlano.micafaculty.model.MessageModel;
import com.norlano.micafaculty.utility.Utils;
import com.norlano.micafaculty.utility.interfaces.ItemClick;
import com.norlano.micafaculty.utility.interfaces.PaginationScrollListener;
import com.norlano.micafaculty.utility.interfaces.onApiCall;
import com.norlano.micafaculty.view.adaptor.MessageAdapter;
import com.norlano.micafaculty.viewmodel.MessageViewModel;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class LostItemFragment extends Fragment implements onApiCall {

    Context mContext;
    FragmentMessageBinding binding;
    MessageViewModel viewModel;
    MessageAdapter adapter;
    LinearLayoutManager linearLayoutManager;
    /**
     * Page most recently requested; it is advanced before each request and stepped back when that
     * request fails.
     */
    private int currentPage = 1;
    /**
     * True from loadMoreItems until the page reply or error, which keeps PaginationScrollListener
     * from asking again meanwhile.
     */
    private boolean isLoading = false;
    /**
     * Last page number from the server's pagination, 0 until a first-page reply carries one.
     */
    private int TOTAL_PAGES = 0;
    /**
     * Counts refreshes so a delayed page post can tell that a refresh happened after it was
     * scheduled.
     */
    private int refreshCount = 0;
    /**
     * True only between sending a page request and handling its reply.
     */
    private boolean pageRequestInFlight = false;
    /**
     * Number of page replies still due from requests sent before a refresh; each arrival
     * decrements it and is dropped.
     */
    private int stalePageResponses = 0;
    private static final int PAGE_START = 1;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContext = getActivity();
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_message, container, false);
        viewModel = ViewModelProviders.of(this).get(MessageViewModel.class);
        viewModel.setActivity(getActivity(), this);
        setRecyclerView();
        viewModel.getMessagesList("lost");
        // Removing observers first keeps a re-created view from stacking a second observer on the
        // same owner.
        viewModel.messagesList.removeObservers(this);
        viewModel.messagesList.observe(this, new Observer<List<MessageModel.MessageData>>() {
            @Override
            public void onChanged(@Nullable List<MessageModel.MessageData> messageData) {
                // A null or empty list switches to the no-data view instead of the RecyclerView.
                if (messageData != null && messageData.size() > 0) {
                    adapter.setList(messageData);
                    binding.recMessages.setVisibility(View.VISIBLE);
                    binding.tvNoData.setVisibility(View.GONE);
                } else {
                    binding.recMessages.setVisibility(View.GONE);
                    binding.tvNoData.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.swiprefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Bumping refreshCount abandons a page post still waiting out its delay, and a
                // request already sent is counted as stale. Example: a refresh while page 3 is in
                // flight sets stalePageResponses to 1, so the late page-3 reply is discarded.
                refreshCount++;
                if (pageRequestInFlight) {
                    stalePageResponses++;
                    pageRequestInFlight = false;
                }
                isLoading = false;
                currentPage = PAGE_START;
                // The swipe spinner stops at once; onStart shows the progress bar instead, because
                // currentPage is back at PAGE_START.
                binding.swiprefresh.setRefreshing(false);
                if (adapter != null)
                    adapter.clear();
                viewModel.getMessagesList("lost");
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onStart(String ApiName, String msg) {
        // Only first-page loads show the blocking progress bar, since later pages advance
        // currentPage first and use the list footer.
        if (currentPage == PAGE_START) {
            Utils.ShowProgressBar(getActivity());
            binding.tvNoData.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSuccess(String ApiName, String responseBody, Response<ResponseBody> response) {
        if (ApiName.equalsIgnoreCase("getLostFoundMsg")) {
            try {
                MessageModel model = new Gson().fromJson(responseBody, MessageModel.class);
                if (model.getPagination() != null)
                    TOTAL_PAGES = model.getPagination().getLastPage();

                if (model.getData() != null && model.getData().size() > 0) {
                    adapter.addAll(model.getData());
                    // Footer means more pages remain: with lastPage 3 and currentPage 1 it is
                    // added, and with lastPage 1 it is not.
                    if (currentPage != TOTAL_PAGES) adapter.addLoadingFooter();
                    binding.recMessages.setVisibility(View.VISIBLE);
                    binding.tvNoData.setVisibility(View.GONE);
                } else {
                    binding.recMessages.setVisibility(View.GONE);
                    binding.tvNoData.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (ApiName.equalsIgnoreCase("getLostFoundMsgPage")) {
            // Stale replies are dropped before any shared state or the list is touched.
            if (stalePageResponses > 0) {
                stalePageResponses--;
                return;
            }
            pageRequestInFlight = false;
            try {
                // The old footer is removed first so the new items and any new footer stay at the
                // end.
                adapter.removeLoadingFooter();
                isLoading = false;
                MessageModel model = new Gson().fromJson(responseBody, MessageModel.class);
                if (model.getData() != null) {
                    adapter.addAll(model.getData());
                    // On page 3 of 3 no footer is added, and isLastPage then stops further loads.
                    if (currentPage != TOTAL_PAGES) adapter.addLoadingFooter();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onError(String ApiName, String msg) {
        // A stale page error is discarded silently, just like a stale success.
        if (ApiName.equalsIgnoreCase("getLostFoundMsgPage")) {
            if (stalePageResponses > 0) {
                stalePageResponses--;
                return;
            }
            pageRequestInFlight = false;
        }
        // Messages containing "Record" are not shown in a snackbar.
        if (!msg.contains("Record")) {
            Utils.showSnackbar(binding.getRoot(), msg);
        }
        if (isLoading) {
            adapter.removeLoadingFooter();
            isLoading = false;
            // Stepping back lets the next scroll retry the same page: a failure loading page 4
            // leaves currentPage at 3, so page 4 is requested again.
            currentPage = currentPage - 1;
        }
        // A failed later page keeps the items already shown; only first-page errors switch to the
        // no-data view.
        if (!ApiName.equalsIgnoreCase("getLostFoundMsgPage")) {
            binding.recMessages.setVisibility(View.GONE);
            binding.tvNoData.setVisibility(View.VISIBLE);
        }
    }

    private void setRecyclerView() {
        linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        binding.recMessages.setLayoutManager(linearLayoutManager);
        binding.recMessages.setHasFixedSize(true);
        binding.recMessages.setItemAnimator(new DefaultItemAnimator());
        // Item clicks are ignored.
        adapter = new MessageAdapter(getActivity(), new ItemClick<MessageModel.MessageData>() {
            @Override
            public void onItemClicked(MessageModel.MessageData data, int postion, int type) {
            }
        });
        binding.recMessages.setAdapter(adapter);
        binding.recMessages.addOnScrollListener(new PaginationScrollListener(linearLayoutManager) {
            @Override
            protected void loadMoreItems() {
                // isLoading is set at once so the listener cannot fire again during the 200 ms
                // delay.
                isLoading = true;
                currentPage = currentPage + 1;
                // The refresh count is captured here; if a refresh happens before the post runs,
                // the counts differ and nothing is sent.
                final int refreshAtPost = refreshCount;
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (refreshAtPost != refreshCount) {
                            return;
                        }
                        pageRequestInFlight = true;
                        // currentPage is read when the post runs, not when it was scheduled.
                        viewModel.getMessagesListByPage("lost", currentPage);
                    }
                }, 200);
            }

            @Override
            public boolean isLastPage() {
                // Equality test against TOTAL_PAGES; while TOTAL_PAGES is 0 this is never true,
                // because currentPage starts at 1.
                return currentPage == TOTAL_PAGES;
            }

            @Override
            public boolean isLoading() {
                return isLoading;
            }
        });
    }
}
