package agi.app.content;

import agi.apiclient.content.DraftLoader;
import agi.apiclient.content.DraftListener;
import agi.app.cardbuilder.CardBuilderListener;
import agi.app.cardbuilder.CardDraftCreator;

import android.content.Context;

/**
 * Simple factory for abstracting how different request types are created
 */
interface CardFactory {

  /**
   * {@linkplain DraftLoader} created to load an existing draft
   *
   * @param listener - the {@linkplain DraftListener} that receives the loaded draft.
   */
  DraftLoader createLoadRequest(DraftListener listener);

  /**
   * {@linkplain CardDraftCreator} created to build a new draft
   *
   * @param context - needed to execute the request
   * @param subclass - the listener notified about the created draft
   * @param data - label passed to the creator
   */
  CardDraftCreator createCardBuilder(Context context, CardBuilderListener subclass, String data);
}
