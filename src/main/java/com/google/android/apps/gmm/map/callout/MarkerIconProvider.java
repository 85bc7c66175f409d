/*
 * Base class that produces callout icons as RenderContext objects through a LabelBitmapFactory.
 * The constructor builds two RouteStep2 style messages with identical settings and turns each into
 * an icon with createFromStyle; these become normalIcon and selectedIcon. Subclasses supply the
 * three abstract lookups and can call createIcon to rasterize a tinted turn drawable, and each
 * icon made that way is tracked in pendingIcons under the object's lock. releaseIcons hands both
 * style icons and every tracked icon back to the factory.
 */
package com.google.android.apps.gmm.map.callout;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.google.ag.GeneratedMessageLite;
import com.google.ag.br;
import com.google.android.apps.gmm.directions.icons2.TurnIcons;
import com.google.android.apps.gmm.map.camera.LabelBitmapFactory;
import com.google.android.apps.gmm.map.camera.RenderContext;
import com.google.android.apps.gmm.map.routing.trip.RouteStep;
import com.google.android.apps.gmm.shared.picture.BitmapUtils;
import com.google.common.collect.ImmutableList;
import com.google.maps.rendering.RouteAlternative;
import com.google.maps.rendering.RouteAlternativeBuilder;
import com.google.maps.rendering.RouteStep2;
import com.google.maps.rendering.RouteStepBuilder2;
import com.google.maps.rendering.Section;
import com.google.maps.rendering.SectionBuilder;
import com.google.maps.rendering.TrafficInfo;
import com.google.maps.rendering.TrafficInfoBuilder;

import f.meta.Nullable;

import java.util.ArrayList;
import java.util.List;

public abstract class MarkerIconProvider
{
  /**
   * Icons from createIcon that are still owed a release; both createIcon and releaseIcons touch it
   * only inside synchronized(this).
   */
  private final List<RenderContext> pendingIcons = new ArrayList<>();
  public final LabelBitmapFactory iconFactory;
  public final RenderContext normalIcon;
  public final RenderContext selectedIcon;
  private final Resources resources;
  
  public MarkerIconProvider(LabelBitmapFactory iconFactory, Resources resources)
  {
    this.iconFactory = iconFactory;
    this.resources = resources;
    
    // Messages are built inner-first: the traffic info, then the section that holds it, then the
    // alternative that holds the section, then the step that holds the alternative, with each
    // child builder's L() result stored into its parent.
    RouteStepBuilder2 routeStepBuilder = (RouteStepBuilder2)RouteStep2.DEFAULT_INSTANCE.dynamicMethod(br.e, null);
    RouteAlternativeBuilder alternativeBuilder = (RouteAlternativeBuilder)RouteAlternative.DEFAULT_INSTANCE.dynamicMethod(br.e, null);
    // G() is called before each group of writes to the builder's b_3 message, and each field write
    // is paired with a bit set in bitField0, or in delay for TrafficInfo.
    alternativeBuilder.G();
    RouteAlternative alternativeBuilding = (RouteAlternative)alternativeBuilder.b_3;
    alternativeBuilding.bitField0 |= 0x1;
    alternativeBuilding.kind = 0;
    SectionBuilder sectionBuilder = (SectionBuilder)Section.DEFAULT_INSTANCE.dynamicMethod(br.e, null);
    sectionBuilder.G();
    ((Section)sectionBuilder.b_3).bitField0 |= 0x1;
    Section sectionBuilding = (Section)sectionBuilder.b_3;
    sectionBuilding.color = -16777216;
    TrafficInfoBuilder builder = (TrafficInfoBuilder)TrafficInfo.DEFAULT_INSTANCE.dynamicMethod(br.e, null);
    builder.G();
    TrafficInfo trafficBuilding = (TrafficInfo)builder.b_3;
    trafficBuilding.delay |= 0x4;
    trafficBuilding.volume = 100;
    builder.G();
    TrafficInfo trafficBuilding2 = (TrafficInfo)builder.b_3;
    trafficBuilding2.delay |= 0x1;
    trafficBuilding2.capacity = 16;
    sectionBuilder.G();
    Section sectionBuilding2 = (Section)sectionBuilder.b_3;
    sectionBuilding2.traffic = (TrafficInfo)builder.L();
    sectionBuilding2.bitField0 |= 0x4;
    alternativeBuilder.G();
    RouteAlternative alternativeBuilding2 = (RouteAlternative)alternativeBuilder.b_3;
    alternativeBuilding2.section = (Section)sectionBuilder.L();
    alternativeBuilding2.bitField0 |= 0x4;
    routeStepBuilder.G();
    RouteStep2 stepBuilding = (RouteStep2)routeStepBuilder.b_3;
    // The alternatives list is swapped for a mutable copy when it is not modifiable, so the add
    // below always goes to a modifiable list.
    if (!stepBuilding.alternatives.isModifiable()) {
      stepBuilding.alternatives = GeneratedMessageLite.mutableCopy(stepBuilding.alternatives);
    }
    stepBuilding.alternatives.add((RouteAlternative)alternativeBuilder.L());
    normalIcon = iconFactory.createFromStyle((RouteStep2)routeStepBuilder.L());
    
    // The selected icon comes from a second, field-for-field identical set of messages, built from
    // fresh builders taken from the default instances again.
    routeStepBuilder = (RouteStepBuilder2)RouteStep2.DEFAULT_INSTANCE.dynamicMethod(br.e, null);
    alternativeBuilder = (RouteAlternativeBuilder)RouteAlternative.DEFAULT_INSTANCE.dynamicMethod(br.e, null);
    alternativeBuilder.G();
    RouteAlternative alternativeBuilding3 = (RouteAlternative)alternativeBuilder.b_3;
    alternativeBuilding3.bitField0 |= 0x1;
    alternativeBuilding3.kind = 0;
    sectionBuilder = (SectionBuilder)Section.DEFAULT_INSTANCE.dynamicMethod(br.e, null);
    sectionBuilder.G();
    ((Section)sectionBuilder.b_3).bitField0 |= 0x1;
    Section sectionBuilding3 = (Section)sectionBuilder.b_3;
    sectionBuilding3.color = -16777216;
    builder = (TrafficInfoBuilder)TrafficInfo.DEFAULT_INSTANCE.dynamicMethod(br.e, null);
    builder.G();
    TrafficInfo trafficBuilding3 = (TrafficInfo)builder.b_3;
    trafficBuilding3.delay |= 0x4;
    trafficBuilding3.volume = 100;
    builder.G();
    TrafficInfo trafficBuilding4 = (TrafficInfo)builder.b_3;
    trafficBuilding4.delay |= 0x1;
    trafficBuilding4.capacity = 16;
    sectionBuilder.G();
    Section sectionBuilding4 = (Section)sectionBuilder.b_3;
    sectionBuilding4.traffic = (TrafficInfo)builder.L();
    sectionBuilding4.bitField0 |= 0x4;
    alternativeBuilder.G();
    RouteAlternative alternativeBuilding4 = (RouteAlternative)alternativeBuilder.b_3;
    alternativeBuilding4.section = (Section)sectionBuilder.L();
    alternativeBuilding4.bitField0 |= 0x4;
    routeStepBuilder.G();
    RouteStep2 stepBuilding2 = (RouteStep2)routeStepBuilder.b_3;
    if (!stepBuilding2.alternatives.isModifiable()) {
      stepBuilding2.alternatives = GeneratedMessageLite.mutableCopy(stepBuilding2.alternatives);
    }
    stepBuilding2.alternatives.add((RouteAlternative)alternativeBuilder.L());
    selectedIcon = iconFactory.createFromStyle((RouteStep2)routeStepBuilder.L());
  }
  
  public abstract RenderContext getStyledIcon(RouteStep paramRouteStep);
  
  /**
   * Both state lookups may return null; StyledLabelRequest.buildRequest then leaves its request
   * without a layout or step detail.
   */
  @Nullable
  public abstract RenderContext getStateIcon(boolean paramBoolean);
  
  @Nullable
  public abstract RenderContext getAltStateIcon(boolean paramBoolean);
  
  /**
   * The pending list is copied and cleared inside the lock, but the icons are released outside it.
   * A concurrent createIcon therefore either lands in this snapshot or stays queued for a later
   * call. normalIcon and selectedIcon are released on every call, so calling twice releases them
   * twice.
   */
  public void releaseIcons()
  {
    iconFactory.release(normalIcon);
    iconFactory.release(selectedIcon);
    
    ImmutableList<RenderContext> freedIcons = null;
    synchronized (this)
    {
      freedIcons = ImmutableList.copyOf(pendingIcons);
      pendingIcons.clear();
    }
    for (RenderContext iconDrawable : freedIcons) {
      iconFactory.release(iconDrawable);
    }
  }
  
  /**
   * Tints the step's turn drawable with the given color resource and draws it into a square
   * ARGB_8888 bitmap. The factory wraps the bitmap, and the result is recorded so releaseIcons
   * frees it.
   */
  protected final RenderContext createIcon(RouteStep directActionStep, int colorRes)
  {
    Drawable iconShape = TurnIcons.getTintedTurnDrawable(directActionStep, resources.getColor(colorRes));
    
    // Converts 22 density-independent pixels to pixels with rounding: density 2.0 gives 44, 1.5
    // gives 33, and 2.625 gives 57.75, rounded to 58.
    int scaledSize = Math.round(resources.getDisplayMetrics().density * 22.0F);
    Bitmap iconBitmap = BitmapUtils.drawDrawableToBitmap(iconShape, scaledSize, scaledSize, Bitmap.Config.ARGB_8888);
    
    RenderContext iconDrawable = iconFactory.createFromBitmap(iconBitmap);
    // Only the list add needs the lock; drawing and factory creation happen before it is taken.
    synchronized (this)
    {
      pendingIcons.add(iconDrawable);
      
      return iconDrawable;
    }
  }
}
