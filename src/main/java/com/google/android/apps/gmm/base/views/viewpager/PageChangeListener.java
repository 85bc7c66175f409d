/*
 * Callback interface taking two int arguments; an ArrowViewPager holds one, set by its binder.
 */
package com.google.android.apps.gmm.base.views.viewpager;

public interface PageChangeListener {
    void onPageChanged(int i, int i2);
}
