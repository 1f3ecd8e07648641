package ir.belroto.habib.Util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Resolves a picked Uri to a file-system path: a file Uri gives its path; a content Uri gives the
 * provider's _data column when it names a readable file, else its stream is copied into the app's
 * cache dir under its display name and that copy's path is returned. Returns "" when nothing works.
 */
public class FileHelper {

    public static String getRealPathFromURI(Context context, Uri uri) {
        if (uri == null) {
            return "";
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) || uri.getScheme() == null) {
            return uri.getPath() == null ? "" : uri.getPath();
        }
        ContentResolver resolver = context.getContentResolver();

        String data = queryString(resolver, uri, "_data");
        // _data can name a path this app may not read. canRead() sends such Uris to the stream
        // copy below instead.
        if (data != null && new File(data).canRead()) {
            return data;
        }

        String name = queryString(resolver, uri, OpenableColumns.DISPLAY_NAME);
        if (name == null || name.isEmpty()) {
            name = uri.getLastPathSegment() != null ? uri.getLastPathSegment() : "file_" + System.currentTimeMillis();
        }
        // A '/' in the display name would make File(dir, name) point into a subfolder, so it is
        // replaced to keep the copy directly in cache/picked.
        name = name.replace('/', '_');
        File dir = new File(context.getCacheDir(), "picked");
        dir.mkdirs();
        // A second pick with the same name overwrites the earlier copy.
        File out = new File(dir, name);
        try (InputStream in = resolver.openInputStream(uri);
             OutputStream os = new FileOutputStream(out)) {
            // FileOutputStream has already created an empty file by the time openInputStream
            // returns null.
            if (in == null) {
                return "";
            }
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                os.write(buf, 0, n);
            }
        } catch (IOException | SecurityException e) {
            return "";
        }
        return out.getAbsolutePath();
    }

    private static String queryString(ContentResolver resolver, Uri uri, String column) {
        // Any RuntimeException from the provider gives null, so the caller goes on to the next
        // source.
        try (Cursor c = resolver.query(uri, new String[]{column}, null, null, null)) {
            if (c != null && c.moveToFirst()) {
                int i = c.getColumnIndex(column);
                if (i >= 0 && !c.isNull(i)) {
                    return c.getString(i);
                }
            }
        } catch (RuntimeException ignored) {
            // providers may reject an unknown column
        }
        return null;
    }
}
