/*
 * One entry point for starting sign-in, implemented by AccountSignInHandler.
 */
package com.lorsara.livegreetings.settings;

public interface SignInHandler {
    void signIn();
}
