/*
 * Contract for a home panel that can be scrolled or animated to a pixel offset and reports whether
 * it is expanded or collapsed. It also takes settings for peek and maximum height, minimum
 * exposure, shadows, the grippy and a gesture detector.
 */
package com.google.android.apps.gmm.home.views;

import android.view.GestureDetector;

import com.google.android.apps.gmm.home.panel.HomePanel;

import f.meta.a_2;

public interface ExpandableSheet extends HomePanel {
   void scrollToOffset(int offset, boolean animate);

   void setPeekHeight(int height);

   boolean isExpanded();

   boolean isCollapsed();

   void setGestureDetector(@a_2 GestureDetector detector);

   void setHideShadowWhenCollapsed(boolean hide);

   void setHideShadowWhenFullyExpanded();

   void setMaxHeight(int height);

   void setMinExposurePixels(int pixels);

   void setShouldUseModShadow(boolean use);

   void setShowGrippy(boolean show);
}
