/*
 * A badge row that toggles one day of the week in a DetailModel's selection. It shows only its
 * label as subtitle, is always enabled, has no icon, details view or logging params, and is
 * visible only while its day is selected.
 */
package com.google.android.apps.gmm.reportaproblem.common.address;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.BadgeRow;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.af.hours.DayOfWeek;
import com.google.android.apps.gmm.reportaproblem.common.form.DetailModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.DrawableValue;

public final class DayToggleItem implements BadgeRow {

  private final DayOfWeek day;
  private final String label;
  private final DetailModel model;

  public DayToggleItem(
      DayOfWeek day, String label, DetailModel model) {
    this.day = day;
    this.label = label;
    this.model = model;
  }

  @Override
  public String getText() {
    return "";
  }

  @Override
  public CharSequence getSubtitle() {
    return label;
  }

  @Override
  public Boolean isEnabled() {
    return Boolean.valueOf(true);
  }

  @Override
  public Boolean isVisible() {
    // Visibility follows the model, so the row hides as soon as its day leaves the selection.
    return model.getSelectedItems().contains(day);
  }

  @Override
  @f.a.a_2
  public Ue3LoggingParams getAction3() {
    return null;
  }

  @Override
  public ImageModel getDetailsView() {
    return null;
  }

  @Override
  public DefaultInstanceHolder onClick() {
    DetailModel model = this.model;
    DayOfWeek day = this.day;
    // Each click flips the day's state; for example, if MONDAY is in the selected set,
    // setSelection(MONDAY, false) runs.
    model.setSelection(day, !Boolean.valueOf(model.getSelectedItems().contains(day)).booleanValue());
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  @f.a.a_2
  public DrawableValue getIcon() {
    return null;
  }
}
