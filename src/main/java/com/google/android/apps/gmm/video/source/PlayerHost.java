/*
 * Declares a host that takes an ao value through setPlayer and a PlayerFilter through
 * setPlayerFilter.
 */
package com.google.android.apps.gmm.video.source;

import com.google.android.b.ao;

public interface PlayerHost {
    void setPlayer(ao player);

    void setPlayerFilter(PlayerFilter playerFilter);
}
