/*
 * Indicator that shows a short toast with a fixed message. The message text cannot be null.
 */
package com.google.android.apps.gmm.mappointpicker;

import android.content.Context;
import android.widget.Toast;

final class ToastIndicator implements Indicator {
    private final Toast toast;

    ToastIndicator(MapPointPickerFragment3 mapPointPickerFragment, String str) {
        Context context;
        android.support.v4.app.y fragmentHost = mapPointPickerFragment.host;
        if (fragmentHost != null) {
            context = fragmentHost.b;
        } else {
            context = null;
        }
        // A null message throws before any Toast is created.
        if (str == null) {
            throw new NullPointerException();
        }
        // Duration 0 is Toast.LENGTH_SHORT. When host is null, the context passed here is null.
        this.toast = Toast.makeText(context, str, 0);
    }

    @Override
    public final void show() {
        this.toast.show();
    }

    @Override
    public final void hide() {
        this.toast.cancel();
    }

    @Override
    public final boolean isShowing() {
        // Always false, even while the toast is visible, so getDescription and getFormat in the
        // panel act as if the indicator were hidden.
        return false;
    }
}
