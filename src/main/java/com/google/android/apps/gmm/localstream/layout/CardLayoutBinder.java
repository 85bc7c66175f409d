/*
 * Binds a stream section holder to a card template. The layout options given at construction are
 * both passed to the parent and kept, and each time the template is requested a fresh
 * LocalStreamLayout2 is built from them and bound to the view model's card.
 */
package com.google.android.apps.gmm.localstream.layout;

import com.google.android.apps.gmm.localstream.library.ui.StreamItemLayout;
import com.google.android.apps.gmm.localstream.model.LocalStreamSectionHolder;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyContainer;

/**
 * Stream item layout that binds a {@link LocalStreamLayout2} built from the given {@link
 * LayoutOptions}.
 */
public class CardLayoutBinder extends StreamItemLayout<LocalStreamSectionHolder> {
  private final LayoutOptions cardLayout;

  public CardLayoutBinder(LayoutOptions cardLayout) {
    super(cardLayout);
    this.cardLayout = cardLayout;
  }

  @Override
  protected final PropertyContainer<?> getTemplate() {
    LocalStreamLayout2 binder = new LocalStreamLayout2(cardLayout);
    // The empty Node array adds no extra properties to the binding.
    return LayoutFactory.bindingWithSource(binder, getTemplateView().getCard(), new Node[0]);
  }
}
