/*
 * Maps a delivery type string to a concrete SendOption and decides whether that option starts
 * enabled. The enabled flag depends on a resource boolean that switches filtering on, and on the
 * allowed recipient types passed in. The one-argument create passes null, so it always yields
 * enabled options. Unknown types throw IllegalArgumentException.
 */
package agi.app.send;

import agi.app.R;
import agi.app.send.email.EmailSendOptions;
import agi.app.send.facebook.FacebookSendOptions;
import agi.app.send.print.Print;
import agi.app.send.sms.SmsSendOption;
import agi.app.send.twitter.TwitterSendOption;

import android.content.Context;

import com.google.inject.Inject;

import java.util.ArrayList;

public class DeliveryMethodFactoryImpl implements DeliveryMethodFactory
{
    private final Context context;

    @Inject
    public DeliveryMethodFactoryImpl(Context context)
    {
        this.context = context;
    }

    @Override
    public SendOption create(String type)
    {
        // A null list makes isEnabled return true whatever the filter resource says.
        return create(type, null);
    }

    @Override
    public final SendOption create(String type, ArrayList<String> recipientTypes)
    {
        // isEnabled decides; for example, an empty list with filtering on gives false.
        boolean enabled = isEnabled(type, recipientTypes);

        // Matching calls equals on type, so a null type throws NullPointerException; matching is
        // case-sensitive, so "Email" reaches the exception branch.
        if(type.equals("print"))
        {
            return new Print(enabled);
        }
        else if(type.equals("email"))
        {
            return new EmailSendOptions(enabled);
        }
        else if(type.equals("facebook"))
        {
            return new FacebookSendOptions(enabled);
        }
        else if(type.equals("sms"))
        {
            return new SmsSendOption(enabled);
        }
        else if(type.equals("twitter"))
        {
            return new TwitterSendOption(enabled);
        }
        else
        {
            throw new IllegalArgumentException(String.format("Delivery type %s not supported.", type));
        }
    }

    private boolean isEnabled(String type, ArrayList<String> recipientTypes)
    {
        // Enabled unless filtering is on and a non-null list lacks the type; for example, with the
        // filter on and the list ["email"], type "sms" gives false and "email" gives true.
        return !isFilterEnabled() || recipientTypes == null || recipientTypes.contains(type);
    }

    private boolean isFilterEnabled()
    {
        // The resource is read again on every create call rather than cached.
        return context.getResources().getBoolean(R.bool.agiclient_filter_product_delivery_methods);
    }
}
