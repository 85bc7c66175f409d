/*
 * A traffic header card for one entry of a Coordinates list that passes its action to a
 * TrafficItemListener. createCards makes one card for each index from 0 up to the given count, and
 * all of them share the same list and listener.
 */
package com.google.android.apps.gmm.traffic.hub.cards;

import com.google.android.apps.gmm.directions.traffic.overlay.OverlayManager;
import com.google.android.apps.gmm.traffic.hub.model.NoticeHeaderWithActionModel;
import com.google.android.apps.gmm.traffic.incidents.TrafficItemList;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.collect.ImmutableList;
import com.google.maps.routing2.Coordinates;

import java.util.List;

public final class TrafficIncidentCard extends BaseTrafficCard implements NoticeHeaderWithActionModel {
    public final TrafficItemListener listener;
    public final TrafficItemList trafficItem;

    public static List<TrafficIncidentCard> createCards(List<Coordinates> list, int i, TrafficCardFactory trafficCardFactory, TrafficItemListener trafficItemListener) {
        ImmutableList.Builder<TrafficIncidentCard> builder = ImmutableList.builder();
        // Builds exactly i cards, for indexes 0 to i - 1, each through the factory.
        for (int i2 = 0; i2 < i; i2++) {
            builder.add(trafficCardFactory.createCard(new TrafficItemList(list, i2), trafficItemListener));
        }
        return builder.build();
    }

    public TrafficIncidentCard(OverlayManager overlayManager, TrafficItemList trafficItemList, TrafficItemListener trafficItemListener) {
        // An index of -1 or a null entry falls back to Coordinates.DEFAULT_INSTANCE, so the header
        // is built from the default record instead of failing.
        super(overlayManager, trafficItemList.index != -1 && trafficItemList.get(trafficItemList.index) != null ? (Coordinates) trafficItemList.get(trafficItemList.index) : Coordinates.DEFAULT_INSTANCE);
        listener = trafficItemListener;
        trafficItem = trafficItemList;
    }

    @Override // com.google.android.apps.gmm.traffic.hub.model.NoticeHeaderWithActionModel
    public final DefaultInstanceHolder getActionView() {
        // Passes the whole item list, which carries this card's index, to the listener.
        listener.onItemSelected(trafficItem);
        return DefaultInstanceHolder.INSTANCE;
    }
}
