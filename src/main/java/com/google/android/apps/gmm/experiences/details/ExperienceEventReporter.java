/*
 * Turns option shown and hidden callbacks into a new ExperienceSheetOption that is handed to a
 * lazily obtained ExperienceSheetView. Both callbacks share logEvent and differ only in the entity
 * type they pass: MAJOR_EVENT when shown, ACTIVITY when hidden.
 */
package com.google.android.apps.gmm.experiences.details;

import com.google.android.apps.gmm.experiences.options.ExperienceSheetOption;
import com.google.android.apps.gmm.experiences.options.ExperienceSheetOptionBuilderImpl;
import com.google.android.apps.gmm.experiences.options.ExperienceSheetView;
import com.google.android.apps.gmm.experiences.options.OptionListener;
import com.google.android.apps.gmm.experiences.options.OptionVisibility;
import com.google.maps.entity.AddressDefaults;

import dagger.Lazy;

import javax.inject.Inject;

public final class ExperienceEventReporter implements OptionListener {

  /**
   * Resolved only when an event is logged, not at construction.
   */
  private final Lazy<ExperienceSheetView> experienceService;

  @Inject
  public ExperienceEventReporter(Lazy<ExperienceSheetView> experienceService) {
    this.experienceService = experienceService;
  }

  @Override
  public final void onOptionShown(String mid, int visibility) {
    logEvent(mid, AddressDefaults.MAJOR_EVENT, visibility);
  }

  @Override
  public final void onOptionHidden(String mid, int visibility) {
    logEvent(mid, AddressDefaults.ACTIVITY, visibility);
  }

  private final void logEvent(String mid, AddressDefaults addressDefaults, int visibility) {
    ExperienceSheetView view = experienceService.get();
    // The option starts expanded when visibility equals SHOWN or EXPANDED; any other value gives
    // false.
    boolean visible =
        visibility == OptionVisibility.SHOWN
            ? true
            : visibility == OptionVisibility.EXPANDED ? true : false;
    // The mid from the callback becomes the option's mid, and fromMapClick is always false for
    // options built here.
    ExperienceSheetOption option =
        new ExperienceSheetOptionBuilderImpl()
            .setFromMapClick(false)
            .setMid(mid)
            .setKnowledgeEntityType(addressDefaults)
            .setInitiallyExpanded(visible)
            .build();
    view.showOption(option);
  }
}
