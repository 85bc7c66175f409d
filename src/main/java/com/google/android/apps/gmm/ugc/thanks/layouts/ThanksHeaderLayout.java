/*
 * Builds the top-level view of the thanks page for a ThanksPageModel as a group of six nodes. The
 * group carries the page logging parameters and nests ThanksPageLayout2 over the same model. It
 * also adds a dismiss control whose properties come from isThanksVisible(), the FAB size,
 * onDismissClicked(), the DISMISS string and a tinted close icon. Every viewModel() call in a()
 * returns one cached instance, created on first use.
 */
package com.google.android.apps.gmm.ugc.thanks.layouts;

import android.widget.ImageView;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.ugc.thanks.viewmodel.ThanksPageModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.a_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.b_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class ThanksHeaderLayout
  extends bs<ThanksPageModel>
{
  @Override
  protected final h_2 a()
  {
    m[] nodes = new m[6];
    nodes[0] = v.c(Integer.valueOf(-432917966));
    nodes[1] = v.r(Integer.valueOf(-1));
    nodes[2] = v.B(Integer.valueOf(-1));
    // Binds getPageLoggingParams() under the UE3_PARAMS key for the group, separate from the
    // dismiss control, which binds getDismissLoggingParams() under the same key in the last node.
    nodes[3] = cm.a(ViewPropertyKey.UE3_PARAMS, viewModel().getPageLoggingParams(), com.google.android.libraries.curvular.a_2.e);
    nodes[4] = v.a(new ThanksPageLayout2(), viewModel(), new m[0]);
    // Both packed values here use one expression: when com.google.common.o.a_2.a(4.0) is false,
    // the value is (512 & 0xFFFFFF) << 8 | 0x11 = 131089, otherwise it is 1025. The click handler
    // comes from onDismissClicked() and the description from R.string.DISMISS, while the icon is
    // ic_qu_close tinted with qu_grey_white_1000.
    nodes[5] = v.i(new m[] { v.r(viewModel().isThanksVisible()), v.a((af) Dimensions.fabSize()), v.b((af) Dimensions.fabSize()), v.j(new a_2(!com.google.common.o.a_2.a(4.0) ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 1025)), v.f(new a_2(!com.google.common.o.a_2.a(4.0) ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 1025)), v.t(Integer.valueOf(8388661)), v.a(Typography.primaryTextProperty()), v.b(viewModel().onDismissClicked()), v.a(b_2.d(R.string.DISMISS)), v.a(ImageView.ScaleType.CENTER), cm.a(ViewPropertyKey.UE3_PARAMS, viewModel().getDismissLoggingParams(), com.google.android.libraries.curvular.a_2.e), v.l(b_2.a(R.drawable.ic_qu_close, b_2.a(R.color.qu_grey_white_1000))) });
    return v.e(nodes);
  }

  /** Lazily creates the bound view model from the type argument of this layout. */
  private ThanksPageModel viewModel()
  {
    // u_3 is filled only while null, so later calls reuse the same model and every property in a()
    // reads one instance.
    if (u_3 == null) {
      Type type = b();
      // A parameterized type is reduced to its raw class before the cast to Class; a plain type is
      // cast directly.
      u_3 = (ThanksPageModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return u_3;
  }
}
