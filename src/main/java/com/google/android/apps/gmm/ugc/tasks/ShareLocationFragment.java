/*
 * Shows a scrolling list of two choices: share with location and share without it. Each choice is
 * built with an icon, a subtitle, a click runnable bound to this fragment and a view model. When
 * clicked, the runnable hands the fragment a TaskFlag of true or false. The list is built in b and
 * returned from getViewModels, and both logging getters report aq.ajJ.
 */
package com.google.android.apps.gmm.ugc.tasks;

import android.os.Bundle;

import com.google.android.apps.gmm.base.defaults.ViewModelBuilder;
import com.google.android.apps.gmm.base.defaults.ViewModelBuilderBase;
import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.maps.R;
import com.google.common.c.en;
import com.google.common.logging.aq;
import com.google.common.logging.dk;

import java.util.List;

/**
 * A Fragment letting the user choose between sharing with and sharing
 * without location.
 */
public class ShareLocationFragment extends com.google.android.apps.gmm.base.fragments.ExpandingScrollFragment {

  /**
   * The share options.
   */
  private List<ExtendedItem> shareOptions;

  /**
   * Runs with the saved-state bundle, which may be null. The superclass setup goes first, and
   * shareOptions stays null until this method has run.
   */
  @Override
  public final void b(@f.a.a_2 Bundle icicle) {
    super.b(icicle);

    ViewModelBuilderBase builder = new ViewModelBuilder();
    builder.icon =
        com.google.android.libraries.curvular.j.b_2.a(R.drawable.quantum_ic_location_on_white_24,
            com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_700));
    builder.subtitle = "Share with location";
    ViewModelBuilderBase withLocationBuilder =
        (ViewModelBuilder) ((ViewModelBuilder) ((ViewModelBuilder) builder)
        .setClickRunnable(new ShareWithLocationRunnable(this)))
        .setViewModel(new ShareWithLocationCallback());
    // The item's logging params are set on the builder before build(), so the built item carries
    // them.
    withLocationBuilder.loggingParams = Ue3LoggingParams.DEFAULT;
    ExtendedItem shareWithLocation = ((ViewModelBuilder) withLocationBuilder).build();

    ViewModelBuilderBase otherBuilder = new ViewModelBuilder();
    otherBuilder.icon =
        com.google.android.libraries.curvular.j.b_2.a(R.drawable.quantum_ic_location_off_black_24,
            com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_700));
    otherBuilder.subtitle = "Share without location";
    ViewModelBuilderBase withoutLocationBuilder =
        (ViewModelBuilder) ((ViewModelBuilder) ((ViewModelBuilder) otherBuilder)
        .setClickRunnable(new ShareWithoutLocationRunnable(this)))
        .setViewModel(new ShareWithoutLocationCallback());
    withoutLocationBuilder.loggingParams = Ue3LoggingParams.DEFAULT;
    // The first entry is share-with-location and the second is share-without-location.
    shareOptions = en.a(shareWithLocation, ((ViewModelBuilder) withoutLocationBuilder).build());
  }

  @Override
  protected final Iterable<ExtendedItem> getViewModels() {
    return shareOptions;
  }

  @Override
  public final aq getLoggingType() {
    return aq.ajJ;
  }

  @Override
  public final dk getLoggingElement() {
    // aq is returned where dk is expected, so the element and the type are the same value.
    return getLoggingType();
  }
}
