/*
 * Reads the layout and text style of a message slot from the first textArea element under its
 * node: width, height, fill, font-size, text-anchor and font-family. The attribute map is looked
 * up once and cached. A getter throws if its attribute is absent or, for the numeric ones, is not
 * a float.
 */
package agi.app.cardbuilder.svg;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.NodeList;

/**
 * MessageNode encapsulates Svg nodes used as a source for custom messages.  
 *
 */
public class MessageNode extends SvgNode
{	
	/**
	 * Filled on the first getter call from the node given to setNode, so no getter may run before
	 * the node is set.
	 */
	private NamedNodeMap attributes = null;
	
	@Override
	public float getWidth()
	{
		NamedNodeMap attr = getTextAreaAttributes();
		return Float.parseFloat(attr.getNamedItem("width").getNodeValue());
	}

	@Override
	public float getHeight()
	{
		NamedNodeMap attr = getTextAreaAttributes();
		return Float.parseFloat(attr.getNamedItem("height").getNodeValue());
	}
	
	public String getFill()
	{
		NamedNodeMap attr = getTextAreaAttributes();
		return attr.getNamedItem("fill").getNodeValue();		
	}
	
	public float getFontSize()
	{
		NamedNodeMap attr = getTextAreaAttributes();
		// font-size must be a bare number; a value such as 12px makes parseFloat throw.
		return Float.parseFloat(attr.getNamedItem("font-size").getNodeValue());
	}
	
	public String getTextAnchor()
	{
		NamedNodeMap attr = getTextAreaAttributes();
		return attr.getNamedItem("text-anchor").getNodeValue();		
	}

	public String getFontFamily()
	{
		NamedNodeMap attr = getTextAreaAttributes();
		return attr.getNamedItem("font-family").getNodeValue();		
	}
	
	private NamedNodeMap getTextAreaAttributes()
	{
		if (this.attributes == null)
		{			
			Element svgElement = (Element)this.getNode();
			NodeList textAreaElements = svgElement.getElementsByTagName("textArea");

			Element maskElement = (Element)textAreaElements.item(0);
			this.attributes = maskElement.getAttributes();
		}

		return this.attributes;
	}		
}
