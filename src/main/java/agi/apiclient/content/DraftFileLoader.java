/*
 * Runnable that reads a serialized product for a draft from app-private storage and reports it
 * through a LoadCallback. The file name comes from the draft's customization key for its id; the
 * object read replaces the draft's product and is given the application context.
 */
package agi.apiclient.content;

import agi.product.RenderableProduct;

import android.content.Context;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;

class DraftFileLoader implements Runnable {
	final Draft draft;
	final Context context;
	final LoadCallback callback;

	DraftFileLoader(Draft draft, Context context, LoadCallback callback) {
		this.draft = draft;
		this.context = context;
		this.callback = callback;
	}

	@Override
	public void run() {
		ObjectInputStream draftFile = null;
		FileInputStream in = null;
		// Set only after the product is read and given its context, so onLoaded fires only for a
		// full read.
		boolean loaded = false;
		try {
			in = context.openFileInput(draft.customizationKey(draft.getDraftId()));
			draftFile = new ObjectInputStream(in);
			draft.product = (RenderableProduct) draftFile.readObject();
			draft.product.setContext(context.getApplicationContext());
			loaded = true;
		}
		catch (ClassNotFoundException e) {
			e.printStackTrace();
			callback.onError();
		}
		catch (IOException e) {
			e.printStackTrace();
			callback.onError();
		}
		finally {
			// Once the file was opened, closing it reports the product if it was read
			if (draftFile == null && in != null)
				try {
					in.close();
				}
				catch (IOException e) {
					e.printStackTrace();
				}
			// onLoaded waits until the stream closes without error; a failing close reports
			// onError instead.
			if (draftFile != null)
				try {
					draftFile.close();
					if (loaded)
						callback.onLoaded(draft.product);
				}
				catch (IOException e) {
					e.printStackTrace();
					callback.onError();
				}
		}
	}
}
