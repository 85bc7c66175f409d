/*
 * Key callback for the area name dialog that treats key code 4, KEYCODE_BACK, as a confirm when
 * the name is non-empty.
 */
package com.google.android.apps.gmm.localstream;

import android.view.KeyEvent;
import android.widget.Button;

import com.google.android.libraries.curvular.KeyCallback;

final class AreaNameKeyListener implements KeyCallback {
    private final AreaNameDialog dialog;

    @Override
    public final boolean onKey(int keyCode, KeyEvent event) {
        // With an empty name the back key does nothing here; otherwise it clicks the Button
        // fetched for -1, just as a user tap would.
        if (keyCode == 4 && this.dialog.name.length() > 0) {
            if (this.dialog.dialog == null) {
                throw new NullPointerException();
            }
            Button button = this.dialog.dialog.a(-1);
            if (button == null) {
                throw new NullPointerException();
            }
            button.performClick();
        }
        // Returns true for every key code, including the ones it ignores.
        return true;
    }

    AreaNameKeyListener(AreaNameDialog dialog) {
        this.dialog = dialog;
    }
}
