/*
 * Runnable that passes the value of a DataProvider's result to the provider's listener, and is
 * skipped when no listener is set.
 */
package com.google.android.libraries.deepauth.accountcreation;

final class FlowResultRunnable implements Runnable {
    private final DataProvider provider;

    FlowResultRunnable(DataProvider provider) {
        this.provider = provider;
    }

    @Override // java.lang.Runnable
    public final void run() {
        DataProvider provider = this.provider;
        ResultListener listener = provider.listener;
        if (listener != null) {
            // Which onResult overload runs depends on the static type that getValue returns.
            listener.onResult(provider.getResult().getValue());
        }
    }
}
