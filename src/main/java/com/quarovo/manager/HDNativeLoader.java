/*
 * Callback for a native ad load, carrying success and the NativeResponse.
 */
package com.quarovo.manager;

import com.vivo.ad.nativead.NativeResponse;

public interface HDNativeLoader {
    void onNativeFinish(boolean ok, NativeResponse resp);
}
