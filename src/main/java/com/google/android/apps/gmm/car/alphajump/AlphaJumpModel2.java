package com.google.android.apps.gmm.car.alphajump;

import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

import java.util.List;

/**
 * This contains the view model properties for {@link AlphaJumpBinder}.
 */
public interface AlphaJumpModel2 extends ViewModel {
  /**
   * Returns a list of {@link AlphaJumpModel} that will be presented as cards in a grid.
   */
  List<AlphaJumpModel> getSections();

  /**
   * Returns an action that should dismiss the UI.
   */
  DefaultInstanceHolder getDismissAction();

  /**
   * Returns the action for the microphone button.
   */
  DefaultInstanceHolder getExitAction();

  /**
   * Returns a boolean indicating whether the microphone is muted. This value is updated when
   * the alpha jump UI is resumed.
   */
  Boolean isMicMuted();
}
