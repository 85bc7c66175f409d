/*
 * Builds the shared style node for car card buttons. The buildStyle method gathers seven style
 * nodes: two 64dp size nodes, a touchpad-dependent day/night ripple, the caller's visual element,
 * a touchpad flag, centered image scaling and the caller's background. It then applies the
 * caller's extra nodes on top.
 */
package com.google.android.apps.gmm.car.binding;

import android.widget.ImageView;

import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.base.views.daynight.DayNightDrawable;
import com.google.android.apps.gmm.car.api.CarApiHolder;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.v;

public final class CardStyle {

  /**
   * Builds a styled node for the given drawable.
   */
  public static h_2 buildStyle(dk visualElement, ag background, m... nodes) {
    // The array length must equal the number of filled slots, because v.i receives the whole array
    // and every slot is assigned below.
    m[] styleNodes = new m[7];
    styleNodes[0] = v.b((af) CarSizes.size64Dp);
    styleNodes[1] = v.a((af) CarSizes.size64Dp);
    // The touchpad result is read once here for ConditionalDrawable and again for slot 4.
    Boolean focusNavigation = CarApiHolder.instance.hasTouchpad();
    // Each DayNightDrawable pairs a day ripple with a night ripple. ConditionalDrawable picks the
    // first pair or the second pair depending on focusNavigation.
    ag firstDay = CarIcons.rippleBackground(null, -1384273465, false, false);
    ag firstNight = CarIcons.rippleBackground(null, -1375731713, false, false);
    DayNightDrawable firstDrawable = new DayNightDrawable(firstDay, firstNight);
    ag secondDay = CarIcons.rippleBackground(null, 385875968, false, false);
    ag secondNight = CarIcons.rippleBackground(null, 671088639, false, false);
    DayNightDrawable secondDrawable = new DayNightDrawable(secondDay, secondNight);
    styleNodes[2] = v.a(new ConditionalDrawable(focusNavigation, firstDrawable, secondDrawable));
    styleNodes[3] = VisualElements.of(visualElement);
    styleNodes[4] = v.u(Boolean.valueOf(CarApiHolder.instance.hasTouchpad()));
    styleNodes[5] = v.a(ImageView.ScaleType.CENTER);
    styleNodes[6] = v.l(background);
    // The caller's nodes are added after the seven style nodes are combined.
    return v.i(styleNodes).a(nodes);
  }
}
