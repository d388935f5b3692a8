/*
 * Turns a view about its vertical axis. At each step it interpolates the angle from fromDegrees to
 * toDegrees, lets a Camera rotate (with an optional push along z) and moves the result so the turn
 * pivots on centerX, centerY. initialize must run before the first frame because it creates the
 * Camera.
 */
package com.weltedor.powerbaduk_util;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class FlipAnimation extends Animation
{
    private Camera camera;
    private final float centerX;
    private final float centerY;
    private final float depth;
    private final float fromDegrees;
    private final boolean reverse;
    private final float toDegrees;

    public FlipAnimation(float f, float f1, float f2, float f3)
    {
        fromDegrees = f;
        toDegrees = f1;
        centerX = f2;
        centerY = f3;
        depth = 0.0F;
        reverse = false;
    }

    @Override
    protected final void applyTransformation(float f, Transformation transformation)
    {
        float f1 = fromDegrees;
        // Example: from 0 to 90 at interpolated time 0.5 gives 45 degrees.
        f1 += (toDegrees - f1) * f;
        float f2 = centerX;
        float f3 = centerY;
        Camera camera1 = camera;
        Matrix matrix = transformation.getMatrix();
        camera1.save();
        // The constructor fixes depth at 0, so either branch adds no z offset.
        if(reverse)
            camera1.translate(0.0F, 0.0F, depth * f);
        else
            camera1.translate(0.0F, 0.0F, depth * (1.0F - f));
        camera1.rotateY(f1);
        camera1.getMatrix(matrix);
        camera1.restore();
        // Moving the pivot to the origin before the camera matrix and back after it keeps the turn
        // centred on centerX, centerY instead of the view's top-left corner.
        matrix.preTranslate(-f2, -f3);
        matrix.postTranslate(f2, f3);
    }

    @Override
    public final void initialize(int i, int j, int k, int l)
    {
        super.initialize(i, j, k, l);
        camera = new Camera();
    }
}
