/*
 * Callback contract: each handleEvent call hands the implementer one ft value.
 */
package com.google.android.apps.gmm.location.subscribers;

import com.google.common.logging.proto.ft;

public interface EventCallback {
   void handleEvent(ft eventTree);
}
