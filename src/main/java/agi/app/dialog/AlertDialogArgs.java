/*
 * Fluent holder that fills a Bundle with the keys AlertDialogFragment reads back in
 * createDialogBuilder; each setter returns this so calls chain.
 */
package agi.app.dialog;

import android.os.Bundle;

public class AlertDialogArgs {
  final Bundle args = new Bundle();
  
  /**
   * This id is handed to every AlertDialogDelegate callback; newInstance() passes -1.
   */
  public AlertDialogArgs(int id) {
    args.putInt("extra_id", id);
  }
  
  public AlertDialogArgs setTitle(String s) {
    args.putString("extra_title", s);
    
    return this;
  }
  
  public AlertDialogArgs setMessage(String s) {
    args.putString("extra_message", s);
    
    return this;
  }
  
  public AlertDialogArgs setPositiveLabel(String s) {
    args.putString("extra_positive_label", s);
    
    return this;
  }
  
  public AlertDialogArgs setNegativeLabel(String s) {
    args.putString("extra_negative_label", s);
    
    return this;
  }

  public Bundle getBundle() {
    return args;
  }
}
