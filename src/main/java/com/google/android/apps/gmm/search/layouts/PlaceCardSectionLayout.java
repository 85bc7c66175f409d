/*
 * ViewModelBinder for a place card section: getLayout builds a linear layout, after first creating
 * the view model from the binder's generic type if none is set yet. The list items come from a
 * LayoutBinding on this binder. For each position, populateLayoutListAdapter adds a
 * SearchResultImageLayout bound to that DetailsModel's actions and styled with the textStyles of
 * the given PlaceCardLayouts.
 */
package com.google.android.apps.gmm.search.layouts;

import android.content.Context;

import com.google.android.apps.gmm.base.cardmodel.ActionModel;
import com.google.android.apps.gmm.base.cardmodel.DetailsModel;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.ConditionalNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.reflect.ViewModelFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

public final class PlaceCardSectionLayout extends ViewModelBinder {
   /**
    * Supplies textStyles to each SearchResultImageLayout this binder adds.
    */
   private final PlaceCardLayouts factory;
   private final boolean firstOnly;

   public PlaceCardSectionLayout(PlaceCardLayouts layouts, boolean firstOnly) {
      super();
      this.factory = layouts;
      this.firstOnly = false;
   }

   @Override
   protected final PropertyNode getLayout() {
      Node[] properties = new Node[3];
      // Create the view model from the bound type if none is set yet
      if (this.viewModel == null) {
         // For a generic type such as Foo<Bar>, only the raw class Foo is passed to
         // ViewModelFactory, because it needs a Class.
         Type type = this.getViewModelType();
         this.viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      // The cast requires the view model to be a DetailsModel; any other type throws
      // ClassCastException here.
      Boolean accessible = ((DetailsModel) this.viewModel).isAccessible();
      Node[] noChildren = new Node[0];
      Boolean notAccessible = Evaluators.not(accessible);
      properties[0] = new ConditionalNode(notAccessible, true, noChildren);
      properties[1] = LayoutFactory.orientation(Integer.valueOf(1));
      properties[2] = LayoutFactory.items(new LayoutBinding(this, 0));
      return LayoutFactory.linearLayoutBinder(properties);
   }

   @Override
   protected final void populateLayoutListAdapter(int position, ViewModel model, Context context, BindingContext2 builder) {
      List<ActionModel> actions = ((DetailsModel) model).getActions();
      // With no actions, no item is added. The check also keeps subList(0, 1) in range, since it
      // needs at least one element.
      if(!actions.isEmpty()) {
         List shownActions;
         if(this.firstOnly) {
            // subList gives a view holding only the first action, so just that one is bound.
            shownActions = actions.subList(0, 1);
         } else {
            shownActions = actions;
         }

         builder.add(new SearchResultImageLayout(this.factory.textStyles), shownActions);
      }
   }
}
