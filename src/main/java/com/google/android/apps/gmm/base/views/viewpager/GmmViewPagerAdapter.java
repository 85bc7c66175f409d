/*
 * Wraps a delegate pager adapter and can present its pages in reverse order. When mirrored, a
 * display index i below count maps to delegate index count - i - 1, and every index-taking call is
 * translated before it is forwarded. The wrapper caches count and the mirror flag and records each
 * created item's delegate index. refreshAfterChange, run by the data observer the constructor
 * registers, reloads that state, keeps the selected page in range, and notifies page listeners
 * when the selection changes.
 */
package com.google.android.apps.gmm.base.views.viewpager;

import android.database.DataSetObserver;
import android.os.Parcelable;
import android.support.v4.view.au;
import android.support.v4.view.v;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

public final class GmmViewPagerAdapter extends v {
    public final v delegate;
    /**
     * True only while refreshAfterChange runs for a user update; a(Object) then uses recorded
     * positions and does not ask the delegate.
     */
    private boolean fromUser;
    @f.a.a_2
    public GmmViewPager pager;
    public final DataSetObserver observer;
    /**
     * Maps each item created by a(ViewGroup, int) to its delegate-side index; entries are removed
     * when the item is destroyed.
     */
    private final HashMap<Object, Integer> positions = new HashMap();
    /**
     * Held weakly and cleared when its item is destroyed, so a null get() means there is no live
     * primary item.
     */
    public WeakReference<Object> primaryItem = new WeakReference(null);
    /**
     * Cached delegate count, updated only in refreshAfterChange; all mirror arithmetic uses this
     * cached value.
     */
    public int count;
    public boolean mirrored;

    public GmmViewPagerAdapter(GmmViewPager gmmViewPager, v vVar) {
        this.pager = gmmViewPager;
        this.delegate = vVar;
        this.observer = new GmmViewPagerDataObserver(this, gmmViewPager);
        // Changes in the delegate flow through this observer into refreshAfterChange.
        this.delegate.a.registerObserver(this.observer);
        this.count = vVar.X_();
        this.mirrored = gmmViewPager.mirrored;
    }

    public final int X_() {
        return this.count;
    }

    /**
     * Example: with count 5 and delegate index 1, mirroring gives 5 - 1 - 1 = 3. Indexes at or
     * above count are returned unmirrored. An object missing from positions makes the unboxing
     * throw, so obj must be an item this adapter created.
     */
    public final int a(Object obj) {
        if (this.fromUser) {
            int intValue = ((Integer) this.positions.get(obj)).intValue();
            return (!this.mirrored || this.count <= intValue) ? intValue : (this.count - intValue) - 1;
        } else {
            int intValue = this.delegate.a(obj);
            // When the delegate answers -1, the recorded index is used instead; -2 is passed
            // through without mirroring.
            if (intValue == -1) {
                intValue = ((Integer) this.positions.get(obj)).intValue();
                return (!this.mirrored || this.count <= intValue) ? intValue : (this.count - intValue) - 1;
            } else if (intValue != -2) {
                return (!this.mirrored || this.count <= intValue) ? intValue : (this.count - intValue) - 1;
            } else {
                return intValue;
            }
        }
    }

    public final boolean a(View view, Object obj) {
        return this.delegate.a(view, obj);
    }

    public final Object a(ViewGroup viewGroup, int i) {
        // Example: with count 5 and mirroring on, display page 0 asks the delegate for page 4.
        if (this.mirrored && this.count > i) {
            i = (this.count - i) - 1;
        }
        Object item = this.delegate.a(viewGroup, i);
        // The recorded index is the delegate-side one, which is why a(Object) mirrors it again on
        // the way out.
        this.positions.put(item, Integer.valueOf(i));
        return item;
    }

    public final void a(ViewGroup viewGroup, int i, Object obj) {
        // The primary reference is dropped when its item is destroyed so it never points at a
        // removed page.
        if (obj == this.primaryItem.get()) {
            this.primaryItem = new WeakReference(null);
        }
        this.positions.remove(obj);
        v vVar = this.delegate;
        if (this.mirrored && this.count > i) {
            i = (this.count - i) - 1;
        }
        vVar.a(viewGroup, i, obj);
    }

    public final void b(ViewGroup viewGroup, int i, Object obj) {
        if (this.mirrored && this.count > i) {
            i = (this.count - i) - 1;
        }
        this.primaryItem = new WeakReference(obj);
        this.delegate.b(viewGroup, i, obj);
    }

    public final void a(ViewGroup viewGroup) {
        this.delegate.a(viewGroup);
    }

    public final void b(ViewGroup viewGroup) {
        this.delegate.b(viewGroup);
    }

    public final Parcelable Y_() {
        return this.delegate.Y_();
    }

    public final CharSequence c(int i) {
        v vVar = this.delegate;
        if (this.mirrored && this.count > i) {
            i = (this.count - i) - 1;
        }
        return vVar.c(i);
    }

    public final float d(int i) {
        v vVar = this.delegate;
        if (this.mirrored && this.count > i) {
            i = (this.count - i) - 1;
        }
        return vVar.d(i);
    }

    /**
     * i is a PagerUpdateSource value; only BY_USER turns on fromUser for the duration of the
     * refresh.
     */
    final void refreshAfterChange(int i) {
        boolean resetPosition = false;
        this.fromUser = i == PagerUpdateSource.BY_USER;
        try {
            int currentItem = this.pager.b();
            Object obj = this.primaryItem.get();
            // This is decided before count and mirrored are reloaded, so the lookup still uses the
            // old mapping; a missing primary item or a -2 answer forces the selection to be
            // re-clamped.
            if (obj == null || a(obj) == -2) {
                resetPosition = true;
            }
            this.mirrored = this.pager.mirrored;
            this.count = this.delegate.X_();
            // The callback in b is invoked under this adapter's lock, and then the observers in a
            // are notified.
            synchronized (this) {
                if (this.b != null) {
                    this.b.onChanged();
                }
            }
            this.a.notifyChanged();
            if (resetPosition) {
                // Example: with count 3 and currentItem 5 the page becomes min(2, 5) = 2; with
                // count 0, max(0, -1) gives 0.
                this.pager.setCurrentItem(Math.max(0, Math.min(this.count - 1, currentItem)), false);
            }
            // Notify listeners if the selected page changed as a result of the data update.
            GmmViewPager gmmViewPager = this.pager;
            int selectedItem = gmmViewPager.b();
            // Listeners hear only about real changes, because lastPosition is compared and updated
            // first.
            if (selectedItem != gmmViewPager.lastPosition) {
                gmmViewPager.lastPosition = selectedItem;
                if (gmmViewPager.pageListener != null) {
                    gmmViewPager.pageListener.b(selectedItem);
                }
                ArrayList<au> arrayList = gmmViewPager.pageListeners;
                int size = arrayList.size();
                for (int i2 = 0; i2 < size; i2++) {
                    arrayList.get(i2).b(selectedItem);
                }
            }
        } finally {
            // fromUser is reset even if the refresh throws, so later a(Object) calls go back to
            // asking the delegate.
            this.fromUser = false;
        }
    }
}
