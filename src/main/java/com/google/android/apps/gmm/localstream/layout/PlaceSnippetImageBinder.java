/*
 * Builds the node tree for one place snippet from a lazily resolved LocalStreamDetailsModel and a
 * SnippetConfig. a() passes the model's title and logging params into the outer v.j list, and
 * nests the description and a buildImageRow row inside a second v.j list. When the config allows,
 * it appends a RoundedFrameLayout that shows the badge image through a WebImageView. The config
 * sets the description line cap, decides whether v.C also gets that cap, and decides whether the
 * badge frame exists.
 */
package com.google.android.apps.gmm.localstream.layout;

import android.text.TextUtils;
import android.widget.ImageView;

import com.google.android.apps.gmm.base.logging.binding.VeBindings;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.base.views.linear.RoundedFrameLayout;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.localstream.model.LocalStreamDetailsModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.ag;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.a_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.common.logging.aq;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class PlaceSnippetImageBinder extends bs<LocalStreamDetailsModel> {
  /**
   * Kept as well as handed to super because each call of a() reads getMaxLines, isTruncated and
   * hasImage from it.
   */
  private final SnippetConfig config;

  public PlaceSnippetImageBinder(SnippetConfig config) {
    super(config);
    this.config = config;
  }


  /**
   * Every a_2 argument here is a ternary whose condition is false for whole numbers:
   * isMathematicalInteger(20.0) is true, so 5121 is passed and roundToInt never runs, and 8.0,
   * 80.0 and 16.0 likewise give 2049, 20481 and 4097.
   */
  @Override
  protected final h_2 a() {
    // getMaxLines always goes to v.F, and when isTruncated is false m.e fills the v.C slot.
    // buildImageRow gets highlight false, so its caption is google_grey700. When hasImage is false
    // the whole badge frame becomes m.e.
    return v.j(new m[] {
        v.B(Integer.valueOf(-1)),
        v.r(Integer.valueOf(-2)),
        v.a((Object) new a_2(!DoubleMath.isMathematicalInteger(20.0)
            ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121)),
        v.a(Typography.primaryTextProperty()),
        v.b(getViewModel().getTitle()),
        VeBindings.bindVeWithLogging(getViewModel().getLoggingParams(), aq.xQ),
        v.j(new m[] {
            v.B(Integer.valueOf(0)),
            v.c(Float.valueOf(1.0F)),
            v.J(Integer.valueOf(1)),
            v.z(new m[] {
                v.e(new a_2(!DoubleMath.isMathematicalInteger(8.0)
                    ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
                v.a(b_2.e(R.style.TextAppearance_GoogleMaterial_Body2)),
                v.c(b_2.a(R.color.google_grey900)),
                v.e(Float.valueOf(1.2F)),
                v.X(5),
                v.F(Integer.valueOf(config.getMaxLines())),
                config.isTruncated() ? v.C(Integer.valueOf(config.getMaxLines())) : m.e,
                v.a(TextUtils.TruncateAt.END),
                v.d(getViewModel().getDescription())}),
            buildImageRow(getViewModel().getImage(), getViewModel().getSubtitle(), false)}),
        config.hasImage()
            ? RoundedFrameLayout.roundedFrameLayout(new m[] {
                new ag(cm.a(getViewModel().getBadgeImage()), true, new m[0]),
                v.c((af) new a_2(!DoubleMath.isMathematicalInteger(80.0)
                    ? (DoubleMath.roundToInt(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 20481)),
                v.i(new a_2(!DoubleMath.isMathematicalInteger(16.0)
                    ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
                RoundedFrameLayout.cornerRadius(new a_2(!DoubleMath.isMathematicalInteger(8.0)
                    ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
                WebImageView.webImageView(new m[] {
                    v.a(ImageView.ScaleType.CENTER_CROP),
                    WebImageView.webImage(getViewModel().getBadgeImage())})})
            : m.e
    });
  }

  /** Lazily resolves the bound view model. */
  private LocalStreamDetailsModel getViewModel() {
    // The model is looked up only on the first call and cached in u_3, and later calls return it
    // without calling b() again.
    if (u_3 == null) {
      Type type = b();
      // A parameterized type is reduced to its raw class, while any other Type is cast to Class
      // directly and throws ClassCastException if it is not one.
      u_3 = (LocalStreamDetailsModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return u_3;
  }

  /**
   * Static and independent of any model, so callers supply the image, text and highlight flag.
   * Both title and text go through cm.a for the outer v.r node. highlight only switches the
   * caption color: false gives google_grey700 and true gives google_white.
   */
  public static h_2 buildImageRow(
          @f.a.a_2 ImageModel title,
          @f.a.a_2 CharSequence text, boolean highlight) {
    return v.j(
        v.r(cm.a(cm.a(title), cm.a(text))),
        v.k(Integer.valueOf(16)),
        WebImageView.webImageView(
            v.r(cm.a(title)),
            v.c((af) new a_2(!DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
            v.f(new a_2(!DoubleMath.isMathematicalInteger(8.0)
                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
            v.a(ImageView.ScaleType.CENTER_INSIDE),
            WebImageView.webImage(title)
        ),
        v.a(R.layout.viewbinder_singlelinetextboxtextview_internal, new m[] {
            v.a(b_2.e(R.style.TextAppearance_GoogleMaterial_Caption)),
        !highlight
            ? v.c(b_2.a(R.color.google_grey700))
            : v.c(b_2.a(R.color.google_white)),
            v.d(text)
        })
    );
  }
}
