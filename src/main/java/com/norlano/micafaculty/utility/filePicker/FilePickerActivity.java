/*
 * Lets the user choose one scanned document and returns it to the calling activity as a JSON
 * string. onCreate sets up the toolbar and a hidden list, then runs DocScannerTask; its callback
 * shows either the list or the empty view. Tapping an item packs Path, MimeType and Title into a
 * JSONObject, puts its text under the "DATA" extra with RESULT_OK and finishes. Leaving through up
 * or back sets no result, so the caller gets RESULT_CANCELED.
 */
package com.norlano.micafaculty.utility.filePicker;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.norlano.micafaculty.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class FilePickerActivity extends AppCompatActivity {

    private List<String> mediaFiles = new ArrayList<>();
    private FileListAdapter fileListAdapter;

    TextView emptyView;
    RecyclerView recyclerView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_picker);

        setToolbar();

        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        emptyView = (TextView) findViewById(R.id.empty_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Stays hidden until the scan delivers at least one document.
        recyclerView.setVisibility(View.GONE);
        DocScannerTask docScannerTask = new DocScannerTask(this, new FileMapResultCallback() {
            @Override
            public void onResultCallback(final ArrayList<Document> documentList) {
                    // Runs from onPostExecute on the UI thread, so views are touched directly; the
                    // list is never null here.
                    if(documentList.size()>0)
                    {
                        recyclerView.setVisibility(View.VISIBLE);
                        emptyView.setVisibility(View.GONE);
                        // The first delivery finds no adapter and creates one; any later delivery
                        // reuses it through setData.
                        fileListAdapter = (FileListAdapter)recyclerView.getAdapter();
                        if(fileListAdapter == null){
                            fileListAdapter = new FileListAdapter(FilePickerActivity.this, documentList, mediaFiles, new FileAdapterListener() {
                                @Override
                                public void onItemSelected(final Document document) {

                                    // The Handler is created on the UI thread, so the Runnable
                                    // runs there, 100 ms after the tap.
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {

                                            // The "" + prefix turns a null getter result into the
                                            // text "null" rather than letting put remove the key.
                                            JSONObject jsonObject=new JSONObject();
                                            try {
                                                jsonObject.put("Path",""+document.getPath());
                                                jsonObject.put("MimeType",""+document.getMimeType());
                                                jsonObject.put("Title",""+document.getTitle());

                                            }catch (Exception e){
                                                e.printStackTrace();
                                            }

                                            String dataToSend=jsonObject.toString();

                                            Intent intent = new Intent();
                                            // The caller reads a string such as
                                            // {"Path":"/sdcard/a.pdf","MimeType":"application/pdf","Title":"a"}
                                            // from this extra.
                                            intent.putExtra("DATA", ""+dataToSend);
                                            setResult(RESULT_OK, intent);
                                            finish();
                                        }
                                    }, 100);

                                }
                            });
                            recyclerView.setAdapter(fileListAdapter);
                        } else {
                            fileListAdapter.setData(documentList);
                            fileListAdapter.notifyDataSetChanged();
                        }

                    }
                    else {
                        recyclerView.setVisibility(View.GONE);
                        emptyView.setVisibility(View.VISIBLE);

                    }
            }
        });
        docScannerTask.execute();
    }

    /**
     * Any failure, such as a layout without R.id.toolbar leaving getSupportActionBar() null, is
     * printed and ignored so the picker still opens.
     */
    private void setToolbar() {
        try{
            Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            getSupportActionBar().setTitle(getResources().getString(R.string.Selectfile));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }catch (Exception  e){
            e.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // The up arrow enabled in setToolbar arrives here and acts like back, finishing
            // without a result.
            case android.R.id.home:
                onBackPressed();
                return true;

        }

        return super.onOptionsItemSelected(item);
    }
}
