package org.cocos2dx.lib;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

/**
 * Stand-in for the Cocos2d-x engine's GL view: a GLSurfaceView that inflates from a layout and
 * keeps its text field. It has no renderer; the engine draws through native code not held here.
 */
public class Cocos2dxGLSurfaceView extends GLSurfaceView {
	private Cocos2dxEditText textField;

	public Cocos2dxGLSurfaceView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setTextField(Cocos2dxEditText textField) {
		// Only kept; no input is routed to it.
		this.textField = textField;
	}
}
