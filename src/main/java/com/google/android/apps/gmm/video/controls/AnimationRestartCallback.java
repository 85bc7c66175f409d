/*
 * Holds a Handler and an animated drawable, and each time b() runs it posts start() to that
 * handler instead of calling it inline. The restart therefore runs as a later message on the
 * handler's looper, not inside the current call.
 */
package com.google.android.apps.gmm.video.controls;

import android.os.Handler;

final class AnimationRestartCallback extends android.support.d.a.b_2 {
    private final Handler handler;
    private final android.support.d.a.d_2 animatedDrawable;

    AnimationRestartCallback(Handler handler, android.support.d.a.d_2 animatedDrawable) {
        super();
        this.handler = handler;
        this.animatedDrawable = animatedDrawable;
    }

    @Override
    public final void b() {
        this.handler.post(() -> {
            this.animatedDrawable.start();
        });
    }
}
