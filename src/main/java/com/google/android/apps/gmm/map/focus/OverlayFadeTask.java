package com.google.android.apps.gmm.map.focus;

import android.opengl.GLES20;

import com.google.android.apps.gmm.map.model.MapTaskRunner;
import com.google.android.apps.gmm.map.overlay.AreaRenderable;
import com.google.android.apps.gmm.renderer.scene.SubscriberChain;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Task for setting the alpha of the overlay {@link SubscriberChain} entities and the stencil state
 * of the related {@link AreaRenderable} objects.
 */
public final class OverlayFadeTask implements Runnable {
  /** True if the fade is in, false otherwise. */
  public boolean fadeIn;

  /** The fade duration. */
  public final float duration;

  /** The overlay {@link SubscriberChain} objects which are faded. */
  public final Collection<SubscriberChain> renderables;

  /** The collection of solid overlays. */
  private final Collection<AreaRenderable> solidDrawables;

  /** The collection of overlay tiles. */
  public final Collection<AreaRenderable> overlayDrawables;

  /** The runner this task is posted to. */
  public final MapTaskRunner renderQueue;

  /**
   * All collections start empty; solidDrawables is filled only through scheduleFade.
   */
  public OverlayFadeTask(float duration, MapTaskRunner renderQueue) {
    this.duration = duration;
    this.renderQueue = renderQueue;
    this.renderables = new ArrayList<>();
    this.solidDrawables = new ArrayList<>();
    overlayDrawables = new ArrayList<>();
  }

  /** Adds a solid overlay and posts this task, only if the duration is negative. */
  public final void scheduleFade(AreaRenderable drawable) {
    // A non-negative duration drops the drawable and posts nothing.
    if (duration < 0f) {
      solidDrawables.add(drawable);
      renderQueue.postDelayed(this);
      renderQueue.runPending();
    }
  }

  @Override
  public final void run() {
    // For every renderable, set the opacity.
    for (SubscriberChain renderable : renderables) {
      // Alpha jumps straight to 0 or 1; the duration is not used here.
      renderable.setAlpha(!fadeIn ? 0f : 1f);
    }

    // Stencil reference written by the overlay tiles, depending on the fade direction.
    int ref = !fadeIn ? 0x1 : 0x3;

    // Overlay tiles always pass the stencil test and write the reference.
    for (AreaRenderable drawable : overlayDrawables) {
      drawable.stencilTest = true;
      drawable.stencilFunc = GLES20.GL_ALWAYS;
      // Fade out writes 1 and fade in writes 3. Both have bit 0 set (1 & 1 = 1, 3 & 1 = 1), so the
      // solid overlays below pass wherever overlay tiles drew.
      drawable.stencilRef = ref;
      drawable.stencilMask = 0x3;
    }

    // Solid overlays only draw where the lowest stencil bit is set.
    for (AreaRenderable drawable : solidDrawables) {
      drawable.stencilTest = true;
      drawable.stencilFunc = GLES20.GL_EQUAL;
      drawable.stencilRef = 0x1;
      drawable.stencilMask = 0x1;
    }
  }
}
