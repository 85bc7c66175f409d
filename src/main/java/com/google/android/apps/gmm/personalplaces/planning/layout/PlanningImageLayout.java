/*
 * Builds a round backdrop with a web image centered inside it, for one PlanItem. The frame is
 * sized to the image size plus a border on each side and painted with a filled oval, so the image
 * shows inside a round ring. The image node takes its picture and content description from the
 * view model. The two constructor values fix the image size and the frame's end margin for every
 * tree this instance builds.
 */
package com.google.android.apps.gmm.personalplaces.planning.layout;

import android.graphics.Paint;
import android.widget.ImageView;

import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanItem;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableFactory;
import com.google.android.libraries.curvular.drawable.OvalShapeSpec;
import com.google.android.libraries.curvular.drawable.ScaledFloatSpec;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.drawable.SumFloatSpec;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** Layout for an image inside a round white background. */
public final class PlanningImageLayout extends ViewModelBinder<PlanItem> {

  // 2dp, packed as a complex dimension value.
  public static final DimensionValue IMAGE_BORDER =
      new DimensionValue(!DoubleMath.isMathematicalInteger(2.0)
          ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513);

  /**
   * Sets the image's width and height and is the base of the frame's size.
   */
  private final DimensionValue imageStyle;
  /**
   * Used only as the frame's end margin.
   */
  private final Dimension imageSource;

  public PlanningImageLayout(DimensionValue imageStyle, Dimension imageSource) {
    // Both values also go to the superclass constructor, as well as into the fields used by
    // getLayout.
    super(imageStyle, imageSource);
    this.imageStyle = imageStyle;
    this.imageSource = imageSource;
  }

  @Override
  protected final PropertyNode getLayout() {
    Node[] frameAttributes = new Node[4];
    Dimension[] sizeParts = new Dimension[2];
    sizeParts[0] = imageStyle;
    DimensionValue border = IMAGE_BORDER;
    Float factor = 2.0F;
    sizeParts[1] = new ScaledFloatSpec(new Object[] {border, factor}, border, factor);
    // Frame size is imageStyle + 2 × IMAGE_BORDER: for a 40dp image this gives 40 + 2 × 2 = 44dp,
    // leaving a 2dp ring on each side.
    frameAttributes[0] = LayoutFactory.layoutSize((Sizeable) new SumFloatSpec(sizeParts, sizeParts));
    ColorValue2 backgroundColor = AndroidResource.cachedColor(R.color.qu_grey_white_1000);
    // An oval drawable filled with the white-grey color is the visible round background behind the
    // image.
    frameAttributes[1] = LayoutFactory.backgroundDrawable(
        DrawableFactory.shapeDrawable(new OvalShapeSpec(new Object[0]), backgroundColor, Paint.Style.FILL, null));
    frameAttributes[2] = LayoutFactory.layoutMarginEnd(imageSource);
    Node[] imageAttributes = new Node[5];
    imageAttributes[0] = LayoutFactory.layoutSize((Sizeable) imageStyle);
    // 17 is Gravity.CENTER; together with CENTER_INSIDE the image stays centered within the ring
    // and is never cropped.
    imageAttributes[1] = LayoutFactory.layoutGravity(Integer.valueOf(17));
    imageAttributes[2] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER_INSIDE);
    // Creates the view model from the binder's type if none is set yet, so getImage and
    // getContentDescription have an instance to call.
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (PlanItem) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    imageAttributes[3] = WebImageView.webImage(viewModel.getImage());
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (PlanItem) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    imageAttributes[4] = LayoutFactory.contentDescription((CharSequence) viewModel.getContentDescription());
    frameAttributes[3] = WebImageView.webImageView(imageAttributes);
    return LayoutFactory.frameLayoutBinder(frameAttributes);
  }
}
