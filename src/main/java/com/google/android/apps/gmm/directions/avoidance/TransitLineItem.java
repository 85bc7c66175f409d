/*
 * Turns transit line protos into icon models for the directions UI. Each item picks an icon URL
 * and a dark-background URL, then starts loading them through UrlIcons with its own
 * IconLoadListener. It holds a placeholder or the returned drawable until that listener replaces
 * icon and notifies the optional IconUpdateListener.
 */
package com.google.android.apps.gmm.directions.avoidance;

import com.google.android.apps.gmm.directions.icons.UrlIcons;
import com.google.android.apps.gmm.directions.model.DirectionsIconModel;
import com.google.android.apps.gmm.directions.traffic.overlay.OverlayManager;
import com.google.android.apps.gmm.directions.traffic.overlay.ViewCallback;
import com.google.android.apps.gmm.map.decoration.IconMapper;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.EmptyDrawableValue;
import com.google.common.a.be;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;
import com.google.maps.proto.routing.IconDescriptor;
import com.google.maps.routing2.LegModeVerifier;
import com.google.maps.routing2.LegStyleVerifier;
import com.google.maps.proto.routing.TransitLineInfo;

import java.util.List;

import javax.annotation.Nullable;

public final class TransitLineItem implements DirectionsIconModel {
    @Nullable
    public final IconUpdateListener listener;
    /**
     * Field initializers run before the constructor body, so this callback is already set when the
     * constructor passes it to UrlIcons.load.
     */
    private final ViewCallback iconCallback = new IconLoadListener(this);
    public DrawableValue icon;

    /**
     * Builds one item per entry in input order, all sharing the same listener; an empty list gives
     * an empty immutable list.
     */
    public static List<DirectionsIconModel> createItems(OverlayManager overlayManager, List<TransitLineInfo> list, @Nullable IconUpdateListener iconUpdateListener) {
        ImmutableCollection.Builder builder = new ImmutableList.Builder();
        for (TransitLineInfo lineInfo : list) {
            builder.add(new TransitLineItem(overlayManager, lineInfo, iconUpdateListener));
        }
        return (ImmutableList) builder.build();
    }

    private TransitLineItem(OverlayManager overlayManager, TransitLineInfo lineInfo, @Nullable IconUpdateListener iconUpdateListener) {
        String darkIconUrl = null;
        this.listener = iconUpdateListener;
        // Starts from the plain URL with no dark variant; when bit 1 of presenceBits is set, the
        // descriptor is also mapped to SVG URLs for default and dark backgrounds.
        String iconUrl = lineInfo.iconUrl;
        if ((lineInfo.presenceBits & 1) != 0) {
            IconDescriptor descriptor = lineInfo.icon == null ? IconDescriptor.DEFAULT_INSTANCE : lineInfo.icon;
            String defaultUrl = IconMapper.getIconUrl(descriptor, LegModeVerifier.SVG, LegStyleVerifier.CONTEXT_DEFAULT);
            String darkUrl = IconMapper.getIconUrl(descriptor, LegModeVerifier.SVG, LegStyleVerifier.CONTEXT_DARK_BACKGROUND);
            be urls = new be<>(defaultUrl, darkUrl);
            // Only when the pair's first slot is non-null do its two slots replace the URLs;
            // otherwise the plain URL and a null dark URL stay.
            if (urls.a != null) {
                iconUrl = (String) urls.a;
                darkIconUrl = (String) urls.b;
            }
        }
        DrawableValue loaded = UrlIcons.load(iconUrl, darkIconUrl, overlayManager, this.iconCallback);
        // A null load result becomes an empty drawable, so the constructor never leaves icon null.
        if (loaded == null) {
            loaded = new EmptyDrawableValue(new Object[0]);
        }
        this.icon = loaded;
    }

    @Override
    public final DrawableValue getIcon() {
        return this.icon;
    }
}
