/*
 * Runs the subclass's loadData in the background through AsyncTask and reports to an optional
 * TaskListener: onStart before the work and onResult with its return value after. runTask ignores
 * its arguments and only calls loadData, and subclasses may override it.
 */
package agi.app.apiclient;

import android.os.AsyncTask;

public abstract class ApiTask extends AsyncTask<Void, Void, Object> {

    @Override
    protected Object doInBackground(Void... params) {
	return runTask(params);
    }

    private final TaskListener listener;

    public ApiTask(TaskListener listener) {
	this.listener = listener;
    }

    @Override
    protected void onPreExecute() {
	if (listener != null)
	    listener.onStart();
	super.onPreExecute();
    }

    @Override
    protected void onPostExecute(Object result) {
	if (listener != null)
	    listener.onResult(result);
	super.onPostExecute(result);
    }

    protected Object runTask(Void... voids) {
	return loadData();
    }

    public abstract Object loadData();
}
