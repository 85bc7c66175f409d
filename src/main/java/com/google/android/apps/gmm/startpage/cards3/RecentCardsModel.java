/*
 * Container model for timeline cards. It holds a card list, a map from DateBucket to cards, the
 * currently shown ResourceModel and a BindingContext2 whose specs are the rendered components,
 * along with the injected clock, activity and two factories. Its fields are public and mutable,
 * and nothing in it fills the lists. getContent and getComponents only return the current values,
 * and getLoggingData always returns null.
 */
package com.google.android.apps.gmm.startpage.cards3;

import android.app.Activity;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.time.Clock;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;

import org.joda.time.DateTimeZone;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import javax.annotation.Nullable;
import javax.inject.Inject;

public class RecentCardsModel implements com.google.android.apps.gmm.startpage.viewmodel.ContainerModel {
    public final List<TimelineCard> cards = new ArrayList<>();
    public final android.support.v4.g.v<DateBucket, List<TimelineCard>> cardsByBucket = new android.support.v4.g.v<>();
    public final Clock clock;
    public final Activity activity;
    public final CardItemFactory cardItemFactory;
    public final CardBinderFactory cardBinderFactory;
    @Nullable
    public com.google.android.apps.gmm.startpage.viewmodel.ResourceModel currentCard;
    /**
     * getComponents returns the specs of whatever context this field holds at the time, so
     * assigning a new context changes what later calls return.
     */
    public BindingContext2 cardCollection = new BindingContext2();

    @Inject
    public RecentCardsModel(Clock clock, Activity activity, CardItemFactory cardItemFactory,
            CardBinderFactory cardBinderFactory) {
        super();
        this.clock = clock;
        this.activity = activity;
        this.cardItemFactory = cardItemFactory;
        this.cardBinderFactory = cardBinderFactory;
    }

    @Override
    @Nullable
    public final com.google.android.apps.gmm.startpage.viewmodel.ResourceModel getContent() {
        return this.currentCard;
    }

    @Override
    @Nullable
    public final Ue3LoggingParams getLoggingData() {
        return null;
    }

    @Override
    public final List<BindingSpec<?>> getComponents() {
        return this.cardCollection.specs;
    }

    /**
     * Uses the device's default time zone. The millis argument matters only in the fallback, where
     * the offset at that instant is fixed for the whole returned zone.
     */
    static DateTimeZone zoneAt(long millis) {
        TimeZone zone = TimeZone.getDefault();
        try {
            return DateTimeZone.forTimeZone(zone);
        }
        catch (IllegalArgumentException e) {
            // Zones unknown to Joda fall back to the fixed offset at the given instant.
            return DateTimeZone.forOffsetMillis(zone.getOffset(millis));
        }
    }
}
