/*
 * Model for the dish edit header bar: it holds the text being edited and turns the header actions
 * into calls on DishEditActions. The primary action submits the text and then closes, and the
 * secondary action passes the text to setText. The toolbar it builds is hidden and has a grey
 * close icon wired to CloseClickListener. It also carries a logging element, a resource title, and
 * the offering's url as the subtitle, while the header icon comes from the offering's first tile.
 */
package com.google.android.apps.gmm.ugc.offerings.controller;

import android.content.res.Resources;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.base.views.header.ToolbarBuilder;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.apps.gmm.base.views.image.ImageUrls;
import com.google.android.apps.gmm.base.views.drawables.IconDrawable;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.ugc.offerings.model.OfferingsHeaderBarModel;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.au.proto.PlaceEntity2;
import com.google.maps.fuel.MapTileRequest2;

import javax.annotation.Nullable;

public final class DishEditModel implements OfferingsHeaderBarModel {
    public final DishEditActions actions;
    private final MapTileRequest2 offering;
    private final Resources resources;
    /**
     * Public, mutable and starting empty, so submitting before any change passes "" to submit.
     */
    public String text = "";

    public DishEditModel(DefaultBase view, BaseFragmentActivity resources, DishEditActions actions, MapTileRequest2 offering) {
        this.actions = actions;
        this.offering = offering;
        // Resources are read once here and reused for the toolbar title string.
        this.resources = resources.getResources();
    }

    @Override // com.google.android.apps.gmm.ugc.offerings.model.OfferingsHeaderBarModel
    public final DefaultInstanceHolder getHeaderBarAction() {
        // Submit runs before close; swapping them would close before the text is handed over.
        this.actions.submit(this.text);
        this.actions.close();
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override // com.google.android.apps.gmm.ugc.offerings.model.OfferingsHeaderBarModel
    public final DefaultInstanceHolder getHeaderBarSecondaryAction() {
        this.actions.setText(this.text);
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override // com.google.android.apps.gmm.ugc.offerings.model.OfferingsHeaderBarModel
    public final String getHeaderBarTitle() {
        // The header title is the edited text itself; the fixed title string goes into the toolbar
        // config instead.
        return this.text;
    }

    @Override // com.google.android.apps.gmm.ugc.offerings.model.OfferingsHeaderBarModel
    public final ToolbarConfig getHeaderBarState() {
        ToolbarBuilder builder = ToolbarBuilder.createDefault();
        builder.visible = false;
        builder.navigationIcon = AndroidResource.tintedDrawable(R.drawable.ic_qu_appbar_close, AndroidResource.cachedColor(R.color.google_grey700));
        builder.navigationClickListener = new CloseClickListener(this);
        EventCode eventCode = EventCode.OFFERING_DISH_SUGGEST_EDIT;
        ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
        paramsBuilder.clientLeafVe = eventCode;
        Ue3LoggingParams params = paramsBuilder.build();
        // Reports without throwing when none of the three identifiers is set; the params are
        // attached either way.
        if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed) && params.clientLeafVe == null) {
            Logger.reportError("Attempted to build invalid UE3 params.");
        }
        builder.visualElement = params;
        builder.title = this.resources.getString(R.string.OFFERING_DETAILS_DISH_SUGGEST_EDIT_TITLE);
        builder.subtitle = this.offering.url;
        // A minimum height of 1 lets the hidden toolbar take almost no space while keeping a
        // positive size.
        builder.minHeight = 1;
        builder.subtitleColor = AndroidResource.cachedColor(R.color.mod_grey650);
        return new ToolbarConfig(builder);
    }

    @Override // com.google.android.apps.gmm.ugc.offerings.model.OfferingsHeaderBarModel
    @Nullable
    public final ImageModel getHeaderBarIcon() {
        MapTileRequest2 dish = this.offering;
        // Only the first tile supplies the image; with no tiles the header has no icon and null is
        // returned.
        if (dish.tiles.size() > 0) {
            PlaceEntity2 tile = dish.tiles.get(0);
            String locale = tile.locale;
            FifeImageMode imageMode = ImageUrls.imageTypeFor(tile);
            DefaultOptions options = DefaultOptions.DEFAULT;
            // The placeholder dish drawable is shown in place of the tile image; the same raw
            // resource and options go both inside the array and as separate arguments.
            IconDrawable placeholder = new IconDrawable(new Object[]{R.raw.offering_details_placeholder_dish, options}, R.raw.offering_details_placeholder_dish, options);
            return new ImageModel(locale, imageMode, placeholder, 0);
        }
        return null;
    }
}
