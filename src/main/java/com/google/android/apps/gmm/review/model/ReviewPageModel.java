/*
 * View model contract for the whole review page: title and subtitle, nested models for stars, text
 * editor, photos, header, review list and hashtags, flags describing the page's state, and action
 * bindings for submit, back and photo picking.
 */
package com.google.android.apps.gmm.review.model;

import com.google.android.apps.gmm.base.cardmodel.EditableItem;
import com.google.android.apps.gmm.base.cardmodel.ViewHolderItem;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.photo.inlinepicker.PhotoPickerViewModel;
import com.google.android.apps.gmm.ugc.hashtags.suggestions.HashtagListModel;
import com.google.android.apps.gmm.ugc.hashtags.views.HashtagSupport;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.TouchCallback;
import com.google.android.libraries.curvular.v7support.BindingItemAnimator;
import javax.annotation.Nullable;

public interface ReviewPageModel extends ViewHolderItem {
  /**
   * Three shared Placeholder keys, created once as interface constants. FocusEditTextRunnable
   * passes ITEM_BINDINGS to applyToView with a function that casts its input to EditText, so views
   * reached through that key must be EditText.
   */
  Placeholder PAGE_BINDINGS = new Placeholder();

  Placeholder HEADER_BINDINGS = new Placeholder();

  Placeholder ITEM_BINDINGS = new Placeholder();

  CharSequence getTitle();

  CharSequence getSubtitle();

  StarRatingModel getStarsModel();

  EditableItem getEditorModel();

  PhotoListModel getPhotoListModel();

  HeaderModel getHeaderModel();

  ImageModel getActionBar();

  @Nullable
  HashtagListModel getHashtagsPrompt();

  Boolean isDirty();

  Boolean isAnonymous();

  Boolean isFirstReview();

  Boolean isEditable();

  Boolean isPublished();

  Boolean isReadOnly();

  Boolean isPhotoPickerVisible();

  ReviewListModel getReviewList();

  Boolean isKeyboardVisible();

  Boolean isSubmitting();

  DefaultInstanceHolder onSubmit();

  /**
   * Only getHashtagsPrompt and getInlinePicker are marked nullable; callers must handle a page
   * that has neither.
   */
  @Nullable
  PhotoPickerViewModel getInlinePicker();

  TouchCallback<ReviewPageModel> getPageRef();

  BindingItemAnimator getScrollListener();

  HashtagSupport getHashtagsView();

  DefaultInstanceHolder onBack();

  Boolean isSubmitEnabled();

  Boolean isSaveEnabled();

  Boolean isNoticeVisible();

  CharSequence getHintText();

  CharSequence getErrorText();

  Integer getMaxPhotos();

  Boolean isLoggedIn();

  DefaultInstanceHolder onPhotoPicked();

  Boolean canPickPhotos();
}
