/*
 * Backs the widget's search box. It keeps the typed query and turns each changed query into a
 * suggestion request through the WidgetDependencies services. It also rebinds the expanded search
 * layout when either the old or the new query is empty. bindText is the main path: it updates the
 * session state in widgetDependencies, then either posts an empty-query SuggestResultEvent or
 * builds a camera from the last location fix and calls SuggestManager.requestSuggestions. Most
 * other methods return fixed values for the layout. A few getters act when read: getTitleColor
 * shows the keyboard, and getIconColor clears the query.
 */
package com.google.android.apps.gmm.directions.appwidget.suggest;

import android.app.Activity;
import android.text.Editable;
import android.view.View;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.defaults.EmptyContentModel;
import com.google.android.apps.gmm.base.layouts.search.SearchLayoutSelector;
import com.google.android.apps.gmm.base.viewmodels.ActionRow;
import com.google.android.apps.gmm.base.viewmodels.ColorItem;
import com.google.android.apps.gmm.base.viewmodels.ContentModel;
import com.google.android.apps.gmm.base.viewmodels.ImageRow;
import com.google.android.apps.gmm.base.viewmodels.PlaceModel;
import com.google.android.apps.gmm.base.viewmodel.sheet.SheetListener;
import com.google.android.apps.gmm.base.views.daynight.DayNightColor;
import com.google.android.apps.gmm.base.views.daynight.DayNightPalettes;
import com.google.android.apps.gmm.directions.appwidget.dependencies.WidgetDependencies;
import com.google.android.apps.gmm.map.api.model.LatLngBounds;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.suggest.api.SuggestEventHandler;
import com.google.android.apps.gmm.suggest.api.SuggestManager;
import com.google.android.apps.gmm.suggest.events.SuggestResultEvent;
import com.google.android.apps.gmm.suggest.query.SimpleSuggestQuery;
import com.google.android.apps.gmm.suggest.query.SuggestQuery;
import com.google.android.apps.gmm.suggest.query.SuggestType;
import com.google.android.apps.gmm.suggest.session.SuggestSessionState;
import com.google.android.apps.gmm.suggest.tracking.SuggestRequestTracker;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ParentScopeMatcher;
import com.google.android.libraries.curvular.ViewBinder;
import com.google.android.libraries.curvular.ViewKey;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.common.a.bf;
import com.google.common.a.bi;
import com.google.common.c.en;
import com.google.maps.camera.Camera;
import com.google.maps.camera.CameraBuilder;
import com.google.maps.camera.CameraOrientation;
import com.google.maps.camera.CameraOrientationBuilder;
import com.google.maps.camera.CameraPosition;
import com.google.maps.camera.CameraPositionBuilder;
import com.google.maps.camera.CameraViewport;
import com.google.maps.camera.CameraViewportBuilder;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.proto.directions.DirectionsContext;
import com.google.protos.client.search.SearchRequestType;
import com.google.protos.client.search.suggest.SuggestMode;

public final class SearchViewModel implements PlaceModel {

  /**
   * Handler from the fragment, used only by bindHint; it is not the same object as
   * widgetDependencies.suggestState, the SuggestSessionState that bindText updates.
   */
  private final SuggestEventHandler suggestState;
  private final WidgetDependencies widgetDependencies;
  private final KeyboardController keyboardController;
  public final Activity activity;
  /**
   * Current query text; starts as "" and is overwritten at the end of every bindText call and by
   * setDescription.
   */
  public CharSequence query;
  private final ImageRow backButton;
  private final ContentModel listState;
  /**
   * One panel shared by every instance; bindText also passes it to CurvularViews.unbind.
   */
  private static final NullSearchPanel emptyPanel = new NullSearchPanel();

  public SearchViewModel(SuggestEventHandler suggestionState,
      WidgetDependencies dependencies,
      Activity activity, KeyboardController keyboardController, ViewBinder viewFactory) {
    suggestState = suggestionState;
    widgetDependencies = dependencies;
    this.keyboardController = keyboardController;
    this.activity = activity;
    query = "";
    listState = new EmptyContentModel();
    backButton = new BackButtonModel(this);
  }

  @Override
  public final ImageRow getImageRow() {
    return backButton;
  }

  @Override
  public final ColorItem getDetailsRow() {
    return emptyPanel;
  }

  /**
   * Reading this value shows the keyboard through the controller as a side effect.
   */
  @Override
  public final DefaultInstanceHolder getTitleColor() {
    keyboardController.showKeyboard();
    return DefaultInstanceHolder.INSTANCE;
  }

  /**
   * Stores the text without requesting suggestions or rebinding; only bindText does those.
   */
  @Override
  public final void setDescription(CharSequence description) {
    query = description;
  }

  @Override
  public final DefaultInstanceHolder bindEditable(Editable editable) {
    return DefaultInstanceHolder.INSTANCE;
  }

  /**
   * Updates the query, requests new suggestions for it and rebinds the expanded search
   * layout when the query becomes or stops being empty.
   * @param text The new text for the suggestion
   */
  @Override
  public final DefaultInstanceHolder bindText(CharSequence text) {
    // A null text is rejected with IllegalArgumentException before any state changes.
    if (text == null) {
      throw new IllegalArgumentException();
    }
    // New and old text both pass through bf.b, and the new text passes through it once more before
    // it is compared with the session's query.
    String tmpQuery = bf.b(text.toString());
    String tmpOldText = bf.b(query.toString());
    WidgetDependencies dependencies = widgetDependencies;
    String newQuery = bf.b(tmpQuery);
    // A request is considered only when the text differs from the session's stored query;
    // repeating the same text skips to the rebind check below.
    if (!bf.b(dependencies.suggestState.getQuery()).equals(newQuery)) {
      // The length is counted in code points together with the clock time, so "café" counts 4 and
      // an emoji made of a surrogate pair counts 1.
      int codePointCount = newQuery.codePointCount(0, newQuery.length());
      long timestamp = dependencies.clock.currentTimeMillis();
      SuggestQuery suggestQuery = new SimpleSuggestQuery(newQuery, codePointCount, timestamp);
      String queryText = suggestQuery.getText();
      // The session query is stored and marked edited before any request, so it changes even when
      // no request follows.
      dependencies.suggestState.setQuery(queryText);
      dependencies.suggestState.queryEdited = true;
      // When bf.a accepts the text and zero-prefix suggestions are off, no request is made;
      // instead a SuggestResultEvent with query "" is posted on the event bus and reaches the
      // fragment's SuggestionsSubscriber while that is registered.
      if (bf.a(suggestQuery.getText()) && !dependencies.suggestState.isZeroPrefixEnabled()) {
        dependencies.eventBus.post(new SuggestResultEvent(
            dependencies.suggestState.getSuggestType(), "", en.c(), null, false));
      } else {
        // The location provider is resolved here, at request time, and its last fix seeds the
        // camera.
        LocationFix location = dependencies.locationProvider.a().getLastLocation();
        Camera camera;
        if (location != null) {
          // Camera centered on the current location, used to bias the suggestions.
          CameraBuilder cameraBuilder =
              (CameraBuilder) (bl) Camera.DEFAULT_INSTANCE.a(br.e, null);
          // Each value is written through b_3 right after G() on its builder, together with its
          // presentFields bit; on Camera these are 8 for field of view, 1 for position, 2 for
          // orientation and 4 for viewport.
          cameraBuilder.G();
          Camera cameraMessage = (Camera) cameraBuilder.b_3;
          cameraMessage.presentFields |= 8;
          cameraMessage.fieldOfView = 30.0F;
          // Position copies latitude (bit 2), longitude (bit 1) and altitude (bit 4) from the fix.
          CameraPositionBuilder positionBuilder =
              (CameraPositionBuilder) (bl) CameraPosition.DEFAULT_INSTANCE.a(br.e, null);
          double latitude = location.getLatitude();
          positionBuilder.G();
          CameraPosition positionMessage = (CameraPosition) positionBuilder.b_3;
          positionMessage.presentFields |= 2;
          positionMessage.latitude = latitude;
          double longitude = location.getLongitude();
          positionBuilder.G();
          positionMessage = (CameraPosition) positionBuilder.b_3;
          positionMessage.presentFields |= 1;
          positionMessage.longitude = longitude;
          double altitude = location.getAltitude();
          positionBuilder.G();
          positionMessage = (CameraPosition) positionBuilder.b_3;
          positionMessage.presentFields |= 4;
          positionMessage.altitude = altitude;
          cameraBuilder.G();
          cameraMessage = (Camera) cameraBuilder.b_3;
          // The built position is attached to the camera before the orientation is assembled.
          cameraMessage.position = (CameraPosition) (bk) positionBuilder.L();
          cameraMessage.presentFields |= 1;
          // Orientation takes the fix's bearing, while tilt and roll are fixed at 0.
          CameraOrientationBuilder orientationBuilder =
              (CameraOrientationBuilder) (bl) CameraOrientation.DEFAULT_INSTANCE.a(br.e, null);
          float bearing = location.getBearing();
          orientationBuilder.G();
          CameraOrientation orientationMessage = (CameraOrientation) orientationBuilder.b_3;
          orientationMessage.presentFields |= 1;
          orientationMessage.bearing = bearing;
          orientationBuilder.G();
          orientationMessage = (CameraOrientation) orientationBuilder.b_3;
          orientationMessage.presentFields |= 2;
          orientationMessage.tilt = 0.0F;
          orientationBuilder.G();
          orientationMessage = (CameraOrientation) orientationBuilder.b_3;
          orientationMessage.presentFields |= 4;
          orientationMessage.roll = 0.0F;
          cameraBuilder.G();
          cameraMessage = (Camera) cameraBuilder.b_3;
          cameraMessage.orientation = (CameraOrientation) (bk) orientationBuilder.L();
          cameraMessage.presentFields |= 2;
          // The viewport is fixed at 1000 by 1000, whatever the screen size.
          CameraViewportBuilder viewportBuilder =
              (CameraViewportBuilder) (bl) CameraViewport.DEFAULT_INSTANCE.a(br.e, null);
          viewportBuilder.G();
          CameraViewport viewportMessage = (CameraViewport) viewportBuilder.b_3;
          viewportMessage.presentFields |= 1;
          viewportMessage.width = 1000;
          viewportBuilder.G();
          viewportMessage = (CameraViewport) viewportBuilder.b_3;
          viewportMessage.presentFields |= 2;
          viewportMessage.height = 1000;
          cameraBuilder.G();
          cameraMessage = (Camera) cameraBuilder.b_3;
          cameraMessage.viewport = (CameraViewport) (bk) viewportBuilder.L();
          cameraMessage.presentFields |= 4;
          camera = (Camera) (bk) cameraBuilder.L();
        } else {
          // Without a location fix no request is sent, yet the session query was already changed,
          // so calling again with the same text skips the request.
          camera = null;
        }
        if (camera != null) {
          // The tracker carries the query; type, bounds, directions context, zero-prefix flag and
          // history flag all come from the session state.
          SuggestRequestTracker tracker = new SuggestRequestTracker();
          tracker.setQuery(suggestQuery);
          SuggestManager suggestManager = dependencies.suggestService;
          SuggestType suggestType = dependencies.suggestState.getSuggestType();
          LatLngBounds bounds = dependencies.suggestState.getBounds();
          DirectionsContext directionsContext =
              dependencies.suggestState.getDirectionsContext();
          boolean zeroPrefixEnabled = dependencies.suggestState.isZeroPrefixEnabled();
          SearchRequestType searchType = SearchRequestType.DEFAULT_SEARCH;
          SuggestSessionState session = dependencies.suggestState;
          boolean includeHistory = session.includeHistory;
          // True only when the session's suggest type maps to SuggestMode.DIRECTIONS.
          boolean directionsMode =
              SuggestType.toMode(session.getSuggestType()) == SuggestMode.DIRECTIONS;
          // The session is told a request started before requestSuggestions is called.
          dependencies.suggestState.onRequestStarted();
          suggestManager.requestSuggestions(suggestType, suggestQuery, camera, bounds,
              directionsContext, false, zeroPrefixEnabled, tracker, searchType, includeHistory,
              directionsMode);
        }
      }
    }
    // The stored query is replaced whether or not a request was made.
    query = tmpQuery;
    // Comparing the texts after bf.b, "" to "a" and "ab" to "" rebind, "" to "" rebinds too, but
    // "a" to "ab" does not.
    if (tmpQuery.isEmpty() || tmpOldText.isEmpty()) {
      // Rebinds the expanded search layout to its current view model.
      View root = activity.findViewById(android.R.id.content);
      ViewKey expandedKey = SearchLayoutSelector.expandedLayoutKey;
      bi matcher = new ParentScopeMatcher(expandedKey);
      // The root's view_properties tag is used as is when the matcher accepts it; otherwise the
      // search continues among the children of the root, or of the tagged view when there is one.
      ViewProperties viewProperties =
          (ViewProperties) root.getTag(R.id.view_properties);
      if (viewProperties == null) {
        viewProperties = ViewProperties.findInChildren(root, matcher);
      } else if (!matcher.a(viewProperties)) {
        viewProperties = ViewProperties.findInChildren(viewProperties.view, matcher);
      }

      // When a matching view is found, its current view model is reapplied, the change callbacks
      // run and it is bound with mode 2; the empty panel is unbound either way.
      if (viewProperties != null) {
        ViewModel tmpModel = viewProperties.viewModel;
        ViewModel oldValue = viewProperties.viewModel;
        viewProperties.viewModel = tmpModel;
        if (tmpModel != oldValue) {
          viewProperties.onViewModelSwapped(oldValue, tmpModel);
        }
        viewProperties.onViewModelChanged(tmpModel);
        viewProperties.bindWithMode(tmpModel, 2);
      }
      CurvularViews.unbind(emptyPanel);
    }
    return DefaultInstanceHolder.INSTANCE;
  }

  /**
   * Reports the hint text as finished with a default UserActionEvent; a null hint throws
   * NullPointerException.
   */
  @Override
  public final DefaultInstanceHolder bindHint(CharSequence hint) {
    suggestState.onSuggestFinished(hint.toString(), UserActionEvent.defaultInstance);
    return DefaultInstanceHolder.INSTANCE;
  }

  /**
   * Reading this clears the query, then reruns bindText on the cleared text, which updates the
   * session and may request or post suggestions again.
   */
  @Override
  public final DefaultInstanceHolder getIconColor() {
    CurvularViews.unbind(this);
    query = "";
    CurvularViews.unbind(this);
    bindText(query.toString());
    return DefaultInstanceHolder.INSTANCE;
  }

  /**
   * False exactly when bf.a accepts the current query text.
   */
  @Override
  public final Boolean isEnabled() {
    String tmpQuery = query.toString();
    if (bf.a(tmpQuery.toString())) {
      return false;
    }
    return true;
  }

  @Override
  public final Boolean isVisible() {
    return false;
  }

  @Override
  public final Boolean isSelected() {
    return false;
  }

  @Override
  public final ColorValue getPadding() {
    return DayNightPalettes.dividerTint();
  }

  @Override
  public final Boolean isCollapsed() {
    return false;
  }

  @Override
  public final Boolean isExpanded() {
    return true;
  }

  @Override
  public final Boolean isDivided() {
    return false;
  }

  @Override
  public final Integer getMaxLines() {
    return query.length();
  }

  @Override
  public final String getSummary() {
    return activity.getResources().getString(R.string.DIRECTIONS_CHOOSE_END_POINT);
  }

  /**
   * Builds a new DayNightColor from the two cached color resources on every call.
   */
  @Override
  public final ColorValue getMargin() {
    ColorValue2 blackColor = AndroidResource.cachedColor(R.color.qu_black_alpha_54);
    ColorValue2 whiteColor = AndroidResource.cachedColor(R.color.qu_white_alpha_54);
    return new DayNightColor(blackColor, whiteColor);
  }

  @Override
  public final Boolean isChecked() {
    return true;
  }

  @Override
  public final Integer getMinHeight() {
    // IME_FLAG_NO_FULLSCREEN | IME_ACTION_SEARCH
    return 33554435;
  }

  @Override
  public final Integer getMinWidth() {
    // TYPE_CLASS_TEXT | TYPE_TEXT_FLAG_NO_SUGGESTIONS
    return 524289;
  }

  @Override
  public final Boolean isHighlighted() {
    return true;
  }

  @Override
  public final Boolean isLoading() {
    return false;
  }

  /**
   * The same EmptyContentModel for the whole life of this model.
   */
  @Override
  public final ContentModel getContent() {
    return listState;
  }

  /**
   * Always throws UnsupportedOperationException, so callers must not attach a sheet listener to
   * this model.
   */
  @Override
  public final void setListener(@f.a.a_2 SheetListener listener) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final Boolean isFocusable() {
    return false;
  }

  /**
   * Echoes the current query, so the hint follows whatever was last stored.
   */
  @Override
  public final CharSequence getHint() {
    return query.toString();
  }

  @Override
  public final DefaultInstanceHolder getBackground() {
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final boolean setFocusable(boolean shouldFocus) {
    return false;
  }

  @Override
  @f.a.a_2
  public final Ue3LoggingParams getAction() {
    return null;
  }

  @Override
  @f.a.a_2
  public final SheetListener getLink() {
    return null;
  }

  /**
   * No action row is supplied; getAction and getLink likewise return null.
   */
  @Override
  public final ActionRow getActionRow() {
    return null;
  }

  @Override
  public final String getTitle() {
    return "";
  }
}
