/*
 * Builds a clickable photo thumbnail for a DetailsModel: a frame that applies
 * BaseCardLayout.fragmentHost and fills its parent's height. Its width comes from weight 1 over a
 * 0 dp base, it carries an accessibility description and a background color, and it holds a
 * WebImageView scaled with CENTER_CROP. The click listener, slots, clickability and image all come
 * from one view-model instance that is created on first need and reused. Clicks are logged with
 * EventCode.PHOTO_GALLERY_THUMBNAIL.
 */
package com.google.android.apps.gmm.cardui.layout;

import android.widget.ImageView;

import com.google.android.apps.gmm.base.logging.bindings.ClickLogging;
import com.google.android.apps.gmm.base.cardmodel.DetailsModel;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.common.logging.EventCode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class PhotoThumbnailLayout2
  extends ViewModelBinder<DetailsModel>
{
  @Override
  protected final PropertyNode<? super DetailsModel> getLayout()
  {
    // Ten frame nodes, with the WebImageView last, after every frame attribute.
    Node[] arrayOfNode = new Node[10];
    arrayOfNode[0] = LayoutFactory.apply(BaseCardLayout.fragmentHost);
    arrayOfNode[1] = LayoutFactory.layoutHeight(Integer.valueOf(-1));
    // Dimensions are packed as complex dp values: fractional ones in fixed-point form, whole ones as integers.
    arrayOfNode[2] = LayoutFactory.layoutWidth((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
        ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1));
    // Zero width (0 << 8 | 1 = 1) with weight 1 lets a horizontal LinearLayout parent divide its
    // free width among children by weight.
    arrayOfNode[3] = LayoutFactory.layoutWeight(Float.valueOf(1.0F));
    arrayOfNode[4] = LayoutFactory.contentDescription(AndroidResource.string(R.string.ACCESSIBILITY_PHOTO_GALLERY_THUMBNAIL));
    arrayOfNode[5] = LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.qu_grey_black_1000));
    // On first need, the view-model instance is created from the resolved type argument, taking
    // the raw class of a parameterized type. The three later checks find it already set.
    if (this.cachedViewModel == null) {
      Type type = resolveViewModelType();
      this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The model's click listener goes to ClickLogging.setOnClickListener together with this event
    // code.
    arrayOfNode[6] = ClickLogging.setOnClickListener(this.cachedViewModel.getClickListener(), EventCode.PHOTO_GALLERY_THUMBNAIL);
    if (this.cachedViewModel == null) {
      Type type = resolveViewModelType();
      this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    arrayOfNode[7] = LayoutFactory.viewModel(((DetailsModel) this.cachedViewModel).getSlots());
    if (this.cachedViewModel == null) {
      Type type = resolveViewModelType();
      this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    arrayOfNode[8] = LayoutFactory.clickable(this.cachedViewModel.isClickable());
    Node[] imageNodes = new Node[2];
    // CENTER_CROP scales the image to cover the view and crops whatever overflows.
    imageNodes[0] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER_CROP);
    if (this.cachedViewModel == null) {
      Type type = resolveViewModelType();
      this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    imageNodes[1] = WebImageView.image(this.cachedViewModel.getImage());
    arrayOfNode[9] = WebImageView.webImageView(imageNodes);
    return LayoutFactory.frameLayoutBinder(arrayOfNode);
  }
}
