/*
 * A Volley request that hands the raw response body to its listener as an in-memory stream. Its
 * cache headers are parsed so Volley's caching rules apply to it.
 */
package agi.client.cache;

import com.android.volley.Request;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

final class StreamRequest extends Request<InputStream>
{
    private final Response.Listener<InputStream> listener;

    public StreamRequest(String url, Response.Listener<InputStream> listener, Response.ErrorListener errorListener)
    {
        super(url, errorListener);
        this.listener = listener;
    }

    @Override
    protected void deliverResponse(InputStream response)
    {
        listener.onResponse(response);
    }

    @Override
    protected Response<InputStream> parseNetworkResponse(NetworkResponse response)
    {
        // ByteArrayInputStream supports mark and reset, which lets CacheInfo.writeToFile rewind it
        // after copying.
        return Response.success(new ByteArrayInputStream(response.data), HttpHeaderParser.parseCacheHeaders(response));
    }
}
