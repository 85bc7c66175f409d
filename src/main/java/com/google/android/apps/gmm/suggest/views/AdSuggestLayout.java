/*
 * Shows an ad suggestion's overline text by binding a HelperItem proxy into
 * SuggestViewLayouts.buildOverlineText.
 */
package com.google.android.apps.gmm.suggest.views;

import com.google.android.apps.gmm.base.cardmodel.HelperItem;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class AdSuggestLayout extends ViewModelBinder<HelperItem> {
  @Override
  protected final PropertyNode getLayout() {
    // Lazily creates the proxy through which the view model properties are bound.
    if (viewModelProxy == null) {
      // ViewModelTypeResolverImpl assigns HelperItem to this layout class. If the type is
      // parameterized, its raw class is used to create the proxy.
      Type type = getViewModelType();
      viewModelProxy =
          (HelperItem)
              ViewModelFactory.create(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    return SuggestViewLayouts.buildOverlineText(
        viewModelProxy.getOverlineText());
  }
}
