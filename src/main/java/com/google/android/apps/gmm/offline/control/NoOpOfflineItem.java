package com.google.android.apps.gmm.offline.control;

/** The {@link OfflineItem#NO_OP} item, for callers that need an item but have none: does nothing. */
final class NoOpOfflineItem implements OfflineItem {
  @Override
  public void release() {}

  @Override
  public void start() {}

  @Override
  public void stop() {}
}
