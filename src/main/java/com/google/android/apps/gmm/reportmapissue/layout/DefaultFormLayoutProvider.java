/*
 * Binds an issue field model to a form row with a minimum of one line: on the first layout request
 * it creates the model reflectively if none was bound, then hands it to
 * ReportMapIssueLayouts.buildFormLayout.
 */
package com.google.android.apps.gmm.reportmapissue.layout;

import com.google.android.apps.gmm.reportmapissue.model2.IssueFieldModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

class DefaultFormLayoutProvider extends ViewModelBinder<IssueFieldModel> {

  DefaultFormLayoutProvider() {
  }

  @Override
  protected final PropertyNode getLayout() {
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (IssueFieldModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The literal 1 becomes the row's minLines. FormLayoutProvider takes this count from its
    // constructor instead.
    return ReportMapIssueLayouts.buildFormLayout(1, viewModel);
  }
}
