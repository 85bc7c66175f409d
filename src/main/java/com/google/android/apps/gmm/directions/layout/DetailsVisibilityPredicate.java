/*
 * Decides from a DirectionsCardModel and the device font scale whether details are shown,
 * returning a Boolean; the cast throws ClassCastException for any other model type.
 */
package com.google.android.apps.gmm.directions.layout;

import android.content.Context;

import com.google.android.apps.gmm.directions.model.DirectionsCardModel;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.ad;

final class DetailsVisibilityPredicate implements ad {
  DetailsVisibilityPredicate() {
  }

  @Override
  public final Object a(di viewmodel, Context context) {
    Boolean result;
    boolean flag = true;
    DirectionsCardModel directionscardmodel = (DirectionsCardModel)viewmodel;
    // Hidden overrides every other flag, including always-shown.
    if (directionscardmodel.isDetailsHidden())
    {
      result = false;
    } else if (!directionscardmodel.isDetailsDisabled() && directionscardmodel.hasDetails() && directionscardmodel.canShowDetails())
    {
      // Reached only when details are enabled, present and showable; always-shown is tested before
      // never-shown, so it wins if both are set.
      if (directionscardmodel.isDetailsAlwaysShown())
        result = true;
      else
      if (directionscardmodel.isDetailsNeverShown())
        result = false;
      else
      if (context.getResources().getConfiguration().fontScale <= 1.0F)
        result = true;
      else
      {
        // With a large font, details only fit when there is no long or extra content.
        if (!directionscardmodel.hasLongContent())
        {
          // Example: with fontScale 1.3, no long content but extra content clears flag and the
          // result is false; with neither kind of content it stays true.
          if (directionscardmodel.hasExtraContent())
            flag = false;
        } else
        {
          flag = false;
        }
        result = flag;
      }
    } else
    {
      result = false;
    }
    return result;
  }
}
