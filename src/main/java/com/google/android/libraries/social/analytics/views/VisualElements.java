package com.google.android.libraries.social.analytics.views;

import android.view.View;

import com.google.android.libraries.social.analytics.element.VisualElement;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/** Tags views with the visual elements they show; weak keys let tagged views be collected. */
public final class VisualElements {
  private static final Map<View, VisualElement> tags =
      Collections.synchronizedMap(new WeakHashMap<View, VisualElement>());

  private VisualElements() {}

  /** Tags the view, replacing any earlier tag. */
  public static void tag(View view, VisualElement element) {
    tags.put(view, element);
  }

  /** The view's tag, or null. */
  public static VisualElement get(View view) {
    return tags.get(view);
  }
}
