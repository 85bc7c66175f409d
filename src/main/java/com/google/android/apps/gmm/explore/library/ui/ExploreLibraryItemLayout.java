/*
 * Builds one ranked row of a library list. The row has a fixed height of ITEM_HEIGHT and holds the
 * rank number, a rating block that takes the leftover width, and a rounded thumbnail, all wrapped
 * in a shortlistable frame with a long-press drag action. The row binds to one card model through
 * the view-model proxy, while the rank comes from the constructor, so the number depends on list
 * position and not on the model. ITEM_HEIGHT is public because ExploreLibraryDimensionFunction
 * multiplies it by the module's maximum item count, so changing it also changes that computed
 * height.
 */
package com.google.android.apps.gmm.explore.library.ui;

import android.widget.ImageView;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.linear.RoundedFrameLayout;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.personalplaces.planning.library.ShortlistableFrameLayout;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.AttributeMode;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.resources.LayoutDimension;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

class ExploreLibraryItemLayout
  extends ViewModelBinder<ExploreCardModel2>
{
  // Packed dimension value.
  public static final Dimension ITEM_HEIGHT = new DimensionValue(!com.google.common.o.a_2.a(96.0D)
      ? (com.google.common.o.a_2.a(12288.0D, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 24578);
  /**
   * 1-based position set by ExploreLibraryListLayout; it is rendered as plain text and never read
   * from the model.
   */
  private final int rank;
  
  ExploreLibraryItemLayout(int paramInt)
  {
    // The rank goes both to the ViewModelBinder constructor and into the field, because getLayout
    // reads the field when it builds the rank text.
    super(Integer.valueOf(paramInt));
    rank = paramInt;
  }
  
  @Override
  protected final PropertyNode getLayout()
  {
    Node[] arrayOfNode1 = new Node[2];
    // Bindings are recorded through a lazily created proxy of the view model.
    if (viewModel == null)
    {
      Type localType = getViewModelType();
      viewModel = (ExploreCardModel2)ViewModelFactory.createProxy(localType instanceof ParameterizedType ? (Class)((ParameterizedType)localType).getRawType() : (Class)localType);
    }
    // The shortlistable wrapper binds getSubtitleStyle as its long-press-with-drag action; this is
    // the first of the two nodes handed to buildShortlistable, before the row itself.
    arrayOfNode1[0] = ShortlistableFrameLayout.longPressWithDragAction(viewModel.getSubtitleStyle());
    Node[] arrayOfNode2 = new Node[12];
    arrayOfNode2[0] = LayoutFactory.imageBinding(ExploreCardModel2.renderer);
    if (viewModel == null)
    {
      Type localType = getViewModelType();
      viewModel = (ExploreCardModel2)ViewModelFactory.createProxy(localType instanceof ParameterizedType ? (Class)((ParameterizedType)localType).getRawType() : (Class)localType);
    }
    arrayOfNode2[1] = Evaluators.ue3(ViewPropertyKey.UE3_PARAMS, viewModel.getLoggingParams(), AttributeMode.DEFAULT);
    arrayOfNode2[2] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
    arrayOfNode2[3] = LayoutFactory.height((LayoutDimension)ITEM_HEIGHT);
    arrayOfNode2[4] = LayoutFactory.orientation(Integer.valueOf(0));
    arrayOfNode2[5] = LayoutFactory.gravity(Integer.valueOf(16));
    arrayOfNode2[6] = LayoutFactory.background(Typography.primaryTextProperty());
    arrayOfNode2[7] = LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.qu_grey_white_1000));
    Node[] arrayOfNode3 = new Node[4];
    arrayOfNode3[0] = LayoutFactory.width((LayoutDimension)new DimensionValue(!com.google.common.o.a_2.a(40.0D)
        ? (com.google.common.o.a_2.a(5120.0D, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10241));
    arrayOfNode3[1] = LayoutFactory.textAlignment(Integer.valueOf(4));
    arrayOfNode3[2] = LayoutFactory.textAppearance(AndroidResource.styleResource(R.style.TextAppearance_GoogleMaterial_Headline5));
    // String.valueOf turns the stored rank into the label, so the third item shows "3"; this text
    // is fixed when the layout is built and is not bound to the model.
    arrayOfNode3[3] = LayoutFactory.text(String.valueOf(rank));
    arrayOfNode2[8] = LayoutFactory.textView(arrayOfNode3);
    if (viewModel == null)
    {
      Type localType = getViewModelType();
      viewModel = (ExploreCardModel2)ViewModelFactory.createProxy(localType instanceof ParameterizedType ? (Class)((ParameterizedType)localType).getRawType() : (Class)localType);
    }
    arrayOfNode2[9] = LayoutFactory.onClick(viewModel.getTitleStyle());
    // The rating layout is included with the whole card model proxy, so it binds against the same
    // ExploreCardModel2 as this row.
    ExploreCardRatingLayout localExploreCardRatingLayout = new ExploreCardRatingLayout();
    if (viewModel == null)
    {
      Type localType = getViewModelType();
      viewModel = (ExploreCardModel2)ViewModelFactory.createProxy(localType instanceof ParameterizedType ? (Class)((ParameterizedType)localType).getRawType() : (Class)localType);
    }
    Node[] arrayOfNode4 = new Node[2];
    // Width 0 with weight 1 makes the rating block absorb the space left after the fixed-width
    // rank text and thumbnail.
    arrayOfNode4[0] = LayoutFactory.layoutWidth(Integer.valueOf(0));
    arrayOfNode4[1] = LayoutFactory.layoutWeight(Float.valueOf(1.0F));
    arrayOfNode2[10] = LayoutFactory.include(localExploreCardRatingLayout, viewModel, arrayOfNode4);
    Node[] arrayOfNode5 = new Node[4];
    arrayOfNode5[0] = LayoutFactory.paddingStart(new DimensionValue(!com.google.common.o.a_2.a(12.0D)
        ? (com.google.common.o.a_2.a(1536.0D, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
    arrayOfNode5[1] = LayoutFactory.paddingEnd(new DimensionValue(!com.google.common.o.a_2.a(16.0D)
        ? (com.google.common.o.a_2.a(2048.0D, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
    // The thumbnail sits in a rounded frame whose corner radius, start padding and end padding are
    // packed the same way as ITEM_HEIGHT.
    arrayOfNode5[2] = RoundedFrameLayout.cornerRadius(new DimensionValue(!com.google.common.o.a_2.a(8.0D)
        ? (com.google.common.o.a_2.a(1024.0D, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
    Node[] arrayOfNode6 = new Node[3];
    arrayOfNode6[0] = LayoutFactory.width((LayoutDimension)new DimensionValue(!com.google.common.o.a_2.a(64.0D)
        ? (com.google.common.o.a_2.a(8192.0D, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 16385));
    arrayOfNode6[1] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER_CROP);
    if (viewModel == null)
    {
      Type localType = getViewModelType();
      viewModel = (ExploreCardModel2)ViewModelFactory.createProxy(localType instanceof ParameterizedType ? (Class)((ParameterizedType)localType).getRawType() : (Class)localType);
    }
    // Only the card model's first icon, index 0, is shown.
    arrayOfNode6[2] = WebImageView.webImage(viewModel.getIcon(0));
    arrayOfNode5[3] = WebImageView.webImageView(arrayOfNode6);
    arrayOfNode2[11] = RoundedFrameLayout.roundedFrameLayout(arrayOfNode5);
    arrayOfNode1[1] = LayoutFactory.linearLayout(arrayOfNode2);
    return ShortlistableFrameLayout.buildShortlistable(arrayOfNode1);
  }
}
