/*
 * Converts a clicked map feature and its placement into a MapFeature and posts it on the bus as a
 * MapObjectSpec, together with UE3 logging params and the click point. It first reads the optional
 * label and vehicle extensions from the feature. It then picks one of three results in order: an
 * EntityFeature for a vehicle with an id, an OpenFeature for a flagged feature with a transit
 * agency, or otherwise a ClickablePoi assembled from label, route, traffic and indoor data. The
 * logging params are built the same way as for overlay clicks.
 */
package com.google.android.apps.gmm.base.mapfragment.events;

import com.google.ag.bd;
import com.google.ag.be;
import com.google.ag.bk;
import com.google.ag.bp;
import com.google.ag.bq;
import com.google.ag.br;
import com.google.ag.ci;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.map.events.MapObjectSpec;
import com.google.android.apps.gmm.map.features.ClickablePoi;
import com.google.android.apps.gmm.map.features.EntityFeature;
import com.google.android.apps.gmm.map.features.MapFeature;
import com.google.android.apps.gmm.map.features.OpenFeature;
import com.google.android.apps.gmm.map.indoor.IndoorLevelIdList;
import com.google.android.apps.gmm.map.internal.style.FeatureIdentifier;
import com.google.android.apps.gmm.map.internal.style.RoadIdentifier;
import com.google.android.apps.gmm.map.camera.LabelExtensions;
import com.google.android.apps.gmm.map.camera.LabelPlacement;
import com.google.android.apps.gmm.map.camera.LabelPlacement2;
import com.google.android.apps.gmm.map.camera.Visitor;
import com.google.android.apps.gmm.map.route.extensions.RouteExtensions;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.model.geometry.Placement;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.traffic.incident.EntityKey;
import com.google.android.apps.gmm.map.traffic.incident.TrafficIncidentBuilderImpl;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.common.q.k_2;
import com.google.maps.geo.GeoPoint;
import com.google.maps.place.PlaceReference;
import com.google.maps.place.geo.Coordinates;
import com.google.maps.proto.AliasType;
import com.google.maps.proto.FeatureReference;
import com.google.maps.proto.FeatureType;
import com.google.maps.proto.PlaceInfo;
import com.google.maps.rendering.FeatureProto;
import com.google.maps.rendering.TransitExtensions;
import com.google.maps.rendering.TransitInfo;
import com.google.transit.proto.VehicleDetail;

final class TileResponseHandler implements Visitor<FeatureProto, Placement> {

    private final EventBus bus;

    TileResponseHandler(final EventBus bus) {
        this.bus = bus;
    }

    @Override
    public void visit(final FeatureProto p, final Placement arg) {
        WorldPoint anchor = arg.anchor;
        // Default placement used when the feature lacks the label extension, so the later
        // detailsCase reads always have an object.
        LabelPlacement lp = LabelPlacement.DEFAULT_INSTANCE;
        bq labelExtension = bk.a(LabelExtensions.LABEL_PLACEMENT);
        // The extension must belong to the feature's message type; a mismatch throws
        // IllegalArgumentException before any lookup.
        if (labelExtension.a != (bk) p.a(br.b, null)) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        bd labelExtensions = p.D;
        be labelDescriptor = labelExtension.c;
        // Presence checks are allowed only on non-repeated fields; a repeated descriptor throws.
        if (labelDescriptor.d()) {
            throw new IllegalArgumentException("hasField() can only be called on non-repeated fields.");
        }
        if (labelExtensions.b.get(labelDescriptor) != null) {
            bq extension = bk.a(LabelExtensions.LABEL_PLACEMENT);
            if (extension.a != (bk) p.a(br.b, null)) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            bd fieldSet = p.D;
            bp fieldDescriptor = extension.c;
            Object value = fieldSet.b.get(fieldDescriptor);
            // A stored value of type ci is replaced by ci.a() before conversion, and an absent
            // value falls back to extension.b.
            if (value instanceof ci) {
                value = ci.a();
            }
            lp = (LabelPlacement) (value != null ? extension.a(value) : extension.b);
        }

        LabelPlacement2 placement2 = RouteExtensions.getLabelDetails(p);
        FeatureId placementId = RouteExtensions.getOrigin(p);
        String label = RouteExtensions.getDisplayText(p);
        PlaceReference traffic = RouteExtensions.getTrafficInfo(p);
        Coordinates coords = RouteExtensions.getRouteInfo(p);
        TransitInfo tInfo = RouteExtensions.getDetailInfo(p);

        // The anchor is the default entity position; it is overridden only when the details have
        // bit 32 set, so presentFields 33 overrides it and 31 does not, and a missing GeoPoint
        // falls back to the default one.
        LatLng2 entityAnchor = anchor.toLatLng();
        if (placement2 != null && (placement2.presentFields & 32) == 32) {
            GeoPoint point = placement2.coordinates;
            if (point == null) {
                point = GeoPoint.DEFAULT_INSTANCE;
            }
            if (point != null) {
                entityAnchor = new LatLng2(point.latitude_, point.longitude_);
            } else {
                entityAnchor = null;
            }
        }

        // Same message-type and repeated-field checks as for the label extension, applied here to
        // vehicle details.
        bq vehicleExtension = bk.a(TransitExtensions.VEHICLE_DETAIL);
        if (vehicleExtension.a != (bk) p.a(br.b, null)) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        bd vehicleExtensions = p.D;
        be vehicleDescriptor = vehicleExtension.c;
        if (vehicleDescriptor.d()) {
            throw new IllegalArgumentException("hasField() can only be called on non-repeated fields.");
        }

        MapFeature mf;
        // The labeled block lets the vehicle case break out with its result and skip the transit
        // and POI branches.
        resolved: {
            if (vehicleExtensions.b.get(vehicleDescriptor) != null) {
                bq extension = bk.a(TransitExtensions.VEHICLE_DETAIL);
                if (extension.a != (bk) p.a(br.b, null)) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                bd fieldSet = p.D;
                bp fieldDescriptor = extension.c;
                Object value = fieldSet.b.get(fieldDescriptor);
                if (value instanceof ci) {
                    value = ci.a();
                }
                VehicleDetail panel = (VehicleDetail) (value != null ? extension.a(value) : extension.b);
                EntityKey tincident = null;
                // A vehicle becomes an entity only when bit 1 marks its id present; the title
                // fills both title and description, scale is -1, and it starts neither highlighted
                // nor selected.
                if ((panel.presentFields & 1) != 0) {
                    tincident = new TrafficIncidentBuilderImpl()
                            .setHighlighted(false)
                            .setScale(-1.0f)
                            .setId(panel.id)
                            .setTitle(panel.title)
                            .setDescription(panel.title)
                            .setSubtitle(panel.subtitle)
                            .setSelected(false)
                            .setIcon(panel.icon)
                            .build();
                }
                // Without an id, control falls through to the transit and POI checks below, even
                // though the vehicle extension was present.
                if (tincident != null) {
                    mf = new EntityFeature(anchor, tincident);
                    break resolved;
                }
            }

            // The transit result needs the speed flag plus transit info with a non-empty agency;
            // an empty agency string sends the feature to the POI branch.
            if (RouteExtensions.hasSpeedFlag(p) && tInfo != null && !tInfo.agency.isEmpty()) {
                mf = new OpenFeature(label, anchor, tInfo.lineName,
                                     tInfo.headsign, tInfo.agency);
            } else {
                FeatureIdentifier placement = null;
                RoadIdentifier ri = null;
                // A feature reference is taken only when the coordinates differ from the default
                // instance and have bit 1 set; a null location becomes the default reference.
                if (!coords
                    .equals(Coordinates.DEFAULT_INSTANCE)) {
                    if ((coords.presentFields & 1) != 0) {
                        FeatureReference location = coords.location;
                        placement = FeatureIdentifier.fromReference(
                                location == null ? FeatureReference.DEFAULT_INSTANCE : location);
                    }
                }

                // Traffic info with bit 1 set yields a road identifier from the place name and
                // feature type; a type number unknown to forNumber becomes POINT.
                if (traffic != null) {
                    if ((traffic.presentFields & 1) != 0) {
                        PlaceInfo placeInfo = traffic.placeInfo;
                        if (placeInfo == null) {
                            placeInfo = PlaceInfo.DEFAULT_INSTANCE;
                        }
                        String name = placeInfo.name;
                        String desc = placeInfo.description;
                        FeatureType type = FeatureType
                                .forNumber(placeInfo.featureTypeValue);
                        if (type == null) {
                            type = FeatureType.POINT;
                        }
                        boolean b = (traffic.presentFields & 4) == 4;
                        ri = new RoadIdentifier(name, type);
                    }
                }

                // Alias type and id come from the label details only when detailsCase is 5,
                // otherwise from the default details; an unknown alias number becomes
                // UNKNOWN_ALIAS_TYPE.
                AliasType atype = AliasType.forNumber(
                        (lp.detailsCase == 5
                         ? (LabelPlacement2) lp.details
                         : LabelPlacement2.DEFAULT_INSTANCE).aliasTypeValue);
                if (atype == null) {
                    atype = AliasType.UNKNOWN_ALIAS_TYPE;
                }
                Long tend = (lp.detailsCase == 5
                             ? (LabelPlacement2) lp.details
                             : LabelPlacement2.DEFAULT_INSTANCE).aliasId;
                IndoorLevelIdList list = IndoorLevelIdList.fromProto(RouteExtensions.getDurationInfo(p));
                boolean isSelect = RouteExtensions.isSelectedFlag(p);
                boolean showAlways = placement2.alwaysVisible;
                // Case 4 marks an explicit style, so detailsCase 5 yields alias data but
                // hasExplicitStyle false.
                boolean hasExplicitStyle = lp.detailsCase == 4;
                boolean labelNeverHidden = RouteExtensions.isStyleTypeB(p);
                // Without transit info the POI is marked not accessible.
                boolean isAccessible = tInfo != null ? tInfo.accessible : false;
                String text = placement2.labelText;
                k_2 pinTail = new k_2(placement2.pinTailId);
                mf = new ClickablePoi(label, anchor, entityAnchor, placement, ri, atype, tend,
                                      list, placementId, isSelect, showAlways, hasExplicitStyle,
                                      labelNeverHidden, isAccessible, text, pinTail);
            }
        }
        // Built from the placement rather than the feature, so all three result kinds get their
        // params the same way.
        Ue3LoggingParams params = MapEventModule.buildParams(arg.featureId, arg.isIncident, arg.featureLocation,
                arg.loggingMetadata);
        // Unlike the overlay relay, this spec also carries the placement's click point.
        this.bus.post(new MapObjectSpec(mf, params, arg.clickPoint));
    }

    @Override
    public boolean isActive() {
        return true;
    }
}
