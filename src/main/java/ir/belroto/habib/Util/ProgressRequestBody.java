/*
 * Wraps a file as an OkHttp request body so an upload can be watched. writeTo copies the file into
 * the sink and counts the bytes against file.length(), the same figure contentLength reports.
 * Every callback goes through a Handler bound to the main looper, so the listener runs on the UI
 * thread whatever thread OkHttp writes on. The id is handed back unchanged with each callback, so
 * one listener can tell several uploads apart.
 */
package ir.belroto.habib.Util;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/**
 * A file request body that streams the file in chunks and reports the upload percentage to the
 * listener on the main thread: onProgressUpdate when the percentage changes, onFinish after the
 * last byte, onError when writing fails (the IOException is then rethrown).
 */
public class ProgressRequestBody extends RequestBody {
    /**
     * Size of each read and write. For example, a 20,000-byte file goes out as 8192, 8192 and 3616
     * bytes.
     */
    private static final int CHUNK = 8192;

    public interface UploadCallbacks {
        void onProgressUpdate(int percentage, int id);

        void onError(int id);

        void onFinish(int id);
    }

    private final File file;
    private final String mimeType;
    private final UploadCallbacks listener;
    private final int id;
    /**
     * Bound to the main looper, so posts run on the UI thread in the order they were made.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public ProgressRequestBody(File file, String mimeType, UploadCallbacks listener, int id) {
        this.file = file;
        this.mimeType = mimeType;
        this.listener = listener;
        this.id = id;
    }

    @Override
    public MediaType contentType() {
        // A null mimeType gives a body with no Content-Type.
        return mimeType == null ? null : MediaType.parse(mimeType);
    }

    @Override
    public long contentLength() {
        return file.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        long total = file.length();
        long uploaded = 0;
        // Starts at -1 so the first chunk always posts, even when it rounds to 0%.
        int lastPercent = -1;
        byte[] buffer = new byte[CHUNK];
        try (InputStream in = new FileInputStream(file)) {
            int read;
            while ((read = in.read(buffer)) != -1) {
                sink.write(buffer, 0, read);
                uploaded += read;
                // Integer share of bytes sent so far. For the 20,000-byte file this gives 40, then
                // 81, then 100. The guard keeps a zero total from dividing by zero.
                int percent = total > 0 ? (int) (uploaded * 100 / total) : 100;
                // Posts only when the number changes, not once per chunk.
                if (percent != lastPercent) {
                    lastPercent = percent;
                    // Copied into a final local so the Runnable keeps this value while percent
                    // moves on.
                    final int p = percent;
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onProgressUpdate(p, id);
                        }
                    });
                }
            }
            // Pushes buffered bytes out before the stream closes and onFinish is posted.
            sink.flush();
        } catch (IOException e) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onError(id);
                }
            });
            // Rethrown so OkHttp fails the call; the listener is only notified.
            throw e;
        }
        // Reached only when both the loop and the flush finish without an IOException.
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onFinish(id);
            }
        });
    }
}
