/*
 * Panel model behind the picker toolbar, turning PickerArgs and the fragment's live state into the
 * strings, flags and click handlers that the views bind to. Confirming goes from getView's action
 * button to ConfirmClickListener and then bindSubtitle. That path checks the indicator rule, reads
 * the map center through getSelectedPoint, finishes the fragment with a PickerResult and pops it.
 * Dismissing goes through DismissClickListener to bindTitle, which pops the fragment without a
 * result. The fragment's currentBehavior indicator decides what getDescription and getFormat
 * return. Other listeners overwrite the public forceShow field before the panel is rebound.
 */
package com.google.android.apps.gmm.mappointpicker;

import com.google.android.apps.maps.R;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.fragments.host.FragmentCallbacks;
import com.google.android.apps.gmm.base.fragments.host.FragmentStack;
import com.google.android.apps.gmm.base.cardmodel.ListItem;
import com.google.android.apps.gmm.base.views.header.ActionButtonBuilder;
import com.google.android.apps.gmm.base.views.header.ActionButtonModel;
import com.google.android.apps.gmm.base.views.header.ToolbarBuilder;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.camera2.MapProjection;
import com.google.android.apps.gmm.map.camera2.position.CameraBounds;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.map.model.MapController;
import com.google.android.apps.gmm.map.model.geometry.GeoPoint;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.mappointpicker.api.PickerArgs;
import com.google.android.apps.gmm.mappointpicker.api.PickerResult;
import com.google.android.apps.gmm.mappointpicker.viewmodel.ActionButtonBinding;
import com.google.android.apps.gmm.mappointpicker.viewmodel.PickerBindings;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.IntegerResourceSpec;
import com.google.common.a.bf;
import com.google.common.logging.aq;

public class PickerPanel implements ListItem, PickerBindings {
    /**
     * Built from the arguments' cancel event code; getEndAction returns it.
     */
    private final Ue3LoggingParams cancelParams;
    /**
     * Built from the arguments' confirm event code; getStartAction returns it, and getView sets it
     * as the toolbar's visualElement.
     */
    private final Ue3LoggingParams confirmParams;
    public final MapPointPickerFragment3 fragment;
    private final DrawableValue pageData;
    /**
     * pinned is what isFocusable reports. It starts false and no method shown here sets it.
     */
    public boolean pinned;
    /**
     * visible sets the confirm button's visibility in getView and is also what isVisible reports.
     */
    public boolean visible;
    public final PickerArgs args;
    public String addressText;
    /**
     * forceShow is what isEnabled reports. It is set from the arguments at construction, and
     * ViewportChangeListener later replaces it with !userMoved.
     */
    public boolean forceShow;
    /**
     * getTitle returns this field. It defaults to "" and is replaced by the arguments' subtitle
     * when one is given.
     */
    private String subtitle;

    public PickerPanel(MapPointPickerFragment3 mapPointPickerFragment, PickerArgs pickerArgs) {
        this.fragment = mapPointPickerFragment;
        this.pinned = false;
        this.visible = true;
        this.forceShow = false;
        this.subtitle = "";
        this.addressText = "";
        this.args = pickerArgs;
        aq confirmEventCode = pickerArgs.getConfirmEventCode();
        ParamsBuilder2 confirmBuilder = Ue3LoggingParams.builder();
        confirmBuilder.clientLeafVe = confirmEventCode;
        Ue3LoggingParams confirm = confirmBuilder.build();
        // The same validity check as the models: a message is logged only when bf.a holds for both
        // server fields and no client event code was set.
        if (bf.a(confirm.serverEi) && bf.a(confirm.serverVed) && confirm.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        this.confirmParams = confirm;
        aq cancelEventCode = pickerArgs.getCancelEventCode();
        ParamsBuilder2 cancelBuilder = Ue3LoggingParams.builder();
        cancelBuilder.clientLeafVe = cancelEventCode;
        Ue3LoggingParams cancel = cancelBuilder.build();
        if (bf.a(cancel.serverEi) && bf.a(cancel.serverVed) && cancel.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        this.cancelParams = cancel;
        // The icon binding is made once here and shared by every getPlaceIconValue call.
        this.pageData = MapPointPickerFragment3.createIconBinding(pickerArgs.getIconResId());
        this.forceShow = pickerArgs.isForceShow();
        // Without a subtitle in the arguments, the "" default stays, so getTitle never returns
        // null.
        if (pickerArgs.getSubtitle() != null) {
            String subtitle = pickerArgs.getSubtitle();
            if (subtitle == null) {
                throw new NullPointerException();
            }
            this.subtitle = subtitle;
        }
    }

    @Override
    public final String getHint() {
        return this.args.getTitle();
    }

    /**
     * Chooses the toolbar subtitle. The geocoder status is used only when the arguments allow the
     * address and the fragment has a cameraIdleTask. Every other case falls back to the arguments'
     * subtitle.
     */
    public String getSubtitleText() {
        if (this.args.isAddressVisible()) {
            MapPointController mapPointController = this.fragment.cameraIdleTask;
            if (mapPointController != null) {
                PickerState pickerState = mapPointController.state;
                // Ordinal 2 gives the looked-up address, which may be null. Ordinal 3 gives the
                // loading message. Any other ordinal uses the arguments' subtitle.
                switch (pickerState.getState().ordinal()) {
                    case 2:
                        return pickerState.getAddress();
                    case 3:
                        // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE. The loading text
                        // is shown inline in landscape and on a new line otherwise, for example
                        // "\n" followed by the loading string in portrait.
                        String valueOf = String.valueOf(
                                this.fragment.getResources().getConfiguration().orientation == 2 ? "" : "\n");
                        String valueOf2 = String.valueOf(this.fragment.getResources()
                                .getString(R.string.LOADING_REVERSE_GEOCODED_ADDRESS_TEXT));
                        return new StringBuilder((valueOf.length() + String.valueOf(valueOf2).length()))
                                .append(valueOf).append(valueOf2).toString();
                    default:
                        return this.args.getSubtitle();
                }
            }
        }
        return this.args.getSubtitle();
    }

    /**
     * Builds a new toolbar config on each call, so changes to visible, the subtitle state or the
     * arguments show up at the next rebind.
     */
    @Override
    public ToolbarConfig getView() {
        ToolbarBuilder toolbarBuilder = new ToolbarBuilder();
        String confirmText = this.args.getConfirmText();
        // Without a confirm label in the arguments, the localized OK string is used. getSubtitle
        // applies the same fallback.
        if (confirmText == null) {
            confirmText = this.fragment.getResources().getString(R.string.OK_BUTTON);
        }
        ActionButtonBuilder actionButtonBuilder = new ActionButtonBuilder();
        actionButtonBuilder.title = confirmText;
        actionButtonBuilder.text = confirmText;
        actionButtonBuilder.index = 2;
        // The button's logging params come from getEndAction, which returns cancelParams.
        actionButtonBuilder.loggingParams = getEndAction();
        actionButtonBuilder.onClick = new ConfirmClickListener(this);
        actionButtonBuilder.visible = this.visible;
        ActionButtonModel actionButton = new ActionButtonModel(actionButtonBuilder);
        toolbarBuilder.actionButtons.add(actionButton);
        toolbarBuilder.title = this.args.getTitle();
        toolbarBuilder.maxWidth = this.args.getMaxWidth();
        toolbarBuilder.subtitle = getSubtitleText();
        toolbarBuilder.minHeight = this.args.getMinHeight();
        toolbarBuilder.backgroundColor = AndroidResource.cachedColor(R.color.qu_google_blue_500);
        toolbarBuilder.navigationClickListener = new DismissClickListener(this);
        toolbarBuilder.visualElement = this.confirmParams;
        return new ToolbarConfig(toolbarBuilder);
    }

    @Override
    public final Boolean isFocusable() {
        return Boolean.valueOf(this.pinned);
    }

    @Override
    public Boolean isSelected() {
        return Boolean.valueOf(false);
    }

    @Override
    public final String getBackButtonText() {
        return this.fragment.getResources().getString(R.string.BACK_BUTTON);
    }

    @Override
    public DefaultInstanceHolder bindTitle(@f.a.a_2 String str) {
        // Dismiss path: callbacks are cleared first, so the fragment is popped without reporting
        // any result.
        MapPointPickerFragment3 mapPointPickerFragment = this.fragment;
        mapPointPickerFragment.setCallbacks((FragmentCallbacks) null);
        FragmentStack fragmentStack = mapPointPickerFragment.fragmentStack;
        FragmentStack.popTopFragment(mapPointPickerFragment);
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public Boolean isVisible() {
        return Boolean.valueOf(this.visible);
    }

    /**
     * Returns the confirm button label, with the same OK fallback as getView.
     */
    @Override
    public final String getSubtitle() {
        String confirmText = this.args.getConfirmText();
        return confirmText == null ? this.fragment.getResources().getString(R.string.OK_BUTTON) : confirmText;
    }

    /**
     * Confirm path, reached with a null str from ConfirmClickListener. With showLabel on, the user
     * must have moved the map. Otherwise the indicator is shown and the fragment stays open. For
     * example, showLabel true and userMoved false calls show(). Once UserMoveListener sets
     * userMoved, the next confirm delivers the result.
     */
    @Override
    public DefaultInstanceHolder bindSubtitle(@f.a.a_2 String str) {
        MapPointPickerFragment3 mapPointPickerFragment = this.fragment;
        boolean finished = mapPointPickerFragment.finished;
        if (mapPointPickerFragment.showLabel) {
            // The map has to be moved by the user before a point can be confirmed.
            if (!mapPointPickerFragment.userMoved) {
                mapPointPickerFragment.currentBehavior.show();
            } else {
                mapPointPickerFragment.currentBehavior.hide();
                GeoPoint point = getSelectedPoint();
                // A null point, such as when the map is not ready or has no camera position,
                // leaves the fragment open with nothing delivered.
                if (point != null) {
                    MapPointPickerFragment3 resultFragment = this.fragment;
                    // The result is delivered before the callbacks are cleared and the fragment is
                    // popped. Reversing these steps would drop the result.
                    resultFragment.finishWithResult(new PickerResult(point, str));
                    resultFragment.setCallbacks((FragmentCallbacks) null);
                    FragmentStack fragmentStack = resultFragment.fragmentStack;
                    FragmentStack.popTopFragment(resultFragment);
                }
            }
        } else {
            // With showLabel off, no indicator check is made and the point is delivered at once.
            GeoPoint point = getSelectedPoint();
            if (point != null) {
                MapPointPickerFragment3 resultFragment = this.fragment;
                resultFragment.finishWithResult(new PickerResult(point, str));
                resultFragment.setCallbacks((FragmentCallbacks) null);
                FragmentStack fragmentStack = resultFragment.fragmentStack;
                FragmentStack.popTopFragment(resultFragment);
            }
        }
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final Boolean isActivated() {
        return Boolean.valueOf(false);
    }

    @Override
    public final DefaultInstanceHolder getColor() {
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public Boolean isHighlighted() {
        return Boolean.valueOf(false);
    }

    @Override
    public DefaultInstanceHolder getTextColor() {
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    @f.a.a_2
    public final Ue3LoggingParams getAction() {
        // A new params object is built on every call, using the same validity check as the
        // constructor.
        aq eventCode = aq.BH;
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = eventCode;
        Ue3LoggingParams params = builder.build();
        if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        return params;
    }

    @Override
    public Ue3LoggingParams getStartAction() {
        return this.confirmParams;
    }

    @Override
    public Ue3LoggingParams getEndAction() {
        return this.cancelParams;
    }

    @Override
    @f.a.a_2
    public String getDescription() {
        // While the indicator is showing, the description is the arguments' address text;
        // otherwise it is null.
        return this.fragment.currentBehavior.isShowing() ? ((PickerArgs) this.fragment.arguments.getSerializable("args")).getAddressText() : null;
    }

    @Override
    public final IntegerResourceSpec getFormat() {
        // The text style switches to BODY2_STYLE while the indicator is showing and to
        // DEFAULT_STYLE otherwise.
        return AndroidResource.cachedTheme(
                this.fragment.currentBehavior.isShowing() ? MapPointPickerFragment3.BODY2_STYLE
                        : MapPointPickerFragment3.DEFAULT_STYLE);
    }

    /**
     * Returns the map point under the visible center, or null when the map is not ready, the map
     * view is null or there is no current camera position.
     */
    @f.a.a_2
    public final GeoPoint getSelectedPoint() {
        GeoPoint point = null;
        MapPointPickerFragment3 mapPointPickerFragment = this.fragment;
        if (mapPointPickerFragment.mapReady) {
            MapController mapController = mapPointPickerFragment.mapView;
            if (mapController != null) {
                CameraPosition legacyCurrentTile = mapController.getLegacyCurrentTile();
                if (legacyCurrentTile != null) {
                    // With a non-default bounds setting the visible center is projected from the camera.
                    if (!CameraBounds.DEFAULT.equals(legacyCurrentTile.bounds)) {
                        MapCamera settings = mapController.getSettings();
                        WorldPoint worldPoint = new WorldPoint();
                        MapProjection.computeViewPoint(legacyCurrentTile, settings.height, settings.fieldOfView,
                                settings.focalLength, settings.pixelDensity, worldPoint);
                        point = worldPoint.toGeoPoint();
                    } else {
                        // With default bounds, the camera target itself is the picked point.
                        point = legacyCurrentTile.target;
                    }
                }
            }
        }
        return point;
    }

    @Override
    public final DrawableValue getPlaceIconValue() {
        return this.pageData;
    }

    /**
     * Returns the subtitle field, which is the arguments' subtitle or "".
     */
    @Override
    public final String getTitle() {
        return this.subtitle;
    }

    @Override
    public final ActionButtonBinding getActionButton() {
        // A new, empty binding is returned on every call.
        return new ActionButtonBinding();
    }

    @Override
    public final Boolean isEnabled() {
        return Boolean.valueOf(this.forceShow);
    }

    @Override
    public String getValue() {
        return "";
    }

    @Override
    @f.a.a_2
    public String getImageUrl() {
        return null;
    }

    @Override
    @f.a.a_2
    public final String getBadge() {
        return null;
    }

    @Override
    @f.a.a_2
    public final Ue3LoggingParams getTapAction() {
        return null;
    }
}
