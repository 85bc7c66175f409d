/*
 * Assembles the GLSL vertex and fragment shaders for client injected lines. The constructor first
 * builds a header of #define lines that give values to the _a to _j placeholders, then prefixes
 * that header to each compact shader body to form vertexShaderCode and fragmentShaderCode. The
 * vertex shader extrudes each vertex along an encoded normal by half the stroke width plus one
 * pixel and derives stamp and cap texture coordinates. The fragment shader combines a per-stroke
 * color, a stamp texture, cap masks, a dash mask and an edge fade into the final color. The two
 * name objects give the short identifiers the bodies use.
 */
package com.google.android.apps.gmm.map.shader;

/**
 * Contains shader source code for client injected lines.
 */
public final class LineShaderSource {
  public static final boolean DEBUG = false;

  /**
   * The #define header prepended to the minified shader bodies.
   */
  private final String defineHeader;

  /**
   * The *SourceText fields keep a commented shader text with descriptive names, but the public
   * code strings are built only from the *Body fields, so editing the text alone changes nothing
   * in vertexShaderCode or fragmentShaderCode.
   */
  private final String vertexShaderSourceText;
  private final String vertexShaderBody;
  public final String vertexShaderCode;
  private final String fragmentShaderSourceText;
  private final String fragmentShaderBody;
  public final String fragmentShaderCode;
  public final LineShaderUniformNames uniformNames;
  /**
   * In the vertex body, e is the position (xy, with the accumulated distance in z), f carries the
   * style index in x and the cap texture index in w, and g carries the encoded normal.
   */
  public final LineVertexAttributeNames attributeNames;

  /**
   * Order matters here: addCodeHeader reads defineHeader, so calling it before defineHeader is
   * assigned would read null, and string concatenation would put the text "null" in front of the
   * body.
   */
  public LineShaderSource() {
    // Becomes _b: the vertex body treats cap indices above _b-1 as end-cap entries, setting c.zw
    // to (0,1) instead of (1,0) and subtracting _b, so index 10 reads p[2] with the end cap
    // selected. c.xy is then scaled about 0.5 by (d+2)/d so the cap texture covers the extra
    // extruded pixel.
    final int maxTextureLookups = 8;

    // Values for the placeholders used in the minified shader bodies.
    StringBuilder builder = new StringBuilder();
    // Each group of appends yields one line such as "#define _d 8". The integer values stay int
    // literals, which the bodies need for array sizes such as k[_d] and p[_e] and for the int test
    // s>_b-1. The doubles go through Double.toString, whose exponent form, such as 1.0E-5, is
    // still a valid GLSL float literal.
    builder.append("#define ").append("_a").append(" ")
        .append(1.5259021896696422e-05).append("\n")
        .append("#define ").append("_b").append(" ")
        .append(maxTextureLookups).append("\n")
        .append("#define ").append("_c").append(" ")
        .append(LineShaderConstants.MITER_SCALE).append("\n")
        .append("#define ").append("_d").append(" ")
        .append(8).append("\n")
        .append("#define ").append("_e").append(" ")
        .append(14)
        .append("\n")
        .append("#define ").append("_f").append(" ")
        .append(32).append("\n")
        .append("#define ").append("_g").append(" ")
        .append(32).append("\n")
        .append("#define ").append("_h").append(" ")
        .append(32).append("\n")
        .append("#define ").append("_i").append(" ")
        .append(64)
        .append("\n")
        .append("#define ").append("_j").append(" ")
        .append(4).append("\n");
    defineHeader = builder.toString();

    vertexShaderSourceText =
        "// Shader for client injected lines.\n"
        + "//! NAMESPACE=com.google.android.apps.gmm.map.legacy.internal.vector.gl\n"
        + "//! CLASS=ClientLineShader\n"
        + "#line 4\n"
        + "//! COMMON\n"
        + "precision highp float;\n"
        + "varying float vStyleIndex;\n"
        + "varying highp vec2 vStampTextureCoord;\n"
        + "varying vec4 vCapTextureCoord;\n"
        + "varying float vStrokeWidth;\n"
        + "\n"
        + "#line 11\n"
        + "//! VERTEX\n"
        + "//! JSCONST INVERSE_COMPONENT_SCALE Constants.INVERSE_COMPONENT_SCALE\n"
        + "//! JSCONST END_CAP_TEXTURE_OFFSET Constants.END_CAP_TEXTURE_OFFSET\n"
        + "//! JSCONST UNIT_NORMAL_TO_EXTRUSION_NORMAL Constants.UNIT_NORMAL_TO_EXTRUSION_NORMAL\n"
        + "//! JSCONST MAX_NUM_STYLES Constants.MAX_NUM_STYLES\n"
        + "//! JSCONST CAP_SHAPE_TEXTURE_COORDINATES_LENGTH Constants.CAP_SHAPE_TEXTURE_COORDINATES_LENGTH\n"
        + "#define END_CAP_TEXTURE_THRESHOLD (END_CAP_TEXTURE_OFFSET - 1)\n"
        + "\n"
        + "attribute vec4 aPosition;\n"
        + "// .x: style_index\n"
        + "// .y: min_zoom * ZOOM_PRECISION_FACTOR\n"
        + "// .z: stroke_index\n"
        + "// .w: texture_index\n"
        + "attribute vec4 aUserData0;\n"
        + "attribute vec4 aUserData1;\n"
        + "uniform mat4 uModelMatrix;\n"
        + "uniform mat4 uVPMatrix;\n"
        + "uniform mat4 uMVPMatrix;\n"
        + "// Stroke widths in x component.\n"
        + "// Uses vec2[] rather than float[] to workaround b/66920678 on Sony Smartwatch.\n"
        + "uniform vec2 uStrokeWidths[MAX_NUM_STYLES];\n"
        + "uniform float uPixelSize;\n"
        + "uniform float uScaledHalfWorldWidth;\n"
        + "uniform float uScaledWorldWidth;\n"
        + "uniform bool uApplyWorldWrapping;\n"
        + "uniform ivec2 uTextureCoordinates[CAP_SHAPE_TEXTURE_COORDINATES_LENGTH];\n"
        + "\n"
        + "float decodeShort(float highByte, float lowByte) {\n"
        + "  float result = (highByte * 256.0 + lowByte) * INVERSE_COMPONENT_SCALE;\n"
        + "  return 2.0 * UNIT_NORMAL_TO_EXTRUSION_NORMAL * (result - 0.5);\n"
        + "}\n"
        + "\n"
        + "void readNormal(in vec4 encodedData, out vec2 normal) {\n"
        + "  normal.x = decodeShort(encodedData.x, encodedData.y);\n"
        + "  normal.y = decodeShort(encodedData.z, encodedData.w);\n"
        + "}\n"
        + "\n"
        + "// Logically, world wrapping would be applied after world-space transformations,\n"
        + "// but prior to camera-relative transformations. However, for precision reasons,\n"
        + "// all of these transformations are combined into the modelMatrix (computed in\n"
        + "// GmmGeoEntity). Therefore we need to apply world wrapping after vertices have\n"
        + "// been transformed using the modelMatrix. This means that the world width needs\n"
        + "// to have the modelMatrix's x scale factor applied. This is precomputed and\n"
        + "// passed in as a uniform.\n"
        + "float wrapXCoordinateToWorldInModelSpace(float coord) {\n"
        + "  if (coord < -uScaledHalfWorldWidth) {\n"
        + "    coord = coord + uScaledWorldWidth;\n"
        + "  }\n"
        + "  if (coord > uScaledHalfWorldWidth) {\n"
        + "    coord = coord - uScaledWorldWidth;\n"
        + "  }\n"
        + "  return coord;\n"
        + "}\n"
        + "\n"
        + "void main() {\n"
        + "  vec2 normal;\n"
        + "  readNormal(aUserData1, normal);\n"
        + "  // Note: `styleIndex = int(aUserData0.x);` does not work for Nexus 6 on\n"
        + "  // Android L (b/62772908). There seems to be some loss of precision on such\n"
        + "  // devices. Use int(aUserData0.x + 0.5) to make it more robust.\n"
        + "  int styleIndex = int(aUserData0.x + 0.5);\n"
        + "  int texCoordIndex = int(aUserData0.w + 0.5);\n"
        + "  vStyleIndex = float(styleIndex);\n"
        + "  vec2 position = aPosition.xy;\n"
        + "  vStrokeWidth = uStrokeWidths[styleIndex].x;\n"
        + "  // Add a pixel to each edge of the stroke width to account for anti-aliasing.\n"
        + "  float extrusionDistance = (vStrokeWidth / 2.0 + 1.0) * uPixelSize;\n"
        + "  float extrusionRatio = (vStrokeWidth + 2.0) / vStrokeWidth;\n"
        + "\n"
        + "  if (uApplyWorldWrapping) {\n"
        + "    // Apply the model matrix transformation and then wrap the x coordinate in\n"
        + "    // model space.\n"
        + "    gl_Position = uModelMatrix * vec4(position, 0.0, 1.0);\n"
        + "    gl_Position.x = wrapXCoordinateToWorldInModelSpace(gl_Position.x);\n"
        + "    // Apply extrusion. This must be done after wrapping to prevent breaking\n"
        + "    // joints apart. w is 0 because the extrusion is a vector.\n"
        + "    vec4 extrusionVector =\n"
        + "        uModelMatrix * vec4(extrusionDistance * normal, 0.0, 0.0);\n"
        + "    gl_Position = gl_Position + extrusionVector;\n"
        + "    gl_Position = uVPMatrix * gl_Position;\n"
        + "  } else {\n"
        + "    gl_Position =\n"
        + "        uMVPMatrix * vec4(position + extrusionDistance * normal, 0.0, 1.0);\n"
        + "  }\n"
        + "\n"
        + "  highp float accumulatedDistance = aPosition.z;\n"
        + "\n"
        + "  if (accumulatedDistance <= -1.5) {\n"
        + "    // accumulated distance <= -2 corresponds to the end endcap which should\n"
        + "    // have an accumulated distance of:\n"
        + "    // (half vStrokeWidth) - (accumulated distance + 2)\n"
        + "    // For more, refer to {@link GeometryUtil#addExtrudedRoadWithNormals}.\n"
        + "    accumulatedDistance = -(accumulatedDistance + 2.0);\n"
        + "    accumulatedDistance += uPixelSize * vStrokeWidth / 2.0;\n"
        + "\n"
        + "  } else if (accumulatedDistance < 0.0) {\n"
        + "    // accumulated distance == -1 corresponds to the starting endcap which\n"
        + "    // should have an accumulated distance of -(half vStrokeWidth).\n"
        + "    accumulatedDistance += -uPixelSize * vStrokeWidth / 2.0;\n"
        + "  }\n"
        + "\n"
        + "  // Ensure that the start of the repeated texture is at 0.\n"
        + "  accumulatedDistance += vStrokeWidth / 2.0;\n"
        + "  vStampTextureCoord.y = accumulatedDistance / uPixelSize;\n"
        + "  vCapTextureCoord.zw = vec2(1.0, 0.0);\n"
        + "  if (texCoordIndex > END_CAP_TEXTURE_THRESHOLD) {\n"
        + "    vCapTextureCoord.zw = vec2(0.0, 1.0);\n"
        + "    texCoordIndex = texCoordIndex - END_CAP_TEXTURE_OFFSET;\n"
        + "  }\n"
        + "\n"
        + "  vCapTextureCoord.xy = vec2(uTextureCoordinates[texCoordIndex]) * 0.5;\n"
        + "  vCapTextureCoord = (vCapTextureCoord - 0.5) * extrusionRatio + 0.5;\n"
        + "  vStampTextureCoord.x = vCapTextureCoord.x;\n"
        + "}\n"
        + "\n";
    // Decodes the normal from g as two 16-bit values (high*256+low, scaled by _a and mapped by
    // 2*_c*(s-.5)) and extrudes e.xy by u=(d/2+1)*l, where d is the style width k[r].x and l is
    // the pixel size; width 6 at pixel size 0.5 gives u=2. With o set, x is wrapped into ±m after
    // the model matrix and before the w=0 extrusion. A distance e.z at or below -1.5 marks the end
    // cap and becomes -(z+2)+l*d/2. Other negative values mark the start cap and subtract l*d/2.
    // Then d/2 is added and b.y=w/l.
    vertexShaderBody =
        "precision highp float;varying float a,d;varying highp vec2 b;varying vec4 c;attribute vec4 e;"
        + "attribute vec4 f;attribute vec4 g;uniform mat4 h,i,j;uniform vec2 k[_d];uniform float l,m,n;"
        + "uniform bool o;uniform ivec2 p[_e];float x(float q,float r){float s=(q*256.+r)*_a;"
        + "return 2.*_c*(s-.5);}void A(in vec4 q,out vec2 r){r.x=x(q.x,q.y);r.y=x(q.z,q.w);}float B("
        + "float q){if(q<-m)q=q+n;if(q>m)q=q-n;return q;}void main(){vec2 q,t;A(g,q);int r,s;r=int(f.x+"
        + ".5);s=int(f.w+.5);a=float(r);t=e.xy;d=k[r].x;float u,v;u=(d/2.+1.)*l;v=(d+2.)/d;if(o){"
        + "gl_Position=h*vec4(t,0,1);gl_Position.x=B(gl_Position.x);vec4 w=h*vec4(u*q,0,0);gl_Position"
        + "=gl_Position+w;gl_Position=i*gl_Position;}else gl_Position=j*vec4(t+u*q,0,1);highp float w="
        + "e.z;if(w<=-1.5){w=-(w+2.);w+=l*d/2.;}else if(w<0.)w+=-l*d/2.;w+=d/2.;b.y=w/l;c.zw=vec2(1,0"
        + ");if(s>_b-1){c.zw=vec2(0,1);s=s-_b;}c.xy=vec2(p[s])*.5;c=(c-.5)*v+.5;b.x=c.x;}";

    // The _a to _e placeholders in the vertex body get values only through the header prepended
    // here.
    vertexShaderCode = addCodeHeader(vertexShaderBody);

    fragmentShaderSourceText =
        "// Shader for client injected lines.\n"
        + "//! NAMESPACE=com.google.android.apps.gmm.map.legacy.internal.vector.gl\n"
        + "//! CLASS=ClientLineShader\n"
        + "#line 4\n"
        + "//! COMMON\n"
        + "precision highp float;\n"
        + "varying float vStyleIndex;\n"
        + "varying highp vec2 vStampTextureCoord;\n"
        + "varying vec4 vCapTextureCoord;\n"
        + "varying float vStrokeWidth;\n"
        + "\n"
        + "#line 126\n"
        + "//! FRAGMENT\n"
        + "//! JSCONST STROKE_COLOR_TEXTURE_HEIGHT Constants.STROKE_COLOR_TEXTURE_HEIGHT\n"
        + "//! JSCONST STROKE_COLOR_TEXTURE_WIDTH Constants.STROKE_COLOR_TEXTURE_WIDTH\n"
        + "//! JSCONST STROKE_DASH_TEXTURE_HEIGHT Constants.STROKE_DASH_TEXTURE_HEIGHT\n"
        + "//! JSCONST STROKE_DASH_TEXTURE_WIDTH Constants.STROKE_DASH_TEXTURE_WIDTH\n"
        + "//! JSCONST MAX_STROKES Constants.MAX_STROKES_PER_LINE\n"
        + "\n"
        + "uniform sampler2D startCapTexture;\n"
        + "uniform sampler2D endCapTexture;\n"
        + "uniform sampler2D stampTexture;\n"
        + "uniform sampler2D sStrokeColorTexture;\n"
        + "uniform sampler2D sDashTexture;\n"
        + "uniform float uCameraZoom;\n"
        + "uniform float uAlpha;\n"
        + "uniform highp float uStrokeTextureAspect;\n"
        + "uniform int uStrokeIndex;\n"
        + "uniform float uDashSum; // Sum of all dashes and gaps in 1/8 pixels.\n"
        + "uniform float uDashDivisor;\n"
        + "void main() {\n"
        + "  // If the cap texture coordinate is past the end of the line, discard the\n"
        + "  // fragment to avoid artifacts caused by texture clamping.\n"
        + "  if (vCapTextureCoord.y > 1.0) {\n"
        + "    discard;\n"
        + "  }\n"
        + "  // Get the stamp texture. If the stroke is not textured, this will be\n"
        + "  // (0,0,0,0).\n"
        + "  vec2 textureCoord = vStampTextureCoord;\n"
        + "  textureCoord.y *= uStrokeTextureAspect / vStrokeWidth;\n"
        + "  vec4 stampColor = texture2D(stampTexture, textureCoord);\n"
        + "\n"
        + "  // Sample the cap masks and combine depending on which end we're at. Bias the\n"
        + "  // level of detail to achieve sharp edges on caps.\n"
        + "  vec4 startCapMask = texture2D(startCapTexture, vCapTextureCoord.xy, -0.5);\n"
        + "  vec4 endCapMask = texture2D(endCapTexture, vCapTextureCoord.xy, -0.5);\n"
        + "  float capMask = vCapTextureCoord.z * startCapMask.a\n"
        + "      + vCapTextureCoord.w * endCapMask.a;\n"
        + "\n"
        + "  // Get the color specified in the style for the current stroke.\n"
        + "  vec2 strokeColorTextureCoord =\n"
        + "      vec2((uCameraZoom + 0.5) / float(STROKE_COLOR_TEXTURE_WIDTH),\n"
        + "          (vStyleIndex * float(MAX_STROKES) + float(uStrokeIndex) + 0.5)\n"
        + "              / float(STROKE_COLOR_TEXTURE_HEIGHT));\n"
        + "  vec4 strokeColor = texture2D(sStrokeColorTexture, strokeColorTextureCoord);\n"
        + "\n"
        + "  // Get the dashing mask.\n"
        + "  float dashX = mod(vStampTextureCoord.y * 8.0, uDashSum) / uDashDivisor;\n"
        + "  vec2 dashCoord = vec2(dashX / float(STROKE_DASH_TEXTURE_WIDTH),\n"
        + "      (vStyleIndex * float(MAX_STROKES) + float(uStrokeIndex) + 0.5)\n"
        + "          / float(STROKE_DASH_TEXTURE_HEIGHT));\n"
        + "  float dashAlpha = texture2D(sDashTexture, dashCoord).r;\n"
        + "\n"
        + "  // Scale and clamp the dashing alpha to get a smooth anti-aliased transition.\n"
        + "  dashAlpha = clamp((dashAlpha - 0.5 ) * uDashDivisor + 0.5, 0.0, 1.0);\n"
        + "\n"
        + "  // Fade out the outermost pixel for anti-aliasing.\n"
        + "  // The line is actually stretched by a pixel in the vertex shader, and then\n"
        + "  // the outermost edges are made partially transparent here, in a fashion that\n"
        + "  // yields a line that is perceptually the desired width.\n"
        + "  float edgeAlpha =\n"
        + "      clamp((1.0 + vStrokeWidth)/2.0 - vStrokeWidth * abs(textureCoord.x - 0.5),\n"
        + "          0.0, 1.0);\n"
        + "\n"
        + "  // Blend between the style color and stamp color depending on the style\n"
        + "  // color's alpha.\n"
        + "  gl_FragColor = strokeColor.a * vec4(strokeColor.rgb, 1.0)\n"
        + "      + (1.0 - strokeColor.a) * stampColor;\n"
        + "\n"
        + "  // Modulate the alpha with the cap, dashing and edge masks. And multiply by\n"
        + "  // the overall alpha value (applied to the entire line).\n"
        + "  gl_FragColor *= uAlpha * capMask * dashAlpha * edgeAlpha;\n"
        + "}\n"
        + "\n";

    // Discards fragments with c.y above 1, then blends colors. The style color J comes from column
    // (v+.5)/_g and row (a*_j+A+.5)/_f, so style 2, stroke 1 reads row 9 at 9.5/32; where J.a is
    // below 1, the stamp sample E shows through. H keeps only the cap mask selected by c.zw. The
    // dash mask uses mod(b.y*8,B)/C as a column in a row _i texels wide and is sharpened by
    // (M-.5)*C+.5. The edge fade N=(1+d)/2-d*|D.x-.5| is 3.5 at the center for width 6, clamped to
    // 1, and falls off toward the sides. Multiplying by w scales the whole color.
    fragmentShaderBody =
        "precision highp float;varying float a,d;varying highp vec2 b;varying vec4 c;uniform sampler2D "
        + "q,r,s,t,u;uniform float v,w,B,C;uniform highp float x;uniform int A;void main(){if(c.y>1."
        + ")discard;vec2 D,I,L;D=b;D.y*=x/d;vec4 E,F,G,J;E=texture2D(s,D);F=texture2D(q,c.xy,-.5);G="
        + "texture2D(r,c.xy,-.5);float H,K,M,N;H=c.z*F.a+c.w*G.a;I=vec2((v+.5)/float(_g),(a*float(_j"
        + ")+float(A)+.5)/float(_f));J=texture2D(t,I);K=mod(b.y*8.,B)/C;L=vec2(K/float(_i),(a*float(_j"
        + ")+float(A)+.5)/float(_h));M=texture2D(u,L).r;M=clamp((M-.5)*C+.5,0.,1.);N=clamp((1.+d)/2."
        + "-d*abs(D.x-.5),0.,1.);gl_FragColor=J.a*vec4(J.rgb,1)+(1.-J.a)*E;gl_FragColor*=w*H*M*N;}";

    // Uses the same defineHeader as the vertex code; the placeholders _f to _j appear only in this
    // body, so the header has to carry all ten defines for both shaders.
    fragmentShaderCode = addCodeHeader(fragmentShaderBody);

    // The strings in these objects must stay identical to the identifiers declared in the bodies
    // above, such as uniform mat4 h,i,j and attributes e, f, g; renaming one side alone breaks the
    // match between them.
    uniformNames = new LineShaderUniformNames();
    attributeNames = new LineVertexAttributeNames();
  }

  /**
   * Concatenates with no separator, which works because every header line already ends in a
   * newline, so the body's precision statement starts on a fresh line after the last #define.
   */
  private String addCodeHeader(String code) {
    return defineHeader + code;
  }

}
