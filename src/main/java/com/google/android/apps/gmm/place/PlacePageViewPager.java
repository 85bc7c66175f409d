/*
 * Pages through place pages. It forwards PlacePage calls to the PlacePageView child whose tag
 * equals the current position. Page data comes from placePagerAdapter, which must be set before
 * titles or positions are read. Touches are never intercepted and go straight to currentView.
 * Sheet-state changes reach the current page at once and the other pages through an action
 * scheduled on actionPool; detaching cancels that action and releases actionBlocker from its
 * queue. ignoreSelection is false only while setCurrentItem or notifyPagesChanged run.
 */
package com.google.android.apps.gmm.place;

import android.content.Context;
import android.database.DataSetObserver;
import android.support.v4.view.v;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.apps.gmm.accessibility.util.AccessibilityUtil;
import com.google.android.apps.gmm.base.camera.PlaceSliderLogger;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.views.scroll.ScrollUtil;
import com.google.android.apps.gmm.base.views.sheet.SheetController;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.base.views.viewpager.GmmViewPager;
import com.google.android.apps.gmm.place.api.PlacePage;
import com.google.android.apps.gmm.place.layout.common.StyleKeys;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.inject.api.ComponentFinder;
import com.google.android.apps.gmm.util.actions.ActionQueue;
import com.google.android.apps.gmm.util.actions.ActionResult;
import com.google.android.apps.gmm.util.actions.NoOpAction;
import com.google.android.apps.gmm.util.actions.PendingAction;
import com.google.android.libraries.curvular.CurvularViews;
import javax.inject.Inject;

import java.util.List;

/**
 * A simple view pager adapter for PlacePages.
 */
public class PlacePageViewPager extends GmmViewPager implements PlacePage {

    @Inject
    public EventBus eventBus;

    @Inject
    public PlaceSliderLogger viewportUtil;

    @Inject
    public PlaceComponentFactory pagerAdapter;

    @Inject
    public ActionQueue actionPool;

    @Inject
    public SheetController cardLayout;

    /**
     * Not injected; it supplies page count and page references for titles and position clamping.
     */
    public PlacePageProvider placePagerAdapter;

    /**
     * Receives every touch event given to this pager.
     */
    public View currentView;

    public final LayoutInflater inflater;

    public final View.OnClickListener clickHandler;

    public ContentLoadingProgressBar loadingBar;

    public View contentView;

    /**
     * Starts disabled; onDetachedFromWindow removes it from whatever queue its action field points
     * at.
     */
    public final ActionResult actionBlocker;

    /**
     * Starts as a NoOpAction so it is never null; each setViewState replaces it with the newly
     * scheduled action.
     */
    private PendingAction pendingAction = new NoOpAction();

    /**
     * Kept alongside the superclass copy so setCurrentItem can call it directly.
     */
    private android.support.v4.view.au pageChangeListener;

    /**
     * Last height reported by the current page; 0 until one is read.
     */
    private int cachedHeight;

    public boolean ignoreSelection;

    public SheetState viewState;

    /**
     * Both constructors do the same setup: selection is ignored by default, the sheet starts
     * COLLAPSED, and the fields are injected.
     */
    public PlacePageViewPager(Context context) {
        super(context);
        inflater = LayoutInflater.from(getContext());
        clickHandler = new PagerClickListener(this);
        actionBlocker = new ActionResult();
        actionBlocker.enabled = false;
        ignoreSelection = true;
        viewState = SheetState.COLLAPSED;

        ComponentFinder.findComponent(PlacePageViewPagerComponent.class, getContext()).inject(this);

        setClipChildren(false);

        // Goes through the override below, so this listener is also stored in pageChangeListener.
        setOnPageChangeListener(new PlacePageViewPagerListener(this));
    }

    public PlacePageViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);

        inflater = LayoutInflater.from(getContext());
        clickHandler = new PagerClickListener(this);
        actionBlocker = new ActionResult();
        actionBlocker.enabled = false;
        ignoreSelection = true;
        viewState = SheetState.COLLAPSED;

        ComponentFinder.findComponent(PlacePageViewPagerComponent.class, getContext()).inject(this);

        setClipChildren(false);

        setOnPageChangeListener(new PlacePageViewPagerListener(this));
    }

    /**
     * Returns the display name of the place at the current position, or null when the position is
     * not below the page count.
     */
    private final CharSequence getCurrentPageTitle() {
        int pagePos = b();
        return pagePos < placePagerAdapter.getPageCount()
                ? ((Place) placePagerAdapter.getPage(pagePos).get()).getDisplayName()
                : null;
    }

    @Override
    public final void announceCurrentPage() {
        AccessibilityUtil.announce(this, getCurrentPageTitle());
    }

    @Override
    public final CharSequence getPlaceName() {
        return getCurrentPageTitle();
    }

    /**
     * Cancels the pending child-state update and releases actionBlocker, so nothing queued runs
     * against a detached pager.
     */
    @Override
    protected final void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        PendingAction pa = pendingAction;
        if (pa.queue != null) {
            pa.dequeue();
        }
        // If actionBlocker is registered with a queue, it is removed from that queue's results
        // (throwing IllegalStateException if it is absent), its no-op callback is cancelled, and
        // it is unlinked from the queue.
        ActionResult result = actionBlocker;
        ActionQueue queue = result.action;
        if (queue != null) {
            if (queue == null) {
                throw new IllegalStateException(String.valueOf("Already unblocked"));
            }
            queue.blocker.set(true);
            if (!result.action.results.remove(result)) {
                throw new IllegalStateException();
            }
            result.action.handler.removeCallbacks(result.noOpRunnable);
            result.error = null;
            ActionQueue queue2 = result.action;
            result.action = null;
            // Once no results remain, queued actions are drained from the end of the list. Each is
            // checked to belong to this queue, released, run, and then marked cancelled.
            if (queue2.results.isEmpty()) {
                while (!queue2.actions.isEmpty()) {
                    List<PendingAction> actions = queue2.actions;
                    int size = actions.size() - 1;
                    PendingAction pa2 = actions.remove(size);
                    if (pa2.queue != queue2) {
                        throw new IllegalStateException(String.valueOf("Not the owner of the action"));
                    }
                    pa2.queue = null;
                    pa2.run();
                    pa2.markCancelled();
                }
            }
        }
    }

    @Override
    public final void setOnPageChangeListener(android.support.v4.view.au onPageChangeListener) {
        pageChangeListener = onPageChangeListener;
        super.setOnPageChangeListener(onPageChangeListener);
    }

    /**
     * Re-selecting the current item still calls the stored listener's b with that index before
     * delegating. ignoreSelection is restored in finally even if the call throws.
     */
    @Override
    public final void setCurrentItem(int currentItem) {
        ignoreSelection = false;
        try {
            if (b() == currentItem
                    && pageChangeListener != null) {
                android.support.v4.view.au listener = pageChangeListener;
                listener.b(currentItem);
            }
            super.setCurrentItem(currentItem);
        } finally {
            ignoreSelection = true;
        }
    }

    /**
     * Never intercepts, so children see touches first.
     */
    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        return false;
    }

    /**
     * Clamps the position to the last page. For example, position 5 with 3 pages gives 2; with 0
     * pages it gives -1.
     */
    public final int getClampedPosition() {
        int pos = super.b();
        if (pos >= placePagerAdapter.getPageCount()) {
            pos = placePagerAdapter.getPageCount() - 1;
        }
        return pos;
    }

    /**
     * Applies the state to the current page at once, then schedules a ChildStateUpdater on
     * actionPool, chained to the previous pending action.
     */
    @Override
    public final void setViewState(SheetState sheetState) {
        PlacePage page;

        viewState = sheetState;
        PlacePageView tag = getPageViewForTag(b());
        if (tag != null) {
            page = (PlacePage) tag;
            page.setViewState(sheetState);
        }
        pendingAction = actionPool.schedule(pendingAction, new ChildStateUpdater(this, sheetState));
    }

    @Override
    public final boolean isHiddenOrCollapsed() {
        boolean z;
        SheetState sheetState = viewState;
        if (sheetState != SheetState.HIDDEN
                && sheetState != SheetState.COLLAPSED) {
            z = false;
        } else {
            z = true;
        }
        return z;
    }

    /**
     * Reads the height from the page at the clamped position, and keeps the last value when that
     * page is not a child.
     */
    @Override
    public final int getPlacePageHeight() {
        PlacePage page;
        PlacePageView tag = getPageViewForTag(getClampedPosition());
        if (tag != null) {
            page = tag;
            int placePageHeight = page.getPlacePageHeight();
            cachedHeight = placePageHeight;
        }
        return cachedHeight;
    }

    @Override
    public final void refreshLayout() {
        PlacePageView tag = getPageViewForTag(b());
        if (tag != null) {
            ScrollUtil.scrollToTop(CurvularViews.findView(tag, StyleKeys.recyclerStyle));
        }
    }

    /**
     * Returns the first PlacePageView child whose tag is the same object as the argument (compared
     * by ==), or null.
     */
    public final PlacePageView getPageViewForTag(Object tag) {
        PlacePageView res;
        View child;
        int count = getChildCount();
        int idx = 0;
        while (true) {
            if (idx >= count) {
                res = null;
                break;
            }
            View v = getChildAt(idx);
            if (v instanceof PlacePageView) {
                child = v;
                if (child.getTag() == tag) {
                    res = (PlacePageView) child;
                    break;
                }
            }
            idx += 1;
        }
        return res;
    }

    /**
     * Always throws UnsupportedOperationException; code in this class uses super.w_() instead.
     */
    @Override
    public final v w_() {
        throw new UnsupportedOperationException("getAdapter not supported");
    }

    /**
     * Hides the loading bar (4 is View.INVISIBLE) and notifies observers, with selection events
     * enabled while this runs.
     */
    public final void notifyPagesChanged() {
        if (loadingBar != null) {
            loadingBar.setVisibility(4);
        }
        ignoreSelection = false;
        try {
            android.support.v4.view.v v = super.w_();
            // The observer in field b is called while holding the lock on the object from
            // super.w_(); the observable in field a is notified after the lock is released.
            synchronized (v) {
                DataSetObserver observer = v.b;
                if (observer != null) {
                    DataSetObserver dataSetObserver;
                    dataSetObserver = v.b;
                    dataSetObserver.onChanged();
                }
            }
            v.a.notifyChanged();
        } finally {
            ignoreSelection = true;
        }
    }

    /**
     * Forwards to currentView and reports false when there is none.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        boolean result;
        if (currentView != null) {
            View node = currentView;
            result = node.onTouchEvent(motionEvent);
        } else {
            result = false;
        }
        return result;
    }
}
