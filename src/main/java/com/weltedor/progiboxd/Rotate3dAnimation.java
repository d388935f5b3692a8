/*
 * Animates a view through one full turn about the Y axis, pivoting on a given point. The framework
 * calls initialize, which creates the Camera, before applyTransformation builds each frame's
 * matrix from the elapsed fraction.
 */
package com.weltedor.progiboxd;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Rotates the view once around the Y axis, from 0 to -360 degrees, about a
 * given center point.
 */
public final class Rotate3dAnimation extends Animation {

	private final float fromDegrees;
	private final float toDegrees;
	private final float centerX;
	private final float centerY;
	private final float depth;
	private final boolean reverse;
	private Camera camera;

	/**
	 * Creates the rotation around the point (centerX, centerY). The Z axis
	 * translation depth is zero.
	 */
	public Rotate3dAnimation(
			float centerX, float centerY) {

		this.fromDegrees = 0.0f;
		this.toDegrees = -360.0f;
		this.centerX = centerX;
		this.centerY = centerY;
		this.depth = 0.0f;
		this.reverse = false;
	}

	@Override
	public final void initialize(int width, int height,
			int parentWidth, int parentHeight) {

		super.initialize(width, height,
				parentWidth, parentHeight);
		
		this.camera = new Camera();
	}

	@Override
	protected final void applyTransformation(
			float interpolatedTime,
			Transformation t) {

		final float fromDegrees = this.fromDegrees;
		// Linear from 0 to -360: an interpolatedTime of 0.25 gives -90 degrees, and 1.0 gives
		// -360.
		final float degrees = fromDegrees
				+ ((toDegrees - fromDegrees) * interpolatedTime);
		final float centerX = this.centerX;
		final float centerY = this.centerY;
		final Camera camera = this.camera;

		final Matrix matrix = t.getMatrix();

		// save and restore keep one frame's rotation from adding to the next in the shared Camera.
		camera.save();

		// depth is always 0 here, so either branch translates by zero.
		if (reverse) {

			camera.translate(0.0f, 0.0f, depth * interpolatedTime);
		}
		else {

			camera.translate(0.0f, 0.0f, depth * (1.0f - interpolatedTime));
		}

		camera.rotateY(degrees);
		camera.getMatrix(matrix);
		camera.restore();

		// Moves the pivot from the view's corner to (centerX, centerY): the point is shifted to
		// the origin, rotated, then shifted back.
		matrix.preTranslate(-centerX, -centerY);
		matrix.postTranslate(centerX, centerY);
	}
}
