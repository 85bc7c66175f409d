/*
 * Single callback that KeyboardVisibilityListener invokes when it finds the soft keyboard gone.
 */
package com.google.android.libraries.social.sendkit.ui;

interface KeyboardHiddenCallback {
    void onKeyboardHidden();
}
