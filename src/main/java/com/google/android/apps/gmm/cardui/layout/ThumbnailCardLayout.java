/*
 * Builds one card thumbnail for a DetailsModel, the cell that CardListLayout3 adds per item: a
 * frame 80 dp wide with a 4 dp end margin and its parent's height. It binds the model's slots,
 * clickability and click listener, and holds a WebImageView of the model's image scaled with
 * CENTER_CROP. All model reads go through one view-model instance that is created on first need
 * and reused, and clicks are logged under EventCode.CARD_THUMBNAIL. Unlike PhotoThumbnailLayout2,
 * the width is fixed rather than weighted, and there is no background, description or
 * fragmentHost.
 */
package com.google.android.apps.gmm.cardui.layout;

import android.widget.ImageView;

import com.google.android.apps.gmm.base.logging.bindings.ClickLogging;
import com.google.android.apps.gmm.base.cardmodel.DetailsModel;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.common.logging.EventCode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class ThumbnailCardLayout
  extends ViewModelBinder<DetailsModel>
{
  @Override
  protected final PropertyNode<? super DetailsModel> getLayout()
  {
    // Seven frame nodes, with the image view last.
    Node[] arrayOfNode = new Node[7];
    // Complex dp values: fixed-point form for fractions, integer form otherwise.
    arrayOfNode[0] = LayoutFactory.layoutWidth((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(80.0)
        ? (DoubleMath.roundToInt(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 20481));
    // 80 dp packs as 80 << 8 | 1 = 20481, and the 4 dp end margin as 4 << 8 | 1 = 1025.
    arrayOfNode[1] = LayoutFactory.layoutMarginEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
        ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
    arrayOfNode[2] = LayoutFactory.layoutHeight(Integer.valueOf(-1));
    // On first need, the view-model instance is created from the resolved type argument, using the
    // raw class for a parameterized type. The following checks find it set, so every read shares
    // it.
    if (this.cachedViewModel == null) {
      Type type = resolveViewModelType();
      this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    arrayOfNode[3] = LayoutFactory.viewModel(((DetailsModel) this.cachedViewModel).getSlots());
    if (this.cachedViewModel == null) {
      Type type = resolveViewModelType();
      this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    arrayOfNode[4] = LayoutFactory.clickable(this.cachedViewModel.isClickable());
    if (this.cachedViewModel == null) {
      Type type = resolveViewModelType();
      this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Passes the model's click listener with EventCode.CARD_THUMBNAIL to
    // ClickLogging.setOnClickListener.
    arrayOfNode[5] = ClickLogging.setOnClickListener(this.cachedViewModel.getClickListener(), EventCode.CARD_THUMBNAIL);
    Node[] imageNodes = new Node[2];
    imageNodes[0] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER_CROP);
    if (this.cachedViewModel == null) {
      Type type = resolveViewModelType();
      this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    imageNodes[1] = WebImageView.image(this.cachedViewModel.getImage());
    arrayOfNode[6] = WebImageView.webImageView(imageNodes);
    return LayoutFactory.frameLayoutBinder(arrayOfNode);
  }
}
