/*
 * Backs the screen for editing one saved list. It keeps a working list in editedList, the typed
 * title and description, and an ordered places list that listDetailsPresenter shows. Text and
 * focus callbacks, photo picks, drag swaps and the add action change this state, and several of
 * them call CurvularViews.unbind(this) afterwards. The modified flag is set by photo picks, swaps,
 * the add action and getItemModels, and hasChanges weighs it together with title and description
 * comparisons before SaveListTask writes. Many getters parse editedList.mapHolder into a
 * TileUpdate and read its ListRecord metadata, using ListRecord.DEFAULT_INSTANCE when metadata is
 * null and ListType.UNKNOWN_TYPE for an unknown type number.
 */
package com.google.android.apps.gmm.personalplaces.constellations.edit.list;

import android.view.View;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.animation.BottomSheetState;
import com.google.android.apps.gmm.base.cardmodel.ItemStyle;
import com.google.android.apps.gmm.base.components.draganddrop.DragListener;
import com.google.android.apps.gmm.base.components.gmmrecyclerview.GmmRecyclerView;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.apps.gmm.personalplaces.aliasflow.PlacemarkProvider;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesManager;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore4;
import com.google.android.apps.gmm.personalplaces.constellations.details.listdetails.ListDetailsFactory;
import com.google.android.apps.gmm.personalplaces.constellations.details.listdetails.ListDetailsListener;
import com.google.android.apps.gmm.personalplaces.constellations.details.listdetails.ListDetailsPresenter;
import com.google.android.apps.gmm.personalplaces.constellations.edit.viewmodel.ConstellationEditModel;
import com.google.android.apps.gmm.personalplaces.constellations.edit.viewmodel.ConstellationEditPageModel;
import com.google.android.apps.gmm.personalplaces.constellations.edit.layout.EditConstellationLayout;
import com.google.android.apps.gmm.personalplaces.constellations.listactions.AddButtonStyler;
import com.google.android.apps.gmm.personalplaces.constellations.listactions.AddToListCardFactory;
import com.google.android.apps.gmm.personalplaces.constellations.listactions.PlaceListHelper;
import com.google.android.apps.gmm.personalplaces.constellations.photo.PhotoSelection;
import com.google.android.apps.gmm.personalplaces.corpus.LatLngKey;
import com.google.android.apps.gmm.personalplaces.corpus.MyMapsFeature;
import com.google.android.apps.gmm.personalplaces.corpus.PlaceList2;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.ugc.hashtags.config.HashtagFlags;
import com.google.android.apps.gmm.ugc.hashtags.views.HashtagSupport;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.v7support.RecyclerAdapter;
import com.google.common.a.af;
import com.google.common.a.bf;
import com.google.common.c.cr;
import com.google.common.c.cs;
import com.google.common.c.en;
import com.google.common.c.gy;
import com.google.common.c.gz;
import com.google.common.c.hd;
import com.google.common.logging.EventCode;
import com.google.maps.proto.ListRecord;
import com.google.maps.proto.ListType;
import com.google.maps.proto.TileUpdate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements an editor for saved lists. Contains a list of {@link MyMapsFeature}s and provides
 * methods to edit the list's title, description and places.
 */
public final class EditListViewModel implements DragListener, ListDetailsListener,
    ConstellationEditPageModel {

  /** The hosting activity. */
  public final BaseFragmentActivity activity;
  /** {@code PersonalPlacesManager} participating in writing the list edits */
  public final PersonalPlacesManager placesManager;
  /** Runs work on background and UI threads. */
  public final ExecutorProvider taskRunner;

  /** The fragment whose view contains the list of places. */
  private final android.support.v4.app.k_2 fragment;
  private final ApplicationComponent applicationComponent;
  /** Factory used to generate cards for the currently modified list. */
  private final AddToListCardFactory addToListCardFactory;
  /** Loads the places of a list. */
  private final PlaceListHelper placeListHelper;
  /** Presents the places of the list. */
  public final ListDetailsPresenter listDetailsPresenter;
  private final ViewBinder binder;
  /** The currently managed places. */
  private final List<MyMapsFeature> places = new ArrayList<>();
  /** Holds view representations for each place. */
  public final Map<LatLngKey, ConstellationEditModel> itemModels = new HashMap<>();
  /** The place to scroll to once the list is shown. */
  @f.a.a_2
  public MyMapsFeature pendingPlace;
  public final dagger.b_2<PersonalPlacesStore4> storeProvider;
  private final HashtagFlags hashtagsProvider;
  /** The copy of the list that is being edited. */
  @f.a.a_2
  public PlaceList2 editedList;
  /** The current list's title. */
  public String title;
  /** The current list's description. */
  public String description;
  /** Whether the title is focused. */
  public boolean titleFocused;
  /** Whether the description is focused. */
  public boolean descriptionFocused;
  /** Whether the places of the list have been changed. */
  public boolean modified;
  /** Whether a new custom list is being created. */
  public final boolean isNewList;

  /** Whether the title is not blank. */
  private boolean hasTitle;

  /**
   * Requires a non-null list. The null check throws NullPointerException, but only after
   * listDetailsFactory.create has already received the list. isNewList and the starting title,
   * description and places all come from that list.
   */
  EditListViewModel(BaseFragmentActivity activity, android.support.v4.app.k_2 fragment,
      dagger.b_2<PersonalPlacesStore4> storeProvider, PersonalPlacesManager placesManager,
      ExecutorProvider taskRunner, ApplicationComponent applicationComponent,
      AddToListCardFactory addToListCardFactory, PlaceListHelper placeListHelper,
      ListDetailsFactory listDetailsFactory, DefaultBase defaultBaseParam,
      ViewBinder viewBinder, HashtagFlags hashtagsProvider,
      @f.a.a_2 PlaceList2 list, @f.a.a_2 MyMapsFeature pendingPlace) {
    this.activity = activity;
    this.fragment = fragment;
    this.placesManager = placesManager;
    this.taskRunner = taskRunner;
    this.applicationComponent = applicationComponent;
    this.addToListCardFactory = addToListCardFactory;
    this.placeListHelper = placeListHelper;
    // This model is passed as the ListDetailsListener, so the presenter can call back
    // onDetailsChanged and onRequestSent.
    listDetailsPresenter = listDetailsFactory.create(list, null, this);
    binder = viewBinder;
    this.pendingPlace = pendingPlace;
    this.storeProvider = storeProvider;
    this.hashtagsProvider = hashtagsProvider;

    if (list == null) {
      throw new NullPointerException();
    }
    // All later reads and writes go through editedList, the list built here from list's builder,
    // and not through list itself. This includes hasChanges, SaveListTask and RefreshListTask.
    editedList = (PlaceList2) list.newBuilder().build();
    // Title and description start equal to the stored values, so hasChanges reports false until
    // one is edited or modified becomes true. When the metadata is null, the description of
    // ListRecord.DEFAULT_INSTANCE is used.
    title = list.getTitle(activity.getApplicationContext());
    ListRecord metadata =
        list.mapHolder.parseValue(
            (dp) TileUpdate.DEFAULT_INSTANCE.a(br.d, null),
            TileUpdate.DEFAULT_INSTANCE).metadata;
    description = (metadata == null ? ListRecord.DEFAULT_INSTANCE : metadata).description;
    ListRecord typeMetadata =
        list.mapHolder.parseValue(
            (dp) TileUpdate.DEFAULT_INSTANCE.a(br.d, null),
            TileUpdate.DEFAULT_INSTANCE).metadata;
    ListType type = ListType.forNumber(
        (typeMetadata == null ? ListRecord.DEFAULT_INSTANCE : typeMetadata).listType);
    // isNewList is true only for a CUSTOM list with no client id. For example, a CUSTOM list that
    // has a client id gives false: isNameEditable then returns false and the toolbar shows
    // EDIT_LIST instead of CREATE_NEW_LIST.
    isNewList = (type == null ? ListType.UNKNOWN_TYPE : type) == ListType.CUSTOM
        && !list.hasClientId();
    // hasTitle starts false, so a non-blank starting title flips it here and causes one unbind.
    updateHasTitle();
    // reloadPlaces must run before setList so the presenter gets a filled list. It receives this
    // same places instance, which later clears, reloads and swaps change in place.
    reloadPlaces();
    listDetailsPresenter.setList(places);
  }

  /** Updates whether the title is not blank and refreshes the view when that changes. */
  private void updateHasTitle() {
    // Only a flip of the flag unbinds. Typing the first character into an empty title turns false
    // into true and unbinds, while further characters leave hasTitle true and do nothing. The
    // blank test is whether af.a.h(title) is empty.
    boolean updatedIsNonEmpty = !af.a.h(title).isEmpty();
    if (hasTitle != updatedIsNonEmpty) {
      hasTitle = updatedIsNonEmpty;
      CurvularViews.unbind(this);
    }
  }

  @Override
  public Boolean isNameEditable() {
    return isNewList;
  }

  @Override
  public Boolean isDescriptionEditable() {
    return false;
  }

  /**
   * Compares the working title with editedList's title, then the working description with its
   * stored description, and falls back to modified only when both match. For example, an unchanged
   * title with description "x" against a stored "" returns true, while equal text with modified
   * false returns false. A null editedList throws NullPointerException.
   */
  @Override
  public Boolean hasChanges() {
    if (editedList == null) {
      throw new NullPointerException();
    }
    if (title.equals(editedList.getTitle(activity.getApplicationContext()))) {
      ListRecord metadata =
          editedList.mapHolder.parseValue(
              (dp) TileUpdate.DEFAULT_INSTANCE.a(br.d, null),
              TileUpdate.DEFAULT_INSTANCE).metadata;
      return description.equals(
              (metadata == null ? ListRecord.DEFAULT_INSTANCE : metadata).description)
          ? modified
          : true;
    }
    return true;
  }

  @Override
  public DefaultInstanceHolder getTextField(CharSequence editable) {
    if (editedList == null) {
      throw new NullPointerException();
    }
    ListRecord metadata = editedList.mapHolder.parseValue(
        (dp) TileUpdate.DEFAULT_INSTANCE.a(br.d, null),
        TileUpdate.DEFAULT_INSTANCE).metadata;
    ListType type = ListType.forNumber(
        (metadata == null ? ListRecord.DEFAULT_INSTANCE : metadata).listType);
    ListType listType = type == null ? ListType.UNKNOWN_TYPE : type;
    // Only CUSTOM lists accept title edits. Any other type, including an unknown number mapped to
    // UNKNOWN_TYPE, throws IllegalStateException before title changes.
    if (listType != ListType.CUSTOM) {
      throw new IllegalStateException();
    }
    // Set the map's title if it is changed from a EditText view.
    String updatedTitle = editable.toString();
    if (!updatedTitle.equals(title)) {
      title = updatedTitle;
    }
    // Runs on every call, even for unchanged text, but unbinds only when the blank state flips.
    updateHasTitle();
    // The returned instance carries no data; the field update is the whole effect.
    return DefaultInstanceHolder.INSTANCE;
  }

  /**
   * A new listener is made on each call, and every one writes titleFocused on this same model.
   */
  @Override
  public View.OnFocusChangeListener getNameFocusListener() {
    return new TitleFocusListener(this);
  }

  @Override
  public DefaultInstanceHolder getHintField(CharSequence editable) {
    if (editedList == null) {
      throw new NullPointerException();
    }
    ListRecord metadata = editedList.mapHolder.parseValue(
        (dp) TileUpdate.DEFAULT_INSTANCE.a(br.d, null),
        TileUpdate.DEFAULT_INSTANCE).metadata;
    ListType type = ListType.forNumber(
        (metadata == null ? ListRecord.DEFAULT_INSTANCE : metadata).listType);
    ListType listType = type == null ? ListType.UNKNOWN_TYPE : type;
    if (listType != ListType.CUSTOM) {
      throw new IllegalStateException();
    }
    // Set the map's text if it is changed from a EditText view.
    String updatedDescription = editable.toString();
    // Unlike a title edit, a description edit neither unbinds nor touches hasTitle; hasChanges
    // picks it up the next time it runs.
    if (!updatedDescription.equals(description)) {
      description = updatedDescription;
    }
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public View.OnFocusChangeListener getDescriptionFocusListener() {
    return new DescriptionFocusListener(this);
  }

  @Override
  public ToolbarConfig getPhotoGallery() {
    String title;
    // Picks the toolbar title: CREATE_NEW_LIST for a new list, EDIT_BUILT_IN_LIST_TOOLBAR_TITLE
    // formatted with the stored list title for any non-CUSTOM type, and EDIT_LIST for an existing
    // CUSTOM list.
    if (isNewList) {
      title = activity.getString(R.string.CREATE_NEW_LIST);
    } else {
      if (editedList == null) {
        throw new NullPointerException();
      }
      ListRecord metadata = editedList.mapHolder.parseValue(
          (dp) TileUpdate.DEFAULT_INSTANCE.a(br.d, null),
          TileUpdate.DEFAULT_INSTANCE).metadata;
      ListType type = ListType.forNumber(
          (metadata == null ? ListRecord.DEFAULT_INSTANCE : metadata).listType);
      ListType listType = type == null ? ListType.UNKNOWN_TYPE : type;
      if (listType != ListType.CUSTOM) {
        if (editedList == null) {
          throw new NullPointerException();
        }
        title = String.format(activity.getString(R.string.EDIT_BUILT_IN_LIST_TOOLBAR_TITLE),
            editedList.getTitle(activity.getApplicationContext()));
      } else {
        title = activity.getString(R.string.EDIT_LIST);
      }
    }
    // Each call builds a fresh SaveListTask. The task reads title, description and editedList when
    // it runs, not when it is created.
    return DataProvider.createToolbar(activity, title, hasTitle, new SaveListTask(this));
  }

  @Override
  public String getTitle() {
    return title;
  }

  @Override
  public String getSubtitle() {
    return description;
  }

  @Override
  public String getDescriptionText() {
    return activity.getString(R.string.EDIT_LIST_DESCRIPTION_HINT);
  }

  @Override
  public Boolean isPhotoEditable() {
    if (editedList == null) {
      throw new NullPointerException();
    }
    ListRecord metadata = editedList.mapHolder.parseValue(
        (dp) TileUpdate.DEFAULT_INSTANCE.a(br.d, null),
        TileUpdate.DEFAULT_INSTANCE).metadata;
    ListType type = ListType.forNumber(
        (metadata == null ? ListRecord.DEFAULT_INSTANCE : metadata).listType);
    ListType listType = type == null ? ListType.UNKNOWN_TYPE : type;
    // True only for CUSTOM lists. canSwap and scrollToPendingPlace use it to shift positions by
    // one.
    return listType == ListType.CUSTOM;
  }

  @Override
  public ItemStyle getCardStyle() {
    EventCode veNumber;
    if (editedList == null) {
      throw new NullPointerException();
    }
    PlaceList2 list = editedList;
    ListRecord metadata = editedList.mapHolder.parseValue(
        (dp) TileUpdate.DEFAULT_INSTANCE.a(br.d, null),
        TileUpdate.DEFAULT_INSTANCE).metadata;
    ListType type = ListType.forNumber(
        (metadata == null ? ListRecord.DEFAULT_INSTANCE : metadata).listType);
    ListType listType = type == null ? ListType.UNKNOWN_TYPE : type;
    // ListType ordinals 1, 2 and 3 pick the home, work and starred edit event codes. Any other
    // ordinal throws IllegalArgumentException with the type, read again from metadata, in its
    // message.
    switch (listType.ordinal()) {
      case 1:
        veNumber = EventCode.EDIT_HOME_LIST;
        break;
      case 2:
        veNumber = EventCode.EDIT_WORK_LIST;
        break;
      case 3:
        veNumber = EventCode.EDIT_STARRED_LIST;
        break;
      default:
        ListRecord metadata2 = editedList.mapHolder.parseValue(
            (dp) TileUpdate.DEFAULT_INSTANCE.a(br.d, null),
            TileUpdate.DEFAULT_INSTANCE).metadata;
        ListType type2 = ListType.forNumber(
            (metadata2 == null ? ListRecord.DEFAULT_INSTANCE : metadata2).listType);
        listType = type2 == null ? ListType.UNKNOWN_TYPE : type2;
        throw new IllegalArgumentException("Unsupported list type " + String.valueOf(listType));
    }
    // The chosen code becomes the client leaf of the logging params, which are passed with
    // editedList to addToListCardFactory.
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = veNumber;
    Ue3LoggingParams loggingParams = builder.build();
    if (bf.a(loggingParams.serverEi)
        && bf.a(loggingParams.serverVed)
        && loggingParams.clientLeafVe == null) {
      Logger.report("Attempted to build invalid UE3 params.");
    }
    return addToListCardFactory.create(list, null, loggingParams);
  }

  @Override
  public void onPhotoSelected(PhotoSelection selection) {
    MyMapsFeature place = selection.getPlace();
    place.setPhoto(selection.getSelectedPhoto());
    // The OR keeps modified true once set, so a photo change whose place is not dirty never clears
    // an earlier modification.
    modified |= place.dirty;
  }

  @Override
  public RecyclerAdapter getRecyclerAdapter() {
    return listDetailsPresenter;
  }

  @Override
  public DrawableValue getNameTextFormat() {
    return AddButtonStyler.buildStyle(titleFocused);
  }

  @Override
  public DrawableValue getDescriptionTextFormat() {
    return AddButtonStyler.buildStyle(descriptionFocused);
  }

  @Override
  public ColorValue2 getDraggableItems() {
    // Title focus picks the blue colour and its absence the grey one; getDraggableDetails does the
    // same for description focus.
    return titleFocused
        ? AndroidResource.cachedColor(R.color.google_blue600)
        : AndroidResource.cachedColor(R.color.mod_grey650);
  }

  @Override
  public ColorValue2 getDraggableDetails() {
    return descriptionFocused
        ? AndroidResource.cachedColor(R.color.google_blue600)
        : AndroidResource.cachedColor(R.color.mod_grey650);
  }

  @Override
  public Boolean isDeleteVisible() {
    // Follows listDetailsPresenter.requestSent, the same flag that blocks scrollToPendingPlace.
    return listDetailsPresenter.requestSent;
  }

  @Override
  public List<ConstellationEditModel> getItemModels() {
    if (editedList == null) {
      throw new NullPointerException();
    }
    // Any entry of editedList missing from places marks the list modified, reloads places once and
    // hands them to the presenter, then stops checking. For example, places [A, B] against entries
    // [A, B, C] finds C and reloads. Items in places that have no matching entry do not trigger
    // this.
    for (MyMapsFeature place : editedList.getEntries()) {
      if (!places.contains(place)) {
        modified = true;
        reloadPlaces();
        listDetailsPresenter.setList(places);
        break;
      }
    }
    // Keeps the places the presenter can load and maps each to its item model.
    List<MyMapsFeature> currentPlaces = places;
    cr fluentPlaces;
    if (currentPlaces instanceof cr) {
      fluentPlaces = (cr) currentPlaces;
    } else {
      fluentPlaces = new cs(currentPlaces, currentPlaces);
    }
    PlaceFilter2 placeFilter = new PlaceFilter2(this);
    Iterable source = (Iterable) fluentPlaces.a.a(fluentPlaces);
    if (source == null) {
      throw new NullPointerException();
    }
    cr filteredPlaces = (cr) new gy(source, placeFilter);
    NoteCardProvider noteCardProvider = new NoteCardProvider(this);
    Iterable filteredSource = (Iterable) filteredPlaces.a.a(filteredPlaces);
    if (filteredSource == null) {
      throw new NullPointerException();
    }
    cr models = (cr) new gz(filteredSource, noteCardProvider);
    // The filter and the provider are made anew on each call over the current places, so the
    // result follows swaps and reloads made since the last call.
    return en.a((Iterable) models.a.a(models));
  }

  @Override
  public void onDetailsChanged() {
    // Unbinds first, then tries the pending scroll. The scroll still needs a non-empty places list
    // and no sent request.
    CurvularViews.unbind(this);
    scrollToPendingPlace();
  }

  @Override
  public void onRequestSent() {
    CurvularViews.unbind(this);
  }

  @Override
  public void onPlacemarkChanged(PlacemarkProvider savedNavigationState) {
  }

  @Override
  public void onSheetChanged(BottomSheetState state) {
    // A bottom sheet change is another chance to run the pending scroll; its conditions are
    // checked inside.
    scrollToPendingPlace();
  }

  @Override
  public Boolean isReorderable() {
    boolean shared;
    if (Boolean.valueOf(false)) {
      if (editedList == null) {
        throw new NullPointerException();
      }
      ListRecord metadata = editedList.mapHolder.parseValue(
          (dp) TileUpdate.DEFAULT_INSTANCE.a(br.d, null),
          TileUpdate.DEFAULT_INSTANCE).metadata;
      shared = (metadata == null ? ListRecord.DEFAULT_INSTANCE : metadata).isShared;
    } else {
      shared = false;
    }
    return shared;
  }

  @Override
  public DefaultInstanceHolder getAddButton() {
    // With a null editedList nothing happens. Otherwise places are reloaded from editedList, the
    // model is unbound and the list counts as modified even if no place changed.
    if (editedList != null) {
      ListRecord metadata = editedList.mapHolder.parseValue(
          (dp) TileUpdate.DEFAULT_INSTANCE.a(br.d, null),
          TileUpdate.DEFAULT_INSTANCE).metadata;
      boolean currentlyShared =
          (metadata == null ? ListRecord.DEFAULT_INSTANCE : metadata).isShared;
      reloadPlaces();
      if (editedList == null) {
        throw new NullPointerException();
      }
      ListRecord updatedMetadata = editedList.mapHolder.parseValue(
          (dp) TileUpdate.DEFAULT_INSTANCE.a(br.d, null),
          TileUpdate.DEFAULT_INSTANCE).metadata;
      if ((updatedMetadata == null ? ListRecord.DEFAULT_INSTANCE : updatedMetadata).isShared) {
        for (int i = 0; i < places.size(); i++) {
          places.get(i);
        }
      }
      CurvularViews.unbind(this);
      modified = true;
    }
    return DefaultInstanceHolder.INSTANCE;
  }

  /**
   * source and target are adapter positions: one is always subtracted, plus one more when
   * isPhotoEditable. For a CUSTOM list, source 3 and target 4 become indexes 1 and 2, and those
   * places are swapped. Equal or out-of-range indexes return false and leave places and modified
   * untouched.
   */
  @Override
  public boolean canSwap(int source, int target) {
    if (isPhotoEditable()) {
      source--;
      target--;
    }
    source--;
    target--;
    if (source != target
        && source >= 0 && source < places.size()
        && target >= 0 && target < places.size()) {
      MyMapsFeature sourcePlace = places.get(source);
      MyMapsFeature targetPlace = places.get(target);
      // The swap edits places in place, which is the instance the presenter was given. unbind then
      // runs, and modified marks the change for hasChanges.
      Collections.swap(places, source, target);
      CurvularViews.unbind(this);
      modified = true;
      return true;
    }
    return false;
  }

  @Override
  public void onDragEnded() {
  }

  @Override
  public void onDragMoved(View view, int initialDragPoint, int currentDragPoint) {
  }

  /** Scrolls the recycler view to the pending place once the list is shown. */
  private void scrollToPendingPlace() {
    // Runs only when no request has been sent, places is non-empty, fragment.S is at least 4 and a
    // pending place is set; otherwise it returns without effect.
    if (!listDetailsPresenter.requestSent
        && !places.isEmpty()
        && fragment.S >= 4
        && pendingPlace != null) {
      // position comes from hd.b over places with PlaceNameMatcher and is shifted by one for
      // photo-editable lists. A negative position skips scrolling.
      int position = hd.b(places.iterator(), new PlaceNameMatcher(this));
      if (isPhotoEditable()) {
        position++;
      }
      Boolean catalogSelected = false;
      if (catalogSelected) {
        position++;
      }
      if (position >= 0) {
        // A null fragment view throws NullPointerException, while a missing recycler view just
        // skips the scroll.
        View view = fragment.q();
        if (view == null) {
          throw new NullPointerException();
        }
        View recyclerView =
            CurvularViews.findViewOfType(view,
                catalogSelected
                    ? EditConstellationLayout.RECYCLER_BINDING
                    : EditConstellationLayout.LIST_RECYCLER_BINDING, View.class);
        if (recyclerView != null) {
          GmmRecyclerView gmmRecyclerView = (GmmRecyclerView) recyclerView;
          gmmRecyclerView.c(position);
          // FocusRequester is posted to the recycler view's message queue, so it runs later and
          // not during this call.
          gmmRecyclerView.post(new FocusRequester(this, gmmRecyclerView, position));
        }
      }
    }
  }

  /**
   * Reloads the list of places from the current list. Maintains the instance to ensure data binding
   * with the current view is unbroken.
   */
  void reloadPlaces() {
    // places is cleared before the null check, so a null editedList leaves it empty when the
    // NullPointerException is thrown.
    places.clear();
    if (editedList == null) {
      throw new NullPointerException();
    }
    places.addAll(placeListHelper.getLists(editedList));
  }

  @Override
  public DragListener getDragAndDropHandler() {
    // This model is its own DragListener, so its canSwap, onDragMoved and onDragEnded serve drags.
    return this;
  }

  @Override
  public HashtagSupport getHashtagInput() {
    return HashtagSupport.NONE;
  }
}
