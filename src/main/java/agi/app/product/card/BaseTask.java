/*
 * Downloads text from one URL over HTTP and keeps it, together with the URL the connection ended
 * at, for callers to read back as a string or as a UTF-8 stream. Content given to the constructor
 * is kept: fetch still connects, but it skips reading the body. getResolvedUrl stays null until
 * fetch succeeds. fetch does nothing without a network and turns any I/O failure into a
 * RuntimeException.
 */
package agi.app.product.card;

import agi.apiclient.content.BroadcastIntents;
import app.util.NetworkUtil;

import android.content.Context;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public class BaseTask {
  private Context context;
  private String sourceUrl;
  private String content;
  private URL resolvedUrl;

  public BaseTask(Context context, String url) {
    this(context, url, null);
  }

  public BaseTask(Context context, String url,
                 String content) {
    this.context = context;
    this.sourceUrl = url;
    this.content = content;
  }

  /**
   * Null content, as left by a skipped or failed fetch, raises UnsupportedEncodingException, which
   * is an IOException, so callers that catch IOException see the message "Content is empty".
   */
  public ByteArrayInputStream getStream() throws UnsupportedEncodingException {
    if (content == null) {
      throw new UnsupportedEncodingException("Content is empty");
    }
    return new ByteArrayInputStream(content.getBytes("UTF-8"));
  }

  public URL getResolvedUrl() {
    return resolvedUrl;
  }

  public String getContent() {
    return content;
  }

  /**
   * An empty or malformed source URL fails in the URL constructor and surfaces as a
   * RuntimeException.
   */
  public void fetch() {
    if (!NetworkUtil.isNetworkAvailable(context)) {
      return;
    }
    HttpURLConnection urlConnection = null;
    try {
      URL url = new URL(sourceUrl);
      urlConnection = (HttpURLConnection) url.openConnection();
      // Ask the server for an uncompressed response.
      urlConnection.setRequestProperty("Accept-Encoding", "identity");
      urlConnection.setInstanceFollowRedirects(true);
      // Reading the response code sends the request; a 503 broadcasts the action, but the body is
      // still read below.
      if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_UNAVAILABLE) {
        BroadcastIntents.broadcast(context, "agi.content.actions.RAISE_SHIELDS");
      }
      if (TextUtils.isEmpty(content)) {
        content = readContent(urlConnection);
      }
      // After a followed redirect this can differ from the source URL, and callers derive the URLs
      // of sibling files from it.
      resolvedUrl = urlConnection.getURL();
    } catch (IOException e) {
      e.printStackTrace();
      throw new RuntimeException(e);
    } finally {
      if (urlConnection != null) {
        urlConnection.disconnect();
      }
    }
  }

  private String readContent(URLConnection urlConnection) {
    StringBuilder sb = new StringBuilder();
    BufferedReader reader = null;
    try {
      InputStream is = new BufferedInputStream(urlConnection.getInputStream());
      reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
      String line;
      // readLine strips line endings, so each line gets exactly one "\n": "a\r\nb" becomes
      // "a\nb\n".
      while ((line = reader.readLine()) != null) {
        sb.append(line).append("\n");
      }
    } catch (IOException e) {
      throw new RuntimeException(e);
    } finally {
      if (reader != null) {
        try {
          reader.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }
    return sb.toString();
  }
}
