/*
 * Runs off the main thread to download a card's main SVG and its definitions library, parse both,
 * and hand the two parsers to CardBuilder.build. The result, or an error message, then reaches the
 * ProductCallback on the main thread. The downloaded texts are written back into the builder's
 * mainSvg and librarySvg fields, and librarySvg must be set before build because build reads it.
 * Any RuntimeException or IOException along the way becomes errorMessage and a null card.
 */
package agi.app.product.card;

import agi.app.cardbuilder.svg.SvgDefsParser;
import agi.app.cardbuilder.svg.SvgParser;
import agi.app.product.RenderableCard;
import agi.product.callback.ProductCallback;
import app.util.Logger2;

import android.os.AsyncTask;

import java.io.IOException;
import java.net.URL;
import java.util.List;
import java.util.Map;

/**
 * Performs the asynchronous processing of fetching a card main svg and complete library
 * and producing a completed RenderableProduct or delivering an error message.
 *
 */
class CardBuildTask extends AsyncTask<Void, Void, RenderableCard> {
  final CardBuilder builder;
  final ProductCallback callback;
  private String errorMessage;

  CardBuildTask(CardBuilder builder, ProductCallback callback) {
    super();
    this.builder = builder;
    this.callback = callback;
  }

  @Override protected RenderableCard doInBackground(Void... params) {
    RenderableCard card = null;
    try {
      Map<String, List<String>> assets = builder.product.getAssets();
      // Uses the first URL under the "package" asset key; without one the URL is empty and the
      // main fetch fails.
      final String pkgUrl = (assets != null && assets.containsKey("package"))
        ? assets.get("package").get(0)
          : "";
      BaseTask mainTask = new BaseTask(builder.context, pkgUrl, builder.mainSvg);
      mainTask.fetch();
      builder.mainSvg = mainTask.getContent();
      SvgParser svgParser = new SvgParser();
      svgParser.parse2(mainTask.getStream());
      final URL resolvedURL = mainTask.getResolvedUrl();
      // A null resolved URL means the main fetch was skipped for lack of a network, and the main
      // task is then reused. Otherwise the library is fetched from beside the main file, so
      // ".../main.svg" becomes ".../library.xml".
      BaseTask libTask = (resolvedURL == null) ?
          mainTask : new BaseTask(builder.context, resolvedURL.toString().replace("main.svg",
              "library.xml"));
      boolean hasLibrary = true;
      try {
        libTask.fetch();
      } catch (RuntimeException e) {
        hasLibrary = false;
      }
      SvgDefsParser defsParser = new SvgDefsParser();
      if (hasLibrary) {
        defsParser.parse2(libTask.getStream());
        builder.librarySvg = libTask.getContent();
      } else {
        defsParser.parse2(mainTask.getStream()); // library is in main...
        builder.librarySvg = mainTask.getContent();
      }

      // ---------------------------------------------------------------
      // DEBUG BLOCK vvv
      Logger2.debug("--------------------------------------------------\n");
      Logger2.debug("mainSvg:\n");
      Logger2.debug("--------------------------------------------------\n");
      Logger2.debug(builder.mainSvg);
      Logger2.debug("--------------------------------------------------\n");
      Logger2.debug("library:\n");
      Logger2.debug("--------------------------------------------------\n");
      Logger2.debug(builder.librarySvg);
      // DEBUG BLOCK ^^^
      // ---------------------------------------------------------------

      card = (RenderableCard) builder.build(svgParser, defsParser);
    } catch (RuntimeException e) {
      e.printStackTrace();
      // For a RuntimeException that wraps an IOException, this message is the cause's toString,
      // with the class name included.
      errorMessage = e.getMessage();
      card = null;
    } catch (IOException e) {
      e.printStackTrace();
      errorMessage = e.getMessage();
      card = null;
    }
    return card;
  }

  @Override protected void onPostExecute(RenderableCard renderableCard) {
    deliver(renderableCard);
  }

  protected void deliver(RenderableCard result) {
    super.onPostExecute(result);
    // Null means the build failed; a failure that left no message gets the generic text.
    if (result == null) {
      callback.handleText(errorMessage != null ? errorMessage : "Could not create renderable card.");
    } else {
      callback.handleProduct(result);
    }
  }
}
