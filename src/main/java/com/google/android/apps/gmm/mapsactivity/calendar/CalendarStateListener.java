/*
 * Connects the loader's events to the calendar. onChanged unbinds the calendar view model, and
 * onSelected forwards the selected an key to the DateTimeSelectionListener. onAdded and onRemoved
 * keep each presenter's cache callback registered in, or removed from, the presenter's
 * subscription group.
 */
package com.google.android.apps.gmm.mapsactivity.calendar;

import com.google.android.apps.gmm.mapsactivity.api.CacheEntry;
import com.google.android.apps.gmm.mapsactivity.api.SegmentQueryCallback;
import com.google.android.apps.gmm.mapsactivity.loader.LoadListener;
import com.google.android.apps.gmm.mapsactivity.subscription.Subscription;
import com.google.android.apps.gmm.mapsactivity.data.SubscriptionGroup;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.ViewModel;

import org.b.a.an;

final class CalendarStateListener implements LoadListener {
    private final DateTimeSelectionListener dateListener;

    private final ViewModel view;

    CalendarStateListener(ViewModel view, DateTimeSelectionListener dateListener) {
        this.view = view;
        this.dateListener = dateListener;
    }

    @Override
    public final void onChanged() {
        CurvularViews.unbind(view);
    }

    @Override
    public final void onSelected(Object ref) {
        // The selected ref must be an an value, or the cast throws.
        dateListener.onDateTimeSelected((an) ref);
    }

    @Override
    public final void onRemoved(Object ref) {
        CalendarPresenter presenter = (CalendarPresenter) ref;
        SubscriptionGroup group = presenter.loader;
        CacheEntry cache = presenter.cache;
        SegmentQueryCallback cacheListener = presenter.cacheListener;
        // The callback is detached directly from the cache only when the group is not started,
        // while the subscription record is dropped in either case.
        if (!group.started) {
            cache.removeCallback(cacheListener);
        }
        // Removal uses a newly built Subscription, so it only matches if Subscription compares
        // equal by cache and callback.
        group.subscriptions.remove(new Subscription(cache, cacheListener));
    }

    @Override
    public final void onAdded(Object ref) {
        CalendarPresenter presenter = (CalendarPresenter) ref;
        SubscriptionGroup group = presenter.loader;
        CacheEntry cache = presenter.cache;
        SegmentQueryCallback cacheListener = presenter.cacheListener;
        // This mirrors onRemoved: the callback is attached directly only when the group has not
        // started, and the pair is always recorded in the group.
        if (!group.started) {
            cache.addCallback(cacheListener);
        }
        group.subscriptions.add(new Subscription(cache, cacheListener));
    }
}
