/*
 * No-argument callback; MappedTask also fires it when the wrapped task fails.
 */
package com.google.android.libraries.gcoreclient.tasks;

public interface OnCanceledListener {
    void onCanceled();
}
