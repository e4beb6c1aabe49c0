/*
 * Loads an SVG template into a DOM and extracts what the rest of the program reads through
 * getters: integer document size and viewBox origin, the offset between document size and viewBox
 * size, scene groups indexed by agi:name, and two boolean flags. parse2 must run first; until then
 * the getters return zeros, false or null. The lookup helpers take a DOM node and turn its use and
 * image descendants into UseElement objects or image hrefs, resolving references through an
 * SvgDefsParser.
 */
package agi.app.cardbuilder.svg;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
* Reads an SVG template: document dimensions, named scene nodes and template flags.
*/
public class SvgParser
{        // Document Dimensions
        private int width = 0;
        private int height = 0;
        private int viewBoxX = 0;
        private int viewBoxY = 0;
        private int offsetX = 0;
        private int offsetY = 0;
        /**
         * Scene groups keyed by agi:name; a later group with the same name replaces an earlier
         * one.
         */
        Map<String, Node> namedNodes = new HashMap<String, Node>();
        private boolean userRecordedAudio;
        private boolean refreshEnabled;
        
	protected void parseDocument (Document d)
	{
		// Get all the nodes in the namespace
		Element el = d.getDocumentElement();
		
		// Get the document width & height       
		if (el.hasAttribute("width"))
		{
            // The value must be a plain number; a unit suffix such as px makes parseFloat throw
            // NumberFormatException.
            this.width = (int) Float.parseFloat(el.getAttribute("width"));
		}
		
		if (el.hasAttribute("height"))
		{
            this.height = (int) Float.parseFloat(el.getAttribute("height"));
		}
		
		
		// viewBox needs four numbers (x y width height), or the Scanner throws. Width and height
		// must already be read, since the offsets use them. Example: width 500, height 350 and
		// viewBox 10 20 480 300 give offsetX 500-480-10 = 10 and offsetY 350-300-20 = 30.
		if (el.hasAttribute("viewBox"))
		{
			Scanner scanner = new Scanner(el.getAttribute("viewBox")); 
			this.viewBoxX = (int)scanner.nextFloat();
			this.viewBoxY = (int)scanner.nextFloat();

			int viewBoxWidth = (int)scanner.nextFloat();
			this.offsetX = this.width - viewBoxWidth - this.viewBoxX;
			
			int viewBoxHeight = (int)scanner.nextFloat();
			this.offsetY = this.height - viewBoxHeight - this.viewBoxY;
		}
            
		// Returns every descendant g in document order, so a scenes or pages group is found at any
		// depth.
		NodeList nl = el.getElementsByTagName("g");

		for (int num = 0; num < nl.getLength(); num ++)
		{
		    Element e = (Element) nl.item(num);
		    if (e.hasAttribute("agi:type") && 
		    		(e.getAttribute("agi:type").equals("scenes") ||
		    		e.getAttribute("agi:type").equals("pages")))
		    {
			    // Every g below the container, at any depth, is indexed if it has an agi:name.
			    NodeList sceneNodes = e.getElementsByTagName("g");
			    
			    for (int i = 0; i < sceneNodes.getLength(); i++)
			    {
			        Node node = sceneNodes.item(i);
			        Node nameAttr = node.getAttributes().getNamedItem("agi:name");
			        
			        if (nameAttr != null)
			        {
                            String nameStr = nameAttr.getNodeValue();
                            namedNodes.put(nameStr, node); 
                        }
                    }
			    }
            }
                
            // Only the first such element counts; the flag is true only for text exactly equal to
            // true, with no whitespace, and stays false when the element is absent.
            nl = el.getElementsByTagName("agi:user-recorded-audio");
		if (nl.getLength() > 0)
		{
			Element audio = (Element) nl.item(0);
			this.userRecordedAudio = "true".equals(audio.getTextContent());
		}

            // Same rule as the audio flag.
            nl = el.getElementsByTagName("agi:enable-refresh");
		if (nl.getLength() > 0)
		{
			Element refresh = (Element) nl.item(0);
			this.refreshEnabled = "true".equals(refresh.getTextContent());
		}
	}

    public int getWidth()
    {
        return this.width;
    }
    
    public int getHeight()
    {
        return this.height;
    }
    
    public int getViewBoxX()
    {
    	return this.viewBoxX;
    }
    
    public int getViewBoxY()
    {
    	return this.viewBoxY;
    }

    public int getOffsetX()
    {
    	return this.offsetX;
    }
    
    public int getOffsetY()
    {
    	return this.offsetY;
    }
    
    public boolean isUserRecordedAudio()
    {
        return this.userRecordedAudio;
    }
    
    public boolean isRefreshEnabled()
    {
        return this.refreshEnabled;
    }
    
    public Node getNamedNode(String name)
    {
        return this.namedNodes.get(name); 
    }

	/**
	 * Builds one entry per descendant use element in document order; fromElement gives null for a
	 * use without xlink:href, and that null is added too. A null or non-element node yields an
	 * empty list.
	 */
	public List<SvgParser.UseElement> getUseElements(Node node)
	{
		List<SvgParser.UseElement> useElements = new ArrayList<SvgParser.UseElement>();
		if (node != null && node.getNodeType() == 1)
		{
			Element parentElement = (Element) node;
			NodeList nl = parentElement.getElementsByTagName("use");
			int nEntries = nl.getLength();
			int i;

			for (i = 0; i < nEntries; i++)
			{// for each <use> object
				Node ent = nl.item(i);
				if (ent.getNodeType() == 1)
				{// if is element node
					Element element = (Element) ent;
					SvgParser.UseElement useElement = SvgParser.UseElement.fromElement(element);
					useElements.add(useElement);
				}
			}
		}
		return useElements;
	}
	
	/**
	 * With any descendant image, returns the xlink:href of the first one, or an empty string if it
	 * lacks that attribute; otherwise falls back to resolving direct children through refList.
	 * Returns null when neither finds an image.
	 */
	public String findImageHref(Node sceneNode, SvgDefsParser refList)
	{
		if (sceneNode != null && sceneNode.getNodeType() == 1)
		{
			Element parentElement = (Element) sceneNode;
			NodeList nl = parentElement.getElementsByTagName("image");
			if (nl == null || nl.getLength() == 0)
			{
				// No image element found.
				if (sceneNode.hasChildNodes())
				{
					return findImageHrefInList(sceneNode.getChildNodes(), refList);
				}
			}
			else
			{
				int nEntries = nl.getLength();
				int i;

				for (i = 0; i < nEntries; i++)
				{// for each <image> object
					Node ent = nl.item(i);
					if (ent.getNodeType() == 1)
					{// if is element node
						Element element = (Element) ent;
						String href = element.getAttribute("xlink:href");
						return href;
					}
				}
			}
		}
		return null;
	}
	
	/**
	 * Scans only direct children: each element with an xlink:href is read as a use, its leading #
	 * is stripped, and the id is looked up in refList; the first entry whose node is an image
	 * element supplies its xlink:href.
	 */
	public String findImageHrefInList(NodeList nodeList, SvgDefsParser refList)
	{
		if (nodeList != null)
		{
			for(int i=0; i<nodeList.getLength(); i++)
			{
				Node node = nodeList.item(i);
				if (node != null)
				{
					if (node.getNodeType() == 1)
					{
						Element element = (Element) node;
						SvgParser.UseElement useElement = SvgParser.UseElement.fromElement(element);
						if (useElement != null)
						{
							String ref = useElement.getHref();
							if (ref != null && ref.startsWith("#"))
							{
								// trim off the "#"
								ref = ref.substring(1, ref.length());
							}
							SvgNode entry = refList.getEntry(ref);
							if (entry != null)
							{
								Node n = entry.getNode();
								if (n != null && "image".equalsIgnoreCase(n.getNodeName()))
								{
									if (n.getNodeType() == 1)
									{
										NamedNodeMap attributes = n.getAttributes();
										
										Node hrefNode = attributes.getNamedItem("xlink:href");
										String hrefVal = hrefNode.getNodeValue();
										return hrefVal;
									}
								}
							}
						}
					}
				}
			}
		}
		return null;
	}

	/**
	 * Parse and I/O errors are rethrown as IllegalStateException with the original error as its
	 * cause.
	 */
	public void parse2(InputStream input)
	{
		// The factory is not namespace-aware by default, so prefixed names such as agi:name and
		// xlink:href are matched literally as tag and attribute names.
		DocumentBuilderFactory fact = DocumentBuilderFactory.newInstance();
		try
		{
			DocumentBuilder build = fact.newDocumentBuilder();
			Document doc = build.parse(input);
			this.parseDocument(doc);
		}
		catch (IOException e)
		{
			throw new IllegalStateException("Failed to read SVG template", e);
		}
		catch (SAXException e)
		{
			throw new IllegalStateException("Failed to parse SVG template", e);
		}
		catch (ParserConfigurationException e)
		{
			throw new IllegalStateException("Failed to create SVG parser", e);
		}
	}

/**
 * One template use element: its href and transform, plus prompt and message text for text
 * elements, with x and y parsed lazily from the transform.
 */
public static class UseElement
{	
	
	private String href = "";
	private String transform = "";
	/**
	 * Null until first requested; getX and getY then parse and cache the value.
	 */
	private Float x;
	private Float y;
	private String prompt = "";
	private String text = "";


	/**
	 * Returns null when the element has no xlink:href. Prompt and message text are read only for a
	 * text element, so other kinds keep their empty defaults.
	 */
	public static SvgParser.UseElement fromElement(Element useElement)
	{
		SvgParser.UseElement ret = null;
		NamedNodeMap nnm = useElement.getAttributes();
		if (nnm != null)
		{
			Node hrefNode = nnm.getNamedItem("xlink:href");
			if (hrefNode != null)
			{
				Node transformNode = nnm.getNamedItem("transform");
				String transformString = (transformNode == null ? "" : transformNode.getNodeValue());
				ret = new SvgParser.UseElement(hrefNode.getNodeValue(), transformString);
				if (ret.isTextElement())
				{
					if (useElement.hasAttribute("agi:prompt"))
					{
						ret.setPrompt(nnm.getNamedItem("agi:prompt").getNodeValue());
					}

					String elementText = findUserMessageText(useElement);
					ret.setText(elementText);
				}
			}
		}

		return ret;
	}

	/**
	 * Looks only at the first descendant text element, returning its content if its agi:name is
	 * user-message-text in any case, and an empty string otherwise, including when there is no
	 * text element.
	 */
	private static String findUserMessageText(Element useElement)
	{
		NodeList nl = useElement.getElementsByTagName("text");
		Node msgNode = nl.item(0);

		if (msgNode != null)
		{
			if ( ((Element)msgNode).hasAttribute("agi:name") && ("user-message-text".equalsIgnoreCase(((Element)msgNode).getAttribute("agi:name"))) )
			{
				String elementText = msgNode.getTextContent();
				return elementText;
			}
		}
		return "";
	}

	/**
	 * Null arguments keep the empty-string defaults, so getHref and getTransform never return
	 * null.
	 */
	public UseElement(String href, String transform)
	{
		if (href != null)
		{
			this.href = href;
		}
		if (transform != null)
		{
			this.transform = transform;
		}
	}
	
	public String getText()
	{
		return this.text;
	}
	
	public void setText(String text)
	{
		this.text = text; 
	}
	
	public String getHref()
	{
		return this.href;
	}
	
	public void setPrompt(String prompt)
	{
		this.prompt = prompt;
	}
	
	public String getPrompt()
	{
		return this.prompt;
	}
	
	public String getTransform()
	{
		return this.transform;
	}
	
	/**
	 * If parsing throws, nothing is cached and the next call parses again.
	 */
	public float getX()
	{
		if (this.x == null)
		{
			this.x = this.parsePosition(SvgParser.UseElement.Position.X);
		}
		return this.x;
	}
	
	public float getY()
	{
		if (this.y == null)
		{
			this.y = this.parsePosition(SvgParser.UseElement.Position.Y);
		}
		return this.y;
	}
	
	/**
	 * The transform must contain matrix( with four leading values and then the translation.
	 * Example: matrix(1 0 0 1 120.5 -40) gives X 120.5 and Y -40. With no match, group throws
	 * IllegalStateException, which is logged and rethrown; an empty capture, as for Y in matrix(1
	 * 0 0 1 5), makes parseFloat throw NumberFormatException instead.
	 */
	Float parsePosition(SvgParser.UseElement.Position position)
	{
		// matrix(a b c d X Y): a to d are 0 or 1, X and Y are captured and may be negative
		Pattern p = Pattern.compile("matrix\\("
			+ "[0|1]\\.?0?\\s?"
			+ "[0|1]\\.?0?\\s?"
			+ "[0|1]\\.?0?\\s?"
			+ "[0|1]\\.?0?\\s?"
			+ "(-*\\d*\\.?\\d*)\\s?"
			+ "(-*\\d*\\.?\\d*)\\s?"
			+ "\\)");
		
		Matcher m = p.matcher(this.getTransform());
		m.find();
		int group = (position == SvgParser.UseElement.Position.Y) ? 2 : 1;
		try
		{
        		return Float.parseFloat(m.group(group));
		}
		catch (IllegalStateException e)
		{
			System.out.println("Failed to parse matrix: " + this.getTransform());
			throw e;
		}
	}
	
	/**
	 * These kind checks are substring tests on the href, so one href can satisfy several, for
	 * example one containing both text and photo.
	 */
	public boolean isTextElement()
	{
		return this.href.contains("text");
	}
	
	public boolean isSignatureElement()
	{
		return this.href.contains("signature");
	}

	public boolean isPhotoElement()
	{
		return this.href.contains("photo") || this.href.contains("full-page-image-container");
	}
	
	public boolean isLocomotionElement()
	{
		return this.href.contains("locomotion");
	}
	
	public boolean isYakElement()
	{
		return this.href.contains("yak");
	}

/**
 * Selects the translation component: X reads capture group 1 of the matrix pattern, Y group 2.
 */
public enum Position
{
	X, Y
}
}
}
