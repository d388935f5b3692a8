/*
 * Rotates a view about its vertical axis from fromDegrees to toDegrees, around a given pivot.
 * initialize creates the Camera that applyTransformation uses on each frame. The camera builds a
 * 3D rotation matrix, which is then shifted so the pivot stays fixed. The constructor fixes depth
 * at 0, so the z translation moves nothing and only the rotation shows.
 */
package com.weltedor.ui2;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class FlipAnimation extends Animation{
	private final float fromDegrees;
	private final float toDegrees;
	private final float pivotX;
	private final float pivotY;
	private final float depth;	
	private final boolean reverse;
	private Camera camera;

	public FlipAnimation(float fromDegrees, float toDegrees, float pivotX, float pivotY) {
		this.fromDegrees = fromDegrees;
		this.toDegrees = toDegrees;
		this.pivotX = pivotX;
		this.pivotY = pivotY;
		this.depth=0;

		reverse=false;
	}
	@Override
	public final void initialize(int width, int height, int parentWidth, int parentHeight) {
		super.initialize(width, height, parentWidth, parentHeight);
		// The camera is created here rather than in the constructor, so applyTransformation relies
		// on the framework calling initialize before the first frame.
		camera = new Camera();
	}
	@Override
	protected final void applyTransformation(float interpolatedTime, Transformation transformation) {
		// Angle around the y-axis at the given time, interpolated linearly.
		float degrees=this.fromDegrees+(this.toDegrees-this.fromDegrees)*interpolatedTime;
		
		float pivotX=this.pivotX;
		float pivotY=this.pivotY;
		
		Camera camera = this.camera;
		final Matrix matrix = transformation.getMatrix();

		// Setup the matrix for animation and rotate around the pivot point.
		camera.save();
		if (reverse){
			camera.translate(0.0f, 0.0f, depth*(interpolatedTime));
		}else{
			camera.translate(0.0f, 0.0f,depth*(1-interpolatedTime));
		}
		// E.g. from 0 to 90 degrees at interpolatedTime 0.5 gives 45 degrees here.
		camera.rotateY(degrees);
		camera.getMatrix(matrix);
		// The save and restore pair keeps camera changes from building up across frames.
		camera.restore();

		// preTranslate moves the pivot to the origin before the rotation, and postTranslate moves
		// it back, so the view turns about (pivotX, pivotY) rather than its top-left corner.
		matrix.preTranslate(-pivotX, -pivotY);
		matrix.postTranslate(pivotX, pivotY);
	}
}
