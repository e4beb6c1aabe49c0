/*
 * Default CardFactory that DraftLoader falls back on when none is given, building plain load
 * requests and card creators.
 */
package agi.app.content;

import agi.apiclient.content.DraftLoader;
import agi.apiclient.content.DraftListener;
import agi.app.cardbuilder.CardBuilderListener;
import agi.app.cardbuilder.CardDraftCreator;

import android.content.Context;

/**
 * Default {@link CardFactory} implementation
 */
class DefaultCardFactory implements CardFactory {

  @Override
  public DraftLoader createLoadRequest(DraftListener listener) {
    return new DraftLoader(listener);
  }

  @Override
  public CardDraftCreator createCardBuilder(Context context, CardBuilderListener subclass,
      String label) {

    // Passing the application context keeps the creator from holding a shorter-lived context such
    // as an activity.
    CardDraftCreator message = new CardDraftCreator(
        context.getApplicationContext(), subclass, label);
    return message;
  }
}
