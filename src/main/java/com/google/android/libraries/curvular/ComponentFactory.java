/*
 * Concrete ViewBinderBase that supplies each part the base asks for: a non-batching
 * PropertyBinder, a ViewBinder cache, a ViewModelRegistry, a ViewFactory over a type registry
 * filled by configureViews, and one composite EventHandler built from addEventHandlers. The base
 * class fills viewFactory, eventHandlers, bindingContext and resourceProviderCache lazily, and
 * these fields are shared. As a result, the environment and the binding context reuse one view
 * factory, whichever is reached first. Subclasses customise it through the two public hooks,
 * configureViews and addEventHandlers.
 */
package com.google.android.libraries.curvular;

import android.content.Context;
import android.view.View;

import com.google.android.libraries.curvular.cache.TypeMap;

import java.util.ArrayList;
import java.util.List;

public class ComponentFactory extends ViewBinderBase {
    private final Context context;
    private final LayoutRegistry resourceProvider;

    public ComponentFactory(Context context, LayoutRegistry resourceProvider) {
        // The base receives the Configuration that the context holds at construction time.
        super(context.getResources().getConfiguration());
        this.context = context;
        this.resourceProvider = resourceProvider;
    }

    @Override // com.google.android.libraries.curvular.ViewBinderBase
    public PropertyBinder createPropertyBinder() {
        // The no-argument constructor leaves batchViewChanges false, so every applyLayout call
        // gets false as its useAnim flag.
        return new PropertyBinder();
    }

    @Override // com.google.android.libraries.curvular.ViewBinderBase
    protected final ViewBinder createCache() {
        return new ViewBinder();
    }

    @Override // com.google.android.libraries.curvular.ViewBinderBase
    protected final ViewFactory2 createViewFactory() {
        TypeMap<View> viewRegistry = new com.google.android.libraries.curvular.cache.TypeMap<>();
        // Subclass mappings are added before the factory is built, and the factory keeps this same
        // map object.
        configureViews(viewRegistry);
        return new ViewFactory(this.context, viewRegistry);
    }

    // Hook for subclasses to register view type mappings.
    public void configureViews(com.google.android.libraries.curvular.cache.TypeMap<View> viewRegistry) {
    }

    @Override // com.google.android.libraries.curvular.ViewBinderBase
    protected final EventHandler createEventHandlers() {
        ArrayList<EventHandler> evSetters = new ArrayList<>();
        // The list handed to CompositeRule holds the handlers in the order in which
        // addEventHandlers added them.
        addEventHandlers(evSetters);
        return new CompositeRule(evSetters);
    }

    /**
     * Overrides that do not call super drop the default ListenerHandler and ViewPropertyApplier.
     */
    public void addEventHandlers(List<EventHandler> evSetters) {
        evSetters.add(new ListenerHandler());
        evSetters.add(new ViewPropertyApplier(new AttributeIds(this), new com.google.android.libraries.curvular.converter.ValueConverter()));
    }

    @Override // com.google.android.libraries.curvular.ViewBinderBase
    protected final Binder2 createViewEnvironment() {
        Context context = this.context;
        // Filling viewFactory first means the createBindingContext call below finds it set and
        // reuses it instead of building a second one.
        if (this.viewFactory == null) {
            this.viewFactory = createViewFactory();
        }
        ViewFactory2 viewFactory = this.viewFactory;
        if (this.bindingContext == null) {
            this.bindingContext = createBindingContext();
        }
        BindingContext bindingContext = this.bindingContext;
        if (this.resourceProviderCache == null) {
            this.resourceProviderCache = getResourceProvider();
        }
        LayoutRegistry layoutRegistry = this.resourceProviderCache;
        return new dh(context, viewFactory, bindingContext, layoutRegistry);
    }

    @Override // com.google.android.libraries.curvular.ViewBinderBase
    protected final BindingContext createBindingContext() {
        LayoutRegistry layoutRegistry = this.resourceProvider;
        if (this.eventHandlers == null) {
            this.eventHandlers = createEventHandlers();
        }
        EventHandler eventHandlers = this.eventHandlers;
        if (this.viewFactory == null) {
            this.viewFactory = createViewFactory();
        }
        ViewFactory2 viewFactory = this.viewFactory;
        return new BindingContext(this, layoutRegistry, eventHandlers, viewFactory);
    }

    @Override // com.google.android.libraries.curvular.ViewBinderBase
    protected final LayoutRegistry getResourceProvider() {
        return this.resourceProvider;
    }

    @Override // com.google.android.libraries.curvular.ViewBinderBase
    protected final ViewModelRegistry createWeakStore() {
        return new ViewModelRegistry();
    }
}
