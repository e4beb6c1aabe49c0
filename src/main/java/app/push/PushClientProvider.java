/*
 * Lets Guice supply PushClient through PushClientFactory with the application context, so injected
 * code and direct factory callers get the same cached instance.
 */
package app.push;

import android.app.Application;
import android.content.Context;

import com.google.inject.Inject;
import com.google.inject.Provider;

public class PushClientProvider implements Provider<PushClient> {

    @Inject
    Context mContext;

    @Override
    public PushClient get() {
        return PushClientFactory.getClient((Application) mContext.getApplicationContext());
    }
}
