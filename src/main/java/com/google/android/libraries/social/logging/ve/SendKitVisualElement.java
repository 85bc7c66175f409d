package com.google.android.libraries.social.logging.ve;

import com.google.ag.bv;
import com.google.android.libraries.social.analytics.element.VisualElement;

/** A send kit element; a shareable app's also carries its place in the grid and its activity. */
public final class SendKitVisualElement extends VisualElement {
  public int position;
  public String className;

  public SendKitVisualElement(bv id) {
    super(id);
  }
}
