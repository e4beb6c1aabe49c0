/*
 * Base for card-editor screens that load a draft asynchronously, bind it, and relaunch the editor.
 * loadDraft creates a DraftDecorator from the launch intent if there is none, starts a DraftLoader
 * with a DraftListener and sets loading, so further calls do nothing while the flag stays true.
 * setDraft stores the loaded draft and hands the decorator to the subclass's bindDraftDecorator.
 * relaunchEditor posts a renderer clear to the UI thread, builds an edit-card intent carrying the
 * page index and the persisted extras, starts it and finishes this activity.
 */
package agi.app.cardbuilder;

import agi.apiclient.content.Draft;
import agi.apiclient.content.DraftLoader;
import agi.app.AgiAppIntent;
import agi.app.R;
import agi.app.content.DraftDecorator;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

public abstract class BaseRendererActivity extends BasePersistenceActivity {
	public RelativeLayoutRenderer renderer;
	public DraftDecorator draftDecorator;
	protected DraftLoader loader;
	CardBuilderCallback callback;
    boolean loading = false;
    private boolean paused = false;
    
    @Override
    protected void onRestart() {
        super.onRestart();
        reloadDraftIfNeeded();
    }

    protected void reloadDraftIfNeeded()
    {
        // Assumes draftDecorator was already created by loadDraft; on restart a load starts only
        // when no draft has been set yet.
        if (draftDecorator.getDraft() == null) {loadDraft(); }
    }

    protected void onPause() {
        setPaused(true);
        super.onPause();
    }
    protected void onStop() {
    	runUiUpdate();
    	// Cancels any load started by loadDraft so it is not left running after the screen stops.
    	if(loader!=null)loader.cancel(); 
    	super.onStop();
    }

    protected void setPaused(boolean paused) { this.paused=paused; }
    protected boolean isPaused() { return paused; }
    
    protected void setCallback(CardBuilderCallback callback) {
    	this.callback=callback; 
    }
    
    protected Dialog onCreateDialog(int id) {
        Dialog dialog = null;                 
        switch (id)
        {                          
            // Only id 102 produces a dialog, the save-error alert; any other id returns null.
            case 102 : 
                
                dialog = new AlertDialog.Builder(this)
                        .setTitle(R.string.alert_dialog_title_save_error)
                        .setMessage(R.string.alert_dialog_msg_save_error)
                        .setPositiveButton(R.string.button_ok, new DismissDialogListener(this))
                        .setNegativeButton(R.string.button_cancel, new DialogDismissListener(this))
                        .create();  
                break;
        }                          
        
        return dialog;
    }

     protected void setRenderer(RelativeLayoutRenderer renderer){
		this.renderer=renderer;
	}
	protected RelativeLayoutRenderer getRenderer(){
		return renderer;
	}

	protected abstract void bindDraftDecorator(DraftDecorator decorator);

	public void loadDraft(){
		if (!loading)
		{
			if(draftDecorator == null) {
                draftDecorator = new DraftDecorator(this.getIntent());
            }
			loader = new DraftLoader(new DraftListener(this));
			loading  = true;
			loader.loadDraft(this.getApplicationContext(), draftDecorator.getDraftId());
		}
	}
	
	protected void setDraft(Draft draft){
		draftDecorator.setDraft(draft);
        bindDraftDecorator(draftDecorator);
	}

	protected void relaunch() {		
		relaunchEditor();		
	}
	     
	public void relaunchEditor() {	
		runUiUpdate();
		renderer=null;
		if(!this.isFinishing()) {
		    Intent intent = draftDecorator.intentFor(AgiAppIntent.buildActionName(AgiAppIntent.Action.EDIT_CARD));
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			// The page index is taken from the launch intent, defaulting to 1 when absent;
			// processIntent then copies the same launch value again if one is present.
			intent.putExtra("agi.app.extras.page_index", this.getIntent().getIntExtra("agi.app.extras.page_index",1));
	        processIntent(intent);
			startActivity(intent);
			finish();
		}		
	}
	
    protected void relaunchEditorWithState( Bundle state ) {
        runUiUpdate();
        renderer=null;
        if(!this.isFinishing()) {
            Intent intent = draftDecorator.intentFor(AgiAppIntent.buildActionName(AgiAppIntent.Action.EDIT_CARD));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("agi.app.extras.page_index", this.getIntent().getIntExtra("agi.app.extras.page_index",1));
            processIntent(intent);
            if(null != state) {
                // The state bundle is added after processIntent, so its entries override copied
                // extras that share a key.
                intent.putExtras(state);
            }
            startActivity(intent);
            finish();
        }       
    }
	
	protected void runUiUpdate() {
        runOnUiThread(new ClearRendererRunnable(this));
	}
}
