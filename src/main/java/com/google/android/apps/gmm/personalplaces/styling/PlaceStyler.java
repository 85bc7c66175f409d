/*
 * Turns a tile's list of personal places into map labels, each pairing an icon or legend marker
 * with an optional ellipsized text title. createItems filters places against the tile's box and
 * the personal-places state. For each kept place it picks a legend style, a logging event code and
 * a text style from the place's type, lists, star and address items. It then assembles a Label
 * message from builder-made parts plus three extensions. Icon markers built from URLs are cached
 * in styleCache so later places and tiles reuse them, and createOverlay resolves a produced label
 * through a LabelManager.
 */
package com.google.android.apps.gmm.personalplaces.styling;

import android.content.Context;

import com.google.ag.bd;
import com.google.ag.bl;
import com.google.ag.bp;
import com.google.ag.bq;
import com.google.ag.br;
import com.google.ag.bv;
import com.google.ag.fv;
import com.google.android.apps.gmm.ai.logging.ImpressionProtoCodec;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.Region;
import com.google.android.apps.gmm.map.camera.LabelBitmapFactory;
import com.google.android.apps.gmm.map.camera.LabelExtensions;
import com.google.android.apps.gmm.map.camera.LabelManager;
import com.google.android.apps.gmm.map.camera.LabelPlacement;
import com.google.android.apps.gmm.map.camera.LabelPlacement2;
import com.google.android.apps.gmm.map.camera.LabelPlacementBuilder;
import com.google.android.apps.gmm.map.camera.LabelPlacementBuilder2;
import com.google.android.apps.gmm.map.camera.Marker;
import com.google.android.apps.gmm.map.camera.Overlay;
import com.google.android.apps.gmm.map.camera.RenderContext;
import com.google.android.apps.gmm.map.route.extensions.GeoEncoder;
import com.google.android.apps.gmm.map.api.label.encoding.TextLayoutEncoder;
import com.google.android.apps.gmm.map.internal.style.TileCoord;
import com.google.android.apps.gmm.map.util.TextEllipsizer;
import com.google.android.apps.gmm.mapsactivity.api.TimelineState;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesComponent;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesManager;
import com.google.android.apps.gmm.personalplaces.corpus.PersonalPlace2;
import com.google.android.apps.gmm.personalplaces.corpus.PlaceList;
import com.google.android.apps.gmm.shared.inject.api.ComponentFactoryHolder;
import com.google.android.apps.maps.R;
import com.google.common.a.ao;
import com.google.common.c.cr;
import com.google.common.c.cs;
import com.google.common.c.ef;
import com.google.common.c.gb;
import com.google.common.c.gc;
import com.google.common.c.gz;
import com.google.common.c.ob;
import com.google.common.c.ou;
import com.google.common.logging.aq;
import com.google.maps.geo.GeoPoint;
import com.google.maps.geo.GeoPointBuilder;
import com.google.maps.saved.AliasType;
import com.google.maps.proto.ListType;
import com.google.maps.routing.PlaceSummary;
import com.google.maps.routing.PlaceSummaryBuilder;
import com.google.maps.style.label.AnchorAlignment;
import com.google.maps.style.label.AnchorPoint;
import com.google.maps.style.label.AnchorPointBuilder;
import com.google.maps.style.label.EncodedPoint;
import com.google.maps.style.label.IconLayer;
import com.google.maps.style.label.IconLayerBuilder;
import com.google.maps.style.label.IconSet;
import com.google.maps.style.label.IconSetBuilder;
import com.google.maps.style.label.Justification;
import com.google.maps.style.label.Label;
import com.google.maps.style.label.LabelAttachment;
import com.google.maps.style.label.LabelBuilder;
import com.google.maps.style.label.LabelElement;
import com.google.maps.style.label.LabelElementGroup;
import com.google.maps.style.label.LabelElementGroupBuilder;
import com.google.maps.style.label.LabelFeature;
import com.google.maps.style.label.LabelFeatureBuilder;
import com.google.maps.style.label.LegendStyle;
import com.google.maps.style.label.Style;
import com.google.maps.style.label.StyleBuilder;
import com.google.maps.style.label.StyleEntry;
import com.google.maps.style.label.StyleEntryBuilder;
import com.google.maps.style.label.StyleExtensions;
import com.google.maps.style.label.WorldEncoding;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Builds label items per tile and resolves them to overlays; the only mutable state is styleCache,
 * which createItems fills as it runs.
 */
public class PlaceStyler implements PlaceOverlayFactory {

    /**
     * Held weakly, so get() may return null; the text fallback then skips the HOME and WORK
     * resource strings and passes null to PlaceLabelFormatter.
     */
    private final WeakReference<Context> contextRef;

    /**
     * Maps an icon URL to the marker built for it. Entries are only added in createItems, and a
     * URL already present skips the whole IconSet and Style build.
     */
    private final Map<String, Marker> styleCache = new HashMap();

    /**
     * Resolved on each use through get(); supplies legend render contexts, the label layout
     * builder, text styles and icon markers.
     */
    private final dagger.Lazy<LabelBitmapFactory> legendFactory;

    /**
     * Only its isEnabled() result is read, to decide whether an event code in defaultLegendStyles
     * is replaced.
     */
    private final TimelineState sessionHelper;

    /**
     * Event codes that are replaced by aq.aqJ when the timeline state is disabled; membership is
     * tested with contains.
     */
    private static final gb<? extends aq> defaultLegendStyles = gb.a(aq.aqH, aq.aqP, aq.aqY, aq.aqI);

    /**
     * Package-private; all three arguments are stored as given.
     */
    PlaceStyler(WeakReference<Context> contextRef, dagger.Lazy<LabelBitmapFactory> legendFactory, TimelineState sessionHelper) {
        this.contextRef = contextRef;
        this.legendFactory = legendFactory;
        this.sessionHelper = sessionHelper;
    }

    /**
     * Looks up the personal-places manager through the component factory on every call, so the
     * answer follows the current manager and is re-queried several times per place.
     */
    private static boolean isPersonalPlacesAvailable() {
        try {
            PersonalPlacesManager placesManager = ComponentFactoryHolder.componentFactory.getComponent(PersonalPlacesComponent.class).getDependencies().getPlacesManager();
            // True when the manager holds no places or has a home place; false otherwise.
            return placesManager.isEmpty() || placesManager.getHomePlace() != null;
        } catch (Exception e) {
            // Any failure to reach the component or manager counts as false, which loosens the
            // filter in createItems so every in-box place passes.
            return false;
        }
    }

    /**
     * Each element of list must be a PersonalPlace2 or the cast throws. Returns the built labels,
     * or null rather than an empty list when none pass.
     */
    @Override
    @f.a.a_2
    public final List createItems(List list, TileCoord tileCoord) {
        List arrayList = new ArrayList(10);
        PlaceDecorator placeDecorator;
        // Places outside this box are skipped even if they otherwise qualify.
        Region box = tileCoord.getBox();
        // The decorator is optional: if the component can't be reached, places are used
        // undecorated instead of failing the whole tile.
        try {
            placeDecorator = new PlaceDecorator(ComponentFactoryHolder.componentFactory.getComponent(PersonalPlacesComponent.class).getDependencies());
        } catch (Exception e) {
            placeDecorator = null;
        }
        // The size is read once; the loop only reads the list.
        int size = list.size();
        for (int i = 0; i < size; i++) {
            aq eventCode;
            PersonalPlace2 personalPlace2 = (PersonalPlace2) list.get(i);
            if (placeDecorator != null) {
                // A null result from the decorator drops the place from the tile; otherwise the
                // decorated copy replaces it for all later steps.
                PersonalPlace2 decorate = placeDecorator.apply(personalPlace2);
                if (decorate == null) {
                    continue;
                } else {
                    personalPlace2 = decorate;
                }
            }
            // A place is kept when personal places are unavailable, or it belongs to at least one
            // list, or it is starred, and in every case only if its point lies inside the box. For
            // example, with the manager available, an unstarred place on no list is dropped even
            // inside the box.
            if ((!isPersonalPlacesAvailable() || !personalPlace2.getPlaceLists().isEmpty() || personalPlace2.isStarred()) && box.containsPoint(personalPlace2.getPoint())) {
                LegendStyle legendStyle;
                RenderContext renderContext;
                // A non-null pin size bypasses the legend style entirely, which forces the icon
                // path through styleCache below.
                if (personalPlace2.getPinSize() == null) {
                    boolean isPersonalPlacesAvailable = isPersonalPlacesAvailable();
                    // HOME gets its own legend only when personal places are unavailable;
                    // otherwise HOME places go through the list checks like any other place.
                    if (personalPlace2.getType() == AliasType.HOME && !isPersonalPlacesAvailable) {
                        legendStyle = LegendStyle.LEGEND_STYLE_HOME;
                    } else if (personalPlace2.getType() != AliasType.WORK || isPersonalPlacesAvailable) {
                        // The place's lists are mapped through PlaceList::getListType into
                        // listTypes1, which is then searched for FAVORITES; the same steps repeat
                        // below for each later list-type check.
                        gb<PlaceList> placeLists1 = personalPlace2.getPlaceLists();
                        cr fluentLists1;
                        if ((Object) placeLists1 instanceof cr) {
                            fluentLists1 = (cr) (Object) placeLists1;
                        } else {
                            fluentLists1 = new cs(placeLists1, placeLists1);
                        }
                        ao toListType1 = (ao<PlaceList, ListType>) PlaceList::getListType;
                        Iterable lists1 = (Iterable) fluentLists1.a.a(fluentLists1);
                        if (lists1 == null) {
                            throw new NullPointerException();
                        }
                        if (toListType1 == null) {
                            throw new NullPointerException();
                        }
                        cr transformed1 = (cr) new gz(lists1, toListType1);
                        Iterable listTypeIterable1 = (Iterable) transformed1.a.a(transformed1);
                        ef listTypes1;
                        // A Collection is copied directly; otherwise the iterator is drained, with
                        // no elements giving an empty result and one element a single-item result.
                        if (listTypeIterable1 instanceof Collection) {
                            listTypes1 = gb.a((Collection) listTypeIterable1);
                        } else {
                            Iterator iterator = listTypeIterable1.iterator();
                            if (iterator.hasNext()) {
                                Object first = iterator.next();
                                listTypes1 = iterator.hasNext() ? (gb) ((gc) ((gc) new gc<>().b(first)).a(iterator)).a()
                                        : new ou<>(first);
                            } else {
                                listTypes1 = ob.a;
                            }
                        }
                        if (listTypes1.contains(ListType.FAVORITES)) {
                            legendStyle = LegendStyle.LEGEND_STYLE_POI_FAVORITES;
                        } else {
                            gb<PlaceList> placeLists2 = personalPlace2.getPlaceLists();
                            cr fluentLists2;
                            if ((Object) placeLists2 instanceof cr) {
                                fluentLists2 = (cr) (Object) placeLists2;
                            } else {
                                fluentLists2 = new cs(placeLists2, placeLists2);
                            }
                            ao toListType2 = (ao<PlaceList, ListType>) PlaceList::getListType;
                            Iterable lists2 = (Iterable) fluentLists2.a.a(fluentLists2);
                            if (lists2 == null) {
                                throw new NullPointerException();
                            }
                            if (toListType2 == null) {
                                throw new NullPointerException();
                            }
                            cr transformed2 = (cr) new gz(lists2, toListType2);
                            Iterable listTypeIterable2 = (Iterable) transformed2.a.a(transformed2);
                            ef listTypes2;
                            if (listTypeIterable2 instanceof Collection) {
                                listTypes2 = gb.a((Collection) listTypeIterable2);
                            } else {
                                Iterator iterator = listTypeIterable2.iterator();
                                if (iterator.hasNext()) {
                                    Object first = iterator.next();
                                    listTypes2 = iterator.hasNext() ? (gb) ((gc) ((gc) new gc<>().b(first)).a(iterator)).a()
                                            : new ou<>(first);
                                } else {
                                    listTypes2 = ob.a;
                                }
                            }
                            // Want-to-go outranks the star, so a starred place on a WANT_TO_GO
                            // list shows the want-to-go legend.
                            if (listTypes2.contains(ListType.WANT_TO_GO)) {
                                legendStyle = LegendStyle.LEGEND_STYLE_POI_WANT_TO_GO;
                            } else if (personalPlace2.isStarred()) {
                                legendStyle = LegendStyle.LEGEND_STYLE_STAR;
                            } else {
                                gb<PlaceList> placeLists3 = personalPlace2.getPlaceLists();
                                cr fluentLists3;
                                if ((Object) placeLists3 instanceof cr) {
                                    fluentLists3 = (cr) (Object) placeLists3;
                                } else {
                                    fluentLists3 = new cs(placeLists3, placeLists3);
                                }
                                ao toListType3 = (ao<PlaceList, ListType>) PlaceList::getListType;
                                Iterable lists3 = (Iterable) fluentLists3.a.a(fluentLists3);
                                if (lists3 == null) {
                                    throw new NullPointerException();
                                }
                                if (toListType3 == null) {
                                    throw new NullPointerException();
                                }
                                cr transformed3 = (cr) new gz(lists3, toListType3);
                                Iterable listTypeIterable3 = (Iterable) transformed3.a.a(transformed3);
                                ef listTypes3;
                                if (listTypeIterable3 instanceof Collection) {
                                    listTypes3 = gb.a((Collection) listTypeIterable3);
                                } else {
                                    Iterator iterator = listTypeIterable3.iterator();
                                    if (iterator.hasNext()) {
                                        Object first = iterator.next();
                                        listTypes3 = iterator.hasNext()
                                                ? (gb) ((gc) ((gc) new gc<>().b(first)).a(iterator)).a() : new ou<>(first);
                                    } else {
                                        listTypes3 = ob.a;
                                    }
                                }
                                if (listTypes3.contains(ListType.CUSTOM)) {
                                    legendStyle = LegendStyle.LEGEND_STYLE_POI_CUSTOM;
                                } else if (!(personalPlace2.getAddressItems() == null || personalPlace2.getAddressItems().isEmpty())) {
                                    legendStyle = LegendStyle.LEGEND_STYLE_POI_CONTACT;
                                } else if (personalPlace2.getType() == AliasType.NICKNAME) {
                                    legendStyle = LegendStyle.LEGEND_STYLE_POI_NICKNAME;
                                } else {
                                    // With no legend style, the icon is built from the place's
                                    // icon URL further down.
                                    legendStyle = null;
                                }
                            }
                        }
                    } else {
                        // WORK places reach this only when personal places are unavailable.
                        legendStyle = LegendStyle.LEGEND_STYLE_WORK;
                    }
                } else {
                    // Pinned places get no legend style whatever their type or lists.
                    legendStyle = null;
                }
                // Worked case: a starred place with no lists and no alias type, with the manager
                // available, reaches LEGEND_STYLE_STAR and gets its render context here.
                if (legendStyle != null) {
                    renderContext = this.legendFactory.get().create(legendStyle);
                } else {
                    renderContext = null;
                }
                // Two placement messages are built. LabelPlacement2 carries the place data and is
                // nested as the payload of LabelPlacement, which becomes the placement extension
                // value.
                LabelPlacementBuilder labelPlacementBuilder = (LabelPlacementBuilder) LabelPlacement.DEFAULT_INSTANCE.a(br.e, (Object) null);
                LabelPlacementBuilder2 labelPlacementBuilder2 = (LabelPlacementBuilder2) LabelPlacement2.DEFAULT_INSTANCE.a(br.e, (Object) null);
                boolean isStarred = personalPlace2.isStarred();
                labelPlacementBuilder2.G();
                LabelPlacement2 labelPlacement2 = (LabelPlacement2) labelPlacementBuilder2.b_3;
                // Each field written on LabelPlacement2 ORs its own bit into priority: 1
                // visibleWhenPlaced, 16 text, 2 rank, 4 timestamp, 8 pin size, 32 anchor. Optional
                // fields leave their bit clear when absent.
                labelPlacement2.priority |= 1;
                labelPlacement2.visibleWhenPlaced = isStarred;
                String name = personalPlace2.getName();
                labelPlacementBuilder2.G();
                labelPlacement2 = (LabelPlacement2) labelPlacementBuilder2.b_3;
                // A place without a name throws here and aborts the whole tile, not just this
                // place.
                if (name == null) {
                    throw new NullPointerException();
                }
                labelPlacement2.priority |= 16;
                labelPlacement2.text = name;
                // A null alias type leaves rank and its bit unset.
                if (personalPlace2.getType() != null) {
                    AliasType type = personalPlace2.getType();
                    labelPlacementBuilder2.G();
                    labelPlacement2 = (LabelPlacement2) labelPlacementBuilder2.b_3;
                    if (type == null) {
                        throw new NullPointerException();
                    }
                    labelPlacement2.priority |= 2;
                    // rank holds the alias type's enum number, not the place's rank; the place
                    // rank goes into labelOffset below.
                    labelPlacement2.rank = type.number;
                }
                // The timestamp is unboxed and set only when present.
                if (personalPlace2.getTimestamp() != null) {
                    long longValue = personalPlace2.getTimestamp();
                    labelPlacementBuilder2.G();
                    labelPlacement2 = (LabelPlacement2) labelPlacementBuilder2.b_3;
                    labelPlacement2.priority |= 4;
                    labelPlacement2.timestampMillis = longValue;
                }
                if (personalPlace2.getPinSize() != null) {
                    int intValue = personalPlace2.getPinSize().intValue();
                    labelPlacementBuilder2.G();
                    labelPlacement2 = (LabelPlacement2) labelPlacementBuilder2.b_3;
                    labelPlacement2.priority |= 8;
                    labelPlacement2.pinSize = intValue;
                }
                // Only latitude and longitude are copied into a fresh GeoPoint, setting bits 2 and
                // 1 in its flags.
                if (personalPlace2.getGeoPoint() != null) {
                    GeoPointBuilder geoPointBuilder = (GeoPointBuilder) GeoPoint.DEFAULT_INSTANCE.a(br.e, (Object) null);
                    double coordinate = personalPlace2.getGeoPoint().latitude;
                    geoPointBuilder.G();
                    GeoPoint geoPoint = (GeoPoint) geoPointBuilder.b_3;
                    geoPoint.flags |= 2;
                    geoPoint.latitude_ = coordinate;
                    coordinate = personalPlace2.getGeoPoint().longitude;
                    geoPointBuilder.G();
                    geoPoint = (GeoPoint) geoPointBuilder.b_3;
                    geoPoint.flags |= 1;
                    geoPoint.longitude_ = coordinate;
                    GeoPoint geoPoint2 = (GeoPoint) geoPointBuilder.L();
                    labelPlacementBuilder2.G();
                    labelPlacement2 = (LabelPlacement2) labelPlacementBuilder2.b_3;
                    if (geoPoint2 == null) {
                        throw new NullPointerException();
                    }
                    labelPlacement2.anchor = geoPoint2;
                    labelPlacement2.priority |= 32;
                }
                // The finished LabelPlacement2 must be non-null before it is nested. mode is then
                // set on the outer message, and the whole becomes placementMessage for the
                // extension.
                LabelPlacement2 placementPayload = (LabelPlacement2) labelPlacementBuilder2.L();
                labelPlacementBuilder.G();
                LabelPlacement labelPlacement = (LabelPlacement) labelPlacementBuilder.b_3;
                if (placementPayload == null) {
                    throw new NullPointerException();
                }
                labelPlacement.payload = placementPayload;
                labelPlacement.mode = 5;
                Object placementMessage = (LabelPlacement) labelPlacementBuilder.L();
                // Nicknamed and contact places without lists or a star get a rank of at least 14.
                int labelRank = (personalPlace2.isStarred() || !personalPlace2.getPlaceLists().isEmpty() || ((personalPlace2.getType() == null || personalPlace2.getType() != AliasType.NICKNAME) && (personalPlace2.getAddressItems() == null || personalPlace2.getAddressItems().isEmpty()))) ? personalPlace2.getRank() : Math.max(personalPlace2.getRank(), 14);
                // The label builder comes from the personal-places layout legend style, so every
                // label starts from that layout before the fields below are set.
                LabelBuilder labelBuilder = this.legendFactory.get().create(LegendStyle.LEGEND_STYLE_PERSONAL_PLACES_LABEL_LAYOUT).newLabelBuilder();
                // The anchor is centered and placed at the place's point encoded by GeoEncoder,
                // not at the optional GeoPoint used in the placement payload.
                AnchorPointBuilder anchorPointBuilder = (AnchorPointBuilder) AnchorPoint.DEFAULT_INSTANCE.a(br.e, (Object) null);
                AnchorAlignment alignment = AnchorAlignment.CENTER;
                anchorPointBuilder.G();
                AnchorPoint anchorPoint = (AnchorPoint) anchorPointBuilder.b_3;
                if (alignment == null) {
                    throw new NullPointerException();
                }
                anchorPoint.index |= 2;
                anchorPoint.version = alignment.number;
                EncodedPoint encodedPoint = GeoEncoder.encode(personalPlace2.getPoint());
                anchorPointBuilder.G();
                anchorPoint = (AnchorPoint) anchorPointBuilder.b_3;
                if (encodedPoint == null) {
                    throw new NullPointerException();
                }
                anchorPoint.mode = encodedPoint;
                anchorPoint.index |= 1;
                labelBuilder.G();
                Label label = (Label) labelBuilder.b_3;
                label.stepDetail = (AnchorPoint) anchorPointBuilder.L();
                label.bitField0 |= 4;
                // Each extension is checked against the label builder's message type before it is
                // stored, and a mismatch throws IllegalArgumentException. The feature and summary
                // extensions below follow the same steps.
                bq placementExtension = com.google.ag.bk.a(LabelExtensions.PLACEMENT_EXTENSION);
                if (placementExtension.a != labelBuilder.a) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                labelBuilder.G();
                bd<bp> extensions = labelBuilder.a();
                bp placementDescriptor = placementExtension.c;
                if (placementDescriptor.e.k == fv.ENUM) {
                    placementMessage = ((bv) placementMessage).a();
                }
                extensions.a(placementDescriptor, placementMessage);
                labelBuilder.G();
                label = (Label) labelBuilder.b_3;
                label.bitField0 |= 128;
                // The rank is shifted left by three. For example, a nickname place with no star,
                // no lists and rank 3 is raised to 14 and stored as 112.
                label.labelOffset = labelRank << 3;
                LabelAttachment attachment = LabelAttachment.CENTER_LEFT_TO_CENTER_RIGHT;
                labelBuilder.G();
                label = (Label) labelBuilder.b_3;
                if (attachment == null) {
                    throw new NullPointerException();
                }
                label.bitField0 |= 16;
                label.labelPosition = attachment.number;
                labelBuilder.G();
                label = (Label) labelBuilder.b_3;
                label.bitField0 |= 64;
                label.maxWidth = 100;
                labelBuilder.G();
                label = (Label) labelBuilder.b_3;
                label.bitField0 |= 32;
                label.fontSize = 19;
                // stopName carries the nickname only when personal places are unavailable, the
                // type is NICKNAME and a nickname exists. Otherwise it carries the place name.
                String nickname = isPersonalPlacesAvailable() || personalPlace2.getType() != AliasType.NICKNAME || personalPlace2.getNickname() == null ? personalPlace2.getName() : personalPlace2.getNickname();
                LabelFeatureBuilder labelFeatureBuilder = (LabelFeatureBuilder) LabelFeature.DEFAULT_INSTANCE.a(br.e, (Object) null);
                labelFeatureBuilder.G();
                LabelFeature labelFeature = (LabelFeature) labelFeatureBuilder.b_3;
                if (nickname == null) {
                    throw new NullPointerException();
                }
                labelFeature.flags |= 32;
                labelFeature.stopName = nickname;
                // The feature id's low half goes to endTime (bit 16) and its high half to
                // startTime (bit 8); an invalid id leaves both unset.
                if (FeatureId.isValid(personalPlace2.getFeatureId())) {
                    long featureIdPart = personalPlace2.getFeatureId().low;
                    labelFeatureBuilder.G();
                    labelFeature = (LabelFeature) labelFeatureBuilder.b_3;
                    labelFeature.flags |= 16;
                    labelFeature.endTime = featureIdPart;
                    featureIdPart = personalPlace2.getFeatureId().high;
                    labelFeatureBuilder.G();
                    labelFeature = (LabelFeature) labelFeatureBuilder.b_3;
                    labelFeature.flags |= 8;
                    labelFeature.startTime = featureIdPart;
                }
                // The feature extension is attached even when the feature id is invalid, carrying
                // only the name.
                bq featureExtensionField = StyleExtensions.FEATURE_EXTENSION;
                Object featureMessage = (LabelFeature) labelFeatureBuilder.L();
                bq featureExtension = com.google.ag.bk.a(featureExtensionField);
                if (featureExtension.a != labelBuilder.a) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                labelBuilder.G();
                extensions = labelBuilder.a();
                bp featureDescriptor = featureExtension.c;
                if (featureDescriptor.e.k == fv.ENUM) {
                    featureMessage = ((bv) featureMessage).a();
                }
                extensions.a(featureDescriptor, featureMessage);
                // The event-code chain differs from the legend chain. HOME and WORK win regardless
                // of availability, the order is FAVORITES, WANT_TO_GO, star, CUSTOM, NICKNAME, and
                // contacts get no code.
                boolean timelineEnabled = this.sessionHelper.isEnabled();
                AliasType type2 = personalPlace2.getType();
                // The list types are rebuilt here into myMapsTypes for the event-code chain.
                gb<PlaceList> placeLists = personalPlace2.getPlaceLists();
                cr fluentLists;
                if ((Object) placeLists instanceof cr) {
                    fluentLists = (cr) (Object) placeLists;
                } else {
                    fluentLists = new cs(placeLists, placeLists);
                }
                ao toListType = (ao<PlaceList, ListType>) PlaceList::getListType;
                Iterable lists = (Iterable) fluentLists.a.a(fluentLists);
                if (lists == null) {
                    throw new NullPointerException();
                }
                if (toListType == null) {
                    throw new NullPointerException();
                }
                cr transformed = (cr) new gz(lists, toListType);
                Iterable listTypeIterable = (Iterable) transformed.a.a(transformed);
                ef myMapsTypes;
                if (listTypeIterable instanceof Collection) {
                    myMapsTypes = gb.a((Collection) listTypeIterable);
                } else {
                    Iterator iterator = listTypeIterable.iterator();
                    if (iterator.hasNext()) {
                        Object first = iterator.next();
                        if (iterator.hasNext()) {
                            myMapsTypes = (gb) ((gc) ((gc) new gc<>().b(first)).a(iterator)).a();
                        } else {
                            myMapsTypes = new ou<>(first);
                        }
                    } else {
                        myMapsTypes = ob.a;
                    }
                }
                // Continuing the starred example with no lists and no type, this chain yields
                // aq.aqP.
                if (type2 == AliasType.HOME) {
                    eventCode = aq.aqH;
                } else if (type2 == AliasType.WORK) {
                    eventCode = aq.aqY;
                } else if (myMapsTypes.contains(ListType.FAVORITES)) {
                    eventCode = aq.aqG;
                } else if (myMapsTypes.contains(ListType.WANT_TO_GO)) {
                    eventCode = aq.aqX;
                } else if (personalPlace2.isStarred()) {
                    eventCode = aq.aqP;
                } else if (myMapsTypes.contains(ListType.CUSTOM)) {
                    eventCode = aq.aqC;
                } else if (type2 == AliasType.NICKNAME) {
                    eventCode = aq.aqI;
                } else {
                    eventCode = null;
                }
                // With the timeline disabled, codes in defaultLegendStyles collapse to aq.aqJ, so
                // the example's aq.aqP becomes aq.aqJ. A null code stays null and adds no summary.
                if (eventCode != null && !timelineEnabled && defaultLegendStyles.contains(eventCode)) {
                    eventCode = aq.aqJ;
                }
                if (eventCode != null) {
                    String encodedElement;
                    int elementType = eventCode.arJ;
                    // An element type of 0 skips encoding, and the summary's title and url are
                    // both set to that empty string.
                    if (elementType == 0) {
                        encodedElement = "";
                    } else {
                        com.google.common.logging.directions.c_2 elementBuilder = (com.google.common.logging.directions.c_2) com.google.common.logging.directions.b_2.a.a(br.e, (Object) null);
                        elementBuilder.G();
                        com.google.common.logging.directions.b_2 element = (com.google.common.logging.directions.b_2) elementBuilder.b_3;
                        element.b |= 8;
                        element.i = elementType;
                        encodedElement = ImpressionProtoCodec.encodeVisualElement((com.google.common.logging.directions.b_2) elementBuilder.L());
                    }
                    // The same encoded string is written to both the title and the url of the
                    // PlaceSummary attached as the summary extension.
                    bq summaryExtensionField = StyleExtensions.SUMMARY_EXTENSION;
                    PlaceSummaryBuilder placeSummaryBuilder = (PlaceSummaryBuilder) PlaceSummary.DEFAULT_INSTANCE.a(br.e, (Object) null);
                    placeSummaryBuilder.G();
                    PlaceSummary placeSummary = (PlaceSummary) placeSummaryBuilder.b_3;
                    if (encodedElement == null) {
                        throw new NullPointerException();
                    }
                    placeSummary.flags |= 2;
                    placeSummary.title = encodedElement;
                    placeSummaryBuilder.G();
                    placeSummary = (PlaceSummary) placeSummaryBuilder.b_3;
                    if (encodedElement == null) {
                        throw new NullPointerException();
                    }
                    placeSummary.flags |= 4;
                    placeSummary.url = encodedElement;
                    Object summaryMessage = (PlaceSummary) placeSummaryBuilder.L();
                    bq summaryExtension = com.google.ag.bk.a(summaryExtensionField);
                    if (summaryExtension.a != labelBuilder.a) {
                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                    }
                    labelBuilder.G();
                    extensions = labelBuilder.a();
                    bp summaryDescriptor = summaryExtension.c;
                    if (summaryDescriptor.e.k == fv.ENUM) {
                        summaryMessage = ((bv) summaryMessage).a();
                    }
                    extensions.a(summaryDescriptor, summaryMessage);
                }
                // Reached when no legend style was chosen, which includes every place with a pin
                // size.
                if (renderContext == null) {
                    // The URL also depends on the tile zoom and on availability, so the cache
                    // holds one marker per distinct URL.
                    String iconUrl = PlaceIconUrls.getIconUrl(personalPlace2, tileCoord.zoom, isPersonalPlacesAvailable());
                    renderContext = this.styleCache.get(iconUrl);
                    // On a cache miss the marker is built and stored, so the next place with this
                    // URL reuses it.
                    if (renderContext == null) {
                        // Builds a Style with one StyleEntry at order 0, whose IconSet holds one
                        // IconLayer naming the icon URL.
                        IconSetBuilder iconSetBuilder = (IconSetBuilder) IconSet.DEFAULT_INSTANCE.a(br.e, (Object) null);
                        IconLayerBuilder iconLayerBuilder = (IconLayerBuilder) IconLayer.DEFAULT_INSTANCE.a(br.e, (Object) null);
                        iconLayerBuilder.G();
                        IconLayer iconLayer = (IconLayer) iconLayerBuilder.b_3;
                        if (iconUrl == null) {
                            throw new NullPointerException();
                        }
                        iconLayer.flags |= 1;
                        iconLayer.fontName = iconUrl;
                        iconLayerBuilder.G();
                        iconLayer = (IconLayer) iconLayerBuilder.b_3;
                        iconLayer.flags |= 4;
                        iconLayer.lineStyle = 4;
                        iconSetBuilder.G();
                        IconSet iconSet = (IconSet) iconSetBuilder.b_3;
                        if (!iconSet.items.a()) {
                            iconSet.items = com.google.ag.bk.a(iconSet.items);
                        }
                        iconSet.items.add((IconLayer) iconLayerBuilder.L());
                        IconSet builtIconSet = (IconSet) iconSetBuilder.L();
                        LabelBitmapFactory markerFactory = this.legendFactory.get();
                        StyleBuilder styleBuilder = (StyleBuilder) Style.DEFAULT_INSTANCE.a(br.e, (Object) null);
                        StyleEntryBuilder styleEntryBuilder = (StyleEntryBuilder) StyleEntry.DEFAULT_INSTANCE.a(br.e, (Object) null);
                        styleEntryBuilder.G();
                        StyleEntry styleEntry = (StyleEntry) styleEntryBuilder.b_3;
                        styleEntry.flags |= 1;
                        styleEntry.order = 0;
                        styleEntryBuilder.G();
                        styleEntry = (StyleEntry) styleEntryBuilder.b_3;
                        if (builtIconSet == null) {
                            throw new NullPointerException();
                        }
                        styleEntry.iconSet = builtIconSet;
                        styleEntry.flags |= 4;
                        styleBuilder.G();
                        Style style = (Style) styleBuilder.b_3;
                        if (!style.entries.a()) {
                            style.entries = com.google.ag.bk.a(style.entries);
                        }
                        style.entries.add((StyleEntry) styleEntryBuilder.L());
                        // The marker is stored under its URL before this place uses it.
                        renderContext = markerFactory.createMarker((Style) styleBuilder.L());
                        ((Map) this.styleCache).put(iconUrl, renderContext);
                    }
                }
                // The icon or legend marker supplies the single element of the label's primary
                // layout; renderContext is assigned on both paths above.
                LabelElementGroupBuilder elementGroupBuilder = (LabelElementGroupBuilder) LabelElementGroup.DEFAULT_INSTANCE.a(br.e, (Object) null);
                bl iconElementBuilder = renderContext.newElementBuilder();
                elementGroupBuilder.G();
                LabelElementGroup elementGroup = (LabelElementGroup) elementGroupBuilder.b_3;
                if (!elementGroup.elements.a()) {
                    elementGroup.elements = com.google.ag.bk.a(elementGroup.elements);
                }
                elementGroup.elements.add((LabelElement) iconElementBuilder.L());
                labelBuilder.G();
                label = (Label) labelBuilder.b_3;
                label.layout = (LabelElementGroup) elementGroupBuilder.L();
                label.bitField0 |= 1;
                // Read once per place; it may be null if the context has been collected.
                Context context = this.contextRef.get();
                String str;
                // With personal places available the text is simply the place name. Otherwise
                // PlaceLabelFormatter is tried first, then the HOME or WORK resource string, the
                // nickname, and the name, in turn.
                if (isPersonalPlacesAvailable()) {
                    str = personalPlace2.getName();
                } else {
                    str = PlaceLabelFormatter.formatLabel(context, personalPlace2.getType(), personalPlace2.getNickname(), personalPlace2.getAddressItems(), null);
                    if (str == null) {
                        // The resource strings need the context, so a cleared weak reference falls
                        // through to the nickname or name.
                        if (context != null && personalPlace2.getType() == AliasType.HOME) {
                            str = context.getString(R.string.HOME_LOCATION);
                        } else if (context != null && personalPlace2.getType() == AliasType.WORK) {
                            str = context.getString(R.string.WORK_LOCATION);
                        } else if (!com.google.common.a.bf.a(personalPlace2.getNickname())) {
                            str = personalPlace2.getNickname();
                        } else {
                            str = personalPlace2.getName();
                        }
                    }
                }
                // A null text leaves the label with no secondary layout, only the icon.
                if (str != null) {
                    // TextEllipsizer splits the text into lines with fixed limits before styling.
                    List<String> ellipsize = TextEllipsizer.ellipsize(str, 20, 2, 50);
                    LabelBitmapFactory labelBitmapFactory = this.legendFactory.get();
                    LegendStyle textStyle;
                    // The text style mirrors the legend choice, except that pinned places and
                    // places matching no case use LEGEND_STYLE_PERSONAL_PLACES_TEXT_TITLE instead
                    // of having no style.
                    if (personalPlace2.getPinSize() != null) {
                        textStyle = LegendStyle.LEGEND_STYLE_PERSONAL_PLACES_TEXT_TITLE;
                    } else {
                        boolean placesAvailable = isPersonalPlacesAvailable();
                        // Same availability rule as the legend: HOME and WORK text titles apply
                        // only when personal places are unavailable.
                        if (personalPlace2.getType() == AliasType.HOME && !placesAvailable) {
                            textStyle = LegendStyle.LEGEND_STYLE_HOME_TEXT_TITLE;
                        } else if (personalPlace2.getType() != AliasType.WORK || placesAvailable) {
                            gb<PlaceList> placeLists4 = personalPlace2.getPlaceLists();
                            cr fluentLists4;
                            if ((Object) placeLists4 instanceof cr) {
                                fluentLists4 = (cr) (Object) placeLists4;
                            } else {
                                fluentLists4 = new cs(placeLists4, placeLists4);
                            }
                            ao toListType4 = (ao<PlaceList, ListType>) PlaceList::getListType;
                            Iterable lists4 = (Iterable) fluentLists4.a.a(fluentLists4);
                            if (lists4 == null) {
                                throw new NullPointerException();
                            }
                            if (toListType4 == null) {
                                throw new NullPointerException();
                            }
                            cr transformed4 = (cr) new gz(lists4, toListType4);
                            Iterable listTypeIterable4 = (Iterable) transformed4.a.a(transformed4);
                            ef listTypes4;
                            if (listTypeIterable4 instanceof Collection) {
                                listTypes4 = gb.a((Collection) listTypeIterable4);
                            } else {
                                Iterator iterator = listTypeIterable4.iterator();
                                if (iterator.hasNext()) {
                                    Object first = iterator.next();
                                    listTypes4 = iterator.hasNext() ? (gb) ((gc) ((gc) new gc<>().b(first)).a(iterator)).a()
                                            : new ou<>(first);
                                } else {
                                    listTypes4 = ob.a;
                                }
                            }
                            if (listTypes4.contains(ListType.FAVORITES)) {
                                textStyle = LegendStyle.LEGEND_STYLE_POI_FAVORITES_TEXT_TITLE;
                            } else {
                                gb<PlaceList> placeLists5 = personalPlace2.getPlaceLists();
                                cr fluentLists5;
                                if ((Object) placeLists5 instanceof cr) {
                                    fluentLists5 = (cr) (Object) placeLists5;
                                } else {
                                    fluentLists5 = new cs(placeLists5, placeLists5);
                                }
                                ao toListType5 = (ao<PlaceList, ListType>) PlaceList::getListType;
                                Iterable lists5 = (Iterable) fluentLists5.a.a(fluentLists5);
                                if (lists5 == null) {
                                    throw new NullPointerException();
                                }
                                if (toListType5 == null) {
                                    throw new NullPointerException();
                                }
                                cr transformed5 = (cr) new gz(lists5, toListType5);
                                Iterable listTypeIterable5 = (Iterable) transformed5.a.a(transformed5);
                                ef listTypes5;
                                if (listTypeIterable5 instanceof Collection) {
                                    listTypes5 = gb.a((Collection) listTypeIterable5);
                                } else {
                                    Iterator iterator = listTypeIterable5.iterator();
                                    if (iterator.hasNext()) {
                                        Object first = iterator.next();
                                        listTypes5 = iterator.hasNext()
                                                ? (gb) ((gc) ((gc) new gc<>().b(first)).a(iterator)).a() : new ou<>(first);
                                    } else {
                                        listTypes5 = ob.a;
                                    }
                                }
                                if (listTypes5.contains(ListType.WANT_TO_GO)) {
                                    textStyle = LegendStyle.LEGEND_STYLE_POI_WANT_TO_GO_TEXT_TITLE;
                                } else if (personalPlace2.isStarred()) {
                                    textStyle = LegendStyle.LEGEND_STYLE_STAR_TEXT_TITLE;
                                } else {
                                    gb<PlaceList> placeLists6 = personalPlace2.getPlaceLists();
                                    cr fluentLists6;
                                    if ((Object) placeLists6 instanceof cr) {
                                        fluentLists6 = (cr) (Object) placeLists6;
                                    } else {
                                        fluentLists6 = new cs(placeLists6, placeLists6);
                                    }
                                    ao toListType6 = (ao<PlaceList, ListType>) PlaceList::getListType;
                                    Iterable lists6 = (Iterable) fluentLists6.a.a(fluentLists6);
                                    if (lists6 == null) {
                                        throw new NullPointerException();
                                    }
                                    if (toListType6 == null) {
                                        throw new NullPointerException();
                                    }
                                    cr transformed6 = (cr) new gz(lists6, toListType6);
                                    Iterable listTypeIterable6 = (Iterable) transformed6.a.a(transformed6);
                                    ef listTypes6;
                                    if (listTypeIterable6 instanceof Collection) {
                                        listTypes6 = gb.a((Collection) listTypeIterable6);
                                    } else {
                                        Iterator iterator = listTypeIterable6.iterator();
                                        if (iterator.hasNext()) {
                                            Object first = iterator.next();
                                            listTypes6 = iterator.hasNext()
                                                    ? (gb) ((gc) ((gc) new gc<>().b(first)).a(iterator)).a()
                                                    : new ou<>(first);
                                        } else {
                                            listTypes6 = ob.a;
                                        }
                                    }
                                    if (listTypes6.contains(ListType.CUSTOM)) {
                                        textStyle = LegendStyle.LEGEND_STYLE_POI_CUSTOM_TEXT_TITLE;
                                    } else if (!(personalPlace2.getAddressItems() == null || personalPlace2.getAddressItems().isEmpty())) {
                                        textStyle = LegendStyle.LEGEND_STYLE_POI_CONTACT_TEXT_TITLE;
                                    } else if (personalPlace2.getType() == AliasType.NICKNAME) {
                                        textStyle = LegendStyle.LEGEND_STYLE_POI_NICKNAME_TEXT_TITLE;
                                    } else {
                                        textStyle = LegendStyle.LEGEND_STYLE_PERSONAL_PLACES_TEXT_TITLE;
                                    }
                                }
                            }
                        } else {
                            textStyle = LegendStyle.LEGEND_STYLE_WORK_TEXT_TITLE;
                        }
                    }
                    // Creates the text render context from the chosen style through the lazily
                    // fetched factory.
                    RenderContext create = labelBitmapFactory.create(textStyle);
                    LabelElementGroupBuilder textGroupBuilder = (LabelElementGroupBuilder) LabelElementGroup.DEFAULT_INSTANCE.a(br.e, null);
                    // The ellipsized lines are added to the text group with the chosen style; the
                    // group is then left-justified and set as the label's secondary layout.
                    TextLayoutEncoder.addText(ellipsize, create, textGroupBuilder);
                    Justification justification = Justification.LEFT_JUSTIFY;
                    textGroupBuilder.G();
                    LabelElementGroup textGroup = (LabelElementGroup) textGroupBuilder.b_3;
                    if (justification == null) {
                        throw new NullPointerException();
                    }
                    textGroup.bitField0 |= 4;
                    textGroup.justify = justification.number;
                    LabelElementGroup builtTextGroup = (LabelElementGroup) textGroupBuilder.L();
                    labelBuilder.G();
                    label = (Label) labelBuilder.b_3;
                    if (builtTextGroup == null) {
                        throw new NullPointerException();
                    }
                    label.secondaryLayout = builtTextGroup;
                    label.bitField0 |= 2;
                }
                // One label per kept place, in input order.
                arrayList.add((Label) labelBuilder.L());
            }
        }
        // Callers get null, not an empty list, when no place was kept.
        if (arrayList.isEmpty()) {
            return null;
        }
        return arrayList;
    }

    /**
     * obj must be a Label, such as one from createItems, or the cast throws. The lookup uses the
     * lat/lng E7 world encoding.
     */
    @Override
    public final Overlay createOverlay(LabelManager labelManager, Object obj) {
        return labelManager.findLabel((Label) obj, WorldEncoding.WORLD_ENCODING_LAT_LNG_E7);
    }
}
