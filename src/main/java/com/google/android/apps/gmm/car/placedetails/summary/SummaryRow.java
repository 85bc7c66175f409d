/*
 * Holds one summary line's weight, text and logging params, fixed at construction, and hands them
 * back through the PlaceDetailsItemViewModel getters.
 */
package com.google.android.apps.gmm.car.placedetails.summary;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.car.placedetails.viewmodel.PlaceDetailsItemViewModel;
import com.google.android.libraries.curvular.drawable.TextSource;
import com.google.android.libraries.curvular.drawable.TextValue;

/** A line of a place's summary: its text, its weight in the list and its logging params. */
final class SummaryRow implements PlaceDetailsItemViewModel {
  private final Float weight;
  private final TextSource text;
  private final Ue3LoggingParams ue3Params;

  SummaryRow(float weight, TextSource text, Ue3LoggingParams ue3Params) {
    this.weight = weight;
    this.text = text;
    this.ue3Params = ue3Params;
  }

  /**
   * Plain text is wrapped in a TextValue, so both constructors end up storing a TextSource.
   */
  SummaryRow(float weight, CharSequence text, Ue3LoggingParams ue3Params) {
    this(weight, new TextValue(text), ue3Params);
  }

  /**
   * Returns the weight given to the constructor, boxed once when it was stored.
   */
  @Override
  public Float getLabel() {
    return weight;
  }

  @Override
  public TextSource getText() {
    return text;
  }

  @Override
  public Ue3LoggingParams getUe3Params() {
    return ue3Params;
  }
}
