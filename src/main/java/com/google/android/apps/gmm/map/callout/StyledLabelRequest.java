/*
 * Builds a FeatureProto that describes the callout for one route step. buildRequest asks the
 * MarkerIconProvider for the state and alternate-state icons for the selected flag. If either is
 * null, it returns a message with none of its fields set here. Otherwise it assembles a
 * three-element FeatureLayout from an element carrying the styled icon's id, a one-space spacer
 * and, when text is present, a text element. It then attaches a StepDetail holding the encoded
 * step location and BOTTOM_LEFT.
 */
package com.google.android.apps.gmm.map.callout;

import com.google.ag.GeneratedMessageLite;
import com.google.ag.br;
import com.google.android.apps.gmm.map.camera.RenderContext;
import com.google.android.apps.gmm.map.route.extensions.GeoEncoder;
import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.map.routing.trip.RouteStep;
import com.google.common.a.Strings;
import com.google.maps.rendering.CalloutStyleProto;
import com.google.maps.rendering.FeatureLayout;
import com.google.maps.rendering.FeatureLayoutBuilder;
import com.google.maps.rendering.FeatureLayoutElement;
import com.google.maps.rendering.FeatureLayoutElementBuilder;
import com.google.maps.rendering.FeatureProto;
import com.google.maps.rendering.FeatureProtoBuilder;
import com.google.maps.rendering.StepDetail;
import com.google.maps.rendering.StepDetailBuilder;
import com.google.maps.rendering.ViewportConfig;

import f.meta.Nullable;

public class StyledLabelRequest
  extends CalloutLabels
{
  private final RouteStep style;
  /**
   * Null or empty text selects the text-less layout and a spacer taken from selectedIcon instead
   * of normalIcon.
   */
  @Nullable
  private final String text;
  
  /**
   * Passes the route and its options to CalloutLabels. A null style throws NullPointerException at
   * once, while text may be null.
   */
  protected StyledLabelRequest(Route route, RouteStep style, @Nullable String text)
  {
    super(route, route.getOptions());
    if (style == null) {
      throw new NullPointerException();
    }
    this.style = style;
    this.text = text;
  }
  
  public final FeatureProto buildRequest(MarkerIconProvider iconProvider, boolean selected)
  {
    RenderContext iconDrawable = iconProvider.getStateIcon(selected);
    RenderContext altIconDrawable = iconProvider.getAltStateIcon(selected);
    
    FeatureProtoBuilder request = (FeatureProtoBuilder)FeatureProto.DEFAULT_INSTANCE.dynamicMethod(br.e, null);
    if ((iconDrawable != null) && (altIconDrawable != null))
    {
      FeatureLayoutElementBuilder element = (FeatureLayoutElementBuilder)FeatureLayoutElement.DEFAULT_INSTANCE.dynamicMethod(br.e, null);
      // The styled icon's getZoom() value is what gets written into the element's iconId.
      int styledIconRes = iconProvider.getStyledIcon(style).getZoom();
      element.G();
      FeatureLayoutElement localFeatureLayoutElement2 = (FeatureLayoutElement)element.b_3;
      localFeatureLayoutElement2.bitField0 |= 0x2;
      localFeatureLayoutElement2.iconId = styledIconRes;
      
      // The spacer element's text is a single space, and it is built once and reused for every
      // spacer slot below.
      FeatureLayoutElementBuilder builder = (Strings.isNullOrEmpty(text) ? iconProvider.selectedIcon : iconProvider.normalIcon).getCamera();
      builder.G();
      FeatureLayoutElement localFeatureLayoutElement3 = (FeatureLayoutElement)builder.b_3;
      localFeatureLayoutElement3.bitField0 |= 0x1;
      localFeatureLayoutElement3.text = " ";
      FeatureLayoutElement localFeatureLayoutElement1 = (FeatureLayoutElement)builder.L();
      
      // The state icon supplies the builder that collects the layout elements; the alternate-state
      // icon supplies the builder for the text element.
      FeatureLayoutBuilder layoutBuilder = iconDrawable.getScene();
      // With text the layout is icon, spacer, text; without it the icon sits between two spacers.
      if (!Strings.isNullOrEmpty(text))
      {
        FeatureLayoutElementBuilder localFeatureLayoutElementBuilder = altIconDrawable.getCamera();
        String str2 = text;
        localFeatureLayoutElementBuilder.G();
        FeatureLayoutElement localFeatureLayoutElement4 = (FeatureLayoutElement)localFeatureLayoutElementBuilder.b_3;
        // This branch runs only for non-empty text, so the throw is not reached here.
        if (str2 == null) {
          throw new NullPointerException();
        }
        localFeatureLayoutElement4.bitField0 |= 0x1;
        localFeatureLayoutElement4.text = str2;
        layoutBuilder.G();
        FeatureLayout layout = (FeatureLayout)layoutBuilder.b_3;
        // Before each add, the elements list is replaced by a mutable copy if it is not
        // modifiable. This order yields icon, spacer, text.
        if (!layout.elements.isModifiable()) {
          layout.elements = GeneratedMessageLite.mutableCopy(layout.elements);
        }
        layout.elements.add((FeatureLayoutElement)element.L());
        layoutBuilder.G();
        FeatureLayout localFeatureLayout1 = (FeatureLayout)layoutBuilder.b_3;
        if (localFeatureLayoutElement1 == null) {
          throw new NullPointerException();
        }
        if (!localFeatureLayout1.elements.isModifiable()) {
          localFeatureLayout1.elements = GeneratedMessageLite.mutableCopy(localFeatureLayout1.elements);
        }
        localFeatureLayout1.elements.add(localFeatureLayoutElement1);
        layoutBuilder.G();
        FeatureLayout localFeatureLayout2 = (FeatureLayout)layoutBuilder.b_3;
        if (!localFeatureLayout2.elements.isModifiable()) {
          localFeatureLayout2.elements = GeneratedMessageLite.mutableCopy(localFeatureLayout2.elements);
        }
        localFeatureLayout2.elements.add((FeatureLayoutElement)localFeatureLayoutElementBuilder.L());
      }
      else
      {
        // Without text, the order is spacer, icon, spacer, and the same spacer instance is added
        // both times.
        layoutBuilder.G();
        FeatureLayout localFeatureLayout3 = (FeatureLayout)layoutBuilder.b_3;
        if (localFeatureLayoutElement1 == null) {
          throw new NullPointerException();
        }
        if (!localFeatureLayout3.elements.isModifiable()) {
          localFeatureLayout3.elements = GeneratedMessageLite.mutableCopy(localFeatureLayout3.elements);
        }
        localFeatureLayout3.elements.add(localFeatureLayoutElement1);
        layoutBuilder.G();
        FeatureLayout localFeatureLayout4 = (FeatureLayout)layoutBuilder.b_3;
        if (!localFeatureLayout4.elements.isModifiable()) {
          localFeatureLayout4.elements = GeneratedMessageLite.mutableCopy(localFeatureLayout4.elements);
        }
        localFeatureLayout4.elements.add((FeatureLayoutElement)element.L());
        
        layoutBuilder.G();
        FeatureLayout localFeatureLayout5 = (FeatureLayout)layoutBuilder.b_3;
        if (localFeatureLayoutElement1 == null) {
          throw new NullPointerException();
        }
        if (!localFeatureLayout5.elements.isModifiable()) {
          localFeatureLayout5.elements = GeneratedMessageLite.mutableCopy(localFeatureLayout5.elements);
        }
        localFeatureLayout5.elements.add(localFeatureLayoutElement1);
      }
      // The layout and the step detail are each stored with their own bit in bitField0, 0x1 and
      // 0x4 respectively.
      request.G();
      ((FeatureProto)request.b_3).layout = ((FeatureLayout)layoutBuilder.L());
      FeatureProto localFeatureProto = (FeatureProto)request.b_3;
      localFeatureProto.bitField0 |= 0x1;
      StepDetailBuilder detailBuilder = (StepDetailBuilder)StepDetail.DEFAULT_INSTANCE.dynamicMethod(br.e, null);
      // A null ViewportConfig from the encoder throws NullPointerException before anything is
      // written to the detail.
      ViewportConfig config = GeoEncoder.encode(style.location);
      detailBuilder.G();
      StepDetail localStepDetail2 = (StepDetail)detailBuilder.b_3;
      if (config == null) {
        throw new NullPointerException();
      }
      localStepDetail2.mode = config;
      localStepDetail2.index |= 0x1;
      // BOTTOM_LEFT is recorded regardless of the anchor any scorer prefers; its numeric value
      // goes into version, with bit 0x2 set in index.
      CalloutStyleProto defaultStyle = CalloutStyleProto.BOTTOM_LEFT;
      StepDetail localStepDetail3;
      detailBuilder.G();
      localStepDetail3 = (StepDetail)detailBuilder.b_3;
      if (defaultStyle == null) {
        throw new NullPointerException();
      }
      localStepDetail3.index |= 0x2;
      localStepDetail3.version = defaultStyle.value;
      request.G();
      ((FeatureProto)request.b_3).stepDetail = ((StepDetail)detailBuilder.L());
      FeatureProto localFeatureProto2 = (FeatureProto)request.b_3;
      localFeatureProto2.bitField0 |= 0x4;
      request.L();
    }
    // Both paths end here; when either icon was null, the builder was never written to.
    return (FeatureProto)request.L();
  }
}
