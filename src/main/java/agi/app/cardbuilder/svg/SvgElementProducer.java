package agi.app.cardbuilder.svg;

import org.w3c.dom.Element;

/**
 * Callers append the returned elements in array order. An element that references another by
 * url(#id) should follow it.
 */
public interface SvgElementProducer
{
	/**
	 * The elements produced by this Interface should never contain the root 'svg' element,
	 * Instead, the calling class should handle that.
	 *
	 */
	public Element[] toElements();
}
