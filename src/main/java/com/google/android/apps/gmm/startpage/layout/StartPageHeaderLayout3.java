/*
 * Builds a full-width, wrap-height header that shows the view model's helper text as one all-caps,
 * medium-weight caption line, and removes the header from layout when that text is empty.
 */
package com.google.android.apps.gmm.startpage.layout;

import com.google.android.apps.gmm.base.cardmodel.HelperItem;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class StartPageHeaderLayout3 extends ViewModelBinder<HelperItem> {
  @Override
  protected final PropertyNode getLayout() {
    // The proxy is created on the first call only, from the raw class when the resolved type is
    // parameterized, and is reused afterwards.
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (HelperItem) ViewModelFactory.createProxy((type instanceof ParameterizedType)
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The helper text feeds both the gone toggle and the text, so the header and its text appear
    // together; padding is the default at the sides and medium size on top.
    PropertyNode node = LayoutFactory.frameLayoutBinder(new Node[]{
        LayoutFactory.visibilityToggleGone(Evaluators
            .isEmpty(cachedViewModel.getHelperText())),
        LayoutFactory.layoutWidth(-1),
        LayoutFactory.layoutHeight(-2),
        LayoutFactory.paddingStart(Dimensions.defaultPaddings()),
        LayoutFactory.paddingEnd(Dimensions.defaultPaddings()),
        LayoutFactory.paddingTop(Dimensions.mediumSize()),
        LayoutFactory.focusable(true),
        LayoutFactory.textViewBinder(new Node[]{Typography.singleLineEllipsisStyle(),
            Typography.captionStyle(), LayoutFactory.fontFamily(Typography.mediumTypeface),
            Typography.black54Color(), LayoutFactory.letterSpacing(0.05f),
            LayoutFactory.textAlignment(5), LayoutFactory.allCaps(true),
            LayoutFactory
                .text(cachedViewModel.getHelperText())})});
    return node;
  }
}
