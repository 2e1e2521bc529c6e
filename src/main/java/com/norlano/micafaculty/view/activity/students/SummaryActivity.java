/*
 * Shows the activity_summary layout and nothing more; it has no logic, data binding or view model
 * of its own.
 */
package com.norlano.micafaculty.view.activity.students;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.norlano.micafaculty.R;

public class SummaryActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_summary);
    }
}
