/*
 * Holds an icon drawable built from an IconConfig. setSource asks the OverlayManager, fetched once
 * in the constructor, to load the icon and passes it a new DrawableHolderCallback stored in
 * listener. The drawable that loadIcon returns, and any drawable the callback delivers later, both
 * go through setDrawable. setDrawable may wrap the drawable in a FlippedDrawable for right-to-left
 * layouts, stores it, and calls the onDrawableChanged hook that subclasses override to refresh
 * their views. Each source change replaces listener, so callbacks from earlier requests no longer
 * reach the holder.
 */
package com.google.android.apps.gmm.directions.views;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;

import com.google.android.apps.gmm.base.views.header.IconConfig;
import com.google.android.apps.gmm.directions.traffic.overlay.DrawableCallback;
import com.google.android.apps.gmm.directions.traffic.overlay.OverlayHolder;
import com.google.android.apps.gmm.directions.traffic.overlay.OverlayManager;
import com.google.android.apps.gmm.shared.inject.api.ComponentFactoryHolder;
import com.google.android.libraries.curvular.shadow.FlippedDrawable;
import com.google.common.a.ba;

import javax.annotation.Nullable;

public class DrawableHolder {
  private final Context context;
  @Nullable
  public DrawableCallback listener;
  @Nullable
  public Drawable drawable;
  @Nullable
  private IconConfig source;
  private final OverlayManager drawableProvider;

  public DrawableHolder(Context context) {
    this.context = context;
    OverlayHolder traffic = ComponentFactoryHolder.componentFactory.getComponent(OverlayHolder.class);
    // Construction fails with NullPointerException when the component factory returns no
    // OverlayHolder, so drawableProvider is never left unset.
    if (traffic == null) {
      throw new NullPointerException();
    }
    this.drawableProvider = traffic.getOverlayManager();
  }

  public final void setSource(@Nullable IconConfig iconConfig) {
    // Nothing happens when ba.a(iconConfig, source) returns true, so such calls neither reload nor
    // reset the drawable.
    if (!ba.a(iconConfig, this.source)) {
      this.source = iconConfig;
      // Clearing listener first means a callback still pending for the old source no longer
      // matches and cannot bring back its drawable.
      if (iconConfig == null) {
        this.listener = null;
        setDrawable((Drawable) null);
      } else {
        // The callback is stored before the load starts, because DrawableHolderCallback compares
        // itself with this field before it forwards a result.
        this.listener = new DrawableHolderCallback(this);
        setDrawable(this.drawableProvider.loadIcon(iconConfig.label, iconConfig.iconType, this.listener));
      }
    }
  }

  /**
   * Reads source, which is why setSource assigns it before calling here. A null drawable or a null
   * source skips the mirroring.
   */
  final void setDrawable(@Nullable Drawable drawable) {
    // Mirrors the drawable in right-to-left layouts when the icon asks for it.
    if (drawable != null && this.source != null
        && this.source.autoMirror
        && (context.getResources()
                .getConfiguration().screenLayout
            & Configuration.SCREENLAYOUT_LAYOUTDIR_MASK) == Configuration.SCREENLAYOUT_LAYOUTDIR_RTL) {
      drawable = new FlippedDrawable(drawable);
    }
    this.drawable = drawable;
    onDrawableChanged();
  }

  /**
   * Called after every drawable change. It does nothing here, and subclasses override it to redraw
   * or rebind their views.
   */
  protected void onDrawableChanged() {}
}
