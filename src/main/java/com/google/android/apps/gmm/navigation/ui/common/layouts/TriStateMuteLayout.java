/*
 * Builds, with the curvular layout DSL, the binding tree for a three-level mute control whose
 * values come from an AlertViewModel. getLayout reads flags and listeners through a lazily created
 * proxy of the view model, so each property is wired as a binding rather than a fixed value. It
 * picks the button style, the button size and the icon sizes from the compact-screen and mod-style
 * flags. The control holds three icon specs, for the muted, minimal and unmuted levels, and each
 * carries its tinted drawable, its string resources and its own UE3 logging params from
 * createUe3LoggingParams.
 */
package com.google.android.apps.gmm.navigation.ui.common.layouts;

import android.view.Gravity;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.layouts.fab.FabSpecs;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.drawables.IconDrawable;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertMuteLevel;
import com.google.android.apps.gmm.navigation.ui.common.viewmodel.AlertViewModel;
import com.google.android.apps.gmm.navigation.ui.common.views.TriStateMuteBindings;
import com.google.android.apps.gmm.navigation.ui.common.views.TriStateMuteIconView;
import com.google.android.apps.gmm.navigation.ui.common.views.TriStateMuteView;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.util.ButtonDimensions;
import com.google.android.apps.gmm.util.ButtonSize;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.Property2;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelProxies;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Binds an AlertViewModel to the wrap-content linear layout built in getLayout, which holds a
 * single tri-state mute view.
 */
public class TriStateMuteLayout extends ViewModelBinder<AlertViewModel> {
  /**
   * Every getViewModelProxy call inside returns the same cached proxy, so all bindings refer to
   * one view model. The three icon specs differ only in drawable, mute level, strings and logging
   * event. Each uses the 24dp drawable when isCompactScreen is true and the 32dp one otherwise,
   * tinted google_grey800 with SRC_IN so that the drawable's alpha shape takes the single tint
   * color.
   */
  @Override
  protected final PropertyNode<AlertViewModel> getLayout() {
    // Read once and used as the condition of the outer fab style choice; the later conditions call
    // isCompactScreen on the proxy again.
    Boolean compactScreen = getViewModelProxy().isCompactScreen();
    // Fab spec for compact screens: large size with the flag set to true, while both non-compact
    // branches pass false.
    Property2 selectFabSpec = LayoutFactory
        .fabStyle(FabSpecs.createFabSpec(ButtonDimensions.largeSize, true));
    // Width and height of -2 are ViewGroup.LayoutParams.WRAP_CONTENT, and END gravity puts the
    // control at the trailing edge. The fab style is a nested choice: a compact screen gets the
    // large spec built above, otherwise mod style gets a large spec and plain style a medium one.
    // Button size follows only the mod-style flag, MOD_LARGE versus LARGE. The button logs
    // TRI_STATE_MUTE_BUTTON while each icon logs its own MUTE_ICON event.
    return LayoutFactory.linearLayoutBinder(new Node[]{
      LayoutFactory.layoutHeight(Integer.valueOf(-2)),
      LayoutFactory.layoutWidth(Integer.valueOf(-2)),
      LayoutFactory.layoutGravity(Integer.valueOf(Gravity.END)),
      TriStateMuteView.create(new Node[]{
          Evaluators
              .selectExpression(compactScreen, selectFabSpec, Evaluators
                  .selectExpression(getViewModelProxy().isModStyle(),
                      LayoutFactory.fabStyle(FabSpecs.createFabSpec(ButtonDimensions.largeSize, false)),
                      LayoutFactory
                          .fabStyle(FabSpecs.createFabSpec(ButtonDimensions.mediumSize, false)))),
          Evaluators.selectExpression(getViewModelProxy().isModStyle(),
              TriStateMuteView.buttonSize(ButtonSize.MOD_LARGE),
              TriStateMuteView.buttonSize(ButtonSize.LARGE)),
          TriStateMuteView.muteLevel(getViewModelProxy().getMuteLevel()),
          TriStateMuteView.muteLevelChangedListener(
              getViewModelProxy().getMuteLevelChangedListener()),
          LayoutFactory.viewBinder(new Node[]{Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS,
              createUe3LoggingParams(com.google.common.logging.EventCode.TRI_STATE_MUTE_BUTTON),
              NoOpBindingListener.noOpListener)}),
          TriStateMuteIconView.createMuteIconSpec(new Node[]{
            Evaluators.selectExpression(getViewModelProxy().isCompactScreen(),
              LayoutFactory.imageDrawable(
                AndroidResource.tintedDrawableSrcIn(new IconDrawable(
                    new Object[]{Integer.valueOf(R.raw.ic_mod_volume_off_24dp), DefaultOptions.ALPHA_MASK},
                    R.raw.ic_mod_volume_off_24dp, DefaultOptions.ALPHA_MASK),
                  AndroidResource
                      .cachedColor(R.color.google_grey800))),
              LayoutFactory.imageDrawable(
                AndroidResource.tintedDrawableSrcIn(new IconDrawable(
                    new Object[]{Integer.valueOf(R.raw.ic_mod_volume_off_32dp), DefaultOptions.ALPHA_MASK},
                    R.raw.ic_mod_volume_off_32dp, DefaultOptions.ALPHA_MASK),
                  AndroidResource
                      .cachedColor(R.color.google_grey800)))),
            Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS,
                createUe3LoggingParams(com.google.common.logging.EventCode.MUTE_ICON_MUTED),
                NoOpBindingListener.noOpListener),
            TriStateMuteIconView.bindMuteIcon(new TriStateMuteBindings(AlertMuteLevel.MUTED,
                AndroidResource.cachedString(R.string.MUTE_LEVEL_MUTE),
                AndroidResource.cachedString(R.string.MUTE_LEVEL_MUTE_CONTENT_DESCRIPTION),
                AndroidResource.cachedString(
                    R.string.MUTE_BUTTON_MUTE_SELECTED_CONTENT_DESCRIPTION)))}),
          TriStateMuteIconView.createMuteIconSpec(new Node[]{
            Evaluators.selectExpression(getViewModelProxy().isCompactScreen(),
              LayoutFactory.imageDrawable(
                AndroidResource.tintedDrawableSrcIn(new IconDrawable(
                    new Object[]{Integer.valueOf(R.raw.ic_mod_volume_alert_24dp), DefaultOptions.ALPHA_MASK},
                    R.raw.ic_mod_volume_alert_24dp, DefaultOptions.ALPHA_MASK),
                  AndroidResource
                      .cachedColor(R.color.google_grey800))),
              LayoutFactory.imageDrawable(
                AndroidResource.tintedDrawableSrcIn(new IconDrawable(
                    new Object[]{Integer.valueOf(R.raw.ic_mod_volume_alert_32dp), DefaultOptions.ALPHA_MASK},
                    R.raw.ic_mod_volume_alert_32dp, DefaultOptions.ALPHA_MASK),
                  AndroidResource
                      .cachedColor(R.color.google_grey800)))),
            Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS,
                createUe3LoggingParams(com.google.common.logging.EventCode.MUTE_ICON_MINIMAL),
                NoOpBindingListener.noOpListener),
            TriStateMuteIconView.bindMuteIcon(new TriStateMuteBindings(AlertMuteLevel.MINIMAL,
                AndroidResource.cachedString(R.string.MUTE_LEVEL_MINIMAL),
                AndroidResource.cachedString(R.string.MUTE_LEVEL_MINIMAL_CONTENT_DESCRIPTION),
                AndroidResource.cachedString(
                    R.string.MUTE_BUTTON_MINIMAL_SELECTED_CONTENT_DESCRIPTION)))}),
          TriStateMuteIconView.createMuteIconSpec(new Node[]{
            Evaluators.selectExpression(getViewModelProxy().isCompactScreen(),
              LayoutFactory.imageDrawable(
                AndroidResource.tintedDrawableSrcIn(new IconDrawable(
                    new Object[]{Integer.valueOf(R.raw.ic_mod_volume_up_24dp), DefaultOptions.ALPHA_MASK},
                    R.raw.ic_mod_volume_up_24dp, DefaultOptions.ALPHA_MASK),
                  AndroidResource
                      .cachedColor(R.color.google_grey800))),
              LayoutFactory.imageDrawable(
                AndroidResource.tintedDrawableSrcIn(new IconDrawable(
                    new Object[]{Integer.valueOf(R.raw.ic_mod_volume_up_32dp), DefaultOptions.ALPHA_MASK},
                    R.raw.ic_mod_volume_up_32dp, DefaultOptions.ALPHA_MASK),
                  AndroidResource
                      .cachedColor(R.color.google_grey800)))),
            Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS,
                createUe3LoggingParams(com.google.common.logging.EventCode.MUTE_ICON_UNMUTED),
                NoOpBindingListener.noOpListener),
            TriStateMuteIconView.bindMuteIcon(new TriStateMuteBindings(AlertMuteLevel.UNMUTED,
                AndroidResource.cachedString(R.string.MUTE_LEVEL_UNMUTED),
                AndroidResource.cachedString(R.string.MUTE_LEVEL_UNMUTED_CONTENT_DESCRIPTION),
                AndroidResource.cachedString(
                    R.string.MUTE_BUTTON_UNMUTED_SELECTED_CONTENT_DESCRIPTION)))})
      })});
  }

  /** Lazily creates the view model proxy used to bind properties. */
  private AlertViewModel getViewModelProxy() {
    // Built on first use and cached in viewModelProxy, so later calls in getLayout reuse it
    // instead of creating new proxies.
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      // ViewModelProxies takes a Class, so a ParameterizedType is reduced to its raw type
      // (Foo<Bar> becomes Foo.class), and a plain Class is cast directly.
      viewModelProxy = (AlertViewModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return viewModelProxy;
  }

  /** Builds the UE3 logging params for the given event, reporting them if they are invalid. */
  private static Ue3LoggingParams createUe3LoggingParams(EventCode eventCode) {
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    // The event code is the only identifier set here; serverEi and serverVed stay at whatever the
    // builder leaves them.
    builder.clientLeafVe = eventCode;
    Ue3LoggingParams params = builder.build();
    // Params count as invalid only when all three identifiers are missing, so with the fields set
    // here this can fire only when the built params lack clientLeafVe, such as when eventCode is
    // null.
    if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed)
        && params.clientLeafVe == null) {
      // Logging does not stop the build; the invalid params are still returned to the caller.
      Logger.error("Attempted to build invalid UE3 params.");
    }
    return params;
  }
}
