/*
 * Holds the placemark card's labels, logging parameters and callbacks, which PlacemarkFragment
 * fills in createCardView and updateCard, and exposes them through the ListItem getters, several
 * of which return a differently named field (getHint returns primaryLabel, getImageUrl returns
 * headline). Three binding methods run one of the fragment's Runnables: bindSubtitle runs
 * onPrimaryTextChanged, bindTitle runs onActionClick and getTextColor runs onDismiss. getView
 * builds a toolbar whose navigation and action-button clicks route back into those same Runnables
 * through DismissClickListener and ActionClickListener. The Runnable fields must be set before any
 * of these methods or clicks are used, or a NullPointerException follows.
 */
package com.google.android.apps.gmm.base.fragments.placemark;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.ListItem;
import com.google.android.apps.gmm.base.views.header.ActionButtonBuilder;
import com.google.android.apps.gmm.base.views.header.ActionButtonModel;
import com.google.android.apps.gmm.base.views.header.ToolbarBuilder;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.IntegerResourceSpec;
import com.google.common.base.Strings;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Viewmodel for the placemark card.
 */
public final class PlacemarkCardModel implements ListItem {

  /**
   * Binder that PlacemarkFragment.createCardView uses to find a recycled view or inflate a new one
   * for the card.
   */
  public final Binder2 viewBinder;

  public Runnable onPrimaryTextChanged;

  public Runnable onActionClick;

  public Runnable onDismiss;

  /**
   * Toolbar title in getView and the value returned by getHint.
   */
  public String primaryLabel;

  public String secondaryLabel;
  /**
   * Copied into the toolbar's minHeight in getView; PlacemarkFragment fills it from
   * getDetailLevel, which defaults to 1.
   */
  public int detailLevel;
  /**
   * Used as both the title and the text of the toolbar's single action button, and returned by
   * getSubtitle.
   */
  public String subtitle;

  public String cancelLabel;
  public Ue3LoggingParams primaryAction;
  public Ue3LoggingParams tertiaryAction;
  public Ue3LoggingParams secondaryAction;

  /**
   * Returned by isEnabled2; clearCard sets it to false.
   */
  public boolean isHidden;
  /**
   * Returned by isFocusable and one of the conditions in isChecked; updateCard sets it to false in
   * both of its branches.
   */
  public boolean isDismissible;

  /**
   * Returned by isVisible and decides whether the action button built in getView is visible.
   */
  public boolean expanded;
  /**
   * Starts as an empty string rather than null, so getImageUrl and isChecked have a value before
   * updateCard runs.
   */
  public String headline = "";
  @Nullable
  public String description;

  @Nullable
  public ViewModelHolder<ListItem> cardPresentation;

  @Inject
  public PlacemarkCardModel(Binder2 viewBinder) {
    this.viewBinder = viewBinder;
  }

  @Override
  public final String getTitle3() {
    return cancelLabel;
  }

  @Override
  public final String getSubtitle() {
    return subtitle;
  }

  @Override
  public final Boolean isVisible() {
    return expanded;
  }

  @Override
  public final Boolean isEnabled2() {
    return isHidden;
  }

  @Override
  public final String getHint() {
    return primaryLabel;
  }

  @Override
  public final String getImageUrl() {
    return headline;
  }

  @Nullable
  @Override
  public final String getBadge() {
    return description;
  }

  @Nullable
  @Override
  public final Ue3LoggingParams getAction() {
    return null;
  }

  @Override
  public final Ue3LoggingParams getStartAction() {
    return primaryAction;
  }

  @Override
  public final Ue3LoggingParams getTapAction() {
    return secondaryAction;
  }

  @Override
  public final Ue3LoggingParams getEndAction() {
    return tertiaryAction;
  }

  @Override
  public final String getValue() {
    return "";
  }

  @Override
  public final Boolean isFocusable() {
    return isDismissible;
  }

  @Override
  public final Boolean isSelected() {
    return false;
  }

  @Override
  public final IntegerResourceSpec getFormat() {
    return AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_Body2);
  }

  @Override
  public final Boolean isChecked() {
    // True when the card is dismissible or has a non-empty headline or description. For example,
    // after updateCard runs with no placemark, the headline and description are "" and
    // isDismissible is false, so this returns false.
    return isDismissible
        || !Strings.isNullOrEmpty(headline)
        || !Strings.isNullOrEmpty(description);
  }

  @Nullable
  @Override
  public final String getDescription() {
    return null;
  }

  @Override
  public final DefaultInstanceHolder getTextColor() {
    // Calling this getter runs onDismiss, the fragment's PlacemarkPostRunnable, as a side effect
    // before it returns the shared default instance.
    onDismiss.run();
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final DefaultInstanceHolder getColor() {
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final DefaultInstanceHolder bindSubtitle(@Nullable String text) {
    // The text argument is ignored; the call only runs onPrimaryTextChanged.
    onPrimaryTextChanged.run();
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final DefaultInstanceHolder bindTitle(@Nullable String text) {
    // The text argument is ignored here too; the call only runs onActionClick.
    onActionClick.run();
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final ToolbarConfig getView() {
    ToolbarBuilder builder = new ToolbarBuilder();
    String primaryLabel = this.primaryLabel;
    builder.title = primaryLabel;
    builder.subtitle = secondaryLabel;
    builder.visible = false;
    // maxWidth is fixed at 2, while minHeight comes from detailLevel.
    builder.maxWidth = 2;
    int detailLevel = this.detailLevel;
    builder.minHeight = detailLevel;
    builder.backgroundColor = AndroidResource.cachedColor(R.color.qu_google_blue_500);
    // Each call creates new listeners that hold this model, and they read the Runnable fields at
    // click time, so clicks use whatever callbacks are set then.
    builder.navigationClickListener = new DismissClickListener(this);
    builder.visualElement = this.primaryAction;
    String label = this.subtitle;
    ActionButtonBuilder actionButtonBuilder = new ActionButtonBuilder();
    actionButtonBuilder.title = label;
    actionButtonBuilder.text = label;
    actionButtonBuilder.index = 2;
    actionButtonBuilder.loggingParams = this.secondaryAction;
    actionButtonBuilder.onClick = new ActionClickListener(this);
    // The action button is shown only when expanded is true.
    actionButtonBuilder.visible = this.expanded;
    ActionButtonModel actionButton = new ActionButtonModel(actionButtonBuilder);
    builder.actionButtons.add(actionButton);
    return new ToolbarConfig(builder);
  }
}
