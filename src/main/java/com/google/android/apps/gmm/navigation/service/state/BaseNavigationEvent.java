package com.google.android.apps.gmm.navigation.service.state;

/**
 * A partial implementation of the {@link NavigationEvent} interface.
 */
public abstract class BaseNavigationEvent implements NavigationEvent {
  /**
   * Whether the navigation event was dismissed, set by {@link #dismiss()}.
   */
  private boolean dismissed;
  
  @Override
  public final boolean isDismissed() {
    return this.dismissed;
  }

  @Override
  public final void dismiss() {
    // One-way: nothing in this class clears the flag.
    this.dismissed = true;
  }

  @Override
  public boolean isUrgent() {
    return false;
  }

  @Override
  public long getExpiryMillis() {
    // The largest possible expiry. Subclasses with a timeout override this.
    return Long.MAX_VALUE;
  }
}
