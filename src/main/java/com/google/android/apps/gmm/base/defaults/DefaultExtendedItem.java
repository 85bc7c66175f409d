/*
 * Holds the display properties of a list item and resolves each one only when it is read. If
 * MethodRefs.lookup maps a stored value to a method reference, that reference is evaluated against
 * the wrapped view model. Otherwise the stored value itself is returned. Clicks go to the click
 * listener together with the same view model, and there is never a trailing icon.
 */
package com.google.android.apps.gmm.base.defaults;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.actions.ActionHandler;
import com.google.android.libraries.curvular.g.MethodRefs;
import com.google.android.libraries.curvular.drawable.DrawableValue;

import f.meta.a_2;

public class DefaultExtendedItem implements ExtendedItem {
    private final DrawableValue icon;
    @a_2
    private final com.google.android.libraries.curvular.ViewModel viewModel;
    private final CharSequence title;
    private final CharSequence subtitle;
    @a_2
    private final ActionHandler<com.google.android.libraries.curvular.ViewModel,Void> clickListener;
    /**
     * Boxed so that it can be null; a null that maps to no method reference makes isEnabled report
     * true.
     */
    private final Boolean enabled;
    private final Ue3LoggingParams loggingParams;

    public DefaultExtendedItem(DrawableValue icon,
            com.google.android.libraries.curvular.ViewModel wrappedViewModel, CharSequence title, CharSequence subtitle,
            @a_2 ActionHandler<com.google.android.libraries.curvular.ViewModel,Void> clickListener,
            Boolean enabled, Ue3LoggingParams loggingParams) {
        this.icon = icon;
        // This one view model is the target of every method-reference evaluation and the argument
        // passed to the click listener.
        this.viewModel = wrappedViewModel;
        this.title = title;
        this.subtitle = subtitle;
        this.clickListener = clickListener;
        this.enabled = enabled;
        this.loggingParams = loggingParams;
    }

    // Each property is either a constant or a method reference evaluated against the bound view model.
    @Override
    public final Boolean isEnabled() {
        Boolean enabled = this.enabled;
        Object result = true;
        
        // The lookup runs before the null check, so a non-null value that maps to a method
        // reference is evaluated, not returned as is.
        Object methodRef = MethodRefs.lookup(enabled);
        if (methodRef != null)
            result = Evaluators.evaluate(methodRef, viewModel, null);
        else if (enabled != null)
            result = enabled;
        
        // The cast throws ClassCastException if the evaluated reference yields something other
        // than a Boolean.
        return (Boolean) result;
    }

    @Override
    @a_2
    public final CharSequence getHelperText() {
        // Helper text is resolved from the subtitle field; it is null when subtitle is null and
        // has no method reference.
        CharSequence subtitle = this.subtitle;
        Object result = null;
        
        Object methodRef = MethodRefs.lookup(subtitle);
        if (methodRef != null)
            result = Evaluators.evaluate(methodRef, viewModel, null);
        else if (subtitle != null)
            result = subtitle;
        
        return (CharSequence) result;
    }

    @Override
    @a_2
    public final DrawableValue getLeadingIcon() {
        DrawableValue icon = this.icon;
        Object result = null;
        
        Object methodRef = MethodRefs.lookup(icon);
        if (methodRef != null)
            result = Evaluators.evaluate(methodRef, viewModel, null);
        else if (icon != null)
            result = icon;
        
        return (DrawableValue) result;
    }

    @Override
    public final DefaultInstanceHolder onClick() {
        // The listener runs only when both are set. ViewModelBuilderBase.build rejects a click
        // listener without a view model, so items built that way never skip a click here.
        if (viewModel != null && clickListener != null)
            clickListener.invoke(viewModel);
        
        // The shared holder is returned whether or not the listener ran.
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    @a_2
    public final DrawableValue getTrailingIcon() {
        // No trailing icon is stored.
        return null;
    }

    @Override
    @a_2
    public final Ue3LoggingParams getLoggingParams() {
        // Uses the same lookup-then-constant order as the other getters, so method-reference
        // logging params are computed on each read.
        Ue3LoggingParams loggingParams = this.loggingParams;
        Object result = null;
        
        Object methodRef = MethodRefs.lookup(loggingParams);
        if (methodRef != null)
            result = Evaluators.evaluate(methodRef, viewModel, null);
        else if (loggingParams != null)
            result = loggingParams;
        
        return (Ue3LoggingParams) result;
    }

    @Override
    @a_2
    public final CharSequence getBadge() {
        // The badge is resolved from the title field.
        CharSequence title = this.title;
        Object result = null;
        
        Object methodRef = MethodRefs.lookup(title);
        if (methodRef != null)
            result = Evaluators.evaluate(methodRef, viewModel, null);
        else if (title != null)
            result = title;
        
        return (CharSequence) result;
    }
}
