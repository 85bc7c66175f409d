/*
 * Builds a fixed set of map render styles and bitmap icons for navigation search from one
 * LabelBitmapFactory, with colors chosen by night mode. The marker, the callout and the five
 * tinted icons each come from a RouteStep2 holding one RenderStep alternative. That step's Section
 * carries a color, traffic or map-context fields, and the route step is handed to createStyle. The
 * cloud-off and fill-level icons are drawn as Android bitmaps and passed to fromBitmap instead.
 * Everything is created in the constructor and kept in final fields, and release() returns every
 * one of them to the same factory.
 */
package com.google.android.apps.gmm.navigation.ui.search;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.android.apps.gmm.map.camera.LabelBitmapFactory;
import com.google.android.apps.gmm.map.camera.RenderContext;
import com.google.android.apps.gmm.navigation.ui.common.callouts.FillLevel;
import com.google.android.apps.maps.R;
import com.google.maps.rendering.style.CalloutShape;
import com.google.maps.rendering.CalloutStyleProto;
import com.google.maps.rendering.style.MapContext;
import com.google.maps.rendering.style.MapContextBuilder;
import com.google.maps.rendering.style.RenderStep;
import com.google.maps.rendering.style.RenderStepBuilder;
import com.google.maps.rendering.RouteStep2;
import com.google.maps.rendering.RouteStepBuilder2;
import com.google.maps.rendering.Section;
import com.google.maps.rendering.style.SectionBuilder;
import com.google.maps.rendering.TrafficInfo;
import com.google.maps.rendering.TrafficInfoBuilder;

import java.util.Map;

/**
 * Map styles and icons used by navigation search, all created by one
 * {@link LabelBitmapFactory} and freed together by {@link #release()}.
 */
final class SearchIcons {
  /**
   * Black marker style.
   */
  public final RenderContext markerStyle;
  /**
   * Rounded-rectangle callout style.
   */
  public final RenderContext calloutStyle;
  /**
   * Icon in the primary text color.
   */
  public final RenderContext primaryIcon;
  /**
   * Red icon.
   */
  public final RenderContext redIcon;
  /**
   * Icon in the secondary text color.
   */
  public final RenderContext secondaryIcon;
  /**
   * Orange icon.
   */
  public final RenderContext orangeIcon;
  /**
   * Red icon by day, grey at night.
   */
  public final RenderContext tertiaryIcon;
  /**
   * Grey cloud-off icon.
   */
  public final RenderContext cloudOffIcon;
  /**
   * Bitmaps by fill level.
   */
  public final Map<FillLevel, RenderContext> bitmapsByLevel;

  /**
   * Stored so that release() frees each context through the same factory that created it.
   */
  private final LabelBitmapFactory mapFactory;
  // Kept so that release() can free them.
  private final RenderContext fullBitmap;
  private final RenderContext halfBitmap;
  private final RenderContext emptyBitmap;

  /**
   * nightMode picks the callout background and the icon tints, and resources supplies colors, the
   * cloud-off drawable and the display density. Eleven contexts are created here, each one through
   * mapFactory.
   */
  SearchIcons(Resources resources, LabelBitmapFactory mapFactory, boolean nightMode) {
    this.mapFactory = mapFactory;
    {
      // Create embedded marker
      RouteStepBuilder2 rsBuilder =
          (RouteStepBuilder2) RouteStep2.DEFAULT_INSTANCE.a(
              br.e, (Object) null);

      // Sets step priority 0 together with bitField0 bit 1; the callout block and createIcon open
      // with the same step setup.
      RenderStepBuilder rbuilder = (RenderStepBuilder) RenderStep.DEFAULT_INSTANCE.a(br.e, (Object) null);
      rbuilder.G();
      // After every G() call the message is read back from b_3 before any write, throughout this
      // class, so each write goes to the object b_3 holds at that moment and not to an earlier
      // reference.
      RenderStep stepToRender = (RenderStep) rbuilder.b_3;
      stepToRender.bitField0 |= 1;
      stepToRender.priority = 0;

      SectionBuilder sbuilder = (SectionBuilder) Section.DEFAULT_INSTANCE.a(br.e, (Object) null);
      sbuilder.G();
      Section section = (Section) sbuilder.b_3;
      // The marker is plain black; it sets only color with bit 1, and no outlineColor with bit 2
      // as createIcon does.
      int color = Color.BLACK;
      section.bitField0 |= 1;
      section.color = color;

      TrafficInfoBuilder tibuilder = (TrafficInfoBuilder) TrafficInfo
          .DEFAULT_INSTANCE.a(br.e, (Object) null);
      tibuilder.G();
      TrafficInfo traffcInfo = (TrafficInfo) tibuilder.b_3;
      // Each bit OR-ed into delay goes with one field write: 4 with volume 100, then 1 with
      // capacity 14, where createIcon uses 16.
      traffcInfo.delay |= 0x00000004;
      traffcInfo.volume = 100;
      tibuilder.G();
      traffcInfo = (TrafficInfo) tibuilder.b_3;
      traffcInfo.delay |= 0x00000001;
      traffcInfo.capacity = 14;

      sbuilder.G();
      section = (Section) sbuilder.b_3;
      // Nesting is finished inside out: the TrafficInfo goes into the Section under bit 4, then
      // the Section into the RenderStep under bit 4, and only then is the step added to the route
      // step.
      section.trafficInfo = (TrafficInfo) (bk) tibuilder.L();
      section.bitField0 |= 4;
      rbuilder.G();
      stepToRender = (RenderStep) rbuilder.b_3;
      stepToRender.section = (Section) (bk) sbuilder.L();
      stepToRender.bitField0 |= 4;

      rsBuilder.G();
      RouteStep2 routeStep = (RouteStep2) rsBuilder.b_3;
      // alternatives is replaced by the result of bk.a whenever its a() check is false, so the add
      // below goes to that replacement.
      if (!routeStep.alternatives.a()) {
        routeStep.alternatives = bk.a(routeStep.alternatives);
      }
      routeStep.alternatives.add(
          (RenderStep) (bk) rbuilder.L());

      // The marker style is created from a route step with a single alternative.
      markerStyle = mapFactory.createStyle((RouteStep2) (bk) rsBuilder.L());
    }
    {
      // Create embedded callout
      final int backgroundColor;
      // Night mode takes the callout background from a color resource; day mode uses plain white.
      if (nightMode) {
        backgroundColor = resources.getColor(R.color.callout_nightmode_background);
      } else {
        backgroundColor = Color.WHITE;
      }

      RouteStepBuilder2 rsBuilder =
          (RouteStepBuilder2) RouteStep2.DEFAULT_INSTANCE.a(
              br.e, (Object) null);

      RenderStepBuilder rbuilder = (RenderStepBuilder) RenderStep.DEFAULT_INSTANCE.a(br.e, (Object) null);
      rbuilder.G();
      RenderStep stepToRender = (RenderStep) rbuilder.b_3;
      stepToRender.bitField0 |= 1;
      stepToRender.priority = 0;

      SectionBuilder sbuilder = (SectionBuilder) Section.DEFAULT_INSTANCE.a(br.e, (Object) null);
      MapContextBuilder csbuilder = (MapContextBuilder) MapContext.DEFAULT_INSTANCE.a(br.e, (Object) null);

      csbuilder.G();
      MapContext mapContext = (MapContext) csbuilder.b_3;
      // Each MapContext write is paired with its own bitField0 bit: 0x4 background, 0x40 halo 0,
      // 0x80 border 1, 0x100 shadow, 0x200 horizontal padding 16, 0x2000 corner radius 8, 0x4000
      // tail width 4, 0x800 shape, 0x20 font size 14, 0x10 vertical padding 6 and 0x400 tail
      // height 16.
      mapContext.bitField0 |= 0x00000004;
      mapContext.backgroundColor = backgroundColor;
      csbuilder.G();
      mapContext = (MapContext) csbuilder.b_3;
      mapContext.bitField0 |= 0x00000040;
      mapContext.haloColor = 0;
      csbuilder.G();
      mapContext = (MapContext) csbuilder.b_3;
      mapContext.bitField0 |= 0x00000080;
      mapContext.borderWidth = 1;
      csbuilder.G();
      mapContext = (MapContext) csbuilder.b_3;
      mapContext.bitField0 |= 0x00000100;
      // Read as an ARGB int like the other colors here, this value is black at alpha 0x59, which
      // is 89 of 255, about 35 percent.
      mapContext.shadowColor = 0x59000000;
      csbuilder.G();
      mapContext = (MapContext) csbuilder.b_3;
      mapContext.bitField0 |= 0x00000200;
      mapContext.horizontalPadding = 0x00000010;
      csbuilder.G();
      mapContext = (MapContext) csbuilder.b_3;
      mapContext.bitField0 |= 0x00002000;
      mapContext.cornerRadius = 8.0f;
      csbuilder.G();
      mapContext = (MapContext) csbuilder.b_3;
      mapContext.bitField0 |= 0x00004000;
      mapContext.tailWidth = 4.0f;
      csbuilder.G();
      mapContext = (MapContext) csbuilder.b_3;
      CalloutShape value = CalloutShape.ROUNDED_RECT;
      if (value == null) {
        throw new NullPointerException();
      }
      mapContext.bitField0 |= 0x00000800;
      // The shape field stores the enum's number rather than the enum value itself.
      mapContext.shape = value.number;
      csbuilder.G();
      mapContext = (MapContext) csbuilder.b_3;
      mapContext.bitField0 |= 0x00000020;
      mapContext.fontSize = 14;
      csbuilder.G();
      mapContext = (MapContext) csbuilder.b_3;
      mapContext.bitField0 |= 0x00000010;
      mapContext.verticalPadding = 6;
      csbuilder.G();
      mapContext = (MapContext) csbuilder.b_3;
      mapContext.bitField0 |= 0x00000400;
      mapContext.tailHeight = 0x00000010;

      // Callout positions come from CORNER_POSITIONS. After the same a()/bk.a check used for
      // alternatives, each entry's value is passed to calloutPositions.d in iteration order.
      Iterable<? extends CalloutStyleProto> values = NavigationSearchResultsController.CORNER_POSITIONS;
      csbuilder.G();
      mapContext = (MapContext) csbuilder.b_3;
      if (!mapContext.calloutPositions.a()) {
        mapContext.calloutPositions = bk.a(mapContext.calloutPositions);
      }
      for (CalloutStyleProto value2 : values) {
        mapContext.calloutPositions.d(value2.value);
      }

      sbuilder.G();
      Section section = (Section) sbuilder.b_3;
      // The finished MapContext goes into the Section under bit 8, not under the traffic bit 4
      // that the marker and icons use.
      section.mapContext = (MapContext) (bk) csbuilder.L();
      section.bitField0 |= 8;

      rbuilder.G();
      stepToRender = (RenderStep) rbuilder.b_3;
      stepToRender.section = (Section) (bk) sbuilder.L();
      stepToRender.bitField0 |= 4;

      rsBuilder.G();
      RouteStep2 routeStep = (RouteStep2) rsBuilder.b_3;
      if (!routeStep.alternatives.a()) {
        routeStep.alternatives = bk.a(routeStep.alternatives);
      }
      routeStep.alternatives.add(
          (RenderStep) (bk) rbuilder.L());

      // The callout uses the same single-alternative route step as the marker, but its section
      // carries the map context.
      calloutStyle = mapFactory.createStyle((RouteStep2) (bk) rsBuilder.L());
    }
    // The last argument becomes the TrafficInfo congestion value: 1 for the primary and red icons,
    // 0 for the others. Primary and secondary change color with night mode; red and orange do not.
    primaryIcon = createIcon(
        resources, mapFactory, !nightMode ? R.color.qu_black_alpha_87 : R.color.quantum_greywhite1000, 1);
    redIcon = createIcon(
        resources, mapFactory, R.color.qu_google_red_500, 1);
    secondaryIcon = createIcon(
        resources, mapFactory, !nightMode ? R.color.qu_black_alpha_54 : R.color.quantum_grey, 0);
    orangeIcon = createIcon(
        resources, mapFactory, R.color.qu_orange_800, 0);
    // Tertiary is red by day and grey at night, and it uses scheme 0 where the red icon uses 1.
    tertiaryIcon = createIcon(
        resources, mapFactory, !nightMode ? R.color.qu_google_red_500 : R.color.quantum_grey, 0);
    {
      // SRC_IN keeps the drawable's shape and replaces its color: grey 600 by day and quantum grey
      // at night.
      Drawable icon = resources.getDrawable(R.drawable.quantum_ic_cloud_off_black_24);
      int color = nightMode ? resources.getColor(R.color.quantum_grey) : resources.getColor(R.color.qu_grey_600);
      icon.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
      float density = resources.getDisplayMetrics().density;
      // The bitmap side is 16 dp rounded up: density 1.75 gives 28 px, and density 2.625 gives
      // exactly 42 px.
      int sizeInPixels = (int) Math.ceil(16.0f * density);
      DisplayMetrics displayMetrics = resources.getDisplayMetrics();
      Bitmap bitmap = Bitmap.createBitmap(displayMetrics, sizeInPixels, sizeInPixels, Bitmap.Config.ARGB_8888);
      Canvas canvas = new Canvas(bitmap);
      // Bounds are set to the full canvas so the drawable fills the square bitmap when it is
      // drawn.
      icon.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
      icon.draw(canvas);
      cloudOffIcon = mapFactory.fromBitmap(bitmap);
    }
    {
      // Each fill level draws its own bitmap for the current night mode.
      fullBitmap = mapFactory.fromBitmap(FillLevel.FULL.createBitmap(resources, nightMode));
      halfBitmap = mapFactory.fromBitmap(FillLevel.HALF.createBitmap(resources, nightMode));
      emptyBitmap = mapFactory.fromBitmap(FillLevel.EMPTY.createBitmap(resources, nightMode));
      // The map's values are the same three contexts held in the private fields, keyed FULL, HALF
      // and EMPTY.
      bitmapsByLevel = com.google.common.c.ev.a(
          FillLevel.FULL, fullBitmap,
          FillLevel.HALF, halfBitmap,
          FillLevel.EMPTY, emptyBitmap);
    }
  }

  /**
   * Frees each of the eleven contexts the constructor obtained from mapFactory. The three
   * fill-level contexts are freed through their private fields; the map that shares them is not
   * used here.
   */
  final void release() {
    mapFactory.release(markerStyle);
    mapFactory.release(calloutStyle);
    mapFactory.release(primaryIcon);
    mapFactory.release(redIcon);
    mapFactory.release(secondaryIcon);
    mapFactory.release(orangeIcon);
    mapFactory.release(tertiaryIcon);
    mapFactory.release(cloudOffIcon);
    mapFactory.release(fullBitmap);
    mapFactory.release(halfBitmap);
    mapFactory.release(emptyBitmap);
  }

  /**
   * Builds one icon style: a route step with one RenderStep whose Section holds the resolved
   * color, outline color 0 and a TrafficInfo with congestion set to colorScheme, capacity 16,
   * speed 22, volume 100 and occupancy 0. The caller frees the result, as release() does.
   */
  private static RenderContext createIcon(
      Resources resources, LabelBitmapFactory mapFactory, int colorId, int colorScheme) {
    RouteStepBuilder2 rsBuilder =
        (RouteStepBuilder2) RouteStep2.DEFAULT_INSTANCE.a(
            br.e, (Object) null);

    RenderStepBuilder rbuilder = (RenderStepBuilder) RenderStep.DEFAULT_INSTANCE.a(br.e, (Object) null);
    rbuilder.G();
    RenderStep stepToRender = (RenderStep) rbuilder.b_3;
    stepToRender.bitField0 |= 1;
    stepToRender.priority = 0;

    SectionBuilder sbuilder = (SectionBuilder) Section.DEFAULT_INSTANCE.a(br.e, (Object) null);
    // colorId is resolved with getColor, so it must be a color resource id.
    final int color = resources.getColor(colorId);
    sbuilder.G();
    Section section = (Section) sbuilder.b_3;
    section.bitField0 |= 1;
    section.color = color;
    sbuilder.G();
    section = (Section) sbuilder.b_3;
    section.bitField0 |= 2;
    section.outlineColor = 0;

    TrafficInfoBuilder tibuilder = (TrafficInfoBuilder) TrafficInfo
        .DEFAULT_INSTANCE.a(br.e, (Object) null);
    tibuilder.G();
    TrafficInfo traffcInfo = (TrafficInfo) tibuilder.b_3;
    // Delay bits go with the fields written after them: 2 congestion, 1 capacity, 0x20 speed, 4
    // volume and 8 occupancy.
    traffcInfo.delay |= 0x00000002;
    traffcInfo.congestion = colorScheme;
    tibuilder.G();
    traffcInfo = (TrafficInfo) tibuilder.b_3;
    traffcInfo.delay |= 0x00000001;
    traffcInfo.capacity = 16;
    tibuilder.G();
    traffcInfo = (TrafficInfo) tibuilder.b_3;
    traffcInfo.delay |= 0x00000020;
    traffcInfo.speed = 22;
    tibuilder.G();
    traffcInfo = (TrafficInfo) tibuilder.b_3;
    traffcInfo.delay |= 0x00000004;
    traffcInfo.volume = 100;
    tibuilder.G();
    traffcInfo = (TrafficInfo) tibuilder.b_3;
    traffcInfo.delay |= 0x00000008;
    traffcInfo.occupancy = 0;

    sbuilder.G();
    section = (Section) sbuilder.b_3;
    section.trafficInfo = (TrafficInfo) (bk) tibuilder.L();
    section.bitField0 |= 4;
    rbuilder.G();
    stepToRender = (RenderStep) rbuilder.b_3;
    stepToRender.section = (Section) (bk) sbuilder.L();
    stepToRender.bitField0 |= 4;

    rsBuilder.G();
    RouteStep2 routeStep = (RouteStep2) rsBuilder.b_3;
    if (!routeStep.alternatives.a()) {
      routeStep.alternatives = bk.a(routeStep.alternatives);
    }
    routeStep.alternatives.add(
        (RenderStep) (bk) rbuilder.L());
    return mapFactory.createStyle((RouteStep2) (bk) rsBuilder.L());
  }
}
