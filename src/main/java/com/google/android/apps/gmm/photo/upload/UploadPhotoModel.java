package com.google.android.apps.gmm.photo.upload;

import java.util.List;

/** Full model for the photo upload card view. */
public interface UploadPhotoModel extends com.google.android.libraries.curvular.di {

  /**
   * Returns the icon of the photo upload card's close button.
   */
  public com.google.android.libraries.curvular.j.ag getCloseIcon();

  /**
   * Returns the avatar picture shown on the card.
   */
  public com.google.android.apps.gmm.base.views.header.ImageModel getAvatar();
  
  /**
   * Returns the text describing how many photos are selected.
   */
  public String getSelectedPhotosText();

  /**
   * Returns whether the caption is non-empty.
   */
  public Boolean hasCaption();

  /**
   * Returns whether a place can be selected.
   */
  public Boolean isSelectable();

  /**
   * Returns the model of the photo upload card's finish button.
   */
  public com.google.android.apps.gmm.base.cardmodel.ItemStyle getPublishButton();

  /**
   * Returns a count of how many photos are selected
   */
  public Integer getSelectedCount();

  /**
   * Returns whether the current account is a business owner
   */
  public Boolean isBusinessOwner();

  /**
   * Returns whether any photo is selected.
   */
  public Boolean hasSelection();

  /**
   * On publish button clicked callback.
   */
  public com.google.android.libraries.curvular.dk onPublishClicked();

  /**
   * On cancel button clicked callback.
   */
  public com.google.android.libraries.curvular.dk onCancelClicked();

  /**
   * Returns the text rows shown on the card.
   */
  public List<UploadRowModel> getDisclaimers();
}
