/*
 * Rotates a view about its vertical axis through the given centre, moving linearly from
 * fromDegrees to toDegrees over the animation. initialize creates the Camera that
 * applyTransformation uses each frame to build the matrix, so frames depend on initialize having
 * run. depth is always 0, so the Z translation never moves the view.
 */
package com.weltedor.ui4;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class Flip3DAnimation extends Animation
{	
	private final float fromDegrees;
	private final float toDegrees;
	private final float centerX;
	private final float centerY;
	private final float depth;
	private final boolean reverse;
	private Camera camera;

	public Flip3DAnimation(float fromDegrees, float toDegrees, float centerX, float centerY)
	{
		this.fromDegrees = fromDegrees;
		this.toDegrees = toDegrees;
		this.centerX = centerX;
		this.centerY = centerY;
		
		this.depth = 0.0f;
		this.reverse = false;
	}

	@Override
	protected final void applyTransformation(float interpolatedTime, Transformation transformation)
	{
		final float fromDegrees = this.fromDegrees;

		// Linear interpolation: from 0 to 90 at interpolatedTime 0.5 gives 45 degrees.
		final float degrees = fromDegrees + (toDegrees - fromDegrees) * interpolatedTime;
		final float centerX = this.centerX;
		final float centerY = this.centerY;
		final Camera camera = this.camera;

		final Matrix matrix = transformation.getMatrix();

		// save and restore around the transform keep one frame's translation and rotation from
		// building up on the camera for the next.
		camera.save();

		if (this.reverse)
		{
			camera.translate(0.0f, 0.0f, depth * interpolatedTime);
		}
		else
		{
			camera.translate(0.0f, 0.0f, depth * (1.0f - interpolatedTime));
		}
		
		camera.rotateY(degrees);
		camera.getMatrix(matrix);
		camera.restore();

		// Moving the centre to the origin before the camera transform and back after it makes the
		// turn pivot on (centerX, centerY) rather than the view's top-left corner.
		matrix.preTranslate(-centerX, -centerY);
		matrix.postTranslate(centerX, centerY);
	}

	@Override
	public final void initialize(int width, int height, int parentWidth, int parentHeight)
	{
		super.initialize(width, height, parentWidth, parentHeight);
		
		this.camera = new Camera();
	}	
}
