/*
 * Function that turns a loaded bitmap into one finished search shortcut. At creation it captures
 * the presenter, tint colour, title, query, optional entity and list position. When a is called,
 * it picks the icon, stamps the position into the presenter's shared logging builder, builds the
 * params, and asks the presenter's ShortcutFactory for the shortcut. A null bitmap yields the
 * presenter's placeholder icon instead of a tinted image.
 */
package com.google.android.apps.gmm.home.assistiveshortcuts.impl;

import android.graphics.Bitmap;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.explore.library.ui.ExploreCardModel4;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.BitmapValue;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.a.ao;
import com.google.common.a.bf;

final class ShortcutIconFunction implements ao {
    private final ColorValue2 color;
    private final ShortcutsPresenter presenter;
    private final String title;
    /**
     * Holds the search query: loadShortcut passes its searchQuery here, and a passes it on to
     * create as the query.
     */
    private final String subtitle;
    private final ExploreCardModel4 entity;
    private final int index;

    @Override
    public final Object a(Object input) {
        ShortcutsPresenter shortcutsPresenter = this.presenter;
        ColorValue2 color = this.color;
        String title = this.title;
        String subtitle = this.subtitle;
        ExploreCardModel4 exploreCardModel = this.entity;
        int i = this.index;
        Bitmap bitmap = (Bitmap) input;
        ShortcutFactory shortcutFactory = shortcutsPresenter.shortcutFactory;
        if (shortcutFactory != null) {
            ParamsBuilder2 paramsBuilder = shortcutsPresenter.ueParamsBuilder;
            // For example, a non-null bitmap is wrapped in a BitmapValue and tinted with color;
            // null falls back to placeholderIcon untinted.
            DrawableValue icon = bitmap != null ? AndroidResource.tintedDrawable(new BitmapValue(new Object[]{bitmap}, bitmap), color) : shortcutsPresenter.placeholderIcon;
            // ueParamsBuilder is one object shared by every function this presenter creates, so
            // setIndex runs immediately before build to tie the params to this shortcut's
            // position.
            paramsBuilder.visualElementParams.setIndex(i);
            Ue3LoggingParams ue3Params = paramsBuilder.build();
            if (bf.a(ue3Params.serverEi) && bf.a(ue3Params.serverVed) && ue3Params.clientLeafVe == null) {
                Logger.error("Attempted to build invalid UE3 params.");
            }
            return shortcutFactory.create(icon, title, subtitle, exploreCardModel, ue3Params);
        }
        // Reached only when the presenter's factory is null.
        throw new NullPointerException();
    }

    ShortcutIconFunction(ShortcutsPresenter presenter, ColorValue2 color, String title, String subtitle, ExploreCardModel4 entity, int index) {
        this.presenter = presenter;
        this.color = color;
        this.title = title;
        this.subtitle = subtitle;
        this.entity = entity;
        this.index = index;
    }
}
