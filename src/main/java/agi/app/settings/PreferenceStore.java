/*
 * Base class for the settings stores: it holds a Context and offers the default shared
 * preferences, lookup of resource strings, and writers for single values. Each put method opens a
 * new editor and commits synchronously, so the value is written when the call returns.
 */
package agi.app.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.inject.Inject;

public class PreferenceStore {
  
  private Context context;
	
  @Inject
  public PreferenceStore(Context context){
    this.context = context;
  }
  
  public Context getContext(){
    return context;
  }
  
  public String getString2(int resId){
    // Subclasses use this to turn resource ids into preference key strings.
    return getContext().getResources().getString(resId);  
  }
  
  public SharedPreferences getPrefs(){
	// Fetched again on every call rather than cached.
	return PreferenceManager.getDefaultSharedPreferences(getContext());
  }
  public SharedPreferences.Editor getEditor(){
    return getPrefs().edit();
  }
  
  public void putString(String key, String value) {
    SharedPreferences.Editor editor = getEditor();
    editor.putString(key, value);
    editor.commit();
  }
  
  public void putLong(String key, long value) {
    SharedPreferences.Editor editor = getEditor();
    editor.putLong(key, value);
    editor.commit();
  }
  
  public void putBoolean2(String key, boolean value) {
    SharedPreferences.Editor editor = getEditor();
    editor.putBoolean(key, value);
    editor.commit();
  }	
}
