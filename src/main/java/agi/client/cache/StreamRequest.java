package agi.client.cache;

import com.android.volley.Request;
import com.android.volley.k;
import com.android.volley.n;
import com.android.volley.o;
import com.android.volley.p;
import com.android.volley.toolbox.j;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

/**
 * Request that hands back the raw response body as an in-memory stream.
 */
final class StreamRequest extends Request<InputStream>
{
    private final p<InputStream> listener;

    public StreamRequest(String url, p<InputStream> listener, o errorListener)
    {
        super(url, errorListener);
        this.listener = listener;
    }

    @Override
    protected void a(InputStream response)
    {
        listener.a(response);
    }

    @Override
    protected n<InputStream> a(k response)
    {
        // The whole body is held in memory. ByteArrayInputStream supports mark, so CacheInfo can
        // rewind it after writing the file.
        return n.a(new ByteArrayInputStream(response.b), j.a(response));
    }
}
