package agi.app.product;

import agi.product.AnimationInfo;
import agi.product.TextElement;
import agi.product.ProductRenderer;
import agi.product.PathContainer;
import agi.product.FaceLayout;
import agi.product.ProductImage;
import agi.product.layout.ProductLayout;

import android.graphics.RectF;

import java.util.List;

/**
 * ProductPage is the abstraction that describes a printable 'page' from some
 * set of content.
 *
 */
public interface ProductPage extends ProductLayout {

	/**
	 * ProductPage exposes a method to render with any sort of ProductRenderer.
	 * 
	 * @param productRenderer instance of the implementation used to display this ProductPage.
	 * @param outerScreenDisplayRect represents the portion of the display the user can work with.
	 * @param card the card this page belongs to
	 */
	void render(ProductRenderer productRenderer, RectF outerScreenDisplayRect, RenderableCard card);
	
	/**
	 * Adds a photo picker rect together with a new photo picker instance.
	 * 
	 */
	void addPhotoPickerRect(RectF rect);
	
	/**
	 * Gets the photo picker instances.
	 */
	List<ProductImage> getImagePickerInstances();

	/**
	 * Paired by index with getImagePickerInstances.
	 */
	List<RectF> getImagePickerRects();
	
	/**
	 * Adds a Message instance together with its rect.
	 */
	void addMessage(RectF rect, String anchor, String prompt, float size, String text, String font, String color);
	
	/**
	 * Gets the Message instances of this page
	 */
	List<TextElement> getMessageInstances();
	/**
	 * List of message rects
	 */
	List<RectF> getMessageRects();
	
	public PathContainer getSignatureInstance();
	
	public RectF getSignatureRect();
	
	/**
	 * DefaultEditablePage also replaces the signature instance here. A null or empty color keeps
	 * its previous default color.
	 */
	void setSignatureRect(RectF rect, String color);
	
	/**
	 * DefaultEditablePage stores and returns this rect as given and does not serialize it.
	 */
	void setDefaultPageRect(RectF rect);
	
	RectF getDefaultPageRect();
	
	/**
	 * Returns the instance of Locomotion
	 */
	AnimationInfo getLocomotionInstance();
	
	/**
	 * Paired with getLocomotionInstance and set by addLocomotion.
	 */
	RectF getLocomotionRect();
	
	/**
	 * Sets the locomotion instance and its position rect
	 * @param rect where the video will play
	 */
	void addLocomotion(RectF rect, String locomotionId, float x, float y);
	
	/**
	 * Returns the instance of yakety yak
	 */
	FaceLayout getYaketyYakInstance();
	
	/**
	 * Paired with getYaketyYakInstance and set by addYaketyYak.
	 */
	RectF getYaketyYakRect();

    /**
     * Adds a yakety yak instance and its rect
     */
	void addYaketyYak(RectF rect, FaceLayout internalInstance);
}
