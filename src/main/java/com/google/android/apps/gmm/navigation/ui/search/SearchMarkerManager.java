/*
 * Draws search results as map markers and tracks which marker belongs to which result. setResults
 * builds marker options for each NavigationEvent, finds the overlay through the LabelManager, and
 * records both the marker-to-event mapping and the event's feature id. markerFilter is installed
 * on the LabelManager and accepts only features whose id is in that set. SearchMarkerListener
 * reads resultsByMarker when a marker reports an event. Text icons are cached by label string
 * until clearIcons releases them. lock guards the maps, the id set and the label mode.
 */
package com.google.android.apps.gmm.navigation.ui.search;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.android.apps.gmm.map.camera.LabelBitmapFactory;
import com.google.android.apps.gmm.map.camera.LabelManager;
import com.google.android.apps.gmm.map.camera.Listener;
import com.google.android.apps.gmm.map.camera.Overlay;
import com.google.android.apps.gmm.map.camera.Polyline;
import com.google.android.apps.gmm.map.camera.RenderContext;
import com.google.android.apps.gmm.map.route.extensions.GeoEncoder;
import com.google.android.apps.gmm.map.route.extensions.RouteExtensions;
import com.google.android.apps.gmm.navigation.model.NavigationEvent;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.common.a.bi;
import com.google.maps.rendering.ap;
import com.google.maps.rendering.aq;
import com.google.maps.rendering.av;
import com.google.maps.rendering.aw;
import com.google.maps.rendering.bd;
import com.google.maps.rendering.bf;
import com.google.maps.rendering.bg;
import com.google.maps.rendering.feature.Justify;
import com.google.maps.rendering.bj;
import com.google.maps.rendering.bq;
import com.google.maps.rendering.cv;
import com.google.maps.rendering.cw;
import com.google.maps.rendering.WorldEncoding;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Manages the markers associated with search results. */
public final class SearchMarkerManager {
    /**
     * Lock for all state in this object.
     */
    public final Object lock = new Object();

    /**
     * Read by SearchMarkerListener under lock. Entries are added in setResults and removed only by
     * clearMarkers.
     */
    public final Map<Polyline, NavigationEvent> resultsByMarker = new HashMap<>();

    /**
     * Feature ids of the current results. Being a set, duplicate ids collapse, and clearMarkers
     * leaves it as is because setResults clears it separately.
     */
    private final Set<Long> markerIds = new HashSet<>();

    /**
     * Rejects null features and those RouteExtensions marks as excluded. Otherwise it accepts a
     * feature only if its id is in markerIds, checked under lock because the filter may run
     * outside this class's own calls.
     */
    private final bi<bj> markerFilter = featureProto -> {
        if (featureProto == null || RouteExtensions.isExcluded(featureProto)) {
            return false;
        }
        long id = RouteExtensions.idOf(featureProto);
        synchronized (lock) {
            return markerIds.contains(id);
        }
    };

    /**
     * Keyed by the label string chosen when the icon was built. Only label icons are stored here,
     * and clearIcons releases them.
     */
    private final Map<String, RenderContext> iconCache = new HashMap<>();

    /**
     * Whether to render using extended labels or basic labels.
     */
    private boolean preferExtendedLabel;

    public final EventBus eventBus;

    private final LabelManager mapController;

    private final LabelBitmapFactory iconFactory;

    private final Listener<Overlay> clickListener;

    public SearchMarkerManager(EventBus eventBus, LabelManager mapController,
            LabelBitmapFactory iconFactory) {
        // One click listener is shared by every marker this manager creates.
        this.clickListener = new SearchMarkerListener(this);
        this.eventBus = eventBus;
        this.mapController = mapController;
        this.iconFactory = iconFactory;
    }

    /**
     * Displays results on the map.
     *
     * @param results results to display, or null to clear results
     */
    public final void setResults(
            @f.a.a_2 List<? extends NavigationEvent> results) {
        // Old ids and markers are always dropped first, so null clears the map and leaves no
        // filter installed. A non-null list, even an empty one, installs markerFilter once after
        // the loop. Each overlay is found using lat/lng E7 encoding and passed to removeRecord
        // before it is stored and given the click listener.
        synchronized (lock) {
            markerIds.clear();
            clearMarkers();

            if (results != null) {
                for (NavigationEvent event : results) {
                    Polyline marker = mapController.findOverlay(
                            buildMarkerOptions(event), WorldEncoding.WORLD_ENCODING_LAT_LNG_E7);
                    mapController.removeRecord(marker);
                    resultsByMarker.put(marker, event);
                    marker.addListener(clickListener);
                    markerIds.add(event.getFeatureId().id);
                }
                mapController.addLabelFilter(markerFilter);
            }
        }
    }

    /**
     * Clears the current marker results displayed on the map.
     */
    public final void clearMarkers() {
        // Each stored marker goes through hideRecord and then addRecord, and afterwards the filter
        // is removed. It is safe to call with no markers stored.
        synchronized (lock) {
            for (Polyline marker : resultsByMarker.keySet()) {
                mapController.hideRecord(marker);
                mapController.addRecord(marker);
            }
            resultsByMarker.clear();
            mapController.removeLabelFilter(markerFilter);
        }
    }

    /**
     * Creates a marker for an event.
     */
    private bj buildMarkerOptions(NavigationEvent event) {
        // Events with a label share one cached text icon per label string. Events without a label
        // get a fresh icon from createIcon on every call, and that icon is not cached.
        RenderContext context;
        if (event.hasLabel()) {
            String cacheKey;
            synchronized (lock) {
                // Which label is used depends on preferExtendedLabel, read under lock because
                // setLabelMode writes it.
                cacheKey = preferExtendedLabel ? event.getExtendedLabel() : event.getLabel();
            }
            // On a cache miss this builds a style with one alternative. That alternative holds one
            // section with one text entry carrying the label, and the style is turned into an icon
            // by createTextIcon.
            if (!iconCache.containsKey(cacheKey)) {
                cw styleBuilder = (cw) (bl) cv.a.a(br.e, null);
                aw alternativeBuilder = (aw) (bl) av.a.a(br.e, null);
                alternativeBuilder.G();
                av alternative = (av) alternativeBuilder.b_3;
                alternative.c |= 1;
                alternative.h = 0;
                bq sectionBuilder = (bq) (bl) com.google.maps.g.a.bp.a.a(br.e, null);
                aq textBuilder = (aq) (bl) ap.a.a(br.e, null);
                textBuilder.G();
                ap text = (ap) textBuilder.b_3;
                text.b |= 4;
                text.f = 4;
                textBuilder.G();
                text = (ap) textBuilder.b_3;
                // A label event whose chosen label is null fails here with a NullPointerException
                // before anything is cached.
                if (cacheKey == null) {
                    throw new NullPointerException();
                }
                text.b |= 1;
                text.h = cacheKey;
                sectionBuilder.G();
                com.google.maps.g.a.bp section = (com.google.maps.g.a.bp) sectionBuilder.b_3;
                if (!section.i.a()) {
                    section.i = bk.a(section.i);
                }
                section.i.add((ap) (bk) textBuilder.L());
                alternativeBuilder.G();
                alternative = (av) alternativeBuilder.b_3;
                alternative.d = (com.google.maps.g.a.bp) (bk) sectionBuilder.L();
                alternative.c |= 4;
                styleBuilder.G();
                cv style = (cv) styleBuilder.b_3;
                if (!style.e.a()) {
                    style.e = bk.a(style.e);
                }
                style.e.add((av) (bk) alternativeBuilder.L());
                iconCache.put(cacheKey, iconFactory.createTextIcon((cv) (bk) styleBuilder.L()));
            }
            context = iconCache.get(cacheKey);
        } else {
            context = iconFactory.createIcon(event.getIcon());
        }
        // The marker layout holds a single element from the icon context and is centre-justified.
        // Its location comes from GeoEncoder, and a null encoding throws.
        com.google.maps.g.a.bk markerBuilder = (com.google.maps.g.a.bk) (bl) bj.a.a(br.e, null);
        bg layoutBuilder = (bg) (bl) bf.a.a(br.e, null);
        bl elementBuilder = context.newElementBuilder();
        layoutBuilder.G();
        bf layout = (bf) layoutBuilder.b_3;
        if (!layout.c.a()) {
            layout.c = bk.a(layout.c);
        }
        layout.c.add((bd) (bk) elementBuilder.L());
        Justify justification = Justify.CENTER_JUSTIFY;
        layoutBuilder.G();
        layout = (bf) layoutBuilder.b_3;
        if (justification == null) {
            throw new NullPointerException();
        }
        layout.b |= 4;
        layout.d = justification.value;
        markerBuilder.G();
        bj marker = (bj) markerBuilder.b_3;
        marker.j = (bf) (bk) layoutBuilder.L();
        marker.c |= 1;
        com.google.maps.g.a.d_2 detailBuilder =
                (com.google.maps.g.a.d_2) (bl) com.google.maps.g.a.a_2.a.a(br.e, null);
        com.google.maps.g.a.e_2 location = GeoEncoder.encode(event.getLocation());
        detailBuilder.G();
        com.google.maps.g.a.a_2 detail = (com.google.maps.g.a.a_2) detailBuilder.b_3;
        if (location == null) {
            throw new NullPointerException();
        }
        detail.e = location;
        detail.c |= 1;
        markerBuilder.G();
        marker = (bj) markerBuilder.b_3;
        marker.i = (com.google.maps.g.a.a_2) (bk) detailBuilder.L();
        marker.c |= 4;
        // The feature id is written into the marker so markerFilter and markerIds can match it.
        // Defaults are applied before the last field is set.
        RouteExtensions.setFeatureId(markerBuilder, event.getFeatureId());
        RouteExtensions.applyDefaults(markerBuilder);
        markerBuilder.G();
        marker = (bj) markerBuilder.b_3;
        marker.c |= 0x20;
        marker.b = 3;
        return (bj) (bk) markerBuilder.L();
    }

    /**
     * Releases every cached text icon through the factory and then empties the cache. Markers
     * already on the map are not rebuilt.
     */
    public final void clearIcons() {
        synchronized (lock) {
            for (RenderContext context : iconCache.values()) {
                iconFactory.releaseIcon(context);
            }
            iconCache.clear();
        }
    }

    /**
     * Sets whether to render extended labels or basic labels, and shows the given results again
     * if the setting changed.
     */
    public final void setLabelMode(boolean preferExtendedLabel, List<? extends NavigationEvent> resultsToShow) {
        // Nothing happens when the mode is unchanged. On a change, setResults rebuilds the given
        // results with the new label choice. Because that choice is the cache key, new text icons
        // are created while the old ones remain cached until clearIcons. Re-entering lock inside
        // setResults is allowed because Java monitors are reentrant.
        synchronized (lock) {
            if (this.preferExtendedLabel != preferExtendedLabel) {
                this.preferExtendedLabel = preferExtendedLabel;
                setResults(resultsToShow);
            }
        }
    }
}
