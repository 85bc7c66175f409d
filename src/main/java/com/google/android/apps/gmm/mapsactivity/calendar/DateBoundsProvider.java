/*
 * A DateNavigator that supplies the keys on either side of a calendar page. previous always
 * returns date.a(p.h, -1). next returns date.a(p.h, 1) only when it compares at most equal to an
 * an value built from the clock's today, and returns absent otherwise. This stops forward paging
 * at that value.
 */
package com.google.android.apps.gmm.mapsactivity.calendar;

import com.google.android.apps.gmm.mapsactivity.loader.DateNavigator;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.TimeConverter;
import com.google.android.libraries.time.Clock;
import com.google.common.base.Optional;

import org.b.a.an;
import org.b.a.p;
import org.b.a.w;

/**
 * Provides bounds to calendar month view paging.
 */
public final class DateBoundsProvider implements DateNavigator {
    private final Clock clock;

    @f.b.a_2
    public DateBoundsProvider(Clock clock) {
        this.clock = clock;
    }

    @Override
    public final Optional previous(Object ref) {
        an date = (an) ref;
        // A null result throws NullPointerException instead of being wrapped, so Optional.of never
        // receives null.
        an previousMonth = date.a(p.h, -1);
        if (previousMonth == null) {
            throw new NullPointerException();
        }
        return Optional.of(previousMonth);
    }

    @Override
    public final Optional next(Object ref) {
        an date = (an) ref;
        org.b.a.a.e_2 nextMonth = date.a(p.h, 1);
        w refPoint = TimeConverter.today(clock);
        Optional result;
        // Builds the comparison an value from refPoint's chronology fields E and C evaluated at
        // refPoint.b(). A comparison result of 0 still yields the next key, while a positive
        // result yields absent.
        if (nextMonth.a(new an(refPoint.a.E().a(refPoint.b()),
                refPoint.a.C().a(refPoint.b()))) <= 0) {
            if (nextMonth == null) {
                throw new NullPointerException();
            }
            result = Optional.of(nextMonth);
        } else {
            result = Optional.absent();
        }
        return result;
    }
}
