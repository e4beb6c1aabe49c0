package agi.app.cardbuilder.svg;

/**
 * Selects which translation value of the transform matrix parsePosition returns.
 */
public enum SvgParser$UseElement$Position
{
	X, Y
}
