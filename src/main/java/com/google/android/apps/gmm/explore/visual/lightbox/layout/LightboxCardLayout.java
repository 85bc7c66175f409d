/*
 * Builds the lightbox's place card as a stroked card holding a photo, followed by the placecard
 * content inherited from super.a(). It also fills two sections that PlacecardLayout leaves empty:
 * the header holds action chips and the trailing section holds a thumbnail. All content comes from
 * a LightboxCardModel created lazily by viewModel(). Dimensions are written as encoded literals.
 * Because each literal size is a whole number, the ternary always takes its second branch.
 */
package com.google.android.apps.gmm.explore.visual.lightbox.layout;

import android.widget.ImageView;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.mod.components.card.CardStyles;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.views.linear.RoundedFrameLayout;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.explore.visual.lightbox.api.LightboxCardModel;
import com.google.android.apps.gmm.search.placecards.layouts.PlacecardLayout;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.v;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** Layout for the card presentation of the lightbox. */
public class LightboxCardLayout extends
    PlacecardLayout<LightboxCardModel> {
  /**
   * A single static instance shared by every LightboxCardLayout and passed into each card's root
   * node.
   */
  public static final ck placeholder = new ck();

  @Override
  public final h_2 a() {
    // Curvular dimensions: whole dp values are stored as (dp << 8 | 1), others in 1/128 dp units with 0x11.
    com.google.android.libraries.curvular.j.a_2 stroke = new com.google.android.libraries.curvular.j.a_2(
        !DoubleMath.isMathematicalInteger(0.0)
            ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1);
    // With the encoding above, the 0.0 stroke resolves to 1, which is 0<<8|1, a zero-dp stroke.
    // The photo's dimension resolves to 39937, which is 156<<8|1, or 156 dp. getPhoto() is read
    // twice: once wrapped with bs.q_3 as a value, and once as the image itself.
    return CardStyles.cardWithStrokeWidth(stroke,
        v.d(placeholder),
        v.B(Integer.valueOf(-1)),
        v.r(Integer.valueOf(-2)),
        cm.a(com.google.android.libraries.curvular.v7support.b_2.USE_COMPAT_PADDING, Boolean.TRUE,
            com.google.android.libraries.curvular.a_2.e),
        v.j(
            v.J(Integer.valueOf(1)),
            v.B(Integer.valueOf(-1)),
            v.r(Integer.valueOf(-1)),
            WebImageView.webImageView(
                v.r(cm.b(cm.a(viewModel().getPhoto()), bs.q_3)),
                v.B(Integer.valueOf(-1)),
                v.a((af) new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(156.0)
                    ? (DoubleMath.roundToInt(19968.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 39937)),
                v.a(ImageView.ScaleType.CENTER_CROP),
                cm.a(ViewPropertyKey.UE3_PARAMS, viewModel().getLoggingParams(),
                    com.google.android.libraries.curvular.a_2.e),
                WebImageView.image(viewModel().getPhoto()),
                v.b(viewModel().getPhotoContentDescription()),
                v.a(viewModel().onPhotoClicked())),
            super.a())
    );
  }

  /**
   * The padding literals resolve to 513 (2<<8|1, 2 dp) and 1537 (6<<8|1, 6 dp). The two other
   * spacing values both use Dimensions.mediumSize().
   */
  @Override
  public final com.google.android.libraries.curvular.node.Node emptyHeaderSection() {
    // A new ActionChipsLayout is made on every call, so its lazily cached view model is never
    // shared between header builds. It is used with the list from getActionChips().
    ActionChipsLayout actionChipsLayout = new ActionChipsLayout();
    return v.e(
        v.B(Integer.valueOf(-1)),
        v.r(Integer.valueOf(-2)),
        v.t(Dimensions.mediumSize()),
        v.q(Dimensions.mediumSize()),
        v.u(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(2.0)
            ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513)),
        v.p(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(6.0)
            ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537)),
        v.a(actionChipsLayout, viewModel().getActionChips(), new m[0]));
  }

  /**
   * getThumbnail() is called twice and must not return null. The corner radius resolves to 2049 (8
   * dp) and the other spacings to 1025 (4 dp) and 2049 (8 dp). Both image dimensions resolve to
   * 16385 (64<<8|1), giving a 64 by 64 dp thumbnail that is center-cropped.
   */
  @Override
  public final com.google.android.libraries.curvular.node.Node emptyTrailingSection() {
    return RoundedFrameLayout.roundedFrameLayout(
        v.s(viewModel().getThumbnail().isVisible()),
        RoundedFrameLayout.cornerRadius(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(8.0)
            ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
        v.j(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(4.0)
            ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025)),
        v.i(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(8.0)
            ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
        WebImageView.webImageView(
            v.b((af) new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(64.0)
                ? (DoubleMath.roundToInt(8192.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 16385)),
            v.a((af) new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(64.0)
                ? (DoubleMath.roundToInt(8192.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 16385)),
            v.a(ImageView.ScaleType.CENTER_CROP),
            WebImageView.image(viewModel().getThumbnail().getImage())));
  }

  /** Returns the view model, creating it from the layout's view model type on first use. */
  private LightboxCardModel viewModel() {
    // The model is cached in u_3 after the first call. A parameterized type from b() is reduced to
    // its raw class before e_2.a receives it.
    if (u_3 == null) {
      Type type = b();
      u_3 = (LightboxCardModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    return (LightboxCardModel) u_3;
  }
}
