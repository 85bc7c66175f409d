/*
 * Event-bus subscription that reacts to a StarringResult for the presenter wrapped in its payload.
 * Beyond the quiet post, only STARRING_SUCCEEDED with a listener set does anything. If the saved
 * place's status is still incomplete, the listener gets onPlaceChangedThen with an ItemChangeTask
 * that calls subscribe again. Otherwise it gets a plain onPlaceChanged. Both calls pass a null
 * list.
 */
package com.google.android.apps.gmm.personalplaces.constellations.save.presenter;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.personalplaces.events.StarringEventType;
import com.google.android.apps.gmm.personalplaces.events.StarringResult;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.maps.proto.SaveStatus;
import com.google.au.proto.RouteDetails;

public final class StarringEventSubscriber<T> extends TypedEvent<T> {
    private final int priority;

    StarringEventSubscriber(Class<?> eventReceived, T handler, ThreadType threadType){
        super(eventReceived, handler, threadType);
        this.priority = 0;
    }

    @Override
    public final void onEvent(Object obj) {
        PresenterHolder handler = (PresenterHolder)super.payload;
        StarringResult result = (StarringResult)obj;
        StarringEventType type = result.getEventType();
        StarringEventType successType = StarringEventType.STARRING_SUCCEEDED;
        ResultCallback<Place> record = result.getSaveTargetPlacemark();
        // This post runs for every event, before the event type is checked.
        handler.presenter.eventBus.postQuietly(handler.presenter.handlerHolder);
        if (type == successType && handler.presenter.listener != null) {
            SaveCallback listener = handler.presenter.listener;
            Place placemark = record.get();
            if (placemark == null) {
                throw new NullPointerException();
            }
            SaveStatus saveStatus = placemark.detailsProto.parseValue((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE).saveStatus;
            // The status is read from the place carried in the event, not from the presenter's
            // holder. A missing status counts as the default instance.
            if (!(saveStatus == null ? SaveStatus.DEFAULT_INSTANCE : saveStatus).complete) {
                listener.onPlaceChangedThen(null, new ItemChangeTask(handler.presenter, null));
            } else {
                listener.onPlaceChanged(null);
            }
        }
    }
}
