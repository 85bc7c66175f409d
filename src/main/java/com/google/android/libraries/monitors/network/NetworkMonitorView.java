/*
 * Bar chart over the TrafficSnapshot samples kept by BarMonitorView. Each bar is the byte
 * difference between a sample and the one before it, drawn separately for received and sent
 * traffic. toPixels turns a byte count into a log-scaled height capped near half the view.
 */
package com.google.android.libraries.monitors.network;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.google.android.libraries.monitors.BarMonitorView;

import java.util.Iterator;

public class NetworkMonitorView extends BarMonitorView<TrafficSnapshot> {

  private static final float[] SCALE_THRESHOLDS = {256.0f * 1024.0f, 512.0f * 1024.0f, 1024.0f * 1024.0f};

  private TrafficSnapshot lastSample = null;
  private final Paint txPaint = new Paint();
  private final Paint rxPaint;

  public NetworkMonitorView(Context paramContext, AttributeSet paramAttributeSet) {
    super(paramContext, paramAttributeSet, SCALE_THRESHOLDS, "%.3f", "(MB)", 1024 * 1024);
    this.txPaint.setColor(-16711936);
    this.rxPaint = new Paint();
    this.rxPaint.setColor(-65536);
  }

  @Override
  protected final void drawData(Canvas paramCanvas) {
    int i;
    // Collapsed shows the last 3 samples and expanded the last 15, or fewer if fewer exist.
    if (!this.expanded) {
      i = Math.min(3, this.samples.size());
    }
    else{
      i = Math.min(15, this.samples.size());
    }
    int j = this.samples.size() - i;
    TrafficSnapshot localTrafficSnapshot1;
    // The sample just before the window is the baseline for the first bar's differences.
    if (j > 0)
      localTrafficSnapshot1 = (TrafficSnapshot)this.samples.get(j - 1);
    else {
      localTrafficSnapshot1 = null;
    }
    Iterator localIterator = this.samples.subList(j, this.samples.size()).iterator();
    int k = 0;
    while (localIterator.hasNext()) {
      TrafficSnapshot localTrafficSnapshot2 = (TrafficSnapshot) localIterator.next();
      // Snapshots hold running totals, so differences give the traffic per interval. Received bars
      // pass false as the last flag and sent bars pass true.
      drawBar(paramCanvas, localTrafficSnapshot2.rxBytes - localTrafficSnapshot1.rxBytes, this.rxPaint, k, false);
      drawBar(paramCanvas, localTrafficSnapshot2.txBytes - localTrafficSnapshot1.txBytes, this.txPaint, k, true);
      localTrafficSnapshot1 = localTrafficSnapshot2;
      k++;
    }
  }

  @Override
  protected final float toPixels(float paramFloat) {
    // Below 100 KB, a positive value keeps a height of 2 pixels, and zero or negative gives 0.
    // From 100 KB up, the height is 0.8 × log10(KB/100) × half the view height. Example: 10,000 KB
    // in a 400-pixel view gives log10(100) = 2, then 2 × 200 × 0.8 = 320. That is not below 200,
    // so the result is 160.
    float f1 = (float)2;
    float f2 = paramFloat / 1024.0F;
    float f3 = f2 / 100.0F;
    if (f3 >= 1.0F) {
      f1 = (float)Math.log10(f3) * (getHeight() / f1);
      f1 = 0.8F * f1;
    }
    else if (!(f2 > 0.0F)) {
      f1 = 0.0F;
    }

    // Caps the bar at 80% of half the view height.
    int i = getHeight() / 2;
    if (!(f1 < i)){
      return 0.8F * (getHeight() / 2);
    }
    return f1;
  }
}
