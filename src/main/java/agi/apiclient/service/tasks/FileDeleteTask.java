/*
 * Removes each given path from the application's CacheAccessor, evicting one entry per path in
 * array order.
 */
package agi.apiclient.service.tasks;

import agi.cache.CacheAccessor;

import android.app.Service;

public class FileDeleteTask extends ServiceTask {

	private String[] paths;

	public FileDeleteTask(Service service, String[] paths) {
		super(service);
		this.paths = paths;
	}

	@Override
	protected void execute() {
		CacheAccessor storage = getStorage();
		// An empty array evicts nothing.
		for (String path : paths) {
			storage.evict(path);
		}
	}
}
