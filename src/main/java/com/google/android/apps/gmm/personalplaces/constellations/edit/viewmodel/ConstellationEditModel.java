/*
 * Declares the per-item view model that ConstellationEditPageModel returns from getItemModels. It
 * exposes name, description, label, hint and URL text, text and note fields, a focus listener,
 * text style and input type, header, hero image and photo data, hashtag editing, logging
 * parameters, and flags for unsaved changes, editability, privacy and whether saving is enabled.
 */
package com.google.android.apps.gmm.personalplaces.constellations.edit.viewmodel;

import android.view.View;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.DetailsModel;
import com.google.android.apps.gmm.base.cardmodel.TabItem;
import com.google.android.apps.gmm.place.heroimage.model.HeroImageWithListener;
import com.google.android.apps.gmm.ugc.hashtags.views.HashtagSupport;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.drawable.ag;

public interface ConstellationEditModel extends di {

  String getName();

  String getDescription();

  String getLabel();

  String getHint();

  /**
   * Unlike getNoteField, this takes the text to build the field from as an argument.
   */
  dk getTextField(CharSequence items);

  dk getNoteField();

  String getUrl();

  View.OnFocusChangeListener getFocusListener();

  ag getTextStyle();

  Integer getInputType();

  @f.a.a_2
  DetailsModel getHeader();

  @f.a.a_2
  HeroImageWithListener getHeroImage();

  Boolean hasUnsavedChanges();

  Boolean isEditable();

  Boolean isPrivate();

  Boolean isSaveEnabled();

  String getDefaultName();

  Ue3LoggingParams getLoggingParams();

  @f.a.a_2
  TabItem getPhotoMetadata();

  HashtagSupport getHashtagEditor();
}
