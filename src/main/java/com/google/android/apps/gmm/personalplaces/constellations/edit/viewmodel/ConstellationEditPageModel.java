/*
 * Declares the page-level model that ConstellationEditFragment binds to its layout and registers
 * as a sheet state-change listener. It covers title, subtitle and description text, separate
 * editability flags for photo, name and description, draggable items with reordering, the per-item
 * models, and handlers for photo selections and placemarks forwarded from the fragment's events.
 */
package com.google.android.apps.gmm.personalplaces.constellations.edit.viewmodel;

import android.view.View;

import com.google.android.apps.gmm.base.animation.SheetChangeListener;
import com.google.android.apps.gmm.base.cardmodel.ItemStyle;
import com.google.android.apps.gmm.base.components.draganddrop.DragListener;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.apps.gmm.personalplaces.aliasflow.PlacemarkProvider;
import com.google.android.apps.gmm.personalplaces.constellations.photo.PhotoSelection;
import com.google.android.apps.gmm.ugc.hashtags.views.HashtagSupport;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.v;
import com.google.android.libraries.curvular.v7support.m;

import java.util.List;

public interface ConstellationEditPageModel extends SheetChangeListener, di {

  String getTitle();

  String getSubtitle();

  String getDescriptionText();

  Boolean isPhotoEditable();

  /**
   * Besides driving the name field, the fragment uses this to pick the wording of its discard
   * dialog.
   */
  Boolean isNameEditable();

  Boolean isDescriptionEditable();

  View.OnFocusChangeListener getNameFocusListener();

  View.OnFocusChangeListener getDescriptionFocusListener();

  @f.a.a_2
  v getDraggableItems();

  @f.a.a_2
  v getDraggableDetails();

  ag getNameTextFormat();

  ag getDescriptionTextFormat();

  dk getTextField(CharSequence items);

  dk getHintField(CharSequence items);

  dk getAddButton();

  List<ConstellationEditModel> getItemModels();

  /**
   * The fragment asks this on back press to decide whether to confirm before leaving.
   */
  Boolean hasChanges();

  Boolean isDeleteVisible();

  @f.a.a_2
  DragListener getDragAndDropHandler();

  ToolbarConfig getPhotoGallery();

  /**
   * The fragment forwards photo selection events here for any list.
   */
  void handlePhotoSelection(PhotoSelection selection);

  /**
   * The fragment calls this only while editing the starred-places list.
   */
  void handlePlacemark(PlacemarkProvider placemark);

  ItemStyle getCardStyle();

  m getRecyclerAdapter();

  HashtagSupport getHashtagInput();

  Boolean isReorderable();
}
