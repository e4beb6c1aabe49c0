/*
 * Steps through discrete integer values at key times spread over a duration, timed in wall-clock
 * milliseconds from start().
 */
package agi.product.primitives;

import java.io.Serializable;

/**
 * A simple class to help display animations
 */
public class Animation implements Serializable {
    private static final long serialVersionUID = -1269340676166567067L;

    private final int[] mValues;
    private final float[] mKeytimes;
    private long mStartTime;
    private int mIndex = -1;
    private float mDurationInMillis;

    public Animation(float[] mKeytimes, int[] mValues, float durationSeconds) {
        super();
        // Key times are fractions of the duration, turned into milliseconds here: with 2 seconds,
        // key times 0, 0.5 and 1 become 0, 1000 and 2000.
        mDurationInMillis = 1000 * durationSeconds;

        this.mKeytimes = new float[mKeytimes.length];
        for (int i = 0; i < mKeytimes.length; i++) {
            this.mKeytimes[i] = mDurationInMillis * mKeytimes[i];
        }

        this.mValues = mValues;
    }

    public void start() {
        mStartTime = System.currentTimeMillis();
        mIndex = -1;
    }

    public void stop() {
        mStartTime = 0;
        mIndex = -1;
    }

    /**
     * A zero start time means not running, which yields the first value. Otherwise mIndex advances
     * past each key time already reached and persists between calls. At 1200 ms in the example it
     * ends at 1 and returns the second value. Reaching the last key time stops the animation and
     * returns the last value.
     */
    public int getCurrentValue() {
        if (mStartTime != 0) {
            long deltaT = System.currentTimeMillis() - mStartTime;
            float nextTime = mKeytimes[mIndex + 1];
            while (deltaT >= nextTime) {
                mIndex++;
                if (mIndex == (mKeytimes.length - 1)) {
                    mStartTime = 0;
                    return mValues[mKeytimes.length - 1];
                }

                nextTime = mKeytimes[mIndex + 1];
            }
            return mValues[mIndex];
        } else {
            return mValues[0];
        }
    }

}
