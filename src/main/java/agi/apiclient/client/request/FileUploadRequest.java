/*
 * Builds an unsigned multipart request that sends one file under the form field "file". A null
 * file Uri is rejected in the constructor.
 */
package agi.apiclient.client.request;

import agi.restclient.request.EntityResponse;

import android.net.Uri;

import java.io.File;

import org.apache.http.HttpEntity;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;

public class FileUploadRequest extends BaseRequest implements EntityResponse {

	private Uri file;

	public FileUploadRequest(String apiKey, String url, Uri file, String accessToken) {
		super(apiKey, url, accessToken);
		if (file == null) {
			throw new IllegalArgumentException("file location must not be null");
		}
		this.file = file;
	}

	@Override
	public boolean isSigned() {
		return false;
	}

	@Override
	public HttpEntity getEntity() {
		MultipartEntity mpe = new MultipartEntity();
		// Uri.toString() is used directly as the filesystem path handed to FileBody.
		mpe.addPart("file", new FileBody(new File(file.toString())));
		return mpe;
	}
}
