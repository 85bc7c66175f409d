/*
 * Calendar view model backed by a SequentialLoader whose entries hold one CalendarPresenter per an
 * key. The public constructor builds the loader with DateBoundsProvider as navigator, the model
 * creator as factory and LoaderCallbacks on the action queue. The private constructor makes itself
 * the creator's model and registers a CalendarStateListener on the loader. It also sends pager
 * events to both a BlockingPageListener and a LoaderPageListener. loadDate resets the loader
 * around a single key, and getMonths and getSelectedPosition read the loader's current state.
 */
package com.google.android.apps.gmm.mapsactivity.calendar;

import android.support.v4.view.au;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.mapsactivity.loader.DateEntry;
import com.google.android.apps.gmm.mapsactivity.loader.LoaderCallbacks;
import com.google.android.apps.gmm.mapsactivity.loader.LoaderPageListener;
import com.google.android.apps.gmm.mapsactivity.loader.PageEntry;
import com.google.android.apps.gmm.mapsactivity.loader.SequentialLoader;
import com.google.android.apps.gmm.mapsactivity.timeline.BlockingPageListener;
import com.google.android.apps.gmm.mapsactivity.timeline.PageChangeDispatcher;
import com.google.android.apps.gmm.util.actions.ActionQueue;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.collect.ImmutableList;

import java.util.List;

import org.b.a.an;
import org.b.a.w;

public final class CalendarViewModelImpl implements CalendarViewModel {
    private final DateSelectionListener dateListener;
    private final SequentialLoader<an, CalendarPresenter> dateLoader;
    private final CalendarModelCreator modelHolder;
    private final au pagerAdapter;
    private final CalendarStateListener loadListener;

    public CalendarViewModelImpl(DateSelectionListener dateSelectionListener,
            DateTimeSelectionListener dateTimeSelectionListener, ActionQueue actionQueue,
            CalendarModelCreator presenter, DateBoundsProvider dateBoundsProvider,
            EventLogger eventLogger) {
        // The private constructor takes the action queue first, so the argument order differs from
        // this constructor's.
        this(
                actionQueue,
                dateSelectionListener,
                dateTimeSelectionListener,
                presenter,
                new SequentialLoader<an, CalendarPresenter>(
                        5L, dateBoundsProvider, presenter, new LoaderCallbacks(actionQueue)),
                eventLogger);
    }

    private CalendarViewModelImpl(
            ActionQueue actionQueue,
            DateSelectionListener dateSelectionListener,
            DateTimeSelectionListener dateTimeSelectionListener,
            CalendarModelCreator presenter,
            SequentialLoader<an, CalendarPresenter> dateLoader,
            EventLogger eventBus) {
        dateListener = dateSelectionListener;
        modelHolder = presenter;
        this.dateLoader = dateLoader;
        loadListener = new CalendarStateListener(this, dateTimeSelectionListener);
        // Set before any entry is created here, so presenters built later by create receive this
        // view model instead of null.
        modelHolder.model = this;
        // Registering the listener lets entry additions, removals, changes and selections reach
        // the presenters' caches and the date-time listener.
        this.dateLoader.listeners.add(loadListener);
        // The same action queue given to the loader's callbacks also backs the blocking listener.
        // The dispatcher built below is the adapter that getPagerAdapter returns.
        au[] pageListeners = {new BlockingPageListener(actionQueue),
                new LoaderPageListener(dateLoader, eventBus)};
        pagerAdapter = new PageChangeDispatcher(ImmutableList.copyOf(pageListeners));
    }

    @Override
    public final List<MonthViewModel> getMonths() {
        SequentialLoader<an, CalendarPresenter> sequentialLoader = dateLoader;
        ImmutableList.Builder builder = ImmutableList.builder();
        // Collects each entry's model in loader order, so list indices line up with selectedIndex.
        for (PageEntry entry : sequentialLoader.entries) {
            builder.add(entry.getModel());
        }
        return ImmutableList.copyOf(builder.build());
    }

    @Override
    public final Integer getSelectedPosition() {
        SequentialLoader<an, CalendarPresenter> sequentialLoader = dateLoader;
        // The double negation leaves the plain isEmpty test, so this throws when the loader has no
        // entries. Callers must therefore load a date first.
        if (!!sequentialLoader.entries.isEmpty()) {
            throw new IllegalStateException();
        }
        return sequentialLoader.selectedIndex;
    }

    @Override
    public final DefaultInstanceHolder selectDate(w selectedDay) {
        // Forwards the picked day to the DateSelectionListener and returns the shared
        // DefaultInstanceHolder.INSTANCE.
        dateListener.onDateSelected(selectedDay);
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final au getPagerAdapter() {
        return pagerAdapter;
    }

    public final void loadDate(an dateTime) {
        SequentialLoader<an, CalendarPresenter> sequentialLoader = dateLoader;
        // Removes entries one at a time until none are left, so each removal goes through the
        // loader's own removeEntry.
        while (!sequentialLoader.entries.isEmpty()) {
            sequentialLoader.removeEntry();
        }
        // The new key's model comes from the loader's factory, which is the CalendarModelCreator
        // passed at construction.
        Object model = sequentialLoader.factory.create(dateTime);
        DateEntry entry = new DateEntry<>(dateTime, model);
        sequentialLoader.entries.addLast(entry);
        // The single new entry sits at index 0, so it becomes the selection before listeners hear
        // about it.
        sequentialLoader.selectedIndex = 0;
        // This fires onAdded before neighbours load and onChanged only after they load. As a
        // result, the view is unbound once all the new entries are in place.
        sequentialLoader.dispatchAdded(entry);
        sequentialLoader.loadNeighbors(entry);
        sequentialLoader.dispatchChanged();
    }
}
