/*
 * Callback that receives each value an ObservableValue delivers.
 */
package com.google.android.libraries.messaging.lighter.observable;

public interface Observer<ValueT> {
    void onChanged(ValueT value);
}
