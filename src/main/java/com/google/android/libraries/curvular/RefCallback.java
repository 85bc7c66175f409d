package com.google.android.libraries.curvular;

import java.util.List;

/**
 * The rules that place a view in its RelativeLayout: each rule's kind is a RelativeLayout verb
 * and its value the scope of the anchor view, or null for a rule about the parent.
 */
public interface RefCallback {
  List<ValueBinding> getBindings();
}
