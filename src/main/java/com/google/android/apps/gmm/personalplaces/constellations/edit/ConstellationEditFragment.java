/*
 * Builds and drives an edit screen for a place list: a starred-places list, or a list reached
 * through a serialized list callback or placemark callback. b picks the source from saved state or
 * k, records whether the list is starred, and creates the page model. a binds that model to an
 * EditConstellationLayout view. e() registers the model for sheet changes and attaches scroll
 * handling, and f undoes that, restores the soft input mode and hides the keyboard. e(Bundle)
 * writes the flag and both callbacks back under the keys b reads.
 */
package com.google.android.apps.gmm.personalplaces.constellations.edit;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.s;
import android.support.v4.app.y;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.base.animation.PageBuilder;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.transition.popup.PopupLifecycleListener;
import com.google.android.apps.gmm.base.views.scroll.ScrollHelper;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.cache.ResultCallbackFactory;
import com.google.android.apps.gmm.personalplaces.aliasflow.PlacemarkProvider;
import com.google.android.apps.gmm.personalplaces.constellations.edit.layout.EditConstellationLayout;
import com.google.android.apps.gmm.personalplaces.constellations.edit.list.EditPresenter;
import com.google.android.apps.gmm.personalplaces.constellations.edit.list.EditStateFactory;
import com.google.android.apps.gmm.personalplaces.constellations.edit.viewmodel.ConstellationEditPageModel;
import com.google.android.apps.gmm.personalplaces.constellations.photo.PhotoSelection;
import com.google.android.apps.gmm.personalplaces.corpus.MyMapsFeature;
import com.google.android.apps.gmm.personalplaces.corpus.PlaceList2;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bg;
import com.google.android.libraries.curvular.cy;
import com.google.android.libraries.curvular.dg;
import com.google.android.libraries.curvular.dh;
import com.google.android.libraries.curvular.ed;
import com.google.common.a.cz;
import com.google.maps.proto.ListEntity;
import com.google.maps.proto.ListRecord;
import com.google.maps.proto.ListType;

import java.io.IOException;

/**
 * Fragment for creating a new Constellation or editing an existing one.
 */
public class ConstellationEditFragment extends BaseFragment {

  /**
   * Saved-state key for the starred flag; b reads it and e(Bundle) writes it, so both must keep
   * using this constant.
   */
  private static final String IS_STARRED_PLACES_LIST_KEY = "is_starred_places_list";

  // A ResultCallback to get the requested PlaceList2 for editing.
  @f.a.a_2
  private ResultCallback<PlaceList2> myMapsMapSupplier;
  // A ResultCallback to get the requested MyMapsFeature for editing.
  @f.a.a_2
  private ResultCallback<MyMapsFeature> placeSupplier;

  @f.b.a_2 public ResultCallbackFactory resultCallbackFactory;

  @f.b.a_2 public EditStateFactory modelFactory;
  @f.b.a_2 public f.b.b_2<EditPresenter> presenterProvider;
  @f.b.a_2 public bg viewFactory;
  @f.b.a_2 public PopupLifecycleListener sheetController;
  @f.b.a_2 public dh viewBinder;
  @f.b.a_2 public ScrollHelper scrollHelper;

  /**
   * True when editing the starred-places list; it decides which events onEvent forwards and skips
   * the soft input and keyboard handling in e() and f.
   */
  private boolean starredPlacesList;

  /**
   * Page model bound to the view; stays null when b finds a null placemark or one without a layer,
   * and then a, e() and onBackPressed throw NullPointerException.
   */
  @f.a.a_2
  private ConstellationEditPageModel editModel;

  // The window's soft input mode saved when the fragment resumes, restored when it pauses.
  @f.a.a_2
  private Integer savedSoftInputMode;

  @Override
  public final void b(@f.a.a_2 Bundle savedInstanceState) {
    super.b(savedInstanceState);

    // Saved state takes priority over k, so after recreation the values written by e(Bundle) are
    // used.
    Bundle args = savedInstanceState != null ? savedInstanceState : k;

    try {
      if (args.getBoolean(IS_STARRED_PLACES_LIST_KEY)) {
        starredPlacesList = true;
        editModel = presenterProvider.a();
      } else {
        starredPlacesList = false;
        // A present list callback wins over the placemark key, and its value must not be null.
        myMapsMapSupplier =
            resultCallbackFactory.readFromBundle(PlaceList2.class, args, "arg-my-maps-map");
        if (myMapsMapSupplier != null) {
          PlaceList2 placeList = myMapsMapSupplier.get();
          if (placeList == null) {
            throw new NullPointerException();
          }
          editModel = modelFactory.createState(placeList, null);
        } else {
          // Without a list callback the placemark callback is required; a missing one throws here.
          placeSupplier = resultCallbackFactory.readFromBundle(MyMapsFeature.class, args, "arg-place");
          if (placeSupplier == null) {
            throw new NullPointerException();
          }
          MyMapsFeature placemark = placeSupplier.get();
          // A null placemark or layer leaves editModel null instead of failing at this point.
          if (placemark != null) {
            PlaceList2 placeList = placemark.layer;
            if (placeList != null) {
              // This path passes the placemark along with its layer, while the list path passes
              // null as the placemark.
              editModel = modelFactory.createState(placeList, placemark);
            }
          }
        }
      }
    } catch (IOException e) {
      // An IOException from reading the bundle is rethrown unchecked as its cause wrapped in
      // RuntimeException; one with no cause becomes a NullPointerException instead.
      Throwable cause = e.getCause();
      if (cause == null) {
        throw new NullPointerException();
      }
      cz.a(cause);
      throw new RuntimeException(cause);
    }
  }

  @Override
  public final View a(LayoutInflater inflater,
      @f.a.a_2 ViewGroup container,
      @f.a.a_2 Bundle savedInstanceState) {
    super.a(inflater, container, savedInstanceState);
    EditConstellationLayout layout = new EditConstellationLayout();
    dg holder = viewBinder.d.a(layout);
    if (holder != null) {
      // A view for this layout is already available, so it is attached again instead of inflated.
      viewBinder.c.a(container, holder.a.g, true);
    }
    if (holder == null) {
      // No view is available for this layout yet, so a new one is inflated.
      cy created = viewBinder.b.a(layout, container, true, true, null);
      holder = new dg<>(created);
      created.a(holder);
    }
    if (editModel == null) {
      throw new NullPointerException();
    }
    // Binding runs on both branches, so a reused view also shows the current model.
    holder.a(editModel);
    return holder.a.g;
  }

  @Override
  public final void e() {
    super.e();
    // Remember the window's soft input mode so that it can be restored when the fragment pauses.
    if (!starredPlacesList) {
      // The mode is saved only for non-starred lists, and f restores it only when saved, so
      // starred lists never change it.
      y host = z_3;
      savedSoftInputMode =
          (host != null ? (s) host.a : null).getWindow().getAttributes().softInputMode;
    }
    if (editModel == null) {
      throw new NullPointerException();
    }
    // The model is passed as the state-change listener, so it hears sheet changes for this page.
    sheetController.removePopup(
        new PageBuilder()
            .setOverlayView(q())
            .setStateChangeListener(editModel)
            .setStatusBarView(null)
            .build());

    // Scroll handling is attached only when the photo scroll view is found; f detaches it under
    // the same check.
    if (getScrollContainer() != null) {
      y host = z_3;
      View scrollContainer = getScrollContainer();
      if (scrollContainer == null) {
        throw new NullPointerException();
      }
      scrollHelper.attach(host != null ? (s) host.a : null, scrollContainer, null);
    }
  }

  @f.a.a_2
  private View getScrollContainer() {
    View view = null;
    if (q() != null) {
      View root = q();
      if (root == null) {
        throw new NullPointerException();
      }
      // Looks up the PHOTO_SCROLL_VIEW binding under the view from q(); the result is null
      // whenever q() gives null.
      view = ed.a(root, EditConstellationLayout.PHOTO_SCROLL_VIEW, View.class);
    }
    return view;
  }

  @Override
  public final boolean onBackPressed() {
    if (editModel == null) {
      throw new NullPointerException();
    }
    // With unsaved changes, the back press is consumed by returning true and a confirmation is
    // shown; YES runs DiscardDialogListener and NO only closes the dialog. Without changes the
    // default handling runs.
    if (editModel.hasChanges()) {
      int message;
      // An editable name selects the CREATE_ message, otherwise the EDIT_ message is used.
      if (editModel.isNameEditable()) {
        message = R.string.CREATE_LIST_DISCARD_DIALOG_MESSAGE;
      } else {
        message = R.string.EDIT_LIST_DISCARD_DIALOG_MESSAGE;
      }

      if (baseActivity == null) {
        throw new NullPointerException();
      }
      new android.app.AlertDialog.Builder(baseActivity)
          .setMessage(message)
          .setPositiveButton(
              R.string.YES_BUTTON, new DiscardDialogListener(this))
          .setNegativeButton(R.string.NO_BUTTON, null)
          .show();
      return true;
    } else {
      return super.onBackPressed();
    }
  }

  @Override
  public final void e(Bundle outState) {
    super.e(outState);
    // These keys mirror the ones read in b, so a recreated fragment rebuilds its model from the
    // same callbacks.
    outState.putBoolean(IS_STARRED_PLACES_LIST_KEY, starredPlacesList);
    resultCallbackFactory.writeToBundle(outState, "arg-my-maps-map", myMapsMapSupplier);
    resultCallbackFactory.writeToBundle(outState, "arg-place", placeSupplier);
  }

  @Override
  public final void f() {
    // Restores the mode saved in e(); it is null for starred lists, so nothing changes for them.
    if (savedSoftInputMode != null) {
      y host = z_3;
      (host != null ? (s) host.a : null).getWindow().setSoftInputMode(savedSoftInputMode);
    }
    View scrollContainer = getScrollContainer();
    if (scrollContainer != null) {
      scrollHelper.detach(scrollContainer);
    }
    // Keyboard hiding is skipped for starred lists and for lists whose type counts as a default
    // type.
    if (!starredPlacesList) {
      boolean defaultList = false;
      if (myMapsMapSupplier != null) {
        PlaceList2 placeList = myMapsMapSupplier.get();
        if (placeList == null) {
          throw new NullPointerException();
        }
        // Parses the list's stored entity data; a missing record falls back to the default record
        // and an unknown type number to UNKNOWN_TYPE, so isDefaultType always gets a non-null
        // type.
        ListRecord record = placeList.entityData.parse(
            (dp) ListEntity.DEFAULT_INSTANCE.a(br.d, null), ListEntity.DEFAULT_INSTANCE).listRecord;
        ListType listType =
            ListType.forNumber((record == null ? ListRecord.DEFAULT_INSTANCE : record).type);
        defaultList =
            PlaceList2.isDefaultType(listType == null ? ListType.UNKNOWN_TYPE : listType);
      }
      // When only the placemark callback exists, defaultList stays false, so the keyboard is still
      // hidden.
      if (!defaultList) {
        if (q() != null) {
          EditText description = ed.a(
              q(), EditConstellationLayout.FOOTER_BINDING, EditText.class);
          EditText name = ed.a(
              q(), EditConstellationLayout.HEADER_BINDING, EditText.class);
          if (baseActivity == null) {
            throw new NullPointerException();
          }
          InputMethodManager inputManager =
              (InputMethodManager) baseActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
          // Each field is checked on its own because either binding may be absent from the view.
          if (description != null) {
            inputManager.hideSoftInputFromWindow(
                description.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
          }
          if (name != null) {
            inputManager.hideSoftInputFromWindow(
                name.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
          }
        }
      }
    }

    // The superclass call comes last, after all of this fragment's cleanup.
    super.f();
  }

  @Override
  public final void onEvent(@f.a.a_2 Object event) {
    // Placemark events reach the model only for starred lists, photo selections reach it for any
    // list, and events that arrive while no model exists are dropped.
    if (starredPlacesList
        && (event instanceof PlacemarkProvider)
        && editModel != null) {
      editModel.handlePlacemark((PlacemarkProvider) event);
    } else if ((event instanceof PhotoSelection) && editModel != null) {
      editModel.handlePhotoSelection((PhotoSelection) event);
    }
  }
}
