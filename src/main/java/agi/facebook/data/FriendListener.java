/*
 * Callback that receives the array of friends once they have been loaded.
 */
package agi.facebook.data;

public interface FriendListener
{
	void onFriendsLoaded(Friend[] friends);
}
