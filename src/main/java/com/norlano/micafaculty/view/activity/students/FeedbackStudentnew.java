/*
 * An activity that only sets activity_feedback_studentnew as its content, with no data loading or
 * listeners of its own.
 */
package com.norlano.micafaculty.view.activity.students;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.norlano.micafaculty.R;

public class FeedbackStudentnew extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback_studentnew);
    }
}
