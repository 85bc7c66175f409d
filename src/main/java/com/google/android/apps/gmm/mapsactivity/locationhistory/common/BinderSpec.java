package com.google.android.apps.gmm.mapsactivity.locationhistory.common;

import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.StringSpec;

/**
 * The view model shown by LocationHistoryBinder.
 */
public interface BinderSpec extends ViewModel {

  /**
   * Returns the text to show.
   */
  public StringSpec getStyle();

}
