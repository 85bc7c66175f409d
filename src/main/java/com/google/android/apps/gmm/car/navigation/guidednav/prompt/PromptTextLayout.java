/*
 * Builds the sub-layout GuidedPromptLayout adds for a DetailedPromptStepModel, sized from its
 * ContentSizeViewModel. a() reads getContentWidth() and getContentHeight() from that model and
 * passes them, with a fixed size and the number 17, to CarBindings.horizontalProgress.
 */
package com.google.android.apps.gmm.car.navigation.guidednav.prompt;

import com.google.android.apps.gmm.base.viewmodels.ContentSizeViewModel;
import com.google.android.apps.gmm.car.binding.CarBindings;
import com.google.android.apps.gmm.car.binding.CarSizes;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

final class PromptTextLayout extends bs<ContentSizeViewModel> {
  PromptTextLayout() {
  }

  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // All four slots are filled before the array is handed over.
    m[] horizontalProgressArgs = new m[4];

    horizontalProgressArgs[0] = v.c((af) CarSizes.size80Dp);
    horizontalProgressArgs[1] = v.t(Integer.valueOf(17));

    if (u_3 == null) {
      Type type = b();
      u_3 = (ContentSizeViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    horizontalProgressArgs[2] = v.R(u_3.getContentWidth());

    // This guard skips once the first has set u_3, so both reads use the same model instance.
    if (u_3 == null) {
      Type type = b();
      u_3 = (ContentSizeViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    horizontalProgressArgs[3] = v.D(u_3.getContentHeight());

    return CarBindings.horizontalProgress(horizontalProgressArgs);
  }
}
