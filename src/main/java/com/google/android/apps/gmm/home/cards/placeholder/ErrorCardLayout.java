/*
 * Builds the full-size error card for an unknown network failure from an ErrorCardData view model.
 * getLayout creates the model once through ViewModelFactory and caches it. It then fills five
 * nodes with a marker tag, a width, a height, the card's UE3 params and a chip error card. The
 * chip card gets localized title, subtitle and button strings, an error image, a tinted refresh
 * icon, the model's action and its button logging params. CardContainers.buildCard wraps the nodes
 * with the model.
 */
package com.google.android.apps.gmm.home.cards.placeholder;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.drawable.DrawableResource;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.home.cards.CardContainers;
import com.google.android.apps.gmm.home.cards.CardViewModel;
import com.google.android.apps.gmm.home.cards.shared.errorcard.ChipErrorCardLayouts;
import com.google.android.apps.gmm.home.cards.shared.errorcard.ErrorCardData;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;

/** Layout for a card shown after an unknown network error. */
public final class ErrorCardLayout extends ViewModelBinder<ErrorCardData> {
  @Override
  protected final PropertyNode getLayout() {
    // Lazily create the view model from the binder's type argument.
    if (this.cachedViewModel == null) {
      Type type = getViewModelType();
      this.cachedViewModel = (ErrorCardData) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // This holds the same instance that every later cachedViewModel read returns.
    CardViewModel viewModel = this.cachedViewModel;
    Node[] nodes = new Node[5];
    Integer markerTag = R.id.home_error_tag;
    nodes[0] = Evaluators.expression(ViewPropertyKey.MARKER_TAG, markerTag,
        NoOpBindingListener.INSTANCE);
    // The width value -1 and the height value -2 are passed to LayoutFactory unchanged, matching
    // CompactErrorCardLayout.
    nodes[1] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
    nodes[2] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
    if (this.cachedViewModel == null) {
      Type type = getViewModelType();
      this.cachedViewModel = (ErrorCardData) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Ue3LoggingParams ue3Params = this.cachedViewModel.getCardStyle();
    nodes[3] = Evaluators.expression(ViewPropertyKey.UE3_PARAMS, ue3Params,
        NoOpBindingListener.INSTANCE);
    if (this.cachedViewModel == null) {
      Type type = getViewModelType();
      this.cachedViewModel = (ErrorCardData) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Calling getAction here runs its side effects at layout time. With PlaceholderErrorCard as
    // the model, that is a MANUAL_RETRY trigger.
    DefaultInstanceHolder action = this.cachedViewModel.getAction();
    if (this.cachedViewModel == null) {
      Type type = getViewModelType();
      this.cachedViewModel = (ErrorCardData) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // These params come from getLoggingParams, not getCardStyle, so the button is logged
    // separately from the card as a whole.
    Ue3LoggingParams buttonParams = this.cachedViewModel.getLoggingParams();
    // Both strings are resolved from resource ids through Evaluators.getString at the time the
    // layout is built.
    CharSequence title = Evaluators.getString(Integer.valueOf(R.string.HOME_UNKNOWN_NETWORK_ERROR_TITLE));
    CharSequence message = Evaluators.getString(Integer.valueOf(R.string.HOME_UNKNOWN_NETWORK_ERROR_SUBTITLE));
    // The same DefaultOptions instance goes both inside the Object array and as a separate
    // argument of the DrawableResource below.
    DefaultOptions options = DefaultOptions.DEFAULT;
    // The arguments follow createChipErrorCard's order: title, message, the local_error raw image,
    // the refresh icon tinted with google_blue600, the TRY_AGAIN label, the action and the button
    // params.
    nodes[4] = ChipErrorCardLayouts.createChipErrorCard(title, message,
        new DrawableResource(new Object[]{R.raw.local_error, options}, R.raw.local_error, options),
        AndroidResource.tintedDrawable(R.drawable.quantum_ic_refresh_black_24,
            AndroidResource.cachedColor(R.color.google_blue600)),
        Evaluators.getString(Integer.valueOf(R.string.TRY_AGAIN)), action, buttonParams);
    // This uses CardContainers.buildCard, not the CardLayouts.buildDefaultCard call that the
    // compact variant uses.
    return CardContainers.buildCard(viewModel, nodes);
  }
}
