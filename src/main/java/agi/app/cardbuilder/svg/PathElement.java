package agi.app.cardbuilder.svg;

import agi.product.util.Path.PathOperation;

import android.graphics.Matrix;

import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * PathElement provides a class that produces a valid Svg path. 
 *
 */
public class PathElement implements SvgElementProducer 
{
	private final float strokeWidth;
	private final Matrix transform;
	private final List<PathOperation> operations;
	private final Document document;

	/**
	 * Constructs a new PathElement instance.
	 * @param pathOperations A list of path operations to perform on the current path
	 * @param strokeWidth The width of the stroke of the current path
	 * @param transform A matrix detailing any positional transforms to be performed against the path
	 */
	public PathElement(Document document, List<PathOperation> pathOperations, float strokeWidth, Matrix transform){
		this.strokeWidth = strokeWidth;
		this.transform = transform;
		this.operations = pathOperations;
		this.document = document;
	}
	
	@Override
	public Element[] toElements() {
		Element svg = document.createElementNS("http://www.w3.org/2000/svg", "path");
		
		// Stroke width is in path units, so the transform below scales it too.
		svg.setAttribute("stroke-width", String.valueOf(this.strokeWidth));
		svg.setAttribute("transform", SvgDocument.matrixToString(this.transform));
		
		StringBuilder pathString = new StringBuilder();
		// Each operation's toString must be valid path data. Operations are joined by single
		// spaces, and the trailing space is ordinary path whitespace.
		for (PathOperation op : this.operations)
		{
			pathString.append(op.toString());
			pathString.append(" ");
		}
		svg.setAttribute("d", pathString.toString());
		
		return new Element[] { svg };
	}
}
