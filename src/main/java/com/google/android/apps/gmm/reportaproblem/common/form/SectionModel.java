package com.google.android.apps.gmm.reportaproblem.common.form;

import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;
import javax.annotation.Nullable;

import java.util.List;

/**
 * View-model for a section, that is a new page of fields within a {@link FormModel}.
 */
public interface SectionModel extends ViewModel {

  /**
   * The list of models to be displayed inline with this section model.
   */
  List<? extends SectionRowModel> getRows();

  /**
   * This section of the form is hidden if this is false.
   */
  Boolean isVisible();

  /**
   * If this section is enabled.
   */
  Boolean isEnabled();

  /**
   * If this section is required to be filled out by the user.
   */
  Boolean isRequired();

  // If true, the section is focused.
  Boolean isFocused();

  String getValue();

  String getHint();

  /**
   * A null error is allowed, so callers check it before showing error text.
   */
  @Nullable
  String getError();

  /**
   * If true, the field is read-only.
   */
  Boolean isReadOnly();

  /**
   * Whether a field is multi line or not.
   */
  Boolean isMultiline();

  /**
   * If true, the field only accepts numeric values.
   */
  Boolean isNumeric();

  /**
   * If true, a secure form of input is used instead of plain text.
   */
  Boolean isSecure();

  /**
   * The field, its error and its hint have separate bindings, so each binds to its own view.
   */
  DefaultInstanceHolder getBinding();

  DefaultInstanceHolder getErrorBinding();

  DefaultInstanceHolder getHintBinding();
}
