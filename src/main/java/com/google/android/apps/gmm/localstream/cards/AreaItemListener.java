/*
 * Callback that AreaItemModel's secondary click invokes, passing itself as the changed item;
 * refresh is a separate request with no argument.
 */
package com.google.android.apps.gmm.localstream.cards;

interface AreaItemListener {
    void onAreaChanged(AreaItemModel areaItemModel);

    void refresh();
}
