/*
 * Renders a search suggestion as a card. The view model proxy supplies the click handler, logging
 * parameters and text, which SuggestViewLayouts nests as card, clickable content and a single row
 * with a tinted search icon.
 */
package com.google.android.apps.gmm.suggest.systemcards.layout;

import com.google.android.apps.gmm.suggest.model2.SuggestItem;
import com.google.android.apps.gmm.suggest.render.SuggestIconColors;
import com.google.android.apps.gmm.suggest.views.SuggestViewLayouts;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.ah.messages.FieldCodes;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class SearchSuggestCardLayout extends ViewModelBinder<SuggestItem> {

  @Override
  protected final PropertyNode getLayout() {
    // Lazily creates the proxy through which the view model properties are bound.
    if (viewModelProxy == null) {
      // getViewModelType may return a generic type, so its raw class is taken before the cast to
      // Class that ViewModelFactory.create receives. Because the proxy is stored, this runs only
      // on the first layout build.
      Type type = getViewModelType();
      viewModelProxy =
          (SuggestItem)
              ViewModelFactory.create(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    // The row passes false for mainTextIsTitle, so the text is capped at one line ellipsized at
    // the end. It also passes null secondary text and UE params, whose label views are hidden when
    // empty.
    return SuggestViewLayouts.buildCard(
        SuggestViewLayouts.buildCardContent(
            viewModelProxy.getClickHandler(),
            viewModelProxy.getUe3LoggingParams(),
            SuggestViewLayouts.buildSuggestRow(
                AndroidResource.tintedDrawable(
                    R.drawable.ic_qu_search,
                    SuggestIconColors.getColorForType(FieldCodes.SEARCH, true, false)),
                SuggestIconColors.getColorForTypeOrDefault(FieldCodes.SEARCH, true, false),
                viewModelProxy.getText(),
                false,
                null,
                null)));
  }
}
