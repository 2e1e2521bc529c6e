/*
 * Streams a file into an OkHttp request body in 2048-byte chunks and reports to an UploadCallbacks
 * listener: progress percentages, then one finish or one error signal. contentLength returns the
 * file size, so the declared length matches what writeTo writes. writeTo opens the file again on
 * every call and posts a 0% update before the first chunk. Every listener call is posted through a
 * Handler on the main looper, so it runs on the UI thread in the order posted, after the write
 * step that caused it.
 */
package com.norlano.micafaculty.utility.networking;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/**
 * A file upload body that reports how much of the file has been written, as a percentage, on the
 * main thread.
 */
public class ProgressRequestBody extends RequestBody {
    /**
     * Chunk size per read and write, which also sets how often progress is posted; a 10000-byte
     * file gives five updates after the initial 0.
     */
    private static final int DEFAULT_BUFFER_SIZE = 2048;

    private final File mFile;
    private final String mContentType;
    private final UploadCallbacks mListener;

    public interface UploadCallbacks {
        void onProgressUpdate(int percentage);

        void onError();

        void onFinish();
    }

    public ProgressRequestBody(final File file, String contentType, final UploadCallbacks listener) {
        mFile = file;
        mContentType = contentType;
        mListener = listener;
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse(mContentType);
    }

    @Override
    public long contentLength() throws IOException {
        return mFile.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // Read once up front so that each percentage in the loop divides by the same total.
        long fileLength = mFile.length();
        byte[] buffer = new byte[DEFAULT_BUFFER_SIZE];
        Handler handler = new Handler(Looper.getMainLooper());
        long uploaded = 0;
        try (FileInputStream in = new FileInputStream(mFile)) {
            int read;
            handler.post(new ProgressUpdater(0));
            while ((read = in.read(buffer)) != -1) {
                uploaded += read;
                sink.write(buffer, 0, read);
                // For example, a 5000-byte file gives 40 after the first 2048 bytes, 81 after 4096
                // and 100 after 5000. For an empty file the loop never runs, so only 0 and then
                // onFinish are posted.
                handler.post(new ProgressUpdater(fileLength == 0 ? 100 : (int) (100 * uploaded / fileLength)));
            }
            handler.post(new Runnable() {
                @Override
                public void run() {
                    mListener.onFinish();
                }
            });
        } catch (IOException e) {
            // A missing file or a failed sink write lands here: the listener gets onError, and the
            // exception is rethrown so the request fails too.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    mListener.onError();
                }
            });
            throw e;
        }
    }

    private class ProgressUpdater implements Runnable {
        private final int mPercentage;

        ProgressUpdater(int percentage) {
            mPercentage = percentage;
        }

        @Override
        public void run() {
            mListener.onProgressUpdate(mPercentage);
        }
    }
}
