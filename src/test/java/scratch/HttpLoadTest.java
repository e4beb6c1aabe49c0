package scratch;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import stubs.server.ApiServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HttpLoadTest {
    @Test
    public void get() throws Exception {
        ApiServer s = new ApiServer();
        int port = s.start(0);
        DefaultHttpClient c = new DefaultHttpClient();
        for (int i = 0; i < 2; i++) {
            HttpResponse r = c.execute(new HttpGet("http://127.0.0.1:" + port + "/simple?client_id=x"));
            System.out.println("STATUS " + r.getStatusLine() + " " + EntityUtils.toString(r.getEntity()));
        }
        System.out.println("SRC " + org.apache.http.params.HttpConnectionParams.class.getProtectionDomain().getCodeSource());
        s.stop();
    }
}
