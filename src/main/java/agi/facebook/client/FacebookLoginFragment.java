/*
 * Shows the Facebook login button and passes the login result back to the Facebook SDK.
 * onCreateView inflates the layout, creates the CallbackManager and asks only for the
 * public_profile read permission. When the login activity returns, onActivityResult forwards the
 * result to that manager.
 */
package agi.facebook.client;

import agi.app.AGIFragment;
import agi.app.R;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.CallbackManager;
import com.facebook.login.widget.LoginButton;

public class FacebookLoginFragment extends AGIFragment
{
    private LoginButton loginButton;
    private CallbackManager callbackManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(R.layout.facebook_login_fragment, container, false);

        loginButton = (LoginButton) rootView.findViewById(R.id.login_btn);
        callbackManager = CallbackManager.Factory.create();
        loginButton.setReadPermissions("public_profile");
        // Binding the button to this fragment sends the login activity's result to this fragment's
        // onActivityResult instead of the host activity's.
        loginButton.setFragment(this);

        return rootView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // callbackManager is created in onCreateView, so this relies on the view having been
        // created before any result arrives.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

}
