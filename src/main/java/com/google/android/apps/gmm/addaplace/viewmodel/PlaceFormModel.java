/*
 * Describes the add-a-place form that AddAPlaceFormLayout renders: title, optional description,
 * category and address fields, hours, submit and loading flags, a toolbar and an error dialog. The
 * getters marked Nullable may return null, so layouts must handle a form with no report options,
 * hours button or hours editor.
 */
package com.google.android.apps.gmm.addaplace.viewmodel;

import com.google.android.apps.gmm.base.cardmodel.ResettableItem;
import com.google.android.apps.gmm.reportaproblem.common.form.AddressFormModel;
import com.google.android.apps.gmm.reportaproblem.common.form.ButtonModel;
import com.google.android.apps.gmm.reportaproblem.common.form.DialogModel;
import com.google.android.apps.gmm.reportaproblem.common.form.FormModel;
import com.google.android.apps.gmm.reportaproblem.common.form.NumericFieldModel;
import com.google.android.apps.gmm.reportaproblem.common.form.TypedActionModel;
import com.google.android.apps.gmm.reportaproblem.hours.viewmodel.HoursCard;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;

import javax.annotation.Nullable;

public interface PlaceFormModel extends ViewModel {

  /**
   * Fields in an interface are implicitly public static final. These four Placeholder instances
   * are therefore created once and shared by every implementation and layout that refers to them.
   */
  Placeholder titleChannel = new Placeholder();
  Placeholder addressChannel = new Placeholder();
  Placeholder categoryChannel = new Placeholder();
  Placeholder hoursChannel = new Placeholder();

  ItemListViewModel getItemsModel();

  AddressFormModel getCategoryInfo();

  TypedActionModel getPlaceholderModel();

  NumericFieldModel getStartState();

  NumericFieldModel getEndState();

  CharSequence getTitle();

  @Nullable
  CharSequence getDescription();

  @Nullable
  FormModel getReportProblemOptions();

  Boolean isSubmitEnabled();

  ResettableItem getToolbar();

  DialogModel getErrorMessage();

  Boolean isLoading();

  DefaultInstanceHolder getStyle();

  @Nullable
  ButtonModel getHoursModel();

  @Nullable
  HoursCard getHoursEditor();
}
