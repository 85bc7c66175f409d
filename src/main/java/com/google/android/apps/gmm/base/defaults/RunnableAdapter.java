/*
 * Adapts a Runnable to ActionHandler for ViewModelBuilderBase.setClickRunnable: both entry points
 * ignore the parameter and arguments, run the Runnable and return null.
 */
package com.google.android.apps.gmm.base.defaults;

import com.google.android.libraries.curvular.actions.ActionHandler;

final class RunnableAdapter implements ActionHandler {
    private final Runnable runnable;
    
    RunnableAdapter(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final Object invoke(Object param, Object[] args) {
        runnable.run();
        return null;
    }

    @Override
    public final Object handle(Object param, Object... args) {
        return invoke(param, args);
    }
}
