package com.google.android.apps.gmm.car.base.api;

/** Something that accepts a key interceptor. */
public interface KeyInterceptable {

  void release();

  /** Sets the interceptor for key events. */
  void setKeyInterceptor(KeyInterceptor keyInterceptor);
}
