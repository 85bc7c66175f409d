/*
 * Renders the offline error suggestion as a full-bleed card with a chip row. The row holds the
 * item's icon and title plus a refresh button whose label and blue-tinted refresh icon are fixed
 * resources. Item data comes from a lazily created prototype SuggestItem. The button gets its own
 * UE3 logging params, built with the OFFLINE_ERROR_CARD_BUTTON event code as client leaf, while
 * the row keeps the item's params. SuggestCardLayout uses this layout for a grouped item's
 * selected child.
 */
package com.google.android.apps.gmm.suggest.systemcards.layout;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.mod.views.fullbleedcard.FullBleedCardStyles;
import com.google.android.apps.gmm.base.style.FullBleedCardStyle;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.suggest.model2.SuggestItem;
import com.google.android.apps.gmm.suggest.views.SuggestViewLayouts;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class OfflineErrorCardLayout extends ViewModelBinder<SuggestItem> {
  public OfflineErrorCardLayout() {}

  @Override
  protected final PropertyNode getLayout() {
    Node[] arrayOfPropertyNode1 = new Node[1];
    // The prototype is created from the resolved type (raw class if parameterized) only while
    // null; each later read repeats the guard.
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
    CharSequence buttonText = Evaluators.resolveString(Integer.valueOf(R.string.OFFLINE_ERROR_CARD_BUTTON));
    // Uses the plain tintedDrawable with a drawable resource, rather than the IconDrawable SrcIn
    // route of the choose-on-map card.
    DrawableValue buttonIcon = AndroidResource.tintedDrawable(R.drawable.quantum_gm_ic_refresh_black_24,
        AndroidResource.cachedColor(R.color.google_blue600));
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
    EventCode buttonVe = EventCode.OFFLINE_ERROR_CARD_BUTTON;
    // A fresh builder with only clientLeafVe set; the server EI and VED keep whatever the builder
    // defaults to.
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = buttonVe;
    Ue3LoggingParams buttonLoggingParams = paramsBuilder.build();
    // The params count as invalid only when all three identifiers are missing, and then a message
    // is logged without throwing. Here clientLeafVe holds the enum constant, so the third
    // condition is false.
    if (Strings.isNullOrEmpty(buttonLoggingParams.serverEi) && Strings.isNullOrEmpty(buttonLoggingParams.serverVed)
        && buttonLoggingParams.clientLeafVe == null)
    {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    // The row and the button get separate logging params: the item's for the row and the
    // event-coded ones for the button.
    arrayOfPropertyNode1[0] = SuggestViewLayouts.buildChipRow(icon, title, buttonText, buttonIcon, clickHandler, loggingParams, buttonLoggingParams);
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
