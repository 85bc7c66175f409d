/*
 * Builds the node tree for the view-all button. Its visibility flag, click listener and logging
 * params come from the "more" members of the CarouselModel, which viewModel() resolves once and
 * caches. It holds an image group using the more_right_button layout resource and a text group.
 * The CAROUSEL_PHOTOS_VIEW_ALL string resource is used in three places. CarouselLayout binds it
 * after AddPhotosCardLayout, with the same model.
 */
package com.google.android.apps.gmm.gsashared.module.carouselitems.layout;

import com.google.android.apps.gmm.gsashared.common.logging.LoggingParams;
import com.google.android.apps.gmm.gsashared.common.logging.LoggingParamsKey;
import com.google.android.apps.gmm.gsashared.module.carouselitems.model.CarouselModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.a_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.android.libraries.curvular.v;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** Layout of the button that opens all photos of the carousel. */
public class ViewAllButtonLayout extends bs<CarouselModel> {

  @Override
  protected final h_2 a() {
    // Sizes are packed ints: whole values as (value << 8) | unit, others in 1/128 steps with flag 0x10.
    m[] nodes = new m[13];
    nodes[0] = v.s(viewModel().isMoreVisible());
    // The boxed 1 is shared by nodes[1] and the first node of the text group.
    Integer one = 1;
    nodes[1] = v.J(one);
    nodes[2] = v.r(Integer.valueOf(-1));
    Integer viewAllText = R.string.CAROUSEL_PHOTOS_VIEW_ALL;
    nodes[3] = v.g(viewAllText);
    // 90 is integral and packs to 90 << 8 | 1 = 23041, and 160 below packs to 40961.
    nodes[4] = v.b((af) new a_2(!DoubleMath.isMathematicalInteger(90.0)
        ? (DoubleMath.roundToInt(11520.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 23041));
    nodes[5] = v.a((af) new a_2(!DoubleMath.isMathematicalInteger(160.0)
        ? (DoubleMath.roundToInt(20480.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 40961));
    // 10 packs to 10 << 8 | 1 = 2561, used for both of the next two nodes.
    nodes[6] = v.i(new a_2(!DoubleMath.isMathematicalInteger(10.0)
        ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561));
    nodes[7] = v.f(new a_2(!DoubleMath.isMathematicalInteger(10.0)
        ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561));
    // 17 is Android's Gravity.CENTER.
    nodes[8] = v.k(Integer.valueOf(17));
    nodes[9] = v.a(viewModel().getMoreClickListener());
    nodes[10] = v.i(v.l(b_2.c(R.layout.more_right_button)), v.g(viewAllText));
    // Both 5 values pack to 5 << 8 | 1 = 1281. The text takes the quantum_text_body_1_black style
    // resource.
    nodes[11] = v.z(v.k(one),
        v.j(new a_2(!DoubleMath.isMathematicalInteger(5.0)
            ? (DoubleMath.roundToInt(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281)),
        v.e(new a_2(!DoubleMath.isMathematicalInteger(5.0)
            ? (DoubleMath.roundToInt(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281)),
        v.Y(Integer.valueOf(R.style.quantum_text_body_1_black)), v.W(viewAllText));
    // These are the same more logging params that CarouselLayout attaches to its add button.
    LoggingParams loggingParams = viewModel().getMoreLoggingParams();
    nodes[12] = cm.a(LoggingParamsKey.GSA_SHARED_LOGGING_PARAMS, loggingParams,
        com.google.android.libraries.curvular.a_2.e);
    return v.j(nodes);
  }

  /** Returns the bound view model, creating it from the declared type on first use. */
  private CarouselModel viewModel() {
    if (u_3 == null) {
      Type type = b();
      // The raw class is used for a parameterized type. A non-Class Type, or a result that is not
      // a CarouselModel, throws ClassCastException.
      u_3 = (CarouselModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return (CarouselModel) u_3;
  }
}
