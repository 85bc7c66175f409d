/*
 * Hosts a transparent GLTextureView inside a FrameLayout and drives it with a PanoViewRenderer.
 * The native library loads when the class is initialized. The constructor creates and adds the
 * texture view, and bindRenderer must be called afterwards to create the renderer and start
 * rendering. invalidate posts at most one Choreographer frame callback at a time.
 */
package com.google.android.apps.gmm.streetview.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Choreographer;
import android.widget.FrameLayout;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.map.internal.store.resource.api.ResourceStore;
import com.google.android.apps.gmm.map.internal.vector.GLTextureView;
import com.google.android.apps.gmm.map.internal.vector.GlThreadController;
import com.google.android.apps.gmm.map.util.jni.NativeHelper;
import com.google.android.apps.gmm.shared.inject.api.ComponentFactoryHolder;
import com.google.android.apps.gmm.shared.inject.api.ComponentFinder;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.net.v2.rpc.TactilePhotoService;
import com.google.android.apps.gmm.shared.net.v2.rpc.TactilePhotoServiceProvider;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.streetview.render.GlRenderer;
import com.google.android.apps.gmm.streetview.render.PanoViewRenderer;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;

import javax.inject.Inject;

/** The view which manages the main pano renderer. */
public class PanoView extends FrameLayout {
  /** Whether the pano view is enabled. */
  public static final boolean ENABLED = true;

  static {
    // Runs once when the class is initialized, before any instance is built.
    NativeHelper.loadNativeLibrary();
  }

  /** The OpenGL renderer which is responsible for drawing the panos. */
  public GlRenderer renderer;

  /** The underlying GLTextureView. */
  public GLTextureView textureView;

  /** Whether a frame callback for an invalidate() is already pending. */
  public boolean invalidatePending = false;

  /**
   * Created on the first invalidate and reused after that.
   */
  private Choreographer.FrameCallback frameCallback;

  @Inject
  public ResourceStore resourceStore;

  public PanoView(Context context, AttributeSet attrs) {
    super(context, attrs);
    if (ENABLED) {
      // Runs before resourceStore, an @Inject field, is read in bindRenderer.
      ComponentFinder.findComponent(PanoViewBinder.class, getContext()).attachView(this);
      textureView = new GLTextureView(context) {
        @Override
        public final void onDetachedFromWindow() {
          // The GL thread is stopped and waited for before the view detaches, and the field is
          // nulled so it is not stopped twice.
          GlThreadController mRenderThread = glThread;
          if (mRenderThread != null) {
            mRenderThread.requestExitAndWait();
            glThread = null;
          }
          super.onDetachedFromWindow();
        }
      };
      textureView.setVisibility(VISIBLE);
      // The texture view is non-opaque and starts at alpha 0, so it shows nothing until its alpha
      // is raised elsewhere.
      textureView.setOpaque(false);

      textureView.setAlpha(0f);
      addView(textureView,
                                    new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT,
          LayoutParams.MATCH_PARENT));
    }
  }

  /**
   * Until this is called, renderer is null and the texture view has no renderer. The service comes
   * from the global component factory, while resourceStore is the injected field.
   */
  public final void bindRenderer(ExecutorProvider executorProvider,
      ServerParameters serverParameters, AnalyticsLogger analyticsLogger, EventLogger statsTracker) {
    if (ENABLED) {
      TactilePhotoServiceProvider networkFactory =
          ComponentFactoryHolder.componentFactory.getComponent(TactilePhotoServiceProvider.class);
      TactilePhotoService tactilePhotoService = networkFactory.getTactilePhotoService();

      renderer = new PanoViewRenderer(getContext(), textureView,
          executorProvider,
          analyticsLogger,
          serverParameters.getImageryViewerParameters(),
          statsTracker,
          resourceStore,
          tactilePhotoService);
      textureView.setRenderer(renderer);
      // Resuming after setRenderer starts rendering with the new renderer.
      textureView.onResume();
    }
  }

  @Override
  protected final void dispatchDraw(Canvas canvas) {
    if (ENABLED) {
      super.dispatchDraw(canvas);
    }
  }

  @Override
  public final void invalidate() {
    if (ENABLED) {
      // While invalidatePending is set, further calls post nothing, so several invalidates within
      // one frame cost a single frame callback. The flag stays set until something clears it.
      if (!invalidatePending) {
        invalidatePending = true;
        if (frameCallback == null) {
          frameCallback = new PanoFrameCallback(this);
        }
        Choreographer.getInstance().postFrameCallback(frameCallback);
      }
    }
  }
}
