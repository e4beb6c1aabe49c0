/*
 * Turns JSON album responses into Album objects with their Photo arrays. parseAlbums drives the
 * flow: it reads albums.data, hands each element to parseAlbum, and parseAlbum calls
 * Photo.parsePhotos for photos.data. The result then goes through resolveCoverPhotos, which
 * replaces an album's cover photo id with that photo's source URL when the cover is among the
 * album's own photos. Parsing errors are logged, and whatever was built before the error is
 * returned.
 */
package agi.facebook.data;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Album
{
	/**
	 * Filled from id, or from object_id when id is absent.
	 */
	private String id;
	private String aid;
	private String name;
	/**
	 * Holds a photo id after parsing, but resolveCoverPhotos may replace it with a photo source
	 * URL, so it is not always an id.
	 */
	private String coverPhotoId;
	private String link;
	private String privacy;
	private String type;
	private int count;
	private boolean canUpload;
	private Photo[] photos;

	public static Album[] parseAlbums(JSONObject fb_response)
	{
		// Stays null when the response has no albums key, and resolveCoverPhotos then returns null
		// as well.
		Album[] albums = null;
		try {
			if (fb_response.has("albums")) {
				JSONArray jsonAlbums =
				        (fb_response.getJSONObject("albums")).getJSONArray("data");
				albums = new Album[jsonAlbums.length()];

				for (int i = 0; i < jsonAlbums.length(); i++) {
					albums[i] = parseAlbum(jsonAlbums.getJSONObject(i));
				}
			}
		} catch (JSONException e) {
			Log.e("Album", "JSON Error in response"
			        + e.getMessage());
			// Passes the whole response to logApiError, which reads error_code and error_msg when
			// present.
			logApiError(fb_response.toString());
		}
		return resolveCoverPhotos(albums);
	}

	public static Album parseAlbum(JSONObject json_album)
	{
		Album album = new Album();

		try {
			// Each pair is chosen by if/else-if, so id takes priority over object_id and
			// cover_photo.id takes priority over cover_pid.
			if (json_album.has("id")) {
				album.setId(json_album.getString("id"));
			} else if (json_album.has("object_id")) {
				album.setId(json_album.getString("object_id"));
			}
			if (json_album.has("aid")) {
				album.setAid(json_album.getString("aid"));
			}

			if (json_album.has("cover_photo")) {
				JSONObject cover = json_album.getJSONObject("cover_photo");
				album.setCoverPhotoId(cover.getString("id"));
			} else if (json_album.has("cover_pid")) {
				album.setCoverPhotoId(json_album.getString("cover_pid"));
			}

			if (json_album.has("link")) {
				album.setLink(json_album.getString("link"));
			}
			if (json_album.has("name")) {
				album.setName(json_album.getString("name"));
			}
			if (json_album.has("privacy")) {
				album.setPrivacy(json_album.getString("privacy"));
			}
			if (json_album.has("type")) {
				album.setType(json_album.getString("type"));
			}
			// getInt throws if count is not numeric, and the catch below then returns the album
			// holding only the fields set before it.
			if (json_album.has("count")) {
				album.setCount(json_album.getInt("count"));
			}
			if (json_album.has("can_upload")) {
				album.setCanUpload(json_album.getBoolean("can_upload"));
			}

			if (json_album.has("photos")) {
				JSONObject photos = json_album.getJSONObject("photos");
				// Only photos.data is read; no other key inside photos is used.
				if (photos.has("data")) {
					album.setPhotos(Photo.parsePhotos(photos
					        .getJSONArray("data")));
				}
			}

		} catch (JSONException e) {
			Log.e("Album", "JSON Error in response"
			        + e.getMessage());
		}
		return album;
	}

	/**
	 * Returns the same array it is given, or null, and changes each album in place. Example:
	 * coverPhotoId "42" and a photo whose id is "42" give the album that photo's source URL as its
	 * coverPhotoId. Matching ignores case, a null coverPhotoId never matches, and null photo
	 * entries are skipped.
	 */
	public static Album[] resolveCoverPhotos(Album[] albums)
	{
		Album[] retval = null;

		if (albums != null) {
			retval = albums;
			for (Album mAlbum : albums) {
				Photo[] photos = mAlbum.getPhotos();
				if (photos != null) {
					for (Photo mPhoto : photos) {
						if ((mPhoto != null)
						        && (mPhoto.getId().equalsIgnoreCase(mAlbum
						                .getCoverPhotoId()))) {
							mAlbum.setCoverPhotoId(mPhoto.getSource());
						}
					}
				}
			}
		}
		return retval;
	}

	public void setPhotos(Photo[] photoz)
	{
		photos = photoz;
	}

	public Photo[] getPhotos()
	{
		return photos;
	}

	public void setCoverPhotoId(String pid)
	{
		coverPhotoId = pid;
	}

	public String getCoverPhotoId()
	{
		return coverPhotoId;
	}

	public void setLink(String link)
	{
		this.link = link;
	}

	public void setPrivacy(String priv)
	{
		privacy = priv;
	}

	public void setType(String type)
	{
		this.type = type;
	}

	public void setCount(int numPhotos)
	{
		count = numPhotos;
	}

	public void setCanUpload(boolean canadd)
	{
		canUpload = canadd;
	}

	public void setId(String new_id)
	{
		id = new_id;
	}

	public void setAid(String new_aid)
	{
		aid = new_aid;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String new_name)
	{
		name = new_name;
	}

	/**
	 * Writes the cover as a nested cover_photo.id object, the same shape parseAlbum reads; photos
	 * are not included.
	 */
	@Override
	public String toString()
	{
		JSONObject retval = new JSONObject();
		try {
			retval.put("id", id);
			retval.put("aid", aid);
			retval.put("name", name);
			retval.put("link", link);
			JSONObject cp_obj = new JSONObject();
			cp_obj.put("id", coverPhotoId);
			retval.put("cover_photo", cp_obj);
			retval.put("privacy", privacy);
			retval.put("type", type);
			retval.put("count", count);
			retval.put("can_upload", canUpload);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return retval.toString();
	}

	/**
	 * Parses the text again and reads error_code and error_msg if present; a second parse failure
	 * is only logged.
	 */
	private static void logApiError(String jsonAlbums)
	{
		try {
			JSONObject json_obj = new JSONObject(jsonAlbums);
			if (json_obj.has("error_code")) {
				json_obj.getInt("error_code");
			}
			if (json_obj.has("error_msg")) {
				json_obj.getString("error_msg");
			}
		} catch (JSONException e) {
			Log.e("Album", "JSON Error in response: " + e.getMessage());
		}
	}
}
