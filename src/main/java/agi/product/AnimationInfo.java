/*
 * Read-only accessors for an animation's rotation, duration and image URL.
 */
package agi.product;

public interface AnimationInfo {
	public float getRotation();
	public float getAnimationDuration();
	public String getImageUrl();
}
