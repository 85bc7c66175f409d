/*
 * Acts as a search-bar model that is also a suggest map item, holding a click listener, a title
 * text and a color that it turns into a toolbar configuration. The constructor passes every
 * dependency straight to SearchBarModel. The color starts as a cached blue resource and is
 * replaced through setRootView, and getPadding returns whatever color was stored last. getMapItem
 * builds a fresh ToolbarConfig on each call from the current text3 and clickListener, so both
 * public fields must be set before that call for them to take effect.
 */
package com.google.android.apps.gmm.suggest.list;

import android.annotation.SuppressLint;
import android.view.View;

import com.google.android.apps.gmm.base.transition.popup.AccountManager2;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.layout.api.LayoutBounds;
import com.google.android.apps.gmm.base.layout.api.PanelListener;
import com.google.android.apps.gmm.base.placehistory.PlaceHistoryCache;
import com.google.android.apps.gmm.base.views.header.ToolbarBuilder;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.apps.gmm.layers.state.LayerPanel;
import com.google.android.apps.gmm.layers.state.LayersController;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore2;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore4;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.suggest.model2.SuggestMapItem;
import com.google.android.apps.gmm.voice.recognition.api.VoiceRecognizer;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ViewBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;

import dagger.Lazy;

import javax.annotation.Nullable;
import javax.inject.Provider;

public final class SuggestionActionModel extends SearchBarModel implements SuggestMapItem {

  /**
   * Null is allowed and is handed to the toolbar unchanged as its navigation click listener.
   */
  @Nullable
  public View.OnClickListener clickListener;

  /**
   * Starts empty rather than null, so the toolbar title is an empty string until a caller assigns
   * text.
   */
  public String text3 = "";

  /**
   * This default is kept until setRootView supplies another color.
   */
  private ColorValue2 color = AndroidResource.cachedColor(R.color.qu_google_blue_500);

  public SuggestionActionModel(BaseFragmentActivity activity, AccountManager2 accountManager,
      EventBus eventBus, LayoutBounds bounds, ServerParameters serverParameters,
      Provider<PanelListener> panelProvider, Provider<LayersController> layerController,
      Lazy<PersonalPlacesStore2> personalPlacesStore1, Provider<PersonalPlacesStore4> personalPlacesStore2,
      Provider<PlaceHistoryCache> placeHistoryCache, Provider<LayerPanel> layerPanel,
      Provider<VoiceRecognizer> voiceRecognizer, EventLogger eventLogger, ViewBinder viewBinder,
      SuggestCardListener suggestCardListener) {
    super(activity, accountManager, eventBus, bounds, serverParameters, panelProvider,
        layerController, personalPlacesStore1, personalPlacesStore2, placeHistoryCache, layerPanel,
        voiceRecognizer, eventLogger, viewBinder, suggestCardListener);
  }

  @Override
  public final void setRootView(ColorValue2 viewBackgroundColor) {
    this.color = viewBackgroundColor;
  }

  @Override
  public final ColorValue2 getPadding() {
    return color;
  }

  @SuppressLint("AlwaysShowAction")
  @Override
  public final ToolbarConfig getMapItem() {
    ToolbarBuilder toolbar = new ToolbarBuilder();
    toolbar.title = text3;
    toolbar.maxWidth = 2;
    toolbar.navigationClickListener = clickListener;
    toolbar.visible = false;

    // A new config is built on every call, so later changes to text3 or clickListener need another
    // call before they show up.
    return new ToolbarConfig(toolbar);
  }
}
