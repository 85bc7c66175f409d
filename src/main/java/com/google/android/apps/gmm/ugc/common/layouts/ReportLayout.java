/*
 * Builds the declarative node tree for one report header row bound to a ReportViewModel. In order,
 * the row holds a leading image, a weighted column of three text views that serves as the submit
 * target, and a column with a close image. Every value is read through getStrictViewModelionHeader
 * at evaluation time, so changes in the view model show up when the tree is rebound. The getTitle,
 * getHeaderStyle, getPrimaryTextStyle, getSecondaryTextStyle, getIcon, isVisible and isEnabled
 * methods are not defined in ReportViewModelImpl, so for that class they come from
 * BaseReportViewModel.
 */
package com.google.android.apps.gmm.ugc.common.layouts;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.ugc.common.viewmodel.ReportViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.PropertyNode;

/**
 * Binds a ReportViewModel. ViewModelTypeResolverImpl maps this class, and also QuestionCardLayout
 * and LocalGuideBannerLayout, to ReportViewModel, so the layouts share one view model contract.
 */
public class ReportLayout extends ViewModelBinder<ReportViewModel> {
    public ReportLayout() {
    }

    /**
     * For the leading image, the same Evaluators.isEmpty3 test on getLeadingIconOrNull both picks
     * the row's start padding and toggles the image to gone. The image and the spacing before it
     * therefore change together, and the two must be edited as a pair. The row background comes
     * from getHeaderStyle. The text column takes the remaining width through its weight of 1 and
     * has its click bound to onSubmit. It carries the UE3 params from getUe3Params and is
     * clickable according to isInteractive, which ReportViewModelImpl always answers with true.
     */
    @Override
    protected final PropertyNode getLayout() {
        // Inside the column, the title is shown according to isHideable and colored with the
        // primary text style. The analytics name follows: top padding is chosen by isHideable,
        // bottom padding by isVisibleByDefault and typeface (medium or regular) by isEnabled, with
        // at most five lines. The analytics label is shown according to isVisibleByDefault, uses
        // the secondary color, picks light or medium typeface by isEnabled and is set in capitals
        // according to isVisible. The close image at the end binds its click to getNoOpAction and
        // its UE3 params to getOptionalUe3Params, which ReportViewModelImpl returns as null.
        return LayoutFactory.linearLayoutBinder(
                LayoutFactory.layoutWidth(-1),
                LayoutFactory.layoutHeight(-2),
                LayoutFactory.gravity(16),
                Evaluators.selectExpression(
                        Evaluators.isEmpty3(this.getStrictViewModelionHeader().getLeadingIconOrNull()),
                        LayoutFactory.paddingStart(Dimensions.mediumSize()),
                        LayoutFactory.paddingStart(DimensionValue.mdpi(20.0D))),
                LayoutFactory.imageViewBinder(
                        LayoutFactory.visibilityToggleGone(
                                Evaluators.isEmpty3(
                                        this.getStrictViewModelionHeader().getLeadingIconOrNull())),
                        LayoutFactory.src(
                                this.getStrictViewModelionHeader().getLeadingIconOrNull()),
                        LayoutFactory.paddingTop(Dimensions.mediumSize()),
                        LayoutFactory.paddingBottom(Dimensions.mediumSize()),
                        LayoutFactory.layoutMarginEnd(DimensionValue.mdpi(12.0D))),
                LayoutFactory.backgroundColor(
                        this.getStrictViewModelionHeader().getHeaderStyle()),
                LayoutFactory.linearLayoutBinder(
                        LayoutFactory.layoutWeight(1.0F),
                        LayoutFactory.layoutWidth(-1),
                        LayoutFactory.layoutHeight(-2),
                        LayoutFactory.orientation(1),
                        LayoutFactory.paddingTop(Dimensions.mediumSize()),
                        LayoutFactory.paddingBottom(Dimensions.mediumSize()),
                        LayoutFactory.onClick(this.getStrictViewModelionHeader().onSubmit()),
                        LayoutFactory.clickable(this.getStrictViewModelionHeader().isInteractive()),
                        Evaluators.createExpression(
                                ViewPropertyKey.UE3_PARAMS,
                                this.getStrictViewModelionHeader().getUe3Params(),
                                NoOpBindingListener.noOpListener),
                        LayoutFactory.textViewBinder(
                                LayoutFactory.visibilityToggleVisible(
                                        this.getStrictViewModelionHeader().isHideable()),
                                LayoutFactory.layoutHeight(-2),
                                Typography.subhead2Style(),
                                LayoutFactory.textAlignment(5),
                                LayoutFactory.textColor(
                                        this.getStrictViewModelionHeader().getPrimaryTextStyle()),
                                LayoutFactory.text(
                                        this.getStrictViewModelionHeader().getTitle())),
                        LayoutFactory.textViewBinder(
                                LayoutFactory.layoutHeight(-2),
                                LayoutFactory.maxLines(5),
                                LayoutFactory.lineSpacingMultiplier(1.1F),
                                LayoutFactory.gravity(16),
                                Evaluators.selectExpression(
                                        this.getStrictViewModelionHeader().isHideable(),
                                        LayoutFactory.paddingTop(DimensionValue.mdpi(10.0D)),
                                        LayoutFactory.paddingTop(0)),
                                Evaluators.selectExpression(
                                        this.getStrictViewModelionHeader().isVisibleByDefault(),
                                        LayoutFactory.paddingBottom(DimensionValue.mdpi(5.0D)),
                                        LayoutFactory.paddingBottom(0)),
                                LayoutFactory.textAlignment(5),
                                LayoutFactory.textAppearance(AndroidResource.cachedTheme(R.style.QuBody1)),
                                Evaluators.selectExpression(
                                        this.getStrictViewModelionHeader().isEnabled(),
                                        LayoutFactory.fontFamily(Typography.mediumTypeface),
                                        LayoutFactory.fontFamily(Typography.regularTypeface)),
                                LayoutFactory.textColor(
                                        this.getStrictViewModelionHeader().getPrimaryTextStyle()),
                                LayoutFactory.text(
                                        this.getStrictViewModelionHeader().getAnalyticsName())),
                        LayoutFactory.textViewBinder(
                                LayoutFactory.visibilityToggleVisible(
                                        this.getStrictViewModelionHeader().isVisibleByDefault()),
                                LayoutFactory.layoutHeight(-2),
                                LayoutFactory.lineSpacingMultiplier(1.1F),
                                LayoutFactory.textAppearance(AndroidResource.cachedTheme(R.style.QuSubhead)),
                                Evaluators.selectExpression(
                                        this.getStrictViewModelionHeader().isEnabled(),
                                        LayoutFactory.fontFamily(Typography.lightTypeface),
                                        LayoutFactory.fontFamily(Typography.mediumTypeface)),
                                LayoutFactory.textAlignment(5),
                                LayoutFactory.textColor(
                                        this.getStrictViewModelionHeader().getSecondaryTextStyle()),
                                LayoutFactory.allCaps(
                                        this.getStrictViewModelionHeader().isVisible()),
                                LayoutFactory.text(
                                        this.getStrictViewModelionHeader().getAnalyticsLabel()))),
                LayoutFactory.linearLayoutBinder(
                        LayoutFactory.orientation(1),
                        LayoutFactory.layoutHeight(-1),
                        LayoutFactory.layoutGravity(48),
                        LayoutFactory.imageViewBinder(
                                LayoutFactory.contentDescription(AndroidResource.cachedString(R.string.DISMISS)),
                                LayoutFactory.src(R.drawable.ic_qu_appbar_close_night),
                                LayoutFactory.drawableTop(this.getStrictViewModelionHeader().getIcon()),
                                LayoutFactory.padding(Dimensions.mediumSize()),
                                LayoutFactory.onClick(this.getStrictViewModelionHeader().getNoOpAction()),
                                LayoutFactory.clickable(true),
                                Evaluators.createExpression(
                                        ViewPropertyKey.UE3_PARAMS,
                                        this.getStrictViewModelionHeader().getOptionalUe3Params(),
                                        NoOpBindingListener.noOpListener))));
    }
}
