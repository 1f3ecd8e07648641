/*
 * Single-method callback that hands one Android Uri to its implementer.
 */
package ir.belroto.habib.InterFace;

import android.net.Uri;

public interface INF_URI {
    void SEND_FILE_FRAGMENT( Uri path );
}
