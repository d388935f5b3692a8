/*
 * Rotates a view about its vertical axis from fromDegrees to toDegrees over the animation's time,
 * pivoting at the given center point. initialize creates the Camera that applyTransformation reads
 * each frame, so the transformation relies on initialize having run first.
 */
package com.weltedor.ui;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/** flipping Animation */
public final class Flip3DAnimation extends Animation
{
	public Flip3DAnimation(float fromDegrees, float toDegrees,
			float centerX, float centerY)
	{
		this.fromDegrees = fromDegrees;
		this.toDegrees = toDegrees;
		this.centerX = centerX;
		this.centerY = centerY;
		depth = 0.0f;
		reverse = false;
	}
	
	@Override
	public final void initialize(int width, int height, int parentWidth, int parentHeight)
	{
		super.initialize(width, height, parentWidth, parentHeight);
		camera = new Camera();
	}

	@Override
	protected final void applyTransformation(float interpolatedTime, Transformation t)
	{
		final float fromDegrees = this.fromDegrees;
		// Linear blend of the two angles; for example 0 to 90 degrees at time 0.5 gives 45.
		float degrees = fromDegrees
				+ ((toDegrees - fromDegrees) * interpolatedTime);

		final float centerX = this.centerX;
		final float centerY = this.centerY;
		final Camera camera = this.camera;		

		final Matrix matrix = t.getMatrix();

		// save and restore bracket this frame's changes so every frame starts from the same camera
		// state.
		camera.save();	

		if (reverse)
		{
			camera.translate(0.0f, 0.0f, (depth * interpolatedTime));
		}
		else
		{
			camera.translate(0.0f, 0.0f, (depth * (1.0f - interpolatedTime)));
		}	

		camera.rotateY(degrees);
		camera.getMatrix(matrix);
		camera.restore();	

		// Moving the pivot to the origin before the rotation and back after it makes the flip turn
		// about centerX, centerY instead of the view's top-left corner.
		matrix.preTranslate(-centerX, -centerY);
		matrix.postTranslate(centerX, centerY);
	}

	private final float fromDegrees, toDegrees;
	private final float centerX, centerY;
	private final float depth;
	private final boolean reverse;
	private Camera camera;
}
