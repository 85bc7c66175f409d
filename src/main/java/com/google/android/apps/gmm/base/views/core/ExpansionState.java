package com.google.android.apps.gmm.base.views.core;

/**
 * Holds an expansion flag together with the value it started with.
 */
public final class ExpansionState {
  public boolean expanded;

  /**
   * Initial state of expansion.
   */
  public boolean initialExpanded;

  /**
   * Both fields start equal, and only expanded is meant to change afterwards.
   */
  public ExpansionState(boolean initialExpansion) {
    this.expanded = initialExpansion;
    this.initialExpanded = initialExpansion;
  }
}
