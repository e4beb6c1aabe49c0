/*
 * Parses photo JSON into Photo objects, including nested image variants, and writes them back as
 * JSON. parsePhotos walks an array and calls parsePhoto for each element, and parsePhoto calls
 * parsePhotos again for an images array, so the variants are Photo objects too. Album uses getId
 * and getSource to turn a cover photo id into a URL.
 */
package agi.facebook.data;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Photo
{
	private String name;
	private String picture;
	private String source;
	private String albumId;
	private int width;
	private int height;
	private Photo[] images;
	/**
	 * Defaults to empty, so getId is not null for photos without an id when
	 * Album.resolveCoverPhotos compares it.
	 */
	private String id = "";

	public static Photo[] parsePhotos(JSONArray jsonPhotos)
	{
		Photo[] photos = null;
		try {
			// If an element fails, the loop stops and later slots stay null;
			// Album.resolveCoverPhotos skips null entries.
			photos = new Photo[jsonPhotos.length()];

			for (int i = 0; i < jsonPhotos.length(); i++) {
				photos[i] = parsePhoto(jsonPhotos.getJSONObject(i));
			}
		} catch (JSONException e) {
			Log.e("Photo",
					"JSON Error in response" + e.getMessage());
		}
		return photos;
	}

	public static Photo parsePhoto(JSONObject json_photo)
	{
		Photo photo = new Photo();
		try {
			if (json_photo.has("id")) {
				photo.setId(json_photo.getString("id"));
			}
			if (json_photo.has("aid")) {
				photo.setAlbumId(json_photo.getString("aid"));
			}
			if (json_photo.has("width")) {
				photo.setWidth(json_photo.getInt("width"));
			}
			if (json_photo.has("height")) {
				photo.setHeight(json_photo.getInt("height"));
			}
			if (json_photo.has("name")) {
				photo.setName(json_photo.getString("name"));
			}

			// source takes priority, and src is used only when source is absent.
			if (json_photo.has("source")) {
				photo.setSource(json_photo.getString("source"));
			} else if (json_photo.has("src")) {
				photo.setSource(json_photo.getString("src"));
			}

			if (json_photo.has("images")) {
				photo.setImages(parsePhotos(json_photo.getJSONArray("images")));
			}

			if (json_photo.has("picture")) {
				photo.setPicture(json_photo.getString("picture"));
			}

		} catch (JSONException e) {
			Log.e("Photo",
					"JSON Error in response" + e.getMessage());
		}
		return photo;
	}

	public String getId()
	{
		return id;
	}

	public void setId(String uid)
	{
		id = uid;
	}

	public void setAlbumId(String aid)
	{
		albumId = aid;
	}

	public void setName(String new_name)
	{
		name = new_name;
	}

	public void setWidth(int intWidth)
	{
		width = intWidth;
	}

	public void setHeight(int intHeight)
	{
		height = intHeight;
	}

	public void setImages(Photo[] photoz)
	{
		images = photoz;
	}

	public String getPicture()
	{
		return picture;
	}

	public void setPicture(String new_pic_url)
	{
		picture = new_pic_url;
	}

	public String getSource()
	{
		return source;
	}

	public void setSource(String new_source)
	{
		source = new_source;
	}

	@Override
	public String toString()
	{
		// albumId and images are not written.
		JSONObject photoObj = new JSONObject();
		try {
			photoObj.put("id", id);
			photoObj.put("width", width);
			photoObj.put("height", height);
			photoObj.put("source", source);
			photoObj.put("picture", picture);
			photoObj.put("name", name);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return photoObj.toString();
	}
}
