/*
 * Turns parameter bytes and request bytes into response bytes, or null.
 */
package com.google.android.apps.gmm.offline.fetch;

interface ByteTransform {
   byte[] transform(byte[] params, byte[] request);
}
