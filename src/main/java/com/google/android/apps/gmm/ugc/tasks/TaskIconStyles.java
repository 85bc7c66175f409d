/*
 * Builds the two label styles for task markers with protocol-buffer style builders. Each style is
 * a cv holding one av entry, which wraps a bp. In the first style the bp carries an et marker
 * message with a rounded-rectangle shape, fixed sizes and the two corner positions. In the second
 * it carries a color read from resources and an am sub-message. Each cv goes to the label
 * factory's create, giving normalIcon and selectedIcon. Every field write also ORs a bit into the
 * message's presence mask (c, f or b).
 */
package com.google.android.apps.gmm.ugc.tasks;

import android.content.res.Resources;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.android.apps.gmm.map.camera.LabelBitmapFactory;
import com.google.android.apps.gmm.map.camera.RenderContext;
import com.google.android.apps.maps.R;
import com.google.common.c.en;
import com.google.maps.rendering.am;
import com.google.maps.rendering.an;
import com.google.maps.rendering.av;
import com.google.maps.rendering.aw;
import com.google.maps.rendering.bp;
import com.google.maps.rendering.bq;
import com.google.maps.rendering.cv;
import com.google.maps.rendering.cw;
import com.google.maps.rendering.et;
import com.google.maps.rendering.ev;
import com.google.maps.rendering.ew;

/**
 * Label styles used for UGC task markers.
 */
final class TaskIconStyles {

  /**
   * Corner placement settings.
   */
  public static final en<com.google.maps.rendering.CalloutStyleProto> cornerPositions =
      en.a(
          com.google.maps.rendering.CalloutStyleProto.TOP_LEFT, com.google.maps.rendering.CalloutStyleProto.TOP_RIGHT);

  /**
   * Factory creating the label styles.
   */
  public final LabelBitmapFactory mapSettings;

  /**
   * First marker style, with a rounded-rectangle icon.
   */
  public final RenderContext normalIcon;

  /**
   * Second marker style, using a text color from resources.
   */
  public final RenderContext selectedIcon;

  /**
   * @param resources Application resources, used for reading colors
   * @param mapSettings Factory creating the label styles
   */
  TaskIconStyles(Resources resources, LabelBitmapFactory mapSettings) {
    this.mapSettings = mapSettings;

    // Each builder is obtained by calling a on the type's static a instance with br.e and a null
    // argument.
    cw styleBuilder = (cw) cv.a.a(
            br.e, (Object) null);
    aw altBuilder = (aw)
        av.a.a(br.e, (Object) null);
    // G() is called and b_3 re-read before every write, so each write goes to the message the
    // builder currently holds.
    altBuilder.G();
    av alt = (av) altBuilder.b_3;
    alt.c = alt.c | 1;
    alt.h = 0;
    bq subBuilder = (bq)
        bp.a.a(br.e, (Object) null);

    // marker
    ev markBuilder = (ev) et.a.a(br.e, (Object) null);

    markBuilder.G();
    et mark = (et) markBuilder.b_3;
    mark.c = mark.c | 4;
    mark.s = -1;

    // Rounded-rectangle icon shape.
    ew shape = ew.ROUNDED_RECT;
    markBuilder.G();
    mark = (et) markBuilder.b_3;
    // A null shape fails fast; it never does here, since shape is the constant ROUNDED_RECT.
    if (shape == null) {
      throw new NullPointerException();
    }
    mark.c |= 0x800;
    // The enum is stored as its d field, with 0x800 marking it present.
    mark.p = shape.d;

    markBuilder.G();
    mark = (et) markBuilder.b_3;
    mark.c = mark.c | 0x40;
    mark.k = 1;

    markBuilder.G();
    mark = (et) markBuilder.b_3;
    mark.c = mark.c | 0x80;
    mark.j = 1;

    markBuilder.G();
    mark = (et) markBuilder.b_3;
    mark.c = mark.c | 0x200;
    mark.h = 4;
    markBuilder.G();
    mark = (et) markBuilder.b_3;
    mark.c = mark.c | 0x100;
    mark.i = 1493172224;
    markBuilder.G();
    mark = (et) markBuilder.b_3;
    mark.c = mark.c | 0x2000;
    mark.n = 16.0f;
    markBuilder.G();
    mark = (et) markBuilder.b_3;
    mark.c = mark.c | 0x4000;
    mark.o = 10.0f;
    markBuilder.G();
    mark = (et) markBuilder.b_3;
    mark.c = mark.c | 0x20;
    mark.e = 12;
    markBuilder.G();
    mark = (et) markBuilder.b_3;
    mark.c = mark.c | 8;
    mark.f = 8;
    markBuilder.G();
    mark = (et) markBuilder.b_3;
    mark.c = mark.c | 0x10;
    mark.d = 6;
    markBuilder.G();
    mark = (et) markBuilder.b_3;
    mark.c = mark.c | 0x400;
    mark.g = 24;
    Iterable<com.google.maps.rendering.CalloutStyleProto> corners = cornerPositions;
    markBuilder.G();
    mark = (et) markBuilder.b_3;
    // If the repeated field q reports false from a(), it is replaced by the bk.a copy before any
    // append.
    if (!mark.q.a()) {
      mark.q = bk.a(mark.q);
    }
    for (com.google.maps.rendering.CalloutStyleProto dir : corners) {
      // Each corner's value is appended in cornerPositions order, TOP_LEFT and then TOP_RIGHT.
      mark.q.d(dir.value);
    }

    subBuilder.G();
    bp band = (bp) subBuilder.b_3;
    // L() finishes the et, and the finished message is stored as band.o, with bit 8 set.
    band.o = (et)
        ((bk) markBuilder.L());
    band.f = band.f | 8;

    altBuilder.G();
    alt = (av) altBuilder.b_3;
    alt.d = (bp)
        ((bk) subBuilder.L());
    alt.c = alt.c | 4;

    styleBuilder.G();
    cv data = (cv) styleBuilder.b_3;
    // The repeated e list gets the same copy-before-add treatment as q above.
    if (!data.e.a()) {
      data.e = bk.a(data.e);
    }
    data.e.add(
        (av) ((bk) altBuilder.L()));

    // The finished cv is turned into a RenderContext by the injected factory.
    this.normalIcon = mapSettings.create(
        (cv)
        ((bk) styleBuilder.L()));

    // Second style.
    styleBuilder = (cw) cv.a.a(
            br.e, (Object) null);

    // The second style starts from fresh builders, so nothing from the first style carries over.
    altBuilder = (aw)
        av.a.a(br.e, (Object) null);
    altBuilder.G();
    alt = (av) altBuilder.b_3;
    alt.c = alt.c | 1;
    alt.h = 0;

    subBuilder = (bq)
        bp.a.a(br.e, (Object) null);
    int color = resources.getColor(R.color.qu_black_alpha_87);
    subBuilder.G();
    band = (bp) subBuilder.b_3;
    band.f = band.f | 1;
    // Bit 1 marks the color from R.color.qu_black_alpha_87 as present in p, and bit 2 marks q as
    // set to 0.
    band.p = color;
    subBuilder.G();
    band = (bp) subBuilder.b_3;
    band.f = band.f | 2;
    band.q = 0;

    an builder = (an)
        am.a.a(br.e, (Object) null);
    builder.G();
    am marker = (am) builder.b_3;
    // On the am message, bit 32 goes with d = 22 and bit 1 goes with g = 12.
    marker.b = marker.b | 32;
    marker.d = 22;

    builder.G();
    marker = (am) builder.b_3;
    marker.b = marker.b | 1;
    marker.g = 12;
    subBuilder.G();
    band = (bp) subBuilder.b_3;
    band.g = (am)
        ((bk) builder.L());
    // The finished am is stored as band.g, with bit 4 set.
    band.f = band.f | 4;

    altBuilder.G();
    alt = (av) altBuilder.b_3;
    alt.d = (bp)
        ((bk) subBuilder.L());
    alt.c = alt.c | 4;

    styleBuilder.G();
    data = (cv) styleBuilder.b_3;
    if (!data.e.a()) {
      data.e = bk.a(data.e);
    }
    data.e.add(
        (av) ((bk) altBuilder.L()));

    this.selectedIcon = mapSettings.create(
        (cv)
        ((bk) styleBuilder.L()));
  }
}
