package com.google.android.apps.gmm.renderer;

import android.content.Context;
import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashMap;
import java.util.Map;

/**
 * The renderer's view of one GL context: what is bound and enabled, so that redundant GL calls
 * can be skipped, and the names it created, so that a lost context can forget them all.
 */
public final class GlState {
  /** Bumped each time the renderer starts on a new context. */
  public static int contextGeneration;

  /** The texture units in order, for binding a node's attachments. */
  public static final TextureSlot[] textureBindings = TextureSlot.values();

  public final Context context;
  /** The thread that owns the context, or -1 while there is none. */
  public int ownerThreadId = -1;
  public boolean inFrame;
  /** Set when something drawn in this frame needs another frame. */
  public boolean needsRedraw;
  /** False while a state change is half applied. */
  public boolean valid = true;
  public RenderMode renderMode = RenderMode.NORMAL;

  public int currentProgram;
  public GlBuffer boundArrayBuffer = GlBuffer.EMPTY;
  public GlBuffer boundElementBuffer = GlBuffer.EMPTY;
  public final GlBuffer[] boundTextures = new GlBuffer[textureBindings.length];
  public int boundFramebuffer;
  public final int[] framebufferIds = new int[1];
  public final boolean[] enabledAttributes = new boolean[32];
  public float lineWidthCache = 1f;

  /** Head of the list of live buffer and texture names. */
  public GlBuffer bufferList;
  public final Map<String, CompiledProgram> programs = new HashMap<>();
  public RenderTarget primaryTarget;
  public RenderTarget secondaryTarget;
  public RenderTarget tertiaryTarget;

  private int blendSource = -1;
  private int blendDestination = -1;
  private int depthFunc = -1;
  private int cullMode = -1;

  public GlState(Context context) {
    this.context = context;
    java.util.Arrays.fill(boundTextures, GlBuffer.EMPTY);
  }

  public void beginFrame() {
    if (inFrame) {
      throw new IllegalStateException();
    }
    inFrame = true;
    needsRedraw = false;
  }

  /** Clears the frame to the background color over the whole viewport. */
  public void prepareDraw(float[] backgroundColor, int width, int height) {
    GLES20.glViewport(0, 0, width, height);
    GLES20.glClearColor(backgroundColor[0], backgroundColor[1], backgroundColor[2],
        backgroundColor[3]);
    GLES20.glDepthMask(true);
    GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT
        | GLES20.GL_STENCIL_BUFFER_BIT);
  }

  /** Throws with the message when GL has recorded errors. */
  public static void checkErrors(String message) {
    StringBuilder errors = null;
    for (int error = GLES20.glGetError(); error != GLES20.GL_NO_ERROR;
        error = GLES20.glGetError()) {
      errors = (errors == null ? new StringBuilder(message) : errors).append(' ').append(error);
    }
    if (errors != null) {
      throw new IllegalStateException(errors.toString());
    }
  }

  public void setBlendFunc(int source, int destination) {
    if (source != blendSource || destination != blendDestination) {
      GLES20.glEnable(GLES20.GL_BLEND);
      GLES20.glBlendFunc(source, destination);
      blendSource = source;
      blendDestination = destination;
    }
  }

  public void setDepthFunc(int func) {
    if (func != depthFunc) {
      GLES20.glEnable(GLES20.GL_DEPTH_TEST);
      GLES20.glDepthFunc(func);
      depthFunc = func;
    }
  }

  public void setDepthMask(int mask) {
    GLES20.glDepthMask(mask != GLES20.GL_FALSE);
  }

  /** 0 turns culling off; otherwise the face to cull. */
  public void setCullMode(int mode) {
    if (mode != cullMode) {
      if (mode == 0) {
        GLES20.glDisable(GLES20.GL_CULL_FACE);
      } else {
        GLES20.glEnable(GLES20.GL_CULL_FACE);
        GLES20.glCullFace(mode);
      }
      cullMode = mode;
    }
  }

  public void setStencilTest(boolean enabled, int func, int ref, int mask) {
    if (enabled) {
      GLES20.glEnable(GLES20.GL_STENCIL_TEST);
      GLES20.glStencilFunc(func, ref, mask);
    } else {
      GLES20.glDisable(GLES20.GL_STENCIL_TEST);
    }
  }

  public void setScissor(boolean enabled, int x, int y, int height) {
    if (enabled) {
      GLES20.glEnable(GLES20.GL_SCISSOR_TEST);
      GLES20.glScissor(x, y, Integer.MAX_VALUE / 2, height);
    } else {
      GLES20.glDisable(GLES20.GL_SCISSOR_TEST);
    }
  }

  /** Polygon offset, moving drawn depths by factor times the slope plus units. */
  public void setDepthOffset(float factor, float units) {
    if (factor == 0 && units == 0) {
      GLES20.glDisable(GLES20.GL_POLYGON_OFFSET_FILL);
    } else {
      GLES20.glEnable(GLES20.GL_POLYGON_OFFSET_FILL);
      GLES20.glPolygonOffset(factor, units);
    }
  }

  public void setOffset(float factor, float units) {
    setDepthOffset(factor, units);
  }

  /** Blending on or off by mode (0 off), with the given flags as the blend equation when on. */
  public void setDrawMode(int mode, int flags) {
    if (mode == 0) {
      GLES20.glDisable(GLES20.GL_BLEND);
      blendSource = -1;
      blendDestination = -1;
    } else {
      GLES20.glEnable(GLES20.GL_BLEND);
      if (flags != 0) {
        GLES20.glBlendEquation(flags);
      }
    }
  }

  public void bindTexture(TextureSlot slot, GlBuffer texture) {
    int index = slot.ordinal();
    if (boundTextures[index] != texture) {
      GLES20.glActiveTexture(slot.unit());
      GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture.handle);
      boundTextures[index] = texture;
    }
  }

  /** A new texture name, linked into the list of live names. */
  public GlBuffer createTexture(String label) {
    int[] name = new int[1];
    GLES20.glGenTextures(1, name, 0);
    GlBuffer buffer = new GlBuffer(label, name[0]);
    buffer.loaded = true;
    buffer.next = bufferList;
    if (bufferList != null) {
      bufferList.previous = buffer;
    }
    bufferList = buffer;
    return buffer;
  }

  /** Unlinks the name and deletes it from GL. */
  public void deleteBuffer(GlBuffer buffer) {
    if (buffer.handle == 0 || !buffer.loaded) {
      throw new IllegalStateException();
    }
    if (bufferList == buffer) {
      bufferList = buffer.next;
    }
    if (buffer.previous != null) {
      buffer.previous.next = buffer.next;
    }
    if (buffer.next != null) {
      buffer.next.previous = buffer.previous;
    }
    buffer.previous = null;
    buffer.next = null;
    buffer.loaded = false;
    for (int i = 0; i < boundTextures.length; i++) {
      if (boundTextures[i] == buffer) {
        boundTextures[i] = GlBuffer.EMPTY;
      }
    }
    GLES20.glDeleteTextures(1, new int[] {buffer.handle}, 0);
  }

  /** A direct buffer in native order, for handing data to GL. */
  public ByteBuffer allocateBuffer(int size) {
    return ByteBuffer.allocateDirect(size).order(ByteOrder.nativeOrder());
  }

  /** Reserves storage for a texture without pixels. */
  public void allocateTexture(GlBuffer texture, int width, int height, int filter, int wrap) {
    uploadTexture(texture, GLES20.GL_RGBA, width, height, filter, wrap, null);
  }

  /** Reserves storage in the given format; DEFAULT flags give linear, clamped sampling. */
  public void allocateTexture(GlBuffer texture, int width, int height, int format,
      GlTextureFlags flags) {
    bindTexture(TextureSlot.NONE, texture);
    GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, format, width, height, 0, format,
        GLES20.GL_UNSIGNED_BYTE, null);
    if (flags == GlTextureFlags.DEFAULT) {
      applyTextureParameters(1, 2);
    }
    texture.sizeInBytes = width * height * 4;
  }

  /** Uploads RGBA-style pixels into the texture and sets its sampling. */
  public void uploadTexture(GlBuffer texture, int format, int width, int height, int filter,
      int wrap, ByteBuffer pixels) {
    bindTexture(TextureSlot.PRIMARY, texture);
    GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, format, width, height, 0, format,
        GLES20.GL_UNSIGNED_BYTE, pixels);
    applyTextureParameters(filter, wrap);
    texture.sizeInBytes = pixels == null ? width * height * 4 : pixels.capacity();
  }

  /**
   * Sets sampling of the bound texture. filter: 0 nearest, 1 linear, 2 linear with mipmaps.
   * wrap: 0 repeat, 1 mirrored repeat, 2 clamp to edge.
   */
  public static void applyTextureParameters(int filter, int wrap) {
    int magFilter = filter == 0 ? GLES20.GL_NEAREST : GLES20.GL_LINEAR;
    int minFilter = filter == 2 ? GLES20.GL_LINEAR_MIPMAP_LINEAR : magFilter;
    if (filter == 2) {
      GLES20.glGenerateMipmap(GLES20.GL_TEXTURE_2D);
    }
    int wrapMode = wrap == 0 ? GLES20.GL_REPEAT
        : wrap == 1 ? GLES20.GL_MIRRORED_REPEAT : GLES20.GL_CLAMP_TO_EDGE;
    GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, minFilter);
    GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, magFilter);
    GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, wrapMode);
    GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, wrapMode);
  }

  /**
   * Compiles and links a program, binding the attributes to locations 0, 1, ... in order. The
   * same sources give the same program while the context lives.
   */
  public int createProgram(String vertexShader, String fragmentShader, String[] attributes) {
    String key = vertexShader + '\0' + fragmentShader;
    CompiledProgram cached = programs.get(key);
    if (cached != null && cached.handle != 0) {
      return cached.handle;
    }
    int program = GLES20.glCreateProgram();
    GLES20.glAttachShader(program, compileShader(GLES20.GL_VERTEX_SHADER, vertexShader));
    GLES20.glAttachShader(program, compileShader(GLES20.GL_FRAGMENT_SHADER, fragmentShader));
    for (int i = 0; i < attributes.length; i++) {
      GLES20.glBindAttribLocation(program, i, attributes[i]);
    }
    GLES20.glLinkProgram(program);
    int[] status = new int[1];
    GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, status, 0);
    if (status[0] == 0) {
      String log = GLES20.glGetProgramInfoLog(program);
      GLES20.glDeleteProgram(program);
      throw new IllegalStateException("Could not link program: " + log);
    }
    CompiledProgram linked = new CompiledProgram(vertexShader, fragmentShader, attributes);
    linked.handle = program;
    programs.put(key, linked);
    return program;
  }

  /** The context's one instance of the program class, linked. */
  public CompiledProgram linkProgram(Class<? extends CompiledProgram> programClass) {
    CompiledProgram program = programs.get(programClass.getName());
    if (program == null) {
      try {
        program = programClass.getDeclaredConstructor().newInstance();
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException(e);
      }
      programs.put(programClass.getName(), program);
    }
    program.link(this);
    return program;
  }

  private static int compileShader(int type, String source) {
    int shader = GLES20.glCreateShader(type);
    GLES20.glShaderSource(shader, source);
    GLES20.glCompileShader(shader);
    int[] status = new int[1];
    GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, status, 0);
    if (status[0] == 0) {
      String log = GLES20.glGetShaderInfoLog(shader);
      GLES20.glDeleteShader(shader);
      throw new IllegalStateException("Could not compile shader: " + log);
    }
    return shader;
  }

  public static int getUniformLocation(int program, String name) {
    return GLES20.glGetUniformLocation(program, name);
  }
}
