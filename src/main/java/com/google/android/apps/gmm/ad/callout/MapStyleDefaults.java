/*
 * Builds three shared style messages once, in the static initializer. pillStyle is a route step
 * whose single item holds a padded, shadowed pill callout that may anchor on four sides. textStyle
 * is a route step whose single item has a section colour and a traffic message. iconStyle is a
 * label style with scale 48 and visible set. Every message comes from a DEFAULT_INSTANCE builder,
 * gets its fields written on b_3 after a G call, and is finished with L. Each field write is
 * paired with an OR into a mask, so keep those pairs together when editing.
 */
package com.google.android.apps.gmm.ad.callout;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.android.apps.gmm.map.camera.LabelStyle;
import com.google.android.apps.gmm.map.camera.LabelStyleBuilder;
import com.google.common.c.en;
import com.google.maps.proto.render.CalloutShape;
import com.google.maps.proto.render.CalloutStyleDetails;
import com.google.maps.proto.render.CalloutStyleDetailsBuilder;
import com.google.maps.rendering.CalloutStyleProto;
import com.google.maps.rendering.RouteStep2;
import com.google.maps.rendering.RouteStepBuilder2;
import com.google.maps.proto.render.RouteStepItem;
import com.google.maps.proto.render.RouteStepItemBuilder;
import com.google.maps.rendering.Section;
import com.google.maps.proto.render.SectionBuilder;
import com.google.maps.rendering.TrafficInfo;
import com.google.maps.rendering.TrafficInfoBuilder;

/**
 * Default map styles to use for rendering.
 */
public final class MapStyleDefaults {

    /**
     * Must stay declared above the static block: Java runs static initializers in textual order,
     * and the block reads this list to fill the callout's anchors.
     */
    public static final en<CalloutStyleProto> anchorPositions = en.a(CalloutStyleProto.TOP, CalloutStyleProto.BOTTOM, CalloutStyleProto.LEFT, CalloutStyleProto.RIGHT);
    public static final LabelStyle iconStyle;
    public static final RouteStep2 pillStyle;
    public static final RouteStep2 textStyle;

    static {
        // Each builder in this file is obtained the same way, through a(br.e, null) on the
        // message's DEFAULT_INSTANCE.
        RouteStepBuilder2 pill = (RouteStepBuilder2) RouteStep2.DEFAULT_INSTANCE.a(br.e, null);
        RouteStepItemBuilder item = (RouteStepItemBuilder) RouteStepItem.DEFAULT_INSTANCE.a(br.e, null);
        // The only item in the pill step sits at position 0, with mask bit 1.
        item.G();
        ((RouteStepItem) item.b_3).bits |= 1;
        ((RouteStepItem) item.b_3).position = 0;
        SectionBuilder section = (SectionBuilder) Section.DEFAULT_INSTANCE.a(br.e, null);
        CalloutStyleDetailsBuilder callout = (CalloutStyleDetailsBuilder) CalloutStyleDetails.DEFAULT_INSTANCE.a(br.e, null);
        // Both paddings are 3, with horizontal on bit 8192 and vertical on bit 16384.
        callout.G();
        ((CalloutStyleDetails) callout.b_3).bits |= 8192;
        ((CalloutStyleDetails) callout.b_3).horizontalPadding = 3.0f;
        callout.G();
        ((CalloutStyleDetails) callout.b_3).bits |= 16384;
        ((CalloutStyleDetails) callout.b_3).verticalPadding = 3.0f;
        // zIndex -1 goes with mask bit 4.
        callout.G();
        ((CalloutStyleDetails) callout.b_3).bits |= 4;
        ((CalloutStyleDetails) callout.b_3).zIndex = -1;
        Iterable<CalloutStyleProto> positions = anchorPositions;
        callout.G();
        CalloutStyleDetails calloutStyleDetails = (CalloutStyleDetails) callout.b_3;
        // The anchors list is reassigned through bk.a whenever its a() check fails, and only then
        // are values appended. The same guard precedes each list append in this file.
        if (!calloutStyleDetails.anchors.a()) {
            calloutStyleDetails.anchors = bk.a(calloutStyleDetails.anchors);
        }
        for (CalloutStyleProto i : positions) {
            // Each anchor is stored by its value, in the order TOP, BOTTOM, LEFT, RIGHT.
            calloutStyleDetails.anchors.d(i.value);
        }
        // strokeWidth 1 uses bit 64, maxExtent uses bit 256, and cornerRadius 30 uses bit 512.
        callout.G();
        ((CalloutStyleDetails) callout.b_3).bits |= 64;
        ((CalloutStyleDetails) callout.b_3).strokeWidth = 1;
        callout.G();
        ((CalloutStyleDetails) callout.b_3).bits |= 256;
        ((CalloutStyleDetails) callout.b_3).maxExtent = 1073741824;
        callout.G();
        ((CalloutStyleDetails) callout.b_3).bits |= 512;
        ((CalloutStyleDetails) callout.b_3).cornerRadius = 30;
        CalloutShape shape = CalloutShape.PILL;
        callout.G();
        CalloutStyleDetails details = (CalloutStyleDetails) callout.b_3;
        if (shape == null) {
            throw new NullPointerException();
        }
        // The shape is stored as its number, under bit 2048.
        details.bits |= 2048;
        details.shape = shape.number;
        // The shadow flag uses bit 4096.
        callout.G();
        ((CalloutStyleDetails) callout.b_3).bits |= 4096;
        ((CalloutStyleDetails) callout.b_3).hasShadow = true;
        // Inner messages are finished before they are set on outer ones: the callout goes into the
        // section under bit 8, then the section goes into the item under bit 4, then the item is
        // appended to the step.
        section.G();
        ((Section) section.b_3).callout = (CalloutStyleDetails) callout.L();
        ((Section) section.b_3).bits |= 8;
        item.G();
        ((RouteStepItem) item.b_3).section = (Section) section.L();
        ((RouteStepItem) item.b_3).bits |= 4;
        pill.G();
        RouteStep2 routeStep2 = (RouteStep2) pill.b_3;
        if (!routeStep2.items.a()) {
            routeStep2.items = bk.a(routeStep2.items);
        }
        routeStep2.items.add((RouteStepItem) item.L());
        pillStyle = (RouteStep2) pill.L();
        // The text step mirrors the pill step's structure but uses a coloured section with traffic
        // info in place of a callout.
        RouteStepBuilder2 text = (RouteStepBuilder2) RouteStep2.DEFAULT_INSTANCE.a(br.e, null);
        RouteStepItemBuilder textItem = (RouteStepItemBuilder) RouteStepItem.DEFAULT_INSTANCE.a(br.e, null);
        textItem.G();
        ((RouteStepItem) textItem.b_3).bits |= 1;
        ((RouteStepItem) textItem.b_3).position = 0;
        SectionBuilder textSection = (SectionBuilder) Section.DEFAULT_INSTANCE.a(br.e, null);
        // The colour is a packed int stored with section bit 1.
        textSection.G();
        ((Section) textSection.b_3).bits |= 1;
        ((Section) textSection.b_3).color = -12417548;
        TrafficInfoBuilder trafficBuilder = (TrafficInfoBuilder) TrafficInfo.DEFAULT_INSTANCE.a(br.e, null);
        // On this message the mask field is delay. It collects 16 for label, 2 for congestion 8
        // and 1 for capacity 14.
        trafficBuilder.G();
        ((TrafficInfo) trafficBuilder.b_3).delay |= 16;
        ((TrafficInfo) trafficBuilder.b_3).label = "Roboto";
        trafficBuilder.G();
        ((TrafficInfo) trafficBuilder.b_3).delay |= 2;
        ((TrafficInfo) trafficBuilder.b_3).congestion = 8;
        trafficBuilder.G();
        ((TrafficInfo) trafficBuilder.b_3).delay |= 1;
        ((TrafficInfo) trafficBuilder.b_3).capacity = 14;
        // The traffic message is attached to the section under bit 4.
        textSection.G();
        ((Section) textSection.b_3).traffic = (TrafficInfo) trafficBuilder.L();
        ((Section) textSection.b_3).bits |= 4;
        textItem.G();
        ((RouteStepItem) textItem.b_3).section = (Section) textSection.L();
        ((RouteStepItem) textItem.b_3).bits |= 4;
        text.G();
        RouteStep2 routeStep22 = (RouteStep2) text.b_3;
        if (!routeStep22.items.a()) {
            routeStep22.items = bk.a(routeStep22.items);
        }
        routeStep22.items.add((RouteStepItem) textItem.L());
        textStyle = (RouteStep2) text.L();
        // The icon style sets scale 48 under bit 1 and visible under bit 4.
        LabelStyleBuilder icon = (LabelStyleBuilder) LabelStyle.DEFAULT_INSTANCE.a(br.e, null);
        icon.G();
        ((LabelStyle) icon.b_3).bits |= 1;
        ((LabelStyle) icon.b_3).scale = 48.0f;
        icon.G();
        ((LabelStyle) icon.b_3).bits |= 4;
        ((LabelStyle) icon.b_3).visible = true;
        iconStyle = (LabelStyle) icon.L();
    }
}
