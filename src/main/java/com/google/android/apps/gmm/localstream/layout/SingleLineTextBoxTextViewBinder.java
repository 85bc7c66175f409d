/*
 * Binds a ClickableTextModel to a text view built on the
 * viewbinder_singlelinetextboxtextview_internal layout as a StreamItemLayout item. getTemplate()
 * reads the click listener and feature VE id from a lazily created prototype. It attaches the
 * constructor's Ue3LoggingParams under ViewPropertyKey.UE3_PARAMS, alongside the ButtonAlt text
 * appearance and the google_blue600 color. The start and end offsets are fixed constants.
 */
package com.google.android.apps.gmm.localstream.layout;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.localstream.library.ui.StreamItemLayout;
import com.google.android.apps.gmm.localstream.model.ClickableTextModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.j_2;
import com.google.android.libraries.curvular.g.e_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** Viewbinder for the single line text box text view. */
public class SingleLineTextBoxTextViewBinder extends StreamItemLayout<ClickableTextModel> {

  /**
   * The same reference is passed to the superclass constructor; it is kept here as well because
   * getTemplate() binds it directly.
   */
  private final Ue3LoggingParams ue3LoggingParams;

  public SingleLineTextBoxTextViewBinder(Ue3LoggingParams ue3LoggingParams) {
    super(ue3LoggingParams);
    this.ue3LoggingParams = ue3LoggingParams;
  }

  /** Lazily creates the view model prototype that the property bindings are built against. */
  private ClickableTextModel cachedViewModel() {
    // The object is created once and cached in u_3, a field not declared here; b()'s raw type is
    // used when b() returns a ParameterizedType, otherwise the Type is cast to Class.
    if (u_3 == null) {
      Type type = b();
      u_3 = (ClickableTextModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return (ClickableTextModel) u_3;
  }

  /**
   * Both dimensions use x = 8. With a_2.a(8.0) false, round(1024) = 8 × 128 is shifted left 8 with
   * low byte 0x11; otherwise 2049 = (8 << 8) | 0x01 is used.
   */
  @Override
  protected final j_2<?> getTemplate() {
    return v.a(
        R.layout.viewbinder_singlelinetextboxtextview_internal,
        v.B(Integer.valueOf(-1)),
        v.r(Integer.valueOf(-2)),
        v.t(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
            ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
        v.q(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
            ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
        v.a(Typography.primaryTextProperty()),
        v.a(cachedViewModel().getClickListener()),
        cm.a(ViewPropertyKey.UE3_PARAMS, ue3LoggingParams, com.google.android.libraries.curvular.a_2.e),
        v.a(com.google.android.libraries.curvular.j.b_2.e(R.style.TextAppearance_GoogleMaterial_ButtonAlt)),
        v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.google_blue600)),
        v.X(4),
        v.d(cachedViewModel().getFeatureVeId()));
  }

  /**
   * Fixed at 20 for every model, and so is getEndOffset().
   */
  @Override
  public final int getStartOffset() {
    return 20;
  }

  @Override
  public final int getEndOffset() {
    return 20;
  }
}
