/*
 * When the awaited result succeeds, completes the stored future with a new
 * DefaultTrafficStyleTable built from the stored factory; the result value itself is not used.
 */
package com.google.android.apps.gmm.map.polyline;

import com.google.android.apps.gmm.map.camera.LabelBitmapFactory;
import com.google.common.util.a.cx;

final class StyleFutureCallback implements com.google.common.util.a.bj {
    private final cx future;
    private final LabelBitmapFactory styleSource;

    StyleFutureCallback(cx cxVar, LabelBitmapFactory labelBitmapFactory) {
        this.future = cxVar;
        this.styleSource = labelBitmapFactory;
    }

    @Override
    public final void a_(Object obj) {
        this.future.b(new DefaultTrafficStyleTable(this.styleSource));
    }

    @Override
    public final void a(Throwable th) {
    }
}
