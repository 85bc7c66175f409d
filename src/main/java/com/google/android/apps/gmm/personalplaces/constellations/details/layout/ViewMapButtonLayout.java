/*
 * Builds a vertical block for the details page on the qu_grey_white_1000 background. It holds a
 * full-width, wrap-height relative layout containing a clickable VIEW_MAP text button, followed by
 * a horizontal divider. The button's click handler is the page's click action, read through a
 * lazily created proxy.
 */
package com.google.android.apps.gmm.personalplaces.constellations.details.layout;

import com.google.android.apps.gmm.base.mod.components.button.ButtonStyles;
import com.google.android.apps.gmm.base.bindings.DividerViews;
import com.google.android.apps.gmm.personalplaces.constellations.details.viewmodels.ConstellationDetailsPage;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.AttributeIds;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.Rule;
import com.google.android.libraries.curvular.ValueBinding;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class ViewMapButtonLayout extends ViewModelBinder<ConstellationDetailsPage> {
  @Override
  protected final PropertyNode getLayout() {
    // Lazily creates the proxy view model the layout is bound against.
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      // The raw class of a parameterized type is used because the factory takes a Class. The proxy
      // is kept in viewModelProxy, so later calls reuse it.
      viewModelProxy = (ConstellationDetailsPage) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Orientation 1 is vertical, so the divider sits below the button row. Inside that row, the
    // button is placed by a single relative-layout rule. It takes its click behaviour from
    // resolveValue applied to the proxy's getClickAction().
    return LayoutFactory.linearLayoutBinder(LayoutFactory.orientation(1), LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.qu_grey_white_1000)), LayoutFactory.relativeLayoutBinder(LayoutFactory.layoutWidth(-1), LayoutFactory.layoutHeight(-2), ButtonStyles.textButton(LayoutFactory.textAppearance(AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_ButtonAlt)), LayoutFactory.relativeLayoutRules(new ValueBinding[]{new Rule(AttributeIds.get(21), (Object)null)}), LayoutFactory.textColor(AndroidResource.cachedColor(R.color.google_blue600)), LayoutFactory.clickable(true), LayoutFactory.text(R.string.VIEW_MAP), LayoutFactory.resolveValue(viewModelProxy.getClickAction()))), DividerViews.horizontalDivider());
  }
}
