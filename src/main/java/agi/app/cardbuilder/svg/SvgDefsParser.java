/*
 * Collects the nodes under the defs sections named built-ins or non-device-screen-specific into a
 * map keyed by id, which parseDocument fills. Each direct child of those sections goes through
 * SvgNode.create. Text and comment children have no attribute map, so they get an empty id and are
 * skipped. A later entry with the same id replaces an earlier one.
 */
package agi.app.cardbuilder.svg;

import java.util.HashMap;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * SvgDefsParser parses the <defs> section of an Svg document to identify attributes of editable
 * SvgNodes. It extends the SvgParser class.
 *
 */
public class SvgDefsParser extends SvgParser
{		
	Map<String,SvgNode> entriesByName = new HashMap<String,SvgNode>();
	
	/**
	 * Returns null for an unknown name. The map never holds null values, so the containsKey check
	 * gives the same result as get alone.
	 */
	public SvgNode getEntry(String name)
	{
		if (entriesByName.containsKey(name))
		{
			return entriesByName.get(name);
		}
		
		return null;
	}
	
	/**
	 * The cast throws ClassCastException when the id belongs to a node of another type, such as an
	 * image picker.
	 */
	public MessageNode getSlot(String id)
	{
		if (entriesByName.containsKey(id))
		{
			return (MessageNode)entriesByName.get(id);
		}
		
		return null;
	}
	
	@Override
	protected void parseDocument(Document document)
	{
		// getElementsByTagName searches all descendants of the root, so nested defs sections are
		// included as well.
		NodeList defsElements = document.getDocumentElement().getElementsByTagName("defs");			
		
		for (int i = 0; i < defsElements.getLength(); i++)
		{
			Element element = (Element)defsElements.item(i);
							
			// Find the node by name
			if (element.hasAttribute("agi:name"))
			{
				if (element.getAttribute("agi:name").equals("built-ins"))
				{
					NodeList childNodes = element.getChildNodes();
					for(int j = 0; j < childNodes.getLength(); j++)
					{
						Node childNode = childNodes.item(j);
						// An element child without an id attribute makes create throw, so every
						// element in these sections needs an id.
						SvgNode node = SvgNode.create(childNode); 
						if (node.isIdentified())
						{
							entriesByName.put(node.getId(), node);
						}
					}
				}
				
				if (element.getAttribute("agi:name").equals("non-device-screen-specific"))
				{
					NodeList childNodes = element.getChildNodes();
					for(int j = 0; j < childNodes.getLength(); j++)
					{
						Node childNode = childNodes.item(j);
						SvgNode node = SvgNode.create(childNode); 
						if (node.isIdentified())
						{
							entriesByName.put(node.getId(), node);
						}
					}					
				}				
			}	
		}
	}
}
