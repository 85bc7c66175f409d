package com.google.android.apps.gmm.reportaproblem.common.form;

import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.ViewModel;
import com.google.common.c.en;

import java.util.List;

/** View-model for displaying a report being shown by the {@link FormModel}. */
public interface ReportModel extends ViewModel {

  Boolean isBusy();

  Boolean isEmpty();

  /** Whether to display a loading UI element. */
  Boolean isLoading();

  Boolean isSubmitEnabled();

  Boolean isError();

  /**
   * The extended list holds ExtendedSectionModel, a SectionModel subtype that also reports whether
   * it is highlighted.
   */
  en<SectionModel> getSectionList();

  en<ExtendedSectionModel> getExtendedSectionList();

  /**
   * The wildcard return type lets callers read elements as ChoiceModel but not add to the list.
   */
  List<? extends ChoiceModel> getSections(boolean useExtendedSections);

  /**
   * Gets a list of form items to be displayed in the report UI.
   */
  List<ItemModel> getItems();

  dk getHeaderBinding();

  dk getFooterBinding();
}
