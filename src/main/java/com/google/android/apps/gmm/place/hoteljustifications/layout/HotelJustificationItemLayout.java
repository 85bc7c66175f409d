/*
 * Builds the node tree for one hotel justification item: a linear layout with inset16 margins and
 * the title as content description, a fixed square frame holding the icon image, and a text view
 * showing the title. The view model is created lazily through ViewModelFactory from the type
 * resolveViewModelType reports, which ViewModelTypeResolverImpl maps to JustificationItem. Each
 * read of cachedViewModel is preceded by the same creation check, so whichever read comes first
 * creates the model.
 */
package com.google.android.apps.gmm.place.hoteljustifications.layout;

import android.text.TextUtils;

import com.google.android.apps.gmm.base.mod.curvular.ModSpacing;
import com.google.android.apps.gmm.place.hoteljustifications.model.JustificationItem;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.ConditionalNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class HotelJustificationItemLayout
  extends ViewModelBinder<JustificationItem>
{
  /**
   * Side length of the icon frame; Math.round(51.0) is 51, so the frame width and height are both
   * whole values.
   */
  private static final int ITEM_HEIGHT = (int)Math.round(51.0D);

  @Override
  protected final PropertyNode getLayout()
  {
    Node[] nodes = new Node[10];
    nodes[0] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
    nodes[1] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
    nodes[2] = LayoutFactory.layoutMarginEnd(ModSpacing.inset16());
    nodes[3] = LayoutFactory.layoutMarginBottom(ModSpacing.inset16());
    nodes[4] = LayoutFactory.layoutMarginTop(ModSpacing.inset16());
    nodes[5] = LayoutFactory.layoutDirection(Integer.valueOf(3));
    nodes[6] = LayoutFactory.orientation(Integer.valueOf(1));
    // Creates the model only if none is cached yet; for a parameterized type the raw class is
    // passed, since the factory needs a Class.
    if (this.cachedViewModel == null)
    {
      Type type = resolveViewModelType();
      this.cachedViewModel = (JustificationItem) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The title doubles as the content description of the whole item.
    nodes[7] = LayoutFactory.contentDescription((CharSequence) this.cachedViewModel.getTitle());
    Node[] frameNodes = new Node[4];
    // Dimensions are packed as whole dp values, or as 1/128 fixed point when fractional.
    double frameHeight = ITEM_HEIGHT;
    // For a whole value the number is shifted left 8 bits and tagged with 1, so 51 gives 51 << 8 |
    // 1 = 13057. A fractional value such as 51.5 would instead be scaled by 128 to 6592, rounded
    // half-even, masked to 24 bits and tagged with 0x11.
    frameNodes[0] = LayoutFactory.layoutHeight((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(frameHeight)
        ? (DoubleMath.roundToInt(frameHeight * 128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
        : ((int) frameHeight & 0xffffff) << 8 | 1));
    double frameWidth = ITEM_HEIGHT;
    frameNodes[1] = LayoutFactory.layoutWidth((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(frameWidth)
        ? (DoubleMath.roundToInt(frameWidth * 128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
        : ((int) frameWidth & 0xffffff) << 8 | 1));
    frameNodes[2] = LayoutFactory.layoutGravity(Integer.valueOf(1));
    Node[] imageNodes = new Node[5];
    if (this.cachedViewModel == null)
    {
      Type type = resolveViewModelType();
      this.cachedViewModel = (JustificationItem) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The image node set is wrapped in a conditional keyed on whether the icon resource id is
    // empty.
    Boolean iconMissing = Evaluators.isEmpty((Object) this.cachedViewModel.getIconResId());
    imageNodes[0] = new ConditionalNode(iconMissing, true, new Node[0]);
    // 30 is whole, so width and height take the second branch: 30 << 8 | 1 = 7681.
    imageNodes[1] = LayoutFactory.layoutWidth((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(30.0)
        ? (DoubleMath.roundToInt(3840.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 7681));
    imageNodes[2] = LayoutFactory.layoutHeight((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(30.0)
        ? (DoubleMath.roundToInt(3840.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 7681));
    imageNodes[3] = LayoutFactory.layoutGravity(Integer.valueOf(17));
    if (this.cachedViewModel == null)
    {
      Type type = resolveViewModelType();
      this.cachedViewModel = (JustificationItem) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The same icon resource id tested for emptiness above becomes the image source.
    imageNodes[4] = LayoutFactory.src(this.cachedViewModel.getIconResId());
    frameNodes[3] = LayoutFactory.imageViewBinder(imageNodes);
    nodes[8] = LayoutFactory.frameLayoutBinder(frameNodes);
    Node[] textNodes = new Node[11];
    if (this.cachedViewModel == null)
    {
      Type type = resolveViewModelType();
      this.cachedViewModel = (JustificationItem) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Like the icon, the text node has a conditional keyed on an empty title.
    Boolean titleMissing = Evaluators.isEmpty(this.cachedViewModel.getTitle());
    textNodes[0] = new ConditionalNode(titleMissing, true, new Node[0]);
    if (this.cachedViewModel == null)
    {
      Type type = resolveViewModelType();
      this.cachedViewModel = (JustificationItem) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    textNodes[1] = LayoutFactory.text(this.cachedViewModel.getTitle());
    textNodes[2] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.google_grey600));
    // The text size uses unit tag 2 instead of 1, so 12 gives 12 << 8 | 2 = 3074, and a fractional
    // size would be tagged 0x12.
    textNodes[3] = LayoutFactory.textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
        ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3074));
    textNodes[4] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
    // A fixed width of 70 gives 70 << 8 | 1 = 17921; with at most three lines and end ellipsis,
    // longer titles are cut off.
    textNodes[5] = LayoutFactory.layoutWidth((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(70.0)
        ? (DoubleMath.roundToInt(8960.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 17921));
    textNodes[6] = LayoutFactory.maxLines(Integer.valueOf(3));
    textNodes[7] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
    textNodes[8] = LayoutFactory.layoutGravity(Integer.valueOf(1));
    textNodes[9] = LayoutFactory.textAlignment(4);
    textNodes[10] = LayoutFactory.columnCount(5);
    nodes[9] = LayoutFactory.textViewBinder(textNodes);
    return LayoutFactory.linearLayoutBinder(nodes);
  }
}
