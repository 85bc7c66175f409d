package com.google.android.apps.gmm.map.debug.labeler;

import java.io.Serializable;
import java.util.List;

// labels sharing same header should be grouped together.
public final class LabelGroup implements Serializable {
  /**
   * The pass layout iterates this list directly and emits one label row per element, so it must
   * not be null.
   */
  public List<Object> labels;
}
