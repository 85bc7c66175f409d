/*
 * Specializes TransitStationLayout for one station departure. The header hook binds a ColumnLayout
 * to the departure's StationTimeInfo. The margin hook builds a chevron icon element and a
 * LabelLayout as children of a secondary layout. The gravity hook pairs a predicate over the
 * departure time with two styles. unitSize is shared with LabelLayout, and computeScale is reached
 * through ScaleResolver, which the margin hook hands to the label.
 */
package com.google.android.apps.gmm.directions.station.layout;

import com.google.android.apps.gmm.directions.icons.TravelModeIcons;
import com.google.android.apps.gmm.directions.layout.departure.TransitTimeFormatter;
import com.google.android.apps.gmm.directions.station.view.StationDeparture;
import com.google.android.apps.gmm.directions.station.view.StationTimeInfo;
import com.google.android.libraries.curvular.di;
import com.google.maps.proto.ItineraryShiftStatus;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class StationLayout2 extends TransitStationLayout {

    // Packed dimension: whole values are stored directly, fractional ones in fixed point.
    public static final com.google.android.libraries.curvular.j.aw unitSize = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(40.0)
            ? (com.google.common.o.a_2.a(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10241);

    /**
     * The contents argument is not forwarded. super.buildHeaderLayout receives only the single
     * ColumnLayout child, bound to getTimeInfo() and carrying the attributeIndex property of the
     * same view model.
     */
    @Override
    protected final com.google.android.libraries.curvular.f.h_2 buildHeaderLayout(com.google.android.libraries.curvular.f.m... contents) {
        com.google.android.libraries.curvular.f.m[] headerChildren = new com.google.android.libraries.curvular.f.m[1];
        ColumnLayout columnLayout = new ColumnLayout();
        // Resolves the view model lazily from the generic type argument.
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        StationTimeInfo timeInfo = u_3.getTimeInfo();
        com.google.android.libraries.curvular.f.m[] bindingProperties = new com.google.android.libraries.curvular.f.m[1];
        // This check does nothing because u_3 was filled above; it only matters if this block is
        // moved ahead of the first one.
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        bindingProperties[0] = StationLayoutProperties.attributeIndex(u_3);
        headerChildren[0] = com.google.android.libraries.curvular.v.b(columnLayout, timeInfo, bindingProperties);
        return super.buildHeaderLayout(headerChildren);
    }

    /**
     * Five children in this order: a packed minimum width, v.r with 1.0F, the shared rowStyle(),
     * the chevron icon element and the LabelLayout.
     */
    @Override
    protected final com.google.android.libraries.curvular.f.h_2 buildMarginLayout(com.google.android.libraries.curvular.f.m... contents) {
        com.google.android.libraries.curvular.f.m[] children = new com.google.android.libraries.curvular.f.m[5];
        // 108.0 is packed as 27649, which is 108 << 8 | 1; the other branch uses 108.0 × 128 =
        // 13824 with low byte 0x11.
        int minWidthValue = !com.google.common.o.a_2.a(108.0)
                ? (com.google.common.o.a_2.a(13824.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 27649;
        children[0] = com.google.android.libraries.curvular.v.o(new com.google.android.libraries.curvular.j.a_2(minWidthValue));
        children[1] = com.google.android.libraries.curvular.v.r(com.google.android.libraries.curvular.v.c(Float.valueOf(1.0F)));
        children[2] = rowStyle();
        com.google.android.libraries.curvular.f.m[] iconContents = new com.google.android.libraries.curvular.f.m[0];
        com.google.android.libraries.curvular.f.m[] iconProperties = new com.google.android.libraries.curvular.f.m[5];
        // Each of the three 4.0 spacings packs to 1025 = 4 << 8 | 1, or to 512 with low byte 0x11;
        // they are computed separately but yield the same value.
        int firstSpacing = !com.google.common.o.a_2.a(4.0)
                ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025;
        iconProperties[0] = com.google.android.libraries.curvular.v.i(new com.google.android.libraries.curvular.j.a_2(firstSpacing));
        int secondSpacing = !com.google.common.o.a_2.a(4.0)
                ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025;
        iconProperties[1] = com.google.android.libraries.curvular.v.f(new com.google.android.libraries.curvular.j.a_2(secondSpacing));
        int thirdSpacing = !com.google.common.o.a_2.a(4.0)
                ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025;
        iconProperties[2] = com.google.android.libraries.curvular.v.a(new com.google.android.libraries.curvular.j.a_2(thirdSpacing));
        com.google.android.libraries.curvular.j.ag chevron = TravelModeIcons.RIGHT_CHEVRON;
        // The chevron size 6.0 packs to 1537 = 6 << 8 | 1, or to 768 with low byte 0x11. iconArgs
        // repeats the icon and size that are also passed to aj on their own.
        int iconSizeValue = !com.google.common.o.a_2.a(6.0)
                ? (com.google.common.o.a_2.a(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537;
        com.google.android.libraries.curvular.j.a_2 iconSize = new com.google.android.libraries.curvular.j.a_2(iconSizeValue);
        Object[] iconArgs = {chevron, iconSize};
        iconProperties[3] = com.google.android.libraries.curvular.v.l(new com.google.android.libraries.curvular.j.aj(iconArgs, chevron, iconSize));
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The icon's v.r value is built from two inputs: cm.a of the time info and whether the
        // departure is flagged CANCELED. The label repeats this exact pair below, so the two must
        // be edited together.
        Boolean iconTimeMissing = com.google.android.libraries.curvular.cm.a(u_3.getTimeInfo());
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        iconProperties[4] = com.google.android.libraries.curvular.v.r(com.google.android.libraries.curvular.cm.b(iconTimeMissing,
                u_3.isServiceAlert(ItineraryShiftStatus.CANCELED)));
        // The icon properties go through v.i and then receive the empty iconContents array.
        children[3] = (com.google.android.libraries.curvular.f.h_2) com.google.android.libraries.curvular.v.i(iconProperties).a(iconContents);
        com.google.android.libraries.curvular.f.m[] labelContents = new com.google.android.libraries.curvular.f.m[0];
        LabelLayout labelLayout = new LabelLayout();
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Decides what the LabelLayout binds to, in four cases. A null timeInfo, or a null result
        // from j_2.b, wraps timeInfo itself in aa, so a null time info becomes an aa holding null.
        // An f.ad result is used as is, an i_2 result is wrapped in ab, and any other result
        // throws IllegalArgumentException naming the value.
        StationTimeInfo timeInfo = u_3.getTimeInfo();
        Object boundValue;
        if (timeInfo != null) {
            boundValue = com.google.android.libraries.curvular.g.j_2.b(timeInfo);
        } else {
            boundValue = null;
        }
        com.google.android.libraries.curvular.f.ad labelSource;
        if (boundValue == null) {
            labelSource = new com.google.android.libraries.curvular.f.aa<>(timeInfo);
        } else if (boundValue instanceof com.google.android.libraries.curvular.f.ad) {
            labelSource = (com.google.android.libraries.curvular.f.ad) boundValue;
        } else {
            if (!(boundValue instanceof com.google.android.libraries.curvular.g.i_2)) {
                throw new IllegalArgumentException("Can't handle: " + String.valueOf(boundValue));
            }
            com.google.android.libraries.curvular.g.i_2 boundExpression = (com.google.android.libraries.curvular.g.i_2) boundValue;
            labelSource = new com.google.android.libraries.curvular.f.ab<>(boundExpression);
        }
        com.google.android.libraries.curvular.f.m[] labelProperties = new com.google.android.libraries.curvular.f.m[3];
        // Passing ScaleResolver.INSTANCE ties this slot to computeScale; the resolver casts
        // whatever view model it gets to StationDeparture.
        labelProperties[0] = com.google.android.libraries.curvular.v.m(ScaleResolver.INSTANCE);
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean labelTimeMissing = com.google.android.libraries.curvular.cm.a(u_3.getTimeInfo());
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        labelProperties[1] = com.google.android.libraries.curvular.v.r(com.google.android.libraries.curvular.cm.b(labelTimeMissing,
                u_3.isServiceAlert(ItineraryShiftStatus.CANCELED)));
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The same attributeIndex property as on the header's ColumnLayout.
        labelProperties[2] = StationLayoutProperties.attributeIndex(u_3);
        children[4] = com.google.android.libraries.curvular.v.a(labelLayout, labelSource, labelProperties).a(labelContents);
        // Unlike the header hook, this one passes the caller's contents on, applying them to the
        // secondary layout's result.
        return buildSecondaryLayout(children).a(contents);
    }

    /**
     * The predicate returns true when there is no departure time or the departure is CANCELED, and
     * false when the time uses STYLE_NOW. Otherwise it returns false only if the character counts
     * around the placeholder sit on opposite sides of the two formatter values.
     */
    @Override
    protected final com.google.android.libraries.curvular.f.l createGravityStyle() {
        com.google.android.libraries.curvular.f.ad keepsBaselineAlignment = (com.google.android.libraries.curvular.f.ad<StationDeparture, Boolean>) (departure, context) -> {
            org.b.a.ag departureTime = departure.getDepartureTime();
            Boolean aligned;
            // isServiceAlert returns a Boolean that is unboxed here, so a null from it would throw
            // NullPointerException.
            if (departureTime != null && !departure.isServiceAlert(ItineraryShiftStatus.CANCELED)) {
                if (TransitTimeFormatter.getStyleForDeparture(departureTime) == TransitTimeFormatter.STYLE_NOW) {
                    aligned = false;
                } else {
                    Integer charsBefore = TransitTimeFormatter.countCharsBeforePlaceholder(context, departureTime);
                    Integer charsAfter = TransitTimeFormatter.countCharsAfterPlaceholder(context, departureTime);
                    Integer lowerValue = TransitTimeFormatter.isAmPmSuffixed(context);
                    Integer upperValue = TransitTimeFormatter.isAmPmPrefixed(context);
                    // Example: charsBefore 3, lowerValue 1, charsAfter 0 and upperValue 1 give
                    // shiftedForward 1, so aligned is false. When charsBefore equals lowerValue,
                    // neither shift can be 1 and aligned stays true.
                    int shiftedForward = charsBefore.intValue() > lowerValue.intValue()
                            ? charsAfter.intValue() < upperValue.intValue() ? 1 : 0 : 0;
                    int shiftedBackward = charsBefore.intValue() < lowerValue.intValue()
                            ? charsAfter.intValue() > upperValue.intValue() ? 1 : 0 : 0;
                    aligned = shiftedForward == 0 && shiftedBackward == 0;
                }
            } else {
                aligned = true;
            }
            return aligned;
        };
        // The first style sets v.h true and v.k 0, the second sets v.h false and v.k 16; cm.a
        // receives the predicate and both styles in that order.
        com.google.android.libraries.curvular.f.m[] alignedProperties = {com.google.android.libraries.curvular.v.h(Boolean.valueOf(true)),
                com.google.android.libraries.curvular.v.k(Integer.valueOf(0))};
        com.google.android.libraries.curvular.f.l alignedStyle = new com.google.android.libraries.curvular.f.l(alignedProperties);
        com.google.android.libraries.curvular.f.m[] centeredProperties = {com.google.android.libraries.curvular.v.h(Boolean.valueOf(false)),
                com.google.android.libraries.curvular.v.k(Integer.valueOf(16))};
        return com.google.android.libraries.curvular.cm.a(keepsBaselineAlignment, alignedStyle, new com.google.android.libraries.curvular.f.l(centeredProperties));
    }

    /**
     * Maps the ratio r of the chosen scale to getScaleForEmphasis(false) onto r / 2 + 0.5, halfway
     * between r and 1: r = 1 gives 1.0, r = 0.5 gives 0.75 and r = 2 gives 1.5. The chosen scale
     * is getTextScale of the time for a live departure, and getScaleForEmphasis(true) when the
     * time is null or the departure is CANCELED.
     */
    static final Float computeScale(StationDeparture departure) {
        org.b.a.ag departureTime = departure.getDepartureTime();
        return (departureTime != null && !departure.isServiceAlert(ItineraryShiftStatus.CANCELED).booleanValue()
                ? TransitTimeFormatter.getTextScale(departureTime)
                : TransitTimeFormatter.getScaleForEmphasis(true))
                / TransitTimeFormatter.getScaleForEmphasis(false) / 2.0F + 0.5F;
    }
}
