/*
 * View model for one photo page in the lightbox, reading every displayed value from a
 * PlaceEntity2. Nested messages that are null are replaced by their default instances, so lookups
 * don't fail on missing data. The image model and UE3 params are built once in the constructor;
 * the other getters recompute their values from the proto on each call. Clicks are routed to
 * collaborators: lightboxController handles details, caption editing and control lookup;
 * placeNavigator opens a place page; PlaceLinks or an ActivityLauncher opens the external link.
 * Edit, share, delete and caption permissions come from photoAccess and its policy.
 */
package com.google.android.apps.gmm.photo.lightbox.actions;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.google.android.apps.gmm.cache.ItemReference;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.placedata.PlaceMarkBuilder;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.photo.lightbox.api.PhotoSource;
import com.google.android.apps.gmm.photo.lightbox.layout.LightboxLayout;
import com.google.android.apps.gmm.photo.lightbox.spec.ControlSpec;
import com.google.android.apps.gmm.photo.lightbox.spec.PhotoPageSpec;
import com.google.android.apps.gmm.photo.media.PhotoAccess;
import com.google.android.apps.gmm.photo.media.SendMode;
import com.google.android.apps.gmm.place.links.PlaceLinks;
import com.google.android.apps.gmm.place.api.PlaceLaunchParamsBuilder;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.apps.gmm.shared.launcher.ActivityLauncher;
import com.google.android.apps.gmm.shared.launcher.UriViewRunnable;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.ugc.contributions.model.ContributionController;
import com.google.android.apps.gmm.util.HeaderFooterAnimator;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.apps.gmm.video.controls.VideoControlsViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.android.libraries.curvular.v;
import com.google.au.proto.PlaceEntity2;
import com.google.au.proto.photos.PlaceInfo;
import com.google.common.a.bf;
import com.google.common.logging.aq;
import com.google.maps.fuel.Card;
import com.google.maps.fuel.ItemCollection;
import com.google.maps.fuel.Timestamp2;
import com.google.maps.gmm.route.RouteDetail;
import com.google.maps.gmm.route.TextRecord;
import com.google.maps.proto.LatLngPoint2;
import com.google.maps.entity.TimeRange;
import com.google.maps.media.MediaType;
import javax.annotation.Nullable;

public final class LightboxPhotoViewModel implements PhotoPageSpec {

    /**
     * Public and null until set from outside; getVideoControls returns whatever is here.
     */
    @Nullable
    public VideoControlsViewModel videoControls;

    
    private final Ue3LoggingParams ue3Params;

    private final Context context;
    private final ContributionController contributionsEditor;
    private final PlacePresenter placeNavigator;
    private final PhotoSource lightboxController;
    private final View.OnClickListener clickListener;
    
    private final PlaceEntity2 photoData;
    private final ImageModel imageModel;
    private final PhotoAccess photoAccess;
    private final String fallbackText;
    /**
     * Its visible flag is what isHeaderVisible reports.
     */
    private final HeaderFooterAnimator settings;

    public LightboxPhotoViewModel(BaseFragmentActivity context,
        ContributionController contributionsEditor,
        PlacePresenter placeNavigator,
        PhotoSource lightboxController,
        PlaceEntity2 photoData,
        PhotoAccess photoAccess,
        HeaderFooterAnimator settings,
        String fallbackText) {
      // Uses the shared listener that ignores clicks.
      this(context, contributionsEditor, placeNavigator, lightboxController, photoData,
          photoAccess, settings, fallbackText, NoOpClickListener.INSTANCE);
    }
    
    public LightboxPhotoViewModel(BaseFragmentActivity context,
	  ContributionController contributionsEditor,
	  PlacePresenter placeNavigator,
	  PhotoSource lightboxController,
	  PlaceEntity2 photoData,
	  PhotoAccess photoAccess,
	  HeaderFooterAnimator settings,
	  String fallbackText,
	  View.OnClickListener clickListener) {
    	super();
    	 this.context = context;
    	 this.lightboxController = lightboxController;
    	 this.contributionsEditor = contributionsEditor;
    	 this.placeNavigator = placeNavigator;
    	 this.photoData = photoData;
    	 this.photoAccess = photoAccess;
    	 this.settings = settings;
    	 this.fallbackText = fallbackText;
    	 this.clickListener = clickListener;
    	 
    	 // Missing place info or location fall back to defaults, so the image URL can be read
    	 // safely.
    	 PlaceInfo placeInfo = photoData.placeInfo;
    	 if (placeInfo == null) {
    		 placeInfo = PlaceInfo.DEFAULT_INSTANCE;
    	 }
    	 LatLngPoint2 latLngPoint2 = placeInfo.location;
    	 
    	 if (latLngPoint2 == null) {
    		 latLngPoint2 = LatLngPoint2.DEFAULT_INSTANCE;
    	 }
    	 
    	 // The image URL is the location's url field, which hasImageAndTitle also checks.
    	 this.imageModel = new ImageModel(latLngPoint2.url, FifeImageMode.FULLY_QUALIFIED, null, 0, WebImageView.DEFAULT_OPTIONS);
    	 ParamsBuilder2 builder = Ue3LoggingParams.builder();
    	 builder.clientLeafVe = aq.LZ;
    	 builder.serverEi = photoData.title;
    	 builder.serverVed = photoData.subtitle;
    	 Ue3LoggingParams params = builder.build();
    	 // Only logged; the params are kept either way.
    	 if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
    		 Logger.logError("Attempted to build invalid UE3 params.");
    	 }
    	 this.ue3Params = params;
    	 
      }

      @Override
      public final dk onLinkClicked() {
        
        LatLngPoint2 latLngPoint2 = (this.photoData.placeInfo == null ? PlaceInfo.DEFAULT_INSTANCE : this.photoData.placeInfo).location;
        
        if (latLngPoint2 == null) {
      		 latLngPoint2 = LatLngPoint2.DEFAULT_INSTANCE;
      	 }
      	 
        // Nothing is opened unless bf.a is false for the location's link, the same test hasLink
        // uses.
        if (!(Boolean.valueOf(!bf.a(latLngPoint2.link))).booleanValue()) {
            return dk.a;
        }
        PlaceInfo placeInfo = this.photoData.placeInfo == null ? PlaceInfo.DEFAULT_INSTANCE : this.photoData.placeInfo;
        
        LatLngPoint2 point2 = placeInfo.location;
        String str = (point2 == null ? LatLngPoint2.DEFAULT_INSTANCE : point2).link;
        Context context = this.context;
        ContributionController contributionController = this.contributionsEditor;
        
        // A runnable from PlaceLinks takes priority; only when it returns null is the link opened
        // as a URI, with its string form passed to runWithFallback.
        Runnable run = PlaceLinks.createRunnable(context, contributionController, str);
        if (run != null) {
            run.run();
        } else {
        	
            ActivityLauncher activityLauncher = new ActivityLauncher(this.context);
           
            if (!bf.a(str)) {
                Uri parse = Uri.parse(str);
                if (parse != null) {
                    activityLauncher.runWithFallback(new UriViewRunnable(activityLauncher, parse), parse.toString());
                }
                
            }
        }
        
      
        return dk.a;
        
      }

      @Override
      public final Boolean isHeaderVisible() {
        return this.settings.visible;
      }

      @Override
      public final void a(by bindingContext2) {
        bindingContext2.b.add(v.a(new LightboxLayout(), this));
      }

      @Override
      public final ImageModel getImageModel() {
        return this.imageModel;
      }

      @Override
      public final dk onDetailsClicked() {
        this.lightboxController.applyPhotoDetails(this.photoData);
        return dk.a;
      }

      @Override
      public final String getTitle() {
    	  String string;
    	  PlaceInfo placeInfo = (this.photoData.placeInfo == null ? PlaceInfo.DEFAULT_INSTANCE : this.photoData.placeInfo);
    	  // Chooses the source by bit 2 of bitField: e.g. bitField 1 uses placeInfo.title, while 2
    	  // or 3 use the location's label.
    	  if ((placeInfo.bitField & 2) != 2) {
    	    
    		  placeInfo = (this.photoData.placeInfo == null ? PlaceInfo.DEFAULT_INSTANCE : this.photoData.placeInfo);
    	      string = placeInfo.title;
    	  } else {
    	    
    		  placeInfo = (this.photoData.placeInfo == null ? PlaceInfo.DEFAULT_INSTANCE : this.photoData.placeInfo);
    	      LatLngPoint2 point2 = placeInfo.location;
    	      point2 = (point2 == null ? LatLngPoint2.DEFAULT_INSTANCE : point2);
    	      
    	      string = point2.label;
    	  }
    	  
    	  return (string);
    	  
    	  
      }

      @Override
      public final Boolean hasTitle() {
        // Recomputes the title, so it always agrees with getTitle.
        return  (!bf.a(getTitle()));
      }

      @Override
      public final Boolean isEditCaptionVisible() {
        MediaType mediaType;
        Card card = (this.photoData.session == null ? Card.defaultInstance : this.photoData.session);
      
        RouteDetail routeDetail = (card.anchor == null ? RouteDetail.DEFAULT_INSTANCE : card.anchor);
       
        // Unrecognised numbers map to UNKNOWN, which counts as non-video.
        MediaType forNumber = MediaType.forNumber(routeDetail.priority);
        
        if (forNumber == null) {
          mediaType = MediaType.UNKNOWN;
        } else {
          
          mediaType = forNumber;
        }
        // Videos never show the edit-caption control, returning false; other media follow canEdit.
        boolean b = !mediaType.equals(MediaType.VIDEO);
        if (b) {
          PhotoAccess photoAccess = this.photoAccess;
         
          return photoAccess.canEdit();
        } else {
          
          return Boolean.valueOf(b);
        }
      }

      @Override
      public final Boolean canEdit() {
        
        return this.photoAccess.canEdit();
      }

      @Override
      public final String getEditCaptionText() {
       return this.context.getResources().getString(R.string.UNIFIED_PHOTO_UPLOAD_FLOW_CAPTION_MODE_EDIT_PHOTO);
        
      }

      @Override
      public final Boolean canShare() {
       return this.photoAccess.canShare();
      }

      @Override
      public final ag getCaptionIcon() {
        return b_2.c(R.drawable.ic_qu_message_white_24);
      }

      @Override
      public final Boolean hasImageAndTitle() {
    	  boolean z = false;
        boolean z2;
    
        // Needs both the location's image URL and a title; if the URL check fails, the title is
        // never computed.
        if (this.photoData != null) {
          PlaceEntity2 placeEntity2 = this.photoData;
          PlaceInfo placeInfo = (placeEntity2.placeInfo == null ? PlaceInfo.DEFAULT_INSTANCE : placeEntity2.placeInfo);
         
          LatLngPoint2 point2 = (placeInfo.location == null ? LatLngPoint2.DEFAULT_INSTANCE : placeInfo.location);
          
          z2 = (!bf.a(point2.url));
        } else {
          
          z2 = false;
        }
        boolean booleanValue = Boolean.valueOf(z2).booleanValue();
        if (!booleanValue) {
          return Boolean.valueOf(booleanValue);
        }
        
        if ( Boolean.valueOf(!bf.a(getTitle())).booleanValue()) {
          z = true;
        }
        return Boolean.valueOf(z);
      }

      @Override
      public final String getSubtitle() {
    	  // Text of the first item in the session's source collection, or "" when there are no
    	  // items.
    	  String s1 = "";
  
        if (this.photoData != null) {
          
          Card card = (this.photoData.session == null ? Card.defaultInstance : this.photoData.session);
         
          ItemCollection itemCollection = (card.source == null ? ItemCollection.DEFAULT_INSTANCE : card.source);
        
          if (itemCollection.items.size() != 0) {
           
            Card card2 = (this.photoData.session == null ? Card.defaultInstance : this.photoData.session);
         
            ItemCollection itemCollection2 = (card2.source == null ? ItemCollection.DEFAULT_INSTANCE : card2.source);
         
            s1 = itemCollection2.items.get(0).text;
           
          }
        }
        
        return s1;
      }

      @Override
      public final Boolean hasViewCount() {
    	  return !bf.a(getViewCountText());
      }

      @Override
      public final String getCaption() {
        // A non-empty token is returned as is; an empty token gives fallbackText when the policy
        // allows, else the empty token, e.g. "" and not allowed gives "".
        String str = this.photoData.token.isEmpty() ? ((Boolean.valueOf(this.photoAccess.getPolicy().isAllowed())).booleanValue() ? this.fallbackText : this.photoData.token) : this.photoData.token;
        
        return str;
      }

      @Override
      public final Boolean isCaptionVisible() {
        // Visible when there is caption text, or when the policy allows, even if the caption is
        // empty.
        if (!bf.a(getCaption()) || ((Boolean.valueOf(this.photoAccess.getPolicy().isAllowed())).booleanValue())){
          return true;
        } else {
          return false;
        }
      }

      @Override
      public final Boolean isCaptionEditable() {
    	  
    	  return this.photoAccess.getPolicy().isAllowed();
    
      }

      @Override
      public final dk onCaptionClicked() {
        // The cast throws ClassCastException if the policy's entry is not a SendMode.
        this.lightboxController.loadPhoto(this.photoData, (SendMode) this.photoAccess.getPolicy().getEntry(), this.fallbackText);
        return (dk.a);
      }

      @Override
      public final String getViewCountText() {
       
        // A count is shown only when bit 0 of sequence is set; otherwise the text is "", and
        // hasViewCount is false.
        Timestamp2 timestamp2 = (this.photoData.session == null ? Card.defaultInstance : this.photoData.session).timestamp;
        if (timestamp2 == null) {
        
          timestamp2 = Timestamp2.defaultInstance;
        }
        String str;
        if ((timestamp2.sequence & 1) != 0) {
      
          // The millis field is used as the view count; the cast keeps only its low 32 bits.
          int size = (int) timestamp2.millis;
        
          // The count picks the plural form and is also the format argument, e.g. 1 versus 5
          // views.
          str = this.context.getResources().getQuantityString(R.plurals.PROFILE_ACTIVITY_NUMBER_OF_PHOTO_VIEWS, size, Integer.valueOf(size));
          
        } else {
         
          str = "";
        }
        return str;
      }

      @Override
      public final String getContentDescription() {
    	  	 String d = getTitle();
    	     String n = getSubtitle();
    	        // Gives title, one space, then subtitle; an empty subtitle leaves a trailing
    	        // space, and a null part prints as "null".
    	        StringBuilder sb = new StringBuilder(0 + String.valueOf(d).length() + 1 + String.valueOf(n).length() + 0);
   
    	        sb.append(d);
    	        sb.append(" ");
    	        sb.append(n);
    	          
    	        return sb.toString();
    	       
      }

      @Override
      public final Boolean hasLink() {
        PlaceInfo placeInfo = this.photoData.placeInfo;
        if (placeInfo == null) {
          placeInfo = PlaceInfo.DEFAULT_INSTANCE;
        }
        LatLngPoint2 point2 = placeInfo.location;
        if (point2 == null) {
          point2 = LatLngPoint2.DEFAULT_INSTANCE;
        }
        // Same defaulting and test as the check at the top of onLinkClicked.
        return (Boolean) (!bf.a(point2.link));
      }

      @Override
      public final Ue3LoggingParams getUe3Params() {
        return this.ue3Params;
        
      }

      @Override
      public final Boolean canDelete() {
        return this.photoAccess.canDelete();
       
      }

      @Override
      public final String getPlaceLinkTitle() {
        
        Card card = (this.photoData.session == null ? Card.defaultInstance : this.photoData.session);
        
        TextRecord record = (card.bounds == null ? TextRecord.DEFAULT_INSTANCE : card.bounds);
    
        String str = record.source;
      
        // An empty source string falls back to the localized default title.
        return (str.isEmpty() ? this.context.getString(R.string.VIEW_PLACE_LINK_TITLE) : str);
			
      }

      @Override
      public final dk onPlaceLinkClicked() {
        PlaceMarkBuilder placeMarkBuilder = new PlaceMarkBuilder();
       
        TimeRange timerange;
    
        timerange = (this.photoData.viewport == null ? TimeRange.DEFAULT_INSTANCE : this.photoData.viewport);
       
        // The feature id pairs the viewport's start and end times; a missing viewport uses the
        // default instance.
        FeatureId featureId = new FeatureId(timerange.startTime,
        		(this.photoData.viewport == null ? TimeRange.DEFAULT_INSTANCE : this.photoData.viewport).endTime);
        if (featureId == null) {
          placeMarkBuilder.featureInfo.hexId = "";
          
        } else {
          
          // The built place carries only this hex id.
          placeMarkBuilder.featureInfo.hexId = featureId.toHexString();
          
        }
        PlaceLaunchParamsBuilder paramsBuilder = new PlaceLaunchParamsBuilder();
        Place build = placeMarkBuilder.build();
        
        paramsBuilder.placeHolder = new ItemReference<>(null, build, true , true);
        // The page is opened with a placeholder built from that place and marked dirty.
        paramsBuilder.isDirty = true;
        this.placeNavigator.showPageAnimated(paramsBuilder, false, null);
        return (dk.a);
      }

      @Override
      @Nullable
      public final VideoControlsViewModel getVideoControls() {
        return videoControls;
      }
      
      @Override
      @Nullable
      public final ControlSpec getControlSpec() {
        // Looks up controls by the photo's description field; may return null.
        return this.lightboxController.getPhotoByUrl(photoData.description);
        
      }

      @Override
      public final View.OnClickListener getClickListener() {
        return clickListener;
      }
}
