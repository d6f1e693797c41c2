package com.evbelor.lib_colorprt.widget.ar

import android.content.Context
import android.opengl.GLES20
import android.opengl.GLSurfaceView
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10

/**
 * The AR scan's drawing surface: an OpenGL ES 2 view the AR engine renders the camera frames into.
 * With no engine present it only clears each frame.
 */
class GLView(context: Context) : GLSurfaceView(context) {

    init {
        // The client version must be set before setRenderer.
        setEGLContextClientVersion(2)
        // setRenderer starts the render thread. In the default continuous mode, onDrawFrame runs
        // every frame.
        setRenderer(object : Renderer {
            override fun onSurfaceCreated(gl: GL10?, config: EGLConfig?) {
                GLES20.glClearColor(0f, 0f, 0f, 1f)
            }

            override fun onSurfaceChanged(gl: GL10?, width: Int, height: Int) {
                // The viewport follows every size change of the surface.
                GLES20.glViewport(0, 0, width, height)
            }

            override fun onDrawFrame(gl: GL10?) {
                GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)
            }
        })
    }
}
