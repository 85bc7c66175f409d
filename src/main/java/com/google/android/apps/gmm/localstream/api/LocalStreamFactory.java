package com.google.android.apps.gmm.localstream.api;

/** The local stream's entry point, which says whether the local stream is turned on. */
public interface LocalStreamFactory {
  boolean isEnabled();
}
