/*
 * Turns the promoted places listed in an AdConfig into map marker features, one FeatureProto per
 * RouteDetails, and must run on the background thread pool. For each place, createMarkers picks or
 * builds render styles for the icon, the title, the overall layout and the label text. It then
 * lays out the shortened title with an optional label name and description, and sets the anchor
 * point, priority and zoom range. When the place's feature id parses, it also attaches place-data
 * extensions. Styles built here are registered with the map's marker manager and recorded in a
 * shared list, and flushOverlays releases them; styles fetched by id or legend are not recorded.
 * Both entry points are synchronized on the factory, so building and releasing never interleave.
 */
package com.google.android.apps.gmm.ads.placement.impl;

import com.google.ag.bd;
import com.google.ag.bk;
import com.google.ag.bp;
import com.google.ag.bq;
import com.google.ag.br;
import com.google.ag.bv;
import com.google.ag.fv;
import com.google.android.apps.gmm.ads.settings.AdConfig;
import com.google.android.apps.gmm.ads.settings.AdLimits;
import com.google.android.apps.gmm.ads.settings.AdRenderOptions;
import com.google.android.apps.gmm.ads.settings.AdSize;
import com.google.android.apps.gmm.ads.settings.AdSlotInfo;
import com.google.android.apps.gmm.ai.logging.ImpressionProtoCodec;
import com.google.android.apps.gmm.map.model.MapController;
import com.google.android.apps.gmm.map.camera.LabelDescriptors;
import com.google.android.apps.gmm.map.camera.LabelZoom;
import com.google.android.apps.gmm.map.camera.LabelZoomBuilder;
import com.google.android.apps.gmm.map.camera.Marker;
import com.google.android.apps.gmm.map.model.camera.MarkerManager;
import com.google.android.apps.gmm.map.camera.RenderContext;
import com.google.android.apps.gmm.map.route.extensions.GeoEncoder;
import com.google.android.apps.gmm.map.model.camera.extensions.LabelLines;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.util.TextEllipsizer;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.logging.directions.RouteStep;
import com.google.common.logging.directions.RouteStepBuilder;
import com.google.maps.fuel.PromotedPlaceDetails;
import com.google.maps.fuel.PromotedPlaceLabel;
import com.google.maps.fuel.PromotedPlaceRendering;
import com.google.maps.fuel.PromotedPlaceStyleIds;
import com.google.maps.fuel.PromotedPlaceText;
import com.google.maps.fuel.RouteDetails;
import com.google.maps.routing.PlaceSummary;
import com.google.maps.routing.PlaceSummaryBuilder;
import com.google.maps.model.rendering.AnchorAlignment;
import com.google.maps.rendering.CalloutStyleProto;
import com.google.maps.model.rendering.EncodedPoint;
import com.google.maps.rendering.FeatureLayout;
import com.google.maps.model.rendering.FeatureLayoutBuilder;
import com.google.maps.rendering.FeatureLayoutElement;
import com.google.maps.model.rendering.FeatureLayoutElementBuilder;
import com.google.maps.rendering.FeatureProto;
import com.google.maps.model.rendering.FeatureProtoBuilder;
import com.google.maps.model.rendering.LabelTextPosition;
import com.google.maps.rendering.PlaceInfo;
import com.google.maps.rendering.PlaceInfoBuilder;
import com.google.maps.rendering.Section;
import com.google.maps.model.rendering.SectionBuilder;
import com.google.maps.rendering.StepDetail;
import com.google.maps.model.rendering.StepDetailBuilder;
import com.google.maps.model.rendering.StyleDefinition;
import com.google.maps.model.rendering.StyleDefinitionBuilder;
import com.google.maps.rendering.StyleInfo;
import com.google.maps.rendering.StyleInfoBuilder;
import com.google.maps.rendering.TrafficInfo;
import com.google.maps.rendering.TrafficInfoBuilder;
import com.google.maps.rendering.TransitExtensions;
import com.google.maps.rendering.TransitInfo;
import com.google.maps.rendering.TransitInfoBuilder;
import com.google.maps.model.rendering.ZoomedStyle;
import com.google.maps.model.rendering.ZoomedStyleBuilder;
import com.google.maps.place.PlaceDetails;
import com.google.maps.place.PlaceDetailsBuilder;
import com.google.maps.proto.FeatureType;
import com.google.maps.proto.FeatureTypes;
import com.google.maps.proto.FeatureTypesBuilder;
import com.google.maps.entity.LatLngPoint;

import dagger.Lazy;
import f.provide.Inject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class PromotedPlaceMarkerFactory {
  /**
   * Styles this factory built and registered through buildStyle, held until flushOverlays releases
   * and clears them. Entries are added by createStyle and by the local fallback branches for icon
   * and title styles in createMarkers. Styles obtained by server id or legend never enter this
   * list, so they are never released here. Access is guarded by the synchronized entry points,
   * since the private createStyle is only reached from createMarkers.
   */
  private final List<Marker> overlays = new ArrayList<>();
  /**
   * The dagger Lazy creates the controller on the first get() and returns that same instance
   * afterwards. Every style lookup, build and release goes through its renderer's label controller
   * and marker manager.
   */
  private final Lazy<MapController> engineProvider;

  @Inject
  public PromotedPlaceMarkerFactory(Lazy<MapController> engineProvider) {
    this.engineProvider = engineProvider;
  }

  /**
   * Returns the style for a place's label name or description text. A missing rendering or
   * styleIds is replaced by its default instance before the id check. The server style is fetched
   * by labelTextStyleId without looking at useServerStyles, and fetched styles are not recorded.
   * Otherwise a one-tier style valid from zoom 0 is built, registered through buildStyle and added
   * to overlays. Each call on the build path therefore adds one more style to release.
   */
  private final RenderContext createStyle(RouteDetails routeDetails) {
    PromotedPlaceRendering rendering = routeDetails.rendering;
    if (rendering == null) {
      rendering = PromotedPlaceRendering.DEFAULT_INSTANCE;
    }
    PromotedPlaceStyleIds styleIds = rendering.styleIds;
    if (styleIds == null) {
      styleIds = PromotedPlaceStyleIds.DEFAULT_INSTANCE;
    }
    // The server style is used only when bit 8 of bitField0 is set and the id is nonzero; a zero
    // id takes the build path even if the bit is set.
    if ((styleIds.bitField0 & 8) == 8 && styleIds.labelTextStyleId != 0) {
      return this.engineProvider.get().getRenderer().getLabelController().getMarkerManager()
          .getStyle(styleIds.labelTextStyleId);
    }
    StyleDefinitionBuilder builder =
        (StyleDefinitionBuilder) StyleDefinition.DEFAULT_INSTANCE.a(br.e, null);
    ZoomedStyleBuilder zoomedStyle =
        (ZoomedStyleBuilder) ZoomedStyle.DEFAULT_INSTANCE.a(br.e, null);

    zoomedStyle.G();
    ((ZoomedStyle) zoomedStyle.b_3).bitField0 |= 1;
    ((ZoomedStyle) zoomedStyle.b_3).minZoom = 0;

    // The fallback tier uses a fixed text color and halo color and a font with size 11, scale 100
    // and line height 24. The title fallback in createMarkers repeats this with size 13.
    SectionBuilder section = (SectionBuilder) Section.DEFAULT_INSTANCE.a(br.e, null);
    section.G();
    ((Section) section.b_3).bitField0 |= 1;
    ((Section) section.b_3).textColor = -12765132;
    section.G();
    ((Section) section.b_3).bitField0 |= 2;
    ((Section) section.b_3).haloColor = Integer.MAX_VALUE;

    TrafficInfoBuilder builder2 =
        (TrafficInfoBuilder) TrafficInfo.DEFAULT_INSTANCE.a(br.e, null);
    builder2.G();
    ((TrafficInfo) builder2.b_3).bitField0 |= 1;
    ((TrafficInfo) builder2.b_3).fontSize = 11;
    builder2.G();
    ((TrafficInfo) builder2.b_3).bitField0 |= 4;
    ((TrafficInfo) builder2.b_3).scalePercent = 100;
    builder2.G();
    ((TrafficInfo) builder2.b_3).bitField0 |= 32;
    ((TrafficInfo) builder2.b_3).lineHeight = 24;

    section.G();
    ((Section) section.b_3).font = (TrafficInfo) builder2.L();
    ((Section) section.b_3).bitField0 |= 4;

    zoomedStyle.G();
    ((ZoomedStyle) zoomedStyle.b_3).section = (Section) section.L();
    ((ZoomedStyle) zoomedStyle.b_3).bitField0 |= 4;
    builder.G();
    StyleDefinition definition = (StyleDefinition) builder.b_3;
    // The repeated field is replaced by the result of bk.a when its a() check returns false, and
    // only then is the new tier added. The same two steps come before every repeated-field add in
    // this file.
    if (!definition.zoomedStyles.a()) {
      definition.zoomedStyles = bk.a(definition.zoomedStyles);
    }
    definition.zoomedStyles.add((ZoomedStyle) zoomedStyle.L());

    // buildStyle registers the finished definition with the marker manager. The result is recorded
    // in overlays so flushOverlays can release it later.
    RenderContext colorStyle =
        this.engineProvider.get().getRenderer().getLabelController().getMarkerManager()
            .buildStyle((StyleDefinition) builder.L());
    this.overlays.add(colorStyle);
    return colorStyle;
  }

  /**
   * Builds one FeatureProto per entry of config.promotedPlaces and returns them keyed by that
   * RouteDetails. An empty list gives an empty map. If two entries are equal as HashMap keys, the
   * later entry's marker replaces the earlier one. Each place can add up to four built styles to
   * overlays: icon, title, description and label name. These stay registered until flushOverlays
   * runs.
   */
  final synchronized Map<RouteDetails, FeatureProto> createMarkers(AdConfig config) {
    // Checks that the caller is on the background thread pool before any style is fetched or
    // built.
    ThreadType.BACKGROUND_THREADPOOL.checkCurrentThread(true);
    List<RouteDetails> routes = config.promotedPlaces;
    HashMap<RouteDetails, FeatureProto> promotedMarkers = new HashMap<>(routes.size());

    for (RouteDetails routeDetails : routes) {
      // A missing rendering or style-id message falls back to its default instance, so the later
      // bit checks read default values instead of failing on null.
      PromotedPlaceRendering rendering = routeDetails.rendering;
      if (rendering == null) {
        rendering = PromotedPlaceRendering.DEFAULT_INSTANCE;
      }
      PromotedPlaceStyleIds styleIds = rendering.styleIds;
      if (styleIds == null) {
        styleIds = PromotedPlaceStyleIds.DEFAULT_INSTANCE;
      }

      RenderContext iconStyle;
      // The server icon style is used only when useServerStyles is on, bit 2 of styleIds.bitField0
      // is set and iconStyleId is nonzero. Otherwise a two-tier icon style is built locally and
      // recorded in overlays.
      if (config.useServerStyles
          && (styleIds.bitField0 & 0x2) == 2
          && styleIds.iconStyleId != 0) {
        iconStyle =
            this.engineProvider.get().getRenderer().getLabelController().getMarkerManager()
                .getStyle(styleIds.iconStyleId);
      } else {
        // The built icon style has two tiers. The first runs from zoom 0 with the primary icon and
        // primary place image; the second runs from config.iconSwitchZoom with the secondary ones.
        // In each tier's section the icon comes first and the place image second.
        StyleDefinitionBuilder routeStep2 =
            (StyleDefinitionBuilder) StyleDefinition.DEFAULT_INSTANCE.a(br.e, null);
        ZoomedStyleBuilder av =
            (ZoomedStyleBuilder) ZoomedStyle.DEFAULT_INSTANCE.a(br.e, null);
        av.G();
        ((ZoomedStyle) av.b_3).bitField0 |= 1;
        ((ZoomedStyle) av.b_3).minZoom = 0;

        SectionBuilder section = (SectionBuilder) Section.DEFAULT_INSTANCE.a(br.e, null);

        StyleInfoBuilder style = (StyleInfoBuilder) StyleInfo.DEFAULT_INSTANCE.a(br.e, null);

        // Each StyleInfo built in this file gets type 4 and a url. Only buildLabelOption may also
        // attach a size extension.
        style.G();
        ((StyleInfo) style.b_3).bitField0 |= 4;
        ((StyleInfo) style.b_3).type = 4;

        // Icon spec case 8 carries explicit URLs, case 7 a base URL sized per variant.
        String location;
        if (config.iconSpecCase == 8) {
          location = ((AdSlotInfo) config.iconSpec).primaryIconUrl;
        } else if (config.iconSpecCase != 7) {
          location = "";
        } else {
          AdSize size = (AdSize) config.iconSpec;
          // Case 7 example: primaryIconSize 12 gives 12 << 2 = 48, and the url becomes the base
          // url followed by "?w=48&h=48". Any case other than 7 or 8 leaves the url as an empty
          // string.
          int iconSize = size.primaryIconSize << 2;
          location = String.valueOf(size.iconBaseUrl)
              + String.format("?w=%d&h=%d", iconSize, iconSize);
        }
        style.G();
        // A null explicit url in case 8 throws NullPointerException here instead of storing null.
        if (location == null) {
          throw new NullPointerException();
        }
        ((StyleInfo) style.b_3).bitField0 |= 1;
        ((StyleInfo) style.b_3).url = location;
        StyleInfo iconOption1 = (StyleInfo) style.L();

        section.G();
        if (iconOption1 == null) {
          throw new NullPointerException();
        }
        if (!((Section) section.b_3).icons.a()) {
          ((Section) section.b_3).icons = bk.a(((Section) section.b_3).icons);
        }
        ((Section) section.b_3).icons.add(iconOption1);

        // The second image in the tier is the place's own iconUrl, sized by buildImageUrl and
        // wrapped by buildLabelOption. buildLabelOption adds width and height only when
        // iconSpecCase is 8.
        StyleInfo labelOption1 =
            buildLabelOption(buildImageUrl(routeDetails, IconVariant.PRIMARY, config),
                IconVariant.PRIMARY, config);
        section.G();
        if (labelOption1 == null) {
          throw new NullPointerException();
        }
        if (!((Section) section.b_3).icons.a()) {
          ((Section) section.b_3).icons = bk.a(((Section) section.b_3).icons);
        }
        ((Section) section.b_3).icons.add(labelOption1);

        av.G();
        ((ZoomedStyle) av.b_3).section = (Section) section.L();
        ((ZoomedStyle) av.b_3).bitField0 |= 4;

        routeStep2.G();
        if (!((StyleDefinition) routeStep2.b_3).zoomedStyles.a()) {
          ((StyleDefinition) routeStep2.b_3).zoomedStyles =
              bk.a(((StyleDefinition) routeStep2.b_3).zoomedStyles);
        }
        ((StyleDefinition) routeStep2.b_3).zoomedStyles.add((ZoomedStyle) av.L());

        // The second tier repeats the first with the secondary variant, but its minZoom is
        // config.iconSwitchZoom instead of 0.
        ZoomedStyleBuilder av2 =
            (ZoomedStyleBuilder) ZoomedStyle.DEFAULT_INSTANCE.a(br.e, null);
        int switchZoom = config.iconSwitchZoom;
        av2.G();
        ((ZoomedStyle) av2.b_3).bitField0 |= 1;
        ((ZoomedStyle) av2.b_3).minZoom = switchZoom;

        SectionBuilder section2 = (SectionBuilder) Section.DEFAULT_INSTANCE.a(br.e, null);

        StyleInfoBuilder style2 = (StyleInfoBuilder) StyleInfo.DEFAULT_INSTANCE.a(br.e, null);

        style2.G();
        ((StyleInfo) style2.b_3).bitField0 |= 4;
        ((StyleInfo) style2.b_3).type = 4;

        String location2;
        // Same scheme as the primary url, using secondaryIconUrl in case 8 and secondaryIconSize
        // in case 7.
        if (config.iconSpecCase == 8) {
          location2 = ((AdSlotInfo) config.iconSpec).secondaryIconUrl;
        } else if (config.iconSpecCase != 7) {
          location2 = "";
        } else {
          AdSize size = (AdSize) config.iconSpec;
          int iconSize = size.secondaryIconSize << 2;
          location2 = String.valueOf(size.iconBaseUrl)
              + String.format("?w=%d&h=%d", iconSize, iconSize);
        }
        style2.G();
        if (location2 == null) {
          throw new NullPointerException();
        }
        ((StyleInfo) style2.b_3).bitField0 |= 1;
        ((StyleInfo) style2.b_3).url = location2;
        StyleInfo iconOption2 = (StyleInfo) style2.L();

        section2.G();
        if (iconOption2 == null) {
          throw new NullPointerException();
        }
        if (!((Section) section2.b_3).icons.a()) {
          ((Section) section2.b_3).icons = bk.a(((Section) section2.b_3).icons);
        }
        ((Section) section2.b_3).icons.add(iconOption2);

        StyleInfo labelOption2 =
            buildLabelOption(buildImageUrl(routeDetails, IconVariant.SECONDARY, config),
                IconVariant.SECONDARY, config);
        section2.G();
        if (labelOption2 == null) {
          throw new NullPointerException();
        }
        if (!((Section) section2.b_3).icons.a()) {
          ((Section) section2.b_3).icons = bk.a(((Section) section2.b_3).icons);
        }
        ((Section) section2.b_3).icons.add(labelOption2);

        av2.G();
        ((ZoomedStyle) av2.b_3).section = (Section) section2.L();
        ((ZoomedStyle) av2.b_3).bitField0 |= 4;
        routeStep2.G();
        if (!((StyleDefinition) routeStep2.b_3).zoomedStyles.a()) {
          ((StyleDefinition) routeStep2.b_3).zoomedStyles =
              bk.a(((StyleDefinition) routeStep2.b_3).zoomedStyles);
        }
        ((StyleDefinition) routeStep2.b_3).zoomedStyles.add((ZoomedStyle) av2.L());

        // The finished two-tier definition is registered and recorded in overlays for later
        // release.
        StyleDefinition route = (StyleDefinition) routeStep2.L();
        iconStyle =
            this.engineProvider.get().getRenderer().getLabelController().getMarkerManager()
                .buildStyle(route);
        this.overlays.add(iconStyle);
      }

      RenderContext titleStyle;
      // The title style is chosen in this order. First, the server style by titleStyleId, when
      // useServerStyles is on, bit 4 is set and the id is nonzero. Next, the promoted-places
      // legend title style when useLegendStyles is on. Last, a one-tier style built locally.
      if (config.useServerStyles
          && (styleIds.bitField0 & 0x4) == 4
          && styleIds.titleStyleId != 0) {
        titleStyle =
            this.engineProvider.get().getRenderer().getLabelController().getMarkerManager()
                .getStyle(styleIds.titleStyleId);
      } else if (config.useLegendStyles) {
        titleStyle =
            this.engineProvider.get().getRenderer().getLabelController().getMarkerManager()
                .getLegendStyle(CalloutStyleProto.LEGEND_STYLE_PROMOTED_PLACES_TEXT_TITLE);
      } else {
        // Built like createStyle's fallback except with font size 13, and recorded in overlays.
        StyleDefinitionBuilder routeStep2 =
            (StyleDefinitionBuilder) StyleDefinition.DEFAULT_INSTANCE.a(br.e, null);
        ZoomedStyleBuilder av =
            (ZoomedStyleBuilder) ZoomedStyle.DEFAULT_INSTANCE.a(br.e, null);
        av.G();
        ((ZoomedStyle) av.b_3).bitField0 |= 1;
        ((ZoomedStyle) av.b_3).minZoom = 0;
        SectionBuilder section = (SectionBuilder) Section.DEFAULT_INSTANCE.a(br.e, null);
        section.G();
        ((Section) section.b_3).bitField0 |= 1;
        ((Section) section.b_3).textColor = -12765132;
        section.G();
        ((Section) section.b_3).bitField0 |= 2;
        ((Section) section.b_3).haloColor = Integer.MAX_VALUE;
        TrafficInfoBuilder builder2 =
            (TrafficInfoBuilder) TrafficInfo.DEFAULT_INSTANCE.a(br.e, null);
        builder2.G();
        ((TrafficInfo) builder2.b_3).bitField0 |= 1;
        ((TrafficInfo) builder2.b_3).fontSize = 13;
        builder2.G();
        ((TrafficInfo) builder2.b_3).bitField0 |= 4;
        ((TrafficInfo) builder2.b_3).scalePercent = 100;
        builder2.G();
        ((TrafficInfo) builder2.b_3).bitField0 |= 32;
        ((TrafficInfo) builder2.b_3).lineHeight = 24;
        section.G();
        ((Section) section.b_3).font = (TrafficInfo) builder2.L();
        ((Section) section.b_3).bitField0 |= 4;
        av.G();
        ((ZoomedStyle) av.b_3).section = (Section) section.L();
        ((ZoomedStyle) av.b_3).bitField0 |= 4;
        routeStep2.G();
        if (!((StyleDefinition) routeStep2.b_3).zoomedStyles.a()) {
          ((StyleDefinition) routeStep2.b_3).zoomedStyles =
              bk.a(((StyleDefinition) routeStep2.b_3).zoomedStyles);
        }
        ((StyleDefinition) routeStep2.b_3).zoomedStyles.add((ZoomedStyle) av.L());
        StyleDefinition route = (StyleDefinition) routeStep2.L();
        titleStyle =
            this.engineProvider.get().getRenderer().getLabelController().getMarkerManager()
                .buildStyle(route);
        this.overlays.add(titleStyle);
      }

      RenderContext layoutStyle;
      // The layout style follows the same order, using bit 1 and layoutStyleId, but has no local
      // fallback. A null here makes the marker start from a bare FeatureProto builder instead of
      // layoutStyle's feature builder.
      if (config.useServerStyles
          && (styleIds.bitField0 & 0x1) != 0
          && styleIds.layoutStyleId != 0) {
        layoutStyle =
            this.engineProvider.get().getRenderer().getLabelController().getMarkerManager()
                .getStyle(styleIds.layoutStyleId);
      } else if (config.useLegendStyles) {
        layoutStyle =
            this.engineProvider.get().getRenderer().getLabelController().getMarkerManager()
                .getLegendStyle(CalloutStyleProto.LEGEND_STYLE_PROMOTED_PLACES_LABEL_LAYOUT);
      } else {
        layoutStyle = null;
      }

      // desiredStyle styles the description lines. It is obtained before the label check, so it is
      // created, and possibly recorded, even for a place with no label.
      RenderContext desiredStyle = createStyle(routeDetails);
      RenderContext descriptionStyle;
      // The label name uses the server style by labelNameStyleId when bit 16 is set and the id is
      // nonzero, regardless of useServerStyles. Otherwise it gets a separate createStyle result,
      // which can add a second recorded style for the same place.
      if ((styleIds.bitField0 & 0x10) == 16
          && styleIds.labelNameStyleId != 0) {
        descriptionStyle =
            this.engineProvider.get().getRenderer().getLabelController().getMarkerManager()
                .getStyle(styleIds.labelNameStyleId);
      } else {
        descriptionStyle = createStyle(routeDetails);
      }

      PromotedPlaceDetails details = routeDetails.details;
      if (details == null) {
        details = PromotedPlaceDetails.DEFAULT_INSTANCE;
      }
      // A missing details or location falls back to the default instance instead of failing.
      LatLngPoint anchor = details.location;
      if (anchor == null) {
        anchor = LatLngPoint.DEFAULT_INSTANCE;
      }
      AdLimits titleLimits = config.titleLimits;
      if (titleLimits == null) {
        titleLimits = AdLimits.DEFAULT_INSTANCE;
      }
      // The title is shortened and split by TextEllipsizer using config.titleLimits, or AdLimits'
      // default instance when unset. LabelLines.appendLines adds the resulting lines to layout in
      // titleStyle, so title lines always come before any label elements.
      List<String> titles =
          TextEllipsizer.ellipsize(
              routeDetails.title,
              titleLimits.maxLineLength,
              titleLimits.maxLines,
              titleLimits.maxLineLength);
      FeatureLayoutBuilder layout =
          (FeatureLayoutBuilder) FeatureLayout.DEFAULT_INSTANCE.a(br.e, null);
      LabelLines.appendLines(titles, titleStyle, layout);

      // The label name and description are added only when bit 4 of details.bitField0 is set. The
      // name element is flagged startsNewLine so it is not joined to the last title line.
      if ((details.bitField0 & 0x4) == 4) {
        PromotedPlaceLabel markerLayout = details.label;
        if (markerLayout == null) {
          markerLayout = PromotedPlaceLabel.DEFAULT_INSTANCE;
        }
        FeatureLayoutElementBuilder element = descriptionStyle.newElementBuilder();
        String labelName = markerLayout.name;
        element.G();
        if (labelName == null) {
          throw new NullPointerException();
        }
        ((FeatureLayoutElement) element.b_3).bitField0 |= 1;
        ((FeatureLayoutElement) element.b_3).text = labelName;
        element.G();
        ((FeatureLayoutElement) element.b_3).bitField0 |= 8;
        ((FeatureLayoutElement) element.b_3).startsNewLine = true;

        layout.G();
        if (!((FeatureLayout) layout.b_3).elements.a()) {
          ((FeatureLayout) layout.b_3).elements = bk.a(((FeatureLayout) layout.b_3).elements);
        }
        ((FeatureLayout) layout.b_3).elements.add((FeatureLayoutElement) element.L());

        // Description lines also need bit 1 of the label's bitField0, and they are limited by
        // config.descriptionLimits.
        if ((markerLayout.bitField0 & 0x1) != 0) {
          AdLimits descriptionLimits = config.descriptionLimits;
          if (descriptionLimits == null) {
            descriptionLimits = AdLimits.DEFAULT_INSTANCE;
          }
          List<String> labels =
              TextEllipsizer.ellipsize(markerLayout.description,
                  descriptionLimits.maxLineLength,
                  descriptionLimits.maxLines,
                  descriptionLimits.maxLineLength);
          for (int i = 0; i < labels.size(); i++) {
            if (i == 0) {
              FeatureLayoutElementBuilder child = desiredStyle.newElementBuilder();
              String label = labels.get(i);
              child.G();
              if (label == null) {
                throw new NullPointerException();
              }
              ((FeatureLayoutElement) child.b_3).bitField0 |= 1;
              ((FeatureLayoutElement) child.b_3).text = label;
              layout.G();
              if (!((FeatureLayout) layout.b_3).elements.a()) {
                ((FeatureLayout) layout.b_3).elements =
                    bk.a(((FeatureLayout) layout.b_3).elements);
              }
              ((FeatureLayout) layout.b_3).elements.add((FeatureLayoutElement) child.L());
              continue;
            }
            FeatureLayoutElementBuilder child = desiredStyle.newElementBuilder();
            String label = labels.get(i);
            child.G();
            if (label == null) {
              throw new NullPointerException();
            }
            ((FeatureLayoutElement) child.b_3).bitField0 |= 1;
            ((FeatureLayoutElement) child.b_3).text = label;
            child.G();
            ((FeatureLayoutElement) child.b_3).bitField0 |= 8;
            ((FeatureLayoutElement) child.b_3).startsNewLine = true;

            layout.G();
            if (!((FeatureLayout) layout.b_3).elements.a()) {
              ((FeatureLayout) layout.b_3).elements =
                  bk.a(((FeatureLayout) layout.b_3).elements);
            }
            ((FeatureLayout) layout.b_3).elements.add((FeatureLayoutElement) child.L());
          }
        }
      }

      // Without a layout style the marker starts from a bare FeatureProto builder; otherwise
      // layoutStyle supplies the builder.
      FeatureProtoBuilder marker =
          layoutStyle == null
              ? (FeatureProtoBuilder) FeatureProto.DEFAULT_INSTANCE.a(br.e, null)
              : layoutStyle.newFeatureBuilder();

      // The icon layout holds exactly one element from iconStyle with no text set, so the icon's
      // look comes entirely from that style's tiers.
      FeatureLayoutBuilder anchorLayout =
          (FeatureLayoutBuilder) FeatureLayout.DEFAULT_INSTANCE.a(br.e, null);
      FeatureLayoutElementBuilder child = iconStyle.newElementBuilder();
      anchorLayout.G();
      if (!((FeatureLayout) anchorLayout.b_3).elements.a()) {
        ((FeatureLayout) anchorLayout.b_3).elements =
            bk.a(((FeatureLayout) anchorLayout.b_3).elements);
      }
      ((FeatureLayout) anchorLayout.b_3).elements.add((FeatureLayoutElement) child.L());
      marker.G();
      ((FeatureProto) marker.b_3).iconLayout = (FeatureLayout) anchorLayout.L();
      ((FeatureProto) marker.b_3).bitField0 |= 1;

      // The text layout is set to left justification and attached only after all title and label
      // elements have been appended.
      LabelTextPosition labelTextPosition = LabelTextPosition.LEFT_JUSTIFY;
      layout.G();
      if (labelTextPosition == null) {
        throw new NullPointerException();
      }
      ((FeatureLayout) layout.b_3).bitField0 |= 0x4;
      ((FeatureLayout) layout.b_3).justification = labelTextPosition.value;

      marker.G();
      ((FeatureProto) marker.b_3).textLayout = (FeatureLayout) layout.L();
      ((FeatureProto) marker.b_3).bitField0 |= 0x2;

      StepDetailBuilder stepDetail =
          (StepDetailBuilder) StepDetail.DEFAULT_INSTANCE.a(br.e, null);
      // The place's latitude and longitude go through WorldPoint and GeoEncoder to an encoded
      // point. That point becomes the marker's placement, anchored at CENTER.
      double latitude = anchor.latitude;
      double longitude = anchor.longitude;
      WorldPoint point = new WorldPoint();
      point.setLatLng(latitude, longitude);
      EncodedPoint e2 = GeoEncoder.encode(point);
      stepDetail.G();
      if (e2 == null) {
        throw new NullPointerException();
      }
      ((StepDetail) stepDetail.b_3).point = e2;
      ((StepDetail) stepDetail.b_3).bitField0 |= 1;
      AnchorAlignment temp = AnchorAlignment.CENTER;
      stepDetail.G();
      if (temp == null) {
        throw new NullPointerException();
      }
      ((StepDetail) stepDetail.b_3).bitField0 |= 2;
      ((StepDetail) stepDetail.b_3).alignment = temp.value;
      marker.G();
      ((FeatureProto) marker.b_3).placement = (StepDetail) stepDetail.L();
      ((FeatureProto) marker.b_3).bitField0 |= 0x4;

      // priority is copied from rendering unchanged, and type is the fixed value 16 for every
      // promoted marker.
      marker.G();
      ((FeatureProto) marker.b_3).bitField0 |= 0x40;
      ((FeatureProto) marker.b_3).priority = rendering.priority;

      marker.G();
      ((FeatureProto) marker.b_3).bitField0 |= 0x20;
      ((FeatureProto) marker.b_3).type = 16;

      // Zoom levels are stored in eighths.
      marker.G();
      ((FeatureProto) marker.b_3).bitField0 |= 0x80;
      ((FeatureProto) marker.b_3).minZoom = rendering.zoomLevel << 3;

      // Without bit 8 of rendering.bitField0, only minZoom is set: zoomLevel 15 gives 120, with no
      // upper bound. With the bit, zoomLevel becomes an exclusive upper bound and minZoomLevel the
      // lower one. For example, zoomLevel 15 and minZoomLevel 10 give minZoom 80 and maxZoom 119.
      // A zoomLevel of Integer.MAX_VALUE leaves maxZoom unset.
      if ((rendering.bitField0 & 0x8) != 8) {
        marker.G();
        ((FeatureProto) marker.b_3).bitField0 |= 0x80;
        ((FeatureProto) marker.b_3).minZoom = rendering.zoomLevel << 3;
      } else {
        if (rendering.zoomLevel != Integer.MAX_VALUE) {
          marker.G();
          ((FeatureProto) marker.b_3).bitField0 |= 0x100;
          ((FeatureProto) marker.b_3).maxZoom = (rendering.zoomLevel << 3) - 1;
        }

        marker.G();
        ((FeatureProto) marker.b_3).bitField0 |= 0x80;
        ((FeatureProto) marker.b_3).minZoom = rendering.minZoomLevel << 3;
      }

      // Extensions are attached only when the feature id parses. A null result leaves the marker
      // with its layouts, placement, priority, type and zoom range only.
      FeatureId markerId = FeatureId.parse(routeDetails.featureId);
      if (markerId != null) {
        // The marker is dismissable when the config allows it or when rendering's bit 8, the
        // bounded-zoom case above, is set. The same value is written into both FeatureTypes and
        // PlaceInfo.
        boolean dismissable =
            config.markersDismissable || (rendering.bitField0 & 0x8) == 8;

        bq transitInfo = TransitExtensions.TRANSIT_INFO;
        TransitInfoBuilder transitInfoBuilder =
            (TransitInfoBuilder) TransitInfo.DEFAULT_INSTANCE.a(br.e, null);

        // The parsed id's high and low values are stored in a TransitInfo, which is attached as
        // the TRANSIT_INFO extension.
        long high = markerId.high;
        transitInfoBuilder.G();
        ((TransitInfo) transitInfoBuilder.b_3).bitField0 |= 0x8;
        ((TransitInfo) transitInfoBuilder.b_3).high = high;

        long low = markerId.low;
        transitInfoBuilder.G();
        ((TransitInfo) transitInfoBuilder.b_3).bitField0 |= 0x10;
        ((TransitInfo) transitInfoBuilder.b_3).low = low;

        Object trans = (TransitInfo) transitInfoBuilder.L();
        bq transitDescriptor = bk.a(transitInfo);
        // Every extension is attached the same way. The descriptor's a must equal the marker
        // builder's a, or IllegalArgumentException is thrown. The value is then stored through
        // marker.a(), with values for enum-typed fields converted through a() first.
        if (transitDescriptor.a != marker.a) {
          throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        marker.G();
        bd<bp> transitExtensions = marker.a();
        bp transitField = transitDescriptor.c;
        if (transitField.e.k == fv.ENUM) {
          trans = ((bv) trans).a();
        }
        transitExtensions.a(transitField, trans);

        bq placeInfo = TransitExtensions.PLACE_DETAILS;
        PlaceDetailsBuilder placeInfoBuilder =
            (PlaceDetailsBuilder) PlaceDetails.DEFAULT_INSTANCE.a(br.e, null);

        // FeatureTypes records PROMOTED_POI, the dismissable flag and the place's featureRank. It
        // is wrapped in a PlaceDetails and attached as the PLACE_DETAILS extension.
        FeatureTypesBuilder jsBuilder =
            (FeatureTypesBuilder) FeatureTypes.DEFAULT_INSTANCE.a(br.e, null);
        FeatureType featureType = FeatureType.PROMOTED_POI;
        jsBuilder.G();
        if (featureType == null) {
          throw new NullPointerException();
        }
        if (!((FeatureTypes) jsBuilder.b_3).types.a()) {
          ((FeatureTypes) jsBuilder.b_3).types = bk.a(((FeatureTypes) jsBuilder.b_3).types);
        }
        ((FeatureTypes) jsBuilder.b_3).types.d(featureType.value);
        jsBuilder.G();
        ((FeatureTypes) jsBuilder.b_3).bitField0 |= 16;
        ((FeatureTypes) jsBuilder.b_3).dismissable = dismissable;
        int featureRank = routeDetails.featureRank;
        jsBuilder.G();
        ((FeatureTypes) jsBuilder.b_3).bitField0 |= 128;
        ((FeatureTypes) jsBuilder.b_3).rank = featureRank;

        FeatureTypes featureTypes = (FeatureTypes) jsBuilder.L();
        placeInfoBuilder.G();
        if (featureTypes == null) {
          throw new NullPointerException();
        }
        ((PlaceDetails) placeInfoBuilder.b_3).featureTypes = featureTypes;
        ((PlaceDetails) placeInfoBuilder.b_3).bitField0 |= 1;

        Object placeDetails = (PlaceDetails) placeInfoBuilder.L();
        bq placeDescriptor = bk.a(placeInfo);
        if (placeDescriptor.a != marker.a) {
          throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        marker.G();
        bd<bp> placeExtensions = marker.a();
        bp placeField = placeDescriptor.c;
        if (placeField.e.k == fv.ENUM) {
          placeDetails = ((bv) placeDetails).a();
        }
        placeExtensions.a(placeField, placeDetails);

        PlaceSummaryBuilder summaryBuilder =
            (PlaceSummaryBuilder) PlaceSummary.DEFAULT_INSTANCE.a(br.e, null);

        AdRenderOptions renderOptions = config.renderOptions;
        if (renderOptions == null) {
          renderOptions = AdRenderOptions.DEFAULT_INSTANCE;
        }
        // A logging type of 0 gives an empty impression string. Any other value is set as a
        // RouteStep's type and encoded with ImpressionProtoCodec. renderOptions falls back to its
        // default instance when unset.
        int primaryType = renderOptions.primaryLoggingType;
        String durationString;
        if (primaryType == 0) {
          durationString = "";
        } else {
          RouteStepBuilder stepBuilder =
              (RouteStepBuilder) RouteStep.DEFAULT_INSTANCE.a(br.e, null);
          stepBuilder.G();
          ((RouteStep) stepBuilder.b_3).bitField0 |= 8;
          ((RouteStep) stepBuilder.b_3).type = primaryType;
          durationString = ImpressionProtoCodec.encode((RouteStep) stepBuilder.L());
        }
        summaryBuilder.G();
        if (durationString == null) {
          throw new NullPointerException();
        }
        ((PlaceSummary) summaryBuilder.b_3).bitField0 |= 2;
        ((PlaceSummary) summaryBuilder.b_3).primaryImpression = durationString;

        // Same rule for the secondary logging type. Both strings go into a PlaceSummary attached
        // as the PLACE_SUMMARY extension.
        int secondaryType = renderOptions.secondaryLoggingType;
        String delayString;
        if (secondaryType == 0) {
          delayString = "";
        } else {
          RouteStepBuilder stepBuilder =
              (RouteStepBuilder) RouteStep.DEFAULT_INSTANCE.a(br.e, null);
          stepBuilder.G();
          ((RouteStep) stepBuilder.b_3).bitField0 |= 8;
          ((RouteStep) stepBuilder.b_3).type = secondaryType;
          delayString = ImpressionProtoCodec.encode((RouteStep) stepBuilder.L());
        }
        summaryBuilder.G();
        if (delayString == null) {
          throw new NullPointerException();
        }
        ((PlaceSummary) summaryBuilder.b_3).bitField0 |= 4;
        ((PlaceSummary) summaryBuilder.b_3).secondaryImpression = delayString;

        Object summary = (PlaceSummary) summaryBuilder.L();
        bq summaryDescriptor = bk.a(TransitExtensions.PLACE_SUMMARY);
        if (summaryDescriptor.a != marker.a) {
          throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        marker.G();
        bd<bp> summaryExtensions = marker.a();
        bp summaryField = summaryDescriptor.c;
        if (summaryField.e.k == fv.ENUM) {
          summary = ((bv) summary).a();
        }
        summaryExtensions.a(summaryField, summary);

        PlaceInfoBuilder placeInfoSummaryBuilder =
            (PlaceInfoBuilder) PlaceInfo.DEFAULT_INSTANCE.a(br.e, null);
        // PlaceInfo carries the raw featureId string, the primary text, the dismissable flag and
        // the secondary text. A null text message falls back to its default instance, but a null
        // string field throws NullPointerException.
        String fid = routeDetails.featureId;
        placeInfoSummaryBuilder.G();
        if (fid == null) {
          throw new NullPointerException();
        }
        ((PlaceInfo) placeInfoSummaryBuilder.b_3).bitField0 |= 1;
        ((PlaceInfo) placeInfoSummaryBuilder.b_3).featureId = fid;

        PromotedPlaceText text = routeDetails.text;
        if (text == null) {
          text = PromotedPlaceText.DEFAULT_INSTANCE;
        }
        String surfingTip = text.primaryText;
        placeInfoSummaryBuilder.G();
        if (surfingTip == null) {
          throw new NullPointerException();
        }
        ((PlaceInfo) placeInfoSummaryBuilder.b_3).bitField0 |= 4;
        ((PlaceInfo) placeInfoSummaryBuilder.b_3).primaryText = surfingTip;
        placeInfoSummaryBuilder.G();
        ((PlaceInfo) placeInfoSummaryBuilder.b_3).bitField0 |= 8;
        ((PlaceInfo) placeInfoSummaryBuilder.b_3).dismissable = dismissable;
        // With suppressPlaceName set, secondaryText and its bit 16 stay unset.
        if (!renderOptions.suppressPlaceName) {
          String poi = text.secondaryText;
          placeInfoSummaryBuilder.G();
          if (poi == null) {
            throw new NullPointerException();
          }
          ((PlaceInfo) placeInfoSummaryBuilder.b_3).bitField0 |= 16;
          ((PlaceInfo) placeInfoSummaryBuilder.b_3).secondaryText = poi;
        }

        bq place = TransitExtensions.PLACE_INFO;
        Object data = (PlaceInfo) placeInfoSummaryBuilder.L();
        bq dataDescriptor = bk.a(place);
        if (dataDescriptor.a != marker.a) {
          throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        marker.G();
        bd<bp> dataExtensions = marker.a();
        bp dataField = dataDescriptor.c;
        if (dataField.e.k == fv.ENUM) {
          data = ((bv) data).a();
        }
        dataExtensions.a(dataField, data);
      }

      // Every place gets an entry, whether or not any extensions were attached.
      promotedMarkers.put(routeDetails, (FeatureProto) marker.L());
    }
    return promotedMarkers;
  }

  /**
   * Releases every style recorded in overlays through the marker manager and empties the list, so
   * a style built by createMarkers stays registered until the next call. Styles fetched by id or
   * legend are never in the list. The manager is obtained before the background-thread check.
   * Being synchronized, this cannot run while createMarkers is building.
   */
  final synchronized void flushOverlays() {
    MarkerManager manager =
        this.engineProvider.get().getRenderer().getLabelController().getMarkerManager();
    ThreadType.BACKGROUND_THREADPOOL.checkCurrentThread(true);
    if (!this.overlays.isEmpty()) {
      for (Marker overlay : this.overlays) {
        manager.releaseStyle(overlay);
      }
      this.overlays.clear();
    }
  }

  /**
   * Wraps a place-image url as a StyleInfo of type 4, and a null url throws NullPointerException.
   * Only when iconSpecCase is 8 does it also attach an ICON_SIZE extension holding width and
   * height from the AdSlotInfo. It takes the secondary pair when optionsIndex equals
   * IconVariant.SECONDARY, and the primary pair for any other value.
   */
  private static StyleInfo buildLabelOption(String url,
      int optionsIndex, AdConfig params) {
    StyleInfoBuilder builder =
        (StyleInfoBuilder) StyleInfo.DEFAULT_INSTANCE.a(br.e, null);
    builder.G();
    ((StyleInfo) builder.b_3).bitField0 |= 4;
    ((StyleInfo) builder.b_3).type = 4;
    builder.G();
    if (url == null) {
      throw new NullPointerException();
    }
    ((StyleInfo) builder.b_3).bitField0 |= 1;
    ((StyleInfo) builder.b_3).url = url;

    if (params.iconSpecCase == 8) {
      AdSlotInfo slotInfo =
          params.iconSpecCase == 8 ? (AdSlotInfo) params.iconSpec : AdSlotInfo.DEFAULT_INSTANCE;
      int height = optionsIndex == IconVariant.SECONDARY
          ? slotInfo.secondaryIconHeight : slotInfo.primaryIconHeight;
      int width = optionsIndex == IconVariant.SECONDARY
          ? slotInfo.secondaryIconWidth : slotInfo.primaryIconWidth;
      bq labelZoomLevelsDescriptor = LabelDescriptors.ICON_SIZE;
      LabelZoomBuilder zoomLevels =
          (LabelZoomBuilder) LabelZoom.DEFAULT_INSTANCE.a(br.e, null);
      zoomLevels.G();
      ((LabelZoom) zoomLevels.b_3).bitField0 |= 1;
      ((LabelZoom) zoomLevels.b_3).width = width;
      zoomLevels.G();
      ((LabelZoom) zoomLevels.b_3).bitField0 |= 2;
      ((LabelZoom) zoomLevels.b_3).height = height;
      Object labelZoom = (LabelZoom) zoomLevels.L();
      // The extension is attached like those in createMarkers: the descriptor's a must match the
      // builder's a, and a value for an enum-typed field is converted and boxed as an Integer.
      bq descriptor = bk.a(labelZoomLevelsDescriptor);
      if (descriptor.a != builder.a) {
        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
      }
      builder.G();
      bd<bp> extensions = builder.a();
      bp field = descriptor.c;
      extensions.a(field,
          field.e.k == fv.ENUM
              ? Integer.valueOf(((bv) labelZoom).a())
              : labelZoom);
    }
    return (StyleInfo) builder.L();
  }

  /**
   * Builds the place image url from the place's iconUrl plus a square size query. The size is read
   * from AdSlotInfo when iconSpecCase is 8, from AdSize when it is 7, and otherwise from AdSize's
   * default instance. Primary sizes are used for IconVariant.PRIMARY and secondary sizes for any
   * other value. Example: primaryPlaceIconSize 10 gives 10 << 2 = 40 and "?w=40&h=40".
   */
  private static String buildImageUrl(RouteDetails routeDetails,
      int optionsIndex, AdConfig config) {
    int scale =
        config.iconSpecCase != 8
            ? optionsIndex != IconVariant.PRIMARY
                ? (config.iconSpecCase == 7
                    ? (AdSize) config.iconSpec : AdSize.DEFAULT_INSTANCE)
                    .secondaryPlaceIconSize
                : (config.iconSpecCase == 7
                    ? (AdSize) config.iconSpec : AdSize.DEFAULT_INSTANCE)
                    .primaryPlaceIconSize
            : optionsIndex != IconVariant.PRIMARY
                ? (config.iconSpecCase == 8
                    ? (AdSlotInfo) config.iconSpec : AdSlotInfo.DEFAULT_INSTANCE)
                    .secondaryPlaceIconSize
                : (config.iconSpecCase == 8
                    ? (AdSlotInfo) config.iconSpec : AdSlotInfo.DEFAULT_INSTANCE)
                    .primaryPlaceIconSize;
    // A missing details falls back to the default instance's iconUrl.
    PromotedPlaceDetails details = routeDetails.details;
    return String.valueOf((details == null ? PromotedPlaceDetails.DEFAULT_INSTANCE : details).iconUrl)
        + String.format("?w=%d&h=%d", scale << 2, scale << 2);
  }
}
