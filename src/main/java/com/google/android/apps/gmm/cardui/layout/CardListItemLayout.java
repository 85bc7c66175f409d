/*
 * Builds a list item for a CardSectionViewModel by reading each value from the model and handing
 * them, in a fixed positional order, to ListItemLayout2.createSpecWithPadding. Two image nodes are
 * built first with WebImageView.createWithImageAndVisibility. The primary one takes its visibility
 * from isImageVisible() and gets a null description. The secondary one is given true for
 * visibility and the model's description text. Before each model read, u_3 is resolved from the
 * bound type if it is still null.
 */
package com.google.android.apps.gmm.cardui.layout;

import com.google.android.apps.gmm.base.layouts.listitem.ListItemLayout2;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.cardui.viewmodel.CardSectionViewModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * List item layout for a {@link CardSectionViewModel}.
 */
public class CardListItemLayout extends bs<CardSectionViewModel> {

  @Override
  protected final h_2 a() {
    // Resolve the view model proxy from the bound type on first use.
    if (u_3 == null) {
      Type type = b();
      u_3 = (CardSectionViewModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Values are read in the same order they are passed to createSpecWithPadding, which takes them
    // by position, so swapping two Boolean or CharSequence reads would still compile but bind the
    // wrong value.
    Boolean clickable = u_3.isClickable();
    if (u_3 == null) {
      Type type = b();
      u_3 = (CardSectionViewModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // onClick and onSecondaryClick both receive e_2.b() and return dk handlers; the matching
    // clickable flags are read separately and passed next to each handler.
    dk clickHandler = u_3.onClick(e_2.b());
    if (u_3 == null) {
      Type type = b();
      u_3 = (CardSectionViewModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean secondaryClickable = u_3.isSecondaryClickable();
    if (u_3 == null) {
      Type type = b();
      u_3 = (CardSectionViewModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    dk secondaryClickHandler = u_3.onSecondaryClick(e_2.b());
    if (u_3 == null) {
      Type type = b();
      u_3 = (CardSectionViewModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean disabled = u_3.isDisabled();
    if (u_3 == null) {
      Type type = b();
      u_3 = (CardSectionViewModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    ImageModel image = u_3.getImage();
    if (u_3 == null) {
      Type type = b();
      u_3 = (CardSectionViewModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The image model is passed twice, directly and wrapped by cm.a inside v.r; the null
    // description is cast to CharSequence so that overload of v.a is chosen.
    h_2 imageView = WebImageView.createWithImageAndVisibility(image, u_3.isImageVisible(),
        v.r(cm.a(image)),
        v.a((CharSequence) null));
    if (u_3 == null) {
      Type type = b();
      u_3 = (CardSectionViewModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    ImageModel secondaryImage = u_3.getSecondaryImage();
    if (u_3 == null) {
      Type type = b();
      u_3 = (CardSectionViewModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    String secondaryImageDescription = u_3.getSecondaryImageDescription();
    // Unlike the primary image, this node is passed the constant true for visibility, so no model
    // flag controls it; its description from getSecondaryImageDescription is cast to CharSequence
    // for the same overload.
    h_2 secondaryImageView = WebImageView.createWithImageAndVisibility(secondaryImage,
        Boolean.valueOf(true),
        v.r(cm.a(secondaryImage)),
        v.a((CharSequence) secondaryImageDescription));
    if (u_3 == null) {
      Type type = b();
      u_3 = (CardSectionViewModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    CharSequence title = u_3.getTitle();
    if (u_3 == null) {
      Type type = b();
      u_3 = (CardSectionViewModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean titleBold = u_3.isTitleBold();
    if (u_3 == null) {
      Type type = b();
      u_3 = (CardSectionViewModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    com.google.android.libraries.curvular.j.v titleColor = u_3.getTitleColor();
    if (u_3 == null) {
      Type type = b();
      u_3 = (CardSectionViewModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    CharSequence subtitle = u_3.getSubtitle();
    if (u_3 == null) {
      Type type = b();
      u_3 = (CardSectionViewModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean subtitleBold = u_3.isSubtitleBold();
    if (u_3 == null) {
      Type type = b();
      u_3 = (CardSectionViewModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The literal 1 follows titleColor and again follows subtitleBold, and null sits between the
    // title group and the subtitle; u_3 is read once more here for the logging parameters, which
    // is why the resolution block runs again just above.
    return ListItemLayout2.createSpecWithPadding(
        clickable,
        clickHandler,
        secondaryClickable,
        secondaryClickHandler,
        disabled,
        imageView,
        secondaryImageView,
        title,
        titleBold,
        titleColor,
        1,
        null,
        subtitle,
        subtitleBold,
        1,
        u_3.getUe3Params());
  }
}
