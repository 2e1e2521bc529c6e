/*
 * Shows one day's timetable entries in a list under a horizontal expandable calendar, and lets the
 * user reschedule, edit or delete an entry through RearrangeScheduleDialog. Picking a calendar
 * date formats it as dd-MM-yyyy into Selected_date and asks the view model for that day's list;
 * the view model's listTimetable LiveData then decides whether the list or the no-data text is
 * shown. Choosing a term in the filter bottom sheet sets the shared Config.isFilter flag, narrows
 * the current list by term id and requests pre-timetable data. A "getpreTimeTable" success
 * rebuilds the calendar from the weekend and preData lists.
 */
package com.norlano.micafaculty.view.activity;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.Observable;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norlano.micafaculty.R;
import com.norlano.micafaculty.model.SelectTypeModel;
import com.norlano.micafaculty.model.timetable.Datum;
import com.norlano.micafaculty.utility.CalenderView.horizontalexpandable_calendar.HorizontalExpCalendar;
import com.norlano.micafaculty.utility.CalenderView.horizontalexpandable_calendar.common.Config;
import com.norlano.micafaculty.utility.CalenderView.horizontalexpandable_calendar.view.page.PageView;
import com.norlano.micafaculty.utility.SharedPreferenceManager;
import com.norlano.micafaculty.utility.Utils;
import com.norlano.micafaculty.utility.bottomsheet.BottomSheetModel;
import com.norlano.micafaculty.utility.bottomsheet.BottomSheetUtil;
import com.norlano.micafaculty.utility.bottomsheet.OnItemClicked;
import com.norlano.micafaculty.utility.dialogs.RearrangeScheduleDialog;
import com.norlano.micafaculty.utility.interfaces.ItemClick;
import com.norlano.micafaculty.utility.interfaces.onApiCall;
import com.norlano.micafaculty.view.adaptor.TimeTableAdaptar;
import com.norlano.micafaculty.viewmodel.TimeTableViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.ResponseBody;

import org.joda.time.DateTime;

import retrofit2.Response;

public class TimeTableActivity extends BaseActivity implements onApiCall {
    private static final String TAG = TimeTableActivity.class.getCanonicalName();
    TimeTableAdaptar adaptar;
    TimeTableViewModel viewModel;
    SwipeRefreshLayout swipeRefreshLayout;
    ImageView imgFilter;
    RecyclerView recyclerView;
    RelativeLayout relativeLayout;
    NestedScrollView nestedScrollView;
    TextView txtTitle;
    PageView pageView;
    TextView notound;
    String date = "";
    List<Datum> timetableList;
    private HorizontalExpCalendar horizontalExpCalendar;
    String Selected_date = "";
    boolean isExpanded = false;
    boolean isFilterActive = false;
    public List<String> preData = new ArrayList<>();
    public List<String> weekEnds = new ArrayList<>();

    List<BottomSheetModel> typeList;
    String Term_id = "";
    DateTime dtTime = DateTime.now();

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);
        onCreateDrawer();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_time_table);
        viewModel = ViewModelProviders.of(this).get(TimeTableViewModel.class);
        // The activity is handed to the view model before any request in this method is made.
        viewModel.setActivity(this, this);
        typeList = new ArrayList<>();

        timetableList = new ArrayList<>();


        setToolbar();
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        sdf.format(new Date());
        notound = findViewById(R.id.tv_no_data);
        txtTitle = findViewById(R.id.txtTitle);


        notound.setVisibility(View.GONE);
        horizontalExpCalendar = findViewById(R.id.calendar);
        horizontalExpCalendar.setActivity(this);
        horizontalExpCalendar.setHorizontalExpCalListener(new HorizontalExpCalendar.HorizontalExpCalListener() {
            @Override
            public void onCalendarScroll(DateTime dateTime) {
                Log.i(TAG, "onCalendarScroll: " + dateTime.toString());
                // Only while a term filter is active: scrolling into the month and year of
                // Config.INIT_DATE resets the scroll date to INIT_DATE and clicks that day. A day
                // in the same month of another year does not match.
                if (Config.isFilter) {
                    if (isCurrentDateMonth(dateTime)) {
                        Config.isCurrentMonth = true;
                        Config.scrollDate = Config.INIT_DATE;
                        horizontalExpCalendar.onDayClick(Config.scrollDate);
                    }
                }

            }


            @Override
            public void onDateSelected(DateTime dateTime) {
                // Same dd-MM-yyyy pattern as the start-up date below, so every request receives
                // date strings in one format.
                Selected_date = dateTime.toString("dd-MM-yyyy");
                viewModel.getList(Selected_date);
            }

            @Override
            public void onChangeViewPager(Config.ViewPagerType currentType) {
                Log.i(TAG, "onChangeViewPager: " + currentType.name());
            }
        });
        // Loads the term options; the typelist observer below copies them into typeList, which the
        // filter sheet shows.
        viewModel.getTypeList("timetable");

        swipeRefreshLayout = findViewById(R.id.swiprefresh);
        imgFilter = findViewById(R.id.img_filter);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pulling to refresh only stops the spinner; no data is reloaded.
                swipeRefreshLayout.setRefreshing(false);


            }
        });
        recyclerView = findViewById(R.id.rec_timetable);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        adaptar = new TimeTableAdaptar(this, new ItemClick<Datum>() {
            @Override
            public void onItemClicked(Datum object, int action, int position) {

                // Action 1 reschedules, 2 edits and 3 deletes; any other value is ignored.
                if (action == 1) {
                    ResheduleRequest(object);
                }
                if (action == 2) {
                    editRequest(object);
                }
                if (action == 3) {
                    deleteRequest(object);
                }
            }
        });
        recyclerView.setAdapter(adaptar);
        viewModel.listTimetable.observe(this, new Observer<List<Datum>>() {
            @Override
            public void onChanged(@Nullable List<Datum> data) {
                // On a null or empty result the list is hidden, but the adapter keeps its previous
                // items.
                if (data == null || data.size() <= 0) {
                    recyclerView.setVisibility(View.GONE);
                    notound.setVisibility(View.VISIBLE);
                } else {
                    // timetableList is cleared and then pointed at viewModel.list, and the adapter
                    // receives that same list.
                    timetableList.clear();
                    timetableList = viewModel.list;
                    adaptar.setList(viewModel.list);
                    notound.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                }


            }
        });

        viewModel.termname.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Students fetch pre-timetable data for the current date and the view model's term
                // id. Everyone else has Config's start and end dates recomputed.
                if (SharedPreferenceManager.isStudent()) {
                    viewModel.getPrelist(Selected_date, viewModel.termid.get());
                } else {

                    Config.START_DATE = Config.getStartDate();
                    Config.END_DATE = Config.getEndDate();
                }


            }
        });
        NestedScrollView nestedScrollView = findViewById(R.id.nestedScroll);

        imgFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new BottomSheetUtil(TimeTableActivity.this, getResources().getString(R.string.Select_terms), typeList, new OnItemClicked<BottomSheetModel>() {
                    @Override
                    public void onClicked(BottomSheetModel item, int position) {
                        // A null item switches the filter off, both in the shared Config flag and
                        // in this activity.
                        if (item != null) {
                            Config.isFilter = true;
                            isFilterActive = true;
                            txtTitle.setText(R.string.timetable);
                            filter(item.getId());

                            // The term id is turned into a string by concatenation before it is
                            // sent.
                            viewModel.getPrelist(Selected_date, "" + item.getId());

                        } else {
                            Config.isFilter = false;
                            isFilterActive = false;
                            txtTitle.setText(R.string.timetable);
                        }
                    }
                });
            }
        });
        viewModel.typelist.observe(this, new Observer<List<SelectTypeModel.Datum>>() {
            @Override
            public void onChanged(@Nullable List<SelectTypeModel.Datum> data) {
                if (data != null) {

                    // Clearing first keeps repeated emissions from duplicating options. String
                    // concatenation turns a null name or id into "null".
                    typeList.clear();
                    for (SelectTypeModel.Datum d : data) {
                        typeList.add(new BottomSheetModel("" + d.getName(), "" + d.getId(), ""));
                    }
                }
            }
        });
        Date curDate = Calendar.getInstance().getTime();
        // The initial load is for today, in the same format used for calendar picks.
        Selected_date = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(curDate);
        viewModel.getList(Selected_date);
    }

    /**
     * True only when both the year and the month equal INIT_DATE's; the day is ignored.
     */
    private boolean isCurrentDateMonth(DateTime dateTime) {
        int month = Config.INIT_DATE.getMonthOfYear();
        int year = Config.INIT_DATE.getYear();
        return year == dateTime.getYear() && month == dateTime.getMonthOfYear();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    //Filter
    private void filter(String selected) {
        // Keeps items whose term id equals selected, ignoring case. If Utils.isValidString rejects
        // selected, nothing is kept and the no-data text shows. Any exception, for example a null
        // term id, is printed and leaves the adapter unchanged, because setList runs only after
        // the loop.
        try {
            if (viewModel.list != null) {
                ArrayList<Datum> list = new ArrayList<>();
                for (Datum item : viewModel.list) {
                    if (Utils.isValidString(selected)) {
                        if (item.getTerm_id().equalsIgnoreCase(selected)) {
                            list.add(item);
                        }
                    }
                }
                adaptar.setList(list);
                checkForNull(list);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void checkForNull(ArrayList<Datum> list) {
        // A null or empty list shows the no-data text instead of the list.
        if (list == null || list.size() <= 0) {
            notound.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            notound.setVisibility(View.GONE);
        }
    }

    private void editRequest(Datum object) {
        // The flags (true, false) open the dialog in edit mode. The day is reloaded whatever the
        // dialog reports.
        RearrangeScheduleDialog rearrangeScheduleDialog = new RearrangeScheduleDialog(this, object, true, false, new RearrangeScheduleDialog.onDialogItemClick() {
            @Override
            public void onItemClick(String object, String object1, int position) {
                viewModel.getList(Selected_date);
            }
        });
    }

    private void deleteRequest(Datum object) {
        // The flags (false, true) open the dialog in delete mode. As with edit, the day is
        // reloaded on any dialog result.
        RearrangeScheduleDialog rearrangeScheduleDialog = new RearrangeScheduleDialog(this, object, false, true, new RearrangeScheduleDialog.onDialogItemClick() {
            @Override
            public void onItemClick(String object, String object1, int position) {
                viewModel.getList(Selected_date);
            }
        });
    }

    private void setToolbar() {
        try {
            Toolbar toolbar = findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            // Any failure here, such as a missing toolbar, is printed, and the screen goes on
            // without a title.
            getSupportActionBar().setTitle(getResources().getString(R.string.timetable));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart(String tag, String message) {
        // Every request start shows the progress bar. A "getTimeTable" success or any error hides it.
        Utils.ShowProgressBar(this);

    }

    @Override
    public void onSuccess(String tag, String message, Response<ResponseBody> response) {
        // Tags are compared ignoring case. The view model's lists are copied into this activity's
        // own lists; a null list keeps the previous values.
        if (tag.equalsIgnoreCase("getpreTimeTable")) {
            if (viewModel.preData != null) {
                preData.clear();
                preData.addAll(viewModel.preData);
            }
            if (viewModel.weekData != null) {
                weekEnds.clear();
                weekEnds.addAll(viewModel.weekData);
            }
            horizontalExpCalendar.setupViews2(false, viewModel.titleText, weekEnds, preData);
            // After the rebuild, an active filter clicks Config.scrollDate again so the calendar
            // reselects that day.
            if (Config.isFilter)
                horizontalExpCalendar.onDayClick(Config.scrollDate);


        } else if (tag.equalsIgnoreCase("getTimeTable")) {
            Utils.HideProgressBar();
        }
    }

    @Override
    public void onError(String tag, String error) {
        // Any failed request hides the list and shows the no-data text, whichever request it was.
        Utils.showSnackbar(recyclerView, error);
        recyclerView.setVisibility(View.GONE);
        notound.setVisibility(View.VISIBLE);
        Utils.HideProgressBar();
    }

    private void ResheduleRequest(Datum object) {
        // The flags (false, false) open the dialog in reschedule mode. Unlike edit and delete, the
        // day reloads only when the dialog reports code "200".
        RearrangeScheduleDialog rearrangeScheduleDialog = new RearrangeScheduleDialog(this, object, false, false, new RearrangeScheduleDialog.onDialogItemClick() {
            @Override
            public void onItemClick(String code, String object, int position) {
                if (code.equalsIgnoreCase("200")) {
                    viewModel.getList(Selected_date);
                }
            }
        });
    }
}
