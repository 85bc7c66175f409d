/*
 * Connects a places card to the event bus while its view is attached, and only when the card's
 * hasHeader is true. On attach it registers three subscribers, for EmptySingleton, NullMapTarget
 * and LocationEvent, under the card's holder. On detach it hands that same holder to postQuietly.
 */
package com.google.android.apps.gmm.home.cards.places;

import android.view.View;

import com.google.android.apps.gmm.map.events.EmptySingleton;
import com.google.android.apps.gmm.map.events.NullMapTarget;
import com.google.android.apps.gmm.mylocation.events.LocationEvent;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;

final class PlacesCardAttachListener implements View.OnAttachStateChangeListener {
    private final PlacesCard placesCard;

    PlacesCardAttachListener(PlacesCard placesCard) {
        this.placesCard = placesCard;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        PlacesCard placesCard = this.placesCard;
        if (placesCard.hasHeader) {
            EventBus eventBus = placesCard.eventBus;
            PlacesCardHolder placesCardHolder = placesCard.holder;
            // Indices 0 to 2 select the branch in PlacesEventSubscriber.handleEvent; any new index
            // needs a matching case there, or handling throws.
            fn tmpResult = new gf<>();
            tmpResult.a(EmptySingleton.class, new PlacesEventSubscriber<>(0, EmptySingleton.class, placesCardHolder));
            tmpResult.a(NullMapTarget.class, new PlacesEventSubscriber<>(1, NullMapTarget.class, placesCardHolder));
            tmpResult.a(LocationEvent.class, new PlacesEventSubscriber<>(2, LocationEvent.class, placesCardHolder));
            eventBus.registerHandlers(placesCardHolder, (ge) tmpResult.a());
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        PlacesCard placesCard = this.placesCard;
        if (placesCard.hasHeader) {
            placesCard.eventBus.postQuietly(placesCard.holder);
        }
    }
}
