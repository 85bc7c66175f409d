/*
 * Turns a Feature into a list of view models chosen by its priority, all bound to the
 * PersonalScoreContent given at construction. Priority 2 gives a single clickable "haven't been"
 * row. Priority 3 builds rows from the labels of the feature's FeatureGroup payload with a
 * MatchNotInterestedMapper. Any other priority returns en.c().
 */
package com.google.android.apps.gmm.personalscore.ui2;

import com.google.ag.ce;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.defaults.ViewModelBuilder;
import com.google.android.apps.gmm.base.defaults.ViewModelBuilderBase;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableFactory;
import com.google.common.a.ao;
import com.google.common.a.bf;
import com.google.common.c.cr;
import com.google.common.c.cs;
import com.google.common.c.en;
import com.google.common.c.gz;
import com.google.common.logging.EventCode;
import com.google.maps.entity.Feature;
import com.google.maps.entity.FeatureGroup;
import com.google.maps.entity.Label;

import java.math.RoundingMode;

/**
 * Builds the list of view models for a feature.
 */
final class PersonalScoreListFunction implements ao {
  /**
   * The context for this object.
   */
  private final PersonalScoreContent context;

  @Override public Object a(Object input) {
    // Packed form of a size of 24, used when 24.0 is a whole number.
    int compactSize = 6145;
    PersonalScoreContent parent = context;
    Feature feature = (Feature) input;
    int step = feature.priority;
    en result;
    if (step == 2) {
      String title = parent.activity.getString(R.string.PERSONAL_SCORE_EDIT_MATCH_HAVENT_BEEN);
      ViewModelBuilderBase builder = new ViewModelBuilder();
      // Width and height use the same expression: when a_2.a(24.0) holds, the packed 6145 is used;
      // otherwise the rounded result of 3072.0 is masked to 24 bits, shifted left 8 and ORed with
      // 0x11.
      builder.icon = DrawableFactory.sizedDrawable(
          AndroidResource.tintedDrawable(R.drawable.quantum_gm_ic_close_black_24,
              AndroidResource.cachedColor(R.color.mod_grey650)),
          new DimensionValue(!com.google.common.o.a_2.a(24.0)
              ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
              : 6145),
          new DimensionValue(!com.google.common.o.a_2.a(24.0)
              ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
              : compactSize));
      builder.subtitle = title;
      // Binding the context as the view model ties this row to the same place as the other tasks
      // built from it.
      builder = (ViewModelBuilder) ((ViewModelBuilder) builder).setViewModel(parent);
      ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
      paramsBuilder.clientLeafVe = EventCode.PERSONAL_SCORE_HAVENT_BEEN;
      Ue3LoggingParams params = paramsBuilder.build();
      // The params are kept and used even when this check reports an error.
      if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
        Logger.reportError("Attempted to build invalid UE3 params.");
      }
      builder.ue3Params = params;
      builder.enabled = true;
      // Clicking runs the context's click callback first and then ShowMatchDialogTask, through
      // ChainedRunnable.
      result = en.a(((ViewModelBuilder) builder.setClickRunnable(
          new ChainedRunnable(parent, new ShowMatchDialogTask(parent)))).build2());
    } else if (step == 3) {
      // The payload is cast to FeatureGroup only when priority is 3, which this branch already
      // guarantees; the default group is the fallback.
      ce<Label> fields = (feature.priority == 3
          ? (FeatureGroup) feature.payload
          : FeatureGroup.DEFAULT_INSTANCE).labels;
      cr content;
      if (fields instanceof cr) {
        content = (cr) fields;
      } else {
        content = new cs(fields, fields);
      }
      MatchNotInterestedMapper mapper = new MatchNotInterestedMapper(parent);
      Iterable iterable = (Iterable) content.a.or(content);
      // A null iterable throws NullPointerException before any label is mapped.
      if (iterable == null) {
        throw new NullPointerException();
      }
      cr items = (cr) new gz(iterable, mapper);
      result = en.a((Iterable) items.a.or(items));
    } else {
      // Priorities other than 2 and 3, such as 0 or 1, take this branch.
      result = en.c();
    }
    return result;
  }

  PersonalScoreListFunction(PersonalScoreContent context) {
    this.context = context;
  }
}
