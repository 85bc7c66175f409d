/*
 * Declares AtAPlaceServiceMembersInjector as an empty abstract c_2 subclass for AtAPlaceService.
 */
package com.google.android.apps.gmm.ugc.ataplace.inject;

import com.google.android.apps.gmm.ugc.ataplace.AtAPlaceService;

import dagger.a.c_2;

public abstract class AtAPlaceServiceMembersInjector extends c_2<AtAPlaceService> {}
