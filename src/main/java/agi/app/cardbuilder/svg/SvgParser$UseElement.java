package agi.app.cardbuilder.svg;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * One use element: reference, transform, and for text elements also the prompt and message text. x
 * and y are parsed on first request and cached.
 */
public class SvgParser$UseElement
{	
	
	private String href = "";
	private String transform = "";
	private Float x;
	private Float y;
	private String prompt = "";
	private String text = "";


	/**
	 * Returns null when xlink:href is absent; prompt and text are read only when href contains
	 * "text".
	 */
	public static SvgParser$UseElement fromElement(Element useElement)
	{
		SvgParser$UseElement ret = null;
		NamedNodeMap nnm = useElement.getAttributes();
		if (nnm != null)
		{
			Node hrefNode = nnm.getNamedItem("xlink:href");
			if (hrefNode != null)
			{
				Node transformNode = nnm.getNamedItem("transform");
				String transformString = (transformNode == null ? "" : transformNode.getNodeValue());
				ret = new SvgParser$UseElement(hrefNode.getNodeValue(), transformString);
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

	private static String findUserMessageText(Element useElement)
	{
		// Only the first text descendant is checked. Returns "" unless its agi:name is
		// user-message-text, in any case.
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

	public SvgParser$UseElement(String href, String transform)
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
	
	public float getX()
	{
		if (this.x == null)
		{
			this.x = this.parsePosition(SvgParser$UseElement$Position.X);
		}
		return this.x;
	}
	
	public float getY()
	{
		if (this.y == null)
		{
			this.y = this.parsePosition(SvgParser$UseElement$Position.Y);
		}
		return this.y;
	}
	
	/**
	 * Example: matrix(1 0 0 1 120.5 -40) gives X 120.5 and Y -40. Commas, a scale such as 0.5 or
	 * no matrix at all make group() throw IllegalStateException, which is logged and rethrown.
	 */
	Float parsePosition(SvgParser$UseElement$Position position)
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
		int group = (position == SvgParser$UseElement$Position.Y) ? 2 : 1;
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
	 * The type checks are substring tests on href, so one href can pass several; "#photo-text" is
	 * both a text and a photo element.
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
}
