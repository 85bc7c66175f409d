package com.google.android.apps.gmm.base.views.controller;

import javax.inject.Inject;

/**
 * The view controller that screens are handed (also named base.views.util.ViewController and
 * base.views.keyboard.ViewController by some callers). Its helpers stand in {@link
 * ViewControllers}; callers only hold an instance, and each injection makes a new one.
 */
public class ViewController {
  @Inject
  public ViewController() {}
}
