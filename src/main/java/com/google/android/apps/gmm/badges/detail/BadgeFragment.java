/*
 * Shows one badge page and wires a details controller to it. onCreateView takes a cached view for
 * a layout sized to the smaller screen dimension, or inflates one. It parses the badge and user
 * protos from byte arrays, pulls every dependency from the injected controller factory and builds
 * the controller. It then hooks scrolling or builds the details page, depending on API level, and
 * starts the progress circle animation. The controller is bound to the view holder only after
 * these steps, so it must exist before the view is returned. The e override removes this
 * fragment's popup through the lifecycle listener.
 */
package com.google.android.apps.gmm.badges.detail;

import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.badges.layout.BadgeLayout;
import com.google.android.apps.gmm.badges.view.ProgressCircleView;
import com.google.android.apps.gmm.base.components.MotionInterpolators;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.transition.popup.PopupLifecycleListener;
import com.google.android.apps.gmm.base.animation.BottomSheetState;
import com.google.android.apps.gmm.base.animation.PageBuilder;
import com.google.android.apps.gmm.shared.inject.api.FragmentInjectUtil;
import com.google.android.apps.gmm.shared.util.proto.ProtoParsers;
import com.google.android.apps.gmm.sharing.ranking.RouteSharer;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.ViewBinder;
import com.google.android.libraries.curvular.ViewHierarchy;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.common.logging.EventCode;
import com.google.common.logging.UiElementValue;
import com.google.maps.gmm.scene.Layer;
import com.google.maps.proto.UserInfo;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Fragment that displays a single badge.
 */
public final class BadgeFragment extends BaseFragment {

  @Inject public Resources resources;
  @Inject public PopupLifecycleListener activityController;

  @Inject public BadgeDetailsControllerFactory presenterFactory;
  @Inject public ViewBinder curvularBinder;
  @Inject public Binder2 viewBinder;

  @Override
  public void inject() {
    ((BadgeFragmentComponent) FragmentInjectUtil.findFragmentComponent(this)).inject(this);
  }

  @Override
  public View onCreateView(
      LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle savedInstance) {
    // Takes the smaller of screen height and width in dp, so the layout size does not change
    // between portrait and landscape.
    int minWidthDp = Math.min(
        resources.getConfiguration().screenHeightDp, resources.getConfiguration().screenWidthDp);
    Binder2 binder = viewBinder;
    BadgeLayout layout = new BadgeLayout(minWidthDp);
    // Reuses a cached view for this layout if there is one; otherwise inflates a new one.
    ViewModelHolder badgeModelHolder = binder.viewCache.take(layout);
    // A cached holder already has a hierarchy, so it only needs its root attached to the
    // container. A new hierarchy is linked back to its holder so the two can find each other.
    if (badgeModelHolder != null) {
      binder.viewAttacher.attach(viewGroup, badgeModelHolder.hierarchy.rootView, true);
    }
    if (badgeModelHolder == null) {
      ViewHierarchy hierarchy = binder.viewFactory.create(layout, viewGroup, true, true, null);
      badgeModelHolder = new ViewModelHolder<>(hierarchy);
      hierarchy.setHolder(badgeModelHolder);
    }

    BadgeDetailsControllerFactory factory = presenterFactory;
    // Bytes stored under arg_key_badge are parsed with the badge proto's parser. Missing or
    // unparseable bytes give null, which is rejected at once.
    Layer badge = (Layer) ProtoParsers.parseBytesOrNull(
        k.getByteArray("arg_key_badge"),
        (dp) Layer.getDefaultInstance().a(br.d, null));
    if (badge == null) {
      throw new NullPointerException();
    }
    UserInfo userInfo = (UserInfo) ProtoParsers.parseBytesOrNull(
        k.getByteArray("arg_key_user_info"),
        (dp) UserInfo.getDefaultInstance().a(br.d, null));
    if (userInfo == null) {
      throw new NullPointerException();
    }
    // Each dependency is taken from the factory's providers and checked with a fixed index from 1
    // to 11, so a null reports which argument failed.
    BaseFragmentActivity activity =
        BadgeDetailsControllerFactory.checkNotNull(factory.activityProvider.get(), 1);
    RouteSharer sharer = BadgeDetailsControllerFactory.checkNotNull(factory.sharerProvider.get(), 2);
    Executor executor =
        BadgeDetailsControllerFactory.checkNotNull(factory.executorProvider.get(), 3);
    BadgeViewFactory badgeViewFactory =
        BadgeDetailsControllerFactory.checkNotNull(factory.badgeViewFactoryProvider.get(), 4);
    // This provider's value is only checked for null and is not passed to the controller.
    BadgeDetailsControllerFactory.checkNotNull(factory.unusedProvider.get(), 5);
    BadgeContributionsFactory contributionsFactory =
        BadgeDetailsControllerFactory.checkNotNull(factory.contributionsFactoryProvider.get(), 6);
    BadgeShareFactory shareFactory =
        BadgeDetailsControllerFactory.checkNotNull(factory.shareFactoryProvider.get(), 7);
    BadgeImageCapturer imageCapturer =
        BadgeDetailsControllerFactory.checkNotNull(factory.imageCapturerProvider.get(), 8);
    Layer checkedBadge = BadgeDetailsControllerFactory.checkNotNull(badge, 9);
    UserInfo checkedUserInfo = BadgeDetailsControllerFactory.checkNotNull(userInfo, 10);
    BadgeFragment fragment = BadgeDetailsControllerFactory.checkNotNull(this, 11);
    BadgeDetailsController presenter = new BadgeDetailsController(
        activity, sharer, executor, badgeViewFactory, contributionsFactory, shareFactory,
        imageCapturer, checkedBadge, checkedUserInfo, fragment);
    // View.setOnScrollChangeListener exists only from API 23. Older devices get no scroll
    // listener, and instead the details page is built at once with true and the controller is
    // unbound.
    if (Build.VERSION.SDK_INT >= 23) {
      View scrollView = CurvularViews.findViewOfType(
          badgeModelHolder.hierarchy.rootView, BadgeLayout.captionStyle, View.class);
      if (scrollView != null) {
        scrollView.setOnScrollChangeListener(new ScrollVisibilityListener(presenter));
      }
    } else {
      presenter.detailsPage = BadgeDetailsController.createDetailsPage(
          true, presenter.badge, presenter.shareClickListener, presenter.fragment);
      CurvularViews.unbind(presenter);
    }

    View progressCircle =
        CurvularViews.findViewOfType(
            badgeModelHolder.hierarchy.rootView, BadgeLayout.progressStyle, View.class);
    // Animates the circle from 0 to the header rating over 1500 ms with deceleration. If the view
    // under the progress style is not a ProgressCircleView, the animation is skipped.
    if (progressCircle instanceof ProgressCircleView) {
      ValueAnimator animator = ValueAnimator.ofFloat(
              0.f, presenter.header.getRating()).setDuration(1500);
      animator.setInterpolator(MotionInterpolators.DECELERATE_INTERPOLATOR);
      animator.addUpdateListener(new ProgressAnimationListener((ProgressCircleView) progressCircle));
      animator.start();
    }

    // Binding happens after the scroll and animation setup, so the returned root shows the
    // controller's content.
    badgeModelHolder.setViewModel(presenter);
    return badgeModelHolder.hierarchy.rootView;
  }

  @Override
  public void e() {
    // Builds a page with no secondary view and with this fragment's current view as the main view.
    // The flags mark both views as explicitly set, even when the main view is null.
    super.e();

    PopupLifecycleListener controller = activityController;
    PageBuilder builder = new PageBuilder(this);
    BottomSheetState secondaryState = builder.state;
    secondaryState.secondaryView = null;
    secondaryState.secondaryViewSet = true;
    View view = q();
    BottomSheetState mainState = builder.state;
    mainState.mainView = view;
    mainState.mainViewSet = true;
    // hasMainView is set only for a non-null view, so a missing view is recorded as set but
    // absent.
    if (view != null) {
      mainState.hasMainView = true;
    }
    builder.state.fragment = this;

    controller.removePopup(builder.build());
  }

  @Override
  public EventCode getVisualElement() {
    return EventCode.BADGE_PAGE;
  }

  @Override
  public UiElementValue getLoggingPage() {
    return getVisualElement();
  }
}
