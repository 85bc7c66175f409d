/*
 * Builds the issue options page from an IssueButtonModel. A fixed title sits above a scroll view
 * holding a static map preview, a divider and a block with a header, a two-line form row for the
 * model's field and a footer. Before building, it makes sure a shared AppStyleConfig exists and
 * applies it to the root node. It creates the model reflectively on the first layout request if
 * none was bound.
 */
package com.google.android.apps.gmm.reportmapissue.layout;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.style.AppStyleConfig;
import com.google.android.apps.gmm.base.bindings.DividerViews;
import com.google.android.apps.gmm.reportmapissue.model2.IssueButtonModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

/**
 * Layout for the form used to report a map issue along with its field.
 */
public class ReportMapIssueOptionsLayout extends ViewModelBinder<IssueButtonModel> {

  @Override
  protected final PropertyNode getLayout() {
    // AppStyleConfig.instance is a shared static field. It is created with true only when nothing
    // has set it yet, and it must exist before styleConfig reads it below.
    if (AppStyleConfig.instance == null) {
      AppStyleConfig.instance = new AppStyleConfig(true);
    }
    // This uses the same lazy reflective creation as the other binders: the raw class of a
    // parameterized model type is passed to ViewModelFactory.create.
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (IssueButtonModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The scroll view takes the height left under the title. The form row comes from
    // createFormLayoutProvider, so it has at least two lines. requireNonNull throws a
    // NullPointerException while the tree is being built if the model returns no field.
    return LayoutFactory.linearLayout(
        LayoutFactory.orientation(Integer.valueOf(1)),
        LayoutFactory.layoutWidth(Integer.valueOf(-1)),
        LayoutFactory.layoutHeight(Integer.valueOf(-1)),
        LayoutFactory.background(AndroidResource.cachedColor(R.color.qu_grey_white_1000)),
        LayoutFactory.styleConfig(AppStyleConfig.instance),
        LayoutFactory.fitsSystemWindows(Boolean.valueOf(false)),
        ReportMapIssueLayouts.buildTitleLayout(viewModel.getTitle()),
        LayoutFactory.scrollView(
            LayoutFactory.layoutHeight(Integer.valueOf(0)),
            LayoutFactory.layoutWeight(Float.valueOf(1.0f)),
            LayoutFactory.fillViewport(Boolean.valueOf(true)),
            LayoutFactory.linearLayout(
                LayoutFactory.layoutHeight(Integer.valueOf(-2)),
                LayoutFactory.layoutWidth(Integer.valueOf(-1)),
                LayoutFactory.orientation(Integer.valueOf(1)),
                ReportMapIssueLayouts.buildMapLayout(),
                DividerViews.horizontalDivider(),
                LayoutFactory.linearLayout(
                    LayoutFactory.layoutHeight(Integer.valueOf(-2)),
                    LayoutFactory.layoutWidth(Integer.valueOf(-1)),
                    LayoutFactory.orientation(Integer.valueOf(1)),
                    LayoutFactory.marginTop(Dimensions.sectionMargin()),
                    LayoutFactory.paddingTop(Dimensions.tinySize()),
                    LayoutFactory.paddingBottom(Dimensions.tinySize()),
                    ReportMapIssueLayouts.buildHeaderLayout(viewModel.getHeaderText()),
                    LayoutFactory.frameLayout(
                        LayoutFactory.include(ReportMapIssueLayouts.createFormLayoutProvider(),
                            Objects.requireNonNull(viewModel.getField()), new Node[0])),
                    ReportMapIssueLayouts.buildTitleLayout(viewModel.getFooterText())))));
  }
}
