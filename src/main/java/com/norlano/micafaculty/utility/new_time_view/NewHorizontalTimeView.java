/*
 * A compound view that shows a label above a horizontal scrolling list of twelve fixed hourly
 * slots, from 10:00am to 09:00pm. The label text is read from the first attribute of the
 * MyCustomView1 styleable. A tap on a slot travels from StartTimeAdapter through a
 * TimeClickInterface to the CallbackTime given to setCallback, and then moves the highlight to the
 * tapped slot. The list and its adapter are only built when the view is created with attributes,
 * as it is when inflated from XML.
 */
package com.norlano.micafaculty.utility.new_time_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norlano.micafaculty.R;

import java.util.ArrayList;
import java.util.List;

public class NewHorizontalTimeView extends RelativeLayout {

    
    private TextView tvTime;
    private RecyclerView rec_start;
    private Context context;


    private StartTimeAdapter adaptar1;
    private CallbackTime callbackTime;

    public NewHorizontalTimeView(final Context context) {
        super(context);
        this.context = context;
        init(null);

    }

    public NewHorizontalTimeView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(attrs);
    }

    public NewHorizontalTimeView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init(attrs);
    }

    public NewHorizontalTimeView(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        init(attrs);
    }

    private void init(@Nullable final AttributeSet attrs) {
        inflate(getContext(), R.layout.view_horizontal_timeview, this);
        tvTime = (TextView) findViewById(R.id.tv_start_time);

        rec_start = (RecyclerView) findViewById(R.id.rec_start_time);

        // When the view is built in code, init stops here, so the list gets no layout manager or
        // adapter and shows no slots.
        if (attrs == null) {
            return; // Exit early
        }

        TypedArray attr = getContext().obtainStyledAttributes(attrs, R.styleable.MyCustomView1);

        final String startTime = attr.getString(0);
        attr.recycle();
        // If the attribute is unset, startTime is null and the string concatenation shows the text
        // "null".
        tvTime.setText("" + startTime);

        rec_start.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));

        adaptar1 = new StartTimeAdapter(context, getTimeList(), new TimeClickInterface() {
            @Override
            public void onCLick(int pos, final String time) {
                try{
                    // callbackTime is null until setCallback runs, so the catch absorbs that
                    // failure and the highlight below still moves.
                    callbackTime.onTimeSelected(pos,time);
                }catch (Exception e){
                    e.printStackTrace();
                }

                // setPos makes the adapter rebind every row, which clears the old highlight and
                // paints the new one.
                adaptar1.setPos(pos);

            }
        }, new DataTransfer() {
            // The value passed here is dropped, so DataTransfer has no effect for this view.
            @Override
            public void setValues(String value) {

            }
        });

        rec_start.setAdapter(adaptar1);

    }

    /**
     * The callback is read at click time, so it can be set any time after construction.
     */
    public void setCallback(CallbackTime callbackTime){
        this.callbackTime=callbackTime;

    }



    /**
     * Builds a new list on each call. A slot's index is what the callback receives: for example, 0
     * is "10:00am" and 11 is "09:00pm".
     */
    public List<String> getTimeList() {
        List<String> list = new ArrayList<>();
        list.add("10:00am");
        list.add("11:00am");
        list.add("12:00pm");
        list.add("01:00pm");
        list.add("02:00pm");
        list.add("03:00pm");
        list.add("04:00pm");
        list.add("05:00pm");
        list.add("06:00pm");
        list.add("07:00pm");
        list.add("08:00pm");
        list.add("09:00pm");

        return list;
    }
}
