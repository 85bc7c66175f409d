/*
 * Builds the full-height details page for a map issue section from an IssueSectionModel. A title
 * row sits at the top, and below it a scroll view holds a static map preview, a divider and a
 * content block. That block has primary, secondary and header texts, a nested
 * ReportMapIssueListLayout and a footer. If no model was bound, one is created reflectively on the
 * first layout request. Every text and the list's extra bindings are read from the model while the
 * node tree is built.
 */
package com.google.android.apps.gmm.reportmapissue.layout;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.DividerViews;
import com.google.android.apps.gmm.reportmapissue.model2.IssueSectionModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.Measurable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Top-level layout for reporting a map issue: a title, a map preview and the issue details.
 */
public class ReportMapIssueDetailsLayout extends ViewModelBinder<IssueSectionModel> {

  @Override
  protected final PropertyNode getLayout() {
    // With no bound model, the declared type argument is resolved. If it is parameterized, it is
    // reduced to its raw class so that ViewModelFactory.create receives a Class rather than a
    // generic type.
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (IssueSectionModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The title is outside the scroll view, so it stays in place while the content scrolls. The
    // scroll view has zero height with weight 1, so it takes whatever height the title leaves, and
    // fillViewport stretches its inner column to at least that height. The content block has a
    // minimum height from Dimensions.minSectionHeight even when its texts are short. The header
    // text view repeats the properties of ReportMapIssueLayouts.buildHeaderLayout inline. The
    // footer reuses buildTitleLayout, so it gets the same link-text styling with zero vertical
    // padding.
    return LayoutFactory.linearLayout(
        LayoutFactory.orientation(Integer.valueOf(1)),
        LayoutFactory.layoutWidth(Integer.valueOf(-1)),
        LayoutFactory.layoutHeight(Integer.valueOf(-1)),
        LayoutFactory.background(AndroidResource.cachedColor(R.color.qu_grey_white_1000)),
        ReportMapIssueLayouts.buildTitleLayout(viewModel.getTitle()),
        LayoutFactory.scrollView(
            LayoutFactory.layoutHeight(Integer.valueOf(0)),
            LayoutFactory.layoutWeight(Float.valueOf(1.0f)),
            LayoutFactory.fillViewport(Boolean.valueOf(true)),
            LayoutFactory.linearLayout(
                LayoutFactory.orientation(Integer.valueOf(1)),
                LayoutFactory.layoutWidth(Integer.valueOf(-1)),
                LayoutFactory.layoutHeight(Integer.valueOf(-2)),
                ReportMapIssueLayouts.buildMapLayout(),
                DividerViews.horizontalDivider(),
                LayoutFactory.linearLayout(
                    LayoutFactory.orientation(Integer.valueOf(1)),
                    LayoutFactory.layoutWidth(Integer.valueOf(-1)),
                    LayoutFactory.layoutHeight(Integer.valueOf(-2)),
                    LayoutFactory.marginTop(Dimensions.sectionMargin()),
                    LayoutFactory.paddingTop(Dimensions.tinySize()),
                    LayoutFactory.paddingBottom(Dimensions.tinySize()),
                    LayoutFactory.minHeight(
                        LayoutFactory.size((Measurable) Dimensions.minSectionHeight())),
                    LayoutFactory.textView(
                        LayoutFactory.textSize(Integer.valueOf(16)),
                        Typography.bodyFont(),
                        LayoutFactory.text(viewModel.getPrimaryText()),
                        LayoutFactory.textAlignment(Integer.valueOf(5)),
                        LayoutFactory.textGravity(Integer.valueOf(17)),
                        LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_grey_500)),
                        LayoutFactory.typeface(Typography.regularTypeface)),
                    LayoutFactory.textView(
                        LayoutFactory.textSize(Integer.valueOf(16)),
                        Typography.bodyFont(),
                        LayoutFactory.text(viewModel.getSecondaryText()),
                        LayoutFactory.textAlignment(Integer.valueOf(5)),
                        LayoutFactory.typeface(Typography.italicTypeface)),
                    LayoutFactory.textView(
                        LayoutFactory.paddingStart(Dimensions.mediumSize()),
                        LayoutFactory.paddingEnd(Dimensions.mediumSize()),
                        Typography.headerFont(),
                        Typography.headerColor(),
                        LayoutFactory.maxLines(Integer.valueOf(2)),
                        LayoutFactory.textAlignment(Integer.valueOf(5)),
                        LayoutFactory.text(viewModel.getHeaderText())),
                    LayoutFactory.include(
                        new ReportMapIssueListLayout(),
                        viewModel.getExtraBindings(),
                        new Node[0]),
                    ReportMapIssueLayouts.buildTitleLayout(viewModel.getFooterText())))));
  }
}
