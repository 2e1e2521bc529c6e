/*
 * Displays the activity_missing_details layout with no further behaviour. It extends
 * AppCompatActivity directly, so no drawer is set up.
 */
package com.norlano.micafaculty.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.norlano.micafaculty.R;

public class MissingDetailsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_missing_details);
    }
}
