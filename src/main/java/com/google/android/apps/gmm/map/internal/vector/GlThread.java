/*
 * Runs a dedicated GL rendering loop on its own thread, which other threads control through
 * synchronized methods that share flags on this object's monitor. Each control method sets request
 * flags, calls notifyAll, and often blocks until the loop acknowledges the change. Under the lock,
 * runLoop takes queued events, applies pause, surface and context changes, and lazily creates the
 * EGL display, config and OpenGL ES 2 context. Outside the lock it creates the window surface,
 * calls the renderer callbacks and swaps buffers. onResume must be called first to start the
 * thread, and requestExitAndWait stops it, after which the finally block releases EGL resources.
 */
package com.google.android.apps.gmm.map.internal.vector;

import android.opengl.EGL14;

import com.google.android.apps.gmm.shared.util.Logger;

import java.util.ArrayList;

import javax.annotation.Nullable;
import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGL11;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

public class GlThread implements GlThreadController {
    private static final com.google.common.h.c_2 logger =
            com.google.common.h.c_2.a("com/google/android/apps/gmm/map/internal/vector/f");

    private final GlRenderer renderer;

    /**
     * FIFO of work for the GL thread; the loop takes one event per pass, before any rendering, and
     * runs it outside the lock.
     */
    private final ArrayList<Runnable> eventQueue = new ArrayList<Runnable>();
    /**
     * Set by setSize and consumed by the loop, which copies width and height into locals and
     * schedules surface recreation plus onSurfaceChanged; it starts true so the first active
     * surface picks up the size.
     */
    private boolean sizeChanged2 = true;
    /**
     * Set by the loop after each window-surface creation attempt, whether it succeeds or fails;
     * setSurface waits on it.
     */
    private boolean surfaceHandled;
    private boolean hasSurface;
    /**
     * The loop's acknowledgment that the caller's surface is gone; releaseSurface waits for it to
     * become true, and the loop clears it again once a surface is set.
     */
    private boolean surfaceReleased;
    /**
     * True while an EGL display and context exist; cleared by destroyEglContext so the next render
     * pass rebuilds them.
     */
    private boolean eglInitialized;
    @Nullable private EGL10 egl;
    @Nullable private EGLDisplay eglDisplay;
    @Nullable private EGLSurface eglSurface;
    @Nullable private EGLConfig eglConfig;
    @Nullable private EGLContext eglContext;
    private int width = 0;
    private int height = 0;
    /**
     * pauseRequested is what callers ask for; paused is what the loop has applied, and waiters
     * compare the two.
     */
    private boolean pauseRequested;
    private boolean paused;
    private boolean exitRequested;
    public boolean exited;
    /**
     * Starts true and is cleared by the loop each time it commits to a pass, so one frame is drawn
     * per requestRender, setSize or onResume.
     */
    private boolean readyToRender = true;
    /**
     * Set by forceRedraw; makes the loop tear down the surface and context so they are rebuilt on
     * the next render pass.
     */
    private boolean renderRequested;
    private boolean frameDrawn;
    /**
     * Set only by onResume, when it starts the thread; waiters use exited to notice that the loop
     * has ended.
     */
    private boolean threadRunning;
    /**
     * Set when surface creation or a swap fails; it keeps shouldRender false until the surface is
     * released, which clears it.
     */
    private boolean eglError;
    /**
     * True while the loop considers the window surface created or pending creation.
     */
    private boolean surfaceActive;
    @Nullable private Object surface;
    @Nullable private Thread thread;


    GlThread(GlRenderer renderer) {
      this.renderer = renderer;
    }

    /**
     * Alternates a locked phase that decides what to do or waits, and an unlocked phase that runs
     * an event or draws one frame. Work chosen under the lock is carried in locals so slow EGL and
     * renderer calls never hold the monitor.
     */
    final void runLoop() throws InterruptedException {
        Thread.currentThread().setName("GLViewThreadImpl " + Thread.currentThread().getId());
        eglInitialized = false;
        surfaceActive = false;

        // Snapshot of the size to pass to onSurfaceChanged, taken under the lock so setSize can
        // change the fields meanwhile.
        int w = 0;
        int h = 0;
        boolean contextLost = false;

        // These flags persist across passes: work decided under the lock stays pending until the
        // unlocked phase finishes it.
        boolean createEglSurface = false;
        boolean createGlInterface = false;
        boolean sizeChanged = false;
        boolean wantRenderNotification = false;
        boolean doneRendering = false;
        Runnable event = null;

        try {
            while (true) {
                synchronized (this) {
                    while (true) {
                        if (exitRequested) {
                            // Returning runs the finally block, which destroys the surface and
                            // context on this thread.
                            return;
                        }

                        // A queued event pre-empts rendering; that pass runs only the event and
                        // draws nothing.
                        if (!eventQueue.isEmpty()) {
                            event = eventQueue.remove(0);
                            break;
                        }

                        // Track pause state changes; pausing is set only when a pause has just begun.
                        boolean pausing = false;
                        // pausing is true only on the transition into pause; resuming updates
                        // paused with pausing false. notifyAll wakes onPause and onResume waiters.
                        if (paused != pauseRequested) {
                            pausing = pauseRequested;
                            paused = pauseRequested;
                            notifyAll();
                        }

                        // Have we lost the EGL context?
                        if (contextLost || renderRequested) {
                            // Release the surface before releasing the EGL context.
                            if (surfaceActive) {
                                // The surface must go before the context it is bound to.
                                surfaceActive = false;
                                destroySurface();
                            }
                            // If we lost the context, free the EGL structures. These can be lazily recreated by the running process if necessary
                            destroyEglContext();
                            // Clearing both flags makes the teardown happen once; the next render
                            // pass finds eglInitialized false, recreates the context and sets
                            // createGlInterface, so the renderer gets onSurfaceCreated again.
                            renderRequested = false;
                            contextLost = false;
                        }

                        // A pause destroys only the window surface; the context survives and
                        // resume reuses it.
                        if (pausing) {
                            if (surfaceActive) {
                                // The app is paused. Flush the surface so that it isn't visible.
                                surfaceActive = false;
                                destroySurface();
                            }
                        }

                        // Mark the surface as not ready when it has been released.
                        if (!hasSurface && !surfaceReleased) {
                            // The window surface is destroyed while the caller is still blocked in
                            // releaseSurface, which waits for surfaceReleased.
                            if (surfaceActive) {
                                surfaceActive = false;
                                destroySurface();
                            }
                            surfaceReleased = true;
                            // Clearing eglError gives the next surface a fresh chance to render.
                            eglError = false;
                            notifyAll();
                        }

                        // Clearing surfaceReleased here is what lets a blocked setSurface return.
                        if (hasSurface && surfaceReleased) {
                            // The app would like to run rendering commands again.
                            surfaceReleased = false;
                            notifyAll();
                        }

                        // doneRendering comes from the previous pass's swap of the first frame
                        // after a size change; frameDrawn releases setSize and onResume waiters.
                        if (doneRendering) {
                            // Let waiting callers know that a frame has been drawn.
                            frameDrawn = true;
                            notifyAll();
                            doneRendering = false;
                            wantRenderNotification = false;
                        }

                        // When rendering is not possible the loop sleeps until a control method
                        // calls notifyAll, then re-checks everything from the top.
                        if (shouldRender()) {
                            if (!eglInitialized) {
                                // Create an EGL context if this is the first run.
                                egl = (EGL10) EGLContext.getEGL();
                                if (egl == null) {
                                    throw new RuntimeException("EGLContext.getEGL failed");
                                }
                                this.eglDisplay = egl.eglGetDisplay(EGL11.EGL_DEFAULT_DISPLAY);
                                if (this.eglDisplay == EGL11.EGL_NO_DISPLAY) {
                                    throw new RuntimeException("eglGetDisplay failed");
                                }
                                int[] version = new int[2];
                                if (!egl.eglInitialize(this.eglDisplay, version)) {
                                    throw new RuntimeException("eglInitialize failed");
                                }

                                // First asks for 8/8/8 color with 16-bit depth and 8-bit stencil.
                                eglConfig = chooseConfig(8, 8, 8);
                                // Fall back to a 5/6/5 config if no 8/8/8 config is available.
                                if (eglConfig == null) {
                                    eglConfig = chooseConfig(5, 6, 5);
                                }
 
                                if (eglConfig == null) {
                                    throw new IllegalArgumentException("eglChooseConfig failed");
                                }
                                // Requests an OpenGL ES 2 context, not shared with any other
                                // context.
                                int[] contextAttrs = new int[] {EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL10.EGL_NONE};

                                if (this.eglDisplay == null) {
                                    throw new NullPointerException();
                                }
                                this.eglContext = egl.eglCreateContext(this.eglDisplay, eglConfig, EGL10.EGL_NO_CONTEXT, contextAttrs);
                                if (eglContext == null || eglContext == EGL10.EGL_NO_CONTEXT) {
                                    eglContext = null;
                                    throw new RuntimeException("eglCreateContext failed");
                                }
                                // A new context has no window surface yet; it is made current only
                                // after eglCreateWindowSurface below.
                                eglSurface = null;

                                // A new context needs the renderer to set up its GL state again.
                                this.eglInitialized = true;
                                notifyAll();
                                // onSurfaceCreated runs later in this pass, outside the lock.
                                createGlInterface = true;
                            }

                            // A freshly active surface needs a window surface and an
                            // onSurfaceChanged call.
                            if (eglInitialized && !surfaceActive) {
                                surfaceActive = true;
                                createEglSurface = true;
                                sizeChanged = true;
                            }

                            if (surfaceActive) {
                                // A pending size change forces surface recreation and
                                // onSurfaceChanged with the snapshot, and asks for frameDrawn to
                                // be signalled once that frame is swapped.
                                if (sizeChanged2) {
                                    w = width;
                                    h = height;
                                    sizeChanged2 = false;
                                    createEglSurface = true;
                                    sizeChanged = true;
                                    wantRenderNotification = true;
                                }
                            } else {
                                wait();
                                continue;
                            }
                        } else {
                            wait();
                            continue;
                        }
                        // Consuming readyToRender here means the next frame needs a new request;
                        // notifyAll lets waiters re-check their conditions.
                        readyToRender = false;
                        notifyAll();
                        break;
                    }
                }

                // Everything below runs without holding the lock.
                if (event != null) {
                    event.run();
                    event = null;
                } else {
                    if (createEglSurface) {
                        Object surface = this.surface;
                        // With no surface object, creation is skipped and createEglSurface stays
                        // set for a later pass.
                        if (surface != null) {
                            EGL10 egl = this.egl;
                            if (egl == null) {
                                throw new NullPointerException();
                            }
                            EGLDisplay eglDisplay = this.eglDisplay;
                            if (eglDisplay == null) {
                                throw new NullPointerException();
                            }
                            EGLConfig eglConfig = this.eglConfig;
                            if (eglConfig == null) {
                                throw new NullPointerException();
                            }
                            EGLContext eglContext = this.eglContext;
                            if (eglContext == null) {
                                throw new NullPointerException();
                            }

                            // Any previous surface for the window is destroyed before a new one is
                            // created.
                            destroySurface();
                            int configAttrs[] = new int[] {EGL10.EGL_NONE};

                            eglSurface = egl.eglCreateWindowSurface(eglDisplay, eglConfig, surface, configAttrs);
                            boolean success;
                            if (eglSurface == null || eglSurface == EGL10.EGL_NO_SURFACE) {
                                eglSurface = null;
                                success = false;
                                // eglGetError reads and clears the pending EGL error; its value is
                                // not used.
                                egl.eglGetError();
                            } else {
                              success = egl.eglMakeCurrent(eglDisplay, eglSurface, eglSurface, eglContext);
                              if (!success) {
                                  egl.eglGetError();
                              }
                            }

                            // On failure, eglError stops rendering until the surface is released,
                            // surfaceHandled unblocks setSurface, and continue skips drawing this
                            // pass with createEglSurface still set.
                            if (!success) {
                                synchronized (GlThread.this) {
                                    eglError = true;
                                    surfaceHandled = true;
                                    notifyAll();
                                }
                                continue;
                            }  else {
                                synchronized (this) {
                                    surfaceHandled = true;
                                    notifyAll();
                                }
                                createEglSurface = false;
                            }
                        }
                    }

                    // Keeps the GlRenderer order: onSurfaceCreated, then onSurfaceChanged, then
                    // drawFrame and prepareSwap.
                    if (createGlInterface) {
                        renderer.onSurfaceCreated();
                        createGlInterface = false;
                    }

                    if (sizeChanged) {
                        renderer.onSurfaceChanged(w, h);
                        sizeChanged = false;
                    }

                    renderer.drawFrame();
                    renderer.prepareSwap();
                
                    int swapError = EGL10.EGL_SUCCESS;
                    if (egl != null && eglDisplay != null && eglSurface != null) {
                        if (!egl.eglSwapBuffers(eglDisplay, eglSurface)) {
                            swapError = egl.eglGetError();
                        }
                    } else {
                      // Missing EGL objects are logged and treated as a lost context, so the next
                      // locked phase rebuilds everything.
                      String msg = "swap() called without a valid egl / display / surface - %s %s %s";
                      Object eglValue = egl != null ? egl : "<null>";
                      Object displayValue = eglDisplay != null ? eglDisplay : "<null>";
                      Object surfaceValue = eglSurface != null ? eglSurface : "<null>";
                      Logger.logMessage(msg, eglValue, displayValue, surfaceValue);
                      swapError = EGL11.EGL_CONTEXT_LOST;
                    }

                    // EGL_CONTEXT_LOST schedules a rebuild on the next pass; any other error sets
                    // eglError, which halts rendering until the surface is released.
                    switch (swapError) {
                      case EGL10.EGL_SUCCESS:
                        break;
                      case EGL11.EGL_CONTEXT_LOST:
                        contextLost = true;
                        break;
                      default:
                        synchronized (this) {
                          eglError = true;
                          notifyAll();
                        }
                        break;
                    }
                    // onFrameSwapped is called whatever the swap result was.
                    renderer.onFrameSwapped();
                    // frameDrawn is set on the next locked phase, not here, because this code runs
                    // outside the lock.
                    if (wantRenderNotification) {
                        doneRendering = true;
                    }
                }
            }
        } finally {
            // Releases GL resources on exit.
            synchronized (this) {
                // Runs on the GL thread whether the loop returned or threw, so the EGL objects are
                // released on the thread that created them.
                if (surfaceActive) {
                    surfaceActive = false;
                    destroySurface();
                }
                destroyEglContext();
            }
        }
    }

    /**
     * All conditions must hold; for example setSize(0, 480) keeps the loop waiting because height
     * must also be positive.
     */
    private final boolean shouldRender() {
        return !paused && hasSurface && !eglError && width > 0 && height > 0 && readyToRender;
    }

    /**
     * The first call starts the GL thread; later calls only clear the pause and request a frame.
     * It blocks while the loop is still paused and no frame has been drawn, and returns as soon as
     * the loop applies the resume.
     */
    @Override
    public final synchronized void onResume() {
        // Create a new rendering thread if this is the first call to onResume().
        if (!threadRunning) {
            GlThread glThread = this;
            thread = new GlThreadRunner(glThread);
            threadRunning = true;
            thread.start();
        }

        pauseRequested = false;

        // Kick the event loop.
        readyToRender = true;
        frameDrawn = false;
        notifyAll();

        // Block until the GL thread is stable.
        while (threadRunning && !exited && paused && !frameDrawn) {
            try {
                wait();
            } catch (InterruptedException e) {
                // Restores the interrupt status and keeps waiting, so the method never returns
                // early on interruption.
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * The loop applies the pause and destroys the surface in the same locked block before it
     * waits, so when this returns the surface is already gone.
     */
    @Override
    public final synchronized void onPause() {
        pauseRequested = true;
        notifyAll();

        // Block until the rendering thread suspends its state.
        while(threadRunning && !exited && !paused) {
            try {
                wait();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Does nothing if the thread was never started or has already exited.
     */
    @Override
    public final synchronized void requestExitAndWait() {
        if (!isExited() && threadRunning) {
            exitRequested = true;
            notifyAll();
            // Block the calling thread until the GL thread exits.
            while (threadRunning && !exited) {
                try {
                    wait();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
            // threadRunning stays true, so a later onResume does not start a new thread.
            thread = null;
        }
    }

    @Override
    public final synchronized boolean isExited() {
        return exited;
    }

    /**
     * Waits only while surfaceReleased is true, meaning the loop had acknowledged an earlier
     * release; on the first call it returns at once.
     */
    @Override
    public final synchronized void setSurface(Object surface) {
        this.surface = surface;
        hasSurface = true;
        surfaceHandled = false;
        notifyAll();

        // Block until the GLThread is apprised of the change of surface, or detects that it isn't running.
        while (threadRunning && surfaceReleased && !surfaceHandled && !exited) {
            try {
                wait();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Requests a frame at the new size and waits until it is swapped, but only while the loop can
     * actually render, so a zero size or a paused loop does not block.
     */
    @Override
    public final synchronized void setSize(int width, int height) {
        this.width = width;
        this.height = height;
        sizeChanged2 = true;
        readyToRender = true;
        frameDrawn = false;
        notifyAll();

        // Block until the GLThread is finished rendering at this new size, or detects that it isn't running.
        while (threadRunning && !exited && !paused && !frameDrawn && eglInitialized && this.surfaceActive
                && GlThread.this.shouldRender()) {
            try {
                wait();
            } catch (InterruptedException ex) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Returns once the loop has destroyed its window surface and set surfaceReleased.
     */
    @Override
    public final synchronized void releaseSurface() {
        surface = null;
        hasSurface = false;
        notifyAll();

        // Block until the GLThread is finished releasing, or detects that it isn't running.
        while(threadRunning && !surfaceReleased && !exited) {
            try {
                wait();
            } catch (InterruptedException ex) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override
    public final synchronized void requestRender() {
        readyToRender = true;
        notifyAll();
    }

    /**
     * Goes beyond requestRender: the loop destroys the surface and context and rebuilds both, with
     * onSurfaceCreated called again.
     */
    @Override
    public final synchronized void forceRedraw() {
        this.renderRequested = true;
        requestRender();
    }


    /**
     * Events run on the GL thread in the order queued, one per loop pass.
     */
    @Override
    public final synchronized void queueEvent(Runnable r) {
        if (r == null) {
            throw new IllegalArgumentException("r must not be null");
        }
        eventQueue.add(r);
        notifyAll();
    }

    /**
     * Asks for at most one matching config; resultConfig[0] stays null when none matches, which
     * drives the 5/6/5 fallback in runLoop.
     */
    private final EGLConfig chooseConfig(int r, int g, int b) {
        // Create a config matching the desired red, green and blue bit widths.
        int attempt[] = new int[] {EGL10.EGL_RED_SIZE, r, EGL10.EGL_GREEN_SIZE, g, EGL10.EGL_BLUE_SIZE, b,
            EGL10.EGL_ALPHA_SIZE, 0, EGL10.EGL_DEPTH_SIZE, 16, EGL10.EGL_STENCIL_SIZE, 8,
            EGL10.EGL_RENDERABLE_TYPE, 4, EGL10.EGL_NONE};
        EGLConfig[] resultConfig = new EGLConfig[1];
        int[] numConfigs = new int[1];
        EGL10 egl10 = this.egl;
        if (egl10 == null) {
            throw new NullPointerException();
        }
        EGLDisplay eglDisplay = this.eglDisplay;
        if (eglDisplay == null) {
            throw new NullPointerException();
        }
        egl10.eglChooseConfig(eglDisplay, attempt, resultConfig, 1, numConfigs);
        return resultConfig[0];
    }

    /**
     * Also terminates the display; if the context is already null the display is kept but
     * eglInitialized is still cleared. A failed destroy throws.
     */
    private final void destroyEglContext() {
        if (eglInitialized) {
            if (egl != null && eglDisplay != null) {
                if (eglContext != null) {
                  if (!egl.eglDestroyContext(eglDisplay, eglContext)) {
                      int error = egl.eglGetError();
                      throw new RuntimeException("eglDestroyContext failed: " + error);
                  }
                  eglContext = null;
                  egl.eglTerminate(eglDisplay);
                  eglDisplay = null;
                }
            }
            eglInitialized = false;
        }
    }

    /**
     * Unbinds the current context before destroying the surface, and clears eglSurface so a second
     * call does nothing.
     */
    private final void destroySurface() {
        if (egl != null && eglDisplay != null && eglSurface != null && eglSurface != EGL10.EGL_NO_SURFACE) {
          egl.eglMakeCurrent(eglDisplay, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
          egl.eglDestroySurface(eglDisplay, eglSurface);
          eglSurface = null;
        }
    }
}
