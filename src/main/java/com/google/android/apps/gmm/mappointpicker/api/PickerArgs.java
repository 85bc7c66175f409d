package com.google.android.apps.gmm.mappointpicker.api;

import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.common.logging.aq;
import java.io.Serializable;
import javax.annotation.Nullable;

/**
 * What a map point picker shows and logs: its texts, the point it starts on and the visual
 * elements of its page, confirm and cancel buttons. Travels in the fragment's arguments.
 */
public final class PickerArgs implements Serializable {
  private static final long serialVersionUID = 1L;

  @Nullable private final String title;
  @Nullable private final String subtitle;
  @Nullable private final String hintText;
  @Nullable private final String confirmText;
  @Nullable private final String pointName;
  @Nullable private final LatLng2 targetPoint;
  @Nullable private final aq pageVe;
  @Nullable private final aq cancelVe;
  @Nullable private final aq confirmVe;
  private final int mode;

  private PickerArgs(Builder builder) {
    this.title = builder.title;
    this.subtitle = builder.subtitle;
    this.hintText = builder.hintText;
    this.confirmText = builder.confirmText;
    this.pointName = builder.pointName;
    this.targetPoint = builder.targetPoint;
    this.pageVe = builder.pageVe;
    this.cancelVe = builder.cancelVe;
    this.confirmVe = builder.confirmVe;
    this.mode = builder.mode;
  }

  public static Builder builder() {
    return new Builder();
  }

  /** A picker with the texts, the named point it starts on and its three visual elements. */
  public static PickerArgs create(
      @Nullable String title,
      @Nullable String subtitle,
      @Nullable String pointName,
      @Nullable LatLng2 point,
      @Nullable aq pageVe,
      @Nullable aq cancelVe,
      @Nullable aq confirmVe) {
    return builder()
        .setTitle(title)
        .setSubtitle(subtitle)
        .setPlaceName(pointName)
        .setPoint(point)
        .setPageVe(pageVe)
        .setCancelVe(cancelVe)
        .setConfirmVe(confirmVe)
        .build();
  }

  public Builder toBuilder() {
    Builder builder = new Builder();
    builder.title = title;
    builder.subtitle = subtitle;
    builder.hintText = hintText;
    builder.confirmText = confirmText;
    builder.pointName = pointName;
    builder.targetPoint = targetPoint;
    builder.pageVe = pageVe;
    builder.cancelVe = cancelVe;
    builder.confirmVe = confirmVe;
    builder.mode = mode;
    return builder;
  }

  @Nullable
  public String getTitle() {
    return title;
  }

  /** The subtitle, shown while no address is. */
  @Nullable
  public String getSubtitle() {
    return subtitle;
  }

  /** The hint shown over the pin. */
  @Nullable
  public String getHintText() {
    return hintText;
  }

  /** The confirm button's text; null for the default. */
  @Nullable
  public String getConfirmText() {
    return confirmText;
  }

  /** The name of the point the picker starts on. */
  @Nullable
  public String getPointName() {
    return pointName;
  }

  /** The point the picker starts on; null to start where the map is. */
  @Nullable
  public LatLng2 getTargetPoint() {
    return targetPoint;
  }

  @Nullable
  public aq getLoggingVe() {
    return pageVe;
  }

  @Nullable
  public aq getCancelEventCode() {
    return cancelVe;
  }

  @Nullable
  public aq getConfirmEventCode() {
    return confirmVe;
  }

  public int getMode() {
    return mode;
  }

  // No caller sets the values below, so every picker gets the same: the geocoded address shown
  // under the title, the label and its hint shown at once, zoom and tracking left as they are.

  /** The address text shown while the pin is being placed; none by default. */
  @Nullable
  public String getAddressText() {
    return null;
  }

  /** The icon of the pin; 0 for the default pin. */
  public int getIconResId() {
    return 0;
  }

  public boolean isForceShow() {
    return false;
  }

  public boolean isAddressVisible() {
    return true;
  }

  public boolean isAddressLookupEnabled() {
    return true;
  }

  public boolean isLabelShown() {
    return true;
  }

  public boolean isHintDelayed() {
    return false;
  }

  public boolean isZoomDisabled() {
    return false;
  }

  public boolean isTrackingEnabled() {
    return false;
  }

  /** The toolbar's width and height limits, as ToolbarBuilder starts them. */
  public int getMaxWidth() {
    return 1;
  }

  public int getMinHeight() {
    return 1;
  }

  /** Builds the args; every value left unset stays null (zero for the mode). */
  public static final class Builder {
    @Nullable private String title;
    @Nullable private String subtitle;
    @Nullable private String hintText;
    @Nullable private String confirmText;
    @Nullable private String pointName;
    @Nullable private LatLng2 targetPoint;
    @Nullable private aq pageVe;
    @Nullable private aq cancelVe;
    @Nullable private aq confirmVe;
    private int mode;

    Builder() {}

    public Builder setTitle(@Nullable String title) {
      this.title = title;
      return this;
    }

    public Builder setSubtitle(@Nullable String subtitle) {
      this.subtitle = subtitle;
      return this;
    }

    public Builder setHint(@Nullable String hintText) {
      this.hintText = hintText;
      return this;
    }

    public Builder setButtonText(@Nullable String confirmText) {
      this.confirmText = confirmText;
      return this;
    }

    public Builder setPlaceName(@Nullable String pointName) {
      this.pointName = pointName;
      return this;
    }

    public Builder setPoint(@Nullable LatLng2 targetPoint) {
      this.targetPoint = targetPoint;
      return this;
    }

    public Builder setPageVe(@Nullable aq pageVe) {
      this.pageVe = pageVe;
      return this;
    }

    public Builder setCancelVe(@Nullable aq cancelVe) {
      this.cancelVe = cancelVe;
      return this;
    }

    public Builder setConfirmVe(@Nullable aq confirmVe) {
      this.confirmVe = confirmVe;
      return this;
    }

    public Builder setMode(int mode) {
      this.mode = mode;
      return this;
    }

    public PickerArgs build() {
      return new PickerArgs(this);
    }
  }
}
