/*
 * Stores HTTP cache entries for Apache's caching client as files in a single directory, one file
 * per key. sanitizeKey turns each key into a file name. Before writing, the entry is converted to
 * AGIHttpCacheEntry and saved with Java object serialization; reads reverse both steps. A missing
 * or unreadable file is reported as no entry, which the caching client treats as a miss.
 * updateEntry combines getEntry with putEntry or removeEntry.
 */
package agi.restclient.storage;

import agi.restclient.apache.AGIHttpCacheEntry;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;

import org.apache.http.client.cache.HttpCacheEntry;
import org.apache.http.client.cache.HttpCacheEntrySerializationException;
import org.apache.http.client.cache.HttpCacheEntrySerializer;
import org.apache.http.client.cache.HttpCacheStorage;
import org.apache.http.client.cache.HttpCacheUpdateCallback;

public class FileHttpCacheStorage implements HttpCacheStorage {

	/**
	 * Deletes the files directly inside the directory; File.delete leaves non-empty subdirectories
	 * in place. Throws IllegalArgumentException when given anything that is not a directory.
	 */
	public static void clearDirectory(File cacheDirectory) {
		if (cacheDirectory.isDirectory()) {
			// Delete Cache Entries
			File[] entries = cacheDirectory.listFiles();
			for(File temp : entries){
				temp.delete();
			}
		} else {
			throw new IllegalArgumentException("location must be cache Directory");
		}
	}

	private HttpCacheEntrySerializer serializer;
	private File cacheDirectory;

	public FileHttpCacheStorage(final File cacheDirectory,
							    final HttpCacheEntrySerializer serializer) {
		this.cacheDirectory = cacheDirectory;
		this.serializer = serializer;
	}

	@Override
	public HttpCacheEntry getEntry(final String key) {
		Log.i("FileHttpCacheStorage", "FileHttpCacheStorage->getEntry key = " + key);
		AGIHttpCacheEntry entry = null;
		try {
			// Any FileNotFoundException or IOException below leaves entry null, so the method
			// returns null. This includes the HttpCacheEntrySerializationException that readEntry
			// throws for an unknown class.
			final InputStream inputStream = new FileInputStream(this.fileFor(this.sanitizeKey(key)));
			try {
				entry = this.readEntry(inputStream);
			} finally {
				inputStream.close();
			}
		} catch (FileNotFoundException e) {

		} catch (IOException e) {

		}
		return entry != null ? toCacheEntry(entry) : null;
	}

	@Override
	public void putEntry(final String key, final HttpCacheEntry entry) {
		String sanitizedKey = this.sanitizeKey(key);
		final AGIHttpCacheEntry cacheEntry = toAgiCacheEntry(entry);
		FileOutputStream outputStream;
		try {
			final File file = this.fileFor(sanitizedKey);
			// append=false replaces any earlier file for the same key.
			outputStream = new FileOutputStream(file, false);
		} catch (FileNotFoundException e) {
			Log.i("FileHttpCacheStorage", "FileHttpCacheStorage->putEntry FileNotFoundException " + e.getMessage());
			return;
		}
		try {
			// writeEntry closes the stream when done.
			this.writeEntry(cacheEntry, outputStream);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void removeEntry(final String key) {
		Log.i("FileHttpCacheStorage", "FileHttpCacheStorage->removeEntry key = " + key);
		this.fileFor(this.sanitizeKey(key)).delete();
	}

	@Override
	public void updateEntry(final String key, final HttpCacheUpdateCallback callback) {
		Log.i("FileHttpCacheStorage", "FileHttpCacheStorage->updateEntry key = " + key);
		try {
			final HttpCacheEntry existing = this.getEntry(key);
			// The callback gets null when no entry exists; returning null deletes the file, and
			// anything else overwrites it.
			final HttpCacheEntry updated = callback.update(existing);
			if (updated == null) {
				this.removeEntry(key);
			} else {
				this.putEntry(key, updated);
			}
		} catch (IOException e) {
			return;
		}

	}

	/**
	 * Copies the six stored fields back into Apache's HttpCacheEntry; toAgiCacheEntry does the
	 * reverse before writing.
	 */
	private HttpCacheEntry toCacheEntry(final AGIHttpCacheEntry entry) {
		return new HttpCacheEntry(entry.getRequestDate(),
									entry.getResponseDate(),
									entry.getStatusLine(),
									entry.getAllHeaders(),
									entry.getResource(),
									entry.getVariantMap());
	}

	private AGIHttpCacheEntry toAgiCacheEntry(final HttpCacheEntry entry) {
		return new AGIHttpCacheEntry(entry.getRequestDate(),
										entry.getResponseDate(),
										entry.getStatusLine(),
										entry.getAllHeaders(),
										entry.getResource(),
										entry.getVariantMap());
	}

	private File fileFor(final String key) {
		final StringBuilder buf = new StringBuilder(cacheDirectory.getPath());
		buf.append(File.separator);
		buf.append(key);
		return new File(buf.toString());
	}

	private String sanitizeKey(final String key) {
		return key.replaceAll("[.:/,%?&=]", "+").replaceAll("[+]+", "+");
	}

	private AGIHttpCacheEntry readEntry(final InputStream inputStream) throws IOException {
		final ObjectInputStream ois = new ObjectInputStream(inputStream);
		try {
			return (AGIHttpCacheEntry) ois.readObject();
		} catch (ClassNotFoundException ex) {
			throw new HttpCacheEntrySerializationException("Class not found: "
					+ ex.getMessage(), ex);
		} finally {
			// Closing the ObjectInputStream also closes the file stream passed in.
			ois.close();
		}
	}

	private void writeEntry(final AGIHttpCacheEntry entry, final OutputStream outputStream) throws IOException {
		final ObjectOutputStream oos = new ObjectOutputStream(outputStream);
		try {
			oos.writeObject(entry);
		} finally {
			oos.close();
		}
	}
}
