/*
 * Keeps the album gallery's action bar title in step with what is shown. A fixed string is applied
 * on creation, on every key press and on the home button. Once the base class reports the loaded
 * album, the album's name replaces that string. Home presses reapply the title and then let
 * handleBack decide whether the event was consumed.
 */
package com.lorsara.livegreetings.cardbuilder.photo;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;

import agi.facebook.data.Album;

import com.lorsara.livegreetings.helpers.ActionBarHelper;
import com.google.inject.Inject;

public class FacebookGalleryActivity extends agi.app.cardbuilder.photo.FacebookGalleryActivity {
	
	@Inject
	private ActionBarHelper mActionBarHelper;

	@Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        startRefresh();
    }

    private void startRefresh() {
   	 	mActionBarHelper.applyWithTitle(getSupportActionBar(), getString(2131165293));
    }
    
    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
    	
    	boolean status = false;
    	
        switch (item.getItemId()) {
            case android.R.id.home:
            	// refresh title, then process back button press
           	 	startRefresh();
           	 	// The result of handleBack becomes the return value, so the home press counts as
           	 	// handled only when handleBack reports it was.
           	 	status = handleBack();
                break;

            default: 
            	status = super.onOptionsItemSelected(item);
            	break;
        }
        
        return status;
    }

    /*
     * refresh the title whenever a key is pressed
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
    	
   	 	// Applied for every key code, not just back, and before the base class handles the key.
   	 	startRefresh();
   	 	return super.onKeyDown(keyCode, event);
    }
    
    /**
     * Called when the album is loaded.  We replace the title with the album name
     */
    @Override
    protected void onAlbumsLoaded(final Album album) {

    	super.onAlbumsLoaded(album);

    	// Runs after the base handler, so the album name is the last title set.
    	mActionBarHelper.applyWithTitle(getSupportActionBar(), album.getName());
    }
    
}
