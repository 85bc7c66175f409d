/*
 * Immutable set of three flags that controls how a HashtagTextView expands: collapsed, toggleable
 * and ellipsizable. The shared constants cover all flags on, all flags off and collapsed only. The
 * public constructor sets all three flags, the same as ALL.
 */
package com.google.android.apps.gmm.ugc.hashtags.views;

public final class HashtagExpandingOption
{
  public static final HashtagExpandingOption ALL = new HashtagExpandingOption(true, true, true);
  public static final HashtagExpandingOption NONE;
  public static final HashtagExpandingOption COLLAPSED;
  /**
   * When this is false, HashtagTextViewBinder starts the view expanded.
   */
  public final boolean collapsed;
  public final boolean toggleable;
  public final boolean ellipsizable;
  
  static
  {
    // Created but never stored.
    new HashtagExpandingOption(true, false, true);
    NONE = new HashtagExpandingOption(false, false, false);
    COLLAPSED = new HashtagExpandingOption(true, false, false);
  }
  
  public HashtagExpandingOption()
  {
    this.collapsed = true;
    this.toggleable = true;
    this.ellipsizable = true;
  }
  
  private HashtagExpandingOption(boolean collapsed, boolean toggleable, boolean ellipsizable)
  {
    this.collapsed = collapsed;
    this.toggleable = toggleable;
    this.ellipsizable = ellipsizable;
  }
}
