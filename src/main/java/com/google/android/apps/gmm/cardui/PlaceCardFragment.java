/*
 * Place-page fragment that shows the places from a card query on the map, under a toolbar built
 * from the query's summary. Its data lives in a CardDataHolder reached through a ResultCallback.
 * onCreate restores that callback from the bundle key "placeItemListProviderRef", written first by
 * CardFragmentFactory and later by onSaveInstanceState, together with the CardOptions stored under
 * "card-opts". The holder's mapState serves as the placemark list and the page center. When the
 * sheet state is collapsed, rebindPageViews zooms the map out until the placemarks fit the content
 * bounds, then reselects the stored placemark.
 */
package com.google.android.apps.gmm.cardui;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentHostCallback;
import android.view.View;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.animation.MapViewOptions;
import com.google.android.apps.gmm.base.layout.api.LayoutBounds;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.placemarks.PlacemarkList;
import com.google.android.apps.gmm.base.placemarks.PlacemarkListProvider;
import com.google.android.apps.gmm.base.views.header.ActionButtonBuilder;
import com.google.android.apps.gmm.base.views.header.ActionButtonModel;
import com.google.android.apps.gmm.base.views.header.ToolbarBuilder;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.apps.gmm.base.views.toolbar.GmmToolbarView;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.cardui.data.CardDataHolder;
import com.google.android.apps.gmm.map.camera2.CameraUpdate;
import com.google.android.apps.gmm.map.camera2.CameraUpdateFactory;
import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.camera2.MapProjection;
import com.google.android.apps.gmm.map.model.MapController;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.SerializableProtoHolder;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.place.BasePlacePageFragment;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.common.a.bf;
import com.google.common.a.cz;
import com.google.common.logging.aq;
import com.google.common.logging.dk;
import com.google.ah.messages.CardQueryProto;
import com.google.ah.messages.ProtoDefaults;
import com.google.ah.messages.ReportSummary;

import dagger.Lazy;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

public class PlaceCardFragment extends BasePlacePageFragment {
  @Inject public Lazy<MapCamera> mapViewProvider;
  @Inject public MapController cameraController;
  @Inject public LayoutBounds cardLayout;
  /**
   * Both fields stay null until onCreate, so members that read them, such as getEventCode and
   * getHeaderView, depend on onCreate having run first.
   */
  @Nullable public ResultCallback<CardDataHolder> placeItemListProvider;
  @Nullable public CardOptions cardOpts;

  public PlaceCardFragment() {}

  @Override
  protected final MapViewOptions buildCardOptions() {
    MapViewOptions result = MapViewOptions.createDefault();
    result.showIndoor = false;
    result.showCompass = false;
    result.showBuildings = false;

    return result;
  }

  @Override
  public final boolean onBackPressed() {
    // The back press is always reported as handled by returning true after calling into the host
    // activity.
    FragmentHostCallback host = mHost;
    (host != null ? (FragmentActivity) host.mActivity : null).a.a.c.d();
    return true;

  }

  @Override
  public final dk getUiElementValue() {
    return getEventCode();
  }

  @Override
  public final aq getEventCode() {
    // Both logging element types come from the page controller held in cardOpts.
    return cardOpts.cardData.pageElementType;
  }

  @Override
  protected final List<Place> getPlacemarkList() {
    // Without a page center, the page shows no placemarks.
    return getPageCenter() == null ? new ArrayList<>() : super.getPlacemarkList();
  }

  @Override
  @Nullable
  protected final SerializableProtoHolder getPageCenter() {
    return placeItemListProvider.get().mapState.getCenter();
  }

  @Override
  @Nullable
  protected final String getPageTitle() {
    // No title is supplied here; the toolbar from getHeaderView carries the summary's title
    // instead.
    return null;
  }

  @Override
  protected final void prepareCardContent() {}

  @Override
  protected final void refreshContent() {}

  @Override
  protected final View getHeaderView() {
    // summary is filled only when the holder and its stored query proto are both present; a proto
    // without a summary yields the default ReportSummary instance.
    ReportSummary summary = null;

    CardDataHolder dataProvider = placeItemListProvider.get();
    if (dataProvider != null) {
      SerializableProto cardProto = dataProvider.cardProto;
      CardQueryProto cardQueryProto = (CardQueryProto) (cardProto != null ? cardProto.parseValue((dp) CardQueryProto.DEFAULT_INSTANCE.a(br.d, null), CardQueryProto.DEFAULT_INSTANCE) : null);
      if (cardQueryProto != null) {
        cardProto = dataProvider.cardProto;
        cardQueryProto = (CardQueryProto) (cardProto != null ? cardProto.parseValue((dp) CardQueryProto.DEFAULT_INSTANCE.a(br.d, null), CardQueryProto.DEFAULT_INSTANCE) : null);
        summary = cardQueryProto.summary == null ? ReportSummary.DEFAULT_INSTANCE : cardQueryProto.summary;
      }
    }
    ActionButtonBuilder button = new ActionButtonBuilder();
    button.text = "";
    // The close button has empty text and the close icon, with an accessible label taken from the
    // ACCESSIBILITY_CLEAR string.
    button.displayMode = 2;
    button.icon = AndroidResource.cachedDrawable(R.drawable.ic_qu_appbar_close);
    button.contentDescription = i().getString(R.string.ACCESSIBILITY_CLEAR);
    aq closeElementType = aq.BK;
    ParamsBuilder2 closeParamsBuilder = Ue3LoggingParams.builder();
    closeParamsBuilder.clientLeafVe = closeElementType;
    Ue3LoggingParams closeParams = closeParamsBuilder.build();
    // The check only logs an error and never stops the build. It requires clientLeafVe to be null,
    // which cannot happen here because aq.BK was set.
    if (bf.a(closeParams.serverEi) && bf.a(closeParams.serverVed) && closeParams.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    button.ue3Params = closeParams;
    // The close button uses BackClickListener, while the toolbar navigation uses
    // CloseClickListener; both act only while this fragment is resumed.
    button.clickListener = new BackClickListener(this);
    ToolbarBuilder toolbar = new ToolbarBuilder();
    toolbar.subtitle = summary.subtitle;
    toolbar.title = summary.title;
    ActionButtonModel closeButton = new ActionButtonModel(button);
    toolbar.buttons.add(closeButton);
    aq toolbarElementType = cardOpts.cardData.toolbarElementType;
    ParamsBuilder2 toolbarParamsBuilder = Ue3LoggingParams.builder();
    toolbarParamsBuilder.clientLeafVe = toolbarElementType;
    Ue3LoggingParams toolbarParams = toolbarParamsBuilder.build();
    // Here clientLeafVe comes from the page controller, so the error is logged only if that
    // element type is null and the other two checks also pass.
    if (bf.a(toolbarParams.serverEi) && bf.a(toolbarParams.serverVed) && toolbarParams.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    toolbar.ue3Params = toolbarParams;
    toolbar.navigationClickListener = new CloseClickListener(this);
    ToolbarConfig mToolbarConfig = new ToolbarConfig(toolbar);

    FragmentActivity activity;
    // Without a host, the toolbar view is built with a null context.
    if (mHost != null) {
      activity = (FragmentActivity) mHost.mActivity;
    } else {
      activity = null;
    }

    GmmToolbarView view = new GmmToolbarView(activity, null);
    view.setProperties(mToolbarConfig);
    return view;
  }

  @Override
  protected final PlacemarkListProvider getPlacemarkAdapter() {
    return (CardDataHolder) placeItemListProvider.get();
  }

  @Override
  public void onCreate(@Nullable Bundle managedSavedInstanceState) {
    Bundle bundle;

    // A restored instance reads its options and data reference from the saved state, while a new
    // one reads them from the arguments set by CardFragmentFactory; cardOpts is filled before
    // super.onCreate runs.
    if (managedSavedInstanceState == null) {
      bundle = mArguments;
    } else {
      bundle = managedSavedInstanceState;
    }

    cardOpts = (CardOptions) bundle.getSerializable("card-opts");

    super.onCreate(managedSavedInstanceState);
    try {
      // The same key is written by CardFragmentFactory and by onSaveInstanceState. An IOException
      // is rethrown as a RuntimeException that wraps its cause.
      placeItemListProvider = clockProvider.restoreCallback(PlacemarkListProvider.class, bundle, "placeItemListProviderRef");
    } catch (IOException e) {
      cz.a(e.getCause());
      throw new RuntimeException(e.getCause());
    }

    CardDataHolder placeItemListProvider = this.placeItemListProvider.get();
    // The holder's mapState becomes the placemark list used by the base page and by
    // rebindPageViews.
    placemarkAdapter = placeItemListProvider.mapState;
  }

  @Override
  protected final void rebindPageViews() {
    CameraUpdate cameraUpdate = null;

    super.rebindPageViews();
    // The zoom fit runs only when the stored query state is COLLAPSED; a missing or unknown state
    // also counts as COLLAPSED.
    if ((ProtoDefaults.forNumber(((CardQueryProto) (placeItemListProvider.get()).cardProto.parseValue((dp) (CardQueryProto.DEFAULT_INSTANCE.a(br.d, null)), (CardQueryProto.DEFAULT_INSTANCE))).state) == null ? ProtoDefaults.COLLAPSED : ProtoDefaults.forNumber(((CardQueryProto) (placeItemListProvider.get()).cardProto.parseValue((dp) (CardQueryProto.DEFAULT_INSTANCE.a(br.d, null)), (CardQueryProto.DEFAULT_INSTANCE))).state))
        == (ProtoDefaults.COLLAPSED)) {
      if ((ProtoDefaults.forNumber(((CardQueryProto) (placeItemListProvider.get()).cardProto.parseValue((dp) (CardQueryProto.DEFAULT_INSTANCE.a(br.d, null)), (CardQueryProto.DEFAULT_INSTANCE))).state) == null ? ProtoDefaults.COLLAPSED : ProtoDefaults.forNumber(((CardQueryProto) (placeItemListProvider.get()).cardProto.parseValue((dp) (CardQueryProto.DEFAULT_INSTANCE.a(br.d, null)), (CardQueryProto.DEFAULT_INSTANCE))).state))
          != (ProtoDefaults.EXPANDED)) {
        float zoomDelta;
        MapCamera camera = mapViewProvider.get();
        // Projections use a copy of the current camera and a copy of its eye point.
        MapCamera myCopy = new MapCamera(camera);
        PlacemarkList placemarks = placemarkAdapter;
        Rect rect = cardLayout.getContentBounds();
        WorldPoint eyePointCopy = new WorldPoint((myCopy.eyePoint).x, (myCopy.eyePoint).y, (myCopy.eyePoint).z);
        // Only the first two entries, the projected x and y in pixels, are read.
        float[] outPixel = (new float[8]);
        if ((MapProjection.projectPoint(myCopy, eyePointCopy, outPixel))) {
          float eyePixelX = (outPixel[0]);
          float eyePixelY = (outPixel[1]);
          // Starting at 1.0 means the fit can only zoom out: placemarks already inside the content
          // bounds leave the ratio at 1 and the delta at 0.
          float maxToEyeRatio = 1.0F;
          int i = 0;
          for (int size = placemarks.getSize(); i < size; ++i) {
            LatLng2 latLng = ((Place) placemarks.getPlacemarkRef(i).getPlacemark()).getLatLng();
            if (latLng != null) {
              WorldPoint worldPoint;
              if (latLng != null) {
                worldPoint = new WorldPoint();
                worldPoint.setLatLng(latLng.latitude, latLng.longitude);
              } else {
                worldPoint = null;
              }
              // Places without a location, or whose projection fails, are skipped.
              if ((MapProjection.projectPoint(myCopy, worldPoint, outPixel))) {
                float xToEyeRatio = (Math.abs((outPixel[0]) - eyePixelX) / rect.width());
                float yToEyeRatio = (Math.abs((outPixel[1]) - eyePixelY) / rect.height());
                // Each ratio is the offset from the eye pixel divided by half the content width or
                // height. Example: a width of 1000 and a placemark 800 px to the right of the eye
                // give 0.8, which doubles to 1.6.
                float localMax = Math.max(xToEyeRatio + xToEyeRatio, yToEyeRatio + yToEyeRatio);
                maxToEyeRatio = Math.max(maxToEyeRatio, localMax);
              }
            }
          }

          if (maxToEyeRatio > 1.0F) {
            // The delta is minus log2 of the largest ratio, so each doubling of the overflow zooms
            // out by one level: a ratio of 4 gives -2, and 1.6 gives about -0.68.
            zoomDelta = (float) (-Math.log(maxToEyeRatio) / Math.log(2.0D));
          } else {
            zoomDelta = 0.0F;
          }
        } else {
          zoomDelta = 0.0F;
        }

        if (zoomDelta != 0.0F) {
          cameraUpdate = CameraUpdateFactory.zoomBy(zoomDelta);
        }
      }
    }

    if (cameraUpdate != null) {
      cameraController.moveCamera(cameraUpdate);
    }
    PlacemarkList placeItemListProvider = placemarkAdapter;
    if (placeItemListProvider.getSelected() != null) {
      boolean animate;
      // The selection is animated only when no camera move was issued above.
      if (cameraUpdate == null)
        animate = true;
      else
        animate = false;

      setSelectedPlacemark(placeItemListProvider.getSelectedRef(), placeItemListProvider.getSelectedIndex(), true, false, animate);
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {

    super.onSaveInstanceState(outState);
    ResultCallback<CardDataHolder> dataProvider = placeItemListProvider;
    // Before saving, the callback is set to its current holder and then written under the key that
    // onCreate restores, alongside the options under "card-opts".
    dataProvider.set(placeItemListProvider.get());
    clockProvider.saveCallback(outState, "placeItemListProviderRef", placeItemListProvider);
    outState.putSerializable("card-opts", cardOpts);
  }
}
