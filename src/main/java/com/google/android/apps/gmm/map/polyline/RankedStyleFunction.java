/*
 * Turns a map entry into a RankedStyle, taking the style from the entry's value and the rank from
 * the Integer returned by key.a.a(). The function holds no state, so one shared instance is used.
 */
package com.google.android.apps.gmm.map.polyline;

import com.google.android.apps.gmm.map.camera.RenderContext;
import com.google.common.c.nk;

import java.util.Map;

final class RankedStyleFunction implements com.google.common.a.ao<Map.Entry<nk, RenderContext>, RankedStyle> {
    public static final com.google.common.a.ao INSTANCE = new RankedStyleFunction();

    private RankedStyleFunction() {
    }

    @Override
    public final RankedStyle a(Map.Entry<nk, RenderContext> entry) {
        RenderContext value = (RenderContext) entry.getValue();
        return new RankedStyle(value, ((Integer) ((nk) entry.getKey()).a.a()).intValue());
    }
}
