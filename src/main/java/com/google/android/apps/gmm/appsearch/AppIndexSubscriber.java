/*
 * Dispatches event-bus events to an AppIndexReporter, with the int passed at construction choosing
 * the case. Case 0 builds a link from the action's place plus the current map parameters, reports
 * it with the place title and records a VIEW action; case 1 ignores route data; case 2 reports a
 * map URL for the search query and records a FIND only when exactly one place came back; case 3
 * records a BOOKMARK for the placemark. Any other int throws.
 */
package com.google.android.apps.gmm.appsearch;

import android.net.Uri;

import com.google.android.apps.gmm.action.ActionContext;
import com.google.android.apps.gmm.action.ActionType;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.personalplaces.events.PlacemarkHolder;
import com.google.android.apps.gmm.search.navigation.NavigationSearchResult;
import com.google.android.apps.gmm.shared.events.EventSubscriber;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

public final class AppIndexSubscriber<T> extends EventSubscriber<T> {
    private final int eventType;

    AppIndexSubscriber(int eventType, Class<?> eventClass, T t, ThreadType threadType) {
        super(eventClass, t, threadType);
        this.eventType = eventType;
    }

    @Override
    public final void handleEvent(Object event) {
        switch (this.eventType) {
            case 0:
                AppIndexReporter appIndexReporter = (AppIndexReporter) this.target;
                Place payload = ((ActionContext) event).place;
                Uri.Builder uriBuilder = payload.toUriBuilder();
                // Map parameters are appended to the place URI before it is built, so the reported
                // link carries them.
                appIndexReporter.mapViewProvider.get().appendMapParams(uriBuilder, "");
                appIndexReporter.reportViewedPlace(appIndexReporter.backgroundRunner, uriBuilder.build().toString(), payload.getTitle(true));
                appIndexReporter.usageReporter.onAction(ActionType.VIEW, payload);
                return;
            case 1:
                return;
            case 2:
                AppIndexReporter appIndexReporter2 = (AppIndexReporter) this.target;
                NavigationSearchResult navigationResult = (NavigationSearchResult) event;
                String deepLink = appIndexReporter2.mapViewProvider.get().buildMapUrl(navigationResult.query);
                appIndexReporter2.reportViewedPlace(appIndexReporter2.backgroundRunner, deepLink, navigationResult.query);
                // With two or more places, or none, no action is recorded, though the query was
                // still reported.
                if (navigationResult.places.size() == 1) {
                    appIndexReporter2.usageReporter.onAction(ActionType.FIND, navigationResult.places.get(0));
                    return;
                }
                return;
            case 3:
                AppIndexReporter appIndexReporter3 = (AppIndexReporter) this.target;
                appIndexReporter3.usageReporter.onAction(ActionType.BOOKMARK, ((PlacemarkHolder) event).placemark);
                return;
            default:
                throw new RuntimeException("SubscriberGenerator codegenned incomplete switch statement!");
        }
    }
}
