package com.google.android.libraries.social.analytics.element;

import com.google.ag.bv;

/** A UI element that analytics events name, by the visual element id in its tag. */
public class VisualElement {
  public final com.google.android.libraries.visualelement.VisualElement tag;

  public VisualElement(com.google.android.libraries.visualelement.VisualElement tag) {
    this.tag = tag;
  }

  /** An element for one of the visual element ids of the logging protos. */
  public VisualElement(bv id) {
    this(new com.google.android.libraries.visualelement.VisualElement(id.a()));
  }
}
