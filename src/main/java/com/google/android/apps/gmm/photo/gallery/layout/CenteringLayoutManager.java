/*
 * Centers its children vertically each time c runs, once all of them together span less than the
 * value in j. It first lets the superclass run c, then fetches the first and last children through
 * helper i and measures from the first child's top to the last child's bottom. If a second child
 * exists, centering runs only when that child holds the view keyed by
 * PhotoGalleryFrameLayout.binder.
 */
package com.google.android.apps.gmm.photo.gallery.layout;

import android.content.Context;
import android.support.v7.widget.bi;
import android.support.v7.widget.ev;
import android.support.v7.widget.fe;
import android.view.View;

import com.google.android.libraries.curvular.CurvularViews;

/**
 * Layout manager that centers its children vertically. If the aggregated height of all its
 * children is less than its own height, then the children are all vertically centered.
 */
public final class CenteringLayoutManager extends GalleryItemViewHolder {

    public CenteringLayoutManager(Context context) {
        super(context);
    }

    @Override
    public final void c(ev recycler, fe state) {
        int lastIndex = 0;
        super.c(recycler, state);
        bi childHelper = this.i;
        // The child count is i.b.a() minus i.c.size(), or zero when i is null, so inside this
        // block i is non-null for the lookups below.
        if ((childHelper != null ? childHelper.b.a() - childHelper.c.size() : 0) != 0) { // no children. nothing to layout.
            bi secondChildHelper = this.i;
            View secondChild;
            if (secondChildHelper != null) {
                int offset = secondChildHelper.a(1);
                secondChild = secondChildHelper.b.b(offset);
            } else {
                secondChild = null;
            }
            // When the index-1 lookup yields null, the frame check is skipped and centering still
            // runs.
            if (secondChild != null) {
                bi frameChildHelper = this.i;
                View frameChild;
                if (frameChildHelper != null) {
                    int offset = frameChildHelper.a(1);
                    frameChild = frameChildHelper.b.b(offset);
                } else {
                    frameChild = null;
                }
                // Skip centering unless the second child holds the gallery frame.
                if (CurvularViews.findView(frameChild, PhotoGalleryFrameLayout.binder) == null) {
                    return;
                }
            }
            bi firstChildHelper = this.i;
            View firstChild;
            if (firstChildHelper != null) {
                int offset = firstChildHelper.a(0);
                firstChild = firstChildHelper.b.b(offset);
            } else {
                firstChild = null;
            }
            int firstChildTop = firstChild.getTop();
            bi countHelper = this.i;
            if (countHelper != null) {
                lastIndex = countHelper.b.a() - countHelper.c.size();
            }
            // This turns the count into the last index: three children give index 2.
            lastIndex--;
            bi lastChildHelper = this.i;
            View lastChild;
            if (lastChildHelper != null) {
                int offset = lastChildHelper.a(lastIndex);
                lastChild = lastChildHelper.b.b(offset);
            } else {
                lastChild = null;
            }
            int scrollableAreaHeight = lastChild.getBottom() - firstChildTop;
            int height = this.j;
            if (height > scrollableAreaHeight) {
                // Example: j is 1000, the first top is 0 and the last bottom is 600, so the span
                // is 600 and scrollBy is (1000 - 600) / 2 - 0 = 200. If the first top is already
                // 200 the result is 0 and i is not called, since only positive amounts are passed.
                int scrollBy = (height - scrollableAreaHeight) / 2 - firstChildTop;
                if (scrollBy > 0) {
                    i(scrollBy);
                }
            }
        }
    }

    @Override
    public final void a(int index) {
        // Targets the next item, shifted up by 15% of the height.
        int offset = (int) (j * -0.15);
        // The cast truncates toward zero: j of 1000 gives -150, and j of 1001 gives -150.15, cut
        // to -150.
        e(index + 1, offset);
    }
}
