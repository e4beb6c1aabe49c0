/*
 * Ordered list of card pages with a cursor on the current one, used to navigate and render a card
 * page by page. The default pages and their order come from the config_card_builder_page_layout
 * string array, with one Side name per entry. Navigation moves currentIndex, selectPage jumps to
 * the first page matching a page index, and showPage shows the pages that share the current side
 * while hiding the rest.
 */
package agi.app.cardbuilder.page;

import agi.apiclient.content.Draft;
import agi.app.R;
import agi.app.cardbuilder.CardRendererFactory;
import agi.app.product.RenderableCard.Side;
import app.util.Logger2;

import android.content.Context;
import android.graphics.RectF;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class PageStack {
    private final List<CardPage> pages;
    /**
     * Index into pages; getCurrentPage needs at least one page, or List.get throws.
     */
    private int currentIndex = 0;

    static List<CardPage> createPages(Context context, ViewGroup root) {
        List<CardPage> pages = new ArrayList<>();
        // Each entry should be a Side constant name; any other name makes valueOf throw, and the
        // entry is logged and skipped. A valid name outside the five handled sides adds nothing,
        // and a repeated name adds another page object.
        String[] layoutStrings = context.getResources().getStringArray(R.array.config_card_builder_page_layout);
        for (String layoutString : layoutStrings) {
            try {
                Side side = Side.valueOf(layoutString);
                if (side == Side.FrontOfCard) {
                    pages.add(new FrontPage(context, root));
                }

                if (side == Side.InsideOfCard) {
                    pages.add(new InsidePage(context, root));
                }

                if (side == Side.InsideLeft) {
                    pages.add(new LeftPage(context, root));
                }

                if (side == Side.InsideRight) {
                    pages.add(new RightPage(context, root));
                }

                if (side == Side.Back) {
                    pages.add(new BackPage(context, root));
                }
            } catch (IllegalArgumentException exception) {
                Logger2.warn(String.format("Not a valid RendererbaleCard.Side: %s ", layoutString));
            }
        }

        return pages;
    }

    public PageStack(List<CardPage> pages) {
        this.pages = pages;
    }

    public PageStack(Context context, ViewGroup root) {
        this(createPages(context, root));
    }

    public void clearPages() {
        for (CardPage page : pages) {
            page.clear();
        }
    }

    public void selectPage(int pageIndex) {
        int len = pages.size();
        // The first matching page wins; if nothing matches, currentIndex stays unchanged.
        for (int index = 0; index < len; index++) {
            if (pages.get(index).matchesPageIndex(pageIndex)) {
                currentIndex = index;
                break;
            }
        }
    }

    public Side getCurrentSide() {
        return getCurrentPage().getSide();
    }

    public RectF getCurrentRect() {
        return getCurrentPage().getPageRect();
    }

    public void markCurrentRendered() {
        getCurrentPage().markRendered();
    }

    public boolean needsTextFit() {
        CardPage page = getCurrentPage();
        // The base hasTextFit returns false, so only pages that override it, such as FrontPage,
        // can make this true, and only before they are marked rendered.
        return page.hasTextFit() && !page.isRendered();
    }

    public boolean hasNextPage() {
        // For example, with three pages an index of 1 gives true and an index of 2 gives false.
        return currentIndex < pages.size() - 1;
    }

    /**
     * Returns true only while another page remains after the move, and leaves visibility to
     * redrawCurrent. For example, with three pages, moving from 0 to 1 returns true, moving from 1
     * to 2 returns false, and at 2 the index stays at 2 and returns false.
     */
    public boolean nextPage() {
        boolean reachedEnd = false;

        currentIndex++;
        if (hasNextPage()) {
            reachedEnd = false;
        } else {
            currentIndex = pages.size() - 1;
            reachedEnd = true;
        }

        return !reachedEnd;
    }

    public boolean hasPreviousPage() {
        return currentIndex > 0;
    }

    /**
     * Clamps the index at 0 and shows the resulting page. For example, moving from 2 to 1 returns
     * true, while moving from 1 to 0 or staying at 0 returns false.
     */
    public boolean previousPage() {
        boolean reachedStart = false;

        currentIndex--;
        if (currentIndex <= 0) {
            currentIndex = 0;
            reachedStart = true;
        }

        showPage(currentIndex);

        return !reachedStart;
    }

    public void renderDraft(Draft draft, CardRendererFactory factory, PageEventListener pageListener) {
        getCurrentPage().renderDraft(draft, factory, pageListener);
    }

    /**
     * Compares sides, so every page sharing the current page's side is shown and every other page
     * is hidden.
     */
    private void showPage(int index) {
        CardPage currentPage = pages.get(index);
        for (CardPage page : pages) {
            if (page.getSide() == currentPage.getSide()) {
                page.showPages();
            } else {
                page.hidePages();
            }
        }
    }

    public void redrawCurrent() {
        showPage(currentIndex);
    }

    CardPage getCurrentPage() {
        // An index of -1 is treated as the first page.
        int index = currentIndex == -1 ? 0 : currentIndex;
        return pages.get(index);
    }
}
