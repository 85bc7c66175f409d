/*
 * Maps this package's layout classes to the model types they bind. It compares the given Class
 * against nine layouts in turn and returns the paired model type, and any other class, null
 * included, goes to the superclass lookup. InfoItemLayout and InfoSectionLayout map to
 * HoursRowModel and InfoHoursModel, matching the model types those layouts build.
 */
package com.google.android.apps.gmm.experiences.details.modules.info.layout;

import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.dx;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends cg implements dx {
    /**
     * Each test uses != on Class objects, so matching is by identity: a subclass of a listed
     * layout does not match and falls through to the superclass. InfoModuleLayout is not listed,
     * so it also takes that path.
     */
    @Override
    public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {
        // Read each nested ternary as: if layoutClass is not this layout, try the next one;
        // otherwise take the model after the matching colon, counted from the inside out. For
        // InfoSectionLayout the first test is true and the second false, giving InfoHoursModel.
        // For InfoDebugLayout all eight earlier tests are true and the ninth false, giving
        // InfoSummaryModel.
        return layoutClass != com.google.android.apps.gmm.experiences.details.modules.info.layout.InfoItemLayout.class ?
                (layoutClass != com.google.android.apps.gmm.experiences.details.modules.info.layout.InfoSectionLayout.class ?
                        (layoutClass != com.google.android.apps.gmm.experiences.details.modules.info.layout.FeedbackInfoLayout.class ?
                                (layoutClass != com.google.android.apps.gmm.experiences.details.modules.info.layout.OfflineErrorInfoLayout.class ?
                                        (layoutClass != com.google.android.apps.gmm.experiences.details.modules.info.layout.ExperienceInfoCardLayout.class ?
                                                (layoutClass != com.google.android.apps.gmm.experiences.details.modules.info.layout.ExperienceHashtagsLayout.class ?
                                                        (layoutClass != com.google.android.apps.gmm.experiences.details.modules.info.layout.OverviewLayout.class ?
                                                                (layoutClass != com.google.android.apps.gmm.experiences.details.modules.info.layout.ImageRowLayout.class ?
                                                                        (layoutClass != com.google.android.apps.gmm.experiences.details.modules.info.layout.InfoDebugLayout.class ?
                                                                                super.getViewModelTypeFromLayoutClass(layoutClass) :
                                                                                com.google.android.apps.gmm.experiences.details.modules.info.api.InfoSummaryModel.class) :
                                                                        com.google.android.apps.gmm.experiences.details.modules.info.api.InfoActionModel.class) :
                                                                com.google.android.apps.gmm.experiences.details.modules.info.api.InfoContainerModel.class) :
                                                        com.google.android.apps.gmm.experiences.details.modules.info.api.InfoHashtagsModel.class) :
                                                com.google.android.apps.gmm.experiences.details.modules.info.api.InfoDetailsModel.class) :
                                        com.google.android.apps.gmm.experiences.details.modules.info.api.InfoToggleModel.class) :
                                com.google.android.apps.gmm.experiences.details.modules.info.api.InfoFeedbackModel.class) :
                        com.google.android.apps.gmm.experiences.details.modules.info.api.InfoHoursModel.class) :
                com.google.android.apps.gmm.experiences.details.modules.info.api.HoursRowModel.class;
    }
}
