/*
 * Declares the promo's view tree for the curvular library: an outer node sized with the
 * matchParent and wrapContent constants, carrying the model's dismiss() result and UE3 logging
 * parameters, around an inner node that holds a padded text node showing the model's getText().
 * The model comes from viewModel(), which creates it on first use and caches it in u_3.
 */
package com.google.android.apps.gmm.voice.promo.layout;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.shared.util.DeviceFlags;
import com.google.android.apps.gmm.voice.promo.model.PromoModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.v;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Promo layout: a clickable frame holding the text of a voice-related promo.
 */
public class PromoLayout extends bs<PromoModel> {

  @Override
  protected final h_2 a() {
    // -1 and -2 match Android's MATCH_PARENT and WRAP_CONTENT values; padding 16 is passed to two
    // of the text node's entries.
    Integer matchParent = -1;
    Integer wrapContent = -2;
    Integer padding = 16;
    m frameWidth = v.B(matchParent);
    m frameHeight = v.r(wrapContent);
    // model and the later viewModel() call for the text return the same cached instance, so
    // dismiss() and getText() come from one model.
    PromoModel model = viewModel();
    e_2.b();
    // Four entries of the text node share an identical conditional argument, so changing one
    // without the others makes them differ; one entry picks 1 or 5 depending on
    // DeviceFlags.supportsRtl.
    return v.e(new m[] {
        frameWidth,
        frameHeight,
        v.b(model.dismiss()),
        cm.a(ViewPropertyKey.UE3_PARAMS, Ue3LoggingParams.fromVeType(aq.ana),
            com.google.android.libraries.curvular.a_2.e),
        v.j(new m[] {
            v.J(Integer.valueOf(1)),
            v.B(matchParent),
            v.r(wrapContent),
            v.t(Integer.valueOf(8388659)),
            v.z(new m[] {
                v.r(wrapContent),
                v.B(matchParent),
                v.j(new com.google.android.libraries.curvular.j.a_2(
                    !com.google.common.o.a_2.a(16.0)
                        ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8
                            | 0x11
                        : 4097)),
                v.e(new com.google.android.libraries.curvular.j.a_2(
                    !com.google.common.o.a_2.a(16.0)
                        ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8
                            | 0x11
                        : 4097)),
                v.q(new com.google.android.libraries.curvular.j.a_2(
                    !com.google.common.o.a_2.a(16.0)
                        ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8
                            | 0x11
                        : 4097)),
                v.t(new com.google.android.libraries.curvular.j.a_2(
                    !com.google.common.o.a_2.a(16.0)
                        ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8
                            | 0x11
                        : 4097)),
                v.P(padding),
                v.L(padding),
                Typography.titleRegularStyle(),
                Typography.black87Color(),
                v.A(Boolean.valueOf(false)),
                v.e(Float.valueOf(1.2F)),
                v.X(!DeviceFlags.supportsRtl ? 1 : 5),
                v.d(viewModel().getText())
            })
        })
    });
  }

  /** Returns the bound view model, creating it from the layout's type argument on first use. */
  private PromoModel viewModel() {
    // On the first call the class comes from b(): the raw type of a ParameterizedType, otherwise
    // the type itself. The object e_2.a returns for it is cast to PromoModel, throwing
    // ClassCastException if it is not one, and stored so later calls skip creation.
    if (this.u_3 == null) {
      Type type = b();
      this.u_3 = (PromoModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    return this.u_3;
  }
}
