/*
 * Contract for a start-page view. It sets a header and answers whether UI types and places
 * qualify. It adds cards and shows them, and holds a listener. It also receives resume, pause,
 * start and stop lifecycle calls. Callers can read back its card cache and value holder, ask
 * whether it is visible, and request a refresh.
 */
package com.google.android.apps.gmm.startpage.cards;

import android.support.v4.app.k_2;

import com.google.ah.messages.ControlPosition;
import com.google.protos.messages.UiType;
import com.google.ah.messages.StopRecord;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cardui.cards.CardContent;
import com.google.android.apps.gmm.cardui.cards.CardPage;
import com.google.android.apps.gmm.map.camera.Listener;
import com.google.android.apps.gmm.map.camera.Overlay;
import com.google.android.apps.gmm.startpage.cache.CardCache;
import com.google.android.apps.gmm.startpage.cache.StartPageModel;
import com.google.android.apps.gmm.startpage.cache.StartPageRequest;
import com.google.android.apps.gmm.startpage.cache.ValueHolder;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.au.proto.Place4;
import com.google.au.proto.RouteResponse;
import annotations.meta.Nullable;

public interface StartPageView {

    /**
     * placeType and iconQuery may be null, but the overlay listener must be supplied.
     */
    void setHeader(Place startPage, @Nullable DrawableValue placeType, String customQuery, @Nullable Ue3LoggingParams iconQuery, Listener<Overlay> venueFactory);

    boolean canShow(UiType placeAction);

    /**
     * Only the Place4 is required; the stop and route details may each be null.
     */
    boolean isEligible(Place4 latE6, @Nullable StopRecord busStationDetail, @Nullable RouteResponse transitDetail);

    void addCard(ControlPosition position);

    /**
     * activity may be null; the position, content and page arguments are required.
     */
    void addCardWithOptions(ControlPosition position, CardContent starTypes, CardPage pageOptions, @Nullable k_2 activity);

    /**
     * listener is nullable, so implementations must handle showing a request with no callback.
     */
    void showCardWithListener(StartPageRequest request, @Nullable StartPageListener listener);

    void setListener(StartPageListener startPageListener);

    void showCards(StartPageModel model, k_2 filterModel);

    CardCache getModel();


    void onResume();

    void onPause();


    void onStart();

    void onStop();

    boolean isVisible();

    ValueHolder getAdapter();

    void refresh();
}
