/*
 * Builds the declarative node tree for a horizontally scrolling strip of five chips: a rating
 * chip, "already been" and "not interested" chips built through buildRatingChip, and call and
 * share chips. getLayout reads every dynamic value (icons, colors, styles, flags, logging params,
 * shadow radii) from cachedViewModel, which is created on first access from the binder's resolved
 * type argument and then reused for all later reads. Fixed pieces such as tinted icons and label
 * strings come straight from resources. The chips are gathered into a chip group, and that group
 * becomes the last child of the scroll view binder returned to the framework.
 */
package com.google.android.apps.gmm.localstream.layout;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.mod.components.chip.ChipComponentFactory;
import com.google.android.apps.gmm.localstream.model.LocalStreamSectionModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.NegatedFloatSpec;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.ConditionalNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Chips group layout for the ratings section.
 */
public class RatingChipsLayout extends ViewModelBinder<LocalStreamSectionModel> {

  /**
   * Read twice in getLayout: once as the bottom margin and once, negated, as the top margin. A
   * value of 8dp gives 8dp below the strip and -8dp above it, so the strip moves up into the space
   * over it by the same amount it reserves below.
   */
  private DimensionValue dimension;

  /**
   * Fills eight property slots for the scroll view. Each index is assigned once, and slot 7 is
   * filled last because it needs the finished chip group.
   */
  @Override
  protected final PropertyNode getLayout() {
    Node[] array = new Node[8];
    // This single false value disables clipToPadding, clipChildren and scrollbars, and it is also
    // passed as the fifth argument to styleChipWithColors.
    Boolean valueOf = Boolean.valueOf(false);
    array[0] = LayoutFactory.clipToPadding(valueOf);
    array[1] = LayoutFactory.clipChildren(valueOf);
    // The condition is false because 16.0 is a whole number, so the ternary always yields the
    // literal 4097 and the rounding branch never runs. The same holds for the identical
    // start-padding expression below.
    array[2] = LayoutFactory.paddingEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0) ? ((DoubleMath
        .roundToInt(2048.0, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17 : 4097));
    array[3] = LayoutFactory.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0) ? ((DoubleMath
        .roundToInt(2048.0, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17 : 4097));
    array[4] = LayoutFactory.layoutMarginBottom(dimension);
    DimensionValue dimensionValue = dimension;
    // The negated spec gets the dimension both inside its argument array and as its source, so the
    // top margin follows whatever value the field holds when the layout is built.
    array[5] = LayoutFactory.layoutMarginTop(new NegatedFloatSpec(new Object[]{dimensionValue},
        dimensionValue));
    array[6] = LayoutFactory.scrollbars(valueOf);
    // Holds the five chips in this order: rating, already been, not interested, call, share. The
    // group node receives them in this array order.
    Node[] array2 = new Node[5];

    // The view model is resolved lazily from the binder's type argument before each access.
    if (cachedViewModel == null) {
      Type viewModelType = resolveViewModelType();
      // A parameterized type such as Foo<Bar> is reduced to its raw class Foo, because
      // ViewModelFactory.create is given a Class.
      if (viewModelType instanceof ParameterizedType) {
        viewModelType = ((ParameterizedType) viewModelType).getRawType();
      }
      cachedViewModel = (ViewModel) ViewModelFactory.create((Class) viewModelType);
    }
    DrawableValue icon = cachedViewModel.getRatingChip().getIcon();
    // To reach this check, the previous getRatingChip call must have dereferenced cachedViewModel
    // without throwing. It is therefore non-null here, so this block and every later copy of it
    // are skipped, and all getters read the same instance.
    if (cachedViewModel == null) {
      Type viewModelType2 = resolveViewModelType();
      if (viewModelType2 instanceof ParameterizedType) {
        viewModelType2 = ((ParameterizedType) viewModelType2).getRawType();
      }
      cachedViewModel = (ViewModel) ViewModelFactory.create((Class) viewModelType2);
    }
    ColorValue backgroundColor = cachedViewModel.getRatingChip().getBackgroundColor();
    if (cachedViewModel == null) {
      Type viewModelType3 = resolveViewModelType();
      if (viewModelType3 instanceof ParameterizedType) {
        viewModelType3 = ((ParameterizedType) viewModelType3).getRawType();
      }
      cachedViewModel = (ViewModel) ViewModelFactory.create((Class) viewModelType3);
    }
    ColorValue strokeColor = cachedViewModel.getRatingChip().getStrokeColor();
    // Passed as the fourth argument to styleChipWithColors, between the stroke color and the
    // shared false value.
    Boolean valueOf2 = Boolean.valueOf(true);
    // Four extra nodes for the rating chip: content description, baseline, a start spacer, and a
    // text color that depends on selection.
    Node[] array3 = new Node[4];
    if (cachedViewModel == null) {
      Type viewModelType4 = resolveViewModelType();
      if (viewModelType4 instanceof ParameterizedType) {
        viewModelType4 = ((ParameterizedType) viewModelType4).getRawType();
      }
      cachedViewModel = (ViewModel) ViewModelFactory.create((Class) viewModelType4);
    }
    array3[0] = LayoutFactory.contentDescription(
        cachedViewModel.getRatingChip().getContentDescription());

    if (cachedViewModel == null) {
      Type viewModelType5 = resolveViewModelType();
      if (viewModelType5 instanceof ParameterizedType) {
        viewModelType5 = ((ParameterizedType) viewModelType5).getRawType();
      }
      cachedViewModel = (ViewModel) ViewModelFactory.create((Class) viewModelType5);
    }
    array3[1] = LayoutFactory.baseline(cachedViewModel.getRatingChip().getBaseline());
    array3[2] = ChipComponentFactory.chipStartSpacer();

    if (cachedViewModel == null) {
      Type viewModelType6 = resolveViewModelType();
      if (viewModelType6 instanceof ParameterizedType) {
        viewModelType6 = ((ParameterizedType) viewModelType6).getRawType();
      }
      cachedViewModel = (ViewModel) ViewModelFactory.create((Class) viewModelType6);
    }
    // Read before the text color is built, because it is the condition that picks one of the two
    // color nodes below.
    Boolean selected = cachedViewModel.getRatingChip().isSelected();

    if (cachedViewModel == null) {
      Type viewModelType7 = resolveViewModelType();
      if (viewModelType7 instanceof ParameterizedType) {
        viewModelType7 = ((ParameterizedType) viewModelType7).getRawType();
      }
      cachedViewModel = (ViewModel) ViewModelFactory.create((Class) viewModelType7);
    }
    Node textColor =
        LayoutFactory.textColor(cachedViewModel.getRatingChip().getTextColor());

    Integer valueOf4 = R.color.google_grey800;
    // Chooses between the view model's own text color and the fixed google_grey800 resource, based
    // on the rating chip's isSelected value.
    array3[3] = Evaluators.selectExpression(selected, textColor, LayoutFactory.textColor(
        AndroidResource
        .cachedColor(
        valueOf4)));
    // The styled rating chip is not placed directly in the group. It is first wrapped with the
    // chip's style and wrapper options.
    PropertyNode chipBinder = ChipComponentFactory.styleChipWithColors(icon, backgroundColor,
        strokeColor, valueOf2, valueOf, array3);

    if (cachedViewModel == null) {
      Type viewModelType8 = resolveViewModelType();
      if (viewModelType8 instanceof ParameterizedType) {
        viewModelType8 = ((ParameterizedType) viewModelType8).getRawType();
      }
      cachedViewModel = (ViewModel) ViewModelFactory.create((Class) viewModelType8);
    }
    DefaultInstanceHolder style = cachedViewModel.getRatingChip().getStyle();
    if (cachedViewModel == null) {
      Type viewModelType9 = resolveViewModelType();
      if (viewModelType9 instanceof ParameterizedType) {
        viewModelType9 = ((ParameterizedType) viewModelType9).getRawType();
      }
      cachedViewModel = (ViewModel) ViewModelFactory.create((Class) viewModelType9);
    }
    // getWrapperOptions is called with false. The result fills slot 0 of the chip group.
    array2[0] = ChipComponentFactory.wrapChipWithStyle(chipBinder, style,
        cachedViewModel.getRatingChip().getWrapperOptions(false));

    // Each of the four action icons is tinted google_blue600 with src-in, so the icon's alpha
    // shape is kept and its own colors are replaced.
    DrawableValue tintedDrawableSrcIn = AndroidResource.tintedDrawableSrcIn(R.drawable
        .ic_qu_appbar_check, AndroidResource.cachedColor(R.color.google_blue600));
    CharSequence resolveString = Evaluators.resolveString(Integer.valueOf(R.string
        .LOCALSTREAM_RECOMMENDATION_RATING_ALREADY_BEEN));
    if (cachedViewModel == null) {
      Type viewModelType10 = resolveViewModelType();
      if (viewModelType10 instanceof ParameterizedType) {
        viewModelType10 = ((ParameterizedType) viewModelType10).getRawType();
      }
      cachedViewModel = (ViewModel) ViewModelFactory.create((Class) viewModelType10);
    }
    DefaultInstanceHolder holder = cachedViewModel.getAlreadyBeenChip().getStyle();
    if (cachedViewModel == null) {
      Type viewModelType11 = resolveViewModelType();
      if (viewModelType11 instanceof ParameterizedType) {
        viewModelType11 = ((ParameterizedType) viewModelType11).getRawType();
      }
      cachedViewModel = (ViewModel) ViewModelFactory.create((Class) viewModelType11);
    }
    Boolean isMultiLabel = cachedViewModel.getAlreadyBeenChip().isMultiLabel();
    if (cachedViewModel == null) {
      Type viewModelType12 = resolveViewModelType();
      if (viewModelType12 instanceof ParameterizedType) {
        viewModelType12 = ((ParameterizedType) viewModelType12).getRawType();
      }
      cachedViewModel = (ViewModel) ViewModelFactory.create((Class) viewModelType12);
    }
    Boolean showDetailView = cachedViewModel.getAlreadyBeenChip().showDetailView();
    if (cachedViewModel == null) {
      Type viewModelType13 = resolveViewModelType();
      if (viewModelType13 instanceof ParameterizedType) {
        viewModelType13 = ((ParameterizedType) viewModelType13).getRawType();
      }
      cachedViewModel = (ViewModel) ViewModelFactory.create((Class) viewModelType13);
    }
    Ue3LoggingParams loggingParams = cachedViewModel.getAlreadyBeenChip().getUe3LoggingParams();
    // Single extra node, the shadow radius, which buildRatingChip forwards to the outer button
    // binder rather than to the inner chip.
    Node[] array6 = new Node[1];
    if (cachedViewModel == null) {
      Type viewModelType14 = resolveViewModelType();
      if (viewModelType14 instanceof ParameterizedType) {
        viewModelType14 = ((ParameterizedType) viewModelType14).getRawType();
      }
      cachedViewModel = (ViewModel) ViewModelFactory.create((Class) viewModelType14);
    }
    array6[0] = LayoutFactory.shadowRadius(cachedViewModel.getAlreadyBeenChip().getShadowRadius());
    // Slot 1 uses buildRatingChip, so it has the detail and progress frame. The call and share
    // chips later use assistiveChipWithLabelOnly and have no such frame.
    array2[1] = buildRatingChip(tintedDrawableSrcIn, resolveString, holder, isMultiLabel,
        showDetailView, loggingParams, array6);

    DrawableValue tintedDrawableSrcIn2 = AndroidResource.tintedDrawableSrcIn(R.drawable
        .quantum_ic_not_interested_black_24, AndroidResource.cachedColor(R.color
        .google_blue600));
    CharSequence resolveString2 = Evaluators.resolveString(Integer.valueOf(R.string
        .LOCALSTREAM_RECOMMENDATION_RATING_NOT_INTERESTING));
    if (cachedViewModel == null) {
      Type viewModelType15 = resolveViewModelType();
      if (viewModelType15 instanceof ParameterizedType) {
        viewModelType15 = ((ParameterizedType) viewModelType15).getRawType();
      }
      cachedViewModel = (ViewModel) ViewModelFactory.create((Class) viewModelType15);
    }
    DefaultInstanceHolder holder2 = cachedViewModel.getNotInterestedChip().getStyle();
    if (cachedViewModel == null) {
      Type viewModelType16 = resolveViewModelType();
      if (viewModelType16 instanceof ParameterizedType) {
        viewModelType16 = ((ParameterizedType) viewModelType16).getRawType();
      }
      cachedViewModel = (ViewModel) ViewModelFactory.create((Class) viewModelType16);
    }
    Boolean isMultiLabel2 = cachedViewModel.getNotInterestedChip().isMultiLabel();
    if (cachedViewModel == null) {
      Type viewModelType17 = resolveViewModelType();
      if (viewModelType17 instanceof ParameterizedType) {
        viewModelType17 = ((ParameterizedType) viewModelType17).getRawType();
      }
      cachedViewModel = (ViewModel) ViewModelFactory.create((Class) viewModelType17);
    }
    Boolean showDetailView2 = cachedViewModel.getNotInterestedChip().showDetailView();
    if (cachedViewModel == null) {
      Type viewModelType18 = resolveViewModelType();
      if (viewModelType18 instanceof ParameterizedType) {
        viewModelType18 = ((ParameterizedType) viewModelType18).getRawType();
      }
      cachedViewModel = (ViewModel) ViewModelFactory.create((Class) viewModelType18);
    }
    Ue3LoggingParams loggingParams2 =
        cachedViewModel.getNotInterestedChip().getUe3LoggingParams();
    Node[] array7 = new Node[1];
    if (cachedViewModel == null) {
      Type viewModelType19 = resolveViewModelType();
      if (viewModelType19 instanceof ParameterizedType) {
        viewModelType19 = ((ParameterizedType) viewModelType19).getRawType();
      }
      cachedViewModel = (ViewModel) ViewModelFactory.create((Class) viewModelType19);
    }
    array7[0] = LayoutFactory.shadowRadius(
        cachedViewModel.getNotInterestedChip().getShadowRadius());
    // Built the same way as the "already been" chip, but with the not-interested icon and string
    // and with every per-chip value read from getNotInterestedChip.
    array2[2] = buildRatingChip(tintedDrawableSrcIn2, resolveString2, holder2, isMultiLabel2,
        showDetailView2, loggingParams2, array7);

    DrawableValue tintedDrawableSrcIn3 = AndroidResource.tintedDrawableSrcIn(R.drawable
        .ic_qu_call, AndroidResource.cachedColor(R.color.google_blue600));
    CharSequence resolveString3 = Evaluators.resolveString(Integer.valueOf(R.string.CALL));
    if (cachedViewModel == null) {
      Type viewModelType20 = resolveViewModelType();
      if (viewModelType20 instanceof ParameterizedType) {
        viewModelType20 = ((ParameterizedType) viewModelType20).getRawType();
      }
      cachedViewModel = (ViewModel) ViewModelFactory.create((Class) viewModelType20);
    }
    DefaultInstanceHolder holder3 = cachedViewModel.getCallChip().getStyle();
    if (cachedViewModel == null) {
      Type viewModelType21 = resolveViewModelType();
      if (viewModelType21 instanceof ParameterizedType) {
        viewModelType21 = ((ParameterizedType) viewModelType21).getRawType();
      }
      cachedViewModel = (ViewModel) ViewModelFactory.create((Class) viewModelType21);
    }
    Ue3LoggingParams loggingParams3 = cachedViewModel.getCallChip().getUe3LoggingParams();
    Node[] array8 = new Node[1];
    if (cachedViewModel == null) {
      Type viewModelType22 = resolveViewModelType();
      if (viewModelType22 instanceof ParameterizedType) {
        viewModelType22 = ((ParameterizedType) viewModelType22).getRawType();
      }
      cachedViewModel = (ViewModel) ViewModelFactory.create((Class) viewModelType22);
    }
    array8[0] = LayoutFactory.shadowRadius(cachedViewModel.getCallChip().getShadowRadius());
    // Unlike the two buildRatingChip chips, the call chip gets only its style, logging params and
    // shadow radius from the view model. It has no multi-label or detail-view flags.
    array2[3] = ChipComponentFactory.assistiveChipWithLabelOnly(
        tintedDrawableSrcIn3, resolveString3, holder3, loggingParams3, array8);

    DrawableValue tintedDrawableSrcIn4 = AndroidResource.tintedDrawableSrcIn(R.drawable
        .ic_qu_share, AndroidResource.cachedColor(R.color.google_blue600));
    CharSequence resolveString4 = Evaluators.resolveString(Integer.valueOf(R.string.SHARE));
    if (cachedViewModel == null) {
      Type viewModelType23 = resolveViewModelType();
      if (viewModelType23 instanceof ParameterizedType) {
        viewModelType23 = ((ParameterizedType) viewModelType23).getRawType();
      }
      cachedViewModel = (ViewModel) ViewModelFactory.create((Class) viewModelType23);
    }
    DefaultInstanceHolder holder4 = cachedViewModel.getShareChip().getStyle();
    if (cachedViewModel == null) {
      Type viewModelType24 = resolveViewModelType();
      if (viewModelType24 instanceof ParameterizedType) {
        viewModelType24 = ((ParameterizedType) viewModelType24).getRawType();
      }
      cachedViewModel = (ViewModel) ViewModelFactory.create((Class) viewModelType24);
    }
    Ue3LoggingParams loggingParams4 = cachedViewModel.getShareChip().getUe3LoggingParams();
    Node[] array9 = new Node[1];
    if (cachedViewModel == null) {
      Type viewModelType25 = resolveViewModelType();
      if (viewModelType25 instanceof ParameterizedType) {
        viewModelType25 = ((ParameterizedType) viewModelType25).getRawType();
      }
      cachedViewModel = (ViewModel) ViewModelFactory.create((Class) viewModelType25);
    }
    array9[0] = LayoutFactory.shadowRadius(cachedViewModel.getShareChip().getShadowRadius());
    // Same construction as the call chip, but with the share icon and string and values from
    // getShareChip.
    array2[4] = ChipComponentFactory.assistiveChipWithLabelOnly(
        tintedDrawableSrcIn4, resolveString4, holder4, loggingParams4, array9);
    // Slot 7 is filled only now, because the group needs all five chips in array2 to be built
    // first.
    array[7] = ChipComponentFactory.chipGroup(array2);
    // The eight property nodes become the scroll view's configuration, with the chip group as its
    // content.
    return LayoutFactory.horizontalScrollViewBinder(array);

  }

  /**
   * Builds one chip as an outer frame with two children: an assistive chip with labels, and an
   * inner frame holding a fixed-width blank chip plus a progress bar. The two children are
   * conditioned on opposite values of showDetailView. The outer frame is then turned into a button
   * that receives the caller's extra nodes; the callers here pass only a shadow radius node.
   */
  private static Node buildRatingChip(
      @f.a.a_2 DrawableValue icon,
      @f.a.a_2 CharSequence label,
      @f.a.a_2 DefaultInstanceHolder style,
      Boolean isMultiLabel,
      Boolean showDetailView,
      @f.a.a_2 Ue3LoggingParams ue3LoggingParams,
      Node... nodeArr) {
    Node[] array = new Node[4];
    // The same value sets both width and height of the outer frame.
    Integer valueOf = -2;
    array[0] = LayoutFactory.layoutWidth(valueOf);
    array[1] = LayoutFactory.layoutHeight(valueOf);
    Node[] array2 = new Node[1];
    Node[] array3 = new Node[0];
    // Pairs showDetailView with the constant true and carries no child nodes. The inner frame
    // below uses the negation of the same flag, so the two children depend on opposite values.
    array2[0] = new ConditionalNode(showDetailView, Boolean.valueOf(true), array3);
    array[2] = ChipComponentFactory.assistiveChipWithLabels(icon, label, style, isMultiLabel, null,
        ue3LoggingParams, array2);
    Node[] array4 = new Node[3];
    Node[] array5 = new Node[0];
    // Uses Evaluators.not(showDetailView), the reverse of the condition on the labelled chip
    // above.
    array4[0] = new ConditionalNode(Evaluators.not(showDetailView), Boolean.valueOf(true), array5);
    // Placeholder chip with no icon, an empty label and no style. It keeps the multi-label flag
    // and logging params, and its width literal is 40961 because 160.0 is a whole number.
    array4[1] = ChipComponentFactory
        .assistiveChipWithLabels(null, "", null, isMultiLabel,
            null, ue3LoggingParams, LayoutFactory
        .layoutWidthDimension((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(160.0) ? ((DoubleMath
        .roundToInt(20480.0, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17 : 40961)));
    // Every whole-number check in this call is true, so the literals 12289, 3073 and 14337 are
    // used for height, vertical padding and start padding.
    array4[2] = LayoutFactory.progressBarBinder(LayoutFactory
        .layoutHeightDimension((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(48.0) ? ((DoubleMath
        .roundToInt(6144.0, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17 : 12289)),
        LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0) ? ((DoubleMath
        .roundToInt(1536.0, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17 : 3073)), LayoutFactory
        .paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0) ? ((DoubleMath
        .roundToInt(1536.0, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17 : 3073)), LayoutFactory
        .paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(56.0) ? ((DoubleMath
        .roundToInt(7168.0, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17 : 14337)));
    array[3] = LayoutFactory.frameLayoutBinder(array4);
    // The caller's nodes are applied to the button binder around the outer frame, not to the inner
    // chip.
    return LayoutFactory.frameLayoutBinder(array).buttonBinder(nodeArr);
  }

}
