/*
 * Declares error logging: two calls take a Throwable, one takes a string plus VeMetadata.
 */
package com.google.android.apps.gmm.shared.errors.api;

public interface VeErrorLogger {
  void logException(Throwable throwable);
  
  void logWithMetadata(String string, VeMetadata veMetadata);
  
  void reportException(Throwable throwable);
}
