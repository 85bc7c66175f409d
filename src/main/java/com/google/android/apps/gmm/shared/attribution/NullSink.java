/*
 * Discards every line written to it; BucketCounter's public constructor uses it.
 */
package com.google.android.apps.gmm.shared.attribution;

final class NullSink implements LogSink {
  public static final LogSink INSTANCE = new NullSink();

  private NullSink() {}

  @Override
  public final void write(String line) {}
}
