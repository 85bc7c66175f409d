/*
 * Text the arrival screen reads: primary and secondary text carry no @Nullable mark, while
 * accessibility, detail, ETA, arrival and extra text may come back null.
 */
package com.google.android.apps.gmm.navigation.ui.arrival.labels;

import com.google.android.libraries.curvular.ViewModel;
import javax.annotation.Nullable;

public interface ArrivalLabels extends ViewModel {

  CharSequence getPrimaryText();

  CharSequence getSecondaryText();

  @Nullable
  CharSequence getAccessibilityText();

  @Nullable
  CharSequence getDetailText();

  @Nullable
  CharSequence getEtaText();

  @Nullable
  CharSequence getArrivalText();

  @Nullable
  CharSequence getExtraText();
}
