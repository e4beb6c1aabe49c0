/*
 * Contract for an object that supplies an array of names.
 */
package agi.app.assets;

public interface NamesProvider {
  public abstract String[] getNames();
}
