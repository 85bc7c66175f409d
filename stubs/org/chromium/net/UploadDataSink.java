// Stand-in for the HTTP library's UploadDataSink: told by an upload provider when a read or rewind is done.
package org.chromium.net;

public abstract class UploadDataSink {
  public abstract void onReadSucceeded(boolean finalChunk);

  public abstract void onReadError(Exception exception);

  public abstract void onRewindSucceeded();

  public abstract void onRewindError(Exception exception);
}
