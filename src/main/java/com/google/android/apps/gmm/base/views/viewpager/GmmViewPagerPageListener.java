/*
 * Receives raw page events from the inner pager and relays them to the pager's single pageListener
 * and then to each entry in pageListeners. When the pager is mirrored, positions and offsets are
 * converted to the mirrored layout first. Selection events are forwarded only when the converted
 * position differs from lastPosition, which is shared with GmmViewPagerAdapter.refreshAfterChange.
 */
package com.google.android.apps.gmm.base.views.viewpager;

import android.support.v4.view.au;

import java.util.ArrayList;

final class GmmViewPagerPageListener implements au {
    private final GmmViewPager pager;

    GmmViewPagerPageListener(GmmViewPager gmmViewPager) {
        this.pager = gmmViewPager;
    }

    public final void a(int i, float f, int i2) {
        int i3 = i;
        float f2 = f;
        int i4 = i2;
        if (this.pager.mirrored) {
            // A nonzero offset means the view sits between two pages, so the mirrored page is
            // translatePosition(i) minus one, and both offsets are measured from the other side.
            // Example: with width 1000, offset 0.25 and 250 px, the result is 0.75 and 750 px.
            if (f != 0.0f) {
                i3 = this.pager.translatePosition(i3) - 1;
                f2 = 1.0f - f;
                i4 = this.pager.getWidth() - i2;
            } else {
                // When resting exactly on a page, only the index is translated and both offsets
                // are forced to zero.
                i3 = this.pager.translatePosition(i3);
                i4 = 0;
                f2 = 0.0f;
            }
        }
        if (this.pager.pageListener != null) {
            this.pager.pageListener.a(i3, f2, i4);
        }
        ArrayList<au> arrayList = this.pager.pageListeners;
        int size = arrayList.size();
        for (int i5 = 0; i5 < size; i5++) {
            arrayList.get(i5).a(i3, f2, i4);
        }
    }

    public final void b(int i) {
        int translatePosition = this.pager.translatePosition(i);
        // Repeat selections of the same translated page are dropped, so listeners never get the
        // same position twice in a row.
        if (translatePosition != this.pager.lastPosition) {
            this.pager.lastPosition = translatePosition;
            if (this.pager.pageListener != null) {
                this.pager.pageListener.b(translatePosition);
            }
            ArrayList<au> arrayList = this.pager.pageListeners;
            int size = arrayList.size();
            for (int i2 = 0; i2 < size; i2++) {
                arrayList.get(i2).b(translatePosition);
            }
        }
    }

    /**
     * Scroll-state values carry no position, so they are forwarded unchanged even when the pager
     * is mirrored.
     */
    public final void a(int i) {
        if (this.pager.pageListener != null) {
            this.pager.pageListener.a(i);
        }
        ArrayList<au> arrayList = this.pager.pageListeners;
        int size = arrayList.size();
        for (int i2 = 0; i2 < size; i2++) {
            arrayList.get(i2).a(i);
        }
    }
}
