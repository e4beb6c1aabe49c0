/*
 * A page the fragment shows or hides; its title is the fallback filter text for the closed
 * spinner.
 */
package agi.app.actionbar;

public interface NavigationPage {


  void show();

  void hide();
  
  String getTitle(); 
}
