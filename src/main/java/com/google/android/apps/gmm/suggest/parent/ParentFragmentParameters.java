package com.google.android.apps.gmm.suggest.parent;

import java.io.Serializable;

/**
 * Parameters for the parent fragment.
 */
public abstract class ParentFragmentParameters implements Serializable {

  /**
   * Gets the initial mode that the fragment should appear in. See {@link SuggestMode} for the
   * details.
   */
  public abstract SuggestMode getInitialMode();
}
