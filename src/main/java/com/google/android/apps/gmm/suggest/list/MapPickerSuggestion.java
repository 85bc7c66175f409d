/*
 * Acts as a fixed placeholder entry in a suggest list that, when tapped, sends the user to pick a
 * point on the map. The constructor stores every display and picker option once, replacing null
 * visual-element values and a null picker factory with defaults, and reads the feature flag and
 * theme at that moment. The item overrides return constants or stored fields for the list to
 * render, and setVisible, setQuery and setSubtitle are the only mutators. onClick does the work:
 * with a ParentFragmentHost parent it switches that parent to map mode, otherwise it may recentre
 * the camera and then opens a picker fragment built from the stored options.
 */
package com.google.android.apps.gmm.suggest.list;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.fragments.host.FragmentListener;
import com.google.android.apps.gmm.base.views.drawables.IconDrawable;
import com.google.android.apps.gmm.map.model.MapController;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.camerautil.CameraUtils;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.map.camera2.position.CameraPositionBuilder;
import com.google.android.apps.gmm.mappointpicker.MapPointPickerFragment2;
import com.google.android.apps.gmm.mappointpicker.MapPointPickerFragment3;
import com.google.android.apps.gmm.mappointpicker.api.MapPointPickerArgs;
import com.google.android.apps.gmm.mappointpicker.api.PickerArgs;
import com.google.android.apps.gmm.mylocation.api.MyLocationHost;
import com.google.android.apps.gmm.shared.settings.SettingsStore;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.gmm.suggest.api.SuggestHistoryProvider;
import com.google.android.apps.gmm.suggest.parent.ParentFragmentHost;
import com.google.android.apps.gmm.suggest.parent.SuggestMode;
import com.google.android.apps.gmm.suggest.model2.EditableSuggestItem;
import com.google.android.apps.gmm.suggest.render.SuggestIconColors;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.logging.aq;

import dagger.Lazy;

import javax.annotation.Nullable;

/** Adds a pseudo-suggestion to the list that displays the map picker UI. */
public class MapPickerSuggestion implements EditableSuggestItem {

  /**
   * Fallback used when the constructor receives a null picker factory; it builds the args and
   * wraps them in a MapPointPickerFragment3.
   */
  private static final MapPointPickerFactory DEFAULT_ICON_PROVIDER =
      args -> MapPointPickerFragment3.newInstance(args.build());

  private final String title;
  private final String addressText;
  private final String hintText;
  private final BaseFragment fragment;
  private final BaseFragmentActivity fragmentHost;
  private final Lazy<MyLocationHost> locationProvider;
  private final boolean moveMapOnShow;
  private final MapController mapController;
  /**
   * Never null after construction; only consulted on the builder path of onClick, not when
   * useFeatureParams is set.
   */
  private final MapPointPickerFactory pickerFactory;
  private final boolean alwaysVisible;
  private final boolean useCustomIcon;
  private final boolean allowEdit;
  /**
   * Copied from the server feature parameters at construction, so a later change to that flag does
   * not affect an existing instance; it selects which picker onClick opens.
   */
  private final boolean useFeatureParams;
  /**
   * Taken from the history provider at construction; it drives the icon tint in getLeadingIcon and
   * the result of getIconSpec.
   */
  private final boolean darkTheme;
  @Nullable private final String placeName;
  private final aq primaryVe;
  private final aq secondaryVe;
  private final aq tertiaryVe;
  @Nullable private final LatLng2 point;
  @Nullable private final Ue3LoggingParams entity;
  @Nullable private String query;
  @Nullable private String subtitle;
  private boolean visible;

  public MapPickerSuggestion(
      String title,
      String addressText,
      String hintText,
      boolean allowEdit,
      BaseFragment fragment,
      @Nullable String placeName,
      @Nullable LatLng2 point,
      @Nullable aq primaryVe,
      @Nullable aq secondaryVe,
      @Nullable aq tertiaryVe,
      @Nullable Ue3LoggingParams entity,
      boolean moveMapOnShow,
      boolean alwaysVisible,
      @Nullable MapPointPickerFactory pickerFactory,
      boolean useCustomIcon,
      BaseFragmentActivity fragmentHost,
      MapController mapController,
      Lazy<MyLocationHost> locationProvider,
      ServerParameters serverParameters,
      SettingsStore settingsStore,
      SuggestHistoryProvider suggestHistoryProvider) {
    this.addressText = addressText;
    this.allowEdit = allowEdit;
    this.alwaysVisible = alwaysVisible;
    this.entity = entity;
    this.fragment = fragment;
    this.fragmentHost = fragmentHost;
    this.hintText = hintText;
    this.locationProvider = locationProvider;
    this.mapController = mapController;
    this.moveMapOnShow = moveMapOnShow;
    this.useCustomIcon = useCustomIcon;
    this.placeName = placeName;
    this.point = point;
    // A null visual-element argument is replaced by aq.Kb, so the three Ve fields are never null
    // when handed to the picker.
    this.primaryVe = primaryVe != null ? primaryVe : aq.Kb;
    this.secondaryVe = secondaryVe != null ? secondaryVe : aq.Kb;
    this.tertiaryVe = tertiaryVe != null ? tertiaryVe : aq.Kb;
    this.title = title;
    // Starts visible with no query or subtitle; the setters below change these after construction.
    this.visible = true;
    this.query = null;
    this.subtitle = null;
    this.pickerFactory = pickerFactory != null ? pickerFactory : DEFAULT_ICON_PROVIDER;
    this.useFeatureParams = serverParameters.getEnableFeatureParameters().newMapPointPickerEnabled;
    this.darkTheme = suggestHistoryProvider.darkTheme;
  }

  @Override
  public final Boolean isEnabled() {
    return true;
  }

  @Override
  public final Boolean isActionable() {
    return false;
  }

  /**
   * Always a placeholder, and never actionable, editable or removable, so the list treats it
   * differently from ordinary results.
   */
  @Override
  public final Boolean isPlaceholder() {
    return true;
  }

  @Override
  public final Boolean isPrimary() {
    return false;
  }

  @Override
  public final Boolean isEditable() {
    return false;
  }

  @Override
  public final Boolean isCompact() {
    return false;
  }

  @Override
  public final Boolean isRemovable() {
    return false;
  }

  @Override
  public final Boolean isInteractive() {
    return false;
  }

  /**
   * Returns the shared default holder rather than a real action; the picker is opened from onClick
   * instead.
   */
  @Override
  public final DefaultInstanceHolder getClickAction() {
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final DefaultInstanceHolder getLongClickAction() {
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final void setVisible(boolean visible) {
    this.visible = visible;
  }

  @Override
  public final Boolean isShown() {
    return this.alwaysVisible || !this.visible;
  }

  /**
   * query and subtitle are only read when onClick opens the picker through the builder path.
   */
  @Override
  public final void setQuery(String query) {
    this.query = query;
  }

  @Override
  public final void setSubtitle(String subtitle) {
    this.subtitle = subtitle;
  }

  @Override
  @Nullable
  public final DrawableValue getLeadingIcon() {
    // Custom icon: the map glyph, alpha-masked and tinted grey800 whatever the theme. Otherwise
    // the standard maps icon is tinted src-in with grey400 in light theme or grey white 1000 in
    // dark theme.
    if (useCustomIcon) {
      ColorValue2 grey = AndroidResource.cachedColor(R.color.google_grey800);
      DefaultOptions options = DefaultOptions.ALPHA_MASK;
      return AndroidResource.tintedDrawable(
          new IconDrawable(new Object[] {R.raw.ic_mod_map, options}, R.raw.ic_mod_map, options),
          grey);
    } else {
      ColorValue2 grey =
          !darkTheme
              ? AndroidResource.cachedColor(R.color.qu_grey_400)
              : AndroidResource.cachedColor(R.color.qu_grey_white_1000);
      return AndroidResource.tintedDrawableSrcIn(R.drawable.quantum_ic_maps_black_24, grey);
    }
  }

  @Override
  @Nullable
  public final CharSequence getHelperText() {
    // The title is surfaced as helper text; addressText is used separately as the picker title on
    // the builder path.
    return this.title;
  }

  @Override
  @Nullable
  public final Ue3LoggingParams getLoggingParams() {
    return this.entity;
  }

  @Override
  @Nullable
  public final ColorValue2 getIconSpec() {
    // Light theme gives null, dark theme gives the neutral color. This must stay consistent with
    // the darkTheme branch in getLeadingIcon.
    return !darkTheme
        ? null
        : SuggestIconColors.neutralColor;
  }

  @Override
  @Nullable
  public final Ue3LoggingParams getIconEntity() {
    return null;
  }

  @Override
  @Nullable
  public final DrawableValue getTrailingIcon() {
    return null;
  }

  @Override
  @Nullable
  public final CharSequence getBadge() {
    return null;
  }

  @Override
  @Nullable
  public final CharSequence getSecondaryLabel() {
    return null;
  }

  @Override
  @Nullable
  public final Ue3LoggingParams getSecondaryEntity() {
    return null;
  }

  @Override
  public DefaultInstanceHolder onClick() {
    // Ignores taps while the owning fragment is inactive, so no mode change, camera move or
    // fragment transaction is attempted then.
    if (!fragment.active) {
      return DefaultInstanceHolder.INSTANCE;
    }
    // Resolves the parent only if it implements ParentFragmentHost; any other parent, or none,
    // falls through to opening a picker.
    ParentFragmentHost parent =
        (ParentFragmentHost)
            (fragment.parentFragment instanceof ParentFragmentHost
                ? fragment.parentFragment
                : null);
    if (parent != null) {
      // A null point leaves the parent's current point untouched; the mode switch happens either
      // way.
      if (point != null) {
        parent.setPoint(point);
      }
      parent.setMode(SuggestMode.MAP_MODE);
    } else {
      // Recentres only when a current location can be copied; if copyLocationTo returns false the
      // camera stays put and the picker still opens.
      if (moveMapOnShow) {
        WorldPoint camera = new WorldPoint();
        if (locationProvider.get().getTutorial().getLocationState().copyLocationTo(camera)) {
          CameraPositionBuilder builder = CameraPosition.builder().setTarget(camera.toLatLng());
          // Zoom is fixed at 14; tilt, bearing and bounds keep the builder's defaults when the
          // position is assembled below.
          builder.zoom = 14.0f;
          CameraUtils.animateToState(
              mapController,
              new CameraPosition(
                  builder.target, builder.zoom, builder.tilt, builder.bearing, builder.bounds));
        }
      }
      BaseFragment pickerFragment;
      // Feature path: title and subtitle come from string resources, and addressText, hintText,
      // allowEdit, query, subtitle and pickerFactory are all ignored.
      if (useFeatureParams) {
        pickerFragment =
            MapPointPickerFragment2.newInstance(
                PickerArgs.create(
                    fragmentHost.getString(R.string.CHOOSE_ON_MAP_TITLE),
                    fragmentHost.getString(R.string.CHOOSE_A_PLACE_SUBTITLE),
                    placeName,
                    point,
                    primaryVe,
                    secondaryVe,
                    tertiaryVe));
      } else {
        // Builder path: every stored option goes into the args, and pickerFactory decides which
        // fragment wraps them.
        MapPointPickerArgs args =
            PickerArgs.builder()
                .setTitle(addressText)
                .setHint(hintText)
                .setPlaceName(placeName)
                .setPoint(point)
                .setPageVe(primaryVe)
                .setCancelVe(secondaryVe)
                .setConfirmVe(tertiaryVe)
                .setAllowEdit(allowEdit);

        // Each show flag is set only together with its value, so the picker is told to show a
        // query or subtitle only when one was supplied.
        if (query != null) {
          args.setShowQuery(true);
          args.setQuery(query);
        }

        if (subtitle != null) {
          args.setShowSubtitle(true).setSubtitle(subtitle);
        }
        pickerFragment = pickerFactory.createPicker(args);
      }
      // The cast throws ClassCastException if the created fragment does not implement
      // FragmentListener.
      fragment.openFragment((FragmentListener) pickerFragment);
    }
    // Every path returns the shared default holder; the effects of a tap are the side effects
    // above.
    return DefaultInstanceHolder.INSTANCE;
  }
}
