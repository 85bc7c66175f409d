/*
 * Adapts a SendKitView's contact list to a ScrollTarget. The offset is reported as the negated
 * list scroll offset, and scrolling is locked while the view is collapsed. Max offset and drag
 * events are ignored.
 */
package com.google.android.libraries.social.sendkit.ui;

final class ContactListScrollController implements ScrollTarget
{
  private final SendKitView sendKitView;
  
  ContactListScrollController(SendKitView sendKitView)
  {
    this.sendKitView = sendKitView;
  }
  
  @Override
  public final int getScrollOffset()
  {
    // Negated, so a list scroll offset of -40.0 reports 40. setScrollOffset negates the value
    // back.
    return (int)-this.sendKitView.contactListView.scrollOffset;
  }
  
  @Override
  public final void setMaxScrollOffset(int maxScrollOffset) {}
  
  @Override
  public final int getMaxScrollOffset()
  {
    return Integer.MIN_VALUE;
  }
  
  @Override
  public final void onDragStart() {}
  
  @Override
  public final void onDragEnd() {}
  
  @Override
  public final boolean isScrollLocked()
  {
    return !this.sendKitView.expanded;
  }
  
  @Override
  public final void setScrollOffset(int verticalOffset)
  {
    float expandedY = -verticalOffset;
    ContactListView contactListView = this.sendKitView.contactListView;
    if (contactListView.autocompleteView != null) {
          // At the top of the list and moving above the current offset, the first row is placed
          // directly instead of scrolled. In every other case the list scrolls and then corrects
          // its position.
          if (contactListView.isAtTop() && expandedY < contactListView.scrollOffset) {
          // Only move the first row while the offset stays within the autocomplete field's height.
          if (expandedY >= -(contactListView.autocompleteView.getHeight() - contactListView.topPadding)) {
            contactListView.setSelectionFromTop(0, (int) expandedY);
          }
      } else {
      contactListView.scrollTo(expandedY);
      contactListView.correctScroll();
      }
    }
  }
}
