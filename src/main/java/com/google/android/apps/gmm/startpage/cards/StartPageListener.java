/*
 * Callback contract that is told about a refresh and about each changed card result.
 */
package com.google.android.apps.gmm.startpage.cards;

import com.google.android.apps.gmm.startpage.cache.StartPageResult;

public interface StartPageListener {
    void onRefresh();

    void onCardChanged(StartPageResult card);
}
