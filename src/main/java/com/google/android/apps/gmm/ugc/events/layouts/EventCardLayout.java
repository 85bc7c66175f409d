/*
 * Builds the declarative node tree for an event details card from an EventDetailsCardModel.
 * getLayout first reads every value it needs from the model held in the inherited cachedViewModel
 * field. When that field is still null, it creates the model through ViewModelFactory from the
 * binder's view-model type. It then fills nested property arrays from the innermost views outward
 * into a full-bleed card. The card's content is a linear layout holding a weighted column (title
 * text, date text and a chip) followed by a fixed-width image, with sizes given as packed
 * DimensionValue integers.
 */
package com.google.android.apps.gmm.ugc.events.layouts;

import android.text.TextUtils;
import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.mod.components.chip.ChipComponentFactory;
import com.google.android.apps.gmm.base.mod.curvular.ModSpacing;
import com.google.android.apps.gmm.base.mod.views.fullbleedcard.FullBleedCardStyles;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.ugc.events.model.EventDetailsCardModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingMode;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.viewmodels.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class EventCardLayout extends ViewModelBinder<EventDetailsCardModel> {

  @Override
  protected final PropertyNode getLayout() {
    // Lazily creates the view model when none is bound. The raw class is taken from a
    // parameterized type so that ViewModelFactory receives a Class rather than a generic Type.
    // Once this first block sets the field, the identical checks before each later getter only act
    // if create returned null.
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (EventDetailsCardModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // All model values are read up front, before any node is built, so the tree below refers only
    // to these locals.
    CharSequence title = cachedViewModel.getTitle();
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (EventDetailsCardModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    CharSequence date = cachedViewModel.getSubtitle();
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (EventDetailsCardModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // getSubtitleLabel supplies the drawable shown by the trailing image view, while getTitleLabel
    // further down supplies the chip's first argument.
    DrawableValue icon = cachedViewModel.getSubtitleLabel();
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (EventDetailsCardModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Ue3LoggingParams ue3Params = cachedViewModel.getLoggingParams();
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (EventDetailsCardModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    CharSequence description = cachedViewModel.getDescription();
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (EventDetailsCardModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    DrawableValue logoImage = cachedViewModel.getTitleLabel();
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (EventDetailsCardModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The click listener and the getVisualElement params go to the chip; ue3Params is bound
    // separately on the card root.
    DefaultInstanceHolder clickListener2 = cachedViewModel.onCardClick();
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (EventDetailsCardModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Ue3LoggingParams loggingParams2 = cachedViewModel.getVisualElement();
    // This empty array is passed to withChildren on the root, so the root gets no children beyond
    // its property arguments.
    Node[] childNodes0 = new Node[0];
    // Seven root properties: size, the UE3 logging binding, the accessory layout, 16 inset start
    // and end padding, and the content layout at index 6. Index 6 is filled last, once its subtree
    // exists.
    Node[] childNodes1 = new Node[7];
    childNodes1[0] = (Node) LayoutFactory.width(Integer.valueOf(-1));
    childNodes1[1] = (Node) LayoutFactory.height(Integer.valueOf(-2));
    childNodes1[2] = (Node) Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, ue3Params,
        BindingMode.DEFAULT);
    childNodes1[3] = (Node) ModSpacing.createAccessoryLayout();
    childNodes1[4] = (Node) LayoutFactory.paddingStart(ModSpacing.createInset16());
    childNodes1[5] = (Node) LayoutFactory.paddingEnd(ModSpacing.createInset16());
    // Slots 2 and 3 of this four-slot array are filled later with the text-and-chip column and the
    // image view.
    Node[] childNodes2 = new Node[4];
    childNodes2[0] = (Node) LayoutFactory.width(Integer.valueOf(-1));
    childNodes2[1] = (Node) LayoutFactory.height(Integer.valueOf(-2));
    Node[] childNodes3 = new Node[6];
    childNodes3[0] = (Node) LayoutFactory.width(Integer.valueOf(-1));
    childNodes3[1] = (Node) LayoutFactory.height(Integer.valueOf(-2));
    childNodes3[2] = (Node) LayoutFactory.orientation(Integer.valueOf(1));
    // Weight 1 lets this column take the space left over beside the fixed 88-wide image.
    childNodes3[3] = (Node) LayoutFactory.weight(Float.valueOf(1));
    Node[] authorNameTextChildren = new Node[0];
    // Dimensions are packed: a whole value v becomes (v << 8 | unit); any other value is
    // scaled by 128 and gets the flag 0x10 in the unit byte.
    Node[] childNodes5 = new Node[7];
    // Worked example: 2.0 is whole, so the ternary picks the literal 513 = 2 << 8 | 1. The scaled
    // branch (256 = 2 × 128, with flag 0x11) is never taken for these whole constants.
    childNodes5[0] = (Node) LayoutFactory.marginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(2.0)
        ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513));
    childNodes5[1] = (Node) LayoutFactory.textAlignment(Integer.valueOf(5));
    childNodes5[2] = (Node) LayoutFactory.maxLines(Integer.valueOf(2));
    childNodes5[3] = (Node) LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
    childNodes5[4] = (Node) LayoutFactory.textAppearance(AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_SubtitleAlt1));
    childNodes5[5] = (Node) LayoutFactory.textColor(AndroidResource.cachedColor(R.color.google_grey900));
    // The title is capped at two lines with a trailing ellipsis, and the date text below is capped
    // at five.
    childNodes5[6] = (Node) LayoutFactory.text(title);
    Node authorNameText = LayoutFactory.textView(childNodes5);
    Node[] childNodes7 = new Node[9];
    // 10 is whole, so this packs to 10 << 8 | 1 = 2561.
    childNodes7[0] = (Node) LayoutFactory.marginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(10.0)
        ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561));
    childNodes7[1] = (Node) LayoutFactory.textAlignment(Integer.valueOf(5));
    childNodes7[2] = (Node) LayoutFactory.maxLines(Integer.valueOf(5));
    childNodes7[3] = (Node) LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
    // Line spacing uses unit byte 2 instead of 1, so the same value 2 packs to 2 << 8 | 2 = 514.
    childNodes7[4] = (Node) LayoutFactory.lineSpacing(new DimensionValue(!DoubleMath.isMathematicalInteger(2.0)
        ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 514), false);
    childNodes7[5] = (Node) LayoutFactory.letterSpacing(Float.valueOf(0));
    childNodes7[6] = (Node) LayoutFactory.textAppearance(AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_Body2));
    childNodes7[7] = (Node) LayoutFactory.textColor(AndroidResource.cachedColor(R.color.google_grey800));
    childNodes7[8] = (Node) LayoutFactory.text(date);
    Node dateText = LayoutFactory.textView(childNodes7);
    // The title and date text nodes are passed directly as arguments of this column layout, and
    // withChildren adds only the empty array.
    childNodes3[4] = (PropertyNode) LayoutFactory.linearLayout(LayoutFactory.width(Integer.valueOf(-1)),
        LayoutFactory.height(Integer.valueOf(-2)),
        LayoutFactory.orientation(Integer.valueOf(1)), authorNameText, dateText)
        .withChildren(authorNameTextChildren);
    // The chip takes the title-label drawable, the description text, the click listener and the
    // visual-element logging params, in that order.
    childNodes3[5] = (Node) ChipComponentFactory.createChip(logoImage, description, clickListener2,
        loggingParams2);
    childNodes2[2] = (Node) LayoutFactory.linearLayout(childNodes3);
    Node[] logoViewChildren = new Node[0];
    // Image width is fixed at 88, packed as 88 << 8 | 1 = 22529. It gets a 16 start margin from
    // the column, and FIT_CENTER keeps the icon's aspect ratio inside that box.
    childNodes2[3] = (PropertyNode) LayoutFactory.imageView(LayoutFactory.height(Integer.valueOf(-2)),
        LayoutFactory.fixedWidth((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(88.0)
            ? (DoubleMath.roundToInt(11264.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 22529)),
        LayoutFactory.marginStart(ModSpacing.createInset16()),
        LayoutFactory.imageDrawable(icon),
        LayoutFactory.scaleType(ImageView.ScaleType.FIT_CENTER)).withChildren(logoViewChildren);
    // The content layout goes into the last root slot only now, after both of its children have
    // been built.
    childNodes1[6] = (Node) LayoutFactory.linearLayout(childNodes2);
    // The same default binder is passed twice to createStyle, along with the seven root
    // properties.
    return FullBleedCardStyles
        .createStyle(FullBleedCardStyles.defaultBinder,
            FullBleedCardStyles.defaultBinder, childNodes1).withChildren(childNodes0);
  }
}
