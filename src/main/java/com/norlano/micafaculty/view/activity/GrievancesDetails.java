package com.norlano.micafaculty.view.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.arch.lifecycle.ViewModelProviders;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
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
import android.view.MenuItem;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.webkit.URLUtil;
import android.widget.TextView;
import android.widget.Toast;

import com.norlano.micafaculty.R;
import com.norlano.micafaculty.databinding.ActivityGrievancesDetailsBinding;
import com.norlano.micafaculty.model.StatusMessageModel;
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
import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

public class GrievancesDetails extends AppCompatActivity {

    ActivityGrievancesDetailsBinding detailsBinding;
    GrievancesViewModel viewModel;
    /**
     * Extras from the caller. Any of them stays null when its key is missing.
     */
    String mtype, mUrnNo, mdesc, mstatus, mcomments, mCreatedDt, mFile;
    /**
     * Sent with every permission request and matched in onRequestPermissionsResult.
     */
    private int MY_PERMISSIONS_REQUEST_CODE = 1092;
    private String url = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        detailsBinding = DataBindingUtil.setContentView(this, R.layout.activity_grievances_details);
        viewModel = ViewModelProviders.of(this).get(GrievancesViewModel.class);
        detailsBinding.setActivity(this);
        detailsBinding.setData(viewModel);
        // When the intent has no extras bundle, getExtras() is null and the NullPointerException
        // is caught. The fields then stay null and the screen still opens.
        try {
            mtype = getIntent().getExtras().getString("type");
            mUrnNo = getIntent().getExtras().getString("urnno");
            mdesc = getIntent().getExtras().getString("desc");
            mstatus = getIntent().getExtras().getString("status");
            mcomments = getIntent().getExtras().getString("comments");
            mCreatedDt = getIntent().getExtras().getString("createddt");
            mFile = getIntent().getExtras().getString("file");
        } catch (Exception e) {    
            e.printStackTrace();
        }
        setToolbar();
        viewModel.eventtype.set(mtype);
        viewModel.eventurnno.set(mUrnNo);
        viewModel.eventdesc.set(mdesc);
        viewModel.eventstatus.set(mstatus);
        viewModel.eventcomment.set(mcomments);
        viewModel.eventcreateddt.set(mCreatedDt);
        viewModel.uri.set(mFile);
        // The link is hidden for a null file, an empty string or the literal text "null".
        if(mFile == null || mFile.equalsIgnoreCase("") || mFile.equalsIgnoreCase("null")){
            detailsBinding.tvGrievanceUrl.setVisibility(View.GONE);
        }
        detailsBinding.tvGrievanceUrl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if(mFile != null && !mFile.equalsIgnoreCase("")){
                        url = mFile;
                        // Only spaces are encoded: "a b.pdf" becomes "a%20b.pdf".
                        url = url.replace(" ", "%20");
                        // Below Android M no runtime request is needed, so the same
                        // download-or-open choice as in checkPermission is made directly.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            checkPermission();
                        } else {
                            if (URLUtil.isValidUrl(url)) {
                                if(Utils.isNetworkConnected(GrievancesDetails.this)){
                                    new DownloadFile().execute(""+url);
                                }else{
                                    Utils.showSnackbarv2(GrievancesDetails.this,"No Internet connection!,Please turn on internet connection to continue");
                                }
                            }else{
                                try {
                                    if(!url.contains("http")){
                                        url = "http://"+url;
                                    }
                                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                    startActivity(i);
                                }catch (Exception e){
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
     * The two check results are added together. PERMISSION_GRANTED is 0 and PERMISSION_DENIED is
     * -1, so the sum equals PERMISSION_GRANTED only when both storage permissions are granted. The
     * request asks for CAMERA as well, but only the two storage permissions are checked.
     */
    private void checkPermission() {
        if (ContextCompat.checkSelfPermission(this, READ_EXTERNAL_STORAGE)
                + ContextCompat.checkSelfPermission(this, WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            // When Android advises showing a rationale, a dialog explains the need first. Cancel
            // closes it without sending a request.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, READ_EXTERNAL_STORAGE)
                    || ActivityCompat.shouldShowRequestPermissionRationale(this, WRITE_EXTERNAL_STORAGE)) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage("Read External storage and Write External Storage permissions are required.");
                builder.setTitle("Please grant those permissions");
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ActivityCompat.requestPermissions(GrievancesDetails.this,
                                new String[]{
                                        Manifest.permission.CAMERA
                                        , Manifest.permission.READ_EXTERNAL_STORAGE
                                        , Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                MY_PERMISSIONS_REQUEST_CODE);
                    }
                });
                builder.setNeutralButton("Cancel", null);
                AlertDialog dialog = builder.create();
                dialog.show();
            } else {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.CAMERA
                                , Manifest.permission.READ_EXTERNAL_STORAGE
                                , Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        MY_PERMISSIONS_REQUEST_CODE);
            }
        } else {
            // With both permissions held, a valid URL is downloaded when the network is up. Any
            // other value is opened through an ACTION_VIEW intent.
            if (URLUtil.isValidUrl(url)) {
                if(Utils.isNetworkConnected(this)){
                    new DownloadFile().execute(""+url);
                }else{
                    Utils.showSnackbarv2(this,"No Internet connection!,Please turn on internet connection to continue");
                }
            }else{
                try {

                    if(!url.contains("http")){
                        url = "http://"+url;
                    }
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(i);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * The current permission state is checked again instead of reading grantResults. When both
     * storage permissions are held, checkPermission runs again and now goes straight to the
     * download branch.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == MY_PERMISSIONS_REQUEST_CODE) {
            if (ActivityCompat.checkSelfPermission(this, READ_EXTERNAL_STORAGE) + ActivityCompat.checkSelfPermission(this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                Utils.showSnackbar(detailsBinding.getRoot(), getResources().getString(R.string.permissionRequired));
            } else {
                checkPermission();
            }
        }
    }

    private void setToolbar() {
        try {
            Toolbar toolbar = findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            getSupportActionBar().setTitle(getResources().getString(R.string.detailsgrievances));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The up arrow enabled in setToolbar acts as the back button.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * EventBus calls this for each posted Events.AllEvents, but only between onStart and onStop.
     * The snackbar is posted to the UI thread because the default EventBus delivery uses the
     * poster's thread. The "" prefix turns a null message into "null".
     */
    @Subscribe
    public void refressAssignment(final Events.AllEvents<StatusMessageModel> event) {
        try {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Utils.showSnackbarv3(GrievancesDetails.this,""+event.getData().getMessage());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop limits events to while the screen is
        // visible.
        GlobalBus.getBus().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        GlobalBus.getBus().unregister(this);
    }


    /**
     * Downloads the URL passed to execute into external storage, showing a progress dialog.
     * doInBackground returns the saved file path on success and "Something went wrong" on failure.
     * onPostExecute tells these apart through max, not the returned text.
     */
    private class DownloadFile extends AsyncTask<String, String, String> {

        private ProgressDialog progressDialog;
        private String fileName;
        private String folder;
        private boolean isDownloaded;
        /**
         * Holds the last computed percentage and is set to 100 once the whole stream has been
         * read. onPostExecute treats 100 as a finished download.
         */
        int max = 0;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The horizontal dialog cannot be dismissed by the user and closes only in
            // onPostExecute. It uses the default 0 to 100 range that the published percentages
            // fill.
            progressDialog = new ProgressDialog(GrievancesDetails.this);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        protected String doInBackground(String... url) {
            int count;
            long total = 0;
            InputStream input = null;
            OutputStream output = null;
            try {
                URL url1 = new URL(url[0]);
                // This first connection is used only for the content length. openStream below
                // opens a second connection that carries the bytes.
                URLConnection connection = url1.openConnection();
                connection.connect();
                // The length is -1 when the server does not report it. Percentages then go
                // negative, and max is set to 100 once the whole stream has been read.
                int lenghtOfFile = connection.getContentLength();

                input = new BufferedInputStream(url1.openStream(), 8192);
                String timeStamp = new SimpleDateFormat("yyyy.MM.dd.HH.mm.ss",
                        Locale.getDefault()).format(new Date());
                // The name is whatever follows the last '/'. For ".../docs/a%20b.pdf" it is
                // "a%20b.pdf", because spaces were already encoded and any query string stays in
                // the name.
                fileName = url[0].substring(url[0].lastIndexOf('/') + 1, url[0].length());
                // When Utils.isValidString rejects the name, for example when the URL ends in '/',
                // the timestamp and "_" are put in front.
                if(!Utils.isValidString(fileName)){
                    fileName = timeStamp + "_" + fileName;
                }
                // Saved under <app name without spaces>/Documents/ on external storage
                String app_name = GrievancesDetails.this.getResources().getString(R.string.app_name).replace(" ", "");
                folder = Environment.getExternalStorageDirectory() + File.separator + app_name + "/Documents/";

                File directory = new File(folder);

                // mkdirs also creates missing parent folders. Its result is not checked, and a
                // failure shows up when the output stream below is opened.
                if (!directory.exists()) {
                    directory.mkdirs();
                }

                // A file with the same name in that folder is overwritten.
                output = new FileOutputStream(folder + fileName);

                byte data[] = new byte[1024];


                // read may return fewer than 1024 bytes, so total counts the actual bytes. With a
                // length of 2048, two full reads give 50 and then 100. total is a long, so total *
                // 100 does not overflow for large files. A reported length of 0 throws
                // ArithmeticException, which the catch turns into a failure.
                while ((count = input.read(data)) != -1) {
                    total += count;
                    max = (int) ((total * 100) / lenghtOfFile);
                    // The percentage is sent as text and parsed back into an int in
                    // onProgressUpdate.
                    publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                    Log.d("Progress: ", "" + (int) ((total * 100) / lenghtOfFile));
                    output.write(data, 0, count);
                }

                output.flush();

                output.close();
                input.close();
                // Reached only after the stream ends and both streams close. It marks the download
                // as complete whatever the percentages were.
                max = 100;

                String filePath = folder + fileName;
                return filePath;

            } catch (Exception e) {
                Log.e("Error: ", "" + e.getMessage());
                try {
                    if (input != null) {
                        input.close();
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                try {
                    if (output != null) {
                        output.close();
                        new File(folder + fileName).delete();
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                return "Something went wrong";
            }
        }

        @Override
        protected void onProgressUpdate(String... progress) {
            // Runs on the UI thread with the string from publishProgress.
            progressDialog.setProgress(Integer.parseInt(progress[0]));
        }


        @Override
        protected void onPostExecute(final String message) {
            // The dialog is dismissed before either outcome is shown.
            progressDialog.dismiss();
            // A complete download offers to open the file, otherwise the link is opened in a browser
            if(max == 100){
                try {
                    Snackbar snackbar = Snackbar
                            .make(detailsBinding.getRoot(), "File Downloaded", Snackbar.LENGTH_LONG)
                            .setAction("OPEN", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    try {
                                        // In this branch message is the file path returned by
                                        // doInBackground.
                                        File file = new File(message);

                                        Intent intent = new Intent(Intent.ACTION_VIEW);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
                                        // The authority is the package name plus ".provider".
                                        // getUriForFile throws when that provider or the file's
                                        // path is not configured, and the catch then opens url in
                                        // a viewer instead.
                                        Uri fileURI = FileProvider.getUriForFile(GrievancesDetails.this,
                                                getApplicationContext().getPackageName() + ".provider",
                                                file);
                                        MimeTypeMap.getSingleton();
                                        // The MIME type comes from the content resolver for the
                                        // provider URI, which lets the system pick a matching app.
                                        intent.setDataAndType(fileURI, getContentResolver().getType(fileURI));
                                        // This grants the opening app read access to the content
                                        // URI.
                                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                        startActivity(intent);
                                    }catch (Exception e){
                                        e.printStackTrace();
                                        try{
                                            if(!url.contains("http")){
                                                url = "http://"+url;
                                            }
                                            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                            startActivity(i);
                                        }catch (Exception e1){
                                            e1.printStackTrace();
                                        }
                                    }
                                }
                            });

                    // Styles the snackbar. R.id.snackbar_text is the message view of the design
                    // library's snackbar.
                    snackbar.getView().setBackgroundColor(Color.parseColor("#BF2428"));
                    TextView textView = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                    textView.setTextColor(Color.parseColor("#FFFFFF"));
                    snackbar.setActionTextColor(Color.parseColor("#FFFFFF"));

                    snackbar.show();
                }catch (Exception e){
                    // If building the snackbar fails, the saved path is shown in a toast instead.
                    e.printStackTrace();
                    Toast.makeText(GrievancesDetails.this, "Downloaded at : "+ message, Toast.LENGTH_LONG).show();
                }
            }else{
                // An incomplete or failed download falls back to opening the link in a viewer,
                // after making sure it has a scheme.
                try{
                    if(!url.contains("http")){
                        url = "http://"+url;
                    }
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(i);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }


        }
    }
}
