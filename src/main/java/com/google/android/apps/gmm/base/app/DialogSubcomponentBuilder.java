/*
 * Builds the injector for the semantic location consent dialog in two steps: a(Object) takes the
 * dialog instance, and a() then returns a SemanticLocationDialogInjector tied to the activity
 * component given at construction.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.personalplaces.semanticlocation.dialog.SemanticLocationConsentDialog;
import com.google.android.apps.gmm.personalplaces.semanticlocation.dialog.SemanticLocationConsentDialogFactory;

/**
 * Collects the consent dialog before the injector is built. a() refuses to run until a(Object)
 * has stored one.
 */
final class DialogsBindingModule_SemanticLocationDialogInjector$DialogSubcomponentBuilder
        extends SemanticLocationConsentDialogFactory {

    private final ActivityComponentImpl activityComponentImpl;

    private SemanticLocationConsentDialog semanticLocationConsentDialog;

    DialogsBindingModule_SemanticLocationDialogInjector$DialogSubcomponentBuilder(
            ActivityComponentImpl activityComponentImpl) {
        this.activityComponentImpl = activityComponentImpl;
    }

    @Override
    public final dagger.a.b_2 a() {
        if (semanticLocationConsentDialog == null) {
            throw new IllegalStateException(
                    SemanticLocationConsentDialog.class.getCanonicalName() + " must be set");
        }
        return new SemanticLocationDialogInjector(activityComponentImpl);
    }

    @Override
    public final void a(Object o) {
        // The cast runs before the null check. A non-dialog argument fails with
        // ClassCastException, while null passes the cast and then fails with NullPointerException
        // below.
        SemanticLocationConsentDialog dialog = (SemanticLocationConsentDialog) o;
        if (dialog == null) {
            throw new NullPointerException();
        }
        this.semanticLocationConsentDialog = dialog;
    }
}
