package com.google.android.apps.gmm.ad.callout;

/**
 * Called after a group's entities move so their renderables can be updated.
 */
interface RefreshListener {
    void refresh();
}
