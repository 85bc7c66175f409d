package com.google.android.apps.gmm.ugc;

public final class UgcConstants {}
