/*
 * Base for navigation events; position holds the spinner position, or -1 when none was given.
 */
package agi.app.actionbar;

public class NavigationEvent {
  protected int position;
  
  public NavigationEvent() {
    position = -1;
  }

  public int getPosition() {
    return position;
  }
}
