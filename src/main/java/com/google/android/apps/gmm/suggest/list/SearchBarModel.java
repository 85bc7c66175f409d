/*
 * View model behind the suggestion screen's search box. It keeps the query text through
 * SearchBoxModel and forwards changes and submissions to an optional
 * SearchView.OnQueryTextListener. When the query switches between empty and non-empty, it rebinds
 * the expanded search layout, found from the layout anchor view, and unbinds the voice search
 * item. The voice item learns whether the query is empty through a QueryEmptySupplier over this
 * same model. IME options, input type, hint, back icon and logging params are public fields that
 * the getters return.
 */
package com.google.android.apps.gmm.suggest.list;

import android.text.Editable;
import android.view.View;
import android.widget.SearchView;

import com.google.android.apps.gmm.base.app.state.AppState;
import com.google.android.apps.gmm.base.defaults.SearchBoxModel;
import com.google.android.apps.gmm.base.defaults.SearchBoxStyle;
import com.google.android.apps.gmm.base.defaults.VoiceSearchItem;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.layout.api.LayoutBounds;
import com.google.android.apps.gmm.base.layout.api.PanelListener;
import com.google.android.apps.gmm.base.layouts.search.SearchLayoutSelector;
import com.google.android.apps.gmm.base.placehistory.PlaceHistoryCache;
import com.google.android.apps.gmm.base.viewmodels.ColorItem;
import com.google.android.apps.gmm.base.viewmodels.ImageRow;
import com.google.android.apps.gmm.base.views.daynight.DayNightPalettes;
import com.google.android.apps.gmm.layers.state.LayerPanel;
import com.google.android.apps.gmm.layers.state.LayersController;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesLoader;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesManager;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.suggest.render.ColoredTextSpan;
import com.google.android.apps.gmm.suggest.render.RemoveSpansTextWatcher;
import com.google.android.apps.gmm.voice.recognition.api.VoiceRecognizer;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ParentScopeMatcher;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.ViewBinder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.common.base.Predicate;
import com.google.common.base.Strings;
import com.google.common.logging.VisualElementType;

import dagger.Lazy;

import javax.annotation.Nullable;
import javax.inject.Provider;

/**
 * View model for the search bar.
 */
public class SearchBarModel extends SearchBoxModel {
    /**
     * Optional. While null, changes only update the text and submissions are dropped.
     */
    public SearchView.OnQueryTextListener queryTextListener;
    public boolean isAutoFocusEnabled = true;
    /**
     * Returned by isVoiceEnabled(); public so callers can switch voice input off.
     */
    public boolean isVoiceEnabled = true;
    // IME_FLAG_NO_FULLSCREEN | IME_ACTION_SEARCH
    public int imeOptions = 33554435;
    // TYPE_CLASS_TEXT | TYPE_TEXT_FLAG_NO_SUGGESTIONS
    public int inputType = 524289;
    private final AppState appState;
    private final LayoutBounds layoutBounds;
    private final Provider<PanelListener> panelListenerProvider;
    public final SuggestCardListener cardListener;
    /**
     * Starts as the day/night divider tint. setTintColor replaces it, and getTintColor returns the
     * current value.
     */
    private ColorValue tintColor;
    public String hint;
    /**
     * Nullable back icon resource; the constructor sets the app-bar back arrow.
     */
    @Nullable
    public Integer backIconRes;
    public int backDescriptionRes;
    public Ue3LoggingParams loggingParams;
    private final SuggestCardModel cardModel;
    private final VoiceSearchItem voiceSearchItem;

    public SearchBarModel(BaseFragmentActivity activity, AppState appState, EventBus eventBus,
            LayoutBounds layoutBounds, ServerParameters serverParameters,
            Provider<PanelListener> panelListenerProvider,
            Provider<LayersController> layersControllerProvider,
            Lazy<PersonalPlacesManager> personalPlacesManager,
            Provider<PersonalPlacesLoader> personalPlacesLoaderProvider,
            Provider<PlaceHistoryCache> placeHistoryCacheProvider,
            Provider<LayerPanel> layerPanelProvider, Provider<VoiceRecognizer> voiceRecognizerProvider,
            EventLogger eventLogger, ViewBinder viewBinder, SuggestCardListener cardListener) {
        super(activity, appState, eventBus, eventLogger, layersControllerProvider, personalPlacesLoaderProvider,
                placeHistoryCacheProvider, layerPanelProvider, serverParameters, personalPlacesManager);
        this.appState = appState;
        this.layoutBounds = layoutBounds;
        this.panelListenerProvider = panelListenerProvider;
        this.cardListener = cardListener;
        this.style = SearchBoxStyle.DEFAULT;
        this.elevated = false;
        this.tintColor = DayNightPalettes.dividerTint();
        this.hint = activity.getString(R.string.SEARCH_HINT);
        this.backIconRes = R.drawable.ic_qu_appbar_back;
        this.backDescriptionRes = R.string.NAVIGATE_UP;
        VisualElementType elementType = VisualElementType.SEARCH_BOX;
        ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
        paramsBuilder.clientLeafVe = elementType;
        Ue3LoggingParams build = paramsBuilder.build();
        // Params with no server EI, no server VED and no client VE are only logged as invalid, not
        // rejected. Here the client VE is set to SEARCH_BOX before building.
        if (Strings.isNullOrEmpty(build.serverEi) && Strings.isNullOrEmpty(build.serverVed) && build.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        this.loggingParams = build;
        // Both helpers receive this model, so they are created after the fields above are
        // assigned.
        this.cardModel = new SuggestCardModel(this);
        // The recognizer provider is wrapped in a Lazy. The item learns whether the query is empty
        // from QueryEmptySupplier, which reads this model's text on every call.
        this.voiceSearchItem = new VoiceSearchItem(new VoiceSearchProvider(voiceRecognizerProvider),
                new QueryEmptySupplier(this));
    }

    @Override
    public ColorValue getTintColor() {
        return this.tintColor;
    }

    public void setTintColor(ColorValue tintColor) {
        this.tintColor = tintColor;
    }

    @Override
    public final ColorItem getColorItem() {
        return this.cardModel;
    }

    @Override
    public ImageRow getImageRow() {
        return this.voiceSearchItem;
    }

    @Override
    public final Boolean isVoiceEnabled() {
        return this.isVoiceEnabled;
    }

    @Override
    public final DefaultInstanceHolder onQueryChanged(CharSequence charSequence) {
        // A null query throws IllegalArgumentException, so the code below always works with a
        // non-null sequence.
        if (charSequence == null) {
            throw new IllegalArgumentException();
        }
        if (charSequence == null) {
            charSequence = "";
        }
        // The old text, with null treated as "", is kept to detect a switch between empty and
        // non-empty.
        CharSequence previousText = this.text;
        if (previousText == null) {
            previousText = "";
        }
        SearchView.OnQueryTextListener queryTextListener = this.queryTextListener;
        // The listener hears about the new text before setText stores it.
        if (queryTextListener != null) {
            queryTextListener.onQueryTextChange(charSequence.toString());
        }
        setText(charSequence);
        // Reset to -1 after every change.
        this.selectionStart = -1;
        // Rebinding happens only at the empty boundary. "" to "a" or "ab" to "" triggers it; "a"
        // to "ab" does not.
        if (charSequence.toString().isEmpty() || previousText.toString().isEmpty()) {
            View anchorView = this.layoutBounds.getAnchorView();
            if (anchorView != null) {
                View rootView = anchorView.getRootView();
                Placeholder placeholder = SearchLayoutSelector.expandedLayoutKey;
                Predicate parentScopeMatcher = new ParentScopeMatcher(placeholder);
                // The root view's tag is tried first. If it is absent, the children are searched
                // for the expanded layout scope. If the tagged properties belong to another scope,
                // the search restarts from their view.
                ViewProperties viewProperties = (ViewProperties) rootView.getTag(R.id.view_properties);
                if (viewProperties == null) {
                    viewProperties = ViewProperties.findInChildren(rootView, parentScopeMatcher);
                } else if (!parentScopeMatcher.apply(viewProperties)) {
                    viewProperties = ViewProperties.findInChildren(viewProperties.view, parentScopeMatcher);
                }
                if (viewProperties != null) {
                    // The view model is stored back unchanged, so onViewModelSwapped is skipped.
                    // Only the change notification and bindWithMode with mode 2 run.
                    ViewModel viewModel = viewProperties.viewModel;
                    ViewModel viewModel2 = viewProperties.viewModel;
                    viewProperties.viewModel = viewModel;
                    if (viewModel != viewModel2) {
                        viewProperties.onViewModelSwapped(viewModel2, viewModel);
                    }
                    viewProperties.onViewModelChanged(viewModel);
                    viewProperties.bindWithMode(viewModel, 2);
                }
            }
            // Runs at the empty boundary even when no anchor view or matching layout was found.
            CurvularViews.unbind(this.voiceSearchItem);
        }
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final DefaultInstanceHolder onTextChanged(Editable editable) {
        super.onTextChanged(editable);
        // Text carrying any ColoredTextSpan gets a RemoveSpansTextWatcher span over its full
        // length. A TextWatcher set as a span on an Editable receives that Editable's later change
        // callbacks. Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
        if (editable.getSpans(0, editable.length(), ColoredTextSpan.class).length > 0) {
            editable.setSpan(new RemoveSpansTextWatcher(), 0, editable.length(), 33);
        }
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public DefaultInstanceHolder onQuerySubmitted(CharSequence charSequence) {
        if (charSequence == null) {
            throw new IllegalArgumentException();
        }
        // The string goes only to the listener's submit callback; nothing else happens on submit
        // here.
        String str = Strings.nullToEmpty(charSequence.toString());
        SearchView.OnQueryTextListener queryTextListener = this.queryTextListener;
        if (queryTextListener != null) {
            queryTextListener.onQueryTextSubmit(str);
        }
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final DefaultInstanceHolder openLayoutPanel() {
        // The panel listener is resolved from its provider on each call.
        this.panelListenerProvider.get().open();
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final DefaultInstanceHolder onClear() {
        // While the app state is inactive, clearing does nothing.
        if (!this.appState.isActive()) {
            return DefaultInstanceHolder.INSTANCE;
        } else {
            // The text is cleared to null between two unbind calls on this model.
            CurvularViews.unbind(this);
            setText(null);
            CurvularViews.unbind(this);
            return DefaultInstanceHolder.INSTANCE;
        }
    }

    @Override
    public final String getHintText() {
        return this.hint;
    }

    @Override
    public Integer getImeOptions() {
        return this.imeOptions;
    }

    @Override
    public final Integer getInputType() {
        return this.inputType;
    }
}
