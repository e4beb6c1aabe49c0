/*
 * Carries a hard-coded set of named extras (draft id, thumbnail, homepage view states, validation
 * flags, page index and a purchase SKU) from this activity's launch intent onto another intent,
 * and lets subclasses test for or drop them. processIntent copies each listed key present in the
 * launch extras onto a target intent with the getter for that key's type; hasPersistedExtra
 * reports whether a listed key is present; removePersistedExtra drops a key from the launch intent
 * and removeExtraFromIntent from a given intent. Each method has its own key list, and page_index
 * is copied by processIntent but recognised by none of the other three.
 */
package agi.app.cardbuilder;

import agi.app.AGIActivity;

import android.content.Intent;
import android.os.Bundle;

public class BasePersistenceActivity extends AGIActivity {

	/**
	 * Every method here reads the launch extras through this call. The result is null when the
	 * activity was started without extras, so each caller checks for null before using it.
	 */
	protected Bundle startRefresh() {
		return this.getIntent().getExtras();
	}
	
	/**
	 * Does nothing when the target is null or the launch intent has no extras. Keys absent from
	 * the launch extras leave the target unchanged, while present keys overwrite what the target
	 * already holds. E.g. launch extras holding draft_id 42 and page_index 3 give the target
	 * draft_id 42 and page_index 3, replacing any page_index the caller put there first.
	 */
	protected void processIntent( Intent intent ) {
		if (null != intent) {
			Bundle bundle = startRefresh();
			if(bundle != null) {
				if(bundle.containsKey("agi.app.extras.draft_id")) {
					// Each key is read with the getter for the type it is stored as; draft_id is
					// read as a long, and a value of another type would come back as the getter's
					// default (0L) instead.
					intent.putExtra("agi.app.extras.draft_id", bundle.getLong("agi.app.extras.draft_id"));
				}
				if(bundle.containsKey("agi.app.extras.thumb")) {
	                intent.putExtra("agi.app.extras.thumb", bundle.getString("agi.app.extras.thumb"));
	            }
				if(bundle.containsKey("agi.app.extras.homepage_no_splash")) {
	                intent.putExtra("agi.app.extras.homepage_no_splash", bundle.getBoolean("agi.app.extras.homepage_no_splash"));
	            }
				// The categories state is the only array-valued key and is read with getIntArray
				// so it stays an int array on the target.
				if(bundle.containsKey("agi.app.extras.homepage_categories_state")) {
                    intent.putExtra("agi.app.extras.homepage_categories_state", bundle.getIntArray("agi.app.extras.homepage_categories_state"));
                }
				if(bundle.containsKey("agi.app.extras.homepage_products_state")) {
                    intent.putExtra("agi.app.extras.homepage_products_state", bundle.getInt("agi.app.extras.homepage_products_state"));
                }
				if(bundle.containsKey("agi.app.extras.homepage_carousel_state")) {
                    intent.putExtra("agi.app.extras.homepage_carousel_state", bundle.getInt("agi.app.extras.homepage_carousel_state"));
                }
				if(bundle.containsKey("agi.app.extras.homepage_scroll_state")) {
                    intent.putExtra("agi.app.extras.homepage_scroll_state", bundle.getInt("agi.app.extras.homepage_scroll_state"));
                }
				if(bundle.containsKey("agi.app.extras.homepage_preview_state")) {
                    intent.putExtra("agi.app.extras.homepage_preview_state", bundle.getString("agi.app.extras.homepage_preview_state"));
                }
				if(bundle.containsKey("agi.app.extras.photo_valid")) {
                    intent.putExtra("agi.app.extras.photo_valid", bundle.getInt("agi.app.extras.photo_valid"));
                }
				if(bundle.containsKey("agi.app.extras.message_validation")) {
                    intent.putExtra("agi.app.extras.message_validation", bundle.getBoolean("agi.app.extras.message_validation"));
                }
				// Copying page_index here means a caller that sets its own page index before
				// calling processIntent gets it replaced by the launch value whenever the launch
				// intent carries one.
				if(bundle.containsKey("agi.app.extras.page_index")) {
                    intent.putExtra("agi.app.extras.page_index", bundle.getInt("agi.app.extras.page_index"));
                }
				if(bundle.containsKey("agi.util.PurchaseManager.extra_purchase_sku")) {
                    intent.putExtra("agi.util.PurchaseManager.extra_purchase_sku", bundle.getString("agi.util.PurchaseManager.extra_purchase_sku"));
                }
			} 
		}
	}	
	
	/**
	 * Returns false when there are no launch extras or when tag is not one of the listed keys, so
	 * page_index always yields false here even when present. For a listed tag the result equals
	 * containsKey(tag) on the launch extras.
	 */
	protected boolean hasPersistedExtra( String tag ) {
		boolean result = false;
		Bundle bundle = startRefresh();
		if(bundle != null) {
			if(tag.equals("agi.app.extras.thumb")) {
				result = bundle.containsKey("agi.app.extras.thumb");
			} else if(tag.equals("agi.app.extras.draft_id")){
				result = bundle.containsKey("agi.app.extras.draft_id");
			} else if(tag.equals("agi.app.extras.homepage_categories_state")){
				result = bundle.containsKey("agi.app.extras.homepage_categories_state");
			} else if(tag.equals("agi.app.extras.homepage_products_state")){
				result = bundle.containsKey("agi.app.extras.homepage_products_state");
			}  else if(tag.equals("agi.app.extras.homepage_carousel_state")){
				result = bundle.containsKey("agi.app.extras.homepage_carousel_state");
			} else if(tag.equals("agi.app.extras.homepage_no_splash")) {
				result = bundle.containsKey("agi.app.extras.homepage_no_splash");
			}else if(tag.equals("agi.app.extras.homepage_scroll_state")) {
                result = bundle.containsKey("agi.app.extras.homepage_scroll_state");
            } else if(tag.equals("agi.app.extras.homepage_preview_state")) {
                result = bundle.containsKey("agi.app.extras.homepage_preview_state");
            } else if(tag.equals("agi.app.extras.photo_valid")) {
                result = bundle.containsKey("agi.app.extras.photo_valid");
            } else if(tag.equals("agi.app.extras.message_validation")) {
                result = bundle.containsKey("agi.app.extras.message_validation");
            } else if(tag.equals("agi.util.PurchaseManager.extra_purchase_sku")) {
                result = bundle.containsKey("agi.util.PurchaseManager.extra_purchase_sku");
            }
		}
		return result;
	}

	/**
	 * Removes from getIntent() itself, so later calls to startRefresh, hasPersistedExtra and
	 * processIntent no longer see the key. E.g. dropping draft_id here before relaunching means
	 * processIntent will not copy it to the new intent. Unlisted tags, including page_index, are
	 * ignored.
	 */
	protected void removePersistedExtra( String tag ) {
		Bundle bundle = startRefresh();
		if(bundle != null) {
			if(tag.equals("agi.app.extras.homepage_categories_state") && bundle.containsKey("agi.app.extras.homepage_categories_state")) {
				getIntent().removeExtra("agi.app.extras.homepage_categories_state");
			} else if(tag.equals("agi.app.extras.draft_id") && bundle.containsKey("agi.app.extras.draft_id")){
				getIntent().removeExtra("agi.app.extras.draft_id");
			} else if( tag.equals("agi.app.extras.thumb") && bundle.containsKey("agi.app.extras.thumb")) {
				getIntent().removeExtra("agi.app.extras.thumb");
			} else if( tag.equals("agi.app.extras.homepage_products_state") && bundle.containsKey("agi.app.extras.homepage_products_state") ) {
				getIntent().removeExtra("agi.app.extras.homepage_products_state");
			} else if( tag.equals("agi.app.extras.homepage_carousel_state") && bundle.containsKey("agi.app.extras.homepage_carousel_state") ) {
				getIntent().removeExtra("agi.app.extras.homepage_carousel_state");
			} else if(tag.equals("agi.app.extras.homepage_no_splash") && bundle.containsKey("agi.app.extras.homepage_no_splash")) {
				getIntent().removeExtra("agi.app.extras.homepage_no_splash");
			} else if(tag.equals("agi.app.extras.homepage_scroll_state") && bundle.containsKey("agi.app.extras.homepage_scroll_state")) {
                getIntent().removeExtra("agi.app.extras.homepage_scroll_state");
            } else if(tag.equals("agi.app.extras.homepage_preview_state") && bundle.containsKey("agi.app.extras.homepage_preview_state")) {
                getIntent().removeExtra("agi.app.extras.homepage_preview_state");
            }else if(tag.equals("agi.app.extras.photo_valid") && bundle.containsKey("agi.app.extras.photo_valid")) {
                getIntent().removeExtra("agi.app.extras.photo_valid");
            } else if(tag.equals("agi.app.extras.message_validation")) {
                getIntent().removeExtra("agi.app.extras.message_validation");
            } else if(tag.equals("agi.util.PurchaseManager.extra_purchase_sku")) {           
                getIntent().removeExtra("agi.util.PurchaseManager.extra_purchase_sku");
            }
		}
	}
	
	/**
	 * Uses the same key list as removePersistedExtra but acts on the given intent, for example one
	 * already filled by processIntent, without touching the launch intent. A null intent, an
	 * intent without extras or an unlisted tag leaves everything unchanged.
	 */
	protected void removeExtraFromIntent( String tag, Intent intent ) {
        if (null != intent) {
            Bundle bundle = intent.getExtras();
            if(bundle != null) {
                if( tag.equals("agi.app.extras.homepage_categories_state") && bundle.containsKey("agi.app.extras.homepage_categories_state") ) {
                    intent.removeExtra("agi.app.extras.homepage_categories_state");
                } else if(tag.equals("agi.app.extras.draft_id") && bundle.containsKey("agi.app.extras.draft_id")){
                    intent.removeExtra("agi.app.extras.draft_id");
                } else if( tag.equals("agi.app.extras.thumb") && bundle.containsKey("agi.app.extras.thumb")) {
                    intent.removeExtra("agi.app.extras.thumb");
                } else if( tag.equals("agi.app.extras.homepage_products_state") && bundle.containsKey("agi.app.extras.homepage_products_state") ) {
                    intent.removeExtra("agi.app.extras.homepage_products_state");
                } else if( tag.equals("agi.app.extras.homepage_carousel_state") && bundle.containsKey("agi.app.extras.homepage_carousel_state") ) {
                    intent.removeExtra("agi.app.extras.homepage_carousel_state");
                } else if(tag.equals("agi.app.extras.homepage_no_splash") && bundle.containsKey("agi.app.extras.homepage_no_splash")) {
                    intent.removeExtra("agi.app.extras.homepage_no_splash");
                }else if(tag.equals("agi.app.extras.homepage_scroll_state") && bundle.containsKey("agi.app.extras.homepage_scroll_state")) {
                    intent.removeExtra("agi.app.extras.homepage_scroll_state");
                }else if(tag.equals("agi.app.extras.homepage_preview_state") && bundle.containsKey("agi.app.extras.homepage_preview_state")) {
                    intent.removeExtra("agi.app.extras.homepage_preview_state");
                }else if(tag.equals("agi.app.extras.message_validation") && bundle.containsKey("agi.app.extras.message_validation")) {
                    intent.removeExtra("agi.app.extras.message_validation");
                } else if(tag.equals("agi.app.extras.photo_valid") && bundle.containsKey("agi.app.extras.photo_valid")) {
                    intent.removeExtra("agi.app.extras.photo_valid");
                } else if(tag.equals("agi.util.PurchaseManager.extra_purchase_sku") && bundle.containsKey("agi.util.PurchaseManager.extra_purchase_sku")) {           
                    intent.removeExtra("agi.util.PurchaseManager.extra_purchase_sku");
                }
            }
        }
    }
}
