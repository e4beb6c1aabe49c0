/*
 * Makes HttpCore's list-backed header iterator, which walks the headers in a list that match a
 * name, declare Serializable without adding any behaviour.
 */
package agi.restclient.apache;

import java.io.Serializable;
import java.util.List;

import org.apache.http.Header;
import org.apache.http.message.BasicListHeaderIterator;

public class SerializableListHeaderIterator extends BasicListHeaderIterator
		implements Serializable {
	public SerializableListHeaderIterator(final List<Header> all,final String name) {
		super(all, name);
	}
}
