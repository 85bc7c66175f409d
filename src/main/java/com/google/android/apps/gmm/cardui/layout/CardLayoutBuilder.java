/*
 * Builds a card node that puts a web image before a caller-given inner node. The image is filled
 * from the view model's text and image URL, the qu_brown_100 colour and a packed 150.0 dimension.
 * The outer node also carries the model's logging params, resolve result and gravity, plus four
 * packed dimensions: two of 2.0 and two of 4.0.
 */
package com.google.android.apps.gmm.cardui.layout;

import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.cardui.viewmodel.CardSectionViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.b_2;

import java.math.RoundingMode;

/** A helper class for building a card layout with an image above the given content. */
final class CardLayoutBuilder {

  /**
   * viewModel is read at once and must not be null. innerLayout is placed unchanged as the final
   * child.
   */
  static h_2 buildCardLayout(
      CardSectionViewModel viewModel, m innerLayout) {
    // Dimensions are packed with their unit in the low byte; non-integral values use a fixed-point form.
    h_2 sectionImage = WebImageView.webImageView(v.s(viewModel.getText()),
        v.a(b_2.a(R.color.qu_brown_100)),
        v.B(Integer.valueOf(-1)),
        v.a((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(150.0)
            ? (com.google.common.o.a_2.a(19200.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 38401)),
        v.a(ImageView.ScaleType.CENTER_CROP), WebImageView.webImage(viewModel.getImageUrl()));
    // Nine slots are each assigned once: seven properties, then the image and the inner node. An
    // unassigned slot would stay null.
    m[] properties = new m[9];
    Ue3LoggingParams loggingParams = viewModel.getLoggingParams();
    properties[0] = cm.a(ViewPropertyKey.UE3_PARAMS, loggingParams,
        com.google.android.libraries.curvular.a_2.e);
    properties[1] = v.b(viewModel.resolve(e_2.b()));
    properties[2] = v.k(viewModel.getGravity());
    // 2.0 packs to 513 (2 * 256 + 1) on the integral branch. Otherwise 256 (2 * 128) goes with
    // HALF_EVEN to a_2.a, and the result is shifted left 8 and tagged 0x11. The 4.0 entries below
    // likewise give 1025.
    properties[3] = v.j(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(2.0)
        ? (com.google.common.o.a_2.a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513));
    properties[4] = v.e(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(2.0)
        ? (com.google.common.o.a_2.a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513));
    properties[5] = v.i(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(4.0)
        ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
    properties[6] = v.f(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(4.0)
        ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
    // The image comes before innerLayout, so the inner content follows it in the node returned by
    // v.e.
    properties[7] = sectionImage;
    properties[8] = innerLayout;
    return v.e(properties);
  }
}
