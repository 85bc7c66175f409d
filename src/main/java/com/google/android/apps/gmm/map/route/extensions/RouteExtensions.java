/*
 * Reads and writes extension fields carried on FeatureProto messages: transit data under
 * TransitExtensions (stopOverride, vehicleDetail, ticketInfo, stopName, stationDetails, timeInfo,
 * stopDetail, waypointList, featureMetadata), label data under LabelExtensions and a style message
 * under StyleExtensions. Each method that reads an extension directly follows one path: check that
 * the extension matches the proto's message type, look the extension up in proto.D, then return
 * the stored value or, depending on the method, extension.b or null. Writers take a
 * FeatureProtoBuilder, derive a builder for the nested message, change a few fields, build it and
 * store it back under the same extension, returning the caller's builder so calls can be chained.
 * The remaining helpers test single bits of proto.flags or combine other helpers here.
 */
package com.google.android.apps.gmm.map.route.extensions;

import com.google.access.model.AccessInfo;
import com.google.ag.bd;
import com.google.ag.be;
import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.bo;
import com.google.ag.bp;
import com.google.ag.bq;
import com.google.ag.br;
import com.google.ag.bv;
import com.google.ag.ci;
import com.google.ag.ds;
import com.google.ag.fv;
import com.google.android.apps.gmm.map.internal.style.StyleExtensions;
import com.google.android.apps.gmm.map.internal.style.StyleMessage;
import com.google.android.apps.gmm.map.camera.LabelExtensions;
import com.google.android.apps.gmm.map.camera.LabelFieldTags;
import com.google.android.apps.gmm.map.camera.LabelFormat;
import com.google.android.apps.gmm.map.camera.LabelFormatBuilder;
import com.google.android.apps.gmm.map.camera.LabelFormatList;
import com.google.android.apps.gmm.map.camera.LabelFormatListBuilder;
import com.google.android.apps.gmm.map.camera.LabelPlacement;
import com.google.android.apps.gmm.map.camera.LabelPlacement2;
import com.google.android.apps.gmm.map.camera.LabelPlacementBuilder;
import com.google.android.apps.gmm.map.route.camera.LabelStyleDetails;
import com.google.android.apps.gmm.map.camera.LabelText;
import com.google.android.apps.gmm.map.camera.LabelTextBuilder;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.LayerType;
import com.google.maps.place.PlaceCategory;
import com.google.maps.place.TicketInfo;
import com.google.maps.place.geo.Coordinates;
import com.google.maps.rendering.FeatureMetadata;
import com.google.maps.rendering.FeatureLayout;
import com.google.maps.rendering.FeatureLayoutElement;
import com.google.maps.rendering.FeatureProto;
import com.google.maps.rendering.feature.FeatureProtoBuilder;
import com.google.maps.rendering.feature.Justify;
import com.google.maps.rendering.LabelPositionEnum;
import com.google.maps.rendering.feature.StationDetails;
import com.google.maps.rendering.feature.StopNameDetails;
import com.google.maps.rendering.TransitExtensions;
import com.google.maps.rendering.TransitInfo;
import com.google.maps.rendering.TransitInfoBuilder;
import com.google.maps.rendering.TransitStopName;
import com.google.maps.route.Waypoint;
import com.google.maps.route.WaypointList;
import com.google.maps.routing.PlaceInfo;

import java.util.List;

/**
 * Holds only static methods plus two private static format lists that are built when the class
 * loads; no other state is kept between calls, so each result depends only on the arguments passed
 * in.
 */
public final class RouteExtensions {

    /**
     * True only when three conditions all hold: the stopOverride TransitInfo is absent or not
     * express, the label placement is not visibleOnly, and the vehicleDetail timestamp is 0 or
     * absent. That makes it equal to !isSelectedFlag(proto) && !hasPositiveTimeOffset(proto); for
     * example an absent stopOverride, visibleOnly false and no vehicleDetail gives true, while the
     * same proto with a timestamp of 5000 gives false.
     */
    public static boolean isHiddenByFlag(FeatureProto proto) {
        // Guard repeated before every extension access here: the exception's message says it fires
        // when the extension belongs to a different message type than this proto, so a proto of
        // the wrong type fails at once rather than yielding a misread value.
        bq extension = bk.a(TransitExtensions.stopOverride);
        if (extension.a != (bk) proto.a(br.b, null)) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        bd extensionSet = proto.D;
        be descriptor = extension.c;
        // Per its message, this check throws when presence is asked of a repeated field, so only
        // single-valued extensions can take the null-when-absent path below.
        if (descriptor.d()) {
            throw new IllegalArgumentException("hasField() can only be called on non-repeated fields.");
        }
        TransitInfo info;
        // Presence is decided by whether the lookup in proto.D returns anything; only when it does
        // is the stored TransitInfo fetched, otherwise info stays null and the express test below
        // treats it as not express.
        if (extensionSet.b.get(descriptor) != null) {
            bq extension2 = bk.a(TransitExtensions.stopOverride);
            if (extension2.a != (bk) proto.a(br.b, null)) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            bd extensionSet2 = proto.D;
            bp descriptor2 = extension2.c;
            Object value = extensionSet2.b.get(descriptor2);
            // A stored value that is a ci is replaced by ci.a() before conversion; every extension
            // read here repeats this step, so a new reader should do the same.
            if (value instanceof ci) {
                value = ci.a();
            }
            // A non-null stored value is converted through extension2.a; with nothing stored the
            // result is extension2.b instead.
            info = (TransitInfo) (value != null ? extension2.a(value) : extension2.b);
        } else {
            info = null;
        }
        // An express TransitInfo short-circuits everything below, so such a feature is never
        // reported hidden whatever its placement or timestamp.
        if (info == null || !info.isExpress) {
            bq extension2 = bk.a(LabelExtensions.PLACEMENT_EXTENSION);
            if (extension2.a != (bk) proto.a(br.b, null)) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            bd extensionSet2 = proto.D;
            bp descriptor2 = extension2.c;
            Object value = extensionSet2.b.get(descriptor2);
            if (value instanceof ci) {
                value = ci.a();
            }
            // The placement is read without a presence test; a visibleOnly placement, as set by
            // setVisibleOnly, also keeps the feature from being reported hidden.
            if (!((LabelPlacement) (value != null ? extension2.a(value) : extension2.b)).visibleOnly) {
                bq extension3 = bk.a(TransitExtensions.vehicleDetail);
                if (extension3.a != (bk) proto.a(br.b, null)) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                bd extensionSet3 = proto.D;
                be descriptor3 = extension3.c;
                if (descriptor3.d()) {
                    throw new IllegalArgumentException("hasField() can only be called on non-repeated fields.");
                }
                Long time;
                // An absent vehicleDetail is treated as timestamp 0, so a feature without one
                // counts as hidden once the two checks above pass.
                if (extensionSet3.b.get(descriptor3) == null) {
                    time = 0L;
                } else {
                    bq extension4 = bk.a(TransitExtensions.vehicleDetail);
                    if (extension4.a != (bk) proto.a(br.b, null)) {
                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                    }
                    bd extensionSet4 = proto.D;
                    bp descriptor4 = extension4.c;
                    Object value2 = extensionSet4.b.get(descriptor4);
                    if (value2 instanceof ci) {
                        value2 = ci.a();
                    }
                    time = ((AccessInfo) (value2 != null ? extension4.a(value2) : extension4.b)).timestampMillis;
                }
                // Only an exact 0 timestamp returns true; any other value, negative ones included,
                // falls through to false.
                if (time.longValue() == 0L) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Requires bit 1 of proto.flags set and bit 16 clear; flags 1 gives true, flags 17 gives
     * false, flags 16 gives false.
     */
    public static boolean isEnabledNotHidden(FeatureProto proto) {
        return ((proto.flags & 1) != 0) && !((proto.flags & 16) != 0);
    }

    /**
     * Accepts null and returns 0 for it. With stopOverride present the result is its endTime,
     * which setOrigin fills from origin.low, so after setOrigin(b, id) this returns id.low.
     * Otherwise the ticketInfo PlaceInfo name is parsed as a FeatureId and its low part returned,
     * but only when bit 1 of the PlaceInfo flags is set.
     */
    public static long getTimestamp(@f.a.a_2 FeatureProto proto) {
        if (proto != null) {
            bq extension = bk.a(TransitExtensions.stopOverride);
            if (extension.a != (bk) proto.a(br.b, null)) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            bd extensionSet = proto.D;
            be descriptor = extension.c;
            if (descriptor.d()) {
                throw new IllegalArgumentException("hasField() can only be called on non-repeated fields.");
            }
            // stopOverride wins over ticketInfo: when both are present the ticket data is never
            // consulted.
            if (extensionSet.b.get(descriptor) != null) {
                bq extension2 = bk.a(TransitExtensions.stopOverride);
                if (extension2.a != (bk) proto.a(br.b, null)) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                bd extensionSet2 = proto.D;
                bp descriptor2 = extension2.c;
                Object value = extensionSet2.b.get(descriptor2);
                if (value instanceof ci) {
                    value = ci.a();
                }
                // The stopOverride value is returned even when its endTime is 0; there is no
                // fallback to the ticket data in that case.
                return ((TransitInfo) (value != null ? extension2.a(value) : extension2.b)).endTime;
            }
            bq extension2 = bk.a(TransitExtensions.ticketInfo);
            if (extension2.a != (bk) proto.a(br.b, null)) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            bd extensionSet2 = proto.D;
            bp descriptor2 = extension2.c;
            Object value = extensionSet2.b.get(descriptor2);
            if (value instanceof ci) {
                value = ci.a();
            }
            // A null placeInfo is swapped for PlaceInfo.DEFAULT_INSTANCE so the flag test below
            // never dereferences null.
            PlaceInfo pi = ((TicketInfo) (value != null ? extension2.a(value) : extension2.b)).placeInfo;
            if (pi == null) {
                pi = PlaceInfo.DEFAULT_INSTANCE;
            }
            // Bit 1 of the PlaceInfo flags gates the parse; with it clear the name is never parsed
            // and the method ends with 0.
            if ((pi.flags & 1) != 0) {
                return FeatureId.parse(pi.name).low;
            }
        }
        // Reached for a null proto, and for a proto without stopOverride whose PlaceInfo lacks bit
        // 1.
        return 0L;
    }

    /**
     * Same precedence as getTimestamp: a present stopOverride decides the result, otherwise the
     * ticketInfo PlaceInfo name is parsed. Unlike getTimestamp it rejects a null proto, since the
     * first step calls proto.a.
     */
    public static FeatureId getOrigin(FeatureProto proto) {
        bq extension = bk.a(TransitExtensions.stopOverride);
        if (extension.a != (bk) proto.a(br.b, null)) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        bd extensionSet = proto.D;
        be descriptor = extension.c;
        if (descriptor.d()) {
            throw new IllegalArgumentException("hasField() can only be called on non-repeated fields.");
        }
        FeatureId origin;
        // Absent stopOverride takes the ticket path; the ticketInfo itself is read without a
        // presence test, so with no ticket stored its data comes from extension2.b.
        if (extensionSet.b.get(descriptor) == null) {
            bq extension2 = bk.a(TransitExtensions.ticketInfo);
            if (extension2.a != (bk) proto.a(br.b, null)) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            bd extensionSet2 = proto.D;
            bp descriptor2 = extension2.c;
            Object value = extensionSet2.b.get(descriptor2);
            if (value instanceof ci) {
                value = ci.a();
            }
            PlaceInfo pi = ((TicketInfo) (value != null ? extension2.a(value) : extension2.b)).placeInfo;
            if (pi == null) {
                pi = PlaceInfo.DEFAULT_INSTANCE;
            }
            // FeatureId.ZERO is returned when bit 1 of the PlaceInfo flags is clear, so callers
            // get a value rather than null in every branch.
            origin = (pi.flags & 1) != 0 ? FeatureId.parse(pi.name) : FeatureId.ZERO;
        } else {
            bq extension2 = bk.a(TransitExtensions.stopOverride);
            if (extension2.a != (bk) proto.a(br.b, null)) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            bd extensionSet2 = proto.D;
            bp descriptor2 = extension2.c;
            Object value = extensionSet2.b.get(descriptor2);
            if (value instanceof ci) {
                value = ci.a();
            }
            TransitInfo info = (TransitInfo) (value != null ? extension2.a(value) : extension2.b);
            // startTime and endTime are passed in that order; setOrigin writes origin.high to
            // startTime and origin.low to endTime, so the two methods must be changed together.
            origin = new FeatureId(info.startTime, info.endTime);
        }
        return origin;
    }

    /**
     * Returns the waypoint list's locator_ field without a presence test; with no waypointList
     * stored the list comes from extension.b. Use getWaypointsList when absence must be told
     * apart.
     */
    public static List<Waypoint> getWaypoints(FeatureProto proto) {
        bq extension = bk.a(TransitExtensions.waypointList);
        if (extension.a != (bk) proto.a(br.b, null)) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        bd<bp> extensionSet = proto.D;
        bp descriptor = extension.c;
        Object value = extensionSet.b.get(descriptor);
        if (value instanceof ci) {
            value = ci.a();
        }
        // The list object held by the WaypointList is handed back directly, so callers should not
        // assume they may modify it.
        return ((WaypointList) (value != null ? extension.a(value) : extension.b)).locator_;
    }

    /**
     * Writes origin into the stopOverride TransitInfo: origin.low goes to endTime with flag bit
     * 16, origin.high to startTime with flag bit 8. The current TransitInfo, or extension.b when
     * none is stored, is the starting point, then the rebuilt message replaces it on the builder.
     * The message is read from builder.b_3, so the builder must already hold a FeatureProto.
     */
    public static FeatureProtoBuilder setOrigin(FeatureProtoBuilder builder, FeatureId origin) {
        bq override = TransitExtensions.stopOverride;
        bo message = (bo) builder.b_3;
        bq extension = bk.a(override);
        if (extension.a != (bk) message.a(br.b, null)) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        bd extensionSet = message.D;
        bp descriptor = extension.c;
        Object value = extensionSet.b.get(descriptor);
        if (value instanceof ci) {
            value = ci.a();
        }
        bk info = (TransitInfo) (value != null ? extension.a(value) : extension.b);
        // The nested builder is obtained from the current TransitInfo via info.a(br.e, null), and
        // ds.a is then applied to its instance together with info before any field is changed.
        bl messageBuilder = (bl) info.a(br.e, null);
        messageBuilder.G();
        bk builderInstance = messageBuilder.b_3;
        ds.a.a(builderInstance.getClass()).b(builderInstance, info);
        TransitInfoBuilder infoBuilder = (TransitInfoBuilder) messageBuilder;
        bq stopOverride = TransitExtensions.stopOverride;
        long lo = origin.low;
        // Every writer here calls G() on a builder before changing its contents; keep that order
        // when adding fields.
        infoBuilder.G();
        TransitInfo transitInfo = (TransitInfo) infoBuilder.b_3;
        // flags is ORed, not assigned, so bits already set on the TransitInfo, such as those
        // hasFirstTwoTransitFlags tests, are kept.
        transitInfo.flags |= 16;
        transitInfo.endTime = lo;

        long hi = origin.high;
        infoBuilder.G();
        TransitInfo transitInfo2 = (TransitInfo) infoBuilder.b_3;
        // Bit 8 marks startTime in the same way bit 16 marks endTime above; both bits end up set
        // after every call.
        transitInfo2.flags |= 8;
        transitInfo2.startTime = hi;
        // L() on the nested builder yields the TransitInfo that is stored below.
        Object value2 = (TransitInfo) (bk) infoBuilder.L();

        bq extension2 = bk.a(stopOverride);
        // Writers check against builder.a instead of the proto's message type, because the target
        // here is the builder rather than a built FeatureProto.
        if (extension2.a != builder.a) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        builder.G();
        bd<bp> sets = builder.a();
        bp descriptor2 = extension2.c;
        // Only when the descriptor reports fv.ENUM is the value cast to bv and stored as
        // Integer.valueOf(a()); otherwise the object goes into the extension set as it is.
        sets.a(descriptor2, descriptor2.e.k == fv.ENUM ?
                Integer.valueOf(((bv) value2).a()) : value2);
        // The same builder instance is returned, so calls such as setOrigin(setBold(b), id) chain
        // on one builder.
        return builder;
    }

    /**
     * Returns the vehicleDetail AccessInfo timestampMillis, or 0 when vehicleDetail is absent; the
     * result is a boxed Long that is never null on these paths.
     */
    public static Long getTimeOffset(FeatureProto proto) {
        bq extension = bk.a(TransitExtensions.vehicleDetail);
        if (extension.a != (bk) proto.a(br.b, null)) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        bd extensionSet = proto.D;
        be descriptor = extension.c;
        if (descriptor.d()) {
            throw new IllegalArgumentException("hasField() can only be called on non-repeated fields.");
        }
        Long time;
        // The presence test keeps absence apart from a stored value; both end as a number, but
        // only a present extension can give a value other than 0.
        if (extensionSet.b.get(descriptor) != null) {
            bq extension2 = bk.a(TransitExtensions.vehicleDetail);
            if (extension2.a != (bk) proto.a(br.b, null)) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            bd extensionSet2 = proto.D;
            bp descriptor2 = extension2.c;
            Object value = extensionSet2.b.get(descriptor2);
            if (value instanceof ci) {
                value = ci.a();
            }
            time = ((AccessInfo) (value != null ? extension2.a(value) : extension2.b)).timestampMillis;
        } else {
            // Absence maps to 0, the same value isHiddenByFlag and hasPositiveTimeOffset treat as
            // no offset.
            time = 0L;
        }
        return time;
    }

    /**
     * Returns the stopName TransitStopName when present and null otherwise; getHexId relies on
     * that null to fall back to an empty string.
     */
    @f.a.a_2
    public static TransitStopName getLabelInfo(FeatureProto proto) {
        bq extension = bk.a(TransitExtensions.stopName);
        if (extension.a != (bk) proto.a(br.b, null)) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        bd extensionSet = proto.D;
        be descriptor = extension.c;
        if (descriptor.d()) {
            throw new IllegalArgumentException("hasField() can only be called on non-repeated fields.");
        }
        TransitStopName sn;
        if (extensionSet.b.get(descriptor) != null) {
            bq extension2 = bk.a(TransitExtensions.stopName);
            if (extension2.a != (bk) proto.a(br.b, null)) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            bd extensionSet2 = proto.D;
            bp descriptor2 = extension2.c;
            Object value = extensionSet2.b.get(descriptor2);
            if (value instanceof ci) {
                value = ci.a();
            }
            sn = (TransitStopName) (value != null ? extension2.a(value) : extension2.b);
        } else {
            sn = null;
        }
        return sn;
    }

    /**
     * Formats the stop name's hexId as lowercase hexadecimal via Long.toHexString, so 255 gives
     * "ff" and a negative id such as -1 gives sixteen f digits. Returns "" when stopName is absent
     * or hexId is 0.
     */
    public static String getHexId(FeatureProto proto) {
        TransitStopName sn = getLabelInfo(proto);
        if (sn != null) {
            StopNameDetails details = sn.details;
            // A null details field is swapped for StopNameDetails.DEFAULT_INSTANCE before reading
            // hexId, so a stop name without details goes the same way as a zero id.
            if ((details == null ? StopNameDetails.DEFAULT_INSTANCE : details).hexId != 0L) {
                StopNameDetails stopNameDetails = sn.details;
                // details is read a second time with the same null fallback, so the value printed
                // is the one just tested.
                return Long.toHexString((stopNameDetails == null ? StopNameDetails.DEFAULT_INSTANCE : stopNameDetails).hexId);
            }
        }
        return "";
    }

    /**
     * Returns the stopOverride TransitInfo when present and null otherwise; isSelectedFlag,
     * isPriorityFlag and getDisplayText all null-check its result before use.
     */
    @f.a.a_2
    public static TransitInfo getDetailInfo(FeatureProto proto) {
        bq extension = bk.a(TransitExtensions.stopOverride);
        if (extension.a != (bk) proto.a(br.b, null)) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        bd extensionSet = proto.D;
        be descriptor = extension.c;
        if (descriptor.d()) {
            throw new IllegalArgumentException("hasField() can only be called on non-repeated fields.");
        }
        TransitInfo ai;
        if (extensionSet.b.get(descriptor) != null) {
            bq extension2 = bk.a(TransitExtensions.stopOverride);
            if (extension2.a != (bk) proto.a(br.b, null)) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            bd extensionSet2 = proto.D;
            bp descriptor2 = extension2.c;
            Object value = extensionSet2.b.get(descriptor2);
            if (value instanceof ci) {
                value = ci.a();
            }
            ai = (TransitInfo) (value != null ? extension2.a(value) : extension2.b);
        } else {
            ai = null;
        }
        return ai;
    }

    /**
     * Returns true when the timeInfo Coordinates differ from Coordinates.DEFAULT_INSTANCE; when
     * they equal it, including when timeInfo is absent and extension.b equals it, the result is
     * true only if stationDetails is present.
     */
    public static boolean isAllowedType(FeatureProto proto) {
        bq extension = bk.a(TransitExtensions.timeInfo);
        if (extension.a != (bk) proto.a(br.b, null)) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        bd extensionSet = proto.D;
        bp descriptor = extension.c;
        Object value = extensionSet.b.get(descriptor);
        if (value instanceof ci) {
            value = ci.a();
        }
        // equals compares against the default instance, so any set coordinate field is enough to
        // skip the station check.
        if (((Coordinates) (value != null ? extension.a(value) : extension.b)).equals(Coordinates.DEFAULT_INSTANCE)) {
            bq extension2 = bk.a(TransitExtensions.stationDetails);
            if (extension2.a != (bk) proto.a(br.b, null)) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            bd extensionSet2 = proto.D;
            be descriptor2 = extension2.c;
            if (descriptor2.d()) {
                throw new IllegalArgumentException("hasField() can only be called on non-repeated fields.");
            }
            StationDetails detail;
            if (extensionSet2.b.get(descriptor2) != null) {
                bq extension3 = bk.a(TransitExtensions.stationDetails);
                if (extension3.a != (bk) proto.a(br.b, null)) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                bd extensionSet3 = proto.D;
                bp descriptor3 = extension3.c;
                Object value2 = extensionSet3.b.get(descriptor3);
                if (value2 instanceof ci) {
                    value2 = ci.a();
                }
                detail = (StationDetails) (value2 != null ? extension3.a(value2) : extension3.b);
            } else {
                detail = null;
            }
            // A present stationDetails passes even if its own contents are all default values;
            // only absence gives false.
            if (detail == null) {
                return false;
            }
        }
        return true;
    }

    /**
     * True when the stopOverride TransitInfo is present and express; otherwise the label
     * placement's visibleOnly decides. An express stop therefore counts as selected whatever its
     * placement says.
     */
    public static boolean isSelectedFlag(FeatureProto proto) {
        TransitInfo info = getDetailInfo(proto);
        boolean boolValue;
        if (info != null && info.isExpress) {
            boolValue = true;
        } else {
            bq extension = bk.a(LabelExtensions.PLACEMENT_EXTENSION);
            if (extension.a != (bk) proto.a(br.b, null)) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            bd extensionSet = proto.D;
            bp descriptor = extension.c;
            Object value = extensionSet.b.get(descriptor);
            if (value instanceof ci) {
                value = ci.a();
            }
            boolValue = ((LabelPlacement) (value != null ? extension.a(value) : extension.b)).visibleOnly;
        }
        return boolValue;
    }

    /**
     * True only for a present stopOverride whose isAccessible is set; an absent extension gives
     * false rather than throwing.
     */
    public static boolean isPriorityFlag(FeatureProto proto) {
        TransitInfo info = getDetailInfo(proto);
        boolean boolValue = info != null && info.isAccessible;
        return boolValue;
    }

    /**
     * Unboxes getTimeOffset's result; any nonzero value, whatever its sign, gives true, and an
     * absent vehicleDetail gives 0 and so false.
     */
    public static boolean hasPositiveTimeOffset(FeatureProto proto) {
        Long time = getTimeOffset(proto);
        boolean boolValue = time != 0;
        return boolValue;
    }

    /**
     * Returns the placement's underline flag, read without a presence test, so a proto without a
     * placement gets extension.b's value.
     */
    public static boolean getRegionName(FeatureProto proto) {
        bq extension = bk.a(LabelExtensions.PLACEMENT_EXTENSION);
        if (extension.a != (bk) proto.a(br.b, null)) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        bd extensionSet = proto.D;
        bp descriptor = extension.c;
        Object value = extensionSet.b.get(descriptor);
        if (value instanceof ci) {
            value = ci.a();
        }
        return ((LabelPlacement) (value != null ? extension.a(value) : extension.b)).underline;
    }

    /**
     * Returns the text string inside the placement's LabelText, the field setLabelText writes; a
     * null LabelText is replaced by LabelText.DEFAULT_INSTANCE first.
     */
    public static String getRegionCode(FeatureProto proto) {
        bq extension = bk.a(LabelExtensions.PLACEMENT_EXTENSION);
        if (extension.a != (bk) proto.a(br.b, null)) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        bd extensionSet = proto.D;
        bp descriptor = extension.c;
        Object value = extensionSet.b.get(descriptor);
        if (value instanceof ci) {
            value = ci.a();
        }
        LabelText lt = ((LabelPlacement) (value != null ? extension.a(value) : extension.b)).text;
        // The fallback keeps this from throwing on a placement that never had text set.
        return (lt == null ? LabelText.DEFAULT_INSTANCE : lt).text;
    }

    /**
     * Stores category under the stopDetail extension on the builder and returns the builder; no
     * type match against a built proto is needed since the check is made against builder.a.
     */
    public static FeatureProtoBuilder setCategory(FeatureProtoBuilder builder, PlaceCategory category) {
        Object value = category;
        bq extension1 = bk.a(TransitExtensions.stopDetail);
        if (extension1.a != builder.a) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        builder.G();
        bd<bp> sets = builder.a();
        bp descriptor = extension1.c;
        // The category is stored as given unless the descriptor reports fv.ENUM, in which case its
        // bv a() number is stored instead.
        sets.a(descriptor, descriptor.e.k == fv.ENUM ?
                Integer.valueOf(((bv) (Object) category).a()) : value);
        return builder;
    }

    /**
     * Replaces the placement's LabelText with a new one holding only text and bit 1 of index, and
     * sets bit 8192 of the placement's kind. Other placement fields come from the current
     * placement, or from extension.b when none is stored.
     */
    public static FeatureProtoBuilder setLabelText(FeatureProtoBuilder builder, String text) {
        bq placementExtension = LabelExtensions.PLACEMENT_EXTENSION;
        bo message = (bo) builder.b_3;
        bq extension = bk.a(placementExtension);
        if (extension.a != (bk) message.a(br.b, null)) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        bd extensionSet = message.D;
        bp descriptor = extension.c;
        Object current = extensionSet.b.get(descriptor);
        if (current instanceof ci) {
            current = ci.a();
        }
        bk lp = (LabelPlacement) (current != null ? extension.a(current) : extension.b);
        bl messageBuilder = (bl) lp.a(br.e, null);
        messageBuilder.G();
        bk builderInstance = messageBuilder.b_3;
        ds.a.a(builderInstance.getClass()).b(builderInstance, lp);
        LabelPlacementBuilder placementBuilder = (LabelPlacementBuilder) messageBuilder;
        // The text builder starts from LabelText.DEFAULT_INSTANCE rather than from the placement's
        // current text, so any other field of a previous LabelText is not carried into the new
        // one.
        LabelTextBuilder textBuilder = (LabelTextBuilder) (bl) LabelText.DEFAULT_INSTANCE.a(br.e, null);
        textBuilder.G();
        LabelText labelText = (LabelText) textBuilder.b_3;
        // A null text throws NullPointerException here, before anything is stored on the feature
        // builder, so that builder is left unchanged.
        if (text == null) {
            throw new NullPointerException();
        }
        // index is ORed with 1, keeping any bit already present on the new LabelText.
        labelText.index = 1 | labelText.index;
        labelText.text = text;
        placementBuilder.G();
        LabelPlacement labelPlacement = (LabelPlacement) placementBuilder.b_3;
        labelPlacement.text = (LabelText) (bk) textBuilder.L();
        // Bit 8192 is ORed into kind; bits set by setBold (1024), setVisibleOnly (512) or
        // setMirrored (131072) stay in place.
        labelPlacement.kind |= 8192;

        bq extension2 = LabelExtensions.PLACEMENT_EXTENSION;
        Object value = (LabelPlacement) (bk) placementBuilder.L();

        bq extension3 = bk.a(extension2);
        if (extension3.a != builder.a) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        builder.G();
        bd<bp> sets = builder.a();
        bp descriptor2 = extension3.c;
        sets.a(descriptor2, descriptor2.e.k == fv.ENUM ?
                Integer.valueOf(((bv) value).a()) : value);
        return builder;
    }

    /**
     * Returns the placement's bold field, which setBold sets; read without a presence test, so an
     * absent placement gives extension.b's value.
     */
    public static boolean isOverlayEnabled(FeatureProto proto) {
        bq extension = bk.a(LabelExtensions.PLACEMENT_EXTENSION);
        if (extension.a != (bk) proto.a(br.b, null)) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        bd extensionSet = proto.D;
        bp descriptor = extension.c;
        Object value = extensionSet.b.get(descriptor);
        if (value instanceof ci) {
            value = ci.a();
        }
        return ((LabelPlacement) (value != null ? extension.a(value) : extension.b)).bold;
    }

    /**
     * Reads mode and payload together: only mode 17, as set by setModeSeventeen, returns the boxed
     * payload. After setModeTwo or setModeEighteen the mode is 2 or 18 and the result is false
     * even though their payload is also true.
     */
    public static boolean isShadowEnabled(FeatureProto proto) {
        bq extension = bk.a(LabelExtensions.PLACEMENT_EXTENSION);
        if (extension.a != (bk) proto.a(br.b, null)) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        bd extensionSet = proto.D;
        bp descriptor = extension.c;
        Object value = extensionSet.b.get(descriptor);
        if (value instanceof ci) {
            value = ci.a();
        }
        // The payload is only cast when mode is 17, so a different payload type stored under
        // another mode never reaches the Boolean cast.
        LabelPlacement placement = (LabelPlacement) (value != null ? extension.a(value) : extension.b);
        // Mode 17 carries a boolean payload.
        return placement.mode == 17 ? ((Boolean) placement.payload).booleanValue() : false;
    }

    /**
     * Returns the placement's mirrored field, which setMirrored sets; no presence test is made.
     */
    public static boolean isLabelVisible(FeatureProto proto) {
        bq extension = bk.a(LabelExtensions.PLACEMENT_EXTENSION);
        if (extension.a != (bk) proto.a(br.b, null)) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        bd extensionSet = proto.D;
        bp descriptor = extension.c;
        Object value = extensionSet.b.get(descriptor);
        if (value instanceof ci) {
            value = ci.a();
        }
        return ((LabelPlacement) (value != null ? extension.a(value) : extension.b)).mirrored;
    }

    /**
     * Shared first step of setBold, setMirrored, setVisibleOnly, setModeTwo and setModeEighteen:
     * reads the placement from builder.b_3's extension set and returns a LabelPlacementBuilder
     * derived from it. The returned builder is not stored anywhere; callers must build it and put
     * it back themselves.
     */
    private static LabelPlacementBuilder getLabelPlacementBuilder(FeatureProtoBuilder builder) {
        bq placementExtension = LabelExtensions.PLACEMENT_EXTENSION;
        bo message = (bo) builder.b_3;
        bq extension = bk.a(placementExtension);
        if (extension.a != (bk) message.a(br.b, null)) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        bd extensionSet = message.D;
        bp descriptor = extension.c;
        Object value = extensionSet.b.get(descriptor);
        if (value instanceof ci) {
            value = ci.a();
        }
        bk lp = (LabelPlacement) (value != null ? extension.a(value) : extension.b);
        bl messageBuilder = (bl) lp.a(br.e, null);
        messageBuilder.G();
        bk builderInstance = messageBuilder.b_3;
        // ds.a is applied to the new builder's instance and the current placement before it is
        // handed out, as setOrigin does for TransitInfo.
        ds.a.a(builderInstance.getClass()).b(builderInstance, lp);
        return (LabelPlacementBuilder) messageBuilder;
    }

    /**
     * Sets bold and bit 1024 of kind on the placement, then stores the placement back; afterwards
     * isOverlayEnabled reads true for the built proto.
     */
    public static FeatureProtoBuilder setBold(FeatureProtoBuilder builder) {
        LabelPlacementBuilder placementBuilder = getLabelPlacementBuilder(builder);
        placementBuilder.G();
        LabelPlacement labelPlacement = (LabelPlacement) placementBuilder.b_3;
        // Each boolean writer ORs its own kind bit; calling setVisibleOnly then setBold leaves
        // both 512 and 1024, 1536 in total, added to kind.
        labelPlacement.kind |= 1024;
        labelPlacement.bold = true;
        bq extension = LabelExtensions.PLACEMENT_EXTENSION;
        Object value = (LabelPlacement) (bk) placementBuilder.L();

        bq extension3 = bk.a(extension);
        if (extension3.a != builder.a) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        builder.G();
        bd<bp> sets = builder.a();
        bp descriptor = extension3.c;
        sets.a(descriptor, descriptor.e.k == fv.ENUM ?
                Integer.valueOf(((bv) value).a()) : value);
        return builder;
    }

    /**
     * Sets mirrored and bit 131072 of kind, the field isLabelVisible reads; other placement fields
     * stay as they were.
     */
    public static FeatureProtoBuilder setMirrored(FeatureProtoBuilder builder) {
        LabelPlacementBuilder placementBuilder = getLabelPlacementBuilder(builder);
        placementBuilder.G();
        LabelPlacement labelPlacement = (LabelPlacement) placementBuilder.b_3;
        labelPlacement.kind |= 131072;
        labelPlacement.mirrored = true;

        bq extension = LabelExtensions.PLACEMENT_EXTENSION;
        Object value = (LabelPlacement) (bk) placementBuilder.L();

        bq extension3 = bk.a(extension);
        if (extension3.a != builder.a) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        builder.G();
        bd<bp> sets = builder.a();
        bp descriptor = extension3.c;
        sets.a(descriptor, descriptor.e.k == fv.ENUM ?
                Integer.valueOf(((bv) value).a()) : value);
        return builder;
    }

    /**
     * Sets visibleOnly and bit 512 of kind. visibleOnly is what isSelectedFlag reads and what
     * keeps isHiddenByFlag false.
     */
    public static FeatureProtoBuilder setVisibleOnly(FeatureProtoBuilder builder) {
        LabelPlacementBuilder placementBuilder = getLabelPlacementBuilder(builder);
        placementBuilder.G();
        LabelPlacement labelPlacement = (LabelPlacement) placementBuilder.b_3;
        labelPlacement.kind |= 512;
        labelPlacement.visibleOnly = true;

        bq extension = LabelExtensions.PLACEMENT_EXTENSION;
        Object value = (LabelPlacement) (bk) placementBuilder.L();

        bq extension3 = bk.a(extension);
        if (extension3.a != builder.a) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        builder.G();
        bd<bp> sets = builder.a();
        bp descriptor = extension3.c;
        sets.a(descriptor, descriptor.e.k == fv.ENUM ?
                Integer.valueOf(((bv) value).a()) : value);
        return builder;
    }

    /**
     * Sets mode 2 with a Boolean true payload. mode and payload form one pair: the previous
     * payload is replaced, so a placement earlier given mode 17 loses it and isShadowEnabled turns
     * false.
     */
    public static FeatureProtoBuilder setModeTwo(FeatureProtoBuilder builder) {
        LabelPlacementBuilder placementBuilder = getLabelPlacementBuilder(builder);
        placementBuilder.G();
        LabelPlacement labelPlacement = (LabelPlacement) placementBuilder.b_3;
        // No kind bit is set for mode writes, unlike the boolean writers above.
        labelPlacement.mode = 2;
        labelPlacement.payload = true;

        bq extension = LabelExtensions.PLACEMENT_EXTENSION;
        Object value = (LabelPlacement) (bk) placementBuilder.L();

        bq extension3 = bk.a(extension);
        if (extension3.a != builder.a) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        builder.G();
        bd<bp> sets = builder.a();
        bp descriptor = extension3.c;
        sets.a(descriptor, descriptor.e.k == fv.ENUM ?
                Integer.valueOf(((bv) value).a()) : value);

        return builder;
    }

    /**
     * Same as setModeTwo with mode 18; getRenderMode and isShadowEnabled both treat mode 18 as not
     * theirs and return their defaults.
     */
    public static FeatureProtoBuilder setModeEighteen(FeatureProtoBuilder builder) {
        LabelPlacementBuilder placementBuilder = getLabelPlacementBuilder(builder);
        placementBuilder.G();
        LabelPlacement labelPlacement = (LabelPlacement) placementBuilder.b_3;
        labelPlacement.mode = 18;
        labelPlacement.payload = true;

        bq extension = LabelExtensions.PLACEMENT_EXTENSION;
        Object value = (LabelPlacement) (bk) placementBuilder.L();

        bq extension3 = bk.a(extension);
        if (extension3.a != builder.a) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        builder.G();
        bd<bp> sets = builder.a();
        bp descriptor = extension3.c;
        sets.a(descriptor, descriptor.e.k == fv.ENUM ?
                Integer.valueOf(((bv) value).a()) : value);

        return builder;
    }

    /**
     * Returns the payload as a LabelPlacement2 only when mode is 5; any other mode, including an
     * absent placement, gives LabelPlacement2.DEFAULT_INSTANCE, never null.
     */
    public static LabelPlacement2 getRenderMode(FeatureProto proto) {
        bq extension = bk.a(LabelExtensions.PLACEMENT_EXTENSION);
        if (extension.a != (bk) proto.a(br.b, null)) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        bd extensionSet = proto.D;
        bp descriptor = extension.c;
        Object value = extensionSet.b.get(descriptor);
        if (value instanceof ci) {
            value = ci.a();
        }
        LabelPlacement lp = (LabelPlacement) (value != null ? extension.a(value) : extension.b);
        // The mode test keeps the cast from being applied to a Boolean or LabelStyleDetails
        // payload stored under another mode.
        return (lp.mode == 5 ?
                (LabelPlacement2) lp.payload
                : LabelPlacement2.DEFAULT_INSTANCE);
    }

    /**
     * Joins a layout's elements into one string: an element with newLine adds '\n' before its own
     * text, and its text is added only when bit 1 of its flags is set. Elements "Main" then "St"
     * with newLine give "Main\nSt"; a first element with newLine gives a leading '\n'.
     */
    private static String joinLines(FeatureLayout layout) {
        StringBuilder sb = new StringBuilder();
        List<FeatureLayoutElement> elements = layout.elements;
        for (FeatureLayoutElement element : elements) {
            // The newline is written even when the same element's text is skipped, so an element
            // with newLine but bit 1 clear adds just a line break.
            if (element.newLine) {
                sb.append('\n');
            }
            // Bit 1 of flags gates the text, so an element with text set but bit 1 clear adds
            // nothing.
            if ((element.flags & 1) != 0) {
                sb.append(element.text);
            }
        }
        return sb.toString();
    }

    /**
     * Builds the feature's display string. A present stopOverride with bit 32 of its flags returns
     * its stopName at once. Otherwise the primary layout is joined, and when bit 2 of flags2 is
     * set the secondary layout is appended. Primary "A" plus secondary "B" gives "A\nB".
     */
    public static String getDisplayText(FeatureProto proto) {
        TransitInfo info = getDetailInfo(proto);
        // Both the bit test and the presence test are needed; an absent stopOverride or bit 32
        // clear falls through to the layouts.
        if (info != null && (info.flags & 32) == 32) {
            String stopName = info.stopName;
            return stopName;
        }
        // A null primaryLayout is replaced by FeatureLayout.DEFAULT_INSTANCE, whose elements are
        // checked before joining.
        FeatureLayout pl = proto.primaryLayout;
        if (pl == null) {
            pl = FeatureLayout.DEFAULT_INSTANCE;
        }
        String text = "";
        if (pl.elements.size() > 0) {
            text = joinLines(pl);
        }
        // The secondary layout is consulted only with bit 2 of flags2 set; without it any
        // secondary text is ignored.
        if ((proto.flags2 & 2) == 2) {
            pl = proto.secondaryLayout;
            if (pl == null) {
                pl = FeatureLayout.DEFAULT_INSTANCE;
            }
            if (pl.elements.size() > 0) {
                String title = joinLines(pl);
                // The separator is added only when both parts are non-empty: primary "" with
                // secondary "X" gives "X", and primary "A" with secondary text that joins to ""
                // stays "A".
                if (text.length() > 0 && title.length() > 0) {
                    String s = String.valueOf(text);
                    text = new StringBuilder(s.length() + 1).append(s).append('\n').toString();
                }
                String s2 = String.valueOf(text);
                String valueOf = String.valueOf(title);
                // Appends the secondary text; an empty title leaves text unchanged.
                text = valueOf.length() == 0 ? new String(s2) : s2.concat(valueOf);
            }
        }
        return text;
    }

    /**
     * True when LabelFieldTags.toTagNumber maps the placement's mode to TAG_ICON; the sibling
     * methods below differ only in the tag they compare with.
     */
    public static boolean isStyleTypeA(FeatureProto proto) {
        bq extension = bk.a(LabelExtensions.PLACEMENT_EXTENSION);
        if (extension.a != (bk) proto.a(br.b, null)) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        bd extensionSet = proto.D;
        bp descriptor = extension.c;
        Object value = extensionSet.b.get(descriptor);
        if (value instanceof ci) {
            value = ci.a();
        }
        // The mode is compared through toTagNumber rather than directly, so the result follows
        // that mapping for every mode value.
        return LabelFieldTags.toTagNumber(((LabelPlacement) (value != null ? extension.a(value) : extension.b)).mode)
                == LabelFieldTags.TAG_ICON;
    }

    /**
     * Same lookup as isStyleTypeA, compared with TAG_POINT.
     */
    public static boolean isStyleTypeB(FeatureProto proto) {
        bq extension = bk.a(LabelExtensions.PLACEMENT_EXTENSION);
        if (extension.a != (bk) proto.a(br.b, null)) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        bd extensionSet = proto.D;
        bp descriptor = extension.c;
        Object value = extensionSet.b.get(descriptor);
        if (value instanceof ci) {
            value = ci.a();
        }
        return LabelFieldTags.toTagNumber(((LabelPlacement) (value != null ? extension.a(value) : extension.b)).mode)
                == LabelFieldTags.TAG_POINT;
    }

    /**
     * Same lookup as isStyleTypeA, compared with TAG_LINE.
     */
    public static boolean isStyleTypeC(FeatureProto proto) {
        bq extension = bk.a(LabelExtensions.PLACEMENT_EXTENSION);
        if (extension.a != (bk) proto.a(br.b, null)) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        bd extensionSet = proto.D;
        bp descriptor = extension.c;
        Object value = extensionSet.b.get(descriptor);
        if (value instanceof ci) {
            value = ci.a();
        }
        return LabelFieldTags.toTagNumber(((LabelPlacement) (value != null ? extension.a(value) : extension.b)).mode)
                == LabelFieldTags.TAG_LINE;
    }

    /**
     * Same lookup as isStyleTypeA, compared with TAG_SIZE.
     */
    public static boolean isStyleTypeD(FeatureProto proto) {
        bq extension = bk.a(LabelExtensions.PLACEMENT_EXTENSION);
        if (extension.a != (bk) proto.a(br.b, null)) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        bd extensionSet = proto.D;
        bp descriptor = extension.c;
        Object value = extensionSet.b.get(descriptor);
        if (value instanceof ci) {
            value = ci.a();
        }
        return LabelFieldTags.toTagNumber(((LabelPlacement) (value != null ? extension.a(value) : extension.b)).mode)
                == LabelFieldTags.TAG_SIZE;
    }

    /**
     * Same lookup as isStyleTypeA, compared with TAG_PRIORITY.
     */
    public static boolean isStyleTypeE(FeatureProto proto) {
        bq extension = bk.a(LabelExtensions.PLACEMENT_EXTENSION);
        if (extension.a != (bk) proto.a(br.b, null)) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        bd extensionSet = proto.D;
        bp descriptor = extension.c;
        Object value = extensionSet.b.get(descriptor);
        if (value instanceof ci) {
            value = ci.a();
        }
        return LabelFieldTags.toTagNumber(((LabelPlacement) (value != null ? extension.a(value) : extension.b)).mode)
                == LabelFieldTags.TAG_PRIORITY;
    }

    /**
     * Returns the vehicleDetail AccessInfo when present and null otherwise; getTimeOffset reads
     * the same extension but maps absence to 0.
     */
    @f.a.a_2
    public static AccessInfo getAccessInfo(FeatureProto proto) {
        bq extension = bk.a(TransitExtensions.vehicleDetail);
        if (extension.a != (bk) proto.a(br.b, null)) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        bd extensionSet = proto.D;
        be descriptor = extension.c;
        if (descriptor.d()) {
            throw new IllegalArgumentException("hasField() can only be called on non-repeated fields.");
        }
        AccessInfo ai;
        if (extensionSet.b.get(descriptor) != null) {
            bq extension2 = bk.a(TransitExtensions.vehicleDetail);
            if (extension2.a != (bk) proto.a(br.b, null)) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            bd extensionSet2 = proto.D;
            bp descriptor2 = extension2.c;
            Object value = extensionSet2.b.get(descriptor2);
            if (value instanceof ci) {
                value = ci.a();
            }
            ai = (AccessInfo) (value != null ? extension2.a(value) : extension2.b);
        } else {
            ai = null;
        }
        return ai;
    }

    /**
     * Three outcomes: null when toTagNumber(mode) is not TAG_STYLE_DETAILS; the payload cast to
     * LabelStyleDetails when it is and mode is exactly 4; LabelStyleDetails.DEFAULT_INSTANCE when
     * the tag matches but mode is not 4.
     */
    @f.a.a_2
    public static LabelStyleDetails getStyleDetails(FeatureProto proto) {
        bq extension = bk.a(LabelExtensions.PLACEMENT_EXTENSION);
        if (extension.a != (bk) proto.a(br.b, null)) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        bd extensionSet = proto.D;
        bp descriptor = extension.c;
        Object value = extensionSet.b.get(descriptor);
        if (value instanceof ci) {
            value = ci.a();
        }
        LabelPlacement placement = (LabelPlacement) (value != null ? extension.a(value) : extension.b);
        // The mode == 4 test guards the cast, so a mode that maps to the same tag but holds
        // another payload type gets the default instance instead.
        return LabelFieldTags.toTagNumber(placement.mode) == LabelFieldTags.TAG_STYLE_DETAILS
                ? placement.mode == 4 ? (LabelStyleDetails) placement.payload : LabelStyleDetails.DEFAULT_INSTANCE : null;
    }

    /**
     * Sets mode 17 with a Boolean true payload, after which isShadowEnabled reads true. Unlike the
     * other placement writers it takes the current placement from the FeatureProto that
     * builder.L() returns rather than from builder.b_3.
     */
    public static FeatureProtoBuilder setModeSeventeen(FeatureProtoBuilder builder) {
        // The FeatureProto produced here is only read to obtain the current placement; the write
        // below still goes to builder.
        FeatureProto feature = (FeatureProto) (bk) builder.L();
        bq extension = bk.a(LabelExtensions.PLACEMENT_EXTENSION);
        if (extension.a != (bk) feature.a(br.b, null)) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        bd extensionSet = feature.D;
        bp descriptor = extension.c;
        Object current = extensionSet.b.get(descriptor);
        if (current instanceof ci) {
            current = ci.a();
        }
        bk lp = (LabelPlacement) (current != null ? extension.a(current) : extension.b);
        bl messageBuilder = (bl) lp.a(br.e, null);
        messageBuilder.G();
        bk builderInstance = messageBuilder.b_3;
        ds.a.a(builderInstance.getClass()).b(builderInstance, lp);
        LabelPlacementBuilder placementBuilder = (LabelPlacementBuilder) messageBuilder;

        placementBuilder.G();
        LabelPlacement labelPlacement = (LabelPlacement) placementBuilder.b_3;
        // Setting mode replaces whatever payload the placement held, such as a LabelPlacement2
        // under mode 5.
        labelPlacement.mode = 17;
        labelPlacement.payload = true;

        bq extension2 = LabelExtensions.PLACEMENT_EXTENSION;
        Object value = (LabelPlacement) (bk) placementBuilder.L();

        bq extension3 = bk.a(extension2);
        if (extension3.a != builder.a) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        builder.G();
        bd<bp> sets = builder.a();
        bp descriptor2 = extension3.c;
        sets.a(descriptor2, descriptor2.e.k == fv.ENUM ?
                Integer.valueOf(((bv) value).a()) : value);

        return builder;
    }

    /**
     * Stores leftRightJustifyStyle under FORMAT_LIST_EXTENSION, replacing any format list already
     * on the builder.
     */
    public static FeatureProtoBuilder setStyleA(FeatureProtoBuilder builder) {
        bq extension = LabelExtensions.FORMAT_LIST_EXTENSION;
        Object value = leftRightJustifyStyle;
        bq extension3 = bk.a(extension);
        if (extension3.a != builder.a) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        builder.G();
        bd<bp> sets = builder.a();
        bp descriptor = extension3.c;
        sets.a(descriptor, descriptor.e.k == fv.ENUM ?
                Integer.valueOf(((bv) value).a()) : value);

        return builder;
    }

    /**
     * Stores fourWayJustifyStyle under FORMAT_LIST_EXTENSION; a later setStyleA call on the same
     * builder replaces it.
     */
    public static FeatureProtoBuilder setStyleB(FeatureProtoBuilder builder) {
        bq extension = LabelExtensions.FORMAT_LIST_EXTENSION;
        Object value = fourWayJustifyStyle;
        bq extension3 = bk.a(extension);
        if (extension3.a != builder.a) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        builder.G();
        bd<bp> sets = builder.a();
        bp descriptor = extension3.c;
        sets.a(descriptor, descriptor.e.k == fv.ENUM ?
                Integer.valueOf(((bv) value).a()) : value);

        return builder;
    }

    /**
     * Three formats in order: CENTER_LEFT_TO_CENTER_RIGHT left-justified,
     * CENTER_RIGHT_TO_CENTER_LEFT right-justified, BOTTOM_CENTER_TO_TOP_CENTER centered. Built
     * once at class load and stored by every setStyleA call.
     */
    private static final LabelFormatList leftRightJustifyStyle = (LabelFormatList) (bk) ((LabelFormatListBuilder) (bl) LabelFormatList.DEFAULT_INSTANCE.a(br.e,
            null)).addFormat(
            ((LabelFormatBuilder) (bl) LabelFormat.DEFAULT_INSTANCE.a(br.e, null)).setUnit(LabelPositionEnum.CENTER_LEFT_TO_CENTER_RIGHT).setAlignment(Justify.LEFT_JUSTIFY)).addFormat(((LabelFormatBuilder) (bl) LabelFormat.DEFAULT_INSTANCE.a(br.e,
            null)).setUnit(LabelPositionEnum.CENTER_RIGHT_TO_CENTER_LEFT).setAlignment(Justify.RIGHT_JUSTIFY)).addFormat(((LabelFormatBuilder) (bl) LabelFormat.DEFAULT_INSTANCE.a(br.e,
            null)).setUnit(LabelPositionEnum.BOTTOM_CENTER_TO_TOP_CENTER).setAlignment(Justify.CENTER_JUSTIFY)).L();

    /**
     * The same three formats as leftRightJustifyStyle in the same order, plus a fourth,
     * TOP_CENTER_TO_BOTTOM_CENTER centered.
     */
    private static final LabelFormatList fourWayJustifyStyle = (LabelFormatList) (bk) ((LabelFormatListBuilder) (bl) LabelFormatList.DEFAULT_INSTANCE.a(br.e,
            null)).addFormat(((LabelFormatBuilder) (bl) LabelFormat.DEFAULT_INSTANCE.a(br.e
            , null)).setUnit(LabelPositionEnum.CENTER_LEFT_TO_CENTER_RIGHT).setAlignment(Justify.LEFT_JUSTIFY)).addFormat(
            ((LabelFormatBuilder) (bl) LabelFormat.DEFAULT_INSTANCE.a(br.e, null)).setUnit(LabelPositionEnum.CENTER_RIGHT_TO_CENTER_LEFT).setAlignment
                    (Justify.RIGHT_JUSTIFY))
            .addFormat(((LabelFormatBuilder) (bl) LabelFormat.DEFAULT_INSTANCE.a(br.e, null))
                    .setUnit(LabelPositionEnum.BOTTOM_CENTER_TO_TOP_CENTER).setAlignment(Justify.CENTER_JUSTIFY))
            .addFormat(((LabelFormatBuilder) (bl) LabelFormat.DEFAULT_INSTANCE.a(br.e, null))
                    .setUnit(LabelPositionEnum.TOP_CENTER_TO_BOTTOM_CENTER).setAlignment(Justify.CENTER_JUSTIFY))
            .L();

    /**
     * Returns the timeInfo Coordinates without a presence test; isAllowedType compares this same
     * value with Coordinates.DEFAULT_INSTANCE.
     */
    public static Coordinates getRouteInfo(FeatureProto proto) {
        bq extension = bk.a(TransitExtensions.timeInfo);
        if (extension.a != (bk) proto.a(br.b, null)) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        bd extensionSet = proto.D;
        bp descriptor = extension.c;
        Object value = extensionSet.b.get(descriptor);
        if (value instanceof ci) {
            value = ci.a();
        }
        return (Coordinates) (value != null ? extension.a(value) : extension.b);
    }

    /**
     * Returns the ticketInfo TicketInfo when present and null otherwise; getTimestamp and
     * getOrigin read it without the presence test.
     */
    @f.a.a_2
    public static TicketInfo getTicketInfo(FeatureProto proto) {
        bq extension = bk.a(TransitExtensions.ticketInfo);
        if (extension.a != (bk) proto.a(br.b, null)) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        bd extensionSet = proto.D;
        be descriptor = extension.c;
        if (descriptor.d()) {
            throw new IllegalArgumentException("hasField() can only be called on non-repeated fields.");
        }
        TicketInfo ti;
        if (extensionSet.b.get(descriptor) != null) {
            bq extension2 = bk.a(TransitExtensions.ticketInfo);
            if (extension2.a != (bk) proto.a(br.b, null)) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            bd extensionSet2 = proto.D;
            bp descriptor2 = extension2.c;
            Object value = extensionSet2.b.get(descriptor2);
            if (value instanceof ci) {
                value = ci.a();
            }
            ti = (TicketInfo) (value != null ? extension2.a(value) : extension2.b);
        } else {
            ti = null;
        }
        return ti;
    }

    /**
     * Returns the WaypointList when present and null otherwise, so absence can be told apart from
     * an empty list, which getWaypoints cannot do.
     */
    @f.a.a_2
    public static WaypointList getWaypointsList(FeatureProto proto) {
        bq extension = bk.a(TransitExtensions.waypointList);
        if (extension.a != (bk) proto.a(br.b, null)) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        bd extensionSet = proto.D;
        be descriptor = extension.c;
        if (descriptor.d()) {
            throw new IllegalArgumentException("hasField() can only be called on non-repeated fields.");
        }
        WaypointList list;
        if (extensionSet.b.get(descriptor) != null) {
            bq extension2 = bk.a(TransitExtensions.waypointList);
            if (extension2.a != (bk) proto.a(br.b, null)) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            bd extensionSet2 = proto.D;
            bp descriptor2 = extension2.c;
            Object value = extensionSet2.b.get(descriptor2);
            if (value instanceof ci) {
                value = ci.a();
            }
            list = (WaypointList) (value != null ? extension2.a(value) : extension2.b);
        } else {
            list = null;
        }
        return list;
    }

    /**
     * Returns the stopDetail PlaceCategory when present and null otherwise; setCategory writes
     * this extension.
     */
    @f.a.a_2
    public static PlaceCategory getCategory(FeatureProto proto) {
        bq extension = bk.a(TransitExtensions.stopDetail);
        if (extension.a != (bk) proto.a(br.b, null)) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        bd extensionSet = proto.D;
        be descriptor = extension.c;
        if (descriptor.d()) {
            throw new IllegalArgumentException("hasField() can only be called on non-repeated fields.");
        }
        PlaceCategory category;
        if (extensionSet.b.get(descriptor) != null) {
            bq extension2 = bk.a(TransitExtensions.stopDetail);
            if (extension2.a != (bk) proto.a(br.b, null)) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            bd extensionSet2 = proto.D;
            bp descriptor2 = extension2.c;
            Object value = extensionSet2.b.get(descriptor2);
            if (value instanceof ci) {
                value = ci.a();
            }
            category = (PlaceCategory) (value != null ? extension2.a(value) : extension2.b);
        } else {
            category = null;
        }
        return category;
    }

    /**
     * Returns the stationDetails message when present and null otherwise; isAllowedType uses the
     * same presence test.
     */
    @f.a.a_2
    public static StationDetails getStationDetails(FeatureProto proto) {
        bq extension = bk.a(TransitExtensions.stationDetails);
        if (extension.a != (bk) proto.a(br.b, null)) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        bd extensionSet = proto.D;
        be descriptor = extension.c;
        if (descriptor.d()) {
            throw new IllegalArgumentException("hasField() can only be called on non-repeated fields.");
        }
        StationDetails details;
        if (extensionSet.b.get(descriptor) != null) {
            bq extension2 = bk.a(TransitExtensions.stationDetails);
            if (extension2.a != (bk) proto.a(br.b, null)) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            bd extensionSet2 = proto.D;
            bp descriptor2 = extension2.c;
            Object value = extensionSet2.b.get(descriptor2);
            if (value instanceof ci) {
                value = ci.a();
            }
            details = (StationDetails) (value != null ? extension2.a(value) : extension2.b);
        } else {
            details = null;
        }
        return details;
    }

    /**
     * Returns the featureMetadata extension when present and null otherwise; setFeatureMetadata
     * writes it.
     */
    @f.a.a_2
    public static FeatureMetadata getFeatureMetadata(FeatureProto proto) {
        bq extension = bk.a(TransitExtensions.featureMetadata);
        if (extension.a != (bk) proto.a(br.b, null)) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        bd extensionSet = proto.D;
        be descriptor = extension.c;
        if (descriptor.d()) {
            throw new IllegalArgumentException("hasField() can only be called on non-repeated fields.");
        }
        FeatureMetadata metadata;
        if (extensionSet.b.get(descriptor) != null) {
            bq extension2 = bk.a(TransitExtensions.featureMetadata);
            if (extension2.a != (bk) proto.a(br.b, null)) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            bd extensionSet2 = proto.D;
            bp descriptor2 = extension2.c;
            Object value = extensionSet2.b.get(descriptor2);
            if (value instanceof ci) {
                value = ci.a();
            }
            metadata = (FeatureMetadata) (value != null ? extension2.a(value) : extension2.b);
        } else {
            metadata = null;
        }
        return metadata;
    }

    /**
     * Stores metadata under featureMetadata. It returns nothing, unlike the other writers, so it
     * cannot be chained; the change is made on the builder passed in.
     */
    public static void setFeatureMetadata(FeatureProtoBuilder builder, FeatureMetadata metadata) {
        Object value = metadata;
        bq extension = bk.a(TransitExtensions.featureMetadata);
        if (extension.a != builder.a) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        builder.G();
        bd<bp> sets = builder.a();
        bp descriptor = extension.c;
        sets.a(descriptor, descriptor.e.k == fv.ENUM ?
                Integer.valueOf(((bv) (Object) metadata).a()) : value);
    }

    /**
     * Reads the stopOverride flags without a presence test and needs bits 1 and 2 both set: flags
     * 3 gives true, 1 or 2 gives false. setOrigin sets bits 8 and 16 only, so it never changes
     * this result.
     */
    public static boolean hasFirstTwoTransitFlags(FeatureProto proto) {
        bq extension = bk.a(TransitExtensions.stopOverride);
        if (extension.a != (bk) proto.a(br.b, null)) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        bd extensionSet = proto.D;
        bp descriptor = extension.c;
        Object value = extensionSet.b.get(descriptor);
        if (value instanceof ci) {
            value = ci.a();
        }
        int flags = ((TransitInfo) (value != null ? extension.a(value) : extension.b)).flags;
        return (flags & 1) != 0 && (flags & 2) == 2;
    }

    /**
     * Tests bit 4 of proto.flags alone.
     */
    public static boolean hasFlagFour(FeatureProto proto) {
        return (proto.flags & 4) != 0;
    }

    /**
     * Tests bit 16 of proto.flags, the bit isEnabledNotHidden requires clear.
     */
    public static boolean isHidden(FeatureProto proto) {
        return (proto.flags & 16) != 0;
    }

    /**
     * True unless bits 1 and 2 are both set: flags 3 gives false, while 1, 2 or 0 give true.
     */
    public static boolean isNotEnabledWithSecondary(FeatureProto proto) {
        int flags = proto.flags;
        return (flags & 2) == 0 || (flags & 1) == 0;
    }

    /**
     * Tests bit 1 of proto.flags alone, ignoring bit 16, so a hidden feature can still count as
     * enabled here.
     */
    public static boolean isEnabled(FeatureProto proto) {
        return (proto.flags & 1) != 0;
    }

    /**
     * Bit 1 set and bit 2 clear: flags 1 gives true, 3 gives false, 2 gives false.
     */
    public static boolean isEnabledWithoutSecondary(FeatureProto proto) {
        int flags = proto.flags;
        return (flags & 1) != 0 && (flags & 2) == 0;
    }

    /**
     * Tests bit 8 of proto.flags alone.
     */
    public static boolean hasFlagEight(FeatureProto proto) {
        return (proto.flags & 8) != 0;
    }

    /**
     * Returns the placement's emphasized field without a presence test.
     */
    public static boolean isEmphasized(FeatureProto proto) {
        bq extension = bk.a(LabelExtensions.PLACEMENT_EXTENSION);
        if (extension.a != (bk) proto.a(br.b, null)) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        bd extensionSet = proto.D;
        bp descriptor = extension.c;
        Object value = extensionSet.b.get(descriptor);
        if (value instanceof ci) {
            value = ci.a();
        }
        return ((LabelPlacement) (value != null ? extension.a(value) : extension.b)).emphasized;
    }

    /**
     * The stored layer name (the style message's label) must match the enum constant's name() exactly, case included.
     * Renaming a LayerType constant stops it matching names already stored.
     */
    public static boolean isLayerType(FeatureProto proto, LayerType layerType) {
        // The style extension is read without a presence test, so a proto with no style stored
        // compares the label taken from extension.b.
        bq extension = bk.a(StyleExtensions.styleExtension);
        if (extension.a != (bk) proto.a(br.b, null)) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        bd extensionSet = proto.D;
        bp descriptor = extension.c;
        Object value = extensionSet.b.get(descriptor);
        if (value instanceof ci) {
            value = ci.a();
        }
        // equals is called on the stored label, so the comparison is exact and runs with the
        // stored label on the left.
        return ((StyleMessage) (value != null ? extension.a(value) : extension.b)).label.equals(layerType.name());
    }
}
