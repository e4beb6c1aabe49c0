/*
 * Ties card audio to the EyeGroup pitch callbacks: the upper pitch starts playback, while the
 * lower pitch and animation stop both stop it.
 */
package agi.app.preview;

public class PreviewAnimator extends EyeGroup
{
    public PreviewAnimator(int width, int height)
    {
        super(width, height);
    }

    @Override
    protected void onPitchUpper()
    {
        // getAudio can be null, so each use checks it first.
        if (getAudio() != null)
        {
            getAudio().play();
        }

    }

    @Override
    protected void onPitchLower()
    {
        onAnimationStop();
    }

    @Override
    public void onAnimationStop()
    {
        if (getAudio() != null)
        {
            getAudio().stop();
        }
    }
}
