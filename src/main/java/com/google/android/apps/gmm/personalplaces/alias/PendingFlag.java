package com.google.android.apps.gmm.personalplaces.alias;

import java.util.concurrent.atomic.AtomicBoolean;

/** Holds a shared atomic flag, initially false. */
public final class PendingFlag {

  /**
   * Starts false. Every holder of the same PendingFlag instance reads and writes this one flag.
   */
  public final AtomicBoolean pending = new AtomicBoolean(false);

  @javax.inject.Inject
  public PendingFlag() {
  }
}
