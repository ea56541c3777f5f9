/*
 * Shared interpolator where motion starts fast and slows to zero speed at 1; for example, 0.5 maps
 * to 0.75.
 */
package ui.animation;

import android.animation.TimeInterpolator;

public final class DecelerateQuadInterpolator implements TimeInterpolator {
    public static final DecelerateQuadInterpolator INSTANCE = new DecelerateQuadInterpolator();

    // 1 - (f - 1)^2
    @Override
    public final float getInterpolation(float f) {
        return (float) ((-Math.pow(f - 1, 2.0d)) + 1.0d);
    }
}
