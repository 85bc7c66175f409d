/*
 * Lays out the headline block for a DetailsModel as a linear layout with default paddings. The
 * layout holds a title text, a five-star rating row and a subtitle text. The title and subtitle
 * read their text from the model, and the subtitle also carries a condition on whether the model's
 * subtitle is empty. The model is lazily proxied from the bound type before any getter is used,
 * and one PlaceCardLayouts instance supplies both the rating layout and the subtitle text styles.
 */
package com.google.android.apps.gmm.personalplaces.constellations.edit.layout;

import android.text.TextUtils;

import com.google.android.apps.gmm.base.cardmodel.DetailsModel;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.search.layouts.PlaceCardLayouts;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.node.ConditionalNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ProxyFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Provides layout for {@link DetailsModel}s.
 */
public class HeadlineLayout extends ViewModelBinder<DetailsModel> {

  @Override
  protected final PropertyNode getLayout() {
    PlaceCardLayouts placeCardLayouts = new PlaceCardLayouts();
    // Six children: three container properties, then the title, rating and subtitle in display
    // order.
    Node[] children = new Node[6];
    children[0] = LayoutFactory.layoutHeight(-2);
    children[1] = LayoutFactory.orientation(1);
    children[2] = LayoutFactory.padding(Dimensions.defaultPaddings());

    // The title is capped at two lines, ends with an ellipsis when it runs longer, and has font
    // padding turned off.
    Node[] title = new Node[7];
    title[0] = LayoutFactory.textAlignment(5);
    title[1] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_black_alpha_87));
    title[2] = LayoutFactory.textAppearance(AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_Headline6));
    title[3] = LayoutFactory.maxLines(2);
    title[4] = LayoutFactory.includeFontPadding(false);
    title[5] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
    // Lazily creates the view model proxy for the bound type.
    if (this.viewModel == null) {
      Type type = getViewModelType();
      this.viewModel = (DetailsModel) ProxyFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    title[6] = LayoutFactory.text(this.viewModel.getTitle());
    children[3] = LayoutFactory.textViewBinder(title);

    if (this.viewModel == null) {
      Type type = getViewModelType();
      this.viewModel = (DetailsModel) ProxyFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The rating row is built from the whole model rather than from a single getter value.
    children[4] = placeCardLayouts.createFiveStarLayout(this.viewModel);

    if (this.viewModel == null) {
      Type type = getViewModelType();
      this.viewModel = (DetailsModel) ProxyFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Both subtitle properties that need the model read it from this one local reference.
    DetailsModel model = this.viewModel;
    Node[] subtitle = new Node[6];
    // The subtitle's properties begin with a condition on whether getSubtitle is empty, passing
    // true and no child nodes.
    subtitle[0] = new ConditionalNode(Evaluators.isEmpty(model.getSubtitle()), true, new Node[0]);
    subtitle[1] = LayoutFactory.textAlignment(5);
    subtitle[2] = LayoutFactory.maxLines(1);
    subtitle[3] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
    // The subtitle reuses the text styles field of the same PlaceCardLayouts instance that built
    // the rating row.
    subtitle[4] = placeCardLayouts.textStyles;
    subtitle[5] = LayoutFactory.text(model.getSubtitle());
    children[5] = LayoutFactory.textViewBinder(subtitle);

    return LayoutFactory.linearLayoutBinder(children);
  }
}
