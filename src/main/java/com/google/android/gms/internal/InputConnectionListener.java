/*
 * Notified by InputConnectionManager when a remote input session starts, with connection and
 * editor info, and when it ends.
 */
package com.google.android.gms.internal;

import android.view.inputmethod.EditorInfo;

import com.google.android.gms.car.input.RemoteInputConnection;

public interface InputConnectionListener {
    void onInputFinished();

    void onInputStarted(RemoteInputConnection remoteInputConnection, EditorInfo editorInfo);
}
