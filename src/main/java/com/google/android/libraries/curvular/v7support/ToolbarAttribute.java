/*
 * Lists the toolbar properties that ToolbarBinder.handleWith can set; each constant selects one
 * case of its switch.
 */
package com.google.android.libraries.curvular.v7support;

import com.google.android.libraries.curvular.ViewToken;

/** Curvular tokens for the {@link android.support.v7.widget.Toolbar} widget. */
public enum ToolbarAttribute implements ViewToken {
  NAVIGATION_CONTENT_DESCRIPTION,
  NAVIGATION_ICON,
  NAVIGATION_ON_CLICK_LISTENER,
  SUBTITLE,
  SUBTITLE_TEXT_COLOR,
  TITLE,
  TITLE_TEXT_APPEARANCE,
  TITLE_TEXT_COLOR
}
