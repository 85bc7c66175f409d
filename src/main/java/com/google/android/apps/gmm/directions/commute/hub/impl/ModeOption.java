/*
 * Models one selectable row of the mode picker dialog by reading and writing the selectedMode
 * field of the shared CommuteModePickerModelImpl. A row counts as selected when that field equals
 * its optionId. Clicking an unselected row stores its id there and asks the view layer to rebind
 * the model, so every row built on the same model re-evaluates its state together.
 */
package com.google.android.apps.gmm.directions.commute.hub.impl;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.BadgeRow;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.ed;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.common.a.bf;
import com.google.common.logging.aq;

import javax.annotation.Nullable;

/** An element in the mode picker dialog. */
final class ModeOption implements BadgeRow {

  private final CommuteModePickerModelImpl model;
  /**
   * Compared with model.selectedMode and expected to be one of the ModePickerModes values.
   */
  private final int optionId;
  /**
   * May be null, in which case getIcon returns null.
   */
  @Nullable private final ag icon;
  private final CharSequence label;
  private final aq logEvent;

  ModeOption(
      CommuteModePickerModelImpl model, int optionId, ag icon, CharSequence label, aq logEvent) {
    this.model = model;
    this.optionId = optionId;
    this.icon = icon;
    this.label = label;
    this.logEvent = logEvent;
  }

  /** Whether this option is the one currently selected. */
  @Override
  public final Boolean isVisible() {
    return model.selectedMode == optionId;
  }

  @Override
  @Nullable
  public final ag getIcon() {
    ag icon = this.icon;
    // The stored icon is wrapped with the google_blue600 color through b_2 on each call rather
    // than once.
    return icon != null ? b_2.a(icon, b_2.a(R.color.google_blue600)) : null;
  }

  @Override
  public final ImageModel getDetailsView() {
    // No details view is supplied for mode rows.
    return null;
  }

  @Override
  public final CharSequence getSubtitle() {
    return label;
  }

  @Nullable
  @Override
  public final Ue3LoggingParams getLoggingParams() {
    ParamsBuilder2 builder2 = Ue3LoggingParams.builder();
    builder2.clientLeafVe = logEvent;
    Ue3LoggingParams params = builder2.build();
    // This only logs: the params are returned even when both server fields pass bf.a and logEvent
    // was null.
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  @Override
  public final Boolean isClickable() {
    // The selected row is not clickable, so onClick only runs for a row that is not yet chosen.
    return !isVisible();
  }

  @Override
  public final dk onClick() {
    model.selectedMode = optionId;
    // Refreshes the views bound to the model.
    ed.a(model);
    return dk.a;
  }

  @Override
  public final String getText() {
    boolean selectedState = isVisible();
    CommuteModePickerModelImpl model2 = model;
    CharSequence charSequence = this.label;
    // Chooses between the selected and not-selected string resources, both formatted with the
    // label, so the selected row and another row with the same label still get different text.
    return selectedState
        ? model2.activity.getString(R.string.COMMUTE_HUB_ZERO_STATE_MODE_PICKER_OPTION_SELECTED,
        charSequence)
        : model2.activity.getString(R.string.COMMUTE_HUB_ZERO_STATE_MODE_PICKER_OPTION_NOT_SELECTED, charSequence);
  }
}
