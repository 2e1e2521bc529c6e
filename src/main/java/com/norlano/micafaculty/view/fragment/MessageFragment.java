/*
 * Shows a list of messages fetched with the "found" filter. Page one loads on creation, and
 * further pages load as the user scrolls the RecyclerView. MessageViewModel gets this fragment as
 * its onApiCall callback, and onSuccess and onError branch on the request names "getLostFoundMsg"
 * (page one) and "getLostFoundMsgPage" (later pages); the messagesList LiveData observer also
 * writes into the adapter. The scroll listener, the swipe-refresh listener and these callbacks
 * share the paging fields. A refresh bumps refreshCount and marks an in-flight page request as
 * stale, so pages from before the refresh are not appended to the cleared list.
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

public class MessageFragment extends Fragment implements onApiCall {
    Context mContext;
    MessageAdapter adapter;
    FragmentMessageBinding binding;
    MessageViewModel viewModel;
    LinearLayoutManager linearLayoutManager;
    private static final int PAGE_START = 1;
    private boolean isLoading = false;
    /**
     * Page last requested or about to be requested: loadMoreItems raises it before sending, a
     * failed page request lowers it again, and a refresh puts it back to PAGE_START.
     */
    private int currentPage = PAGE_START;
    /**
     * Last page number taken from a first-page response's pagination; it stays 0 until such a
     * response arrives, so isLastPage reports false until then.
     */
    private int TOTAL_PAGES = 0;
    /**
     * Counts swipe refreshes; a delayed page request compares it with the value captured when it
     * was posted and does nothing if they differ.
     */
    private int refreshCount = 0;
    /**
     * True from the moment a page request is sent until its response or error is handled, or until
     * a refresh marks it stale.
     */
    private boolean pageRequestInFlight = false;
    /**
     * Number of upcoming page-tagged responses or errors to discard; each one that arrives
     * decrements it, so the match is by arrival order, not by which request sent it.
     */
    private int stalePageResponses = 0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContext = getActivity();
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_message, container, false);
        viewModel = ViewModelProviders.of(this).get(MessageViewModel.class);
        // Registers this fragment, which implements onApiCall, with the view model; the callbacks
        // below tell requests apart by their request name.
        viewModel.setActivity(getActivity(), this);
        // The adapter must exist before the first request, because both onSuccess and the observer
        // write into it.
        setRecyclerView();

        // load all messages
        viewModel.getMessagesList("found");

        // Observers tied to the fragment's own lifecycle outlive its view, so the earlier ones are
        // removed first; this keeps a single observer when onCreateView runs again for the same
        // fragment instance.
        viewModel.messagesList.removeObservers(this);
        viewModel.messagesList.observe(this, new Observer<List<MessageModel.MessageData>>() {
            @Override
            public void onChanged(@Nullable List<MessageModel.MessageData> messageDataList) {
                // A null or empty list hides the RecyclerView and shows the no-data text instead.
                if (messageDataList != null && messageDataList.size() > 0) {
                    adapter.setList(messageDataList);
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
                refreshCount++;
                // A page request that was already sent cannot be recalled, so its eventual answer
                // is counted as stale and dropped in onSuccess or onError.
                if (pageRequestInFlight) {
                    stalePageResponses++;
                    pageRequestInFlight = false;
                }
                isLoading = false;
                // After this reset, the next load-more moves currentPage from 1 to 2 and asks for
                // page 2 again.
                currentPage = PAGE_START;
                // The layout's own spinner is hidden at once; because currentPage is back at
                // PAGE_START, onStart shows the progress bar for the reload instead.
                binding.swiprefresh.setRefreshing(false);

                if (adapter != null) {
                    // Clearing before the reload keeps page-one results from being appended after
                    // the old items.
                    adapter.clear();
                }
                viewModel.getMessagesList("found");
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onStart(String requestMethod, String tag) {
        // Only first-page loads show the progress bar. loadMoreItems raises currentPage before
        // sending, so a page-2 request arrives here with currentPage 2 and is skipped.
        if (currentPage == PAGE_START) {
            Utils.ShowProgressBar(getActivity());
            binding.tvNoData.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSuccess(String requestMethod, String result, Response<ResponseBody> response) {
        if (requestMethod.equalsIgnoreCase("getLostFoundMsg")) {
            try {
                MessageModel messageModel = new Gson().fromJson(result, MessageModel.class);
                if (messageModel.getPagination() != null) {
                    // For example, lastPage 3 lets scrolling request pages 2 and 3, after which
                    // isLastPage turns true.
                    TOTAL_PAGES = messageModel.getPagination().getLastPage();
                }

                if (messageModel.getData() != null && messageModel.getData().size() > 0) {
                    adapter.addAll(messageModel.getData());
                    // With currentPage 1 and TOTAL_PAGES 3, a loading footer is appended to show
                    // that more pages follow; with TOTAL_PAGES 1, none is added.
                    if (currentPage != TOTAL_PAGES) {
                        adapter.addLoadingFooter();
                    }
                    binding.recMessages.setVisibility(View.VISIBLE);
                    binding.tvNoData.setVisibility(View.GONE);
                } else {
                    binding.recMessages.setVisibility(View.GONE);
                    binding.tvNoData.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                // Parse or adapter failures are only logged, and the visibility of the list and
                // the no-data text stays as it was.
                e.printStackTrace();
            }
        } else if (requestMethod.equalsIgnoreCase("getLostFoundMsgPage")) {
            // A response counted stale by a refresh is dropped without touching the list, which
            // now holds the reload's data.
            if (stalePageResponses > 0) {
                stalePageResponses--;
                return;
            }
            pageRequestInFlight = false;
            try {
                // The footer left after the previous page is removed before the new items go in;
                // it is re-added after them if more pages remain.
                adapter.removeLoadingFooter();
                isLoading = false;
                MessageModel messageModel = new Gson().fromJson(result, MessageModel.class);
                // Unlike page one, an empty data list here leaves the visibility unchanged; only a
                // null list skips the append.
                if (messageModel.getData() != null) {
                    adapter.addAll(messageModel.getData());
                    if (currentPage != TOTAL_PAGES)
                        adapter.addLoadingFooter();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onError(String requestMethod, String errorResult) {
        if (requestMethod.equalsIgnoreCase("getLostFoundMsgPage")) {
            // A stale page error is swallowed the same way as a stale page response, with no
            // snackbar and no change to the paging state.
            if (stalePageResponses > 0) {
                stalePageResponses--;
                return;
            }
            pageRequestInFlight = false;
        }
        // Error text containing "Record" gets no snackbar; the state changes below still apply.
        if (!errorResult.contains("Record")) {
            Utils.showSnackbar(binding.getRoot(), errorResult);
        }
        // Only loadMoreItems sets isLoading, so this undoes a failed page load: if page 3 fails,
        // currentPage falls back to 2 and the next load-more asks for 3 again.
        if (isLoading) {
            adapter.removeLoadingFooter();
            isLoading = false;
            currentPage -= 1;
        }
        // A first-page error replaces the list with the no-data text, while a failed later page
        // keeps the items already shown.
        if (!requestMethod.equalsIgnoreCase("getLostFoundMsgPage")) {
            binding.recMessages.setVisibility(View.GONE);
            binding.tvNoData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds the vertical list, its adapter and the paging scroll listener; onCreateView calls it
     * before making the first request.
     */
    private void setRecyclerView() {
        linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        binding.recMessages.setLayoutManager(linearLayoutManager);
        binding.recMessages.setHasFixedSize(true);
        binding.recMessages.setItemAnimator(new DefaultItemAnimator());

        adapter = new MessageAdapter(getActivity(), new ItemClick<MessageModel.MessageData>() {
            @Override
            public void onItemClicked(MessageModel.MessageData object, int currentPosition, int typeOfClick) {

            }
        });
        binding.recMessages.setAdapter(adapter);

        // The overrides below give PaginationScrollListener the fragment's paging state and the
        // action that requests the next page.
        binding.recMessages.addOnScrollListener(new PaginationScrollListener(linearLayoutManager) {
            @Override
            protected void loadMoreItems() {
                // isLoading and currentPage change at once, before the delay, so isLoading()
                // already reports true during the 200 ms wait.
                isLoading = true;
                currentPage += 1;
                // Captures the refresh count at posting time; a swipe refresh during the delay
                // makes the counts differ and turns the post into a no-op.
                final int refreshAtPost = refreshCount;
                // new Handler() binds to the calling thread's Looper, here the main thread that
                // delivers scroll callbacks, so the request is sent there after 200 ms.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (refreshAtPost != refreshCount) {
                            return;
                        }
                        pageRequestInFlight = true;
                        // currentPage is read when the runnable runs, not when it was posted.
                        viewModel.getMessagesListByPage("found", currentPage);
                    }
                }, 200);
            }

            @Override
            public boolean isLastPage() {
                // Compares by equality, so while TOTAL_PAGES is still 0 this is false.
                return currentPage == TOTAL_PAGES;
            }

            @Override
            public boolean isLoading() {
                return isLoading;
            }
        });
    }

}
