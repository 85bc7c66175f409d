/*
 * Builds a tappable row for a MediaButton: a click handler from onClick(), UE3 logging parameters,
 * an AlbumArtLayout bound to the same view model, then the label on one ellipsized line with
 * day/night text colors. The view model is created lazily from the type argument, and the logging
 * parameters are rebuilt on each call to a().
 */
package com.google.android.apps.gmm.navigation.media.layout;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.daynight.DayNightColor;
import com.google.android.apps.gmm.navigation.media.model.MediaButton;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.android.libraries.curvular.v;
import com.google.common.a.bf;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Top layout for the media controller panel, including the album artwork and a label.
 */
class NavigationMediaTitleLayout extends bs<MediaButton> {
  
  @Override
  protected final h_2 a() {
    // AlbumArtLayout receives controlBarHeight and buttonHeight, so its frame follows the first
    // size and only its placeholder follows the second. The 24 uses the same encoding as in the
    // controls card.
    return v.j(
        v.J(1),
        // Dimension of 24, encoded as a whole number or as a fixed-point value.
        v.e(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(24.0)
            ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145)),
        v.b(viewModel().onClick()),
        ue3Params(),
        v.a(new AlbumArtLayout(MediaBrowserLayout.controlBarHeight, MediaBrowserLayout.buttonHeight),
                viewModel())
            .a(v.e(MediaBrowserLayout.smallSpacing),
                v.t(1)),
        v.z(
            v.B(-2),
            v.t(1),
            v.a(b_2.e(R.style.TextAppearance_GoogleMaterial_SubtitleAlt2)),
            v.c(new DayNightColor(
                b_2.a(R.color.google_grey800),
                b_2.a(R.color.google_grey100))),
            Typography.singleLineEllipsisStyle(),
            v.d(viewModel().getLabel())));
  }

  /** Builds the UE3 logging parameters of this layout, reporting them when they are invalid. */
  private m ue3Params() {
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = aq.BT;
    Ue3LoggingParams params = builder.build();
    // The params count as invalid only when bf.a holds for both serverEi and serverVed and
    // clientLeafVe is null. The error is only logged, and the params are still attached below.
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    // Binds the params to the UE3_PARAMS view property key.
    return cm.a(ViewPropertyKey.UE3_PARAMS, params, com.google.android.libraries.curvular.a_2.e);
  }

  /** Creates the view model lazily from this binder's type argument. */
  private MediaButton viewModel() {
    if (u_3 == null) {
      // The same lazy pattern as in the other layouts: u_3 is filled once from the raw class of
      // b().
      Type type = b();
      u_3 = (MediaButton) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return u_3;
  }
}
