/*
 * Presenter for the search-shortcut row, which may also list extra shortcuts and a map layer
 * entry. loadShortcut starts one shortcut's image load through the resource store into a future
 * via BitmapLoadCallback, and chooses a tint colour. It then hands the future and a
 * ShortcutIconFunction to s.a, returning the resulting cc. ShortcutsFetchCallback writes the
 * public fields shortcuts, extraShortcuts, layer and loading directly, and reads view. HomeConfig
 * is read once, in the constructor, to decide whether extras are listed and which passive-assist
 * data type and colouring mode apply.
 */
package com.google.android.apps.gmm.home.assistiveshortcuts.impl;

import android.app.Activity;
import android.view.View;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.explore.library.ui.ExploreCardModel4;
import com.google.android.apps.gmm.home.assistiveshortcuts.cards.LayerShortcutsModel;
import com.google.android.apps.gmm.home.assistiveshortcuts.cards.ShortcutItem;
import com.google.android.apps.gmm.home.cards.places.PlacesCard;
import com.google.android.apps.gmm.home.cards.places.PlacesCardFactory;
import com.google.android.apps.gmm.home.panel.HomeConfig;
import com.google.android.apps.gmm.layers.LayerMenuItem;
import com.google.android.apps.gmm.layers.LayersPopupFactory;
import com.google.android.apps.gmm.map.internal.store.resource.api.ResourceStore;
import com.google.android.apps.gmm.passiveassist.api.DataType;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.ViewBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.a.bf;
import com.google.common.c.en;
import com.google.common.logging.EventCode;
import com.google.common.util.a.ax;
import com.google.common.util.a.cc;
import com.google.common.util.a.cx;
import com.google.common.util.a.s;
import com.google.maps.entity.TransitRoute;
import dagger.Lazy;
import javax.annotation.Nullable;
import javax.inject.Inject;

import java.util.ArrayList;
import java.util.List;

public final class ShortcutsPresenter implements LayerShortcutsModel {
    public static final ColorValue2 iconColor = AndroidResource.cachedColor(R.color.mod_grey650);
    @Nullable
    public cc<List<ShortcutItem>> pendingShortcuts;
    /**
     * Icon that ShortcutIconFunction uses when the bitmap input is null.
     */
    public final DrawableValue placeholderIcon = AndroidResource.tintedDrawable(R.drawable.ic_qu_place, AndroidResource.cachedColor(R.color.mod_grey650));
    private final Lazy<ResourceStore> resourceProvider;
    public final ViewBinder renderer;
    public final boolean includeExtra;
    public boolean loading = false;
    public final LayersPopupFactory layerManager;
    @Nullable
    public LayerMenuItem layer;
    /**
     * One builder shared by every shortcut this presenter creates. clientLeafVe is set to
     * SEARCH_SHORTCUT once, and ShortcutIconFunction sets the index before each build.
     */
    public final ParamsBuilder2 ueParamsBuilder;
    public final PlacesCard cardModel;
    /**
     * Starts as en.c() in the constructor and is replaced by assignment from
     * ShortcutsFetchCallback.
     */
    public List<ShortcutItem> shortcuts;
    public List<ShortcutItem> extraShortcuts;
    @Nullable
    public TransitRoute place;
    public final ShortcutFactory shortcutFactory;
    public final en<DataType<?>> passiveAssistTypes;
    public final DefaultBase updater;
    public final boolean useAlternateMode;
    @Nullable
    public View view;

    @Inject
    public ShortcutsPresenter(Activity activity, ViewBinder renderer, HomeConfig homeConfig, LayersPopupFactory layers, ShortcutFactory shortcutFactory2, Lazy<ResourceStore> resourceProvider2, DefaultBase updater2, PlacesCardFactory placesCardFactory) {
        ParamsBuilder2 ueParamsBuilder2 = Ue3LoggingParams.builder();
        ueParamsBuilder2.clientLeafVe = EventCode.SEARCH_SHORTCUT;
        this.ueParamsBuilder = ueParamsBuilder2;
        this.shortcuts = en.c();
        this.extraShortcuts = en.c();
        this.renderer = renderer;
        this.layerManager = layers;
        this.shortcutFactory = shortcutFactory2;
        this.resourceProvider = resourceProvider2;
        this.updater = updater2;
        this.cardModel = placesCardFactory.createPlacesCard(null, null, true);
        this.includeExtra = homeConfig.includeExtraShortcuts();
        this.useAlternateMode = homeConfig.useAlternateShortcutMode();
        // useAlternateMode picks GEO_VERTICALS, otherwise EXPLORE_CATEGORIES; the same flag also
        // switches the colour logic in loadShortcut.
        this.passiveAssistTypes = en.a(this.useAlternateMode ? DataType.GEO_VERTICALS : DataType.EXPLORE_CATEGORIES);
    }

    @Override
    @Nullable
    public final LayerMenuItem getLayer() {
        return this.layer;
    }

    @Override // com.google.android.apps.gmm.home.assistiveshortcuts.cards.ShortcutsModel
    public final List<ShortcutItem> getShortcuts() {
        List<ShortcutItem> list;
        // With extras, a fresh list is built with the extras first, then the shortcuts; for
        // example, 1 extra and 3 shortcuts give 4 items, starting with the extra. Without extras,
        // the shortcuts list itself is returned.
        if (this.includeExtra) {
            list = new ArrayList<>();
            list.addAll(this.extraShortcuts);
            list.addAll(this.shortcuts);
        } else {
            list = this.shortcuts;
        }
        return list;
    }

    @Override // com.google.android.apps.gmm.home.assistiveshortcuts.cards.ShortcutsModel
    public final Boolean hasShortcuts() {
        // True when a layer is set, even if both lists are empty. Extras count here even when
        // includeExtra is false, although getShortcuts then omits them.
        return Boolean.valueOf(!this.shortcuts.isEmpty() || !this.extraShortcuts.isEmpty() || this.layer != null);
    }

    /**
     * title becomes the created shortcut's fallback title, and searchQuery its query. category
     * affects only the tint, and only outside alternate mode.
     */
    public final cc<ShortcutItem> loadShortcut(int index, String image, String title, String searchQuery, String category, @Nullable ExploreCardModel4 suggestion) {

        cx future = new cx();
        // A suggestion's image url, passed through bf.b, replaces the image argument; the third
        // argument to loadBitmap is null.
        this.resourceProvider.get().loadBitmap(suggestion != null ? bf.b(suggestion.getImage().url) : image, new BitmapLoadCallback(future), null);
        ColorValue2 iconColorValue = iconColor;
        // In alternate mode the colour stays iconColor whatever the category.
        if (this.useAlternateMode) {
            if (suggestion != null) {
                suggestion.getOverlay();
            }
        } else {
            // Switching on a String throws NullPointerException for a null category. Unlisted
            // categories keep iconColor; for example, "gcid:bakery" gets the default grey.
            switch (category) {
                case "gcid:restaurant":
                case "gcid:cafe":
                    iconColorValue = AndroidResource.cachedColor(R.color.dining_shortcut_icon_color);
                    break;
                case "gcid:gas_station":
                case "gcid:atm":
                    iconColorValue = AndroidResource.cachedColor(R.color.explore_services_subintent_color);
                    break;
                case "gcid:grocery_store":
                    iconColorValue = AndroidResource.cachedColor(R.color.explore_shopping_subintent_color);
                    break;
                case "gcid:pharmacy":
                    iconColorValue = AndroidResource.cachedColor(R.color.pharmacy_shortcut_icon_color);
                    break;
                default:
                    break;
            }
        }
        // index travels inside the function so that it can be written into the logging params when
        // the shortcut is built.
        return s.a(future, new ShortcutIconFunction(this, iconColorValue, title, searchQuery, suggestion, index), ax.INSTANCE);
    }
}
