/*
 * Builds the view tree for an explore card: a full-width image above a padded column holding a
 * title and a caption, with a second item layout stacked in the same frame. getLayout assembles
 * nested Node arrays from the innermost image and text nodes outward. Each view attribute is bound
 * to an accessor called on the view-model proxy, and the outer node list goes to
 * CardLayouts.buildCardLayout. The imageStyle dimension sets both the image height and the item
 * layout's size argument, so both follow the same value.
 */
package com.google.android.apps.gmm.explore.library.ui;

import android.widget.ImageView;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.libraries.curvular.AttributeMode;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.resources.LayoutDimension;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class ExploreLibraryCardImageLayout
  extends ViewModelBinder<ExploreItemModel2>
{
  // Packed dimension value.
  private static final Dimension imageStyle = new DimensionValue(!com.google.common.o.a_2.a(160.0D)
      ? (com.google.common.o.a_2.a(20480.0D, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 40961);
  
  /**
   * Each Node array is sized to exactly the slots filled below, so a new attribute needs a larger
   * array; an unfilled slot stays null. Only the first guard that runs creates the proxy. After
   * that viewModel is non-null and the later guards do nothing, but each accessor call stays valid
   * if the steps are reordered.
   */
  @Override
  protected final PropertyNode getLayout()
  {
    Node[] arrayOfNode1 = new Node[5];
    arrayOfNode1[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
    arrayOfNode1[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
    // Bindings are recorded through a lazily created proxy of the view model.
    if (viewModel == null)
    {
      Type localType = getViewModelType();
      // For a generic model type, the raw class is taken from the ParameterizedType so the proxy
      // factory gets a concrete Class; otherwise the Type is cast directly.
      viewModel = (ExploreItemModel2)ViewModelFactory.createProxy(localType instanceof ParameterizedType ? (Class)((ParameterizedType)localType).getRawType() : (Class)localType);
    }
    arrayOfNode1[2] = Evaluators.ue3(ViewPropertyKey.UE3_PARAMS, viewModel.getLoggingParams(), AttributeMode.DEFAULT);
    if (viewModel == null)
    {
      Type localType = getViewModelType();
      viewModel = (ExploreItemModel2)ViewModelFactory.createProxy(localType instanceof ParameterizedType ? (Class)((ParameterizedType)localType).getRawType() : (Class)localType);
    }
    arrayOfNode1[3] = LayoutFactory.onClick(viewModel.getTextStyle());
    Node[] arrayOfNode2 = new Node[2];
    Node[] arrayOfNode3 = new Node[3];
    arrayOfNode3[0] = LayoutFactory.orientation(Integer.valueOf(1));
    Node[] arrayOfNode4 = new Node[4];
    arrayOfNode4[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
    // The image height reuses imageStyle, the same dimension later passed to createItemLayout, so
    // changing imageStyle changes both.
    arrayOfNode4[1] = LayoutFactory.height((LayoutDimension)imageStyle);
    arrayOfNode4[2] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER_CROP);
    if (viewModel == null)
    {
      Type localType = getViewModelType();
      viewModel = (ExploreItemModel2)ViewModelFactory.createProxy(localType instanceof ParameterizedType ? (Class)((ParameterizedType)localType).getRawType() : (Class)localType);
    }
    arrayOfNode4[3] = WebImageView.webImage(viewModel.getIcon());
    arrayOfNode3[1] = WebImageView.webImageView(arrayOfNode4);
    Node[] arrayOfNode5 = new Node[3];
    // When the a_2.a check on 30.0 fails, 3840 is rounded half-even, masked to 24 bits and shifted
    // left 8, with 0x11 in the low byte; otherwise the fixed packed value 7681 is used. The 24-bit
    // mask keeps the shifted value inside an int.
    arrayOfNode5[0] = LayoutFactory.paddingTop(new DimensionValue(!com.google.common.o.a_2.a(30.0D)
        ? (com.google.common.o.a_2.a(3840.0D, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 7681));
    if (viewModel == null)
    {
      Type localType = getViewModelType();
      viewModel = (ExploreItemModel2)ViewModelFactory.createProxy(localType instanceof ParameterizedType ? (Class)((ParameterizedType)localType).getRawType() : (Class)localType);
    }
    // The title's top margin packs with low byte 0x12 rather than the 0x11 used by the padding
    // above, so the two dimensions carry different tags.
    arrayOfNode5[1] = ExploreCardSpec.createLabelLayout(viewModel.getTitle(), LayoutFactory.layoutMarginTop(new DimensionValue(!com.google.common.o.a_2.a(18.0D)
        ? (com.google.common.o.a_2.a(2304.0D, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 4610)));
    if (viewModel == null)
    {
      Type localType = getViewModelType();
      viewModel = (ExploreItemModel2)ViewModelFactory.createProxy(localType instanceof ParameterizedType ? (Class)((ParameterizedType)localType).getRawType() : (Class)localType);
    }
    arrayOfNode5[2] = ExploreCardSpec.createCaptionLayout(viewModel.getSubtitle());
    arrayOfNode3[2] = ExploreCardSpec.createColumn(arrayOfNode5);
    arrayOfNode2[0] = LayoutFactory.linearLayout(arrayOfNode3);
    if (viewModel == null)
    {
      Type localType = getViewModelType();
      viewModel = (ExploreItemModel2)ViewModelFactory.createProxy(localType instanceof ParameterizedType ? (Class)((ParameterizedType)localType).getRawType() : (Class)localType);
    }
    // The frame's second child is the item layout built from imageStyle and getImage, added after
    // the image-and-text linear layout.
    arrayOfNode2[1] = ExploreCardSpec.createItemLayout(imageStyle, viewModel.getImage());
    arrayOfNode1[4] = LayoutFactory.frameLayout(arrayOfNode2);
    return CardLayouts.buildCardLayout(arrayOfNode1);
  }
}
