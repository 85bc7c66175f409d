/*
 * Builds the declarative layout for the car mute button as one image view whose source image and
 * UE3 logging parameters switch on the alert mute level. getLayout lazily creates a view-model
 * proxy from the view-model type and queries it once per mute level for each chain. It links those
 * answers into two conditional chains, one for the image and one for the logging params. Each
 * chain is folded onto a default property, then combined with size, focus, background and click
 * attributes into an image-view binder.
 */
package com.google.android.apps.gmm.car.navigation.guidednav.mutebutton;

import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.car.api.CarApiHolder;
import com.google.android.apps.gmm.car.binding.CarIcons;
import com.google.android.apps.gmm.car.binding.CarSizes;
import com.google.android.apps.gmm.car.binding.ConditionalDrawable;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertMuteLevel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingScope;
import com.google.android.libraries.curvular.BooleanConditional;
import com.google.android.libraries.curvular.ExpressionHolder;
import com.google.android.libraries.curvular.IdGenerator;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.PropertyBindings;
import com.google.android.libraries.curvular.PropertyTransform;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.layout.Attribute;
import com.google.android.libraries.curvular.layout.Property;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Declares the binding between the {@link MuteButtonViewModel} and an {@link ImageView}. It also
 * establishes the bindings for view properties such as drawable, clickListener, scaleType, focus
 * states.
 */
public class MuteButtonLayout extends ViewModelBinder<MuteButtonViewModel> {

  /**
   * Generated once when the class loads and used as the view id, so every view from this layout
   * shares it.
   */
  public static final int viewTypeId = IdGenerator.generateId();

  @Override
  public final PropertyNode getLayout() {
    // Collects conditional transforms. Each BooleanConditional below is built with the holder's
    // current expression as its first argument, so the holder ends up referencing a chain of
    // three.
    ExpressionHolder srcKey = new ExpressionHolder();
    // Creates the proxy from the view-model type, using the raw class when the type is
    // parameterized. The same guard recurs before every proxy call, and after the first pass it
    // finds the proxy set and does nothing.
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (MuteButtonViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Each isMuted result is paired with a source: sound-on for UNMUTED, sound-alert for MINIMAL
    // and sound-off for MUTED.
    Boolean unmuted = viewModelProxy.isMuted(AlertMuteLevel.UNMUTED);
    Property unmutedSrc =
        LayoutFactory.src(AndroidResource.cachedDrawable(R.drawable.car_only_ic_sound_on));
    srcKey.expression = new BooleanConditional(srcKey.expression, unmuted, unmutedSrc);
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (MuteButtonViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean minimal = viewModelProxy.isMuted(AlertMuteLevel.MINIMAL);
    Property minimalSrc =
        LayoutFactory.src(AndroidResource.cachedDrawable(R.drawable.car_only_ic_sound_alert));
    srcKey.expression = new BooleanConditional(srcKey.expression, minimal, minimalSrc);
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (MuteButtonViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean muted = viewModelProxy.isMuted(AlertMuteLevel.MUTED);
    Property mutedSrc =
        LayoutFactory.src(AndroidResource.cachedDrawable(R.drawable.car_only_ic_sound_off));
    srcKey.expression = new BooleanConditional(srcKey.expression, muted, mutedSrc);
    // Default source for the fold. The loop walks the chain through next, lets each node transform
    // the running property, and the result becomes the bound image.
    Property imageSrc =
        LayoutFactory.src(AndroidResource.cachedDrawable(R.drawable.car_only_ic_sound_on));
    for (PropertyTransform node = srcKey.expression; node != null; node = node.next) {
      imageSrc = node.apply(imageSrc);
    }

    // Second chain, for the UE3 params, built like the image chain. Event codes pair with levels
    // as follows: UNMUTED with the muted code, MINIMAL with the minimal code, and MUTED with the
    // full code.
    ExpressionHolder ue3ParamsKey = new ExpressionHolder();
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (MuteButtonViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean unmutedForLogging = viewModelProxy.isMuted(AlertMuteLevel.UNMUTED);
    ParamsBuilder2 mutedBuilder = Ue3LoggingParams.builder();
    mutedBuilder.clientLeafVe = EventCode.GMM_SET_VOICE_VOLUME_MUTED_PARAMS;
    Ue3LoggingParams mutedParams = mutedBuilder.build();
    // Logs instead of throwing when server EI, server VED and the leaf element are all absent, and
    // binding proceeds with the params either way.
    if (bf.a(mutedParams.serverEi) && bf.a(mutedParams.serverVed)
        && mutedParams.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    Property mutedUe3 =
        PropertyBindings.bind(ViewPropertyKey.UE3_PARAMS, mutedParams, BindingScope.LOCAL);
    ue3ParamsKey.expression =
        new BooleanConditional(ue3ParamsKey.expression, unmutedForLogging, mutedUe3);
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (MuteButtonViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean minimalForLogging = viewModelProxy.isMuted(AlertMuteLevel.MINIMAL);
    ParamsBuilder2 minimalBuilder = Ue3LoggingParams.builder();
    minimalBuilder.clientLeafVe = EventCode.GMM_SET_VOICE_VOLUME_MINIMAL_PARAMS;
    Ue3LoggingParams minimalParams = minimalBuilder.build();
    if (bf.a(minimalParams.serverEi) && bf.a(minimalParams.serverVed)
        && minimalParams.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    Property minimalUe3 =
        PropertyBindings.bind(ViewPropertyKey.UE3_PARAMS, minimalParams, BindingScope.LOCAL);
    ue3ParamsKey.expression =
        new BooleanConditional(ue3ParamsKey.expression, minimalForLogging, minimalUe3);
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (MuteButtonViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean mutedForLogging = viewModelProxy.isMuted(AlertMuteLevel.MUTED);
    ParamsBuilder2 fullBuilder = Ue3LoggingParams.builder();
    fullBuilder.clientLeafVe = EventCode.GMM_SET_VOICE_VOLUME_FULL_PARAMS;
    Ue3LoggingParams fullParams = fullBuilder.build();
    if (bf.a(fullParams.serverEi) && bf.a(fullParams.serverVed)
        && fullParams.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    Property fullUe3 =
        PropertyBindings.bind(ViewPropertyKey.UE3_PARAMS, fullParams, BindingScope.LOCAL);
    ue3ParamsKey.expression =
        new BooleanConditional(ue3ParamsKey.expression, mutedForLogging, fullUe3);
    // The fold for the logging chain starts from a null UE3 binding in local scope.
    Property ue3Params =
        PropertyBindings.bind(ViewPropertyKey.UE3_PARAMS, null, BindingScope.LOCAL);
    for (PropertyTransform node = ue3ParamsKey.expression; node != null; node = node.next) {
      ue3Params = node.apply(ue3Params);
    }

    // Touchpad presence drives both this background choice and focusability in slot 3.
    // ConditionalDrawable picks on that flag between two ripple backgrounds that differ only in
    // color.
    Boolean focusEnabled = CarApiHolder.instance.hasTouchpad();
    DrawableValue focusedBg = CarIcons.rippleBackground(null, -1375731713, false, false);
    DrawableValue unfocusedBg = CarIcons.rippleBackground(null, 671088639, false, false);
    ConditionalDrawable buttonBg = new ConditionalDrawable(focusEnabled, focusedBg, unfocusedBg);
    // The array size must match the ten attributes set below. Adding one without growing the array
    // throws ArrayIndexOutOfBoundsException.
    Attribute[] attributes = new Attribute[10];
    attributes[0] = LayoutFactory.id(viewTypeId);
    // Fixed 64dp square.
    attributes[1] = LayoutFactory.layoutWidth((Sizeable) CarSizes.size64Dp);
    attributes[2] = LayoutFactory.layoutHeight((Sizeable) CarSizes.size64Dp);
    attributes[3] = LayoutFactory.focusable(CarApiHolder.instance.hasTouchpad());
    attributes[4] = LayoutFactory.clickable(true);
    attributes[5] = LayoutFactory.backgroundDrawable(buttonBg);
    attributes[6] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER);
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (MuteButtonViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The click binding comes from the proxy's onClick wrapped by VisualElements.create. The guard
    // above keeps the proxy non-null here even if earlier steps are reordered.
    attributes[7] = VisualElements.create(viewModelProxy.onClick());
    attributes[8] = imageSrc;
    attributes[9] = ue3Params;
    return LayoutFactory.imageViewBinder(attributes);
  }
}
