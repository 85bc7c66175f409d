/*
 * Holds a selected index and five boolean flags in public mutable fields that serialize with the
 * object.
 */
package com.google.android.apps.gmm.place.api;

import java.io.Serializable;

public final class PageFlags implements Serializable {

  public int selectedIndex;

  public boolean isExpanded;

  public boolean isLoaded;

  public boolean isVisible;

  public boolean isScrolled;

  public boolean hasError;
}
