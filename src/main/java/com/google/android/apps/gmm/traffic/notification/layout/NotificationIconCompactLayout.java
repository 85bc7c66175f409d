/*
 * Provides TrafficNotificationLayoutBase with an icon content spec. It sets a start-top gravity,
 * sizes from Dimensions.tinySize() and mediumSize(), FIT_CENTER scaling and the
 * active-notification drawable tinted qu_black_alpha_54. Its body is the same as
 * NotificationIconLayout's, so a change made to one does not reach the other.
 */
package com.google.android.apps.gmm.traffic.notification.layout;

import android.view.Gravity;
import android.widget.ImageView;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.android.libraries.curvular.v;

public class NotificationIconCompactLayout extends TrafficNotificationLayoutBase {

  @Override
  protected final h_2 buildContentSpec() {
    return v.i(
        v.t(Integer.valueOf(Gravity.START | Gravity.TOP)),
        v.j(Dimensions.tinySize()),
        v.u(Dimensions.mediumSize()),
        v.t(Dimensions.mediumSize()),
        v.a(ImageView.ScaleType.FIT_CENTER),
        v.l(
            b_2.a(
                R.drawable.quantum_ic_notifications_active_white_24,
                b_2.a(R.color.qu_black_alpha_54))));
  }
}
