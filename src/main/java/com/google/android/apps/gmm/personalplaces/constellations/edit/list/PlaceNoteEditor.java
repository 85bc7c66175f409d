/*
 * ConstellationEditModel for a saved place in the list editor, where notes cannot be edited. When
 * the feature id is invalid, the name and description fall back to the dropped-pin string and the
 * coordinates. The hint is the formatted distance from the last known location. The note accessors
 * log an error and return inert values. onRemoveClicked updates the added, removed and place
 * collections of the shared EditPresenter and then passes the presenter to ed.a. The optional
 * DetailsModel feeds the header, the hero image, isPrivate and hasUnsavedChanges.
 */
package com.google.android.apps.gmm.personalplaces.constellations.edit.list;

import android.text.InputType;
import android.view.View;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.cardmodel.DetailsModel;
import com.google.android.apps.gmm.base.cardmodel.TabItem;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.personalplaces.constellations.edit.viewmodel.ConstellationEditModel;
import com.google.android.apps.gmm.personalplaces.corpus.SavedList;
import com.google.android.apps.gmm.place.api.PlacePageFlags;
import com.google.android.apps.gmm.place.heroimage.model.HeroImageWithListener;
import com.google.android.apps.gmm.place.placecard.PlacePagePresenterFactory;
import com.google.android.apps.gmm.place.placecard.PlaceSheetModel;
import com.google.android.apps.gmm.shared.util.Logs;
import com.google.android.apps.gmm.shared.util.time.DistanceFormatter;
import com.google.android.apps.gmm.shared.util.units.RoundedDistance;
import com.google.android.apps.gmm.ugc.hashtags.config.HashtagFlags;
import com.google.android.apps.gmm.ugc.hashtags.views.HashtagSupport;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.ed;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.ao;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.logging.aq;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

/**
 * Editor for a starred place. Notes editing is not supported, so the note
 * accessors only report an error and return empty values.
 */
public class PlaceNoteEditor implements ConstellationEditModel {

  private static final String TAG = PlaceNoteEditor.class.getSimpleName();

  private final BaseFragmentActivity fragment;
  private final LocationProvider locationService;
  private final DistanceFormatter distanceFormatter;
  /**
   * The saved place being edited. It supplies the title, position and feature id, and it is the
   * key used in the presenter's collections.
   */
  private final SavedList placeState;
  /**
   * May be null; each accessor that reads it checks first and returns null or false.
   */
  @Nullable
  private final DetailsModel place;
  /**
   * Shared presenter whose collections onRemoveClicked changes.
   */
  private final EditPresenter state;
  private final HashtagFlags hashtagManager;

  PlaceNoteEditor(
      BaseFragmentActivity fragment,
      LocationProvider location,
      DistanceFormatter formatter,
      HashtagFlags hashtagManager,
      SavedList place,
      @Nullable DetailsModel detCard,
      EditPresenter editListViewModel) {

    this.fragment = fragment;
    this.locationService = location;
    this.distanceFormatter = formatter;
    this.placeState = place;
    this.place = detCard;
    this.state = editListViewModel;
    this.hashtagManager = hashtagManager;
  }

  @Override
  public String getName() {
    // When the feature id is not valid, the localized dropped-pin string replaces the title.
    return FeatureId.isValid(placeState.getFeatureId())
        ? placeState.getTitle(null)
        : fragment.getString(R.string.DROPPED_PIN);
  }

  @Override
  public String getDescription() {
    // When the feature id is not valid, the coordinate string of the position replaces the
    // subtitle.
    return FeatureId.isValid(placeState.getFeatureId())
        ? placeState.getSubtitle()
        : placeState.getPosition().toCoordinateString();
  }

  @Override
  public String getLabel() {
    return fragment.getString(R.string.EDIT_NOTE_HINT_TEXT);
  }

  @Override
  public String getHint() {
    // If the last location or the position is null, computeDistanceToPoint yields null and the
    // hint becomes an empty string.
    LocationFix lastLocation = locationService.getLastLocation();
    LatLng2 point =  placeState.getPosition();
    Integer distanceMeters = computeDistanceToPoint(lastLocation, point);
    return computeDistance(distanceFormatter, distanceMeters);
  }

  @Override
  public Boolean isPrivate() {
    // True only when details exist and the place is not local-only.
    return place != null && !placeState.isLocalOnly();
  }

  @Override
  public Boolean isEditable() {
    return false;
  }

  @Override
  @Nullable
  public DetailsModel getHeader() {
    if (place == null) {
      return null;
    }
    // The presenter factory from the details gets visible flags and no content provider before it
    // creates the header presenter.
    PlacePageFlags flags = new PlacePageFlags();
    flags.isVisible = true;
    // The cast requires the details to be a PlaceSheetModel; any other DetailsModel throws
    // ClassCastException.
    PlacePagePresenterFactory factory = ((PlaceSheetModel) place).buildViewModel();
    factory.placeState = flags;
    factory.contentProvider = null;
    return factory.createPresenter();
  }

  /**
   * Each note accessor logs the same error on every call and returns an inert value: an empty
   * style, TYPE_NULL, an empty URL, dk.a or the empty focus listener.
   */
  @Override
  public ag getTextStyle() {
    Logs.logError("Notes editing is not supported for starred places");
    return new ao(new Object[0]);
  }

  @Override
  public Integer getInputType() {
    Logs.logError("Notes editing is not supported for starred places");
    return InputType.TYPE_NULL;
  }

  @Override
  public String getUrl() {
    Logs.logError("Notes editing is not supported for starred places");
    return "";
  }

  @Override
  public dk onNoteChanged(CharSequence note) {
    Logs.logError("Notes editing is not supported for starred places");
    return dk.a;
  }

  @Override
  public View.OnFocusChangeListener getNoteFocusListener() {
    Logs.logError("Notes editing is not supported for starred places");
    return EmptyFocusListener.INSTANCE;
  }

  @Override
  public Boolean isSaveEnabled() {
    return false;
  }

  @Override
  @Nullable
  public HeroImageWithListener getHeroImage() {
    return place != null ? place.getHeroImage() : null;
  }

  @Override
  public Boolean hasUnsavedChanges() {
    HeroImageWithListener heroImage = place != null ? place.getHeroImage() : null;
    // True only when details exist, have a hero image, and that image has exactly one photo; zero
    // or two photos give false.
    return heroImage != null && heroImage.getPhotos().size() == 1;
  }

  @Override
  public String getDefaultName() {
    // The title, or the dropped-pin string, is inserted into the ACCESSIBILITY_REMOVE_DESCRIPTION
    // resource using the same choice as getName.
    return fragment.getString(R.string.ACCESSIBILITY_REMOVE_DESCRIPTION,
        FeatureId.isValid(placeState.getFeatureId())
            ? placeState.getTitle(null)
            : fragment.getString(R.string.DROPPED_PIN));
  }

  @Override
  public HashtagSupport getHashtagEditor() {
    return HashtagSupport.NONE;
  }

  @Override
  public dk onRemoveClicked() {
    EditPresenter presenter = state;
    // A place added during this edit is simply dropped; otherwise it is marked as removed.
    if (presenter.addedPlaces.containsKey(placeState)) {
      presenter.addedPlaces.remove(placeState);
    } else {
      presenter.removedPlaces.add(placeState);
    }
    // The list is copied, the place is removed from the copy, and an immutable copy is stored
    // back, so the list object held before the call is not changed. If the place occurs twice,
    // only the first occurrence is removed.
    List places = new ArrayList<>(presenter.places);
    places.remove(placeState);
    presenter.places = ImmutableList.copyOf(places);
    // ed.a is called only after all three presenter collections are updated.
    ed.a(presenter);
    return dk.a;
  }

  @Override
  @Nullable
  public TabItem getPhotoMetadata() {
    return null;
  }

  @Override
  public Ue3LoggingParams getLoggingParams() {
    aq eventCode = aq.oG;
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = eventCode;
    Ue3LoggingParams params = builder.build();
    // The params are returned even when the warning is logged.
    if (Strings.isNullOrEmpty(params.serverEi)
        && Strings.isNullOrEmpty(params.serverVed)
        && params.clientLeafVe == null) {
      Logs.logWarning("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  private static Integer computeDistanceToPoint(LocationFix location, LatLng2 centroid) {
    Integer distance = null;

    if (location != null && centroid != null) {
      // distanceBetween fills results[0], which is then rounded to the nearest integer, e.g. 12.6
      // becomes 13.
      float results[] = new float[1];
      LocationFix.distanceBetween(
          location.getLatitude(), location.getLongitude(),
          centroid.latitude, centroid.longitude, results);
      distance = Math.round(results[0]);
    }
    return distance;
  }

  /**
   * Formats the given distance in meters, or returns an empty string if it
   * is unknown or cannot be rounded.
   */
  private String computeDistance(DistanceFormatter formatter, Integer distance) {
    if (distance == null) {
      return "";
    }
    // A null rounding result also yields an empty string, so the hint is never null.
    RoundedDistance rounded = formatter.roundDistance(distance.intValue(), null, true);
    return rounded == null
        ? ""
        : formatter.formatRounded(rounded, true, null, null).toString();
  }

  /**
   * Intentionally empty; called by {@link EmptyFocusListener}.
   */
  static final void doNothing() { }
}
