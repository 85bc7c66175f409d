/*
 * Renders the choose-on-map suggestion as a full-bleed card holding a chip row. The row shows the
 * item's icon and title plus a button labelled from a string resource, with a touch-app icon
 * tinted blue. Item data comes from a lazily created prototype EditableSuggestItem; the button
 * text, color and icon are constants. SuggestViewLayouts.buildChipRow builds the row, which is
 * then wrapped in the shared disabled/enabled full-bleed card styles.
 */
package com.google.android.apps.gmm.suggest.systemcards.layout;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.drawables.IconDrawable;
import com.google.android.apps.gmm.base.mod.views.fullbleedcard.FullBleedCardStyles;
import com.google.android.apps.gmm.base.style.FullBleedCardStyle;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.gmm.suggest.model2.EditableSuggestItem;
import com.google.android.apps.gmm.suggest.views.SuggestViewLayouts;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class ChooseOnMapCardLayout extends ViewModelBinder<EditableSuggestItem> {
  public ChooseOnMapCardLayout() {}

  @Override
  protected final PropertyNode getLayout() {
    Node[] arrayOfPropertyNode1 = new Node[1];
    // The prototype is created from the resolved type (raw class if parameterized) only while
    // null; each later read repeats the same guard.
    if (cachedViewModel == null)
    {
      Type localType = resolveViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(localType instanceof ParameterizedType
          ? (Class) ((ParameterizedType) localType).getRawType() : (Class) localType);
    }
    DrawableValue icon = cachedViewModel.getIcon();
    if (cachedViewModel == null)
    {
      Type localType = resolveViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(localType instanceof ParameterizedType
          ? (Class) ((ParameterizedType) localType).getRawType() : (Class) localType);
    }
    CharSequence title = cachedViewModel.getTitle();
    // The label is resolved from a string resource through Evaluators when the layout is built; it
    // is not read from the item.
    CharSequence buttonText = Evaluators.resolveString(Integer.valueOf(R.string.CHOOSE_ON_MAP_BUTTON));
    ColorValue2 buttonColor = AndroidResource.cachedColor(R.color.google_blue600);
    DefaultOptions alphaMask = DefaultOptions.ALPHA_MASK;
    // Built the same way as the add-location icon, but tinted with the cached google_blue600
    // color.
    DrawableValue buttonIcon = AndroidResource.tintedDrawableSrcIn(new IconDrawable(new Object[] { Integer.valueOf(R.raw.ic_mod_touch_app),
        alphaMask }, R.raw.ic_mod_touch_app, alphaMask), buttonColor);
    if (cachedViewModel == null)
    {
      Type localType = resolveViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(localType instanceof ParameterizedType
          ? (Class) ((ParameterizedType) localType).getRawType() : (Class) localType);
    }
    // The card's own click handler is passed to the chip row; no separate handler is created for
    // the button.
    DefaultInstanceHolder clickHandler = cachedViewModel.getClickHandler();
    if (cachedViewModel == null)
    {
      Type localType = resolveViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(localType instanceof ParameterizedType
          ? (Class) ((ParameterizedType) localType).getRawType() : (Class) localType);
    }
    Ue3LoggingParams loggingParams = cachedViewModel.getLoggingParams();
    if (cachedViewModel == null)
    {
      Type localType = resolveViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(localType instanceof ParameterizedType
          ? (Class) ((ParameterizedType) localType).getRawType() : (Class) localType);
    }
    // The card's logging params go into both logging slots, for the row and for the button.
    // OfflineErrorCardLayout instead builds distinct button params with their own event code.
    arrayOfPropertyNode1[0] = SuggestViewLayouts.buildChipRow(icon, title, buttonText, buttonIcon, clickHandler, loggingParams, cachedViewModel.getLoggingParams());
    // Shared style singletons, created on first use.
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
