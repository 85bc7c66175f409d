/*
 * Abstract header model of the primary place annotation card, exposed through the ActionModel
 * interface. Subclasses supply the label, icons, logging params, visibility and priority. The
 * enabled state is not stored; it is derived from whether a secondary icon exists.
 */
package com.google.android.apps.gmm.place.placecard;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.ActionModel;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import javax.annotation.Nullable;

/** Model of the header of the primary place annotation card. */
public abstract class PlaceSheetHeader implements ActionModel {

  /**
   * Package-private, so only classes in this package can subclass it.
   */
  PlaceSheetHeader() {}

  @Override
  @Nullable public abstract Ue3LoggingParams getSourceMetadata();

  @Override
  @Nullable public abstract CharSequence getHelperText();

  @Override
  @Nullable public abstract String getLabel();

  @Override
  @Nullable public abstract DrawableValue getPrimaryIcon();

  @Override
  @Nullable public abstract DrawableValue getSecondaryIcon();

  /** Whether or not the place annotation is visible right now. */
  @Override
  public abstract Boolean isVisible();

  /**
   * Final, so subclasses cannot override it: the header is enabled exactly when getSecondaryIcon
   * returns a non-null value.
   */
  @Override
  public final Boolean isEnabled() {
    return getSecondaryIcon() != null;
  }

  @Override
  public abstract Integer getPriority();

  /**
   * Starts every builder with visible set to true and a button id of 2. Both can be changed
   * through the builder before build.
   */
  public static PlaceSheetHeaderBuilder newBuilder() {
    PlaceAnnotationViewModelBuilderImpl builder = new PlaceAnnotationViewModelBuilderImpl();
    builder.visible = true;
    return builder.setButtonId(Integer.valueOf(2));
  }
}
