/*
 * Maps a LocationSharer to its getLegacyStatus() value; any other input throws ClassCastException.
 */
package com.google.android.apps.gmm.locationsharing.avatar;

import com.google.android.apps.gmm.locationsharing.model.LocationSharer;
import com.google.common.a.ao;

final class ShareIdFunction implements ao {
    @Override
    public final Object a(Object o) {
        return ((LocationSharer) o).getLegacyStatus();
    }
}
