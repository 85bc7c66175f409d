/*
 * Kinds of caption that can close a stream.
 */
package com.google.android.apps.gmm.localstream.layout;

enum StreamEndType {
  END_OF_STREAM,
  TIME_WINDOW
}
