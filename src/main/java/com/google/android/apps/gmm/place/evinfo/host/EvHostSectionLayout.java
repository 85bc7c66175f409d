/*
 * Describes one EV section: a full-width, wrap-height vertical layout, logged as EV_HOST_SECTION.
 * Its clickable flag, click action and header text are taken from the section model, and it holds
 * an indented column of EvInfoLayoutMode2 items followed by a shadow divider. Inside getLayout the
 * model is reached through sectionModel, which creates a proxy of the resolved view model type
 * once and caches it. ViewModelTypeResolverImpl resolves this class to EvHostSection. bindItem
 * then gets the real model, casts it to EvHostSection and binds one item layout per charger. Both
 * parts must agree on EvHostSection, or the casts fail.
 */
package com.google.android.apps.gmm.place.evinfo.host;

import android.content.Context;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.layouts.divider.ShadowDividerLayout;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.gsashared.module.scalableattributes.display.layout.ScalableAttributesLayout;
import com.google.android.apps.gmm.place.evinfo.evport.EvInfoLayoutMode2;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.PropertyBinder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Layout of EVData section. This is vertical linear layout which holds
 * section header text and a list of EvInfoLayout.
 */
public class EvHostSectionLayout extends ViewModelBinder {

  @Override
  protected final PropertyNode getLayout() {
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = EventCode.EV_HOST_SECTION;
    Ue3LoggingParams params = paramsBuilder.build();
    // Logs an error only when server ei, server ved and client leaf VE are all missing; building
    // continues either way.
    if (bf.a(params.serverEi) && bf.a(params.serverVed)
        && params.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    // Height -2 is Android's WRAP_CONTENT and orientation 1 is vertical, so each section is only
    // as tall as its header, items and divider.
    return LayoutFactory.linearLayoutBinder(
        LayoutFactory.layoutWidth(-1),
        LayoutFactory.layoutHeight(-2),
        LayoutFactory.orientation(1),
        PropertyBinder.bind(
            ViewPropertyKey.UE3_PARAMS,
            params,
            Evaluators.DEFAULT),
        LayoutFactory.clickable(
            sectionModel().isExpandable()),
        LayoutFactory.onClick(
            sectionModel().openDetails()),
        LayoutFactory.textViewBinder(
            LayoutFactory.paddingTop(
                ScalableAttributesLayout.getIconPadding()),
            LayoutFactory.paddingStart(
                ScalableAttributesLayout.getDefaultPadding()),
            LayoutFactory.layoutWidth(-2),
            LayoutFactory.layoutHeight(-2),
            LayoutFactory.fontFamily(Typography.lightTypeface),
            LayoutFactory.text(sectionModel().getTitle()),
            LayoutFactory.textColor(
                AndroidResource.cachedColor(R.color.qu_grey_black_1000))),
        LayoutFactory.linearLayoutBinder(
            LayoutFactory.paddingStart(
                ScalableAttributesLayout.getDefaultPadding()),
            LayoutFactory.orientation(1),
            LayoutFactory.layoutWidth(-1),
            LayoutFactory.layoutHeight(-2),
            LayoutFactory.numberPickerBinder(
                new LayoutBinding(this, 0)),
            LayoutFactory.paddingBottom(
                ScalableAttributesLayout.getIconPadding())),
        ShadowDividerLayout.create(Boolean.FALSE));
  }

  /** Returns the view model proxy of this layout, creating it on first use. */
  private EvHostSection sectionModel() {
    // The proxy is created only once; later calls return the cached viewModelProxy.
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      // A parameterized type is reduced to its raw class, so a type such as List<X> gives
      // List.class to the factory.
      viewModelProxy = (ViewModel) ViewModelFactory.create(
          type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType()
              : (Class) type);
    }
    // The cast holds only when the resolved type implements EvHostSection; otherwise it throws
    // ClassCastException.
    return (EvHostSection) viewModelProxy;
  }

  @Override
  protected final void bindItem(
      int pos,
      ViewModel viewmodel,
      Context context,
      BindingContext2 binding) {
    // Unlike sectionModel, this is the concrete bound model, so getItems returns the real charger
    // view models.
    EvHostSection model = (EvHostSection) viewmodel;
    binding.bindItems(
        new EvInfoLayoutMode2(),
        model.getItems());
  }
}
