/*
 * Supplies the text that ToastLayout binds into its text node.
 */
package com.google.android.apps.gmm.car.toast;

import com.google.android.libraries.curvular.di;

public interface ToastModel extends di {
    CharSequence getText();
}
