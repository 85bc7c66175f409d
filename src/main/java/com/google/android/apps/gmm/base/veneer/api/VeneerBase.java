package com.google.android.apps.gmm.base.veneer.api;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Base class for veneers, tracking their lifecycle state.
 *
 */
public class VeneerBase {

  /** tracks whether the veneer has been initialized */
  public final AtomicBoolean initialized = new AtomicBoolean(false);

  /** tracks whether the veneer has been resumed */
  public final AtomicBoolean resumed = new AtomicBoolean(false);

  /** tracks whether the veneer is paused */
  public final AtomicBoolean paused = new AtomicBoolean(false);

  /**
   * Answer whether we are resumed.
   *
   * @return whether we are resumed
   */
  public final boolean isResumed() {
    return resumed.get();
  }

  public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {}

  /**
   * The hooks set their own flag. VeneerManager also sets the flag after each call, so an override
   * that skips super still leaves the flag right.
   */
  public void initialize() {
    initialized.set(true);
  }

  /**
   * Clears all three flags, which returns the veneer to its freshly constructed state.
   */
  public void reset2() {
    initialized.set(false);
    resumed.set(false);
    paused.set(false);
  }

  public void resume() {
    resumed.set(true);
  }

  public void stop() {
    resumed.set(false);
  }

  public void pause() {
    paused.set(true);
  }

  public void unpause() {
    paused.set(false);
  }

}
