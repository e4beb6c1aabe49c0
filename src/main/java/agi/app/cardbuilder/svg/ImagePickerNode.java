/*
 * Reads the size of an image-picker node from a rect inside a mask. The constructor scans the
 * node's direct children for mask elements and takes width and height from each rect directly
 * inside them, and the last rect found wins. A missing or unparsable value leaves the -1 sentinel.
 * getWidth and getHeight then fall back to the first rect under the first mask anywhere below the
 * node, and cache its attribute map.
 */
package agi.app.cardbuilder.svg;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * ImagePickerNode encapsulates Svg nodes annotated with an ImagePicker attribute. These nodes
 * represent an image that requires to be replaced during the editing process of a card. 
 *
 */
public class ImagePickerNode extends SvgNode
{
	private final Node node;
	private NamedNodeMap attributes = null;
	/**
	 * The getters treat -1 as "not read", which sends them to getMaskRect.
	 */
	private float width = -1;
	private float height = -1;

	public ImagePickerNode(Node node) 
	{
		this.node = node;
	
		// Read the width and height from the rect inside the mask
		if (this.node.hasChildNodes())
		{								
			NodeList childNodes = this.node.getChildNodes();
			for (int i = 0; i < childNodes.getLength(); i++)
			{
				Node n = childNodes.item(i);
				
				if ("mask".equalsIgnoreCase(n.getNodeName()))
				{
					NodeList rectNodes = n.getChildNodes();
					for (int j = 0; j < rectNodes.getLength(); j++)
					{
						Node rectNode = rectNodes.item(j);
						
						if (rectNode != null && "rect".equalsIgnoreCase(rectNode.getNodeName()))
						{
							// This local map is separate from the cached attributes field, which
							// only getMaskRect fills.
							NamedNodeMap attributes = rectNode.getAttributes();
							Node namedWidth = attributes.getNamedItem("width");
							Node namedHeight = attributes.getNamedItem("height");
							if (namedWidth != null)
							{
								try {
									this.width = Float.parseFloat(namedWidth.getNodeValue());
								} catch(NumberFormatException e)
								{
									// A bad width is only printed; the field keeps -1, so getWidth
									// later reads it through getMaskRect.
									e.printStackTrace();
								}
							}
							
							try {
								if (namedHeight != null) this.height = Float.parseFloat(namedHeight.getNodeValue());
							}
							catch(NumberFormatException e)
							{
								e.printStackTrace();
							}							
						}
					}
				}
			}
		}			
	}
	
	@Override
	public float getWidth()
	{
		if (this.width == -1)
		{
			// The fallback parse has no guard: a missing width attribute or a non-numeric value
			// throws from here.
			this.width = Float.parseFloat(getMaskRect().getNamedItem("width").getNodeValue());
		}
		
		return this.width;
	}

	@Override
	public float getHeight()
	{
		if (this.height == -1)
		{
			this.height = Float.parseFloat(getMaskRect().getNamedItem("height").getNodeValue());
		}
		
		return this.height;
	}
	
	private NamedNodeMap getMaskRect()
	{
		if (this.attributes == null)
		{			
			// getNode returns the node stored by SvgNode.create through setNode after this
			// constructor, while the constructor reads the node passed to it.
			Element svgElement = (Element)this.getNode();
			NodeList maskElements = svgElement.getElementsByTagName("mask");

			Element maskElement = (Element)maskElements.item(0);
			NodeList rect = maskElement.getElementsByTagName("rect");
			Element rectElement = (Element)rect.item(0);
			this.attributes = rectElement.getAttributes();
		}

		return this.attributes;
	}		
}
