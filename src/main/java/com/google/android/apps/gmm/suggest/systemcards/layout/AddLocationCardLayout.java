/*
 * Renders the add-location suggestion as a full-bleed card containing one clickable row. getLayout
 * reads the click handler, logging params and title from a lazily created prototype SuggestItem.
 * It builds a row from a fixed add-location icon tinted with the home/work color pair, adds end
 * padding, and wraps both in card content that carries the click and logging behaviour. The result
 * is then wrapped in the shared disabled/enabled full-bleed styles. Only the title varies by item;
 * the icon and colors are constants.
 */
package com.google.android.apps.gmm.suggest.systemcards.layout;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.drawables.IconDrawable;
import com.google.android.apps.gmm.base.mod.views.fullbleedcard.FullBleedCardStyles;
import com.google.android.apps.gmm.base.style.FullBleedCardStyle;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.gmm.suggest.model2.SuggestItem;
import com.google.android.apps.gmm.suggest.render.SuggestIconColors;
import com.google.android.apps.gmm.suggest.views.SuggestViewLayouts;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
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

public class AddLocationCardLayout extends ViewModelBinder<SuggestItem> {
  public AddLocationCardLayout() {}

  @Override
  protected final PropertyNode getLayout() {
    Node[] arrayOfPropertyNode1 = new Node[1];
    // The prototype view model is created from the resolved type, using the raw class of a
    // parameterized type, only while it is null. The repeated checks below guard each later read
    // the same way.
    if (cachedViewModel == null)
    {
      Type localType = resolveViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(localType instanceof ParameterizedType
          ? (Class) ((ParameterizedType) localType).getRawType() : (Class) localType);
    }
    // The click handler and logging params are captured first because buildCardContent, not the
    // row, attaches them.
    DefaultInstanceHolder clickHandler = cachedViewModel.getClickHandler();
    if (cachedViewModel == null)
    {
      Type localType = resolveViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(localType instanceof ParameterizedType
          ? (Class) ((ParameterizedType) localType).getRawType() : (Class) localType);
    }
    Ue3LoggingParams loggingParams = cachedViewModel.getLoggingParams();
    // Two slots: end padding, then the row. isMathematicalInteger(20.0) is true, so the padding
    // conditional takes the constant 5121 and the rounding branch is not evaluated.
    Node[] arrayOfPropertyNode2 = new Node[2];
    // Packed dimension value for 20.0
    arrayOfPropertyNode2[0] = LayoutFactory.paddingEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(20.0)
        ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
    // homeWorkPairColors tints the icon drawable through the SrcIn tint, while defaultPairColors
    // below is passed to the row. The resource id appears both in the key array and as the
    // drawable argument.
    ColorValue2 iconColor = SuggestIconColors.homeWorkPairColors;
    DefaultOptions alphaMask = DefaultOptions.ALPHA_MASK;
    DrawableValue icon = AndroidResource.tintedDrawableSrcIn(new IconDrawable(new Object[] { Integer.valueOf(R.raw.ic_add_location_geo),
        alphaMask }, R.raw.ic_add_location_geo, alphaMask), iconColor);
    ColorValue2 defaultColors = SuggestIconColors.defaultPairColors;
    if (cachedViewModel == null)
    {
      Type localType = resolveViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(localType instanceof ParameterizedType
          ? (Class) ((ParameterizedType) localType).getRawType() : (Class) localType);
    }
    // Only the title comes from the item. Boolean true is passed where GenericCardLayout passes
    // false, and the two trailing arguments are null.
    arrayOfPropertyNode2[1] = SuggestViewLayouts.buildSuggestRow(icon, defaultColors, cachedViewModel.getTitle(), Boolean.valueOf(true), null, null);
    arrayOfPropertyNode1[0] = SuggestViewLayouts.buildCardContent(clickHandler, loggingParams, arrayOfPropertyNode2);
    // The shared style singletons are created on first use and reused by every card layout that
    // checks them.
    if (FullBleedCardStyle.disabledInstance == null) {
      FullBleedCardStyle.disabledInstance = new FullBleedCardStyle(false);
    }
    FullBleedCardStyle disabledStyle = FullBleedCardStyle.disabledInstance;
    if (FullBleedCardStyle.enabledInstance == null) {
      FullBleedCardStyle.enabledInstance = new FullBleedCardStyle(true);
    }
    return FullBleedCardStyles.createStyle(disabledStyle, FullBleedCardStyle.enabledInstance, arrayOfPropertyNode1);
  }
}
