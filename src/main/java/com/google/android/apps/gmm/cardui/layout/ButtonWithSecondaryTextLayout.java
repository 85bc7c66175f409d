/*
 * Renders a card section as a full-width vertical linear layout holding a fixed-height frame with
 * two buttons. The primary button is driven by the title and action, and the secondary one by the
 * description and secondary action. getLayout first copies each value it needs from the lazily
 * created CardSectionViewModel into locals, then builds the whole node tree in one nested
 * expression. Padding, margins and height are passed as packed DimensionValue integers.
 */
package com.google.android.apps.gmm.cardui.layout;

import com.google.android.apps.gmm.base.views.ButtonBuilder;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.cardui.viewmodel.CardSectionViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class ButtonWithSecondaryTextLayout
  extends ViewModelBinder<CardSectionViewModel>
{
  public ButtonWithSecondaryTextLayout() {}
  
  @Override
  protected final PropertyNode getLayout()
  {
    // Lazily create the view model for the bound type.
    if (cachedViewModel == null) {
      // getViewModelType may return a parameterized type. In that case its raw class is what
      // ViewModelFactory.create receives, because a Class is needed and the type arguments are
      // dropped.
      Type type = getViewModelType();
      cachedViewModel = (CardSectionViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    CharSequence title = cachedViewModel.getTitle();
    // Each getter call is preceded by the same guard, so every read sees a non-null
    // cachedViewModel even if the reads are reordered.
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (CardSectionViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The holder returned for anyArgument() is used twice, once in createButton and again as the
    // onClick of the primary button.
    DefaultInstanceHolder action = cachedViewModel.getActionFor(ViewModelFactory.anyArgument());
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (CardSectionViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean visible = cachedViewModel.isVisible();
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (CardSectionViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // enabled is consumed only by the secondary button, through visibilityToggleVisible.
    Boolean enabled = cachedViewModel.isEnabled();
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (CardSectionViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    CharSequence description = cachedViewModel.getDescription();
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (CardSectionViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // As with the primary action, this holder feeds both createButton and onClick of the second
    // button.
    DefaultInstanceHolder secondaryAction = cachedViewModel.getSecondaryActionFor(ViewModelFactory.anyArgument());
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (CardSectionViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Every dimension in the returned tree is whole, so only the else constants are used. Padding
    // 12 gives 12 << 8 | 1 = 3073 and margins 24 give 24 << 8 | 1 = 6145. The fixed height 48 uses
    // low byte 2 instead of 1, giving 48 << 8 | 2 = 12290. A fractional value such as 12.5 would
    // switch to the other branch and pack 1600 << 8 | 0x11.
    Boolean descriptionAllCaps = cachedViewModel.isDescriptionAllCaps();
    // Packed dimensions: the value is shifted left by 8, the low byte holds the encoding flags.
    return LayoutFactory.linearLayoutBinder(LayoutFactory.layoutWidth(Integer.valueOf(-1)),
        LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
        ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073)),
        LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
        ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073)),
        LayoutFactory.orientation(Integer.valueOf(1)),
        LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.qu_grey_white_1000)),
        LayoutFactory.frameLayoutBinder(LayoutFactory.layoutMarginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
        ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145)),
        LayoutFactory.layoutMarginEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
        ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145)),
        LayoutFactory.fixedHeight((Dimension) new DimensionValue(!DoubleMath.isMathematicalInteger(48.0)
        ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 12290)),
        LayoutFactory.linearLayoutBinder(LayoutFactory.gravity(Integer.valueOf(8388629)),
        ButtonBuilder.createButton(title, action, Boolean.TRUE,
        LayoutFactory.allCaps(visible), Typography.grey1000Color(),
        LayoutFactory.background(Typography.quantumFlatBlueButtonBackground()),
        LayoutFactory.onClick(action)),
        ButtonBuilder.createButton(description, secondaryAction, Boolean.TRUE,
        LayoutFactory.allCaps(descriptionAllCaps),
        LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_google_blue_500)),
        LayoutFactory.onClick(secondaryAction), LayoutFactory.visibilityToggleVisible(enabled)))));
  }
}
