package com.google.android.apps.gmm.personalplaces;

/** Part of the page component that PageComponent extends; no caller asks it for a member yet. */
public interface PersonalPlacesComponent {
}
