/*
 * Builds the navigation step list as a NestedScrollView node tree from a NavigationViewModel. Two
 * Boolean checks, one on the indicator and one on the media card, are merged for the first slot.
 * The indicator then supplies content attributes through GuidedNavLayout3, and the media card is
 * embedded through a MediaBrowserLayout. Each read of the model first ensures u_3 is resolved from
 * b(), as in the other layouts.
 */
package com.google.android.apps.gmm.navigation.ui.guidednav.layouts;

import android.support.v4.widget.NestedScrollView;

import com.google.android.apps.gmm.navigation.media.layout.MediaBrowserLayout;
import com.google.android.apps.gmm.navigation.media.model.MediaCard;
import com.google.android.apps.gmm.navigation.ui.guidednav.viewmodels.IndicatorViewModel;
import com.google.android.apps.gmm.navigation.ui.guidednav.viewmodels.NavigationViewModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class NavStepListLayout extends bs<NavigationViewModel> {
  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    com.google.android.libraries.curvular.f.m[] nodes =
        new com.google.android.libraries.curvular.f.m[5];
    if (u_3 == null) {
      Type type = b();
      u_3 = (NavigationViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    NavigationViewModel viewModel = u_3;
    IndicatorViewModel indicator = viewModel.getIndicator();
    // Both Booleans come from cm.a, one applied to the indicator and one to the media card, and
    // cm.b merges them for slot 0.
    Boolean not = cm.a(indicator);
    if (u_3 == null) {
      Type type = b();
      u_3 = (NavigationViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    NavigationViewModel viewModel1 = u_3;
    Boolean not1 = cm.a(viewModel1.getMediaPlayer().getMediaCard());
    nodes[0] =
        com.google.android.libraries.curvular.v.r(cm.b(not, not1));
    if (u_3 == null) {
      Type type = b();
      u_3 = (NavigationViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    NavigationViewModel viewModel2 = u_3;
    IndicatorViewModel indicator1 = viewModel2.getIndicator();
    // Unlike the check above, building content attributes requires an indicator; a null one throws
    // NullPointerException while the tree is built.
    if (indicator1 == null) {
      throw new NullPointerException();
    }
    nodes[1] =
        GuidedNavLayout3.buildContentAttributes(indicator1);
    nodes[2] =
        com.google.android.libraries.curvular.v.I(false);
    // The cast only makes null match the j.ag overload of v.c.
    nodes[3] =
        com.google.android.libraries.curvular.v.c((com.google.android.libraries.curvular.j.ag) null);
    MediaBrowserLayout mediaBrowserLayout = new MediaBrowserLayout();
    if (u_3 == null) {
      Type type = b();
      u_3 = (NavigationViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    NavigationViewModel viewModel3 = u_3;
    MediaCard mediaCard = viewModel3.getMediaPlayer().getMediaCard();
    // A null media card likewise throws NullPointerException before the MediaBrowserLayout is
    // attached.
    if (mediaCard == null) {
      throw new NullPointerException();
    }
    // Empty array: the embedded layout gets no extra attribute nodes.
    nodes[4] =
        com.google.android.libraries.curvular.v.a(
            mediaBrowserLayout,
            mediaCard,
            new com.google.android.libraries.curvular.f.m[0]);
    // Wraps all five slots in NestedScrollView, the support-library scrolling container.
    return new com.google.android.libraries.curvular.f.f_2(NestedScrollView.class, nodes);
  }
}
