/*
 * Names the two navigation pages; the fragment's EnumMap visits them in this declared order.
 */
package agi.app.actionbar;

public enum Navigation {
  Categories,    
  More    
}
