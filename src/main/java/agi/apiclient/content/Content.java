/*
 * Marker type for content objects that must be parcelable; it adds no members.
 */
package agi.apiclient.content;

import android.os.Parcelable;

public interface Content extends Parcelable {
}
