package com.google.android.libraries.curvular;

import android.content.res.Configuration;

/**
 * The parts that inflate and bind layouts for one configuration, each made on first use by its
 * create method and kept in its field.
 */
public abstract class ViewBinderBase {
  public final Configuration configuration;
  public PropertyBinder propertyBinder;
  public EventHandler eventHandler;
  public EventHandler eventHandlers;
  public Binder2 binder;
  public ViewModelRegistry viewModelRegistry;
  public ViewBinder viewMap;
  public ViewFactory2 viewFactory;
  public BindingContext bindingContext;
  public LayoutRegistry resourceProviderCache;

  public ViewBinderBase(Configuration configuration) {
    this.configuration = new Configuration(configuration);
    CurvularViews.trackers.add(this);
  }

  public abstract PropertyBinder createPropertyBinder();

  protected abstract ViewBinder createCache();

  protected abstract ViewFactory2 createViewFactory();

  protected abstract EventHandler createEventHandlers();

  protected abstract Binder2 createViewEnvironment();

  protected abstract BindingContext createBindingContext();

  protected abstract LayoutRegistry getResourceProvider();

  protected abstract ViewModelRegistry createWeakStore();

  /** The handlers that apply bound values to views; the same object as {@link #eventHandlers}. */
  public final EventHandler createEventHandler() {
    if (eventHandlers == null) {
      eventHandlers = createEventHandlers();
    }
    return eventHandlers;
  }

  public final Binder2 createBinder() {
    return createViewEnvironment();
  }

  /**
   * The views bound to each view model. Views register in {@link #viewModelRegistry}, so the map
   * is that store when it is one.
   */
  public final ViewBinder createViewMap() {
    if (viewModelRegistry instanceof ViewBinder) {
      return (ViewBinder) viewModelRegistry;
    }
    ViewBinder map = createCache();
    if (viewModelRegistry != null) {
      map.bindings.entries.putAll(viewModelRegistry.bindings.entries);
    }
    viewModelRegistry = map;
    return map;
  }
}
