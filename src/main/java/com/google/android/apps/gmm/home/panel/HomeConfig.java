package com.google.android.apps.gmm.home.panel;

import com.google.au.proto.AssistiveContentEntry;
import com.google.au.proto.AssistiveContentType;
import com.google.au.proto.ContentLayout;
import com.google.au.proto.Toggle;

import java.util.List;

/**
 * The state that configures the home screen: its assistive content, layout, transit settings and
 * direction.
 */
public interface HomeConfig {
  AssistiveContentEntry getAssistiveContentEntry();

  ContentLayout getContentLayout();

  Toggle getToggle();

  List<AssistiveContentType> getContentTypes();

  boolean hasOtherTransitMode();

  boolean isTransitSettingsEnabled();

  boolean isSubwayTransitMode();

  boolean isTransitSettingsCompact();

  boolean isThirdLevel();

  boolean isExpanded();

  boolean isSponsored();

  boolean hasNonDefaultDirection();

  boolean isSortedByTime();

  boolean isFeatureEnabled();

  int getDirection();

  int getArrivalStatus();

  /** Whether the home screen is laid out for a tablet. */
  boolean isTabletMode();
}
