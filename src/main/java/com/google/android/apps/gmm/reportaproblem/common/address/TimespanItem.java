package com.google.android.apps.gmm.reportaproblem.common.address;

import com.google.android.apps.gmm.reportaproblem.common.form.ChoiceOptionModel;

/** Option representing a timespan in the choice select dialog */
final class TimespanItem implements ChoiceOptionModel {
  private final String text;
  /**
   * isChecked reports this flag, so every option built by one WeekHoursSummary shares that
   * summary's highlight.
   */
  private final Boolean highlighted;

  /** Creates a TimespanItem from a string and a boolean that dictates whether the timespan should be highlighted */
  public TimespanItem(String text, Boolean highlighted) {
    this.text = text;
    this.highlighted = highlighted;
  }

  @Override
  public CharSequence getText() {
    return text;
  }

  @Override
  public Boolean isChecked() {
    return highlighted;
  }
}
