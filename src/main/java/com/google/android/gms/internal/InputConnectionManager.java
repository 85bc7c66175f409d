/*
 * Bridges on-screen editors to a remote input session. setConnectionListener asks a provider for
 * an InputConnection and hands it, wrapped, to the listener, while reset tells the listener that
 * input is finished. Both must run on the main thread and do nothing once disabled is set. The
 * pending queue records providers that started input and drives isConnected.
 */
package com.google.android.gms.internal;

import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import com.google.android.gms.car.CarDebugFlags;
import com.google.android.gms.car.input.InputConnectionProvider;
import com.google.android.gms.car.input.InputSessionControl;
import com.google.android.gms.car.input.RemoteInputConnection;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class InputConnectionManager implements InputSessionControl {
    /**
     * Volatile so that a flag set on one thread is seen by the main-thread callers and by
     * isConnected.
     */
    public volatile boolean disabled;
    private final InputConnectionListener inputCallbacks;
    /**
     * A concurrent queue, but setConnectionListener also locks it so its peek-then-offer check
     * runs as one step.
     */
    public final Queue<InputConnectionProvider> pendingEditors = new ConcurrentLinkedQueue<>();

    public InputConnectionManager(InputConnectionListener inputConnectionListener) {
        this.inputCallbacks = inputConnectionListener;
    }

    @Override
    public final void setConnectionListener(InputConnectionProvider inputConnectionProvider) {
        if (!this.disabled) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                synchronized (this.pendingEditors) {
                    // A provider identical to the queue head is skipped, so the same editor does
                    // not restart input. Any other provider, including one already deeper in the
                    // queue, is appended again.
                    if (this.pendingEditors.isEmpty() || this.pendingEditors.peek() != inputConnectionProvider) {
                        this.pendingEditors.offer(inputConnectionProvider);
                    } else {
                        return;
                    }
                }
                // createInputConnection fills this fresh EditorInfo, which is then passed to the
                // listener together with the connection.
                EditorInfo editorInfo = new EditorInfo();
                InputConnection createInputConnection = inputConnectionProvider.createInputConnection(editorInfo);
                if (CarDebugFlags.sEnabled) {
                    new StringBuilder(44).append("startInput/editorInfo.imeOptions=").append(editorInfo.imeOptions);
                }
                // A null connection still leaves the provider queued, so isConnected reports true
                // even though onInputStarted was not called.
                if (createInputConnection == null) {
                    String str = "Null input connection received for view of type: ";
                    String valueOf = String.valueOf(inputConnectionProvider.getClass().getSimpleName());
                    if (valueOf.length() == 0) {
                        new String(str);
                    }
                } else {
                    this.inputCallbacks.onInputStarted(new RemoteInputConnection(createInputConnection, inputConnectionProvider), editorInfo);
                }
            } else {
                throw new IllegalStateException("expecting main thread");
            }
        }
    }

    @Override
    public final void reset() {
        if (!this.disabled) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                // reset leaves pendingEditors untouched, so it does not change what isConnected
                // reports.
                this.inputCallbacks.onInputFinished();
            } else {
                throw new IllegalStateException("expecting main thread");
            }
        }
    }

    @Override
    public final boolean isConnected() {
        // True only when not disabled and at least one provider has been queued.
        return (this.disabled || this.pendingEditors.isEmpty()) ? false : true;
    }
}
