package com.google.android.libraries.social.analytics.element;

import com.google.ag.bv;

/** A visual element that is one of a list, with its position there (null if unknown). */
public class IndexedVisualElement extends VisualElement {
  private final Integer index;

  public IndexedVisualElement(bv id, Integer index) {
    super(id);
    this.index = index;
  }

  public Integer getIndex() {
    return index;
  }
}
