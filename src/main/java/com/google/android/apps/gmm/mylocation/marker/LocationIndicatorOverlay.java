/*
 * Draws the my-location indicator on the map. On each attachTo call it either drives a navigation
 * Selection, picking a start, arrival, turn, drive or idle event, or, while that selection is
 * unsupported or not yet ready, shows at most one chevron variant and one disc, sized from the
 * display density. It also places a text or GPS-lost callout offset from the indicator. To do that
 * it projects the point to screen coordinates, shifts it, and unprojects it into a PointCopier
 * that both callouts use as their anchor filter. The constructor builds every overlay up front;
 * setVisible, update and restore then act on that shared set.
 */
package com.google.android.apps.gmm.mylocation.marker;

import android.content.res.Resources;

import com.google.ag.bd;
import com.google.ag.bk;
import com.google.ag.bp;
import com.google.ag.bq;
import com.google.ag.bv;
import com.google.ag.fv;
import com.google.android.apps.gmm.indicator.api.NavEvent;
import com.google.android.apps.gmm.indicator.api.NavState;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.api.render.Label;
import com.google.android.apps.gmm.map.camera.LabelExtensions;
import com.google.android.apps.gmm.map.camera.LabelPlacement;
import com.google.android.apps.gmm.map.camera.LabelPlacementBuilder;
import com.google.android.apps.gmm.map.api.render.LabelStyle;
import com.google.android.apps.gmm.map.api.render.Selection;
import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.camera2.MapProjection;
import com.google.android.apps.gmm.mylocation.state.LocationState;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertManager;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.clock.Clock;
import com.google.common.a.cm;
import com.google.common.c.kc;
import com.google.maps.rendering.proto.CalloutOptions;
import com.google.maps.rendering.proto.CalloutOptionsBuilder;
import com.google.maps.rendering.CalloutStyleProto;
import com.google.maps.rendering.FeatureLayoutElement;
import com.google.maps.rendering.proto.FeatureLayoutElementBuilder;
import com.google.maps.rendering.FeatureLayout;
import com.google.maps.rendering.proto.FeatureLayoutBuilder;
import com.google.maps.rendering.FeatureProto;
import com.google.maps.rendering.proto.FeatureProtoBuilder;
import com.google.maps.rendering.RouteFormat;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;

public final class LocationIndicatorOverlay implements OverlayCallback {
  /**
   * Untruncated text the current textCallout label was built from. Null forces the next attachTo
   * to rebuild the label, and it is set whenever the callout is hidden, replaced by the GPS-lost
   * callout, or fails to build.
   */
  @Nullable public String lastText;
  public final OverlayFactory factory;
  private final Clock clock;
  public final StyledDotOverlay chevron;
  public final StyledDotOverlay bearinglessChevron;
  public final StyledDotOverlay chevronDisc;
  @Nullable public final StyledDotOverlay dimChevron;
  @Nullable private final StyledDotOverlay dimBearinglessChevron;
  @Nullable public final StyledDotOverlay dimChevronDisc;
  @Nullable public final List<StyledDotOverlay> extraChevrons;
  private final MarkerOverlay textCallout;
  @Nullable public final MarkerOverlay gpsLostCallout;
  /**
   * Shared anchor filter of both callouts. drawMarkerCallout writes the computed callout position
   * into its point, and PointCopier copies that point into the label anchors it matches.
   */
  private final PointCopier pointCopier = new PointCopier();
  /**
   * Every non-null overlay built by the constructor, so hideOverlays and restore can act on all of
   * them in one loop.
   */
  private final Set<Showable> chevrons;
  /**
   * Ratio of target on-screen size to icon width for the normal chevron and disc, from
   * computeScale.
   */
  private final float chevronScale;
  /**
   * Same ratio for the dim chevron and dim disc, used only for callbackSize in attachTo.
   */
  private final float dimScale;

  @Nullable public final StyledDotOverlay fallbackChevron;
  /**
   * Supplies the navigation Selection, the START event window and the level. When its selection is
   * supported and ready, attachTo draws through it instead of the chevron overlays.
   */
  private final NavState navigationState;

  /** if we're dimmed */
  public boolean dimmed = false;

  /** if we're paused (we don't paint our callout when we're paused) */
  public volatile boolean paused;

  /** Set once the selection listener has fired. */
  public volatile boolean ready;

  /** The callout text to display. */
  @Nullable public volatile String text;

  /**
   * When set, attachTo uses the dim chevron variants, the dim disc and the GPS-lost callout in
   * place of the normal ones, each only if it exists.
   */
  public volatile boolean chevronsEnabled = false;

  public volatile boolean bearingAvailable = false;

  /** The device is arriving. */
  public volatile boolean arriving = false;

  /**
   * Clock time at which the START window began. The value 0 means no window has begun, so START is
   * never chosen.
   */
  private volatile long startTime = 0L;

  /** Does the start time need to be updated with the current time? */
  public volatile boolean needsStartTime = false;

  private volatile boolean visible = true;
  /**
   * Scratch array reused for projection results in drawMarkerCallout; only entries 0 and 1 are
   * read.
   */
  private final float[] transformBuffer = new float[8];

  public LocationIndicatorOverlay(
      Resources res,
      OverlayFactory factory,
      boolean paused,
      @Nullable String text,
      boolean chevronsEnabled,
      NavState navigationState,
      Executor sidePool,
      Clock clock,
      @Nullable final AlertManager alerts,
      boolean bearingAvailable) {
    this.factory = factory;
    this.paused = paused;
    this.text = text;
    this.chevronsEnabled = chevronsEnabled;
    this.bearingAvailable = bearingAvailable;
    this.clock = clock;

    ChevronStyle style = factory.idProvider;

    chevron = factory.createOverlay(ChevronType.CHEVRON);
    bearinglessChevron = factory.createOverlay(ChevronType.BEARINGLESS_CHEVRON);
    chevronDisc = factory.createOverlay(ChevronType.CHEVRON_DISC);
    // The normal scale is based on the disc width when a disc exists, and on the chevron width
    // otherwise.
    chevronScale = computeScale(chevron, chevronDisc, res);

    fallbackChevron = null;
    this.navigationState = navigationState;

    // ready stays false until the selection runs ReadyFlagSetter, so attachTo keeps drawing
    // chevron overlays until then.
    if (this.navigationState.getSelection().isSupported()) {
      this.navigationState.getSelection().addSelectionListener(new ReadyFlagSetter(this));
    }

    extraChevrons = null;

    CalloutLabelFactory labels = factory.labelFactory;
    Label emptyLabel =
        labels.mapServices.labelManager.createLabel(
            FeatureProto.DEFAULT_INSTANCE, RouteFormat.WORLD_ENCODING_LAT_LNG_E7);
    // A blank label is retained and wrapped so textCallout exists before any text arrives;
    // attachTo later swaps in a label built from the text.
    emptyLabel.retain();
    textCallout = new MarkerOverlay(labels.mapServices.labelManager, emptyLabel);
    // Both the feature and the overlay take pointCopier, so this label's anchor comes from the
    // position drawMarkerCallout computes.
    textCallout.feature.setFilter(pointCopier);
    textCallout.filter = pointCopier;
    dimChevron = factory.createOverlay(ChevronType.DIM_CHEVRON);
    dimBearinglessChevron =
        factory.createOverlay(ChevronType.DIM_BEARINGLESS_CHEVRON);
    dimChevronDisc = factory.createOverlay(ChevronType.DIM_CHEVRON_DISC);
    CalloutLabelFactory gpsLabels = factory.labelFactory;
    int gpsLostTextColor = style.gpsLostTextColor;
    int textSize = style.textSize;
    int gpsLostBackgroundColor = style.gpsLostBackgroundColor;
    ChevronStyle.getGpsNotFixedIcon();
    ChevronStyle.getCheckIcon();
    Label gpsLostLabel =
        gpsLabels.createIconLabel(
            R.string.GPS_SIGNAL_LOST_CALLOUT_TEXT,
            gpsLostTextColor,
            textSize,
            gpsLostBackgroundColor,
            R.drawable.quantum_ic_gps_not_fixed_grey600_18,
            R.drawable.quantum_ic_check_circle_blank_white_24);
    gpsLostCallout = new MarkerOverlay(gpsLabels.mapServices.labelManager, gpsLostLabel);
    if (gpsLostCallout != null) {
      gpsLostCallout.feature.setFilter(pointCopier);
      gpsLostCallout.filter = pointCopier;
    }
    // The dim scale prefers the dim disc width, then the dim chevron width, then 1.
    dimScale = computeScale(dimChevron, dimChevronDisc, res);

    Showable[] allOverlays = {
        chevron,
        bearinglessChevron,
        fallbackChevron,
        chevronDisc,
        textCallout,
        gpsLostCallout,
        dimChevron,
        dimBearinglessChevron,
        dimChevronDisc};
    HashSet<Showable> overlaySet = new HashSet<>(kc.a(9));
    Collections.addAll(overlaySet, allOverlays);
    chevrons = overlaySet;
    // addAll inserts the null entries, such as fallbackChevron, as one null element, which is
    // removed here so loops over chevrons never see null.
    chevrons.remove(null);
  }

  /**
   * Applies a new style to an overlay.
   */
  private static void applyStyle(@Nullable DotOverlay overlay, WorldPoint anchor,
      float heading, boolean hasBearing, final float maxSize) {
    // A null overlay is ignored. The rotation passed is the negated heading when hasBearing is
    // set, and null otherwise, so bearingless callers pass heading 0 with hasBearing false.
    if (overlay != null) {
      overlay.setStyle(
          anchor,
          maxSize,
          hasBearing ? -heading : null,
          null);
    }
  }

  /**
   * Compute the scaling factor from an overlay's icon width to the target indicator size.
   */
  private static float computeScale(@Nullable DotOverlay primary,
      @Nullable DotOverlay fallback, Resources res) {
    // Width 1 is used only when both overlays are null.
    int overlayWidth = 1;
    if (fallback != null) {
      overlayWidth = fallback.icon.width;
    } else if (primary != null) {
      overlayWidth = primary.icon.width;
    }

    // target size of 92dp
    final float densityScale = res.getDisplayMetrics() != null ?
        res.getDisplayMetrics().density : 1f;
    // Example: density 2 and icon width 46 give 50 * 1.84 * 2 = 184 pixels, and a scale of 184 /
    // 46 = 4. Without display metrics the density is taken as 1.
    final float scaledPixels = 50 * 1.84f * densityScale;
    return scaledPixels / overlayWidth;
  }

  @Override
  public void attachTo(LocationState state, MapCamera camera) {
    WorldPoint point = state.position;

    // With no position, every overlay is hidden, the selection is cleared, and nothing is drawn.
    if (point == null) {
      hideOverlays();
      return;
    }

    // Dimming shrinks every size to 65%.
    float dimFactor = dimmed ? 0.65f : 1.0f;
    // Half the chevron width times chevronScale, state.scale and the dim factor. Example:
    // chevronScale 4, width 46, scale 1, undimmed give 4 * 23 = 92 pixels. It sizes the normal
    // chevrons and the discs (times sizeFactor), and it is the callout offset.
    float baseSize = chevronScale * (chevron.icon.width / 2f * (state.scale * dimFactor));

    // The selection path first hides every overlay, so only the selection is drawn.
    if (navigationState.getSelection().isSupported() && ready) {
      for (Showable s : chevrons) {
        s.setVisible(false);
      }
      Selection sel = navigationState.getSelection();
      if (!visible) {
        sel.clear();
      } else {
        // The first call after needsStartTime is raised stamps the start time. That opens a window
        // of navigationState.getWindow() during which START is chosen if the selection offers it.
        if (needsStartTime) {
          startTime = clock.now();
          needsStartTime = false;
        }

        // Event priority is START inside its window, then ARRIVAL while arriving, then turn, drive
        // or idle from motion. Any event the selection lacks falls back to DRIVE.
        if (startTime > 0 && clock.now() < startTime + navigationState.getWindow()
            && navigationState.getSelection().getIds().contains(NavEvent.START.id)) {
          sel.select(
              navigationState.getSelection().getIds()
              .contains(NavEvent.START.id) ? NavEvent.START.id : NavEvent.DRIVE.id);
        } else if (arriving &&
              navigationState.getSelection().getIds().contains(NavEvent.ARRIVAL.id)) {
          sel.select(
              navigationState.getSelection().getIds()
              .contains(NavEvent.ARRIVAL.id) ? NavEvent.ARRIVAL.id
                  : NavEvent.DRIVE.id);
        } else {
          float heading = state.heading;
          float roadHeading = state.bearing;

          // The expression reduces to sin(heading - bearing) in degrees. Heading 10 and bearing 0
          // give about 0.17, above the threshold, so TURN_LEFT is picked. Equal heading and
          // bearing give 0 and fall through to the speed test.
          double d = Math.sin(Math.toRadians(180f - roadHeading - (180f - heading)));

          if (d > .00276) {
            sel.select(
                navigationState.getSelection().getIds().contains(NavEvent.TURN_LEFT.id)
                    ? NavEvent.TURN_LEFT.id
                    : NavEvent.DRIVE.id);
          } else if (d < -.00276) {
            sel.select(
                navigationState.getSelection().getIds().contains(NavEvent.TURN_RIGHT.id)
                    ? NavEvent.TURN_RIGHT.id
                    : NavEvent.DRIVE.id);
          } else if (state.speed > 1) {
            // Nearly straight with speed above 1 gives DRIVE; speed 1 or less gives IDLE below.
            sel.select(
                navigationState.getSelection().getIds().contains(NavEvent.DRIVE.id)
                    ? NavEvent.DRIVE.id
                    : NavEvent.DRIVE.id);
          } else {
            sel.select(
                navigationState.getSelection().getIds().contains(NavEvent.IDLE.id)
                    ? NavEvent.IDLE.id
                    : NavEvent.DRIVE.id);
          }
        }

        // Whatever event was chosen, the selection is placed at the device position with rotation
        // 180 - heading, and it is shown on every call.
        float heading = state.heading;
        sel.setLevel(navigationState.getLevel());
        sel.setRotation(180f - heading);
        sel.setPosition(state.position.toLatLng());
        sel.show();
      }
    } else {
      // On the chevron path the selection is cleared, so the two indicator styles never show
      // together.
      navigationState.getSelection().clear();

      // Size for the dim overlays uses dimScale and the dim chevron width, or the dim disc width
      // when there is no dim chevron. It is 0 when neither dim overlay exists.
      float callbackSize = (this.dimChevron != null || this.dimChevronDisc != null) ?
          (dimFactor * state.scale * ((this.dimChevron != null ?
              this.dimChevron.icon.width : this.dimChevronDisc.icon.width) / 2f) * this.dimScale)
          : 0f;
      // With a bearing, a rotated chevron is used; otherwise a bearingless one is used. In each
      // branch one overlay takes the visible flag and the other three are hidden.
      if (state.hasBearing) {
        // chevron
        if (chevronsEnabled && this.dimChevron != null) {
          applyStyle(this.dimChevron, point, state.heading, state.hasBearing, callbackSize);
          if (chevron != null) {
            chevron.setVisible(false);
          }
          if (bearinglessChevron != null) {
            bearinglessChevron.setVisible(false);
          }
          if (dimChevron != null) {
            dimChevron.setVisible(visible);
          }
          if (dimBearinglessChevron != null) {
            dimBearinglessChevron.setVisible(false);
          }
        } else {
          applyStyle(chevron, point, state.heading, state.hasBearing, baseSize);
          if (chevron != null) {
            chevron.setVisible(visible);
          }
          if (bearinglessChevron != null) {
            bearinglessChevron.setVisible(false);
          }
          if (dimChevron != null) {
            dimChevron.setVisible(false);
          }
          if (dimBearinglessChevron != null) {
            dimBearinglessChevron.setVisible(false);
          }
        }
      } else  {
        // The dim bearingless chevron is chosen only if chevronsEnabled is set and it exists.
        // Heading 0 with hasBearing false passes a null rotation.
        if (chevronsEnabled && this.dimBearinglessChevron != null) {
          applyStyle(this.dimBearinglessChevron, point, 0, false, callbackSize);
          if (chevron != null) {
            chevron.setVisible(false);
          }
          if (bearinglessChevron != null) {
            bearinglessChevron.setVisible(false);
          }
          if (dimChevron != null) {
            dimChevron.setVisible(false);
          }
          if (dimBearinglessChevron != null) {
            dimBearinglessChevron.setVisible(visible);
          }
        } else {
          applyStyle(bearinglessChevron, point, 0, false, baseSize);
          if (chevron != null) {
            chevron.setVisible(false);
          }
          if (bearinglessChevron != null) {
            bearinglessChevron.setVisible(visible);
          }
          if (dimChevron != null) {
            dimChevron.setVisible(false);
          }
          if (dimBearinglessChevron != null) {
            dimBearinglessChevron.setVisible(false);
          }
        }
      }

      // chevron disc
      if (chevronsEnabled && dimChevronDisc != null) {
        // The discs follow the same rule: the dim disc when chevronsEnabled is set and it exists,
        // and the normal disc otherwise.
        if (chevronDisc != null) {
          chevronDisc.setVisible(false);
        }
        if (dimChevronDisc != null) {
          dimChevronDisc.setVisible(visible);
        }
      } else {
        if (chevronDisc != null) {
          chevronDisc.setVisible(visible);
        }
        if (dimChevronDisc != null) {
          dimChevronDisc.setVisible(false);
        }
      }
      // Both discs are styled whether shown or not: sizeFactor times baseSize, counter-rotated by
      // the camera bearing.
      float combinedSize = state.sizeFactor * baseSize;
      chevronDisc.setStyle(point, combinedSize, -camera.position.bearing,  /* style= */ null);
      if (dimChevronDisc != null) {
        dimChevronDisc.setStyle(point, combinedSize, -camera.position.bearing,  /* style= */ null);
      }
    }
    // The volatile fields are read once into locals, so this frame uses one consistent text and
    // paused value even if another thread writes them meanwhile.
    final String text = this.text;
    final boolean paused = this.paused;
    boolean drawText = text != null && !paused;
    // When chevronsEnabled is set and a GPS-lost callout exists, that callout replaces the text
    // callout. Being paused hides both.
    final boolean hasExtraCallout = chevronsEnabled && gpsLostCallout != null;
    drawText = (drawText && !hasExtraCallout);
    final boolean drawExtraCallout = !paused && hasExtraCallout;

    if (drawExtraCallout) {
      if (textCallout != null) {
        textCallout.setVisible(false);
      }
      drawMarkerCallout(gpsLostCallout, point, baseSize, camera);
      // Clearing lastText makes the text label rebuild once the GPS-lost callout stops showing.
      lastText = null;
    } else if (drawText) {
      if (gpsLostCallout != null) {
        gpsLostCallout.setVisible(false);
      }
      if (text.equals(lastText)) {
        // If the text has not changed do not recreate
        // the label. This would cause an undesirable
        // flicker.
        drawMarkerCallout(textCallout, point, baseSize, camera);
      } else {
        String text2 = text;
        // Text longer than 26 characters becomes cm.b(text, 23) followed by "...", and the builder
        // is presized for those three dots.
        if (text2 != null && text2.length() > 26) {
          String truncate = cm.b(text2, 23);
          text2 = new StringBuilder(3 + truncate.length()).append(truncate).append("...")
              .toString();
        }

        // Builds the label's FeatureProto: kind toIndex(kindThree) = 2, a layout with the
        // background style and one element holding the text and text style, a TOP callout anchor,
        // display mode 3, and an anchored label placement extension. Each field write also sets
        // its presence bit in bitField0.
        try {
          OverlayFactory overlayFactory = factory;
          MarkerOverlay callout = textCallout;
          CalloutLabelFactory labels = overlayFactory.labelFactory;
          ChevronStyle style = overlayFactory.idProvider;
          int textColor = style.textColor;
          int textSize = style.textSize;
          int backgroundColor = style.backgroundColor;
          if (callout != null) {
            LabelStyle textStyle = labels.styleCache.getTextStyle(textColor, textSize);
            LabelStyle backgroundStyle = labels.styleCache.getBackgroundStyle(backgroundColor);

            FeatureProtoBuilder featureBuilder =
                (FeatureProtoBuilder) FeatureProto.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
            int kind = IndicatorKind.toIndex(IndicatorKind.kindThree);
            featureBuilder.G();
            FeatureProto featureProto = (FeatureProto) featureBuilder.b_3;
            featureProto.bitField0 |= 0x2000;
            featureProto.kind = kind;

            FeatureLayoutBuilder layoutBuilder =
                (FeatureLayoutBuilder) FeatureLayout.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
            int backgroundStyleId = backgroundStyle.getId();
            layoutBuilder.G();
            FeatureLayout layout = (FeatureLayout) layoutBuilder.b_3;
            layout.bitField0 |= 1;
            layout.backgroundStyle = backgroundStyleId;

            FeatureLayoutElementBuilder elementBuilder =
                (FeatureLayoutElementBuilder) FeatureLayoutElement.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
            elementBuilder.G();
            FeatureLayoutElement element = (FeatureLayoutElement) elementBuilder.b_3;
            if (text2 == null) {
              throw new NullPointerException();
            }
            element.bitField0 |= 1;
            element.text = text2;
            int textStyleId = textStyle.getId();
            elementBuilder.G();
            element = (FeatureLayoutElement) elementBuilder.b_3;
            element.bitField0 |= 2;
            element.textStyle = textStyleId;

            layoutBuilder.G();
            layout = (FeatureLayout) layoutBuilder.b_3;
            if (!layout.elements.a()) {
              layout.elements = bk.a(layout.elements);
            }
            layout.elements.add((FeatureLayoutElement) elementBuilder.L());

            featureBuilder.G();
            featureProto = (FeatureProto) featureBuilder.b_3;
            featureProto.layout = (FeatureLayout) layoutBuilder.L();
            featureProto.bitField0 |= 1;

            CalloutOptionsBuilder calloutBuilder =
                (CalloutOptionsBuilder) CalloutOptions.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
            CalloutStyleProto anchor = CalloutStyleProto.TOP;
            calloutBuilder.G();
            CalloutOptions calloutOptions = (CalloutOptions) calloutBuilder.b_3;
            if (anchor == null) {
              throw new NullPointerException();
            }
            calloutOptions.bitField0 |= 2;
            calloutOptions.anchor = anchor.value;

            featureBuilder.G();
            featureProto = (FeatureProto) featureBuilder.b_3;
            featureProto.callout = (CalloutOptions) calloutBuilder.L();
            featureProto.bitField0 |= 4;

            featureBuilder.G();
            featureProto = (FeatureProto) featureBuilder.b_3;
            featureProto.bitField0 |= 0x20;
            featureProto.displayMode = 3;

            // attach the label placement extension
            bq placementExtension = LabelExtensions.labelPlacement;
            LabelPlacementBuilder placementBuilder =
                (LabelPlacementBuilder) LabelPlacement.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
            placementBuilder.G();
            LabelPlacement placementMessage = (LabelPlacement) placementBuilder.b_3;
            placementMessage.bitField0 |= 0x4000;
            placementMessage.anchored = true;
            Object placement = (LabelPlacement) placementBuilder.L();
            // An extension for another message type throws IllegalArgumentException, which neither
            // catch below handles.
            bq extension = bk.a(placementExtension);
            if (extension.a != featureBuilder.a) {
              throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            featureBuilder.G();
            bd<bp> extensions = featureBuilder.a();
            bp descriptor = extension.c;
            extensions.a(descriptor, descriptor.e.k == fv.ENUM
                ? Integer.valueOf(((bv) placement).a()) : placement);

            FeatureProto labelProto = (FeatureProto) featureBuilder.L();
            callout.setLabel(labels.mapServices.labelManager.createLabel(
                labelProto, RouteFormat.WORLD_ENCODING_LAT_LNG_E7));
          }
          // lastText keeps the untruncated text, so the next frame compares it with the text the
          // caller set.
          lastText = text;
          drawMarkerCallout(textCallout, point, baseSize, camera);
        } catch (OutOfMemoryError e) {
          // When building runs out of memory or hits a null, the error is logged, the text callout
          // is hidden, and lastText is cleared so the next frame tries again.
          Logger.logError(e);
          if (textCallout != null) {
            textCallout.setVisible(false);
          }
          lastText = null;
        } catch (NullPointerException npe) {
          Logger.logError(npe);
          if (textCallout != null) {
            textCallout.setVisible(false);
          }
          lastText = null;
        }
      }
    } else {
      // Ensure no artifacts are remaining
      if (textCallout != null) {
        textCallout.setVisible(false);
      }
      if (gpsLostCallout != null) {
        gpsLostCallout.setVisible(false);
      }
      lastText = null;
    }


  }

  /**
   * Position the given callout offset from {@code point}.
   *
   * @param callout the MarkerOverlay to position
   * @param point the map position to attach to.
   * @param baseSize the screen offset of the callout from the point
   * @param camera for converting map points into screen points.
   */
  private void drawMarkerCallout(
      MarkerOverlay callout, WorldPoint point, float baseSize, MapCamera camera) {
    // The offset is scaled by zoom over the point's depth only when the camera is rotated, and
    // always by the cosine of the bearing. Example: bearing 60 with equal zoom and depth halves
    // baseSize; bearing 0 leaves it unchanged.
    float rotation = camera.position.bearing;
    boolean has3d = rotation != 0;
    float scalingFactor = has3d ? camera.zoom / camera.depthOf(point, true) : 1;
    double cosRot = Math.cos(Math.toRadians(rotation));
    baseSize = scalingFactor * (float) cosRot * baseSize;

    callout.setVisible(visible);
    // The point is projected flat to screen coordinates and shifted along y by the offset. It is
    // then unprojected back to world coordinates into pointCopier.point, the position both
    // callouts' filter copies into their anchors.
    MapProjection.projectPointFlat(camera, point, transformBuffer);
    float worldX = transformBuffer[0];
    float worldY = transformBuffer[1] + baseSize;
    MapProjection.unprojectToWorld(camera, worldX, worldY, pointCopier.point, transformBuffer);
    // The polyline anchor is written only while the callout is not dirty. After that, this method
    // updates only pointCopier.point.
    if (!callout.dirty) {
      WorldPoint targetPoint = callout.polyline.position;
      WorldPoint sourcePoint = pointCopier.point;
      targetPoint.x = sourcePoint.x;
      targetPoint.y = sourcePoint.y;
      targetPoint.z = sourcePoint.z;
      callout.feature.setAnchor(callout.polyline);
      callout.dirty = true;
    }
  }

  /**
   * Hide all overlays
   */
  private void hideOverlays() {
    // Covers both drawing paths: every overlay in the set is hidden and the selection is cleared.
    for (Showable s : chevrons) {
      s.setVisible(false);
    }
    navigationState.getSelection().clear();
  }

  @Override
  public void setVisible(boolean visible) {
    // Before ready, only the flag is stored, and the next attachTo applies it to the overlays.
    // After ready, the selection is also shown or cleared right away.
    this.visible = visible;
    // once the selection is ready, show or clear it accordingly
    if (ready) {
      if (this.visible) {
        navigationState.getSelection().show();
      } else {
        navigationState.getSelection().clear();
      }
    }
  }

  @Override
  public void update() {
    // Hides everything; the next attachTo redraws from the current state.
    hideOverlays();
  }

  /**
   * Resets every overlay.
   */
  public void restore() {
    // Calls reset on each non-null overlay in the set, including both callouts.
    for (Showable s : chevrons) {
      s.reset();
    }
  }
}
