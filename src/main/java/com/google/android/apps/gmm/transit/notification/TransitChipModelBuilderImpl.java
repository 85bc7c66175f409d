/*
 * Collects the fields of a transit chip model through chained setters and turns them into a
 * TransitChipModelImpl. Object-valued setters reject null at once with NullPointerException, while
 * missing required fields are detected only when build() runs. The four Optional fields default to
 * absent; the other seven start null and must be set before build().
 */
package com.google.android.apps.gmm.transit.notification;

import android.widget.RemoteViews;

import com.google.common.base.Optional;

final class TransitChipModelBuilderImpl extends TransitChipModelBuilder {
  private RemoteViews collapsedView;
  private RemoteViews expandedView;
  /**
   * Primitive-valued properties are held as boxed types so that null can mean "not yet set";
   * build() checks each of them for null.
   */
  private Boolean collapsedHasAlert;
  private Boolean collapsedHasRealTimeData;
  private TransitChipType collapsedNotificationLayout;
  private Optional<String> headerText;
  private Optional<String> ei;
  private Optional<String> ved;
  private Optional<Long> arrivalTimeSecs;
  private Integer smallIcon;
  private Long staleAfterTimeSecs;

  /**
   * Optional properties start absent, so build() never has to check them, and leaving them unset
   * yields Optional.absent() in the model.
   */
  TransitChipModelBuilderImpl() {
    this.headerText = Optional.absent();
    this.ei = Optional.absent();
    this.ved = Optional.absent();
    this.arrivalTimeSecs = Optional.absent();
  }

  @Override
  public TransitChipModelBuilder setCollapsedView(RemoteViews value) {
    if (value == null) {
      throw new NullPointerException("Null collapsedView");
    }
    this.collapsedView = value;
    return this;
  }

  @Override
  public TransitChipModelBuilder setExpandedView(RemoteViews value) {
    if (value == null) {
      throw new NullPointerException("Null expandedView");
    }
    this.expandedView = value;
    return this;
  }

  /**
   * Takes a primitive, so no null check is needed; autoboxing stores a non-null Boolean that marks
   * the property as set.
   */
  @Override
  public TransitChipModelBuilder setCollapsedHasRealTimeData(boolean value) {
    this.collapsedHasRealTimeData = value;
    return this;
  }

  @Override
  public TransitChipModelBuilder setCollapsedHasAlert(boolean value) {
    this.collapsedHasAlert = value;
    return this;
  }

  @Override
  public TransitChipModelBuilder setCollapsedNotificationLayout(
      TransitChipType value) {
    if (value == null) {
      throw new NullPointerException("Null collapsedNotificationLayout");
    }
    this.collapsedNotificationLayout = value;
    return this;
  }

  @Override
  public TransitChipModelBuilder setHeaderText(Optional<String> value) {
    if (value == null) {
      throw new NullPointerException("Null headerText");
    }
    this.headerText = value;
    return this;
  }

  @Override
  public TransitChipModelBuilder setEi(Optional<String> value) {
    if (value == null) {
      throw new NullPointerException("Null ei");
    }
    this.ei = value;
    return this;
  }

  @Override
  public TransitChipModelBuilder setVed(Optional<String> value) {
    if (value == null) {
      throw new NullPointerException("Null ved");
    }
    this.ved = value;
    return this;
  }

  @Override
  public TransitChipModelBuilder setArrivalTimeSecs(Optional<Long> value) {
    if (value == null) {
      throw new NullPointerException("Null arrivalTimeSecs");
    }
    this.arrivalTimeSecs = value;
    return this;
  }

  /**
   * Boxing to Long marks the value as set; zero is accepted and counts as set.
   */
  @Override
  public TransitChipModelBuilder setStaleAfterTimeSecs(long value) {
    this.staleAfterTimeSecs = Long.valueOf(value);
    return this;
  }

  @Override
  public TransitChipModelBuilder setSmallIcon(int value) {
    this.smallIcon = value;
    return this;
  }

  @Override
  public TransitChipModel build() {
    // Gathers every missing required property into one message instead of failing on the first.
    // Example: if only expandedView and smallIcon are unset, missing becomes " expandedView
    // smallIcon" and the exception reads "Missing required properties: expandedView smallIcon".
    String missing = "";
    if (this.collapsedView == null) {
      missing += " collapsedView";
    }
    if (this.expandedView == null) {
      missing += " expandedView";
    }
    if (this.collapsedHasRealTimeData == null) {
      missing += " collapsedHasRealTimeData";
    }
    if (this.collapsedHasAlert == null) {
      missing += " collapsedHasAlert";
    }
    if (this.collapsedNotificationLayout == null) {
      missing += " collapsedNotificationLayout";
    }
    if (this.staleAfterTimeSecs == null) {
      missing += " staleAfterTimeSecs";
    }
    if (this.smallIcon == null) {
      missing += " smallIcon";
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    // The checks above guarantee that none of the boxed values passed here is null. The builder is
    // not reset, so calling build() again returns a new model with the same values.
    return new TransitChipModelImpl(
        collapsedView,
        expandedView,
        collapsedHasRealTimeData,
        collapsedHasAlert,
        collapsedNotificationLayout,
        headerText,
        ei,
        ved,
        arrivalTimeSecs,
        staleAfterTimeSecs,
        smallIcon);
  }
}
