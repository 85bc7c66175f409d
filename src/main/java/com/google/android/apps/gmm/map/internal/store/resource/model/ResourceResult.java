package com.google.android.apps.gmm.map.internal.store.resource.model;

import android.graphics.Bitmap;

import javax.annotation.Nullable;

/** The state of one requested resource: pending, failed, or loaded with its content. */
public final class ResourceResult {
  public static final int STATUS_PENDING = 0;
  public static final int STATUS_FAILED = 1;
  public static final int STATUS_NOT_FOUND = 2;
  public static final int STATUS_BITMAP = 3;
  public static final int STATUS_DATA = 4;
  public static final int STATUS_DRAWABLE = 6;

  public final String url;
  private volatile int status = STATUS_PENDING;
  private volatile boolean pending;
  /** The loaded content for bitmap and drawable results. */
  @Nullable public volatile ResourceItem item;
  /** The raw bytes of a data result. */
  @Nullable public volatile byte[] data;

  public ResourceResult(String url) {
    this.url = url;
  }

  public int getStatus() {
    return status;
  }

  /** Completes this result with {@code status} and its content. */
  public synchronized void complete(int status, @Nullable ResourceItem item, @Nullable byte[] data) {
    this.item = item;
    this.data = data;
    this.status = status;
  }

  @Nullable
  public Bitmap getBitmap() {
    ResourceItem loaded = item;
    return loaded == null ? null : loaded.bitmap;
  }

  /** Whether the content is there: a bitmap, data or drawable result. */
  public boolean isReady() {
    return status >= STATUS_BITMAP;
  }

  public boolean isLoaded() {
    return isReady();
  }

  /** Whether the load has ended, successfully or not. */
  public boolean isDone() {
    return status != STATUS_PENDING;
  }

  public boolean isFinished() {
    return isDone();
  }

  public boolean isComplete() {
    return isDone();
  }

  public boolean isSuccessful() {
    return status != STATUS_FAILED && status != STATUS_NOT_FOUND;
  }

  /** Marks that a requester is still waiting for this pending result. */
  public void setPending(boolean pending) {
    this.pending = pending;
  }

  public boolean isPending() {
    return pending;
  }
}
