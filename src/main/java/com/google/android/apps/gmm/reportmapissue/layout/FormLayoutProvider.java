/*
 * Binds an issue field model to a form row whose minimum line count is fixed at construction.
 * getLayout creates the model reflectively when none was bound, then passes the model and that
 * count to ReportMapIssueLayouts.buildFormLayout.
 */
package com.google.android.apps.gmm.reportmapissue.layout;

import com.google.android.apps.gmm.reportmapissue.model2.IssueFieldModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

final class FormLayoutProvider extends ViewModelBinder<IssueFieldModel> {

  /**
   * Passed to buildFormLayout as numLines, which sets minLines on the form item;
   * createFormLayoutProvider uses 2.
   */
  private final int layoutType;

  FormLayoutProvider(Object[] extraSetters, int layoutType) {
    // The extraSetters are forwarded unchanged to ViewModelBinder.
    super(extraSetters);
    this.layoutType = layoutType;
  }

  @Override
  protected final PropertyNode getLayout() {
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (IssueFieldModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return ReportMapIssueLayouts.buildFormLayout(this.layoutType, viewModel);
  }
}
