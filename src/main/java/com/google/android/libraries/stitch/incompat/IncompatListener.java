/*
 * Receives a throwable matched as corruption, with the matching type's key.
 */
package com.google.android.libraries.stitch.incompat;

public interface IncompatListener {
   void report(Throwable error, String type);
}
