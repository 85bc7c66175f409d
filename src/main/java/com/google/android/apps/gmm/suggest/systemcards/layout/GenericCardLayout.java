/*
 * Renders a single suggestion item as a plain clickable row without a full-bleed card style;
 * DidYouMeanCardLayout uses it for each row of its list. getLayout reads the click handler,
 * logging params, icon, icon colors, title and subtitle from a lazily created prototype
 * SuggestItem. It builds an end padding node and a suggest row from these values. Both are wrapped
 * in card content that attaches the click and logging behaviour.
 */
package com.google.android.apps.gmm.suggest.systemcards.layout;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.suggest.model2.SuggestItem;
import com.google.android.apps.gmm.suggest.views.SuggestViewLayouts;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class GenericCardLayout extends ViewModelBinder<SuggestItem>
{
  public GenericCardLayout() {}

  @Override
  protected final PropertyNode getLayout()
  {
    // The prototype is created from the resolved type (raw class if parameterized) only while
    // null; each later read repeats the guard.
    if (cachedViewModel == null)
    {
      Type localType = resolveViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(localType instanceof ParameterizedType
          ? (Class) ((ParameterizedType) localType).getRawType() : (Class) localType);
    }
    DefaultInstanceHolder clickHandler = cachedViewModel.getClickHandler();
    if (cachedViewModel == null)
    {
      Type localType = resolveViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(localType instanceof ParameterizedType
          ? (Class) ((ParameterizedType) localType).getRawType() : (Class) localType);
    }
    Ue3LoggingParams loggingParams = cachedViewModel.getLoggingParams();
    // Two slots: padding, then the row. isMathematicalInteger(20.0) is true, so the padding gets
    // the constant 5121 and the rounding branch is skipped.
    Node[] arrayOfPropertyNode1 = new Node[2];
    // Packed dimension value for 20.0
    arrayOfPropertyNode1[0] = LayoutFactory.paddingEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(20.0)
        ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
    if (cachedViewModel == null)
    {
      Type localType = resolveViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(localType instanceof ParameterizedType
          ? (Class) ((ParameterizedType) localType).getRawType() : (Class) localType);
    }
    // Unlike AddLocationCardLayout, the icon and its colors come from the item, so each suggestion
    // can show its own.
    DrawableValue icon = cachedViewModel.getIcon();
    if (cachedViewModel == null)
    {
      Type localType = resolveViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(localType instanceof ParameterizedType
          ? (Class) ((ParameterizedType) localType).getRawType() : (Class) localType);
    }
    ColorValue2 iconColors = cachedViewModel.getIconColors();
    if (cachedViewModel == null)
    {
      Type localType = resolveViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(localType instanceof ParameterizedType
          ? (Class) ((ParameterizedType) localType).getRawType() : (Class) localType);
    }
    CharSequence title = cachedViewModel.getTitle();
    if (cachedViewModel == null)
    {
      Type localType = resolveViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(localType instanceof ParameterizedType
          ? (Class) ((ParameterizedType) localType).getRawType() : (Class) localType);
    }
    CharSequence subtitle = cachedViewModel.getSubtitle();
    // An empty node array is passed as the row's extra properties. The flag is false and the
    // subtitle is set, where AddLocationCardLayout passes true and null.
    Node[] arrayOfPropertyNode2 = new Node[0];
    arrayOfPropertyNode1[1] = SuggestViewLayouts.buildSuggestRow(icon, iconColors, title, Boolean.valueOf(false), subtitle,
        null, arrayOfPropertyNode2);
    // Unlike the other card layouts here, the card content node is returned directly with no
    // FullBleedCardStyle wrap.
    return SuggestViewLayouts.buildCardContent(clickHandler, loggingParams, arrayOfPropertyNode1);
  }
}
