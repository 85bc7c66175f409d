/*
 * Creates views and contexts: it inflates layout resources, optionally as a given View subclass
 * with default style settings. It also builds a context from an optional theme and root, and
 * attaches an existing view under a root.
 */
package com.google.android.libraries.curvular;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import f.meta.RuntimeMarker;

/**
 * Interface for creating views.
 */
public interface ViewFactory2 {

  View inflate2(int resource, @RuntimeMarker ViewGroup root, boolean attachToRoot);

  <T extends View> T inflateAs(Class<T> viewClass,
      int resourceId, int defaultStyleAttr, @RuntimeMarker Integer defaultStyleRes,
      @RuntimeMarker ViewGroup parent, boolean attachToRoot);

  Context createContext(@RuntimeMarker Integer theme, @RuntimeMarker ViewGroup root);

  void attachView(@RuntimeMarker ViewGroup root, View view, boolean attachToRoot);
}
