/*
 * Builds the screen for one labeling pass. It has a fixed outer node tree and a binding step that
 * turns the model's label groups into a flat, ordered run of header and label rows. For each
 * group, the binding step appends one PassHeaderLayout spec and then one LabelLayout spec per
 * entry in that group's labels list. The resulting order of specs in bindingContext.b therefore
 * mirrors group order and then list order.
 */
package com.google.android.apps.gmm.map.debug.labeler.data.layout;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;

import android.content.Context;

import com.google.android.apps.gmm.map.debug.labeler.LabelGroup;
import com.google.android.apps.gmm.map.debug.labeler.data.viewmodels.LabelModel;
import com.google.android.apps.gmm.map.debug.labeler.data.viewmodels.LabelerPassModel;
import com.google.android.apps.gmm.map.debug.labeler.data.viewmodels.PassHeaderModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.ca;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.v;

// This class should define layout for a particular pass and all the poi under it.
public class LabelerPassLayout extends bs {
  @Override
  protected final h_2 a() {
    return v.e(
        v.B(MATCH_PARENT),
        v.r(MATCH_PARENT),
        v.k(
            v.B(MATCH_PARENT),
            v.r(MATCH_PARENT),
            v.l(new bx(this, 0))
        )
    );
  }

  /**
   * Precondition: viewModel must be a LabelerPassModel, or the cast below throws
   * ClassCastException. layoutId and context are not read.
   */
  @Override
  protected final void a(
      int layoutId,
      di viewModel,
      Context context,
      by bindingContext) {
    LabelerPassModel labelerPassModel = (LabelerPassModel) viewModel;
    // One header row per label group, followed by one row per label in that group.
    for (LabelGroup group : labelerPassModel.getLabelGroups()) {
      PassHeaderLayout layout = new PassHeaderLayout();
      PassHeaderModel header = labelerPassModel.getHeader();
      // This check runs once per group, so an empty group list never reads the header. A null
      // header throws only after the specs of earlier groups have already been appended.
      if (header == null) {
        throw new NullPointerException("Null viewModel provided");
      }
      ca bindingSpec = v.a(layout, header);
      bindingContext.b.add(bindingSpec);

      // An empty labels list leaves the group with just its header spec; a null list throws
      // NullPointerException here.
      for (Object label : group.labels) {
        LabelLayout labelLayout = new LabelLayout();
        LabelModel labelModel = labelerPassModel.getLabelTemplate();
        // This check runs once per label, so a null template is only noticed when some group has
        // at least one label.
        if (labelModel == null) {
          throw new NullPointerException("Null viewModel provided");
        }
        ca labelBindingSpec = v.a(labelLayout, labelModel);
        bindingContext.b.add(labelBindingSpec);
      }
    }
  }
}
