/*
 * Wraps a DOM node with an id and a size that defaults to 0 by 0. create picks ImagePickerNode,
 * MessageNode, LocomotionNode or YakNode from agi:type, and plain SvgNode otherwise. It calls
 * setNode last, so subclasses that override setNode can read the node there.
 */
package agi.app.cardbuilder.svg;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * SvgNode is a base class for editable nodes embedded in an Svg document. 
 *
 */
public class SvgNode
{
	/**
	 * An empty id means unidentified; isIdentified and SvgDefsParser rely on this default.
	 */
	private String id = "";
	private Node node;

	/**
	 * Creates an instance of the proper SvgNode subclass based on the provided Node's attributes. 
	 */
	static SvgNode create(Node node)
	{
		NamedNodeMap attributes = node.getAttributes();
		
		SvgNode svgNode = new SvgNode();
		
		if (attributes != null)
		{
			Node namedItem = attributes.getNamedItem("agi:type");
			
			// Read before the type check, so an element without an id attribute throws
			// NullPointerException whatever its type.
			String id = attributes.getNamedItem("id").getNodeValue();
			
			if (namedItem != null)
			{
				if ("image-picker".equals(namedItem.getNodeValue()))
				{
					// Only this subtype receives the node in its constructor; the others get it
					// through setNode below.
					svgNode = new ImagePickerNode(node);					
				}
				else if ("message".equals(namedItem.getNodeValue()))
				{
					svgNode = new MessageNode();
				}
				else if ("locomotion".equals(namedItem.getNodeValue()))
				{
					svgNode = new LocomotionNode();
				}
				else if ("yak".equals(namedItem.getNodeValue()))
				{
					svgNode = new YakNode();
				}
			}
			
			svgNode.setId(id);
		}

		// Runs after setId, and also for nodes with no attributes; YakNode parses its children
		// inside setNode.
		svgNode.setNode(node);
		
		return svgNode;
	}	
	
	public void setNode(Node node)
	{
		this.node = node;
	}
	
	public Node getNode()
	{
		return node;
	}
	
	public boolean isIdentified() 
	{
		return !"".equals(id);
	}
	
	public void setId(String id)
	{
		this.id = id;
	}
	
	public String getId()
	{
		return id;
	}
	
	public float getWidth()
	{
		return 0f;
	}

	public float getHeight()
	{
		return 0f;
	}

}
