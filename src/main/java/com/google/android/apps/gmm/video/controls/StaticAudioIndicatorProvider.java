/*
 * Supplies the non-animated audio indicator. a(Context) loads R.drawable.audio_indicator_24dp
 * through o.a, using the context's resources and a null third argument. It throws dc if the result
 * is null and otherwise returns it. Unlike the animated provider, it needs no thread check and
 * attaches no restart callback.
 */
package com.google.android.apps.gmm.video.controls;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.d.a.o;

import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.common.a.ct;
import com.google.common.a.dc;

final class StaticAudioIndicatorProvider extends ag {
    StaticAudioIndicatorProvider(Object[] objects) {
        super(objects);
    }

    @Override
    public final Drawable a(Context context) {
        o vectorDrawable = o.a(context.getResources(), R.drawable.audio_indicator_24dp,
                null);
        Object[] args = new Object[0];
        if (vectorDrawable == null) {
            throw new dc(ct.a("expected a non-null reference", args));
        }
        return (Drawable) vectorDrawable;
    }
}
