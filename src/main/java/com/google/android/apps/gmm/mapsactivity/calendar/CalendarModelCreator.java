/*
 * Implements the loader's ModelFactory by building one CalendarPresenter for each an key. Each
 * presenter receives the shared clock, window subscription group, cache factory and logger, plus
 * the cache entry for its own key. It also gets the view model held in the public model field and
 * a handler that routes picked days to CalendarViewModel.selectDate. The model field must be set
 * before create is called, and CalendarViewModelImpl sets it to itself in its constructor.
 */
package com.google.android.apps.gmm.mapsactivity.calendar;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.mapsactivity.cache.SegmentCacheFactory;
import com.google.android.apps.gmm.mapsactivity.loader.ModelFactory;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.LocationHistoryWindow;
import com.google.android.apps.gmm.mapsactivity.data.SubscriptionGroup;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.proxy.ActionHandler;
import com.google.android.libraries.curvular.g.MethodRefs;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.android.libraries.time.Clock;

import org.b.a.an;
import org.b.a.w;

/**
 * Creates the {@link CalendarPresenter} for a month from the injected dependencies.
 */
public final class CalendarModelCreator implements ModelFactory {
    private final Clock clock;
    private final SegmentCacheFactory cacheFactory;
    private final SubscriptionGroup<an, LocationHistoryWindow> windowGroup;
    private final EventLogger eventLogger;
    /**
     * Mutable and read on every create call, so any presenter created while it is still unset
     * receives null.
     */
    public ViewModel model;

    @f.b.a_2
    public CalendarModelCreator(
            Clock clock,
            SegmentCacheFactory cacheFactory,
            SubscriptionGroup<an, LocationHistoryWindow> windowGroup,
            EventLogger eventLogger) {
        this.clock = clock;
        this.cacheFactory = cacheFactory;
        this.windowGroup = windowGroup;
        this.eventLogger = eventLogger;
    }

    @Override
    public final Object create(Object ref) {
        // ref must be an an value, or the cast throws ClassCastException.
        an date = (an) ref;
        // Builds the handler from a CalendarViewModel proxy, so a presenter calling it invokes
        // selectDate with its first argument typed as w.
        ActionHandler<ViewModel, w> dateListener = MethodRefs.withClasses(
                ViewModelFactory.forClass(CalendarViewModel.class)
                        .selectDate(ViewModelFactory.typedArgument(0, w.class)));
        // The cache is looked up per key through cacheFactory, and the factory itself is passed
        // along as well.
        return new CalendarPresenter(
                date, model, windowGroup, cacheFactory.getCache(date), cacheFactory,
                dateListener, clock, eventLogger);
    }
}
