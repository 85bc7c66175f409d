/*
 * Builds the toolbar configuration for the categorical screen's app bar. The constructor prepares
 * two action buttons once. The map-icon button calls the navigator's onBack on click, and the
 * list-icon button calls its onClose. The overriding onClose method picks at most one of these
 * buttons and assembles a ToolbarConfig from the current title, showingMap and hasFilters values.
 * Those public fields are changed from outside, so onClose must be called again after they change
 * for the toolbar to reflect them.
 */
package com.google.android.apps.gmm.experiences.categorical;

import android.app.Activity;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.ViewHolderItem;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.header.ActionButtonBuilder;
import com.google.android.apps.gmm.base.views.header.ActionButtonModel;
import com.google.android.apps.gmm.base.views.header.ToolbarBuilder;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.apps.gmm.shared.config.AppFlags;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.common.base.Optional;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;

/* Package-protected. */
final class AppBarPresenter implements ViewHolderItem {
    /**
     * Shared tint for both action button icons, set in the static initializer below.
     */
    private static final ColorValue2 iconTint;
    public final NavigationListener navigator;
    /**
     * When true, onClose hides the toolbar and selects mapButton. CategoricalController2.hide sets
     * it true and reset sets it false.
     */
    public boolean showingMap;
    /**
     * Compared against TABLET_LANDSCAPE in onClose; in that layout no action button is added at
     * all.
     */
    public AppFlags screenSize;
    /**
     * Controls the toolbar divider. CategoricalController2.onLoaded sets it true only when a
     * loaded response has neither a primary nor a fallback result.
     */
    public boolean hasFilters;
    private final ActionButtonModel mapButton;
    private final ActionButtonModel listButton;
    private final String title;

    AppBarPresenter(Activity activity, DefaultBase base, AppFlags appFlags, NavigationListener navigator, String title) {
        this.screenSize = appFlags;
        this.navigator = navigator;
        this.title = title;

        ActionButtonBuilder builder;
        builder = new ActionButtonBuilder();
        builder.icon = AndroidResource.tintedDrawable(R.drawable.ic_qu_map, iconTint);
        builder.text = activity.getString(R.string.ACCESSIBILITY_VIEW_MAP);
        builder.index = 1;
        builder.iconColor = AndroidResource.cachedColor(R.color.qu_grey_black_1000);
        // Clicking this map-icon button goes through goBack to the navigator's onBack, not to
        // onViewMap.
        builder.onClick = new BackClickListener(navigator);
        {
            ParamsBuilder2 ue3ParamsBuilder = Ue3LoggingParams.builder();
            ue3ParamsBuilder.clientLeafVe = EventCode.EXPERIENCE_CATEGORICAL_VIEW_MAP;
            Ue3LoggingParams params = ue3ParamsBuilder.build();
            // The check only reports an error. The params are attached either way, so the button
            // is still built.
            if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed)
                    && params.clientLeafVe == null) {
                Logger.reportError("Attempted to build invalid UE3 params.");
            }
            builder.loggingParams = params;
        }
        this.mapButton = new ActionButtonModel(builder);

        {
            // A new builder is created instead of editing the one already passed to mapButton's
            // constructor. The list button gets no logging params.
            builder = new ActionButtonBuilder();
            builder.icon = AndroidResource.tintedDrawable(R.drawable.ic_qu_lists_white, iconTint);
            builder.text = activity.getString(R.string.SEARCH_LIST_RESULTS);
            // Both buttons use index 1; onClose adds only one of them at a time.
            builder.index = 1;
            builder.iconColor = AndroidResource.cachedColor(R.color.qu_grey_black_1000);
            // Clicking the list-icon button goes through close to the navigator's onClose.
            builder.onClick = new ListResultsClickListener(navigator);
            this.listButton = new ActionButtonModel(builder);
        }
    }

    /**
     * Returns a toolbar config built from the presenter's current fields. For example, on a phone
     * with showingMap false and hasFilters true, listButton is the single action button, the
     * toolbar is visible and the divider is shown. In TABLET_LANDSCAPE the same call adds no
     * button.
     */
    @Override
    public final ToolbarConfig onClose() {
        Optional ap;
        if (this.screenSize != AppFlags.TABLET_LANDSCAPE) {
            ActionButtonModel button;
            if (showingMap) {
                button = this.mapButton;
            } else {
                button = this.listButton;
            }

            if (button == null) {
                throw new NullPointerException();
            }

            ap = Optional.of(button);
        } else {
            ap = Optional.absent();
        }

        // The fields are copied to locals so the whole config is built from the values read at
        // call time.
        final String title = this.title;
        final boolean hasFilters = this.hasFilters;
        final boolean showingMap = this.showingMap;
        ViewMapClickListener onClickListener = new ViewMapClickListener(this);
        // The toolbar is hidden while the map is showing.
        boolean visible = !showingMap;

        ToolbarBuilder b2 = new ToolbarBuilder();
        b2.title = title;
        b2.navigationColor = AndroidResource.cachedColor(R.color.qu_grey_black_1000);
        b2.backgroundColor = AndroidResource.cachedColor(R.color.qu_grey_white_1000);
        b2.dividerVisible = hasFilters;

        b2.navigationIconDrawable = AndroidResource.tintedDrawable(R.drawable.ic_qu_appbar_back, AndroidResource.cachedColor(R.color.qu_grey_black_1000));

        {
            ParamsBuilder2 visualElementParamsBuilder = Ue3LoggingParams.builder();
            visualElementParamsBuilder.clientLeafVe = EventCode.EXPERIENCE_CATEGORICAL_BACK;
            Ue3LoggingParams params = visualElementParamsBuilder.build();
            if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed)
                    && params.clientLeafVe == null) {
                Logger.reportError("Attempted to build invalid UE3 params.");
            }
            b2.visualElement = params;
        }

        b2.navigationStyle = AndroidResource.cachedString(R.string.BACK_BUTTON);
        // A click on the navigation (back) icon goes to ViewMapClickListener, which calls the
        // navigator's onViewMap.
        b2.navigationClickListener = onClickListener;
        b2.navigationIcon = Typography.borderProperty();
        b2.visible = visible;

        if (ap.isPresent()) {
            ActionButtonModel button = (ActionButtonModel) ap.get();
            b2.actionButtons.add(button);
        }

        return new ToolbarConfig(b2);
    }

    static {
        // A static initializer runs before any instance exists, so the constructor's
        // tintedDrawable calls always receive this tint.
        iconTint = new ColorValue(-12828605);
    }

    /**
     * Called by ListResultsClickListener; forwards to the navigator's onClose.
     */
    static final void close(NavigationListener navigationListener) {
        navigationListener.onClose();
    }

    /**
     * Called by BackClickListener; forwards to the navigator's onBack.
     */
    static final void goBack(NavigationListener navigationListener) {
        navigationListener.onBack();
    }
}
