/*
 * Shows a weekly mess menu as a horizontal strip of days (DaysAdapter) above a list of menu
 * entries (MessMenuAdapter). onCreate asks MessMenuModel for the menu. When the
 * "getWeeklymessmenu" request succeeds, onSuccess fills the day strip, works out which day to
 * select, and calls ShowListByDay. ShowListByDay reorders the view model's menuModelsList so that
 * the selected day's entry comes first. Tapping a day calls ShowListByDay again, so the day list
 * and the menu list must share the same index order.
 */
package com.norlano.micafaculty.view.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.norlano.micafaculty.R;
import com.norlano.micafaculty.databinding.ActivityMessMenuBinding;
import com.norlano.micafaculty.model.NewMessMenuModel;
import com.norlano.micafaculty.utility.Utils;
import com.norlano.micafaculty.utility.interfaces.ItemClick;
import com.norlano.micafaculty.utility.interfaces.onApiCall;
import com.norlano.micafaculty.view.adaptor.DaysAdapter;
import com.norlano.micafaculty.view.adaptor.MessMenuAdapter;
import com.norlano.micafaculty.viewmodel.MessMenuModel;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class MessMenu extends BaseActivity implements onApiCall {

    ActivityMessMenuBinding binding;
    MessMenuModel viewModel;
    DaysAdapter daysAdapter;
    MessMenuAdapter adapter;

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);
        onCreateDrawer();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mess_menu);
        viewModel = ViewModelProviders.of(this).get(MessMenuModel.class);
        binding.setData(viewModel);
        setToolbar();
        // The activity is handed to the view model before getMenuList, so the request's callbacks
        // reach onStart, onSuccess and onError here.
        viewModel.setActivity(this, this);
        viewModel.getMenuList();
        binding.recDay.setLayoutManager(new LinearLayoutManager(MessMenu.this,
                LinearLayoutManager.HORIZONTAL, false));
        binding.recDay.setHasFixedSize(true);
        // The day's posByType, not its adapter position, is used as the index into menuModelsList.
        daysAdapter = new DaysAdapter(MessMenu.this, new ItemClick<String>() {
            @Override
            public void onItemClicked(String o, int pos, int posByType) {
                ShowListByDay(posByType);
            }
        });
        binding.recDay.setAdapter(daysAdapter);

        binding.recMessMenu.setLayoutManager(new LinearLayoutManager(MessMenu.this));
        binding.recMessMenu.setHasFixedSize(true);
        adapter = new MessMenuAdapter(MessMenu.this, new ItemClick<NewMessMenuModel>() {
            @Override
            public void onItemClicked(NewMessMenuModel data, int pos, int posByType) {

            }
        });
        binding.recMessMenu.setAdapter(adapter);
    }

    private void setToolbar() {
        try {
            setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
            getSupportActionBar().setTitle(getResources().getString(R.string.mess_menu));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart(String requestTag, String message) {
        Utils.ShowProgressBar(MessMenu.this);
        binding.tvNoData.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess(String requestTag, String message, Response<ResponseBody> response) {
        // Responses with any other tag are ignored.
        if (requestTag.equalsIgnoreCase("getWeeklymessmenu")) {
            try {

                binding.recDay.setVisibility(View.VISIBLE);
                // position starts as the adapter's current day and indexes getDate(). When daylist
                // is present, that day string is mapped through getPosByDay to its position in
                // daylist. The result is used for scrolling, selection and ShowListByDay.
                int position = daysAdapter.getCurrentDay();
                if (daysAdapter != null) {
                    if (viewModel.daylist != null) {
                        daysAdapter.setList(viewModel.daylist);
                        String day = (String) viewModel.getDate().get(position);
                        position = viewModel.getPosByDay(day);
                        daysAdapter.setData(position);
                    } else {
                        // Without daylist, the strip shows getDate() and position stays the
                        // current day from the adapter, with no mapping.
                        daysAdapter.setList(viewModel.getDate());
                        String day = (String) viewModel.getDate().get(position);
                    }
                }
                try {
                    binding.recDay.scrollToPosition(position);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ShowListByDay(position);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onError(String requestTag, String message) {
        // An error shows the message and the no-data text, and hides the menu list but not the day
        // strip.
        Utils.showSnackbar(binding.getRoot(), message);
        binding.tvNoData.setVisibility(View.VISIBLE);
        binding.recMessMenu.setVisibility(View.GONE);
    }

    // Rotates the weekly menu so that the selected day comes first.
    private void ShowListByDay(int position) {
        List<NewMessMenuModel> dayList = new ArrayList<>();
        if (viewModel.menuModelsList != null && viewModel.menuModelsList.size() > 0) {
            binding.tvNoData.setVisibility(View.GONE);
            binding.recMessMenu.setVisibility(View.VISIBLE);
            int len = viewModel.menuModelsList.size();
            // The first loop copies entries from position to the end. The second loop fills the
            // rest from index 0. For example, with 7 entries and position 3, indices 3,4,5,6 are
            // copied, then remain = 3 adds 0,1,2. If position is at or past the end, the first
            // loop adds nothing, remain equals len, and the order stays unchanged.
            for (int i = position; i < len; i++) {
                dayList.add(viewModel.menuModelsList.get(i));
            }
            int remain = len - dayList.size();
            for (int i = 0; i < remain; i++) {
                dayList.add(viewModel.menuModelsList.get(i));
            }
            adapter.setList(dayList);
            try {
                // Scrolling back to the top keeps the selected day's entry, now first, in view
                // after the list is replaced.
                binding.recMessMenu.scrollToPosition(0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // A null or empty menu hides the list and shows the no-data text.
            binding.recMessMenu.setVisibility(View.GONE);
            binding.tvNoData.setVisibility(View.VISIBLE);
        }
    }

}
