/*
 * Supplies a fixed MenuItem whose one meaningful value is the item id android.R.id.home. Each
 * getter returns a constant: null, zero, false or an empty title. The exceptions are isEnabled and
 * isVisible, which return true. Every setter ignores its argument and changes nothing. Because the
 * item has no state, HeaderView keeps a single static instance and hands it to its fragment
 * whenever the up button is clicked.
 */
package com.google.android.apps.gmm.base.views.header2;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.ActionProvider;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

/**
 * A menu item that represents the up menu item; its item id is android.R.id.home.
 */
final class EmptyMenuItem implements MenuItem {
  @Override
  public boolean collapseActionView() {
    return false;
  }

  @Override
  public boolean expandActionView() {
    return false;
  }

  @Override
  public ActionProvider getActionProvider() {
    return null;
  }

  @Override
  public View getActionView() {
    return null;
  }

  @Override
  public char getAlphabeticShortcut() {
    return 0;
  }

  @Override
  public int getGroupId() {
    return 0;
  }

  @Override
  public Drawable getIcon() {
    return null;
  }

  @Override
  public Intent getIntent() {
    return null;
  }

  /**
   * The platform home id is the only thing that sets this item apart, so a fragment that switches
   * on getItemId() handles it as an Up press.
   */
  @Override
  public int getItemId() {
    return android.R.id.home;
  }

  @Override
  public ContextMenu.ContextMenuInfo getMenuInfo() {
    return null;
  }

  @Override
  public char getNumericShortcut() {
    return 0;
  }

  @Override
  public int getOrder() {
    return 0;
  }

  @Override
  public SubMenu getSubMenu() {
    return null;
  }

  /**
   * Returns an empty string rather than null, so callers that read the length or text of the title
   * get an empty value instead of null.
   */
  @Override
  public CharSequence getTitle() {
    return "";
  }

  @Override
  public CharSequence getTitleCondensed() {
    return "";
  }

  @Override
  public boolean hasSubMenu() {
    return false;
  }

  @Override
  public boolean isActionViewExpanded() {
    return false;
  }

  @Override
  public boolean isCheckable() {
    return false;
  }

  @Override
  public boolean isChecked() {
    return false;
  }

  /**
   * This returns true, along with isVisible, so the item counts as active and shown, unlike the
   * false-valued checkable and expanded flags.
   */
  @Override
  public boolean isEnabled() {
    return true;
  }

  @Override
  public boolean isVisible() {
    return true;
  }

  /**
   * The setters from here on return null rather than this item, so the result of a setter cannot
   * be used to chain further calls.
   */
  @Override
  public MenuItem setActionProvider(ActionProvider provider) {
    return null;
  }

  @Override
  public MenuItem setActionView(int resId) {
    return null;
  }

  @Override
  public MenuItem setActionView(View view) {
    return null;
  }

  @Override
  public MenuItem setAlphabeticShortcut(char alphaChar) {
    return null;
  }

  @Override
  public MenuItem setCheckable(boolean checkable) {
    return null;
  }

  @Override
  public MenuItem setChecked(boolean checked) {
    return null;
  }

  @Override
  public MenuItem setEnabled(boolean enabled) {
    return null;
  }

  @Override
  public MenuItem setIcon(int iconRes) {
    return null;
  }

  @Override
  public MenuItem setIcon(Drawable icon) {
    return null;
  }

  @Override
  public MenuItem setIntent(Intent intent) {
    return null;
  }

  @Override
  public MenuItem setNumericShortcut(char numericChar) {
    return null;
  }

  @Override
  public MenuItem setOnActionExpandListener(MenuItem.OnActionExpandListener listener) {
    return null;
  }

  @Override
  public MenuItem setOnMenuItemClickListener(MenuItem.OnMenuItemClickListener menuItemClickListener) {
    return null;
  }

  @Override
  public MenuItem setShortcut(char numericChar, char alphaChar) {
    return null;
  }

  /**
   * This one has no return value in the interface, so its body is empty.
   */
  @Override
  public void setShowAsAction(int actionEnum) {}

  @Override
  public MenuItem setShowAsActionFlags(int actionEnum) {
    return null;
  }

  @Override
  public MenuItem setTitle(int title) {
    return null;
  }

  @Override
  public MenuItem setTitle(CharSequence title) {
    return null;
  }

  @Override
  public MenuItem setTitleCondensed(CharSequence title) {
    return null;
  }

  @Override
  public MenuItem setVisible(boolean visible) {
    return null;
  }
}
