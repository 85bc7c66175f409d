/*
 * Keeps map highlights in step with the road cards that a place carousel shows. On each change of
 * visible cards, onVisibleCardsChanged gathers the feature ids of visible TYPE_ROAD cards, drops
 * highlights that are no longer among them and posts overlays for new ones. highlightedNodes is
 * the shared record of what is highlighted. highlightTag gives the same key for adding and
 * removing, and onDestroy and clearHighlights remove everything.
 */
package com.google.android.apps.gmm.reportmapissue.presenter;

import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.placecarousel.PlaceCarouselListener;
import com.google.android.apps.gmm.base.placecarousel.VisiblePlaceCards;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.geometry.FeatureGeometry;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.internal.style.FeatureSpec;
import com.google.android.apps.gmm.map.polyline2.BaseOverlay;
import com.google.common.c.en;
import com.google.common.c.qm;
import com.google.maps.proto.PlaceType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class RoadHighlightController implements PlaceCarouselListener {
    public final MapController mapView;

    public final BaseFragment fragment;

    /**
     * Ids treated as highlighted, including ids whose overlay was skipped because the fragment
     * check failed.
     */
    public final List<FeatureId> highlightedNodes = new ArrayList<>();

    RoadHighlightController(MapController mapView, BaseFragment fragment) {
        this.mapView = mapView;
        this.fragment = fragment;
    }

    @Override
    public final void onVisibleCardsChanged(VisiblePlaceCards visibleCards, en<Place> places,
                                            boolean loadedNewData) {
        Place card;
        List<FeatureId> roadsToHighlight = new ArrayList<>();
        // Each visible index is looked up in places, and non-road cards are skipped.
        qm<Integer> index = (qm<Integer>) visibleCards.getVisibleIndices().iterator();
        while ((index).hasNext()) {
            card = places.get((index).next());
            if (PlaceType.TYPE_ROAD.equals(card.getPlaceType())) {
                roadsToHighlight.add(card.getFeatureId());
            }
        }
        Iterator<FeatureId> highlightedIterator = highlightedNodes.iterator();
        while (highlightedIterator.hasNext()) {
            FeatureId highlighted = highlightedIterator.next();
            // Removal runs first and goes through the iterator so the list can shrink while it is
            // walked; each dropped id's tag is passed to postDeferredString.
            if (!roadsToHighlight.contains(highlighted)) {
                highlightedIterator.remove();
                mapView.postDeferredString(highlightTag(highlighted));
            }
        }
        int i = 0;
        int size = roadsToHighlight.size();
        while (i < size) {
            FeatureId highlightedNode = roadsToHighlight.get(i);
            // A road that is already recorded is left alone, so an unchanged card set posts
            // nothing.
            if (!highlightedNodes.contains(highlightedNode)) {
                android.support.v4.app.k_2 hostFragment = this.fragment;
                // An overlay is created only when the fragment passes this check, yet the id is
                // recorded anyway, so a road skipped here gets no overlay until it leaves the
                // visible set and comes back.
                if (hostFragment.z_3 != null && hostFragment.i) {
                    BaseOverlay poly = mapView.createOverlay(hostFragment.i(),
                            FeatureGeometry.toGeometry(highlightedNode),
                            FeatureSpec.builder().setFeatureId(highlightedNode).build());
                    mapView.postDeferredQuery(highlightTag(highlightedNode), poly);
                }
                highlightedNodes.add(highlightedNode);
            }
            i++;
        }
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onDestroy() {
        clearHighlights();
    }

    /**
     * Passes every recorded tag to postDeferredString before emptying the list; an empty list does
     * nothing.
     */
    public final void clearHighlights() {
        if (!highlightedNodes.isEmpty()) {
            for (FeatureId road : highlightedNodes) {
                mapView.postDeferredString(highlightTag(road));
            }
            highlightedNodes.clear();
        }
    }

    /**
     * Builds the key shared by postDeferredQuery and postDeferredString: a FeatureId whose hex
     * string is 1a2b yields hl_rap_1a2b, and the builder is sized to that exact length.
     */
    public static String highlightTag(FeatureId nodeId) {
        String rap = "hl_rap_";
        String hexString = String.valueOf(nodeId.toHexString());
        return new StringBuilder((rap.length() + hexString.length())).append(rap).append(hexString).toString();
    }
}
