/*
 * Floating action button for a lightbox photo: the superclass constructor gets a fixed state,
 * tint, tinted icon, accessibility label, logging params and view id. When tapped, getAction
 * passes the photo description and optional local place to expandHandler.open, but only if the
 * description is a panorama. Every path returns dk.a.
 */
package com.google.android.apps.gmm.photo.lightbox.actions;

import android.content.Context;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.TintStyle;
import com.google.android.apps.gmm.base.defaults.ButtonStates;
import com.google.android.apps.gmm.base.defaults.FabButtonBase;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.streetview.api.StreetViewEntry;
import com.google.android.apps.gmm.util.photo.PhotoProtoConverter;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.au.proto.PlaceEntity2;
import javax.annotation.Nullable;

/** 
 * Button for expanding panorama photo.
 */
public class Expand360Button extends FabButtonBase {

  private static final String TAG = Expand360Button.class.getSimpleName();
  /**
   * Receives the open request; the middle argument of open is always passed as null.
   */
  private final StreetViewEntry expandHandler;
 
  private final PlaceEntity2 photoDescription;
  @Nullable
  private final Place localPhoto;
  

  public Expand360Button(Context context,
      PlaceEntity2 photoDescription,
      @Nullable Place photo,
      StreetViewEntry expandHandler,
      Ue3LoggingParams ue3Params,
      int position) {
    super(context,
        ButtonStates.DEFAULT_STATE,
        TintStyle.NO_TINT_ON_WHITE,
        b_2.b(
            R.drawable.ic_qu_360_expand,
            b_2.a(R.color.lightbox_360_expand_tint)),
        context.getString(R.string.ACCESSIBILITY_LIGHTBOX_360_EXPAND),
        ue3Params,
        true,
        R.id.photo_lightbox_expand360_button);
    this.expandHandler = expandHandler;
    this.photoDescription = photoDescription;
    this.localPhoto = photo;
  }

  @Override
  public final dk getAction() {
    // The field is final, so it is null only when the constructor got null; the button then just
    // logs a warning and does nothing.
    if (photoDescription == null) {
    	Logger.logWarning("Photo description not set on 360 Fab.");
    	
       return (dk.a);
     
    } else {
    
      // Photos that are not panoramas are ignored silently, with no warning, and still return
      // dk.a.
      if (PhotoProtoConverter.isPanorama(photoDescription)) {
        expandHandler.open(photoDescription, null, localPhoto);
       
      }
      
      return (dk.a);
    }
  }

  @Override
  public final Integer getMinLines() {
    // Gravity.TOP | Gravity.END
    return  8388661;
  }
}
