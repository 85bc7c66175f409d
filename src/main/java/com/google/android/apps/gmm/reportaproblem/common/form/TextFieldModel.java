package com.google.android.apps.gmm.reportaproblem.common.form;

import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewVisibilityListener;
import javax.annotation.Nullable;

/**
 * View-model for a field being shown by a {@link FormModel}.
 */
public interface TextFieldModel extends ViewModel {

  /**
   * If enabled the field is available for the user to interact with.
   */
  Boolean isEnabled();

  /**
   * If required the field must be filled out.
   */
  Boolean isRequired();

  Boolean isFocused();

  Boolean isEditable();

  CharSequence getTitle();

  CharSequence getSubtitle();

  CharSequence getHint();

  /**
   * The view to bind to this model.
   */
  DefaultInstanceHolder getBinding();

  /**
   * Returns the text to display for the given flag, or null if there is none.
   */
  @Nullable CharSequence getTextFor(Boolean leanBack);

  /**
   * Takes the same boxed leanBack flag as getTextFor, so a caller can fetch matching text and
   * binding for one mode.
   */
  DefaultInstanceHolder getBindingFor(Boolean leanBack);

  CharSequence getPlaceholder();

  /**
   * Returns a ViewVisibilityListener, not an image. It may be null, so callers check before
   * attaching it.
   */
  @Nullable ViewVisibilityListener getIcon();

  Boolean isCompact();

  Boolean isVisible();

  /** Returns the text to be displayed in the text field */
  CharSequence getValue();

  /** Returns an error to be shown for invalid text field input */
  CharSequence getError();

  /** Returns the binding to use in the place of the value */
  DefaultInstanceHolder getBindingAt(int index);
}
