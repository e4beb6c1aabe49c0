/*
 * Parses a character node. setNode walks its use elements to record translate positions for the
 * eyes, pupils, bubble and shine, then builds an Animation from the first animate element's
 * keyTimes, values and dur. The getters return these cached points, while getRect and the eye
 * centers and radii read the DOM again on each call. Because create calls setNode last, all fields
 * are set once create returns. A missing animate element, or any use element without a
 * translate-only matrix, makes setNode throw.
 */
package agi.app.cardbuilder.svg;

import agi.product.primitives.Animation;

import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class YakNode extends SvgNode
{
	private Animation animation;
	private PointF leftEye;
	private PointF rightEye;
	private PointF leftPupil;
	private PointF rightPupil;
	private PointF bubble;
	/**
	 * Set from the second and any later use referencing #bubble; the first one sets bubble.
	 */
	private PointF bubbleTransform;
	private PointF shine;
	private PointF shineTransform;
	
	@Override
	public void setNode(Node node)
	{
		super.setNode(node);
		
		NodeList svgElements = ((Element)getNode()).getElementsByTagName("use");
		for (int i = 0; i < svgElements.getLength(); i++)
		{
			Element element = (Element)svgElements.item(i);
			String id = element.getAttribute("id");
			// Read by the qualified name xlink:href, so the attribute must use exactly that
			// prefix.
			String href = element.getAttribute("xlink:href");
			String transform = element.getAttribute("transform");
			PointF point = parseTransform(transform);
			
			// Pupils are matched by id before href, so a pupil use that also references #eye still
			// counts as a pupil. For hrefs, document order decides: the first #eye use is the left
			// eye, and each later one overwrites rightEye.
			if ("left_pupil".equals(id))
			{
				leftPupil = point;
			}
			else if ("right_pupil".equals(id))
			{
				rightPupil = point;
			}
			else if ("#eye".equals(href) && leftEye == null)
			{
				leftEye = point;
			}
			else if ("#eye".equals(href))
			{
				rightEye = point;
			}
			else if ("#bubble".equals(href) && bubble == null)
			{
				bubble = point;
			}
			else if ("#bubble".equals(href))
			{
				bubbleTransform = point;
			}
			else if ("#shine".equals(href) && shine == null)
			{
				shine = point;
			}
			else if ("#shine".equals(href))
			{
				shineTransform = point;
			}
		}

		{
			Element animateElement = getAnimateElement();
			
			// Parse out the keyTimes attribute as 0.0f .. 1.0f floats
			String[] split = animateElement.getAttribute("keyTimes").split(";",0);
			List<Float> keyTimeList = new ArrayList<Float>();
			// Empty pieces, such as the one after a trailing semicolon, are skipped, so "0;0.5;1;"
			// gives 0, 0.5 and 1.
			for(int n = 0; n < split.length; n++)
			{
				String timeString = split[n].trim();
				if (timeString.length() > 0)
				{
					keyTimeList.add(Float.valueOf(timeString));
				}
			}
			float[] keyTimes = new float[keyTimeList.size()];
			int n = 0;
			for (Float f : keyTimeList)
			{
				keyTimes[n++] = f;
			}
			
			// Parse out the values attribute as a list of integers
			split = animateElement.getAttribute("values").split(";",0);
			List<Integer> framesList = new ArrayList<Integer>();
			for(int i = 0; i < split.length; i++)
			{
				String frameString = split[i].trim();
				if (frameString.length() > 0)
				{
					// Integer.valueOf accepts whole numbers only, so a value such as 1.5 throws
					// NumberFormatException.
					framesList.add(Integer.valueOf(frameString));
				}
			}
			
			// When there is one value fewer than key times, repeat the last frame.
			if (framesList.size() == keyTimeList.size() - 1)
			{
				// For example, keyTimes 0;0.5;1 with values 3;7 gives frames 3, 7, 7, so frames
				// and key times end up the same length.
				framesList.add(framesList.get(framesList.size() - 1));
			}
			
			int[] frames = new int[framesList.size()];
			n = 0;
			for (Integer f : framesList)
			{
				frames[n++] = f;
			}
			
			// Each "s" is removed before parsing, so "2.5s" gives 2.5.
			float duration = Float.parseFloat(animateElement.getAttribute("dur").replace("s", ""));
			
			animation = new Animation(keyTimes, frames, duration);
		}
	}
	
	private PointF parseTransform(String transform)
	{
		// Only translate-only matrix transforms are matched.
		Pattern matrixPattern = Pattern.compile("matrix\\(1 0 0 1 ([\\d.]+) ([\\d.]+) ?\\)");
		Matcher matcher = matrixPattern.matcher(transform);
		matcher.find();
		float x = Float.parseFloat(matcher.group(1));
		float y = Float.parseFloat(matcher.group(2));
		return new PointF(x,y);
	}
	
	private Element getAnimateElement()
	{
		NodeList svgElements = ((Element)this.getNode()).getElementsByTagName("animate");
		return (Element)svgElements.item(0);
	}
	
	public PointF getLeftEye()
	{
		return leftEye;
	}
	
	public PointF getRightEye()
	{
		return rightEye;
	}
	
	public PointF getLeftPupil()
	{
		return leftPupil;
	}
	
	public PointF getRightPupil()
	{
		return rightPupil;
	}
	
	public PointF getBubble()
	{
		return bubble;
	}
	
	public PointF getBubbleTransform()
	{
		return bubbleTransform;
	}
	
	public PointF getShine()
	{
		return shine;
	}
	
	public PointF getShineTransform()
	{
		return shineTransform;
	}
	
	public Animation getAnimation()
	{
		return animation;
	}
	
	public RectF getRect()
	{
		// Uses the first rect anywhere below the node.
		NodeList svgElements = ((Element)this.getNode()).getElementsByTagName("rect");
		Element element = (Element)svgElements.item(0);

		float x = Float.parseFloat(element.getAttribute("x"));
		float y = Float.parseFloat(element.getAttribute("y"));
		float width = Float.parseFloat(element.getAttribute("width"));
		float height = Float.parseFloat(element.getAttribute("height"));
		
		// Turns x, y, width and height into edges: x 10, y 20, width 100 and height 50 give left
		// 10, top 20, right 110 and bottom 70.
		return new RectF(x, y, x + width, y + height);
	}
	
	public PointF getLeftEyeCenter()
	{
		return getEyeCenter("left_eye_bounds");
	}
	
	public PointF getRightEyeCenter()
	{
		return getEyeCenter("right_eye_bounds");
	}
	
	private PointF getEyeCenter(String id)
	{
		Element circle = findCircle(id);
		float x = Float.parseFloat(circle.getAttribute("cx"));
		float y = Float.parseFloat(circle.getAttribute("cy"));
		return new PointF(x, y);
	}
	
	public float getLeftEyeRadius()
	{
		return getRadius("left_eye_bounds");
	}

	public float getRightEyeRadius()
	{
		return getRadius("right_eye_bounds");
	}	
	
	private float getRadius(String id)
	{
		// Uses the r attribute of the circle with the given id.
		return Float.parseFloat(findCircle(id).getAttribute("r"));
	}
	
	/**
	 * Scans all descendant circles and keeps the last one whose id matches. It returns null when
	 * none matches, and the callers then throw NullPointerException.
	 */
	private Element findCircle(String id)
	{
		Element ret = null;
		NodeList svgElements = ((Element)this.getNode()).getElementsByTagName("circle");
		for (int i = 0; i < svgElements.getLength(); i++)
		{
			Element element = (Element)svgElements.item(i);
			if (id.equals(element.getAttribute("id")))
			{
				ret = element;
			}
		}
		return ret;
	}
}
