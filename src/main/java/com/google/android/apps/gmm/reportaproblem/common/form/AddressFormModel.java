/*
 * Describes a form's address field: the address-input widget's options, whether the widget is
 * enabled, whether the field is dirty, the clear button's binding and visibility, plus field state
 * from BaseFieldModel. The widget listeners, suggestion service and editor may each be null, so
 * callers must check them before use.
 */
package com.google.android.apps.gmm.reportaproblem.common.form;

import com.google.android.apps.gmm.base.views.addresswidget.AddressWidgetListeners;
import com.google.android.apps.gmm.base.views.addresswidget.AddressWidgetOptions;
import com.google.android.libraries.addressinput.widget.autocomplete.SuggestionService;
import com.google.android.libraries.addressinput.widget.editor.AddressEditor;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.Placeholder;
import javax.annotation.Nullable;

/**
 * View-model for an address field being shown by a {@link FormModel}.
 */
public interface AddressFormModel extends BaseFieldModel {
  /**
   * As an interface field this is implicitly public static final, so every implementation shares
   * this one Placeholder instance.
   */
  Placeholder EMPTY_BINDING = new Placeholder();

  AddressWidgetOptions getAddressWidgetOptions();

  DefaultInstanceHolder getClearBinding();

  Boolean isClearButtonVisible();

  Boolean isAddressWidgetEnabled();

  Boolean isDirty();

  @Nullable
  AddressWidgetListeners getAddressWidgetListeners();

  @Nullable
  SuggestionService getSuggestionService();

  @Nullable
  AddressEditor getAddressEditor();
}
