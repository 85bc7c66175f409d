/*
 * Builds the map feature for a route callout bubble. It picks render styles for the background,
 * title and subtext, then lays out a row of elements: an optional offline icon, label icons from
 * CalloutLabels, one or more text lines and an optional license plate restriction line. It wraps
 * that layout in a FeatureProto anchored at its bottom-left corner. Element order depends on the
 * screen's layout direction, and all styles come from a CalloutStyles instance that release()
 * hands back to its style factory.
 */
package com.google.android.apps.gmm.map.callout;

import android.content.Context;
import android.content.res.Resources;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.bp;
import com.google.ag.bq;
import com.google.ag.br;
import com.google.ag.fv;
import com.google.android.apps.gmm.directions.licenseplaterestrictions.LicensePlateRestrictions;
import com.google.android.apps.gmm.map.camera.LabelBitmapFactory;
import com.google.android.apps.gmm.map.camera.LabelExtensions;
import com.google.android.apps.gmm.map.camera.LabelSize;
import com.google.android.apps.gmm.map.camera.LabelSizeBuilder;
import com.google.android.apps.gmm.map.camera.LabelStyle;
import com.google.android.apps.gmm.map.camera.LabelStyleBuilder;
import com.google.android.apps.gmm.map.camera.RenderContext;
import com.google.android.apps.gmm.map.routing.trip.LicensePlateRestrictionInfo;
import com.google.android.apps.gmm.shared.util.time.DayCodes;
import com.google.android.apps.gmm.shared.util.time.TimeFormatter;
import com.google.android.apps.maps.R;
import com.google.common.base.Optional;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.maps.rendering.CalloutStyleProto;
import com.google.maps.rendering.FeatureLayout;
import com.google.maps.rendering.FeatureLayoutBuilder;
import com.google.maps.rendering.FeatureLayoutElement;
import com.google.maps.rendering.FeatureLayoutElementBuilder;
import com.google.maps.rendering.FeatureProto;
import com.google.maps.rendering.FeatureProtoBuilder;
import com.google.maps.rendering.Justification;
import com.google.maps.rendering.LegendStyle;
import com.google.maps.rendering.ResponseBuilder;
import com.google.maps.rendering.StepDetail;
import com.google.maps.routing2.LabelPosition;
import com.google.maps.routing2.LicensePlateRestrictionType;
import com.google.maps.routing2.TemperatureUnit;
import com.google.maps.routing2.Waypoint;

import dagger.Lazy;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

public final class RouteCalloutBuilder implements RouteCalloutFactory {
  /**
   * Every RenderContext used by create comes from here, and release() returns each of them to
   * styles.styleFactory.
   */
  private final CalloutStyles styles;
  private final LicensePlateRestrictions restrictions;

  /**
   * The label bitmap factory is taken from the Lazy right away, so it is created when this builder
   * is constructed rather than on the first create call.
   */
  @Inject
  public RouteCalloutBuilder(Lazy<LabelBitmapFactory> labelFactoryLazy, LicensePlateRestrictions licensePlateRestrictions, Resources resources) {
    this.styles = new CalloutStyles(labelFactoryLazy.get(), resources);
    this.restrictions = licensePlateRestrictions;
  }

  /**
   * Elements are appended to one FeatureLayoutBuilder in a fixed sequence. In left-to-right
   * layouts the offline icon and two spacers come first. Then come the first label group and a
   * spacer, and then the text lines. In right-to-left layouts two spacers and the offline icon
   * follow the text. Last come a spacer with the second label group and then the restriction line.
   * Returns FeatureProto.DEFAULT_INSTANCE when no background or title style is available.
   */
  @Override
  public final FeatureProto create(Context context, RouteDisplayMode routeDisplayMode, BasicCalloutStyle basicCalloutStyle, boolean selected, boolean legacyStyles, String label, int duration, boolean nightMode, boolean shortFormat, boolean navigating, boolean small, boolean offline, @Nullable Waypoint waypoint) {
    // The prebuilt day, night and selected contexts are kept only when legacyStyles and nightMode
    // are both true; in every other case the factory's legend style replaces them. For example,
    // selected=true with legacyStyles=false yields the SELECTED_PRIMARY_GROUP legend style.
    RenderContext renderContext = selected ? this.styles.selectedBackground : nightMode ? this.styles.alternateNightBackground : this.styles.alternateDayBackground;
    if (!legacyStyles || !nightMode) {
      renderContext = this.styles.styleFactory.forLegendStyle(selected ? LegendStyle.LEGEND_STYLE_ROUTE_CALLOUT_SELECTED_PRIMARY_GROUP : LegendStyle.LEGEND_STYLE_ROUTE_CALLOUT_PRIMARY_GROUP);
    }
    RenderContext renderContext2 = selected ? this.styles.selectedText : nightMode ? this.styles.alternateNightText : this.styles.alternateDayText;
    if (!legacyStyles || !nightMode) {
      renderContext2 = this.styles.styleFactory.forLegendStyle(selected ? LegendStyle.LEGEND_STYLE_ROUTE_CALLOUT_SELECTED_TITLE : LegendStyle.LEGEND_STYLE_ROUTE_CALLOUT_TITLE);
    }
    // The subtext style is never replaced by a legend style. It is only used for the license plate
    // restriction line, and a null value just drops that line.
    RenderContext renderContext3 = selected ? this.styles.selectedSubtext : nightMode ? this.styles.alternateNightSubtext : this.styles.alternateDaySubtext;
    // Checked before anything is built, so a missing background or title style gives an empty
    // feature instead of a partial layout.
    if (renderContext == null || renderContext2 == null) {
      return FeatureProto.DEFAULT_INSTANCE;
    }
    FeatureLayoutBuilder scene = renderContext.getScene();
    // Masking screenLayout with 192 isolates Android's layout-direction bits, and 128 means
    // right-to-left. The same test recurs below to choose the label group order and the side of
    // the text where the offline icon goes.
    Justification justification = (context.getResources().getConfiguration().screenLayout & 192) == 128 ? Justification.RIGHT_JUSTIFY : Justification.LEFT_JUSTIFY;
    scene.G();
    FeatureLayout featureLayout = (FeatureLayout) scene.b_3;
    if (justification == null) {
      throw new NullPointerException();
    }
    // The justification's enum number is stored with bit 4 set, so right-to-left callouts are
    // right-justified and all others left-justified.
    featureLayout.bitField0 |= 4;
    featureLayout.justification = justification.number;
    // Selected callouts are treated like night mode for icons, so they get the light cloud icon
    // and night icon URLs even in day mode.
    boolean useLightIcons = nightMode || selected;
    en<String> leadingLabels = CalloutLabels.buildLabels(LabelPosition.LEADING, useLightIcons, basicCalloutStyle.style.labels);
    en<String> trailingLabels = CalloutLabels.buildLabels(LabelPosition.TRAILING, useLightIcons, basicCalloutStyle.style.labels);
    // In left-to-right layouts the first group holds the leading labels and the second the
    // trailing ones; right-to-left swaps the two.
    List<RenderContext> stylesForRoutes = this.styles.getStylesForRoutes((context.getResources().getConfiguration().screenLayout & 192) != 128 ? leadingLabels : trailingLabels, small);
    List<RenderContext> stylesForRoutes2 = this.styles.getStylesForRoutes((context.getResources().getConfiguration().screenLayout & 192) == 128 ? leadingLabels : trailingLabels, small);
    // A single blank element used as a spacer between callout parts.
    FeatureLayoutElementBuilder spacerBuilder = (FeatureLayoutElementBuilder) (bl) FeatureLayoutElement.DEFAULT_INSTANCE.a(br.e, null);
    spacerBuilder.G();
    FeatureLayoutElement spacerText = (FeatureLayoutElement) spacerBuilder.b_3;
    spacerText.bitField0 |= 1;
    spacerText.text = " ";
    // The spacer is tagged with the default style's id. This one element is reused for every
    // spacer appended below.
    int defaultStyleId = this.styles.defaultStyle.getZoom();
    spacerBuilder.G();
    FeatureLayoutElement spacerStyle = (FeatureLayoutElement) spacerBuilder.b_3;
    spacerStyle.bitField0 |= 2;
    spacerStyle.styleId = defaultStyleId;
    FeatureLayoutElement spacer = (FeatureLayoutElement) (bk) spacerBuilder.L();
    // Left-to-right only: the cloud-off icon starts the row, followed by two spacers. The
    // right-to-left case is handled after the text lines, with the spacers placed before the icon.
    if (offline && (context.getResources().getConfiguration().screenLayout & 192) != 128) {
      RenderContext iconStyle = useLightIcons ? this.styles.cloudOffLightIcon : this.styles.cloudOffDarkIcon;
      FeatureLayoutElementBuilder iconBuilder = (FeatureLayoutElementBuilder) (bl) FeatureLayoutElement.DEFAULT_INSTANCE.a(br.e, null);
      int iconStyleId = iconStyle.getZoom();
      iconBuilder.G();
      FeatureLayoutElement iconElement = (FeatureLayoutElement) iconBuilder.b_3;
      iconElement.bitField0 |= 2;
      iconElement.styleId = iconStyleId;
      scene.G();
      FeatureLayout iconLayout = (FeatureLayout) scene.b_3;
      if (!iconLayout.elements.a()) {
        iconLayout.elements = bk.a(iconLayout.elements);
      }
      iconLayout.elements.add((FeatureLayoutElement) (bk) iconBuilder.L());
      scene.G();
      FeatureLayout firstSpacerLayout = (FeatureLayout) scene.b_3;
      if (spacer == null) {
        throw new NullPointerException();
      }
      if (!firstSpacerLayout.elements.a()) {
        firstSpacerLayout.elements = bk.a(firstSpacerLayout.elements);
      }
      firstSpacerLayout.elements.add(spacer);
      scene.G();
      FeatureLayout secondSpacerLayout = (FeatureLayout) scene.b_3;
      if (spacer == null) {
        throw new NullPointerException();
      }
      if (!secondSpacerLayout.elements.a()) {
        secondSpacerLayout.elements = bk.a(secondSpacerLayout.elements);
      }
      secondSpacerLayout.elements.add(spacer);
    }
    // Each style in the first group becomes one icon element, followed by a spacer before the
    // text. With no labels on that side, neither is added.
    if (!stylesForRoutes.isEmpty()) {
      appendCallouts(scene, stylesForRoutes);
      scene.G();
      FeatureLayout spacerLayout = (FeatureLayout) scene.b_3;
      if (spacer == null) {
        throw new NullPointerException();
      }
      if (!spacerLayout.elements.a()) {
        spacerLayout.elements = bk.a(spacerLayout.elements);
      }
      spacerLayout.elements.add(spacer);
    }
    en lines;
    // The display mode picks the text. The closure, traffic and reroute modes each show one fixed
    // string whose wording depends on selected, and every other mode shows the formatted time
    // comparison.
    if (routeDisplayMode != RouteDisplayMode.SHOW_AS_NEW_CLOSED) {
      if (routeDisplayMode != RouteDisplayMode.SHOW_AS_CURRENT_FASTER) {
        if (routeDisplayMode != RouteDisplayMode.SHOW_AS_NEW_CURRENT) {
          String description = basicCalloutStyle.style.description;
          // timeParts[0] is used in every case. timeParts[1] is filled with the waypoint's
          // temperature and conditions only when a waypoint is given and the formatter left that
          // entry null.
          String[] timeParts = TimeFormatter.formatRouteTimeComparison(context, duration, shortFormat, !navigating, DayCodes.DAY_2);
          if (waypoint != null && timeParts[1] == null) {
            Object[] formatArgs = new Object[2];
            // An unset unit (0) is read as Fahrenheit. Worked example: 68 with Celsius wanted
            // gives (68 - 32) * 5 / 9 = 20, formatted as 20 and a degree sign after a
            // left-to-right mark, and then followed by a space and the conditions.
            int unit = TemperatureUnit.forNumber(waypoint.temperatureUnit);
            // The temperature is given in Fahrenheit and converted when Celsius is wanted.
            formatArgs[0] = String.format("\u200e%d\u00b0",
                Integer.valueOf(Math.round((unit == 0 ? TemperatureUnit.FAHRENHEIT : unit) == TemperatureUnit.CELSIUS
                    ? (waypoint.temperature + -32.0F) * 5.0F / 9.0F : waypoint.temperature)));
            formatArgs[1] = waypoint.conditions;
            timeParts[1] = String.format("%s %s", formatArgs);
          }
          en timeLines;
          // When a second part exists, every entry of timeParts becomes its own line, and a null
          // entry throws NullPointerException. Otherwise only timeParts[0] is used, giving a
          // single line.
          if (timeParts[1] != null) {
            eh linesBuilder = en.g();
            for (String part : timeParts) {
              if (part == null) {
                throw new NullPointerException();
              }
              linesBuilder.b(part);
            }
            timeLines = (en) linesBuilder.a();
          } else {
            String firstPart = timeParts[0];
            if (firstPart == null) {
              throw new NullPointerException();
            }
            timeLines = en.a(firstPart);
          }
          lines = en.a(timeLines);
        } else {
          lines = en.a(selected ? context.getString(R.string.REROUTE_CALLOUT_NEW) : context.getString(R.string.REROUTE_CALLOUT_CURRENT));
        }
      } else {
        lines = en.a(selected ? context.getString(R.string.ROUTE_AROUND_TRAFFIC_CALLOUT_FASTER) : context.getString(R.string.ROUTE_AROUND_TRAFFIC_CALLOUT_CURRENT));
      }
    } else {
      lines = en.a(selected ? context.getString(R.string.ROUTE_AROUND_CLOSURE_CALLOUT_NEW) : context.getString(R.string.ROUTE_AROUND_CLOSURE_CALLOUT_CLOSED));
    }
    // Each line becomes a title-styled text element. Every line after the first sets
    // lineBreakBefore, so the lines stack between the two label groups.
    int i = 0;
    while (i < lines.size()) {
      FeatureLayoutElementBuilder camera = renderContext2.getCamera();
      boolean lineBreakBefore = i != 0;
      camera.G();
      FeatureLayoutElement breakElement = (FeatureLayoutElement) camera.b_3;
      breakElement.bitField0 |= 8;
      breakElement.lineBreakBefore = lineBreakBefore;
      String line = (String) lines.get(i);
      camera.G();
      FeatureLayoutElement textElement = (FeatureLayoutElement) camera.b_3;
      if (line == null) {
        throw new NullPointerException();
      }
      textElement.bitField0 |= 1;
      textElement.text = line;
      scene.G();
      FeatureLayout lineLayout = (FeatureLayout) scene.b_3;
      if (!lineLayout.elements.a()) {
        lineLayout.elements = bk.a(lineLayout.elements);
      }
      lineLayout.elements.add((FeatureLayoutElement) (bk) camera.L());
      i++;
    }
    // Right-to-left counterpart of the offline icon block: two spacers, then the icon, placed
    // after the text lines.
    if (offline && (context.getResources().getConfiguration().screenLayout & 192) == 128) {
      scene.G();
      FeatureLayout firstSpacerLayout = (FeatureLayout) scene.b_3;
      if (spacer == null) {
        throw new NullPointerException();
      }
      if (!firstSpacerLayout.elements.a()) {
        firstSpacerLayout.elements = bk.a(firstSpacerLayout.elements);
      }
      firstSpacerLayout.elements.add(spacer);
      scene.G();
      FeatureLayout secondSpacerLayout = (FeatureLayout) scene.b_3;
      if (spacer == null) {
        throw new NullPointerException();
      }
      if (!secondSpacerLayout.elements.a()) {
        secondSpacerLayout.elements = bk.a(secondSpacerLayout.elements);
      }
      secondSpacerLayout.elements.add(spacer);
      RenderContext iconStyle = useLightIcons ? this.styles.cloudOffLightIcon : this.styles.cloudOffDarkIcon;
      FeatureLayoutElementBuilder iconBuilder = (FeatureLayoutElementBuilder) (bl) FeatureLayoutElement.DEFAULT_INSTANCE.a(br.e, null);
      int iconStyleId = iconStyle.getZoom();
      iconBuilder.G();
      FeatureLayoutElement iconElement = (FeatureLayoutElement) iconBuilder.b_3;
      iconElement.bitField0 |= 2;
      iconElement.styleId = iconStyleId;
      scene.G();
      FeatureLayout iconLayout = (FeatureLayout) scene.b_3;
      if (!iconLayout.elements.a()) {
        iconLayout.elements = bk.a(iconLayout.elements);
      }
      iconLayout.elements.add((FeatureLayoutElement) (bk) iconBuilder.L());
    }
    // A spacer comes before the second label group only when that group has labels, mirroring the
    // spacer after the first group.
    if (!stylesForRoutes2.isEmpty()) {
      scene.G();
      FeatureLayout spacerLayout = (FeatureLayout) scene.b_3;
      if (spacer == null) {
        throw new NullPointerException();
      }
      if (!spacerLayout.elements.a()) {
        spacerLayout.elements = bk.a(spacerLayout.elements);
      }
      spacerLayout.elements.add(spacer);
      appendCallouts(scene, stylesForRoutes2);
    }
    // While navigating, clear is called on restrictions and no restriction line is built. Small
    // callouts skip the line without calling clear.
    if (navigating) {
      this.restrictions.clear();
    } else if (!small) {
      LicensePlateRestrictions licensePlateRestrictions = this.restrictions;
      if (renderContext3 != null) {
        Resources resources = context.getResources();
        LicensePlateRestrictionInfo restrictionInfo = basicCalloutStyle.style.licensePlateRestriction;
        Optional restrictionText;
        if (restrictionInfo != null) {
          // Replacing null keeps restrictionType.ordinal() from throwing when the stored number
          // has no matching type.
          LicensePlateRestrictionType restrictionType = LicensePlateRestrictionType.forNumber(restrictionInfo.details.type);
          if (restrictionType == null) {
            restrictionType = LicensePlateRestrictionType.UNKNOWN_LICENSE_PLATE_RESTRICTION;
          }
          licensePlateRestrictions.isOddEvenEnabled();
          // Ordinals 2 and 3 select the even-only and odd-only texts. Ordinals 4 to 8 each fill
          // the same rodizio string with a different digit pair: ordinal 6 passes 5 and 6, and
          // ordinal 8 passes 9 and 0. Any other ordinal gives no restriction line.
          switch (restrictionType.ordinal()) {
            case 2: {
              String string = resources.getString(R.string.EVEN_ONLY_TRAVEL_RESTRICTION_CALLOUT_TEXT);
              if (string == null) {
                throw new NullPointerException();
              }
              restrictionText = Optional.of(string);
              break;
            }
            case 3: {
              String string = resources.getString(R.string.ODD_ONLY_TRAVEL_RESTRICTION_CALLOUT_TEXT);
              if (string == null) {
                throw new NullPointerException();
              }
              restrictionText = Optional.of(string);
              break;
            }
            default: {
              licensePlateRestrictions.isRodizioEnabled();
              switch (restrictionType.ordinal()) {
                case 4: {
                  String string = resources.getString(R.string.RODIZIO_TRAVEL_RESTRICTION_CALLOUT_TEXT, Integer.valueOf(1), Integer.valueOf(2));
                  if (string == null) {
                    throw new NullPointerException();
                  }
                  restrictionText = Optional.of(string);
                  break;
                }
                case 5: {
                  String string = resources.getString(R.string.RODIZIO_TRAVEL_RESTRICTION_CALLOUT_TEXT, Integer.valueOf(3), Integer.valueOf(4));
                  if (string == null) {
                    throw new NullPointerException();
                  }
                  restrictionText = Optional.of(string);
                  break;
                }
                case 6: {
                  String string = resources.getString(R.string.RODIZIO_TRAVEL_RESTRICTION_CALLOUT_TEXT, Integer.valueOf(5), Integer.valueOf(6));
                  if (string == null) {
                    throw new NullPointerException();
                  }
                  restrictionText = Optional.of(string);
                  break;
                }
                case 7: {
                  String string = resources.getString(R.string.RODIZIO_TRAVEL_RESTRICTION_CALLOUT_TEXT, Integer.valueOf(7), Integer.valueOf(8));
                  if (string == null) {
                    throw new NullPointerException();
                  }
                  restrictionText = Optional.of(string);
                  break;
                }
                case 8: {
                  String string = resources.getString(R.string.RODIZIO_TRAVEL_RESTRICTION_CALLOUT_TEXT, Integer.valueOf(9), Integer.valueOf(0));
                  if (string == null) {
                    throw new NullPointerException();
                  }
                  restrictionText = Optional.of(string);
                  break;
                }
                default:
                  restrictionText = Optional.absent();
                  break;
              }
              break;
            }
          }
        } else {
          restrictionText = Optional.absent();
        }
        if (restrictionText.isPresent()) {
          FeatureLayoutElementBuilder camera2 = renderContext3.getCamera();
          // The restriction line starts on a new line only when the layout already holds elements;
          // as the first element it needs no break.
          boolean isEmpty = Collections.unmodifiableList(((FeatureLayout) scene.b_3).elements).isEmpty();
          camera2.G();
          FeatureLayoutElement breakElement = (FeatureLayoutElement) camera2.b_3;
          breakElement.bitField0 |= 8;
          breakElement.lineBreakBefore = !isEmpty;
          String text = (String) restrictionText.get();
          camera2.G();
          FeatureLayoutElement textElement = (FeatureLayoutElement) camera2.b_3;
          if (text == null) {
            throw new NullPointerException();
          }
          textElement.bitField0 |= 1;
          textElement.text = text;
          scene.G();
          FeatureLayout restrictionLayout = (FeatureLayout) scene.b_3;
          if (!restrictionLayout.elements.a()) {
            restrictionLayout.elements = bk.a(restrictionLayout.elements);
          }
          restrictionLayout.elements.add((FeatureLayoutElement) (bk) camera2.L());
        }
      }
    }
    // The finished layout goes into the feature, with bit 1 set. A StepDetail whose anchor point
    // is BOTTOM_LEFT is attached as its anchor, with bit 4 set.
    FeatureProtoBuilder featureProtoBuilder = (FeatureProtoBuilder) (bl) FeatureProto.DEFAULT_INSTANCE.a(br.e, null);
    featureProtoBuilder.G();
    FeatureProto featureProto = (FeatureProto) featureProtoBuilder.b_3;
    featureProto.layout = (FeatureLayout) (bk) scene.L();
    featureProto.bitField0 |= 1;
    ResponseBuilder stepDetailBuilder = (ResponseBuilder) (bl) StepDetail.DEFAULT_INSTANCE.a(br.e, null);
    CalloutStyleProto originPoint = CalloutStyleProto.BOTTOM_LEFT;
    stepDetailBuilder.G();
    StepDetail stepDetail = (StepDetail) stepDetailBuilder.b_3;
    if (originPoint == null) {
      throw new NullPointerException();
    }
    stepDetail.bitField0 |= 2;
    stepDetail.anchorPoint = originPoint.value;
    featureProtoBuilder.G();
    FeatureProto featureProto2 = (FeatureProto) featureProtoBuilder.b_3;
    featureProto2.anchor = (StepDetail) (bk) stepDetailBuilder.L();
    featureProto2.bitField0 |= 4;
    // Small callouts also carry a LabelStyle through LabelExtensions.STYLE_EXTENSION, holding a
    // LabelSize with depth 26 and height 64. If the extension belongs to another message type,
    // IllegalArgumentException is thrown.
    if (small) {
      bq styleExtension = LabelExtensions.STYLE_EXTENSION;
      LabelStyleBuilder labelStyleBuilder = (LabelStyleBuilder) (bl) LabelStyle.DEFAULT_INSTANCE.a(br.e, null);
      LabelSizeBuilder labelSizeBuilder = (LabelSizeBuilder) (bl) LabelSize.DEFAULT_INSTANCE.a(br.e, null);
      labelSizeBuilder.G();
      LabelSize labelSize = (LabelSize) labelSizeBuilder.b_3;
      labelSize.width |= 1;
      labelSize.depth = 26;
      labelSizeBuilder.G();
      LabelSize labelSize2 = (LabelSize) labelSizeBuilder.b_3;
      labelSize2.width |= 2;
      labelSize2.height = 64;
      labelStyleBuilder.G();
      LabelStyle labelStyle = (LabelStyle) labelStyleBuilder.b_3;
      labelStyle.size = (LabelSize) (bk) labelSizeBuilder.L();
      labelStyle.scale |= 2;
      Object labelStyle2 = (LabelStyle) (bk) labelStyleBuilder.L();
      bq checkedExtension = bk.a(styleExtension);
      if (checkedExtension.a != featureProtoBuilder.a) {
        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
      }
      featureProtoBuilder.G();
      com.google.ag.bd<bp> extensions = featureProtoBuilder.a();
      bp descriptor = checkedExtension.c;
      // Enum-typed extensions are stored by their number.
      extensions.a(descriptor, descriptor.e.k == fv.ENUM ? Integer.valueOf(((com.google.ag.bv) labelStyle2).a()) : labelStyle2);
    }
    return (FeatureProto) (bk) featureProtoBuilder.L();
  }

  /**
   * Appends one element per style, in list order. Each element carries only the style's getZoom()
   * value as its style id and no text. The method returns the same builder it was given.
   */
  private static FeatureLayoutBuilder appendCallouts(FeatureLayoutBuilder layoutBuilder, List<RenderContext> styleList) {
    for (RenderContext style : styleList) {
      FeatureLayoutElementBuilder elementBuilder = (FeatureLayoutElementBuilder) (bl) FeatureLayoutElement.DEFAULT_INSTANCE.a(br.e, null);
      int styleId = style.getZoom();
      elementBuilder.G();
      FeatureLayoutElement element = (FeatureLayoutElement) elementBuilder.b_3;
      element.bitField0 |= 2;
      element.styleId = styleId;
      layoutBuilder.G();
      FeatureLayout layout = (FeatureLayout) layoutBuilder.b_3;
      if (!layout.elements.a()) {
        layout.elements = bk.a(layout.elements);
      }
      layout.elements.add((FeatureLayoutElement) (bk) elementBuilder.L());
    }
    return layoutBuilder;
  }

  /**
   * Returns each fixed style and every cached style to the style factory. The cache is released
   * and cleared while holding the CalloutStyles monitor, so code synchronizing on that object
   * never sees released styles still in the map.
   */
  @Override
  public final void release() {
    CalloutStyles calloutStyles = this.styles;
    calloutStyles.styleFactory.release(calloutStyles.defaultStyle);
    calloutStyles.styleFactory.release(calloutStyles.selectedBackground);
    calloutStyles.styleFactory.release(calloutStyles.selectedText);
    calloutStyles.styleFactory.release(calloutStyles.alternateDayBackground);
    calloutStyles.styleFactory.release(calloutStyles.alternateNightBackground);
    calloutStyles.styleFactory.release(calloutStyles.alternateDayText);
    calloutStyles.styleFactory.release(calloutStyles.alternateNightText);
    calloutStyles.styleFactory.release(calloutStyles.selectedSubtext);
    calloutStyles.styleFactory.release(calloutStyles.alternateDaySubtext);
    calloutStyles.styleFactory.release(calloutStyles.alternateNightSubtext);
    synchronized (calloutStyles) {
      for (RenderContext style : calloutStyles.cachedStyles.values()) {
        calloutStyles.styleFactory.release(style);
      }
      calloutStyles.cachedStyles.clear();
    }
    calloutStyles.styleFactory.release(calloutStyles.cloudOffDarkIcon);
    calloutStyles.styleFactory.release(calloutStyles.cloudOffLightIcon);
  }
}
