/*
 * Creates the GL host view for the map as either a GLSurfaceView or a GLTextureView, attaches the
 * map renderer, and starts a RenderLoop bound to that renderer, camera and animator. The
 * SurfaceVisibilityListener given to the view pauses or resumes that loop, so the loop must be
 * stored on the renderer before any visibility callback fires.
 */
package com.google.android.apps.gmm.map.render;

import android.content.Context;
import android.os.Build;

import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.camera.animation.CameraAnimator;
import com.google.android.apps.gmm.map.internal.RenderLoop;
import com.google.android.apps.gmm.map.internal.vector.GLSurfaceView;
import com.google.android.apps.gmm.map.internal.vector.GLTextureView;
import com.google.android.apps.gmm.map.internal.vector.GlHost;
import com.google.android.apps.gmm.map.util.DeviceQuirks;
import com.google.android.apps.gmm.map.view.MapRenderer;
import com.google.common.a.cu;

final class GlViewProvider implements cu {
    public final MapComponent host;

    GlViewProvider(final MapComponent host) {
        this.host = host;
    }

    @Override
    public final Object a() {
        final SurfaceVisibilityListener visibilityListener = new SurfaceVisibilityListener(this);
        final Context appContext = this.host.appContext;
        final boolean atLeastNougat = Build.VERSION.SDK_INT >= 24;
        // 0x20000000 is ApplicationInfo.FLAG_HARDWARE_ACCELERATED.
        final boolean hardwareAccelerated = (appContext.getApplicationInfo().flags & 0x20000000) != 0x0;
        GlHost glHost;
        // A TextureView only draws in a hardware-accelerated window, so an app without the flag
        // gets a GLSurfaceView, as do SDK 24 and later and DeviceQuirks.usesFlag16 devices; e.g.
        // SDK 23 with acceleration and no quirk gets a GLTextureView.
        if (DeviceQuirks.usesFlag16 || !hardwareAccelerated || atLeastNougat) {
            final GLSurfaceView surfaceView = new GLSurfaceView(appContext, visibilityListener);
            surfaceView.setZOrderOnTop(false);
            glHost = surfaceView;
        }
        else {
            glHost = new GLTextureView(appContext, visibilityListener);
        }
        glHost.setTransparent(true);
        glHost.setRenderer(this.host.uiProvider.a());
        glHost.getView().setFocusable(true);
        // 2 is View.IMPORTANT_FOR_ACCESSIBILITY_NO, which hides the GL view itself from
        // accessibility services.
        glHost.getView().setImportantForAccessibility(2);
        final MapRenderer renderer = this.host.uiProvider.a();
        final MapCamera camera = this.host.cameraStateSupplier.a();
        final CameraAnimator animator = this.host.cameraAnimatorSupplier.a();
        final RenderLoop renderLoop = new RenderLoop(renderer.renderThread, renderer, camera, animator);
        // renderLoop is stored before start(); SurfaceVisibilityListener throws
        // NullPointerException if it reads the field while it is still unset.
        renderer.surfaceHost = glHost;
        renderer.renderLoop = renderLoop;
        renderLoop.start();
        return glHost;
    }
}
