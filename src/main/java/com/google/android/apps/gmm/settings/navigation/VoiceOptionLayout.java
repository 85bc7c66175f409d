/*
 * Declarative layout for one voice row, built from a VoiceOptionItem. Its property values come
 * from getters called on a proxy of the view model type, not on a real item. A padded vertical
 * container holds a relative layout with a column for the title and optional subtitle, and a check
 * icon that is shown while getEnabled is true.
 */
package com.google.android.apps.gmm.settings.navigation;

import com.google.android.apps.gmm.base.styles.TextStyles;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.AttributeIds;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.LayoutRule;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelProxies;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Bound to VoiceOptionItem, the type that ViewModelTypeResolverImpl maps this class to.
 */
class VoiceOptionLayout extends ViewModelBinder<VoiceOptionItem> {
  VoiceOptionLayout() {}

  /**
   * The row's minimum height depends on whether the subtitle is empty: the 48 value for a
   * title-only row and the 72 value when a subtitle is present. An empty subtitle also sets its
   * text view to gone, so the title stands alone. The subtitle has a fixed 20 height, while the
   * title wraps its content. The check icon has a fixed 24 by 24 size and toggles visibility with
   * getEnabled.
   */
  @Override
  protected final PropertyNode getLayout() {
    // Dimensions are packed: whole numbers directly, other values in fixed point.
    return LayoutFactory.linearLayoutBinder(
        LayoutFactory.layoutWidth(-1),
        LayoutFactory.layoutHeight(-2),
        LayoutFactory.orientation(1),
        LayoutFactory.paddingLeft(new DimensionValue(!com.google.common.o.a_2.a(24.0)
            ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145)),
        LayoutFactory.paddingRight(new DimensionValue(!com.google.common.o.a_2.a(24.0)
            ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145)),
        LayoutFactory.relativeLayoutBinder(
            LayoutFactory.layoutWidth(-1),
            Evaluators.selectNode(Evaluators.isEmpty(resolveViewModel().getSubtitle()),
                LayoutFactory.minHeight(new DimensionValue(!com.google.common.o.a_2.a(48.0)
                    ? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289)),
                LayoutFactory.minHeight(new DimensionValue(!com.google.common.o.a_2.a(72.0)
                    ? (com.google.common.o.a_2.a(9216.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 18433))),
            LayoutFactory.layoutHeight(-2),
            LayoutFactory.linearLayoutBinder(
                LayoutFactory.orientation(1),
                LayoutFactory.layoutWidth(-2),
                LayoutFactory.layoutHeight(-2),
                LayoutFactory.rules(
                    new LayoutRule(AttributeIds.of(20), null),
                    new LayoutRule(AttributeIds.of(15), null)),
                LayoutFactory.textViewBinder(
                    LayoutFactory.layoutWidth(-2),
                    LayoutFactory.layoutHeight(-2),
                    LayoutFactory.text(resolveViewModel().getTitle()),
                    TextStyles.subheadStyle(),
                    TextStyles.black87Color()),
                LayoutFactory.textViewBinder(
                    LayoutFactory.visibilityToggleGone(Evaluators.isEmpty(resolveViewModel().getSubtitle())),
                    LayoutFactory.layoutWidth(-2),
                    LayoutFactory.fixedHeight((Dimension) new DimensionValue(!com.google.common.o.a_2.a(20.0)
                        ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121)),
                    LayoutFactory.text(resolveViewModel().getSubtitle()),
                    TextStyles.body1Style(),
                    TextStyles.black54Color())),
            LayoutFactory.imageViewBinder(
                LayoutFactory.visibilityToggleVisible(resolveViewModel().getEnabled()),
                LayoutFactory.fixedWidth((Dimension) new DimensionValue(!com.google.common.o.a_2.a(24.0)
                    ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145)),
                LayoutFactory.fixedHeight((Dimension) new DimensionValue(!com.google.common.o.a_2.a(24.0)
                    ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145)),
                LayoutFactory.rules(
                    new LayoutRule(AttributeIds.of(21), null),
                    new LayoutRule(AttributeIds.of(15), null)),
                LayoutFactory.src(R.drawable.quantum_ic_done_googblue_24))));
  }

  /** Lazily creates the proxy for this layout's view model type. */
  private VoiceOptionItem resolveViewModel() {
    // The proxy is made once and kept in viewModelProxy, so every getter call in getLayout reuses
    // the same instance.
    if (viewModelProxy == null) {
      // getViewModelType may return a parameterized type, and in that case only its raw class is
      // passed to ViewModelProxies.create.
      Type type = getViewModelType();
      viewModelProxy = (VoiceOptionItem) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return viewModelProxy;
  }
}
