/*
 * Prompt modes, each carrying a fixed integer value from 0 to 2.
 */
package com.google.android.apps.gmm.photo.media;

public enum PhotoPromptMode {
    DISABLE(0),
    SHOW_ON_CLICK(1),
    AUTO_SHOW(2);

    public final int value;

    private PhotoPromptMode(int value) {
        this.value = value;
    }
}
