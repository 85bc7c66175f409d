/*
 * Builds one list row from a MapLayerSet: the constructor joins its overlay texts into the row
 * text and picks either the set's name as the image or a tinted check icon. Both results are
 * computed once and kept in final fields, which the getters return unchanged, and the logging
 * params are always Ue3LoggingParams.EMPTY.
 */
package com.google.android.apps.gmm.localstream.cards;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.drawables.IconDrawable;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.explore.library.ui.ExploreListItemModel;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.a.at;
import com.google.maps.proto.LatLngPoint2;
import com.google.maps.proto.MapOverlay;
import com.google.maps.entity.MapLayerSet;

import java.util.ArrayList;
import java.util.Iterator;

final class SuggestionViewItem implements ExploreListItemModel {
    private final String text;
    private final ImageModel imageModel;

    @Override
    public final ImageModel getImage() {
        return imageModel;
    }

    @Override
    public final CharSequence getText() {
        return text;
    }

    @Override
    public final Ue3LoggingParams getParams() {
        return Ue3LoggingParams.EMPTY;
    }

    SuggestionViewItem(MapLayerSet entry) {
        DrawableValue icon = null;
        ArrayList list = new ArrayList<>();
        // Each overlay contributes its prefix, location text and suffix in that order; a missing
        // location is replaced by LatLngPoint2.DEFAULT_INSTANCE, and an overlay whose combined
        // text is empty is skipped rather than adding a blank entry.
        for (MapOverlay overlayItem : entry.overlays) {
            SpannableStringBuilder str = new SpannableStringBuilder().append(overlayItem.prefix);
            LatLngPoint2 loc = overlayItem.location;
            if (loc == null) {
                loc = LatLngPoint2.DEFAULT_INSTANCE;
            }
            SpannableStringBuilder str2 = str.append(loc.text).append(overlayItem.suffix);
            if (str2.length() > 0) {
                list.add(new SpannableString(str2));
            }
        }
        // The kept strings go to at together with a newline string; with no overlays, or only
        // empty ones, the list passed is empty.
        text = new at("\n").a(new StringBuilder(), (Iterator) list.iterator()).toString();
        // The name serves as the image only when bit 2 of flags is set and the name is non-empty:
        // flags 6 with name "x" qualifies, while flags 5 does not.
        boolean hasTi = ((entry.flags & 2) == 2) ? !entry.name.isEmpty() : false;
        String tit = hasTi ? entry.name : null;
        FifeImageMode mode = FifeImageMode.FULLY_QUALIFIED;
        if (!hasTi) {
            // without an image URL the check icon is shown instead
            DefaultOptions options = DefaultOptions.DEFAULT;
            Object[] args = {R.raw.localstream_check_icon_svg, options};
            icon = AndroidResource.tint(new IconDrawable(args, R.raw.localstream_check_icon_svg, options),
                    AndroidResource.color(R.color.google_blue600));
        }
        imageModel = new ImageModel(tit, mode, icon, 0);
    }
}
