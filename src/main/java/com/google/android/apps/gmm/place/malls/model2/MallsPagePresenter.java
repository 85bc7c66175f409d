/*
 * Page-level presenter for the malls place page. It owns the list of directory result items, the
 * minimap presenter and the bind listener that the page layout attaches to the recycler view.
 * SearchResultsHandler fills items through the public itemBuilder field, and
 * IndoorMapClickListener uses placeModel to open a result's place sheet.
 */
package com.google.android.apps.gmm.place.malls.model2;

import android.app.Activity;

import com.google.android.apps.gmm.base.cardmodel.DetailsModel;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.apps.gmm.place.malls.model.MallsModel;
import com.google.android.apps.gmm.place.malls.model.MallsPageModel;
import com.google.android.apps.gmm.place.malls.search.MallsSearchFactory;
import com.google.android.apps.gmm.place.malls.search.MallsSearchHandler;
import com.google.android.apps.gmm.place.minimap.viewmodel.MinimapViewModel;
import com.google.android.apps.gmm.place.placecard.PlacePagePresenterFactoryProvider;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.v7support.BindListener;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

public final class MallsPagePresenter implements MallsPageModel {

  /**
   * Result presenters appended by SearchResultsHandler; nothing in this class clears the list.
   */
  public final List<DetailsModel> items;

  /**
   * Compared by identity in MallsModelChangeListener; it starts null, and nothing in this class
   * sets it.
   */
  @Nullable
  public ViewModel mallsView;

  @Nullable
  public MallsSearchHandler model;

  private final List<MallsModel> sections;

  public final PlacePagePresenterFactoryProvider itemBuilder;

  private final MallMinimapPresenter mapsModel;

  public final PlacePresenter placeModel;

  public final DefaultBase binder;

  /**
   * One listener per presenter, returned by every getCarousel call.
   */
  private final BindListener mallsViewListener = new MallsModelChangeListener(this);

  @Inject
  public MallsPagePresenter(
      Activity activity,
      DefaultBase binder,
      MallsSearchFactory searchFactory,
      MallsDirectorySearchPresenter directorySearchModel,
      MallMinimapPresenter mapsModel,
      PlacePresenter placeModel,
      PlacePagePresenterFactoryProvider itemBuilder) {
    // The search result handler is created but not kept.
    new SearchResultsHandler(this);
    this.binder = binder;
    this.mapsModel = mapsModel;
    this.placeModel = placeModel;
    this.itemBuilder = itemBuilder;
    this.items = new ArrayList();
    this.sections = new ArrayList();
    // Minimap first, then directory search.
    sections.add(mapsModel);
    sections.add(directorySearchModel);
  }

  @Override
  public final MinimapViewModel getMinimap() {
    return mapsModel;
  }

  @Override
  public final BindListener getCarousel() {
    return mallsViewListener;
  }
}
