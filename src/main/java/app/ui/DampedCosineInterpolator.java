package app.ui;

import android.view.animation.Interpolator;

/** Interpolator that follows a damped cosine; the constructor arguments are ignored. */
public class DampedCosineInterpolator implements Interpolator {
    public DampedCosineInterpolator(double mass, double tension) {
    }

    @Override
    public float getInterpolation(float input) {
        double freq = (input * 15.0);
        double decay = input;
        double e = Math.E;
        double cosine = Math.cos(freq);
        // Input 0 gives 0; input 1 gives about 1.005, since e^-5 is about 0.0067, so it settles
        // near 1.
        return (float) ((0 - 1 * Math.pow(e, 0d - (decay / 0.2))) * cosine + 1);
    }
}
