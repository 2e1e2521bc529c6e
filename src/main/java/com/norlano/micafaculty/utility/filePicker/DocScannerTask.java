/*
 * Scans the shared-storage MediaStore files table in the background and returns, through a
 * callback on the UI thread, every row whose path ends in a known document or image extension and
 * still names an existing regular file. The constructor shows a non-cancelable progress dialog at
 * once, so the task must be created where that context can show a dialog, and only onPostExecute
 * closes it. doInBackground runs the query, and getDocumentFromCursor walks the rows, classifying
 * each path with getFileTypes and getFileType before building a Document.
 */
package com.norlano.micafaculty.utility.filePicker;

import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import com.norlano.micafaculty.R;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashSet;

public class DocScannerTask extends AsyncTask<Void, Void, ArrayList<Document>> {

    /**
     * Category labels handed to each FileType built in getFileTypes.
     */
    private static final String DOC = "DOC";
    private static final String PPT = "PPT";
    private static final String XLS = "XLS";
    private static final String PDF = "PDF";
    private static final String IMG = "IMG";

    private final ContentResolver contentResolver;
    private ProgressDialog progressDialog;
    private final FileMapResultCallback resultCallback;
    /**
     * Columns read for each row in getDocumentFromCursor; getColumnIndexOrThrow there throws if a
     * column it reads is removed from this list.
     */
    private final String[] DOC_PROJECTION = new String[]{
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.MIME_TYPE,
            MediaStore.Files.FileColumns.SIZE,
            MediaStore.Files.FileColumns.DATE_ADDED,
            MediaStore.Files.FileColumns.TITLE
    };

    /**
     * The dialog is visible from construction, before execute() is called, and back cannot close
     * it because setCancelable(false) is set.
     */
    public DocScannerTask(Context context, FileMapResultCallback callback){
        this.contentResolver = context.getContentResolver();
        this.resultCallback = callback;
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Loading files..");
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @Override
    protected ArrayList<Document> doInBackground(Void... voids) {
        ArrayList<Document> listOfAllDocs = new ArrayList<>();
        Cursor cursor;
        // The "external" volume holds every media type; the selection below drops only video rows,
        // so audio and other files still arrive and are filtered by extension later. Rows come
        // newest first by DATE_ADDED, and that order carries into the result because filtering
        // keeps row order.
        Uri allDocuments = MediaStore.Files.getContentUri("external");
        cursor = contentResolver.query(allDocuments,
                DOC_PROJECTION,
                MediaStore.Files.FileColumns.MEDIA_TYPE + "!=" + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO,
                null, MediaStore.Files.FileColumns.DATE_ADDED +" DESC" );

        // A null cursor leaves the empty list in place, so the callback always receives a non-null
        // list.
        if(cursor != null){
            listOfAllDocs = getDocumentFromCursor(cursor);
            cursor.close();
        }
        return listOfAllDocs;
    }

    @Override
    protected void onPostExecute(ArrayList<Document> documentArrayList) {
        // The dialog may already be closed or detached by the time the task finishes.
        if(progressDialog != null && progressDialog.isShowing()) {
            try {
                progressDialog.dismiss();
            } catch (IllegalArgumentException e) {
                // The owning window is already gone, so there is nothing left to dismiss.
                Log.d("document", "dialog window no longer attached");
            }
        }
        // With no callback the scanned list is simply dropped.
        if(resultCallback != null)
            resultCallback.onResultCallback(documentArrayList);
    }

    private ArrayList<Document> getDocumentFromCursor(Cursor cursor) {
        ArrayList<Document> docs = new ArrayList<>();
        while (cursor.moveToNext()) {
            // Despite its name, this holds the row's _ID, passed as the first Document argument.
            int pathIndex = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID));
            String absolutePathOfFile = cursor.getString(cursor
                    .getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA));

            String name = cursor.getString(cursor
                    .getColumnIndexOrThrow(MediaStore.Files.FileColumns.TITLE));

            // Rows without a DATA path are skipped but still logged below.
            if(absolutePathOfFile != null){
                String filePath = absolutePathOfFile;
                // For example "/sdcard/Report.DOCX" gives the DOC type, while "/sdcard/song.mp3"
                // gives null and the row is dropped.
                FileType fileType = getFileType(getFileTypes(), filePath);
                File file = new File(filePath);
                // A row can outlive its file on disk, and a folder named like "x.pdf" would match
                // by extension, so both cases are filtered out here.
                if(fileType != null && !file.isDirectory() && file.exists()){
                    Document document = new Document(pathIndex,name,absolutePathOfFile);
                    document.setFileType(fileType);

                    String mimeType = cursor.getString(cursor
                            .getColumnIndexOrThrow(MediaStore.Files.FileColumns.MIME_TYPE));
                    // A null or empty MIME type becomes "", so the setter always receives a
                    // non-null string.
                    if (mimeType != null && !TextUtils.isEmpty(mimeType)) {
                        document.setMimeType(mimeType);
                    } else {
                        document.setMimeType("");
                    }
                    // SIZE is stored as its text form, not parsed to a number.
                    document.setSize(cursor.getString(cursor
                            .getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE)));
                    // Duplicate detection relies on Document's equals.
                    if (!docs.contains(document)) {
                        docs.add(document);
                    }
                }
            }
            // Logs every row's path, including skipped ones; a null path prints as "null".
            String f = "\n"+absolutePathOfFile;
            Log.d("document",f);
        }
        return docs;
    }

    /**
     * Rebuilt for each row; insertion order (PDF, DOC, PPT, XLS, IMG) is the order getFileType
     * tests, so the first group holding a matching extension wins.
     */
    private ArrayList<FileType> getFileTypes(){
        LinkedHashSet<FileType> fileTypeSet = new LinkedHashSet<>();

        String[] pdf = new String[]{"pdf"};
        FileType pdfFileType = new FileType(PDF, pdf, R.mipmap.icon_file_pdf);
        fileTypeSet.add(pdfFileType);

        String[] doc = new String[]{"doc", "docx", "dot", "dotx"};
        FileType docFileType = new FileType(DOC, doc, R.mipmap.icon_file_doc);
        fileTypeSet.add(docFileType);

        String[] ppt = new String[]{"ppt", "pptx"};
        FileType pptFileType = new FileType(PPT, ppt,R.mipmap.icon_file_ppt);
        fileTypeSet.add(pptFileType);

        String[] xls = new String[]{"xls", "xlsx"};
        FileType xlsFileType = new FileType(XLS, xls,R.mipmap.icon_file_xls);
        fileTypeSet.add(xlsFileType);

        String[] img = new String[]{"jpg", "jpeg", "png", "gif", "bmp"};
        FileType imgFileType = new FileType(IMG, img,R.drawable.icon_file_img);
        fileTypeSet.add(imgFileType);

        return new ArrayList<>(fileTypeSet);
    }

    /**
     * The match is a case-insensitive test of the "." + extension ending, so "/a/scan.JPG" is an
     * image and "/a/mypdf" matches nothing. Returns null when nothing matches.
     */
    private FileType getFileType(ArrayList<FileType> fileTypeArrayList, String filePath) {
        // Lower-casing happens per test, so stored extensions must be lowercase to match.
        for (int i = 0; i < fileTypeArrayList.size(); i++) {
            String[] allExtension = fileTypeArrayList.get(i).extensions;
            for (String anAllExtension : allExtension) {
                if (filePath.toLowerCase().endsWith("." + anAllExtension)) {
                    return fileTypeArrayList.get(i);
                }
            }
        }
        return null;
    }
}
