/*
 * Keeps the shown flag for the overlay and changes it through setShown. setShown animates the
 * change with the host sheet's SheetAnimator, or with a default AnimatedViewGroup, and posts an
 * OverlayVisibilityEvent. Timed changes come from a delayed message on a main-looper
 * AutoHideHandler, which updateAutoHide reschedules from the host's MapViewOptions. Host state
 * arrives through a StateEventHandler, registered when the layout attaches, which sets hostRef and
 * suspended. Map taps arrive through a MapTapHandler installed on attach and cleared on detach.
 * Two logging param sets, one for each state, are built once in the constructor.
 */
package com.google.android.apps.gmm.base.layout;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.events.OverlayVisibilityEvent;
import com.google.android.apps.gmm.base.layout.api.LayoutCallback;
import com.google.android.apps.gmm.base.animation.BottomSheetState;
import com.google.android.apps.gmm.base.animation.MapViewOptions;
import com.google.android.apps.gmm.base.animation.SheetAnimator;
import com.google.android.apps.gmm.base.animation.SheetPosition;
import com.google.android.apps.gmm.map.events.MapEventDispatcher;
import com.google.android.apps.gmm.map.events.MapTapListener;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.a.bf;
import com.google.common.c.ge;
import com.google.common.c.gf;
import com.google.common.logging.proto.ct;
import com.google.common.logging.proto.cu;
import com.google.common.logging.proto.cv;
import com.google.common.logging.proto.hl;
import com.google.common.logging.proto.hm;
import com.google.common.logging.aq;

import java.lang.ref.WeakReference;

/**
 * Drives automatic hiding and showing of overlay elements.
 */
public final class OverlayVisibilityController implements View.OnAttachStateChangeListener, LayoutCallback {
    /**
     * Used whenever there is no host, or the host's options carry no listener.
     */
    private final SheetAnimator defaultAnimator;
    public final EventBus eventBus;
    public final EventLogger eventLogger;
    private final ControllerHolder holder;
    /**
     * A weak reference, so a discarded sheet can be collected. Every reader treats a null
     * reference, or a cleared one, as "no host".
     */
    public WeakReference<BottomSheetState> hostRef;
    public final Ue3LoggingParams hiddenParams;
    public final MainLayout layout;
    private final Handler mainHandler;
    private MapTapListener mapTapListener;
    public final MapEventDispatcher mapEvents;
    /**
     * Set at once by setShown before the animation runs. ShownStateRunnable can later restore its
     * earlier value.
     */
    public boolean shown;
    public final Ue3LoggingParams shownParams;
    /**
     * Set while StateEventHandler receives height 1. While true, setShown does nothing, and it
     * does not run the runnable it is given.
     */
    public boolean suspended;

    public OverlayVisibilityController(MainLayout mainLayout, EventBus eventBus,
        EventLogger eventLogger, MapEventDispatcher mapEventDispatcher) {
        this(mainLayout, eventBus, eventLogger, new AnimatedViewGroup(mainLayout), mapEventDispatcher);
    }

    private OverlayVisibilityController(MainLayout mainLayout, EventBus eventBus,
        EventLogger eventLogger, SheetAnimator sheetAnimator,
        MapEventDispatcher mapEventDispatcher) {
        // Bound to the main looper, so the timed change runs on the UI thread.
        this.mainHandler = new AutoHideHandler(this, Looper.getMainLooper());
        this.holder = new ControllerHolder(this);
        this.mapTapListener = new MapTapHandler(this);
        this.layout = mainLayout;
        this.eventBus = eventBus;
        this.eventLogger = eventLogger;
        this.defaultAnimator = sheetAnimator;
        this.mapEvents = mapEventDispatcher;
        this.shown = false;

        // Builds the params for the shown state: a fixed client VE, plus a state proto holding
        // cv.a minus one.
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = aq.aoH;
        cu shownStateBuilder = (cu) ct.a.a(com.google.ag.br.e, null);
        int shownState = cv.a;
        shownStateBuilder.G();
        ct shownStateProto = (ct) shownStateBuilder.b_3;
        // A state value of 0 is rejected before it is stored.
        if (shownState == 0) {
            throw new NullPointerException();
        }
        shownStateProto.b |= 1;
        shownStateProto.c = shownState - 1;
        ct builtShownState = (ct) shownStateBuilder.L();
        hm shownLogParams = builder.logParams;
        shownLogParams.G();
        hl shownLogParamsProto = (hl) shownLogParams.b_3;
        if (builtShownState == null) {
            throw new NullPointerException();
        }
        shownLogParamsProto.g = builtShownState;
        shownLogParamsProto.e |= 8;
        Ue3LoggingParams ue3LoggingParams = builder.build();
        // Only logs a message for params with no identifying fields. The params are kept either
        // way.
        if (bf.a(ue3LoggingParams.serverEi) &&
                bf.a(ue3LoggingParams.serverVed) && ue3LoggingParams.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        this.shownParams = ue3LoggingParams;

        // Same construction as above, but with cv.b for the hidden state.
        ParamsBuilder2 hiddenBuilder = Ue3LoggingParams.builder();
        hiddenBuilder.clientLeafVe = aq.aoH;
        cu hiddenStateBuilder = (cu) ct.a.a(com.google.ag.br.e, null);
        int hiddenState = cv.b;
        hiddenStateBuilder.G();
        ct hiddenStateProto = (ct) hiddenStateBuilder.b_3;
        if (hiddenState == 0) {
            throw new NullPointerException();
        }
        hiddenStateProto.b |= 1;
        hiddenStateProto.c = hiddenState - 1;
        ct builtHiddenState = (ct) hiddenStateBuilder.L();
        hm hiddenLogParams = hiddenBuilder.logParams;
        hiddenLogParams.G();
        hl hiddenLogParamsProto = (hl) hiddenLogParams.b_3;
        if (builtHiddenState == null) {
            throw new NullPointerException();
        }
        hiddenLogParamsProto.g = builtHiddenState;
        hiddenLogParamsProto.e |= 8;
        Ue3LoggingParams ue3LoggingParams2 = hiddenBuilder.build();
        if (bf.a(ue3LoggingParams2.serverEi) &&
                bf.a(ue3LoggingParams2.serverVed) && ue3LoggingParams2.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        this.hiddenParams = ue3LoggingParams2;
        // Handler registration is deferred until the layout attaches to a window.
        this.layout.addOnAttachStateChangeListener(this);
    }

    @Override
    public final boolean isAttached() {
        // True only if a host exists and its options have snapToEdge set. Null options fall back
        // to the defaults.
        if (this.hostRef == null || this.hostRef.get() == null) {
            return false;
        }
        MapViewOptions mapViewOptions = ((BottomSheetState) this.hostRef.get()).mapOptions;
        if (mapViewOptions == null) {
            mapViewOptions = MapViewOptions.createDefault();
        }
        if (mapViewOptions.snapToEdge) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean isExpanded() {
        return this.shown;
    }

    @Override
    public final void collapse() {
        // Restarts the timer first. If still shown, setShown(true) sets shown to false.
        updateAutoHide();
        if (this.shown) {
            setShown(true, null);
        }
    }

    @Override
    public final void runOnLayout(Runnable runnable) {
        // The runnable runs exactly once if not suspended. It goes through setShown when shown is
        // true and runs directly otherwise. While suspended and shown, it is dropped.
        updateAutoHide();
        if (this.shown) {
            setShown(true, runnable);
        } else if (runnable != null) {
            runnable.run();
        }
    }

    final void updateAutoHide() {
        // Removes any pending message first, so at most one timed change is ever queued and each
        // call restarts the countdown.
        this.mainHandler.removeMessages(0);
        if (shouldAutoHide() && this.hostRef != null && this.hostRef.get() != null) {
            MapViewOptions mapViewOptions = ((BottomSheetState) this.hostRef.get()).mapOptions;
            if (mapViewOptions == null) {
                mapViewOptions = MapViewOptions.createDefault();
            }
            long timeout = mapViewOptions.timeoutMillis;
            // A timeout of 0 disables the timer. For example, timeoutMillis 5000 queues message 0
            // five seconds after the latest call.
            if (timeout != 0) {
                Handler handler = this.mainHandler;
                handler.sendMessageDelayed(handler.obtainMessage(0), timeout);
            }
        }
    }

    final void setShown(boolean hide, Runnable runnable) {
        ShownStateRunnable shownStateRunnable = null;
        if (!this.suspended) {
            // When auto-hide is off and shown is false, state never changes here. Only the
            // runnable runs.
            if (!shouldAutoHide() && !this.shown) {
                if (runnable != null) {
                    runnable.run();
                }
                return;
            }
            boolean wasShown = this.shown;
            // A change happens only when shown equals hide. For example, with shown true, hide
            // true sets shown to false and animates. With shown false, the same call only runs the
            // runnable.
            if (hide != !wasShown) {
                this.shown = !hide;
                // Captures the previous value, so the animator can restore it through this
                // runnable.
                shownStateRunnable = new ShownStateRunnable(this, wasShown);
                getTransitionAnimator().animate(this.hostRef != null ? (BottomSheetState) this.hostRef.get() : null, hide, runnable, shownStateRunnable);
                // Posted as soon as the animation starts, not when it ends.
                this.eventBus.post(new OverlayVisibilityEvent(hide));
            } else if (runnable != null) {
                runnable.run();
            }
        }
    }

    final SheetAnimator getTransitionAnimator() {
        SheetAnimator sheetAnimator = null;
        // isEnabled has already confirmed that the host is present and that its options have a
        // listener.
        if (isEnabled()) {
            MapViewOptions mapViewOptions = ((BottomSheetState) this.hostRef.get()).mapOptions;
            if (mapViewOptions == null) {
                mapViewOptions = MapViewOptions.createDefault();
            }
            sheetAnimator = mapViewOptions.listener;
        }
        if (sheetAnimator == null) {
            return this.defaultAnimator;
        }
        return sheetAnimator;
    }

    @Override
    public final boolean isEnabled() {
        // True when the host's options, or the defaults if they are null, supply a listener, which
        // then replaces defaultAnimator.
        if (this.hostRef == null || this.hostRef.get() == null) {
            return false;
        }
        MapViewOptions mapViewOptions = ((BottomSheetState) this.hostRef.get()).mapOptions;
        if (mapViewOptions == null) {
            mapViewOptions = MapViewOptions.createDefault();
        }
        if (mapViewOptions.listener != null) {
            return true;
        }
        return false;
    }

    private final boolean shouldAutoHide() {
        boolean autoHide = true;
        // With no host, or a cleared one, auto-hide applies.
        if (this.hostRef == null) {
            return true;
        }
        if (this.hostRef.get() == null) {
            return true;
        }
        // A host that shows an overlayView turns auto-hide off, whatever its options say.
        if (((BottomSheetState) this.hostRef.get()).overlayView != null) {
            return false;
        }
        MapViewOptions mapViewOptions = ((BottomSheetState) this.hostRef.get()).mapOptions;
        if (mapViewOptions == null) {
            mapViewOptions = MapViewOptions.createDefault();
        }
        // Otherwise the result is the options' backgroundEnabled value.
        if (!mapViewOptions.backgroundEnabled) {
            autoHide = false;
        }
        return autoHide;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        EventBus eventBus = this.eventBus;
        ControllerHolder holder = this.holder;
        gf handlers = new gf();
        // Handles SheetPosition events on the UI thread, keyed by the holder so that the same
        // holder can be used on detach.
        handlers.a(SheetPosition.class, new StateEventHandler<>(SheetPosition.class, holder, ThreadType.UI_THREAD));
        eventBus.registerHandlers(holder, (ge) handlers.a());
        MapEventDispatcher mapEventDispatcher = this.mapEvents;
        // Installs the tap handler only when the dispatcher has no default listener, so an
        // existing one is not replaced.
        if (mapEventDispatcher.defaultListener == null) {
            mapEventDispatcher.setDefaultListener(this.mapTapListener);
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        // Calls clearListener even if the installed listener was not this controller's.
        this.eventBus.postQuietly(this.holder);
        this.mapEvents.clearListener();
    }
}
