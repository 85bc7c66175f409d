/*
 * Supplies the content spec for the hand-phone traffic notification:
 * TrafficNotificationLayoutBase.a() calls buildContentSpec() and lists the result before its
 * nested spec of texts and buttons. The spec combines a start-bottom gravity, six dimension values
 * packed into a_2 objects, FIT_CENTER scaling and an IconDrawable built from
 * R.raw.hand_phone_traffic_notification with the default picture options.
 */
package com.google.android.apps.gmm.traffic.notification.layout;

import android.view.Gravity;
import android.widget.ImageView;

import com.google.android.apps.gmm.base.views.drawables.IconDrawable;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.drawable.a_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.v;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

public class HandPhoneTrafficNotificationLayout extends TrafficNotificationLayoutBase {

  /**
   * Each ternary tests a whole-number literal, so isMathematicalInteger returns true, the negation
   * is false and the constant after the colon is used. For example, 89.0 selects 22785, and the
   * rounding branch is never evaluated. DefaultOptions.DEFAULT goes into IconDrawable twice: once
   * in the object array next to the raw id, and once as its own argument.
   */
  @Override
  protected final h_2 buildContentSpec() {
    DefaultOptions options = DefaultOptions.DEFAULT;
    // Packed dimension values; the first branch only applies to fractional amounts.
    return v.i(
        v.t(Integer.valueOf(Gravity.START | Gravity.BOTTOM)),
        v.b((af) new a_2(!DoubleMath.isMathematicalInteger(89.0)
            ? (DoubleMath.roundToInt(11392.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 22785)),
        v.a((af) new a_2(!DoubleMath.isMathematicalInteger(118.0)
            ? (DoubleMath.roundToInt(15104.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 30209)),
        v.C(new a_2(!DoubleMath.isMathematicalInteger(5.0)
            ? (DoubleMath.roundToInt(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281)),
        v.i(new a_2(!DoubleMath.isMathematicalInteger(4.0)
            ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025)),
        v.f(new a_2(!DoubleMath.isMathematicalInteger(4.0)
            ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025)),
        v.j(new a_2(!DoubleMath.isMathematicalInteger(18.0)
            ? (DoubleMath.roundToInt(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4609)),
        v.a(ImageView.ScaleType.FIT_CENTER),
        v.l(
            new IconDrawable(
                new Object[] {Integer.valueOf(R.raw.hand_phone_traffic_notification), options},
                R.raw.hand_phone_traffic_notification,
                options)));
  }
}
