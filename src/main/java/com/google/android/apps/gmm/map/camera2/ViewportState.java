/*
 * Holds a viewport's full bounds, optional clip and visible rectangles, and overlay boxes.
 * setRects calls the listener after leaving the lock, and only when a rectangle changed. Either
 * rectangle falls back to the full bounds while it is unset. getOverlays caches its result until
 * the next add or clear.
 */
package com.google.android.apps.gmm.map.camera2;

import android.graphics.Rect;

import com.google.android.apps.gmm.map.layout.FloatBox;
import com.google.common.a.ba;
import com.google.common.c.en;

import java.util.ArrayList;
import java.util.List;

public class ViewportState {
  private final List<FloatBox> items = new ArrayList();
  private final Rect bounds;
  @f.a.a_2
  private en<FloatBox> overlays;
  @f.a.a_2
  private Rect clipRect;
  @f.a.a_2
  private Rect visibleRect;
  @f.a.a_2
  private ViewportListener listener;

  public ViewportState(int width, int height) {
    this.bounds = new Rect(0, 0, width, height);
  }

  public final synchronized void setListener(@f.a.a_2 ViewportListener listener) {
    this.listener = listener;
  }

  public final synchronized ViewportState copy() {
    // The copy keeps size and rectangles only; listener and overlays are not carried over.
    ViewportState copy = new ViewportState(this.bounds.width(), this.bounds.height());
    copy.setRects(this.clipRect, this.visibleRect);
    return copy;
  }

  public final void setRects(@f.a.a_2 Rect clip, @f.a.a_2 Rect visible) {
    boolean changed;
    ViewportListener listener;
    synchronized (this) {

      // changed is false only when ba.a returns true for both the clip pair and the visible pair.
      changed = ba.a(clip, this.clipRect) && ba.a(visible, this.visibleRect) ? false : true;
      this.clipRect = clip;
      this.visibleRect = visible;
      listener = this.listener;
    }

    // The listener read under the lock is called outside it.
    if (changed && listener != null) {
      listener.onChanged();
    }

  }

  public final synchronized Rect getVisibleRect() {
    if (this.visibleRect == null) {
      // An unset rectangle becomes the bounds object itself, so later calls return that same Rect.
      this.visibleRect = this.bounds;
    }

    return this.visibleRect;
  }

  @Deprecated
  public final synchronized Rect getClipRect() {
    if (this.clipRect == null) {
      this.clipRect = this.bounds;
    }

    return this.clipRect;
  }

  public final synchronized en<FloatBox> getOverlays() {
    if (this.overlays == null) {
      // Built from items with en.a and reset to null by addOverlay and clearOverlays, so the next
      // call rebuilds it.
      this.overlays = en.a(this.items);
    }

    return this.overlays;
  }

  public final synchronized void clearOverlays() {
    this.overlays = null;
    this.items.clear();
  }

  public final synchronized void addOverlay(FloatBox box) {
    this.overlays = null;
    this.items.add(box);
  }
}
