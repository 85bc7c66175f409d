/*
 * Notified with the new name when a name changes, or when dismissed.
 */
package com.google.android.apps.gmm.localstream.model;

public interface NameListener {
    void onDismissed();

    void onNameChanged(String name);
}
