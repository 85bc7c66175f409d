/*
 * Floating action button model that starts the photo upload flow at the map point under the screen
 * center. The constructor passes FabButtonBase a fixed tint, an icon, a localized label and
 * logging params. It also passes a flag telling whether the sheet's default state sits above
 * collapsed. As a sheet listener it reacts only to state transitions, marking itself selected
 * whenever the new state's percentage is above collapsed; the other three callbacks do nothing.
 * Layout gravity and the slide transition are computed again on each getter call.
 */
package com.google.android.apps.gmm.explore.visual.viewmodelimpl;

import android.view.Gravity;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.TintStyle;
import com.google.android.apps.gmm.base.defaults.FabButtonBase;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.views.drawables.IconDrawable;
import com.google.android.apps.gmm.base.layouts.fab.FabSpecs;
import com.google.android.apps.gmm.base.views.sheet.SheetController;
import com.google.android.apps.gmm.base.views.sheet.SheetListener;
import com.google.android.apps.gmm.base.views.sheet.SheetPositionHelper;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.explore.visual.controller.ExploreUpdateListener;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.camera2.MapProjection;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.photo.media.PhotoCache;
import com.google.android.apps.gmm.photo.media.PhotoFlowAction;
import com.google.android.apps.gmm.photo.media.PhotoFlowOptions;
import com.google.android.apps.gmm.photo.media.PlacePickerOptionsImpl;
import com.google.android.apps.gmm.renderer.ProjectionCamera;
import com.google.android.apps.gmm.shared.environment.AppFlags;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewVisibilityListener;
import com.google.au.proto.photo.upload.UploadEntryPoint;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;

public final class AddPhotoButtonModel extends FabButtonBase implements SheetListener {

  /**
   * Builds the upload-photo icon from the raw resource with default options, which appear both in
   * the key array and as direct arguments.
   */
  private static IconDrawable createIcon() {
    IconDrawable iconDrawable =
        new IconDrawable(
            new Object[] {R.raw.ic_mod_add_photo, DefaultOptions.DEFAULT},
            R.raw.ic_mod_add_photo,
            DefaultOptions.DEFAULT);
    return iconDrawable;
  }

  /**
   * Resolves the label through the host activity's string resources.
   */
  private static String createLabel(BaseFragmentActivity fragment) {
    return fragment.getString(R.string.UPLOAD_PHOTO);
  }

  /**
   * Builds UE3 logging params whose client leaf VE is the upload-photo event code.
   */
  private static Ue3LoggingParams createParams() {
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = EventCode.UPLOAD_PHOTO_BUTTON;
    Ue3LoggingParams newParams = builder.build();
    // Params without any identifier are reported but still used.
    if (Strings.isNullOrEmpty(newParams.serverEi)
        && Strings.isNullOrEmpty(newParams.serverVed)
        && newParams.clientLeafVe == null) {
      // Only logs; the same params object is returned either way.
      Logger.error("Attempted to build invalid UE3 params.");
    }
    return newParams;
  }

  private final BaseFragmentActivity fragment;
  private final PhotoCache photoUploader;
  private final ExploreUpdateListener exploreModel;
  private final MapController mapView;

  /**
   * The panel is read only once, to compute the flag for the base class, and is not stored.
   */
  public AddPhotoButtonModel(
      PhotoCache photoUpload,
      BaseFragmentActivity fragment,
      ExploreUpdateListener listener,
      MapController mapView,
      SheetController panel) {
    super(
        fragment,
        1,
        TintStyle.BLUE_ON_WHITE,
        createIcon(),
        createLabel(fragment),
        createParams(),
        isAboveCollapsed(panel),
        R.id.photo_gallery_add_a_photo_button);
    this.fragment = fragment;
    this.photoUploader = photoUpload;
    this.exploreModel = listener;
    this.mapView = mapView;
  }

  @Override
  public final DefaultInstanceHolder onClick() {
    // The position and the camera are both fetched from the renderer provider at click time. This
    // makes the picked location follow the current map view, not the view at construction.
    CameraPosition cameraState = mapView.mapRendererProvider.get().getCamera().position;
    ProjectionCamera orCreateCamera = mapView.mapRendererProvider.get().getCamera();

    // Unprojects the screen-center pixel onto the ground plane using the camera's pixel density
    // and field of view, then converts the result to a LatLng that seeds the place picker.
    LatLng2 latLng =
        MapProjection.boundsFromProto(
                CameraPosition.unprojectToGround(
                    cameraState,
                    orCreateCamera.pixelDensity,
                    orCreateCamera.fieldOfView,
                    mapView.screenCenter.x,
                    mapView.screenCenter.y))
            .toLatLng();
    // The explore listener is notified before the upload flow is started.
    exploreModel.onUpdate();

    photoUploader.startUploadFlow(
        PhotoFlowOptions.builder()
            .setPlacePickerOptions(new PlacePickerOptionsImpl(latLng, false, true))
            .setExitAction(PhotoFlowAction.POP_OUT_OF_PHOTO_UPLOAD_FLOW)
            .setEntryPoint(UploadEntryPoint.VISUAL_EXPLORE)
            .build());

    return DefaultInstanceHolder.INSTANCE;
  }

  /** Layout gravity of the button. */
  @Override
  public final Integer getMinLines() {
    // Wide layouts anchor the button to the bottom end corner; other layouts center it
    // horizontally along the bottom edge.
    Integer gravity =
        AppFlags.from(fragment).isWideLayout
            ? Integer.valueOf(Gravity.END | Gravity.BOTTOM)
            : Integer.valueOf(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    return gravity;
  }

  @Override
  public final ViewVisibilityListener getSpan() {
    // Uses the slide-in transition while highlighted and the slide-out transition otherwise.
    return isHighlighted()
        ? FabSpecs.slideInTransition
        : FabSpecs.slideOutTransition;
  }

  /**
   * Slide progress, plain state changes and settling are ignored; only onStateTransition updates
   * the button.
   */
  @Override
  public final void onSlide(SheetPositionHelper helper, SheetState sheetState, float progress) {}

  @Override
  public final void onStateChanged(SheetPositionHelper helper, SheetState sheetState) {}

  @Override
  public final void onStateSettled(SheetPositionHelper helper, SheetState sheetState) {}

  @Override
  public final void onStateTransition(
      SheetPositionHelper helper, SheetState oldState, SheetState newState, int flags) {
    SheetState panelState = newState;
    // Only the new state matters. Moving to any state whose percentage exceeds COLLAPSED's selects
    // the button, and moving to COLLAPSED or anything at or below it clears the selection.
    this.setSelected(panelState.percentage > SheetState.COLLAPSED.percentage);
  }

  /**
   * Looks at the sheet layout's default state, not its live position, so the result reflects the
   * layout's configuration when the button is built.
   */
  private static boolean isAboveCollapsed(SheetController panel) {
    SheetState defaultState = panel.getSheetLayout().getDefaultState();
    return defaultState.percentage > SheetState.COLLAPSED.percentage;
  }
}
