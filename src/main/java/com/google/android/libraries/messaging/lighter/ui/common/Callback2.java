/*
 * Single-method callback signalling completion, with no result value.
 */
package com.google.android.libraries.messaging.lighter.ui.common;

public interface Callback2 {
   void onComplete();
}
