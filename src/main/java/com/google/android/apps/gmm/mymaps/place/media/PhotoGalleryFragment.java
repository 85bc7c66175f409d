/*
 * Shows a place's media as a swipeable pager under a header with a home button. b builds the
 * header, parses the feature_details_proto bytes from k into a FeatureDetails, and feeds its media
 * items to a MediaPagerAdapter. a reuses or inflates a PhotoGalleryLayout view and binds that
 * adapter to it. e registers a HeaderRefreshHandler on the event bus and hands the header-wrapped
 * view to pageManager, and f unregisters the handler. Header and pager are set only in b, so b
 * must run before a and e.
 */
package com.google.android.apps.gmm.mymaps.place.media;

import android.os.Bundle;
import android.support.v4.app.s;
import android.support.v4.app.y;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.google.ag.ce;
import com.google.ag.dp;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.events.HeaderRefreshEvent;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.transition.popup.PopupLifecycleListener;
import com.google.android.apps.gmm.base.animation.BottomSheetState;
import com.google.android.apps.gmm.base.animation.PageBuilder;
import com.google.android.apps.gmm.base.animation.SlideAnimator;
import com.google.android.apps.gmm.base.views.header2.HeaderView;
import com.google.android.apps.gmm.base.views.header2.HeaderViewBuilder;
import com.google.android.apps.gmm.mymaps.place.media.impl.MediaPagerAdapter;
import com.google.android.apps.gmm.mymaps.place.media.impl.PagerAutoFactory;
import com.google.android.apps.gmm.mymaps.place.media.layouts.PhotoGalleryLayout;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.inject.api.FragmentInjectUtil;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.proto.ProtoParsers;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.cy;
import com.google.android.libraries.curvular.dg;
import com.google.android.libraries.curvular.dh;
import com.google.common.a.bf;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;
import com.google.common.logging.aq;
import com.google.common.logging.dk;
import com.google.mymaps.proto.data.FeatureDetails;

/** Fragment that displays the media gallery of a place. */
public final class PhotoGalleryFragment extends BaseFragment {

  /**
   * The annotated fields are never assigned in this class but are read in b, e, f and both a
   * methods, so they must be set before those run. injectDependencies passes this fragment to its
   * component's inject for that.
   */
  @f.b.a_2 public PopupLifecycleListener pageManager;
  @f.b.a_2 public dh binder;
  @f.b.a_2 public EventBus eventBus;
  @f.b.a_2 public EventLogger eventLogger;
  @f.b.a_2
  public PagerAutoFactory pagerFactory;


  /**
   * This one holder is both the handler object of HeaderRefreshHandler and the registration key on
   * the event bus, so e and f must pass this same instance.
   */
  private final FragmentHolder holder = new FragmentHolder(this);
  private MediaPagerAdapter pager;
  /**
   * Public so HeaderRefreshHandler can read it. It is null until b runs, which the handler checks.
   */
  public HeaderView header;

  @Override
  protected final void injectDependencies() {
    MediaFragmentComponent component =
        (MediaFragmentComponent) FragmentInjectUtil.findFragmentComponent(this);
    component.inject(this);
  }

  @Override
  public void b(@f.a.a_2 Bundle savedInstanceState) {
    super.b(savedInstanceState);

    y host;
    HeaderViewBuilder headerBuilder =
        new HeaderViewBuilder((host = this.z_3) != null ? (s) host.a : null);
    headerBuilder.fragment = this;
    headerBuilder.layoutId = R.layout.qu_header;
    headerBuilder.showHomeButton = true;
    header = new HeaderView(headerBuilder);

    byte[] bytes = k.getByteArray("feature_details_proto");
    FeatureDetails feature = (FeatureDetails) ProtoParsers.parseBytesOrNull(bytes,
        (dp) FeatureDetails.DEFAULT_INSTANCE.a(com.google.ag.br.d, null));
    // The header goes into the adapter, which writes the page position into its title. Each
    // argument passes through requireNonNullArg, so a null provider result, header or media list
    // throws NullPointerException with index 1 to 4.
    PagerAutoFactory factory = pagerFactory;
    HeaderView currentHeader = header;
    ce mediaItems = feature.mediaItems;
    pager = new MediaPagerAdapter(
        PagerAutoFactory.requireNonNullArg(factory.applicationProvider.a(), 1),
        PagerAutoFactory.requireNonNullArg(factory.itemFactoryProvider.a(), 2),
        PagerAutoFactory.requireNonNullArg(currentHeader, 3),
        PagerAutoFactory.requireNonNullArg(mediaItems, 4));
  }

  @Override
  public void e() {
    super.e();
    // Maps HeaderRefreshEvent to a handler run on the UI thread, keyed by holder so f can remove
    // it.
    fn handlers = new gf<>();
    handlers.a(HeaderRefreshEvent.class,
        new HeaderRefreshHandler(HeaderRefreshEvent.class, holder, ThreadType.UI_THREAD));
    eventBus.registerHandlers(holder, (ge) handlers.a());

    PageBuilder builder = new PageBuilder();
    BottomSheetState state = builder.state;

    // The built state describes an animated sheet that starts not visible, has no status bar view
    // and uses the slide visuals.
    state.statusBarView = null;
    state.isAnimating = true;

    View overlay = header.wrapView(q(), true);
    state.overlayView = overlay;
    state.hasStateChanged = true;
    // The sheet is marked scrollable only when wrapView returns a view for q.
    if (overlay != null) {
      state.isScrollable = true;
    }
    state.sheetVisuals = SlideAnimator.slideAnimator;
    state.isVisible = false;
    pageManager.apply(builder.build());
  }

  @Override
  public void f() {
    // Unregistering with the same holder used in e stops header refreshes from reaching this
    // fragment.
    eventBus.unregister(holder);
    super.f();
  }

  @Override
  public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    dh viewBinder = binder;
    PhotoGalleryLayout layout = new PhotoGalleryLayout();
    // If a holder for this layout already exists, its view is attached to container. Otherwise a
    // new view is created and wrapped. Either way the pager is bound, and the root view g is
    // returned.
    dg viewHolder = viewBinder.d.a(layout);
    if (viewHolder != null) {
      viewBinder.c.a(container, viewHolder.a.g, true);
    }
    if (viewHolder == null) {
      cy view = viewBinder.b.a(layout, container, true, true, null);
      viewHolder = new dg<>(view);
      view.a(viewHolder);
    }
    viewHolder.a(pager);
    return viewHolder.a.g;
  }

  @Override
  public boolean a(MenuItem item) {
    // Only the home item is logged, with client leaf VE CY. Every item, home included, then goes
    // to the base class.
    if (item.getItemId() == android.R.id.home) {
      ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
      paramsBuilder.clientLeafVe = aq.CY;
      Ue3LoggingParams params = paramsBuilder.build();
      if (bf.a(params.serverEi) &&
          bf.a(params.serverVed) &&
          params.clientLeafVe == null) {
        Logger.logMessage("Attempted to build invalid UE3 params.");
      }
      eventLogger.logParams(params);
    }

    return super.a(item);
  }

  @Override
  public aq getVeType() {
    return aq.CX;
  }

  @Override
  public dk getVisualElementType() {
    return getVeType();
  }
}
