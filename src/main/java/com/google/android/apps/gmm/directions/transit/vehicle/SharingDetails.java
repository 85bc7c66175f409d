/*
 * Captures a snapshot of one transit vehicle's status for a map callout and lazily turns it into a
 * feature bj. The constructor copies the drawn fields from StationStatusInfo and formats an
 * elapsed-time string once, so matches and equals can tell whether a new snapshot would draw
 * differently. getStatus builds three rows through PostalAddress.addElements: first the leg icon
 * with an optional line name and subtitle, then the summary colored by alert with an optional
 * occupancy icon, then the freshness text. It then adds the layout style, anchor and a label-style
 * extension. Markers and icons come from the shared PostalAddress caches, which getStatus fills on
 * a miss.
 */
package com.google.android.apps.gmm.directions.transit.vehicle;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseArray;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.bp;
import com.google.ag.bq;
import com.google.ag.br;
import com.google.ag.bv;
import com.google.ag.dp;
import com.google.android.apps.gmm.directions.station.view.StationStatusInfo;
import com.google.android.apps.gmm.directions.transit.occupancy.OccupancyFormatter;
import com.google.android.apps.gmm.directions.transit.request.TransitRequestBuilder;
import com.google.android.apps.gmm.directions.views.StopIconRenderer;
import com.google.android.apps.gmm.locationsharing.animation.RenderableStateInfo;
import com.google.android.apps.gmm.map.camera.LabelExtensions;
import com.google.android.apps.gmm.map.camera.LabelStyle;
import com.google.android.apps.gmm.map.camera.LabelStyleBuilder;
import com.google.android.apps.gmm.map.camera.Marker;
import com.google.android.apps.gmm.map.camera.RenderContext;
import com.google.android.apps.gmm.map.decoration.TransitTypePredicate;
import com.google.android.apps.gmm.shared.picture.BitmapUtils;
import com.google.android.apps.gmm.shared.util.ColorUtils;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.android.apps.gmm.shared.util.time.DayCodes;
import com.google.android.apps.gmm.shared.util.time.TimeFormatter;
import com.google.android.apps.maps.R;
import com.google.common.a.ba;
import com.google.common.a.cm;
import com.google.common.c.en;
import com.google.common.c.eo;
import com.google.common.c.gy;
import com.google.maps.rendering.bd;
import com.google.maps.rendering.be;
import com.google.maps.rendering.bf;
import com.google.maps.rendering.bg;
import com.google.maps.rendering.feature.Justify;
import com.google.maps.rendering.bj;
import com.google.maps.rendering.cv;
import com.google.maps.routing2.fv;
import com.google.maps.routing2.fx;
import com.google.maps.proto.ItineraryShiftStatus;
import com.google.maps.entity.hc;
import org.b.a.n;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class SharingDetails implements RenderableStateInfo {
  /**
   * Chooses the summary color in getStatus: ON_TIME and CHANGED each get their own color, and
   * anything else, null included, gets the default.
   */
  @f.a.a_2
  private final ItineraryShiftStatus alert;
  @f.a.a_2
  private final fv leg;
  /**
   * Only the legs accepted by the TransitTypePredicate built in the constructor; also the key for
   * the icon and width caches in PostalAddress.
   */
  private final en<fv> legs;
  private final String summary;
  @f.a.a_2
  private final String subtitle;
  private final PostalAddress postalAddress;
  @f.a.a_2
  private final hc occupancy;
  /**
   * Formatted once in the constructor and never refreshed; a newer clock reading needs a new
   * instance.
   */
  private final String freshness;
  private final boolean settled;
  /**
   * Built by the first getStatus call and returned unchanged afterwards.
   */
  @f.a.a_2
  private bj feature;

  SharingDetails(Application application, PostalAddress postalAddress, com.google.android.libraries.d.a_2 clock,
      long eventTimestamp, StationStatusInfo status, boolean settled) {
    this.postalAddress = postalAddress;
    this.settled = settled;

    // Cache the fields we will be rendering from StationStatusInfo to compare for state.
    en unwrapped = (en) SerializableProto.unwrapList(status.getView().b, new eo(),
        (dp) fv.a.a(br.d, null), fv.a);
    TransitTypePredicate predicate = new TransitTypePredicate(fx.e);
    // A null from unwrapList throws here, before any field except postalAddress and settled is
    // set.
    if (unwrapped == null) {
      throw new NullPointerException();
    }
    this.legs = en.a(new gy(unwrapped, predicate));
    this.leg = status.getColor();
    this.subtitle = status.getSubtitle();
    // getSummary() must be non-null; toString() stores a String for comparison in matches.
    this.summary = status.getSummary().toString();
    this.alert = status.getAlert();
    this.occupancy = status.getStopInfo();

    // We pass elapsed time from the request timestamp for which we cache the string.
    // Since we only wish to show granularity of 1 minute and up, it should be OK to not
    // redraw the feature if we have not crossed that threshold.
    n freshness = n.e(clock.b() - eventTimestamp);
    // Below the n.c(1L) threshold the "now" string is used; at or above it the duration passed is
    // freshness.b divided by 1000 and truncated to int, so 125000 gives 125.
    if (freshness.c(n.c(1L)) >= 0) {
      this.freshness =
          application.getString(R.string.TRANSIT_VEHICLE_CALLOUT_FRESHNESS_MIN_AGO,
              TimeFormatter.formatDurationSpanned(application.getResources(), (int) (freshness.b / 1000L), DayCodes.DAY_2));
    } else {
      this.freshness = application.getString(R.string.TRANSIT_VEHICLE_CALLOUT_FRESHNESS_NOW);
    }
  }

  /**
   * Not part of matches; equals and hashCode include it.
   */
  @Override
  public boolean isSettled() {
    return settled;
  }

  @Override
  public boolean matches(RenderableStateInfo other) {
    if (!(other instanceof SharingDetails)) {
      return false;
    }
    SharingDetails o = (SharingDetails) other;
    return ba.a(legs, o.legs)
        && ba.a(leg, o.leg)
        && ba.a(subtitle, o.subtitle)
        && ba.a(summary, o.summary)
        && ba.a(alert, o.alert)
        && ba.a(occupancy, o.occupancy)
        && ba.a(freshness, o.freshness);
  }

  @Override
  public bj getStatus() {
    // Builds the feature only on the first call; the steps below read the postalAddress caches and
    // may add to them.
    if (feature == null) {
      PostalAddress address = postalAddress;
      en<fv> legList = legs;
      fv lineLeg = leg;
      String subtitleText = subtitle;
      String summaryText = summary;
      ItineraryShiftStatus status = alert;
      hc occupancyLevel = occupancy;
      String freshnessText = freshness;
      // With the server parameter o off, occupancy is treated as absent, so the second row gets
      // neither a separator nor an icon.
      if (!address.serverParameters.getTransitPagesParameters().o) {
        occupancyLevel = null;
      }

      bg layout = (bg) (bl) bf.a.a(br.e, null);
      // Justification follows the layout direction, in step with the element reversal done in
      // addElements.
      Justify justification;
      if ((address.context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_LAYOUTDIR_MASK)
          == Configuration.SCREENLAYOUT_LAYOUTDIR_RTL) {
        justification = Justify.RIGHT_JUSTIFY;
      } else {
        justification = Justify.LEFT_JUSTIFY;
      }
      layout.G();
      {
        bf instance = (bf) layout.b_3;
        if (justification == null) {
          throw new NullPointerException();
        }
        instance.b |= 4;
        instance.d = justification.value;
      }

      // At most five elements: icon, spacer, line name, spacer, subtitle.
      List<bd> elements = new ArrayList<>(5);
      be iconBuilder = (be) (bl) bd.a.a(br.e, null);
      RenderContext legIcon = address.legIcons.get(legList);
      // On a miss the icon is rendered once per distinct leg list, with its last argument 64
      // scaled by density (128 at density 2.0), and its bitmap width is stored for the subtitle
      // budget below.
      if (legIcon == null) {
        Bitmap bitmap = (Bitmap) new StopIconRenderer(address.context, legList, 30,
            new Rect(0, 0, 0, 0), Math.round(address.context.getResources().getDisplayMetrics().density * 64f)).render();
        address.textWidths.put(legList, bitmap.getWidth());
        legIcon = address.mapObjectFactory.get().getStyleCache().addIcon(bitmap);
        address.legIcons.put(legList, legIcon);
      }
      int iconStyle = legIcon.getZoom();
      iconBuilder.G();
      {
        bd instance = (bd) iconBuilder.b_3;
        instance.b |= 2;
        instance.f = iconStyle;
      }
      elements.add((bd) (bk) iconBuilder.L());

      // The spacer is built once and may be added twice, before the line name and before the
      // subtitle.
      if (lineLeg != null || subtitleText != null) {
        be spacerBuilder = (be) (bl) bd.a.a(br.e, null);
        spacerBuilder.G();
        {
          bd instance = (bd) spacerBuilder.b_3;
          instance.b |= 1;
          instance.g = " ";
        }
        int spacerStyle = address.getDefaultMarker().getZoom();
        spacerBuilder.G();
        {
          bd instance = (bd) spacerBuilder.b_3;
          instance.b |= 2;
          instance.f = spacerStyle;
        }
        bd spacer = (bd) (bk) spacerBuilder.L();

        String lineName;
        if (lineLeg != null) {
          com.google.maps.k.a.ab line = lineLeg.e;
          if (line == null) {
            line = com.google.maps.k.a.ab.a;
          }
          if (line != null) {
            lineName = line.f;
            // lineName keeps its value even when this check skips the name, and it still counts in
            // the subtitle width below.
            if (!cm.a(lineName)) {
              elements.add(spacer);
              be lineBuilder = (be) (bl) bd.a.a(br.e, null);
              lineBuilder.G();
              {
                bd instance = (bd) lineBuilder.b_3;
                if (lineName == null) {
                  throw new NullPointerException();
                }
                instance.b |= 1;
                instance.g = lineName;
              }
              // The color parsed from line.e, with -16777216 passed as the default, keys
              // routeColorMarkers, so each color is registered once.
              int color = ColorUtils.parseColor(line.e, -16777216);
              if (address.routeColorMarkers.get(color) == null) {
                SparseArray<Marker> markers = address.routeColorMarkers;
                cv route = TransitRequestBuilder.buildTransitRoute(12, color);
                markers.put(color, address.mapObjectFactory.get().getStyleCache().addStyle(route));
              }
              int lineStyle = ((RenderContext) address.routeColorMarkers.get(color)).getZoom();
              lineBuilder.G();
              {
                bd instance = (bd) lineBuilder.b_3;
                instance.b |= 2;
                instance.f = lineStyle;
              }
              elements.add((bd) (bk) lineBuilder.L());
            }
          } else {
            lineName = null;
          }
        } else {
          lineName = null;
        }

        if (subtitleText != null) {
          elements.add(spacer);

          // Width budget: the icon width (0 if none was stored), plus a space measured at size 11,
          // plus how far the line name at size 12 exceeds 48. With icon 128, space 3 and name 60
          // that is 128 + 3 + 12 = 143, leaving 286 - 42 - 143 = 101 for the subtitle.
          int textWidth = address.textWidths.containsKey(legList) ? address.textWidths.get(legList).intValue() : 0;

          address.textPaint.setTextSize(11.0f);
          float width = textWidth + address.textPaint.measureText(" ");

          if (lineName != null) {
            address.textPaint.setTextSize(12.0f);
            width += Math.max(0.0f, address.textPaint.measureText(lineName) + -48.0f);
          }

          be subtitleBuilder = (be) (bl) bd.a.a(br.e, null);

          // TODO: come up with an appropriate "pixel" budget for text.
          float maxWidth = 286 - 42 - width;
          // The size must be reset to 12 because measuring the space left it at 11; a subtitle
          // wider than maxWidth is cut with an ellipsis at the end.
          address.textPaint.setTextSize(12.0f);
          if (address.textPaint.measureText(subtitleText) > maxWidth) {
            subtitleText = TextUtils.ellipsize(subtitleText, address.textPaint, maxWidth, TextUtils.TruncateAt.END).toString();
          }

          subtitleBuilder.G();
          {
            bd instance = (bd) subtitleBuilder.b_3;
            if (subtitleText == null) {
              throw new NullPointerException();
            }
            instance.b |= 1;
            instance.g = subtitleText;
          }
          // Created once per PostalAddress from 12 and the color resource, then shared by all
          // callouts.
          if (address.titleMarker == null) {
            cv route = TransitRequestBuilder.buildTransitRoute(12,
                com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_87).b(address.context));
            address.titleMarker = address.mapObjectFactory.get().getStyleCache().addStyle(route);
          }
          Marker titleMarker = address.titleMarker;
          if (titleMarker == null) {
            throw new NullPointerException();
          }
          int subtitleStyle = titleMarker.getZoom();
          subtitleBuilder.G();
          {
            bd instance = (bd) subtitleBuilder.b_3;
            instance.b |= 2;
            instance.f = subtitleStyle;
          }
          elements.add((bd) (bk) subtitleBuilder.L());
        }
      }
      // First row done; addElements may reverse elements and appends its closing element.
      address.addElements(layout, elements);

      // Second row: the summary, then optionally a separator and the occupancy icon.
      elements = new ArrayList<>(3);
      be summaryBuilder = (be) (bl) bd.a.a(br.e, null);
      summaryBuilder.G();
      {
        bd instance = (bd) summaryBuilder.b_3;
        if (summaryText == null) {
          throw new NullPointerException();
        }
        instance.b |= 1;
        instance.g = summaryText;
      }
      Context context = address.context;
      Marker summaryMarker;
      // Both colored results, like the default, go through getColorMarker, so each of the three
      // colors is registered once per PostalAddress.
      if (status == ItineraryShiftStatus.ON_TIME) {
        summaryMarker = address.getColorMarker(
            com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_green_500).b(context));
      } else if (status == ItineraryShiftStatus.CHANGED) {
        summaryMarker = address.getColorMarker(
            com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_red_500).b(context));
      } else {
        summaryMarker = address.getColorMarker(-16777216);
      }
      int summaryStyle = summaryMarker.getZoom();
      summaryBuilder.G();
      {
        bd instance = (bd) summaryBuilder.b_3;
        instance.b |= 2;
        instance.f = summaryStyle;
      }
      elements.add((bd) (bk) summaryBuilder.L());

      if (occupancyLevel != null) {
        RenderContext occupancyIcon = address.occupancyIcons.get(occupancyLevel);
        // The icon is drawn at 22 by 16 dp scaled by density (44 by 32 px at 2.0) and cached per
        // level. If OccupancyFormatter has no icon, nothing is cached, the lookup repeats on every
        // build, and the row holds only the summary.
        if (occupancyIcon == null) {
          com.google.android.libraries.curvular.j.ag iconFactory = OccupancyFormatter.getIcon(occupancyLevel);
          if (iconFactory != null) {
            Drawable drawable = iconFactory.a(address.context);
            occupancyIcon = address.mapObjectFactory.get().getStyleCache()
                .addIcon(BitmapUtils.drawDrawableToBitmap(drawable,
                    Math.round(address.context.getResources().getDisplayMetrics().density * 22f),
                    Math.round(address.context.getResources().getDisplayMetrics().density * 16f),
                    Bitmap.Config.ARGB_8888));
            address.occupancyIcons.put(occupancyLevel, occupancyIcon);
          }
        }
        // The separator and the icon are added together, never one without the other.
        if (occupancyIcon != null) {
          be separatorBuilder = (be) (bl) bd.a.a(br.e, null);
          separatorBuilder.G();
          {
            bd instance = (bd) separatorBuilder.b_3;
            instance.b |= 1;
            instance.g = " · ";
          }
          int separatorStyle = address.getDefaultMarker().getZoom();
          separatorBuilder.G();
          {
            bd instance = (bd) separatorBuilder.b_3;
            instance.b |= 2;
            instance.f = separatorStyle;
          }
          elements.add((bd) (bk) separatorBuilder.L());

          be occupancyBuilder = (be) (bl) bd.a.a(br.e, null);
          int zoom = occupancyIcon.getZoom();
          occupancyBuilder.G();
          {
            bd instance = (bd) occupancyBuilder.b_3;
            instance.b |= 2;
            instance.f = zoom;
          }
          elements.add((bd) (bk) occupancyBuilder.L());
        }
      }
      address.addElements(layout, elements);

      // Third row: the freshness text alone, styled by timeMarker.
      elements = new ArrayList<>(1);
      be freshnessBuilder = (be) (bl) bd.a.a(br.e, null);
      freshnessBuilder.G();
      {
        bd instance = (bd) freshnessBuilder.b_3;
        if (freshnessText == null) {
          throw new NullPointerException();
        }
        instance.b |= 1;
        instance.g = freshnessText;
      }

      // Built from 11 where the title marker uses 12, and registered once per PostalAddress.
      if (address.timeMarker == null) {
        cv route = TransitRequestBuilder.buildTransitRoute(11,
            com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_54).b(address.context));
        address.timeMarker = address.mapObjectFactory.get().getStyleCache().addStyle(route);
      }
      Marker timeMarker = address.timeMarker;
      if (timeMarker == null) {
        throw new NullPointerException();
      }
      int freshnessStyle = timeMarker.getZoom();
      freshnessBuilder.G();
      {
        bd instance = (bd) freshnessBuilder.b_3;
        instance.b |= 2;
        instance.f = freshnessStyle;
      }
      elements.add((bd) (bk) freshnessBuilder.L());
      address.addElements(layout, elements);

      com.google.maps.g.a.bk featureBuilder = (com.google.maps.g.a.bk) (bl) bj.a.a(br.e, null);
      // dotMarker's value becomes the style of the whole layout; it is set after all three rows
      // have been added.
      if (address.dotMarker == null) {
        cv route = TransitRequestBuilder.buildStyledRoute(8, 7);
        address.dotMarker = address.mapObjectFactory.get().getStyleCache().addStyle(route);
      }
      Marker dotMarker = address.dotMarker;
      if (dotMarker == null) {
        throw new NullPointerException();
      }
      int layoutStyle = dotMarker.getZoom();
      layout.G();
      {
        bf instance = (bf) layout.b_3;
        instance.b |= 1;
        instance.f = layoutStyle;
      }
      featureBuilder.G();
      {
        bj instance = (bj) featureBuilder.b_3;
        // layout.L() is taken only here, after every row and the style have been applied to the
        // builder.
        instance.j = (bf) (bk) layout.L();
        instance.c |= 1;
      }

      com.google.maps.g.a.d_2 anchorBuilder =
          (com.google.maps.g.a.d_2) (bl) com.google.maps.g.a.a_2.a.a(br.e, null);
      // The anchor position is fixed at BOTTOM for every callout.
      com.google.maps.rendering.CalloutStyleProto anchorPosition = com.google.maps.rendering.CalloutStyleProto.BOTTOM;
      anchorBuilder.G();
      {
        com.google.maps.g.a.a_2 instance = (com.google.maps.g.a.a_2) anchorBuilder.b_3;
        if (anchorPosition == null) {
          throw new NullPointerException();
        }
        instance.c |= 2;
        instance.b = anchorPosition.value;
      }
      featureBuilder.G();
      {
        bj instance = (bj) featureBuilder.b_3;
        instance.i = (com.google.maps.g.a.a_2) (bk) anchorBuilder.L();
        instance.c |= 4;
      }
      featureBuilder.G();
      {
        bj instance = (bj) featureBuilder.b_3;
        instance.c |= 64;
        instance.k = 32767;
      }
      featureBuilder.G();
      {
        bj instance = (bj) featureBuilder.b_3;
        instance.c |= 32;
        instance.b = 3;
      }

      // Attaches a LabelStyle with size 39 and enabled set as an extension of the feature builder.
      bq key = LabelExtensions.labelStyle;
      LabelStyleBuilder styleBuilder = (LabelStyleBuilder) (bl) LabelStyle.DEFAULT_INSTANCE.a(br.e, null);
      styleBuilder.G();
      {
        LabelStyle instance = (LabelStyle) styleBuilder.b_3;
        instance.bitField0 |= 1;
        instance.size = 39.0f;
      }
      styleBuilder.G();
      {
        LabelStyle instance = (LabelStyle) styleBuilder.b_3;
        instance.bitField0 |= 4;
        instance.enabled = true;
      }
      Object labelStyle = (LabelStyle) (bk) styleBuilder.L();

      bq extension = bk.a(key);
      // The extension must belong to featureBuilder's message type; otherwise
      // IllegalArgumentException is thrown before anything is stored.
      if (extension.a != featureBuilder.a) {
        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
      }
      featureBuilder.G();

      com.google.ag.bd<bp> extensionSet = featureBuilder.a();
      bp fieldDescriptor = extension.c;

      // Only an ENUM-typed extension field gets the Integer from ((bv) labelStyle).a(); for any
      // other type the LabelStyle object itself is stored.
      Object value = fieldDescriptor.e.k == com.google.ag.fv.ENUM
                     ? Integer.valueOf(((bv) labelStyle).a())
                     : labelStyle;
      extensionSet.a(fieldDescriptor, value);

      featureBuilder.G();
      {
        bj instance = (bj) featureBuilder.b_3;
        instance.c |= 128;
        instance.f = 104;
      }
      // Cached, so later calls skip all building and return this same object.
      feature = (bj) (bk) featureBuilder.L();
    }

    bj feature = this.feature;
    if (feature == null) {
      throw new NullPointerException();
    }
    return feature;
  }

  /**
   * Equal only when settled is the same and every field compared by matches is equal.
   */
  @Override
  public boolean equals(@f.a.a_2 Object other) {
    if (!(other instanceof SharingDetails)) {
      return false;
    }

    SharingDetails o = (SharingDetails) other;
    return settled == o.settled && matches(o);
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {settled, legs, leg, subtitle, summary, alert, occupancy, freshness});
  }
}
