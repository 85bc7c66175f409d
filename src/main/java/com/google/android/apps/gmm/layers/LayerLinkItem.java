/*
 * A layer-list row whose only behaviour is opening a link. Most getters return fixed values: null
 * images, an empty subtitle, order -1, not visible, not checked. Clicking hides the layers
 * controller and launches linkUrl through UrlLauncher. The two UE parameters are turned into
 * logging params each time getUeParams runs.
 */
package com.google.android.apps.gmm.layers;

import android.content.Context;
import android.net.Uri;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.layers.state.LayersController;
import com.google.android.apps.gmm.shared.browser.OpenUriTask;
import com.google.android.apps.gmm.shared.browser.UrlLauncher;
import com.google.android.apps.gmm.shared.util.LogUtils;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DrawableValue;

import javax.annotation.Nullable;

public final class LayerLinkItem implements LayerItem {
    private final Context context;
    /**
     * Hidden on every click that has a link, before the URL is launched.
     */
    private final LayersController layerType;
    @Nullable
    private final String linkUrl;
    @Nullable
    private final String ueParamOne;
    @Nullable
    private final String ueParamTwo;
    private final String title;

    public LayerLinkItem(Context context, LayersController layerType, String title, @Nullable String linkUrl, @Nullable String ueParamOne, @Nullable String ueParamTwo) {
        // A non-null linkUrl is accepted only when both UE params are non-null. For example,
        // linkUrl set with ueParamTwo null throws IllegalArgumentException. A null linkUrl is
        // accepted with any params.
        if (linkUrl == null || (ueParamOne != null && ueParamTwo != null)) {
            this.context = context;
            this.layerType = layerType;
            this.title = title;
            this.linkUrl = linkUrl;
            this.ueParamOne = ueParamOne;
            this.ueParamTwo = ueParamTwo;
            return;
        }
        throw new IllegalArgumentException();
    }

    @Override
    public final CharSequence getTitle() {
        return this.title;
    }

    @Override
    @Nullable
    public final DrawableValue getImage() {
        return null;
    }

    @Override
    @Nullable
    public final DrawableValue getSecondaryImage() {
        return null;
    }

    @Override
    @Nullable
    public final DrawableValue getBadgeImage() {
        return null;
    }

    @Override
    @Nullable
    public final CharSequence getLabel2() {
        return null;
    }

    @Override
    @Nullable
    public final CharSequence getContentDescription() {
        return null;
    }

    @Override
    @Nullable
    public final Ue3LoggingParams getSecondaryUeParams() {
        return null;
    }

    @Override
    public final CharSequence getSubtitle() {
        return "";
    }

    @Override
    @Nullable
    public final ColorValue2 getAccessory() {
        return null;
    }

    @Override
    public final Integer getOrder() {
        return -1;
    }

    @Override
    public final Boolean isVisible() {
        return false;
    }

    @Override
    public final Boolean isVisible2() {
        return false;
    }

    @Override
    public final Boolean isEnabled() {
        return true;
    }

    @Override
    public final Boolean isClickable() {
        return true;
    }

    @Override
    public final Boolean isChecked() {
        return false;
    }

    @Override
    public final Boolean isSelected() {
        return false;
    }

    @Override
    public final Boolean isLoading() {
        return false;
    }

    @Override
    public final DefaultInstanceHolder setToggled(Boolean toggled) {
        // A link row has no toggle state, so the argument is ignored.
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    @Nullable
    public final Ue3LoggingParams getUeParams() {
        // Fresh params are built on each call from the two stored values. clientLeafVe is never
        // set here, so the check below depends only on the two server fields; it may log an error,
        // but the params are returned either way.
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.serverEi = this.ueParamOne;
        builder.serverVed = this.ueParamTwo;
        Ue3LoggingParams params = builder.build();
        if (com.google.common.a.bf.a(params.serverEi) && com.google.common.a.bf.a(params.serverVed) && params.clientLeafVe == null) {
            LogUtils.logError("Attempted to build invalid UE3 params.");
        }
        return params;
    }

    @Override
    public final DefaultInstanceHolder onLongClick() {
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final DefaultInstanceHolder getClickAction() {
        // Without a link, the click does nothing and the controller stays visible.
        if (this.linkUrl == null) {
            return DefaultInstanceHolder.INSTANCE;
        }
        // The controller is hidden even if the checks below then stop the launch.
        this.layerType.hide();
        Context context = this.context;
        String str = this.linkUrl;
        UrlLauncher urlLauncher = new UrlLauncher(context);
        if (!com.google.common.a.bf.a(str)) {
            Uri parse = Uri.parse(str);
            if (parse != null) {
                // The string handed to launch is the parsed Uri's form, not the raw linkUrl.
                urlLauncher.launch(new OpenUriTask(urlLauncher, parse), parse.toString());
            }
        }
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final DefaultInstanceHolder onClick() {
        // Both click entry points share one path, so each hides the controller and opens the link.
        return getClickAction();
    }
}
