/*
 * Shows the drawer's Feedback menu and starts a separate screen for whichever of its three entries
 * is tapped, passing a "type" extra where one target class serves two entries. When opened with a
 * news id, it also starts ReadNewsService once during creation.
 */
package com.norlano.micafaculty.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.norlano.micafaculty.R;
import com.norlano.micafaculty.utility.SharedPreferenceManager;
import com.norlano.micafaculty.utility.Utils;
import com.norlano.micafaculty.view.activity.students.FeedbackStudent;
import com.norlano.micafaculty.view.fragment.ComprehensiveFeddbackFragment;
import com.norlano.micafaculty.view.fragment.SessionFeedbackFragment;

/**
 * The drawer's Feedback screen for both roles: three entries, Comprehensive, Session and Other.
 * Session opens the student's own calendar list for students and the session list for faculty.
 */
public class FeedBack extends BaseActivity implements View.OnClickListener {

    /**
     * Starts as "" but is replaced by the intent extra in onCreate, so it is null when the extra
     * is absent.
     */
    String news_id = "";

    /**
     * The drawer is set up only after super.setContentView has put the layout in place, so
     * onCreateDrawer can find the layout's views; any layout set through this method gets the
     * drawer.
     */
    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);
        onCreateDrawer();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back);
        setToolbar();
        findViewById(R.id.tv_comprehensive).setOnClickListener(this);
        findViewById(R.id.tv_session).setOnClickListener(this);
        findViewById(R.id.tv_other).setOnClickListener(this);
        // A failure here is only printed, so the menu still works even if the news id cannot be
        // forwarded.
        try {
            // An optional "news_id" extra is forwarded to ReadNewsService as "NEWSID".
            news_id = getIntent().getStringExtra("news_id");
            if (Utils.isValidString(news_id)) {
                Intent intent = new Intent(this, ReadNewsService.class);
                intent.putExtra("NEWSID", ("" + news_id));
                startService(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setToolbar() {
        try {
            Toolbar toolbar = findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            // If the action bar is null, the exception is caught and the screen keeps its default
            // title.
            getSupportActionBar().setTitle(getResources().getString(R.string.feedback));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_comprehensive:
                // Comprehensive and Other open the same class and differ only in the "type" extra,
                // "comprehensive" or "other".
                startActivity(new Intent(this, ComprehensiveFeddbackFragment.class).putExtra("type", "comprehensive"));
                break;
            case R.id.tv_session:
                // The role stored in preferences decides the target, so it must be saved before
                // this screen is used.
                if (SharedPreferenceManager.isStudent()) {
                    startActivity(new Intent(this, FeedbackStudent.class));
                } else {
                    startActivity(new Intent(this, SessionFeedbackFragment.class));
                }
                break;
            case R.id.tv_other:
                startActivity(new Intent(this, ComprehensiveFeddbackFragment.class).putExtra("type", "other"));
                break;
        }
    }
}
