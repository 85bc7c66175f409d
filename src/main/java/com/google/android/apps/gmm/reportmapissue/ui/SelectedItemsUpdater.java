/*
 * Callback that refreshes the feature section: it gives the section's adapter the model's current
 * features and the page's validity, and passes the section to CurvularViews.unbind. Then, only
 * while fragment.aF is true, it runs updateHolder's callback if set and calls fragment.G().
 */
package com.google.android.apps.gmm.reportmapissue.ui;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.libraries.curvular.Callback2;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.common.c.en;

final class SelectedItemsUpdater implements Callback2 {
  private final ReportMapIssuePage page;

  SelectedItemsUpdater(ReportMapIssuePage r) {
    this.page = r;
  }

  @Override
  public void execute() {
    ReportFormState form = this.page.dataState;
    en<Place> segments = this.page.model.getFeatures();
    boolean valid = page.isValid();
    FeatureSection section = form.featureSection;
    section.adapter.update(segments, valid);
    CurvularViews.unbind(section);
    if (page.fragment.aF) {
      if (page.updateHolder.callback != null) {
        page.updateHolder.callback.execute();
      }
      page.fragment.G();
    }
  }
}
