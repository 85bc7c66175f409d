/*
 * A ToastModel holding a fixed string, one per ToastPresenter; getText returns it unchanged.
 */
package com.google.android.apps.gmm.car.toast;

final class ToastTextModel implements ToastModel {
    private final String text;

    ToastTextModel(String str) {
        this.text = str;
    }

    @Override
    public final CharSequence getText() {
        return this.text;
    }
}
