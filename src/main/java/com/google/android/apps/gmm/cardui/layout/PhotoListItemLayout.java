/*
 * Builds one photo thumbnail for a DetailsModel as a frame layout that takes a weighted share of
 * its parent's height and shows a center-cropped web image of getLogo. It also carries an
 * accessibility description, a background color resource, the model's slots, its selected state
 * and a logged icon binding. PlacePhotoListGalleryLayout binds it for each item it shows.
 */
package com.google.android.apps.gmm.cardui.layout;

import android.widget.ImageView;

import com.google.android.apps.gmm.base.bindings.ViewBindings;
import com.google.android.apps.gmm.base.cardmodel.DetailsModel;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class PhotoListItemLayout
  extends ViewModelBinder<DetailsModel>
{
  public PhotoListItemLayout() {}
  
  @Override
  protected final PropertyNode getLayout()
  {
    Node[] nodes = new Node[10];
    // The image binding points at BaseCardLayout.fragmentHost, the one static Placeholder shared
    // with that class.
    nodes[0] = LayoutFactory.imageBinding(BaseCardLayout.fragmentHost);
    // Height 0 with weight 1 lets a vertical LinearLayout parent split its spare height by weight.
    // In the gallery's second column, 145 high, two thumbnails around the 2-high spacer each get
    // (145 - 2) / 2 = 71.5.
    nodes[1] = LayoutFactory.layoutHeight(Integer.valueOf(0));
    nodes[2] = LayoutFactory.layoutWeight(Float.valueOf(1.0F));
    nodes[3] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
    // Gives screen readers a fixed string resource, since the thumbnail's content is only an
    // image.
    nodes[4] = LayoutFactory.contentDescription(AndroidResource.cachedString(R.string.ACCESSIBILITY_PHOTO_GALLERY_THUMBNAIL));
    nodes[5] = LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.qu_grey_black_1000));
    // Lazily create the view model for the bound type.
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (DetailsModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodes[6] = ViewBindings.bindVeWithLogging(cachedViewModel.getIcon(), aq.cT);
    // Each read repeats the null guard, so the model is created by whichever getter call runs
    // first.
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (DetailsModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodes[7] = LayoutFactory.backgroundBinding(((DetailsModel) cachedViewModel).getSlots());
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (DetailsModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodes[8] = LayoutFactory.checked(cachedViewModel.isSelectedState());
    Node[] imageNodes = new Node[2];
    imageNodes[0] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER_CROP);
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (DetailsModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    imageNodes[1] = WebImageView.webImage(cachedViewModel.getLogo());
    nodes[9] = WebImageView.webImageView(imageNodes);
    return LayoutFactory.frameLayoutBinder(nodes);
  }
}
