/*
 * Rotates a view around its vertical axis through a given center, turning from fromDegrees to
 * toDegrees as the animation runs. initialize creates the Camera that applyTransformation uses on
 * each frame, so initialize must run first.
 */
package com.weltedor.ui3;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class Flip3DAnimation extends Animation
{
	public Flip3DAnimation(float fromDegrees, float toDegrees, float centerX, float centerY)
	{
		this.fromDegrees = fromDegrees;
		this.toDegrees = toDegrees;
		this.centerX = centerX;
		this.centerY = centerY;
		this.depth = 0.0f;
		this.reverse = false;
	}

	protected final void applyTransformation(float interpolatedTime, Transformation transformation)
	{
		final float fromDegrees = this.fromDegrees;
		// The angle is linear in interpolated time: from 0 to 90, time 0.5 gives 45 degrees.
		float degrees = fromDegrees + (toDegrees - fromDegrees) * interpolatedTime;

		final float centerX = this.centerX;
		final float centerY = this.centerY;
		final Camera camera = this.camera;

		final Matrix matrix = transformation.getMatrix();

		// save and restore stop one frame's rotation from adding onto the next.
		camera.save();

		if (reverse)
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

		// Moving to the origin before the rotation and back after it makes the rotation pivot on
		// centerX, centerY rather than the top-left corner.
		matrix.preTranslate(-centerX, -centerY);
		matrix.postTranslate(centerX, centerY);
	}

	public final void initialize(int width, int height, int parentWidth, int parentHeight)
	{
		super.initialize(width, height, parentWidth, parentHeight);
		camera = new Camera();
	}

	private final float fromDegrees;
	private final float toDegrees;
	private final float centerX;
	private final float centerY;
	private final float depth;
	private final boolean reverse;
	private Camera camera;
};
