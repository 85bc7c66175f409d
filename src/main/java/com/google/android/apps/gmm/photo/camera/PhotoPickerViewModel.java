/*
 * Declares what the photo picker reads: a list of PhotoItemViewModel items, prompt and error text,
 * four corner icons, and flags for shutter, flash, visibility, hiding and multi-select. It also
 * exposes a selection cap, a camera name, and select, deselect and long-click actions typed to
 * this interface. ViewModelTypeResolverImpl maps FlashControlsLayout to it.
 */
package com.google.android.apps.gmm.photo.camera;

import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.dm;
import com.google.android.libraries.curvular.du;

import java.util.List;

/**
 * The view model for the photo picker.
 */
public interface PhotoPickerViewModel extends di {

  List<PhotoItemViewModel> getItems();

  CharSequence getPrompt();

  Boolean isShutterEnabled();

  Boolean isFlashEnabled();

  Boolean isVisible();

  dk getTopLeftIcon();

  dk getTopRightIcon();

  dk getBottomLeftIcon();

  dk getBottomRightIcon();

  du<PhotoPickerViewModel> getOnSelectAction();

  du<PhotoPickerViewModel> getOnDeselectAction();

  dm<PhotoPickerViewModel> getOnLongClickAction();

  Boolean isMultiSelect();

  Boolean isHidden();

  Integer getMaxSelection();

  @f.a.a_2 String getErrorMessage();

  String getCameraName();

}
