/*
 * Assembles nested route and feature messages from a Style and passes them to the
 * MapObjectFactory's caches. buildUploadRequest and buildRoundedRequest each make a RouteStep2
 * holding one RouteAlternative, whose Section carries either traffic figures or a LabelBoxStyle,
 * and return the Marker the style cache creates from it. buildMapItemRequest merges two given
 * Markers' layout builders with the Style caption into a FeatureProto, adds placement and
 * label-style extensions, and returns the AnchoredLabel the geometry cache creates. All three
 * methods are synchronized on the instance, and each direct field write follows a G() call on its
 * builder and a read of b_3.
 */
package com.google.android.apps.gmm.ugc.posttrip.inject;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.ag.bv;
import com.google.ag.fv;
import com.google.android.apps.gmm.map.camera.AnchoredLabel;
import com.google.android.apps.gmm.map.camera.LabelExtensions;
import com.google.android.apps.gmm.map.camera.LabelPlacement;
import com.google.android.apps.gmm.map.camera.LabelPlacementBuilder;
import com.google.android.apps.gmm.map.camera.LabelStyle;
import com.google.android.apps.gmm.map.camera.LabelStyleBuilder;
import com.google.android.apps.gmm.map.camera.Marker;
import com.google.android.apps.gmm.map.camera.MapObjectFactory;
import com.google.common.c.en;
import com.google.maps.gmm.navigation.proto.Style;
import com.google.maps.rendering.proto.BoxShape;
import com.google.maps.rendering.CalloutStyleProto;
import com.google.maps.rendering.FeatureLayout;
import com.google.maps.rendering.proto.FeatureLayoutBuilder;
import com.google.maps.rendering.FeatureLayoutElement;
import com.google.maps.rendering.proto.FeatureLayoutElementBuilder;
import com.google.maps.rendering.FeatureProto;
import com.google.maps.rendering.proto.FeatureProtoBuilder;
import com.google.maps.rendering.proto.LabelBoxStyle;
import com.google.maps.rendering.proto.LabelBoxStyleBuilder;
import com.google.maps.rendering.ResponseBuilder;
import com.google.maps.rendering.proto.RouteAlternative;
import com.google.maps.rendering.proto.RouteAlternativeBuilder;
import com.google.maps.rendering.RouteFormat;
import com.google.maps.rendering.RouteStep2;
import com.google.maps.rendering.RouteStepBuilder2;
import com.google.maps.rendering.Section;
import com.google.maps.rendering.proto.SectionBuilder;
import com.google.maps.rendering.StepDetail;
import com.google.maps.rendering.TrafficInfo;
import com.google.maps.rendering.TrafficInfoBuilder;

public final class PostTripRequestBuilder {
  /**
   * Eight callout positions, four sides then four diagonal corners, which buildRoundedRequest
   * appends to the label box's anchors in this order.
   */
  public static final en<CalloutStyleProto> CORNERS =
      en.a(
          CalloutStyleProto.TOP,
          CalloutStyleProto.BOTTOM,
          CalloutStyleProto.LEFT,
          CalloutStyleProto.RIGHT,
          CalloutStyleProto.TOP_LEFT,
          CalloutStyleProto.TOP_RIGHT,
          CalloutStyleProto.BOTTOM_LEFT,
          CalloutStyleProto.BOTTOM_RIGHT);

  /**
   * Source of the style cache and geometry cache that turn each assembled message into a Marker or
   * AnchoredLabel.
   */
  private final MapObjectFactory mapFactory;

  @f.b.a_2
  public PostTripRequestBuilder(MapObjectFactory mapFactory) {
    this.mapFactory = mapFactory;
  }

  /**
   * Nesting runs inner-first: the TrafficInfo goes into the Section, the Section into the
   * RouteAlternative, and the RouteAlternative into the step's alternatives list. The result is
   * one order-0 alternative whose section has the style's index and traffic values volume 100,
   * capacity 13 and speed 24.
   */
  public synchronized Marker buildUploadRequest(Style style) {
    final RouteStepBuilder2 builder =
        (RouteStepBuilder2)
            (RouteStepBuilder2) RouteStep2.DEFAULT_INSTANCE.a(br.e, null);
    RouteAlternativeBuilder alternative =
        (RouteAlternativeBuilder) ((RouteAlternativeBuilder) RouteAlternative.DEFAULT_INSTANCE.a(br.e, null));
    // Sets bit 1 of bitField0 together with order 0; every field write in this class is paired
    // with a bit ORed into a companion int field in the same way.
    alternative.G();
    RouteAlternative alternativeData = (RouteAlternative) alternative.b_3;
    alternativeData.bitField0 |= 1;
    alternativeData.order = 0;
    
    
    final SectionBuilder args = (SectionBuilder) (SectionBuilder) Section.DEFAULT_INSTANCE.a(br.e, null);
    int index = style.index;
    args.G();
    Section section = (Section) args.b_3;
    section.bitField0 |= 1;
    section.index = index;
    
    
    final TrafficInfoBuilder trafficInfo =
        (TrafficInfoBuilder)
            (TrafficInfoBuilder)
                TrafficInfo.DEFAULT_INSTANCE.a(
                    br.e, null);
    trafficInfo.G();
    TrafficInfo trafficInfo2 = (TrafficInfo) trafficInfo.b_3;
    // The three TrafficInfo writes OR different bits into delay (4, then 1, then 32) alongside
    // volume 100, capacity 13 and speed 24.
    trafficInfo2.delay |= 4;
    trafficInfo2.volume = 100;
    
    
    
    trafficInfo.G();
    TrafficInfo trafficInfo3 = (TrafficInfo) trafficInfo.b_3;
    trafficInfo3.delay |= 1;
    trafficInfo3.capacity = 13;
    
    
    trafficInfo.G();
    TrafficInfo trafficInfo4 = (TrafficInfo) trafficInfo.b_3;
    trafficInfo4.delay |= 32;
    trafficInfo4.speed = 24;
    
    
    // The TrafficInfo that L() returns goes into the section under bit 4 of bitField0, after all
    // three traffic writes.
    args.G();
    Section section2 = (Section) args.b_3;
    section2.trafficInfo = (TrafficInfo) trafficInfo.L();
    section2.bitField0 |= 4;
    
    
    alternative.G();
    RouteAlternative alternative2 = (RouteAlternative) alternative.b_3;
    alternative2.section = (Section) args.L();
    alternative2.bitField0 |= 4;
    
    
    
    // If old.alternatives.a() is false, the list is replaced by bk.a(old.alternatives) before the
    // add; the same check guards every repeated field this class appends to.
    builder.G();
    RouteStep2 old = (RouteStep2) builder.b_3;
    if (!old.alternatives.a()) {
      old.alternatives = bk.a(old.alternatives);
    }
    old.alternatives.add((RouteAlternative) alternative.L());
    
    
    
    RouteStep2 request = (RouteStep2) builder.L();
    return mapFactory.getStyleCache().createMarker(request);
  }

  /**
   * Same route nesting as buildUploadRequest, but the section gets no index and carries a
   * LabelBoxStyle instead of traffic data. The box uses the Style's foreground and background
   * colors and these fixed sizes: stroke and shadow width 2, text size 12, padding 6, maximum
   * width and height 64, a ROUNDED_RECT shape with corner radius 8 and pointer size 4, and all
   * eight CORNERS as anchors.
   */
  public synchronized Marker buildRoundedRequest(Style style) {
    final RouteStepBuilder2 builder =
        (RouteStepBuilder2)
            (RouteStepBuilder2) RouteStep2.DEFAULT_INSTANCE.a(br.e, null);
    RouteAlternativeBuilder alternative =
        (RouteAlternativeBuilder) ((RouteAlternativeBuilder) RouteAlternative.DEFAULT_INSTANCE.a(br.e, null));
    alternative.G();
    RouteAlternative alternativeData = (RouteAlternative) alternative.b_3;
    alternativeData.bitField0 |= 1;
    alternativeData.order = 0;
    
    
    final SectionBuilder args = (SectionBuilder) (SectionBuilder) Section.DEFAULT_INSTANCE.a(br.e, null);
    
    
    final LabelBoxStyleBuilder style2 =
        (LabelBoxStyleBuilder) (LabelBoxStyleBuilder) LabelBoxStyle.DEFAULT_INSTANCE.a(br.e, null);
    style2.G();
    LabelBoxStyle boxStyle = (LabelBoxStyle) style2.b_3;
    boxStyle.bitField0 |= 64;
    boxStyle.strokeWidth = 2;
    
    
    
    style2.G();
    LabelBoxStyle boxStyle2 = (LabelBoxStyle) style2.b_3;
    boxStyle2.bitField0 |= 128;
    boxStyle2.shadowWidth = 2;
    
    
    int foreground = style.foregroundColor;
    style2.G();
    LabelBoxStyle boxStyle3 = (LabelBoxStyle) style2.b_3;
    boxStyle3.bitField0 |= 256;
    boxStyle3.foregroundColor = foreground;
    
    
    style2.G();
    LabelBoxStyle boxStyle4 = (LabelBoxStyle) style2.b_3;
    boxStyle4.bitField0 |= 512;
    boxStyle4.maxWidth = 64;
    
    
    int background = style.backgroundColor;
    style2.G();
    LabelBoxStyle boxStyle5 = (LabelBoxStyle) style2.b_3;
    boxStyle5.bitField0 |= 4;
    boxStyle5.backgroundColor = background;
    
    
    BoxShape shape = BoxShape.ROUNDED_RECT;
    style2.G();
    LabelBoxStyle boxStyle6 = (LabelBoxStyle) style2.b_3;
    // The shape is stored by its number field, not as the enum object.
    if (shape == null) {
      throw new NullPointerException();
    }
    boxStyle6.bitField0 |= 2048;
    boxStyle6.shape = shape.number;
    
    
    
    style2.G();
    LabelBoxStyle boxStyle7 = (LabelBoxStyle) style2.b_3;
    boxStyle7.bitField0 |= 32;
    boxStyle7.textSize = 12;
    
    
    style2.G();
    LabelBoxStyle boxStyle8 = (LabelBoxStyle) style2.b_3;
    boxStyle8.bitField0 |= 16;
    boxStyle8.padding = 6;
    
    
    style2.G();
    LabelBoxStyle boxStyle9 = (LabelBoxStyle) style2.b_3;
    boxStyle9.bitField0 |= 1024;
    boxStyle9.maxHeight = 64;
    
    
    style2.G();
    LabelBoxStyle boxStyle10 = (LabelBoxStyle) style2.b_3;
    boxStyle10.bitField0 |= 8192;
    boxStyle10.cornerRadius = 8.0f;
    
    
    style2.G();
    LabelBoxStyle boxStyle11 = (LabelBoxStyle) style2.b_3;
    boxStyle11.bitField0 |= 16384;
    boxStyle11.pointerSize = 4.0f;
    
    
    en<CalloutStyleProto> corners = CORNERS;
    style2.G();
    LabelBoxStyle boxStyle12 = (LabelBoxStyle) style2.b_3;
    if (!boxStyle12.anchors.a()) {
      boxStyle12.anchors = bk.a(boxStyle12.anchors);
    }
    // Each allowed anchor position is stored by its proto enum number.
    for (CalloutStyleProto cornerStyle : corners) {
      boxStyle12.anchors.d(cornerStyle.value);
    }
    
    
    
    // The box style goes into the section under bit 8, and the section into the alternative under
    // bit 4, as in buildUploadRequest.
    args.G();
    Section section = (Section) args.b_3;
    section.labelBoxStyle = (LabelBoxStyle) style2.L();
    section.bitField0 |= 8;
    
    
    alternative.G();
    RouteAlternative alternative2 = (RouteAlternative) alternative.b_3;
    alternative2.section = (Section) args.L();
    alternative2.bitField0 |= 4;
    
    
    
    builder.G();
    RouteStep2 old = (RouteStep2) builder.b_3;
    if (!old.alternatives.a()) {
      old.alternatives = bk.a(old.alternatives);
    }
    old.alternatives.add((RouteAlternative) alternative.L());
    
    
    
    RouteStep2 request = (RouteStep2) builder.L();
    return mapFactory.getStyleCache().createMarker(request);
  }

  /**
   * attributeLayout supplies the FeatureLayout builder and feature supplies the element builder.
   * The element gets the Style caption as its text and is appended to that layout, which then
   * becomes the feature's layout. The feature also gets a StepDetail carrying TOP_LEFT, a hidden
   * LabelPlacement extension and a visible LabelStyle extension.
   */
  public synchronized AnchoredLabel buildMapItemRequest(
      Style style, Marker feature, Marker attributeLayout) {
    FeatureProtoBuilder featurebuilder =
        (FeatureProtoBuilder)
            (FeatureProtoBuilder) FeatureProto.DEFAULT_INSTANCE.a(br.e, null);
    FeatureLayoutBuilder layoutbuilder =
        attributeLayout.toLayoutBuilder();
    
    FeatureLayoutElementBuilder elementbuilder =
        feature.toLayoutElementBuilder();
    
    
    String caption = style.caption;
    elementbuilder.G();
    FeatureLayoutElement element = (FeatureLayoutElement) elementbuilder.b_3;
    // A null caption throws NullPointerException here, after G() has been called on the element
    // builder but before any field is written.
    if (caption == null) {
      throw new NullPointerException();
    }
    element.bitField0 |= 1;
    element.text = caption;
    
    
    // The element is added after any elements the layout from attributeLayout already holds.
    layoutbuilder.G();
    FeatureLayout layout = (FeatureLayout) layoutbuilder.b_3;
    if (!layout.elements.a()) {
      layout.elements = bk.a(layout.elements);
    }
    layout.elements.add((FeatureLayoutElement) elementbuilder.L());
    
    
    
    
    featurebuilder.G();
    FeatureProto thing = (FeatureProto) featurebuilder.b_3;
    thing.layout = (FeatureLayout) layoutbuilder.L();
    thing.bitField0 |= 1;
    
    
    
    ResponseBuilder stepdetailbuilder =
        (ResponseBuilder)
            (ResponseBuilder)
                StepDetail.DEFAULT_INSTANCE.a(br.e, null);
    // The TOP_LEFT value is written into the field named version with bit 2 ORed into index, and
    // this StepDetail is then stored on the feature under bit 4.
    CalloutStyleProto style2 = CalloutStyleProto.TOP_LEFT;
    stepdetailbuilder.G();
    StepDetail detailT = (StepDetail) stepdetailbuilder.b_3;
    if (style2 == null) {
      throw new NullPointerException();
    }
    detailT.index |= 2;
    detailT.version = style2.value;
    
    
    
    featurebuilder.G();
    FeatureProto feature2 = (FeatureProto) featurebuilder.b_3;
    feature2.stepDetail = (StepDetail) stepdetailbuilder.L();
    feature2.bitField0 |= 4;
    
    
    com.google.ag.bq placementDef = LabelExtensions.PLACEMENT_EXTENSION;
    
    final LabelPlacementBuilder placementbuilder =
        (LabelPlacementBuilder)
            (LabelPlacementBuilder)
                LabelPlacement.DEFAULT_INSTANCE.a(br.e, null);
    
    placementbuilder.G();
    LabelPlacement placement = (LabelPlacement) placementbuilder.b_3;
    // Bit 0x4000 of kind is set along with hidden true; no other placement field is set.
    placement.kind |= 0x4000;
    placement.hidden = true;
    
    
    
    Object placement2 = (LabelPlacement) placementbuilder.L();
    
    
    
    // Attach the placement as an extension of the feature; enum-typed extensions store the number.
    com.google.ag.bq type = bk.a(placementDef);
    // Throws IllegalArgumentException when the extension's type.a differs from featurebuilder.a,
    // before the feature builder is touched.
    if (type.a != featurebuilder.a) {
      throw new IllegalArgumentException(
          "This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
    }
    featurebuilder.G();
    com.google.ag.bd<com.google.ag.bp> extensions = featurebuilder.a();
    com.google.ag.bp index = type.c;
    // If the extension field's type is ENUM, the value is cast to bv and its a() result boxed as
    // an Integer; otherwise the LabelPlacement object itself is stored.
    extensions.a(index, index.e.k == fv.ENUM ? Integer.valueOf(((bv) placement2).a()) : placement2);
    
    
    com.google.ag.bq styleDef = LabelExtensions.STYLE_EXTENSION;
    
    LabelStyleBuilder stylebuilder =
        (LabelStyleBuilder)
            (LabelStyleBuilder) LabelStyle.DEFAULT_INSTANCE.a(br.e, null);
    
    
    // Sets bit 4 of scale with visible true, then attaches the style through the same type check
    // and ENUM branch as the placement.
    stylebuilder.G();
    LabelStyle style3 = (LabelStyle) stylebuilder.b_3;
    style3.scale |= 4;
    style3.visible = true;
    
    
    Object style4 = (LabelStyle) stylebuilder.L();
    
    
    
    // Attach the label style as a second extension of the feature.
    com.google.ag.bq type2 = bk.a(styleDef);
    if (type2.a != featurebuilder.a) {
      throw new IllegalArgumentException(
          "This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
    }
    featurebuilder.G();
    com.google.ag.bd<com.google.ag.bp> extensions2 = featurebuilder.a();
    com.google.ag.bp index2 = type2.c;
    extensions2.a(index2, index2.e.k == fv.ENUM ? Integer.valueOf(((bv) style4).a()) : style4);
    
    
    
    
    FeatureProto caption2 = (FeatureProto) featurebuilder.L();
    
    
    
    // The feature, with both extensions added, is passed to the geometry cache with
    // RouteFormat.WORLD_ENCODING_LAT_LNG_E7.
    return mapFactory.getGeometryCache().createLabel(caption2, RouteFormat.WORLD_ENCODING_LAT_LNG_E7);
  }
}
