package com.google.android.apps.gmm.personalplaces.semanticlocation.dialog;

/** Dagger binding for {@link SemanticLocationConsentDialog}. */
public abstract class ConsentDialogFactory extends dagger.a.c_2<SemanticLocationConsentDialog> {}
