/*
 * Supplies the animated audio indicator drawable. Each a(Context) call loads
 * R.drawable.audio_indicator_24dp_animation, attaches an AnimationRestartCallback that holds a
 * Handler and the drawable, starts the drawable and returns it. VideoControlsLayout creates one
 * instance and passes it to the mute icon's nested cm.a call next to the static indicator, keyed
 * by isPlaying.
 */
package com.google.android.apps.gmm.video.controls;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;

import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.common.a.ct;
import com.google.common.a.dc;

final class AnimatedAudioIndicatorProvider extends ag {
    AnimatedAudioIndicatorProvider(Object[] objects) {
        super(objects);
    }

    @Override
    public final Drawable a(Context context) {
        android.support.d.a.d_2 animatedDrawable = android.support.d.a.d_2.a(context, R.drawable.audio_indicator_24dp_animation);
        Object[] args = new Object[0];
        // A null load ends here with dc carrying the shown message, so the code below and every
        // caller can count on a non-null drawable.
        if (animatedDrawable == null) {
            throw new dc(ct.a("expected a non-null reference", args));
        }
        ThreadType.UI_THREAD.enforce(true);
        // The Handler is created only after the UI-thread check. A no-argument Handler binds to
        // the looper of the thread that constructs it, so the callback's posts run back on that
        // same thread.
        Handler handler = new Handler();
        animatedDrawable.a(new AnimationRestartCallback(handler, animatedDrawable));
        animatedDrawable.start();
        return animatedDrawable;
    }
}
