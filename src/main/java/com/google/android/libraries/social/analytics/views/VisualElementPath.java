package com.google.android.libraries.social.analytics.views;

import android.view.View;
import android.view.ViewParent;

import com.google.android.libraries.social.analytics.element.VisualElement;

import java.util.ArrayList;
import java.util.List;

/** The visual elements from an element up to the root of its view tree, innermost first. */
public final class VisualElementPath {
  public final List<VisualElement> elements = new ArrayList<VisualElement>();

  /** Adds the tags of the view and of each of its ancestors that is tagged. */
  public VisualElementPath add(View view) {
    ViewParent parent;
    for (View current = view; current != null;
        current = (parent = current.getParent()) instanceof View ? (View) parent : null) {
      VisualElement element = VisualElements.get(current);
      if (element != null) {
        elements.add(element);
      }
    }
    return this;
  }

  public VisualElementPath add(VisualElement element) {
    elements.add(element);
    return this;
  }
}
