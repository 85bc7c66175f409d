/*
 * Implements the menu header on top of a ViewStackDrainer. The close and back getters act on its
 * stack at the moment they are called and then return dk.a, and the title is read from a string
 * resource.
 */
package com.google.android.apps.gmm.car.navigation.guidednav.menu;

import android.content.res.Resources;

import com.google.android.apps.gmm.car.uikit.stack.CarUiHelper;
import com.google.android.apps.gmm.car.uikit.stackstate.StackStates;
import com.google.android.apps.gmm.car.uikit.ViewStackDrainer;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.dk;

/**
 * Implementation for {@link GuidedNavMenuHeader}.
 */
public final class GuidedNavMenuHeaderImpl implements GuidedNavMenuHeader {

  private final ViewStackDrainer uiModel;
  private final Resources resources;

  /**
   * Both arguments are checked before assignment, so a null throws NullPointerException at
   * construction rather than at first use.
   */
  public GuidedNavMenuHeaderImpl(Resources resources, ViewStackDrainer uiModel) {
    if (resources == null) { throw new NullPointerException(); }
    this.resources = resources;
    if (uiModel == null) { throw new NullPointerException(); }
    this.uiModel = uiModel;
  }

  @Override
  public final dk getCloseAction() {
    CarUiHelper.advance(uiModel.stack);
    return dk.a;
  }

  @Override
  public final dk getBackAction() {
    ViewStackDrainer model = uiModel;
    // depth is raised before advance is repeated, and release is called afterwards. The empty loop
    // keeps calling advance while it reports STATE_DONE and stops at the first other state.
    model.dispatcher.depth++;
    while (CarUiHelper.advance(model.stack) == StackStates.STATE_DONE) {
    }
    model.dispatcher.release();
    return dk.a;
  }

  @Override
  public final String getTitle() {
    return resources.getString(R.string.CAR_NAVIGATION_OPTIONS);
  }
}
