/*
 * Base view model for a commute hub card. It takes the title and home logging params from the
 * subclass's CommuteSwitcherItem. It builds an overflow menu with a settings entry followed by
 * subclass-supplied place items. Its getters and click handlers show layers, start a search or
 * open a place popup. Popup entries come from buildSwitcherItem for an unset place and
 * buildPersonalPlaceItem for a set one. The listener classes in this package reach back through
 * the card's public fields to the setup controller, the shared commute view, the popup factory and
 * the cached menu entries.
 */
package com.google.android.apps.gmm.directions.commute.hub.shortcuts;

import android.app.Activity;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

import annotation.nullness.Nullable;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.support.ActionPopupMenuFactory;
import com.google.android.apps.gmm.base.views.header.ActionButtonBuilder;
import com.google.android.apps.gmm.base.views.header.ActionButtonModel;
import com.google.android.apps.gmm.base.views.header.OverflowMenu2;
import com.google.android.apps.gmm.base.views.header.OverflowMenuBuilder;
import com.google.android.apps.gmm.directions.commute.hub.state.CommuteHubSectionModel;
import com.google.android.apps.gmm.directions.commute.hub.state.CommuteHubView;
import com.google.android.apps.gmm.directions.commute.hub.state.CommuteHubViewModel;
import com.google.android.apps.gmm.directions.commute.setup.api.SetupScreenController;
import com.google.android.apps.gmm.layers.state.LayersController;
import com.google.android.apps.gmm.personalplaces.corpus.PersonalPlace;
import com.google.android.apps.gmm.search.api.SearchService;
import com.google.android.apps.gmm.shared.util.time.SpanBuilder;
import com.google.android.apps.gmm.shared.util.time.SpanStyles;
import com.google.android.apps.gmm.shared.util.time.SpannableHelper;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.common.c.en;

import dagger.Lazy;

import java.util.List;

public abstract class CommuteHubCardBase implements CommuteHubViewModel {

    public final Activity activity;
    /**
     * Shared commute view: its getState() gates both isHomeEnabled and the place popup, and
     * PersonalPlaceClickListener writes the chosen place into it.
     */
    public final CommuteHubView commutePlaces;
    private final EventLogger accountController;
    private final Lazy<SearchService> searchProvider;
    /**
     * Lazy, so the setup controller is resolved only when a settings or add-place entry is
     * clicked; SettingsClickListener and SwitcherClickListener read it directly.
     */
    public final Lazy<SetupScreenController> setupProvider;
    private final Lazy<LayersController> layersProvider;
    /**
     * Used by PlaceMenuClickListener to create a popup anchored at the clicked view.
     */
    public final ActionPopupMenuFactory dialogFactory;
    // Built lazily on the first click of the place menu.
    public en<ActionButtonModel> cachedMenuItems;

    @Override
    public final DefaultInstanceHolder getFooterClickListener() {
        // The layers controller is shown each time this getter is called, not on a later click.
        this.layersProvider.get().show();
        return DefaultInstanceHolder.INSTANCE;
    }

    public abstract CommuteSwitcherItem getCommuteItem();

    @Override
    public final CharSequence getTitle() {
        return getCommuteItem().getTitle();
    }

    @Override
    @Nullable
    public final Ue3LoggingParams getVisualElement() {
        // May be null; the @Nullable return passes the item's value through unchanged.
        return getCommuteItem().getHomeLoggingParams();
    }

    @Override
    public final View.OnClickListener getOnClickListener() {
        // Each call returns a new listener, but they all share the card's cachedMenuItems, so the
        // popup entries are built at most once per card.
        return new PlaceMenuClickListener(this);
    }

    @Override
    public final Boolean isHomeEnabled() {
        // True exactly when the commute view has state, the same condition under which
        // PlaceMenuClickListener opens its popup.
        return Boolean.valueOf(this.commutePlaces.getState() != null);
    }

    @Override
    public final Boolean isHomeVisible() {
        return Boolean.valueOf(false);
    }

    @Override
    public final DefaultInstanceHolder getHeaderClickListener() {
        // Runs a search with an empty query under the current account's name; like
        // getFooterClickListener, this happens when the getter is called.
        String str = this.accountController.getCurrentAccount().getName();
        this.searchProvider.get().search("", str);
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final Boolean isWorkVisible() {
        return Boolean.valueOf(false);
    }

    @Override
    public OverflowMenu2 getCardView() {
        // A new menu on every call, with the settings entry first and then the subclass's place
        // items in the order getPersonalPlaceItems returns them.
        OverflowMenuBuilder overflowMenuBuilder = new OverflowMenuBuilder();
        ActionButtonBuilder actionButtonBuilder = new ActionButtonBuilder();
        actionButtonBuilder.title = this.activity.getText(R.string.COMMUTE_SETTINGS_MENU_ITEM);
        actionButtonBuilder.onClick = new SettingsClickListener(this);
        ActionButtonModel actionButtonModel = new ActionButtonModel(actionButtonBuilder);
        overflowMenuBuilder.items.add(actionButtonModel);
        List<ActionButtonModel> list = getPersonalPlaceItems();
        overflowMenuBuilder.items.addAll(list);
        return new OverflowMenu2(overflowMenuBuilder);
    }

    @Override
    public CommuteHubSectionModel getZeroState() {
        // A fresh NoCommutePlaces each call, whose zero state always reports hidden.
        return new NoCommutePlaces();
    }

    /**
     * Only stores the collaborators; the Lazy providers are resolved later, when a getter or click
     * handler first calls get().
     */
    public CommuteHubCardBase(Activity activity, EventLogger eventLogger, CommuteHubView commuteHubView, Lazy<SearchService> lazy, Lazy<SetupScreenController> lazy2, Lazy<LayersController> lazy3, ActionPopupMenuFactory actionPopupMenuFactory) {
        this.activity = activity;
        this.accountController = eventLogger;
        this.commutePlaces = commuteHubView;
        this.searchProvider = lazy;
        this.setupProvider = lazy2;
        this.layersProvider = lazy3;
        this.dialogFactory = actionPopupMenuFactory;
    }

    /**
     * Entries appended after the settings item in getCardView; buildSwitcherItem and
     * buildPersonalPlaceItem produce values of this type.
     */
    public abstract List<ActionButtonModel> getPersonalPlaceItems();

    @Override
    @Nullable
    public BindingSpec<?> getCardContent() {
        // No extra content is bound into the card.
        return null;
    }

    // Italic grey entry that opens the setup for a place that is not set yet.
    final ActionButtonModel buildSwitcherItem(CommuteSwitcherItem commuteSwitcherItem) {
        // The add label gets an italic span and then a grey foreground span through the span
        // builder, and build("%s") yields the styled title.
        SpannableHelper spannableHelper = new SpannableHelper(this.activity.getResources());
        CharSequence addLabel = commuteSwitcherItem.getAddLabel();
        SpanBuilder styles2 = new SpanBuilder(spannableHelper, addLabel);
        SpanStyles spanStyles = styles2.styles;
        spanStyles.spans.add(new StyleSpan(2));
        styles2.styles = spanStyles;
        int i = AndroidResource.cachedColor(R.color.mod_grey650).getColor(this.activity);
        SpanStyles spanStyles2 = styles2.styles;
        spanStyles2.spans.add(new ForegroundColorSpan(i));
        styles2.styles = spanStyles2;
        SpannableStringBuilder title = styles2.build("%s");
        ActionButtonBuilder actionButtonBuilder = new ActionButtonBuilder();
        actionButtonBuilder.title = title;
        // Clicking this entry starts setup rather than selecting a place.
        actionButtonBuilder.onClick = new SwitcherClickListener(this);
        Ue3LoggingParams loggingParams = commuteSwitcherItem.getSwitcherLoggingParams();
        // Logging params are attached only when the item has switcher params; otherwise the
        // builder keeps whatever value it starts with.
        if (loggingParams != null) {
            actionButtonBuilder.loggingParams = loggingParams;
        }
        return new ActionButtonModel(actionButtonBuilder);
    }

    /**
     * Entry for a place that is already set: it shows the switcher label, passes the place to the
     * shared commute view on click, and attaches the item's add logging params when present.
     */
    final ActionButtonModel buildPersonalPlaceItem(CommuteSwitcherItem commuteSwitcherItem, PersonalPlace personalPlace) {
        ActionButtonBuilder actionButtonBuilder = new ActionButtonBuilder();
        actionButtonBuilder.title = commuteSwitcherItem.getSwitcherLabel();
        actionButtonBuilder.onClick = new PersonalPlaceClickListener(this, personalPlace);
        Ue3LoggingParams loggingParams = commuteSwitcherItem.getAddLoggingParams();
        if (loggingParams != null) {
            actionButtonBuilder.loggingParams = loggingParams;
        }
        return new ActionButtonModel(actionButtonBuilder);
    }
}
