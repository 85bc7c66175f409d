/*
 * Declares what the happiness layouts read from a view model: three strings, two click actions,
 * and four optional UE3 param sets, one for each bound view.
 */
package com.google.android.apps.gmm.happiness.viewmodel;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;
import javax.annotation.Nullable;

/**
 * Interface for attaching data to a View hierarchy in an Android View.
 */
public interface HappinessViewModel extends ViewModel {
  String getTitle();

  String getDescription();

  String getButtonText();

  /**
   * The layouts pass the returned holder to onClick: the primary action for the card row, the
   * secondary action for the close button.
   */
  DefaultInstanceHolder performPrimaryAction();

  DefaultInstanceHolder performSecondaryAction();

  /**
   * May be null, and the layouts bind it as it is.
   */
  @Nullable
  Ue3LoggingParams getPrimaryParams();

  @Nullable
  Ue3LoggingParams getQuaternaryParams();

  @Nullable
  Ue3LoggingParams getSecondaryParams();

  @Nullable
  Ue3LoggingParams getTertiaryParams();
}
