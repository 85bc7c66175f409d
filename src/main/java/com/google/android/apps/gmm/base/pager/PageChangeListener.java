/*
 * Callback that receives the new page index after a user-initiated page change handled by
 * PagerPageListener.
 */
package com.google.android.apps.gmm.base.pager;

public interface PageChangeListener {
    void onPageChanged(int index);
}
