package agi.app.cardbuilder.svg;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.NodeList;

/**
 * Reads its values from the first animateTransform descendant.
 */
public class LocomotionNode extends SvgNode
{
	private NamedNodeMap attributes;

	private NamedNodeMap getAnimateAttributes()
	{
		if (this.attributes == null)
		{			
			Element svgElement = (Element)this.getNode();
			NodeList animateElements = svgElement.getElementsByTagName("animateTransform");

			Element animateElement = (Element)animateElements.item(0);
			this.attributes = animateElement.getAttributes();
		}
		
		return this.attributes;
	}
	
	public float getDeltaX()
	{
		// Only the first component (x) of the "from" and "to" values is used.
		String fromX = getAnimateAttributes().getNamedItem("from").getNodeValue();
		String toX = getAnimateAttributes().getNamedItem("to").getNodeValue();
		
		// For example, from "0 0" and to "120 0" give a delta of 120.
		float from = Float.parseFloat(fromX.split(" ")[0]);
		float to = Float.parseFloat(toX.split(" ")[0]);
		
		return to - from;		
	}
	
	public float getDuration()
	{
		// Every "s" is stripped, so "2.5s" parses as 2.5. A value in milliseconds such as "500ms"
		// is converted to seconds.
		String value = getAnimateAttributes().getNamedItem("dur").getNodeValue();
		if (value.endsWith("ms"))
		{
			return Float.parseFloat(value.substring(0, value.length() - 2)) / 1000f;
		}
		String duration = value.replace("s", "");
		return Float.parseFloat(duration);
	}
}
