/*
 * Base class for the entries of the layers menu. It stores an entry's icon, title, secondary icon
 * and two sets of logging params, and answers most view-model getters with fixed defaults that
 * subclasses can override. Wi-fi-only gating goes through isWifiOnlyBlocked, which reads the host
 * presenter's request factory on every call, so icons, the enabled state and clicks all follow the
 * current setting. onClick first requires the side menu to be available and the map to be ready,
 * then either shows a wi-fi-only toast or hands off to getClickAction, which each subclass here
 * supplies.
 */
package com.google.android.apps.gmm.layers;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.dk;
import javax.annotation.Nullable;

abstract class BaseLayerItem implements LayerItem {
    /**
     * Presenter whose shared services (request factory, side menu state, map state, layer store,
     * executor, activity) every check and action in this class reads through.
     */
    private final LayersMenuPresenter host;
    private final com.google.android.libraries.curvular.j.ag icon;
    private final CharSequence title;
    private final Ue3LoggingParams secondaryLogParams;
    private final com.google.android.libraries.curvular.j.ag secondaryIcon;
    private final Ue3LoggingParams clickLogParams;
    private final CharSequence description;
    private final com.google.android.libraries.curvular.j.v extra;
    /**
     * When true, isWifiOnlyBlocked is false whatever the wi-fi-only setting is, so the icons stay
     * untinted and clicks reach getClickAction.
     */
    private final boolean exemptFromWifiOnly;

    /**
     * Short form for entries with no badge text, secondary icon or secondary logging params.
     */
    BaseLayerItem(LayersMenuPresenter host2, com.google.android.libraries.curvular.j.ag icon2, CharSequence title2, Ue3LoggingParams clickLogParams2, boolean exemptFromWifiOnly2) {
        this(host2, icon2, title2, null, clickLogParams2, null, null, exemptFromWifiOnly2);
    }

    BaseLayerItem(LayersMenuPresenter host2, com.google.android.libraries.curvular.j.ag icon2, CharSequence title2, @Nullable CharSequence description2, Ue3LoggingParams clickLogParams2, @Nullable com.google.android.libraries.curvular.j.ag secondaryIcon2, @Nullable Ue3LoggingParams secondaryLogParams2, boolean exemptFromWifiOnly2) {
        // Forwards host, icon, title, click params, secondary icon and the exemption flag to the
        // full constructor; the description and secondary logging slots are sent there as null.
        this(host2, icon2, title2, null, clickLogParams2, secondaryIcon2, null, exemptFromWifiOnly2, (byte) 0);
    }

    /**
     * The trailing byte only gives this constructor a distinct signature and its value is ignored;
     * extra is always set to null.
     */
    BaseLayerItem(LayersMenuPresenter host2, com.google.android.libraries.curvular.j.ag icon2, CharSequence title2, @Nullable CharSequence description2, Ue3LoggingParams clickLogParams2, @Nullable com.google.android.libraries.curvular.j.ag secondaryIcon2, @Nullable Ue3LoggingParams secondaryLogParams2, boolean exemptFromWifiOnly2, byte unused) {
        this.host = host2;
        this.icon = icon2;
        this.title = title2;
        this.description = description2;
        this.extra = null;
        this.clickLogParams = clickLogParams2;
        this.secondaryIcon = secondaryIcon2;
        this.secondaryLogParams = secondaryLogParams2;
        this.exemptFromWifiOnly = exemptFromWifiOnly2;
    }

    @Override
    @Nullable
    public com.google.android.libraries.curvular.j.ag getImage() {
        // The double negation reduces to isWifiOnlyBlocked(): while blocked, a present secondary
        // icon comes back tinted qu_grey_300, otherwise as stored, and null stays null.
        return this.secondaryIcon != null && !Boolean.valueOf(!isWifiOnlyBlocked().booleanValue()).booleanValue() ? com.google.android.libraries.curvular.j.b_2.b(this.secondaryIcon, com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_300)) : this.secondaryIcon;
    }

    @Override
    public final com.google.android.libraries.curvular.j.ag getIcon() {
        // Example: wi-fi-only on and exemptFromWifiOnly false gives a qu_grey_300-tinted copy of
        // the icon; with wi-fi-only off, or for an exempt item, the stored icon is returned
        // unchanged.
        return !Boolean.valueOf(!isWifiOnlyBlocked().booleanValue()).booleanValue() ? com.google.android.libraries.curvular.j.b_2.b(this.icon, com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_300)) : this.icon;
    }

    @Override
    public final CharSequence getTitle() {
        return this.title;
    }

    @Override
    public final CharSequence getBadge() {
        return this.description;
    }

    @Override
    @Nullable
    public final com.google.android.libraries.curvular.j.v getAccessory() {
        return null;
    }

    @Override
    public final Boolean isEnabled() {
        return true;
    }

    @Override
    public Boolean isVisible() {
        return false;
    }

    @Override
    public Boolean isSelected() {
        return false;
    }

    /** True when wifi-only mode is on and this item is not exempt from it. */
    protected final Boolean isWifiOnlyBlocked() {
        // Example: wi-fi-only on and exempt false gives true; MyMapsLayerItem passes exempt true,
        // so for it this is always false.
        return Boolean.valueOf(this.host.requestFactory.isWifiOnly() && !this.exemptFromWifiOnly);
    }

    @Override
    public final Boolean isEnabled2() {
        return Boolean.valueOf(!isWifiOnlyBlocked().booleanValue());
    }

    @Override
    public final Boolean isLoading() {
        return false;
    }

    @Override
    public dk getTint() {
        return dk.a;
    }

    @Override
    public dk setToggled(Boolean toggled) {
        return dk.a;
    }

    @Override
    public Boolean isVisible2() {
        return false;
    }

    @Override
    public dk onClick() {
        // Clicks are dropped without hiding the menu or showing anything while the side menu is
        // unavailable or the map is not ready.
        if (!this.host.sideMenuState.isAvailable() || !this.host.mapState.isMapReady()) {
            return dk.a;
        }
        // A blocked item closes the layer store and posts a toast through the executor naming the
        // wi-fi-only setting, and the subclass action never runs.
        if (isWifiOnlyBlocked().booleanValue()) {
            this.host.layerStoreProvider.get().hide();
            this.host.executorService.execute(new SettingsToast(this.host, this.host.activity.getString(R.string.USE_MORE_FEATURES_WARNING, new Object[]{this.host.activity.getString(R.string.WIFI_ONLY_TITLE)})));
            return dk.a;
        }
        return getClickAction();
    }

    @Override
    @Nullable
    public CharSequence getLabel2() {
        return null;
    }

    @Override
    @Nullable
    public Ue3LoggingParams getAction4() {
        return this.secondaryLogParams;
    }

    @Override
    public Ue3LoggingParams getLoggingParams() {
        return this.clickLogParams;
    }

    @Override
    @Nullable
    public final com.google.android.libraries.curvular.j.ag getTrailingIcon() {
        return null;
    }

    @Override
    public Boolean isChecked() {
        return false;
    }

    @Override
    public Integer getOrder() {
        // -1 is the default order; LocationSharingLayerItem returns a resource id instead.
        return -1;
    }

    @Override
    public CharSequence getSubtitle() {
        return "";
    }
}
