package com.google.android.apps.gmm.photo.photodeletion;

import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

/**
 * View model for the photo deletion dialog.
 */
public interface DeletionViewModel extends di {
  dk onConfirm();

  dk onCancel();

  /**
   * A boxed Boolean. The implementation here returns the fragment's live flag.
   */
  Boolean isDeleting();

  CharSequence getConfirmationMessage();
}
