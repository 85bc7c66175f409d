/*
 * Immutable pair of flags that tells HashtagTextView how to render. NONE clears both flags,
 * COLLAPSED sets only truncated, and EXPANDED sets both; the no-argument constructor gives the
 * same values as NONE.
 */
package com.google.android.apps.gmm.ugc.hashtags.views;

/** State to render {@link HashtagTextView} */
public final class HashtagDisplayState {
  public static final HashtagDisplayState NONE = new HashtagDisplayState(false, false);
  public static final HashtagDisplayState COLLAPSED = new HashtagDisplayState(true, false);
  public static final HashtagDisplayState EXPANDED = new HashtagDisplayState(true, true);

  public final boolean expandable;
  public final boolean truncated;

  /**
   * Parameters come truncated first, the reverse of the field order, so COLLAPSED reads as
   * truncated true and expandable false.
   */
  private HashtagDisplayState(boolean truncated, boolean expandable) {
    this.truncated = truncated;
    this.expandable = expandable;
  }

  public HashtagDisplayState() {
    this.truncated = false;
    this.expandable = false;
  }
}
