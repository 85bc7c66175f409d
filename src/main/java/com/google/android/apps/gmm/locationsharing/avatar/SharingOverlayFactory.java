/*
 * Builds the map feature that draws one shared-location group: an avatar icon and, for a
 * single-member group, a two-line name and status label. A static initializer prepares six style
 * lists once per class load, each a list of zoom-keyed entries carrying a Section style. load()
 * renders the avatar marker and passes it through the BitmapCache to get a RenderContext. It then
 * picks a name style and a status style by focus and freshness, and fills a FeatureProto with
 * layouts, placement, z-order and a label-placement extension. The RenderContexts are handed to
 * the builder from en.g() in the order marker, name style, status style, and its result is
 * returned with the feature inside a LocationData.
 */
package com.google.android.apps.gmm.locationsharing.avatar;

import android.app.Application;
import android.graphics.Color;

import com.google.ag.bd;
import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.bp;
import com.google.ag.bq;
import com.google.ag.br;
import com.google.ag.bv;
import com.google.ag.fv;
import com.google.android.apps.gmm.locationsharing.cache.AvatarProvider;
import com.google.android.apps.gmm.locationsharing.model.FreshnessLevel;
import com.google.android.apps.gmm.locationsharing.config.ServiceHolder;
import com.google.android.apps.gmm.map.camera.BitmapCache;
import com.google.android.apps.gmm.map.camera.LabelAnchor;
import com.google.android.apps.gmm.map.camera.LabelAnchorBuilder;
import com.google.android.apps.gmm.map.camera.LabelExtensions;
import com.google.android.apps.gmm.map.camera.LabelPlacement;
import com.google.android.apps.gmm.map.camera.LabelPlacementBuilder;
import com.google.android.apps.gmm.map.camera.ProtoMappings;
import com.google.android.apps.gmm.map.camera.RenderContext;
import com.google.android.apps.gmm.shared.cache.CacheManager;
import com.google.common.a.ca;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.maps.rendering.CalloutStyleProto;
import com.google.maps.rendering.FeatureLayout;
import com.google.maps.rendering.FeatureLayoutBuilder;
import com.google.maps.rendering.FeatureLayoutElement;
import com.google.maps.rendering.FeatureLayoutElementBuilder;
import com.google.maps.rendering.FeatureProto;
import com.google.maps.rendering.FeatureProtoBuilder;
import com.google.maps.rendering.ResponseBuilder;
import com.google.maps.rendering.RouteAlternative;
import com.google.maps.rendering.RouteAlternativeBuilder;
import com.google.maps.rendering.RouteStep2;
import com.google.maps.rendering.RouteStepBuilder2;
import com.google.maps.rendering.Section;
import com.google.maps.rendering.SectionBuilder;
import com.google.maps.rendering.StepDetail;
import com.google.maps.rendering.TextAlignment;
import com.google.maps.rendering.TrafficInfo;
import com.google.maps.rendering.TrafficInfoBuilder;
import com.google.maps.rendering.ViewportConfig;

/**
 * The only LocationDataLoader operation here is load(); instances hold a marker renderer and a
 * BitmapCache, while the six style lists are static and shared by every instance.
 */
final class SharingOverlayFactory implements LocationDataLoader {
    /**
     * Opaque color 0xFF4285F4 (66 = 0x42, 133 = 0x85, 244 = 0xF4); used only as status-line text
     * color in freshStatusStyles and focusedFreshStatusStyles.
     */
    private static final int BLUE = Color.rgb(66, 133, 244);
    /**
     * Black at alpha 219 of 255 (about 86% opaque), so it is more opaque than MEDIUM_SHADOW
     * despite the name; used only as the text color of darkShadowStyles.
     */
    private static final int LIGHT_SHADOW = Color.argb(219, 0, 0, 0);
    /**
     * Black at alpha 196 of 255 (about 77% opaque); text color of the unfocused name entries and
     * of every stale status entry.
     */
    private static final int MEDIUM_SHADOW = Color.argb(196, 0, 0, 0);
    // Style of the name label of an unfocused group.
    private static final RouteStep2 lightShadowStyles;
    // Style of the name label of a focused group.
    private static final RouteStep2 darkShadowStyles;
    /**
     * Status-line style for an unfocused group whose freshness is not SUPER_FRESH: a hidden zoom-0
     * entry, then MEDIUM_SHADOW text of size 11 at zoom levels 13 and 16.
     */
    private static final RouteStep2 staleStatusStyles;
    /**
     * Same zoom breakpoints (0 hidden, 13, 16) and size 11 as staleStatusStyles, but with BLUE
     * text; chosen for an unfocused SUPER_FRESH group.
     */
    private static final RouteStep2 freshStatusStyles;
    /**
     * One entry at zoom level 0 with BLUE text of size 12 and no hidden entry; chosen for a
     * focused SUPER_FRESH group.
     */
    private static final RouteStep2 focusedFreshStatusStyles;
    /**
     * One entry at zoom level 0 with MEDIUM_SHADOW text of size 12; chosen for a focused group
     * whose freshness is anything other than SUPER_FRESH.
     */
    private static final RouteStep2 focusedStaleStatusStyles;
    /**
     * Created in the constructor; load() calls renderMarker on it once per group and passes the
     * result to bitmapCache.get.
     */
    private final AvatarMarkerRenderer avatarMarkerRenderer;
    /**
     * Supplies every RenderContext in load(): one for the marker, plus two for the static style
     * lists when the group has exactly one member.
     */
    private final BitmapCache bitmapCache;

    static {
        // The six lists are built in the order light name, dark name, stale, fresh, focused fresh,
        // focused stale; each follows one pattern: a list builder, one RouteAlternative per
        // zoomLevel (bit 1) with a Section style (bit 4), appended to entries.
        RouteStepBuilder2 styleListBuilder1 = (RouteStepBuilder2) (bl) RouteStep2.DEFAULT_INSTANCE.a(br.e, null);
        // First light-name entry: zoomLevel 0 paired with a Section whose only field is hidden, so
        // this entry sets no color or text style.
        RouteAlternativeBuilder entryBuilder1 = (RouteAlternativeBuilder) (bl) RouteAlternative.DEFAULT_INSTANCE.a(br.e, null);
        entryBuilder1.G();
        RouteAlternative entry1 = (RouteAlternative) entryBuilder1.b_3;
        entry1.bitField0 |= 1;
        entry1.zoomLevel = 0;
        SectionBuilder styleBuilder1 = (SectionBuilder) (bl) Section.DEFAULT_INSTANCE.a(br.e, null);
        styleBuilder1.G();
        Section style1 = (Section) styleBuilder1.b_3;
        // hidden is paired with bit 0x80 of the Section's bitField0; the same hidden-only Section
        // begins the stale and fresh lists.
        style1.bitField0 |= 0x80;
        style1.hidden = true;
        entryBuilder1.G();
        RouteAlternative entry2 = (RouteAlternative) entryBuilder1.b_3;
        // The Section is taken from styleBuilder1.L() only after hidden is set, and the entry
        // records it with bit 4.
        entry2.style = (Section) (bk) styleBuilder1.L();
        entry2.bitField0 |= 4;
        styleListBuilder1.G();
        RouteStep2 styleList1 = (RouteStep2) styleListBuilder1.b_3;
        // This entries.a() check, with bk.a reassigning the list when it fails, precedes every
        // append to entries or elements in this file; keep it in front of any new append.
        if (!styleList1.entries.a()) {
            styleList1.entries = bk.a(styleList1.entries);
        }
        styleList1.entries.add((RouteAlternative) (bk) entryBuilder1.L());
        // Second light-name entry at zoomLevel 13: outline -1, MEDIUM_SHADOW text, and a
        // TrafficInfo text style of size 13.
        RouteAlternativeBuilder entryBuilder2 = (RouteAlternativeBuilder) (bl) RouteAlternative.DEFAULT_INSTANCE.a(br.e, null);
        entryBuilder2.G();
        RouteAlternative entry3 = (RouteAlternative) entryBuilder2.b_3;
        entry3.bitField0 |= 1;
        entry3.zoomLevel = 13;
        SectionBuilder styleBuilder2 = (SectionBuilder) (bl) Section.DEFAULT_INSTANCE.a(br.e, null);
        styleBuilder2.G();
        Section style2 = (Section) styleBuilder2.b_3;
        style2.bitField0 |= 2;
        // -1 read as an ARGB int is 0xFFFFFFFF, opaque white; every non-hidden Section in this
        // file uses this outline color.
        style2.outlineColor = -1;
        styleBuilder2.G();
        Section style3 = (Section) styleBuilder2.b_3;
        style3.bitField0 |= 1;
        style3.textColor = MEDIUM_SHADOW;
        // Each text style sets lineHeight 24 (bit 0x20), textSize (bit 1), scalePercent 100 (bit
        // 4) and letterSpacing 0 (bit 8); across the six lists only textSize changes, except that
        // the focused name style also sets outlineWidth.
        TrafficInfoBuilder textStyleBuilder1 = (TrafficInfoBuilder) (bl) TrafficInfo.DEFAULT_INSTANCE.a(br.e, null);
        textStyleBuilder1.G();
        TrafficInfo textStyle1 = (TrafficInfo) textStyleBuilder1.b_3;
        textStyle1.bitField0 |= 0x20;
        textStyle1.lineHeight = 24;
        textStyleBuilder1.G();
        TrafficInfo textStyle2 = (TrafficInfo) textStyleBuilder1.b_3;
        textStyle2.bitField0 |= 1;
        textStyle2.textSize = 13;
        textStyleBuilder1.G();
        TrafficInfo textStyle3 = (TrafficInfo) textStyleBuilder1.b_3;
        textStyle3.bitField0 |= 4;
        textStyle3.scalePercent = 100;
        textStyleBuilder1.G();
        TrafficInfo textStyle4 = (TrafficInfo) textStyleBuilder1.b_3;
        textStyle4.bitField0 |= 8;
        textStyle4.letterSpacing = 0;
        styleBuilder2.G();
        Section style4 = (Section) styleBuilder2.b_3;
        // The text style goes on the Section with bit 4 after all four of its fields are set, so
        // the L() result carries them.
        style4.textStyle = (TrafficInfo) (bk) textStyleBuilder1.L();
        style4.bitField0 |= 4;
        entryBuilder2.G();
        RouteAlternative entry4 = (RouteAlternative) entryBuilder2.b_3;
        entry4.style = (Section) (bk) styleBuilder2.L();
        entry4.bitField0 |= 4;
        styleListBuilder1.G();
        RouteStep2 styleList2 = (RouteStep2) styleListBuilder1.b_3;
        if (!styleList2.entries.a()) {
            styleList2.entries = bk.a(styleList2.entries);
        }
        styleList2.entries.add((RouteAlternative) (bk) entryBuilder2.L());
        // Third light-name entry at zoomLevel 16; it matches the zoom-13 entry except textSize 14
        // instead of 13, so the unfocused name grows by one size step at the higher breakpoint.
        RouteAlternativeBuilder entryBuilder3 = (RouteAlternativeBuilder) (bl) RouteAlternative.DEFAULT_INSTANCE.a(br.e, null);
        entryBuilder3.G();
        RouteAlternative entry5 = (RouteAlternative) entryBuilder3.b_3;
        entry5.bitField0 |= 1;
        entry5.zoomLevel = 16;
        SectionBuilder styleBuilder3 = (SectionBuilder) (bl) Section.DEFAULT_INSTANCE.a(br.e, null);
        styleBuilder3.G();
        Section style5 = (Section) styleBuilder3.b_3;
        style5.bitField0 |= 2;
        style5.outlineColor = -1;
        styleBuilder3.G();
        Section style6 = (Section) styleBuilder3.b_3;
        style6.bitField0 |= 1;
        style6.textColor = MEDIUM_SHADOW;
        TrafficInfoBuilder textStyleBuilder2 = (TrafficInfoBuilder) (bl) TrafficInfo.DEFAULT_INSTANCE.a(br.e, null);
        textStyleBuilder2.G();
        TrafficInfo textStyle5 = (TrafficInfo) textStyleBuilder2.b_3;
        textStyle5.bitField0 |= 0x20;
        textStyle5.lineHeight = 24;
        textStyleBuilder2.G();
        TrafficInfo textStyle6 = (TrafficInfo) textStyleBuilder2.b_3;
        textStyle6.bitField0 |= 1;
        textStyle6.textSize = 14;
        textStyleBuilder2.G();
        TrafficInfo textStyle7 = (TrafficInfo) textStyleBuilder2.b_3;
        textStyle7.bitField0 |= 4;
        textStyle7.scalePercent = 100;
        textStyleBuilder2.G();
        TrafficInfo textStyle8 = (TrafficInfo) textStyleBuilder2.b_3;
        textStyle8.bitField0 |= 8;
        textStyle8.letterSpacing = 0;
        styleBuilder3.G();
        Section style7 = (Section) styleBuilder3.b_3;
        style7.textStyle = (TrafficInfo) (bk) textStyleBuilder2.L();
        style7.bitField0 |= 4;
        entryBuilder3.G();
        RouteAlternative entry6 = (RouteAlternative) entryBuilder3.b_3;
        entry6.style = (Section) (bk) styleBuilder3.L();
        entry6.bitField0 |= 4;
        styleListBuilder1.G();
        RouteStep2 styleList3 = (RouteStep2) styleListBuilder1.b_3;
        if (!styleList3.entries.a()) {
            styleList3.entries = bk.a(styleList3.entries);
        }
        styleList3.entries.add((RouteAlternative) (bk) entryBuilder3.L());
        // lightShadowStyles ends with three entries, zoomLevels 0, 13 and 16, in that order.
        lightShadowStyles = (RouteStep2) (bk) styleListBuilder1.L();
        // The focused name list has a single zoom-0 entry with no hidden entry before it, unlike
        // the unfocused name list.
        RouteStepBuilder2 styleListBuilder2 = (RouteStepBuilder2) (bl) RouteStep2.DEFAULT_INSTANCE.a(br.e, null);
        RouteAlternativeBuilder entryBuilder4 = (RouteAlternativeBuilder) (bl) RouteAlternative.DEFAULT_INSTANCE.a(br.e, null);
        entryBuilder4.G();
        RouteAlternative entry7 = (RouteAlternative) entryBuilder4.b_3;
        entry7.bitField0 |= 1;
        entry7.zoomLevel = 0;
        SectionBuilder styleBuilder4 = (SectionBuilder) (bl) Section.DEFAULT_INSTANCE.a(br.e, null);
        styleBuilder4.G();
        Section style8 = (Section) styleBuilder4.b_3;
        style8.bitField0 |= 2;
        style8.outlineColor = -1;
        // Focused name text uses LIGHT_SHADOW (alpha 219), denser than the MEDIUM_SHADOW (alpha
        // 196) of the unfocused name.
        int focusedTextColor = LIGHT_SHADOW;
        styleBuilder4.G();
        Section style9 = (Section) styleBuilder4.b_3;
        style9.bitField0 |= 1;
        style9.textColor = focusedTextColor;
        TrafficInfoBuilder textStyleBuilder3 = (TrafficInfoBuilder) (bl) TrafficInfo.DEFAULT_INSTANCE.a(br.e, null);
        textStyleBuilder3.G();
        TrafficInfo textStyle9 = (TrafficInfo) textStyleBuilder3.b_3;
        textStyle9.bitField0 |= 0x20;
        textStyle9.lineHeight = 24;
        textStyleBuilder3.G();
        TrafficInfo textStyle10 = (TrafficInfo) textStyleBuilder3.b_3;
        textStyle10.bitField0 |= 1;
        // Size 14 here equals the largest unfocused name size (zoom 16), so the focused name shows
        // at that size from zoom level 0.
        textStyle10.textSize = 14;
        textStyleBuilder3.G();
        TrafficInfo textStyle11 = (TrafficInfo) textStyleBuilder3.b_3;
        textStyle11.bitField0 |= 4;
        textStyle11.scalePercent = 100;
        textStyleBuilder3.G();
        TrafficInfo textStyle12 = (TrafficInfo) textStyleBuilder3.b_3;
        textStyle12.bitField0 |= 8;
        textStyle12.letterSpacing = 0;
        // outlineWidth 8 with bit 2 is set only in this text style; no other list in the file sets
        // outlineWidth.
        textStyleBuilder3.G();
        TrafficInfo textStyle13 = (TrafficInfo) textStyleBuilder3.b_3;
        textStyle13.bitField0 |= 2;
        textStyle13.outlineWidth = 8;
        styleBuilder4.G();
        Section style10 = (Section) styleBuilder4.b_3;
        style10.textStyle = (TrafficInfo) (bk) textStyleBuilder3.L();
        style10.bitField0 |= 4;
        entryBuilder4.G();
        RouteAlternative entry8 = (RouteAlternative) entryBuilder4.b_3;
        entry8.style = (Section) (bk) styleBuilder4.L();
        entry8.bitField0 |= 4;
        styleListBuilder2.G();
        RouteStep2 styleList4 = (RouteStep2) styleListBuilder2.b_3;
        if (!styleList4.entries.a()) {
            styleList4.entries = bk.a(styleList4.entries);
        }
        styleList4.entries.add((RouteAlternative) (bk) entryBuilder4.L());
        // darkShadowStyles holds exactly one entry.
        darkShadowStyles = (RouteStep2) (bk) styleListBuilder2.L();
        // The stale status list repeats the light-name breakpoints 0 (hidden), 13 and 16, but with
        // smaller text.
        RouteStepBuilder2 styleListBuilder3 = (RouteStepBuilder2) (bl) RouteStep2.DEFAULT_INSTANCE.a(br.e, null);
        RouteAlternativeBuilder entryBuilder5 = (RouteAlternativeBuilder) (bl) RouteAlternative.DEFAULT_INSTANCE.a(br.e, null);
        entryBuilder5.G();
        RouteAlternative entry9 = (RouteAlternative) entryBuilder5.b_3;
        entry9.bitField0 |= 1;
        entry9.zoomLevel = 0;
        SectionBuilder styleBuilder5 = (SectionBuilder) (bl) Section.DEFAULT_INSTANCE.a(br.e, null);
        styleBuilder5.G();
        Section style11 = (Section) styleBuilder5.b_3;
        style11.bitField0 |= 0x80;
        style11.hidden = true;
        entryBuilder5.G();
        RouteAlternative entry10 = (RouteAlternative) entryBuilder5.b_3;
        entry10.style = (Section) (bk) styleBuilder5.L();
        entry10.bitField0 |= 4;
        styleListBuilder3.G();
        RouteStep2 styleList5 = (RouteStep2) styleListBuilder3.b_3;
        if (!styleList5.entries.a()) {
            styleList5.entries = bk.a(styleList5.entries);
        }
        styleList5.entries.add((RouteAlternative) (bk) entryBuilder5.L());
        RouteAlternativeBuilder entryBuilder6 = (RouteAlternativeBuilder) (bl) RouteAlternative.DEFAULT_INSTANCE.a(br.e, null);
        entryBuilder6.G();
        RouteAlternative entry11 = (RouteAlternative) entryBuilder6.b_3;
        entry11.bitField0 |= 1;
        entry11.zoomLevel = 13;
        SectionBuilder styleBuilder6 = (SectionBuilder) (bl) Section.DEFAULT_INSTANCE.a(br.e, null);
        styleBuilder6.G();
        Section style12 = (Section) styleBuilder6.b_3;
        style12.bitField0 |= 2;
        style12.outlineColor = -1;
        styleBuilder6.G();
        Section style13 = (Section) styleBuilder6.b_3;
        style13.bitField0 |= 1;
        style13.textColor = MEDIUM_SHADOW;
        TrafficInfoBuilder textStyleBuilder4 = (TrafficInfoBuilder) (bl) TrafficInfo.DEFAULT_INSTANCE.a(br.e, null);
        textStyleBuilder4.G();
        TrafficInfo textStyle14 = (TrafficInfo) textStyleBuilder4.b_3;
        textStyle14.bitField0 |= 0x20;
        textStyle14.lineHeight = 24;
        textStyleBuilder4.G();
        TrafficInfo textStyle15 = (TrafficInfo) textStyleBuilder4.b_3;
        textStyle15.bitField0 |= 1;
        // Size 11 here and also at zoom 16 below, so unlike the name line the status line keeps
        // one size across both visible breakpoints.
        textStyle15.textSize = 11;
        textStyleBuilder4.G();
        TrafficInfo textStyle16 = (TrafficInfo) textStyleBuilder4.b_3;
        textStyle16.bitField0 |= 4;
        textStyle16.scalePercent = 100;
        textStyleBuilder4.G();
        TrafficInfo textStyle17 = (TrafficInfo) textStyleBuilder4.b_3;
        textStyle17.bitField0 |= 8;
        textStyle17.letterSpacing = 0;
        styleBuilder6.G();
        Section style14 = (Section) styleBuilder6.b_3;
        style14.textStyle = (TrafficInfo) (bk) textStyleBuilder4.L();
        style14.bitField0 |= 4;
        entryBuilder6.G();
        RouteAlternative entry12 = (RouteAlternative) entryBuilder6.b_3;
        entry12.style = (Section) (bk) styleBuilder6.L();
        entry12.bitField0 |= 4;
        styleListBuilder3.G();
        RouteStep2 styleList6 = (RouteStep2) styleListBuilder3.b_3;
        if (!styleList6.entries.a()) {
            styleList6.entries = bk.a(styleList6.entries);
        }
        styleList6.entries.add((RouteAlternative) (bk) entryBuilder6.L());
        RouteAlternativeBuilder entryBuilder7 = (RouteAlternativeBuilder) (bl) RouteAlternative.DEFAULT_INSTANCE.a(br.e, null);
        entryBuilder7.G();
        RouteAlternative entry13 = (RouteAlternative) entryBuilder7.b_3;
        entry13.bitField0 |= 1;
        entry13.zoomLevel = 16;
        SectionBuilder styleBuilder7 = (SectionBuilder) (bl) Section.DEFAULT_INSTANCE.a(br.e, null);
        styleBuilder7.G();
        Section style15 = (Section) styleBuilder7.b_3;
        style15.bitField0 |= 2;
        style15.outlineColor = -1;
        styleBuilder7.G();
        Section style16 = (Section) styleBuilder7.b_3;
        style16.bitField0 |= 1;
        style16.textColor = MEDIUM_SHADOW;
        TrafficInfoBuilder textStyleBuilder5 = (TrafficInfoBuilder) (bl) TrafficInfo.DEFAULT_INSTANCE.a(br.e, null);
        textStyleBuilder5.G();
        TrafficInfo textStyle18 = (TrafficInfo) textStyleBuilder5.b_3;
        textStyle18.bitField0 |= 0x20;
        textStyle18.lineHeight = 24;
        textStyleBuilder5.G();
        TrafficInfo textStyle19 = (TrafficInfo) textStyleBuilder5.b_3;
        textStyle19.bitField0 |= 1;
        textStyle19.textSize = 11;
        textStyleBuilder5.G();
        TrafficInfo textStyle20 = (TrafficInfo) textStyleBuilder5.b_3;
        textStyle20.bitField0 |= 4;
        textStyle20.scalePercent = 100;
        textStyleBuilder5.G();
        TrafficInfo textStyle21 = (TrafficInfo) textStyleBuilder5.b_3;
        textStyle21.bitField0 |= 8;
        textStyle21.letterSpacing = 0;
        styleBuilder7.G();
        Section style17 = (Section) styleBuilder7.b_3;
        style17.textStyle = (TrafficInfo) (bk) textStyleBuilder5.L();
        style17.bitField0 |= 4;
        entryBuilder7.G();
        RouteAlternative entry14 = (RouteAlternative) entryBuilder7.b_3;
        entry14.style = (Section) (bk) styleBuilder7.L();
        entry14.bitField0 |= 4;
        styleListBuilder3.G();
        RouteStep2 styleList7 = (RouteStep2) styleListBuilder3.b_3;
        if (!styleList7.entries.a()) {
            styleList7.entries = bk.a(styleList7.entries);
        }
        styleList7.entries.add((RouteAlternative) (bk) entryBuilder7.L());
        // staleStatusStyles ends with three entries: zoomLevels 0, 13 and 16.
        staleStatusStyles = (RouteStep2) (bk) styleListBuilder3.L();
        // The fresh status list is the stale list with BLUE text; its text-style fields are set in
        // a different order (textSize first), but each field is set once, so the values match the
        // stale list's apart from color.
        RouteStepBuilder2 styleListBuilder4 = (RouteStepBuilder2) (bl) RouteStep2.DEFAULT_INSTANCE.a(br.e, null);
        RouteAlternativeBuilder entryBuilder8 = (RouteAlternativeBuilder) (bl) RouteAlternative.DEFAULT_INSTANCE.a(br.e, null);
        entryBuilder8.G();
        RouteAlternative entry15 = (RouteAlternative) entryBuilder8.b_3;
        entry15.bitField0 |= 1;
        entry15.zoomLevel = 0;
        SectionBuilder styleBuilder8 = (SectionBuilder) (bl) Section.DEFAULT_INSTANCE.a(br.e, null);
        styleBuilder8.G();
        Section style18 = (Section) styleBuilder8.b_3;
        style18.bitField0 |= 0x80;
        style18.hidden = true;
        entryBuilder8.G();
        RouteAlternative entry16 = (RouteAlternative) entryBuilder8.b_3;
        entry16.style = (Section) (bk) styleBuilder8.L();
        entry16.bitField0 |= 4;
        styleListBuilder4.G();
        RouteStep2 styleList8 = (RouteStep2) styleListBuilder4.b_3;
        if (!styleList8.entries.a()) {
            styleList8.entries = bk.a(styleList8.entries);
        }
        styleList8.entries.add((RouteAlternative) (bk) entryBuilder8.L());
        RouteAlternativeBuilder entryBuilder9 = (RouteAlternativeBuilder) (bl) RouteAlternative.DEFAULT_INSTANCE.a(br.e, null);
        entryBuilder9.G();
        RouteAlternative entry17 = (RouteAlternative) entryBuilder9.b_3;
        entry17.bitField0 |= 1;
        entry17.zoomLevel = 13;
        SectionBuilder styleBuilder9 = (SectionBuilder) (bl) Section.DEFAULT_INSTANCE.a(br.e, null);
        styleBuilder9.G();
        Section style19 = (Section) styleBuilder9.b_3;
        style19.bitField0 |= 2;
        style19.outlineColor = -1;
        styleBuilder9.G();
        Section style20 = (Section) styleBuilder9.b_3;
        style20.bitField0 |= 1;
        // BLUE is the only difference from the zoom-13 stale entry.
        style20.textColor = BLUE;
        TrafficInfoBuilder textStyleBuilder6 = (TrafficInfoBuilder) (bl) TrafficInfo.DEFAULT_INSTANCE.a(br.e, null);
        textStyleBuilder6.G();
        TrafficInfo textStyle22 = (TrafficInfo) textStyleBuilder6.b_3;
        textStyle22.bitField0 |= 1;
        textStyle22.textSize = 11;
        textStyleBuilder6.G();
        TrafficInfo textStyle23 = (TrafficInfo) textStyleBuilder6.b_3;
        textStyle23.bitField0 |= 0x20;
        textStyle23.lineHeight = 24;
        textStyleBuilder6.G();
        TrafficInfo textStyle24 = (TrafficInfo) textStyleBuilder6.b_3;
        textStyle24.bitField0 |= 4;
        textStyle24.scalePercent = 100;
        textStyleBuilder6.G();
        TrafficInfo textStyle25 = (TrafficInfo) textStyleBuilder6.b_3;
        textStyle25.bitField0 |= 8;
        textStyle25.letterSpacing = 0;
        styleBuilder9.G();
        Section style21 = (Section) styleBuilder9.b_3;
        style21.textStyle = (TrafficInfo) (bk) textStyleBuilder6.L();
        style21.bitField0 |= 4;
        entryBuilder9.G();
        RouteAlternative entry18 = (RouteAlternative) entryBuilder9.b_3;
        entry18.style = (Section) (bk) styleBuilder9.L();
        entry18.bitField0 |= 4;
        styleListBuilder4.G();
        RouteStep2 styleList9 = (RouteStep2) styleListBuilder4.b_3;
        if (!styleList9.entries.a()) {
            styleList9.entries = bk.a(styleList9.entries);
        }
        styleList9.entries.add((RouteAlternative) (bk) entryBuilder9.L());
        RouteAlternativeBuilder entryBuilder10 = (RouteAlternativeBuilder) (bl) RouteAlternative.DEFAULT_INSTANCE.a(br.e, null);
        entryBuilder10.G();
        RouteAlternative entry19 = (RouteAlternative) entryBuilder10.b_3;
        entry19.bitField0 |= 1;
        entry19.zoomLevel = 16;
        SectionBuilder styleBuilder10 = (SectionBuilder) (bl) Section.DEFAULT_INSTANCE.a(br.e, null);
        styleBuilder10.G();
        Section style22 = (Section) styleBuilder10.b_3;
        style22.bitField0 |= 2;
        style22.outlineColor = -1;
        styleBuilder10.G();
        Section style23 = (Section) styleBuilder10.b_3;
        style23.bitField0 |= 1;
        // The zoom-16 fresh entry again uses BLUE at size 11.
        style23.textColor = BLUE;
        TrafficInfoBuilder textStyleBuilder7 = (TrafficInfoBuilder) (bl) TrafficInfo.DEFAULT_INSTANCE.a(br.e, null);
        textStyleBuilder7.G();
        TrafficInfo textStyle26 = (TrafficInfo) textStyleBuilder7.b_3;
        textStyle26.bitField0 |= 1;
        textStyle26.textSize = 11;
        textStyleBuilder7.G();
        TrafficInfo textStyle27 = (TrafficInfo) textStyleBuilder7.b_3;
        textStyle27.bitField0 |= 0x20;
        textStyle27.lineHeight = 24;
        textStyleBuilder7.G();
        TrafficInfo textStyle28 = (TrafficInfo) textStyleBuilder7.b_3;
        textStyle28.bitField0 |= 4;
        textStyle28.scalePercent = 100;
        textStyleBuilder7.G();
        TrafficInfo textStyle29 = (TrafficInfo) textStyleBuilder7.b_3;
        textStyle29.bitField0 |= 8;
        textStyle29.letterSpacing = 0;
        styleBuilder10.G();
        Section style24 = (Section) styleBuilder10.b_3;
        style24.textStyle = (TrafficInfo) (bk) textStyleBuilder7.L();
        style24.bitField0 |= 4;
        entryBuilder10.G();
        RouteAlternative entry20 = (RouteAlternative) entryBuilder10.b_3;
        entry20.style = (Section) (bk) styleBuilder10.L();
        entry20.bitField0 |= 4;
        styleListBuilder4.G();
        RouteStep2 styleList10 = (RouteStep2) styleListBuilder4.b_3;
        if (!styleList10.entries.a()) {
            styleList10.entries = bk.a(styleList10.entries);
        }
        styleList10.entries.add((RouteAlternative) (bk) entryBuilder10.L());
        // freshStatusStyles ends with three entries: zoomLevels 0, 13 and 16.
        freshStatusStyles = (RouteStep2) (bk) styleListBuilder4.L();
        // The focused fresh list has a single zoom-0 entry: BLUE text of size 12, one step larger
        // than the unfocused status sizes.
        RouteStepBuilder2 styleListBuilder5 = (RouteStepBuilder2) (bl) RouteStep2.DEFAULT_INSTANCE.a(br.e, null);
        RouteAlternativeBuilder entryBuilder11 = (RouteAlternativeBuilder) (bl) RouteAlternative.DEFAULT_INSTANCE.a(br.e, null);
        entryBuilder11.G();
        RouteAlternative entry21 = (RouteAlternative) entryBuilder11.b_3;
        entry21.bitField0 |= 1;
        entry21.zoomLevel = 0;
        SectionBuilder styleBuilder11 = (SectionBuilder) (bl) Section.DEFAULT_INSTANCE.a(br.e, null);
        styleBuilder11.G();
        Section style25 = (Section) styleBuilder11.b_3;
        style25.bitField0 |= 2;
        style25.outlineColor = -1;
        styleBuilder11.G();
        Section style26 = (Section) styleBuilder11.b_3;
        style26.bitField0 |= 1;
        style26.textColor = BLUE;
        TrafficInfoBuilder textStyleBuilder8 = (TrafficInfoBuilder) (bl) TrafficInfo.DEFAULT_INSTANCE.a(br.e, null);
        textStyleBuilder8.G();
        TrafficInfo textStyle30 = (TrafficInfo) textStyleBuilder8.b_3;
        textStyle30.bitField0 |= 1;
        textStyle30.textSize = 12;
        textStyleBuilder8.G();
        TrafficInfo textStyle31 = (TrafficInfo) textStyleBuilder8.b_3;
        textStyle31.bitField0 |= 0x20;
        textStyle31.lineHeight = 24;
        textStyleBuilder8.G();
        TrafficInfo textStyle32 = (TrafficInfo) textStyleBuilder8.b_3;
        textStyle32.bitField0 |= 4;
        textStyle32.scalePercent = 100;
        textStyleBuilder8.G();
        TrafficInfo textStyle33 = (TrafficInfo) textStyleBuilder8.b_3;
        textStyle33.bitField0 |= 8;
        textStyle33.letterSpacing = 0;
        styleBuilder11.G();
        Section style27 = (Section) styleBuilder11.b_3;
        style27.textStyle = (TrafficInfo) (bk) textStyleBuilder8.L();
        style27.bitField0 |= 4;
        entryBuilder11.G();
        RouteAlternative entry22 = (RouteAlternative) entryBuilder11.b_3;
        entry22.style = (Section) (bk) styleBuilder11.L();
        entry22.bitField0 |= 4;
        styleListBuilder5.G();
        RouteStep2 styleList11 = (RouteStep2) styleListBuilder5.b_3;
        if (!styleList11.entries.a()) {
            styleList11.entries = bk.a(styleList11.entries);
        }
        styleList11.entries.add((RouteAlternative) (bk) entryBuilder11.L());
        focusedFreshStatusStyles = (RouteStep2) (bk) styleListBuilder5.L();
        // The focused stale list has a single zoom-0 entry: MEDIUM_SHADOW text of size 12; it
        // differs from focusedFreshStatusStyles only in text color.
        RouteStepBuilder2 styleListBuilder6 = (RouteStepBuilder2) (bl) RouteStep2.DEFAULT_INSTANCE.a(br.e, null);
        RouteAlternativeBuilder entryBuilder12 = (RouteAlternativeBuilder) (bl) RouteAlternative.DEFAULT_INSTANCE.a(br.e, null);
        entryBuilder12.G();
        RouteAlternative entry23 = (RouteAlternative) entryBuilder12.b_3;
        entry23.bitField0 |= 1;
        entry23.zoomLevel = 0;
        SectionBuilder styleBuilder12 = (SectionBuilder) (bl) Section.DEFAULT_INSTANCE.a(br.e, null);
        styleBuilder12.G();
        Section style28 = (Section) styleBuilder12.b_3;
        style28.bitField0 |= 2;
        style28.outlineColor = -1;
        styleBuilder12.G();
        Section style29 = (Section) styleBuilder12.b_3;
        style29.bitField0 |= 1;
        style29.textColor = MEDIUM_SHADOW;
        TrafficInfoBuilder textStyleBuilder9 = (TrafficInfoBuilder) (bl) TrafficInfo.DEFAULT_INSTANCE.a(br.e, null);
        textStyleBuilder9.G();
        TrafficInfo textStyle34 = (TrafficInfo) textStyleBuilder9.b_3;
        textStyle34.bitField0 |= 1;
        textStyle34.textSize = 12;
        textStyleBuilder9.G();
        TrafficInfo textStyle35 = (TrafficInfo) textStyleBuilder9.b_3;
        textStyle35.bitField0 |= 0x20;
        textStyle35.lineHeight = 24;
        textStyleBuilder9.G();
        TrafficInfo textStyle36 = (TrafficInfo) textStyleBuilder9.b_3;
        textStyle36.bitField0 |= 4;
        textStyle36.scalePercent = 100;
        textStyleBuilder9.G();
        TrafficInfo textStyle37 = (TrafficInfo) textStyleBuilder9.b_3;
        textStyle37.bitField0 |= 8;
        textStyle37.letterSpacing = 0;
        styleBuilder12.G();
        Section style30 = (Section) styleBuilder12.b_3;
        style30.textStyle = (TrafficInfo) (bk) textStyleBuilder9.L();
        style30.bitField0 |= 4;
        entryBuilder12.G();
        RouteAlternative entry24 = (RouteAlternative) entryBuilder12.b_3;
        entry24.style = (Section) (bk) styleBuilder12.L();
        entry24.bitField0 |= 4;
        styleListBuilder6.G();
        RouteStep2 styleList12 = (RouteStep2) styleListBuilder6.b_3;
        if (!styleList12.entries.a()) {
            styleList12.entries = bk.a(styleList12.entries);
        }
        styleList12.entries.add((RouteAlternative) (bk) entryBuilder12.L());
        // After this line all six static lists are set; load() only reads them.
        focusedStaleStatusStyles = (RouteStep2) (bk) styleListBuilder6.L();
    }

    /**
     * Arguments are passed to AvatarMarkerRenderer in a different order from this signature
     * (cacheManager, provider, application, scaleFactor, serviceHolder, avatarProvider), so check
     * that order when adding parameters; the constructor itself does no null checks.
     */
    public SharingOverlayFactory(Application application, AvatarProvider avatarProvider, @f.a.a_2 CacheManager cacheManager, ca<SharedLocationGroup> provider, BitmapCache bitmapCache, float scaleFactor, ServiceHolder serviceHolder) {
        this.avatarMarkerRenderer = new AvatarMarkerRenderer(cacheManager, provider, application, scaleFactor, serviceHolder, avatarProvider);
        this.bitmapCache = bitmapCache;
    }

    /**
     * Turns one group into a LocationData. The marker context and icon layout are set for every
     * group; a label layout with two style contexts is added only when the group has exactly one
     * member. Placement, feature type, the label-placement extension and zOrder are then set for
     * every group. Any NullPointerException or IllegalArgumentException below leaves load()
     * without a result.
     */
    @Override
    public final LocationData load(SharedLocationGroup sharedLocationGroup) {
        // grouped never changes, so the isGroup test later reduces to members.size() greater than
        // 1.
        boolean grouped = true;
        // Receives the RenderContexts in order: marker first, then the name and status style
        // contexts for single-member groups; its a() result becomes the second LocationData
        // argument.
        eh builder = en.g();
        FeatureProtoBuilder featureProtoBuilder = (FeatureProtoBuilder) (bl) FeatureProto.DEFAULT_INSTANCE.a(br.e, null);
        // The marker output of renderMarker for this group goes through bitmapCache.get, and the
        // context it returns goes to builder.b before any style context.
        RenderContext renderContext = this.bitmapCache.get(this.avatarMarkerRenderer.renderMarker(sharedLocationGroup));
        builder.b(renderContext);
        FeatureLayoutBuilder featureLayoutBuilder = (FeatureLayoutBuilder) (bl) FeatureLayout.DEFAULT_INSTANCE.a(br.e, null);
        FeatureLayoutElementBuilder featureLayoutElementBuilder = (FeatureLayoutElementBuilder) (bl) FeatureLayoutElement.DEFAULT_INSTANCE.a(br.e, null);
        // The icon layout has exactly one element, and its zoom (bit 2) is the value getZoom()
        // returns for the marker context.
        int zoom = renderContext.getZoom();
        featureLayoutElementBuilder.G();
        FeatureLayoutElement featureLayoutElement = (FeatureLayoutElement) featureLayoutElementBuilder.b_3;
        featureLayoutElement.bitField0 |= 2;
        featureLayoutElement.zoom = zoom;
        featureLayoutBuilder.G();
        FeatureLayout featureLayout = (FeatureLayout) featureLayoutBuilder.b_3;
        if (!featureLayout.elements.a()) {
            featureLayout.elements = bk.a(featureLayout.elements);
        }
        featureLayout.elements.add((FeatureLayoutElement) (bk) featureLayoutElementBuilder.L());
        FeatureLayout featureLayout2 = (FeatureLayout) (bk) featureLayoutBuilder.L();
        featureProtoBuilder.G();
        FeatureProto featureProto = (FeatureProto) featureProtoBuilder.b_3;
        // This null check, and the ones before each later assignment of a nested value, throws
        // NullPointerException before the field or its bit is set.
        if (featureLayout2 == null) {
            throw new NullPointerException();
        }
        // iconLayout with bit 1 is set on every call, whatever the member count.
        featureProto.iconLayout = featureLayout2;
        featureProto.bitField0 |= 1;
        // Only a group of exactly one member gets a label; with zero or two or more members this
        // block is skipped, the feature has no labelLayout, and builder gets only the marker
        // context.
        if (sharedLocationGroup.members.size() == 1) {
            RenderContext renderContext2;
            // The name style depends only on focus: darkShadowStyles for a focused group,
            // lightShadowStyles otherwise.
            if (sharedLocationGroup.hasFocusedMember) {
                renderContext2 = this.bitmapCache.get(darkShadowStyles);
            } else {
                renderContext2 = this.bitmapCache.get(lightShadowStyles);
            }
            RenderContext renderContext3;
            // Status style is chosen by focus and freshness; any level other than SUPER_FRESH
            // counts as stale. Example: unfocused and SUPER_FRESH gives freshStatusStyles; focused
            // and not SUPER_FRESH gives focusedStaleStatusStyles.
            if (!sharedLocationGroup.hasFocusedMember) {
                if (sharedLocationGroup.freshness == FreshnessLevel.SUPER_FRESH) {
                    renderContext3 = this.bitmapCache.get(freshStatusStyles);
                } else {
                    renderContext3 = this.bitmapCache.get(staleStatusStyles);
                }
            } else if (sharedLocationGroup.freshness == FreshnessLevel.SUPER_FRESH) {
                renderContext3 = this.bitmapCache.get(focusedFreshStatusStyles);
            } else {
                renderContext3 = this.bitmapCache.get(focusedStaleStatusStyles);
            }
            // The name context precedes the status context in this array, after the marker context
            // already given to builder.b.
            builder.a(new RenderContext[]{renderContext2, renderContext3});
            FeatureLayoutBuilder featureLayoutBuilder2 = (FeatureLayoutBuilder) (bl) FeatureLayout.DEFAULT_INSTANCE.a(br.e, null);
            FeatureLayoutElementBuilder featureLayoutElementBuilder2 = (FeatureLayoutElementBuilder) (bl) FeatureLayoutElement.DEFAULT_INSTANCE.a(br.e, null);
            // A null display name throws NullPointerException here, after both style contexts have
            // already been handed to builder.
            String displayName = sharedLocationGroup.representative.getDisplayName();
            featureLayoutElementBuilder2.G();
            FeatureLayoutElement featureLayoutElement2 = (FeatureLayoutElement) featureLayoutElementBuilder2.b_3;
            if (displayName == null) {
                throw new NullPointerException();
            }
            featureLayoutElement2.bitField0 |= 1;
            featureLayoutElement2.text = displayName;
            // The name element's zoom (bit 2) comes from getZoom() of the name style context, next
            // to its text (bit 1).
            int nameZoom = renderContext2.getZoom();
            featureLayoutElementBuilder2.G();
            FeatureLayoutElement featureLayoutElement3 = (FeatureLayoutElement) featureLayoutElementBuilder2.b_3;
            featureLayoutElement3.bitField0 |= 2;
            featureLayoutElement3.zoom = nameZoom;
            featureLayoutBuilder2.G();
            FeatureLayout featureLayout3 = (FeatureLayout) featureLayoutBuilder2.b_3;
            if (!featureLayout3.elements.a()) {
                featureLayout3.elements = bk.a(featureLayout3.elements);
            }
            featureLayout3.elements.add((FeatureLayoutElement) (bk) featureLayoutElementBuilder2.L());
            // The second element sets startsNewLine (bit 8), so the age text is a separate line
            // from the name in the same layout.
            FeatureLayoutElementBuilder featureLayoutElementBuilder3 = (FeatureLayoutElementBuilder) (bl) FeatureLayoutElement.DEFAULT_INSTANCE.a(br.e, null);
            featureLayoutElementBuilder3.G();
            FeatureLayoutElement featureLayoutElement4 = (FeatureLayoutElement) featureLayoutElementBuilder3.b_3;
            featureLayoutElement4.bitField0 |= 8;
            featureLayoutElement4.startsNewLine = true;
            // A null ageText throws NullPointerException, just as a null display name does.
            String ageText = sharedLocationGroup.ageText;
            featureLayoutElementBuilder3.G();
            FeatureLayoutElement featureLayoutElement5 = (FeatureLayoutElement) featureLayoutElementBuilder3.b_3;
            if (ageText == null) {
                throw new NullPointerException();
            }
            featureLayoutElement5.bitField0 |= 1;
            featureLayoutElement5.text = ageText;
            // The age element's zoom comes from the status style context, so each line records the
            // context of its own style.
            int ageZoom = renderContext3.getZoom();
            featureLayoutElementBuilder3.G();
            FeatureLayoutElement featureLayoutElement6 = (FeatureLayoutElement) featureLayoutElementBuilder3.b_3;
            featureLayoutElement6.bitField0 |= 2;
            featureLayoutElement6.zoom = ageZoom;
            featureLayoutBuilder2.G();
            FeatureLayout featureLayout4 = (FeatureLayout) featureLayoutBuilder2.b_3;
            if (!featureLayout4.elements.a()) {
                featureLayout4.elements = bk.a(featureLayout4.elements);
            }
            featureLayout4.elements.add((FeatureLayoutElement) (bk) featureLayoutElementBuilder3.L());
            // The label layout stores LEFT_JUSTIFY as its int value with bit 4; the icon layout
            // sets no alignment.
            TextAlignment textAlignment = TextAlignment.LEFT_JUSTIFY;
            featureLayoutBuilder2.G();
            FeatureLayout featureLayout5 = (FeatureLayout) featureLayoutBuilder2.b_3;
            if (textAlignment == null) {
                throw new NullPointerException();
            }
            featureLayout5.bitField0 |= 4;
            featureLayout5.alignment = textAlignment.value;
            // The label layout contains two elements, name then age, and is stored as labelLayout
            // with bit 2.
            FeatureLayout featureLayout6 = (FeatureLayout) (bk) featureLayoutBuilder2.L();
            featureProtoBuilder.G();
            FeatureProto featureProto2 = (FeatureProto) featureProtoBuilder.b_3;
            if (featureLayout6 == null) {
                throw new NullPointerException();
            }
            featureProto2.labelLayout = featureLayout6;
            featureProto2.bitField0 |= 2;
        }
        // The focused group gets the higher order value.
        int zOrder = !sharedLocationGroup.hasFocusedMember ? 32766 : 32767;
        // Placement: position (bit 1) is the GeoEncoder encoding of the group's location, and a
        // null encoding throws NullPointerException.
        ResponseBuilder responseBuilder = (ResponseBuilder) (bl) StepDetail.DEFAULT_INSTANCE.a(br.e, null);
        ViewportConfig encode = ProtoMappings.GeoEncoder.encode(sharedLocationGroup.location);
        responseBuilder.G();
        StepDetail stepDetail = (StepDetail) responseBuilder.b_3;
        if (encode == null) {
            throw new NullPointerException();
        }
        stepDetail.position = encode;
        stepDetail.bitField0 |= 1;
        // The anchor is stored as the int value of CalloutStyleProto.TOP with bit 2, the same for
        // every group.
        CalloutStyleProto calloutStyleProto = CalloutStyleProto.TOP;
        responseBuilder.G();
        StepDetail stepDetail2 = (StepDetail) responseBuilder.b_3;
        if (calloutStyleProto == null) {
            throw new NullPointerException();
        }
        stepDetail2.bitField0 |= 2;
        stepDetail2.anchor = calloutStyleProto.value;
        featureProtoBuilder.G();
        FeatureProto featureProto3 = (FeatureProto) featureProtoBuilder.b_3;
        // The placement is stored on the feature with bit 4 after both of its fields are set.
        featureProto3.placement = (StepDetail) (bk) responseBuilder.L();
        featureProto3.bitField0 |= 4;
        featureProtoBuilder.G();
        FeatureProto featureProto4 = (FeatureProto) featureProtoBuilder.b_3;
        // featureType 19 with bit 0x20 is the same for every group.
        featureProto4.bitField0 |= 0x20;
        featureProto4.featureType = 19;
        // The label placement extension wraps a LabelAnchor that records whether the group has
        // more than one member and the group's content hash.
        bq generatedExtension = LabelExtensions.PLACEMENT_EXTENSION;
        LabelPlacementBuilder labelPlacementBuilder = (LabelPlacementBuilder) (bl) LabelPlacement.DEFAULT_INSTANCE.a(br.e, null);
        LabelAnchorBuilder labelAnchorBuilder = (LabelAnchorBuilder) (bl) LabelAnchor.DEFAULT_INSTANCE.a(br.e, null);
        // Example: 3 members gives true; 1 or 0 members gives false.
        boolean isGroup = sharedLocationGroup.members.size() <= 1 ? false : grouped;
        labelAnchorBuilder.G();
        LabelAnchor labelAnchor = (LabelAnchor) labelAnchorBuilder.b_3;
        labelAnchor.bitField0 |= 1;
        labelAnchor.grouped = isGroup;
        // contentHash comes from the group and is stored with bit 2 next to grouped (bit 1).
        int contentHash = sharedLocationGroup.contentHash();
        labelAnchorBuilder.G();
        LabelAnchor labelAnchor2 = (LabelAnchor) labelAnchorBuilder.b_3;
        labelAnchor2.bitField0 |= 2;
        labelAnchor2.contentHash = contentHash;
        labelPlacementBuilder.G();
        LabelPlacement labelPlacement = (LabelPlacement) labelPlacementBuilder.b_3;
        labelPlacement.value = (bk) labelAnchorBuilder.L();
        // valueCase 4 is set together with value, which holds the LabelAnchor from
        // labelAnchorBuilder.L().
        labelPlacement.valueCase = 4;
        Object obj = (LabelPlacement) (bk) labelPlacementBuilder.L();
        // Stores the label placement as an extension of the feature.
        bq extension = bk.a(generatedExtension);
        // An extension whose a differs from featureProtoBuilder.a is rejected with
        // IllegalArgumentException before the feature is modified.
        if (extension.a != featureProtoBuilder.a) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        featureProtoBuilder.G();
        // The extension value is written into the field set returned by featureProtoBuilder.a(),
        // under descriptor extension.c.
        bd<bp> fieldSet = featureProtoBuilder.a();
        bp descriptor = extension.c;
        // When the descriptor's type is fv.ENUM, the stored value is the Integer from bv.a() on
        // the placement; otherwise the LabelPlacement object is stored as is.
        fieldSet.a(descriptor, descriptor.e.k == fv.ENUM ? Integer.valueOf(((bv) obj).a()) : obj);
        featureProtoBuilder.G();
        FeatureProto featureProto5 = (FeatureProto) featureProtoBuilder.b_3;
        // zOrder with bit 0x40 is 32767 for a focused group and 32766 otherwise.
        featureProto5.bitField0 |= 0x40;
        featureProto5.zOrder = zOrder;
        featureProtoBuilder.L();
        // The returned LocationData pairs the FeatureProto from featureProtoBuilder.L() with the
        // a() result of the RenderContext builder.
        return new LocationData((FeatureProto) (bk) featureProtoBuilder.L(), (en) builder.a());
    }
}
