/*
 * Holds the rendering caches that SharingDetails.getStatus reads and fills while it builds a
 * vehicle callout. These are markers keyed by color int, icons keyed by leg list or occupancy
 * level, icon widths, one shared TextPaint, and four nullable markers created on first use. Each
 * marker or icon is registered once through mapObjectFactory.get().getStyleCache() and then reused
 * by later callouts that share this instance. addElements appends one row of elements to a layout
 * builder and closes the row with an extra element styled by getDefaultMarker.
 */
package com.google.android.apps.gmm.directions.transit.vehicle;

import android.app.Application;
import android.content.Context;
import android.text.TextPaint;
import android.util.SparseArray;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.android.apps.gmm.directions.transit.request.TransitRequestBuilder;
import com.google.android.apps.gmm.map.camera.MapObjectFactory;
import com.google.android.apps.gmm.map.camera.Marker;
import com.google.android.apps.gmm.map.camera.RenderContext;
import com.google.android.apps.gmm.map.api.camera.StyleCache;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.common.c.en;
import com.google.maps.rendering.av;
import com.google.maps.rendering.aw;
import com.google.maps.rendering.bd;
import com.google.maps.rendering.be;
import com.google.maps.rendering.bf;
import com.google.maps.rendering.bg;
import com.google.maps.rendering.bp;
import com.google.maps.rendering.bq;
import com.google.maps.rendering.cv;
import com.google.maps.rendering.cw;
import com.google.maps.routing2.fv;
import com.google.maps.entity.hc;
import dagger.Lazy;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class PostalAddress {
  public final ServerParameters serverParameters;
  /**
   * Pixel width of the stop icon bitmap rendered for each leg list; getStatus reads it, using 0
   * when absent, to budget space for the subtitle.
   */
  public final Map<en<fv>, Integer> textWidths;
  /**
   * Markers made by getColorMarker, keyed by color int; the capacity of 3 is only an initial size.
   */
  public final SparseArray<Marker> colorMarkers;
  /**
   * Markers for line-name colors, filled in getStatus with buildTransitRoute(12, color) rather
   * than the three-argument builder that getColorMarker uses.
   */
  public final SparseArray<Marker> routeColorMarkers;
  /**
   * Shared by every measurement in getStatus; its text size carries over between calls, so each
   * measurement must set the size it needs first.
   */
  public final TextPaint textPaint;
  public final Map<en<fv>, RenderContext> legIcons;
  public final Map<hc, RenderContext> occupancyIcons;
  /**
   * Null until first needed; titleMarker, timeMarker and dotMarker are created in
   * SharingDetails.getStatus, and defaultMarker in getDefaultMarker.
   */
  @f.a.a_2
  public Marker titleMarker;
  @f.a.a_2
  public Marker defaultMarker;
  @f.a.a_2
  public Marker timeMarker;
  @f.a.a_2
  public Marker dotMarker;
  /**
   * Lazy, so the factory is first obtained only when a marker or icon has to be created.
   */
  public final Lazy<MapObjectFactory> mapObjectFactory;
  public final Context context;

  @f.b.a_2
  public PostalAddress(Lazy<MapObjectFactory> mapObjectFactory, Application application, ServerParameters serverParameters) {
    this(application, serverParameters, mapObjectFactory, new TransitRequestBuilder());
  }

  private PostalAddress(Context context, ServerParameters serverParameters, Lazy<MapObjectFactory> lazy, TransitRequestBuilder transitRequestBuilder) {
    this.mapObjectFactory = lazy;
    this.context = context;
    this.serverParameters = serverParameters;
    this.colorMarkers = new SparseArray<>(3);
    this.routeColorMarkers = new SparseArray<>(3);
    this.textPaint = new TextPaint();
    this.textWidths = new HashMap<>();
    this.legIcons = new HashMap<>();
    this.occupancyIcons = new HashMap<>();
  }

  /**
   * Appends elements to l's list c, reversing the caller's list in place when the layout is
   * right-to-left. It then appends one more element that has bit 8 and d set, with f taken from
   * getDefaultMarker().getZoom(). For example, two elements in give three appended; getStatus
   * calls this once per row, so every row ends with that element.
   */
  final void addElements(bg l, List<bd> elements) {
    // Right-to-left layouts list the elements in reverse order.
    if (((this.context.getResources().getConfiguration().screenLayout) & 192) == 128) {
      Collections.reverse(elements);
    }

    for (bd element : elements) {
      l.G();
      bf instance = (bf) l.b_3;
      // A null element throws here after the earlier elements of the list have already been
      // appended to c.
      if (element == null) {
        throw new NullPointerException();
      }
      if (!instance.c.a()) {
        instance.c = bk.a(instance.c);
      }
      instance.c.add(element);
    }

    be elementBuilder = (be) (bl) bd.a.a(br.e, null);
    elementBuilder.G();
    {
      bd instance = (bd) elementBuilder.b_3;
      instance.b |= 8;
      instance.d = true;
    }

    int s = getDefaultMarker().getZoom();
    elementBuilder.G();
    {
      bd instance = (bd) elementBuilder.b_3;
      instance.b |= 2;
      instance.f = s;
    }

    l.G();
    {
      bf instance = (bf) l.b_3;
      if (!instance.c.a()) {
        instance.c = bk.a(instance.c);
      }
      instance.c.add((bd) (bk) elementBuilder.L());
    }
  }

  /**
   * Builds the default style once: a cv with a single av alternative whose section bp sets p to
   * -16777216 and holds an am with f 100 and g 11. The result is registered via addStyle and
   * cached in defaultMarker.
   */
  final Marker getDefaultMarker() {
    if (defaultMarker == null) {
      StyleCache styleCache = mapObjectFactory.get().getStyleCache();
      cw route = (cw) (bl) cv.a.a(br.e, null);

      {
        aw alternative = (aw) (bl) av.a.a(br.e, null);
        alternative.G();
        {
          av instance = (av) alternative.b_3;
          instance.c |= 1;
          instance.h = 0;
        }

        {
          bq section = (bq) (bl) bp.a.a(br.e, null);
          section.G();
          {
            bp instance = (bp) section.b_3;
            instance.f |= 1;
            instance.p = -16777216;
          }

          {
            com.google.maps.g.a.an traffic =
                (com.google.maps.g.a.an) (bl) com.google.maps.g.a.am.a.a(br.e, null);
            traffic.G();
            {
              com.google.maps.g.a.am instance = (com.google.maps.g.a.am) traffic.b_3;
              instance.b |= 4;
              instance.f = 100;
            }

            traffic.G();
            {
              com.google.maps.g.a.am instance = (com.google.maps.g.a.am) traffic.b_3;
              instance.b |= 1;
              instance.g = 11;
            }

            section.G();
            {
              bp instance = (bp) section.b_3;
              instance.g = (com.google.maps.g.a.am) (bk) traffic.L();
              instance.f |= 4;
            }
            alternative.G();
            {
              av instance = (av) alternative.b_3;
              instance.d = (bp) (bk) section.L();
              instance.c |= 4;
            }
            route.G();
            {
              cv instance = (cv) route.b_3;
              if (!instance.e.a()) {
                instance.e = bk.a(instance.e);
              }
              instance.e.add((av) (bk) alternative.L());
            }
          }
        }
      }

      // If addStyle returns null, the field stays null, the check below throws, and the next call
      // builds the style again.
      defaultMarker = styleCache.addStyle((cv) (bk) route.L());
    }

    Marker defaultMarker = this.defaultMarker;
    if (defaultMarker == null) {
      throw new NullPointerException();
    }
    return defaultMarker;
  }

  /**
   * One style per color: the first call for a color registers buildTransitRouteWithExtra(12,
   * color, 8), and later calls with that color return the cached marker, so ten callouts sharing a
   * color cause a single addStyle.
   */
  final Marker getColorMarker(int color) {
    if (this.colorMarkers.get(color) == null) {
      SparseArray<Marker> sparseArray = this.colorMarkers;
      cv routeStep = TransitRequestBuilder.buildTransitRouteWithExtra(12, color, 8);

      sparseArray.put(color, mapObjectFactory.get().getStyleCache().addStyle(routeStep));
    }
    return this.colorMarkers.get(color);
  }

  public static final en<com.google.maps.rendering.CalloutStyleProto> ANCHOR_POSITIONS = TransitRequestBuilder.anchorPositions;
}
