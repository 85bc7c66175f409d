package com.google.android.apps.gmm.addaplace.controller;

/** An action which user may have asked us to perform. */
public enum DialogAction { CONFIRM, EDIT }
