/*
 * Receives callbacks and forwards them to an ar object that it holds only weakly. Each callback
 * first resolves that reference and acts only if it is still alive and its field t is non-null.
 * Otherwise the call is dropped. Most callbacks post a runnable to a new main-looper Handler, so
 * the real work runs later on the main thread rather than on the caller's thread. The
 * service-connection callback is the exception: it stores the service and links a death recipient
 * under a lock, and falls back to posting r when that fails.
 */
package com.google.android.gms.internal;

import android.annotation.TargetApi;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.google.android.gms.car.DrawingSpec;

import java.lang.ref.WeakReference;
import java.util.Map;

final class CarServiceListener extends com.google.android.gms.car.ch {
    /**
     * Being weak, this reference does not keep the ar object reachable; once it is collected, get
     * returns null and every callback becomes a no-op.
     */
    private final WeakReference<ar> controllerRef;

    public CarServiceListener(ar controller) {
        this.controllerRef = new WeakReference<>(controller);
    }

    @Override
    public final void a(com.google.android.gms.car.ci service, com.google.android.gms.car.bh state) {
        ar controller = this.controllerRef.get();
        if (controller != null && controller.t != null) {
            String valueOf;
            if (com.google.android.gms.car.ad.a) {
                valueOf = String.valueOf(controller.F);
            }
            // The state is stored and handed to e before the service is published, so it is
            // already in place when a becomes non-null.
            controller.b = state;
            controller.e.a(state);
            // Assigning a and linking s as the death recipient happen together under the lock on
            // s.
            synchronized (controller.s) {
                controller.a = service;
                try {
                    service.asBinder().linkToDeath(controller.s, 0);
                } catch (RemoteException e) {
                    controller.a = null;
                    new Handler(Looper.getMainLooper()).post(controller.r);
                    return;
                }
            }
            cv.b(controller);
            try {
                service.k();
            } catch (RemoteException e2) {
                // A failing k also posts r, but here a stays set, because the link already
                // succeeded.
                new Handler(Looper.getMainLooper()).post(controller.r);
            }
        }
    }

    @Override
    public final void a(DrawingSpec spec, Intent intent, Bundle extras) {
        ar controller = this.controllerRef.get();
        if (controller != null && controller.t != null) {
            String valueOf;
            if (com.google.android.gms.car.ad.a) {
                valueOf = String.valueOf(controller.F);
            }
            // access$1800 runs synchronously on the calling thread, before the drawing work is
            // queued.
            ar.access$1800(controller);
            // bc runs later on the main thread with the spec, intent and extras captured now.
            new Handler(Looper.getMainLooper()).post(new bc(controller, spec, intent, extras));
        }
    }

    @Override
    public final void a(Intent intent) {
        ar controller = this.controllerRef.get();
        if (controller != null && controller.t != null) {
            String valueOf;
            if (com.google.android.gms.car.ad.a) {
                valueOf = String.valueOf(controller.F);
            }
            new Handler(Looper.getMainLooper()).post(new bi(controller, intent));
        }
    }

    @Override
    public final void c() {
        ar controller = this.controllerRef.get();
        if (controller != null && controller.t != null) {
            String valueOf;
            if (com.google.android.gms.car.ad.a) {
                valueOf = String.valueOf(controller.F);
            }
            new Handler(Looper.getMainLooper()).post(new bj(controller));
        }
    }

    @Override
    public final void a() {
        ar controller = this.controllerRef.get();
        if (controller != null && controller.t != null) {
            String valueOf;
            if (com.google.android.gms.car.ad.a) {
                valueOf = String.valueOf(controller.F);
            }
            new Handler(Looper.getMainLooper()).post(new bk(controller));
        }
    }

    @Override
    public final void b() {
        ar controller = this.controllerRef.get();
        if (controller != null && controller.t != null) {
            String valueOf;
            if (com.google.android.gms.car.ad.a) {
                valueOf = String.valueOf(controller.F);
            }
            new Handler(Looper.getMainLooper()).post(new bl(controller));
        }
    }

    @Override
    public final void a(int density, DrawingSpec spec, Configuration config) {
        ar controller = this.controllerRef.get();
        if (controller != null && controller.t != null) {
            String valueOf;
            if (com.google.android.gms.car.ad.a) {
                valueOf = String.valueOf(controller.F);
            }
            // As in the other drawing callback, access$1800 runs before bm is queued with the new
            // density, spec and configuration.
            ar.access$1800(controller);
            new Handler(Looper.getMainLooper()).post(new bm(controller, density, spec, config));
        }
    }

    @Override
    @TargetApi(21)
    public final void a(MotionEvent event) {
        ar controller = this.controllerRef.get();
        if (controller != null && controller.t != null) {
            // For events from source 4098, bn is posted first. This thread then blocks until flag
            // l turns true, rechecking at least every 500 ms, and only then posts bo with the
            // event.
            if (event.isFromSource(4098)) {
                new Handler(Looper.getMainLooper()).post(new bn(controller));
                try {
                    synchronized (controller.k) {
                        while (!controller.l) {
                            controller.k.wait(500);
                        }
                    }
                } catch (InterruptedException e) {
                }
            }
            new Handler(Looper.getMainLooper()).post(new bo(controller, event));
        }
    }

    @Override
    public final void a(KeyEvent event) {
        ar controller = this.controllerRef.get();
        if (controller != null && controller.t != null) {
            new Handler(Looper.getMainLooper()).post(new bp(controller, event));
        }
    }

    @Override
    @Deprecated
    public final void a(boolean hasFocus) {
        // Delegates with inTouchMode false.
        a(hasFocus, false);
    }

    @Override
    public final void a(boolean hasInputFocus, boolean inTouchMode) {
        ar controller = this.controllerRef.get();
        if (controller != null && controller.t != null) {
            if (com.google.android.gms.car.ad.a) {
                new StringBuilder(String.valueOf(controller.F).length() + 61).append(controller.F).append(".onInputFocusChange(); hasFocus: ").append(hasInputFocus).append("; notInTouchMode: ").append(inTouchMode);
            }
            new Handler(Looper.getMainLooper()).post(new bd(controller, hasInputFocus, inTouchMode));
        }
    }

    @Override
    public final void d() {
        ar controller = this.controllerRef.get();
        if (controller != null && controller.t != null) {
            String valueOf;
            if (com.google.android.gms.car.ad.a) {
                valueOf = String.valueOf(controller.F);
            }
            // Walks the stack of every live thread, building one text block per thread; a thread
            // with an empty stack gets " No non-native stack".
            for (Map.Entry entry : Thread.getAllStackTraces().entrySet()) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(((Thread) entry.getKey()).toString()).append(":");
                StackTraceElement[] stackTraceElementArr = (StackTraceElement[]) entry.getValue();
                if (stackTraceElementArr.length == 0) {
                    stringBuilder.append(" No non-native stack");
                } else {
                    for (StackTraceElement stackTraceElement : stackTraceElementArr) {
                        stringBuilder.append("\n\t");
                        stringBuilder.append(stackTraceElement.toString());
                    }
                }
            }
            // When flag i is set, the process is ended: first killProcess on its own pid, then
            // System.exit as a second path.
            if (controller.i) {
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(10);
            }
        }
    }

    @Override
    public final void e() {
        ar controller = this.controllerRef.get();
        if (controller != null && controller.t != null && controller.G != null) {
            ct inputManager = controller.G;
            // Under the lock on b, drops b's head entry; an empty b is left as it is.
            synchronized (inputManager.b) {
                if (!inputManager.b.isEmpty()) {
                    inputManager.b.poll();
                }
            }
        }
    }

    @Override
    public final void f() {
        ar controller = this.controllerRef.get();
        if (controller != null && controller.t != null) {
            controller.q();
        }
    }

    @Override
    public final void g() {
        ar controller = this.controllerRef.get();
        if (controller != null && controller.t != null) {
            // c is read once into a local so the null check and the call use the same object.
            com.google.android.gms.car.cy carClient = controller.c;
            if (carClient != null) {
                carClient.a(null);
            }
        }
    }

    @Override
    public final void a(DrawingSpec spec) {
        ar controller = this.controllerRef.get();
        if (controller != null && controller.t != null) {
            new Handler(Looper.getMainLooper()).post(new be(controller, spec));
        }
    }

    @Override
    public final void a(int action) {
        ar controller = this.controllerRef.get();
        if (controller != null && controller.t != null) {
            new Handler(Looper.getMainLooper()).post(new bf(controller, action));
        }
    }

    @Override
    public final void a(IBinder binder) {
        ar controller = this.controllerRef.get();
        if (controller != null && controller.t != null) {
            new Handler(Looper.getMainLooper()).post(new bg(controller, binder));
        }
    }

    @Override
    public final void b(int action) {
        ar controller = this.controllerRef.get();
        if (controller != null && controller.t != null) {
            new Handler(Looper.getMainLooper()).post(new bh(controller, action));
        }
    }
}
