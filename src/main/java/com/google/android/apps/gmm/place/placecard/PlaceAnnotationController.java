/*
 * Model for a directions-style button on a place card. setAdData derives the button text, label,
 * plain and tinted icons and a visible flag from the place's actions, travel mode, duration
 * category and two constructor flags. It then notifies the optional PlaceAnnotationListener and
 * unbinds the views. setListener attaches an AdActionListener. The primary and secondary actions
 * unregister PlaceAnnotationUnset.INSTANCE from the event bus and then pass the current session id
 * to that listener; the primary action also starts a directions prefetch first. getIcon and
 * isExpanded both depend on the visible flag, so they only report content after setAdData has
 * found a duration category.
 */
package com.google.android.apps.gmm.place.placecard;

import android.app.Activity;
import android.content.res.Resources;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.placedata.PlaceActions;
import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.directions.icons.TravelModeIconProvider;
import com.google.android.apps.gmm.directions.icons.TravelModeIcons;
import com.google.android.apps.gmm.place.searchbox.AdActionListener;
import com.google.android.apps.gmm.place.searchbox.AdMutableModel;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.time.DayCodes;
import com.google.android.apps.gmm.shared.util.time.TimeFormatter;
import com.google.android.apps.gmm.util.tango.TangoIntents;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.maps.protos.entity.mode.TravelMode;
import com.google.maps.routing2.Category;

public class PlaceAnnotationController implements AdMutableModel {
    private static final com.google.common.flogger.GoogleLogger logger = com.google.common.flogger.GoogleLogger.forInjectedClassName("com/google/android/apps/gmm/place/ae/c");
    public String buttonLabel;
    @javax.annotation.Nullable
    public String buttonText;
    private final EventLogger elementTracker;
    private final Resources resources;
    private final EventBus eventBus;
    @javax.annotation.Nullable
    private DrawableValue icon;
    public final boolean isParkingSpot;
    private final javax.inject.Provider<DirectionsApi> navigationController;
    public Ue3LoggingParams impressionParams;
    public DrawableValue tintedIcon;
    @javax.annotation.Nullable
    private final PlaceAnnotationListener listener;
    /**
     * False until setAdData takes a branch that has a duration category; it gates both getIcon and
     * isExpanded.
     */
    private boolean visible = false;
    public final boolean searchFromDirections;
    public AdActionListener viewModel;

    public PlaceAnnotationController(Activity activity, EventBus eventBus, javax.inject.Provider<DirectionsApi> navigationController, EventLogger elementTracker, ServerParameters serverParameters, @javax.annotation.Nullable PlaceAnnotationListener listener, @javax.annotation.Nullable Ue3LoggingParams impressionParams, boolean searchFromDirections, boolean isParkingSpot) {
        this.elementTracker = elementTracker;
        this.resources = activity.getResources();
        this.eventBus = eventBus;
        this.navigationController = navigationController;
        this.listener = listener;
        this.impressionParams = impressionParams;
        this.searchFromDirections = searchFromDirections;
        this.isParkingSpot = isParkingSpot;
        TangoIntents.hasTangoSettingsActivity(activity);
    }

    @Override
    public final DefaultInstanceHolder getPrimaryAction() {
        // Runs the prefetch through the injected provider on every primary action, even when no
        // listener has been set.
        this.navigationController.get().getLoader().getPrefetcher().prefetch();
        this.eventBus.unregister(PlaceAnnotationUnset.INSTANCE);
        if (this.viewModel != null) {
            // The event id is the logger's current session id, read at the moment the action
            // fires.
            String eventId = this.elementTracker.getCurrentSession().getId();
            AdActionListener adActionListener = this.viewModel;
            adActionListener.onAdSelected(eventId);
        }
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final DefaultInstanceHolder getSecondaryAction() {
        this.eventBus.unregister(PlaceAnnotationUnset.INSTANCE);
        if (this.viewModel != null) {
            String eventId = this.elementTracker.getCurrentSession().getId();
            AdActionListener adActionListener = this.viewModel;
            adActionListener.onAdDismissed(eventId);
        }
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final String getTitle() {
        return this.buttonText;
    }

    @Override
    public final Boolean isExpanded() {
        return Boolean.valueOf(this.visible);
    }

    @Override
    @javax.annotation.Nullable
    public final DrawableValue getIcon() {
        // Hides the icon while not visible, even when setAdData has already stored one.
        return !this.visible ? null : this.icon;
    }

    /**
     * Checks in a fixed priority: parking spot first, then search-from-directions, then the stored
     * icon, then the default directions icon. For example, when both flags are true, the parking
     * icon wins.
     */
    public final DrawableValue resolveIcon() {
        if (this.isParkingSpot) {
            return com.google.android.libraries.curvular.drawable.AndroidResource.cachedDrawable(R.drawable.ic_add_parking);
        }
        if (this.searchFromDirections) {
            return com.google.android.libraries.curvular.drawable.AndroidResource.cachedDrawable(R.drawable.ic_qu_addplace);
        }
        return this.icon != null ? this.icon : TravelModeIcons.DIRECTIONS_ICON;
    }

    @Override
    public final void setListener(AdActionListener viewModel) {
        this.viewModel = viewModel;
        // A mismatch between the flag and viewModel.isDismissed() is only logged; the view model
        // is stored either way.
        if (this.searchFromDirections != viewModel.isDismissed()) {
            Logger.logMessage("Controller and view model isSearchFromDirections fields are out of sync. Controller value: %s, viewmodel value: %s", Boolean.valueOf(viewModel.isDismissed()), Boolean.valueOf(this.searchFromDirections));
        }
    }

    @Override
    public final void setAdData(PlaceActions actions, @javax.annotation.Nullable TravelMode travelMode, @javax.annotation.Nullable Category category, @javax.annotation.Nullable Ue3LoggingParams ue3Params, boolean scalarMove) {
        // Resets visible, buttonLabel and tintedIcon on every call. buttonText and icon are not
        // reset, so a branch that skips them keeps the values from an earlier call, e.g.
        // search-from-directions with a null category.
        this.visible = false;
        this.buttonLabel = this.resources.getString(R.string.NAVIGATION);
        this.tintedIcon = com.google.android.libraries.curvular.drawable.AndroidResource.tintedDrawable(TravelModeIcons.DIRECTIONS_ICON, com.google.android.libraries.curvular.drawable.AndroidResource.cachedColor(R.color.qu_google_blue_500));
        // In the search-from-directions case the button only shows when there is a duration
        // category: it then shows the duration text and a travel-mode icon.
        if (this.searchFromDirections) {
            if (category != null) {
                this.buttonText = TimeFormatter.formatDurationProto(this.resources, category, DayCodes.DAY_2).toString();
                DrawableValue drawableValue;
                if (travelMode != null) {
                    drawableValue = TravelModeIconProvider.getTravelModeIcon(travelMode);
                } else {
                    drawableValue = null;
                }
                // Falls back to the directions icon when there is no travel mode or the provider
                // has no icon for it.
                if (drawableValue == null) {
                    drawableValue = TravelModeIcons.DIRECTIONS_ICON;
                }
                this.icon = drawableValue;
                this.visible = true;
            }
        } else {
            // Without an intent, the text depends on the inputs. A duration category gives
            // duration text and makes the button visible; scalarMove clears the text; otherwise
            // the generic trigger text is used.
            if (actions == null || actions.getIntent() == null) {
                if (category != null) {
                    this.buttonText = TimeFormatter.formatDurationProto(this.resources, category, DayCodes.DAY_2).toString();
                    this.visible = true;
                } else if (scalarMove) {
                    this.buttonText = null;
                } else {
                    this.buttonText = this.resources.getString(R.string.DIRECTIONS_TRIGGER_BUTTON_TEXT);
                }
            } else {
                // When an intent is present, the same intent text becomes both the text and the
                // label, and visible stays false.
                String intentButtonText = this.resources.getString(R.string.DIRECTIONS_INTENT_BUTTON_TEXT);
                this.buttonText = intentButtonText;
                this.buttonLabel = intentButtonText;
            }
            // A null or zero request code selects a travel-mode icon. Any other value is treated
            // as a drawable resource id.
            if (actions == null || actions.getRequestCode() == null || actions.getRequestCode().intValue() == 0) {
                DrawableValue travelModeIcon;
                if (category != null || scalarMove) {
                    if (travelMode != null) {
                        travelModeIcon = TravelModeIconProvider.getTravelModeIcon(travelMode);
                    } else {
                        travelModeIcon = null;
                    }
                    if (travelModeIcon == null) {
                        travelModeIcon = TravelModeIcons.DIRECTIONS_ICON;
                    }
                    this.icon = travelModeIcon;
                } else {
                    // With neither a category nor scalarMove, the icon is always the MIXED mode
                    // icon, or the directions icon if the provider returns null. Trace: actions
                    // null, category null, scalarMove false gives trigger text, MIXED icon,
                    // visible false.
                    travelMode = TravelMode.MIXED;
                    if (travelMode != null) {
                        travelModeIcon = TravelModeIconProvider.getTravelModeIcon(travelMode);
                    } else {
                        travelModeIcon = null;
                    }
                    if (travelModeIcon == null) {
                        travelModeIcon = TravelModeIcons.DIRECTIONS_ICON;
                    }
                    this.icon = travelModeIcon;
                }
            } else {
                // The request-code drawable also replaces tintedIcon, so the blue tint set above
                // is dropped in this case.
                this.icon = com.google.android.libraries.curvular.drawable.AndroidResource.cachedDrawable(actions.getRequestCode().intValue());
                this.tintedIcon = this.icon;
            }
        }
        // The listener hears about the change before the views are unbound.
        if (this.listener != null) {
            this.listener.onChanged();
        }
        CurvularViews.unbind(this);
    }
}
