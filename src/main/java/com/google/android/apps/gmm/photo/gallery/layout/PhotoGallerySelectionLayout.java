/*
 * Builds one text tab of the gallery selector, bound to an ItemModel: a centered text view of fab
 * height showing getKey, clickable only while the item is not selected. The constructor flag picks
 * one of two color palettes, and the item's isSelected chooses the color within it.
 * PhotoGallerySlidingTabLayout creates it with its pager model's isActive value. Each getter read
 * first makes sure viewModel is set, creating a proxy from the raw model class if it is null.
 */
package com.google.android.apps.gmm.photo.gallery.layout;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.photo.gallery.viewmodel.ItemModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.Property2;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ProxyFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

class PhotoGallerySelectionLayout extends ViewModelBinder<ItemModel> {
  /**
   * Read at layout time to choose the text palette; the constructor also hands the same value to
   * super as a Boolean.
   */
  private boolean selected = false;

  protected PhotoGallerySelectionLayout(boolean booleanValue) {
    super(Boolean.valueOf(booleanValue));
    this.selected = booleanValue;
  }

  @Override
  protected final PropertyNode getLayout() {
    Node[] properties = new Node[11];
    properties[0] = LayoutFactory.layoutWidth(-2);
    properties[1] = LayoutFactory.layoutHeightSpec(Dimensions.fabSize());
    properties[2] = LayoutFactory.layoutGravity(17);
    properties[3] = LayoutFactory.gravity(17);
    properties[4] = LayoutFactory.paddingStart(Dimensions.defaultPaddings());
    properties[5] = LayoutFactory.paddingEnd(Dimensions.defaultPaddings());
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ProxyFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Evaluators.not binds clickability to the inverse of isSelected, so only unselected tabs take
    // clicks.
    properties[6] = LayoutFactory.clickable(Evaluators.not(viewModel.isSelected()));
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ProxyFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    properties[7] = Evaluators.createExpression(
        ViewPropertyKey.UE3_PARAMS,
        viewModel.getParams(),
        NoOpBindingListener.noOpListener);
    Property2 property;
    // Flag false pairs with the blue strip of an inactive pager: the selected item is white and
    // the others use white_alpha_54. Flag true pairs with the grey-100 strip: the selected item is
    // blue-500 and the others grey-600.
    if (!this.selected) {
      if (viewModel == null) {
        Type type = getViewModelType();
        viewModel = (ViewModel) ProxyFactory.create(type instanceof ParameterizedType
            ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      property = Evaluators.selectExpression(
          viewModel.isSelected(),
          LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_grey_white_1000)),
          LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_white_alpha_54)));
    } else {
      if (viewModel == null) {
        Type type = getViewModelType();
        viewModel = (ViewModel) ProxyFactory.create(type instanceof ParameterizedType
            ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      property = Evaluators.selectExpression(
          viewModel.isSelected(),
          LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_google_blue_500)),
          LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_grey_600)));
    }
    properties[8] = property;
    properties[9] = Typography.buttonStyle();
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ProxyFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The label text is the item's key.
    properties[10] = LayoutFactory.text(viewModel.getKey());
    return LayoutFactory.textViewBinder(properties);
  }
}
