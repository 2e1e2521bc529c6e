/*
 * Shows one leave request passed in through intent extras and lets the user fetch its proof
 * document. onCreate copies the extras into fields, fills the labels and builds one bullet row per
 * session. Tapping the proof link stores the link in url and either downloads it or opens it in a
 * browser; on Android 6.0 and later the download waits for storage permission, which
 * checkPermission and onRequestPermissionsResult handle between them. DownloadFile writes the file
 * to app storage and offers to open it. While the screen is visible, it also shows status messages
 * that arrive on the global event bus.
 */
package com.norlano.micafaculty.view.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.webkit.URLUtil;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.norlano.micafaculty.R;
import com.norlano.micafaculty.model.StatusMessageModel;
import com.norlano.micafaculty.model.leave.Sessionmodel;
import com.norlano.micafaculty.utility.Utils;
import com.norlano.micafaculty.utility.eventbuses.Events;
import com.norlano.micafaculty.utility.eventbuses.GlobalBus;
import com.norlano.micafaculty.viewmodel.GrievancesViewModel;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;

public class LeaveDetails extends AppCompatActivity {
    TextView tv_request_id, tv_student_name, tv_batch, tv_roll_number, tv_contact_number, tv_reason, tv_status, tv_session_date, tv_absence_type, tv_proof_url, tv_term,tv_justification;
    LinearLayout lin_sessions;
    GrievancesViewModel viewModel;
    ArrayList<Sessionmodel> sessions;
    /**
     * Raw extras from the starting intent. Any key that is missing leaves its field null, and the
     * label then reads like "Batch : null", because string concatenation turns null into "null".
     */
    String mabsence_type, mterm, mrequest_id, mbatch, mstatus, msessiondate, mproof, mstudentname, mroll_no, mcontact_no, mreason,mjustification;
    /**
     * Request code for the runtime permission prompt. onRequestPermissionsResult matches it as the
     * literal 1092, so the two must stay equal.
     */
    private int MY_PERMISSIONS_REQUEST_CODE = 1092;

    /**
     * First child of the content frame, that is, the inflated layout root. It is used as the
     * anchor view for snackbars.
     */
    ViewGroup rootview;
    private String url = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leavedetails);
        // Must run after setContentView, since the layout root exists only once the layout is
        // inflated.
        rootview = (ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);

        tv_absence_type = findViewById(R.id.tv_absence_type);
        tv_request_id = findViewById(R.id.tv_request_id);
        tv_student_name = findViewById(R.id.tv_student_name);
        tv_batch = findViewById(R.id.tv_batch);
        tv_term = findViewById(R.id.tv_term);
        tv_roll_number = findViewById(R.id.tv_roll_number);
        tv_contact_number = findViewById(R.id.tv_contact_number);
        tv_reason = findViewById(R.id.tv_reason);
        tv_status = findViewById(R.id.tv_status);
        tv_session_date = findViewById(R.id.tv_session_date);
        tv_proof_url = findViewById(R.id.tv_proof_url);
        tv_justification = findViewById(R.id.tv_justification);
        lin_sessions = findViewById(R.id.lin_sessions);
        // If the intent has no extras, getExtras() returns null and the first call throws. The
        // exception is caught here, so every field stays null and the screen still opens.
        try {
            mabsence_type = getIntent().getExtras().getString("absence_type");
            mrequest_id = getIntent().getExtras().getString("request_id");
            mterm = getIntent().getExtras().getString("term");
            mbatch = getIntent().getExtras().getString("batch");
            mstatus = getIntent().getExtras().getString("status");
            msessiondate = getIntent().getExtras().getString("session_date");
            mproof = getIntent().getExtras().getString("proof");
            mstudentname = getIntent().getExtras().getString("student_name");
            mroll_no = getIntent().getExtras().getString("rollno");
            mcontact_no = getIntent().getExtras().getString("contactno");
            mreason = getIntent().getExtras().getString("reason");
            mjustification = getIntent().getExtras().getString("justification");
            // The sender must put an ArrayList of Sessionmodel under "sessions". A missing key
            // leaves sessions null, which the session loop below tolerates.
            sessions = (ArrayList<Sessionmodel>) getIntent().getSerializableExtra("sessions");
        } catch (Exception e) {
            e.printStackTrace();
        }
        setToolbar();
        tv_absence_type.setText(String.valueOf("Absence type : " + mabsence_type));
        tv_request_id.setText(String.valueOf("Request id : " + mrequest_id));
        tv_student_name.setText(String.valueOf("Student name : " + mstudentname));
        tv_batch.setText(String.valueOf("Batch : " + mbatch));
        tv_term.setText(String.valueOf("Term : " + mterm));
        tv_roll_number.setText(String.valueOf("Roll no : " + mroll_no));
        tv_contact_number.setText(String.valueOf("Contact no : " + mcontact_no));
        tv_reason.setText(String.valueOf("Reason : " + mreason));
        tv_status.setText(String.valueOf("Status : " + mstatus));
        tv_session_date.setText(String.valueOf("Session date : " + msessiondate));

        // A null or whitespace-only justification leaves the label as the layout defines it, so it
        // is only made visible when there is text to show.
        if (mjustification != null && !mjustification.trim().isEmpty()) {
            tv_justification.setText(String.valueOf("Justification : " + mjustification));
            tv_justification.setVisibility(View.VISIBLE);
        }

        // If sessions is null, size() throws and the catch leaves lin_sessions empty. Each session
        // otherwise becomes one horizontal row holding a bullet and the session name.
        try {
            for (int i = 0; i < sessions.size(); i++) {
                LinearLayout sessionLayout = new LinearLayout(this);
                sessionLayout.setOrientation(LinearLayout.HORIZONTAL);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                // Margins are in pixels, so the indent looks different on screens of different
                // density.
                params.setMargins(20, 5, 0, 0);
                sessionLayout.setLayoutParams(params);
                LinearLayout.LayoutParams txtparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                LinearLayout.LayoutParams sessionparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                sessionparams.setMargins(12, 0, 0, 0);
                TextView txtSessionBullet = new TextView(this);
                txtSessionBullet.setLayoutParams(txtparams);
                txtSessionBullet.setGravity(Gravity.CENTER);
                txtSessionBullet.setText("\u2022");
                txtSessionBullet.setTextSize(15);
                TextView txtSessionName = new TextView(this);
                txtSessionName.setLayoutParams(sessionparams);
                txtSessionName.setText(sessions.get(i).getName());
                txtSessionName.setTextSize(15);
                sessionLayout.addView(txtSessionBullet);
                sessionLayout.addView(txtSessionName);
                lin_sessions.addView(sessionLayout);

            }
        } catch (Exception e) {
        }
        // The link is hidden when there is no usable proof: null, empty, or the placeholders "N/A"
        // or "null" in any letter case. A hidden view receives no taps, so the listener below only
        // fires for a real value.
        if (mproof == null || mproof.equalsIgnoreCase("") || mproof.equalsIgnoreCase("N/A") || mproof.equalsIgnoreCase("null")) {
            tv_proof_url.setVisibility(View.GONE);
        }

        tv_proof_url.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if (mproof != null && !mproof.equalsIgnoreCase("")) {
                        url = mproof;
                        // Spaces are percent-encoded so the link parses as a URL. For example,
                        // "leave proof.pdf" becomes "leave%20proof.pdf".
                        url = url.replace(" ", "%20");

                        // Runtime permissions exist only from API 23. Below that, the storage
                        // permissions are granted at install, so the download logic runs directly;
                        // checkPermission repeats the same logic once access is granted.
                        if (Build.VERSION.SDK_INT >= 23) {
                            checkPermission();
                        } else {
                            // A well-formed URL is downloaded, but only while a network connection
                            // is reported. Anything else goes to the browser branch.
                            if (URLUtil.isValidUrl(url)) {
                                boolean isConnected = Utils.isNetworkConnected(LeaveDetails.this);
                                if (isConnected) {
                                    new DownloadFile().execute("" + url);
                                } else {
                                    Utils.showSnackbarv2(LeaveDetails.this, "No Internet connection!,Please turn on internet connection to continue");
                                }

                            } else {

                                try {

                                    if (!url.contains("http")) {
                                        url = "http://" + url;
                                    }
                                    Intent i = new Intent(Intent.ACTION_VIEW,
                                            Uri.parse(url));
                                    startActivity(i);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Starts the proof download only when both storage permissions are held. Otherwise it asks for
     * them, showing an explanation dialog first if the system says one should be shown. The answer
     * comes back through onRequestPermissionsResult, which calls this method again.
     */
    private void checkPermission() {
        // PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1, so the sum is 0 only when both
        // permissions are granted. It is -1 or -2 if either one is missing.
        int permissionCheck = ContextCompat.checkSelfPermission(LeaveDetails.this,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                +
                ContextCompat.checkSelfPermission(LeaveDetails.this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(LeaveDetails.this,
                    Manifest.permission.READ_EXTERNAL_STORAGE) ||
                    ActivityCompat.shouldShowRequestPermissionRationale(LeaveDetails.this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                // Show an explanation to the user *asynchronously* -- don't block
                // this thread waiting for the user's response! After the user
                // sees the explanation, try again to request the permission.
                AlertDialog.Builder dialog1 = new AlertDialog.Builder(LeaveDetails.this);
                dialog1.setMessage("Read External storage and Write External Storage permissions are required.");
                dialog1.setTitle("Please grant those permissions");
                dialog1.setPositiveButton(
                        "OK",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialoginterface, int i) {
                                ActivityCompat
                                        .requestPermissions(
                                                LeaveDetails.this,
                                                new String[]{
                                                        Manifest.permission.CAMERA,
                                                        Manifest.permission.READ_EXTERNAL_STORAGE,
                                                        Manifest.permission.WRITE_EXTERNAL_STORAGE

                                                },
                                                MY_PERMISSIONS_REQUEST_CODE);
                            }
                        });
                // Cancel only dismisses the dialog: nothing is requested and no download starts.
                dialog1.setNeutralButton("Cancel", null);
                AlertDialog alert1 = dialog1.create();
                alert1.show();

            } else {

                // No explanation needed, we can request the permission.
                ActivityCompat
                        .requestPermissions(
                                LeaveDetails.this,
                                new String[]{
                                        Manifest.permission.CAMERA,
                                        Manifest.permission.READ_EXTERNAL_STORAGE,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE

                                },
                                MY_PERMISSIONS_REQUEST_CODE);
            }
        } else {
            // Same choice as the pre-API-23 branch in onCreate: a valid URL is downloaded when
            // online, otherwise the link is handed to the browser.
            if (URLUtil.isValidUrl(url)) {
                boolean isConnected = Utils.isNetworkConnected(LeaveDetails.this);
                if (isConnected) {
                    new DownloadFile().execute("" + url);
                } else {
                    Utils.showSnackbarv2(LeaveDetails.this, "No Internet connection!,Please turn on internet connection to continue");
                }
            } else {
                try {
                    if (!url.contains("http")) {
                        url = "http://" + url;
                    }
                    Intent i = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(url));
                    startActivity(i);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * The permission state is read again here instead of from grantResults. If both storage
     * permissions are now held, checkPermission takes its granted branch and downloads using the
     * url stored when the link was tapped; if not, a snackbar explains why nothing happened.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 1092: {
                int permissionCheck = ActivityCompat.checkSelfPermission(LeaveDetails.this,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                        +
                        ActivityCompat.checkSelfPermission(LeaveDetails.this,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                    Utils.showSnackbar(rootview, getResources().getString(R.string.permissionRequired));
                } else {
                    checkPermission();
                }
                break;
            }

        }
    }

    /**
     * If the layout has no toolbar or no action bar is available, the exception is caught and the
     * screen opens without a title or an up arrow.
     */
    private void setToolbar() {
        try {
            setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
            getSupportActionBar().setTitle(getResources().getString(R.string.leave_details));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow behaves like the system back button.
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    /**
     * Receives status events posted on GlobalBus and shows their message. The bus calls this only
     * between onStart and onStop.
     */
    @Subscribe
    public void refressAssignment(Events.AllEvents<StatusMessageModel> event) {
        try {
            // The event may be delivered on the poster's thread, so the snackbar is shown on the
            // UI thread.
            runOnUiThread(new Runnable() {
                public void run() {
                    Utils.showSnackbarv3(LeaveDetails.this, "" + event.getData().getMessage());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registration is paired with the unregister in onStop, so events are only handled while
        // the activity is visible and the bus is not left holding a stopped activity.
        GlobalBus.getBus().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        GlobalBus.getBus().unregister(this);
    }

    /**
     * Downloads one file on a background thread while a progress dialog runs on the UI thread.
     * doInBackground returns the saved path on success or a fixed error text on failure.
     * onPostExecute treats the file as complete only when max reached 100, and otherwise opens the
     * link in a browser.
     */
    private class DownloadFile extends AsyncTask<String, String, String> {
        private ProgressDialog progressDialog;
        private String fileName, folder;
        private boolean isDownloaded;
        /**
         * Last computed percentage. onPostExecute reads it as the success flag, so only a download
         * that reached 100 (or whose length was unknown, which forces 100) is offered for opening.
         */
        int max;
        long total = 0;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(LeaveDetails.this);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            // The dialog cannot be dismissed by the user, so it stays up until onPostExecute
            // closes it.
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        protected String doInBackground(String... f_url) {
            int count;
            InputStream inputStream = null;
            OutputStream output = null;

            try {
                URL url = new URL(f_url[0]);
                URLConnection connection = url.openConnection();
                connection.connect();
                // getting file length
                int lengthOfFile = connection.getContentLength();


                // input stream to read file - with 8k buffer
                inputStream = new BufferedInputStream(url.openStream(), 8192);

                // Output stream to write file
                String timeStamp = new SimpleDateFormat("yyyy.MM.dd.HH.mm.ss", Locale.getDefault()).format(new Date());
                // The file name is everything after the last '/'. For example,
                // ".../docs/leave%20proof.pdf" gives "leave%20proof.pdf", and a link ending in '/'
                // gives an empty name.
                fileName = f_url[0].substring(f_url[0].lastIndexOf('/') + 1, f_url[0].length());
                // When Utils.isValidString rejects the extracted name, it is prefixed with the
                // timestamp, for example "2024.01.31.10.15.00_", so the file still has a distinct
                // name.
                if (!Utils.isValidString(fileName)) {
                    fileName = timeStamp + "_" + fileName;
                }
                String appname = getResources().getString(R.string.app_name).replace(" ", "");

                // Files go to <external storage>/<app name without spaces>/Documents/. mkdirs
                // creates any missing parent folders.
                folder = Environment.getExternalStorageDirectory() + File.separator + appname + "/Documents/";
                File directory = new File(folder);
                if (!directory.exists()) {
                    directory.mkdirs();
                }
                // FileOutputStream replaces any existing file with the same name rather than
                // appending to it.
                output = new FileOutputStream(folder + fileName);

                byte data[] = new byte[1024];
                // The percentage is computed in long because total is long, so total * 100 does
                // not overflow int on large files. For example, 512 of 2048 bytes gives 25. If the
                // length is 0, the division throws and the catch returns the error string. If the
                // length is -1 (unknown), the values go negative and max is set to 100 once the
                // stream ends.
                while ((count = inputStream.read(data)) != -1) {
                    total += count;
                    // publishing the progress....
                    // After this onProgressUpdate will be called
                    max = (int) ((total * 100) / lengthOfFile);
                    publishProgress("" + (int) ((total * 100) / lengthOfFile));
                    Log.d("Progress: ", "" + (int) ((total * 100) / lengthOfFile));
                    // writing data to file
                    output.write(data, 0, count);
                }
                // With an unknown length, the percentages above are negative, so max is forced to
                // 100 so that a finished stream still counts as a successful download.
                if (lengthOfFile < 0) {
                    max = 100;
                }

                // flushing output
                output.flush();

                // closing streams
                output.close();
                inputStream.close();
                // The full path becomes the message passed to onPostExecute, which opens it as a
                // File when the user taps OPEN.
                return folder + fileName;
            } catch (Exception e) {
                Log.e("Error: ", "" + e.getMessage());
            } finally {
                // Runs on both success and failure. Closing a stream that was already closed has
                // no effect, and close errors are only logged.
                try {
                    if (output != null) output.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    if (inputStream != null) inputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Reached only after an exception. max then normally stays below 100, so onPostExecute
            // ignores this text and opens the link in a browser instead.
            return "Something went wrong";
        }

        @Override
        protected void onProgressUpdate(String... progress) {
            // Values arrive as strings from publishProgress. The dialog's default maximum is 100,
            // which matches the percentage scale.
            progressDialog.setProgress(Integer.parseInt(progress[0]));
        }

        @Override
        protected void onPostExecute(final String message) {
            progressDialog.dismiss();
            // A file counts as downloaded only when the progress reached exactly 100. Any other
            // value falls through to opening the link in a browser.
            if (max == 100) {
                try {
                    Snackbar snackbar = Snackbar.make(rootview, "File Downloaded", Snackbar.LENGTH_LONG)
                            .setAction("OPEN", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    try {
                                        // Open the downloaded file
                                        File file = new File(message);
                                        Intent intent = new Intent(Intent.ACTION_VIEW);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                                        Uri uri;

                                        // The authority must match the FileProvider declared in
                                        // the manifest as "<package>.provider". A content URI is
                                        // used so that other apps can read the file.
                                        uri = FileProvider.getUriForFile(LeaveDetails.this, getApplicationContext().getPackageName() + ".provider", file);

                                        MimeTypeMap.getSingleton();
                                        intent.setDataAndType(uri, getContentResolver().getType(uri));
                                        // Gives the viewer app temporary read access to this one
                                        // URI. Without it, the viewer cannot open the file.
                                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                        startActivity(intent);
                                    } catch (Exception ee) {
                                        ee.printStackTrace();
                                        // If no app can open the file, or the provider rejects the
                                        // path, the original link is opened in a browser instead.
                                        try {
                                            if (!url.contains("http")) {
                                                url = "http://" + url;
                                            }
                                            Intent i = new Intent(Intent.ACTION_VIEW,
                                                    Uri.parse(url));
                                            startActivity(i);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            });
                    // The snackbar background and text colors are set here, overriding the default
                    // snackbar colors.
                    snackbar.getView().setBackgroundColor(Color.parseColor("#BF2428"));
                    TextView textView = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                    textView.setTextColor(Color.parseColor("#FFFFFF"));
                    snackbar.setActionTextColor(Color.parseColor("#FFFFFF"));
                    snackbar.show();
                } catch (Exception e) {
                    e.printStackTrace();
                    // If building the snackbar fails, a toast still tells the user where the file
                    // was saved.
                    Toast.makeText(LeaveDetails.this, "Downloaded at : " + message, Toast.LENGTH_LONG).show();
                }
            } else {
                try {
                    if (!url.contains("http")) {
                        url = "http://" + url;
                    }
                    Intent i = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(url));
                    startActivity(i);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
