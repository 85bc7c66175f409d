package com.google.android.libraries.curvular;

/**
 * Marker interface for view models bound to views.
 */
public interface ViewModel {

  /**
   * One shared instance; EmptyViewModel2 has no members, so equality is identity.
   */
  ViewModel EMPTY_VIEW_MODEL = new EmptyViewModel2();

  /** The shared empty view model under the short name some callers use. */
  ViewModel EMPTY = EMPTY_VIEW_MODEL;

}
