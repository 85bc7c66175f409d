/*
 * Builds the fixed sub-layout GuidedPromptLayout adds when the active prompt is not a
 * DetailedPromptStepModel: four bound entries around a border drawable shown as a focusable
 * day/night icon.
 */
package com.google.android.apps.gmm.car.navigation.guidednav.prompt;

import com.google.android.apps.gmm.car.binding.CarIcons;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.v;

final class PromptIconLayout extends bs<di> {
  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {

    m[] imageViewBinderArgs = new m[4];
    imageViewBinderArgs[0] = v.o(Boolean.valueOf(true));
    imageViewBinderArgs[1] = v.c((af) GuidedPromptLayout.iconSize);
    imageViewBinderArgs[2] = v.t(Integer.valueOf(17));

    int index = 3;
    // These are the same four colour values as the checkmark icon in GuidedPromptLayout.
    imageViewBinderArgs[index] = v.a(CarIcons.focusableDayNightIcon(R.drawable.car_only_icon_border,
        -13408298, -12417548, -14002490, -1118482));

    return v.B(imageViewBinderArgs);
  }
}
