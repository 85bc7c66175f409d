/*
 * Freezes a ManeuverViewModel: the constructor reads each copied getter of the source once and
 * stores the result, and from then on the getters return the stored values without consulting the
 * source. A few members are fixed instead of copied. getNext returns null, isDistanceVisible
 * returns false, getBinder returns the shared DefaultInstanceHolder instance, and setExpanded
 * throws UnsupportedOperationException. As a result, the snapshot has no successor, never shows a
 * distance and cannot be expanded or collapsed.
 */
package com.google.android.apps.gmm.navigation.ui.guidednav.banner;

import com.google.android.apps.gmm.directions.icons2.TurnIcon;
import com.google.android.apps.gmm.directions.model.RouteSummaryModel;
import com.google.android.apps.gmm.navigation.ui.guidednav.viewmodels.ManeuverViewModel;
import com.google.android.apps.gmm.navigation.ui.guidednav.viewmodels.StyleResolver;
import com.google.android.apps.gmm.navigation.ui.guidednav.views.LaneView;
import com.google.android.apps.gmm.navigation.ui.guidednav.views.OverlayView;
import com.google.android.libraries.curvular.DefaultInstanceHolder;

import javax.annotation.Nullable;

/** Copy of the values a maneuver view model exposes at the time of construction. */
public final class StepListItemSnapshot implements ManeuverViewModel {
  
  private final RouteSummaryModel maneuverModel;
  private final boolean turnVisible;
  private final boolean laneVisible;
  private final boolean highlighted;
  private final TurnIcon routeIconModel;
  private final boolean enabled;
  private final CharSequence distanceLabel;
  private final CharSequence secondaryLabel;
  private final String identifier;
  private final CharSequence timeLabel;
  private final boolean selected;
  private final LaneView cardModel;
  private final boolean dimmed;
  private final TurnIcon iconModel;
  private final boolean cardVisible;
  private final boolean bold;
  private final boolean italic;
  private final boolean underlined;
  private final OverlayView laneViewModel;
  private final StyleResolver styleResolver;
  private final boolean animated;
  private final CharSequence announcementText;
  private final CharSequence instructionText;
  private final CharSequence subInstructionText;
  private final boolean compact;
  private final boolean reversed;
  private final boolean iconVisible;
  
  /**
   * source must be non-null. Each copied getter is called once, in the order below, so anything
   * those getters do happens at construction. The Boolean results are unboxed into primitive
   * fields, so a null Boolean from the source throws NullPointerException here. The getters box
   * the stored values again on return.
   */
  public StepListItemSnapshot(ManeuverViewModel source) {
    this.maneuverModel = source.getManeuverModel();
    this.turnVisible = source.isTurnVisible();
    this.laneVisible = source.isLaneVisible();
    this.highlighted = source.isHighlighted();
    this.routeIconModel = source.getRouteIconModel();
    this.enabled = source.isEnabled();
    this.distanceLabel = source.getDistanceLabel();
    this.secondaryLabel = source.getSecondaryLabel();
    this.identifier = source.getIdentifier();
    this.timeLabel = source.getTimeLabel();
    this.selected = source.isSelected();
    this.cardModel = source.getCardModel();
    this.dimmed = source.isDimmed();
    this.iconModel = source.getIconModel();
    this.cardVisible = source.isCardVisible();
    this.bold = source.isBold();
    this.italic = source.isItalic();
    this.underlined = source.isUnderlined();
    this.laneViewModel = source.getLaneViewModel();
    this.styleResolver = source.getStyleResolver();
    this.animated = source.isAnimated();
    this.announcementText = source.getAnnouncementText();
    this.instructionText = source.getInstructionText();
    this.subInstructionText = source.getSubInstructionText();
    this.compact = source.isCompact();
    this.reversed = source.isReversed();
    this.iconVisible = source.isIconVisible();
  }
  
  @Nullable
  @Override
  public final ManeuverViewModel getNext() {
    // The snapshot stands alone and is not linked to a following item, whatever the source
    // returned.
    return null;
  }
  
  @Override
  public final Boolean isDistanceVisible() {
    // The distance is hidden in every case, regardless of the source's setting.
    return false;
  }
  
  @Override
  public final RouteSummaryModel getManeuverModel() {
    return this.maneuverModel;
  }
  
  @Override
  public final DefaultInstanceHolder getBinder() {
    // Every snapshot returns the same shared binder instance rather than a per-item binder.
    return DefaultInstanceHolder.INSTANCE;
  }
  
  @Override
  public final Boolean isTurnVisible() {
    return this.turnVisible;
  }
  
  @Override
  public final Boolean isLaneVisible() {
    return this.laneVisible;
  }
  
  @Override
  public final Boolean isHighlighted() {
    return this.highlighted;
  }
  
  @Nullable
  @Override
  public final TurnIcon getRouteIconModel() {
    return this.routeIconModel;
  }
  
  @Override
  public final Boolean isEnabled() {
    return this.enabled;
  }
  
  @Override
  public final CharSequence getDistanceLabel() {
    return this.distanceLabel;
  }
  
  @Nullable
  @Override
  public final CharSequence getSecondaryLabel() {
    return this.secondaryLabel;
  }
  
  @Override
  public final String getIdentifier() {
    return this.identifier;
  }
  
  @Override
  public final CharSequence getTimeLabel() {
    return this.timeLabel;
  }
  
  @Override
  public final Boolean isSelected() {
    return this.selected;
  }
  
  @Nullable
  @Override
  public final LaneView getCardModel() {
    return this.cardModel;
  }
  
  @Override
  public final Boolean isDimmed() {
    return this.dimmed;
  }
  
  @Nullable
  @Override
  public final TurnIcon getIconModel() {
    return this.iconModel;
  }
  
  @Override
  public final Boolean isCardVisible() {
    return this.cardVisible;
  }
  
  @Override
  public final Boolean isBold() {
    return this.bold;
  }
  
  @Override
  public final Boolean isItalic() {
    return this.italic;
  }
  
  @Override
  public final Boolean isUnderlined() {
    return this.underlined;
  }
  
  @Nullable
  @Override
  public final OverlayView getLaneViewModel() {
    return this.laneViewModel;
  }
  
  @Override
  public final StyleResolver getStyleResolver() {
    return this.styleResolver;
  }
  
  @Override
  public final Boolean isAnimated() {
    return this.animated;
  }
  
  @Nullable
  @Override
  public final CharSequence getAnnouncementText() {
    return this.announcementText;
  }
  
  @Nullable
  @Override
  public final CharSequence getInstructionText() {
    return this.instructionText;
  }
  
  @Nullable
  @Override
  public final CharSequence getSubInstructionText() {
    return this.subInstructionText;
  }
  
  @Override
  public final Boolean isCompact() {
    return this.compact;
  }
  
  @Override
  public final Boolean isReversed() {
    return this.reversed;
  }
  
  @Override
  public final void setExpanded(boolean expanded) {
    // A frozen copy cannot change its expansion. Code that expands items, such as the setExpanded
    // loop in GuidedStepListController.setNavigationState, must only reach live models and never a
    // snapshot.
    throw new UnsupportedOperationException();
  }

  @Override
  public final Boolean isIconVisible() {
    return this.iconVisible;
  }
  
}
